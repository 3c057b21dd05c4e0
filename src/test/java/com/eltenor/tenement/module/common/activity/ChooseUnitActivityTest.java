/*
 * Drives the building/unit picker opened through the router against a stub server, on two paths: a
 * building whose units are listed, and a building with none. The open() helper loads the building
 * list, starts the screen, waits until the two non-public buildings are laid out and checks that
 * the request carried punitId 9 from the logged-in user. Each test then loads the unit answer
 * before tapping, because the unit request only goes out on the building tap.
 */
package com.eltenor.tenement.module.common.activity;

import static com.eltenor.tenement.UserTaps.tap;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.logIn;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.base.db.entity.User;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import applike.AppLikeManager;
import stubserver.ApiStubServer;

/**
 * The building/unit picker (/App/ActivityCommonChooseUnit) that other screens open for a result:
 * a building, then its units; a building without units is answered alone.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseUnitActivityTest {

    @Rule
    public RouterRule router = new RouterRule();

    private static ApiStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() {
        server.reset();
        AppLikeManager.init(RuntimeEnvironment.getApplication());
        User user = new User();
        user.setPmuid(5L);
        user.setPunitId(9L);
        logIn(user);
    }

    /**
     * Returns a populated picker; callers rely on rows 0 and 1 being buIds 1 and 2, since buId 0
     * is dropped from the list.
     */
    private ChooseUnitActivity open() throws Exception {
        server.load("{\"pmanage2/getBUnitList\": {\"statusCode\": 0, \"data\": ["
                + "{\"buId\": 0, \"buName\": \"公共区域\"}, {\"buId\": 1, \"buName\": \"1栋\"}, {\"buId\": 2, \"buName\": \"2栋\"}]}}");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/App/ActivityCommonChooseUnit").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ChooseUnitActivity activity = Robolectric.buildActivity(ChooseUnitActivity.class, intent).setup().get();
        RecyclerView buildings = activity.findViewById(R.id.recyclerView1);
        // the public area (id 0) is left out of the building list
        waitFor(() -> buildings.getAdapter() != null && buildings.getAdapter().getItemCount() == 2 && buildings.getChildCount() == 2);
        assertEquals(9, server.requests("pmanage2/getBUnitList").get(0).data().getIntValue("punitId"));
        return activity;
    }

    @Test
    public void buildingThenUnitIsAnswered() throws Exception {
        ChooseUnitActivity activity = open();
        // Loaded after open() and before the tap, because the building tap is what sends
        // getBUnitEntranceList.
        server.load("{\"pmanage2/getBUnitEntranceList\": {\"statusCode\": 0, \"data\": ["
                + "{\"id\": 11, \"bueName\": \"1单元\"}, {\"id\": 12, \"bueName\": \"2单元\"}]}}");
        RecyclerView buildings = activity.findViewById(R.id.recyclerView1);
        // Row 0 is buId 1, which the unit request must carry.
        tap(buildings.getChildAt(0));

        RecyclerView units = activity.findViewById(R.id.recyclerView2);
        waitFor(() -> units.getAdapter() != null && units.getAdapter().getItemCount() == 2 && units.getChildCount() == 2);
        assertEquals(1, server.requests("pmanage2/getBUnitEntranceList").get(0).data().getIntValue("buId"));
        tap(units.getChildAt(1));

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertEquals("1栋-2单元", result.getStringExtra("name"));
        assertEquals(1, result.getIntExtra("buId", 0));
        // Unit row 1 is id 12; the result carries both ids, the building's 1 and the unit's 12,
        // next to the joined name.
        assertEquals(12, result.getIntExtra("bueId", 0));
    }

    @Test
    public void buildingWithoutUnitsIsAnsweredAlone() throws Exception {
        ChooseUnitActivity activity = open();
        // An empty data array is the no-units case: the picker answers on the building tap alone,
        // with no unit step.
        server.load("{\"pmanage2/getBUnitEntranceList\": {\"statusCode\": 0, \"data\": []}}");
        tap(((RecyclerView) activity.findViewById(R.id.recyclerView1)).getChildAt(1));

        // Waits for isFinishing rather than for a unit list, since none is shown.
        waitFor(activity::isFinishing);
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("2栋", result.getStringExtra("name"));
        assertEquals(2, result.getIntExtra("buId", 0));
        // The fallback passed to getIntExtra is 0, so reading -1 shows bueId was put explicitly as
        // -1 rather than left out.
        assertEquals(-1, result.getIntExtra("bueId", 0));
    }
}
