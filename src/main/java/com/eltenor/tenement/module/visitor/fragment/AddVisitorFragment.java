/*
 * Form for registering a visitor. It reads a unit id, a register type and a visitor config from
 * its arguments, then uses them to set which rows show, the date bounds for expiry and the
 * use-count choices. Each row opens a picker screen whose result returns through
 * `onActivityResult` or a helper callback. A captured face image arrives as an EventBus event. On
 * commit, the inputs are validated and every field is handed to the hosting `AddVisitorActivity`'s
 * `submitVisitor`, so this fragment must live in that activity.
 */
package com.eltenor.tenement.module.visitor.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseFragment2;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.architecture.em.visitor.VisitorRegisterTypeEm;
import com.eltenor.tenement.base.bean.entity.common.CheckItem;
import com.eltenor.tenement.base.bean.entity.household.AuthBean;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorConfig;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorInfoBO;
import com.eltenor.tenement.databinding.VisitorFragmentAddBinding;
import com.eltenor.tenement.module.visitor.activity.AddVisitorActivity;
import com.meltevel.community.common.result.ActivityResultHelper;
import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ToastUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.meltevel.community.common.dialog.DialogHelper;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddVisitorFragment extends BaseFragment2<VisitorFragmentAddBinding> {

    /**
     * Unit id from the arguments, passed to the house and channel pickers and to the submit call.
     */
    private Long punitId;
    private VisitorRegisterTypeEm registerType;
    private VisitorConfig config;

    /**
     * Set only by a `RESULT_OK` return from request 101. Commit is blocked while it is null.
     */
    private VisitorInfoBO visitorInfo;
    /**
     * Destination id as text. It is filled by the house picker and is required only for the Normal
     * register type.
     */
    private String houseId;
    /**
     * Null until the user picks a date. It drives the expiry text and must be set before commit.
     */
    private Date expireDate;
    /**
     * Stays null when the config count limit is -1, and the count picker is then handed a null
     * list.
     */
    private List<CheckItem> countItems;
    /**
     * Channels chosen on the channel list screen. They are read only when that screen returns with
     * result code 107.
     */
    private List<AuthBean> selectedAuthBeans;

    /**
     * Current use-count choice. An id of -1 means no limit.
     */
    private CheckItem selectedCountItem;
    /**
     * `startDate` is the time of view setup and serves as the picker minimum. `maxExpireDate` is
     * left null when the config day limit is -1.
     */
    private Date startDate, maxExpireDate;
    /**
     * Local path of the captured face image. Null or empty means no image.
     */
    private String facePath;

    /**
     * The keys written here must match those read in `onInitView`. `punitId` is unboxed by
     * `putLong`, so it must not be null.
     */
    public static Bundle newArguments(Long punitId, VisitorRegisterTypeEm registerType, VisitorConfig config) {
        Bundle bundle = new Bundle();
        bundle.putLong("punitId", punitId);
        bundle.putInt("type", registerType.getVal());
        bundle.putSerializable("config", config);
        return bundle;
    }

    @Override
    protected void onInitView() {

        // The register type falls back to Common when no type key is present.
        if (getArguments() != null) {
            punitId = getArguments().getLong("punitId");
            registerType = VisitorRegisterTypeEm.getOfVal(getArguments().getInt("type", VisitorRegisterTypeEm.Common.getVal()));
            config = (VisitorConfig) getArguments().getSerializable("config");
        }

        // Registered here so `onBaseEvent` can receive face-capture events, and unregistered in
        // `onDestroy`.
        EventBus.getDefault().register(this);

        initViewStyle();
        initViewListener();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 101 returns visitor info, 102 the use count and 104 a house. Request 103 returns
        // channels and expects result code 107 rather than `RESULT_OK`.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            visitorInfo = (VisitorInfoBO) data.getSerializableExtra("visitorInfo");
            updateVisitorName();
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK && data != null) {
            selectedCountItem = (CheckItem) data.getSerializableExtra("data");
            updateCountText();
        } else if (requestCode == 104 && resultCode == Activity.RESULT_OK && data != null) {
            viewBinding.tvHouse.setText(data.getStringExtra("name"));
            // An absent `burId` extra becomes the text "-1".
            houseId = String.valueOf(data.getIntExtra("burId", -1));
        } else if (requestCode == 103 && resultCode == 107 && data != null) {
            selectedAuthBeans = (ArrayList<AuthBean>) data.getSerializableExtra("authBeanList");
            updateAuthText();
        }
    }

    /**
     * Delivered on the main thread because the handler updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        if (event.getEvent() == Event.CHOOSE_FACE_SUCCESS) {
            facePath = (String) event.getData();
            updateFaceImage();
        }
    }

    private void initViewStyle() {

        StatusBarUtils.initRefreshLayout(getContext(), viewBinding.srlMain);

        // The channel and house rows are shown only for the Normal register type.
        if (registerType == VisitorRegisterTypeEm.Normal) {
            viewBinding.llChannelContainer.setVisibility(View.VISIBLE);
            viewBinding.llHouseContainer.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llChannelContainer.setVisibility(View.GONE);
            viewBinding.llHouseContainer.setVisibility(View.GONE);
        }

        // The same calendar gives the start and the limit, and `startDate` is read before the add.
        // For example, with a day limit of 7 and setup at 10:00 on a Monday, the maximum is 10:00
        // the next Monday.
        Calendar calendar = Calendar.getInstance();
        startDate = calendar.getTime();
        if (config.getDayLimit() != -1) {
            calendar.add(Calendar.DAY_OF_YEAR, config.getDayLimit());
            maxExpireDate = calendar.getTime();
        }
        // `expireDate` is still null at this point, so the expiry text starts empty.
        updateExpireDateText();

        // For example, a Common type with a limit of 3 gives unlimited, 1, 2 and 3. Any other type
        // with a limit of 3 gives 1, 2 and 3. A limit of 0 adds only a "use 0 times" item.
        if (config.getCountLimit() != -1) {
            countItems = new ArrayList<>();

            if (registerType == VisitorRegisterTypeEm.Common) {
                countItems.add(new CheckItem(-1, "不限制次数"));
            }

            if (config.getCountLimit() > 0) {
                for (int i = 1; i <= config.getCountLimit();i++) {
                    countItems.add(new CheckItem(i, String.format("使用%d次", i)));
                }
            } else {
                countItems.add(new CheckItem(0, String.format("使用%d次", 0)));
            }

            // The default is the last item, which is the largest count, or 0 when the limit is 0.
            selectedCountItem = countItems.get(countItems.size() - 1);
        }
        updateCountText();

        // The face section shows only when `getShowFace()` is 1.
        viewBinding.faceLayout.setVisibility(config.getShowFace() == 1 ? View.VISIBLE : View.GONE);
    }

    private void initViewListener() {

        // Every clickable row funnels into `onViewClick`, which switches on the view id.
        viewBinding.llVisitorInfo.setOnClickListener(v -> onViewClick(v));
        viewBinding.llHouse.setOnClickListener(v -> onViewClick(v));
        viewBinding.llExpireTime.setOnClickListener(v -> onViewClick(v));
        viewBinding.llUseCount.setOnClickListener(v -> onViewClick(v));
        viewBinding.llChannel.setOnClickListener(v -> onViewClick(v));
        viewBinding.addFaceImage.setOnClickListener(v -> onViewClick(v));
        viewBinding.faceImage.setOnClickListener(v -> onViewClick(v));
        viewBinding.deleteFaceImage.setOnClickListener(v -> onViewClick(v));
        viewBinding.commit.setOnClickListener(v -> onViewClick(v));
    }

    private void onViewClick(View v) {

        switch (v.getId()) {
            case R.id.llVisitorInfo: {

                // Passes the current visitor info and three config flags, so the edit screen can
                // prefill and show options that match the config.
                Postcard postcard = ARouter.getInstance().build("/App/ActivityVisitorEditInfo")
                        .withSerializable("visitorInfo", visitorInfo)
                        .withBoolean("showOutConfirm", config.showOutConfirm())
                        .withBoolean("isOpenVcCharge", config.isOpenVcCharge())
                        .withBoolean("isOpenCar", config.isOpenCar());
                // resolve the route so its destination can be started for a result
                LogisticsCenter.completion(postcard);
                // Starting the resolved destination this way makes the result come back to this
                // fragment's `onActivityResult` with code 101.
                Intent intent = new Intent(getActivity(), postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                startActivityForResult(intent, 101);
                break;
            }
            case R.id.llHouse: {

                Postcard postcard = ARouter.getInstance().build("/Room/ActivitySelect")
                        .withLong("punitId", punitId);
                LogisticsCenter.completion(postcard);
                Intent intent = new Intent(getContext(), postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                // The house result comes back through this callback, not `onActivityResult`. The
                // id is read as a long extra with a default of 0.
                ActivityResultHelper.startForResult(getActivity(), intent, new ActivityResultHelper.ActivityResultCallback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {

                        // A cancelled pick keeps the previous house.
                        if (resultCode != Activity.RESULT_OK)
                            return;

                        viewBinding.tvHouse.setText(data.getStringExtra("houseInfo"));
                        houseId = String.valueOf(data.getLongExtra("burId", 0L));
                    }
                });

                break;
            }
            case R.id.llExpireTime: {
                // Before any date is chosen, the picker opens at one hour from now. It is bounded
                // by `startDate` and `maxExpireDate`.
                Date date = expireDate;
                if (date == null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(new Date());
                    calendar.add(Calendar.HOUR, 1);
                    date = calendar.getTime();
                }

                DialogHelper.showDatePicker((AppCompatActivity) getActivity(), "选择失效日期",
                        date, startDate, maxExpireDate,
                        date1 -> onExpireDateSelected(date1));
                break;
            }
            case R.id.llUseCount: {

                // Sends the current id, or -1 when nothing is selected, so the list screen can
                // mark the current choice.
                Postcard postcard = ARouter.getInstance().build("/App/ActivityCommonCheckItem")
                        .withString("title", "选择次数")
                        .withSerializable("data", (Serializable) countItems)
                        .withInt("id", selectedCountItem != null ? selectedCountItem.getId() : -1);
                LogisticsCenter.completion(postcard);
                Intent intent = new Intent(getActivity(), postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                startActivityForResult(intent, 102);
                break;
            }
            case R.id.llChannel: {

                // Opens the channel list without admin rights and passes the current selection,
                // which may be null.
                Postcard postcard = ARouter.getInstance().build("/App/ActivityHouseHrChannelList")
                        .withBoolean("adminEnable", false)
                        .withSerializable("selectChannel", (Serializable) selectedAuthBeans)
                        .withLong("punitId", punitId);
                LogisticsCenter.completion(postcard);
                Intent intent = new Intent(getActivity(), postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                startActivityForResult(intent, 103);
                break;
            }
            case R.id.addFaceImage:

                // The capture screen's result does not come back here as an activity result. It
                // arrives as a `CHOOSE_FACE_SUCCESS` event.
                ARouter.getInstance().build("/App/ActivityIntoFaceStart").navigation();
                break;
            case R.id.faceImage: {

                // Previews the single local face file at index 0.
                ArrayList<String> imgs = new ArrayList<>();
                imgs.add(facePath);
                ARouter.getInstance().build("/Architecture/ActivityPhotoPreview")
                        .withStringArrayList("images", imgs)
                        .withInt("position", 0)
                        .withBoolean("localFile", true)
                        .navigation();
                break;
            }
            case R.id.deleteFaceImage:
                // An empty path restores the add button and sends no file on commit.
                facePath = "";
                updateFaceImage();
                break;
            case R.id.commit:

                // Once validation passes, visitorInfo and expireDate are non-null and the person
                // count is a whole number.
                if (validateInput()) {

                    // `validateInput` has already parsed this same trimmed text, so the parse
                    // below succeeds.
                    String personCountStr = viewBinding.etPersonCount.getText().toString().trim();
                    String remark = viewBinding.etRemark.getText().toString().trim();
                    // The count id is -1 when no count list was built.
                    int countId = selectedCountItem != null ? selectedCountItem.getId() : -1;
                    // No file is sent when there is no face path. The expiry is sent as the shown
                    // "yyyy-MM-dd HH:mm" text, not as the `Date`.
                    File file = StringUtils.isEmpty(facePath) ? null : new File(facePath);

                    ((AddVisitorActivity)getActivity()).submitVisitor(
                            registerType,
                            punitId,
                            visitorInfo.getCarPlate(),
                            visitorInfo.getName(),
                            visitorInfo.getMobile(),
                            Integer.parseInt(personCountStr),
                            houseId,
                            visitorInfo.getVisitorTypeId(),
                            remark,
                            viewBinding.tvExpireTime.getText().toString().trim(),
                            countId,
                            visitorInfo.isOutConfirm(),
                            selectedAuthBeans,
                            file,
                            visitorInfo.getSelectedParkChannelList(),
                            visitorInfo.isCarCharge(), visitorInfo.getCarTypeId());
                }

                break;
        }
    }

    /**
     * Checks run in order, and the first failure shows a toast and returns `false`. The
     * missing-visitor message reuses the visitor field's hint text.
     */
    private boolean validateInput() {

        if (visitorInfo == null) {
            ToastUtils.showShort(viewBinding.tvVisitorInfo.getHint().toString());
            return false;
        }

        if (registerType == VisitorRegisterTypeEm.Normal) {
            if (StringUtils.isEmpty(houseId)) {
                ToastUtils.showShort("请选择目的地");
                return false;
            }
        }

        if (expireDate == null) {
            ToastUtils.showShort("请选择失效日期");
            return false;
        }

        // Whitespace-only input counts as empty after trimming. Text such as "abc" or a value
        // beyond the int range fails the parse and gets the same message.
        String personCountStr = viewBinding.etPersonCount.getText().toString().trim();
        if (StringUtils.isEmpty(personCountStr)) {
            ToastUtils.showShort("请输入随行人数");
            return false;
        }
        try {
            Integer.parseInt(personCountStr);
        } catch (NumberFormatException e) {
            ToastUtils.showShort("请输入随行人数");
            return false;
        }

        return true;
    }

    private void onExpireDateSelected(Date date) {
        this.expireDate = date;
        updateExpireDateText();
    }

    private void updateCountText() {

        // An id of 3 shows "使用3次". A null choice or an id of -1 shows the unlimited text.
        if (selectedCountItem != null && selectedCountItem.getId() != -1) {
            viewBinding.tvUseCount.setText(String.format("使用%d次", selectedCountItem.getId()));
        } else {
            viewBinding.tvUseCount.setText("不限制");
        }
    }

    private void updateExpireDateText() {

        if (expireDate != null) {
            String expireText = DateUtils2.format(expireDate, "yyyy-MM-dd HH:mm");
            viewBinding.tvExpireTime.setText(expireText);
        } else {
            viewBinding.tvExpireTime.setText("");
        }
    }

    private void updateAuthText() {
        // Only whether any channel is selected is shown, not which ones.
        if (selectedAuthBeans == null || selectedAuthBeans.isEmpty()) {
            viewBinding.tvChannel.setText("");
        } else {
            viewBinding.tvChannel.setText("已选中授权通道");
        }
    }

    private void updateVisitorName() {
        viewBinding.tvVisitorInfo.setText(visitorInfo != null
                ? visitorInfo.getName()
                : "");
    }

    /**
     * With a path, the add button is swapped for the preview and delete buttons, and Glide loads
     * the file into the preview. Without a path, the views are reversed.
     */
    private void updateFaceImage() {
        if (!StringUtils.isEmpty(facePath)) {
            viewBinding.addFaceImage.setVisibility(View.GONE);
            viewBinding.deleteFaceImage.setVisibility(View.VISIBLE);
            viewBinding.faceImage.setVisibility(View.VISIBLE);
            Glide
                    .with(getContext())
                    .load(new File(facePath))
                    .into(viewBinding.faceImage);
        } else {
            viewBinding.addFaceImage.setVisibility(View.VISIBLE);
            viewBinding.deleteFaceImage.setVisibility(View.GONE);
            viewBinding.faceImage.setVisibility(View.GONE);
        }
    }
}
