/*
 * Chooses how to play a monitoring feed, and for replays obtains an access token first. For a
 * replay, startPlayback shows a loading message and asks TokenFetcher for a token built from the
 * data's key, secret, token and expiry. Every other feed is dispatched immediately. dispatchPlay
 * checks the play-type flags in a fixed order and calls the matching PlayerActions method, falling
 * back to web playback. A freshly fetched token for an Ezviz feed is also passed to
 * startEzvizPlayback after dispatch.
 */
package app.playback;

import android.app.Activity;
import android.content.Context;

import com.eltenor.tenement.base.bean.entity.monitoring.MonitoringData;

public class PlaybackRouter {

    /**
     * The Ezviz flag is checked before the Holosens flags, and an Ezviz feed with web play set
     * goes to playWeb. A feed with none of the flags set also goes to playWeb.
     */
    private static void dispatchPlay(MonitoringData monitoringData, PlayerActions playerActions) {
        if (monitoringData.isEzvizPlay()) {
            if (monitoringData.isWebPlay()) {
                playerActions.playWeb(monitoringData);
            } else {
                playerActions.playEzviz(monitoringData);
            }
        } else if (monitoringData.isHolosensPlay()) {
            playerActions.playHolosens(monitoringData);
        } else if (monitoringData.isHolosensWebPlay()) {
            playerActions.playHolosensWeb(monitoringData);
        } else {
            playerActions.playWeb(monitoringData);
        }
    }

    public static void startPlayback(final Activity activity, final MonitoringData monitoringData, final PlayerActions playerActions) {
        if (monitoringData.isReplay()) {
            // Shown before the fetch and hidden on both the result path and the error path.
            playerActions.showLoading("请稍等...");
            TokenFetcher.AccessTokenParams params = new TokenFetcher.AccessTokenParams();
            params.setAppKey(monitoringData.getAppKey());
            params.setAccessToken(monitoringData.getAccessToken());
            params.setAppSecret(monitoringData.getAppSecret());
            params.setExpireTime(monitoringData.getExpireTime());
            TokenFetcher tokenFetcher = new TokenFetcher();
            tokenFetcher.fetchToken(params, new TokenFetcher.TokenCallback() {

                @Override
                public void onResult(boolean newToken, String token, long expireTime) {
                    // fetchToken may call back synchronously or from an OkHttp thread, and
                    // runOnUiThread puts the player calls on the UI thread in both cases.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            playerActions.hideLoading();
                            dispatchPlay(monitoringData, playerActions);

                            // Runs only when a new token was fetched; a reused token (newToken
                            // false) leads to dispatch alone.
                            if (monitoringData.isEzvizPlay() &&
                                    newToken) {
                                playerActions.startEzvizPlayback(activity, monitoringData.getYsId(), token, expireTime);
                            }
                        }
                    });
                }

                @Override
                public void onError(String e, int code) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // e is the user-facing message built by TokenFetcher.
                            playerActions.showMessage(e);
                            playerActions.hideLoading();
                        }
                    });
                }
            });
        } else {
            dispatchPlay(monitoringData, playerActions);
        }
    }

    public interface PlayerActions {

        void playWeb(MonitoringData monitoringData);

        void playEzviz(MonitoringData monitoringData);

        void playHolosens(MonitoringData monitoringData);

        void startEzvizPlayback(Context context, int ysId, String token, long expireTime);

        void playHolosensWeb(MonitoringData monitoringData);

        void showMessage(String message);

        void hideLoading();

        void showLoading(String message);
    }
}
