package com.eltenor.tenement.platform.push.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * A vendor channel hands a tapped push on as the app's files do: the vivo receiver turns the
 * notification's "rc" parameters into a RongCloud push message, the push manager hands it to the
 * app's receiver (SealNotificationReceiver), and a door station's call invitation opens its link.
 */
@RunWith(RobolectricTestRunner.class)
public class PushChannelTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The vivo push host sends the app a tapped notification. */
    private void tapVivoNotification(String objectName) {
        UPSNotificationMessage message = new UPSNotificationMessage();
        message.setTitle("门口机来电");
        message.setContent("邀请您进行通话");
        Map<String, String> params = new HashMap<>();
        params.put("rc", "{\"conversationType\":1,\"sourceType\":1,\"fromUserId\":\"D1001\","
                + "\"objectName\":\"" + objectName + "\",\"id\":\"p1\",\"targetId\":\"D1001\"}");
        params.put("appData", "{\"status\":0}");
        message.setParams(params);
        app.sendBroadcast(new Intent(OpenClientPushMessageReceiver.ACTION).setPackage(app.getPackageName())
                .putExtra("notification", message));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tappedCallInvitationOpensItsConversation() {
        tapVivoNotification("DLY:CallInvite");

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull("the tapped call invitation opens a screen", opened);
        Uri link = opened.getData();
        assertEquals("rong", link.getScheme());
        assertEquals("/conversation/private", link.getPath());
        assertEquals("D1001", link.getQueryParameter("targetId"));
        assertEquals("门口机来电", link.getQueryParameter("title"));
        assertEquals("true", link.getQueryParameter("isFromPush"));
    }

    @Test
    public void tappedMessageOfAnotherKindOpensNothing() {
        tapVivoNotification("RC:ImgMsg");

        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
