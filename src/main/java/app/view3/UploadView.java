package app.view3;

import com.eltenor.tenement.base.architecture.base.BaseView;

/**
 * 上传视图
 */
public interface UploadView extends BaseView {

    /**
     * 展示上传文件的远程地址
     *
     * @param urls 远程地址数组
     */
    void showUploadedUrls(String[] urls);

    /**
     * 展示附加消息
     *
     * @param text 文本内容
     */
    void showUploadMessage(String text);
}
