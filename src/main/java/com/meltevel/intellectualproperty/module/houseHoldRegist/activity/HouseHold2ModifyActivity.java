/*
 * Edit screen for an existing household member: it loads the member named by the "id" intent
 * extra, fills a form, lets the user change attributes and access permissions, and submits the
 * changes through the presenter. Loading runs in a fixed chain. initView builds the address picker
 * and the optional-fields view, and initData creates the presenter and starts loading buildings.
 * Only once the buildings arrive is the member detail requested, and its callback fills the form.
 * Picker choices are kept in PeopleAttr fields, the permission list and admin flag go to a channel
 * list screen and come back from it, and a successful save posts a refresh event and closes the
 * screen.
 */
package com.meltevel.intellectualproperty.module.houseHoldRegist.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltevel.community.common.dialog.DialogBuilder;
import com.meltevel.community.common.dialog.DialogUtils;
import com.meltevel.community.common.dialog.listener.OnItemClickListener;
import com.meltevel.community.common.util.DateUtils;
import com.meltevel.community.common.util.StringUtils2;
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
import com.meltevel.intellectualproperty.module.common.adapter.PeopleAttrAdapter;
import com.meltevel.intellectualproperty.module.common.v.BuildingPickerView;
import com.meltevel.intellectualproperty.module.common.v.MemberInfoEditView;
import com.meltevel.intellectualproperty.module.houseHoldRegist.contract.modify.HouseHoldModifyPresenter;
import com.meltevel.intellectualproperty.module.houseHoldRegist.contract.modify.HouseHoldModifyView;
import com.meltevel.intellectualproperty.module.houseHoldRegist.presenter.HouseHoldModifyPresenterImpl;
import com.meltevel.intellectualproperty.weiget.LoadingDialog;
import com.meltevel.intellectualproperty.weiget.SwitchView;
import com.meltevel.property.router.Router;
import com.meltevel.property.router.request.RouterRequest;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 修改住户
 */
public class HouseHold2ModifyActivity extends AppActivity implements HouseHoldModifyView {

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
    @BindView(R.id.requiredView)
    FrameLayout mRequiredLoadingView;

    /**
     * Member being edited, read from the "id" extra in initData; it is 0 when the extra is absent.
     */
    private int memberId;
    private HouseHoldModifyPresenter presenter;
    private LoadingDialog progressDialog;
    private BuildingPickerView buildingPickerView;
    private MemberInfoEditView memberInfoEditView;
    //    成员修改实体类
    private ManagerMemberBean memberBean;

    //性别 住户类型 证件类型
    private PeopleAttr gender, peopleType, cardType;
    //    门禁权限
    private List<AuthBean> authList;
    //楼栋id  房间地址id
    private String buId, burId;
    /**
     * Taken from the loaded member and replaced by the channel list screen's result. It is passed
     * both to that screen and to modifyMember.
     */
    private int isAdmin;

    @Override
    public void initView() {
        setTopTitle("编辑住户");
        // Created here so that showLoading and hideLoading always have a dialog to work on.
        progressDialog = new LoadingDialog(this);
        // Both views must exist before initData runs, because initData calls loadBuildings on the
        // picker.
        initBuildingPickerView();
        initMemberInfoView();
    }

    //地址选择器
    private void initBuildingPickerView() {
        // The anonymous subclass hooks the buildings-loaded callback so the member detail request
        // starts only after buildings arrive. It relies on presenter being set, which initData
        // does before starting the load.
        buildingPickerView = new BuildingPickerView(this, getWindow().getDecorView()) {
            @Override
            public void onBuildingsLoaded(String[] city) {
                super.onBuildingsLoaded(city);
                //获取成员信息
                presenter.getMemberDetail(memberId);
            }
        };
        // Clearing first keeps a repeated call from stacking a second picker view in the same
        // container.
        if (mRequiredLoadingView.getChildCount() > 0)
            mRequiredLoadingView.removeAllViews();
        mRequiredLoadingView.addView(buildingPickerView.getView());
    }

    //非必填项
    private void initMemberInfoView() {
        // Optional fields ask for their attribute lists through the presenter, and the lists come
        // back through the default branch of onPeopleAttrLoaded.
        memberInfoEditView = new MemberInfoEditView(this, getSupportFragmentManager()) {
            @Override
            public void requestPeopleAttr(PeopleAttrType type) {
                presenter.getPeopleAttrList(type);
            }
        };
        FrameLayout layout = findViewById(R.id.memberInfoEditContainer);
        if (layout.getChildCount() > 0)
            layout.removeAllViews();
        layout.addView(memberInfoEditView.getView());
    }

    @Override
    public void initData() {
        presenter = new HouseHoldModifyPresenterImpl(this);
        memberId = getIntent().getIntExtra("id", 0);
        //获取地址
        buildingPickerView.loadBuildings(App.getInstance().getUser().getPunitId());
    }

    //填充数据
    private void fillFormFromMember() {
        // With no member loaded, the required area is kept visible and no form field is touched.
        if (memberBean == null) {
            mRequiredLoadingView.setVisibility(View.VISIBLE);
            return;
        }
        isAdmin = memberBean.getIsAdmin();
        buId = memberBean.getBuId();
        burId = memberBean.getBurId();
        mNameEdit.setText(memberBean.getName());
        mMobileEdit.setText(memberBean.getMobile());
        mCardNoEdit.setText(memberBean.getIdCard());
        mPushMasterSwitch.setOpened(memberBean.isOpenDoorPush());
        // Gender arrives as a string and is converted with Integer.valueOf, which throws
        // NumberFormatException for non-numeric text. An empty value leaves the earlier selection,
        // initially null, in place; people type below follows the same rule.
        if (!StringUtils2.isEmpty(memberBean.getGender()))
            gender = new PeopleAttr(Integer.valueOf(memberBean.getGender()), memberBean.getGenderStr());
        refreshGenderText();
        // Card type is always wrapped, even when the bean holds no value, unlike gender and people
        // type.
        cardType = new PeopleAttr(memberBean.getCardType(), memberBean.getCardTypeStr());
        refreshCardTypeText();
        if (!StringUtils2.isEmpty(memberBean.getType()))
            peopleType = new PeopleAttr(Integer.valueOf(memberBean.getType()), memberBean.getTypeStr());
        refreshPeopleTypeText();
        authList = memberBean.getAuthList();
        refreshDchText();

        //非页面要求的必填项
        PeopleAttr nation = null, nationality = null;
        String birthPlace = memberBean.getBirthPlace();
        Date birth = null;
        if (!StringUtils2.isEmpty(memberBean.getNationalityCode()))
            nationality = new PeopleAttr(memberBean.getNationalityCode(), memberBean.getNationality());
        if (!StringUtils2.isEmpty(memberBean.getNationCode()))
            nation = new PeopleAttr(memberBean.getNationCode(), memberBean.getNation());
        if (!StringUtils2.isEmpty(memberBean.getDateOfBirth()))
            birth = DateUtils.parse(memberBean.getDateOfBirth(), "yyyy-MM-dd");
        Date checkInTime = null, comeTime = null, visaValidPeriod = null;
        // House type and people category are always wrapped, like card type, whether or not the
        // bean has them set.
        PeopleAttr houseType = new PeopleAttr(memberBean.getHouseType(), memberBean.getHouseTypeStr());
        if (!StringUtils2.isEmpty(memberBean.getCheckInTime()))
            checkInTime = DateUtils.parse(memberBean.getCheckInTime(), "yyyy-MM-dd");
        PeopleAttr peopleCategory = new PeopleAttr(memberBean.getPcategory(), memberBean.getPcategoryStr());
        PeopleAttr houseSepState = null;
        if (!StringUtils2.isEmpty(memberBean.getHouseSepState()))
            houseSepState = new PeopleAttr(memberBean.getHouseSepState(), memberBean.getHouseSepStateStr());
        if (!StringUtils2.isEmpty(memberBean.getComeTime()))
            comeTime = DateUtils.parse(memberBean.getComeTime(), "yyyy-MM-dd");
        if (!StringUtils2.isEmpty(memberBean.getVisaValidPeriod()))
            visaValidPeriod = DateUtils.parse(memberBean.getVisaValidPeriod(), "yyyy-MM-dd");
        String engLastName = memberBean.getEngLastName();
        String engName = memberBean.getEngName();

        memberInfoEditView.setData(nationality, nation, birthPlace, birth, houseType, checkInTime,
                peopleCategory, houseSepState, comeTime, visaValidPeriod,
                engLastName, engName);
        // The required area is hidden only after every field has been filled.
        mRequiredLoadingView.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.household_activity_edit2;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void initListener() {

    }

    /**
     * Clicks on gender, card type and people type only request a list. The picker opens later,
     * when onPeopleAttrLoaded delivers that list.
     */
    @OnClick({R.id.genderLayout, R.id.cardTypeLayout, R.id.typeLayout, R.id.dchLayout, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.genderLayout:
                presenter.getPeopleAttrList(PeopleAttrType.Gender);
                break;
            case R.id.cardTypeLayout:
                presenter.getPeopleAttrList(PeopleAttrType.CardType);
                break;
            case R.id.typeLayout:
                presenter.getPeopleAttrList(PeopleAttrType.PeopleType);
                break;
            case R.id.dchLayout:
                // The keyboard is hidden before leaving for the channel list screen. That screen
                // gets the current admin flag and permission list and answers through
                // onActivityResult with request code 0x67.
                hideSoftKeyboard();
                ((RouterRequest) Router.build("activity://ChannelListActivity/"))
                        .withInt("isAdmin", isAdmin)
                        .withSerializable("selectChannel", (Serializable) authList)
                        .forResult(this, 0x67).navigate();
                break;
            case R.id.commit:
                // Required fields come from this screen's widgets and selections, and optional
                // ones come from memberInfoEditView's result. An unselected people type, card type
                // or gender is sent as -1.
                MemberInfoEditResult result = memberInfoEditView.getResult();
                presenter.modifyMember(memberId,
                        buId, burId,
                        mNameEdit.getText().toString(),
                        peopleType != null ? peopleType.getId() : -1,
                        mMobileEdit.getText().toString(),
                        mPushMasterSwitch.isOpened(),
                        mCardNoEdit.getText().toString(),
                        cardType != null ? cardType.getId() : -1,
                        gender != null ? gender.getId() : -1,
                        result.getNationCode(),
                        result.getNationalityCode(),
                        result.getBirthPlace(),
                        result.getDateOfBirth(),
                        result.getHouseType(),
                        result.getCheckInTime(),
                        result.getPeopleCategory(),
                        result.getHouseSepState(),
                        result.getComeTime(),
                        result.getEngLastName(),
                        result.getEngName(),
                        result.getVisaValidPeriod(),
                        isAdmin, authList);
                break;
        }
    }

    @Override
    public void onMemberLoaded(ManagerMemberBean memberBean) {
        // Stored before filling, because fillFormFromMember reads the field rather than a
        // parameter.
        this.memberBean = memberBean;
        fillFormFromMember();
    }

    @Override
    public void onMemberLoadFailed(String msg) {
        // On failure the required area stays visible and no message is shown.
        mRequiredLoadingView.setVisibility(View.VISIBLE);
    }

    private void refreshCardTypeText() {
        mCardTypeText.setText(cardType != null ? cardType.getName() : "");
    }

    private void refreshGenderText() {
        mGenderText.setText(gender != null ? gender.getName() : "");
    }

    private void refreshPeopleTypeText() {
        mPeopleTypeText.setText(peopleType != null ? peopleType.getName() : "");
    }

    private void refreshDchText() {
        // A non-empty list shows the "selected" string resource, while a null or empty list clears
        // the text.
        if (authList != null && authList.size() > 0) {
            mDchText.setText(R.string.dch_selected);
        } else
            mDchText.setText("");
    }

    @Override
    public void onPeopleAttrLoaded(PeopleAttrType type, List<PeopleAttr> list) {
        // Gender, card type and people type open a selection dialog here. Every other type was
        // requested by memberInfoEditView and is handed back to it.
        switch (type) {
            case Gender:
            case CardType:
            case PeopleType:
                showAttrPicker(type, list);
                break;
            default:
                if (memberInfoEditView != null)
                    memberInfoEditView.setPeopleAttrList(type, list);
                break;
        }
    }

    private void showAttrPicker(final PeopleAttrType type, final List<PeopleAttr> list) {
        PeopleAttrAdapter adapter = new PeopleAttrAdapter(list);
        // The click position indexes the same list given to the adapter, so the choice is
        // list.get(position). type and list are final so that the listener can use them.
        DialogUtils.showListDialog(this, type.getHint(), adapter, R.id.container, new OnItemClickListener() {
            @Override
            public void onItemClick(DialogBuilder dialog, Object item, View view, int position) {
                switch (type) {
                    case Gender:
                        gender = list.get(position);
                        refreshGenderText();
                        break;
                    case CardType:
                        cardType = list.get(position);
                        refreshCardTypeText();
                        break;
                    case PeopleType:
                        peopleType = list.get(position);
                        refreshPeopleTypeText();
                        break;
                }
                // The dialog closes after any click, including for a type outside the three
                // handled cases.
                dialog.close();
            }
        });
    }

    @Override
    public void onPeopleAttrLoadFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void onModifySuccess(String msg, String code) {
        showToast(msg);
        //通知刷新列表
        EventBus.getDefault().post(new BaseEvent(Event.MANAGE_MEMBER_REFRESH));
        finish();
    }

    @Override
    public void onModifyFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void showLoading(String msg) {
        progressDialog.setMessage(msg);
        progressDialog.showDialog();
    }

    @Override
    public void hideLoading() {
        progressDialog.dismissDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 0x6b for request 0x67 is accepted, and other results leave the
        // permissions and admin flag unchanged. isAdmin falls back to 0 when the extra is missing.
        if (resultCode == 0x6b && requestCode == 0x67) {
            authList = (ArrayList<AuthBean>) data.getSerializableExtra("authBeanList");
            isAdmin = data.getIntExtra("isAdmin", 0);
            refreshDchText();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null checks cover a screen destroyed before initView or initData set these fields.
        if (buildingPickerView != null)
            buildingPickerView.destroy();
        if (memberInfoEditView != null)
            memberInfoEditView.destroy();
        if (presenter != null)
            presenter.detach();
    }
}
