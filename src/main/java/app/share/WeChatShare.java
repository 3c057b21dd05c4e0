/*
 * Sends text, image and web page messages to WeChat through its open SDK. A single shared instance
 * holds the context and the SDK handle, and getInstance re-registers that handle on every call, so
 * it must be called before sharing. Each public share method builds an SDK media object and, where
 * one is used, shrinks the picture into a thumbnail. It then passes the object to sendMessage,
 * which wraps it in a request for the given scene and returns whether the SDK accepted it.
 */
package app.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WeChatShare {

    private static WeChatShare qwShare;

    private WeChatShare() {
    }

    private IWXAPI weChatApi;

    private Context context;

    /**
     * Returns the JPEG bytes, at quality 100, of a square cut from the top-left corner of bitmap
     * and sized by its shorter side; for example, 400 by 250 gives a 250 by 250 crop. Drawing into
     * an RGB_565 bitmap drops alpha. When recycleBmp is true, the source is recycled right after
     * drawing, and the work bitmap is recycled after compressing.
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
     * Each call unregisters any earlier handle, swaps in the new context and registers afresh, so
     * the last caller's context is the one later shares use.
     */
    public static WeChatShare getInstance(Context context) {
        if (qwShare == null) {
            qwShare = new WeChatShare();
        }
        if (qwShare.weChatApi != null) {
            qwShare.weChatApi.unregisterApp();
        }
        qwShare.context = context;
        qwShare.registerApi();
        return qwShare;
    }

    /**
     * Creates the handle with a fixed app id and registers it; the true argument asks the SDK to
     * check the app signature.
     */
    private void registerApi() {
        String appId = "YOUR_WECHAT_APP_ID";
        weChatApi = WXAPIFactory.createWXAPI(context, appId, true);
        weChatApi.registerApp(appId);
    }

    private boolean sendMediaWithThumb(WXMediaMessage.IMediaObject mediaObject, Bitmap thumb,int scene) {

        return sendMessage(mediaObject, null, thumb, null,scene);
    }

    private boolean sendMediaWithDescription(WXMediaMessage.IMediaObject mediaObject, String description,int scene) {
        return sendMessage(mediaObject, null, null, description,scene);
    }

    private boolean sendMessage(WXMediaMessage.IMediaObject mediaObject,
                                String title, Bitmap thumb,
                                String description,int scene) {

        WXMediaMessage wxMediaMessage = new WXMediaMessage(mediaObject);

        if (title != null) {
            wxMediaMessage.title = title;
        }

        if (description != null) {
            wxMediaMessage.description = description;
        }

        // compressThumbnail recycles the thumb passed in, so callers hand over a bitmap they no
        // longer need.
        if (thumb != null) {
            wxMediaMessage.thumbData = compressThumbnail(thumb, true);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id, so two requests made in
        // the same millisecond carry the same id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = wxMediaMessage;
        req.scene = scene;
        return weChatApi.sendReq(req);
    }

    /**
     * 发送图片消息
     * @param bitmap 图片内容
     * @param scene 场景
     * @return 是否转发成功
     */
    public boolean shareImage(Bitmap bitmap, int scene) {
        // The image object and the 300 by 300 thumbnail are both made from bitmap before it is
        // recycled, so the caller's bitmap cannot be used after this call.
        WXImageObject imageObject = new WXImageObject(bitmap);
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 300, 300, true);
        bitmap.recycle();
        return sendMediaWithThumb(imageObject, thumb,scene);
    }

    /**
     * 发送文本消息
     * @param text 文本内容
     * @param scene 场景
     * @return 是否转发成功
     */
    public boolean shareText(String text, int scene) {
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        // The same text is sent both as the message body and as its description.
        return sendMediaWithDescription(textObject, text,scene);
    }


    /**
     * 发送网页消息
     * @param url 地址
     * @param title 标题
     * @param bitmap 缩略图
     * @param description 描述
     * @param scene 场景
     * @return 是否转发成功
     */
    public boolean shareWebpage(String url, String title, Bitmap bitmap,String description,int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        // Web page thumbnails are scaled to 150 by 150, half the size used for images, and the
        // source bitmap is then recycled.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        bitmap.recycle();
        return sendMessage(webpage, title, thumb, description,scene);
    }
}
