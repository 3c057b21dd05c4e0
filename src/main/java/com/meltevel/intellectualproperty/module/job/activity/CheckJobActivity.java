/*
 * Screen for reviewing a job: the user picks pass or reject, types a note and submits through
 * CheckJobPresenter. initData2 seeds the shared params map with the current user's punitId and
 * pmuid plus the jobId and checkType extras. The commit click adds checkResult and note, then
 * hands the same map to the presenter. On success, onCommitSuccess posts a JOB_STATE event, closes
 * the job detail and work group screens and routes to the result screen. Touches outside the
 * focused EditText hide the soft keyboard.
 */
package com.meltevel.intellectualproperty.module.job.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevel.community.common.util.ActivityUtils;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.mvp.job.presenter.CheckJobPresenter;
import com.meltevel.intellectualproperty.mvp.job.view.CheckJobView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/Job/Check")
public class CheckJobActivity extends BaseMvpActivity<CheckJobView,CheckJobPresenter, BaseEvent> implements CheckJobView {
    @BindView(R.id.et_desc)
    TextView et_desc;
    @BindView(R.id.bt_pass)
    TextView bt_pass;
    @BindView(R.id.bt_donotpass)
    TextView bt_donotpass;
    private String jobId="";
    private String punitId="";
    private String checkType="";
    /**
     * Starts at "0", the pass choice, so submitting without tapping either button sends a pass.
     */
    private String checkResult="0";
    /**
     * One map is reused for every submit, and later puts overwrite the same keys.
     */
    private Map<String,String> params=new HashMap<>();
    /**
     * 是否点击在EditText的区域外
     *
     * @param v     当前控件
     */
    public boolean isTouchOutsideEditText(View v, MotionEvent event) {

        // Only an EditText counts. A null or any other focused view gives false, which also keeps
        // dispatchTouchEvent from using a null view.
        if (v != null && (v instanceof EditText)) {

            int[] l = {0, 0};

            v.getLocationInWindow(l);

            int left = l[0],

                    top = l[1],

                    bottom = top + v.getHeight(),

                    right = left + v.getWidth();

            // Strict bounds treat the edge as outside. Example: an EditText at window position
            // (100, 200) sized 300 by 50 spans left 100, right 400, top 200 and bottom 250. A
            // touch at (50, 220) lies left of it, so this returns true.
            return !(event.getX() > left && event.getX() < right

                    && event.getY() > top && event.getY() < bottom);

        }

        return false;

    }

    /**
     * 跳转提交结果
     */
    public void navigateToResult(String label, String message) {
        // Passes the job and unit ids so the result screen can open this job's detail, then closes
        // this screen.
        ARouter.getInstance().build("/Job/Result")
                .withString("label", label)
                .withString("message", message)
                .withString("id", jobId)
                .withString("punitId", punitId)
                .navigation();
        finish();
    }

    @Override
    public void initData() {
        setTitleCenterText("工单审核");
    }


    /**
     * 点击EditText以外的地方，可以隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // Only the first touch of a gesture checks the keyboard, and that event still goes through
        // the normal dispatch afterwards.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            // 获得当前得到焦点的View
            View v = getCurrentFocus();

            if (isTouchOutsideEditText(v, event)) {

                InputMethodManager imm = (InputMethodManager)

                        getSystemService(Context.INPUT_METHOD_SERVICE);

                if (imm != null)

                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

            }

            return super.dispatchTouchEvent(event);

        }

        // 必不可少，否则所有的组件都不会有TouchEvent了

        if (getWindow().superDispatchTouchEvent(event)) {

            return true;

        }

        // Events that no view in the window consumes fall back to the activity's own onTouchEvent.
        return onTouchEvent(event);
    }

    @Override
    public void onError(final String message) {
        // Wrapped in runOnUiThread so the toast is shown on the UI thread, whatever thread the
        // presenter calls from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(message);
            }
        });
    }


    @OnClick({R.id.bt_commit,R.id.bt_pass,R.id.bt_donotpass})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.bt_commit:
                if(checkResult.equals("")){
                    showToast("请选择审核状态");
                    return;
                }
                params.put("checkResult",checkResult);
                // The note is trimmed, so a note of only spaces is sent as an empty string.
                params.put("note",et_desc.getText().toString().trim());
                presenter.submitCheck(params);
                break;
            case R.id.bt_pass:
                // Each choice sets checkResult and swaps the highlighted and plain styles between
                // the two buttons, so the highlight always matches the value that will be sent.
                checkResult="0";
                bt_donotpass.setBackgroundResource(R.drawable.bg_corners3_white);
                bt_donotpass.setTextColor(Color.BLACK);
                bt_pass.setBackgroundResource(R.drawable.app_bt_selector);
                bt_pass.setTextColor(Color.WHITE);
                break;
            case R.id.bt_donotpass:
                // "1" is the reject value sent as checkResult.
                checkResult="1";
                bt_donotpass.setBackgroundResource(R.drawable.app_bt_selector);
                bt_donotpass.setTextColor(Color.WHITE);
                bt_pass.setBackgroundResource(R.drawable.bg_corners3_white);
                bt_pass.setTextColor(Color.BLACK);
                break;
        }
    }

    @Override
    protected CheckJobPresenter createPresenter() {
        return new CheckJobPresenter(this,this);
    }

    @Override
    protected void initData2() {
        // The extras are read before the params map is filled. jobId and punitId are also kept for
        // the result screen.
        jobId=getIntent().getStringExtra("jobId");
        punitId=getIntent().getStringExtra("punitId");
        checkType=getIntent().getStringExtra("checkType");
        UserBean user=App.get().getCurrentUser();
        params.put("punitId",user.getPunitId());
        params.put("pmuid",user.getPmuid());
        params.put("jobId",jobId);
        params.put("type",checkType);
    }

    @Override
    public void onCommitSuccess(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The event is posted and the detail and group list screens are closed before
                // navigating, so the result screen opens over whatever remains.
                EventBus.getDefault().post(new BaseEvent(Event.JOB_STATE));
                ActivityUtils.finishActivity(JobDetailActivity.class);
                ActivityUtils.finishActivity(WorkGroupList2Activity.class);
                navigateToResult("提交成功","");
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getContentLayoutId() {
        return  R.layout.activity_checkjob;
    }

    @Override
    public void initView() {

    }
}
