package app.ralmedex.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.ralmedex.MeterDevice;

import java.util.List;

/**
 * Device screen contract. The readings are boxed Doubles, so implementations must accept
 * null, and pick flags whether the current reading is filled in.
 */
public interface MeterDeviceView extends BaseView {


    /**
     * 功能描述：展示表临详情
     */
    void showDevices(List<MeterDevice> details);


    /**
     * 功能描述：用量可能异常，确认是否继续抄录
     */
    void showUsageConfirm(String message);

    void onMeterDataSubmitted();

    void onError(String errorMsg);


    /**
     * 功能描述：抄表需重置，展示重置对话框
     */
    void showReadingReset(String failReason);


    /**
     * 功能描述：展示上次读数与本次读数
     */
    void showLastReadings(Double lastReading, Double currentReading, String remark, boolean pick);
}
