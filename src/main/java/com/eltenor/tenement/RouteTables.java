/*
 * Passes each listed route table class name to LogisticsCenter's private static register(String)
 * by reflection, and must run before ARouter.init so the tables are in place when ARouter starts.
 * The method is looked up once, then called for each name in TABLES in order. A failed lookup
 * stops the whole pass, while a failed table is logged and skipped.
 */
package com.eltenor.tenement;

import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.lang.reflect.Method;

/**
 * Hands the route tables to ARouter before ARouter.init. The original build's register plugin wrote
 * these calls into LogisticsCenter; without it ARouter looks for the tables by scanning the APK's dex
 * files, which a JVM host does not have.
 */
public final class RouteTables {
    /**
     * Fully qualified names of the Root and Providers route table classes. Each name is passed as
     * text, so a misspelt entry only logs a warning at run time instead of failing the build.
     */
    private static final String[] TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$platformpermission",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$platformpush",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$platformroom",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$platformscan",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$platformuser",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$platformwatermark",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$basearchitecture",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$bundledevicemanage",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$bundledtdmanage",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$bundlemessage",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$bundlemeter",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$bundlepatrol",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$platformbleme202",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$platformcallrh",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$platformcallry",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$platformibeacon",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$platformidcard",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$platformpermission",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$platformpush",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$platformroom",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$platformscan",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$platformuser",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$platformwatermark"
    };

    private RouteTables() {
    }

    public static void register() {
        Method register;
        try {
            // getDeclaredMethod finds register even though it is not public, and setAccessible
            // then allows it to be invoked. If either step fails, nothing is registered and the
            // method returns after one warning.
            register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            Log.w("RouteTables", "route tables not registered, ARouter scans for them", e);
            return;
        }
        for (String table : TABLES) {
            try {
                // The target is null because register is static. A table that cannot be registered
                // is logged and the loop goes on, so one bad name does not stop the rest.
                register.invoke(null, table);
            } catch (ReflectiveOperationException e) {
                // getCause unwraps the exception that register itself threw inside
                // InvocationTargetException. For an access failure there is no cause, so null is
                // logged.
                Log.w("RouteTables", "route table " + table + " not registered", e.getCause());
            }
        }
    }
}
