/*
 * Collects material, other and labor costs for a work order, shows their running total, and
 * submits them through the presenter to create a payment record. loadIntentExtras fills the header
 * fields from intent extras. It also keeps the work-order id, phone number, rule link, photos,
 * note and fromCompleteJob in fields. When the presenter answers through showPayInfo, the returned
 * PayBean is stamped with the work-order id and routed to the QR code screen, along with the
 * photos, note and fromCompleteJob kept earlier. initContent reads the extras before wiring the
 * listeners, so every click handler sees the filled fields.
 */
package com.eltenor.tenement.module.job.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.bean.entity.job.PayBean;
import com.eltenor.tenement.databinding.ActivityPaystateBinding;
import com.meltevel.community.common.util.IntentUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

import app.job.view.JobInfoView;
import app.job.view.PayView;

import app.peldalin.PayPresenter;

/**
 * @description:收款单
 */
@Route(path = "/App/ActivityJobPaySheet")
public class PaySheetActivity extends BaseMvpActivity2<ActivityPaystateBinding, JobInfoView>
        implements PayView {

    /**
     * 收款规则链接
     */
    private String ruleUrl = "";
    /**
     * 电话号码
     */
    private String phoneNum = "";
    /**
     * 备注
     */
    private String note = "";
    /**
     * fromCompleteJob
     */
    private String fromCompleteJob = "";
    /**
     * 工单编号
     */
    private Long workOrderId;

    /**
     * 图片
     */
    private ArrayList<String> photos;

    /**
     * 监听金额输入变化，计算合计
     */
    private final TextWatcher amountWatcher = new TextWatcher() {
        // This callback and onTextChanged do nothing; the total is recomputed only after an edit
        // is applied.
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        // One watcher instance is shared by all three cost fields, so editing any one of them
        // re-reads all three.
        @Override
        public void afterTextChanged(Editable editable) {

            // An empty field counts as 0. The total is summed as decimals, so 10, 20 and an
            // empty field show "30.0", and 0.1 and 0.2 show "0.3".
            double materialAmount = parseAmount(viewBinding.materialCost.getText().toString());
            // horPrepareAmount holds the value of the other-cost field.
            double horPrepareAmount = parseAmount(viewBinding.otherCost.getText().toString());
            double workerAmount = parseAmount(viewBinding.laborCost.getText().toString());
            // toPlainString keeps large sums out of exponent form. For example, 10000000 in one
            // field shows 10000000, where toString would give 1.0E+7.
            viewBinding.totalCost.setText(BigDecimal.valueOf(materialAmount)
                    .add(BigDecimal.valueOf(horPrepareAmount))
                    .add(BigDecimal.valueOf(workerAmount)).toPlainString());
        }
    };

    /**
     * 解析金额，未输完的内容按0计
     */
    private double parseAmount(String text) {
        // Any text that Double.parseDouble rejects, such as "", "." or "-", counts as 0. A
        // half-typed amount therefore never stops the total from updating.
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0D;
        }
    }

    /**
     * 初始化监听
     */
    private void initViewListener() {
        //监听变化
        viewBinding.materialCost.addTextChangedListener(amountWatcher);
        // All three fields share the same watcher.
        viewBinding.otherCost.addTextChangedListener(amountWatcher);
        viewBinding.laborCost.addTextChangedListener(amountWatcher);
        //提交
        viewBinding.commitTv.setOnClickListener(this::onSubmitClick);
        //拨打电话
        viewBinding.phoneIv.setOnClickListener(this::onCallClick);
    }

    /**
     * 初始化界面显示
     */
    private void initViewStyle() {
        getTitleBar().setTitle("收款单");
        getTitleBar().setRightTitle("收费标准");
    }

    /**
     * 获取前个界面的信息
     */
    private void loadIntentExtras() {
        // writeTime arrives as a string and goes through Long.parseLong before formatting, so it
        // must be a whole number in decimal form.
        if (getIntent().hasExtra("writeTime")
                && !TextUtils.isEmpty(getIntent().getStringExtra("writeTime"))) {
            //填入时间
            viewBinding.applyTime.setText(StringUtils.formatTime(Long
                    .parseLong(getIntent().getStringExtra("writeTime"))));
        }
        // If this extra is absent, workOrderId stays null. onSubmitClick then sends it as "null",
        // and showPayInfo sets a null job id.
        if (getIntent().hasExtra("workOrderId")) {
            //工单编号
            workOrderId = getIntent().getLongExtra("workOrderId", 0L);
        }
        if (getIntent().hasExtra("writePerson")
                && !TextUtils.isEmpty(getIntent().getStringExtra("writePerson"))) {
            viewBinding.writeName.setText(getIntent().getStringExtra("writePerson"));
        }
        if (getIntent().hasExtra("addr")
                && !TextUtils.isEmpty(getIntent().getStringExtra("addr"))) {
            viewBinding.burName.setText(getIntent().getStringExtra("addr"));
        }
        if (getIntent().hasExtra("jobNo")
                && !TextUtils.isEmpty(getIntent().getStringExtra("jobNo"))) {
            viewBinding.jobidTv.setText(getIntent().getStringExtra("jobNo"));
        }
        if (getIntent().hasExtra("ruleUrl")
                && !TextUtils.isEmpty(getIntent().getStringExtra("ruleUrl"))) {
            ruleUrl = getIntent().getStringExtra("ruleUrl");
        }
        if (getIntent().hasExtra("phoneNum")
                && !TextUtils.isEmpty(getIntent().getStringExtra("phoneNum"))) {
            phoneNum = getIntent().getStringExtra("phoneNum");
        }
        // photos can stay null here; showPayInfo forwards them only when the list is non-null and
        // non-empty.
        if (getIntent().hasExtra("photos")) {
            photos = getIntent().getStringArrayListExtra("photos");
        }
        // note and fromCompleteJob are kept even when empty or null; showPayInfo forwards only the
        // non-empty ones.
        if (getIntent().hasExtra("note")) {
            note = getIntent().getStringExtra("note");
        }
        if (getIntent().hasExtra("fromCompleteJob")) {
            fromCompleteJob = getIntent().getStringExtra("fromCompleteJob");
        }
    }

    /******************* 事件监听回调 *****************/

    /**
     * 监听点击提交按钮事件
     *
     * @param v
     */
    private void onSubmitClick(View v) {
        // Arguments go in this order: work-order id, other cost, material cost, labor cost, then
        // the trimmed description. The amounts go as raw field text, not the parsed numbers used
        // for the total.
        presenter.showJobInfo(workOrderId + "", viewBinding.otherCost.getText().
                        toString(),
                viewBinding.materialCost.getText().toString(),
                viewBinding.laborCost.getText().toString(),
                viewBinding.etDesc.getText().toString().trim()
        );
    }

    /**
     * 拨打电话
     *
     * @param v
     */
    private void onCallClick(View v) {
        // With no phone extra, the call icon does nothing.
        if (StringUtils.isEmpty(phoneNum)) {
            return;
        }
        startActivity(IntentUtils.getDialIntent(phoneNum));
    }

    /*********** 视图回调 ****************/

    /**
     * 收款单生成后跳转到二维码界面
     */
    @Override
    public void showPayInfo(PayBean bean) {
        // Stamps the work-order id as the job id, so the QR screen can pass it on to the success
        // and fee detail screens.
        bean.setJobId(workOrderId);
        // This path matches PayQRCodeActivity's route, and "payBean" is the extra key that screen
        // reads.
        Postcard postcard = ARouter.getInstance().build("/App/ActivityJobPayQRCode").withSerializable("payBean", bean);
        if (photos != null && photos.size() > 0) {
            postcard.withStringArrayList("photos", photos);
        }
        if (!TextUtils.isEmpty(note)) {
            postcard.withString("note", note);
        }
        if (!TextUtils.isEmpty(fromCompleteJob)) {
            postcard.withString("fromCompleteJob", fromCompleteJob);
        }
        // This screen stays open after routing. PayQRCodeActivity.finish later closes it through
        // ActivityStack.
        postcard.navigation();
    }

    @Override
    public void showPayError(String msg) {
        // The presenter's msg is not shown; the user always sees the same fixed toast.
        showToast("未产生收款单，请重试");
    }

    /********************* 生命周期回调 ******************************/

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Extras must be loaded before the listeners that use workOrderId, phoneNum and ruleUrl
        // are attached.
        loadIntentExtras();
        initViewStyle();
        initViewListener();
    }

    /** ********************标题栏********************* */
    @Override
    public void onRightClick(View r) {
        // ruleUrl is "" when the intent had no non-empty "ruleUrl".
        ARouter.getInstance().build("/App/ActivityJobChargingRules")
                .withString("ruleUrl", ruleUrl)
                .navigation();
    }

    /** ************************MVP************************ */
    @Override
    protected JobInfoView createPresenter() {
        // PayPresenter drives the submission and reports back through showPayInfo or showPayError.
        return new PayPresenter(this);
    }
}
