/*
 * Static checks that report whether an Activity, a Context that is an Activity, or a Fragment's
 * host Activity is still alive before UI work.
 */
package picker;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.fragment.app.Fragment;

public class ActivityUtils {


    public static boolean isActivityAlive(Activity activity) {

        if (activity == null)
            return false;

        // Activity.isDestroyed exists only from API 17, so older devices rely on isFinishing
        // alone.
        boolean compatible = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
        return !(compatible && activity.isDestroyed()) && !activity.isFinishing();
    }

    public static boolean isContextAlive(Context context) {

        if (context == null)
            return true;
        if (!(context instanceof Activity))
            return true;

        Activity activity = (Activity) context;
        return isActivityAlive(activity);
    }

    public static boolean isFragmentAlive(Fragment fragment) {

        if (fragment == null)
            return true;

        Activity activity = fragment.getActivity();
        return isActivityAlive(activity);
    }

}
