/*
 * Lists the owners found for the ruid passed in the intent. onBeforeInitView reads ruid before
 * initContent builds the list and asks the presenter for owners. The presenter answers through
 * showLoading and hideLoading, which swap the progress bar and the list, then through showOwners
 * or showOwnersError. showOwners flattens the owners into one list of headers, owner items and
 * dividers. When no owners come back, it shows a dialog that closes the activity.
 */
package com.eltenor.tenement.module.passcode.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.bean.entity.passcode.PassCodeOwnerInfo;
import com.eltenor.tenement.base.bean.entity.passcode.PassCodeOwnerViewItem;
import com.eltenor.tenement.databinding.PasscodeOwnerInfoActivityBinding;
import com.eltenor.tenement.module.passcode.adapter.PassCodeOwnerInfoAdapter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;

import java.util.ArrayList;
import java.util.List;

import com.meltevel.community.common.dialog.DialogHelper;

import app.passcode.contract.PassCodeOwnerView;
import app.passcode.contract.PassCodeStatusView;

import app.passcode2.ListPresenter;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

@Route(path = "/App/ActivityPassCodeOwnerInfo")
public class PassCodeOwnerInfoActivity extends BaseMvpActivity2<PasscodeOwnerInfoActivityBinding, PassCodeStatusView> implements PassCodeOwnerView {

    private int ruid;
    private PassCodeOwnerInfoAdapter adapter;

    @Override
    protected PassCodeStatusView createPresenter() {
        return new ListPresenter(this);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // Defaults to 0 when the extra is missing, and is passed unchanged to the presenter.
        ruid = getIntent().getIntExtra("ruid", 0);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        initViewStyle();
        loadOwnerInfo();
    }

    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(getAppCompat(), viewBinding.refreshLayout);
        viewBinding.mainRecycler.setLayoutManager(new LinearLayoutManager(getAppCompat(), RecyclerView.VERTICAL, false));

        // The adapter starts empty and is filled only by showOwners.
        adapter = new PassCodeOwnerInfoAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(viewBinding.mainRecycler);
    }

    private void loadOwnerInfo() {
        presenter.loadOwners(ruid);
    }

    @Override
    public void showOwners(List<PassCodeOwnerInfo> list) {
        // The empty view is attached on every answer, before the data is replaced.
        adapter.setEmptyView(R.layout.data_empty_view);
        if (list == null || list.isEmpty()) {
            adapter.setNewData(new ArrayList<>());
            // With no owners, the list is cleared and a dialog shown; the activity finishes from
            // the dialog's onDismiss lifecycle callback.
            DialogHelper.showMessageDialog(getAppCompat(), "业主信息", "未找到业主信息", "关闭")
                    .setCancelable(false)
            .setDialogLifecycleCallback(new DialogLifecycleCallback<MessageDialog>() {
                @Override
                public void onDismiss(MessageDialog dialog) {
                    super.onDismiss(dialog);
                    finish();
                }
            });
            return;
        }
        // Each owner becomes a numbered header and an info item, with dividers between owners. For
        // example, 2 owners give 5 items: header 1, owner 1, divider, header 2, owner 2. A single
        // owner gives 2 items.
        List<PassCodeOwnerViewItem> data = new ArrayList<>();
        for (int i = 0; i< list.size(); i++) {
            data.add(new PassCodeOwnerViewItem("业主信息" + (i + 1) ));
            data.add(new PassCodeOwnerViewItem(list.get(i)));
            // The check skips the divider after the last owner.
            if (i < (list.size() - 1))
                data.add(PassCodeOwnerViewItem.createDivider());
        }
        adapter.setNewData(data);
    }

    @Override
    public void showOwnersError(String message) {
        showToast(message);
        // On error, both the progress bar and the list are hidden, leaving only the toast. Nothing
        // here triggers a retry.
        viewBinding.progressMain.setVisibility(View.GONE);
        viewBinding.refreshLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showLoading() {
        // showLoading shows progress over a hidden list, and hideLoading does the reverse.
        viewBinding.progressMain.setVisibility(View.VISIBLE);
        viewBinding.refreshLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideLoading() {
        viewBinding.progressMain.setVisibility(View.GONE);
        viewBinding.refreshLayout.setVisibility(View.VISIBLE);
    }
}
