package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.App;

/**
 * Receives "com.eltenor.tenement.action.USER_OUT" (account signed out by the server or token
 * expired): logs the user out and opens the login screen with the reason from the "data" extra.
 */
public class UserOutReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        App.getInstance().logout(context, false, true);
        ARouter.getInstance().build("/User/ActivityLogin")
                .withString("msg", intent.getStringExtra("data"))
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation(context);
    }
}
