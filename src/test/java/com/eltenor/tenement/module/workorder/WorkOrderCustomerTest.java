/*
 * Covers the customer form used for valet orders, in two ways a customer gets onto it. A
 * hand-typed customer is refused until a name is present and then comes back as an input customer
 * with what was typed. A customer taken from the room's member list, loaded from the stub server,
 * fills the name and mobile, disables the name field, and comes back as a picked member carrying
 * its id instead. Only the second test resets the stub server and logs in, since the first makes
 * no request.
 */
package com.eltenor.tenement.module.workorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderCustomer;
import com.eltenor.tenement.module.workorder.activity.WorkOrderCustomerEditActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.module.job.activity.RoomMemberActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiStubServer;

/**
 * F5 (valet order for a resident): the customer form (/App/ActivityWorkOrderCustomerEdit) needs a
 * name and a mobile when typed in by hand; F11: a member tapped in the room's member list
 * (/App/ActivityJobRoomMemberList) fills and locks the fields and goes back with the member's id.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderCustomerTest {

    @Rule
    public RouterRule router = new RouterRule();

    @Test
    public void typedCustomerNeedsNameAndMobile() throws Exception {
        // open routes to the given path and returns the built activity, so this form starts empty.
        WorkOrderCustomerEditActivity screen = WorkOrderTestSupport.open("/App/ActivityWorkOrderCustomerEdit");
        ((EditText) screen.findViewById(R.id.tel)).setText("13800000000");
        UserTaps.tap(screen.findViewById(R.id.commit));
        assertEquals("请填写住户姓名", ShadowToast.getTextOfLatestToast());
        // A mobile alone is not enough: the name check fails, the toast names it, and the form
        // stays open.
        assertFalse(screen.isFinishing());
        ((EditText) screen.findViewById(R.id.name)).setText("王五");
        ((EditText) screen.findViewById(R.id.address)).setText("3栋201");
        UserTaps.tap(screen.findViewById(R.id.commit));
        // A filled name lets the form finish with RESULT_OK; the address is optional input carried
        // along rather than a check.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        WorkOrderCustomer customer = (WorkOrderCustomer) shadowOf(screen).getResultIntent().getSerializableExtra("customer");
        // isInput true marks a customer typed by hand rather than picked.
        assertTrue(customer.isInput());
        assertEquals("王五", customer.getName());
        assertEquals("3栋201", customer.getAddress());
    }

    @Test
    public void memberPickedInTheRoomListFillsAndLocksTheForm() throws Exception {
        ApiStubServer server = ApiStubServer.shared();
        server.reset();
        WorkOrderTestSupport.logIn();
        // Two members are loaded so the tapped row, the second one with id 88, can be told apart
        // from simply taking the first.
        server.load("{\"pmanage2/getPeopleList\": {\"statusCode\": 0, \"data\": [{\"id\": 87, \"name\": \"钱七\","
                + " \"mobile\": \"13700000000\"}, {\"id\": 88, \"name\": \"赵六\", \"mobile\": \"13900000000\"}]}}");
        WorkOrderCustomerEditActivity screen = WorkOrderTestSupport.open("/App/ActivityWorkOrderCustomerEdit");
        // the title bar's right item opens the room picker, which goes on to the room's members
        UserTaps.tapText(screen, "选择住户");
        // The room picker is only checked for where it would forward to; the test does not walk
        // through it.
        assertEquals("/App/ActivityJobRoomMemberList", WorkOrderTestSupport.nextStarted().getStringExtra("forwardRoute"));
        // The member list is opened directly with room 301, standing in for what the picker would
        // pass on.
        ARouter.getInstance().build("/App/ActivityJobRoomMemberList").withLong("burId", 301L)
                .navigation(RuntimeEnvironment.getApplication());
        RoomMemberActivity members = Robolectric.buildActivity(RoomMemberActivity.class,
                WorkOrderTestSupport.nextStarted()).setup().get();
        RecyclerView list = members.findViewById(R.id.member_rv);
        WorkOrderTestSupport.waitFor(() -> WorkOrderTestSupport.rowWithText(list, "赵六") != null);
        // The room id given to the member list is the one sent in the people request.
        assertEquals(301, server.requests("pmanage2/getPeopleList").get(0).data().getIntValue("burId"));
        UserTaps.tap(WorkOrderTestSupport.rowWithText(list, "赵六"));
        assertTrue(members.isFinishing());
        // The form screen is still alive, so the picked member's name and mobile can be read
        // straight from its fields after the member list finishes.
        assertEquals("赵六", ((EditText) screen.findViewById(R.id.name)).getText().toString());
        assertEquals("13900000000", ((EditText) screen.findViewById(R.id.tel)).getText().toString());
        assertFalse(screen.findViewById(R.id.name).isEnabled());
        UserTaps.tap(screen.findViewById(R.id.commit));
        WorkOrderCustomer customer = (WorkOrderCustomer) shadowOf(screen).getResultIntent().getSerializableExtra("customer");
        // A picked member comes back with isInput false and the member's own id 88 as peopleId,
        // not the typed fields.
        assertFalse(customer.isInput());
        assertEquals(88, customer.getPeopleId());
    }
}
