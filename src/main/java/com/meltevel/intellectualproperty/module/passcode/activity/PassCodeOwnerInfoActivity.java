/*
 * Shows the owner records for a resident passed in by id. If none are found, it shows a closing
 * dialog and ends the activity. onViewReady sets up the list and asks the presenter for owners.
 * The presenter then drives the loading, content and error states and delivers the result to
 * showOwnerInfo. That method flattens the owners into headed sections separated by divider items.
 */
package com.meltevel.intellectualproperty.module.passcode.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.meltevel.community.common.dialog.DialogHelper;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.passcode.PassCodeOwnerInfo;
import com.meltevel.intellectualproperty.bean.passcode.PassCodeOwnerViewItem;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.PasscodeOwnerInfoActivityBinding;
import com.meltevel.intellectualproperty.mvp.passcode.contract.PassCodeOwnerInfoPresenter;
import com.meltevel.intellectualproperty.mvp.passcode.contract.PassCodeOwnerInfoView;
import com.meltevel.intellectualproperty.mvp.passcode.presenter.PassCodeOwnerInfoPresenterImpl;
import com.meltevel.intellectualproperty.module.passcode.adapter.PassCodeOwnerInfoAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/PassCode/OwnerInfo")
public class PassCodeOwnerInfoActivity extends BaseActivity2<PasscodeOwnerInfoActivityBinding>
        implements PassCodeOwnerInfoView {
    private int residentUid;
    private PassCodeOwnerInfoPresenter presenter;
    private PassCodeOwnerInfoAdapter adapter;

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        // The id arrives as the "ruid" extra and becomes 0 when the extra is absent. It is passed
        // to the presenter unchanged.
        residentUid = getIntent().getIntExtra("ruid", 0);

        RefreshConfig.init(getAppCompatActivity(), binding.refreshLayout);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getAppCompatActivity(), RecyclerView.VERTICAL, false));
        // The adapter starts with an empty list and is filled only by showOwnerInfo.
        adapter = new PassCodeOwnerInfoAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(binding.recyclerView);

        presenter = new PassCodeOwnerInfoPresenterImpl(this);
        presenter.getOwnerInfo(residentUid);
    }

    @Override
    public void showOwnerInfo(List<PassCodeOwnerInfo> owners) {
        // The empty layout is attached only once a result arrives, not when the adapter is
        // created.
        adapter.setEmptyView(R.layout.data_empty_view);
        if (owners == null || owners.isEmpty()) {
            // The list is emptied before the dialog opens. When the dialog's callback a fires, the
            // activity finishes.
            adapter.setNewData(new ArrayList<>());
            DialogHelper.showMessageDialog(getAppCompatActivity(), "业主信息", "未找到业主信息", "关闭")
                    .n1(false)
                    .p1(new DialogLifecycleCallback<MessageDialog>() {
                        @Override
                        public void a(MessageDialog dialog) {
                            super.a(dialog);
                            finish();
                        }
                    });
            return;
        }

        // Example: with two owners, the items are header "业主信息1", owner 1, divider, header
        // "业主信息2", owner 2. That makes five items, with no divider after the last owner.
        List<PassCodeOwnerViewItem> viewItems = new ArrayList<>();
        for (int i = 0; i < owners.size(); i++) {
            viewItems.add(new PassCodeOwnerViewItem("业主信息" + (i + 1)));
            viewItems.add(new PassCodeOwnerViewItem(owners.get(i)));
            if (i < owners.size() - 1) viewItems.add(PassCodeOwnerViewItem.createDivider());
        }
        adapter.setNewData(viewItems);
    }

    @Override
    public void showError(String message) {
        showMessage(message);
        binding.progressMain.setVisibility(View.GONE);
        // The list is hidden with INVISIBLE rather than GONE, so it keeps its space while the
        // message is shown.
        binding.refreshLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showLoading() {
        binding.progressMain.setVisibility(View.VISIBLE);
        binding.refreshLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showContent() {
        binding.progressMain.setVisibility(View.GONE);
        binding.refreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hands the presenter this activity as its Context.
     */
    @Override
    public Context asContext() {
        return this;
    }
}
