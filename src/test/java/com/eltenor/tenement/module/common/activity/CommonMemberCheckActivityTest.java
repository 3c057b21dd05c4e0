package com.eltenor.tenement.module.common.activity;

import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.logIn;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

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

import applike.AppLikeManager;
import stubserver.ApiStubServer;

/**
 * A resident's registration application as the approval screens open it
 * (/App/ActivityCommonMemberCheck, read-only): the application of that project and id, shown.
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

    @Test
    public void showsTheApplicationOfTheGivenProjectAndId() throws Exception {
        server.load("{\"pmanage2/findPeopleRegApplicationById\": {\"statusCode\": 0, \"data\": {"
                + "\"id\": 42, \"name\": \"李雷\", \"mobile\": \"13700000000\", \"idCard\": \"110101199001011234\","
                + " \"gender\": \"1\", \"genderStr\": \"男\", \"cardType\": 1, \"cardTypeStr\": \"身份证\","
                + " \"type\": 2, \"typeStr\": \"家属\", \"houseType\": 1, \"houseTypeStr\": \"自住\","
                + " \"createDate\": \"2024-01-02 10:00:00\"}},"
                + "\"pmanage2/getPeopleAttrTypeList\": {\"statusCode\": 0, \"data\": []}}");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/App/ActivityCommonMemberCheck")
                .withLong("punitId", 9L).withInt("id", 42).withInt("burId", 7).withBoolean("editEnabled", false)
                .navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        CommonMemberCheckActivity activity = Robolectric.buildActivity(CommonMemberCheckActivity.class, intent).setup().get();

        waitFor(() -> "李雷".contentEquals(((TextView) activity.findViewById(R.id.etName)).getText()));
        assertEquals(9, server.requests("pmanage2/findPeopleRegApplicationById").get(0).data().getIntValue("punitId"));
        assertEquals(42, server.requests("pmanage2/findPeopleRegApplicationById").get(0).data().getIntValue("id"));
        assertEquals("13700000000", ((TextView) activity.findViewById(R.id.etMobile)).getText().toString());
        assertEquals("男", ((TextView) activity.findViewById(R.id.tvGender)).getText().toString());
        assertEquals("家属", ((TextView) activity.findViewById(R.id.tvPeopleType)).getText().toString());
    }
}
