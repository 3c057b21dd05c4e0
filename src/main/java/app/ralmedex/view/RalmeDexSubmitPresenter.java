package app.ralmedex.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Covers one house: paged meter listing, single-meter and batch reading submission, and record
 * lookup by year and month.
 */
public interface RalmeDexSubmitPresenter extends Destroyable {

    /**
     * 房屋表计列表(分页)
     */
    void fetchRecordsPage(String houseId, int pageNo);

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
    void queryRecordsByTime(String houseId, String houseCode, int year, int month, boolean hasCustomDate);

}
