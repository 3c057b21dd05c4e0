/*
 * Binds a push alias with the Umeng PushAgent in two steps. bindAlias only holds the alias in
 * memory; commitAlias sends it and records the alias, its type and a login flag in the
 * push_service preferences. init must run before commitAlias, isLogin, isAuthorized, checkLogin or
 * logout, because they use the context or preferences it sets. checkLogin needs both the flag and
 * enabled notifications and can otherwise open the system notification settings. logout deletes
 * the saved alias on the push channel and clears the preferences.
 */
package push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.platform.push.service.PushService;
import com.umeng.message.PushAgent;

/**
 * Push service behind /Push/ServiceMain: binds the user's alias with the Umeng push channel and
 * reports whether push is on and notifications are allowed.
 */
@Route(path = "/Push/ServiceMain")
public class PushServiceMain implements PushService {

    private static final String PREFS = "push_service";
    private static final String KEY_ALIAS = "alias";
    private static final String KEY_ALIAS_TYPE = "alias_type";
    private static final String KEY_LOGIN = "login";

    private Context context;
    private SharedPreferences prefs;
    private String pendingAlias;
    private String pendingAliasType;

    @Override
    public void init(Context context) {
        // The application context is kept, so no caller's activity is held by this service.
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public void bindAlias(String alias, String aliasType) {
        pendingAlias = alias;
        pendingAliasType = aliasType;
    }

    @Override
    public void commitAlias() {
        // A null or empty pending alias sends nothing and leaves the preferences as they are.
        // Because the pending values are cleared below, a second commit without a new bindAlias
        // does nothing.
        if (TextUtils.isEmpty(pendingAlias)) {
            return;
        }
        final String alias = pendingAlias;
        final String aliasType = pendingAliasType;
        pendingAlias = null;
        pendingAliasType = null;
        // The setAlias callback ignores the outcome, and the preferences below are written without
        // waiting for it.
        PushAgent.getInstance(context).setAlias(alias, aliasType, (success, message) -> { });
        prefs.edit().putString(KEY_ALIAS, alias).putString(KEY_ALIAS_TYPE, aliasType)
                .putBoolean(KEY_LOGIN, true).apply();
    }

    @Override
    public boolean isLogin() {
        return prefs.getBoolean(KEY_LOGIN, false);
    }

    @Override
    public boolean isAuthorized() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    @Override
    public boolean checkLogin(boolean quiet) {
        // True only when both conditions hold; for example, logged in with notifications off gives
        // false.
        if (isLogin() && isAuthorized()) {
            return true;
        }
        if (!quiet) {
            // This opens this app's notification settings page. FLAG_ACTIVITY_NEW_TASK is needed
            // because the context is the application context, not an activity.
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        return false;
    }

    @Override
    public void logout() {
        // The alias type saved alongside the alias is read back for deleteAlias, and the
        // deletion's outcome is ignored.
        String alias = prefs.getString(KEY_ALIAS, null);
        if (!TextUtils.isEmpty(alias)) {
            PushAgent.getInstance(context).deleteAlias(alias, prefs.getString(KEY_ALIAS_TYPE, null),
                    (success, message) -> { });
        }
        // Clearing removes the alias, its type and the login flag, so isLogin returns false
        // afterwards.
        prefs.edit().clear().apply();
    }
}
