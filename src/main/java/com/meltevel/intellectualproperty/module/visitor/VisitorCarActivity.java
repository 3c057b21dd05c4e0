/*
 * Shows a paged list of visitor vehicles for the current user's unit, with pull-to-refresh,
 * load-more, and a search field that filters by mobile or plate number. Every load goes through
 * loadData, which builds the parameters from the unit id, the field text and page, and asks
 * VisitorCarPresenter2 for the list. The presenter answers through showList or showMessage, which
 * post to handler. handler then fills carList, which the adapter shares, and isRefresh, set before
 * each request, decides whether the result replaces the list or is appended to it. A tap on a row
 * opens its detail screen or the dialer.
 */
package com.meltevel.intellectualproperty.module.visitor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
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
import com.meltevel.intellectualproperty.bean.VisitorCarBean;
import com.meltevel.intellectualproperty.weiget.ClearEditText;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 访客车辆
 *
 */
public class VisitorCarActivity extends BaseMvpActivity implements VisitorCarView2, XRecyclerView.LoadingListener {


    @BindView(R.id.visitorcar_rcv)
    XRecyclerView xRecyclerView;
    private VisitorCarAdapter adapter;
    /**
     * Shared by reference with the adapter, so positions from the adapter index this list; only
     * handler clears it or adds to it.
     */
    private List<VisitorCarBean> carList = new ArrayList<>();//访客车辆列表
    @BindView(R.id.filter_edit)
    ClearEditText mFilterEdit;
    /**
     * Page number sent with the next request; each fresh load resets it to 1 and each load-more
     * raises it by one.
     */
    private int page = 1;//默认请求第一页的数据
    @BindView(R.id.search_tv)
    TextView search_tv;//搜索

    //搜索框输入变化处理
    private TextWatcher filterWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The search button is shown only while the field holds text.
            if (TextUtils.isEmpty(s.toString())) {
                search_tv.setVisibility(View.GONE);
            } else {
                search_tv.setVisibility(View.VISIBLE);
            }
        }
        @Override
        public void afterTextChanged(Editable s) {
            // Emptying the field reloads page 1 with no filter, since loadData then sends neither
            // mobile nor plateNum.
            if(TextUtils.isEmpty(s.toString())){
                page=1;
                isRefresh = true;
                xRecyclerView.reset();
                loadData(page);
            }
        }
    };
    /**
     * Tells handler whether the next result replaces carList (true) or is appended to it (false);
     * it is set before every loadData call.
     */
    private boolean isRefresh = true;//下拉刷新上拉加载的标志位

    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    /**
     * 显示消息
     */
    @Override
    public void showMessage(String msg) {
        // Both view callbacks only post to handler (what 1 carries the list, what 2 carries the
        // text), so the list and toast updates run on the thread that built the activity, whatever
        // thread the presenter answers on.
        handler.obtainMessage(2,msg).sendToTarget();
    }

    /**
     * 显示访客车辆列表
     */
    @Override
    public void showList(List<VisitorCarBean> data) {
        handler.obtainMessage(1,data).sendToTarget();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_visitor_car;
    }

    protected VisitorCarPresenter2 createPresenter() {
        return new VisitorCarPresenter2(this, this);
    }

    @Override
    protected void initData() {
        page=1;
        // First load: page 1, filtered by whatever the field holds.
        loadData(page);
    }

    /**
     * 初始化RecyclerView
     */
    @Override
    public void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.b(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(layoutManager);
        xRecyclerView.setLayoutManager(layoutManager);
        adapter = new VisitorCarAdapter(this,carList);
        // The adapter must exist before initListener runs, because initListener registers a
        // listener on it.
        xRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        setTitleText("访客车辆");
        mFilterEdit.setHint("请输入业主手机号或车牌号");
        xRecyclerView.setRefreshing(true);
        xRecyclerView.setLoadingListener(this);

    }

    @Override
    public void initListener() {
        mFilterEdit.addTextChangedListener(filterWatcher);
        // position indexes carList, the same list the adapter draws from.
        adapter.setOnItemChildClickListener(new VisitorCarAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, VisitorCarAdapter.ViewName viewName, int position) {
                if(viewName== VisitorCarAdapter.ViewName.LLDETAIL){
                    //查看详情
                    Intent intent=new Intent(VisitorCarActivity.this,VisitorCarDetailActivity.class);
                    // The detail screen receives the record id under the key "Id".
                    intent.putExtra("Id",carList.get(position).getId());
                    startActivity(intent);
                }else if(viewName==VisitorCarAdapter.ViewName.CALLPHONE){
                    //拨打电话
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // ACTION_DIAL with a tel: URI opens the dialer with the number filled in; the
                    // user still has to place the call.
                    Uri data = Uri.parse("tel:" + carList.get(position).getMobile());
                    intent.setData(data);
                    startActivity(intent);
                }
            }
        });
        //搜索按钮
        search_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search restarts at page 1 and replaces the list with the filtered result.
                page=1;
                isRefresh = true;
                xRecyclerView.reset();
                loadData(page);
            }
        });
    }

    /**
     * 加载数据
     * @param page 第几页
     */
    private void loadData(int page){
        HashMap<String,String> params = new HashMap<>();
        params.put("punitId", App.getInstance().getUser().getPunitId());
        // A trimmed text of exactly 11 characters is sent as mobile, and any other non-empty text
        // as plateNum; for example, "ABC123" (6 characters) goes as plateNum.
        if(!TextUtils.isEmpty(mFilterEdit.getText().toString().trim())){
            if(mFilterEdit.getText().toString().trim().length()==11){
                params.put("mobile", mFilterEdit.getText().toString().trim());
            }else{
                params.put("plateNum", mFilterEdit.getText().toString().trim());
            }
        }
        params.put("page", String.valueOf(page));
        ((VisitorCarPresenter2) mPresenter).getVisitorCarList(params);
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        xRecyclerView.reset();
        page=1;
        loadData(page);
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request, so after the first page the first load-more asks
        // for page 2 and the next for page 3.
        page=page+1;
        isRefresh = false;
        loadData(page);
    }

    /**
     * 处理返回的结果
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
                List<VisitorCarBean> datas = (List<VisitorCarBean>) msg.obj;
                xRecyclerView.reset();
                // A null or empty page marks the list as having no more data. On a refresh the old
                // rows are still cleared, so an empty first page leaves an empty list.
                if (datas == null || datas.isEmpty()) {
                    xRecyclerView.setNoMore(true);
                }
                if (isRefresh) {
                    carList.clear();
                }
                if (datas != null) {
                    carList.addAll(datas);
                }
                if(carList==null ||carList.size()<=0){
                    adapter.notifyDataSetChanged();
                }else{
                    adapter.notifyDataSetChanged();
                }
            }else if(msg.what==2){
                // what 2 shows the presenter's text as a toast.
                showToast((String)msg.obj);
            }
        }
    };


    /**
     * 点击输入框以外的区域时关闭键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked for hiding the keyboard, and it is still dispatched normally
        // afterwards, so the tap also reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            // All other actions go to the window first, falling back to the activity's
            // onTouchEvent when no view consumes them.
            return true;
        }
        return onTouchEvent(ev);
    }
    public  boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText counts; with no focus or any other focused view the keyboard is
        // left alone.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Bounds are compared strictly: for a field at left 20 and width 300, right is 320, so
            // a touch at x 320 counts as outside and hides the keyboard.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
}
