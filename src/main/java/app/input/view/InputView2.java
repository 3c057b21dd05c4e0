package app.input.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 输入面板 View
 */
public interface InputView2 extends Destroyable {
    /**
     * 提示消息
     *
     * @param msg  消息title
     * @param msg2 消息内容
     */
    void showDialog(String msg, String msg2);

    /**
     * Single-message counterpart of showDialog.
     */
    void showToast(String msg);
}
