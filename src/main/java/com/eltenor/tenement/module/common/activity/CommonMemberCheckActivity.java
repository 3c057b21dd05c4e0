/*
 * Shows one household member's registration form and, when the launching intent sets editEnabled,
 * lets the user edit and submit it. initContent binds views, applies the read-only or editable
 * styling, wires one shared click listener, and then asks the MemberRegPresenter to load data.
 * Results come back through the MemberRegView callbacks: showRegRecord fills the form, and
 * showAttrs either caches the Nation list or opens a bottom menu of options. Choices are kept in
 * the PeopleAttr and Date fields, and the matching text views mirror them. An ID-card scan, opened
 * with request code 104, can overwrite several fields. Commit reads the fields and text views and
 * hands them all to presenter.showPeopleDetail.
 */
package com.eltenor.tenement.module.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.presenter.MemberRegPresenter;
import memberinfo.MemberInfoRequiredView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.bean.em.common.PeopleAttrType;
import com.eltenor.tenement.base.bean.entity.common.PeopleAttr;
import com.eltenor.tenement.base.bean.entity.memberreg.MemberRegRecord;
import com.eltenor.tenement.base.widget.shadow.ShadowFrameLayout;
import com.eltenor.tenement.databinding.CommonActivityMemberCheckBinding;
import com.eltenor.tenement.platform.idcard.bean.IdcardOcrResult;
import com.eltenor.tenement.platform.idcard.em.IdcardOcrResultName;
import com.eltenor.tenement.platform.permission.bean.PermissionExtra;
import com.eltenor.tenement.platform.permission.bean.PermissionItem;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.DateUtils2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import config.AboutConfig;

import org.greenrobot.eventbus.EventBus;

import app.view3.PeopleAttrView;
import app.view3.MemberRegView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.platform.permission.service.PermissionService;
import com.meltevel.community.common.dialog.DialogHelper;
import com.meltevel.community.common.dialog.listener.DateSelectListener;

@Route(path = "/App/ActivityCommonMemberCheck")
public class CommonMemberCheckActivity extends BaseMvpActivity2<CommonActivityMemberCheckBinding, PeopleAttrView> implements MemberRegView {
    /**
     * Extra "punitId", or 0 when absent. It goes to presenter.showAttrCount and, in edit mode, to
     * memberInfoView.updateId.
     */
    private Long punitId;
    /**
     * Extra "burId", or -1 when absent. It is only used on commit, where it is sent as a string,
     * so a missing extra submits "-1".
     */
    private int burId;
    private LinearLayout llVisaValidPeriodContainer;
    private EditText etEngLastName;
    private EditText etEngName;
    private EditText etMobile;
    private EditText etBirthPlace;

    private LinearLayout llInfoContainer;
    private LinearLayout llComeTimeContainer;
    private LinearLayout llHouseSepStateContainer;
    private LinearLayout llEngNameContainer;
    private EditText etName;
    private EditText etCardNo;
    private TextView tvInfoContainerVisible;
    private ImageView ivInfoContainerVisible;
    private TextView tvPeopleType;
    private TextView tvGender;
    private TextView tvCardType;
    private TextView tvNationality;
    private TextView tvNation;
    private TextView tvBirthday;
    private TextView tvPeopleCategory;
    private TextView tvHouseType;
    private TextView tvCheckInTime;
    private TextView tvHouseSepState;
    private TextView tvComeTime;
    private TextView tvVisaValidPeriod;
    private ShadowFrameLayout cvIdcardContainer;
    private TextView tvIdcardLabel;
    private TextView tvIdcardUpdate;
    private View llIdcardContent;
    private TextView commit;
    private View llGender;
    private View llCardType;
    private View llPeopleType;
    private View llNationality;
    private View llNation;
    private View llBirthday;
    private View llHouseType;
    private View llCheckInTime;
    private View llPeopleCategory;
    private View llHouseSepState;
    private View llComeTime;
    private View llVisaValidPeriod;
    private View llInfoContainerVisible;
    private ImageView ivPeopleTypeArrow;
    private ImageView ivGenderArrow;
    private ImageView ivCardTypeArrow;
    private ImageView ivNationalityArrow;
    private ImageView ivNationArrow;
    private ImageView ivBirthdayArrow;
    private ImageView ivHouseTypeArrow;
    private ImageView ivCheckInTimeArrow;
    private ImageView ivPeopleCategoryArrow;
    private ImageView ivHouseSepStateArrow;
    private ImageView ivComeTimeArrow;
    private ImageView ivVisaValidPeriodArrow;
    /**
     * Holds the MemberInfoRequiredView content in edit mode. It is hidden in read-only mode, and
     * also once that view reports uploaded URLs.
     */
    private FrameLayout requiredView;

    /**
     * The last record passed to showRegRecord. fillRegRecord is the only reader.
     */
    private MemberRegRecord memberRegRecord;

    /**
     * Toggled by taps on llInfoContainerVisible. updateInfoContainer is not called at startup, so
     * the collapsed or expanded look before the first tap comes from the layout.
     */
    private boolean infoExpanded;
    /**
     * Extra "editEnabled", false by default. It controls the arrows, enabled states, hints, the
     * ID-card panel and the required-info view, and it guards the ID-card click.
     */
    private boolean editEnabled;
    /**
     * Created only in edit mode. It stays null otherwise, which is why onDestroy checks it.
     */
    private MemberInfoRequiredView memberInfoView;

    /**
     * Extra "id", or -1 when absent. It is passed to showAttrCount and to showPeopleDetail.
     */
    private int memberId;

    /**
     * Current choice for each picker, set from the record, a bottom menu or the ID-card scan. Null
     * means nothing is chosen: commit then sends -1 for fields submitted by id and "" for fields
     * submitted by code.
     */
    private PeopleAttr peopleTypeAttr;
    private PeopleAttr genderAttr;
    private PeopleAttr cardTypeAttr;
    private PeopleAttr nationalityAttr;
    private PeopleAttr nationAttr;
    private PeopleAttr houseTypeAttr;
    private PeopleAttr peopleCategoryAttr;
    private PeopleAttr houseSepStateAttr;
    /**
     * Picker state used as the dialog's starting date. Commit does not read these; it reads the
     * yyyy-MM-dd text of the matching text views.
     */
    private Date birthdayDate;
    private Date checkInTimeDate;
    private Date comeTimeDate;
    private Date visaValidPeriodDate;

    /**
     * Last Nation list passed to showAttrs, whether or not a menu was shown. updateIdcardResult
     * uses it to turn an OCR nation name into a PeopleAttr, and it is null until such a list
     * arrives.
     */
    private List<PeopleAttr> nationList;

    /**
     * Set only by a successful scan result. When non-null, updateIdcardResult shows the recognized
     * state and fills fields, and commit takes the address from it.
     */
    private IdcardOcrResult renlianOcrResult;
    private IdcardOcrResult guohuiOcrResult;

    /**
     * Copies the binding's views into fields. It must run before anything else in initContent,
     * because every other method reads these fields rather than the binding.
     */
    private void bindViews() {
        this.etName = viewBinding.etName;
        this.etMobile = viewBinding.etMobile;
        this.tvPeopleType = viewBinding.tvPeopleType;
        this.tvGender = viewBinding.tvGender;
        this.tvCardType = viewBinding.tvCardType;
        this.etCardNo = viewBinding.etCardNo;

        this.tvInfoContainerVisible = viewBinding.tvInfoContainerVisible;
        this.ivInfoContainerVisible = viewBinding.ivInfoContainerVisible;

        this.tvNationality = viewBinding.tvNationality;
        this.tvNation = viewBinding.tvNation;
        this.etBirthPlace = viewBinding.etBirthPlace;
        this.tvBirthday = viewBinding.tvBirthday;
        this.tvHouseType = viewBinding.tvHouseType;
        this.tvCheckInTime = viewBinding.tvCheckInTime;
        this.tvPeopleCategory = viewBinding.tvPeopleCategory;
        this.tvHouseSepState = viewBinding.tvHouseSepState;
        this.llHouseSepStateContainer = viewBinding.llHouseSepStateContainer;
        this.tvComeTime = viewBinding.tvComeTime;
        this.llComeTimeContainer = viewBinding.llComeTimeContainer;
        this.tvVisaValidPeriod = viewBinding.tvVisaValidPeriod;
        this.llVisaValidPeriodContainer = viewBinding.llVisaValidPeriodContainer;
        this.etEngName = viewBinding.etEngName;
        this.etEngLastName = viewBinding.etEngLastName;
        this.llEngNameContainer = viewBinding.llEngNameContainer;

        this.llInfoContainer = viewBinding.llInfoContainer;
        this.ivPeopleTypeArrow = viewBinding.ivPeopleTypeArrow;
        this.ivGenderArrow = viewBinding.ivGenderArrow;
        this.ivCardTypeArrow = viewBinding.ivCardTypeArrow;
        this.ivNationalityArrow = viewBinding.ivNationalityArrow;
        this.ivNationArrow = viewBinding.ivNationArrow;
        this.ivBirthdayArrow = viewBinding.ivBirthdayArrow;
        this.ivHouseTypeArrow = viewBinding.ivHouseTypeArrow;
        this.ivCheckInTimeArrow = viewBinding.ivCheckInTimeArrow;
        this.ivPeopleCategoryArrow = viewBinding.ivPeopleCategoryArrow;
        this.ivHouseSepStateArrow = viewBinding.ivHouseSepStateArrow;
        this.ivComeTimeArrow = viewBinding.ivComeTimeArrow;
        this.ivVisaValidPeriodArrow = viewBinding.ivVisaValidPeriodArrow;
        this.commit = viewBinding.commit;
        this.requiredView = viewBinding.requiredView;

        this.cvIdcardContainer = viewBinding.cvIdcardContainer;
        this.tvIdcardLabel = viewBinding.tvIdcardLabel;
        this.tvIdcardUpdate = viewBinding.tvIdcardUpdate;
        this.llIdcardContent = viewBinding.llIdcardContent;
        this.llGender = viewBinding.llGender;
        this.llCardType = viewBinding.llCardType;
        this.llPeopleType = viewBinding.llPeopleType;
        this.llNationality = viewBinding.llNationality;
        this.llNation = viewBinding.llNation;
        this.llBirthday = viewBinding.llBirthday;
        this.llHouseType = viewBinding.llHouseType;
        this.llCheckInTime = viewBinding.llCheckInTime;
        this.llPeopleCategory = viewBinding.llPeopleCategory;
        this.llHouseSepState = viewBinding.llHouseSepState;
        this.llComeTime = viewBinding.llComeTime;
        this.llVisaValidPeriod = viewBinding.llVisaValidPeriod;
        this.llInfoContainerVisible = viewBinding.llInfoContainerVisible;
    }

    /**
     * Reads the launch extras before the views exist. Each extra has a fallback (0, -1, -1,
     * false), so a bare intent still opens a read-only form.
     */
    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        punitId = getIntent().getLongExtra("punitId", 0L);

        memberId = getIntent().getIntExtra("id", -1);

        burId = getIntent().getIntExtra("burId", -1);

        editEnabled = getIntent().getBooleanExtra("editEnabled", false);
    }

    /**
     * The order matters. Views must be bound before styling and listeners use them, and the load
     * request comes last so callbacks find a ready UI.
     */
    @Override
    protected void initContent(Bundle bundle) {
        bindViews();

        initViewStyle();

        initViewListener();

        loadAttrCount();
    }

    /**
     * Asks the presenter to load data for this unit and member. Any results reach this screen
     * through the MemberRegView callbacks below.
     */
    private void loadAttrCount() {
        presenter.showAttrCount(punitId, memberId);
    }

    /**
     * Only shows the given text as a toast; the screen stays open.
     */
    @Override
    public void showPhone(String phone) {
        showToast(phone);
    }

    /**
     * Shows the text as a toast and then closes the screen.
     */
    @Override
    public void showIdNumber(String idNumber) {
        showToast(idNumber);
        finish();
    }

    /**
     * Only shows the given text as a toast.
     */
    @Override
    public void showName(String name) {
        showToast(name);
    }

    /**
     * Notifies subscribers, shows the text and closes the screen. Of the callbacks here, only this
     * one posts an event.
     */
    @Override
    public void showAddress(String address) {
        // Posts MEMBER_REG_APPLY_REFRESH on the default EventBus before finish(), so the event
        // goes out even though the screen closes right after.
        EventBus.getDefault().post(new BaseEvent(Event.MEMBER_REG_APPLY_REFRESH));
        showToast(address);
        finish();
    }

    /**
     * Copies a loaded record into the form and the selection fields. It does nothing while no
     * record has arrived.
     */
    private void fillRegRecord() {
        MemberRegRecord record = this.memberRegRecord;
        if (record == null) return;

        this.etName.setText(record.getName());
        this.etMobile.setText(record.getMobile());
        this.etCardNo.setText(record.getIdCard());
        // Gender, card type and people type are always wrapped in a PeopleAttr, even when the
        // record holds empty values.
        this.genderAttr = new PeopleAttr(Integer.valueOf(record.getGender()), record.getGenderStr());
        updateGenderText();

        this.cardTypeAttr = new PeopleAttr(record.getCardType(), record.getCardTypeStr());
        updateCardTypeText();

        this.peopleTypeAttr = new PeopleAttr(record.getType(), record.getTypeStr());
        updatePeopleTypeText();

        // Optional values whose code or date string is empty become null here, so their text views
        // are cleared (for attributes) or left as they were (for dates).
        PeopleAttr nationalityAttr = StringUtils.isEmpty(record.getNationalityCode()) ? null : new PeopleAttr(record.getNationalityCode(), record.getNationality());
        PeopleAttr nationAttr = StringUtils.isEmpty(record.getNationCode()) ? null : new PeopleAttr(record.getNationCode(), record.getNation());
        String birthPlace = record.getBirthPlace();
        // Record dates use the yyyy-MM-dd pattern and are formatted back with the same pattern
        // below, so the text view shows the value unchanged.
        Date birthdayDate = StringUtils.isEmpty(record.getDateOfBirth()) ? null : DateUtils2.parse(record.getDateOfBirth(), "yyyy-MM-dd");
        PeopleAttr houseTypeAttr = new PeopleAttr(record.getHouseType(), record.getHouseTypeStr());
        Date checkInTimeDate = StringUtils.isEmpty(record.getCheckInTime()) ? null : DateUtils2.parse(record.getCheckInTime(), "yyyy-MM-dd");
        PeopleAttr peopleCategoryAttr = new PeopleAttr(record.getPcategory(), record.getPcategoryStr());
        PeopleAttr houseSepStateAttr = StringUtils.isEmpty(record.getHouseSepState()) ? null : new PeopleAttr(record.getHouseSepState(), record.getHouseSepStateStr());
        Date comeTimeDate = StringUtils.isEmpty(record.getComeTime()) ? null : DateUtils2.parse(record.getComeTime(), "yyyy-MM-dd");
        Date visaValidPeriodDate = StringUtils.isEmpty(record.getVisaValidPeriod()) ? null : DateUtils2.parse(record.getVisaValidPeriod(), "yyyy-MM-dd");
        String engLastName = record.getEngLastName();
        String engName = record.getEngName();

        // All values are parsed into locals before any field is assigned.
        this.nationalityAttr = nationalityAttr;
        updateNationalityText();
        this.nationAttr = nationAttr;
        updateNationText();
        this.etBirthPlace.setText(birthPlace);
        this.birthdayDate = birthdayDate;
        // A null date leaves the text view as it was; it is not cleared, so the hint stays only if
        // nothing was set before.
        if (birthdayDate != null) {
            this.tvBirthday.setText(DateUtils2.format(birthdayDate, "yyyy-MM-dd"));
        }
        this.houseTypeAttr = houseTypeAttr;
        updateHouseTypeText();
        this.checkInTimeDate = checkInTimeDate;
        if (checkInTimeDate != null) {
            this.tvCheckInTime.setText(DateUtils2.format(checkInTimeDate, "yyyy-MM-dd"));
        }
        this.peopleCategoryAttr = peopleCategoryAttr;
        // This call also decides which of the house-separation, come-time, English-name and visa
        // sections are visible, based on the record's people category.
        updatePeopleCategoryText();
        this.houseSepStateAttr = houseSepStateAttr;
        updateHouseSepStateText();
        this.comeTimeDate = comeTimeDate;
        if (comeTimeDate != null) {
            this.tvComeTime.setText(DateUtils2.format(comeTimeDate, "yyyy-MM-dd"));
        }
        this.visaValidPeriodDate = visaValidPeriodDate;
        if (visaValidPeriodDate != null) {
            this.tvVisaValidPeriod.setText(DateUtils2.format(visaValidPeriodDate, "yyyy-MM-dd"));
        }
        this.etEngLastName.setText(engLastName);
        this.etEngName.setText(engName);
    }

    @Override
    public void showAttrs(PeopleAttrType peopleAttrType, List<PeopleAttr> attrs, boolean showMenu) {
        // The nation list is kept for matching the nation read from an ID card
        if (peopleAttrType == PeopleAttrType.Nation) {
            this.nationList = attrs;
        }
        // Without showMenu, the call only updates the cache.
        if (!showMenu) return;

        showAttrMenu(peopleAttrType, attrs);
    }

    /**
     * Stores and shows the record, then asks for the Nation options.
     */
    @Override
    public void showRegRecord(MemberRegRecord record) {
        this.memberRegRecord = record;
        fillRegRecord();

        // Requests the Nation attributes. A Nation list that reaches showAttrs is stored in
        // nationList, which the ID-card flow needs to match a scanned nation name.
        presenter.showAttrState(PeopleAttrType.Nation, false);
    }

    @Override
    protected PeopleAttrView createPresenter() {
        return new MemberRegPresenter(this);
    }

    /**
     * Handles the result of the ID-card scan started by openIdcardScan.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results with request code 104, the code openIdcardScan passes, are
        // processed. Canceled results leave any earlier scan in place.
        if (RESULT_OK != resultCode || 104 != requestCode) return;

        // Both results are read from the returned intent's serializable extras. Only
        // renlianOcrResult drives the form and the address.
        this.renlianOcrResult = (IdcardOcrResult) data.getSerializableExtra("renlianOcrResult");
        this.guohuiOcrResult = (IdcardOcrResult) data.getSerializableExtra("guohuiOcrResult");

        // Refreshes the panel and overwrites the scanned fields right away.
        updateIdcardResult();
    }

    /**
     * Sets the title, applies the edit or read-only state, and then sets up the required-info view
     * and the ID-card panel.
     */
    private void initViewStyle() {
        this.getTitleBar().setTitle("\u7f16\u8f91\u4eba\u5458\u4fe1\u606f");

        // Runs before the edit-mode branch, so the arrows, enabled states and hints match
        // editEnabled before any data arrives.
        updateEditState();

        if (editEnabled) {
            initMemberInfoView();
            // The new view is given the unit id right after it is created and attached.
            memberInfoView.updateId(punitId);
        } else {
            requiredView.setVisibility(View.GONE);
        }

        updateIdcardPanel();
    }

    private void updateIdcardPanel() {
        // The ID card panel is only shown when enabled and the record is editable
        if (!AboutConfig.isIdcardOcrEnabled() || !editEnabled) {
            cvIdcardContainer.setVisibility(View.GONE);
            return;
        }

        cvIdcardContainer.setVisibility(View.VISIBLE);

        // Re-applies any existing scan result, or shows the prompt state when there is none.
        updateIdcardResult();
    }

    /**
     * Switches the ID-card panel between two looks. With a scan result, it uses the first label
     * colors, shows the update label, and fills the form from the scanned values. Without one, it
     * shows the prompt text in the second colors.
     */
    private void updateIdcardResult() {
        if (renlianOcrResult != null) {
            cvIdcardContainer.setBackgroundColor(getColorOfRes(R.color.state_label_poolblue_bg));
            tvIdcardLabel.setTextColor(getColorOfRes(R.color.state_label_poolblue_text));
            tvIdcardUpdate.setVisibility(View.VISIBLE);

            // A missing result map becomes an empty one, so each lookup below returns null instead
            // of failing.
            HashMap<String, String> resultInfo = renlianOcrResult.getResultInfo();
            if (resultInfo == null) {
                resultInfo = new HashMap<>();
            }

            String name = resultInfo.get(IdcardOcrResultName.Name.getKey());
            // The recognized name is appended to the label and also written into the name field,
            // replacing whatever was there.
            tvIdcardLabel.setText("\u5df2\u8bc6\u522b\u5230\u8eab\u4efd\u8bc1\u4fe1\u606f\uff1a" + name);

            this.etName.setText(name);

            // Gender is matched from the scanned text.
            genderAttr = PeopleAttr.getGenderByName(resultInfo.get(IdcardOcrResultName.Gender.getKey()));
            updateGenderText();

            // Card type and nationality are set to their defaults, not read from the scan.
            this.cardTypeAttr = PeopleAttr.defaultOfCardType();
            updateCardTypeText();

            this.etCardNo.setText(resultInfo.get(IdcardOcrResultName.Idcard.getKey()));

            this.nationalityAttr = PeopleAttr.defaultOfNationality();
            updateNationalityText();

            // The scanned nation name is matched against nationList, the most recently cached
            // Nation list.
            this.nationAttr = PeopleAttr.findNationByName(nationList, resultInfo.get(IdcardOcrResultName.Nation.getKey()));
            updateNationText();

            // The scan gives the birth date as eight digits (yyyyMMdd). Any parse failure sets the
            // field to null, and the birthday text is then left unchanged.
            try {
                this.birthdayDate = DateUtils2.parse(resultInfo.get(IdcardOcrResultName.DateOfBirth.getKey()), "yyyyMMdd");
            } catch (Exception e) {
                this.birthdayDate = null;
            }
            if (this.birthdayDate != null) {
                // Shown with dashes (yyyy-MM-dd), the same format that commit reads back from this
                // text view.
                this.tvBirthday.setText(DateUtils2.format(birthdayDate, "yyyy-MM-dd"));
            }
        } else {
            // The no-scan state does not clear fields that an earlier scan or the record filled.
            cvIdcardContainer.setBackgroundColor(getColorOfRes(R.color.state_label_poolblue2_bg));
            tvIdcardLabel.setTextColor(getColorOfRes(R.color.state_label_poolblue2_text));
            tvIdcardLabel.setText("\u70b9\u51fb\u524d\u5f80\u8bc6\u522b\u8eab\u4efd\u8bc1\u4fe1\u606f");
            tvIdcardUpdate.setVisibility(View.GONE);
        }
    }

    /**
     * Applies editEnabled to every picker row and input. Arrows show only in edit mode, rows and
     * inputs are enabled to match, and each field gets one of two hint sets.
     */
    private void updateEditState() {
        ivPeopleTypeArrow.setVisibility(editEnabled ? View.VISIBLE : View.GONE);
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

        // Disabled rows do not deliver clicks, so in read-only mode the pickers and date dialogs
        // cannot be opened even though listeners are attached.
        findViewById(R.id.llPeopleType).setEnabled(editEnabled);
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
        llVisaValidPeriod.setEnabled(editEnabled);
        etName.setEnabled(editEnabled);
        etCardNo.setEnabled(editEnabled);
        etMobile.setEnabled(editEnabled);
        etBirthPlace.setEnabled(editEnabled);
        etEngLastName.setEnabled(editEnabled);
        etEngName.setEnabled(editEnabled);
        // The commit button is disabled in read-only mode, so showPeopleDetail is only reached
        // from an editable form.
        commit.setEnabled(editEnabled);

        // Hints appear only while a field's text is empty, which is why the update*Text methods
        // write "" for a null selection.
        if (editEnabled) {
            tvPeopleType.setHint("\u8bf7\u9009\u62e9\u4eba\u5458\u7c7b\u578b");
            tvGender.setHint("\u8bf7\u9009\u62e9\u6027\u522b");
            tvCardType.setHint("\u8bf7\u9009\u62e9\u8bc1\u4ef6\u7c7b\u578b");
            tvNationality.setHint("\u8bf7\u9009\u62e9\u56fd\u7c4d");
            tvNation.setHint("\u8bf7\u9009\u62e9\u6c11\u65cf");
            tvBirthday.setHint("\u8bf7\u9009\u62e9\u51fa\u751f\u65e5\u671f");
            tvHouseType.setHint("\u8bf7\u9009\u62e9\u5c45\u4f4f\u7c7b\u522b");
            tvCheckInTime.setHint("\u8bf7\u9009\u62e9\u5165\u4f4f\u65f6\u95f4");
            tvPeopleCategory.setHint("\u8bf7\u9009\u62e9\u4eba\u53e3\u7c7b\u522b");
            tvHouseSepState.setHint("\u8bf7\u9009\u62e9\u4eba\u6237\u5206\u79bb\u60c5\u51b5");
            tvComeTime.setHint("\u8bf7\u9009\u62e9\u6765\u672c\u5e02\u65f6\u95f4");
            tvVisaValidPeriod.setHint("\u8bf7\u9009\u62e9\u7b7e\u8bc1\u6709\u6548\u671f");
            etName.setHint("\u8bf7\u8f93\u5165\u59d3\u540d");
            etCardNo.setHint("\u8bf7\u8f93\u5165\u8bc1\u4ef6\u53f7\u7801");
            etMobile.setHint("\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801");
            etBirthPlace.setHint("\u8bf7\u8f93\u5165\u7c4d\u8d2f");
            etEngLastName.setHint("\u8bf7\u8f93\u5165\u59d3\u540d");
            etEngName.setHint("\u8bf7\u8f93\u5165\u59d3\u540d");
        } else {
            tvPeopleType.setHint("\u672a\u9009\u62e9\u4eba\u5458\u7c7b\u578b");
            tvGender.setHint("\u672a\u9009\u62e9\u6027\u522b");
            tvCardType.setHint("\u672a\u9009\u62e9\u8bc1\u4ef6\u7c7b\u578b");
            tvNationality.setHint("\u672a\u9009\u62e9\u56fd\u7c4d");
            tvNation.setHint("\u672a\u9009\u62e9\u6c11\u65cf");
            tvBirthday.setHint("\u672a\u9009\u62e9\u51fa\u751f\u65e5\u671f");
            tvHouseType.setHint("\u672a\u9009\u62e9\u5c45\u4f4f\u7c7b\u522b");
            tvCheckInTime.setHint("\u672a\u9009\u62e9\u5165\u4f4f\u65f6\u95f4");
            tvPeopleCategory.setHint("\u672a\u9009\u62e9\u4eba\u53e3\u7c7b\u522b");
            tvHouseSepState.setHint("\u672a\u9009\u62e9\u4eba\u6237\u5206\u79bb\u60c5\u51b5");
            tvComeTime.setHint("\u672a\u9009\u62e9\u6765\u672c\u5e02\u65f6\u95f4");
            tvVisaValidPeriod.setHint("\u672a\u9009\u62e9\u7b7e\u8bc1\u6709\u6548\u671f");
            etName.setHint("\u672a\u8f93\u5165\u59d3\u540d");
            etCardNo.setHint("\u672a\u8f93\u5165\u8bc1\u4ef6\u53f7\u7801");
            etMobile.setHint("\u672a\u8f93\u5165\u624b\u673a\u53f7\u7801");
            etBirthPlace.setHint("\u672a\u8f93\u5165\u7c4d\u8d2f");
            etEngLastName.setHint("\u672a\u8f93\u5165\u59d3\u540d");
            etEngName.setHint("\u672a\u8f93\u5165\u59d3\u540d");
        }

    }

    /**
     * Builds the required-info view on the activity's window and places its content into
     * requiredView.
     */
    private void initMemberInfoView() {
        memberInfoView = new MemberInfoRequiredView(getAppCompat(), getWindow().getDecorView()) {
            @Override
            public void showUploadedUrls(String[] urls) {
                super.showUploadedUrls(urls);

                // After the base class handles the uploaded URLs, the whole container is hidden.
                requiredView.setVisibility(View.GONE);
            }
        };

        // Clears any earlier content so repeated calls do not stack views.
        if (requiredView.getChildCount() > 0) {
            requiredView.removeAllViews();
        }
        requiredView.addView(memberInfoView.getContentView());
    }

    /**
     * One listener, shared by every clickable row and the commit button, forwards each click to
     * onViewClick, which picks the action by view id.
     */
    private void initViewListener() {
        View.OnClickListener onViewClickListener = v -> onViewClick(v);

        llIdcardContent.setOnClickListener(onViewClickListener);
        llInfoContainerVisible.setOnClickListener(onViewClickListener);
        llGender.setOnClickListener(onViewClickListener);
        llCardType.setOnClickListener(onViewClickListener);
        llPeopleType.setOnClickListener(onViewClickListener);
        llNationality.setOnClickListener(onViewClickListener);
        llNation.setOnClickListener(onViewClickListener);
        llBirthday.setOnClickListener(onViewClickListener);
        llHouseType.setOnClickListener(onViewClickListener);
        llCheckInTime.setOnClickListener(onViewClickListener);
        llPeopleCategory.setOnClickListener(onViewClickListener);
        llHouseSepState.setOnClickListener(onViewClickListener);
        llComeTime.setOnClickListener(onViewClickListener);
        llVisaValidPeriod.setOnClickListener(onViewClickListener);
        commit.setOnClickListener(onViewClickListener);
    }

    /**
     * Routes a click by view id. The ID-card row asks for permissions, the toggle expands or
     * collapses the info block, and commit submits the form. Attribute rows ask the presenter for
     * options, and date rows open a picker.
     */
    private void onViewClick(View v) {
        // "Now" is the default picker date when a field has no value yet.
        final Date date = new Date();
        Calendar minc = Calendar.getInstance();
        // The lower bound is 1 January 1920. Calendar.set leaves the time of day at its current
        // value.
        minc.set(1920, Calendar.JANUARY, 1);
        Date minDate = minc.getTime();
        // The upper bound is the current moment for every picker except the visa one.
        Date maxDate = new Date();
        switch (v.getId()) {
            case R.id.ll_idcard_content:
                // An extra guard so the scan cannot start on a read-only form.
                if (!editEnabled) return;

                // Gets the permission service through ARouter and asks for storage-write and
                // camera permissions. The lambda inside PermissionExtra is what calls
                // openIdcardScan.
                PermissionService permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
                permissionService.requestPermissions(getAppCompat(),
                        new PermissionExtra(getString(R.string.request_permission),
                                getString(R.string.permission_idcard_ocr_info),
                                getString(R.string.permission_idcard_ocr_confirm),
                                () -> openIdcardScan()),
                        new PermissionItem(getString(R.string.permission_item_storage_title)
                                , getString(R.string.permission_item_storage_label)
                                , new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}),
                        new PermissionItem(getString(R.string.permission_item_camera_title)
                                , getString(R.string.permission_item_camera_label)
                                , new String[]{"android.permission.CAMERA"}));
                break;
            case R.id.llInfoContainerVisible:
                // Flips the flag and redraws the section to match.
                infoExpanded = !infoExpanded;
                updateInfoContainer();
                break;
            case R.id.commit:
                // Gathers every form value, whether or not its section is visible, and passes them
                // all to the presenter.
                String name = etName.getText().toString();
                // Selections submitted by id use -1 when unset. Nationality, nation and house
                // separation are submitted by code and use "" instead.
                int peopleTypeId = peopleTypeAttr != null ? peopleTypeAttr.getId() : -1;
                String mobile = etMobile.getText().toString();
                String idCardNo = etCardNo.getText().toString();
                int cardTypeId = cardTypeAttr != null ? cardTypeAttr.getId() : -1;
                int genderId = genderAttr != null ? genderAttr.getId() : -1;
                String nationality = nationalityAttr != null ? nationalityAttr.getCode() : "";
                String nation = nationAttr != null ? nationAttr.getCode() : "";
                String birthPlace = etBirthPlace.getText().toString();
                // Dates are taken from the text views, not the Date fields. They are yyyy-MM-dd
                // text, or empty when never set.
                String birthday = tvBirthday.getText().toString();
                int houseTypeId = houseTypeAttr != null ? houseTypeAttr.getId() : -1;
                String checkInTime = tvCheckInTime.getText().toString();
                int pcategory = peopleCategoryAttr != null ? peopleCategoryAttr.getId() : -1;
                String houseSepState = houseSepStateAttr != null ? houseSepStateAttr.getCode() : "";
                String comeTime = tvComeTime.getText().toString();
                String engLastName = etEngLastName.getText().toString();
                String engName = etEngName.getText().toString();
                String visaValidPeriod = tvVisaValidPeriod.getText().toString();
                // The address has no form field. It is only taken from the scan result and is ""
                // when there was no scan or no result map.
                String address = renlianOcrResult != null && renlianOcrResult.getResultInfo() != null ? renlianOcrResult.getResultInfo().get(IdcardOcrResultName.Address.getKey()) : "";

                // Argument order matters: nation comes before nationality here, and burId is
                // passed as a string.
                presenter.showPeopleDetail(memberId, String.valueOf(burId), name, peopleTypeId, mobile, idCardNo,
                        cardTypeId, genderId, nation, nationality, birthPlace, birthday, address, houseTypeId,
                        checkInTime, pcategory, houseSepState, comeTime, engLastName, engName, visaValidPeriod);
                break;
            case R.id.llPeopleType:
                // Each attribute row only asks the presenter for options. The bottom menu is built
                // in showAttrs when showMenu is true.
                presenter.showAttrType(PeopleAttrType.PeopleType);
                break;
            case R.id.llGender:
                presenter.showAttrType(PeopleAttrType.Gender);
                break;
            case R.id.llCardType:
                presenter.showAttrType(PeopleAttrType.CardType);
                break;
            case R.id.llNationality:
                presenter.showAttrType(PeopleAttrType.Nationality);
                break;
            case R.id.llNation:
                presenter.showAttrType(PeopleAttrType.Nation);
                break;
            case R.id.llBirthday:
                {
                    // The picker starts at the current value, or today when none is set, within
                    // the range 1920 to now.
                    Date birthdayDate = this.birthdayDate != null ? this.birthdayDate : date;
                    // The callback updates the Date field and the yyyy-MM-dd text together, so
                    // commit and the next picker agree.
                    DialogHelper.showDatePicker(getAppCompat(), "\u9009\u62e9\u51fa\u751f\u65e5\u671f", birthdayDate, true, minDate, maxDate, new DateSelectListener() {
                        @Override
                        public void onDateSelected(Date date) {
                            CommonMemberCheckActivity.this.birthdayDate = date;
                            CommonMemberCheckActivity.this.tvBirthday.setText(DateUtils2.format(date, "yyyy-MM-dd"));
                        }
                    });
                }
                break;
            case R.id.llHouseType:
                presenter.showAttrType(PeopleAttrType.HouseType);
                break;
            case R.id.llCheckInTime:
                {
                    Date checkInTimeDate = this.checkInTimeDate != null ? this.checkInTimeDate : date;
                    DialogHelper.showDatePicker(getAppCompat(), "\u9009\u62e9\u5165\u4f4f\u65f6\u95f4", checkInTimeDate, true, minDate, maxDate, new DateSelectListener() {
                        @Override
                        public void onDateSelected(Date date) {
                            CommonMemberCheckActivity.this.checkInTimeDate = date;
                            CommonMemberCheckActivity.this.tvCheckInTime.setText(DateUtils2.format(date, "yyyy-MM-dd"));
                        }
                    });
                }
                break;
            case R.id.llPeopleCategory:
                presenter.showAttrType(PeopleAttrType.PeopleCategory);
                break;
            case R.id.llHouseSepState:
                presenter.showAttrType(PeopleAttrType.HouseSepState);
                break;
            case R.id.llComeTime:
                {
                    Date comeTimeDate = this.comeTimeDate != null ? this.comeTimeDate : date;
                    DialogHelper.showDatePicker(getAppCompat(), "\u9009\u62e9\u6765\u672c\u5e02\u65f6\u95f4", comeTimeDate, true, minDate, maxDate, new DateSelectListener() {
                        @Override
                        public void onDateSelected(Date date) {
                            CommonMemberCheckActivity.this.comeTimeDate = date;
                            CommonMemberCheckActivity.this.tvComeTime.setText(DateUtils2.format(date, "yyyy-MM-dd"));
                        }
                    });
                }
                break;
            case R.id.llVisaValidPeriod:
                {
                    // The visa picker keeps the 1920 lower bound but gets its own upper bound.
                    Date visaValidPeriodDate = this.visaValidPeriodDate != null ? this.visaValidPeriodDate : date;
                    // A visa may be valid up to 50 years ahead
                    Calendar calendar = Calendar.getInstance();
                    Calendar maxc = Calendar.getInstance();
                    // The upper bound is today's month and day, 50 years ahead. Because Calendar
                    // is lenient by default, 29 February maps to 1 March, since a year 50 after a
                    // leap year is not a leap year.
                    maxc.set(calendar.get(Calendar.YEAR) + 50, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    Date maxVisaDate = maxc.getTime();
                    DialogHelper.showDatePicker(getAppCompat(), "\u9009\u62e9\u7b7e\u8bc1\u6709\u6548\u671f", visaValidPeriodDate, true, minDate, maxVisaDate, new DateSelectListener() {
                        @Override
                        public void onDateSelected(Date date) {
                            CommonMemberCheckActivity.this.visaValidPeriodDate = date;
                            CommonMemberCheckActivity.this.tvVisaValidPeriod.setText(DateUtils2.format(date, "yyyy-MM-dd"));
                        }
                    });
                }
                break;
            // Ids not listed above are ignored.
            default:
        }
    }

    /**
     * Opens the scanner with request code 104, which onActivityResult checks before reading the
     * results.
     */
    private void openIdcardScan() {
        ARouter.getInstance()
                .build("/Idcard/ActivityMain")
                .navigation(getActivity(), 104);
    }

    /**
     * Shows or hides the info block and swaps the toggle text and arrow icon to match
     * infoExpanded.
     */
    private void updateInfoContainer() {
        if (infoExpanded) {
            llInfoContainer.setVisibility(View.VISIBLE);
            tvInfoContainerVisible.setText("\u70b9\u51fb\u6536\u8d77");
            ivInfoContainerVisible.setImageResource(R.mipmap.arrow_top);
        } else {
            llInfoContainer.setVisibility(View.GONE);
            tvInfoContainerVisible.setText("\u70b9\u51fb\u5c55\u5f00");
            ivInfoContainerVisible.setImageResource(R.mipmap.arrow_bottom);
        }
    }

    /**
     * Shows a bottom menu titled with the type's hint and lists the names of the given attributes.
     * The tapped index is used directly on attrs, so PeopleAttr.toList must keep the same order
     * and size.
     */
    private void showAttrMenu(PeopleAttrType peopleAttrType, List<PeopleAttr> attrs) {
        BottomMenu.show(peopleAttrType.getHint(), null, new ArrayList<CharSequence>(PeopleAttr.toList(attrs)), new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu bottomMenu, CharSequence charSequence, int i) {
                // The type captured when the menu was built decides which selection field the
                // choice replaces. Each case then refreshes its text view.
                switch (peopleAttrType) {
                    case PeopleType:
                        peopleTypeAttr = attrs.get(i);
                        updatePeopleTypeText();
                        break;
                    case Gender:
                        genderAttr = attrs.get(i);
                        updateGenderText();
                        break;
                    case CardType:
                        cardTypeAttr = attrs.get(i);
                        updateCardTypeText();
                        break;
                    case Nationality:
                        nationalityAttr = attrs.get(i);
                        updateNationalityText();
                        break;
                    case Nation:
                        nationAttr = attrs.get(i);
                        updateNationText();
                        break;
                    case HouseType:
                        houseTypeAttr = attrs.get(i);
                        updateHouseTypeText();
                        break;
                    case PeopleCategory:
                        peopleCategoryAttr = attrs.get(i);
                        updatePeopleCategoryText();
                        break;
                    case HouseSepState:
                        houseSepStateAttr = attrs.get(i);
                        updateHouseSepStateText();
                        break;
                }

                return false;
            }
        }).setCancelButton(R.string.close);
    }

    /**
     * A null selection writes "", which lets the field's hint show.
     */
    private void updatePeopleTypeText() {
        tvPeopleType.setText(peopleTypeAttr != null ? peopleTypeAttr.getName() : "");
    }

    private void updateGenderText() {
        tvGender.setText(genderAttr != null ? genderAttr.getName() : "");
    }

    private void updateCardTypeText() {
        tvCardType.setText(this.cardTypeAttr != null ? cardTypeAttr.getName() : "");
    }

    private void updateNationalityText() {
        tvNationality.setText(nationalityAttr != null ? nationalityAttr.getName() : "");
    }

    private void updateNationText() {
        tvNation.setText(nationAttr != null ? nationAttr.getName() : "");
    }

    private void updateHouseTypeText() {
        tvHouseType.setText(houseTypeAttr != null ? houseTypeAttr.getName() : "");
    }

    /**
     * Besides the text, the people category decides the optional sections. City population shows
     * only house separation. Foreign population shows come time, English name and visa. Any other
     * category shows only come time. No category hides all four. Hidden fields keep their values
     * and are still submitted.
     */
    private void updatePeopleCategoryText() {
        tvPeopleCategory.setText(peopleCategoryAttr != null ? peopleCategoryAttr.getName() : "");
        if (peopleCategoryAttr != null) {
            switch (peopleCategoryAttr.getId()) {
                case PeopleAttr.PEOPLE_CATEGORY_CITY_POPULATION:
                    llHouseSepStateContainer.setVisibility(View.VISIBLE);
                    llComeTimeContainer.setVisibility(View.GONE);
                    llEngNameContainer.setVisibility(View.GONE);
                    llVisaValidPeriodContainer.setVisibility(View.GONE);
                    break;
                case PeopleAttr.PEOPLE_CATEGORY_FOREIGN_POPULATION:
                    llHouseSepStateContainer.setVisibility(View.GONE);
                    llComeTimeContainer.setVisibility(View.VISIBLE);
                    llEngNameContainer.setVisibility(View.VISIBLE);
                    llVisaValidPeriodContainer.setVisibility(View.VISIBLE);
                    break;
                default:
                    llHouseSepStateContainer.setVisibility(View.GONE);
                    llComeTimeContainer.setVisibility(View.VISIBLE);
                    llEngNameContainer.setVisibility(View.GONE);
                    llVisaValidPeriodContainer.setVisibility(View.GONE);
            }
        } else {
            llHouseSepStateContainer.setVisibility(View.GONE);
            llComeTimeContainer.setVisibility(View.GONE);
            llEngNameContainer.setVisibility(View.GONE);
            llVisaValidPeriodContainer.setVisibility(View.GONE);
        }
    }

    private void updateHouseSepStateText() {
        tvHouseSepState.setText(houseSepStateAttr != null ? houseSepStateAttr.getName() : "");
    }

    /**
     * Releases the required-info view's presenter only when edit mode created that view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (memberInfoView != null) {
            memberInfoView.destroyPresenter();
        }
    }
}
