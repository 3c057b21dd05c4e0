/*
 * Scan handler for door pass codes of the visitor, owner and property-manager kinds. parse reads a
 * numeric type and a content string, maps the type through OpenDoorCodeTypeEm and extracts a
 * record id. Visitor codes carry the id in the outer JSON, while owner and property-manager codes
 * hold it inside JSON decrypted from the content with DesUtil. handle then checks the permission
 * for that kind, opens the matching detail page with the id, and finishes the activity.
 */
package app.scan;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.base.architecture.auth.AuthConstant;
import com.eltenor.tenement.base.architecture.em.common.OpenDoorCodeTypeEm;
import com.eltenor.tenement.base.architecture.utils.DesUtil;
import com.meltevel.community.common.util.StringUtils;

import app.account.AccountConfigHolder;
import app.user.UserManager;
import com.alibaba.android.arouter.launcher.ARouter;

public class OpenDoorCodeHandler extends ScanResultHandler {
    /**
     * Set by parse; handle switches on it, so handle must not run unless parse returned true.
     */
    private  OpenDoorCodeTypeEm codeType;
    /**
     * code holds the record id as a decimal string already validated as a non-zero int.
     */
    private String parsedContent,code;

    public OpenDoorCodeHandler(AppCompatActivity activity, String content, HideProgressCallback callback) {
        super(activity, content, callback);
    }

    /**
     * Returns false after opening the text page saying the feature is not configured; e.g. a
     * visitor code scanned without ScanVisitorCode shows that page and opens no detail.
     */
    private boolean checkPermission(AuthConstant scanVisitorCode) {
        if (!AccountConfigHolder.getInstance().getAuthConfig().hasPermission(scanVisitorCode)) {
            ARouter.getInstance().build("/App/ActivityWebText")
                    .withString("text",  "请联系上级或查看云平台是否配置该功能")
                    .navigation();
            return false;
        }
        return true;
    }

    @Override
    public void handle() {
        getCallback().onHideProgress();
        switch (codeType) {
            case PropertyManager:
                // Long.parseLong cannot fail here, because parse already accepted code as an int.
                if (checkPermission(AuthConstant.ScanPassCode)) {
                    ARouter.getInstance().build("/App/ActivityPassCodePropertyInfo")
                            .withLong("pmuid", Long.parseLong(code))
                            .navigation();
                }
                break;
            case Visitor:
                if (checkPermission(AuthConstant.ScanVisitorCode)) {
                 ARouter.getInstance().build("/App/ActivityVisitorRecordDetail")
                            .withInt("", Integer.parseInt(code))
                            .withLong("punitId", UserManager.getInstance().getUser().getPunitId())
                            .withBoolean("scan", true)
                            .navigation();
                }
                break;
            case Owner:
                if (checkPermission(AuthConstant.ScanPassCode)) {
                    ARouter.getInstance().build("/App/ActivityPassCodeOwnerInfo")
                            .withInt("ruid", Integer.parseInt(code))
                            .navigation();
                }
                break;
        }
        // Runs after every branch, including denied permission, so the scan screen closes either
        // way.
        getActivity().finish();
    }

    @Override
    public boolean parse() {
        if (StringUtils.isEmpty(getContent())) {
            return false;
        }

        try {
            JSONObject parseObject = JSON.parseObject(getContent());
            int type = parseObject.getIntValue("type");
            String content = parseObject.getString("content");
            // getIntValue yields 0 when type is absent, so a missing type and an explicit 0 are
            // both rejected.
            if (type == 0|| StringUtils.isEmpty(content)) {
                return false;
            }
            OpenDoorCodeTypeEm codeType = OpenDoorCodeTypeEm.getOfVal(type);
            // A null mapping rejects the code.
            if (codeType == null) {
                return false;
            }
            this.codeType = codeType;
            parsedContent = content;
            switch (codeType) {
                case Visitor:
                    String recordId = parseObject.getString("");
                    code = recordId;
                    if (!StringUtils.isEmpty(recordId)) {
                        // Integer.parseInt throws on non-numeric or out-of-range ids such as
                        // "3000000000", and the catch turns that into a rejection; "0" is rejected
                        // explicitly.
                        if (Integer.parseInt(recordId) == 0) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                    break;
                case Owner:
                case PropertyManager:
                    //处理解密数据
                    String decryptDes = DesUtil.decryptDes(parsedContent, "");
                    // An empty decryption result rejects the code before any JSON parsing.
                    if (StringUtils.isEmpty(decryptDes)) {
                        return false;
                    }
                    JSONObject object =  JSON.parseObject(decryptDes);
                    recordId =object.getString("");
                    code = recordId;
                    if (!StringUtils.isEmpty(recordId)) {
                        if (Integer.parseInt(recordId) == 0) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }
}
