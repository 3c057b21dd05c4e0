/*
 * Sends requests for a job's fee sheet: adding fees, updating the payment state, submitting a
 * check result and reading the details. Each method chains fields on request.ApiClient with
 * CommonHeaderProvider, adds every argument unconditionally and returns an Observable of the
 * parsed result.
 */
package api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.bean.entity.job.PeldaLinListBean;
import com.eltenor.tenement.base.bean.entity.job.PayBean;

public class PeldaLinApi {

    /**
     * 添加工费
     */
    public static io.reactivex.rxjava3.core.Observable<PayBean> addPeldaLin(LifecycleOwner owner, String jobId, String laborFee, String materialsFee, String otherFee, String materials) {
        // The fee amounts arrive as Strings and are sent exactly as given, with no numeric parsing
        // or formatting here. The server's response is parsed into a PayBean.
        return request.ApiClient
                .create("addPeldaLin")
                .config(new config.CommonHeaderProvider())
                .add("jobId", jobId)
                .add("laborFee", laborFee)//人工费
                .add("materialsFee", materialsFee)//材料费
                .add("otherFee", otherFee)//其他费用
                .add("materials", materials)//材料详情
                .parse(PayBean.class);
    }

    /**
     * 更新工费支付状态
     */
    public static io.reactivex.rxjava3.core.Observable<String> updateJobPayState(LifecycleOwner owner, String feeId, String payType) {
        // feeId and payType are both Strings passed through unchanged, and the result is a raw
        // String.
        return request.ApiClient
                .create("updateJobPayState")
                .config(new config.CommonHeaderProvider())
                .add("feeId", feeId)//工费单id
                .add("payType", payType)//支付方式
                .parse(String.class);
    }

    //提交工单检查结果
    public static io.reactivex.rxjava3.core.Observable<String> checkJob(LifecycleOwner owner, String jobId, int type, String checkResult, String note) {
        // type is an int and the two text fields are Strings. None of them is checked for empty
        // before sending.
        return request.ApiClient
                .create("checkJob")
                .config(new config.CommonHeaderProvider())
                .add("jobId", jobId)
                .add("type", type)//检查结果类型
                .add("checkResult", checkResult)//检查结果描述
                .add("note", note)//检查备注
                .parse(String.class);
    }

    /**
     * 工费单详细
     */
    public static io.reactivex.rxjava3.core.Observable<PeldaLinListBean> getPeldaLinDetails(LifecycleOwner owner, String jobId) {
        // jobId is the only field. The result is parsed into a single PeldaLinListBean.
        return request.ApiClient
                .create("getPeldaLinDetails")
                .config(new config.CommonHeaderProvider())
                .add("jobId", jobId)
                .parse(PeldaLinListBean.class);
    }

}
