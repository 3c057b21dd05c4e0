/*
 * Declares the destroyable startup view, with callbacks for the page, an ad, error, retry, done
 * and end states.
 */
package app.patrol;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface StartupView extends Destroyable {

    void onStartupEnd();

    void showStartupPage();

    void showStartupAd();

    void showStartupError();

    void showStartupDone();

    void showStartupRetry();
}
