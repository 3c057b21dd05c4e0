/*
 * Collects a visitor's name, mobile number, visitor type, car plate, car type, out-confirm flag,
 * car-charge flag and authorized park channels, then hands them back to the calling screen as a
 * VisitorInfoBO result. The "visitorInfo" extra, when present, pre-fills the form; the presenter's
 * loadData then supplies the visitor and car type lists through setVisitorTypes and setCarTypes,
 * which pick the matching entries. Bottom menus and a routed park-channel picker change the
 * selections, and the confirm button validates everything before returning. A LoadService over
 * contentLayout switches between loading, error and content states as the presenter reports them.
 */
package com.meltevel.intellectualproperty.module.visitor.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.h_2;
import com.parkingwang.keyboard.PopupKeyboard;
import com.meltevel.community.app.loading.LoadingManager;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.ConvertCallback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.util.EditTextUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.park.ParkCarType;
import com.meltevel.intellectualproperty.bean.unit.ParkChannel;
import com.meltevel.intellectualproperty.bean.visitor.VisitorType;
import com.meltevel.intellectualproperty.bo.visitor.VisitorInfoBO;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.VisitorActivityEditInfoBinding;
import com.meltevel.intellectualproperty.load.ErrorCallback;
import com.meltevel.intellectualproperty.load.LoadingCallback;
import com.meltevel.intellectualproperty.mvp.visitor.contract.VisitorEditPresenter;
import com.meltevel.intellectualproperty.mvp.visitor.contract.VisitorEditView;
import com.meltevel.intellectualproperty.mvp.visitor.presenter.VisitorEditPresenterImpl;
import com.meltevel.intellectualproperty.weiget.SwitchView;

import java.io.Serializable;
import java.util.List;

@Route(path = "/Visitor/EditInfo")
public class VisitorEditInfoActivity extends BaseActivity2<VisitorActivityEditInfoBinding> implements VisitorEditView {
    /**
     * Created at the end of onViewReady, after loadService is registered, because its callbacks
     * drive loadService.
     */
    private VisitorEditPresenter presenter;

    private List<VisitorType> visitorTypes;
    /**
     * Kept in step with selectedVisitorType; the selection rule lives in setVisitorTypes.
     */
    private int visitorTypeIndex = 0;
    private VisitorType selectedVisitorType;

    private List<ParkCarType> carTypes;
    private int carTypeIndex = 0;
    private ParkCarType selectedCarType;
    /**
     * Comes from the incoming visitorInfo or from the park-channel picker result; null and empty
     * are both treated as nothing selected.
     */
    private List<ParkChannel> selectedParkChannels;

    /**
     * Null means a new visitor. When set, setVisitorTypes and setCarTypes use its ids to preselect
     * list entries, so it must be read before presenter.loadData runs.
     */
    private VisitorInfoBO visitorInfo;
    private PopupKeyboard keyboard;

    private LoadService loadService;

    /**
     * Taken from the "showOutConfirm" extra, default false; it only controls whether
     * outConfirmLayout is visible.
     */
    private boolean showOutConfirm = false;
    /**
     * Mirrors carChargeSwitch and decides whether carChargeLayout is shown.
     */
    private boolean carChargeOn = false;

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        RefreshConfig.apply(this, binding.contentLayout);
        // Limits the mobile field to 11 characters.
        EditTextUtils.setMaxLength(binding.mobileEdit, 11);
        keyboard = new PopupKeyboard(getContext());
        keyboard.a(binding.plateInput, this);
        keyboard.h().a(true);
        keyboard.g()
                .j(true)
                .l(false)
                .i(new PlateTypeLabel(binding.plateTypeText) {
                          @Override
                          public void a(boolean checked) {
                              super.a(checked);
                          }
                      }
                )
        ;

        // Read before the presenter starts loading so the type lists can be matched against it.
        visitorInfo = (VisitorInfoBO) getIntent().getSerializableExtra("visitorInfo");
        showOutConfirm = getIntent().getBooleanExtra("showOutConfirm", false);
        refreshOutConfirmView();

        // The reload listener calls presenter.loadData, which is assigned later in this method;
        // reload only comes from the error state the presenter itself reports.
        loadService = LoadingManager.getInstance().register(binding.contentLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.loadData();
            }
        });

        if (visitorInfo != null) {
            binding.nameEdit.setText(visitorInfo.getName());
            binding.mobileEdit.setText(visitorInfo.getMobile());
            binding.plateInput.s(visitorInfo.getCarPlate());
            binding.outConfirmSwitch.setOpened(visitorInfo.isOutConfirm());
            carChargeOn = visitorInfo.isCarCharge();
            binding.carChargeSwitch.setOpened(carChargeOn);
            refreshCarChargeView();
            // showParkChannels is not called here, so parkChannelText is only updated after a
            // picker result.
            selectedParkChannels = visitorInfo.getSelectedParkChannelList();
        }
        if (!StringUtils2.isEmpty(binding.nameEdit.getText().toString())) {
            // Puts the cursor after any pre-filled name.
            binding.nameEdit.setSelection(binding.nameEdit.getText().toString().length());
        }

        bindListeners();
        presenter = new VisitorEditPresenterImpl(this);
        presenter.loadData();
    }

    private void bindListeners() {
        keyboard.g().h(new com.parkingwang.keyboard.d_2() {
            @Override
            public void a(String plateNumber, boolean isTypingComplete) {
                keyboard.e(VisitorEditInfoActivity.this);
            }

            @Override
            public void b(String plateNumber, boolean isTypingComplete) {
                // For b, keyboard.e is only called once isTypingComplete is true.
                if (isTypingComplete) {
                    keyboard.e(VisitorEditInfoActivity.this);
                }
            }
        });
        binding.carChargeSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // The listener sets the switch state itself through toggleSwitch, then updates
                // carChargeOn and the layout's visibility to match.
                view.toggleSwitch(true);
                carChargeOn = true;
                refreshCarChargeView();
            }

            @Override
            public void toggleToOff(SwitchView view) {
                view.toggleSwitch(false);
                carChargeOn = false;
                refreshCarChargeView();
            }
        });
        binding.visitorTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomMenu.r1("选择访客类型", null, VisitorType.toList(visitorTypes), new h_2<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu dialog, CharSequence text, int which) {
                        // which is the tapped row's position in VisitorType.toList(visitorTypes),
                        // used directly as the index into visitorTypes, so both lists must share
                        // an order.
                        visitorTypeIndex = which;
                        selectedVisitorType = visitorTypes.get(visitorTypeIndex);
                        showVisitorType();
                        return false;
                    }
                })
                        .k1(R.string.close);
            }
        });
        binding.carTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomMenu.r1("选择车辆类型", null, ParkCarType.toList(carTypes), new h_2<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu dialog, CharSequence text, int which) {
                        visitorTypeIndex = which;
                        selectedCarType = carTypes.get(visitorTypeIndex);
                        showCarType();
                        return false;
                    }
                })
                        .k1(R.string.close);
            }
        });
        binding.parkChannelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current selection is passed to the picker as "data"; request code 100 lets
                // onActivityResult tell this result apart.
                ARouter.getInstance().build("/Common/ParkChannel")
                        .withSerializable("data", (Serializable) selectedParkChannels)
                        .navigation(getActivity(), 100);
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateInput()) {
                    keyboard.e(VisitorEditInfoActivity.this); //隐藏键盘
                    // A new VisitorInfoBO is built instead of editing the incoming one, so only
                    // the values set below come from this screen.
                    VisitorInfoBO visitorInfo = new VisitorInfoBO();
                    visitorInfo.setName(binding.nameEdit.getText().toString());
                    visitorInfo.setMobile(binding.mobileEdit.getText().toString());
                    // selectedVisitorType is not null here, because validateInput rejects that
                    // case.
                    visitorInfo.setVisitorTypeId(selectedVisitorType.getId());
                    visitorInfo.setCarPlate(binding.plateInput.getNumber());
                    visitorInfo.setOutConfirm(binding.outConfirmSwitch.isOpened());

                    visitorInfo.setCarCharge(binding.carChargeSwitch.isOpened());
                    // -1 marks "no car type", for example when setCarTypes found no id match or
                    // the list was empty.
                    visitorInfo.setCarTypeId(selectedCarType != null ? selectedCarType.getId() : -1);

                    visitorInfo.setSelectedParkChannelList(selectedParkChannels);

                    Intent intent = new Intent();
                    intent.putExtra("visitorInfo", visitorInfo);
                    // The caller receives the result under the same "visitorInfo" key that this
                    // screen reads on start.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    private void refreshCarChargeView() {
        binding.carChargeLayout.setVisibility(carChargeOn ? View.VISIBLE : View.GONE);
    }

    private void showCarType() {
        if (selectedCarType != null) {
            binding.carTypeText.setText(selectedCarType.getName());
        } else {
            binding.carTypeText.setText("");
        }
    }

    /**
     * Checks run in order and stop at the first failure: name, mobile, visitor type, plate
     * required while car charge is on, then plate validity. Whitespace-only name or mobile is
     * rejected because both are trimmed first.
     */
    private boolean validateInput() {
        String name = binding.nameEdit.getText().toString().trim();
        String mobile = binding.mobileEdit.getText().toString().trim();
        String plateNumber = binding.plateInput.getNumber();
        if (StringUtils2.isEmpty(name)) {
            // Uses the field's hint text as the error message, so the hint doubles as the prompt.
            showMessage(binding.nameEdit.getHint().toString());
            return false;
        }
        if (StringUtils2.isEmpty(mobile)) {
            showMessage(binding.mobileEdit.getHint().toString());
            return false;
        }
        if (selectedVisitorType == null) {
            showMessage("请选择访客类型");
            return false;
        }

        // A plate is only required when carChargeSwitch is open; otherwise an empty plate passes.
        if (binding.carChargeSwitch.isOpened() && StringUtils2.isEmpty(plateNumber)) {
            showMessage("请输入车牌号");
            return false;
        }

        // A plate that is entered must pass plateInput.j(), even when car charge is off. An empty
        // plate skips this check.
        if (!StringUtils2.isEmpty(binding.plateInput.getNumber()) && !binding.plateInput.j()) {
            showMessage("请输入有效的车牌号");
            return false;
        }

        return true;
    }

    private void refreshOutConfirmView() {
        binding.outConfirmLayout.setVisibility(showOutConfirm ? View.VISIBLE : View.GONE);
    }

    private void showParkChannels() {
        // Shows a fixed label instead of listing channels; null or an empty list clears the text.
        if (selectedParkChannels != null && selectedParkChannels.size() > 0) {
            binding.parkChannelText.setText("已选中授权通道");
        } else {
            binding.parkChannelText.setText("");
        }
    }

    /**
     * 设置提示车牌信息。
     */
    private static class PlateTypeLabel implements com.parkingwang.keyboard.a.g_2 {
        private final TextView plateTypeText;

        public PlateTypeLabel(TextView plateTypeText) {
            this.plateTypeText = plateTypeText;
        }

        @Override
        public void a(boolean plateNew) {
            if (plateNew) {
                plateTypeText.setText("新能源");
            } else {
                plateTypeText.setText("普通车");
            }
        }

        @Override
        public void setOnClickListener(View.OnClickListener listener) {
            plateTypeText.setOnClickListener(listener);
        }
    }


    private void showVisitorType() {
        if (selectedVisitorType != null) {
            binding.visitorTypeText.setText(selectedVisitorType.getName());
        } else {
            binding.visitorTypeText.setText("");
        }
    }

    @Override
    public void showContent() {
        loadService.showSuccess();
    }

    @Override
    public void setVisitorTypes(List<VisitorType> visitorTypes) {
        this.visitorTypes = visitorTypes;
        if (visitorTypes != null && visitorTypes.size() > 0) {
            if (visitorInfo != null) {
                for (int i = 0; i < this.visitorTypes.size(); i++) {
                    if (this.visitorTypes.get(i).getId() == visitorInfo.getVisitorTypeId()) {
                        visitorTypeIndex = i;
                        selectedVisitorType = visitorTypes.get(i);
                        break;
                    }
                }
            } else {
                visitorTypeIndex = 0;
                selectedVisitorType = visitorTypes.get(0);
            }
        }
        showVisitorType();
    }

    @Override
    public void setCarTypes(List<ParkCarType> carTypes) {
        this.carTypes = carTypes;
        if (carTypes != null && carTypes.size() > 0) {
            if (visitorInfo != null) {
                for (int i = 0; i < this.carTypes.size(); i++) {
                    if (this.carTypes.get(i).getId() == visitorInfo.getCarTypeId()) {
                        carTypeIndex = i;
                        selectedCarType = carTypes.get(i);
                        break;
                    }
                }
            }
        }
        showCarType();
    }

    @Override
    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showError(String title, final String message) {
        loadService.showCallback(ErrorCallback.class);
        loadService.setCallback(ErrorCallback.class, new ConvertCallback() {
            @Override
            public void convert(Context context, View view) {
                ((TextView) view.findViewById(R.id.message_text)).setText(message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picker results leave the current channel selection unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                // Replaces the selection with the list returned under "data"; request code 100 is
                // the one used when opening the picker.
                selectedParkChannels = (List<ParkChannel>) data.getSerializableExtra("data");
                showParkChannels();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While keyboard.i() returns true, back goes to keyboard.e and the screen stays open; only
        // otherwise does the normal back handling run.
        if (keyboard != null && keyboard.i()) {
            keyboard.e(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null if the activity is destroyed before onViewReady creates it.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
