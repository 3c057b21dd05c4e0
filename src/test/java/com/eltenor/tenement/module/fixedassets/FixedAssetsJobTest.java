/*
 * Checks the fixed-asset detail screen, opened through the router with an sn extra as a scanned
 * tag would give it. After setUp resets the shared stub server and logs in, one test scripts a
 * found asset and waits for its fields in the header and in the two info lists; the other scripts
 * a failure and expects the server's message on screen with the name left empty.
 */
package com.eltenor.tenement.module.fixedassets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.module.fixedassets.activity.FixedAssetsDetailActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.door.DoorTestSupport;
import stubserver.ApiStubServer;

/** L6: look up a fixed asset by the sn of its scanned tag. */
@RunWith(RobolectricTestRunner.class)
public class FixedAssetsJobTest {
    @Rule public RouterRule router = new RouterRule();

    private static final String INFO = "pmanage2/getAssetInfoBySn";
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
     * Navigating from the application context records the started intent; startNext builds the
     * activity from it and returns it as the caller's type.
     */
    private static FixedAssetsDetailActivity open(String sn) throws Exception {
        ARouter.getInstance().build("/App/ActivityFixedAssetsDetail").withString("sn", sn)
                .navigation(RuntimeEnvironment.getApplication());
        return DoorTestSupport.startNext();
    }

    @Test
    public void showsTheScannedAsset() throws Exception {
        server.load("{\"" + INFO + "\": {\"statusCode\": 0, \"data\": {\"name\": \"投影仪\", \"dcode\": \"ZC-001\","
                + " \"typeName\": \"办公设备\", \"saveAddress\": \"二楼会议室\"}}}");
        FixedAssetsDetailActivity screen = open("SN-77");
        TextView name = screen.findViewById(R.id.tv_name);
        // The name arrives asynchronously, so the wait polls the view's text.
        DoorTestSupport.waitFor(() -> "投影仪".contentEquals(name.getText()));
        assertEquals("ZC-001", ((TextView) screen.findViewById(R.id.tv_no)).getText().toString());
        // The sn extra is sent as the request's sn.
        assertEquals("SN-77", server.requests(INFO).get(0).data().getString("sn"));
        RecyclerView basic = screen.findViewById(R.id.rv_base_info);
        // typeName appears in the base info list and saveAddress in the other info list; each list
        // is waited on separately.
        DoorTestSupport.waitFor(() -> DoorTestSupport.row(basic, "办公设备") != null);
        RecyclerView other = screen.findViewById(R.id.rv_other_info);
        DoorTestSupport.waitFor(() -> DoorTestSupport.row(other, "二楼会议室") != null);
    }

    @Test
    public void unknownTagShowsTheServersReason() throws Exception {
        server.load("{\"" + INFO + "\": {\"statusCode\": 1, \"message\": \"资产不存在\"}}");
        FixedAssetsDetailActivity screen = open("SN-00");
        // The message is searched for across the whole decor view rather than under a fixed id.
        DoorTestSupport.waitFor(() -> DoorTestSupport.hasText(screen.getWindow().getDecorView(), "资产不存在"));
        // With no asset data, the name view stays empty.
        assertTrue(((TextView) screen.findViewById(R.id.tv_name)).getText().toString().isEmpty());
    }
}
