/*
 * Scan handler that accepts any non-empty content, shows it verbatim on the text page, then
 * finishes the activity.
 */
package app.scan;

import androidx.appcompat.app.AppCompatActivity;

import com.meltevel.community.common.util.StringUtils;

import com.alibaba.android.arouter.launcher.ARouter;

public class WebTextHandler extends ScanResultHandler{
    public WebTextHandler(AppCompatActivity activity, String content, HideProgressCallback callback) {
        super(activity, content, callback);
    }

    @Override
    public void handle() {
        getCallback().onHideProgress();
        ARouter.getInstance().build("/App/ActivityWebText")
                .withString("text", getContent())
                .navigation();
        getActivity().finish();
    }

    @Override
    public boolean parse() {
        if (StringUtils.isEmpty(getContent())) {
            return false;
        }

        // There is no format check, so any non-empty text, including JSON or links, is accepted.
        return true;
    }
}
