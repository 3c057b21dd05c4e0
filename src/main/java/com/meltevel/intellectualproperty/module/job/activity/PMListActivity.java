/*
 * Lists property staff for the current user's unit and lets the user narrow the list by name while
 * typing. Tapping a member returns that member to the calling screen. initView creates the adapter
 * over the shared members list, and initListener, the text watcher and onSuccess all depend on
 * that adapter. initData2 sends the query through the presenter, and onSuccess refills members and
 * notifies the adapter on the UI thread. A touch outside a focused EditText hides the soft
 * keyboard before normal dispatch goes on.
 */
package com.meltevel.intellectualproperty.module.job.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.job.PropertyMember;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.mvp.job.presenter.PMListPresenter;
import com.meltevel.intellectualproperty.mvp.job.view.PMListView;
import com.meltevel.intellectualproperty.module.job.adapter.PMListAdapter;
import com.meltevel.intellectualproperty.weiget.ClearEditText;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/***
 * <p>类说明</p>
 *   物业人员列表
 */
@Route(path = "/Job/PMList")
public class PMListActivity extends BaseMvpActivity<PMListView, PMListPresenter, BaseEvent> implements PMListView {

    @BindView(R.id.joblist_rcv)
    RecyclerView joblist_rcv;

    @BindView(R.id.right_tv)
    TextView mRightTv;
    private PMListAdapter adapter;

    @BindView(R.id.filter_edit)
    ClearEditText mFilterEdit;
    /**
     * Passed to the adapter in initView; onSuccess changes its contents in place rather than
     * replacing the list.
     */
    private List<PropertyMember> members = new ArrayList<>();
    /**
     * Built fresh in initData2 for each staff query.
     */
    private HashMap<String, String> queryParams;
    @Override
    public int getContentLayoutId() {
        return R.layout.activity_pm_list;
    }

    @Override
    protected PMListPresenter createPresenter() {
        return new PMListPresenter(this,this);
    }

    private TextWatcher filterWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            TextUtils.isEmpty(s.toString());
            // Every change passes the whole current text, not just the edited part, to the
            // adapter's filter.
            adapter.getFilter().filter(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Returns true only for an EditText when the touch falls outside its window bounds; a null
     * view or any other view gives false. The bounds are exclusive, so with left 20 and width 100,
     * a touch at x 120 counts as outside.
     */
    public boolean isTouchOutsideEditText(View view, MotionEvent event) {
        if (view != null && view instanceof EditText) {
            int[] l = {0, 0};
            view.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + view.getHeight(),
                    right = left + view.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);

        }
        return false;
    }


    @Override
    public void initData() {
        setTitleCenterText("物业人员");
        mFilterEdit.setHint("请输入姓名");
    }

    @Override
    public void initListener() {
        mFilterEdit.addTextChangedListener(filterWatcher);
        adapter.setOnItemClickListener(new PMListAdapter.PMListItemClickListener() {
            @Override
            public void onItemClick(View view, PMListAdapter.ViewName name, int position) {
                if (name== PMListAdapter.ViewName.LLCHOOSE){

                    Intent intent = new Intent();
                    // The chosen member comes from the adapter's own members list at the clicked
                    // position. It is handed back under the extra pm with result code 88, which
                    // the caller has to match.
                    intent.putExtra("pm",adapter.members.get(position));
                    setResult(88,intent);
                    PMListActivity.this.finish();
                }
            }
        });
    }

    /**
     * 点击EditText控件外部时隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only a press starts the keyboard check; every other action takes the dispatch path
        // below.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, event)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // v is non-null here because isTouchOutsideEditText returns false for null.
                if (imm != null) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            return super.dispatchTouchEvent(event);
        }
        // The window gets the event first, and onTouchEvent runs only when nothing in the window
        // consumed it.
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        joblist_rcv.setLayoutManager(layoutManager);
        joblist_rcv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        joblist_rcv.setLayoutManager(layoutManager);
        adapter = new PMListAdapter(this, members);
        joblist_rcv.setAdapter(adapter);
    }

    @Override
    public void onError(final String error) {
        // Posts the toast through runOnUiThread so it is shown on the UI thread whichever thread
        // reports the error.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(error);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSuccess(List<PropertyMember> members) {
        // Old entries are cleared only when the new result has items; an empty result leaves the
        // current list in place.
        if (members != null && members.size()>0){
            this.members.clear();
        }
        this.members.addAll(members);
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }
    @Override
    protected void initData2() {
        queryParams = new HashMap<>();
        UserBean user2 = App.get().getUserBean();
        // Unit and member ids come from the logged-in user. The name key is added only when the
        // filter text is non-blank after trimming, so a value of "  " sends no name.
        queryParams.put("punitId", user2.getPunitId());
        queryParams.put("pmuid", user2.getPmuid());
        if (!mFilterEdit.getText().toString().trim().equals(""))
              queryParams.put("name",mFilterEdit.getText().toString().trim());
        presenter.getPropertyMembers(queryParams);
    }
}
