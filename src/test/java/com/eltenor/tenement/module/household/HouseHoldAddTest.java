/*
 * Robolectric tests of resident registration for a room. The add screen is started by ARouter with
 * building and room ids, filled by typing, and submitted to the register endpoint. The tests check
 * the fields sent, the success toast, the result screen and its next step, a refused registration,
 * and that an empty ID-card scan result still lets the form be sent. Helpers come from
 * WorkOrderTestSupport and ResidentTestSupport, and tearDown calls ResidentTestSupport.closeAll
 * after each test.
 */
package com.eltenor.tenement.module.household;

import static com.eltenor.tenement.UserTaps.tap;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.nextStarted;
import static com.eltenor.tenement.module.household.ResidentTestSupport.start;
import static com.eltenor.tenement.module.household.ResidentTestSupport.startNext;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.logIn;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.platform.idcard.bean.IdcardOcrResult;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import stubserver.ApiStubServer;

/** E5: register a resident of a room (typed by hand: the ID-card OCR stays behind its licence), then the result screen. */
@RunWith(RobolectricTestRunner.class)
public class HouseHoldAddTest {

    private static final String REGISTER = "pmanage2/regPeople";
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
     * The ids travel as string extras and must come back unchanged as strings. Name, mobile and ID
     * number are typed, while the resident type is left at its default.
     */
    private static Activity fillForm() throws Exception {
        Activity add = start(ARouter.getInstance().build("/App/ActivityHouseHoldAdd").withString("buId", "3").withString("burId", "77"));
        ((EditText) add.findViewById(R.id.et_name)).setText("Zhao");
        ((EditText) add.findViewById(R.id.et_mobile)).setText("13900002222");
        ((EditText) add.findViewById(R.id.et_card_no)).setText("110101199001011234");
        return add;
    }

    @Test
    public void residentTypedByHandIsRegisteredToTheRoom() throws Exception {
        server.load("{\"" + REGISTER + "\": {\"statusCode\": 0, \"data\": {\"peopleId\": 99}}}");
        Activity add = fillForm();
        // The default resident type reads 家人 and is sent as type 2.
        assertEquals("家人", ((TextView) add.findViewById(R.id.tv_type)).getText().toString());
        tap(add, R.id.tv_submit);
        // The add screen finishing is the sign that the submission succeeded.
        waitFor(() -> add.isFinishing());
        JSONObject sent = server.requests(REGISTER).get(0).data();
        assertEquals("3", sent.getString("buId"));
        assertEquals("77", sent.getString("burId"));
        assertEquals("Zhao", sent.getString("name"));
        assertEquals("13900002222", sent.getString("mobile"));
        assertEquals("110101199001011234", sent.getString("idCard"));
        assertEquals(2, sent.getIntValue("type"));
        // cardType and gender are not typed on the form, yet the request must carry 1 for each
        // with this input.
        assertEquals(1, sent.getIntValue("cardType"));
        assertEquals(1, sent.getIntValue("gender"));
        assertTrue(ShadowToast.showedToast("提交成功"));

        // After success the result screen is started, and confirming on it must start the
        // face-entry start screen.
        Activity result = startNext();
        assertEquals("HouseHoldAddResultActivity", result.getClass().getSimpleName());
        tap(result, R.id.confirm);
        assertTrue(nextStarted().getComponent().getClassName().endsWith("IntoFaceStartActivity"));
    }

    @Test
    public void refusedRegistrationKeepsTheFormAndToastsWhy() throws Exception {
        server.load("{\"" + REGISTER + "\": {\"statusCode\": 1, \"message\": \"手机号已登记\"}}");
        Activity add = fillForm();
        tap(add, R.id.tv_submit);
        waitFor(() -> ShadowToast.showedToast("手机号已登记"));
        // On a refusal the server's message is toasted and the screen stays open with what was
        // typed.
        assertFalse(add.isFinishing());
    }

    @Test
    public void aScanThatReadNothingStillLetsTheFormBeSent() throws Exception {
        server.load("{\"" + REGISTER + "\": {\"statusCode\": 0, \"data\": {\"peopleId\": 99}}}");
        Activity add = fillForm();
        // Delivers a successful result carrying an empty IdcardOcrResult under the
        // renlianOcrResult extra, standing for a scan that recognised nothing.
        ReflectionHelpers.callInstanceMethod(add, "onActivityResult", ClassParameter.from(int.class, 104),
                ClassParameter.from(int.class, Activity.RESULT_OK),
                ClassParameter.from(Intent.class, new Intent().putExtra("renlianOcrResult", new IdcardOcrResult())));
        ((EditText) add.findViewById(R.id.et_name)).setText("Zhao");
        ((EditText) add.findViewById(R.id.et_card_no)).setText("110101199001011234");
        // Name and ID number are typed again after the scan result, and the request must carry the
        // typed name.
        tap(add, R.id.tv_submit);
        waitFor(() -> add.isFinishing());
        assertEquals("Zhao", server.requests(REGISTER).get(0).data().getString("name"));
    }
}
