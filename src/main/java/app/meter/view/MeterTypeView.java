package app.meter.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.bundle.meter.em.MeterTypeEm;

public interface MeterTypeView extends Destroyable {
    /**
     * showLoading is a primitive and always given. keyword is a String and may be null.
     */
    void loadPublicDevices(MeterTypeEm type, String keyword, boolean showLoading);
}
