package com.eltenor.tenement.bundle.device.manage;

import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.eltenor.tenement.module.ds.ErrandTestSupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.function.IntSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the device tests share: opening a screen by route, list rows. */
final class DeviceTestSupport {

    private DeviceTestSupport() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the screen that the app started last, as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T startNext() throws ClassNotFoundException {
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static <T extends Activity> T open(Postcard postcard) throws ClassNotFoundException {
        postcard.navigation(RuntimeEnvironment.getApplication());
        return startNext();
    }

    /** The row of the list that shows the text, or null. */
    static View rowWithText(RecyclerView rv, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (hasText(rv.getChildAt(i), text)) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Pulls up for the next page until the server has had that many list requests. */
    static void loadMoreUntil(SmartRefreshLayout refresh, IntSupplier requests, int count) throws InterruptedException {
        waitFor(() -> {
            if (requests.getAsInt() < count) {
                // lets a closing footer finish; autoLoadMore starts nothing until then
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                refresh.autoLoadMore();
            }
            return requests.getAsInt() >= count;
        });
    }

    /** A member of staff who may change devices (the device-management edit right). */
    static void logInAsDeviceEditor() throws Exception {
        ErrandTestSupport.logIn("[{\"name\": \"V\", \"item\": [{\"name\": \"V1\"}]}]");
    }
}
