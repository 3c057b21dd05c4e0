/*
 * Presents the home shortcut menu as a bottom sheet: a three-column grid of MenuEm entries whose
 * taps open screens through ARouter, some behind a runtime permission request. onCreate sets the
 * sheet style. onCreateDialog inflates and binds the content, wires the item clicks and captures
 * the sheet behavior. onStart then expands that sheet, so it relies on onCreateDialog having run
 * first. Every tap on an item container closes the sheet, and the close button does the same.
 */
package com.meltevel.intellectualproperty.module.main.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.base.permission.PermissionRequester;
import com.meltevel.community.common.util.NetworkUtils;
import com.meltevel.intellectualproperty.AuthManager;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.auth.AuthConstant;
import com.meltevel.intellectualproperty.em.device.DeviceTypeEm;
import com.meltevel.intellectualproperty.em.main.MenuEm;
import com.meltevel.intellectualproperty.em.patrol2.PatrolSignChannelEm;
import com.meltevel.intellectualproperty.em.patrol2.PatrolSignTypeEm;
import com.meltevel.intellectualproperty.module.main.activity.MainActivity;
import com.meltevel.intellectualproperty.module.main.adapter.MainShortCutItemAdapter;
import com.meltevel.intellectualproperty.permission.request.PermissionAction;
import com.meltevel.intellectualproperty.permission.request.PermissionGrantedAction;

import java.util.List;

public class MainShortCutDialogFragment extends BottomSheetDialogFragment {
    @BindView(R.id.rvMain)
    RecyclerView rvMain;

    /**
     * Set in onCreateDialog from the content view's parent and read in onStart to force the
     * expanded state.
     */
    private BottomSheetBehavior sheetBehavior;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the dialog is created, since onCreateDialog builds the sheet with
        // whatever style is set at that point.
        setStyle(STYLE_NORMAL, R.style.MainShortCutBottomSheetDialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog)super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.main_dialog_short_cut, null);
        // Binding fills rvMain and hooks btnClose to onViewClicked; rvMain is used just below, so
        // this call has to come first.
        ButterKnife.bind(this, view);
        rvMain.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        List<MenuEm> menus = MenuEm.getHomeMenus();
        BaseQuickAdapter<MenuEm, BaseViewHolder> adapter = new MainShortCutItemAdapter(menus);
        adapter.o(rvMain);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MenuEm em = (MenuEm)adapter.getItem(position);
                // Only taps on the item container act; other child views of the row fall through
                // without dismissing.
                if (view.getId() == R.id.llContainer) {
                    switch (em) {
                        case AttendanceClock:
                            // Navigation is wrapped in the action handed to the requester rather
                            // than run directly.
                            new PermissionRequester((AppCompatActivity) getActivity())
                                    .request(new PermissionAction(() -> {
                                        ARouter.getInstance().build("/Attendance/Clock").navigation();
                                    }));
                            break;
                        case WorkOrderEdit:
                            ARouter.getInstance().build("/WorkOrder/Edit").withInt("type", 1).navigation();
                            break;
                        case RemoteOpenDoor:
                            ARouter.getInstance().build("/RemoteDoor/RemoteOpenDoor").navigation();
                            break;
                        case PatrolSign:
                            new PermissionRequester((AppCompatActivity) getActivity())
                                    .request(new PermissionGrantedAction(() -> {
                                        // Offline patrol only when there is no network and the user may patrol offline
                                        PatrolSignTypeEm patrolSignTypeEm = PatrolSignTypeEm.OnlinePatrol;
                                        // Worked case: no network plus the Patrol_Offline
                                        // permission gives OfflinePatrol; with a connection, or
                                        // without that permission, the sign screen opens with
                                        // OnlinePatrol.
                                        if (!NetworkUtils.isConnected() && AuthManager.getInstance().getAuth().hasPermission(AuthConstant.Patrol_Offline))
                                            patrolSignTypeEm = PatrolSignTypeEm.OfflinePatrol;

                                        ARouter.getInstance().build("/Patrol/Sign")
                                                .withInt("signType", patrolSignTypeEm.getCode())
                                                .withInt("channel", PatrolSignChannelEm.Window.getCode())
                                                .navigation();
                                    }));
                            break;
                        case AddHouseMember:
                            ARouter.getInstance().build("/Common/ChooseHouse").withString("source", "addMember").navigation();
                            break;
                        case AddVisitor:
                            ARouter.getInstance().build("/Visitor/Add")
                                    .withBoolean("showRecord", true)
                                    .navigation();
                            break;
                        case AddDevice:
                            // The same array feeds both the menu labels and the lookup below, so
                            // which picks the device type whose name was tapped; for example,
                            // tapping the second label reads deviceTypes[1].
                            DeviceTypeEm[] deviceTypes = DeviceTypeEm.getDisplayTypes();
                            BottomMenu.r1("选择设备", null, DeviceTypeEm.getDeviceNames(getActivity(), deviceTypes), new OnMenuItemClickListener<BottomMenu>() {
                                @Override
                                public boolean onClick(BottomMenu dialog, CharSequence text, int which) {
                                    DeviceTypeEm em = deviceTypes[which];
                                    ARouter.getInstance()
                                            .build("/Device/Add")
                                            .withInt("type", em.getValue())
                                            .navigation();
                                    return false;
                                }
                            }).k1(R.string.close);
                            break;
                        case OpenDoor:
                            ((MainActivity)getActivity()).openDoorByOneKey();
                            break;
                    }
                    // Runs after every case, the permission ones included, so the sheet closes at
                    // once while a request or menu may still be pending.
                    dismiss();
                }
            }
        });
        adapter.b0(R.layout.view_not_permission);
        dialog.setContentView(view);
        // The content view has a parent only after setContentView, so this lookup must follow it.
        sheetBehavior = BottomSheetBehavior.from((View)view.getParent());
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Expands fully on each start instead of leaving the sheet at its peek height.
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @OnClick(R.id.btnClose)
    public void onViewClicked() {
        dismiss();
    }
}
