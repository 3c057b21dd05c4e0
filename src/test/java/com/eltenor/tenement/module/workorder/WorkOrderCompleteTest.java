/*
 * Exercises the work-order completion screen and the evaluation screen it leads to, using the
 * shared stub server that setUp resets before each test and logs in for. openComplete routes with
 * work order 71, project 9 and a required signature, then builds the screen from the started
 * intent. A completion runs in a fixed order: type the note, tap submit to bring up the signature
 * pad, draw a stroke with draw, tap the pad's 提交, then confirm the dialog. The tests then check
 * the recorded completion and signature requests, the star level in the evaluation result, and
 * that a missing note stops everything before the pad appears.
 */
package com.eltenor.tenement.module.workorder;

import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.find;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderEvaluateForm;
import com.eltenor.tenement.module.workorder.activity.WorkOrderCompleteActivity;
import com.eltenor.tenement.module.workorder.activity.WorkOrderEvaluateActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiStubServer;

/**
 * F7: completing a work order (/App/ActivityWorkOrderComplete) that needs the customer's signature:
 * the note is required; the signed pad goes up after the completion.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderCompleteTest {

    private static final String COMPLETE = "pmanage2/completeJob";
    private static final String SIGN = "pmanage2/uploadSignPic";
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

    /**
     * needSignature true is what puts the signature pad into the flow the first and last tests
     * rely on.
     */
    private static WorkOrderCompleteActivity openComplete() {
        ARouter.getInstance().build("/App/ActivityWorkOrderComplete").withLong("workOrderId", 71L)
                .withLong("punitId", 9L).withBoolean("needSignature", true)
                .navigation(RuntimeEnvironment.getApplication());
        Intent intent = WorkOrderTestSupport.nextStarted();
        return Robolectric.buildActivity(WorkOrderCompleteActivity.class, intent).setup().get();
    }

    /**
     * Sends one stroke, down at (10,10), move to (60,40), up at (90,80), 10 ms apart, so the pad
     * has ink to upload; the same start time t is the down time of all three events, as a real
     * gesture has.
     */
    private static void draw(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 80, 0));
    }

    @Test
    public void completesWithTheCustomersSignature() throws Exception {
        // Both endpoints answer status 0 with empty data so the flow can run on past the
        // completion into the signature upload.
        server.load("{\"" + COMPLETE + "\": {\"statusCode\": 0, \"data\": \"\"},"
                + " \"" + SIGN + "\": {\"statusCode\": 0, \"data\": \"\"}}");
        WorkOrderCompleteActivity screen = openComplete();
        ((EditText) screen.findViewById(R.id.et_remark)).setText("已更换水管");
        UserTaps.tap(screen.findViewById(R.id.tv_submit));
        // The pad is looked up only after submit was tapped, because the note check comes first
        // and the pad appears only once it passes.
        draw(find(screen, R.id.paint_view));
        // The 提交 label itself is not the tappable view; its parent is, so the tap goes there.
        UserTaps.tap((View) withText(screen, "提交").getParent());
        // The positive button belongs to the DialogX library's confirm dialog, which has to be
        // accepted before anything is sent.
        UserTaps.tap(find(screen, com.kongzue.dialogx.R.id.btn_selectPositive));
        waitFor(() -> !server.requests(SIGN).isEmpty());
        // Only the signature request is waited for; the completion request is read straight after,
        // which relies on it having been recorded before the upload.
        assertEquals("已更换水管", server.requests(COMPLETE).get(0).data().getString("note"));
        assertEquals(71, server.requests(SIGN).get(0).data().getIntValue("jobId"));
        // Exactly one file goes up, the drawn signature.
        assertEquals(1, server.requests(SIGN).get(0).files.size());
    }

    @Test
    public void theCustomerTapsTheStarsOnTheEvaluateScreen() throws Exception {
        // as the completing screen's 客户评价 row opens it
        WorkOrderEvaluateActivity screen = WorkOrderTestSupport.open("/App/ActivityWorkOrderEvaluate");
        View stars = screen.findViewById(R.id.rb_level);
        UserTaps.assertShows(stars);
        // the third of the 90 px stars, 20 px apart
        long t = SystemClock.uptimeMillis();
        // With 90 px stars spaced 20 px apart, star 1 spans 0–90, star 2 110–200 and star 3
        // 220–310, so x 250 lands on the third; y 45 is mid-height.
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 250, 45, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 250, 45, 0));
        UserTaps.tap(screen.findViewById(R.id.tv_submit));
        WorkOrderEvaluateForm form = shadowOf(screen).getResultIntent().getParcelableExtra("evaluateForm");
        // The level comes back in the parcelable evaluateForm extra of the result intent, as 3
        // from the touch above.
        assertEquals(3, (int) form.getLevel());
    }

    @Test
    public void refusesToCompleteWithoutANote() throws Exception {
        WorkOrderCompleteActivity screen = openComplete();
        UserTaps.tap(screen.findViewById(R.id.tv_submit));
        assertEquals("请填写描述", ShadowToast.getTextOfLatestToast());
        // No pad means the flow stopped at the note check rather than after it.
        assertTrue(find(screen, R.id.paint_view) == null);
        assertTrue(server.requests(COMPLETE).isEmpty());
    }
}
