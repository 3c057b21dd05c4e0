/*
 * Mutable pair of floats reused through a static ObjectPool: obtain takes an instance and sets
 * both fields, and recycle hands it back. Public constructors also allow direct allocation outside
 * the pool. equals and hashCode both work from the two coordinates, so distinct objects with the
 * same values compare equal.
 */
package app.chart;

/**
 * Point encapsulating two float values that can be recycled.
 */
public final class ChartPointF extends ObjectPool.Poolable {

    private static ObjectPool<ChartPointF> pool = ObjectPool.create(256, new ChartPointF(0, 0));

    static {
        pool.setReplenishPercentage(0.5f);
    }

    public ChartPointF() {

    }

    public ChartPointF(float x, float y) {
        this.pointX = x;
        this.pointY = y;
    }

    public float pointX;
    public float pointY;

    public static ChartPointF obtain(float x, float y) {

        ChartPointF result = pool.get();
        result.pointX = x;
        result.pointY = y;

        return result;
    }


    public static void recycle(ChartPointF instance) {
        pool.recycle(instance);
    }

    @Override
    protected ObjectPool.Poolable instantiate() {
        return new ChartPointF(0, 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;

        if (this == obj)
            return true;

        if (!(obj instanceof ChartPointF))
            return false;

        ChartPointF other = (ChartPointF) obj;
        // Compares with ==, so a point holding NaN equals only itself, through the identity check
        // above.
        if (pointX == other.pointX && pointY == other.pointY) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // XOR of the raw bit patterns; for example, a point whose x and y are equal hashes to 0
        // because the bits cancel.
        return Float.floatToIntBits(pointX) ^ Float.floatToIntBits(pointY);
    }

    @Override
    public String toString() {
        // Prints x, the letter x, then y, for example 1.0x2.0.
        return pointX + "x" + pointY;
    }

}
