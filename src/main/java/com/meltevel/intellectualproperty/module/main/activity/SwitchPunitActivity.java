/*
 * Shows a list of Punit records loaded through PunitListPresenter and hands the one the user picks
 * back to the calling screen as an activity result. initView sets up the RecyclerView and an empty
 * adapter with a header for the current user's punit. initData then asks the presenter for the
 * list, and the presenter answers through the PunitView callbacks, which switch the progress
 * indicator and fill the adapter. Tapping a row's container, or getting a pick back from the
 * search screen opened with request code 1, sets RESULT_OK with punitName, punitId and punitAddr
 * extras and finishes.
 */
package com.meltevel.intellectualproperty.module.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.greendao.entity.Punit;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.mvp.punit.contract.PunitPresenter;
import com.meltevel.intellectualproperty.mvp.punit.contract.PunitView;
import com.meltevel.intellectualproperty.module.main.adapter.SwitchPunitAdapter;
import com.meltevel.intellectualproperty.module.main.presenter.PunitListPresenter;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;
import com.meltevel.widget.progress.DotProgressBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/Main/SwitchPunit")
public class SwitchPunitActivity extends AppActivity implements PunitView {
    @BindView(R.id.rvMain)
    RecyclerView rvMain;
    @BindView(R.id.srlMain)
    SmartRefreshLayout srlMain;
    @BindView(R.id.progressMain)
    DotProgressBar progressMain;

    private SwitchPunitAdapter adapter;

    /**
     * Reads the current user again without a null check; its only caller is initView, which has
     * already finished the activity and returned when the user is null. The header is inflated
     * with no parent and handed to adapter.j.
     */
    private void addHeader() {
        UserBean user = App.get().getCurrentUser();
        View headerView = View.inflate(getContext(), R.layout.punit_switch_header, null);
        TextView currentPunitNameText = headerView.findViewById(R.id.current_punit_name_text);
        currentPunitNameText.setText(user.getPunitName());
        TextView currentPunitInfoText = headerView.findViewById(R.id.current_punit_info_text);
        currentPunitInfoText.setText(user.getPunitAddr());
        adapter.j(headerView);
    }

    private PunitPresenter presenter;

    @Override
    public int getContentLayoutId() {
        return R.layout.punit_switch_activity;
    }

    @Override
    public void initData() {
        // The presenter is created here, so presenter stays null until initData has run. This
        // screen passes true with an empty key, while the search screen passes false with the
        // typed key.
        presenter = new PunitListPresenter(this);
        presenter.getPunitList(true, "");
    }

    @Override
    public void initListener() {
        findViewById(R.id.search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到搜索页面
                ARouter.getInstance().build("/Main/SwitchPunitSearch").navigation(getActivity(), 1);
            }
        });
        // Relies on initView having already built adapter. Only clicks on the child view with id
        // container are handled; any other child id falls through the switch and does nothing.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Punit punit = (Punit) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.container:
                        // These three extra keys are the same ones onActivityResult reads from the
                        // search screen, so the caller gets one result format whichever screen
                        // made the pick.
                        Intent intent = new Intent();
                        intent.putExtra("punitName", punit.getUnitName());
                        intent.putExtra("punitId", punit.getPunitId());
                        intent.putExtra("punitAddr", punit.getAddr());
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                }
            }
        });
    }

    @Override
    public void showPunits(List<Punit> rows) {
        // A null list becomes an empty one, so setNewData clears the rows instead of receiving
        // null.
        if (rows == null) {
            rows = new ArrayList<>();
        }
        adapter.setNewData(rows);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showLoading() {
        // INVISIBLE keeps the list's layout space while the progress bar shows, so nothing shifts
        // when hideLoading makes it VISIBLE again.
        srlMain.setVisibility(View.INVISIBLE);
        progressMain.show();
    }

    @Override
    public void hideLoading() {
        progressMain.hide();
        srlMain.setVisibility(View.VISIBLE);
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public void initView() {
        UserBean user = App.get().getCurrentUser();
        // With no current user the screen finishes and returns early, before the adapter exists
        // and before addHeader reads the punit name and address.
        if (user == null) {
            showToast("加载失败");
            finish();
            return;
        }
        setTitleCenterText(user.getPunitName());
        addTitleRightView(R.layout.punit_layout_switch_header);
        RefreshConfig.configure(this, srlMain);
        rvMain.setLayoutManager(new LinearLayoutManager(this));
        rvMain.addItemDecoration(new RecycleViewDivider(getActivity(), 0, R.drawable.divider));
        rvMain.setItemAnimator(null);
        // The adapter starts empty and is only filled once showPunits is called.
        adapter = new SwitchPunitAdapter(new ArrayList<Punit>());
        adapter.o(rvMain);
        addHeader();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the search launch in initListener. A result without a punitName
        // extra leaves this screen open; otherwise the search screen's three extras are passed on
        // unchanged as this screen's own result.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                if (data.hasExtra("punitName")) {
                    String punitName = data.getStringExtra("punitName");
                    String punitId = data.getStringExtra("punitId");
                    String punitAddr = data.getStringExtra("punitAddr");

                    Intent intent = new Intent();
                    intent.putExtra("punitName", punitName);
                    intent.putExtra("punitId", punitId);
                    intent.putExtra("punitAddr", punitAddr);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where initData never ran and so no presenter was created.
        if (this.presenter != null) {
            presenter.onDestroy();
        }
    }
}
