/*
 * Shows a searchable list of property staff and dials a member's number when their avatar is
 * tapped. initData builds the query from the logged-in user's punitId and pmuid, plus the search
 * text if any, and asks AddressBookPresenter to load members. onMembersLoaded refills the members
 * list, which AddressBookAdapter also holds, and refreshes the adapter on the UI thread. Typing in
 * the filter box then narrows what the adapter shows without another request. A touch outside a
 * focused EditText closes the soft keyboard.
 */
package com.meltevel.intellectualproperty.module.househr;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.bean.job.PropertyMember;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.module.job.jobaddproperty.AddressBookPresenter;
import com.meltevel.intellectualproperty.module.job.jobaddproperty.PMListView;
import com.meltevel.intellectualproperty.weiget.ClearEditText;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddressBookActivity extends BaseMvpActivity implements PMListView {

    @BindView(R.id.joblist_rcv)
    RecyclerView joblist_rcv;
    @BindView(R.id.right_tv)
    TextView mRightTv;
    @BindView(R.id.filter_edit)
    ClearEditText mFilterEdit;

    /**
     * The same list object is handed to the adapter in initView, so onMembersLoaded updates it in
     * place with clear and add rather than replacing it.
     */
    private List<PropertyMember> members = new ArrayList<>();
    private AddressBookAdapter adapter;
    private HashMap<String, String> queryParams;

    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    @Override
    public void showMessage(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(message);
            }
        });
    }

    protected AddressBookPresenter createPresenter() {
        return new AddressBookPresenter(this,this);
    }

    @Override
    protected void initData() {
        // name is only added when the search box holds non-blank text, so a blank box sends no
        // name parameter.
        queryParams = new HashMap<>();
        UserBean user = App.getInstance().getUserBean();
        queryParams.put("punitId", user.getPunitId());
        queryParams.put("pmuid", user.getPmuid());
        if (!mFilterEdit.getText().toString().trim().equals("")) {
            queryParams.put("name", mFilterEdit.getText().toString().trim());
        }
        ((AddressBookPresenter) presenter).loadMembers(queryParams);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_book;
    }



    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//列表显示方式：竖直
        joblist_rcv.setLayoutManager(layoutManager);
        joblist_rcv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        joblist_rcv.setLayoutManager(layoutManager);
        adapter = new AddressBookAdapter(this,members);
        joblist_rcv.setAdapter(adapter);
    }

    @Override
    public void initTitle() {
        setTitleText("物业人员");
        mFilterEdit.setHint("请输入姓名");
    }

    @Override
    public void initListener() {
        mFilterEdit.addTextChangedListener(filterWatcher);
        adapter.setOnItemChildClickListener(new AddressBookAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, AddressBookAdapter.ViewName viewName, int position) {
                if (viewName == AddressBookAdapter.ViewName.LLCHOOSE) {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call. The position comes from the adapter, so getMember reads the
                    // currently filtered list and matches the row that was tapped.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse("tel:" + adapter.getMember(position).getMobile()));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onMembersLoaded(List<PropertyMember> jobs) {
        // Members whose mobile is empty, whitespace-only or the literal text "null" are dropped,
        // so every listed row has a number to dial. For example, mobiles "13800000000", " " and
        // "null" keep only the first.
        members.clear();
        if(jobs!=null&&jobs.size()>0){
            for(int i=0;i<jobs.size();i++){
                if(!TextUtils.isEmpty(jobs.get(i).getMobile())&&!jobs.get(i).getMobile().equals("null")&&
                        !jobs.get(i).getMobile().trim().equals("")&&!jobs.get(i).getMobile().equals(" ")){
                    members.add(jobs.get(i));
                }
            }
        }
        // Posting the refresh to the UI thread lets this callback be invoked from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN goes through super.dispatchTouchEvent, after first hiding the keyboard
        // if the touch lands outside the focused EditText. Other actions are sent straight to the
        // window and, if it does not consume them, to onTouchEvent.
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
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * bounds; a null or non-EditText focus gives false. The comparisons are strict, so a touch
     * exactly on an edge counts as outside. Example: an EditText at (20, 100) sized 300x60 spans x
     * 20–320 and y 100–160, so a touch at (150, 130) gives false and one at (150, 200) gives true.
     */
    public boolean isTouchOutsideEditText(View view, MotionEvent ev) {
        if (view != null && view instanceof EditText) {
            int[] leftTop = { 0, 0 };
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

    /**
     * 根据姓名或手机号过滤搜索结果
     */
    private TextWatcher filterWatcher = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after)
        {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count)
        {
            if (!TextUtils.isEmpty(s.toString()))
            {
            } else
            {
            }
            // Every change reruns the adapter filter. An empty string restores the full list; any
            // other text keeps the members whose name or mobile contains it.
            adapter.getFilter().filter(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s)
        {
        }
    };
}
