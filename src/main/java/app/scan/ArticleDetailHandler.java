/*
 * Scan handler for article QR codes. parse extracts workId and punitId from the JSON content.
 * handle relies on those fields: it hides the progress indicator and opens the article detail page
 * when the account holds Article_Release, and otherwise shows a toast.
 */
package app.scan;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.base.architecture.auth.AuthConstant;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ToastUtils;

import app.account.AccountConfigHolder;
import com.alibaba.android.arouter.launcher.ARouter;

public class ArticleDetailHandler extends ScanResultHandler {
    private String workId;
    private Long punitId;

    public ArticleDetailHandler(AppCompatActivity activity, String content, HideProgressCallback callback) {
        super(activity, content, callback);
    }

    @Override
    public void handle() {
        getCallback().onHideProgress();
        if (AccountConfigHolder.getInstance().getAuthConfig().hasPermission(AuthConstant.Article_Release)) {
            ARouter.getInstance().build("/App/ActivityArticleDetail")
                    .withString("id", workId)
                    .withLong("punitId", punitId)
                    .navigation();

        } else {
            ToastUtils.showShort("请联系上级或查看云平台是否配置该功能");
        }
        // The scanning activity is finished whether or not permission was granted.
        getActivity().finish();
    }

    @Override
    public boolean parse() {
        if (StringUtils.isEmpty(getContent())) {
            return false;
        }

        try {
            JSONObject parseObject = JSON.parseObject(getContent());
            String workId = parseObject.getString("workId");
            Long punitId = parseObject.getLong("punitId");
            // Rejects a missing or empty workId and a missing or zero punitId; e.g.
            // {"workId":"12","punitId":3} passes while {"workId":"12","punitId":0} fails.
            if (StringUtils.isEmpty(workId) || punitId == null || punitId == 0) {
                return false;
            }
            this.workId = workId;
            this.punitId = punitId;
            return true;
        } catch (Exception e) {
            // Any parse failure is logged and reported as a rejection.
            e.printStackTrace();
            return false;
        }
    }
}
