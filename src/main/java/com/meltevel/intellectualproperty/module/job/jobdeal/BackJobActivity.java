/*
 * Sends a job operation of type "2" with button code JOB_BTN_BACK when the title-bar confirm text
 * is tapped. The request holds the user's punitId and pmuid, the jobId extra and the trimmed note
 * from et_desc. Results come back through showMessage, which only shows a toast, or through
 * showSuccess, which shows a toast and closes the screen. A touch-down outside the focused
 * EditText hides the soft keyboard.
 */
package com.meltevel.intellectualproperty.module.job.jobdeal;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;

import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;

import java.util.HashMap;

public class BackJobActivity extends BaseMvpActivity implements JobDealView2 {
    @BindView(R.id.et_desc)
    EditText et_desc;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dispatchjob;
    }

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }


    @Override
    public void initData() {
    }

    @Override
    protected void requestData() {

    }

    @Override
    public void initViews() {
        setTitleText("回退工单");
        setTitleRightText("确定");
    }

    @Override
    public void initListeners() {
        mTitleRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh map is built on each tap, so each request carries the current note text
                // and the current user.
                HashMap<String, String> params = new HashMap<String, String>();
                UserBean userBean = App.getInstance().getUserBean();
                params.put("punitId", userBean.getPunitId());
                params.put("pmuid", userBean.getPmuid());
                // getStringExtra gives null when the launching intent has no jobId.
                params.put("jobId", getIntent().getStringExtra("jobId"));
                params.put("type", "2");
                params.put("note", et_desc.getText().toString().trim());
                ((JobOperatePresenter) mPresenter).setButtonCode("JOB_BTN_BACK");
                ((JobOperatePresenter) mPresenter).operate(params);
            }
        });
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

    protected JobOperatePresenter createPresenter() {
        return new JobOperatePresenter(this, this);
    }

    @Override
    public void showSuccess(final String info, String data) {
        // Finishing waits until the success toast is queued, on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(info);
                finish();
            }
        });
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // ACTION_DOWN is the only action that checks for a touch outside the text field and
        // reaches the activity's own dispatch. Other actions go straight to the window, and
        // onTouchEvent handles whatever the window does not consume.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The token comes from the focused view that the bounds check just tested, which
                // is non-null by then.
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
        if (v != null && (v instanceof EditText)) {
            // The location is in window coordinates and the comparisons are strict, so a touch on
            // a border counts as outside: with top 50 and height 40, y = 50 and y = 90 are both
            // outside.
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(event.getX() > left)
                    || !(event.getX() < right)
                    || !(event.getY() > top)
                    || !(event.getY() < bottom);
        }
        return false;
    }
}
