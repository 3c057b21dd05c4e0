/*
 * Wires CommonMemberCheckActivity's layout to its fields after the superclass binding. The
 * constructor looks up each required view and stores it in a target field. It also attaches a
 * debouncing click listener to fourteen views, and each listener forwards the clicked view to the
 * activity's single onViewClicked method. Those fourteen views are also kept in this class's own
 * fields. unbind undoes the work in a fixed order: it nulls the target's fields, detaches and
 * drops each stored listener view, then unbinds the superclass. unbind may be called only once per
 * binding.
 */
package com.meltevel.intellectualproperty.module.common.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class CommonMemberCheckActivity_ViewBinding extends AppActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private CommonMemberCheckActivity target8;

    /**
     * The commit button and the thirteen views below are held here because unbind must remove
     * their listeners. Of them, only the commit button is also stored on the activity.
     */
    private View commitButton;
    /**
     * Click-only rows: they get listeners but no activity field, so these references are the only
     * way to detach them later.
     */
    private View infoContainerVisibleView;
    private View genderView;
    private View cardTypeView;
    private View peopleTypeView;
    private View nationalityView;
    private View nationView;
    private View birthdayView;
    private View houseTypeView;
    private View checkInTimeView;
    private View peopleCategoryView;
    private View houseSepStateView;
    private View comeTimeView;
    private View visaValidPeriodView;

    @UiThread
    public CommonMemberCheckActivity_ViewBinding(CommonMemberCheckActivity target, View view) {
        super(target, view);
        target8 = target;

        // Each lookup throws if the id is missing or has another type; the quoted text names the
        // field in that error.
        target.etName = Utils.findRequiredViewAsType(view, R.id.etName, "field 'etName'", EditText.class);
        target.etMobile = Utils.findRequiredViewAsType(view, R.id.etMobile, "field 'etMobile'", EditText.class);
        target.tvPeopleType = Utils.findRequiredViewAsType(view, R.id.tvPeopleType, "field 'tvPeopleType'", TextView.class);
        target.tvGender = Utils.findRequiredViewAsType(view, R.id.tvGender, "field 'tvGender'", TextView.class);
        target.tvCardType = Utils.findRequiredViewAsType(view, R.id.tvCardType, "field 'tvCardType'", TextView.class);
        target.etCardNo = Utils.findRequiredViewAsType(view, R.id.etCardNo, "field 'etCardNo'", EditText.class);
        target.tvInfoContainerVisible = Utils.findRequiredViewAsType(view, R.id.tvInfoContainerVisible, "field 'tvInfoContainerVisible'", TextView.class);
        target.ivInfoContainerVisible = Utils.findRequiredViewAsType(view, R.id.ivInfoContainerVisible, "field 'ivInfoContainerVisible'", ImageView.class);
        target.tvNationality = Utils.findRequiredViewAsType(view, R.id.tvNationality, "field 'tvNationality'", TextView.class);
        target.tvNation = Utils.findRequiredViewAsType(view, R.id.tvNation, "field 'tvNation'", TextView.class);
        target.etBirthPlace = Utils.findRequiredViewAsType(view, R.id.etBirthPlace, "field 'etBirthPlace'", EditText.class);
        target.tvBirthday = Utils.findRequiredViewAsType(view, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
        target.tvHouseType = Utils.findRequiredViewAsType(view, R.id.tvHouseType, "field 'tvHouseType'", TextView.class);
        target.tvCheckInTime = Utils.findRequiredViewAsType(view, R.id.tvCheckInTime, "field 'tvCheckInTime'", TextView.class);
        target.tvPeopleCategory = Utils.findRequiredViewAsType(view, R.id.tvPeopleCategory, "field 'tvPeopleCategory'", TextView.class);
        target.tvHouseSepState = Utils.findRequiredViewAsType(view, R.id.tvHouseSepState, "field 'tvHouseSepState'", TextView.class);
        target.llHouseSepStateContainer = Utils.findRequiredViewAsType(view, R.id.llHouseSepStateContainer, "field 'llHouseSepStateContainer'", LinearLayout.class);
        target.tvComeTime = Utils.findRequiredViewAsType(view, R.id.tvComeTime, "field 'tvComeTime'", TextView.class);
        target.llComeTimeContainer = Utils.findRequiredViewAsType(view, R.id.llComeTimeContainer, "field 'llComeTimeContainer'", LinearLayout.class);
        target.tvVisaValidPeriod = Utils.findRequiredViewAsType(view, R.id.tvVisaValidPeriod, "field 'tvVisaValidPeriod'", TextView.class);
        target.llVisaValidPeriodContainer = Utils.findRequiredViewAsType(view, R.id.llVisaValidPeriodContainer, "field 'llVisaValidPeriodContainer'", LinearLayout.class);
        target.etEngName = Utils.findRequiredViewAsType(view, R.id.etEngName, "field 'etEngName'", EditText.class);
        target.etEngLastName = Utils.findRequiredViewAsType(view, R.id.etEngLastName, "field 'etEngLastName'", EditText.class);
        target.llEngNameContainer = Utils.findRequiredViewAsType(view, R.id.llEngNameContainer, "field 'llEngNameContainer'", LinearLayout.class);
        target.llInfoContainer = Utils.findRequiredViewAsType(view, R.id.llInfoContainer, "field 'llInfoContainer'", LinearLayout.class);
        target.ivPeopleTypeArrow = Utils.findRequiredViewAsType(view, R.id.ivPeopleTypeArrow, "field 'ivPeopleTypeArrow'", ImageView.class);
        target.ivGenderArrow = Utils.findRequiredViewAsType(view, R.id.ivGenderArrow, "field 'ivGenderArrow'", ImageView.class);
        target.ivCardTypeArrow = Utils.findRequiredViewAsType(view, R.id.ivCardTypeArrow, "field 'ivCardTypeArrow'", ImageView.class);
        target.ivNationalityArrow = Utils.findRequiredViewAsType(view, R.id.ivNationalityArrow, "field 'ivNationalityArrow'", ImageView.class);
        target.ivNationArrow = Utils.findRequiredViewAsType(view, R.id.ivNationArrow, "field 'ivNationArrow'", ImageView.class);
        target.ivBirthdayArrow = Utils.findRequiredViewAsType(view, R.id.ivBirthdayArrow, "field 'ivBirthdayArrow'", ImageView.class);
        target.ivHouseTypeArrow = Utils.findRequiredViewAsType(view, R.id.ivHouseTypeArrow, "field 'ivHouseTypeArrow'", ImageView.class);
        target.ivCheckInTimeArrow = Utils.findRequiredViewAsType(view, R.id.ivCheckInTimeArrow, "field 'ivCheckInTimeArrow'", ImageView.class);
        target.ivPeopleCategoryArrow = Utils.findRequiredViewAsType(view, R.id.ivPeopleCategoryArrow, "field 'ivPeopleCategoryArrow'", ImageView.class);
        target.ivHouseSepStateArrow = Utils.findRequiredViewAsType(view, R.id.ivHouseSepStateArrow, "field 'ivHouseSepStateArrow'", ImageView.class);
        target.ivComeTimeArrow = Utils.findRequiredViewAsType(view, R.id.ivComeTimeArrow, "field 'ivComeTimeArrow'", ImageView.class);
        target.ivVisaValidPeriodArrow = Utils.findRequiredViewAsType(view, R.id.ivVisaValidPeriodArrow, "field 'ivVisaValidPeriodArrow'", ImageView.class);
        // One lookup serves both the btnCommit field and the click handler, which is why the
        // description names both.
        View view2 = Utils.findRequiredView(view, R.id.commit, "field 'btnCommit' and method 'onViewClicked'");
        // Casts the found view to TextView, failing with the field name if it is some other type.
        target.btnCommit = Utils.castView(view2, R.id.commit, "field 'btnCommit'", TextView.class);
        commitButton = view2;
        // The debouncing listener drops a repeat tap that lands before the first one has been
        // handled. This stops a quick double tap from calling onViewClicked twice.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Forwards the clicked view, so one onViewClicked handles every clickable view in
                // this class.
                target.onViewClicked(view);
            }
        });
        // Bound between the listener blocks; lookups don't depend on each other, so the order is
        // free.
        target.mRequiredLoadingView = Utils.findRequiredViewAsType(view, R.id.requiredView, "field 'mRequiredLoadingView'", FrameLayout.class);

        // view2 is reused for each click target; each one is saved into its own field before the
        // next lookup overwrites it.
        view2 = Utils.findRequiredView(view, R.id.llInfoContainerVisible, "method 'onViewClicked'");
        infoContainerVisibleView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // The llGender row gets only a listener; the gender text and arrow are bound as separate
        // fields above.
        view2 = Utils.findRequiredView(view, R.id.llGender, "method 'onViewClicked'");
        genderView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // Same pattern for the llCardType row.
        view2 = Utils.findRequiredView(view, R.id.llCardType, "method 'onViewClicked'");
        cardTypeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // The llPeopleType row; its tvPeopleType and ivPeopleTypeArrow are bound above as fields.
        view2 = Utils.findRequiredView(view, R.id.llPeopleType, "method 'onViewClicked'");
        peopleTypeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // Same pattern for the llNationality row.
        view2 = Utils.findRequiredView(view, R.id.llNationality, "method 'onViewClicked'");
        nationalityView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // Same pattern for the llNation row.
        view2 = Utils.findRequiredView(view, R.id.llNation, "method 'onViewClicked'");
        nationView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // Same pattern for the llBirthday row.
        view2 = Utils.findRequiredView(view, R.id.llBirthday, "method 'onViewClicked'");
        birthdayView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // Same pattern for the llHouseType row.
        view2 = Utils.findRequiredView(view, R.id.llHouseType, "method 'onViewClicked'");
        houseTypeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // Same pattern for the llCheckInTime row.
        view2 = Utils.findRequiredView(view, R.id.llCheckInTime, "method 'onViewClicked'");
        checkInTimeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // Same pattern for the llPeopleCategory row.
        view2 = Utils.findRequiredView(view, R.id.llPeopleCategory, "method 'onViewClicked'");
        peopleCategoryView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // The llHouseSepState row is the clickable part; the llHouseSepStateContainer around it
        // was bound above as a field.
        view2 = Utils.findRequiredView(view, R.id.llHouseSepState, "method 'onViewClicked'");
        houseSepStateView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // Same pattern for llComeTime, whose container llComeTimeContainer is a separate field.
        view2 = Utils.findRequiredView(view, R.id.llComeTime, "method 'onViewClicked'");
        comeTimeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // The last click target, llVisaValidPeriod; its container llVisaValidPeriodContainer is
        // bound above.
        view2 = Utils.findRequiredView(view, R.id.llVisaValidPeriod, "method 'onViewClicked'");
        visaValidPeriodView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        CommonMemberCheckActivity target = target8;
        // A second unbind fails here because target8 was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so this binding cannot be used again even if a later step
        // throws.
        target8 = null;

        // Nulling every bound field stops the activity from holding on to views after unbind.
        target.etName = null;
        target.etMobile = null;
        target.tvPeopleType = null;
        target.tvGender = null;
        target.tvCardType = null;
        target.etCardNo = null;
        target.tvInfoContainerVisible = null;
        target.ivInfoContainerVisible = null;
        target.tvNationality = null;
        target.tvNation = null;
        target.etBirthPlace = null;
        target.tvBirthday = null;
        target.tvHouseType = null;
        target.tvCheckInTime = null;
        target.tvPeopleCategory = null;
        target.tvHouseSepState = null;
        target.llHouseSepStateContainer = null;
        target.tvComeTime = null;
        target.llComeTimeContainer = null;
        target.tvVisaValidPeriod = null;
        target.llVisaValidPeriodContainer = null;
        target.etEngName = null;
        target.etEngLastName = null;
        target.llEngNameContainer = null;
        target.llInfoContainer = null;
        target.ivPeopleTypeArrow = null;
        target.ivGenderArrow = null;
        target.ivCardTypeArrow = null;
        target.ivNationalityArrow = null;
        target.ivNationArrow = null;
        target.ivBirthdayArrow = null;
        target.ivHouseTypeArrow = null;
        target.ivCheckInTimeArrow = null;
        target.ivPeopleCategoryArrow = null;
        target.ivHouseSepStateArrow = null;
        target.ivComeTimeArrow = null;
        target.ivVisaValidPeriodArrow = null;
        target.btnCommit = null;
        target.mRequiredLoadingView = null;

        // Each anonymous listener captured the activity. Removing it stops a view that outlives
        // the binding from keeping the activity alive or calling onViewClicked on it.
        commitButton.setOnClickListener(null);
        commitButton = null;
        infoContainerVisibleView.setOnClickListener(null);
        infoContainerVisibleView = null;
        genderView.setOnClickListener(null);
        genderView = null;
        cardTypeView.setOnClickListener(null);
        cardTypeView = null;
        peopleTypeView.setOnClickListener(null);
        peopleTypeView = null;
        nationalityView.setOnClickListener(null);
        nationalityView = null;
        nationView.setOnClickListener(null);
        nationView = null;
        birthdayView.setOnClickListener(null);
        birthdayView = null;
        houseTypeView.setOnClickListener(null);
        houseTypeView = null;
        checkInTimeView.setOnClickListener(null);
        checkInTimeView = null;
        peopleCategoryView.setOnClickListener(null);
        peopleCategoryView = null;
        houseSepStateView.setOnClickListener(null);
        houseSepStateView = null;
        comeTimeView.setOnClickListener(null);
        comeTimeView = null;
        visaValidPeriodView.setOnClickListener(null);
        visaValidPeriodView = null;

        // Superclass unbinding runs last, after this class has released everything it set up.
        super.unbind();
    }
}
