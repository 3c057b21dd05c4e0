/*
 * Lists property staff for the logged-in user and returns the one tapped to the calling screen.
 * loadData builds parameters from the user and the filter text and asks the AddressBookPresenter
 * for members. showMembers then refills the members list on the UI thread and refreshes the
 * adapter. Typing filters the adapter's shown rows, and choosing a row sends that member back with
 * result code 88 and finishes. A touch outside the focused EditText hides the soft keyboard.
 */
package com.meltevel.intellectualproperty.module.job.jobaddproperty;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.mvp.BasePresenter;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.bean.job.PropertyMember;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.weiget.ClearEditText;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述:选择物业人员
 */

public class PMListActivity extends BaseMvpActivity implements PMListView {

    @BindView(R.id.joblist_rcv)
    RecyclerView joblist_rcv;
    @BindView(R.id.right_tv)
    TextView mRightTv;
    @BindView(R.id.filter_edit)
    ClearEditText mFilterEdit;
    private PMListAdapter adapter;

    /**
     * Rebuilt on every loadData call, so no key from an earlier load is carried over.
     */
    private HashMap<String, String> params;
    /**
     * Backing list handed to the adapter in initView and refilled in place by showMembers.
     */
    private List<PropertyMember> members =new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        // loadData casts presenter to AddressBookPresenter, so any override of newPresenter must
        // still return that type.
        return newPresenter();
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

    protected AddressBookPresenter newPresenter() {
        return new AddressBookPresenter(this, this);
    }

    @Override
    protected void loadData() {
        params = new HashMap<>();
        // getUser's result is used without a null check, so a user must be stored before this
        // runs.
        UserBean userBean = App.getInstance().getUser();
        params.put("punitId", userBean.getPunitId());
        params.put("pmuid", userBean.getPmuid());
        // The name key is added only for non-blank text; an all-space entry trims to empty and
        // sends no name.
        if (!mFilterEdit.getText().toString().trim().equals("")) {
            params.put("name",mFilterEdit.getText().toString().trim());
        }
        ((AddressBookPresenter) presenter).loadMembers(params);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        joblist_rcv.setLayoutManager(mLayoutManager);
        joblist_rcv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        joblist_rcv.setLayoutManager(mLayoutManager);

        adapter = new PMListAdapter(this, members);
        joblist_rcv.setAdapter(adapter);

    }

    @Override
    public void initTitle() {
        setTitleText("物业人员");
        mFilterEdit.setHint("请输入姓名");
    }

    @Override
    public void setListeners() {

        // adapter is used here, so initView must already have created it.
        mFilterEdit.addTextChangedListener(filterWatcher);
        adapter.setListener(new PMListAdapter.OnPMChooseListener() {
            @Override
            public void onChoose(View view, PMListAdapter.ViewName name, int position) {
                if (name == PMListAdapter.ViewName.LLCHOOSE) {
                    Intent intent = new Intent();
                    // Reads displayMembers because position counts rows as currently shown, which
                    // after filtering may differ from members.
                    intent.putExtra("pm", adapter.displayMembers.get(position));
                    // Result code 88 with the pm extra is what a caller of this screen gets back.
                    setResult(88, intent);
                    finish();
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pm_list;
    }

    @Override
    public void showMembers(final List<PropertyMember> list) {
        // The list edit and notifyDataSetChanged must run on the UI thread, and showMembers may
        // be called from another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null or empty reply keeps the previous members, yet the adapter is still
                // notified.
                if (list!=null &&list.size()>0){
                    members.clear();
                    members.addAll(list);
                }
                adapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press checks whether to hide the keyboard; it then takes the normal Activity
        // dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go straight to the window, then to onTouchEvent if no view consumed them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);

    }

    public boolean isTouchOutsideEditText(View v, MotionEvent ev) {
        // Returns false when nothing is focused or the focus is not an EditText, so the keyboard
        // is left alone.
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Strict comparisons make a touch on an edge count as outside. With the field at
            // (20,100) and 300 by 48 in size, right is 320, so a touch at x 320, y 120 returns
            // true.
            if (ev.getX() > left && ev.getX() < right && ev.getY() > top
                    && ev.getY() < bottom) {
                return false;
            }
            return true;
        }
        return false;
    }

    /************************  过滤事件 *******************************/
    private TextWatcher filterWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            TextUtils.isEmpty(s.toString());
            // Each change re-filters the rows already loaded; the presenter only receives the
            // filter text when loadData runs.
            adapter.getFilter().filter(s.toString());

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
