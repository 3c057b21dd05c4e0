/*
 * Robolectric tests of the fee dashboard on the fee main screen. They cover the collected, total
 * and refund amounts and a pie of payment types, for today and after switching to the current
 * month. They also cover the title-bar pay QR dialog, its SMS share and its failure toast. Both
 * periods query one statistics endpoint, told apart by ctype and the pay-time range. The stub
 * answers successive calls from a queued array, so the first request gets the day data and the
 * second the month data. One test changes the JVM default locale and restores it in finally,
 * because that setting is global to the whole run.
 */
package com.eltenor.tenement.module.garsarex;

import static com.eltenor.tenement.UserTaps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.module.garsarex.activity.GarsaRexMainActivity;
import com.github.mikephil.charting.charts.PieChart;

import com.alibaba.fastjson.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.door.DoorTestSupport;
import stubserver.ApiStubServer;

/** K1: the fee dashboard (workbench → 物业费): collection totals and pie by day/month, and the project pay QR. */
@RunWith(RobolectricTestRunner.class)
public class FeeDashboardJobTest {
    @Rule public RouterRule router = new RouterRule();

    static final String STATS = "pmanage2/findPaidStatByDateList";
    static final String PAY_URL = "pmanage2/getPayUrlByPunitId";
    private static ApiStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() throws Exception {
        server.reset();
        DoorTestSupport.logIn("13800000000");
    }

    /**
     * Reads a TextView's text as a String. The view must exist, or the getText call throws
     * NullPointerException, which is why callers check findViewById first.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheDaysAndThenTheMonthsCollection() throws Exception {
        // Two entries under one key form a queue. The day query gets 300.5 collected with two
        // pay-type fields, and the month query gets 4000 with one.
        server.load("{\"" + STATS + "\": ["
                + "{\"statusCode\": 0, \"data\": [{\"money\": 300.5, \"refundMoney\": 20, \"payType0\": 100, \"payType1\": 200.5}]},"
                + "{\"statusCode\": 0, \"data\": [{\"money\": 4000, \"refundMoney\": 0, \"payType2\": 4000}]}],"
                + " \"" + PAY_URL + "\": {\"statusCode\": 0, \"data\": {\"payUrl\": \"http://pay.test/p/9\"}}}");
        GarsaRexMainActivity screen = DoorTestSupport.open("/App/ActivityGarsaRexMain");
        View root = screen.getWindow().getDecorView();
        // Polls until the view exists and shows the day's 300.50, so nothing below reads a
        // half-built screen.
        DoorTestSupport.waitFor(() -> root.findViewById(R.id.tv_money) != null && "300.50".equals(text(root, R.id.tv_money)));
        // The total is the collected money plus the refund: 300.5 + 20 = 320.50.
        assertEquals("320.50", text(root, R.id.tv_total_money));
        assertEquals("20.00", text(root, R.id.tv_refund_money));
        // Today is formatted as yyyy-MM-dd in the default locale. The day query must send this
        // value as both ends of its pay-time range.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        JSONObject day = server.requests(STATS).get(0).data();
        assertEquals(1, day.getIntValue("ctype"));
        assertEquals(today, day.getString("payTimeBegin"));
        assertEquals(today, day.getString("payTimeEnd"));
        PieChart pie = root.findViewById(R.id.pie_chart);
        // The day data has two pay-type fields, payType0 and payType1, and the pie must have one
        // entry for each.
        assertEquals(2, pie.getData().getDataSet().getEntries().size());

        tap(root.findViewById(R.id.tv_month));
        // The wait needs both the second request and the grouped 4,000.00 on screen, which proves
        // the month data reached the view.
        DoorTestSupport.waitFor(() -> server.requests(STATS).size() == 2 && "4,000.00".equals(text(root, R.id.tv_money)));
        JSONObject month = server.requests(STATS).get(1).data();
        assertEquals(2, month.getIntValue("ctype"));
        // The month range begins on the first of the month, so payTimeBegin ends with -01, and
        // ctype 2 marks the month view.
        assertTrue(month.getString("payTimeBegin").endsWith("-01"));
        // The same chart instance is refilled, now with one entry for the single payType2 field.
        assertEquals(1, pie.getData().getDataSet().getEntries().size());
    }

    @Test
    public void thePieIsDrawnWhereTheDecimalMarkIsAComma() throws Exception {
        Locale before = Locale.getDefault();
        // Under the German locale the decimal mark is a comma. The pie must still get its two
        // entries from 100 and 200.
        Locale.setDefault(Locale.GERMANY);
        try {
            server.load("{\"" + STATS + "\": {\"statusCode\": 0, \"data\": [{\"money\": 300, \"payType0\": 100, \"payType1\": 200}]}}");
            GarsaRexMainActivity screen = DoorTestSupport.open("/App/ActivityGarsaRexMain");
            View root = screen.getWindow().getDecorView();
            DoorTestSupport.waitFor(() -> root.findViewById(R.id.pie_chart) != null
                    && ((PieChart) root.findViewById(R.id.pie_chart)).getData() != null);
            assertEquals(2, ((PieChart) root.findViewById(R.id.pie_chart)).getData().getDataSet().getEntries().size());
        } finally {
            // Restored in finally, so a failed assertion cannot leave German formatting in place
            // for later tests.
            Locale.setDefault(before);
        }
    }

    @Test
    public void payQrShowsTheProjectsPayLinkAndSharesIt() throws Exception {
        server.load("{\"" + STATS + "\": {\"statusCode\": 0, \"data\": [{\"money\": 0}]},"
                + " \"" + PAY_URL + "\": {\"statusCode\": 0, \"data\": {\"payUrl\": \"http://pay.test/p/9\"}}}");
        GarsaRexMainActivity screen = DoorTestSupport.open("/App/ActivityGarsaRexMain");
        // The pay link is fetched when the screen opens, before any tap. The test waits for that
        // one fetch, then idles so its result is handled before the title-bar button is tapped.
        DoorTestSupport.waitFor(() -> server.requests(PAY_URL).size() == 1);
        DoorTestSupport.idle();
        tap(screen.getTitleBar().getRightView());
        DoorTestSupport.idle();
        View title = findDialogTitle(screen);
        assertNotNull("the pay QR dialog did not show", title);
        assertEquals("Garden", ((TextView) title).getText().toString());

        // share it by SMS: the SMS app is started and the QR dialog closes with the share sheet
        View root = screen.getWindow().getDecorView();
        tap(root.findViewById(R.id.btn_ask));
        DoorTestSupport.waitFor(() -> ChargeRecordsJobTest.withText(root, "短信") != null);
        // The share sheet's SMS entry is found by its label, and the label's parent, the whole
        // entry, is what gets tapped.
        tap(((View) ChargeRecordsJobTest.withText(root, "短信").getParent()));
        DoorTestSupport.idle();
        // Robolectric records the intents of started activities. ACTION_SENDTO is the platform
        // action for sending a message to a given address.
        Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        DoorTestSupport.waitFor(() -> findDialogTitle(screen) == null);
    }

    @Test
    public void payQrTellsWhyWhenTheLinkFailed() throws Exception {
        server.load("{\"" + STATS + "\": {\"statusCode\": 0, \"data\": [{\"money\": 0}]},"
                + " \"" + PAY_URL + "\": {\"statusCode\": 1, \"message\": \"未开通线上缴费\"}}");
        GarsaRexMainActivity screen = DoorTestSupport.open("/App/ActivityGarsaRexMain");
        // The pay-link fetch fails on open and already toasts the server message. Resetting the
        // toast record makes the next assertion prove that the tap toasts it again.
        DoorTestSupport.waitFor(() -> "未开通线上缴费".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        tap(screen.getTitleBar().getRightView());
        DoorTestSupport.idle();
        assertEquals("未开通线上缴费", ShadowToast.getTextOfLatestToast());
        // With no QR image in the window, findDialogTitle returns null, which shows that no dialog
        // opened.
        assertEquals(null, findDialogTitle(screen));
    }

    /** The QR dialog's title view, which DialogX adds to the screen's decor view. */
    static View findDialogTitle(GarsaRexMainActivity screen) {
        View qr = screen.getWindow().getDecorView().findViewById(R.id.iv_qrcode);
        return qr == null ? null : ((View) qr.getParent()).findViewById(R.id.tv_title);
    }
}
