/*
 * Adds a household member to a unit. The form holds name, phone, card, gender, person type, member
 * details and chosen channels, and the presenter submits it. Attribute pickers start with
 * presenter.showPeopleAttrTypes, and the reply comes back through showPeopleAttrs. That method
 * opens this screen's own bottom menu for PeopleType, Gender and CardType, and hands other types
 * to the member-info editor. ID card recognition returns with request code 104 and channel
 * selection with 103; onActivityResult refreshes the form from either. After a successful submit,
 * showMemberInfo posts a refresh event, opens the result screen and finishes. initContent creates
 * the editor and required-info view before initViewListener wires the submit button that uses
 * them.
 */
package com.eltenor.tenement.module.household.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.bean.em.common.PeopleAttrType;
import com.eltenor.tenement.base.bean.entity.common.MemberInfoEditResult;
import com.eltenor.tenement.base.bean.entity.common.PeopleAttr;
import com.eltenor.tenement.base.bean.entity.household.AuthBean;
import com.eltenor.tenement.databinding.HouseholdActivityEditBinding;
import com.eltenor.tenement.platform.idcard.bean.IdcardOcrResult;
import com.eltenor.tenement.platform.idcard.em.IdcardOcrResultName;
import com.eltenor.tenement.platform.permission.bean.PermissionExtra;
import com.eltenor.tenement.platform.permission.bean.PermissionItem;
import com.eltenor.tenement.platform.room.ui.activity.SelectRoomActivity;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.util.ActivityStack;
import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.util.KeyboardUtils;
import com.meltevel.community.common.util.ViewUtils;

import app.household.view.PeopleAttrListView;
import app.household.view.PeopleAttrView;

import house.presenter.HousePeoplePresenter;

import memberinfo.MemberInfoEditView;
import memberinfo.MemberInfoRequiredView;

import app.user.UserManager;

import com.eltenor.tenement.platform.permission.service.PermissionService;

import config.AboutConfig;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 添加人口
 *
 */
@Route(path = "/App/ActivityHouseHoldAdd")
public class HouseHoldAddActivity extends BaseMvpActivity2<HouseholdActivityEditBinding, PeopleAttrView> implements PeopleAttrListView {
    /**
     * Current person type, gender and card type. initContent sets them to defaults, and picker
     * choices or ID card prefill replace them; submit sends their ids.
     */
    private PeopleAttr peopleType, gender, cardType;

    /**
     * Unit and room ids, kept as strings whichever extra type they arrived as (see
     * onBeforeInitView).
     */
    private String buId, burId;


    /**
     * Channel-selection state. The channel screen's result (request 103) sets it, it is handed
     * back to that screen when reopened, and it is sent with the submission; it stays 0 and null
     * until a channel result arrives.
     */
    private int isAdmin;
    private List<AuthBean> authBeans = null;



    /**
     * When true, a successful submit also closes the room-selection screen.
     */
    private boolean finishChooseHouse;


    /**
     * Results from the ID card screen; the renlian result drives form prefill and the submitted
     * address.
     */
    private IdcardOcrResult renlianOcrResult, guohuiOcrResult;
    private MemberInfoEditView memberInfoEditor;
    private MemberInfoRequiredView punitSelector;
    /**
     * Cached from every Nation answer, for a picker or not, so OCR prefill can match the recognised
     * nation name.
     */
    private List<PeopleAttr> nations;

    /**
     * The section is shown only when ID card recognition is enabled in config, and then it is
     * painted from whatever result is currently held.
     */
    private void refreshIdcardSection(){
        if(AboutConfig.isIdcardOcrEnabled()) {
            viewBinding.idcardContainer.setVisibility(View.VISIBLE);
            refreshIdcardInfo();
        }
        else {
            viewBinding.idcardContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The editor forwards its attribute taps to the presenter, so its pickers open through the
     * default branch of showPeopleAttrs. The container is emptied first so that it only ever hosts
     * one editor view.
     */
    private void initMemberInfoEditor(){
        memberInfoEditor=new MemberInfoEditView(getAppCompat()){
            @Override
            public void onAttrClick(PeopleAttrType type) {
                presenter.showPeopleAttrTypes(type);
            }
        };
        FrameLayout container= findViewById(R.id.memberInfoEditContainer);
        if(container.getChildCount()>0) {
            container.removeAllViews();
        }
        container.addView(memberInfoEditor.getView());
    }

    private void initPunitSelector(){
        // Besides the base behaviour, showing uploaded URLs hides the whole required-info
        // container.
        punitSelector=new MemberInfoRequiredView(getAppCompat(),getWindow().getDecorView()){
            @Override
            public void showUploadedUrls(String[] urls) {
                super.showUploadedUrls(urls);
                viewBinding.requiredView.setVisibility(View.GONE);
            }
        };

        if(viewBinding.requiredView.getChildCount()>0) {
            viewBinding.requiredView.removeAllViews();
        }
        viewBinding.requiredView.addView(punitSelector.getContentView());
    }

    private void refreshCardTypeText() {
        viewBinding.cardTypeText.setText(cardType!=null?cardType.getName():"");
    }

    private void refreshAuthText() {
        // The label shows the selected text only when at least one channel is chosen; null and
        // empty lists both clear it.
        if (authBeans != null && authBeans.size() > 0) {
            viewBinding.dchText.setText(R.string.dch_selected);
        } else {
            viewBinding.dchText.setText("");
        }
    }

    private void refreshGenderText() {
        viewBinding.genderText.setText(gender!=null?gender.getName():"");
    }

    private void refreshIdcardInfo(){
        // A result switches the section to its recognised colours and overwrites the name, gender,
        // card type and number fields. A missing result map is treated as empty, so every lookup
        // yields null.
        if (renlianOcrResult != null) {
            viewBinding.idcardContainer.setBackgroundColor(getColorOfRes(R.color.state_label_poolblue_bg));
            viewBinding.idcardLabel.setTextColor(getColorOfRes(R.color.state_label_poolblue_text));
            viewBinding.idcardUpdateText.setVisibility(View.VISIBLE);

            HashMap<String, String> resultInfo = renlianOcrResult.getResultInfo();
            if (resultInfo == null) {
                resultInfo = new HashMap<>();
            }

            String name = resultInfo.get(IdcardOcrResultName.Name.getKey());
            viewBinding.idcardLabel.setText("已识别到身份证信息："+name);
            viewBinding.nameInput.setText(name);
            gender=PeopleAttr.getGenderByName(resultInfo.get(IdcardOcrResultName.Gender.getKey()));
            refreshGenderText();
            // Prefill always resets the card type to the default, discarding any manual choice.
            cardType=PeopleAttr.defaultOfCardType();
            refreshCardTypeText();
            viewBinding.cardNoInput.setText(resultInfo.get(IdcardOcrResultName.Idcard.getKey()));

            // The nation lookup depends on the nations cache, which is filled only when a Nation
            // answer has reached showPeopleAttrs.
            if(memberInfoEditor!=null){
                PeopleAttr defaultNationality = PeopleAttr.defaultOfNationality();
                PeopleAttr nation = PeopleAttr.findNationByName(nations, resultInfo.get(IdcardOcrResultName.Nation.getKey()));
                final String strDateOfBirth = resultInfo.get(IdcardOcrResultName.DateOfBirth.getKey());
                Date dateOfBirth=null;
                // The date is read as yyyyMMdd, so "19900115" becomes 15 January 1990. A missing
                // or malformed value is swallowed and the editor receives a null date.
                try{
                    dateOfBirth = DateUtils2.parse(strDateOfBirth,"yyyyMMdd");
                }
                catch (Exception e){}
                memberInfoEditor.setBasicData(defaultNationality, nation, dateOfBirth);
            }
        } else {
            // Without a result the section returns to its prompt colours and hides the update
            // text; fields filled by an earlier prefill keep their values.
            viewBinding.idcardContainer.setBackgroundColor(getColorOfRes(R.color.state_label_poolblue2_bg));
            viewBinding.idcardLabel.setTextColor(getColorOfRes(R.color.state_label_poolblue2_text));
            viewBinding.idcardLabel.setText("点击前往识别身份证信息");
            viewBinding.idcardUpdateText.setVisibility(View.GONE);
        }
    }

    private void refreshPeopleTypeText() {
        viewBinding.typeText.setText(peopleType!=null?peopleType.getName():"");
    }

    /**
     * The menu lists the names of attrs in order, and the tapped index is mapped back into the
     * same list, so attrs must not change between showing and clicking.
     */
    private void showAttrPicker(final PeopleAttrType type, final List<PeopleAttr> attrs) {
        BottomMenu.showStringList(type.getHint(), null, PeopleAttr.toList(attrs), new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu menu, CharSequence text, int index) {
                // Only these three types are stored here; showPeopleAttrs sends every other type
                // to the editor instead.
                switch (type){
                    case Gender:
                        gender = attrs.get(index);
                        refreshGenderText();
                        break;
                    case CardType:
                        cardType=attrs.get(index);
                        refreshCardTypeText();
                        break;
                    case PeopleType:
                        peopleType=attrs.get(index);
                        refreshPeopleTypeText();
                        break;
                }
                return false;
            }
        }).setCancelButton(R.string.close);
    }

    private void initViewListener() {
        viewBinding.idcardContentLayout.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The OCR screen is launched only from the callback inside PermissionExtra, which
                // is passed together with the storage and camera permission items.
                PermissionService permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
                permissionService.requestPermissions(getAppCompat(),
                        new PermissionExtra(
                                getString(R.string.request_permission),
                                getString(R.string.permission_idcard_ocr_info),
                                getString(R.string.permission_idcard_ocr_confirm),
                                ()->{
                                    navigateToIdcardOcr();
                                }
                        ),
                        new PermissionItem( getString(R.string.permission_item_storage_title),getString(R.string.permission_item_storage_label),  new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}),
                        new PermissionItem( getString(R.string.permission_item_camera_title),getString(R.string.permission_item_camera_label),  new String[]{Manifest.permission.CAMERA})
                );
            }

            private void navigateToIdcardOcr(){
                // Request code 104 is the one onActivityResult checks for ID card results.
                ARouter.getInstance().build("/Idcard/ActivityMain").navigation(getActivity(), 104);
            }
        });

        viewBinding.genderLayout.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The gender, card type and person type rows all go through the presenter rather
                // than opening a menu directly.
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
                // The keyboard is hidden before leaving. The current isAdmin and channel list are
                // passed so the channel screen can show them, and request code 103 pairs with
                // result code 107 in onActivityResult.
                KeyboardUtils.hideSoftInput(getActivity());
                ARouter.getInstance().build("/App/ActivityHouseHrChannelList")
                        .withInt("isAdmin", isAdmin)
                        .withSerializable("selectChannel", (Serializable) authBeans)
                        .navigation(getActivity(), 103);
            }
        });

        viewBinding.submitText.setOnClickListener(new ViewUtils.ClickListener(){
            @Override
            public void onViewClick(View v) {
                MemberInfoEditResult memberInfo = memberInfoEditor.buildResult();
                String strName = viewBinding.nameInput.getText().toString();
                String strPhone = viewBinding.mobileInput.getText().toString();
                String strCardNo = viewBinding.cardNoInput.getText().toString();
                // -1 is sent for card type or gender when nothing is selected.
                int idCardType = cardType!=null?cardType.getId():-1;
                int genderVal = gender!=null?gender.getId():-1;
                // The address comes only from the ID card result, and is an empty string when
                // there is none or its map is null.
                String strAddress = renlianOcrResult==null||renlianOcrResult.getResultInfo()==null?"":renlianOcrResult.getResultInfo().get(IdcardOcrResultName.Address.getKey());

                // The push-master switch state goes in as a boolean. isAdmin and authBeans are
                // whatever the channel screen last returned, or 0 and null if it never returned.
                presenter.submitMember(
                        buId, burId,strName, peopleType.getId(), strPhone,
                        viewBinding.pushMasterSwitch.isOpened(),
                        strCardNo,idCardType,genderVal,memberInfo.getNationCode(),
                        memberInfo.getNationalityCode(),memberInfo.getBirthPlace(),memberInfo.getDateOfBirth(),strAddress,
                        memberInfo.getHouseType(),memberInfo.getCheckInTime(),memberInfo.getPeopleCategory(),memberInfo.getHouseSepState(),memberInfo.getComeTime(),memberInfo.getEngLastName(),memberInfo.getEngName(),
                        memberInfo.getVisaValidPeriod(),
                        isAdmin,authBeans);
            }
        });
    }


    @Override
    public void showSubmitError(String message) {
        showToast(message);
    }

    @Override
    public void showPeopleAttrsError(String message) {
        showToast(message);
    }

    @Override
    protected PeopleAttrView createPresenter() {
        return new HousePeoplePresenter(this);
    }

    @Override
    public void showPeopleAttrs(PeopleAttrType type, List<PeopleAttr> attrs, boolean isPicker) {
        // Nations are stored before the isPicker check so a non-picker answer still updates the
        // cache.
        if(type==PeopleAttrType.Nation){
            nations=attrs;
        }

        // Non-picker answers only refresh cached data. Only picker answers open a picker.
        if(!isPicker) {
            return;
        }

        switch (type){
            case PeopleType:
            case Gender:
            case CardType:
                showAttrPicker(type,attrs);
                break;
            default:
                // The editor is only present after initMemberInfoEditor has run.
                if(memberInfoEditor!=null){
                    memberInfoEditor.showAttrPicker(type,attrs);
                }
                break;
        }
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Order matters here. Both child views are created before defaults are applied, so that
        // refreshIdcardInfo can prefill the editor. The required-info view receives the logged-in
        // user's punit id, and listeners are wired last.
        StatusBarUtils.fitStatusBar(getContext(), viewBinding.mainRefreshLayout);
        initPunitSelector();
        initMemberInfoEditor();

        gender=PeopleAttr.defaultOfGender();
        refreshGenderText();

        cardType=PeopleAttr.defaultOfCardType();
        refreshCardTypeText();

        peopleType=PeopleAttr.defaultOfPeopleType();
        refreshPeopleTypeText();

        punitSelector.updateId(UserManager.getInstance().getUser().getPunitId());

        presenter.setPeopleAttrEnabled(PeopleAttrType.Nation,false);

        refreshIdcardSection();
        initViewListener();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 103 为通道选择返回，104 为身份证识别返回
        if (resultCode == 107 && requestCode == 103) {
            authBeans = (ArrayList<AuthBean>) data.getSerializableExtra("authBeanList");
            isAdmin = data.getIntExtra("isAdmin", 0);
            refreshAuthText();
        }
        else if(resultCode== Activity.RESULT_OK && requestCode == 104) {
            // Both sides are stored, then the form is prefilled, overwriting what the user has
            // already typed into the name, gender, card type and number fields.
            renlianOcrResult =(IdcardOcrResult) data.getSerializableExtra("renlianOcrResult");
            guohuiOcrResult=(IdcardOcrResult) data.getSerializableExtra("guohuiOcrResult");
            refreshIdcardInfo();
        }
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // With a forwardBundle, ids arrive as long extras and a missing one becomes "0". Otherwise
        // they are string extras and can be null.
        if (getIntent().hasExtra("forwardBundle")) {
            finishChooseHouse = getIntent().getBundleExtra("forwardBundle").getBoolean("finishChooseHouse",false);
            buId = String.valueOf(getIntent().getLongExtra("buId", 0));
            burId = String.valueOf(getIntent().getLongExtra("burId", 0));
        }
        else {
            buId = getIntent().getStringExtra("buId");
            burId = getIntent().getStringExtra("burId");
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the two child views created in initContent; the null checks cover a destroy
        // that happens before they exist.
        if(punitSelector!=null) {
            punitSelector.destroyPresenter();
        }
        if(memberInfoEditor!=null){
            memberInfoEditor.release();
        }
        super.onDestroy();
    }

    @Override
    public void onHideProgress() {
        hideProgress();
    }

    @Override
    public void onShowProgress(String message) {
        showProgress(message);
    }

    @Override
    public void onShowToast(String message) {
        showToast(message);
    }

    @Override
    public void showMemberInfo(String message, String peopleId) {
        showToast(message);
        EventBus.getDefault().post(new BaseEvent(Event.MANAGE_MEMBER_REFRESH));
        ARouter.getInstance().build("/App/ActivityHouseHoldAddResult")
                .withInt("peopleId",Integer.parseInt(peopleId))
                .navigation();
        if(finishChooseHouse){
            ActivityStack.finishActivity(SelectRoomActivity.class);
        }
        finish();
    }
}
