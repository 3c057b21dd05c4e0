package app.meter.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.bundle.meter.em.MeterTypeEm;

public interface MeterTypeView extends Destroyable {
    /**
     * guard is a primitive and always given. extra is a String and may be null.
     */
    void showMeterType(MeterTypeEm type, String extra, boolean guard);
}
