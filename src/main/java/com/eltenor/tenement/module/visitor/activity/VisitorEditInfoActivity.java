/*
 * Edits one visitor's details and returns a VisitorInfoBO to its caller instead of saving anything
 * itself. Launch extras supply an optional existing visitor to prefill and three flags that show
 * or hide the car, charge and out-confirm sections. initContent builds the views and the popup
 * plate keyboard, wires the listeners, then asks the presenter for config. Visitor types and car
 * types arrive through showVisitorTypes and showCarTypes, which match prefilled ids to list
 * entries, while loadingHelper switches the scroll view between loading, error and content states.
 * Commit validates with checkInput and finishes with RESULT_OK and a new object in the
 * "visitorInfo" extra.
 */
package com.eltenor.tenement.module.visitor.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.bean.entity.park.ParkCarType;
import com.eltenor.tenement.base.bean.entity.unit.ParkChannel;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorInfoBO;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorType;
import com.eltenor.tenement.base.widget.SwitchView;
import com.eltenor.tenement.databinding.VisitorActivityEditInfoBinding;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.weiget.vehicle.KeyboardController;
import com.meltevel.community.common.weiget.vehicle.PopupKeyboard;
import com.meltevel.community.common.util.EditTextUtils;
import com.meltevel.community.common.util.StringUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import keyboard.KeyboardInputListener;

import app.visitor.view.VisitorConfigPresenter;
import app.visitor.view.VisitorTypeView;

import app.backlog.CommonDataPresenter;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import com.meltevel.community.common.loading.core.LoadSir;

import java.io.Serializable;
import java.util.List;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

/**
 * Takes an optional serializable "visitorInfo" to prefill and the booleans isOpenCar,
 * showOutConfirm and isOpenVcCharge, each false when missing.
 */
@Route(path = "/App/ActivityVisitorEditInfo")
public class VisitorEditInfoActivity
        extends BaseMvpActivity2<VisitorActivityEditInfoBinding, VisitorConfigPresenter>
        implements VisitorTypeView {

    /**
     * Created in initViewStyle. The input listener, the commit button and onBackPressed all use
     * it, so initViewStyle has to run before initViewListener.
     */
    private PopupKeyboard keyboard;
    private List<VisitorType> visitorTypes;
    /**
     * Position of selectedVisitorType within visitorTypes. It is 0 until a type list arrives or
     * the user picks a type.
     */
    private int visitorTypeIndex = 0;
    private VisitorType selectedVisitorType;
    /**
     * Null until showCarTypes runs. The car-type menu builds its entries from this list.
     */
    private List<ParkCarType> carTypes;
    private int carTypeIndex = 0;

    /**
     * Stays null when there is no prefill or no id matches. Commit then sends car type id -1.
     */
    private ParkCarType selectedCarType;
    /**
     * Registered on the scroll view in initViewStyle. The presenter callbacks use it, so it must
     * exist before loadConfig is called.
     */
    private LoadService loadingHelper;
    /**
     * Null when the screen opens for a new visitor. Otherwise it is only read for prefilling and
     * id matching; commit builds a fresh object rather than changing this one.
     */
    private VisitorInfoBO visitorInfo;
    /**
     * Set from the prefill or from the park-channel picker result and passed on as is, so it may
     * be null or empty.
     */
    private List<ParkChannel> selectedChannels;
    private boolean isOpenCar = false;
    private boolean showOutConfirm = false;
    private boolean isOpenVcCharge = false;

    /**
     * Stops at the first failure and shows a toast. The checks run in this order: name, mobile,
     * visitor type, plate presence while the charge switch is on, then plate completeness. Name
     * and mobile are trimmed first, so input of only spaces counts as empty.
     */
    private boolean checkInput() {
        String name = viewBinding.etName.getText()
                .toString()
                .trim();
        String mobile = viewBinding.etMobile.getText()
                .toString()
                .trim();
        String carPlate = viewBinding.inputView.getNumber();

        if (StringUtils.isEmpty(name)) {
            // Reuses the field's hint as the error message, so changing the hint changes this
            // toast.
            showToast(viewBinding.etName.getHint().toString());
            return false;
        }

        if (StringUtils.isEmpty(mobile)) {
            showToast(viewBinding.etMobile.getHint().toString());
            return false;
        }

        if (selectedVisitorType == null) {
            showToast("请选择访客类型");
            return false;
        }
        // A plate is required only while the charge switch is on. With the switch off, an empty
        // plate passes.
        if (viewBinding.switchCharge.isOpened()) {
            if (StringUtils.isEmpty(carPlate)) {
                showToast("请输入车牌号");
                return false;
            }
        }

        // Any non-empty plate must also pass inputView.isCompleted(), whether or not it is required.
        if (!StringUtils.isEmpty(viewBinding.inputView.getNumber()) && !viewBinding.inputView.isCompleted()) {
            showToast("请输入有效的车牌号");
            return false;
        }

        return true;
    }

    /**
     * Only starts the presenter's config load. The results arrive through the view callbacks
     * further down.
     */
    private void loadInitialData() {
        presenter.loadConfig();
    }

    /**
     * Follows the charge switch only. It is separate from isOpenCar and controls just
     * llChargeContainer.
     */
    private boolean carOpened = false;

    private void updateCarChargeView() {
        viewBinding.llChargeContainer.setVisibility(carOpened ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the name of the chosen car type, or clears the text when none is chosen, such as when
     * no prefill id matched.
     */
    private void refreshCarTypeText() {
        if (selectedCarType != null) {
            viewBinding.tvCarType.setText(selectedCarType.getName());
        } else {
            viewBinding.tvCarType.setText("");
        }
    }

    private void updateOutConfirmView() {
        viewBinding.llOutConfirm.setVisibility(showOutConfirm ? View.VISIBLE : View.GONE);

    }

    /**
     * Shows a fixed label whenever at least one channel is selected. A null or empty list clears
     * the text.
     */
    private void refreshChannelText() {
        if (selectedChannels != null && selectedChannels.size() > 0) {
            viewBinding.tvCarChannel.setText("已选中授权通道");
        } else {
            viewBinding.tvCarChannel.setText("");
        }
    }

    private void refreshVisitorTypeText() {
        if (selectedVisitorType != null) {
            viewBinding.tvVisitorType.setText(selectedVisitorType.getName());
        } else {
            viewBinding.tvVisitorType.setText("");
        }
    }

    /**
     * Uses the flags read in onBeforeInitView, so those must be set before this runs. Prefilled
     * values come from visitorInfo, and selectedChannels is replaced by the prefill list.
     */
    private void initViewStyle() {
        StatusBarUtils.fitStatusBar(this, viewBinding.scrollView);
        // Limits the mobile field to 11 characters.
        EditTextUtils.setMaxLength(viewBinding.etMobile, 11);

        // Binds the popup keyboard to the plate field. CarTypeLabelBinder writes the plate kind
        // into carType.
        keyboard = new PopupKeyboard(getContext());
        // Attaches the popup keyboard to the plate field, using this activity as its host.
        keyboard.show(viewBinding.inputView, this);
        keyboard.getEngine()
                .setSimpleMode(true);
        keyboard.getController()
                .setCheckNumber(true)
                .setCarTypeSwitchable(false)
                .setTypeChangeListener(new CarTypeLabelBinder(viewBinding.carType) {
                    // Only calls the parent, so the label follows CarTypeLabelBinder exactly:
                    // "新能源" for new energy, "普通车" otherwise.
                    @Override
                    public void onEnergyChanged(boolean isNewEnergy) {
                        super.onEnergyChanged(isNewEnergy);
                    }
                });
        // Visibility of the car section depends only on the isOpenCar launch flag.
        if (isOpenCar) {
            viewBinding.llCarContainer.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llCarContainer.setVisibility(View.GONE);
        }

        // The charge switch row and its divider are shown or hidden together.
        if (isOpenVcCharge) {
            viewBinding.llCarChargeContainer.setVisibility(View.VISIBLE);
            viewBinding.vCarChannelDivider.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llCarChargeContainer.setVisibility(View.GONE);
            viewBinding.vCarChannelDivider.setVisibility(View.GONE);
        }

        updateOutConfirmView();

        // In the error state, retry goes to onRetryClick, which reloads the config.
        loadingHelper = LoadSir.getDefault()
                .register(viewBinding.scrollView, v -> onRetryClick(v));

        if (visitorInfo != null) {
            viewBinding.etName.setText(visitorInfo.getName());
            viewBinding.etMobile.setText(visitorInfo.getMobile());
            viewBinding.inputView.updateNumber(visitorInfo.getCarPlate());
            // The out-confirm switch is restored even when its row is hidden by showOutConfirm.
            viewBinding.outConfirm.setOpened(visitorInfo.isOutConfirm());
            // Without visitor car charging the switch stays hidden and commit charges the car.
            if (isOpenVcCharge) {
                carOpened = visitorInfo.isCarCharge();
                viewBinding.switchCharge.setOpened(carOpened);
                updateCarChargeView();
            }
            selectedChannels = visitorInfo.getSelectedParkChannelList();
            refreshChannelText();
        }
        // Put the cursor at the end of a prefilled name
        if (!StringUtils.isEmpty(viewBinding.etName.getText()
                .toString())) {
            viewBinding.etName.setSelection(viewBinding.etName.getText()
                    .toString()
                    .length());
        }

    }

    /**
     * The view is ignored. Retry repeats the same presenter call as loadInitialData.
     */
    private void onRetryClick(View v) {
        presenter.loadConfig();
    }

    private void initViewListener() {

        // keyboard.hideKeyboard is called on either callback only once input is complete.
        keyboard.getController()
                .addKeyboardInputListener(new KeyboardInputListener() {
                    @Override
                    public void onInputChanged(String number, boolean completed) {
                        if (completed) {
                            keyboard.hideKeyboard(VisitorEditInfoActivity.this);
                        }

                    }

                    @Override
                    public void onInputFinished(String number, boolean isCompleteInput) {
                        if (isCompleteInput) {
                            keyboard.hideKeyboard(VisitorEditInfoActivity.this);
                        }
                    }
                });

        // Each callback applies the new state to the switch with toggleSwitch, then copies it into
        // carOpened and shows or hides the charge details.
        viewBinding.switchCharge.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                view.toggleSwitch(true);
                carOpened = true;
                updateCarChargeView();

            }

            @Override
            public void toggleToOff(SwitchView view) {
                view.toggleSwitch(false);
                carOpened = false;
                updateCarChargeView();

            }
        });

        // The menu lists visitorTypes through VisitorType.toList, and the chosen index picks the
        // same position in visitorTypes, so toList must keep the list's order.
        viewBinding.llVisitorType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomMenu.show("选择访客类型", null, new java.util.ArrayList<CharSequence>(VisitorType.toList(visitorTypes)),
                        new OnMenuItemClickListener<BottomMenu>() {
                            @Override
                            public boolean onClick(BottomMenu baseDialog,
                                    CharSequence text, int index) {
                                visitorTypeIndex = index;
                                selectedVisitorType = visitorTypes.get(visitorTypeIndex);
                                refreshVisitorTypeText();
                                return false;
                            }
                        })
                        .setCancelButton(R.string.close);
            }
        });

        // Same pattern for car types: menu entries come from carTypes, and the tapped index
        // selects the matching entry and refreshes its label.
        viewBinding.llCarType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomMenu.show("选择车辆类型", null, new java.util.ArrayList<CharSequence>(ParkCarType.toList(carTypes)), new OnMenuItemClickListener<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu baseDialog, CharSequence text, int index) {
                        visitorTypeIndex = index;
                        selectedCarType = carTypes.get(visitorTypeIndex);
                        refreshCarTypeText();
                        return false;
                    }
                })
                        .setCancelButton(R.string.close);
            }
        });

        // Opens the channel picker with the current selection. Request code 100 links the picker's
        // result to onActivityResult.
        viewBinding.llCarChannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/App/ActivityCommonParkChannel")
                        .withSerializable("data", (Serializable) selectedChannels)
                        .navigation(getActivity(), 100);

            }
        });

        // When validation passes, this closes the keyboard, builds a fresh VisitorInfoBO from the
        // current fields, and returns it to the caller instead of saving it.
        viewBinding.commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkInput()) {
                    keyboard.hideKeyboard(VisitorEditInfoActivity.this);

                    VisitorInfoBO visitorInfoBO = new VisitorInfoBO();
                    visitorInfoBO.setName(viewBinding.etName.getText()
                            .toString());
                    visitorInfoBO.setMobile(viewBinding.etMobile.getText()
                            .toString());
                    // Cannot be null here, because checkInput rejects a missing visitor type.
                    visitorInfoBO.setVisitorTypeId(selectedVisitorType.getId());

                    // May be an empty string, since a plate is only required while the charge
                    // switch is on.
                    visitorInfoBO.setCarPlate(viewBinding.inputView.getNumber());

                    visitorInfoBO.setOutConfirm(viewBinding.outConfirm.isOpened());

                    boolean carCharge = viewBinding.switchCharge.isOpened();

                    // Without visitor car charging the car is always charged
                    if (!isOpenVcCharge) {
                        carCharge = true;
                    }
                    visitorInfoBO.setCarCharge(carCharge);

                    // -1 means no car type was chosen. For example, with no prefill and the
                    // car-type menu never opened, selectedCarType is null and -1 is sent.
                    visitorInfoBO.setCarTypeId(selectedCarType != null ? selectedCarType.getId() : -1);
                    visitorInfoBO.setSelectedParkChannelList(selectedChannels);

                    Intent intent = new Intent();
                    intent.putExtra("visitorInfo", visitorInfoBO);
                    // The caller receives the result under the "visitorInfo" key, the same key
                    // this screen reads its prefill from.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }

            }
        });

    }

    @Override
    protected VisitorConfigPresenter createPresenter() {
        return new CommonDataPresenter(this);
    }

    /**
     * With a prefill, selects the first type whose id equals visitorInfo's. For example, with
     * types of ids [3, 7] and a prefill id of 7, index 1 is selected. When nothing matches, the
     * earlier selection is kept.
     */
    @Override
    public void showVisitorTypes(List<VisitorType> data) {
        this.visitorTypes = data;
        if (data != null && data.size() > 0) {
            if (visitorInfo != null) {
                for (int i = 0; i < visitorTypes.size(); i++) {
                    if (visitorTypes.get(i).getId() == visitorInfo.getVisitorTypeId()) {
                        visitorTypeIndex = i;
                        selectedVisitorType = visitorTypes.get(visitorTypeIndex);
                        break;
                    }
                }

            } else {
                // Without a prefill, the first type is preselected, so checkInput's type check
                // only fails when the list is null or empty.
                visitorTypeIndex = 0;
                selectedVisitorType = data.get(0);
            }

        }
        refreshVisitorTypeText();
    }

    /**
     * The title is unused. Only message is written into the error layout's message_text.
     */
    @Override
    public void showCheckResult(String title, String message) {
        loadingHelper.showCallback(ErrorCallback.class);

        loadingHelper.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView messageView = view.findViewById(R.id.message_text);
                messageView.setText(message);
            }
        });
    }

    /**
     * Called as the type lists start loading; showEmptyCarTypes shows the content once both lists
     * are in.
     */
    @Override
    public void showEmptyVisitorTypes() {
        loadingHelper.showCallback(LoadingCallback.class);
    }

    /**
     * Unlike visitor types, no default is chosen without a prefill, so the car type stays empty
     * until the user picks one.
     */
    @Override
    public void showCarTypes(List<ParkCarType> data) {
        this.carTypes = data;
        if (data != null && data.size() > 0) {
            if (visitorInfo != null) {
                for (int i = 0; i < carTypes.size(); i++) {
                    if (carTypes.get(i)
                            .getId() == visitorInfo.getCarTypeId()) {
                        carTypeIndex = i;
                        selectedCarType = carTypes.get(carTypeIndex);
                        break;
                    }
                }
            }

        }
        refreshCarTypeText();

    }

    @Override
    public void showEmptyCarTypes() {
        // Switches the scroll view back from the loading or error state to its content.
        loadingHelper.showSuccess();
    }

    /**
     * Shows the plate kind in a label: "新能源" for new-energy plates, "普通车" otherwise. It also
     * forwards click listeners to that label.
     */
    private static class CarTypeLabelBinder implements KeyboardController.TypeChangeListener {

        private final TextView label;

        public CarTypeLabelBinder(TextView label) {
            this.label = label;
        }

        @Override
        public void onEnergyChanged(boolean isNewEnergy) {
            if (isNewEnergy) {
                label.setText("新能源");
            } else {
                label.setText("普通车");
            }
        }

        @Override
        public void setOnClickListener(View.OnClickListener onClickListener) {
            label.setOnClickListener(onClickListener);
        }
    }

    /**
     * The keyboard and loadingHelper are created in initViewStyle and used by the listeners and
     * presenter callbacks, so this order must be kept.
     */
    @Override
    protected void initContent(Bundle savedInstanceState) {
        initViewStyle();
        initViewListener();

        loadInitialData();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK with request code 100, the channel picker, is handled. Other results
        // leave selectedChannels unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // The "data" extra is cast to a channel list without checking, so the picker
                    // must return one under that key.
                    selectedChannels = (List<ParkChannel>) data.getSerializableExtra("data");
                    refreshChannelText();
                    break;
            }
        }

    }

    /**
     * While keyboard.isKeyboardShown() is true, back goes to keyboard.hideKeyboard instead of leaving
     * the screen.
     */
    @Override
    public void onBackPressed() {
        if (keyboard != null && keyboard.isKeyboardShown()) {
            keyboard.hideKeyboard(this);
            return;
        }

        // With the keyboard closed, back works normally, which finishes without setting a result.
        super.onBackPressed();
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // A missing extra leaves visitorInfo null, which means a new visitor with nothing to
        // prefill.
        visitorInfo = (VisitorInfoBO) getIntent().getSerializableExtra("visitorInfo");
        isOpenCar = getIntent().getBooleanExtra("isOpenCar", false);
        showOutConfirm = getIntent().getBooleanExtra("showOutConfirm", false);
        isOpenVcCharge = getIntent().getBooleanExtra("isOpenVcCharge", false);
    }
}
