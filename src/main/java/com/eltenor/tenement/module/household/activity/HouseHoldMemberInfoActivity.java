/*
 * Shows one resident's details and offers the actions on that resident: editing the base data, the
 * face photo and the valid date, deletion, face preview, and a temporary pass through the title
 * bar's right action. onBeforeInitView reads the member id, house text and burId. initContent then
 * registers with EventBus, wraps the content in a LoadService whose reload requests the member
 * again, wires the click listeners and starts the load. The presenter answers through showMember,
 * which stores the HouseMember and fills the views, or through the error callbacks. Every action
 * first checks that member is loaded, and both a saved valid date and a deletion post
 * MANAGE_MEMBER_REFRESH on EventBus.
 */
package com.eltenor.tenement.module.household.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.auth.AuthConstant;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.bean.entity.household.HouseMember;
import com.eltenor.tenement.databinding.HouseholdActivityMemberInfoBinding;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.DateUtils2;

import com.alibaba.android.arouter.launcher.ARouter;

import app.household.view.MemberEditView;
import app.household.view.HouseMemberView;

import house.presenter.HouseHoldMemberPresenterImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;

import com.meltevel.community.common.dialog.DialogHelper;

import com.meltevel.community.common.dialog.listener.DateSelectListener;

import com.meltevel.community.common.loading.core.LoadSir;

import app.account.AccountConfigHolder;

/**
 * 住户详情
 */
@Route(path = "/App/ActivityHouseHoldMemberInfo")
public class HouseHoldMemberInfoActivity extends BaseMvpActivity2<HouseholdActivityMemberInfoBinding, MemberEditView> implements HouseMemberView {

    /**
     * Created in initViewStyle around contentContainer; its reload listener calls loadMember
     * again.
     */
    private LoadService loadService;

    private String houseInfo; // 房屋信息
    private Long burId;
    /**
     * Null until showMember runs; every click handler and onRightClick return with a toast while
     * it is null.
     */
    private HouseMember member; // 住户详情

    /**
     * Comes from the id extra, 0 when absent, and is the key for loading, editing, the face
     * screen, the valid date and deletion.
     */
    private Integer memberId;
    /**
     * Read in loadData before the load starts, so fillMemberInfo sees its value when it masks the
     * mobile and ID card numbers.
     */
    private boolean hasSensitivityPermission; // 是否有权限查看敏感信息

    /**
     * 初始化视图监听
     */
    private void initViewListener() {
        // 修改基本信息
        viewBinding.updateInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (member == null) {
                    showToast("当前人员信息未加载");
                    return;
                }
                // Only memberId is passed to the modify screen.
                ARouter.getInstance().build("/App/ActivityHouseHoldModify")
                        .withInt("id", memberId)
                        .navigation();

            }
        });

        // 修改人脸
        viewBinding.updateFaceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (member == null) {
                    showToast("当前人员信息未加载");
                    return;
                }
                // The face screen gets the current image URL and picture state, initUpload true,
                // and the member id as peopleId.
                ARouter.getInstance().build("/App/ActivityIntoFaceResult")
                        .withString("imageUrl", member.getFaceImg())
                        .withString("title", "人脸录入")
                        .withBoolean("initUpload", true)
                        .withString("picState", member.getPicState())
                        .withInt("peopleId", memberId).navigation();
            }
        });

        // 修改人员有效期
        viewBinding.updateValidDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (member == null) {
                    showToast("当前人员信息未加载");
                    return;
                }
                List<String> menuList = new ArrayList<>();
                menuList.add("手动设置时间");
                menuList.add("跟随房屋有效期一致");
                // The choice is by index: 0 opens a date picker, and 1 makes the valid date follow
                // the house's.
                BottomMenu.showStringList("修改有效期", null, menuList, new OnMenuItemClickListener<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                        if (index == 0) {
                            Date date = null;
                            // validDate is kept in seconds, so a stored 1700000000 becomes new
                            // Date(1700000000000L) as the picker's start value; a null or 0
                            // validDate passes null instead.
                            if (member.getValidDate() != null && member.getValidDate() > 0) {
                                date = new Date(member.getValidDate() * 1000L);
                            }
                            DialogHelper.showDatePicker(getAppCompat(), "设置人员有效期", date, new DateSelectListener() {
                                @Override
                                public void onDateSelected(Date date) {
                                    // The picked date is sent back in seconds, e.g. 1700000000000
                                    // ms / 1000 = 1700000000, with false for the hand-set choice,
                                    // unlike true with null below.
                                    presenter.updateValidDate(memberId,
                                            false,
                                            DateUtils2.date2Millis(date)/1000L);
                                }
                            });
                        } else if (index == 1) {
                            // No date is sent when following the house; onValidDateSaved reloads
                            // the member once the presenter reports success.
                            presenter.updateValidDate(memberId, true, null);
                        }
                        return false;
                    }
                }).setCancelButton(R.string.close);
            }
        });

        // 删除
        viewBinding.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (member == null) {
                    showToast("当前人员信息未加载");
                    return;
                }
                // The confirmation dialog is titled with the member's name, and only its OK button
                // starts the deletion.
                DialogHelper.showMessageDialog(getAppCompat(), member.getName(),
                        "确定要删除该住户吗？",
                        getString(R.string.ok),
                        getString(R.string.cancel))
                        .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog dialog, View v) {
                                // Success arrives in onMemberDeleted, failure in showDeleteError.
                                presenter.deleteMember(memberId);
                                return false;
                            }
                        });
            }
        });

        // 人脸预览
        viewBinding.faceImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (member == null) {
                    showToast("当前人员信息未加载");
                    return;
                }
                // Without a face URL the preview screen is never opened, so it never gets an empty
                // list.
                if (StringUtils.isEmpty(member.getFaceImg())) {
                    showToast("当前人员未采集人脸信息");
                    return;
                }
                ArrayList<String> photos = new ArrayList<>();
                photos.add(member.getFaceImg());
                // The preview screen receives a one-item list and starts at position 0.
                ARouter.getInstance().build("/Architecture/ActivityPhotoPreview")
                        .withStringArrayList("images", photos)
                        .withInt("position", 0).navigation();
            }
        });
    }

    /**
     * 初始化页面样式
     */
    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(getContext(), viewBinding.refreshLayout);
        // The loading, error and success pages replace contentContainer, and onReload repeats the
        // member request with the same memberId.
        loadService = LoadSir.getDefault().register(viewBinding.contentContainer, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.loadMember(memberId);
            }
        });
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // The permission and the rule flag are read from AccountConfigHolder at load time; the
        // right action is hidden unless the rule is enabled.
        hasSensitivityPermission = AccountConfigHolder.getInstance().getAuthConfig().hasPermission(AuthConstant.HouseMember_Sensitivity);
        boolean enable = AccountConfigHolder.getInstance().getPunitConfig().isRuleEnable();
        getTitleBar().getRightView().setVisibility(enable ? View.VISIBLE : View.GONE);
        // Called last, so the permission flag is set before fillMemberInfo can run.
        presenter.loadMember(memberId);
    }

    /**
     * 填充人员信息
     */
    private void fillMemberInfo() {
        // 姓名
        viewBinding.nameText.setText(member.getName());
        // 住户类型
        String typeStr = member.getTypeStr();
        // The type row is hidden when the text is empty, but its text is set either way.
        viewBinding.typeLayout.setVisibility(StringUtils.isNotEmpty(typeStr) ? View.VISIBLE : View.GONE);
        viewBinding.typeText.setText(member.getTypeStr());
        // 性别
        viewBinding.genderText.setText(member.getGenderStr());
        // 手机号码
        String mobile = member.getMobile();
        // Without the sensitivity permission the mobile number and ID card number are masked here.
        if (!hasSensitivityPermission) {
            // Uses the project's own StringUtils, written out in full because the imported
            // StringUtils comes from another package.
            mobile = com.eltenor.tenement.base.architecture.utils.StringUtils.maskMobile(mobile);
        }
        viewBinding.mobileText.setText(mobile);
        // 房屋信息
        viewBinding.houseInfoText.setText(houseInfo);
        // 身份证号码
        String idCard = member.getIdCard();
        if (!hasSensitivityPermission) {
            idCard = AppUtil.maskRange(idCard, 0, 0);
        }
        viewBinding.cardNoText.setText(idCard);
        // 人员有效期
        viewBinding.validDateText.setText(member.getValidDateStr());
        // 人脸状态
        viewBinding.faceStateText.setText(member.getPicStateStr());
        // 人脸信息
        if (!com.meltevel.community.common.util.StringUtils.isEmpty(member.getFaceImg())) {
            // The face row shows only for a non-empty image URL; Glide decodes it as a bitmap,
            // center-crops it and shows the loading placeholder until it arrives.
            viewBinding.faceLayout.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(getContext()).asBitmap()
                    .load(member.getFaceImg())
                    .centerCrop()
                    .placeholder(R.mipmap.ic_image_loading)
                    .into(viewBinding.faceImage);
        } else {
            viewBinding.faceLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void onValidDateSaved() {
        // The member is fetched again so the new date shows, and MANAGE_MEMBER_REFRESH is posted
        // to EventBus subscribers.
        presenter.loadMember(memberId);
        EventBus.getDefault().post(new BaseEvent(Event.MANAGE_MEMBER_REFRESH));
    }

    @Override
    public void showMemberError(String code, String message) {
        // A failed member load is reported only as a toast.
        showToast(message);
    }

    @Override
    public void showMember(HouseMember member) {
        // The member is stored before fillMemberInfo reads it, and the content page is shown only
        // after the views are filled.
        this.member = member;
        fillMemberInfo();
        loadService.showSuccess();
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Registered before the load so onBaseEvent can receive refresh events; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        initViewStyle();
        initViewListener();
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent baseEvent) {
        // Only MANAGE_MEMBER_INFO_REFRESH is handled, reloading this member on the main thread;
        // other events are ignored.
        switch (baseEvent.getEvent()) {
            case MANAGE_MEMBER_INFO_REFRESH:
                presenter.loadMember(memberId);
                break;
        }
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // Missing extras give memberId 0, houseInfo null and burId -1L.
        memberId = getIntent().getIntExtra("id", 0);
        houseInfo = getIntent().getStringExtra("houseInfo");
        burId = getIntent().getLongExtra("burId", -1L);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so EventBus holds no reference to the finished
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        if (member == null) {
            showToast("当前人员信息未加载");
            return;
        }
        // houseInfo is put as a Serializable and burId as a String, so the default -1L becomes
        // "-1"; the person id comes from the loaded member, not memberId.
        ARouter.getInstance().build("/App/ActivityTempPassEdit")
                .withSerializable("houseInfo", houseInfo)
                .withString("burId", String.valueOf(burId))
                .withString("peopleName", member.getName())
                .withInt("peopleId", member.getId()).navigation();
    }

    @Override
    public void onMemberDeleted() {
        // After deletion the refresh event is posted and the screen closes.
        showToast("删除成功");
        EventBus.getDefault().post(new BaseEvent(Event.MANAGE_MEMBER_REFRESH));
        finish();
    }

    @Override
    protected MemberEditView createPresenter() {
        return new HouseHoldMemberPresenterImpl(this);
    }

    @Override
    public void showSaveError(String code, String message) {
        showToast(message);
    }

    @Override
    public void showDeleteError(String code, String message) {
        // A failed deletion replaces the content with the error page and writes message into its
        // message_text view; the reload listener from initViewStyle calls loadMember.
        loadService.showCallback(ErrorCallback.class);
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView messageText = view.findViewById(R.id.message_text);
                messageText.setText(message);
            }
        });
    }

}
