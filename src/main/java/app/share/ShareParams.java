/*
 * Carries the content of one share request: a numeric type plus a title, description, text, bitmap
 * and URL. The constructor is private, so instances come only from the static factories. Each
 * factory sets the type and the fields that kind of share uses, and leaves the rest null. Code
 * that sends the share reads the values back through the getters.
 */
package app.share;

import android.graphics.Bitmap;

public class ShareParams {

    /**
     * Share kind as set by the factories: 1 for text shares built around a title, 3 for image
     * shares.
     */
    private int type;//分享类型

    /**
     * 分享标题
     **/
    private String title;

    /**
     * 分享描述
     **/
    private String description;

    /**
     * 分享图片
     */
    private Bitmap bitmap;

    /**
     * 分享文本内容
     */
    private String text;

    /**
     * 分享链接
     */
    private String url;


    /**
     * Private, so every instance starts in a factory, which always sets a type.
     */
    private ShareParams(){}

    /**
     * 标题+描述 分享文本
     * @param title 标题
     * @param description 描述
     * @return ShareParams
     */
    public static ShareParams createTitleDescription(String title,String description){
        // Type 1 with both title and description set; text, bitmap and url stay null.
        ShareParams shareParams = new ShareParams();
        shareParams.setType(1);
        shareParams.setTitle(title);
        shareParams.setDescription(description);
        return shareParams;
    }

    /**
     * 标题分享文本
     * @param title 标题
     * @return ShareParams
     */
    public static ShareParams createTitleOnly(String title){
        // Same type 1 as createTitleDescription, but the description stays null.
        ShareParams shareParams = new ShareParams();
        shareParams.setType(1);
        shareParams.setTitle(title);
        return shareParams;
    }


    /**
     * 文本+标题 图片分享
     * @param text 文本
     * @param title 标题
     * @param bitmap 图片
     * @return ShareParams
     */
    public static ShareParams createImage(String text,String title,Bitmap bitmap){
        // Type 3 keeps a reference to the caller's bitmap, together with the text and the title.
        ShareParams params=new ShareParams();
        params.setType(3);
        params.setText(text);
        params.setTitle(title);
        params.setBitmap(bitmap);
        return params;
    }



    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }


    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setText(String text) {
        this.text=text;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
