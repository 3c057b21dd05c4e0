/*
 * Keeps one process-wide list of push handlers. On the first registration it installs Umeng
 * message and click handlers that forward every callback to each handler in the list. Handlers
 * registered later are still reached, because the installed handlers read the shared list at each
 * callback rather than a copy taken at attach time.
 */
package hc;

import android.content.Context;

import com.meltevel.community.common.util.AppBootstrap;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.push.PushMessageHandler;

/**
 * Hands the Umeng push channel's callbacks to the registered {@link PushMessageHandler}s: a
 * notification that arrives goes to onArrived, a tapped notification to onOpened, a custom
 * (silent) message to onCustomAction. The first registration puts the two Umeng handlers in place.
 */
public class PushManager {

    /**
     * volatile, so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile PushManager instance;

    /**
     * Copy-on-write, so the Umeng callbacks can iterate while registerHandler adds a handler,
     * without a ConcurrentModificationException.
     */
    private final List<PushMessageHandler> handlers = new CopyOnWriteArrayList<>();
    /**
     * Read and set only inside the synchronized registerHandler, so attach runs at most once even
     * when handlers register from several threads.
     */
    private boolean attached;

    private PushManager() {
    }

    public static PushManager getInstance() {
        if (instance == null) {
            synchronized (PushManager.class) {
                if (instance == null) {
                    instance = new PushManager();
                }
            }
        }
        return instance;
    }

    public synchronized void registerHandler(PushMessageHandler handler) {
        handlers.add(handler);
        if (!attached) {
            attached = true;
            attach(AppBootstrap.getContext());
        }
    }

    private void attach(Context context) {
        PushAgent agent = PushAgent.getInstance(context);
        agent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                // Umeng's default handling runs first; only then is each registered handler told
                // of the arrival.
                super.dealWithNotificationMessage(context, msg);
                for (PushMessageHandler handler : handlers) {
                    handler.onArrived(context, msg);
                }
            }

            @Override
            public void dealWithCustomMessage(Context context, UMessage msg) {
                // There is no super call here, so custom messages reach only the registered
                // handlers.
                for (PushMessageHandler handler : handlers) {
                    handler.onCustomAction(context, msg);
                }
            }
        });
        agent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void handleMessage(Context context, UMessage msg) {
                // Umeng's default click handling runs before each handler's onOpened.
                super.handleMessage(context, msg);
                for (PushMessageHandler handler : handlers) {
                    handler.onOpened(context, msg);
                }
            }
        });
    }
}
