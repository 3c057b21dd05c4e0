/*
 * Shows a right-aligned filter panel whose rows come from a set of QueryFilterItem keys, lets the
 * user pick a value for each row, and hands the picks back through OnSelectListener. The layout is
 * bound only when the CustomDialog creates its view, and setupViews builds the adapter and wires
 * the clicks at that moment, so binding and adapter stay null until show() has run. Row taps open
 * a page for result, a date picker or a bottom menu, and every callback writes into the adapter,
 * which holds the current values. Confirm validates those values and copies them into a
 * QueryFilterResult, while reset writes defaults into the result and reloads the adapter from it.
 */
package app.queryfilter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.core.LogisticsCenter;

import com.alibaba.android.arouter.facade.Postcard;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.utils.TimePickerHelper;
import com.eltenor.tenement.base.architecture.utils.DateUtil;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.em.common.QueryDateTypeEm;
import com.eltenor.tenement.base.bean.entity.common.QueryFilterResult;
import com.eltenor.tenement.databinding.CommonPopupQueryBinding;
import com.eltenor.tenement.em.common.QueryFilterItem;
import com.eltenor.tenement.module.common.adapter.QueryFilterItemAdapter;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.util.ToastUtils;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.common.util.DateUtils2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Set;

import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevel.community.common.dialog.DialogHelper;
import com.meltevel.community.common.result.ActivityResultHelper;
import com.meltevel.community.common.dialog.listener.DateSelectListener;

/**
 * Call setOnSelectListener before show(), since confirm does nothing and reset only refreshes the
 * rows while no listener is set.
 */
public class QueryFilterPopup {

    /**
     * Keys of the rows to display, and also the order in which validateFilters checks them, since
     * it iterates this same set.
     */
    private Set<QueryFilterItem> items;
    private AppCompatActivity activity;
    /**
     * Result that confirm and reset fill in; it starts null because the constructor passes its
     * result argument only to the adapter, and the first confirm or reset creates a new one.
     */
    private QueryFilterResult result;
    private OnSelectListener listener;
    private CustomDialog dialog;
    /**
     * Holds the live value for each row; created in setupViews, so it is null before the dialog
     * has bound its layout.
     */
    private QueryFilterItemAdapter adapter;
    private CommonPopupQueryBinding binding;

    /**
     * Only builds and styles the dialog; nothing is inflated until show() runs, and result is used
     * only as the initial row values.
     */
    public QueryFilterPopup(AppCompatActivity activity, Set<QueryFilterItem> items, QueryFilterResult result) {
        this.activity = activity;
        this.items = items;

        // The bind callback runs when the dialog creates its view, so the view binding and all
        // listeners are set up there rather than in the constructor.
        dialog = CustomDialog.build(new OnBindView<CustomDialog>(R.layout.common_popup_query) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                binding = CommonPopupQueryBinding.bind(v);

                setupViews(result);
            }
        });

        // Slides the panel in from the right edge over a tinted mask, using the paired enter and
        // exit animations.
        dialog.setAlign(CustomDialog.ALIGN.RIGHT)
                .setMaskColor(Color.parseColor("#4D000000"))
                .setAnimResId(R.anim.anim_right_in, R.anim.anim_right_out);
    }

    /**
     * Runs inside the bind callback; each call adds another divider decoration and replaces the
     * adapter.
     */
    private void setupViews(QueryFilterResult result) {
        //根据传进来的筛选项集合设置视图
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.HORIZONTAL, com.meltevel.community.R.drawable.divider));
        binding.recyclerView.setItemAnimator(null);
        // Initial row values come from the result passed to the constructor, not from the result
        // field.
        adapter = new QueryFilterItemAdapter(items, result);
        adapter.bindToRecyclerView(binding.recyclerView);
        // Only taps on the ll_container child are handled; any other child id falls through with
        // no action.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_container: {
                        // Every branch below follows one pattern: open a chooser seeded from the
                        // row's current value, then in its callback store the choice with setValue
                        // and refresh the whole list.
                        QueryFilterItem item = QueryFilterPopup.this.adapter.getItem(position);
                        Object value = QueryFilterPopup.this.adapter.getValue(item);
                        // Rows whose value is unset or not a Date pass null as the picker's
                        // initial date.
                        Date date = value instanceof Date ? (Date) value : null;
                        switch (item) {
                            case Unit: { //选择单元
                                //跳转页面
                                Postcard postcard = ARouter.getInstance().build("/App/ActivityCommonChooseUnit");
                                // completion resolves the route into a destination class and
                                // extras, and building an explicit Intent from them lets
                                // ActivityResultHelper deliver the page's result back to this
                                // callback.
                                LogisticsCenter.completion(postcard);
                                Intent intent = new Intent(activity, postcard.getDestination());
                                intent.putExtras(postcard.getExtras());
                                ActivityResultHelper.startForResult(activity, intent, new ActivityResultHelper.ActivityResultCallback() {
                                    @Override
                                    public void onActivityResult(int resultCode, Intent data) {
                                        // A cancelled pick keeps the row's previous value.
                                        if (resultCode != Activity.RESULT_OK) return;

                                        QueryFilterResult.Unit value = new QueryFilterResult.Unit();

                                        value.setInfo(data.getStringExtra("name"));
                                        // Missing ids come back as -1 here, while the room branch
                                        // below defaults them to 0.
                                        value.setBuId(data.getIntExtra("buId", -1));
                                        value.setBueId(data.getIntExtra("bueId", -1));

                                        QueryFilterPopup.this.adapter.setValue(item, value);
                                        QueryFilterPopup.this.adapter.notifyDataSetChanged();
                                    }
                                });
                                break;
                            }
                            case Room: { //选择房屋
                                //跳转页面
                                Postcard postcard = ARouter.getInstance().build("/Room/ActivitySelect");
                                LogisticsCenter.completion(postcard);
                                Intent intent = new Intent(activity, postcard.getDestination());
                                intent.putExtras(postcard.getExtras());
                                ActivityResultHelper.startForResult(activity, intent, new ActivityResultHelper.ActivityResultCallback() {
                                    @Override
                                    public void onActivityResult(int resultCode, Intent data) {
                                        if (resultCode != Activity.RESULT_OK) return;

                                        QueryFilterResult.Room value = new QueryFilterResult.Room();

                                        value.setInfo(data.getStringExtra("houseInfo"));
                                        // Room ids arrive as long extras and are narrowed to int,
                                        // so a value beyond int range would wrap; missing ids
                                        // become 0.
                                        value.setBuId((int) data.getLongExtra("buId", 0));
                                        value.setBueId((int) data.getLongExtra("bueId", 0));
                                        value.setBurId((int) data.getLongExtra("burId", 0));

                                        QueryFilterPopup.this.adapter.setValue(item, value);
                                        QueryFilterPopup.this.adapter.notifyDataSetChanged();
                                    }
                                });
                                break;
                            }
                            case StartMonth: { //选择开始月
                                // The picked date replaces the row value at once; start and end
                                // months are compared only on confirm, not here.
                                DialogHelper.showDatePicker(activity, "请选择开始时间", date, false, null, null, new DateSelectListener() {
                                    @Override
                                    public void onDateSelected(Date date) {
                                        QueryFilterPopup.this.adapter.setValue(item, date);
                                        QueryFilterPopup.this.adapter.notifyDataSetChanged();
                                    }
                                });
                                break;
                            }
                            case EndMonth: { //选择结束月
                                DialogHelper.showDatePicker(activity, "请选择结束时间", date, false, null, null, new DateSelectListener() {
                                    @Override
                                    public void onDateSelected(Date date) {
                                        QueryFilterPopup.this.adapter.setValue(item, date);
                                        QueryFilterPopup.this.adapter.notifyDataSetChanged();
                                    }
                                });
                                break;
                            }
                            case QueryStartDate:
                            case QueryEndDate: { //选择月/年/日
                                String hint = item.getHint();
                                // The QueryDateType row must hold a value before these rows are
                                // tapped, because switching on a null enum throws
                                // NullPointerException; a type with no case below opens no picker.
                                QueryDateTypeEm type = (QueryDateTypeEm) QueryFilterPopup.this.adapter.getValue(QueryFilterItem.QueryDateType);

                                switch (type) {
                                    case Year: {
                                        // Year mode uses TimePickerHelper rather than
                                        // DialogHelper, and whatever instant it returns is stored
                                        // unchanged as the row value.
                                        TimePickerHelper.showTimePicker(activity, hint, date, false, false, null, null, new DateSelectListener() {
                                            @Override
                                            public void onDateSelected(Date date) {
                                                QueryFilterPopup.this.adapter.setValue(item, date);
                                                QueryFilterPopup.this.adapter.notifyDataSetChanged();
                                            }
                                        });
                                        break;
                                    }
                                    case Month: {
                                        DialogHelper.showDatePicker(activity, hint, date, false, null, null, new DateSelectListener() {
                                            @Override
                                            public void onDateSelected(Date date) {
                                                QueryFilterPopup.this.adapter.setValue(item, date);
                                                QueryFilterPopup.this.adapter.notifyDataSetChanged();
                                            }
                                        });
                                        break;
                                    }
                                    case Day: {
                                        // Day mode uses the shorter showDatePicker overload, with
                                        // no extra options.
                                        DialogHelper.showDatePicker(activity, hint, date, new DateSelectListener() {
                                            @Override
                                            public void onDateSelected(Date date) {
                                                QueryFilterPopup.this.adapter.setValue(item, date);
                                                QueryFilterPopup.this.adapter.notifyDataSetChanged();
                                            }
                                        });
                                        break;
                                    }
                                }
                                break;
                            }
                            case QueryDateType: { //查询方式
                                //弹出底部菜单
                                QueryDateTypeEm[] ems = QueryDateTypeEm.values();
                                BottomMenu.show("请选择时间范围", null, new ArrayList<CharSequence>(QueryDateTypeEm.toStringList(ems)), new OnMenuItemClickListener<BottomMenu>() {
                                    @Override
                                    public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                                        // The type is stored first; the dates set below and the
                                        // single refresh at the end then show all three rows
                                        // together.
                                        QueryDateTypeEm type = ems[index];
                                        QueryFilterPopup.this.adapter.setValue(item, type);
                                        //根据查询方式自动设置起止日期
                                        Date now = new Date();
                                        // Changing the type also overwrites both query dates, so a
                                        // range picked under the old type is discarded; for
                                        // example, picking Month stores DateUtil.getYearStart(now)
                                        // as the start and now as the end, while Year or Day sets
                                        // both to now.
                                        switch (type) {
                                            case Year:
                                            case Day: {
                                                QueryFilterPopup.this.adapter.setValue(QueryFilterItem.QueryStartDate, now); //开始日期为当前时间
                                                QueryFilterPopup.this.adapter.setValue(QueryFilterItem.QueryEndDate, now); //结束日期为当前时间
                                                break;
                                            }
                                            case Month: {
                                                QueryFilterPopup.this.adapter.setValue(QueryFilterItem.QueryStartDate, DateUtil.getYearStart(now));
                                                QueryFilterPopup.this.adapter.setValue(QueryFilterItem.QueryEndDate, now); //结束日期为当前时间
                                                break;
                                            }
                                        }
                                        QueryFilterPopup.this.adapter.notifyDataSetChanged();
                                        return false;
                                    }
                                }).setCancelButton(R.string.close);
                                break;
                            }
                        }
                        break;
                    }
                }
            }
        });
        binding.ivConfirm.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Without a listener the tap is ignored and the panel stays open.
                if (null == listener) return;

                // A failing check has already shown its toast, and the result is left untouched.
                if (!validateFilters()) return;

                // The existing result object is reused, so a listener that kept a reference from
                // an earlier confirm sees it change.
                if (null == QueryFilterPopup.this.result)
                    QueryFilterPopup.this.result = new QueryFilterResult();

                //把各筛选项的值写入结果
                QueryFilterPopup.this.result.setStartMonth((Date) QueryFilterPopup.this.adapter.getValue(QueryFilterItem.StartMonth)); //开始月
                // Each cast expects the adapter to hold that type for its key, otherwise a
                // ClassCastException is thrown; all seven fields are written whichever rows were
                // shown, taking whatever the adapter returns for each key.
                QueryFilterPopup.this.result.setEndMonth((Date) QueryFilterPopup.this.adapter.getValue(QueryFilterItem.EndMonth)); //结束月
                QueryFilterPopup.this.result.setQueryDateType((QueryDateTypeEm) QueryFilterPopup.this.adapter.getValue(QueryFilterItem.QueryDateType)); //查询方式
                QueryFilterPopup.this.result.setQueryStartDate((Date) QueryFilterPopup.this.adapter.getValue(QueryFilterItem.QueryStartDate)); //查询开始日期
                QueryFilterPopup.this.result.setQueryEndDate((Date) QueryFilterPopup.this.adapter.getValue(QueryFilterItem.QueryEndDate)); //查询结束日期
                QueryFilterPopup.this.result.setUnit((QueryFilterResult.Unit) QueryFilterPopup.this.adapter.getValue(QueryFilterItem.Unit)); //单元
                QueryFilterPopup.this.result.setRoom((QueryFilterResult.Room) QueryFilterPopup.this.adapter.getValue(QueryFilterItem.Room)); //房屋信息

                // The listener runs before dismiss, so it receives the result while the panel is
                // still open.
                listener.onSelect(QueryFilterPopup.this.result);
                QueryFilterPopup.this.dialog.dismiss();
            }
        });
        binding.tvReset.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View view) {
                // Reset builds the defaults in the result itself and then copies them into the
                // rows, the reverse of what confirm does.
                if (null == QueryFilterPopup.this.result)
                    QueryFilterPopup.this.result = new QueryFilterResult();

                //重置为默认值：开始月为一年前，其余日期为当前日期
                Date date = new Date();
                // Both calendars start from the same instant and only start is moved, so the end
                // month and both query dates equal the moment of the tap.
                Calendar start = Calendar.getInstance();
                start.setTime(date);
                Calendar end = Calendar.getInstance();
                end.setTime(date);

                // Example: a reset on any day sets the start month to that same day one year
                // earlier and the end month to today.
                start.add(Calendar.YEAR, -1);

                QueryFilterPopup.this.result.setStartMonth(start.getTime());
                QueryFilterPopup.this.result.setEndMonth(end.getTime());
                QueryFilterPopup.this.result.setQueryDateType(QueryDateTypeEm.Day);
                QueryFilterPopup.this.result.setQueryStartDate(end.getTime());
                QueryFilterPopup.this.result.setQueryEndDate(end.getTime());
                QueryFilterPopup.this.result.setUnit(null);
                QueryFilterPopup.this.result.setRoom(null);

                // The rows reload from the defaults without validation, and the Unit and Room rows
                // become empty.
                QueryFilterPopup.this.adapter.refreshValues(QueryFilterPopup.this.result);

                // Without a listener, reset only refreshes the rows and leaves the panel open.
                if (null != QueryFilterPopup.this.listener) {
                    QueryFilterPopup.this.listener.onSelect(QueryFilterPopup.this.result);
                    QueryFilterPopup.this.dialog.dismiss();
                }
            }
        });
    }

    /**
     * Returns false at the first problem in set order, after showing exactly one toast; Unit and
     * Room rows are never checked, so they may stay empty.
     */
    private boolean validateFilters() {
        //验证所有存在选项中的控件内容不能为空，且开始时间不能晚于结束时间
        for (QueryFilterItem item : items) {
            // Keys the adapter does not hold are skipped, so a filter without a row is never
            // required.
            if (!adapter.hasItem(item)) continue;
            Object value = adapter.getValue(item);
            switch (item) {
                case StartMonth:
                case QueryStartDate: {
                    if (null == value) {
                        ToastUtils.showShort("请选择开始时间");
                        return false;
                    }
                    break;
                }
                case EndMonth: {
                    if (null == value) {
                        ToastUtils.showShort("请选择结束时间");
                        return false;
                    }
                    if (adapter.hasItem(QueryFilterItem.StartMonth)) {
                        Date _start = (Date) adapter.getValue(QueryFilterItem.StartMonth);
                        if (null == _start) {
                            ToastUtils.showShort("请选择开始时间");
                            return false;
                        }
                        Date _end = (Date) value;
                        // A start after the end is rejected only when getTimeSpan, given 86400000
                        // ms (one day) as its unit, returns more than zero, so that helper's
                        // result rather than before() decides the outcome.
                        if (_end.before(_start)) {
                            long diff = DateUtils2.getTimeSpan(_start, _end, 86400000);
                            if (diff > 0) {
                                ToastUtils.showShort("开始时间不能大于结束时间");
                                return false;
                            }
                        }
                    }
                    break;
                }
                case QueryEndDate: {
                    if (null == value) {
                        ToastUtils.showShort("请选择结束时间");
                        return false;
                    }
                    // Same check as the month pair, applied to the query start and end dates, and
                    // again only when the start row exists.
                    if (adapter.hasItem(QueryFilterItem.QueryStartDate)) {
                        Date _start = (Date) adapter.getValue(QueryFilterItem.QueryStartDate);
                        if (null == _start) {
                            ToastUtils.showShort("请选择开始时间");
                            return false;
                        }
                        Date _end = (Date) value;
                        if (_end.before(_start)) {
                            long diff = DateUtils2.getTimeSpan(_start, _end, 86400000);
                            if (diff > 0) {
                                ToastUtils.showShort("开始时间不能大于结束时间");
                                return false;
                            }
                        }
                    }
                    break;
                }
                // A missing date type also blocks confirm, which matters because the query date
                // rows read this value when tapped.
                case QueryDateType: {
                    if (null == value) {
                        ToastUtils.showShort("请选择查询方式");
                        return false;
                    }
                    break;
                }
            }
        }
        // Reaching here means every shown date and type row has a value and no start lies after
        // its end by the span measure above.
        return true;
    }

    /**
     * The first show triggers the bind callback, which builds the rows and wires every listener.
     */
    public void show() {
        dialog.show();
    }

    /**
     * Replaces any earlier listener; passing null disables confirm and makes reset refresh-only.
     */
    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Called once for each confirm or reset made while a listener is set, receiving the same
     * result instance every time after the first.
     */
    public interface OnSelectListener {
        void onSelect(QueryFilterResult result);
    }
}
