/*
 * Collects the fields for a new NB-IoT device and submits them through the presenter. Taps on the
 * type, group and scene rows ask the presenter for a list, which comes back through one of the
 * NbIotCallback methods and is shown as a bottom menu. The picked item is stored in a field and
 * written into its row's text. The IMEI comes back from the set-serial screen through
 * onActivityResult, and a switch can hide its first two characters. Submit runs checkInputs first,
 * then sends the typed and chosen values; on success it posts DeviceAddSuccessEvent and closes the
 * screen.
 */
package com.eltenor.tenement.bundle.device.manage.ui.activity;

import java.util.ArrayList;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.device.callback.NbIotCallback;
import app.device.callback.RecordCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.em.device.DeviceTypeEm;
import com.eltenor.tenement.base.widget.SwitchView;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceNbIotCustomScene;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceNbIotGroup;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceNbIotSystemType;
import com.eltenor.tenement.bundle.device.manage.databinding.DeviceManageActivityNbiotEditBinding;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.util.KeyboardUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;

import app.device.presenter.DeviceDataPresenter;

import app.model.DeviceAddSuccessEvent;

import java.util.List;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/DeviceManage/ActivityAddNbIot")
public class DeviceAddNbIotActivity extends BaseActivity2<DeviceManageActivityNbiotEditBinding> implements NbIotCallback {
    /**
     * Created in onInitView as a DeviceDataPresenter, after the listeners are set; every tap
     * handler that calls it relies on that, and its results return through this activity's
     * callback methods.
     */
    private RecordCallback presenter;
    /**
     * Null until picked from the bottom menu built by loadNbIotGroups; a null group is submitted
     * as a null group id.
     */
    private DeviceNbIotGroup group;
    /**
     * Null until picked from the menu built by loadSystemTypes; its isCustom flag decides whether
     * a scene and an IMSI are required.
     */
    private DeviceNbIotSystemType systemType;
    /**
     * Cleared whenever a new system type is picked, so it only holds a scene chosen under the
     * current type.
     */
    private DeviceNbIotCustomScene customScene;
    /**
     * Full serial returned by the set-serial screen; imeiText may show it with the first two
     * characters removed.
     */
    private String sn;

    /**
     * True while the crop switch is on; reset to false whenever a new serial arrives.
     */
    private boolean maskSn;

    /**
     * Checks in this order and stops at the first failure with a toast: name, type, scene for
     * custom types, IMEI text, IMSI for custom types. A non-custom type may therefore be submitted
     * with no scene and an empty IMSI.
     */
    private boolean checkInputs() {
        if (StringUtils.isEmpty(viewBinding.nameEdit.getText().toString())) {
            showToast(getString(R.string.device_manage_hint_please_enter_device_name));
            return false;
        }

        if (systemType == null) {
            showToast(getString(R.string.device_manage_hint_please_choose_device_type));
            return false;
        }

        if (systemType.isCustom() && customScene == null) {
            showToast(getString(R.string.device_manage_hint_please_choose_device_custom_scene));
            return false;
        }

        // Reads the displayed text rather than sn, so the check passes whenever the row shows any
        // text, masked or not.
        if (StringUtils.isEmpty(viewBinding.imeiText.getText().toString())) {
            showToast(getString(R.string.device_manage_hint_please_choose_device_imei));
            return false;
        }

        String imsiStr = viewBinding.imsiEdit.getText().toString();
        if (systemType.isCustom() && StringUtils.isEmpty(imsiStr)) {
            showToast(getString(R.string.device_manage_hint_please_enter_device_imsi));
            return false;
        }

        return true;
    }

    private void updateSceneText() {
        viewBinding.customSceneText.setText(customScene != null ? customScene.getName() : "");
    }

    private void updateGroupText() {
        viewBinding.groupText.setText(group != null ? group.getName() : "");
    }

    /**
     * Shows the full serial and shows the crop row only when hasSn is true; onActivityResult calls
     * updateImeiText straight after, so masking is applied afterwards.
     */
    private void updateSnText() {
        viewBinding.imeiText.setText(sn);
        viewBinding.imeiCropLayout.setVisibility(hasSn() ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns early unless hasSn is true, so substring(2) only runs on strings of three or more
     * characters; for example "AB12345" is shown as "12345" while masked.
     */
    private void updateImeiText() {
        if (!hasSn()) return;

        if (maskSn) {
            viewBinding.imeiText.setText(sn.substring(2));
        } else {
            viewBinding.imeiText.setText(sn);
        }
    }

    /**
     * Keeps the type text, the scene row and the IMSI label in step with systemType; a custom type
     * shows the scene row and the asterisk that matches the IMSI check in checkInputs.
     */
    private void updateSystemTypeText() {
        if (systemType != null) {
            viewBinding.typeText.setText(systemType != null ? systemType.getName() : "");
            if (systemType.isCustom()) {
                viewBinding.customSceneLayout.setVisibility(View.VISIBLE);
                viewBinding.imsiLabelText.setText("IMSI码 *");
            } else {
                viewBinding.customSceneLayout.setVisibility(View.GONE);
                viewBinding.imsiLabelText.setText("IMSI码");
            }
        } else {
            viewBinding.typeText.setText("");
            viewBinding.customSceneLayout.setVisibility(View.GONE);
            viewBinding.imsiLabelText.setText("IMSI码");
        }
    }

    /**
     * Requires more than two characters so that masking always leaves at least one character to
     * show.
     */
    private boolean hasSn() {
        return !StringUtils.isEmpty(sn) && sn.length() > 2;
    }

    private void initViewListener() {
        //选择设备IMEI
        viewBinding.imeiLayout.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Request code 100 is matched in onActivityResult to pick up the returned serial.
                ARouter.getInstance().build("/DeviceManage/ActivitySetSn")
                        .withInt("type", DeviceTypeEm.NbIot.getIntVal())
                        .withString("title", "设置IMEI码")
                        .navigation(getActivity(), 100);
            }
        });

        //选择设备类型
        viewBinding.typeLayout.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The list arrives in loadSystemTypes, or onListNbIotSystemTypesFailed on error.
                presenter.listNbIotSystemTypes();
            }
        });

        //选择设备群组
        viewBinding.groupLayout.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {

                // The list arrives in loadCustomScenes, which sets customScene from the chosen
                // entry.
                presenter.listNbIotCustomScenes();
            }
        });

        //选择自定义场景
        viewBinding.customSceneLayout.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The list arrives in loadNbIotGroups, which sets group from the chosen entry.
                presenter.listNbIotGroups();
            }
        });

        //裁切sn显示
        viewBinding.imeiCropSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView v) {
                // The flag is set before the redraw so updateImeiText reads the new state;
                // setOpened keeps the switch drawn in step.
                maskSn = true;
                updateImeiText();
                v.setOpened(true);
            }

            @Override
            public void toggleToOff(SwitchView v) {
                maskSn = false;
                updateImeiText();
                v.setOpened(false);
            }
        });

        viewBinding.submitText.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (!checkInputs()) return;

                String name = viewBinding.nameEdit.getText().toString();
                // The code sent is the displayed IMEI text, so while masking is on the first two
                // characters of sn are left out.
                String code = viewBinding.imeiText.getText().toString();
                String imsiCode = viewBinding.imsiEdit.getText().toString();
                String model = viewBinding.modelEdit.getText().toString();
                String address = viewBinding.installationAddressEdit.getText().toString();
                String remark = viewBinding.remarkEdit.getText().toString();
                Long sid = systemType != null ? systemType.getId() : -1;
                // Falls back to -1 when no scene was chosen, which checkInputs allows only for
                // non-custom types.
                Long scene = customScene != null ? customScene.getId() : -1;
                int custom = systemType != null ? (systemType.isCustom() ? 1 : 0) : 0;
                // Unlike the type and scene ids, a missing group is sent as null rather than -1.
                Long gid = group != null ? group.getId() : null;
                presenter.addIotDevice(name, gid, custom, sid, scene, model, code, imsiCode, address, remark);
            }
        });
    }

    /**
     * Starts in the state that matches no type and no serial: scene row hidden, IMSI label without
     * asterisk and crop row hidden.
     */
    private void initViewStyle() {
        StatusBarUtils.fitStatusBar(getContext(), viewBinding.refreshLayout);
        viewBinding.customSceneLayout.setVisibility(View.GONE);
        viewBinding.imsiLabelText.setText("IMSI码");

        viewBinding.imeiCropLayout.setVisibility(View.GONE);
    }

    @Override
    public void loadCustomScenes(List<DeviceNbIotCustomScene> scenes) {
        KeyboardUtils.hideSoftInput(getActivity());
        BottomMenu.show(getString(R.string.device_manage_hint_please_choose_device_custom_scene),
                        null, new ArrayList<CharSequence>(DeviceNbIotCustomScene.toList(scenes)),
                        new OnMenuItemClickListener<BottomMenu>() {
                            @Override
                            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                                DeviceNbIotCustomScene scene = scenes.get(index);
                                customScene = scene;
                                updateSceneText();
                                return false;
                            }
                        })
                .setCancelButton(R.string.close);
    }

    @Override
    public void onListNbIotCustomScenesFailed(String code, String msg) {
        showToast(msg);
    }

    @Override
    public void loadNbIotGroups(List<DeviceNbIotGroup> groups) {
        KeyboardUtils.hideSoftInput(getActivity());
        BottomMenu.show(getString(R.string.device_manage_hint_please_choose_device_group),
                        null, new ArrayList<CharSequence>(DeviceNbIotGroup.toList(groups)),
                        new OnMenuItemClickListener<BottomMenu>() {
                            @Override
                            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                                DeviceNbIotGroup group2 = groups.get(index);
                                group = group2;
                                updateGroupText();
                                return false;
                            }
                        })
                .setCancelButton(R.string.close);
    }

    @Override
    public void onListNbIotGroupsFailed(String code, String msg) {
        showToast(msg);
    }

    @Override
    public void onAddIotDeviceFailed(String code, String msg) {
        showToast(msg);
    }

    /**
     * Posts the event so screens listening for it can reload, then closes this screen.
     */
    @Override
    public void onIotDeviceAdded() {
        showToast("添加成功");
        EventBus.getDefault().post(new DeviceAddSuccessEvent());
        finish();
    }

    /**
     * Cancelled results are ignored. A new serial turns masking off and resets the switch before
     * redrawing, so it is first shown in full.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == 100) {
            sn = data.getStringExtra("sn");
            maskSn = false;
            viewBinding.imeiCropSwitch.setOpened(false);
            updateSnText();
            updateImeiText();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null check covers a destroy that happens before onInitView created the presenter.
        if (presenter != null) presenter.onDestroy();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initViewStyle();
        initViewListener();

        presenter = new DeviceDataPresenter(this);
    }

    @Override
    public void onListNbIotSystemTypesFailed(String code, String msg) {
        showToast(msg);
    }

    /**
     * Inserts an extra entry at index 0 of the list it receives, so the menu labels and
     * systemTypes.get(index) use the same positions; each call adds that entry to whatever list
     * the presenter passes in.
     */
    @Override
    public void loadSystemTypes(List<DeviceNbIotSystemType> systemTypes) {
        KeyboardUtils.hideSoftInput(getActivity());
        systemTypes.add(0, new DeviceNbIotSystemType("NB-IOT 节点控制器", 0L, "",true));
        BottomMenu.show(getString(R.string.device_manage_hint_please_choose_device_type),
                        null, new ArrayList<CharSequence>(DeviceNbIotSystemType.toList(systemTypes)),
                        new OnMenuItemClickListener<BottomMenu>() {
                            @Override
                            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                                DeviceNbIotSystemType type = systemTypes.get(index);

                                // A type change also clears customScene below, so a scene picked
                                // under the previous type is never submitted.
                                systemType = type;
                                updateSystemTypeText();

                                //设备类型改变
                                customScene = null;
                                updateSceneText();

                                return false;
                            }
                        })
                .setCancelButton(R.string.close);
    }
}
