/*
 * Reaches the read-only application screen the way a user does: it opens the registration approval
 * list, taps the row and takes the screen that tap started. Stub answers for both screens are
 * loaded before the list opens. The detail request is then checked for the row's id and the user's
 * punitId, and the form fields for the values from the stubbed application.
 */
package com.eltenor.tenement.module.common.activity;

import static com.eltenor.tenement.UserTaps.tap;
import static com.eltenor.tenement.module.household.ResidentTestSupport.start;
import static com.eltenor.tenement.module.household.ResidentTestSupport.startNext;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.logIn;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.rowWithText;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.base.db.entity.User;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.eltenor.tenement.module.household.ResidentTestSupport;

import applike.AppLikeManager;
import stubserver.ApiStubServer;

/**
 * A resident's registration application as the approval screens open it
 * from a row of the approval list (/App/ActivityCommonMemberCheck, read-only): the application of that project and id, shown.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonMemberCheckActivityTest {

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
     * closeAll runs after each test because both the list and the detail screen were started
     * through ResidentTestSupport.
     */
    @After
    public void tearDown() {
        ResidentTestSupport.closeAll();
    }

    @Test
    public void showsTheApplicationOfTheGivenProjectAndId() throws Exception {
        // Detail answers: the application with id 42 and an empty attribute type list.
        server.load("{\"pmanage2/findPeopleRegApplicationById\": {\"statusCode\": 0, \"data\": {"
                + "\"id\": 42, \"name\": \"李雷\", \"mobile\": \"13700000000\", \"idCard\": \"110101199001011234\","
                + " \"gender\": \"1\", \"genderStr\": \"男\", \"cardType\": 1, \"cardTypeStr\": \"身份证\","
                + " \"type\": 2, \"typeStr\": \"家属\", \"houseType\": 1, \"houseTypeStr\": \"自住\","
                + " \"createDate\": \"2024-01-02 10:00:00\"}},"
                + "\"pmanage2/getPeopleAttrTypeList\": {\"statusCode\": 0, \"data\": []}}");
        // A second load adds the list screen's answers next to the first ones; its single row has
        // id 42, which becomes the id the detail screen asks for.
        server.load("{\"pmanage2/getStateListByType\": {\"statusCode\": 0, \"data\": [{\"id\": 1, \"name\": \"已通过\"}]},"
                + " \"pmanage2/findHolderRegApplicationList\": {\"statusCode\": 0, \"data\": [{\"id\": 42, \"punitId\": 9, \"burId\": 7,"
                + " \"pname\": \"李雷\", \"status\": 1, \"statusStr\": \"已通过\", \"mobile\": \"13700000000\"}]}}");
        Activity list = start(ARouter.getInstance().build("/App/ActivityHouseHoldMemberRegList"));
        RecyclerView rows = list.findViewById(R.id.rv_main);
        waitFor(() -> rowWithText(rows, "李雷") != null);
        // The tap goes to the row's llContainer; startNext then builds whatever activity that tap
        // launched.
        tap(rowWithText(rows, "李雷").findViewById(R.id.llContainer));
        Activity activity = startNext();

        // The name field is filled only once the detail answer arrives, so it is the signal to
        // wait on before the other fields are read.
        waitFor(() -> "李雷".contentEquals(((TextView) activity.findViewById(R.id.etName)).getText()));
        assertEquals(9, server.requests("pmanage2/findPeopleRegApplicationById").get(0).data().getIntValue("punitId"));
        assertEquals(42, server.requests("pmanage2/findPeopleRegApplicationById").get(0).data().getIntValue("id"));
        assertEquals("13700000000", ((TextView) activity.findViewById(R.id.etMobile)).getText().toString());
        // Expected gender and people type are the response's genderStr and typeStr texts, not the
        // codes "1" and 2.
        assertEquals("男", ((TextView) activity.findViewById(R.id.tvGender)).getText().toString());
        assertEquals("家属", ((TextView) activity.findViewById(R.id.tvPeopleType)).getText().toString());
    }
}
