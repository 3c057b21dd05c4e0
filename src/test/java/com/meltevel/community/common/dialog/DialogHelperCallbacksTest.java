/*
 * Shows each DialogHelper dialog in a real activity, drives its buttons through Robolectric, and
 * checks what the listeners receive. The date listener and the input listener append to the lists
 * dates and texts, which start empty for every test because JUnit makes a new instance each time.
 * After every button click, the main looper is idled so that any callback the dialog posts has run
 * before the assertions. Picker dialogs are fetched with ShadowDialog.getLatestDialog, so a test
 * that opens a second dialog reads the newest one.
 */
package com.meltevel.community.common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialogx.DialogX;
import com.meltevel.community.common.dialog.listener.DateSelectListener;
import com.meltevel.community.common.dialog.listener.InputConfirmListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** What the dialogs hand back to the screens: the picked date, the typed remark. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DialogHelperCallbacksTest {

    private AppCompatActivity activity;
    /**
     * One entry per onDateSelected call, so a size of 0 means the dialog has not answered yet.
     */
    private final List<Date> dates = new ArrayList<>();
    private final List<String> texts = new ArrayList<>();
    private final DateSelectListener dateListener = new DateSelectListener() {
        @Override
        public void onDateSelected(Date date) {
            dates.add(date);
        }
    };

    /**
     * DialogX is initialized before any of its dialogs are shown, and the activity gets an
     * AppCompat theme.
     */
    @Before
    public void setUp() {
        DialogX.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
    }

    /**
     * The month is 1-based here and Calendar's is 0-based, hence m - 1. clear() zeroes the seconds
     * and milliseconds, so two dates built this way compare equal with assertEquals: date(2025, 3,
     * 7, 14, 30) is 7 March 2025 at 14:30:00.000 local time.
     */
    private static Date date(int y, int m, int d, int h, int min) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, d, h, min);
        return c.getTime();
    }

    private static Calendar cal(Date d) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        return c;
    }

    /**
     * updateDate takes a 0-based month, so (2025, 4, 12) is 12 May, and the expected answer is 12
     * May at the starting date's 14:30.
     */
    @Test
    public void datePickerHandsBackThePickedDayAndKeepsTheTimeOfDay() {
        DialogHelper.showDatePicker(activity, "选择日期", date(2025, 3, 7, 14, 30), dateListener);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(2025, 4, 12);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dates.size());
        assertEquals(date(2025, 5, 12, 14, 30), dates.get(0));
    }

    /**
     * Confirms without changes from 7 March and expects the 1st of March, with the day dropped.
     */
    @Test
    public void monthPickerHandsBackTheFirstOfTheMonth() {
        DialogHelper.showDatePicker(activity, "选择时间", date(2025, 3, 7, 0, 0), false, null, null, dateListener);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, cal(dates.get(0)).get(Calendar.DAY_OF_MONTH));
        assertEquals(Calendar.MARCH, cal(dates.get(0)).get(Calendar.MONTH));
    }

    /**
     * The start date of 5 May 2024 lies before min. The bounds must reach the DatePicker
     * unchanged, and confirming without a change must answer with January 2025, so the shown date
     * was moved inside the limits.
     */
    @Test
    public void pickerStartsInsideItsLimits() {
        Date min = date(2025, 1, 1, 0, 0);
        Date max = date(2025, 6, 30, 0, 0);
        DialogHelper.showDatePicker(activity, "选择开始时间", date(2024, 5, 5, 8, 0), min, max, dateListener);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(min.getTime(), dialog.getDatePicker().getMinDate());
        assertEquals(max.getTime(), dialog.getDatePicker().getMaxDate());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2025, cal(dates.get(0)).get(Calendar.YEAR));
        assertEquals(Calendar.JANUARY, cal(dates.get(0)).get(Calendar.MONTH));
    }

    /**
     * Confirming the day must not answer yet: a TimePickerDialog follows, and only its 17:45
     * combined with 7 March reaches the listener.
     */
    @Test
    public void dateTimePickerAsksForTheTimeBeforeAnswering() {
        DialogHelper.showDateTimePicker(activity, "选择开始时间", date(2025, 3, 7, 9, 0), null, null, dateListener);
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        day.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dates.isEmpty());
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(17, 45);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(date(2025, 3, 7, 17, 45), dates.get(0));
    }

    /**
     * The range listener gets start and end as milliseconds plus both times as minutes since
     * midnight: 9:30 gives 9*60+30 = 570 and 11:00 gives 660.
     */
    @Test
    public void rangePickerHandsBackTheDayWithStartAndEndTimes() {
        final long[] range = new long[4];
        DialogHelper.showDatePicker(activity, "选择时间", date(2025, 3, 7, 9, 0).getTime(),
                (start, end, startMin, endMin) -> {
                    range[0] = start;
                    range[1] = end;
                    range[2] = startMin;
                    range[3] = endMin;
                });
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog from = (TimePickerDialog) ShadowDialog.getLatestDialog();
        from.updateTime(9, 30);
        from.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After only the "from" time is picked, range[0] is still 0, so the listener fires once,
        // after the "to" time.
        assertEquals(0, range[0]);
        TimePickerDialog to = (TimePickerDialog) ShadowDialog.getLatestDialog();
        to.updateTime(11, 0);
        to.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(date(2025, 3, 7, 9, 30).getTime(), range[0]);
        assertEquals(date(2025, 3, 7, 11, 0).getTime(), range[1]);
        assertEquals(9 * 60 + 30, range[2]);
        assertEquals(11 * 60, range[3]);
    }

    /**
     * Idling lets the dialog's views attach to the activity window before typeAndConfirm looks
     * them up.
     */
    private void showInput(boolean required) {
        DialogHelper.showInputDialog(activity, "填写备注", required, "请输入备注", new InputConfirmListener() {
            @Override
            public void onConfirm(String text) {
                texts.add(text);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The input and the positive button are looked up by DialogX's ids in the activity's decor
     * view, where the dialog is shown.
     */
    private void typeAndConfirm(String text) {
        View root = activity.getWindow().getDecorView();
        EditText input = root.findViewById(com.kongzue.dialogx.R.id.txt_input);
        assertNotNull(input);
        input.setText(text);
        root.findViewById(com.kongzue.dialogx.R.id.btn_selectPositive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Surrounding spaces are expected to be trimmed before onConfirm.
     */
    @Test
    public void inputDialogHandsBackTheTrimmedText() {
        showInput(false);
        typeAndConfirm("  已处理 ");
        assertEquals("已处理", texts.get(0));
    }

    /**
     * Whitespace-only text must not reach the listener, and the input must still be present, so
     * the dialog stayed open. A real remark is then accepted.
     */
    @Test
    public void requiredInputRefusesAnEmptyText() {
        showInput(true);
        typeAndConfirm("  ");
        assertTrue(texts.isEmpty());
        assertNotNull(activity.getWindow().getDecorView().findViewById(com.kongzue.dialogx.R.id.txt_input));
        typeAndConfirm("翻表");
        assertEquals("翻表", texts.get(0));
    }

    /**
     * An empty OK text is expected to leave the dialog with no OK button text.
     */
    @Test
    public void messageDialogWithoutOkTextHasNoOkButtonText() {
        assertNull(DialogHelper.showMessageDialog(activity, "提示", "登录失败", "").getOkButton());
    }
}
