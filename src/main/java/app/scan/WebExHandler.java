/*
 * Scan handler for links. parse accepts non-empty content that PhoneUtils.isValidUrl approves.
 * handle hides progress, opens the web page with the raw content as its url and finishes the
 * activity.
 */
package app.scan;

import androidx.appcompat.app.AppCompatActivity;

import com.meltevel.community.common.util.PhoneUtils;
import com.meltevel.community.common.util.StringUtils;

import com.alibaba.android.arouter.launcher.ARouter;

public class WebExHandler  extends ScanResultHandler{
    public WebExHandler(AppCompatActivity activity, String content, HideProgressCallback callback) {
        super(activity, content, callback);
    }

    @Override
    public void handle() {
        getCallback().onHideProgress();
            ARouter.getInstance().build("/App/ActivityWebEx")
                    .withString("url", getContent())
                    .navigation();
            getActivity().finish();
    }

    @Override
    public boolean parse() {
        if (StringUtils.isEmpty(getContent())) {
            return false;
        }


        // No trimming or normalization happens; the content reaches the page exactly as scanned.
        return PhoneUtils.isValidUrl(getContent());
    }
}
