/*
 * Collects a payment sheet for a job. Job details arrive as intent extras and are shown read-only,
 * and the user types material, labor and other fees plus a description while a running total
 * updates as any fee changes. Submitting sends the fees with the logged-in user's ids to
 * PaySheetPresenter, which reports back through onPaySheetCreated or onFailed. On success the
 * returned PayBean, tagged with the job id, is passed with the photos, note and fromCompleteJob
 * extras to PayQRCodeActivity. The title bar's right text opens the charging rules page with the
 * received rule URL, and the phone icon opens the dialer.
 */
package com.meltevel.intellectualproperty.module.job.payjob;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.mvp.BasePresenter;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.bean.job.PayBean;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 收款单
 */
public class PaySheetActivity extends BaseMvpActivity implements PaySheetView {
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
     * These default to empty strings, so the later isEmpty checks and map puts work even when the
     * launching intent leaves the extra out.
     */
    private String jobId = "";
    private String ruleUrl = "";
    private String phoneNum = "";
    /**
     * Stays null unless the intent carries a "photos" extra; onPaySheetCreated passes it on only
     * when it is non-null and non-empty.
     */
    private ArrayList<String> photos = null;
    private String note = "";
    private String fromCompleteJob = "";

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to newPresenter so the presenter can be swapped by overriding one method; the
        // submit handler casts mPresenter back to PaySheetPresenter.
        return newPresenter();
    }

    protected PaySheetPresenter newPresenter() {
        return new PaySheetPresenter(this, this);
    }

    @Override
    public void initView() {
        setTitleText("收款单");
        // This right-hand title text is the view that initListeners turns into the link to the
        // charging rules page.
        setRightText("收费标准");
    }

    @Override
    protected void onViewReady() {

    }

    /**
     * 初始化界面字段
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("writeTime") && !TextUtils.isEmpty(intent.getStringExtra("writeTime"))) {
                // writeTime must be a string of digits holding a long timestamp; a non-numeric
                // value makes Long.parseLong throw and stops initData.
                apply_time.setText(StringUtils2.formatTime(Long.parseLong(intent.getStringExtra("writeTime"))));
            }

            if (intent.hasExtra("jobId") && !TextUtils.isEmpty(intent.getStringExtra("jobId"))) {
                jobId = intent.getStringExtra("jobId");
            }

            if (intent.hasExtra("writePerson") && !TextUtils.isEmpty(intent.getStringExtra("writePerson"))) {
                write_name.setText(intent.getStringExtra("writePerson"));
            }

            if (intent.hasExtra("addr") && !TextUtils.isEmpty(intent.getStringExtra("addr"))) {
                bur_name.setText(intent.getStringExtra("addr"));
            }

            if (intent.hasExtra("jobNo") && !TextUtils.isEmpty(intent.getStringExtra("jobNo"))) {
                jobid_tv.setText(intent.getStringExtra("jobNo"));
            }

            if (intent.hasExtra("ruleUrl") && !TextUtils.isEmpty(intent.getStringExtra("ruleUrl"))) {
                ruleUrl = intent.getStringExtra("ruleUrl");
            }

            if (intent.hasExtra("phoneNum") && !TextUtils.isEmpty(intent.getStringExtra("phoneNum"))) {
                phoneNum = intent.getStringExtra("phoneNum");
            }

            // Unlike the fields above, these three are copied whenever the key exists, even if
            // empty; the empty checks happen only when they are passed on after success.
            if (intent.hasExtra("photos")) {
                photos = intent.getStringArrayListExtra("photos");
            }

            if (intent.hasExtra("note")) {
                note = intent.getStringExtra("note");
            }

            if (intent.hasExtra("fromCompleteJob")) {
                fromCompleteJob = intent.getStringExtra("fromCompleteJob");
            }
        }
    }

    /**
     * 初始化监听器
     */
    @Override
    public void initListeners() {
        //实时计算合计
        material_cost.addTextChangedListener(amountWatcher);
        labor_cost.addTextChangedListener(amountWatcher);
        other_cost.addTextChangedListener(amountWatcher);

        commit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fee texts are sent as typed, untrimmed and possibly empty, while the
                // description is trimmed; no amount check is done here.
                Map<String, String> map = new HashMap<>();
                // Expects a logged-in user to be stored; a null user would throw when its ids are
                // read.
                UserBean user = App.getInstance().getUser();
                map.put("punitId", user.getPunitId());
                map.put("jobId", jobId);//就是上个界面传来的jobId
                map.put("pmuid", user.getPmuid());
                map.put("laborFee", labor_cost.getText().toString());
                map.put("materialsFee", material_cost.getText().toString());
                map.put("otherFee", other_cost.getText().toString());
                map.put("materials", et_desc.getText().toString().trim());
                ((PaySheetPresenter) mPresenter).createPaySheet(map);

            }
        });

        //收费标准
        mTitleRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳到收费标准页面
                Intent intent = new Intent(PaySheetActivity.this, ChargingRulesActivity.class);
                intent.putExtra("ruleUrl", ruleUrl);
                startActivity(intent);
            }
        });

        //拨打电话
        phone_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call is
                // placed by itself; with an empty number nothing is started.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (!TextUtils.isEmpty(phoneNum)) {
                    intent.setData(Uri.parse("tel:" + phoneNum));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * One watcher is shared by all three fee fields and always rereads every field, so editing any
     * one of them gives the full sum; empty fields count as zero.
     */
    private TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            try {
            double ma_co = 0;
            if (!TextUtils.isEmpty(material_cost.getText().toString())) {
                ma_co = Double.parseDouble(material_cost.getText().toString());
            }
            double la_cost = 0;
            if (!TextUtils.isEmpty(labor_cost.getText().toString())) {
                la_cost = Double.parseDouble(labor_cost.getText().toString());
            }
            double ot_cost = 0;
            if (!TextUtils.isEmpty(other_cost.getText().toString())) {
                ot_cost = Double.parseDouble(other_cost.getText().toString());
            }
            // BigDecimal.valueOf goes through each double's decimal string, so 1.1 + 2.2 + empty
            // shows "3.3" rather than the binary error of a double sum; whole entries keep one
            // decimal place, e.g. 10 + 5 + empty shows "15.0".
            total_cost.setText(BigDecimal.valueOf(ma_co).add(BigDecimal.valueOf(la_cost)).add(BigDecimal.valueOf(ot_cost)).toPlainString());
            } catch (NumberFormatException e) {
                // Text that is not a number, such as a lone ".", leaves the total shown before
                // unchanged.
                return;
            }
        }
    };

    @Override
    public void onFailed(String msg) {
        // The message from the presenter is ignored; the user always sees the same retry prompt.
        showToast("未产生收款单，请重试");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paystate;
    }

    @Override
    public void onPaySheetCreated(PayBean payBean) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The job id is set on the bean before it is serialized, so the QR code page receives this
        // sheet's job id inside the bean.
        payBean.setJobId(jobId);
        bundle.putSerializable("payBean", payBean);
        if (photos != null && photos.size() > 0) {
            intent.putStringArrayListExtra("photos", photos);
        }
        if (!TextUtils.isEmpty(note)) {
            intent.putExtra("note", note);
        }
        if (!TextUtils.isEmpty(fromCompleteJob)) {
            intent.putExtra("fromCompleteJob", fromCompleteJob);
        }
        intent.setClass(PaySheetActivity.this, PayQRCodeActivity.class);
        intent.putExtras(bundle);
        // This activity is not finished, so going back from the QR code page returns here.
        startActivity(intent);
    }
}
