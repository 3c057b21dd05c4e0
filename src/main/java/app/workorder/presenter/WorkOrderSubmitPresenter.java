/*
 * Submits a work order's materials and extra fees and shows the payment info that comes back.
 * submitMaterials converts the material list into a JSON goods array and the inventory edits into
 * a JSON fee array, then sends both with the amount through savePeldaLinAndGoods. Progress uses
 * the load_submitting text, shown on subscribe and hidden in doFinally, and errors go to
 * showSubmitError. A successful response string is parsed into a PayBean. If it is empty or cannot
 * be parsed, showPayInfo receives null instead.
 */
package app.workorder.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.job.PayBean;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderInventoryEdit;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderMaterial;
import com.rxjava.rxlife.RxLife;

import api.JobApi;

import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.disposables.Disposable;

import workorder.JobPayView;
import workorder.WorkOrderMaterialView;

public class WorkOrderSubmitPresenter extends BasePresenter<JobPayView> implements WorkOrderMaterialView {

    public WorkOrderSubmitPresenter(JobPayView view) {
        super(view);

    }

    @Override
    public void submitMaterials(Long estateId, Long jobId, List<WorkOrderMaterial> materialList, List<WorkOrderInventoryEdit> inventoryEditList, String amount) {
        if (!isViewAttached()) {
            return;
        }
        // If the material list is empty, the goods array stays empty but is still sent.
        JSONArray goodList = new JSONArray();
        if (CollectionUtils.isNotEmpty(materialList)) {
            for (WorkOrderMaterial m : materialList) {
                JSONObject goodsItem = new JSONObject();
                // A material without an id is sent with goodsId 0, while the other fields are
                // copied as they are, including nulls.
                goodsItem.put("goodsId", m.getId() != null ? m.getId() : 0);
                goodsItem.put("gname", m.getName());
                goodsItem.put("num", m.getSelectNum());
                goodsItem.put("unit", m.getUnit());
                goodsItem.put("unitPrice", m.getPrice());
                goodsItem.put("batchNo", m.getBatchNo());
                goodsItem.put("specifications", m.getModel());
                goodsItem.put("gcode", m.getCode());
                goodsItem.put("remark", m.getRemark());
                goodsItem.put("cname", m.getCategory());

                goodList.add(goodsItem);
            }
        }
        JSONArray feeList = new JSONArray();
        if (CollectionUtils.isNotEmpty(inventoryEditList)) {
            for (WorkOrderInventoryEdit e : inventoryEditList) {
                JSONObject feeItem = new JSONObject();
                feeItem.put("fname", e.getTitle());
                // The fee is parsed from its text before any request is made. For example, "12.50"
                // is sent as 12.5, but text that is not a number throws here, outside the Rx
                // chain, so nothing is submitted.
                double fee = Double.parseDouble(e.getNum());
                feeItem.put("fee", fee);
                feeList.add(feeItem);
            }
        }

        final JobPayView v = getView();
        // The amount string is sent unchanged. It is not checked against the sum of the fees.
        JobApi.savePeldaLinAndGoods(v.getLifecycleOwner(), estateId, jobId, goodList, feeList, amount)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onSubmitStart)
                .doFinally(this::onSubmitFinish)
                .to(RxLife.to(v.getLifecycleOwner())).subscribe(this::handlePayResult, this::handleSubmitError);
    }

    private void handleSubmitError(final Throwable t) throws Throwable {
        ifViewAttached(v -> showSubmitError(t, v));
    }

    private static void showSubmitError(Throwable t, JobPayView view) {
        final String title = NetErrorHelper.getErrorDescription(t);
        final String detail = NetErrorHelper.getErrorMessage(t);
        view.showSubmitError(title, detail);
    }

    private void handlePayResult(final String result) throws Throwable {
        ifViewAttached(v -> showPayResult(result, v));
    }

    private static void showPayResult(final String result, final JobPayView v) {
        // The view always receives a call: empty text gives null, valid JSON gives a PayBean, and
        // JSON that fails to parse also gives null.
        if (StringUtils.isEmpty(result)) {
            v.showPayInfo(null);
        } else {
            try {
                PayBean payBean = JSON.parseObject(result, PayBean.class);
                v.showPayInfo(payBean);
            } catch (Exception e) {
                v.showPayInfo(null);
            }
        }
    }

    /**
     * Runs after success, error or disposal, so the submitting progress never stays on screen.
     */
    private void onSubmitFinish() throws Throwable {
        ifViewAttached(WorkOrderSubmitPresenter::hideProgress);
    }

    private static void hideProgress(JobPayView view) {
        view.onHideProgress();
    }

    /**
     * The Disposable is unused. It is needed only to match doOnSubscribe's Consumer<Disposable>.
     */
    private void onSubmitStart(Disposable d) throws Throwable {
        ifViewAttached(WorkOrderSubmitPresenter::showSubmitProgress);
    }

    private static void showSubmitProgress(JobPayView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }
}
