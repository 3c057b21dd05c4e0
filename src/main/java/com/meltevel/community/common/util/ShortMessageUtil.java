package com.meltevel.community.common.util;

import android.content.Intent;
import android.net.Uri;

/** Hands a number to the phone's dialer or messaging app. */
public final class ShortMessageUtil {

    private ShortMessageUtil() {
    }

    public static void dial(String phoneNumber) {
        AppBootstrap.getApp().startActivity(IntentUtils.getDialIntent(phoneNumber));
    }

    /** Opens the messaging app with the text filled in; the subject goes along as an extra. */
    public static void sendSms(String text, String subject) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", text);
        intent.putExtra("subject", subject);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppBootstrap.getApp().startActivity(intent);
    }
}
