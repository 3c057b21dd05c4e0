package com.eltenor.tenement.module.menu.block;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.RouterRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;


/**
 * C8: from the door list, a controller's Bluetooth transmit level is chosen; the app finds the
 * controller by its serial among the advertising ones, connects, writes the level command and
 * reports the controller's answer. The controller's radio here is a test double on Robolectric's
 * Bluetooth shadows. A controller that is not in range ends in the failure message.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferBlockTest {

    private static final String CONTROLLER = "AA:BB:CC:00:00:03";

    @Rule
    public RouterRule router = new RouterRule();

    @Before
    public void setUp() {
        GuardRadio.reset();
    }

    private TransferBlockActivity open() throws Exception {
        ARouter.getInstance().build("/App/ActivityCommonTransferBlock").withString("mac", "AABBCC000003")
                .navigation(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        return Robolectric.buildActivity(TransferBlockActivity.class, intent).setup().get();
    }

    private static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setsTheLevelOnTheController() throws Exception {
        TransferBlockActivity screen = open();
        UserTaps.tap(screen, R.id.three_tv);
        GuardRadio.advertise("TBLE-03", CONTROLLER);
        GuardRadio radio = GuardRadio.accept();
        assertNotNull("the app connects to the controller", radio);
        assertEquals(CONTROLLER, radio.address());

        // level 3 is 0xf4: start, source, command 0xe5, length 1, level, check byte
        assertArrayEquals(new byte[]{0x7f, 0x20, (byte) 0xe5, 1, (byte) 0xf4, (byte) (0xbb ^ 0xf4)},
                radio.written());

        radio.answer(new byte[]{0x7f, 0x20, (byte) 0xe5, 1, 0, (byte) 0xbb});
        assertEquals(screen.getString(R.string.block_ok), toast());
    }

    @Test
    public void aControllerOutOfRangeFails() throws Exception {
        TransferBlockActivity screen = open();
        UserTaps.tap(screen, R.id.one_tv);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(screen.getString(R.string.block_fail), toast());
    }
}
