/*
 * Builds and drives an inflated form for editing a member's personal and residence details,
 * keeping the chosen options and dates in fields and mirroring them into the bound views.
 * Construction inflates the layout, applies defaults and wires the click listeners. Option rows
 * hand off to the subclass through onAttrClick, and showAttrPicker then shows a list and stores
 * the pick, while date rows open a picker directly. The chosen person category decides which extra
 * rows are visible. buildResult applies matching rules when it gathers values, and it reads dates
 * and typed text back from the views rather than from the Date fields.
 */
package memberinfo;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.em.common.PeopleAttrType;
import com.eltenor.tenement.base.bean.entity.common.MemberInfoEditResult;
import com.eltenor.tenement.base.bean.entity.common.PeopleAttr;
import com.eltenor.tenement.databinding.ViewMemberInfoEditBinding;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.util.DateUtils2;

import com.meltevel.community.common.dialog.DialogHelper;
import com.meltevel.community.common.dialog.listener.DateSelectListener;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public abstract class MemberInfoEditView {

    private AppCompatActivity activity;
    private View rootView;
    private ViewMemberInfoEditBinding binding;

    /**
     * Selected options; null means nothing is chosen, which shows as empty text and becomes an
     * empty code or -1 in buildResult.
     */
    private PeopleAttr nationality;
    private PeopleAttr nation;
    /**
     * The chosen dates only set where each picker opens; buildResult reads the formatted text from
     * the views instead.
     */
    private Date birthDate;
    private PeopleAttr houseType;
    private Date checkInDate;
    private PeopleAttr peopleCategory;
    private PeopleAttr houseSepState;
    private Date comeDate;
    private Date visaDate;

    /**
     * False by default, so the extra-info container starts collapsed.
     */
    private boolean expanded;

    /**
     * The activity is both the inflation context and the host passed to the date pickers;
     * everything is built here, so the view is usable as soon as the constructor returns.
     */
    public MemberInfoEditView(AppCompatActivity activity) {
        this.activity = activity;
        init();
    }

    /**
     * Runs before any listener exists. Nationality and nation get preset defaults, while
     * peopleCategory is still null, so refreshPeopleCategory hides every category-dependent row
     * until a category is chosen. House type and separation state text are not touched here and
     * keep whatever the layout holds.
     */
    private void initDefaults() {
        refreshExpanded();
        nationality = PeopleAttr.defaultOfNationality();
        refreshNationality();
        nation = PeopleAttr.defaultOfNation();
        refreshNation();
        refreshPeopleCategory();
    }

    private void bindListeners() {
        binding.infoContainerVisibleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping the flag and then refreshing keeps the container visibility, the prompt
                // text and the arrow icon in step.
                expanded = !expanded;
                refreshExpanded();
            }
        });


        binding.nationalityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAttrClick(PeopleAttrType.Nationality);
            }
        });
        binding.nationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAttrClick(PeopleAttrType.Nation);
            }
        });
        binding.birthdayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Birth dates range from the start of 1920 up to now, and the picker opens on the
                // previous choice or on today. Calendar.set only changes year, month and day, so
                // the lower bound keeps the current time of day.
                Date now = new Date();
                Calendar calendarEnd = Calendar.getInstance();
                calendarEnd.set(1920, Calendar.JANUARY, 1);
                Date start = calendarEnd.getTime();
                Date end = new Date();
                DialogHelper.showDatePicker(activity, "选择出生日期", birthDate != null
                        ? birthDate : now, true, start, end, new DateSelectListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        // The formatted text, not the field, is what buildResult later sends as
                        // the date of birth.
                        birthDate = date;
                        binding.birthdayText.setText(DateUtils2.format(date, "yyyy-MM-dd"));
                    }
                });
            }
        });
        binding.houseTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAttrClick(PeopleAttrType.HouseType);
            }
        });
        binding.checkInTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same 1920-to-now range as the birthday picker, seeded from the previous check-in
                // choice.
                Date now = new Date();
                Calendar calendarEnd = Calendar.getInstance();
                calendarEnd.set(1920, Calendar.JANUARY, 1);
                Date start = calendarEnd.getTime();
                Date end = new Date();
                DialogHelper.showDatePicker(activity, "选择入住时间", checkInDate != null
                        ? checkInDate : now, true, start, end, new DateSelectListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        checkInDate = date;
                        binding.checkInTimeText.setText(DateUtils2.format(date, "yyyy-MM-dd"));
                    }
                });
            }
        });
        binding.peopleCategoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAttrClick(PeopleAttrType.PeopleCategory);
            }
        });
        binding.houseSepStateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAttrClick(PeopleAttrType.HouseSepState);
            }
        });
        binding.comeTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same range again for the arrival date; its row only shows for categories other
                // than city population, as set in refreshPeopleCategory.
                Date now = new Date();
                Calendar calendarEnd = Calendar.getInstance();
                calendarEnd.set(1920, Calendar.JANUARY, 1);
                Date start = calendarEnd.getTime();
                Date end = new Date();
                DialogHelper.showDatePicker(activity, "选择来本市时间", comeDate != null
                        ? comeDate : now, true, start, end, new DateSelectListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        comeDate = date;
                        binding.comeTimeText.setText(DateUtils2.format(date, "yyyy-MM-dd"));
                    }
                });
            }
        });
        binding.visaValidPeriodLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Date now = new Date();
                Calendar calendarEnd = Calendar.getInstance();
                calendarEnd.set(1920, Calendar.JANUARY, 1);
                Date start = calendarEnd.getTime();
                // the visa may be valid up to 50 years from today
                Calendar today = Calendar.getInstance();
                Calendar maxCalendar = Calendar.getInstance();
                // Adding 50 to the year keeps today's month and day; because Calendar is lenient
                // by default, a leap-day today rolls forward to the first of March when the target
                // year is not a leap year.
                maxCalendar.set(today.get(Calendar.YEAR) + 50, today.get(Calendar.MONTH),
                        today.get(Calendar.DAY_OF_MONTH));
                Date end = maxCalendar.getTime();
                DialogHelper.showDatePicker(activity, "选择签证有效期", visaDate != null
                        ? visaDate : now, true, start, end, new DateSelectListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        visaDate = date;
                        binding.visaValidPeriodText.setText(DateUtils2.format(date, "yyyy-MM-dd"));
                    }
                });
            }
        });
    }

    /**
     * Called with the row's type for each option row; showAttrPicker accepts that same type
     * together with the options and completes the selection.
     */
    public abstract void onAttrClick(PeopleAttrType attrType);

    private void refreshHouseSepState() {
        binding.houseSepStateText.setText(houseSepState != null ? houseSepState.getName() : "");
    }

    private void refreshHouseType() {
        binding.houseTypeText.setText(houseType != null ? houseType.getName() : "");
    }

    private void refreshExpanded() {
        if (expanded) {
            binding.infoContainer.setVisibility(View.VISIBLE);
            binding.infoContainerVisibleText.setText("点击收起");
            binding.infoContainerVisibleIcon.setImageResource(R.mipmap.arrow_top);
        } else {
            binding.infoContainer.setVisibility(View.GONE);
            binding.infoContainerVisibleText.setText("点击展开");
            binding.infoContainerVisibleIcon.setImageResource(R.mipmap.arrow_bottom);
        }
    }

    private void refreshNation() {
        binding.nationText.setText(nation != null ? nation.getName() : "");
    }

    private void refreshNationality() {
        binding.nationalityText.setText(nationality != null ? nationality.getName() : "");
    }

    /**
     * Drives row visibility from the category id. City population shows only the house separation
     * state row. Foreign population shows arrival time, both English name fields and the visa
     * period. Any other id shows only arrival time. With no category, even the separation-state
     * container is hidden. buildResult blanks the same hidden fields, so the two switches have to
     * change together.
     */
    private void refreshPeopleCategory() {
        binding.peopleCategoryText.setText(peopleCategory != null
                ? peopleCategory.getName() : "");
        if (peopleCategory != null) {
            binding.houseSepStateContainer.setVisibility(View.VISIBLE);
            switch (peopleCategory.getId()) {
                case PeopleAttr.PEOPLE_CATEGORY_CITY_POPULATION: {
                    binding.houseSepStateLayout.setVisibility(View.VISIBLE);
                    binding.comeTimeLayout.setVisibility(View.GONE);
                    binding.engNameLayout.setVisibility(View.GONE);
                    binding.engLastNameLayout.setVisibility(View.GONE);
                    binding.visaValidPeriodLayout.setVisibility(View.GONE);
                }
                break;
                case PeopleAttr.PEOPLE_CATEGORY_FOREIGN_POPULATION: {
                    binding.houseSepStateLayout.setVisibility(View.GONE);
                    binding.comeTimeLayout.setVisibility(View.VISIBLE);
                    binding.engNameLayout.setVisibility(View.VISIBLE);
                    binding.engLastNameLayout.setVisibility(View.VISIBLE);
                    binding.visaValidPeriodLayout.setVisibility(View.VISIBLE);
                }
                break;
                default:{
                    binding.houseSepStateLayout.setVisibility(View.GONE);
                    binding.comeTimeLayout.setVisibility(View.VISIBLE);
                    binding.engNameLayout.setVisibility(View.GONE);
                    binding.engLastNameLayout.setVisibility(View.GONE);
                    binding.visaValidPeriodLayout.setVisibility(View.GONE);
                }
                break;
            }
        } else {
            binding.houseSepStateContainer.setVisibility(View.GONE);
            binding.houseSepStateLayout.setVisibility(View.GONE);
            binding.comeTimeLayout.setVisibility(View.GONE);
            binding.engNameLayout.setVisibility(View.GONE);
            binding.engLastNameLayout.setVisibility(View.GONE);
            binding.visaValidPeriodLayout.setVisibility(View.GONE);
        }
    }

    private void init() {
        // Inflating with a null parent means the layout root's parameters are not applied here;
        // the caller attaches the view obtained from getView.
        rootView = LayoutInflater.from(activity).inflate(R.layout.view_member_info_edit, null);
        binding = ViewMemberInfoEditBinding.bind(rootView);
        // Defaults need the binding to exist, since every refresh writes through it.
        initDefaults();
        bindListeners();
    }

    /**
     * Loads an existing record. Each option refresh clears its text when given null, but a null
     * date leaves the date text as it was. Because buildResult reads that text, an earlier value
     * can carry through. The category's visibility rules do not depend on the separation state set
     * after it.
     */
    public void setData(PeopleAttr nationality, PeopleAttr nation,
                        String birthPlace, Date birthDate,
                        PeopleAttr houseType, Date checkInDate,
                        PeopleAttr peopleCategory, PeopleAttr houseSepState,
                        Date comeDate, Date visaDate,
                        String engLastName, String engName) {
        this.nationality = nationality;
        refreshNationality();
        this.nation = nation;
        refreshNation();
        binding.birthPlaceEdit.setText(birthPlace);
        this.birthDate = birthDate;
        if (birthDate != null) {
            binding.birthdayText.setText(DateUtils2.format(birthDate, "yyyy-MM-dd"));
        }
        this.houseType = houseType;
        refreshHouseType();
        this.checkInDate = checkInDate;
        if (checkInDate != null) {
            binding.checkInTimeText.setText(DateUtils2.format(checkInDate, "yyyy-MM-dd"));
        }
        this.peopleCategory = peopleCategory;
        refreshPeopleCategory();
        this.houseSepState = houseSepState;
        refreshHouseSepState();
        this.comeDate = comeDate;
        if (comeDate != null) {
            binding.comeTimeText.setText(DateUtils2.format(comeDate, "yyyy-MM-dd"));
        }
        this.visaDate = visaDate;
        if (visaDate != null) {
            binding.visaValidPeriodText.setText(DateUtils2.format(visaDate, "yyyy-MM-dd"));
        }
        binding.engLastNameEdit.setText(engLastName);
        binding.engNameEdit.setText(engName);
    }

    /**
     * Covers the first three fields of setData, with the same rule that a null birth date leaves
     * the shown text in place.
     */
    public void setBasicData(PeopleAttr nationality, PeopleAttr nation, Date birthDate) {
        this.nationality = nationality;
        refreshNationality();
        this.nation = nation;
        refreshNation();
        this.birthDate = birthDate;
        if (birthDate != null) {
            binding.birthdayText.setText(DateUtils2.format(birthDate, "yyyy-MM-dd"));
        }
    }

    /**
     * The chosen index is applied to attrs, so the strings from PeopleAttr.toList must line up
     * with attrs one for one. The switch covers each type that bindListeners routes through
     * onAttrClick, and a PeopleCategory pick also reruns the visibility rules.
     */
    public void showAttrPicker(PeopleAttrType type, List<PeopleAttr> attrs) {
        BottomMenu.showStringList(type.getHint(), null,
                PeopleAttr.toList(attrs), new OnMenuItemClickListener<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                        switch (type) {
                            case Nationality: {
                                nationality = attrs.get(index);
                                refreshNationality();
                            }
                            break;
                            case Nation: {
                                nation = attrs.get(index);
                                refreshNation();
                            }
                            break;
                            case HouseType: {
                                houseType = attrs.get(index);
                                refreshHouseType();
                            }
                            break;
                            case PeopleCategory: {
                                peopleCategory = attrs.get(index);
                                refreshPeopleCategory();
                            }
                            break;
                            case HouseSepState: {
                                houseSepState = attrs.get(index);
                                refreshHouseSepState();
                            }
                            break;
                        }
                        return false;
                    }
                }).setCancelButton(R.string.close);
    }

    /**
     * Option fields give codes, except house type and category, which give ids; unset values give
     * an empty string or -1. Dates and free text come from the views. The category switch then
     * blanks what its rows hide. City population keeps separation state and drops the foreign-only
     * fields. Foreign population drops separation state. Any other category keeps only arrival
     * time among these. With no category nothing is blanked.
     */
    public MemberInfoEditResult buildResult() {
        MemberInfoEditResult result = new MemberInfoEditResult();
        result.setNationalityCode(nationality != null ? nationality.getCode() : "");
        result.setNationCode(nation != null ? nation.getCode() : "");
        result.setBirthPlace(binding.birthPlaceEdit.getText().toString());
        // Reading the label means an unchosen date yields whatever text the label currently holds.
        result.setDateOfBirth(binding.birthdayText.getText().toString());
        result.setHouseType(houseType != null ? houseType.getId() : -1);
        result.setCheckInTime(binding.checkInTimeText.getText().toString());
        result.setPeopleCategory(peopleCategory != null ? peopleCategory.getId() : -1);
        result.setHouseSepState(houseSepState != null ? houseSepState.getCode() : "");
        result.setComeTime(binding.comeTimeText.getText().toString());
        result.setVisaValidPeriod(binding.visaValidPeriodText.getText().toString());
        result.setEngLastName(binding.engLastNameEdit.getText().toString());
        result.setEngName(binding.engNameEdit.getText().toString());
        if (peopleCategory != null) {
            switch (peopleCategory.getId()) {
                case PeopleAttr.PEOPLE_CATEGORY_CITY_POPULATION: {
                    result.setComeTime("");
                    result.setEngLastName("");
                    result.setEngName("");
                    result.setVisaValidPeriod("");
                }
                break;
                case PeopleAttr.PEOPLE_CATEGORY_FOREIGN_POPULATION: {
                    result.setHouseSepState("");
                }
                break;
                default: {
                    result.setHouseSepState("");
                    result.setEngLastName("");
                    result.setEngName("");
                    result.setVisaValidPeriod("");
                }
                break;
            }
        }
        return result;
    }

    public View getView() {
        return rootView;
    }

    public void release() {

    }
}
