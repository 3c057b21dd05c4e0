package push.manager;

import android.content.Context;

/**
 * Implementations decide per Context; each register returns early when its own check is false.
 */
public abstract class PushProvider {

    public abstract boolean isAvailable(Context context);

}
