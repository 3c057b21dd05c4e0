/*
 * Holds one process-wide MeterTypeEm value in a lazily created singleton; getMeterType returns
 * null until setMeterType is called.
 */
package meter;

import com.eltenor.tenement.bundle.meter.em.MeterTypeEm;

public class MeterTypeHolder {
    /**
     * volatile lets the double-checked lock in getInstance publish the fully built instance to
     * other threads.
     */
    private static volatile MeterTypeHolder sInstance;
    private MeterTypeEm meterType;

    private MeterTypeHolder() {
    }

    public static MeterTypeHolder getInstance() {
        if (sInstance == null) {
            synchronized (MeterTypeHolder.class) {
                if (sInstance == null) {
                    sInstance = new MeterTypeHolder();
                }
            }
        }
        return sInstance;
    }

    public MeterTypeEm getMeterType() {
        return meterType;
    }

    public void setMeterType(MeterTypeEm meterType) {
        this.meterType = meterType;
    }
}
