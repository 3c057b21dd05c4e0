/*
 * Registers a household member for the room given by the "buId" and "burId" extras. initView
 * builds two embedded views, one loading required attachment information and one holding extra
 * member fields, and sets default gender, card type and people type. initData then reads the
 * extras and starts the required-info load. Selector taps ask the presenter for that attribute's
 * options. onAttrsLoaded shows them in a bottom menu, or hands them to the member view for other
 * types. The channel row's picker result fills authBeans and adminFlag. Commit sends every field
 * to addHouseHold, and onAddSuccess opens the result screen and closes this one.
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
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.AuthBean;
import com.meltevel.intellectualproperty.bean.common.MemberInfoEditResult;
import com.meltevel.intellectualproperty.bean.common.PeopleAttr;
import com.meltevel.intellectualproperty.bean.common.PeopleAttrType;
import com.meltevel.intellectualproperty.manager.ActivityStack;
import com.meltevel.intellectualproperty.mvp.household.contract.HouseHoldPresenter;
import com.meltevel.intellectualproperty.mvp.household.contract.HouseHoldView;
import com.meltevel.intellectualproperty.mvp.household.presenter.HouseHoldPresenterImpl;
import com.meltevel.intellectualproperty.module.common.activity.ChooseHouseActivity;
import com.meltevel.intellectualproperty.module.common.activity.RoomSearchActivity;
import com.meltevel.intellectualproperty.module.common.v.AttachmentPickerView;
import com.meltevel.intellectualproperty.module.common.v.MemberInfoEditView;
import com.meltevel.intellectualproperty.weiget.SwitchView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/HouseHold/Add")
public class HouseHold2AddActivity extends AppActivity implements HouseHoldView {

    /**
     * These fields are filled from the layout ids shown by HouseHold2AddActivity_ViewBinding, and
     * set back to null by its unbind.
     */
    @BindView(R.id.name) EditText mNameEdit;
    @BindView(R.id.mobile) EditText mMobileEdit;
    @BindView(R.id.type) TextView mPeopleTypeText;
    @BindView(R.id.cardNo) EditText mCardNoEdit;
    @BindView(R.id.gender) TextView mGenderText;
    @BindView(R.id.cardType) TextView mCardTypeText;
    @BindView(R.id.dch) TextView mDchText;
    @BindView(R.id.pushMasterSwitch) SwitchView mPushMasterSwitch;
    @BindView(R.id.requiredView) FrameLayout mRequiredLoadingView;

    private HouseHoldPresenter presenter;
    /**
     * buId and burId come straight from the intent and are passed unchanged to addHouseHold on
     * commit.
     */
    private String buId;
    private String burId;
    private AttachmentPickerView requiredInfoView;
    private MemberInfoEditView memberInfoView;

    private PeopleAttr selectedGender;
    private PeopleAttr selectedPeopleType;
    private PeopleAttr selectedCardType;

    /**
     * Null until the channel picker returns a result. Both showDchState and commit accept null.
     */
    private List<AuthBean> authBeans; //门禁权限列表
    /**
     * Stays 0 unless the channel picker returns an isAdmin value. It is sent both to the picker
     * and with the commit.
     */
    private int adminFlag; //是否是管理员
    /**
     * When true, a successful add also closes ChooseHouseActivity and RoomSearchActivity before
     * this screen finishes.
     */
    private boolean finishChooseHouse;//是否是结束选房流程

    /**
     * The anonymous subclass sends the member view's attribute requests to the presenter, so the
     * results come back through the default branch of onAttrsLoaded. Any earlier child is removed
     * first, so repeated calls leave exactly one view in the container.
     */
    private void addMemberInfoView() {
        memberInfoView = new MemberInfoEditView(getAppCompatActivity()) {
            @Override
            public void onRequestAttrs(PeopleAttrType type) {
                presenter.loadAttrs(type);
            }
        };
        FrameLayout container = findViewById(R.id.memberInfoEditContainer);
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        container.addView(memberInfoView.getContentView());
    }

    private void addRequiredView() {
        // After the base handling runs, the subclass hides mRequiredLoadingView, the container
        // this picker's content view is added to below.
        requiredInfoView = new AttachmentPickerView(getAppCompatActivity(), getWindow().getDecorView()) {
            @Override
            public void onRequiredLoaded(String[] permissions) {
                super.onRequiredLoaded(permissions);
                mRequiredLoadingView.setVisibility(View.GONE);
            }
        };
        if (mRequiredLoadingView.getChildCount() > 0) {
            mRequiredLoadingView.removeAllViews();
        }
        mRequiredLoadingView.addView(requiredInfoView.getContentView());
    }


    private void showCardType() {
        mCardTypeText.setText(selectedCardType != null ? selectedCardType.getName() : "");
    }

    /**
     * 更新通道权限显示
     */
    private void showDchState(){
        // Shows the "selected" string when at least one channel is chosen. A null or empty list
        // clears the text.
        if(authBeans!=null && authBeans.size()>0){
            mDchText.setText(R.string.dch_selected);
        }else {
            mDchText.setText("");
        }
    }
    private void showGender() {
        mGenderText.setText(selectedGender != null ? selectedGender.getName() : "");
    }

    private void showPeopleType() {
        mPeopleTypeText.setText(selectedPeopleType != null ? selectedPeopleType.getName() : "");
    }

    private void showAttrMenu(PeopleAttrType type, List<PeopleAttr> list) {
        // The menu shows the display texts from PeopleAttr.toList(list), and the tapped index is
        // looked up in the same list, so both must keep the same order. Tapping the second Gender
        // entry sets selectedGender to list.get(1).
        BottomMenu dialog = BottomMenu.r1(type.getHint(), null, PeopleAttr.toList(list), new h_2<BottomMenu>() {

            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int which) {
                // Only these three types are handled here, matching the types for which
                // onAttrsLoaded opens this menu.
                switch (type) {
                    case PeopleType: {
                        selectedPeopleType = list.get(which);
                        showPeopleType();
                        break;
                    }
                    case Gender:{
                        selectedGender = list.get(which);
                        showGender();
                        break;
                    }
                    case CardType: {
                        selectedCardType = list.get(which);
                        showCardType();
                        break;
                    }
                }
                return false;
            }
        });
        dialog.k1(R.string.close);
    }

    @Override
    public void showError(String error) {
        showToast(error);
    }

    @Override
    public void showFailure(String message) {
        showToast(message);
    }

    @Override
    public void initData() {
        // requiredInfoView is created in initView, so initView must run before initData. Required
        // items are loaded for the current user's punitId.
        presenter = new HouseHoldPresenterImpl(this);
        buId = getIntent().getStringExtra("buId");
        burId = getIntent().getStringExtra("burId");
        finishChooseHouse = getIntent().getBooleanExtra("finishChooseHouse",false);
        requiredInfoView.loadRequired(App.get().getCurrentUser().getPunitId());
    }

    @Override
    public void showLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showWarning(String warning) {
        showToastMessage(warning);
    }

    /**
     * peopleId arrives as a string and is parsed to an int for the result screen, so "42" becomes
     * 42. A non-numeric id makes parseInt throw NumberFormatException.
     */
    @Override
    public void onAddSuccess(String message, String peopleId) {
        showToast(message);
        EventBus.c().k(new BaseEvent(Event.MANAGE_MEMBER_REFRESH));
        ARouter.c().build("/HouseHold/AddResult")
                .withInt("peopleId", Integer.parseInt(peopleId))
                .navigation();
        if(finishChooseHouse){//结束选房流程
            ActivityStack.finishActivity(ChooseHouseActivity.class);
            ActivityStack.finishActivity(RoomSearchActivity.class);
        }
        finish();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        setTitleCenterText("住户登记");

        addRequiredView();
        addMemberInfoView();

        // Defaults are set after the embedded views are built, so each selector shows a value
        // before its menu is opened. Commit reads selectedPeopleType without a null check and
        // relies on this default.
        selectedGender = PeopleAttr.defaultOfGender();
        showGender();
        selectedCardType = PeopleAttr.defaultOfCardType();
        showCardType();

        selectedPeopleType = PeopleAttr.defaultOfPeopleType();
        showPeopleType();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.household_activity_edit2;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 103, sent from the channel row, combined with result code 107 is
        // handled. The returned list and admin flag replace any earlier choice.
        if(resultCode == 107 && requestCode == 103) {
            authBeans = (ArrayList<AuthBean>) data.getSerializableExtra("authBeanList");
            adminFlag = data.getIntExtra("isAdmin",0);
            showDchState();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requiredInfoView != null) {
            requiredInfoView.release();
        }
        if(memberInfoView != null){
            memberInfoView.release();
        }
        if(presenter != null){
            presenter.onDestroy();
        }
    }

    @Override
    public Context asContext() {
        return this;
    }

    @OnClick({R.id.genderLayout, R.id.cardTypeLayout, R.id.commit, R.id.typeLayout, R.id.dchLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The three selector rows only request options here. The menu appears later, when
            // onAttrsLoaded receives the list.
            case R.id.typeLayout: {
                presenter.loadAttrs(PeopleAttrType.PeopleType);
                break;
            }
            case R.id.genderLayout: {
                presenter.loadAttrs(PeopleAttrType.Gender);
                break;
            }
            case R.id.cardTypeLayout: {
                presenter.loadAttrs(PeopleAttrType.CardType);
                break;
            }
            case R.id.commit: {
                MemberInfoEditResult editResult = memberInfoView.getResult();
                String name = mNameEdit.getText().toString();
                String mobile = mMobileEdit.getText().toString();
                String cardNo = mCardNoEdit.getText().toString();
                // An unselected card type or gender is sent as -1. The remaining member fields
                // come from the member view's result, read on this same click.
                int cardType = selectedCardType != null ? selectedCardType.getId() : -1;
                int gender = selectedGender != null ? selectedGender.getId() : -1;
                //家庭成员
                presenter.addHouseHold(buId, burId, name, selectedPeopleType.getId(), mobile,
                        mPushMasterSwitch.isOpened(), cardNo, cardType, gender,
                        editResult.getNationCode(), editResult.getNationalityCode(), editResult.getBirthPlace(), editResult.getDateOfBirth(),
                        editResult.getHouseType(), editResult.getCheckInTime(), editResult.getPeopleCategory(), editResult.getHouseSepState(), editResult.getComeTime(),
                        editResult.getEngLastName(), editResult.getEngName(), editResult.getVisaValidPeriod(), adminFlag, authBeans);
                break;
            }
            case R.id.dchLayout: {
                hideInputMethod();
                // The current authBeans and adminFlag are passed to the picker. Request code 103
                // matches the check in onActivityResult.
                ARouter.c().build("/HouseHr/ChannelList")
                        .withInt("isAdmin", adminFlag)
                        .withSerializable("selectChannel", (Serializable)authBeans)
                        .navigation(getActivity(), 103);
                break;
            }

            default: {
                break;
            }
        }
    }




    /**
     * CardType, Gender and PeopleType open the bottom menu. Any other type came from
     * memberInfoView's own request and is handed back to it, and is skipped if that view no longer
     * exists.
     */
    @Override
    public void onAttrsLoaded(PeopleAttrType type, List<PeopleAttr> list) {
        switch (type) {
            case CardType:
            case Gender:
            case PeopleType: {
                showAttrMenu(type, list);
                break;
            }
            default: {
                if (memberInfoView != null) {
                    memberInfoView.setAttrs(type, list);
                }
                break;
            }
        }

    }
}
