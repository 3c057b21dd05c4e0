package applike;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Runs the modules' {@link AppLike} hooks: {@link #install} the pre-init phase from
 * Application.onCreate, {@link #init} the init phase once, after privacy consent.
 */
public final class AppLikeManager {

    /** Every module's AppLike; a module that is not in this build is passed over. */
    private static final String[] MODULES = {
            "com.eltenor.tenement.base.api.ApiAppLike",
            "com.eltenor.tenement.base.architecture.ArchitectureAppLike",
            "com.eltenor.tenement.MainAppLike",
            "com.eltenor.tenement.platform.room.RoomAppLike",
            "com.eltenor.tenement.platform.vcode.VCodeAppLike",
            "com.eltenor.tenement.platform.call.core.CallCoreAppLike",
            "com.eltenor.tenement.platform.call.rh.CallRhAppLike",
            "com.eltenor.tenement.bundle.dtdm.DtdManageAppLike",
            "com.eltenor.tenement.bundle.message.MessageAppLike",
    };

    private static final List<AppLike> appLikes = new ArrayList<>();
    private static Application application;
    private static boolean initialized;

    private AppLikeManager() {
    }

    public static synchronized void install(Application app) {
        application = app;
        appLikes.clear();
        initialized = false;
        for (String name : MODULES) {
            try {
                appLikes.add((AppLike) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ClassNotFoundException notInBuild) {
                // the module is not part of this build
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + name, e);
            }
        }
        // stable sort: modules of equal priority keep the order above
        Collections.sort(appLikes, (a, b) -> Integer.compare(b.getPriority(), a.getPriority()));
        for (AppLike appLike : appLikes) {
            appLike.onPreInit(app);
        }
    }

    public static synchronized void init(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;
        Application app = application != null ? application : (Application) context.getApplicationContext();
        for (AppLike appLike : appLikes) {
            appLike.onInit(app);
        }
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }
}
