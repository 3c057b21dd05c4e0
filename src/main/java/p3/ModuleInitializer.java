package p3;

import android.app.Application;

import com.eltenor.tenement.base.db.TenementDb;

/**
 * The main module's own start-up steps (MainAppLike runs them in this order). The request layer
 * and the UI libraries are set up by the base modules' AppLikes (ApiAppLike, ArchitectureAppLike),
 * which run before the main module: what is left for the main module is its database.
 */
public final class ModuleInitializer {

    private ModuleInitializer() {
    }

    /** Opens the app's database, so that the first screen does not wait for it. */
    public static void initStorage(Application app) {
        TenementDb.getDatabase(app);
    }

    /** The main module has no network set-up of its own: ApiAppLike has made the request layer. */
    public static void initNetwork(Application app) {
    }

    /** The main module has no UI set-up of its own: ArchitectureAppLike has set up the UI libraries. */
    public static void initUi(Application app) {
    }
}
