/*
 * Submits a review decision for a job. requestData reads the jobId and checkType extras and puts
 * them, with the user's punitId and pmuid, into submitParams. The pass and fail buttons set
 * checkResult to "0" or "1" and swap their styles. The commit button adds checkResult and the
 * trimmed note and hands the map to CheckJobPresenter. On success, two EventBus events are posted
 * before the toast and finish. A touch-down outside the focused EditText hides the soft keyboard.
 */
package com.meltevel.intellectualproperty.module.job.jobdeal;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class CheckJobActivity extends BaseMvpActivity implements JobCheckView {

    @BindView(R.id.bt_pass)
    TextView bt_pass;
    @BindView(R.id.bt_donotpass)
    TextView bt_donotpass;
    @BindView(R.id.et_desc)
    TextView et_desc;
    private String jobId = "";
    private String checkType = "";
    /**
     * Starts as "0", so committing without tapping either button sends the same value as choosing
     * pass.
     */
    private String checkResult = "0";


    @Override
    public int getLayoutId() {
        return R.layout.activity_checkjob;
    }

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    public void initData() {
        setTitleText("工单审核");
    }

    protected CheckJobPresenter createPresenter() {
        return new CheckJobPresenter(this, this);
    }

    @Override
    protected void requestData() {
        // getStringExtra returns null for a missing extra, and that null is what gets put into
        // submitParams.
        jobId = getIntent().getStringExtra("jobId");
        checkType = getIntent().getStringExtra("checkType");
        UserBean user = App.getInstance().getUserBean();
        submitParams.put("punitId", user.getPunitId());
        submitParams.put("pmuid", user.getPmuid());
        submitParams.put("jobId", jobId);
        submitParams.put("type", checkType);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void showMessage(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(msg);
            }
        });
    }

    /**
     * Declared below its first use in requestData, but as a field initializer it is set when the
     * activity is constructed, before any lifecycle call. It is reused by every commit.
     */
    private Map<String, String> submitParams = new HashMap<>();

    @OnClick({R.id.bt_commit, R.id.bt_donotpass, R.id.bt_pass})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.bt_pass:
                checkResult = "0";
                // Both buttons are restyled, so only the chosen one looks selected; only
                // checkResult decides what is sent.
                bt_donotpass.setBackgroundResource(R.drawable.bg_corners3_white);
                bt_donotpass.setTextColor(Color.BLACK);
                bt_pass.setBackgroundResource(R.drawable.app_bt_selector);
                bt_pass.setTextColor(Color.WHITE);
                break;
            case R.id.bt_donotpass:
                checkResult = "1";
                bt_donotpass.setBackgroundResource(R.drawable.app_bt_selector);
                bt_donotpass.setTextColor(Color.WHITE);
                bt_pass.setBackgroundResource(R.drawable.bg_corners3_white);
                bt_pass.setTextColor(Color.BLACK);
                break;
            case R.id.bt_commit:
                if (checkResult.equals("")) {
                    showToast("请选择审核状态");
                    return;
                }
                // The map keeps its earlier entries, so a second commit overwrites checkResult and
                // note and reuses the jobId and user fields.
                submitParams.put("checkResult", checkResult);
                submitParams.put("note", et_desc.getText().toString().trim());
                ((CheckJobPresenter) mPresenter).check(submitParams);
                break;
        }
    }

    @Override
    public void showSuccess(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both events are posted before finish, so subscribers can refresh the job state
                // or close their own screens. A plain post reaches only the subscribers registered
                // at that moment.
                EventBus.getDefault().post(new BaseEvent(Event.JOB_STATE));
                EventBus.getDefault().post(new BaseEvent(Event.ACTIVITY_FINISH));
                showToast(msg);
                finish();
            }
        });
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch-down first checks the focused view and then goes through the activity's normal
        // dispatch. Later actions are passed to the window, with onTouchEvent as the fallback.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }
    // true when the given view is an EditText and the touch lies outside its bounds
    public boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // Only a focused EditText is checked, so when another kind of view has focus the keyboard
        // is left as it is.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // Strict comparisons treat the borders as outside; with left 0 and width 200, x = 0
            // and x = 200 both count as outside.
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(event.getX() > left)
                    || !(event.getX() < right)
                    || !(event.getY() > top)
                    || !(event.getY() < bottom);
        }
        return false;
    }
}
