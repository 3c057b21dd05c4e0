/*
 * Drives the resident modify form under Robolectric against the shared stub API server. Each test
 * stubs the form-fields, person and update endpoints, then opens the resident detail screen by
 * route. It taps that screen's update entry to reach the form, edits it and submits. Assertions
 * read the JSON bodies the stub recorded for each endpoint and the toasts Robolectric captured.
 * Before each test the server is reset and a login is done, and afterwards every screen started
 * through ResidentTestSupport is destroyed.
 */
package com.eltenor.tenement.module.household;

import static com.eltenor.tenement.UserTaps.tap;
import static com.eltenor.tenement.module.household.ResidentTestSupport.start;
import static com.eltenor.tenement.module.household.ResidentTestSupport.startNext;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.logIn;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiStubServer;

/** E6: modify a resident (from the resident's detail): the form shows the person, the change is sent. */
@RunWith(RobolectricTestRunner.class)
public class HouseHoldModifyTest {

    /**
     * Each path is used both as a key in the JSON handed to server.load and to read back recorded
     * requests with server.requests, so one wrong character breaks the stubbing and the assertions
     * together.
     */
    private static final String FIELDS = "pmanage2/getFormRequiredFields";
    private static final String PERSON = "pmanage2/getPeopleById";
    private static final String UPDATE = "pmanage2/updatePeopleById";
    /**
     * Static because it is fetched once per class in startServer and shared by all tests; setUp
     * resets it so stubs and recorded requests of one test are not seen by the next.
     */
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
        logIn();
    }

    @After
    public void tearDown() {
        ResidentTestSupport.closeAll();
    }

    /**
     * Uses a type fragment with type 1 and its label. The leading space and trailing comma let the
     * fragment sit between burId and gender in the person JSON.
     */
    private static Activity openWang(String updateAnswer) throws Exception {
        return openWang(" \"type\": \"1\", \"typeStr\": \"业主\",", updateAnswer);
    }

    /**
     * type is raw JSON text spliced into the person object, so an empty string leaves the person
     * with no type fields at all. updateAnswer becomes the whole stubbed reply of the update
     * endpoint. The form-fields stub answers success with empty data.
     */
    private static Activity openWang(String type, String updateAnswer) throws Exception {
        server.load("{\"" + FIELDS + "\": {\"statusCode\": 0, \"data\": \"\"},"
                + " \"" + PERSON + "\": {\"statusCode\": 0, \"data\": {\"id\": 12, \"name\": \"Wang\", \"buId\": \"3\", \"burId\": \"77\","
                + type + " \"gender\": \"2\", \"genderStr\": \"女\", \"cardType\": 1, \"cardTypeStr\": \"身份证\","
                + " \"mobile\": \"13800001234\", \"idCard\": \"110101199001011234\"}},"
                + " \"" + UPDATE + "\": " + updateAnswer + "}");
        // The route's id 12 matches the id of the stubbed person.
        Activity detail = start(ARouter.getInstance().build("/App/ActivityHouseHoldMemberInfo").withInt("id", 12));
        TextView shown = detail.findViewById(R.id.tv_name);
        // Waiting for the name means the person reply has been applied to the detail before the
        // update entry is tapped.
        waitFor(() -> "Wang".equals(shown.getText().toString()));
        tap(detail, R.id.ll_update_info);
        // The tap only records the intent to open the form; startNext builds and sets up that
        // activity.
        Activity modify = startNext();
        EditText name = modify.findViewById(R.id.et_name);
        // Returns only once the form's name field shows the loaded person, so callers can submit
        // straight away.
        waitFor(() -> "Wang".equals(name.getText().toString()));
        return modify;
    }

    @Test
    public void changedMobileIsSentForThePerson() throws Exception {
        // The update stub answers success with the same peopleId 12.
        Activity modify = openWang("{\"statusCode\": 0, \"data\": {\"peopleId\": 12}}");
        // The person lookup sends peopleId 12, the id given to the detail route.
        assertEquals(12, server.requests(PERSON).get(0).data().getIntValue("peopleId"));
        ((EditText) modify.findViewById(R.id.et_mobile)).setText("13900009999");
        tap(modify, R.id.tv_submit);
        // The form finishing is what marks a successful update here.
        waitFor(() -> modify.isFinishing());
        // Only the mobile was edited; the rest comes from the loaded person. burId stays the
        // string "77", while the stub's type "1" and gender "2" are read back as the ints 1 and 2.
        JSONObject sent = server.requests(UPDATE).get(0).data();
        assertEquals(12, sent.getIntValue("peopleId"));
        assertEquals("77", sent.getString("burId"));
        assertEquals("Wang", sent.getString("name"));
        assertEquals("13900009999", sent.getString("mobile"));
        assertEquals(1, sent.getIntValue("type"));
        assertEquals(2, sent.getIntValue("gender"));
    }

    @Test
    public void refusedChangeKeepsTheForm() throws Exception {
        // A non-zero statusCode makes this a refusal; its message is the toast the test waits for.
        Activity modify = openWang("{\"statusCode\": 1, \"message\": \"证件号码有误\"}");
        tap(modify, R.id.tv_submit);
        // another reply of the form (its fields) may toast after the refusal
        waitFor(() -> ShadowToast.showedToast("证件号码有误"));
        // After the refusal the form must stay open.
        assertFalse(modify.isFinishing());
    }

    @Test
    public void aPersonWithoutATypeIsAskedForOneAndNotSent() throws Exception {
        // The empty type fragment stubs a person without type or typeStr.
        Activity modify = openWang("", "{\"statusCode\": 0, \"data\": {\"peopleId\": 12}}");
        tap(modify, R.id.tv_submit);
        // Asserted right after the tap without waiting. The validation toast is already shown and
        // no update request exists, so the check happens before any request is sent.
        assertTrue(ShadowToast.showedToast("请选择人员类型"));
        assertTrue(server.requests(UPDATE).isEmpty());
        assertFalse(modify.isFinishing());
    }
}
