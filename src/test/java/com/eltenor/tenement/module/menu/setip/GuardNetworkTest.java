/*
 * Drives the controller network screen under Robolectric: each test routes to it with the
 * controller's MAC written without colons, fills the form, taps a send button, then plays the
 * controller through GuardRadio by advertising it, accepting the app's connection, reading each
 * frame the app wrote and answering. The tests wait on GuardRadio.connectingTo() and on the latest
 * toast, so the order is always tap, advertise, wait, accept. setUp resets the radio and logs in a
 * property manager before each test. Besides the wired and Wi-Fi sends, the tests cover destroying
 * the screen mid-send, recreating it, and refusing an empty address.
 */
package com.eltenor.tenement.module.menu.setip;

import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.logIn;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.module.menu.GuardNetWorkActivity;
import com.eltenor.tenement.module.menu.block.GuardRadio;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/**
 * C7: from the door list, a controller's network is set over Bluetooth: the wired tab sends a
 * static address field by field, each acknowledged by the controller, and reports success; the
 * Wi-Fi tab sends the network name and password, and the controller's answer is reported. An empty address is refused before any scan.
 * The controller's radio is a test double on Robolectric's Bluetooth shadows.
 */
@RunWith(RobolectricTestRunner.class)
public class GuardNetworkTest {

    /**
     * The same hex as the "AABBCC000007" route extra in start(), with colons; the app is expected
     * to connect to this address.
     */
    private static final String CONTROLLER = "AA:BB:CC:00:00:07";
    /**
     * Controller reply for the wired steps; it carries the same start, source and command bytes
     * (0x7f, 0x20, 0xd0) as the address frames, and each ACK lets the app send its next frame.
     */
    private static final byte[] ACK = {0x7f, 0x20, (byte) 0xd0, 1, (byte) 0xa0, 0};

    @Rule
    public RouterRule router = new RouterRule();

    @Before
    public void setUp() throws Exception {
        // GuardRadio is used only through static calls, so it is reset here to keep one test's
        // advertisements or connection out of the next.
        GuardRadio.reset();
        // a property manager is logged in
        User user = new User();
        user.setPmuid(5L);
        user.setPmRole(1L);
        user.setMobile("13800000000");
        logIn(user);
    }

    /**
     * For tests that only need the created activity and never drive its lifecycle.
     */
    private GuardNetWorkActivity open() throws Exception {
        return start().get();
    }

    /**
     * Routes as the door list would, idles the main looper so queued navigation work runs, then
     * builds the activity from the started Intent with setup(), which creates, starts and resumes
     * it; returning the controller lets tests recreate or destroy the screen.
     */
    private ActivityController<GuardNetWorkActivity> start() throws Exception {
        ARouter.getInstance().build("/App/ActivityCommonGuardNetWork").withString("mac", "AABBCC000007")
                .navigation(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails here if routing started no activity.
        assertNotNull(intent);
        return Robolectric.buildActivity(GuardNetWorkActivity.class, intent).setup();
    }

    private static String toast() {
        // The result is never null: with no toast shown, String.valueOf gives the text "null".
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private GuardNetWorkActivity wiredTab() throws Exception {
        GuardNetWorkActivity screen = open();
        // The group's second child is the wired tab; the looper is idled so the switch's queued
        // work runs before tests look up the wired fields.
        RadioGroup tabs = screen.findViewById(R.id.title_radioGroup);
        ((RadioButton) tabs.getChildAt(1)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static void type(GuardNetWorkActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void setsAStaticAddress() throws Exception {
        GuardNetWorkActivity screen = wiredTab();
        ((RadioButton) screen.findViewById(R.id.static_rb)).setChecked(true);
        type(screen, R.id.ip_et, "192.168.1.70");
        type(screen, R.id.code, "255.255.255.0");
        type(screen, R.id.net_et, "192.168.1.1");
        type(screen, R.id.dns_et, "8.8.8.8");
        // The tap starts the search for the controller; nothing connects until the controller is
        // advertised.
        UserTaps.tap(screen, R.id.up_tv);

        GuardRadio.advertise("TBLE-03", CONTROLLER);
        // Waiting until the app is connecting to this address gives accept() a pending connection
        // to take.
        waitFor(() -> CONTROLLER.equals(GuardRadio.connectingTo()));
        GuardRadio radio = GuardRadio.accept();
        // address type 1 (static): 7f 20 d0 02 a1 01 check
        assertArrayEquals(new byte[]{0x7f, 0x20, (byte) 0xd0, 2, (byte) 0xa1, 1, (byte) (0x2c ^ 1)}, radio.written());
        // The order the fields go out: address, mask, gateway, DNS. Each frame's byte 4 is the
        // field code 0xa2 + i, so 0xa2 for the address up to 0xa5 for DNS, and the text starts at
        // byte 5.
        String[] fields = {"192.168.1.70", "255.255.255.0", "192.168.1.1", "8.8.8.8"};
        for (int i = 0; i < fields.length; i++) {
            // Each ACK releases the next frame; written() reads it and writeDone() marks that
            // write finished before the next ACK.
            radio.answer(ACK);
            byte[] sent = radio.written();
            radio.writeDone();
            assertEquals((byte) (0xa2 + i), sent[4]);
            assertEquals(fields[i], new String(Arrays.copyOfRange(sent, 5, 5 + fields[i].length())));
        }
        // A fifth ACK, after the DNS frame, ends the exchange; with the address-type frame first,
        // the controller answers five times in all.
        radio.answer(ACK);
        waitFor(() -> screen.getString(R.string.block_ok).equals(toast()));
    }

    @Test
    public void sendsTheWifiToTheController() throws Exception {
        GuardNetWorkActivity screen = open();
        ((android.widget.TextView) screen.findViewById(R.id.account)).setText("HomeNet");
        type(screen, R.id.password, "secret1");
        // Same order as the wired test: tap, advertise, wait for the connection, accept.
        UserTaps.tap(screen, R.id.wifi_tv);

        GuardRadio.advertise("TBLE-03", CONTROLLER);
        waitFor(() -> CONTROLLER.equals(GuardRadio.connectingTo()));
        GuardRadio radio = GuardRadio.accept();
        // name and password joined by "aU", command 0x51, sent in packets of 20 bytes
        byte[] first = radio.written();
        // Header: start, source, command 0x51, then length 16, which is "HomeNet" (7) + "aU" (2) +
        // "secret1" (7).
        assertArrayEquals(new byte[]{0x7f, 0x20, 0x51, 16}, Arrays.copyOf(first, 4));
        // The 4 header bytes and 16 payload bytes fill the first 20-byte packet exactly.
        assertEquals("HomeNetaUsecret1", new String(Arrays.copyOfRange(first, 4, 20)));
        radio.writeDone();
        // The frame runs one byte past the first packet, so the second packet holds that single
        // byte.
        assertEquals(1, radio.written().length);
        // An answer with command 0xd1 is expected to be reported as the Wi-Fi success toast.
        radio.answer(new byte[]{0x7f, 0x20, (byte) 0xd1, 1, 0, 0});
        waitFor(() -> screen.getString(R.string.wifi_set_ok).equals(toast()));
    }

    @Test
    public void leavingWhileTheWifiIsSentDoesNotEndInACrash() throws Exception {
        ActivityController<GuardNetWorkActivity> screen = start();
        ((android.widget.TextView) screen.get().findViewById(R.id.account)).setText("HomeNet");
        type(screen.get(), R.id.password, "secret1");
        UserTaps.tap(screen.get(), R.id.wifi_tv);
        // Nothing is advertised, so the send is still waiting when the screen is destroyed; there
        // is no assertion, and the test fails only if the expiring timeout throws.
        screen.pause().stop().destroy();
        // the send's 5 s timeout runs out after the screen is gone
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    @Test
    public void aTurnedScreenShowsOneWifiForm() throws Exception {
        // recreate() rebuilds the activity as on rotation, and the fragment manager brings back
        // the fragments it had; exactly one of them must be visible afterwards.
        ActivityController<GuardNetWorkActivity> screen = start().recreate();
        shadowOf(Looper.getMainLooper()).idle();
        int shown = 0;
        for (androidx.fragment.app.Fragment page : screen.get().getSupportFragmentManager().getFragments()) {
            if (!page.isHidden()) shown++;
        }
        assertEquals(1, shown);
    }

    @Test
    public void anEmptyAddressIsRefused() throws Exception {
        GuardNetWorkActivity screen = wiredTab();
        ((RadioButton) screen.findViewById(R.id.static_rb)).setChecked(true);
        // Nothing was typed, so the tap must stop at validation: nothing is advertised, and the
        // address hint is the toast.
        UserTaps.tap(screen, R.id.up_tv);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.ip_ad_hint), toast());
    }
}
