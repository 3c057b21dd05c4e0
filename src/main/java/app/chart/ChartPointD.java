/*
 * Mutable pair of doubles reused through a shared static ObjectPool instead of being allocated per
 * use. obtain takes an instance from the pool and sets both coordinates, and recycle hands it
 * back. The pool makes fresh zeroed points through instantiate. The constructor is private, so
 * callers get instances only through obtain.
 */
package app.chart;

/**
 * Encapsulates two double values that can be recycled.
 */
public class ChartPointD extends ObjectPool.Poolable {

    /**
     * instance objects
     */
    private static ObjectPool<ChartPointD> pool = ObjectPool.create(64, new ChartPointD(0.0, 0.0));

    static {
        pool.setReplenishPercentage(0.5f);
    }

    private ChartPointD(double x, double y) {
        this.pointX = x;
        this.pointY = y;
    }

    /**
     * x-value
     */
    public double pointX;

    /**
     * y-value
     */
    public double pointY;

    public static ChartPointD obtain(double x, double y) {
        // A pooled instance may hold values from earlier use, so both fields are overwritten
        // before it is returned.
        ChartPointD result = pool.get();
        result.pointX = x;
        result.pointY = y;

        return result;
    }

    public static void recycle(ChartPointD instance) {
        pool.recycle(instance);
    }

    @Override
    protected ObjectPool.Poolable instantiate() {
        return new ChartPointD(0, 0);
    }

    @Override
    public String toString() {
        return "MPPointD, x: " + pointX
                + ", y: " + pointY;
    }
}
