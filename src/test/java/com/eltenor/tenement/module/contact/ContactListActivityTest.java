/*
 * Covers the staff address book and its search screen, both fed by the stubbed getPMList endpoint.
 * The list tests read the adapter's data to check letter grouping and order, the letter lookup,
 * and that tapping a row starts a call to that member's mobile. Another test reaches the list from
 * the main screen's workbench with an account allowed only that entry, and the search test types a
 * keyword and checks it is sent as name. Each screen is built from the intent the router records,
 * via routed().
 */
package com.eltenor.tenement.module.contact;

import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.logIn;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.base.bean.entity.contact.Contact;
import com.eltenor.tenement.module.contact.activity.ContactListActivity;
import com.eltenor.tenement.module.contact.activity.ContactSearchActivity;
import com.eltenor.tenement.module.contact.adapter.ContactListAdapter;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.module.main.activity.MainActivity;
import com.eltenor.tenement.module.main.adapter.WorkBenchAdapter;
import com.eltenor.tenement.em.main.MainMenuEm;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import applike.AppLikeManager;
import stubserver.ApiStubServer;

/**
 * E11 staff address book (/App/ActivityContactList, /App/ActivityContactSearch): the staff grouped
 * A-Z by the pinyin of their names ("#" last), a tap dials, the search asks by name.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactListActivityTest {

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
    }

    /**
     * Navigates on the application and returns the intent it recorded, so buildActivity gets the
     * same component and extras a real navigation would.
     */
    private static Intent routed(String path) {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build(path).navigation(app);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void groupsStaffByPinyinLetterAndDialsOnTap() throws Exception {
        // Four staff covering each grouping case: two Chinese names with different pinyin
        // initials, a Latin name and a name starting with a digit, given out of alphabetical
        // order.
        server.load("{\"pmanage2/getPMList\": {\"statusCode\": 0, \"data\": ["
                + "{\"pmuid\": 1, \"realName\": \"张三\", \"mobile\": \"13800000001\", \"depName\": \"工程部\"},"
                + "{\"pmuid\": 2, \"realName\": \"8号岗\", \"mobile\": \"13800000002\"},"
                + "{\"pmuid\": 3, \"realName\": \"李四\", \"mobile\": \"13800000003\", \"depName\": \"客服部\"},"
                + "{\"pmuid\": 4, \"realName\": \"Amy\", \"mobile\": \"13800000004\", \"depName\": \"保安部\"}]}}");
        ContactListActivity activity = Robolectric.buildActivity(ContactListActivity.class,
                routed("/App/ActivityContactList")).setup().get();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        ContactListAdapter adapter = (ContactListAdapter) list.getAdapter();
        List<String> order = new ArrayList<>();
        for (Contact c : adapter.getData()) {
            // Each entry is written as its group letter followed by its name, so one string checks
            // both the order and the letters.
            order.add(c.getLetter() + c.getRealName());
        }
        // Letters run A to Z, and the digit-led name, which has no letter, comes last under #.
        assertEquals("[AAmy, L李四, Z张三, #8号岗]", order.toString());
        // the side bar's letter finds the first row of its group; an absent letter moves nothing
        assertEquals(2, adapter.findPositionByLetter('Z'));
        assertEquals(-1, adapter.findPositionByLetter('Q'));

        waitFor(() -> list.getChildCount() >= 2);
        // Row 1 in sorted order is the record with pmuid 3, whose mobile the dial intent below
        // must carry.
        assertEquals("李四", ((android.widget.TextView) list.getChildAt(1).findViewById(R.id.name_text)).getText().toString());
        UserTaps.tap(list.getChildAt(1).findViewById(R.id.llContainer));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        // The tap starts ACTION_CALL directly, with tel: followed by that member's mobile as the
        // data.
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:13800000003", dial.getData().toString());
        // The list request is sent with no name, so the whole staff list is asked for.
        assertTrue(server.requests("pmanage2/getPMList").get(0).data().getString("name") == null);
    }

    @Test
    public void staffWithoutNameIsGroupedUnderHash() throws Exception {
        // An empty realName next to a named member; the empty one must fall under #, which sorts
        // after Z.
        server.load("{\"pmanage2/getPMList\": {\"statusCode\": 0, \"data\": ["
                + "{\"pmuid\": 1, \"realName\": \"\", \"mobile\": \"13800000001\"},"
                + "{\"pmuid\": 2, \"realName\": \"张三\", \"mobile\": \"13800000002\"}]}}");
        ContactListActivity activity = Robolectric.buildActivity(ContactListActivity.class,
                routed("/App/ActivityContactList")).setup().get();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        List<Contact> data = ((ContactListAdapter) list.getAdapter()).getData();
        // Row 0 is the named member under Z, row 1 the empty name under #.
        assertEquals("Z#", data.get(0).getLetter() + data.get(1).getLetter());
    }

    @Test
    public void workbenchAddressBookEntryOpensTheList() throws Exception {
        // the account may use the address book (Q) only
        server.load("{\"pmanage2/getAccountConfig\": {\"statusCode\": 0,"
                + " \"data\": \"{\\\"isAllAuth\\\":0,\\\"authList\\\":[{\\\"name\\\":\\\"Q\\\",\\\"item\\\":[]}]}\"},"
                + " \"apis/app/pmanage/getWebrtcCalling\": {\"statusCode\": 0, \"data\": {}},"
                + " \"pmanage2/uploadAppVer\": {\"statusCode\": 0, \"data\": \"ok\"}}");
        User user = new User();
        user.setPmuid(5L);
        user.setPunitId(9L);
        user.setPunitName("花园小区");
        logIn(user);
        // With only one allowed entry, the office menu is expected to hold exactly one item.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, routed("/App/ActivityMainMain")).setup().get();

        RecyclerView office = main.findViewById(R.id.rv_menu_office);
        // Waits for the adapter, exactly one child, and that child's entry being AddressBook
        // before tapping it.
        waitFor(() -> office.getAdapter() != null && office.getChildCount() == 1
                && ((WorkBenchAdapter) office.getAdapter()).getItem(0).getMenuEm() == MainMenuEm.AddressBook);
        UserTaps.tap(office.getChildAt(0).findViewById(R.id.containerWorkBench));
        // The started intent is read from the application's shadow, not the main activity's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ContactListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void searchAsksByTypedName() throws Exception {
        server.load("{\"pmanage2/getPMList\": {\"statusCode\": 0, \"data\": ["
                + "{\"pmuid\": 3, \"realName\": \"李四\", \"mobile\": \"13800000003\", \"depName\": \"客服部\"}]}}");
        ContactSearchActivity activity = Robolectric.buildActivity(ContactSearchActivity.class,
                routed("/App/ActivityContactSearch")).setup().get();

        ((EditText) activity.findViewById(R.id.etKeyword)).setText("李");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        // The typed keyword goes out as name; the row's tel_text field shows the department, 客服部.
        assertEquals("李", server.requests("pmanage2/getPMList").get(0).data().getString("name"));
        assertEquals("客服部", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tel_text)).getText().toString());
    }
}
