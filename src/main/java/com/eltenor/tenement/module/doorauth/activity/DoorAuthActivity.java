/*
 * Lets the user pick property-management authorization items from a list and grant door-opening
 * permission for all of them in one request. initContent adds a 授权记录 button to the title bar,
 * styles the list, wires the select-all and finish buttons and asks the presenter to load.
 * showAuthList then creates the DoorAuthAdapter, so handlers that can run earlier check it for
 * null. Confirming the dialog joins the selected punitIds with commas and passes them to
 * presenter.onAuthSuccess. showAuthLoading posts a REFRESH_DOOR_CHANNEL event, opens the result
 * screen and finishes this one.
 */
package com.eltenor.tenement.module.doorauth.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.auth.PMAuth;
import com.eltenor.tenement.databinding.DoorauthActivityListBinding;
import com.eltenor.tenement.module.doorauth.adapter.DoorAuthAdapter;
import com.kongzue.dialogx.dialogs.MessageDialog;

import java.util.Iterator;
import java.util.List;

import app.auth.AuthResultView;
import app.auth.PMAuthView;

import presenter2.MessagePresenter;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.meltevel.community.common.dialog.DialogHelper;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/App/ActivityDoorAuthIndex")
public class DoorAuthActivity extends BaseMvpActivity2<DoorauthActivityListBinding, AuthResultView> implements PMAuthView {
    /**
     * Null until showAuthList runs; it owns the selection state read by the select-all text and
     * the confirm step.
     */
    private DoorAuthAdapter doorAuthAdapter;
    private List<PMAuth> pmAuthList;
    private View headerView;

    /**
     * Asks for confirmation only when at least one row is selected; this also keeps
     * onConfirmAuthorize from running on an empty selection.
     */
    private void onAuthorizeClick(View view) {
        if (doorAuthAdapter != null && doorAuthAdapter.getSelectedCount() != 0) {
            DialogHelper.showMessageDialog(getAppCompat(), "门禁授权", "点击确定将开启所选项目中所有门禁的开门权限，请确认？", getString(R.string.ok),
                    getString(R.string.cancel))
                    .setOkButton(this::onConfirmAuthorize)
                    .setCancelButton((dialog, v) -> onDialogCancel(dialog, v));
        } else {
            showToast("请选择需要授权的门禁");
        }
    }

    /**
     * Only taps on a row's container toggle its selection, and the select-all text is refreshed
     * after each toggle.
     */
    private void onAuthItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.container) {
            doorAuthAdapter.toggleSelection(position);
            updateSelectAllText();
        }
    }

    private void initViewListener() {
        viewBinding.allCheck.setOnClickListener(v -> onSelectAllClick(v));
        viewBinding.finish.setOnClickListener(v -> onAuthorizeClick(v));
    }

    private void initViewStyle() {
        StatusBarUtils.fitStatusBar(this, viewBinding.refreshLayout);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_item));
    }

    /**
     * Starts loading the selectable list through the presenter.
     */
    private void loadAuthorizedDoors() {
        presenter.onAuthFinished();
    }

    /**
     * Hides the title bar's default right view and adds an inflated layout at its end, vertically
     * centered; its info text opens the authorization record list.
     */
    private void initHeaderView() {
        getTitleBar().getRightView().setVisibility(View.GONE);
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_header_blue_btn_right, getTitleBar(), false);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL);
        getTitleBar().addView(headerView, layoutParams);
        TextView view = headerView.findViewById(R.id.info);
        view.setText("授权记录");
        view.setOnClickListener(v -> openAuthRecord(v));
    }

    /**
     * The button reads 取消 whenever one or more rows are selected and 全选 when none are.
     */
    private void updateSelectAllText() {
        viewBinding.allCheck.setText(doorAuthAdapter.getSelectedCount() > 0 ? "取消" : "全选");
    }

    private static void openAuthRecord(View view) {
        ARouter.getInstance().build("/App/ActivityDoorAuthList").navigation();
    }

    /**
     * Ignored until the list has loaded and the adapter exists.
     */
    private void onSelectAllClick(View view) {
        if (doorAuthAdapter == null) {
            return;
        }
        doorAuthAdapter.toggleSelectAll();
        updateSelectAllText();
    }

    /**
     * Returning false from a DialogX button listener lets the dialog close after the click.
     */
    private static boolean onDialogCancel(MessageDialog dialog, View view) {return false;}

    /**
     * For selected items with punitIds 3 and 7, the builder holds "3,7," and the substring drops
     * the trailing comma to give "3,7". This relies on a non-empty selection, which
     * onAuthorizeClick checks before showing the dialog.
     */
    private boolean onConfirmAuthorize(MessageDialog dialog, View v) {
        Iterator<Integer> iterator = doorAuthAdapter.getSelectedPositions().iterator();
        StringBuilder sb = new StringBuilder();
        while (iterator.hasNext()) {
            Integer position = iterator.next();
            PMAuth authItem = doorAuthAdapter.getItem(position);
            sb.append(authItem.getPunitId()).append(",");
        }
        String ids = sb.toString();
        ids = ids.substring(0, ids.length() - 1);
        presenter.onAuthSuccess(ids);
        return false;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        initHeaderView();
        initViewStyle();
        initViewListener();
        loadAuthorizedDoors();
    }

    @Override
    protected AuthResultView createPresenter() {
        return new MessagePresenter(this);
    }

    // 以下是交互回调

    @Override
    public void showAuthLoading() {
        // Posts a REFRESH_DOOR_CHANNEL event for subscribers, moves to the result screen and
        // closes this one, so going back does not return to the submitted form.
        EventBus.getDefault().post(new BaseEvent(Event.REFRESH_DOOR_CHANNEL));
        ARouter.getInstance().build("/App/ActivityDoorAuthResult").navigation();
        finish();
    }

    @Override
    public void showAuthList(List<PMAuth> pmAuthList) {
        // Replaces any earlier adapter with a new one over the given list, then sets the
        // select-all text from the new adapter's selection.
        this.pmAuthList = pmAuthList;
        doorAuthAdapter = new DoorAuthAdapter(this.pmAuthList);
        doorAuthAdapter.bindToRecyclerView(viewBinding.recyclerView);
        doorAuthAdapter.setEmptyView(R.layout.data_empty_view);
        updateSelectAllText();
        doorAuthAdapter.setOnItemChildClickListener(this::onAuthItemClick);
    }

    @Override
    public void showAuthError(String error) {
        showToast(error);
    }

    @Override
    public void showAuthMessage(String message) {
        showToast(message);
    }

}
