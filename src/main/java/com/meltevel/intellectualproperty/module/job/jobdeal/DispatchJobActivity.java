/*
 * Drives the screen for dispatching a work order to the chosen handlers. initData reads the
 * dispatch type from the intent. A tap on the title's right text gathers the handler list from the
 * intent, builds the request map and passes it to DispatchJobPresenter.dispatchJob. The presenter
 * reports back through the JobDispatchView callbacks, and each one moves its work onto the UI
 * thread; onSuccess posts two BaseEvent values on the default EventBus, shows the message and
 * closes the screen. Touch dispatch is overridden so that a tap outside the focused EditText hides
 * the soft keyboard.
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
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.job.WorkGroupBean;
import com.meltevel.intellectualproperty.em.common.WorkOrderDispatchTypeEm;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 描述：工单分派
 */
public class DispatchJobActivity extends BaseMvpActivity implements JobDispatchView {

    @BindView(R.id.et_desc)
    EditText et_desc;

    /**
     * Set in initData from the "type" extra and read again on each submit, so the type that is
     * sent matches the one the title was chosen from.
     */
    private WorkOrderDispatchTypeEm type;


    @Override
    protected BasePresenter createPresenter() {
        // Delegates to newPresenter, so a subclass can replace the presenter by overriding that
        // one method.
        return newPresenter();
    }

    @Override
    protected void initExtras() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dispatchjob;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // When the "type" extra is missing, Dispatch's value is used before the conversion.
        type = WorkOrderDispatchTypeEm.fromValue(getIntent().getIntExtra("type", WorkOrderDispatchTypeEm.Dispatch.getValue()));
        setTitleText(type == WorkOrderDispatchTypeEm.Dispatch ? "" : "");
        setRightText("");
    }

    @Override
    public void initListener() {
        mTitleRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler list comes from the launching intent rather than from this screen,
                // and it is read again on every tap.
                ArrayList<WorkGroupBean> persons = (ArrayList<WorkGroupBean>) getIntent().getSerializableExtra("persons");
                String uids = "";
                for (int i = 0; i < persons.size(); i++) {
                    uids += persons.get(i).getUid() + ",";
                }

                // The string stays empty only when the list has no entries, because each entry
                // appends at least a comma.
                if (uids.equals("")) {
                    showToast("请选择处理人员");
                    return;
                }

                // Removes the trailing comma: uids 3 and 7 build "3,7," and this step turns it
                // into "3,7".
                uids = uids.substring(0, uids.length() - 1);

                HashMap<String, String> params = new HashMap<>();
                UserBean userBean = App.getInstance().getUser();
                params.put("punitId", userBean.getPunitId());
                params.put("pmuid", userBean.getPmuid());
                params.put("jobId", getIntent().getStringExtra("jobId"));
                // The note is trimmed, so a note made only of spaces is sent as empty.
                params.put("note", et_desc.getText().toString().trim());
                params.put("receiveIds", uids);
                params.put("type", type.getValue() + "");
                ((DispatchJobPresenter) mPresenter).dispatchJob(params);
            }
        });
    }

    protected DispatchJobPresenter newPresenter() {
        // Passes this activity both as the context and as the view that receives results, together
        // with whatever value type holds when this is called.
        return new DispatchJobPresenter(this, this, type);
    }

    @Override
    public void onSuccess(final String msg) {
        // Runs on the UI thread, so showing the toast and calling finish do not depend on which
        // thread the presenter calls from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().c(new BaseEvent(Event.JOB_STATE));
                EventBus.getDefault().c(new BaseEvent(Event.ACTIVITY_FINISH));
                showToast(msg);
                finish();
            }
        });
    }

    @Override
    public void showError(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(msg);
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

    /**
     * 点击获得焦点的EditText以外的区域时隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // isTouchOutside returns true only for a non-null EditText, so v is known to be
            // non-null when getWindowToken is called below.
            if (isTouchOutside(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            // Down events still go through normal dispatch after the keyboard check, so the
            // touched view still receives them.
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * 判断触摸点是否在获得焦点的EditText之外
     */
    public boolean isTouchOutside(View v, MotionEvent event) {
        // A null focus or a focused view that is not an EditText counts as inside, so the keyboard
        // is left alone.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The bounds are strict: with left 100 and width 200, a touch at x 300 counts as
            // outside.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
}
