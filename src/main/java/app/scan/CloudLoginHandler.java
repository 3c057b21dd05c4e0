/*
 * Scan handler for cloud-login codes. parse accepts JSON whose type equals ScanTypeEm.CloudLogin's
 * type and whose content is non-empty, and keeps that content. handle hides progress, passes the
 * content to the cloud login page and finishes the activity.
 */
package app.scan;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.platform.scan.em.ScanTypeEm;
import com.meltevel.community.common.util.StringUtils;

import com.alibaba.android.arouter.launcher.ARouter;

public class CloudLoginHandler extends ScanResultHandler{
    private String parsedContent;

    public CloudLoginHandler(AppCompatActivity activity, String content, HideProgressCallback callback) {
        super(activity, content, callback);
    }

    @Override
    public void handle() {
        getCallback().onHideProgress();
            ARouter.getInstance().build("/App/ActivityMainCloudLogin")
                    .withString("content", parsedContent)
                    .navigation();
            getActivity().finish();
    }

    @Override
    public boolean parse() {
        if (StringUtils.isEmpty(getContent())) {
            return false;
        }

        try {
            // Non-JSON content throws and is reported as a rejection in the catch below.
            JSONObject parseObject = JSON.parseObject(getContent());
            String type = parseObject.getString("type");
            // A missing type, or one belonging to a different scan kind, rejects the code.
            if (StringUtils.isEmpty(type) || !ScanTypeEm.CloudLogin.getType().equals(type)) {
                return false;
            }
            String content = parseObject.getString("content");
            if (StringUtils.isEmpty(content)) {
                return false;
            }
            // Stored only after both checks pass, so handle sees a validated payload.
            parsedContent = content;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
