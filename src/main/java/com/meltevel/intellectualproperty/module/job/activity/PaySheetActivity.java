/*
 * Collects the material, labor and other fees for a job, shows their running total, and submits
 * them through PaySheetPresenter. Job details, a rules link, a phone number, photos, a note and
 * fromCompleteJob arrive as intent extras in initData; the last three are not used here, only
 * carried along. When the sheet is created, navigateToPayQRCode stamps the jobId onto the returned
 * PayBean and opens the QR payment screen with those carried values. That screen's finish also
 * closes this activity.
 */
package com.meltevel.intellectualproperty.module.job.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.job.PayBean;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.mvp.job.presenter.PaySheetPresenter;
import com.meltevel.intellectualproperty.mvp.job.view.PaySheetView;
import com.meltevel.intellectualproperty.utils.DateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/Job/PaySheet")
public class PaySheetActivity extends BaseMvpActivity<PaySheetView, PaySheetPresenter, BaseEvent> implements PaySheetView {

    /**
     * Package-private, not private, because PaySheetActivity_ViewBinding assigns these views
     * directly.
     */
    @BindView(R.id.write_name)
    TextView write_name;
    @BindView(R.id.bur_name)
    TextView bur_name;
    @BindView(R.id.jobid_tv)
    TextView jobid_tv;
    @BindView(R.id.apply_time)
    TextView apply_time;
    @BindView(R.id.commit_tv)
    TextView commit_tv;
    @BindView(R.id.material_cost)
    EditText material_cost;
    @BindView(R.id.labor_cost)
    EditText labor_cost;
    @BindView(R.id.other_cost)
    EditText other_cost;
    @BindView(R.id.total_cost)
    TextView total_cost;
    @BindView(R.id.et_desc)
    EditText et_desc;
    @BindView(R.id.phone_iv)
    ImageView phone_iv;

    /**
     * Stays empty unless the jobId extra is non-empty; it is sent with the sheet and copied onto
     * the PayBean.
     */
    private String jobId = "";
    private String ruleUrl = "";
    private String phoneNum = "";
    /**
     * Photos, note and fromCompleteJob are only forwarded to the QR screen.
     */
    private ArrayList<String> photoPaths = null;
    private String note = "";
    private String fromCompleteJob = "";

    @Override
    protected PaySheetPresenter createPresenter() {
        return new PaySheetPresenter(this,this);
    }

    @Override
    protected void initData2() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_paystate;
    }

    //提交收费金额后，成功后调用
    @Override
    public void navigateToPayQRCode(PayBean data) {
        // The PayBean goes into a Bundle as a Serializable, read back by PayQRCodeActivity with
        // getSerializableExtra("payBean").
        Bundle bundle = new Bundle();
        // The PayBean gets this screen's jobId, which the QR screen uses for its poll, upload and
        // success requests.
        data.setJobId(jobId);
        bundle.putSerializable("payBean",data);
        //由收费单页面跳过来的支付界面
        Postcard postcard = ARouter.getInstance().build("/Job/PayQRCode").with(bundle);
        // Extras are added only when present, so the QR screen keeps its defaults: null photos,
        // empty note and empty fromCompleteJob.
        if (photoPaths != null && photoPaths.size() > 0) {
            postcard.withStringArrayList("photos",photoPaths);
        }

        if (!TextUtils.isEmpty(note)) {
            postcard.withString("note",note);
        }

        if (!TextUtils.isEmpty(fromCompleteJob)) {
            postcard.withString("fromCompleteJob", fromCompleteJob);
        }

        postcard.navigation();

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("writeTime") && !TextUtils.isEmpty(intent.getStringExtra("writeTime"))){
                // writeTime must be a decimal long string; any other text throws
                // NumberFormatException from Long.parseLong.
                apply_time.setText(DateUtils.formatDate(Long.parseLong(intent.getStringExtra("writeTime"))));
            }
            // Each value is taken only when its extra exists and is non-empty; otherwise fields
            // keep their empty defaults and views keep their layout text.
            if (intent.hasExtra("jobId") && !TextUtils.isEmpty(intent.getStringExtra("jobId"))){
                this.jobId = intent.getStringExtra("jobId");
            }
            if (intent.hasExtra("writePerson") && !TextUtils.isEmpty(intent.getStringExtra("writePerson"))){
                write_name.setText(intent.getStringExtra("writePerson"));
            }

            if (intent.hasExtra("addr") && !TextUtils.isEmpty(intent.getStringExtra("addr"))){
                bur_name.setText(intent.getStringExtra("addr"));
            }
            if (intent.hasExtra("jobNo") && !TextUtils.isEmpty(intent.getStringExtra("jobNo"))){
                jobid_tv.setText(intent.getStringExtra("jobNo"));
            }
            if (intent.hasExtra("ruleUrl") && !TextUtils.isEmpty(intent.getStringExtra("ruleUrl"))){
                this.ruleUrl = intent.getStringExtra("ruleUrl");
            }

            if (intent.hasExtra("phoneNum") && !TextUtils.isEmpty(intent.getStringExtra("phoneNum"))){
                this.phoneNum = intent.getStringExtra("phoneNum");
            }
            if (intent.hasExtra("photos")) {
                photoPaths = intent.getStringArrayListExtra("photos");
            }

            if (intent.hasExtra("note")) {
                note = intent.getStringExtra("note");
            }

            if (intent.hasExtra("fromCompleteJob")) {
                fromCompleteJob = intent.getStringExtra("fromCompleteJob");
            }
        }
    }

    @Override
    public void initListener() {
        // One watcher serves all three fields, so editing any of them recomputes the whole total.
        material_cost.addTextChangedListener(amountWatcher);
        labor_cost.addTextChangedListener(amountWatcher);
        other_cost.addTextChangedListener(amountWatcher);

        //点击生成收费金额二维码后调用
        commit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fees are sent as typed, so an empty field goes as an empty string, not 0; only
                // the materials description is trimmed.
                Map<String,String> params = new HashMap<>();
                UserBean user = App.get().getUser();
                params.put("punitId",user.getPunitId());
                params.put("jobId",jobId);
                params.put("pmuid",user.getPmuid());
                params.put("laborFee", labor_cost.getText().toString());
                params.put("materialsFee", material_cost.getText().toString());
                params.put("otherFee", other_cost.getText().toString());
                params.put("materials", et_desc.getText().toString().trim());
                presenter.createPaySheet(params);

            }
        });

        //收费标准
        mTitleRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the charging rules screen with ruleUrl, which is empty if no extra was
                // given.
                ARouter.getInstance().build("/Job/ChargingRules").withString("ruleUrl",ruleUrl).navigation();
            }
        });

        phone_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拨打传过来的手机号码
                if (!StringUtils2.isEmpty(phoneNum)) {
                    // Builds the call intent with IntentUtils.getCallIntent only when a number was
                    // passed in.
                    startActivity(IntentUtils.getCallIntent(phoneNum));
                }
            }
        });

    }

    @Override
    public void initView() {
        setTitleCenterText("收款单");
        setTitleRightText("收费标准");
    }

    /**
     * Recomputes total_cost from the three fee fields after each edit.
     */
    private TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each empty field counts as 0. Example: material 12.5, labor 30, other empty gives
            // "42.5". Whole sums show a trailing ".0", so 10 + 20 shows "30.0". A partial number
            // such as "." leaves the total as it is.
            try {
            double materialCost = !TextUtils.isEmpty(material_cost.getText().toString()) ?
                    Double.parseDouble(material_cost.getText().toString()) : 0;
            double laborCost = !TextUtils.isEmpty(labor_cost.getText().toString()) ?
                    Double.parseDouble(labor_cost.getText().toString()) : 0;
            double otherCost = !TextUtils.isEmpty(other_cost.getText().toString()) ?
                    Double.parseDouble(other_cost.getText().toString()) : 0;
            // BigDecimal keeps the decimal sum exact: 0.1 + 0.2 shows "0.3", where adding the
            // doubles would give 0.30000000000000004.
            total_cost.setText(BigDecimal.valueOf(materialCost).add(BigDecimal.valueOf(laborCost)).add(BigDecimal.valueOf(otherCost)).toPlainString());
            } catch (NumberFormatException e) {
                return;
            }
        }
    };

    @Override
    public void onError(String msg) {
        // Shows the toast through runOnUiThreadIfActive, so the error can be reported from any
        // thread.
        runOnUiThreadIfActive(new Runnable() {
            @Override
            public void run() {
                showToast("未产生收款单，请重试");

            }
        });

    }
}
