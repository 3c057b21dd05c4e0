/*
 * Shows a paged list of households that have paid, or still owe, property fees, picked by the
 * isPay extra and optionally narrowed by unit, owner and room ids from the launching intent.
 * onViewReady reads those extras, wires pull-to-refresh, load-more and the item buttons, then asks
 * the presenter for page 1. Results come back through showPropertyFees and failures through
 * showError. The listeners and those callbacks share page, refreshState and loading: each request
 * sets refreshState first so the callback knows whether to replace the list, append to it or show
 * the full-screen error, and loading rejects new gestures until a callback clears it.
 */
package com.meltevel.intellectualproperty.module.garsarex.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.meltevel.community.core.loading.LoadingManager;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.ConvertCallback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.util.DateUtils;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.garsarex.GarsaRex;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.GarsarexQueryActivityListBinding;
import com.meltevel.intellectualproperty.em.common.RefreshStateEm;
import com.meltevel.intellectualproperty.load.ErrorCallback;
import com.meltevel.intellectualproperty.load.LoadingCallback;
import com.meltevel.intellectualproperty.mvp.garsarex.contract.GarsaRexListPresenter;
import com.meltevel.intellectualproperty.mvp.garsarex.contract.GarsaRexListView;
import com.meltevel.intellectualproperty.mvp.garsarex.ui.ArrearsShare;
import com.meltevel.intellectualproperty.mvp.garsarex.presenter.GarsaRexListPresenterImpl;
import com.meltevel.intellectualproperty.module.garsarex.adapter.GarsaRexListAdapter;
import com.meltevel.intellectualproperty.utils.MoneyUtils;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * <b>功能描述：</b>物业费查询列表<br>
 */
@Route(path = "/GarsaRex/List")
public class GarsaRexListActivity extends BaseActivity2<GarsarexQueryActivityListBinding> implements GarsaRexListView {

    private GarsaRexListPresenter presenter;
    private GarsaRexListAdapter listAdapter;
    private LoadService loadService;
    private boolean isPay;//是否缴费跳转进来，true表示已缴费，false表示欠费
    /**
     * Set by loadData and cleared only in showPropertyFees or showError; while true, refresh and
     * load-more gestures send no request.
     */
    private boolean loading = false;
    /**
     * One-based page sent to the presenter; load-more increments it before the request and
     * showError rolls it back, so a failed load from page 3 to 4 leaves it at 3.
     */
    private int page = 1;
    /**
     * Chosen before every request and read by both callbacks to decide how the response is
     * applied.
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT;
    /**
     * -1 means the id was not supplied in the intent; all three ids are forwarded unchanged with
     * every request.
     */
    private long unitId = -1;
    private long ownerId = -1;
    private long roomId = -1;

    /**
     * The reload action restarts at page 1 in INIT state, so a successful retry replaces the list
     * and installs the empty view again.
     */
    private void setupLoadService() {
        loadService = LoadingManager.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                page = 1;
                refreshState = RefreshStateEm.INIT;
                loadData(true);
            }
        });
    }

    /**
     * Marks a request in flight, then forwards filters, isPay and page; the parameter shadows the
     * field and is passed to the presenter as its own loading flag, true only for the first load
     * and the overlay reload.
     */
    private void loadData(boolean loading) {
        this.loading = true;
        presenter.getGarsaRexList(unitId, ownerId, roomId, isPay, page, loading);
    }

    @Override
    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        // Intent keys are isPay, buId (unit), bueId (owner) and burId (room); missing ids default
        // to -1.
        isPay = getIntent().getBooleanExtra("isPay", false);
        unitId = getIntent().getLongExtra("buId", -1);
        ownerId = getIntent().getLongExtra("bueId", -1);
        roomId = getIntent().getLongExtra("burId", -1);
        // Any supplied id means the list is already narrowed, so the right title button, which
        // opens the house chooser in onRightClick, is hidden.
        if (unitId != -1 || ownerId != -1 || roomId != -1){
            getTitleBar().getRightView().setVisibility(View.GONE);
        }
        String title = isPay ? "已缴住户列表" : "未缴住户列表";
        getTitleBar().setTitle(title);
        RefreshConfig.setup(GarsaRexListActivity.this, binding.refreshLayout, true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 only when no request is pending; otherwise t(false)
                // is called on the layout and nothing is sent.
                if (!loading) {
                    page = 1;
                    refreshState = RefreshStateEm.REFRESH;
                    loadData(false);
                } else {
                    binding.refreshLayout.t(false);
                }
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances the page only when no request is pending; otherwise o(false)
                // is called and page is left unchanged.
                if (!loading) {
                    page++;
                    refreshState = RefreshStateEm.MORE;
                    loadData(false);
                } else {
                    binding.refreshLayout.o(false);
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(getAppCompatActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_transparent));
        binding.recyclerView.setItemAnimator(null);
        // The adapter also receives isPay, the same flag that picks the title and is sent with
        // each request.
        listAdapter = new GarsaRexListAdapter(new ArrayList<GarsaRex>(),isPay);
        listAdapter.bindToRecyclerView(binding.recyclerView);
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final GarsaRex item = (GarsaRex) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.btn_detail:
                        // The detail screen receives the house, owner name, room id narrowed to an
                        // int, amount and the paid flag.
                        ARouter.getInstance().build("/GarsaRex/Detail")
                                .withString("houseName", item.getHouseInfo())
                                .withString("peopleName", item.getPeopleName())
                                .withInt("burId", (int) item.getBurId())
                                .withDouble("money",item.getMoney())
                                .withBoolean("isPay", isPay)
                                .navigation();
                        break;
                    case R.id.btn_call:
                        startActivity(IntentUtils.getCallIntent(item.getMobile()));
                        break;
                    case R.id.iv_pay:
                        // Builds the arrears reminder from unit name, house, today's date as
                        // yyyy-MM-dd, the formatted amount and the item's pay URL, which is also
                        // passed separately to the share helper.
                        String htm = String.format("【%s】尊敬的%s业主,截至%s您的物业管理费已欠费%s元。为了保证小区物业工作正常开展，请您尽快到物业管理处或使用线上进行缴费 %s 。如有疑问请咨询物业管理处。",
                                item.getUnitName(),
                                item.getHouseInfo(),
                                DateUtils.format(new Date(), "yyyy-MM-dd"),
                                MoneyUtils.format(item.getMoney(),true),
                                item.getPayUrl());
                        ArrearsShare.share(getAppCompatActivity(), item.getHouseInfo(), item.getPayUrl(), htm);
                        break;
                }
            }
        });
        // Applied before the first response; showPropertyFees repeats these false calls when a
        // non-MORE response is empty and switches both to true otherwise.
        binding.refreshLayout.B(false);
        binding.refreshLayout.a(false);
        // The overlay and presenter must exist before loadData, and the first request runs in INIT
        // state so its result goes through setNewData and gets the empty view.
        setupLoadService();
        presenter = new GarsaRexListPresenterImpl(this);
        page = 1;
        refreshState = RefreshStateEm.INIT;
        loadData(true);
    }

    @Override
    public void showPropertyFees(List<GarsaRex> list) {
        // A null response is treated as an empty page so every branch below can read its size.
        if (list == null)
            list = new ArrayList<>();
        switch (refreshState) {
            case INIT:
                listAdapter.setNewData(list);
                listAdapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                listAdapter.setNewData(list);
                binding.refreshLayout.q();
                break;
            case MORE:
                // An empty MORE page appends nothing and calls p(); page keeps its incremented
                // value.
                if (list.size() > 0) {
                    listAdapter.addData(list);
                    binding.refreshLayout.l();
                } else {
                    binding.refreshLayout.p();
                }
                break;
        }
        // For example, an INIT or REFRESH response with 0 rows takes the false branch, while a
        // MORE response with 0 rows still takes the true branch.
        if(refreshState != RefreshStateEm.MORE && list.size() == 0) {
            binding.refreshLayout.B(false);
            binding.refreshLayout.a(false);
        }else {
            binding.refreshLayout.B(true);
            binding.refreshLayout.a(true);
        }
        loadService.showSuccess();
        // Cleared last, after the list and overlay are updated, so a new gesture cannot start
        // while the response is being applied.
        loading = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.onDestroy();
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // The chooser is told the request comes from this list and which paid state is shown.
        ARouter.getInstance().build("/Common/ChooseHouse")
                .withString("source", "garsaRexQueryList")
                .withBoolean("isPay", isPay)
                .navigation(getActivity());
    }

    @Override
    public void showError(String title, final String message) {
        // Cleared first so the user can retry by gesture after any failure kind.
        loading = false;
        switch (refreshState) {
            // With no list shown yet, the full-screen error replaces the content and its message
            // view is filled with the presenter's text.
            case INIT:
                loadService.showCallback(ErrorCallback.class);
                loadService.setCallBack(ErrorCallback.class, new ConvertCallback() {
                    @Override
                    public void convert(Context context, View onReloadView) {
                        TextView messageText = onReloadView.findViewById(R.id.message_text);
                        messageText.setText(message);
                    }
                });
                break;
            case REFRESH:
                showMessage(message);
                binding.refreshLayout.t(false);
                break;
            case MORE:
                // Undoes the increment done by the load-more listener so the next attempt asks for
                // the same page.
                page--;
                showMessage(message);
                binding.refreshLayout.o(false);
                break;
        }
    }
}
