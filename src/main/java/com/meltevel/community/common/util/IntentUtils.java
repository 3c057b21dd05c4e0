package com.meltevel.community.common.util;

import android.content.Intent;
import android.net.Uri;

/** Intents for the phone app. */
public final class IntentUtils {

    private IntentUtils() {
    }

    /** Opens the dialer with the number filled in (no call permission needed). */
    public static Intent getDialIntent(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phoneNumber == null ? "" : phoneNumber.trim())));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /** Calls the number at once (needs CALL_PHONE). */
    public static Intent getCallIntent(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + (phoneNumber == null ? "" : phoneNumber.trim())));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
