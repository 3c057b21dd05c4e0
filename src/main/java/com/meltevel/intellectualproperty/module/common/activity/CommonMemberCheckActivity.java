/*
 * Shows one personnel registration application and, when the launching intent allows it, lets the
 * user edit and resubmit it. initData reads the intent extras, creates the presenter, requests the
 * application, then locks or unlocks every input. The presenter answers through the
 * MemberCheckView callbacks: onApplyInfoLoaded fills the form, onOptionsLoaded opens a bottom menu
 * for one attribute type, and onApplySubmitted closes the screen. Picked attributes and dates are
 * kept in PeopleAttr and Date fields, which the submit branch reads along with the text inputs.
 * The chosen people category decides which of the house-separation, arrival-time, English-name and
 * visa sections are visible.
 */
package com.meltevel.intellectualproperty.module.common.activity;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.ui.dialog.DialogHelper;
import com.meltevel.community.ui.dialog.listener.OnDateSelectListener;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.DateUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.MemberApplyBean;
import com.meltevel.intellectualproperty.bean.common.PeopleAttr;
import com.meltevel.intellectualproperty.bean.common.PeopleAttrType;
import com.meltevel.intellectualproperty.mvp.member.contract.MemberCheckPresenter;
import com.meltevel.intellectualproperty.mvp.member.contract.MemberCheckView;
import com.meltevel.intellectualproperty.mvp.member.presenter.MemberCheckPresenterImpl;
import com.meltevel.intellectualproperty.module.common.view.AttachmentPickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 人员申请信息查看与编辑
 *
 */

@Route(path = "/Common/MemberCheck")
public class CommonMemberCheckActivity extends AppActivity implements MemberCheckView {
    // arrows
    @BindView(R.id.ivPeopleTypeArrow)
    ImageView ivPeopleTypeArrow;
    @BindView(R.id.ivGenderArrow)
    ImageView ivGenderArrow;
    @BindView(R.id.ivCardTypeArrow)
    ImageView ivCardTypeArrow;
    @BindView(R.id.ivNationalityArrow)
    ImageView ivNationalityArrow;
    @BindView(R.id.ivNationArrow)
    ImageView ivNationArrow;
    @BindView(R.id.ivBirthdayArrow)
    ImageView ivBirthdayArrow;
    @BindView(R.id.ivHouseTypeArrow)
    ImageView ivHouseTypeArrow;
    @BindView(R.id.ivCheckInTimeArrow)
    ImageView ivCheckInTimeArrow;
    @BindView(R.id.ivPeopleCategoryArrow)
    ImageView ivPeopleCategoryArrow;
    @BindView(R.id.ivHouseSepStateArrow)
    ImageView ivHouseSepStateArrow;
    @BindView(R.id.ivComeTimeArrow)
    ImageView ivComeTimeArrow;
    @BindView(R.id.ivVisaValidPeriodArrow)
    ImageView ivVisaValidPeriodArrow;
    @BindView(R.id.ivInfoContainerVisible)
    ImageView ivInfoContainerVisible;
    // LinearLayouts
    @BindView(R.id.llHouseSepStateContainer)
    LinearLayout llHouseSepStateContainer;
    @BindView(R.id.llComeTimeContainer)
    LinearLayout llComeTimeContainer;
    @BindView(R.id.llEngNameContainer)
    LinearLayout llEngNameContainer;
    @BindView(R.id.llVisaValidPeriodContainer)
    LinearLayout llVisaValidPeriodContainer;
    @BindView(R.id.llInfoContainer)
    LinearLayout llInfoContainer;
    // TextViews
    @BindView(R.id.tvPeopleType)
    TextView tvPeopleType;
    @BindView(R.id.tvGender)
    TextView tvGender;
    @BindView(R.id.tvCardType)
    TextView tvCardType;
    @BindView(R.id.tvNationality)
    TextView tvNationality;
    @BindView(R.id.tvNation)
    TextView tvNation;
    @BindView(R.id.tvBirthday)
    TextView tvBirthday;
    @BindView(R.id.tvHouseType)
    TextView tvHouseType;
    @BindView(R.id.tvCheckInTime)
    TextView tvCheckInTime;
    @BindView(R.id.tvPeopleCategory)
    TextView tvPeopleCategory;
    @BindView(R.id.tvHouseSepState)
    TextView tvHouseSepState;
    @BindView(R.id.tvComeTime)
    TextView tvComeTime;
    @BindView(R.id.tvVisaValidPeriod)
    TextView tvVisaValidPeriod;
    @BindView(R.id.tvInfoContainerVisible)
    TextView tvInfoContainerVisible;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etCardNo)
    EditText etCardNo;
    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.etBirthPlace)
    EditText etBirthPlace;
    @BindView(R.id.etEngName)
    EditText etEngName;
    @BindView(R.id.etEngLastName)
    EditText etEngLastName;
    // 提交按钮
    @BindView(R.id.commit)
    TextView btnCommit;

    /**
     * Assigned only in initData; every load, option fetch and submit goes through it, so
     * onViewClicked relies on initData having run first.
     */
    private MemberCheckPresenter presenter;
    /**
     * Last application handed over by onApplyInfoLoaded; only fillApplyInfo reads it.
     */
    private MemberApplyBean model;
    /**
     * Taken from the "punitId" extra and used both to load the application and, in edit mode, to
     * load the attachment picker.
     */
    private String punitId;
    // 是否可编辑
    private boolean editEnabled;
    /**
     * From the "id" extra, -1 when absent; passed unchanged as the first argument of submitApply.
     */
    private int applyId;
    /**
     * From the "burId" extra, -1 when absent; converted with String.valueOf on submit, so a
     * missing extra is sent as "-1".
     */
    private int burId;
    // 人员类型
    private PeopleAttr peopleType;
    /**
     * These PeopleAttr fields are set by fillApplyInfo or by a bottom-menu pick; null means
     * nothing chosen, and submit then sends -1 for id-based values or "" for code-based ones.
     */
    private PeopleAttr gender;
    private PeopleAttr cardType;
    private PeopleAttr nationality;
    private PeopleAttr nation;
    /**
     * The Date fields only seed the date pickers; submit reads the matching TextView text, so each
     * picker callback updates both together.
     */
    private Date birthday;
    private PeopleAttr houseType;
    private Date checkInTime;
    private PeopleAttr peopleCategory;
    private PeopleAttr houseSepState;
    private Date comeTime;
    private Date visaValidPeriod;

    /**
     * Host for the attachment picker's view; hidden in read-only mode and once the picker reports
     * onLoadFinished.
     */
    @BindView(R.id.requiredView)
    FrameLayout mRequiredLoadingView;
    // 信息容器展开或隐藏
    private boolean infoExpanded;
    /**
     * Created only in edit mode, so it stays null in read-only mode.
     */
    private AttachmentPickerView requiredViewHelper;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers read-only mode, where initRequiredView never runs.
        if (requiredViewHelper != null) requiredViewHelper.release();
    }

    @Override
    public void onLoadError(String msg) {
        // A load failure only shows the message; the form keeps its hints.
        showToast(msg);
    }

    @Override
    public void onSubmitError(String msg) {
        // The screen stays open on a submit failure, so the user can correct the form and submit
        // again.
        showToast(msg);
    }

    @Override
    public Context getActivityContext() {
        // The activity itself serves as the presenter's context.
        return this;
    }

    @Override
    public void initData() {
        punitId = getIntent().getStringExtra("punitId");
        // Numeric ids default to -1 when the extra is missing.
        applyId = getIntent().getIntExtra("id", -1);
        burId = getIntent().getIntExtra("burId", -1);
        editEnabled = getIntent().getBooleanExtra("editEnabled", false);

        // The presenter must exist before getApplyInfo; updateEditState then sets up the inputs,
        // and the loaded values arrive whenever the presenter calls onApplyInfoLoaded.
        presenter = new MemberCheckPresenterImpl(this);
        presenter.getApplyInfo(punitId, applyId);
        updateEditState();

        // initRequiredView must come first because loadData is called on the field it assigns.
        if (editEnabled) {
            initRequiredView();
            requiredViewHelper.loadData(punitId);
        } else {
            // In read-only mode the attachment area is removed from the layout rather than left
            // empty.
            mRequiredLoadingView.setVisibility(View.GONE);
        }
    }

    /**
     * 更新是否可编辑模式
     */
    private void updateEditState() {
        // arrow visibility
        ivPeopleTypeArrow.setVisibility(editEnabled ? View.VISIBLE : View.GONE);
        // Arrows are shown only in edit mode, marking the rows that open a picker.
        ivGenderArrow.setVisibility(editEnabled ? View.VISIBLE : View.GONE);
        ivCardTypeArrow.setVisibility(editEnabled ? View.VISIBLE : View.GONE);
        ivNationalityArrow.setVisibility(editEnabled ? View.VISIBLE : View.GONE);
        ivNationArrow.setVisibility(editEnabled ? View.VISIBLE : View.GONE);
        ivBirthdayArrow.setVisibility(editEnabled ? View.VISIBLE : View.GONE);
        ivHouseTypeArrow.setVisibility(editEnabled ? View.VISIBLE : View.GONE);
        ivCheckInTimeArrow.setVisibility(editEnabled ? View.VISIBLE : View.GONE);
        ivPeopleCategoryArrow.setVisibility(editEnabled ? View.VISIBLE : View.GONE);
        ivHouseSepStateArrow.setVisibility(editEnabled ? View.VISIBLE : View.GONE);
        ivComeTimeArrow.setVisibility(editEnabled ? View.VISIBLE : View.GONE);
        ivVisaValidPeriodArrow.setVisibility(editEnabled ? View.VISIBLE : View.GONE);
        // view click event state
        findViewById(R.id.llPeopleType).setEnabled(editEnabled);
        // A disabled row does not deliver taps, so the picker branches of onViewClicked are
        // reached only in edit mode.
        findViewById(R.id.llGender).setEnabled(editEnabled);
        findViewById(R.id.llCardType).setEnabled(editEnabled);
        findViewById(R.id.llNationality).setEnabled(editEnabled);
        findViewById(R.id.llNation).setEnabled(editEnabled);
        findViewById(R.id.llBirthday).setEnabled(editEnabled);
        findViewById(R.id.llHouseType).setEnabled(editEnabled);
        findViewById(R.id.llCheckInTime).setEnabled(editEnabled);
        findViewById(R.id.llPeopleCategory).setEnabled(editEnabled);
        findViewById(R.id.llHouseSepState).setEnabled(editEnabled);
        findViewById(R.id.llComeTime).setEnabled(editEnabled);
        findViewById(R.id.llVisaValidPeriod).setEnabled(editEnabled);
        // editText enabled state
        etName.setEnabled(editEnabled);
        // Text inputs are locked in read-only mode, so loaded values can be seen but not changed.
        etCardNo.setEnabled(editEnabled);
        etMobile.setEnabled(editEnabled);
        etBirthPlace.setEnabled(editEnabled);
        etEngName.setEnabled(editEnabled);
        etEngLastName.setEnabled(editEnabled);
        // submit button enabled state
        btnCommit.setEnabled(editEnabled);

        // A hint shows only while the text is empty, so unset values read as a prompt in edit mode
        // and as "not chosen" in read-only mode; both English-name fields share the same hint.
        if (editEnabled) {
            // hints
            tvPeopleType.setHint("请选择人员类型");
            tvGender.setHint("请选择性别");
            tvCardType.setHint("请选择证件类型");
            tvNationality.setHint("请选择国籍");
            tvNation.setHint("请选择民族");
            tvBirthday.setHint("请选择出生日期");
            tvHouseType.setHint("请选择居住类别");
            tvCheckInTime.setHint("请选择入住时间");
            tvPeopleCategory.setHint("请选择人口类别");
            tvHouseSepState.setHint("请选择人户分离情况");
            tvComeTime.setHint("请选择来本市时间");
            tvVisaValidPeriod.setHint("请选择签证有效期");
            etName.setHint("请输入姓名");
            etCardNo.setHint("请输入证件号码");
            etMobile.setHint("请输入手机号码");
            etBirthPlace.setHint("请输入籍贯");
            etEngLastName.setHint("请输入姓名");
            etEngName.setHint("请输入姓名");
        } else {
            // hints
            tvPeopleType.setHint("未选择人员类型");
            tvGender.setHint("未选择性别");
            tvCardType.setHint("未选择证件类型");
            tvNationality.setHint("未选择国籍");
            tvNation.setHint("未选择民族");
            tvBirthday.setHint("未选择出生日期");
            tvHouseType.setHint("未选择居住类别");
            tvCheckInTime.setHint("未选择入住时间");
            tvPeopleCategory.setHint("未选择人口类别");
            tvHouseSepState.setHint("未选择人户分离情况");
            tvComeTime.setHint("未选择来本市时间");
            tvVisaValidPeriod.setHint("未选择签证有效期");
            etName.setHint("未输入姓名");
            etCardNo.setHint("未输入证件号码");
            etMobile.setHint("未输入手机号码");
            etBirthPlace.setHint("未输入籍贯");
            etEngLastName.setHint("未输入姓名");
            etEngName.setHint("未输入姓名");
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        // The title reads as an edit screen even when the intent opens it read-only.
        setTitleCenterText("编辑人员信息");
    }

    /**
     * One handler serves the picker rows, the submit button and the expand/collapse toggle,
     * branching on the view id.
     */
    @OnClick({
            R.id.llPeopleType
            , R.id.llGender
            , R.id.llCardType
            , R.id.llNationality
            , R.id.llNation
            , R.id.llBirthday
            , R.id.llHouseType
            , R.id.llCheckInTime
            , R.id.llPeopleCategory
            , R.id.llHouseSepState
            , R.id.llComeTime
            , R.id.llVisaValidPeriod
            , R.id.commit
            , R.id.llInfoContainerVisible
    })
    public void onViewClicked(View v) {
        // Start date for a picker whose field has not been set yet.
        Date now = new Date();
        Calendar calendar = Calendar.getInstance();
        // Month 0 is January, so every picker's lower bound is 1 January 1920; set keeps the
        // current time of day from getInstance.
        calendar.set(1920, 0, 1);
        Date min = calendar.getTime();
        // Upper bound for every picker except the visa date, so past-facing dates cannot lie in
        // the future.
        Date max = new Date();
        switch (v.getId()) {
            case R.id.llPeopleType:
                // 选择人员类型
                presenter.getPeopleAttrs(PeopleAttrType.PeopleType);
                break;
            case R.id.llGender:
                // 性别
                presenter.getPeopleAttrs(PeopleAttrType.Gender);
                break;
            case R.id.llCardType:
                // 证件类型
                presenter.getPeopleAttrs(PeopleAttrType.CardType);
                break;
            case R.id.llNationality:
                // 国籍
                presenter.getPeopleAttrs(PeopleAttrType.Nationality);
                break;
            case R.id.llNation:
                // 民族
                presenter.getPeopleAttrs(PeopleAttrType.Nation);
                break;
            case R.id.llBirthday:
                // 出生日期
                Date birthday = this.birthday != null ? this.birthday : now;
                DialogHelper.showDatePicker(getAppCompatActivity(), "选择出生日期", birthday, true, min, max, new OnDateSelectListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        CommonMemberCheckActivity.this.birthday = date;
                        tvBirthday.setText(DateUtils.format(date, "yyyy-MM-dd"));
                    }
                });
                break;
            case R.id.llHouseType:
                // 居住类别
                presenter.getPeopleAttrs(PeopleAttrType.HouseType);
                break;
            case R.id.llCheckInTime:
                // 入住时间
                Date checkInTime = this.checkInTime != null ? this.checkInTime : now;
                DialogHelper.showDatePicker(getAppCompatActivity(), "选择入住时间", checkInTime, true, min, max, new OnDateSelectListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        CommonMemberCheckActivity.this.checkInTime = date;
                        tvCheckInTime.setText(DateUtils.format(date, "yyyy-MM-dd"));
                    }
                });
                break;
            case R.id.llPeopleCategory:
                // 人口类别
                presenter.getPeopleAttrs(PeopleAttrType.PeopleCategory);
                break;
            case R.id.llHouseSepState:
                // 人户分离情况
                presenter.getPeopleAttrs(PeopleAttrType.HouseSepState);
                break;
            case R.id.llComeTime:
                // 来本市时间
                Date comeTime = this.comeTime != null ? this.comeTime : now;
                DialogHelper.showDatePicker(getAppCompatActivity(), "选择来本市时间", comeTime, true, min, max, new OnDateSelectListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        CommonMemberCheckActivity.this.comeTime = date;
                        tvComeTime.setText(DateUtils.format(date, "yyyy-MM-dd"));
                    }
                });
                break;
            case R.id.llVisaValidPeriod:
                // 签证有效期
                Date validPeriod = this.visaValidPeriod != null ? this.visaValidPeriod : now;
                Calendar c1 = Calendar.getInstance();
                Calendar c2 = Calendar.getInstance();
                // The upper bound is today's month and day fifty years later; with a lenient
                // Calendar, 29 February in a target year that is not a leap year rolls over to 1
                // March.
                c2.set(c1.get(Calendar.YEAR) + 50, c1.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH));
                final Date max2 = c2.getTime();
                // Unlike the other date pickers, this one allows future dates, up to max2.
                DialogHelper.showDatePicker(getAppCompatActivity(), "选择签证有效期", validPeriod, true, min, max2, new OnDateSelectListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        CommonMemberCheckActivity.this.visaValidPeriod = date;
                        tvVisaValidPeriod.setText(DateUtils.format(date, "yyyy-MM-dd"));
                    }
                });
                break;
            case R.id.commit:
                // 提交
                String name = etName.getText().toString();
                // Id-based attributes fall back to -1 when nothing was chosen.
                int peopleTypeId = peopleType != null ? peopleType.getId() : -1;
                String mobile = etMobile.getText().toString();
                String idCardNo = etCardNo.getText().toString();
                int cardTypeId = cardType != null ? cardType.getId() : -1;
                int sex = gender != null ? gender.getId() : -1;
                // Nation, nationality and house-separation state are sent by code rather than id,
                // with "" when unset.
                String nationCode = nation != null ? nation.getCode() : "";
                String nationality = this.nationality != null ? this.nationality.getCode() : "";
                String birthPlace = etBirthPlace.getText().toString();
                // Dates are sent as the TextView text, which this class only ever writes in
                // yyyy-MM-dd form.
                String birthday1 = tvBirthday.getText().toString();
                int houseTypeId = houseType != null ? houseType.getId() : -1;
                String checkInTime1 = tvCheckInTime.getText().toString();
                int pCategoryId = peopleCategory != null ? peopleCategory.getId() : -1;
                String houseSepState1 = houseSepState != null ? houseSepState.getCode() : "";
                String comeTime1 = tvComeTime.getText().toString();
                String lastName = etEngLastName.getText().toString();
                String firstName = etEngName.getText().toString();
                String visaValidPeriod1 = tvVisaValidPeriod.getText().toString();

                // Arguments are positional and must keep submitApply's order; the values of hidden
                // category sections are sent as well.
                presenter.submitApply(
                        applyId
                        , String.valueOf(burId)
                        , name
                        , peopleTypeId
                        , mobile
                        , idCardNo
                        , cardTypeId
                        , sex
                        , nationCode
                        , nationality
                        , birthPlace
                        , birthday1
                        , houseTypeId
                        , checkInTime1
                        , pCategoryId
                        , houseSepState1
                        , comeTime1
                        , lastName
                        , firstName
                        , visaValidPeriod1);
                break;
            case R.id.llInfoContainerVisible:
                // 是否展开信息
                infoExpanded = !infoExpanded;
                updateInfoContainer();
                break;
        }
    }

    @Override
    public int getContentLayoutId() {
        // Layout that supplies every view bound above.
        return R.layout.common_activity_member_check;
    }

    // MemberCheckView interface

    @Override
    public void onApplyInfoLoaded(MemberApplyBean model) {
        // Stored before filling, since fillApplyInfo reads the field and returns early on null.
        this.model = model;
        fillApplyInfo();
    }

    @Override
    public void onOptionsLoaded(PeopleAttrType type, List<PeopleAttr> data) {
        // The type tells the menu callback which field receives the picked entry.
        showOptionDialog(type, data);
    }

    @Override
    public void onApplySubmitted(String msg) {
        // 发送刷新人员登记申请的事件
        EventBus.getDefault().k(new BaseEvent(Event.MEMBER_REG_APPLY_REFRESH));
        // The message is shown before finish so it stays visible as the screen closes.
        showToast(msg);
        finish();
    }

    @Override
    public void showLoading(String msg) {
        // Loading is shown through showToast2 and cleared by hideLoading through dismissMessage.
        showToast2(msg);
    }

    @Override
    public void hideLoading() {
        dismissMessage();
    }

    @Override
    public void onSuccessAndClose(String datum) {
        // Shows the presenter's message, then closes the screen.
        showToast(datum);
        finish();
    }

    // end

    /**
     * 填充申请人信息
     */
    private void fillApplyInfo() {
        // Nothing is filled when the presenter supplied no model.
        if (model == null) return;
        // 填充model
        etName.setText(model.getName());
        etMobile.setText(model.getMobile());
        etCardNo.setText(model.getIdCard());
        // Gender, card type and people type are always wrapped, even when the model has no value,
        // unlike the code-based attributes below.
        this.gender = new PeopleAttr(Integer.valueOf(model.getGender()), model.getGenderStr());
        showGender();
        this.cardType = new PeopleAttr(model.getCardType(), model.getCardTypeStr());
        showCardType();
        this.peopleType = new PeopleAttr(model.getType(), model.getTypeStr());
        showPeopleType();
        PeopleAttr nationality = null;
        // Nationality and nation use the code-based constructor and stay null when the code is
        // empty, so they display "" and submit "".
        if (!StringUtils2.isEmpty(model.getNationalityCode())) {
            nationality = new PeopleAttr(model.getNationalityCode(), model.getNationality());
        }
        PeopleAttr nation = null;
        if (!StringUtils2.isEmpty(model.getNationCode())) {
            nation = new PeopleAttr(model.getNationCode(), model.getNation());
        }
        String birthPlace = model.getBirthPlace();
        Date birthday = null;
        // Dates are parsed only from non-empty strings in yyyy-MM-dd form; otherwise the field
        // stays null.
        if (!StringUtils2.isEmpty(model.getDateOfBirth())) {
            birthday = DateUtils.parse(model.getDateOfBirth(), "yyyy-MM-dd");
        }
        // House type and people category are always wrapped, like gender.
        PeopleAttr houseType = new PeopleAttr(model.getHouseType(), model.getHouseTypeStr());
        Date checkInTime = null;
        if (!StringUtils2.isEmpty(model.getCheckInTime())) {
            checkInTime = DateUtils.parse(model.getCheckInTime(), "yyyy-MM-dd");
        }
        PeopleAttr peopleCategory = new PeopleAttr(model.getPcategory(), model.getPcategoryStr());
        PeopleAttr houseSepState = null;
        if (!StringUtils2.isEmpty(model.getHouseSepState())) {
            houseSepState = new PeopleAttr(model.getHouseSepState(), model.getHouseSepStateStr());
        }
        Date comeTime = null;
        if (!StringUtils2.isEmpty(model.getComeTime())) {
            comeTime = DateUtils.parse(model.getComeTime(), "yyyy-MM-dd");
        }
        Date visaValidPeriod = null;
        if (!StringUtils2.isEmpty(model.getVisaValidPeriod())) {
            visaValidPeriod = DateUtils.parse(model.getVisaValidPeriod(), "yyyy-MM-dd");
        }
        String engLastName = model.getEngLastName();
        String engName = model.getEngName();

        // 数据填充
        this.nationality = nationality;
        showNationality();
        this.nation = nation;
        showNation();
        etBirthPlace.setText(birthPlace);
        this.birthday = birthday;
        // A date TextView is written only for a parsed date, so an empty value keeps the hint
        // visible.
        if (birthday != null) {
            tvBirthday.setText(DateUtils.format(birthday, "yyyy-MM-dd"));
        }
        this.houseType = houseType;
        showHouseType();
        this.checkInTime = checkInTime;
        if (checkInTime != null) {
            tvCheckInTime.setText(DateUtils.format(checkInTime, "yyyy-MM-dd"));
        }
        this.peopleCategory = peopleCategory;
        // Sets the category text and also switches the dependent sections to match the loaded
        // category.
        updatePeopleCategory();
        this.houseSepState = houseSepState;
        showHouseSepState();
        this.comeTime = comeTime;
        if (comeTime != null) {
            tvComeTime.setText(DateUtils.format(comeTime, "yyyy-MM-dd"));
        }
        this.visaValidPeriod = visaValidPeriod;
        if (visaValidPeriod != null) {
            tvVisaValidPeriod.setText(DateUtils.format(visaValidPeriod, "yyyy-MM-dd"));
        }
        etEngLastName.setText(engLastName);
        etEngName.setText(engName);
    }

    /**
     * 显示民族
     */
    private void showNation() {
        // Null gives an empty string, which lets the hint from updateEditState show.
        tvNation.setText(nation != null ? nation.getName() : "");
    }

    /**
     * 更新人口类别相关内容
     */
    private void updatePeopleCategory() {
        // Besides the name, the category id decides which dependent sections are visible.
        tvPeopleCategory.setText(peopleCategory != null ? peopleCategory.getName() : "");
        // show or hide sub-containers
        if (peopleCategory != null) {
            // Id 1 shows only house separation; id 2 shows arrival time, English name and visa;
            // any other id shows only arrival time. Hidden sections keep their values and are
            // still submitted.
            switch (peopleCategory.getId()) {
                case 1: // 显示人户分离情况，隐藏来本市时间、英文姓名和签证有效期
                    llHouseSepStateContainer.setVisibility(View.VISIBLE);
                    llComeTimeContainer.setVisibility(View.GONE);
                    llEngNameContainer.setVisibility(View.GONE);
                    llVisaValidPeriodContainer.setVisibility(View.GONE);
                    break;
                case 2: // 隐藏人户分离情况，显示来本市时间、英文姓名和签证有效期
                    llHouseSepStateContainer.setVisibility(View.GONE);
                    llComeTimeContainer.setVisibility(View.VISIBLE);
                    llEngNameContainer.setVisibility(View.VISIBLE);
                    llVisaValidPeriodContainer.setVisibility(View.VISIBLE);
                    break;
                default: // 仅显示来本市时间
                    llHouseSepStateContainer.setVisibility(View.GONE);
                    llComeTimeContainer.setVisibility(View.VISIBLE);
                    llEngNameContainer.setVisibility(View.GONE);
                    llVisaValidPeriodContainer.setVisibility(View.GONE);
                    break;
            }
        } else {
            // With no category, all four dependent sections are hidden.
            llHouseSepStateContainer.setVisibility(View.GONE);
            llComeTimeContainer.setVisibility(View.GONE);
            llEngNameContainer.setVisibility(View.GONE);
            llVisaValidPeriodContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 人户分离情况
     */
    private void showHouseSepState() {
        // An empty string lets the hint show when no state is set.
        tvHouseSepState.setText(houseSepState != null ? houseSepState.getName() : "");
    }

    /**
     * 显示居住类别
     */
    private void showHouseType() {
        // An empty string lets the hint show when no house type is set.
        tvHouseType.setText(houseType != null ? houseType.getName() : "");
    }

    /**
     * 显示性别
     */
    private void showGender() {
        // An empty string lets the hint show when no gender is set.
        tvGender.setText(gender != null ? gender.getName() : "");
    }

    /**
     * 显示证件类型
     */
    private void showCardType() {
        // An empty string lets the hint show when no card type is set.
        tvCardType.setText(cardType != null ? cardType.getName() : "");
    }

    /**
     * 显示人员类型
     */
    private void showPeopleType() {
        // An empty string lets the hint show when no people type is set.
        tvPeopleType.setText(peopleType != null ? peopleType.getName() : "");
    }

    /**
     * 显示国籍
     */
    private void showNationality() {
        // An empty string lets the hint show when no nationality is set.
        tvNationality.setText(nationality != null ? nationality.getName() : "");
    }

    private void showOptionDialog(final PeopleAttrType type, final List<PeopleAttr> data) {
        // The labels come from PeopleAttr.toList(data), and the tapped index is looked up in data
        // again, so the two lists must keep the same order.
        BottomMenu.r1(type.getHint(), null, PeopleAttr.toList(data), new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu menu, CharSequence text, int index) {
                // Stores the picked entry in the field for this type and refreshes its text; a
                // type with no case here leaves every field unchanged.
                switch (type) {
                    case PeopleType:
                        peopleType = data.get(index);
                        showPeopleType();
                        break;
                    case Gender:
                        gender = data.get(index);
                        showGender();
                        break;
                    case CardType:
                        cardType = data.get(index);
                        showCardType();
                        break;
                    case Nationality:
                        nationality = data.get(index);
                        showNationality();
                        break;
                    case Nation:
                        nation = data.get(index);
                        showNation();
                        break;
                    case HouseType:
                        houseType = data.get(index);
                        showHouseType();
                        break;
                    case PeopleCategory:
                        peopleCategory = data.get(index);
                        // Uses updatePeopleCategory rather than a plain show method, so the
                        // dependent sections follow the new pick.
                        updatePeopleCategory();
                        break;
                    case HouseSepState:
                        houseSepState = data.get(index);
                        showHouseSepState();
                        break;
                }
                return false;
            }
        }).k1(R.string.close);
    }

    private void initRequiredView() {
        // An anonymous subclass hides the host container after the superclass's onLoadFinished has
        // run.
        requiredViewHelper = new AttachmentPickerView(getAppCompatActivity(), getWindow().getDecorView()) {
            @Override
            public void onLoadFinished(String[] selectPath) {
                super.onLoadFinished(selectPath);
                mRequiredLoadingView.setVisibility(View.GONE);
            }
        };
        // Clears any earlier picker view so that repeated calls do not stack views in the
        // container.
        if (mRequiredLoadingView.getChildCount() > 0)
            mRequiredLoadingView.removeAllViews();
        // The picker's content view becomes the container's only child.
        mRequiredLoadingView.addView(requiredViewHelper.getContentView());
    }

    /**
     * 显示或隐藏信息容器
     */
    private void updateInfoContainer() {
        // infoExpanded starts false, and nothing sets the container's visibility before the first
        // toggle, so until then the layout decides its state.
        if (infoExpanded) {
            llInfoContainer.setVisibility(View.VISIBLE);
            tvInfoContainerVisible.setText("点击收起");
            ivInfoContainerVisible.setImageResource(R.mipmap.arrow_top);
        } else {
            llInfoContainer.setVisibility(View.GONE);
            tvInfoContainerVisible.setText("点击展开");
            ivInfoContainerVisible.setImageResource(R.mipmap.arrow_bottom);
        }
    }
}
