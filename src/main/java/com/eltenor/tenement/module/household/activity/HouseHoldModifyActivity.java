/*
 * Edits one household member. The house id comes from the launching intent, and the activity
 * builds an uploader view and an extra-fields editor view. When the uploader shows its uploaded
 * URLs, it asks the presenter to load the member, and showMember then fills the form. Gender, card
 * type and people type are held in fields and picked from a bottom menu; other attribute types go
 * to the editor's own picker. An ID card scan (request 104) or a channel pick (request 103, result
 * 107) updates the form through onActivityResult. Submit gathers every field for the presenter; on
 * success, showMemberInfo posts refresh events and closes the screen.
 */
package com.eltenor.tenement.module.household.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import memberinfo.MemberInfoEditView;
import memberinfo.MemberInfoRequiredView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.bean.em.common.PeopleAttrType;
import com.eltenor.tenement.base.bean.entity.common.MemberInfoEditResult;
import com.eltenor.tenement.base.bean.entity.common.PeopleAttr;
import com.eltenor.tenement.base.bean.entity.household.AuthBean;
import com.eltenor.tenement.base.bean.entity.household.HouseMember;
import com.eltenor.tenement.databinding.HouseholdActivityEditBinding;
import com.eltenor.tenement.platform.idcard.bean.IdcardOcrResult;
import com.eltenor.tenement.platform.idcard.em.IdcardOcrResultName;
import com.eltenor.tenement.platform.permission.bean.PermissionExtra;
import com.eltenor.tenement.platform.permission.bean.PermissionItem;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.util.KeyboardUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;

import app.household.view.MemberRecordView;
import app.household.view.PeopleAttrFormView;

import house.presenter.HousePeopleEditPresenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.platform.permission.service.PermissionService;
import org.greenrobot.eventbus.EventBus;
import app.user.UserManager;
import config.AboutConfig;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Registered with ARouter under this path so other screens can open it by path; the caller
 * supplies the member id as the int extra "id".
 */
@Route(path = "/App/ActivityHouseHoldModify")
public class HouseHoldModifyActivity extends BaseMvpActivity2<HouseholdActivityEditBinding, PeopleAttrFormView> implements MemberRecordView {

    /**
     * Rebuilt by initImageUploader; its showUploadedUrls override triggers loading the member, and
     * onDestroy calls destroyPresenter on it.
     */
    private MemberInfoRequiredView imageUploader;
    /**
     * Holds the extended fields: setData and setBasicData fill it, buildResult reads it on submit,
     * and onDestroy releases it.
     */
    private MemberInfoEditView memberInfoEditor;
    //编辑的id
    private int houseId;
    // 住户信息
    private HouseMember houseMember;
    /**
     * Selected channels: first copied from the loaded member, then replaced by the channel picker
     * result; it is sent to the channel list as its preselection and submitted unchanged.
     */
    private List<AuthBean> authList;
    /**
     * Copied from the loaded member and passed back on submit; it stays null if no member has been
     * shown.
     */
    private String buId;
    private String burId;
    // 是否是管理员
    private int isAdmin;
    // 身份证人像面识别结果
    private IdcardOcrResult faceOcrResult;
    // 国徽识别结果
    private IdcardOcrResult nationalEmblemOcrResult;
    // 性别
    private PeopleAttr gender;
    // 证件类型
    private PeopleAttr cardType;
    // 人群类型
    private PeopleAttr peopleType;
    // 民族
    private List<PeopleAttr> nationList;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent; the same id is used for loadMember and for
        // submit.
        houseId = intent.getIntExtra("id", 0);
    }

    @Override
    protected PeopleAttrFormView createPresenter() {
        // The presenter gets this activity, which implements MemberRecordView, so it can report
        // results through the show methods below.
        return new HousePeopleEditPresenter(this);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        StatusBarUtils.fitStatusBar(getContext(), viewBinding.mainRefreshLayout);

        getTitleBar().setTitle("编辑住户");
        // Both helper views must exist before updateId and refreshOcrVisibility run below, since
        // updateId is called on imageUploader without a null check.
        initImageUploader();
        initMemberInfoEditor();

        imageUploader.updateId(UserManager.getInstance().getUser().getPunitId());
        refreshOcrVisibility();
        initViewListener();
    }

    private void initMemberInfoEditor() {
        // Attribute taps inside the editor go to the presenter, whose answer comes back through
        // showPeopleAttrs with isPicker set.
        memberInfoEditor = new MemberInfoEditView(getAppCompat()) {
            @Override
            public void onAttrClick(PeopleAttrType type) {
                presenter.showPeopleAttrTypes(type);
            }
        };
        FrameLayout memberInfoEditContainer = findViewById(R.id.memberInfoEditContainer);
        // Clearing the container first keeps a repeated call from stacking two editor views.
        if (memberInfoEditContainer.getChildCount() > 0) {
            memberInfoEditContainer.removeAllViews();
        }
        memberInfoEditContainer.addView(memberInfoEditor.getView());
    }

    private void initImageUploader() {
        imageUploader = new MemberInfoRequiredView(getAppCompat(), getWindow().getDecorView()) {
            @Override
            public void showUploadedUrls(String[] urlArray) {
                super.showUploadedUrls(urlArray);
                // Every time uploaded URLs are shown, the member is reloaded, so fillMemberInfo
                // rewrites the name, mobile and card number inputs with what the presenter
                // returns.
                presenter.loadMember(houseId);
            }
        };
        if (viewBinding.requiredView.getChildCount() > 0) {
            viewBinding.requiredView.removeAllViews();
        }
        viewBinding.requiredView.addView(imageUploader.getContentView());
    }

    private void refreshOcrVisibility() {
        // The card panel is shown and drawn only when OCR is enabled; otherwise it stays hidden.
        if (AboutConfig.isIdcardOcrEnabled()) {
            viewBinding.idcardContainer.setVisibility(View.VISIBLE);
            refreshIdcardInfo();
        } else {
            viewBinding.idcardContainer.setVisibility(View.GONE);
        }
    }

    //====== 业务接口 ======
    @Override
    public void showMember(HouseMember member) {
        houseMember = member;
        fillMemberInfo();
        // Runs after fillMemberInfo even when the member is null, so nation picking is switched
        // off in every case.
        presenter.setPeopleAttrEnabled(PeopleAttrType.Nation, false);
    }

    @Override
    public void showPeopleAttrs(PeopleAttrType type, List<PeopleAttr> attrs, boolean isPicker) {
        if (type == PeopleAttrType.Nation) {
            // The nation list is cached even when no picker is wanted, so refreshIdcardInfo can
            // match an OCR nation name; until it arrives, nationList is null.
            nationList = attrs;
        }

        // Deliveries with no picker only update the cache above.
        if (!isPicker) {
            return;
        }

        switch (type) {
            case Gender:
            case CardType:
            case PeopleType:
                // These three attributes live in activity fields and use a bottom menu; every
                // other type is handed to the editor's picker.
                showAttrMenu(type, attrs);
                break;
            default:
                if (memberInfoEditor != null) {
                    memberInfoEditor.showAttrPicker(type, attrs);
                }
                break;
        }
    }

    @Override
    public void showMemberInfo(String message, String peopleId) {
        showToast(message);

        // 刷新住户列表
        EventBus.getDefault().post(new BaseEvent(Event.MANAGE_MEMBER_REFRESH));
        // Both refresh events are posted before finish, so the member list and member info screens
        // can reload.
        EventBus.getDefault().post(new BaseEvent(Event.MANAGE_MEMBER_INFO_REFRESH));

        // 结束当前页面
        finish();
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void showSuccess(String message) {
        showToast(message);
    }

    @Override
    public void showMessage(String message) {
        // Only reveals the required-info view; the message text itself is not shown.
        viewBinding.requiredView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // The helper views are released before super.onDestroy, and each is null-checked in case
        // initContent never ran.
        if (imageUploader != null) {
            imageUploader.destroyPresenter();
        }
        if (memberInfoEditor != null) {
            memberInfoEditor.release();
        }
        super.onDestroy();
    }

    /**
     * A null card type shows empty text; refreshGenderText and refreshPeopleTypeText follow the
     * same rule.
     */
    private void refreshCardTypeText() {
        viewBinding.cardTypeText.setText(cardType != null ? cardType.getName() : "");
    }

    private void refreshAuthText() {
        // A null or empty channel list clears the label, and one or more selected channels show
        // the dch_selected text.
        if (authList != null && authList.size() > 0) {
            viewBinding.dchText.setText(R.string.dch_selected);
        } else {
            viewBinding.dchText.setText("");
        }
    }

    private void refreshGenderText() {
        viewBinding.genderText.setText(gender != null ? gender.getName() : "");
    }

    private void refreshIdcardInfo() {
        // faceOcrResult is set only by a scan result in onActivityResult, so on first display this
        // takes the prompt branch.
        if (faceOcrResult != null) {
            viewBinding.idcardContainer.setBackgroundColor(getColorOfRes(R.color.state_label_poolblue_bg));
            viewBinding.idcardLabel.setTextColor(getColorOfRes(R.color.state_label_poolblue_text));
            viewBinding.idcardUpdateText.setVisibility(View.VISIBLE);

            HashMap<String, String> resultInfo = faceOcrResult.getResultInfo();
            // A missing result map is treated as empty, so every lookup below yields null instead
            // of throwing.
            if (resultInfo == null) {
                resultInfo = new HashMap<>();
            }
            String name = resultInfo.get(IdcardOcrResultName.Name.getKey());
            viewBinding.idcardLabel.setText("已识别到身份证信息：" + name);

            // 刷新姓名
            viewBinding.nameInput.setText(name);

            // 刷新性别
            gender = PeopleAttr.getGenderByName(resultInfo.get(IdcardOcrResultName.Gender.getKey()));
            refreshGenderText();

            // 刷新证件类型
            cardType = PeopleAttr.defaultOfCardType();
            refreshCardTypeText();

            // 刷新证件号码
            viewBinding.cardNoInput.setText(resultInfo.get(IdcardOcrResultName.Idcard.getKey()));

            // 刷新国籍、民族、出生日期
            if (memberInfoEditor != null) {
                PeopleAttr nationalityAttr = PeopleAttr.defaultOfNationality();
                // Matching depends on nationList, which showPeopleAttrs caches from a Nation
                // delivery.
                PeopleAttr nation = PeopleAttr.findNationByName(nationList, resultInfo.get(IdcardOcrResultName.Nation.getKey()));
                Date dateOfBirth = null;
                try {
                    // OCR dates use the compact form, e.g. "19900215" for 15 Feb 1990; a failed
                    // parse is swallowed and leaves the birth date null so the rest still fills.
                    dateOfBirth = DateUtils2.parse(resultInfo.get(IdcardOcrResultName.DateOfBirth.getKey()), "yyyyMMdd");
                } catch (Exception ignored) {
                }
                memberInfoEditor.setBasicData(nationalityAttr, nation, dateOfBirth);
            }
        } else {
            // No scan yet: the alternate colours and a tap prompt are shown, and the update hint
            // is hidden.
            viewBinding.idcardContainer.setBackgroundColor(getColorOfRes(R.color.state_label_poolblue2_bg));
            viewBinding.idcardLabel.setTextColor(getColorOfRes(R.color.state_label_poolblue2_text));
            viewBinding.idcardLabel.setText("点击前往识别身份证信息");
            viewBinding.idcardUpdateText.setVisibility(View.GONE);
        }
    }

    private void fillMemberInfo() {
        if (houseMember == null) {
            // With no member, the required view is shown and the form fields are left untouched.
            viewBinding.requiredView.setVisibility(View.VISIBLE);
            return;
        }

        // isAdmin, buId and burId are kept for submit; isAdmin is also passed to the channel list.
        isAdmin = houseMember.getIsAdmin();
        buId = houseMember.getBuId();
        burId = houseMember.getBurId();

        // 姓名
        viewBinding.nameInput.setText(houseMember.getName());

        // 手机号
        viewBinding.mobileInput.setText(houseMember.getMobile());

        // 证件号
        viewBinding.cardNoInput.setText(houseMember.getIdCard());

        //开门推送
        viewBinding.pushMasterSwitch.setOpened(houseMember.isOpenDoorPush());

        // 性别
        if (!StringUtils.isEmpty(houseMember.getGender())) {
            // The stored gender string is parsed as an integer (Integer.valueOf throws on
            // non-numeric text); when it is empty, gender keeps any earlier value rather than
            // being cleared.
            gender = new PeopleAttr(Integer.valueOf(houseMember.getGender()), houseMember.getGenderStr());
        }
        refreshGenderText();

        // 证件类型
        cardType = new PeopleAttr(houseMember.getCardType(), houseMember.getCardTypeStr());
        refreshCardTypeText();

        // 人群类型
        if (!StringUtils.isEmpty(houseMember.getType())) {
            // Same rule as gender: an empty type keeps the previous peopleType, which submit
            // requires.
            peopleType = new PeopleAttr(Integer.valueOf(houseMember.getType()), houseMember.getTypeStr());
        }
        refreshPeopleTypeText();

        // 群组
        authList = houseMember.getAuthList();
        refreshAuthText();

        // 其他信息
        // 国籍
        PeopleAttr nationalityAttr = StringUtils.isEmpty(houseMember.getNationalityCode()) ? null :
                new PeopleAttr(houseMember.getNationalityCode(), houseMember.getNationality());

        // 民族
        PeopleAttr nation = StringUtils.isEmpty(houseMember.getNationCode()) ? null :
                new PeopleAttr(houseMember.getNationCode(), houseMember.getNation());

        // 出生地
        String birthPlace = houseMember.getBirthPlace();

        // 出生日期
        Date dateOfBirth = StringUtils.isEmpty(houseMember.getDateOfBirth()) ? null :
                DateUtils2.parse(houseMember.getDateOfBirth(), "yyyy-MM-dd");

        // 入住类型
        PeopleAttr houseTypeAttr = new PeopleAttr(houseMember.getHouseType(), houseMember.getHouseTypeStr());

        // 入住日期
        Date checkInTime = StringUtils.isEmpty(houseMember.getCheckInTime()) ? null :
                DateUtils2.parse(houseMember.getCheckInTime(), "yyyy-MM-dd");

        // 人群类别
        PeopleAttr peopleCategoryAttr = new PeopleAttr(houseMember.getPcategory(), houseMember.getPcategoryStr());

        // 人户分离状态
        PeopleAttr houseSepStateAttr = StringUtils.isEmpty(houseMember.getHouseSepState()) ? null :
                new PeopleAttr(houseMember.getHouseSepState(), houseMember.getHouseSepStateStr());

        // 入境时间
        Date comeTime = StringUtils.isEmpty(houseMember.getComeTime()) ? null :
                DateUtils2.parse(houseMember.getComeTime(), "yyyy-MM-dd");
        // 签证有效期
        Date visaValidPeriod = StringUtils.isEmpty(houseMember.getVisaValidPeriod()) ? null :
                DateUtils2.parse(houseMember.getVisaValidPeriod(), "yyyy-MM-dd");

        // 姓(拼音)
        String engLastName = houseMember.getEngLastName();
        // 名(拼音)
        String engName = houseMember.getEngName();

        // Record dates use dashes, e.g. "2020-03-01", unlike the compact OCR form; all extended
        // fields are set in one call before the required view is hidden.
        memberInfoEditor.setData(nationalityAttr, nation, birthPlace, dateOfBirth, houseTypeAttr, checkInTime,
                peopleCategoryAttr, houseSepStateAttr, comeTime, visaValidPeriod, engLastName, engName);
        viewBinding.requiredView.setVisibility(View.GONE);
    }

    private void refreshPeopleTypeText() {
        viewBinding.typeText.setText(peopleType != null ? peopleType.getName() : "");
    }

    private void showAttrMenu(PeopleAttrType type, List<PeopleAttr> attrs) {
        // The tapped index `which` is applied straight to attrs, so the menu rows must come in
        // attrs order.
        BottomMenu.showStringList(
                type.getHint(),
                null,
                PeopleAttr.toList(attrs),
                new OnMenuItemClickListener<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu dialog, CharSequence text, int which) {
                        // `type` is captured from showAttrMenu, so each menu writes back only the
                        // field it was opened for.
                        switch (type) {
                            case PeopleType:
                                peopleType = attrs.get(which);
                                refreshPeopleTypeText();
                                break;
                            case Gender:
                                gender = attrs.get(which);
                                refreshGenderText();
                                break;
                            case CardType:
                                cardType = attrs.get(which);
                                refreshCardTypeText();
                                break;
                        }

                        return false;
                    }
                }
        ).setCancelButton(R.string.close);
    }

    private void initViewListener() {
        viewBinding.idcardContentLayout.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The permission service is looked up through ARouter; storage and camera are
                // requested, and the callback in PermissionExtra opens the scanner.
                PermissionService service = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
                service.requestPermissions(getAppCompat(),
                        new PermissionExtra(getString(R.string.request_permission), getString(R.string.permission_idcard_ocr_info), getString(R.string.permission_idcard_ocr_confirm), () -> openIdcardScan()),
                        new PermissionItem(getString(R.string.permission_item_storage_title), getString(R.string.permission_item_storage_label), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}),
                        new PermissionItem(getString(R.string.permission_item_camera_title), getString(R.string.permission_item_camera_label), new String[]{Manifest.permission.CAMERA})
                );
            }

            // Request code 104 is what onActivityResult matches to read the scan results.
            private void openIdcardScan() {
                ARouter.getInstance()
                        .build("/Idcard/ActivityMain")
                        .navigation(getActivity(), 104); // 打开身份证识别
            }
        });

        viewBinding.genderLayout.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                presenter.showPeopleAttrTypes(PeopleAttrType.Gender);
            }
        });

        viewBinding.cardTypeLayout.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                presenter.showPeopleAttrTypes(PeopleAttrType.CardType);
            }
        });

        viewBinding.typeLayout.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                presenter.showPeopleAttrTypes(PeopleAttrType.PeopleType);
            }
        });

        viewBinding.dchLayout.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The keyboard is hidden before leaving for the channel list.
                KeyboardUtils.hideSoftInput(getActivity());
                // Opened with request code 103; onActivityResult expects result code 107 back,
                // with the chosen list and admin flag.
                ARouter.getInstance()
                        .build("/App/ActivityHouseHrChannelList")
                        .withInt("isAdmin", isAdmin) // 是否是管理员
                        .withSerializable("selectChannel", (Serializable) authList) //已选频道
                        .navigation(getActivity(), 103);
            }
        });

        viewBinding.submitText.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The editor result is built before validation, so it is computed even when submit
                // stops at the people type check.
                MemberInfoEditResult result = memberInfoEditor.buildResult();

                // 姓名
                String name = viewBinding.nameInput.getText().toString();
                // 手机号
                String phone = viewBinding.mobileInput.getText().toString();
                // 证件号
                String idcard = viewBinding.cardNoInput.getText().toString();
                // 证件类型
                int cardTypeId = cardType != null ? cardType.getId() : -1;
                // 性别
                int genderId = gender != null ? gender.getId() : -1;
                // 住址
                String memo = faceOcrResult != null && faceOcrResult.getResultInfo() != null ? faceOcrResult.getResultInfo().get(IdcardOcrResultName.Address.getKey()) : "";
                // People type is the only field checked here; if it is missing, its hint is shown
                // as a toast and nothing is submitted.
                if (peopleType == null) {
                    showToast(PeopleAttrType.PeopleType.getHint());
                    return;
                }

                // Passes houseId, the ids copied from the member, the current form values, the
                // editor result, isAdmin and authList in one call.
                presenter.submitMemberForm(houseId, buId, burId, name, peopleType.getId(), phone, viewBinding.pushMasterSwitch.isOpened(), idcard, cardTypeId, genderId,
                        result.getNationCode(), result.getNationalityCode(), result.getBirthPlace(), result.getDateOfBirth(), memo,
                        result.getHouseType(), result.getCheckInTime(), result.getPeopleCategory(), result.getHouseSepState(), result.getComeTime(),
                        result.getEngLastName(), result.getEngName(), result.getVisaValidPeriod(), isAdmin, authList);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 获取频道
        if ((resultCode == 107) && (requestCode == 103)) {
            //选中的频道
            authList = (ArrayList) data.getSerializableExtra("authBeanList");
            //是否是管理员
            isAdmin = data.getIntExtra("isAdmin", 0);
            // 刷新频道显示
            refreshAuthText();
        } else if (resultCode == RESULT_OK && requestCode == 104) {
            // Both sides of the card are stored, but refreshIdcardInfo reads only the face-side
            // result.
            faceOcrResult = (IdcardOcrResult) data.getSerializableExtra("renlianOcrResult");
            nationalEmblemOcrResult = (IdcardOcrResult) data.getSerializableExtra("guohuiOcrResult");
            refreshIdcardInfo();
        }
    }
}
