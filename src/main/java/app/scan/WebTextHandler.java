package app.scan;

import androidx.appcompat.app.AppCompatActivity;

import com.meltevel.community.common.util.StringUtils;

import d0.a_2;

public class WebTextHandler extends ScanResultHandler{
    public WebTextHandler(AppCompatActivity activity, String content, HideProgressCallback callback) {
        super(activity, content, callback);
    }

    @Override
    public void handle() {
        getCallback().onHideProgress();
        a_2.c().a("/App/ActivityWebText")
                .withString("text", getContent())
                .navigation();
        getActivity().finish();
    }

    @Override
    public boolean parse() {
        if (StringUtils.isEmpty(getContent())) {
            return false;
        }

        return true;
    }
}
