/*
 * Lets the user edit a set of query filters in a popup list and hands the chosen values back
 * through OnSelectListener. The constructor binds the layout, builds a QueryFilterItemAdapter over
 * the given items and starting result, and routes each row click by item kind to a picker: a
 * routed activity for Room and Unit, a day, month or year picker for dates, or a bottom menu for
 * the date type. Every picker writes its choice into the adapter and refreshes the list, so the
 * adapter holds the working state while the popup is open. Confirm validates those values, copies
 * them into a QueryFilterResult and passes it to the listener; reset writes fixed defaults
 * instead. Confirm does nothing until a listener has been set with setOnSelectListener.
 */
package com.meltevel.intellectualproperty.module.common.popup;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.base.ui.DialogHelper;
import com.meltevel.community.base.ui.ToastUtil;
import com.meltevel.community.base.ui.listener.OnDateSelectListener;
import com.meltevel.community.common.result.ResultHelper;
import com.meltevel.community.common.util.DateUtils;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.common.QueryFilterResult;
import com.meltevel.intellectualproperty.databinding.CommonPopupQueryBinding;
import com.meltevel.intellectualproperty.em.common.QueryDateTypeEm;
import com.meltevel.intellectualproperty.em.common.QueryFilterItem;
import com.meltevel.intellectualproperty.module.common.adapter.QueryFilterItemAdapter;
import com.meltevel.intellectualproperty.utils.DateHelper;
import com.meltevel.intellectualproperty.utils.StatusBarUtils;
import com.meltevel.intellectualproperty.utils.YearPickerHelper;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.Calendar;
import java.util.Date;
import java.util.Set;

import razerdp.basepopup.BasePopupWindow;

/**
 * Builds on BasePopupWindow, which supplies dismiss() and the show and dismiss animation hooks
 * overridden near the end of the class.
 */
public class QueryFilterPopupWindow extends BasePopupWindow {

    /**
     * Serves as the context for every picker and as the host whose started activities report back
     * through ResultHelper.
     */
    private AppCompatActivity activity;
    private CommonPopupQueryBinding binding;
    /**
     * Holds the items shown in the list; validateFilters walks this same set, so only listed kinds
     * are ever checked.
     */
    private Set<QueryFilterItem> filterItems;
    private QueryFilterItemAdapter adapter;
    /**
     * Stays null until confirm or reset first creates it; later presses reuse and overwrite the
     * same object, so a listener that keeps the reference sees later changes.
     */
    private QueryFilterResult filterResult;
    /**
     * Holds at most one listener; confirm is a no-op while this is null.
     */
    private OnSelectListener selectListener;

    public QueryFilterPopupWindow(AppCompatActivity activity, Set<QueryFilterItem> filterItems, QueryFilterResult filterResult) {
        super(activity);
        this.activity = activity;
        this.filterItems = filterItems;
        // The layout must be set before binding, because bind reads the view returned by
        // getContentView.
        setContentView(R.layout.common_popup_query);
        binding = CommonPopupQueryBinding.bind(getContentView());

        // Sizes the spacer view to the status bar height so the popup content starts below the
        // status bar.
        ViewGroup.LayoutParams layoutParams = binding.immersiveStatusBar.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(activity);
        binding.immersiveStatusBar.setLayoutParams(layoutParams);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, R.drawable.divider));
        // Removing the animator means the full notifyDataSetChanged refreshes below run without
        // item change animations.
        binding.recyclerView.setItemAnimator(null);

        // The adapter is seeded with the passed result, so rows open showing those values rather
        // than blanks.
        adapter = new QueryFilterItemAdapter(this.filterItems, filterResult);
        adapter.o(binding.recyclerView);
        // Only clicks on the ll_container child are handled; any other child id falls through
        // without effect.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_container:
                        // Final so the anonymous and lambda callbacks below can capture it and
                        // write back to the same row.
                        final QueryFilterItem item = QueryFilterPopupWindow.this.adapter.getItem(position);
                        Object value = QueryFilterPopupWindow.this.adapter.getValue(item);
                        // The current value seeds the date pickers; any value that is not a Date,
                        // including null, leaves them with no preselected date.
                        Date date = value instanceof Date ? (Date) value : null;
                        switch (item) {
                            case Room:
                                // Resolves the routed path to its activity class with
                                // LogisticsCenter.completion, then starts it through an explicit
                                // Intent carrying the postcard extras, so the result comes back to
                                // the callback below.
                                Postcard postcard = ARouter.getInstance()
                                        .build("/Common/ChooseHouse")
                                        .withString("source", "chooseHouse");
                                LogisticsCenter.completion(postcard);
                                Intent intent = new Intent(QueryFilterPopupWindow.this.activity, postcard.getDestination());
                                intent.putExtras(postcard.getExtras());
                                ResultHelper.startForResult(QueryFilterPopupWindow.this.activity, intent, (resultCode, data) -> {
                                    // A cancelled or failed pick leaves the row's current value
                                    // untouched.
                                    if (resultCode != Activity.RESULT_OK) return;
                                    QueryFilterResult.Room room = new QueryFilterResult.Room();
                                    room.setInfo(data.getStringExtra("name"));
                                    // Ids absent from the returned Intent become -1 rather than
                                    // failing.
                                    room.setBuId(data.getIntExtra("buId", -1));
                                    room.setBueId(data.getIntExtra("bueId", -1));
                                    room.setBurId(data.getIntExtra("burId", -1));
                                    // The value is stored first and the list refreshed after, so
                                    // the row shows the newly chosen name.
                                    QueryFilterPopupWindow.this.adapter.setValue(item, room);
                                    QueryFilterPopupWindow.this.adapter.notifyDataSetChanged();
                                });
                                break;
                            case Unit:
                                // Same flow as Room, but with a different source extra, and the
                                // result carries only buId and bueId.
                                Postcard toChooseUnitCard = ARouter.getInstance()
                                        .build("/Common/ChooseUnit")
                                        .withString("source", "queryFilterUnit");
                                LogisticsCenter.completion(toChooseUnitCard);
                                Intent completeIntent = new Intent(QueryFilterPopupWindow.this.activity, toChooseUnitCard.getDestination());
                                completeIntent.putExtras(toChooseUnitCard.getExtras());
                                ResultHelper.startForResult(QueryFilterPopupWindow.this.activity, completeIntent, (resultCode, data) -> {
                                    if (resultCode != Activity.RESULT_OK) return;
                                    QueryFilterResult.Unit unit = new QueryFilterResult.Unit();
                                    unit.setInfo(data.getStringExtra("name"));
                                    unit.setBuId(data.getIntExtra("buId", -1));
                                    unit.setBueId(data.getIntExtra("bueId", -1));
                                    QueryFilterPopupWindow.this.adapter.setValue(item, unit);
                                    QueryFilterPopupWindow.this.adapter.notifyDataSetChanged();
                                });
                                break;
                            case StartMonth:
                                // Opens the month picker on the current value; the chosen date
                                // replaces the stored one and the list refreshes, as in every date
                                // callback here.
                                DialogHelper.showMonthPicker(
                                        QueryFilterPopupWindow.this.activity,
                                        "请选择开始时间",
                                        date,
                                        false, null, null,
                                        new OnDateSelectListener() {
                                            @Override
                                            public void onDateSelect(Date date) {
                                                QueryFilterPopupWindow.this.adapter.setValue(item, date);
                                                QueryFilterPopupWindow.this.adapter.notifyDataSetChanged();
                                            }
                                        });
                                break;
                            case EndMonth:
                                DialogHelper.showMonthPicker(
                                        QueryFilterPopupWindow.this.activity,
                                        "请选择结束时间",
                                        date,
                                        false, null, null,
                                        new OnDateSelectListener() {
                                            @Override
                                            public void onDateSelect(Date date) {
                                                QueryFilterPopupWindow.this.adapter.setValue(item, date);
                                                QueryFilterPopupWindow.this.adapter.notifyDataSetChanged();
                                            }
                                        });
                                break;
                            case QueryDateType:
                                // Keeps the enum array so the clicked index maps straight back to
                                // a value; the menu labels come from the same array, so positions
                                // match.
                                final QueryDateTypeEm[] ems = QueryDateTypeEm.values();
                                BottomMenu.show(
                                        "请选择时间范围",
                                        null,
                                        QueryDateTypeEm.getLabels(ems),
                                        new OnMenuItemClickListener<BottomMenu>() {
                                            @Override
                                            public boolean onClick(BottomMenu menu, CharSequence text, int index) {
                                                QueryDateTypeEm dateType = ems[index];
                                                QueryFilterPopupWindow.this.adapter.setValue(item, dateType);
                                                // Choosing a type also resets the date range: Day
                                                // and Year set both start and end to the current
                                                // moment, while Month sets the start to
                                                // DateHelper.getMonthStart of today and the end to
                                                // today.
                                                Date currentDate = new Date();
                                                switch (dateType) {
                                                    case Day:
                                                    case Year:
                                                        QueryFilterPopupWindow.this.adapter.setValue(QueryFilterItem.QueryStartDate, currentDate);
                                                        QueryFilterPopupWindow.this.adapter.setValue(QueryFilterItem.QueryEndDate, currentDate);
                                                        break;
                                                    case Month:
                                                        QueryFilterPopupWindow.this.adapter.setValue(QueryFilterItem.QueryStartDate, DateHelper.getMonthStart(currentDate));
                                                        QueryFilterPopupWindow.this.adapter.setValue(QueryFilterItem.QueryEndDate, currentDate);
                                                        break;
                                                }
                                                QueryFilterPopupWindow.this.adapter.notifyDataSetChanged();
                                                return false;
                                            }
                                        })
                                        .k1(R.string.close);
                                break;
                            case QueryStartDate:
                            case QueryEndDate:
                                // The row hint doubles as the picker title.
                                String name = item.getHint();
                                // Without a stored QueryDateType value the user is asked to pick
                                // one first; otherwise the picker follows that type.
                                final QueryDateTypeEm queryDateType = (QueryDateTypeEm) QueryFilterPopupWindow.this.adapter.getValue(QueryFilterItem.QueryDateType);
                                if (queryDateType == null) {
                                    ToastUtil.show("请选择查询方式");
                                    break;
                                }
                                // The picker kind follows the stored type: Day opens a day picker,
                                // Month a month picker and Year the YearPickerHelper picker.
                                switch (queryDateType) {
                                    case Day:
                                        DialogHelper.showDayPicker(
                                                QueryFilterPopupWindow.this.activity,
                                                name,
                                                date,
                                                new OnDateSelectListener() {
                                                    @Override
                                                    public void onDateSelect(Date date) {
                                                        QueryFilterPopupWindow.this.adapter.setValue(item, date);
                                                        QueryFilterPopupWindow.this.adapter.notifyDataSetChanged();
                                                    }
                                                });
                                        break;
                                    case Month:
                                        DialogHelper.showMonthPicker(
                                                QueryFilterPopupWindow.this.activity,
                                                name,
                                                date,
                                                false, null, null,
                                                new OnDateSelectListener() {
                                                    @Override
                                                    public void onDateSelect(Date date) {
                                                        QueryFilterPopupWindow.this.adapter.setValue(item, date);
                                                        QueryFilterPopupWindow.this.adapter.notifyDataSetChanged();
                                                    }
                                                });
                                        break;
                                    case Year:
                                        YearPickerHelper.show(
                                                QueryFilterPopupWindow.this.activity,
                                                name,
                                                date,
                                                false,
                                                false, null, null,
                                                new OnDateSelectListener() {
                                                    @Override
                                                    public void onDateSelect(Date date) {
                                                        QueryFilterPopupWindow.this.adapter.setValue(item, date);
                                                        QueryFilterPopupWindow.this.adapter.notifyDataSetChanged();
                                                    }
                                                });
                                        break;
                                }
                                break;
                        }
                        break;
                }
            }
        });

        binding.confirm.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The listener is checked before validation, so without one no validation toast
                // appears and nothing happens.
                if (QueryFilterPopupWindow.this.selectListener == null) return;
                if (!validateFilters()) return;

                // Created on first confirm when no earlier confirm or reset has made one.
                if (QueryFilterPopupWindow.this.filterResult == null) {
                    QueryFilterPopupWindow.this.filterResult = new QueryFilterResult();
                }
                // Each cast relies on the adapter storing the matching type for that item; a value
                // of another type would throw ClassCastException here.
                QueryFilterPopupWindow.this.filterResult.setStartMonth((Date) QueryFilterPopupWindow.this.adapter.getValue(QueryFilterItem.StartMonth));
                QueryFilterPopupWindow.this.filterResult.setEndMonth((Date) QueryFilterPopupWindow.this.adapter.getValue(QueryFilterItem.EndMonth));
                QueryFilterPopupWindow.this.filterResult.setQueryDateType((QueryDateTypeEm) QueryFilterPopupWindow.this.adapter.getValue(QueryFilterItem.QueryDateType));
                QueryFilterPopupWindow.this.filterResult.setQueryStartDate((Date) QueryFilterPopupWindow.this.adapter.getValue(QueryFilterItem.QueryStartDate));
                QueryFilterPopupWindow.this.filterResult.setQueryEndDate((Date) QueryFilterPopupWindow.this.adapter.getValue(QueryFilterItem.QueryEndDate));
                QueryFilterPopupWindow.this.filterResult.setUnit((QueryFilterResult.Unit) QueryFilterPopupWindow.this.adapter.getValue(QueryFilterItem.Unit));
                QueryFilterPopupWindow.this.filterResult.setRoom((QueryFilterResult.Room) QueryFilterPopupWindow.this.adapter.getValue(QueryFilterItem.Room));
                QueryFilterPopupWindow.this.selectListener.onSelect(QueryFilterPopupWindow.this.filterResult);
                // The popup closes only after the listener has received the result.
                dismiss();
            }
        });

        binding.reset.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (QueryFilterPopupWindow.this.filterResult == null) {
                    QueryFilterPopupWindow.this.filterResult = new QueryFilterResult();
                }
                // Example: a reset run on some day sets the start month to the same moment one
                // year earlier, the end month to now, the type to Day and both query dates to now.
                Date date = new Date();
                Calendar startCal = Calendar.getInstance();
                startCal.setTime(date);
                Calendar endCal = Calendar.getInstance();
                endCal.setTime(date);
                // Only the start calendar is shifted; endCal keeps the current moment and also
                // supplies both query dates.
                startCal.add(Calendar.YEAR, -1);
                QueryFilterPopupWindow.this.filterResult.setStartMonth(startCal.getTime());
                QueryFilterPopupWindow.this.filterResult.setEndMonth(endCal.getTime());
                QueryFilterPopupWindow.this.filterResult.setQueryDateType(QueryDateTypeEm.Day);
                QueryFilterPopupWindow.this.filterResult.setQueryStartDate(endCal.getTime());
                QueryFilterPopupWindow.this.filterResult.setQueryEndDate(endCal.getTime());
                QueryFilterPopupWindow.this.filterResult.setUnit(null);
                QueryFilterPopupWindow.this.filterResult.setRoom(null);
                // Pushes the defaults into the adapter so the rows show them even when no listener
                // is set.
                QueryFilterPopupWindow.this.adapter.refreshValues(QueryFilterPopupWindow.this.filterResult);
                // Without a listener the popup stays open, showing the reset values.
                if (QueryFilterPopupWindow.this.selectListener == null) return;
                QueryFilterPopupWindow.this.selectListener.onSelect(QueryFilterPopupWindow.this.filterResult);
                dismiss();
            }
        });
    }

    /**
     * Returns true only if every shown filter has the values it needs and neither end date lies
     * before its start; on the first failure it shows a toast and returns false, so only one
     * problem is reported per press.
     */
    private boolean validateFilters() {
        for (QueryFilterItem item : filterItems) {
            // Items the adapter does not hold are skipped, so a missing row never blocks
            // confirmation.
            if (!adapter.hasItem(item)) continue;

            Object value = adapter.getValue(item);
            switch (item) {
                case StartMonth:
                case QueryStartDate:
                    if (value == null) {
                        ToastUtil.show("请选择开始时间");
                        return false;
                    }
                    break;
                case EndMonth:
                    if (value == null) {
                        ToastUtil.show("请选择结束时间");
                        return false;
                    }
                    // The start-before-end check runs only when a StartMonth row exists; a missing
                    // start value fails here even if StartMonth is visited later in the loop.
                    if (adapter.hasItem(QueryFilterItem.StartMonth)) {
                        Date startDate = (Date) adapter.getValue(QueryFilterItem.StartMonth);
                        if (startDate == null) {
                            ToastUtil.show("请选择开始时间");
                            return false;
                        }
                        // difference measured in whole days (86400000 ms)
                        if (((Date) value).before(startDate) && DateUtils.getDiff(startDate, (Date) value, 86400000) > 0) {
                            ToastUtil.show("开始时间不能大于结束时间");
                            return false;
                        }
                    }
                    break;
                case QueryEndDate:
                    if (value == null) {
                        ToastUtil.show("请选择结束时间");
                        return false;
                    }
                    // Mirrors the EndMonth check for the query date range, using QueryStartDate as
                    // the start.
                    if (adapter.hasItem(QueryFilterItem.QueryStartDate)) {
                        Date startDate = (Date) adapter.getValue(QueryFilterItem.QueryStartDate);
                        if (startDate == null) {
                            ToastUtil.show("请选择开始时间");
                            return false;
                        }
                        if (((Date) value).before(startDate) && DateUtils.getDiff(startDate, (Date) value, 86400000) > 0) {
                            ToastUtil.show("开始时间不能大于结束时间");
                            return false;
                        }
                    }
                    break;
                // A missing type fails here, matching the pickers for QueryStartDate and
                // QueryEndDate, which cannot open without a type.
                case QueryDateType:
                    if (value == null) {
                        ToastUtil.show("请选择查询方式");
                        return false;
                    }
                    break;
            }
        }
        // Reached only when no shown item failed its check.
        return true;
    }

    /**
     * Supplies the animation played when the popup is shown; onCreateDismissAnimation below does
     * the same for dismissal.
     */
    @Override
    protected Animation onCreateShowAnimation() {
        return razerdp.util.animation.c_2.a().b(razerdp.util.animation.a.n).d(razerdp.util.animation.f_2.p).g();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return razerdp.util.animation.c_2.a().b(razerdp.util.animation.a.o).d(razerdp.util.animation.f_2.t).g();
    }

    /**
     * Replaces any earlier listener; pass null to make confirm a no-op again.
     */
    public void setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Receives the filled result on confirm, or the reset defaults on reset, just before the popup
     * dismisses.
     */
    public interface OnSelectListener {
        void onSelect(QueryFilterResult filterResult);
    }
}
