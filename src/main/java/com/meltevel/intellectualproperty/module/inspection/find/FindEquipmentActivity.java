/*
 * Shows a paged list of facility inspection records, filtered by one FacilitiesLog query object
 * that is built from the launching intent and the user's permissions and then reused for every
 * request. initViews fills that query, picks a title, builds the scope popup and wires the list.
 * loadData, pull-to-refresh, load-more and both popup options each send the same query to
 * FindEquipmentPresenter, which answers through showFacilities or showError. The query's page
 * number acts as the shared cursor: refresh and popup choices reset it to 1, load-more advances
 * it, and a failed load-more rolls it back.
 */
package com.meltevel.intellectualproperty.module.inspection.find;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.auth.AuthConfig;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.bean.FacilitiesLog;
import com.meltevel.intellectualproperty.utils.BasePopup;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FindEquipmentActivity extends BaseMvpActivity implements FindEquipmentView, BasePopup.OnPopupItemClickListener, XRecyclerView.LoadingListener {

    @BindView(R.id.equipment_find_linear)
    LinearLayout linearLayout;
    @BindView(R.id.equipment_name)
    TextView nameText;
    @BindView(R.id.equipment_addr)
    TextView addrText;
    @BindView(R.id.equipment_rv)
    XRecyclerView xRecyclerView;

    private RecycleViewDivider itemDivider;

    private FindEquipmentAdapter adapter;
    private List<FacilitiesLog> facilities = new ArrayList<>();
    private String punitId;
    /**
     * Mutable filter shared by every request path; each handler changes a field or two on it and
     * resends it rather than building a new one.
     */
    private FacilitiesLog query = new FacilitiesLog();
    private BasePopup popupWindow;


    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initEvents() {

    }

    @Override
    public void initExtras() {


    }

    /**
     * Protected factory used by createPresenter, so a subclass can override it; the casts below
     * require the result to be a FindEquipmentPresenter.
     */
    protected FindEquipmentPresenter newPresenter() {
        return new FindEquipmentPresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_equipment_find;
    }

    @Override
    protected void loadData() {
        ((FindEquipmentPresenter) presenter).queryFacilities(query);
    }


    @Override
    public void initViews() {
        // Without an "id" extra the fid keeps its initial value, and the header and adapter treat
        // 0 as "no single facility".
        if (getIntent() != null && getIntent().hasExtra("id")) {
            long fid = getIntent().getLongExtra("id", 0);
            query.setFid(fid);
        }
        // A missing "punitId" extra falls back to the logged-in user's own unit.
        if(getIntent() != null && getIntent().hasExtra("punitId")){
            punitId = getIntent().getStringExtra("punitId");
            query.setPunitId(punitId);
        }else {
            query.setPunitId(App.getInstance().getUserInfo().getPunitId());
        }
        if (getIntent() != null && getIntent().hasExtra("type")) {
            int type = getIntent().getIntExtra("type", 0);
            query.setType(type);
        }
        // The state filter is fixed to -1 here, and nothing else in this class changes it.
        query.setState(-1);
        LogUtils.log("facilitiesLog--fid=" + query.getFid());
        // The header row above the list is shown only for a real facility id; both 0 and -1 hide
        // it.
        if (query.getFid() == 0 || query.getFid() == -1) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
        }
        // This title and ismc are provisional: initPopup runs next and sets ismc again from the
        // user's permissions. For example, type 2 with a "mine"-only permission ends with ismc 1
        // and the inspection30 title.
        switch (query.getType()) {
            case 1:
                query.setIsmc(1);
                setTitleText(getString(R.string.inspection30));
                break;
            case 2:
                query.setIsmc(0);
                setTitleText(getString(R.string.inspection23));
                break;
            default:
                setTitleText(getString(R.string.inspection24));
                break;
        }
        initPopup();

        itemDivider = new RecycleViewDivider(this, 0, R.drawable.divider_3dp);
        xRecyclerView.a(itemDivider);
        // The adapter receives fid and punitId as they are now, so later changes to the query do
        // not reach the rows.
        adapter = new FindEquipmentAdapter(this, facilities, R.layout.item_equipment, query.getFid(), query.getPunitId());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.b(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(manager);
        xRecyclerView.setAdapter(adapter);
        xRecyclerView.setLoadingListener(this);
    }

    @OnClick({R.id.title_left_iv, R.id.title_right_iv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_iv:
                onBackPressed();
                break;
            case R.id.title_right_iv:
                // The guard keeps a second tap from reopening a popup that is already showing.
                if (popupWindow != null && !popupWindow.isShowing()) {
                    popupWindow.showAsDropDown(v);
                }
                break;
        }
    }


    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void showFacilities(List<FacilitiesLog> facilitiesLogs) {
        // Loading is ended before the result is checked, so the spinner stops even on an empty
        // page.
        xRecyclerView.completeLoading();
        // A first page replaces the old rows, and any later page is appended.
        if (query.getPage() == 1) {
            facilities.clear();
        }
        // A null or empty page turns load-more off and shows the "no more" toast.
        if (facilitiesLogs == null || facilitiesLogs.size() == 0) {
            xRecyclerView.setLoadingMoreEnabled(false);
            showToast(R.string.nomore_loading);
        } else {
            xRecyclerView.setLoadingMoreEnabled(true);
            facilities.addAll(facilitiesLogs);
        }
        // A page with fewer than 15 rows is taken as the last one, so load-more is turned off even
        // though those rows were still added.
        if (facilitiesLogs != null && facilitiesLogs.size() < 15) {
            xRecyclerView.setLoadingMoreEnabled(false);
        }
        adapter.notifyDataSetChanged();

        // The header is filled from the first row of the whole list, not from the page that just
        // arrived.
        if (facilities.size() != 0) {
            nameText.setText(facilities.get(0).getFtName() + "：");
            addrText.setText(facilities.get(0).getPosition());
        }
    }

    /**
     * xRecyclerView is null-checked because an error can arrive after the view bindings are
     * cleared.
     */
    @Override
    public void showError(String msg) {
        if (xRecyclerView != null) {
            xRecyclerView.completeLoading();
        }
        // onLoadMore raises the page before it sends the request, so lowering it here makes the
        // next load-more ask for the failed page again.
        if (query.getPage() > 1) {
            query.setPage(query.getPage() - 1);
        }
        showMessage(msg);
    }

    @Override
    public void onRefresh() {
        // Load-more is turned back on here because a short or empty page may have turned it off.
        xRecyclerView.setLoadingMoreEnabled(true);
        query.setPage(1);
        ((FindEquipmentPresenter) presenter).queryFacilities(query);
    }

    @Override
    public void onLoadMore() {
        query.setPage(query.getPage() + 1);
        ((FindEquipmentPresenter) presenter).queryFacilities(query);
    }

    private void initPopup() {
        // The result is "ALL" for full authority, or a string built from "mine" and "all" pieces,
        // or empty.
        String type = resolveAuthLevel("D", "D1", "D2");

        // The drop-down icon is shown only when some permission was found; 0 equals View.VISIBLE.
        if (!TextUtils.isEmpty(type)) {
            setRightIconVisibility(0);
            setRightIcon(R.mipmap.down);

            setRightIconPadding(30, 20, 15, 20);
        }

        View contentView = View.inflate(this, R.layout.popup_scan_text, null);

        // contains() also covers joined results. For example, "mineall" shows both options and
        // keeps the title, and only an exact "mine" or "all" changes the title.
        if (!TextUtils.isEmpty(type) && (type.equals("mine") || type.contains("mine"))) {
            contentView.findViewById(R.id.pop_scan_text2).setVisibility(View.VISIBLE);
            if (type.equals("mine")) {
                setTitleText(getString(R.string.inspection30));
            }
        } else if (!TextUtils.isEmpty(type) && type.equals("ALL")) {
            contentView.findViewById(R.id.pop_scan_text2).setVisibility(View.VISIBLE);
        } else {
            contentView.findViewById(R.id.pop_scan_text2).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(type) && (type.equals("all") || type.contains("all"))) {
            contentView.findViewById(R.id.pop_scan_text1).setVisibility(View.VISIBLE);
            if (type.equals("all")) {
                setTitleText(getString(R.string.inspection24));
            }
        } else if (!TextUtils.isEmpty(type) && type.equals("ALL")) {
            contentView.findViewById(R.id.pop_scan_text1).setVisibility(View.VISIBLE);
        } else {
            contentView.findViewById(R.id.pop_scan_text1).setVisibility(View.GONE);
        }

        // Only an exact "mine" selects ismc 1. A joined value such as "mineall" or "minemine" gets
        // 0.
        if (type.equals("mine")) {
            query.setIsmc(1);
        } else {
            query.setIsmc(0);
        }
        popupWindow = new BasePopup.PopupBuilder(this)
                .setContentView(contentView).setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setOnItemClickListener(this)
                .setOutsideTouchable(true)
                .build();
        bindPopupClicks(contentView);

        // A "single" extra hides both options after the popup is built, but the icon may still
        // open an empty popup.
        if (getIntent() != null && getIntent().hasExtra("single") && getIntent().getStringExtra("single").equals("single")) {
            contentView.findViewById(R.id.pop_scan_text1).setVisibility(View.GONE);
            contentView.findViewById(R.id.pop_scan_text2).setVisibility(View.GONE);
        }
    }

    private void bindPopupClicks(View popupContentView) {
        popupContentView.findViewById(R.id.pop_scan_text1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTitleText(getString(R.string.inspection24));
                popupWindow.dismiss();

                // Resetting the page to 1 makes showFacilities replace the list instead of
                // appending to it.
                query.setIsmc(0);
                query.setPage(1);
                ((FindEquipmentPresenter) presenter).queryFacilities(query);
            }
        });

        popupContentView.findViewById(R.id.pop_scan_text2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTitleText(getString(R.string.inspection30));
                popupWindow.dismiss();

                query.setIsmc(1);
                query.setPage(1);
                ((FindEquipmentPresenter) presenter).queryFacilities(query);
            }
        });
    }

    /**
     * Only the first top-level entry named brand that yields a match counts; once authInfo is
     * non-empty, the remaining entries are skipped.
     */
    private String resolveAuthLevel(String brand, String mine, String all) {
        String authInfo = "";
        AuthConfig authConfig = App.getInstance().getAuthConfig();
        if (authConfig != null && authConfig.getIsAllAuth() == 1) {
            return "ALL";
        }
        if (authConfig != null && authConfig.getAuthList() != null && authConfig.getAuthList().size() > 0) {
            for (int i = 0; i < authConfig.getAuthList().size(); i++) {
                if (TextUtils.isEmpty(authInfo)) {
                    if (authConfig.getAuthList().get(i).getName().equals(brand)) {
                        if (authConfig.getAuthList().get(i).getItem() != null && authConfig.getAuthList().get(i).getItem().size() > 0) {
                            // Each matching child appends its piece, so children named mine and
                            // then all produce "mineall", and a duplicate produces "minemine".
                            for (int j = 0; j < authConfig.getAuthList().get(i).getItem().size(); j++) {
                                if (authConfig.getAuthList().get(i).getItem().get(j).getName().equals(mine)) {
                                    authInfo += "mine";
                                } else if (authConfig.getAuthList().get(i).getItem().get(j).getName().equals(all)) {
                                    authInfo += "all";
                                }
                            }
                        }
                    }
                }
            }
        }
        return authInfo;
    }
}
