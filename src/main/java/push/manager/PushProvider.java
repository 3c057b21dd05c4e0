package push.manager;

import android.content.Context;

/**
 * Implementations decide per Context; PushManager2 uses the first one that returns true.
 */
public abstract class PushProvider {

    public abstract boolean isAvailable(Context context);

}
