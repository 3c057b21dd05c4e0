/*
 * Screen where a reviewer approves or rejects a member registration application and adds a note.
 * initData reads appId and punitId from the launching intent. The pass and reject buttons set
 * checkResult to "1" or "2" and swap their highlight styles, and commit sends pmuid, appId,
 * checkResult and the trimmed note to CheckMemberRegPresenter.submitCheck. On success,
 * onCheckSuccess shows the message, creates a MEMBER_REG_APPLY_REFRESH BaseEvent, opens the result
 * screen for an approval and closes this screen.
 */
package com.meltevel.intellectualproperty.module.househr;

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
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.property.router.Router;
import com.meltevel.property.router.request.RouterRequest;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class CheckMemberRegApplyActivity extends BaseMvpActivity implements CheckMemberRegView {
    @BindView(R.id.et_desc)
    TextView et_desc;

    @BindView(R.id.bt_pass)
    TextView bt_pass;

    @BindView(R.id.bt_donotpass)
    TextView bt_donotpass;


    private String appId = "";
    private String punitId = "";
    /**
     * Defaults to "1", so committing without tapping either button submits an approval.
     */
    private String checkResult = "1";

    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    @Override
    public void initView() {
        bt_pass.setText("审核通过");
        bt_donotpass.setText("驳回");
    }

    @Override
    public void initTitle() {
        setTitleText("审核意见");
    }

    @Override
    public void initListener() {

    }

    protected CheckMemberRegPresenter createPresenter() {
        return new CheckMemberRegPresenter(this, this);
    }

    @Override
    protected void initData() {
        // Both values come from the launching intent; getStringExtra returns null for an extra
        // that was not supplied.
        appId = getIntent().getStringExtra("appId");
        punitId = getIntent().getStringExtra("punitId");
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_checkjob;
    }

    @Override
    public void showMessage(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast( message);
            }
        });
    }

    @OnClick({R.id.bt_pass, R.id.bt_donotpass, R.id.bt_commit})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.bt_pass:
                // Selecting a button restyles both. The chosen one gets the filled selector and
                // white text, and the other gets the white rounded background and black text, so
                // exactly one appears selected.
                checkResult = "1";
                bt_donotpass.setBackgroundResource(R.drawable.bg_corners3_white);
                bt_donotpass.setTextColor(Color.BLACK);
                bt_pass.setBackgroundResource(R.drawable.app_bt_selector);
                bt_pass.setTextColor(Color.WHITE);
                break;
            case R.id.bt_donotpass:
                // Rejection is sent as "2", and onCheckSuccess opens the result screen only for
                // "1".
                checkResult = "2";
                bt_donotpass.setBackgroundResource(R.drawable.app_bt_selector);
                bt_donotpass.setTextColor(Color.WHITE);
                bt_pass.setBackgroundResource(R.drawable.bg_corners3_white);
                bt_pass.setTextColor(Color.BLACK);
                break;
            case R.id.bt_commit://提交点击事件
                if (checkResult.equals("")) {
                    showToast("请选择审核状态");
                    return;
                }
                Map<String, String> params = new HashMap<>();
                // pmuid is taken from the logged-in user. checkMsg is trimmed and may be an empty
                // string when nothing was typed.
                params.put("pmuid", App.getInstance().getUserBean().getPmuid());
                params.put("appId", appId);
                params.put("checkResult", checkResult);
                params.put("checkMsg", et_desc.getText().toString().trim());
                ((CheckMemberRegPresenter) presenter).submitCheck(params);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Same keyboard handling as the address book screen: a down event outside the focused
        // EditText hides the soft keyboard before normal dispatch. Other events go straight to the
        // window, then to onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isTouchOutsideEditText(view, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Strict bounds test against the view's window position. For an EditText at (0, 400) sized
     * 500x80, a touch at (250, 440) is inside and gives false, and one at (250, 500) is outside
     * and gives true.
     */
    public boolean isTouchOutsideEditText(View view, MotionEvent ev) {
        if (view != null && view instanceof EditText) {
            int[] leftTop = {0, 0};
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCheckSuccess(final Integer personId, final String message) {
        // The work is posted to the UI thread, so the toast, navigation and finish run there
        // whatever thread reports success.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(message);
                EventBus.getDefault().c(new BaseEvent(Event.MEMBER_REG_APPLY_REFRESH));
                // checkResult is read when the callback runs, so it reflects the button selected
                // at that moment. A null personId skips the result screen even for an approval.
                if(checkResult.equals("1")&&personId!=null){//审核通过显示审核结果
                    ((RouterRequest) Router.build("activity://CheckMemberResultActivity"))
                            .withSerializable("peopleId", personId)
                            .withSerializable("punitId",punitId)
                            .navigation();
                }
                // The screen closes after every successful check, whether or not the result screen
                // was opened.
                finish();
            }
        });
    }
}
