/*
 * Follows a work order from the fee sheet to payment. Submitting a labor cost on the sheet screen
 * posts the fee and opens the pay QR screen. That screen polls the fee details endpoint on a 3 s
 * delay until the answer reports payState 1. The test advances the main looper clock 3 s at a time
 * and checks each poll's request. It then expects the QR screen to start the success screen with
 * the work order id and to finish. One holder keeps the first started intent found while each wait
 * polls.
 */
package com.eltenor.tenement.module.workorder;

import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.module.job.activity.PayFeeSucActivity;
import com.eltenor.tenement.module.job.activity.PayQRCodeActivity;
import com.eltenor.tenement.module.job.activity.PaySheetActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.ApiStubServer;

/**
 * F9: the sent fee sheet opens the pay QR screen (/App/ActivityJobPayQRCode), which asks every 3 s
 * whether the resident has paid; the paid state opens the success screen for the work order.
 */
@RunWith(RobolectricTestRunner.class)
public class PayQRCodeTest {

    private static final String ADD = "pmanage2/addPeldaLin";
    private static final String DETAILS = "pmanage2/getPeldaLinDetails";
    private static ApiStubServer server;

    @Rule
    public RouterRule router = new RouterRule();

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() throws Exception {
        server.reset();
        WorkOrderTestSupport.logIn();
    }

    @Test
    public void thePaidStateOpensTheSuccessScreen() throws Exception {
        // DETAILS gets two answers, unpaid then paid, and the test expects them served one per
        // poll in that order.
        server.load("{\"" + ADD + "\": {\"statusCode\": 0, \"data\": {\"payUrl\": \"http://127.0.0.1/pay/71\","
                + " \"money\": \"50\", \"feeId\": \"F71\"}},"
                + " \"" + DETAILS + "\": [{\"statusCode\": 0, \"data\": {\"jobNo\": \"GD0071\", \"detail\": [{\"payState\": \"0\"}]}},"
                + " {\"statusCode\": 0, \"data\": {\"jobNo\": \"GD0071\", \"detail\": [{\"payState\": \"1\"}]}}]}");
        ARouter.getInstance().build("/App/ActivityJobPaySheet").withLong("workOrderId", 71L)
                .navigation(RuntimeEnvironment.getApplication());
        ActivityController<PaySheetActivity> sheetScreen = Robolectric.buildActivity(PaySheetActivity.class,
                WorkOrderTestSupport.nextStarted()).setup();
        PaySheetActivity sheet = sheetScreen.get();
        ((EditText) sheet.findViewById(R.id.labor_cost)).setText("50");
        UserTaps.tap(sheet.findViewById(R.id.commit_tv));
        AtomicReference<Intent> started = new AtomicReference<>();
        // A lambda cannot assign a local, so the AtomicReference keeps the first intent found;
        // once it holds one, updateAndGet stops calling nextStarted, so later polls do not replace
        // it.
        waitFor(() -> started.updateAndGet(i -> i != null ? i : WorkOrderTestSupport.nextStarted()) != null);
        assertEquals(PayQRCodeActivity.class.getName(), started.get().getComponent().getClassName());

        ActivityController<PayQRCodeActivity> qr = Robolectric.buildActivity(PayQRCodeActivity.class, started.get()).setup();
        // The holder is cleared so the second wait looks for a new start, the success screen,
        // rather than reusing the QR screen's intent.
        started.set(null);
        // first ask after 3 s: not paid yet, so the screen stays
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After one 3 s step exactly one details request is expected, carrying the work order id
        // as the string jobId "71".
        waitFor(() -> server.requests(DETAILS).size() == 1);
        assertEquals("71", server.requests(DETAILS).get(0).data().getString("jobId"));
        // second ask: paid
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Both conditions are needed: the second poll must have gone out, and its paid answer must
        // have led to a started activity.
        waitFor(() -> server.requests(DETAILS).size() == 2
                && started.updateAndGet(i -> i != null ? i : WorkOrderTestSupport.nextStarted()) != null);
        assertEquals(PayFeeSucActivity.class.getName(), started.get().getComponent().getClassName());
        assertEquals("71", started.get().getStringExtra("jobId"));
        assertNotNull(qr.get());
        // Opening the success screen also finishes the QR screen.
        org.junit.Assert.assertTrue(qr.get().isFinishing());
        // Both controllers are driven through pause, stop and destroy so the screens' lifecycles
        // end inside this test.
        qr.pause().stop().destroy();
        sheetScreen.pause().stop().destroy();
    }
}
