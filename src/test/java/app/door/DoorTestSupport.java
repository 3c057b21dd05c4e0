package app.door;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.module.workorder.WorkOrderTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.BindException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.ApiStubServer;

/** What the door tests share: a logged-in user 5 of project 9, screens opened by route, rows. */
public final class DoorTestSupport {

    private DoorTestSupport() {
    }

    private static ApiStubServer own;
    private static String baseUrlBefore;

    /**
     * The server stand-in for a test class. A class with a Robolectric config of its own runs in a
     * class loader of its own, where the app reads the server's address afresh: if the shared
     * server's port is taken by another class loader's server, this class loader gets its own.
     */
    public static synchronized ApiStubServer server() throws IOException {
        if (own == null) {
            try {
                return ApiStubServer.shared();
            } catch (BindException taken) {
                baseUrlBefore = System.getProperty("tenement.baseUrl");
                own = ApiStubServer.start(0);
                System.setProperty("tenement.baseUrl", own.baseUrl());
            }
        }
        own.reset();
        return own;
    }

    /** Gives the address back after a class that had its own server. */
    public static synchronized void releaseServer() {
        if (own != null && baseUrlBefore != null) {
            System.setProperty("tenement.baseUrl", baseUrlBefore);
        }
    }

    public static User logIn(String mobile) {
        return WorkOrderTestSupport.logIn(mobile);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // lets the screens' delayed work (posted with a delay) run as well
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Navigates to the route as the app's menu does and starts the screen it opens. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(String route) throws ClassNotFoundException {
        ARouter.getInstance().build(route).navigation(RuntimeEnvironment.getApplication());
        return startNext();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T startNext() throws ClassNotFoundException {
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The list row that shows the text somewhere in it, as the screen's own layout placed it, or null. */
    public static View row(RecyclerView rv, String text) {
        return WorkOrderTestSupport.rowWithText(rv, text);
    }

    public static boolean hasText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
