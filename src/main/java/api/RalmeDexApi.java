/*
 * Builds meter-reading requests keyed by burId: submitting a reading, fetching the last reading
 * and the per-date detail list, paging the reading history, and listing bound meter devices of a
 * type. All of them use CommonHeaderProvider. The submit call ends in upload() instead of parse,
 * and the optional device id did is sent only when it is not -1.
 */
package api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.bean.entity.ralmedex.MeterDevice;
import com.eltenor.tenement.base.bean.entity.ralmedex.MeterLastData;
import com.eltenor.tenement.base.bean.entity.ralmedex.RalmeDexDetail;
import com.eltenor.tenement.base.bean.entity.ralmedex.RalmeDexHistory;

import config.CommonHeaderProvider;
import request.ApiClient;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class RalmeDexApi {
    /**
     * 提交抄表记录
     */
    public static Observable<String> addMeterData(String burId, String data, int cdType, double cdValue, int cdCode, String remark, boolean isZero, boolean isReset, String resetValue){
        // The data argument is sent as date. isZero is sent as isReset and is also the condition
        // for resetRemark, while isReset is sent as isConfirm. For example, isZero true with
        // isReset false sends isReset 1, resetRemark and isConfirm 0.
        return ApiClient.create("addMeterData")
                .config(new CommonHeaderProvider())
                .add("burId", burId)
                .add("date", data)
                .add("meterType", cdType)
                .add("meterData", cdValue)
                .addIf("did", cdCode, cdCode != -1)
                .add("remark", remark)
                .add("isReset", isZero ? 1 : 0)
                .addIf("resetRemark", resetValue, isZero)
                .add("isConfirm", isReset ? 1 : 0)
                .upload();
    }

    /**
     * 获取历史表计记录
     */
    public static Observable<MeterLastData> getLastMeterData(LifecycleOwner owner, String burId, String date, int cdType, int cdCode){
        // cdCode -1 leaves did out, so the request carries only burId, date and meter type, with
        // no device id.
        return ApiClient.create("getLastMeterData")
                .config(new CommonHeaderProvider())
                .add("burId", burId)
                .add("date", date)
                .add("meterType", cdType)
                .addIf("did", cdCode, cdCode != -1)
                .parse(MeterLastData.class);
    }

    /**
     * 获取抄表详细列表
     */
    public static Observable<List<RalmeDexDetail>> getMeterDataDetailList(LifecycleOwner owner, String burId, String date, int cdType){
        // Unlike getLastMeterData, this call takes no device id.
        return ApiClient.create("getMeterDataDetailList")
                .config(new CommonHeaderProvider())
                .add("burId", burId)
                .add("date", date)
                .add("meterType", cdType)
                .parseList(RalmeDexDetail.class);
    }

    /**
     * 抄表历史记录列表
     */
    public static Observable<List<RalmeDexHistory>> getMeterDataList(LifecycleOwner owner, String burId, int page){
        return ApiClient.create("getMeterDataList")
                .config(new CommonHeaderProvider())
                .add("burId", burId)
                .add("page", page)
                .parseList(RalmeDexHistory.class);
    }

    /**
     * 绑定的表计设备
     */
    public static Observable<List<MeterDevice>> getMeterDeviceList(LifecycleOwner owner, String burId, int cdType){
        return ApiClient.create("getMeterDeviceList")
                .config(new CommonHeaderProvider())
                .add("burId", burId)
                .add("meterType", cdType)
                .parseList(MeterDevice.class);
    }

}
