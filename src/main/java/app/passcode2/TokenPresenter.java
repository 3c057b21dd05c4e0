/*
 * Builds a pass code string locally, with no network call, from the signed-in user's mobile, the
 * current time and pmuid. The three fields go into an insertion-ordered JSON object, which DesUtil
 * DES-encrypts and wraps in a second JSON object with type 3. The serialized wrapper is what the
 * view shows.
 */
package app.passcode2;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.base.architecture.utils.DesUtil;

import app.user.UserManager;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import app.passcode.contract.PassCodeOperateView;
import app.passcode.contract.PassCodeSimpleView;

public class TokenPresenter extends BasePresenter<PassCodeOperateView> implements PassCodeSimpleView {
    public TokenPresenter(PassCodeOperateView view) {
        super(view);
    }

    @Override
    public void createPassCode() {
        if (!isViewAttached()) return;

        ifViewAttached(PassCodeOperateView::showPassCodeLoading);

        try {
            // Passing true makes fastjson keep insertion order, so the serialized field order is
            // m, t, d inside and content, type outside.
            JSONObject payload = new JSONObject(true);
            JSONObject container = new JSONObject(true);

            // Mobile, timestamp in seconds and pmuid, encrypted into "content"
            payload.put("m", UserManager.getInstance().getUser().getMobile());
            // Seconds since the epoch as a string: for example, 1700000000123 ms becomes
            // "1700000000".
            payload.put("t", "" + System.currentTimeMillis() / 1000L);
            payload.put("d", UserManager.getInstance().getUser().getPmuid());

            container.put("content", DesUtil.encryptDes(payload.toJSONString(), "KEY_HERE"));
            container.put("type", 3);

            String result = container.toJSONString();
            ifViewAttached(target -> showToken(result, target));
        } catch (Exception error) {
            ifViewAttached(target -> showTokenError(error, target));
        }
    }

    private static void showToken(String result, PassCodeOperateView target) {
        target.showPassCode(result);
    }

    private static void showTokenError(Exception error, PassCodeOperateView target) {
        target.showPassCodeError(error.getMessage());
    }
}
