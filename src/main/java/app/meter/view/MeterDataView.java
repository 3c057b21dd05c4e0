package app.meter.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.bundle.meter.bean.MeterData;

public interface MeterDataView extends BaseView {
    void showMeterData(MeterData meterData);

    /**
     * An empty result has showNoData, apart from the failure and prompt paths.
     */
    void showFailure(String title,String text);
    void showNoData();
    void showPrompt(String title,String text);
}
