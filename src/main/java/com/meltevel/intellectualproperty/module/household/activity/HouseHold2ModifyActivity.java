/*
 * Edits an existing household member: it loads the member named by the "id" extra, fills the form,
 * lets the user change attributes and channel access, and submits everything through the
 * presenter. initView builds the attachment picker and the member-info sub-form into their
 * containers, and initData depends on that because it hands the picker a unit id. The member is
 * requested only from the picker's permission callback, and onMemberLoaded then feeds
 * fillMemberInfo. Gender, card type and people type are picked from a bottom menu opened by
 * showAttrOptions, while every other attribute type is passed to the sub-form. onSaveSuccess shows
 * a toast, sends a refresh event and closes the screen.
 */
package com.meltevel.intellectualproperty.module.household.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.h_2;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.DateUtils;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.AuthBean;
import com.meltevel.intellectualproperty.bean.ManagerMemberBean;
import com.meltevel.intellectualproperty.bean.common.MemberInfoEditResult;
import com.meltevel.intellectualproperty.bean.common.PeopleAttr;
import com.meltevel.intellectualproperty.bean.common.PeopleAttrType;
import com.meltevel.intellectualproperty.m.n.a.MemberEditPresenter;
import com.meltevel.intellectualproperty.m.n.a.MemberEditView;
import com.meltevel.intellectualproperty.m.n.c.MemberEditPresenterImpl;
import com.meltevel.intellectualproperty.module.common.v.MemberInfoEditView;
import com.meltevel.intellectualproperty.module.common.v.AttachmentPickerView;
import com.meltevel.intellectualproperty.weiget.SwitchView;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Route(path = "/HouseHold/Modify")
public class HouseHold2ModifyActivity extends AppActivity implements MemberEditView{
    /**
     * Selected channel entries, and may be null. They come first from the loaded member and are
     * then replaced by the channel list result. They are passed both to the channel list and to
     * modifyMember.
     */
    private List<AuthBean> authList;
    /**
     * Admin flag that travels with authList. It is taken from the member and overwritten by the
     * channel list result, becoming 0 when that extra is absent.
     */
    private int isAdmin;

    /**
     * Id from the "id" intent extra, 0 when the extra is absent; the same id is used for loading
     * and for saving.
     */
    private int memberId;
    /**
     * Copied from the loaded member and sent back to modifyMember unchanged; both stay null until
     * a member is filled.
     */
    private String buId, burId;

    @BindView(R.id.name)
    EditText mNameEdit;
    @BindView(R.id.mobile)
    EditText mMobileEdit;
    @BindView(R.id.type)
    TextView mPeopleTypeText;
    @BindView(R.id.cardNo)
    EditText mCardNoEdit;
    @BindView(R.id.gender)
    TextView mGenderText;
    @BindView(R.id.cardType)
    TextView mCardTypeText;
    @BindView(R.id.dch)
    TextView mDchText;
    @BindView(R.id.pushMasterSwitch)
    SwitchView mPushMasterSwitch;
    /**
     * Hosts the attachment picker view and also serves as the loading overlay. showLoading and a
     * null member make it visible, and only a completed fillMemberInfo hides it again.
     */
    @BindView(R.id.requiredView)
    FrameLayout mRequiredLoadingView;

    /**
     * Current picks for the three menu-driven attributes. Null means nothing has been chosen, and
     * commit then sends id -1 for that attribute.
     */
    private PeopleAttr genderAttr, cardTypeAttr, peopleTypeAttr;
    private MemberInfoEditView memberInfoView;
    private AttachmentPickerView attachmentPicker;

    private ManagerMemberBean member;

    private MemberEditPresenter presenter;
    @Override
    public int getContentLayoutId() {
        return R.layout.household_activity_edit2;
    }

    /**
     * Builds the sub-form for the remaining attributes. When the sub-form asks for a type, the
     * request goes to the presenter, and options for such types are handed back to the sub-form by
     * the default branch of showAttrOptions.
     */
    private void initMemberInfoView() {
        memberInfoView = new MemberInfoEditView(getAppCompatActivity()) {
            @Override
            public void onTypeSelected(PeopleAttrType type) {
                presenter.loadAttrOptions(type);
            }
        };
        FrameLayout memberEditContainer = findViewById(R.id.memberInfoEditContainer);
        // Clearing the container first keeps a repeated initView from stacking a second form on
        // top of the first.
        if (memberEditContainer.getChildCount() > 0) memberEditContainer.removeAllViews();
        memberEditContainer.addView(memberInfoView.getView());
    }

    private void initAttachmentPicker() {
        attachmentPicker = new AttachmentPickerView(getAppCompatActivity(), getWindow().getDecorView()) {
            @Override
            public void onPermissionsGranted(String[] perms) {
                super.onPermissionsGranted(perms);
                // the member is loaded only once the permissions are granted
                presenter.loadMember(memberId);
            }
        };
        // Cleared for the same reason as the member-info container.
        if (mRequiredLoadingView.getChildCount() > 0) {
            mRequiredLoadingView.removeAllViews();
        }
        mRequiredLoadingView.addView(attachmentPicker.getView());
    }

    private void refreshCardType() {
        mCardTypeText.setText(cardTypeAttr != null ? cardTypeAttr.getName() : "");
    }

    /**
     * Shows one fixed "selected" string for any non-empty list rather than a count; a null or
     * empty list blanks the text.
     */
    private void refreshAuthList() {
        if (authList != null && authList.size() > 0) {
            mDchText.setText(R.string.dch_selected);
        } else {
            mDchText.setText("");
        }
    }

    private void refreshGender() {
        mGenderText.setText(genderAttr != null ? genderAttr.getName() : "");
    }

    /**
     * Copies member into the form. If no member has arrived yet, it only shows the overlay and
     * leaves every field as it is.
     */
    private void fillMemberInfo() {
        if (member == null) {
            mRequiredLoadingView.setVisibility(View.VISIBLE);
            return;
        }

        // These three are kept in fields because commit sends them back; isAdmin can be changed
        // later by the channel list result.
        isAdmin = member.getIsAdmin();
        buId = member.getBuId();
        burId = member.getBurId();
        mNameEdit.setText(member.getName());
        mMobileEdit.setText(member.getMobile());
        mCardNoEdit.setText(member.getIdCard());
        mPushMasterSwitch.setOpened(member.isOpenDoorPush());

        // Gender and people type arrive as strings. An empty string keeps the previous pick, which
        // starts as null. Otherwise the string is parsed to an int id; for example "2" gives id 2,
        // paired with the display name.
        if (!StringUtils2.isEmpty(member.getGender()))
            genderAttr = new PeopleAttr(Integer.valueOf(member.getGender()).intValue(), member.getGenderStr());
        refreshGender();
        // Card type is always wrapped, even when the member has no value for it, so a member
        // without a card type is still saved with the id that PeopleAttr holds, not -1.
        cardTypeAttr = new PeopleAttr(member.getCardType(), member.getCardTypeStr());
        refreshCardType();
        if (!StringUtils2.isEmpty(member.getType()))
            peopleTypeAttr = new PeopleAttr(Integer.valueOf(member.getType()).intValue(), member.getTypeStr());

        refreshPeopleType();

        authList = member.getAuthList();
        refreshAuthList();
        // Each optional value becomes null when its code or text is empty, and dates are parsed
        // with the yyyy-MM-dd pattern. House type and people category are wrapped without that
        // check.
        PeopleAttr nationalityAttr = !StringUtils2.isEmpty(member.getNationalityCode()) ? new PeopleAttr(member.getNationalityCode(), member.getNationality()) : null;
        PeopleAttr nationAttr = !StringUtils2.isEmpty(member.getNationCode()) ? new PeopleAttr(member.getNationCode(), member.getNation()) : null;
        String birthPlace = member.getBirthPlace();
        Date birthDate = !StringUtils2.isEmpty(member.getDateOfBirth()) ? DateUtils.parseDate(member.getDateOfBirth(), "yyyy-MM-dd") : null;
        PeopleAttr houseType = new PeopleAttr(member.getHouseType(), member.getHouseTypeStr());
        Date comeIntoHomeDate = !StringUtils2.isEmpty(member.getCheckInTime()) ? DateUtils.parseDate(member.getCheckInTime(), "yyyy-MM-dd") : null;
        PeopleAttr peopleCategory = new PeopleAttr(member.getPcategory(), member.getPcategoryStr());
        PeopleAttr houseSeparate = !StringUtils2.isEmpty(member.getHouseSepState()) ? new PeopleAttr(member.getHouseSepState(), member.getHouseSepStateStr()) : null;
        Date leaveTime = !StringUtils2.isEmpty(member.getComeTime()) ? DateUtils.parseDate(member.getComeTime(), "yyyy-MM-dd") : null;
        Date  visaPeriod = !StringUtils2.isEmpty(member.getVisaValidPeriod()) ? DateUtils.parseDate(member.getVisaValidPeriod(), "yyyy-MM-dd") : null;
        String engLastName = member.getEngLastName();
        String engFirstName = member.getEngName();
        // setInfo takes these twelve values by position, so the argument order must match its
        // parameter order.
        memberInfoView.setInfo(nationalityAttr, nationAttr, birthPlace, birthDate, houseType, comeIntoHomeDate, peopleCategory, houseSeparate, leaveTime, visaPeriod, engLastName, engFirstName);
        // This is the only place the overlay is hidden, and it runs only once the form has been
        // filled.
        mRequiredLoadingView.setVisibility(View.GONE);
    }

    private void refreshPeopleType() {
        mPeopleTypeText.setText(peopleTypeAttr != null ? peopleTypeAttr.getName() : "");
    }

    /**
     * The menu entries come from PeopleAttr.toList(list), so a tapped index maps straight back to
     * list.get(index). Only the three menu-driven types change state here; any other type falls
     * through the switch.
     */
    private void showAttrMenu(PeopleAttrType type, List<PeopleAttr> list) {
        BottomMenu.r1(type.getHint(), null, PeopleAttr.toList(list),
                new h_2<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu menu, CharSequence text, int index) {
                        switch (type) {
                            case CardType:
                                cardTypeAttr = list.get(index);
                                refreshCardType();
                                break;
                            case PeopleType:
                                peopleTypeAttr = list.get(index);
                                refreshPeopleType();
                                break;
                            case Gender:
                                genderAttr = list.get(index);
                                refreshGender();
                                break;
                        }
                        return false;
                    }
                }).k1(R.string.close);
    }

    @Override
    public Context getActivityContext() {
        return this;
    }

    @Override
    public void showTip(String msg) {
        showToast(msg);
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void initData() {
        // The presenter must exist before the picker's permission callback calls loadMember.
        presenter = new MemberEditPresenterImpl(this);
        memberId = getIntent().getIntExtra("id", 0);
        // attachmentPicker is created in initView, so initView must already have run when this
        // line executes.
        attachmentPicker.setPunitId(App.get().getCurrentUser().getPunitId());
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onMemberLoaded(ManagerMemberBean member) {
        this.member = member;
        fillMemberInfo();
    }

    @Override
    public void hideLoading() {
        dismissMessage();
    }

    @Override
    public void showLoadFailed(String msg) {
        showToast2(msg);
    }

    @Override
    public void onSaveSuccess(String msg, String errors) {
        showToast(msg);
        // Hands a MANAGE_MEMBER_REFRESH BaseEvent to the default EventBus through k, and only then
        // finishes the screen.
        EventBus.getDefault().k(new BaseEvent(Event.MANAGE_MEMBER_REFRESH));
        finish();
    }

    @Override
    public void showLoading(String msg) {
        // msg is not shown here; only the overlay becomes visible. hideLoading does not hide the
        // overlay again.
        mRequiredLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        setTitleCenterText("\u7f16\u8f91\u4f4f\u6237");
        initAttachmentPicker();
        initMemberInfoView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result of the channel list opened from dchLayout
        if (resultCode == 107 && requestCode == 103) {
            // The returned list replaces authList outright, and isAdmin falls back to 0 when the
            // extra is absent.
            authList = (ArrayList) data.getSerializableExtra("authBeanList");
            isAdmin = data.getIntExtra("isAdmin", 0);
            refreshAuthList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null checks cover helpers that were never created before destruction.
        if (attachmentPicker != null) attachmentPicker.destroy();
        if (memberInfoView != null) memberInfoView.destroy();
        if (presenter != null) presenter.onDestroy();
    }

    /**
     * One click handler for five views, dispatched by id. The three attribute layouts only request
     * options; the menu opens when those options reach showAttrOptions.
     */
    @OnClick({R.id.cardTypeLayout, R.id.commit, R.id.genderLayout, R.id.typeLayout, R.id.dchLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.genderLayout:
                presenter.loadAttrOptions(PeopleAttrType.Gender);
                break;
            case R.id.cardTypeLayout:
                presenter.loadAttrOptions(PeopleAttrType.CardType);
                break;
            case R.id.typeLayout:
                presenter.loadAttrOptions(PeopleAttrType.PeopleType);
                break;
            // Gathers the text fields, the menu picks and the sub-form result into a single
            // modifyMember call. An unset card type, gender or people type is sent as -1. For
            // example, a member whose gender string was empty, and who never used the gender menu,
            // is saved with sexId -1.
            case R.id.commit: {
                MemberInfoEditResult memberInfo = memberInfoView.getResult();
                String name = mNameEdit.getText().toString();
                String mobile = mMobileEdit.getText().toString();
                String idCard = mCardNoEdit.getText().toString();
                int cardTypeId = cardTypeAttr != null ? cardTypeAttr.getId() : -1;
                int sexId = genderAttr != null ? genderAttr.getId() : -1;
                presenter.modifyMember(memberId, buId, burId, name, peopleTypeAttr != null ? peopleTypeAttr.getId() : -1, mobile, mPushMasterSwitch.isOpened(), idCard, cardTypeId, sexId,
                        memberInfo.getNationCode(), memberInfo.getNationalityCode(), memberInfo.getBirthPlace(),
                        memberInfo.getDateOfBirth(), memberInfo.getHouseType(), memberInfo.getCheckInTime(), memberInfo.getPeopleCategory(),
                        memberInfo.getHouseSepState(), memberInfo.getComeTime(), memberInfo.getEngLastName(), memberInfo.getEngName(),
                        memberInfo.getVisaValidPeriod(), isAdmin, authList);
                break;
            }
            case R.id.dchLayout:
                // The keyboard is hidden first. The channel list then opens with the current
                // isAdmin and selection under request code 103, which is the code onActivityResult
                // checks for.
                hideSoftInput();
                ARouter.getInstance().build("/HouseHr/ChannelList")
                        .withInt("isAdmin", isAdmin)
                        .withSerializable("selectChannel", (Serializable) authList).navigation(getActivity(), 103);
                break;
        }
    }

    @Override
    public void showAttrOptions(PeopleAttrType type, List<PeopleAttr> list) {
        // Gender, card type and people type open this screen's bottom menu. Every other type goes
        // to the member-info sub-form if it exists; otherwise the options are dropped.
        switch (type) {
            case Gender:
            case CardType:
            case PeopleType:
                showAttrMenu(type, list);
                break;
            default:
                if (memberInfoView != null)
                    memberInfoView.showOptions(type, list);
                break;
        }
    }
}
