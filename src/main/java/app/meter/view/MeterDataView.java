package app.meter.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.bundle.meter.bean.MeterData;

public interface MeterDataView extends BaseView {
    void showMeterData(MeterData meterData);

    /**
     * A successful save has showSaveSuccess, apart from the failure and load error paths.
     */
    void showFailure(String title,String text);
    void showSaveSuccess();
    void showMeterDataError(String title,String text);
}
