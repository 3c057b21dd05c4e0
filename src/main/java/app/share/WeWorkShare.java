/*
 * Sends image, text and link messages to WeCom through its SDK. A single shared instance keeps the
 * context, the SDK handle and the app, agent and corp ids. getInstance overwrites all of these and
 * re-registers the handle with the corp id, so it must run before sharing. Each share method first
 * returns false if any of the three ids is empty. Otherwise it fills the ids and this app's
 * package and name into an SDK message and returns what sendMessage reports.
 */
package app.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.tencent.wework.api.IWWAPI;
import com.tencent.wework.api.WWAPIFactory;
import com.tencent.wework.api.model.WWMediaImage;
import com.tencent.wework.api.model.WWMediaLink;
import com.tencent.wework.api.model.WWMediaText;
import com.meltevel.community.common.util.AppUtils;
import com.meltevel.community.common.util.StringUtils;

import java.io.ByteArrayOutputStream;

public class WeWorkShare {

    private static WeWorkShare qwShare;

    private WeWorkShare() {
    }

    private IWWAPI qwAPi;

    /**
     * App id, agent id and corp id come only from getInstance; all three must be non-empty for any
     * share to go ahead.
     */
    private String appId;

    private String agentId;

    private String corpId;

    private Context context;

    /**
     * Crops the top-left square sized by the shorter side (a 300 by 300 input stays whole), draws
     * it into an RGB_565 bitmap and returns it as JPEG bytes at quality 100. When recycleBmp is
     * true, the input is recycled after drawing.
     */
    private byte[] compressThumbnail(Bitmap bitmap, boolean recycleBmp) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int nw;
        int nh;
        // 以较短边裁剪为正方形
        if (h > w) {
            nh = w;
            nw = w;
        } else {
            nw = h;
            nh = h;
        }
        Bitmap thumbBmp = Bitmap.createBitmap(nw, nh, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(thumbBmp);
        while (true) {
            canvas.drawBitmap(bitmap,
                    new Rect(0, 0, nw, nh),
                    new Rect(0, 0, nw, nh),
                    null);
            if (recycleBmp)
                bitmap.recycle();
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            thumbBmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
            thumbBmp.recycle();
            byte[] byteArray = output.toByteArray();
            try {
                output.close();
                return byteArray;
            } catch (Exception e) {
                nw = bitmap.getHeight();
                nh = bitmap.getHeight();
            }
        }
    }


    /**
     * There is one instance for every caller: a later call replaces the earlier ids and context
     * after unregistering the old handle.
     */
    public static WeWorkShare getInstance(Context context, String appId, String agentId, String corpId) {
        if (qwShare == null) {
            qwShare = new WeWorkShare();
        }

        if (qwShare.qwAPi != null) {
            qwShare.qwAPi.unregisterApp();

        }
        qwShare.context = context;
        qwShare.appId = appId;
        qwShare.agentId = agentId;
        qwShare.corpId = corpId;

        qwShare.registerApi();
        return qwShare;
    }

    private void registerApi() {
        qwAPi = WWAPIFactory.createWWAPI(context);
        // Registers with the corp id only; appId and agentId are set on each message instead.
        qwAPi.registerApp(corpId);
    }

    /**
     * 分享图片
     *
     * @param bitmap 图片内容
     * @return 是否转发成功
     */
    public boolean shareImage(Bitmap bitmap) {
        if (StringUtils.isEmpty(appId)
                || StringUtils.isEmpty(agentId)
                || StringUtils.isEmpty(corpId)) {
            return false;
        }
        WWMediaImage qwMediaImage = new WWMediaImage();
        // The thumbnail and the full-size JPEG are both taken from bitmap before it is recycled;
        // the full image goes out as quality 100 bytes named image.jpg.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 300, 300, true);
        ByteArrayOutputStream imageOutput = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, imageOutput);
        qwMediaImage.fileData = imageOutput.toByteArray();
        qwMediaImage.fileName = "image.jpg";
        bitmap.recycle();
        qwMediaImage.appPkg = AppUtils.getAppPackageName();
        qwMediaImage.appName = AppUtils.getAppName();
        qwMediaImage.appId = appId;
        qwMediaImage.agentId = agentId;
        // The 300 by 300 thumb is already square, so the crop keeps all of it, and
        // compressThumbnail recycles it.
        qwMediaImage.thumbData = compressThumbnail(thumb, true);
        return qwAPi.sendMessage(qwMediaImage);
    }


    /**
     * 分享文本
     *
     * @param text 文本内容
     * @return 是否转发成功
     */
    public boolean shareText(String text) {
        if (StringUtils.isEmpty(appId)
                || StringUtils.isEmpty(agentId)
                || StringUtils.isEmpty(corpId)) {
            return false;
        }
        WWMediaText wwMediaText = new WWMediaText();
        wwMediaText.appPkg = AppUtils.getAppPackageName();
        wwMediaText.appName = AppUtils.getAppName();
        wwMediaText.appId = appId;
        wwMediaText.agentId = agentId;
        wwMediaText.text = text;
        // Text shares carry no thumbnail or file data, only the ids, the app details and the text.
        return qwAPi.sendMessage(wwMediaText);
    }


    /**
     * 分享链接
     *
     * @param link        链接地址
     * @param title       链接地址标题
     * @param bitmap      链接地址对应缩略图
     * @param description 链接描述
     * @return 是否转发成功
     */
    public boolean shareLink(String link, String title, Bitmap bitmap, String description) {
        if (StringUtils.isEmpty(appId)
                || StringUtils.isEmpty(agentId)
                || StringUtils.isEmpty(corpId)) {
            return false;
        }
        WWMediaLink wwMediaLink = new WWMediaLink();
        wwMediaLink.webpageUrl = link;
        // Link thumbnails use the same 300 by 300 size as images, and the caller's bitmap is
        // recycled here.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 300, 300, true);
        bitmap.recycle();
        wwMediaLink.appPkg = AppUtils.getAppPackageName();
        wwMediaLink.appName = AppUtils.getAppName();
        wwMediaLink.appId = appId;
        wwMediaLink.agentId = agentId;
        wwMediaLink.thumbData = compressThumbnail(thumb, true);
        wwMediaLink.title = title;
        wwMediaLink.description = description;
        return qwAPi.sendMessage(wwMediaLink);
    }

}
