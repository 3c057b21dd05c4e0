package applike;

import android.app.Application;

/**
 * A module's start-up hooks. {@link AppLikeManager} runs onPreInit of every module when the
 * application is created, and onInit once the user has agreed to the privacy policy; modules with
 * a higher priority run first.
 */
public interface AppLike {

    int getPriority();

    void onPreInit(Application application);

    void onInit(Application application);
}
