/*
 * Shows a unit's door channels as a multi-select list and turns the chosen ones into AuthBean
 * entries holding channel ids, plus fnums from a follow-up screen for lift-control channels. The
 * intent's "type" extra sets the mode: type 1 hands the selection back to the caller as a result.
 * Type 2 loads the member record, saves the selection through the presenter, then opens the
 * check-member result screen. Extras are read in onBeforeInitView, and initContent builds the
 * adapter before channels are requested. Any selection passed in is applied when the channel list
 * arrives. Unless admin is checked, lift-control channels go through a second screen whose reply
 * completes the submission.
 */
package com.eltenor.tenement.module.househr;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.utils.DebugLog;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.household.AuthBean;
import com.eltenor.tenement.base.bean.entity.household.HouseMember;
import com.eltenor.tenement.base.bean.entity.unit.FentaTo;
import com.eltenor.tenement.databinding.ActivityChannelAuthBinding;

import app.household.DoorSettingView;
import app.household.HouseholdView;
import app.household.presenter2.HousePeoplePresenter;
import app.user.UserManager;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

@Route(path = "/App/ActivityHouseHrChannelList")
public class ChannelListActivity extends BaseMvpActivity2<ActivityChannelAuthBinding, DoorSettingView>
        implements HouseholdView {

    private ChannelListAdapter channelAdapter;
    private final ArrayList<FentaTo> channelList = new ArrayList<>();
    /**
     * 1 returns the selection to the caller and 2 updates a member; the default is 1.
     */
    private int actionType;
    private Integer peopleId;
    private Long punitId;
    private HouseMember houseMember;
    private boolean adminEnabled;
    private boolean adminChecked;
    /**
     * Rebuilt on every submit; it is also the list whose fnums are filled in from the lift-control
     * screen's reply.
     */
    private final ArrayList<AuthBean> selectedAuthBeans = new ArrayList<>();
    /**
     * The earlier selection passed in through "selectChannel"; it is applied once the channels
     * load.
     */
    private final List<AuthBean> initialAuthBeans = new ArrayList<>();

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        actionType = getIntent().getIntExtra("type", 1);
        peopleId = getIntent().getIntExtra("peopleId", 0);
        punitId = getIntent().getLongExtra("punitId", 0);
        adminEnabled = getIntent().getBooleanExtra("adminEnable", true);

        // A missing or zero unit id falls back to the logged-in user's unit.
        if (punitId == null || punitId == 0) {
            punitId = UserManager.getInstance().getUser().getPunitId();
        }

        initialAuthBeans.clear();

        // The incoming admin flag is read only when admin is enabled; an "isAdmin" value of 1
        // means checked.
        if (adminEnabled && getIntent().hasExtra("isAdmin")) {
            adminChecked = getIntent().getIntExtra("isAdmin", 0) == 1;
        }

        if (getIntent().hasExtra("selectChannel")) {
            Object selectedChannels = getIntent().getSerializableExtra("selectChannel");
            if (selectedChannels != null) {
                initialAuthBeans.addAll((ArrayList<AuthBean>) selectedChannels);
            }
        }
    }

    @Override
    protected DoorSettingView createPresenter() {
        return new HousePeoplePresenter(this);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        initViewStyle();
        initViewListener();
        loadChannels();
    }

    private void initViewStyle() {
        // Mode 2 gets the "authorize channels" title; every other mode gets the plain channel-list
        // title.
        getTitleBar().setTitle(actionType == 2 ? "授权通道" : "通道列表");

        StatusBarUtils.fitStatusBar(this, viewBinding.refreshLayout);

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), 0,
                R.drawable.divider_item));

        // The adapter shares channelList, so showDoorChannels refills the adapter's data by
        // changing this list in place.
        channelAdapter = new ChannelListAdapter(channelList);
        channelAdapter.bindToRecyclerView(viewBinding.recyclerView);

        updateAdminCheckIcon();
    }

    private void loadChannels() {
        presenter.loadDoorChannels(punitId);

        // In mode 2 the member record is fetched as well, because finishWithResult needs it to
        // send the update.
        if (actionType == 2 && peopleId != null) {
            presenter.loadMember(punitId, peopleId);
        }
    }

    private void initViewListener() {
        channelAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int viewId = view.getId();
            // Only taps on the row container toggle selection, and the select-all icon is
            // refreshed after each change.
            if (viewId == R.id.container) {
                channelAdapter.toggleSelection(position);
                updateSelectAllIcon();
            }
        });

        viewBinding.checkAllText.setOnClickListener(this::onSelectAllClick);
        viewBinding.authText.setOnClickListener(this::onAdminCheckClick);
        viewBinding.confirmButton.setOnClickListener(this::onSubmitClick);
    }

    private void updateSelectAllIcon() {
        // The checked icon appears only when the selected count reaches the list size, matching
        // the per-row icons in the adapter.
        Drawable drawable = getResources().getDrawable(channelAdapter.getSelectedCount() >= channelList.size() ?
                R.mipmap.selected_nor : R.mipmap.selected_pre);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        viewBinding.checkAllText.setCompoundDrawables(drawable, null, null, null);
    }

    private void updateAdminCheckIcon() {
        viewBinding.authText.setVisibility(adminEnabled ? View.VISIBLE : View.GONE);
        Drawable drawable = getResources().getDrawable(adminChecked ? R.mipmap.ic_work_checkbox_selected : R.mipmap.ic_work_checkbox_normal);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        viewBinding.authText.setCompoundDrawables(drawable, null, null, null);
    }

    private void onSelectAllClick(View view) {
        channelAdapter.toggleSelectAll();
        updateSelectAllIcon();
    }

    private void onAdminCheckClick(View view) {
        toggleAdminMode();
    }

    private void onSubmitClick(View view) {
        submitSelection();
    }

    private void toggleAdminMode() {
        // Turning admin on needs at least one selected lift-control channel (isLc == 1). Otherwise
        // a toast asks for one and the box stays unchecked. Turning it off always works.
        if (!adminChecked) {
            boolean hasLiftControl = false;
            for (Integer position : channelAdapter.getSelectedPositions()) {
                FentaTo channel = channelList.get(position);
                if (channel.getIsLc() == 1) {
                    hasLiftControl = true;
                    break;
                }
            }
            if (!hasLiftControl) {
                showToast("请先选择有梯控通道");
                adminChecked = false;
            } else {
                adminChecked = true;
            }
            updateAdminCheckIcon();
        } else {
            adminChecked = false;
            updateAdminCheckIcon();
        }
    }

    private void submitSelection() {
        Iterator<Integer> iterator = channelAdapter.getSelectedPositions().iterator();

        // Mode 2 needs at least one channel; mode 1 may submit an empty selection.
        if (actionType == 2 && !iterator.hasNext()) {
            showToast("请选择授权的通道");
            return;
        }

        selectedAuthBeans.clear();
        ArrayList<FentaTo> lcChannels = new ArrayList<>();
        boolean hasLiftControl = false;

        // Each selected position yields an AuthBean whose dchId is the channel id as text.
        // Example: positions {0, 2}, where only channel 2 has isLc 1, give two beans, and
        // lcChannels holds channel 2 alone.
        while (iterator.hasNext()) {
            Integer position = iterator.next();
            FentaTo channel = channelList.get(position);

            if (channel.getIsLc() == 1) {
                lcChannels.add(channel);
                hasLiftControl = true;
            }

            AuthBean authBean = new AuthBean();
            authBean.setDchId(channel.getId() + "");
            selectedAuthBeans.add(authBean);
        }

        // With admin checked the activity finishes at once with isAdmin 1 and skips the
        // lift-control screen. Otherwise lift-control channels go to that screen with request code
        // 108, and the flow resumes in onActivityResult.
        if (adminChecked) {
            finishWithResult(1);
        } else if (hasLiftControl) {
            ARouter.getInstance()
                    .build("/App/ActivityHouseHrLCList")
                    .withSerializable("selectLcList", lcChannels)
                    .navigation(getActivity(), 108);
        } else {
            finishWithResult(0);
        }
    }

    private void finishWithResult(int isAdmin) {
        // Mode 1 returns result code 107 carrying the bean list and the admin flag. In mode 2
        // nothing is sent until showMemberInfo has stored the member.
        if (actionType == 1) {
            Intent intent = new Intent();
            intent.putExtra("authBeanList", selectedAuthBeans);
            intent.putExtra("isAdmin", isAdmin);
            setResult(107, intent);
            finish();
        } else if (actionType == 2 && houseMember != null) {
            // The whole member record loaded earlier is sent back with the new isAdmin value and
            // channel list.
            presenter.updateMember(
                    punitId,
                    peopleId,
                    houseMember.getBuId(),
                    houseMember.getBurId(),
                    houseMember.getName(),
                    Integer.valueOf(houseMember.getType()),
                    houseMember.getMobile(),
                    houseMember.isOpenDoorPush(),
                    houseMember.getIdCard(),
                    houseMember.getCardType(),
                    Integer.valueOf(houseMember.getGender()),
                    houseMember.getNationCode(),
                    houseMember.getNationalityCode(),
                    houseMember.getBirthPlace(),
                    houseMember.getDateOfBirth(),
                    houseMember.getHouseType(),
                    houseMember.getCheckInTime(),
                    houseMember.getPcategory(),
                    houseMember.getHouseSepState(),
                    houseMember.getComeTime(),
                    houseMember.getEngLastName(),
                    houseMember.getEngName(),
                    houseMember.getVisaValidPeriod(),
                    isAdmin,
                    selectedAuthBeans
            );
        }
    }

    @Override
    public void showMemberInfo(HouseMember houseMember) {
        this.houseMember = houseMember;
    }

    @Override
    public void showMemberError(String message) {
        // Without the member record the update cannot be built, so the screen closes.
        showToast(message);
        finish();
    }

    @Override
    public void showUpdateError(String message) {
        showToast(message);
    }

    @Override
    public void showDoorChannels(List<FentaTo> channels) {
        // The empty view is set here so it only appears once a load has answered.
        channelAdapter.setEmptyView(R.layout.data_empty_view);
        channelList.clear();

        if (channels != null) {
            channelList.addAll(channels);
        }

        // Each incoming bean selects the first channel with the same id. Its non-empty fnums are
        // copied onto that channel, so they travel in lcChannels to the lift-control screen.
        if (!channelList.isEmpty() && initialAuthBeans != null && !initialAuthBeans.isEmpty()) {
            for (AuthBean authBean : initialAuthBeans) {
                String dchId = authBean.getDchId();
                String fnums = authBean.getFnums();

                for (int i = 0; i < channelList.size(); i++) {
                    if (dchId.equals(channelList.get(i).getId() + "")) {
                        channelAdapter.toggleSelection(i);
                        if (!TextUtils.isEmpty(fnums)) {
                            channelList.get(i).setFnums(fnums);
                        }
                        break;
                    }
                }
            }
        }

        channelAdapter.notifyDataSetChanged();
        updateSelectAllIcon();
    }

    @Override
    public void showMemberUpdated() {
        // A successful update leads to the check-member result screen and closes this
        // list.
        ARouter.getInstance().build("/App/ActivityHouseHrCheckMemberResult").navigation();
        finish();
    }

    @Override
    public void showErrorMessage(String message) {
        showToast(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DebugLog.log("requestCode = " + requestCode + "resultCode=" + resultCode);
        // A reply without data, such as backing out of the lift-control screen, returns early and
        // keeps this screen and its selection as they were.
        if (data == null) {
            return;
        }

        // Only result code 108 carrying DoorChaneLC is handled. Each returned channel's non-empty
        // fnums go onto the AuthBean with the same id, then the result is finished with 0.
        if (108 == resultCode && data.hasExtra("DoorChaneLC")) {
            ArrayList<FentaTo> channels = (ArrayList<FentaTo>) data.getSerializableExtra("DoorChaneLC");
            for (FentaTo channel : channels) {
                String dchId = channel.getId() + "";
                String fnums = channel.getFnums();
                if (TextUtils.isEmpty(fnums)) {
                    continue;
                }
                for (AuthBean authBean : selectedAuthBeans) {
                    if (authBean.getDchId().equals(dchId)) {
                        authBean.setFnums(fnums);
                        break;
                    }
                }
            }
            finishWithResult(0);
        }
    }
}
