/*
 * Float point that is reused through a static ObjectPool and can be rebuilt from an Android
 * Parcel. obtain and copy take a pooled instance and overwrite its fields, and recycle returns an
 * instance to the pool. CREATOR does not use the pool: it allocates a new instance directly, then
 * reads x and y into it in that order from the Parcel.
 */
package app.chart;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Point encapsulating two float values.
 */
public class ParcelablePointF extends ObjectPool.Poolable {

    private static ObjectPool<ParcelablePointF> pool = ObjectPool.create(32, new ParcelablePointF(0, 0));

    static {
        pool.setReplenishPercentage(0.5f);
    }


    public float pointX;
    public float pointY;

    public ParcelablePointF() {

    }

    public ParcelablePointF(float x, float y) {
        this.pointX = x;
        this.pointY = y;
    }

    @Override
    protected ObjectPool.Poolable instantiate() {
        return new ParcelablePointF(0, 0);
    }

    public static ParcelablePointF obtain() {
        return  pool.get();
    }

    public static ParcelablePointF obtain(float x, float y) {
        ParcelablePointF result =  pool.get();
        result.pointX = x;
        result.pointY = y;
        return result;
    }


    /**
     * Copies both coordinates into a pooled instance; a null point throws NullPointerException
     * when its fields are read.
     */
    public static ParcelablePointF copy(ParcelablePointF point) {
        ParcelablePointF result =  pool.get();
        result.pointX = point.pointX;
        result.pointY = point.pointY;
        return result;
    }

    public static void recycle(ParcelablePointF instance) {
        pool.recycle(instance);
    }

    public void readFromParcel(Parcel source) {
        // Reads x before y, so the parcel must hold them in that same order.
        this.pointX = source.readFloat();
        this.pointY = source.readFloat();
    }


    public static final Parcelable.Creator<ParcelablePointF> CREATOR = new Parcelable.Creator<ParcelablePointF>() {
        @Override
        public ParcelablePointF createFromParcel(Parcel source) {
            ParcelablePointF obj = new ParcelablePointF(0f, 0f);
            obj.readFromParcel(source);
            return obj;
        }

        @Override
        public ParcelablePointF[] newArray(int size) {
            return new ParcelablePointF[size];
        }
    };
}
