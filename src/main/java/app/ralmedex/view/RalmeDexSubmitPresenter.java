package app.ralmedex.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Covers one house: meter listing by type, single-meter and batch reading submission, and the last
 * readings lookup by month and meter.
 */
public interface RalmeDexSubmitPresenter extends Destroyable {

    /**
     * 房屋表计列表
     */
    void loadMeterDevices(String houseId, int meterType);

    /**
     * 单表抄表提交
     */
    void submitRecordWithRemark(String houseId, String roomName, int version, double fee, int meterType, String image, String remark);

    /**
     * 单表抄表提交
     */
    void submitRecord(String houseId, String houseCode, int usage, double payFee, int payWay ,String remark);

    /**
     * 批量抄表提交
     */
    void submitRecordByMeter(String houseId, String houseCode, int usage, double fee, int payWay, String arrears);

    /**
     * 抄表记录查询
     */
    void loadLastMeterData(String houseId, String month, int meterType, int meterId, boolean pick);

}
