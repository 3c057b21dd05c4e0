package app.input.view;

import com.eltenor.tenement.base.architecture.base.BaseView;

/**
 * 输入面板 View
 */
public interface InputPanelView extends BaseView {
    /**
     * 清除编辑文本框输入内容
     */
    void clearInput();

    /**
     * 确认提示
     *
     * @param msg   消息
     * @param msg15 消息内容
     */
    void showConfirm(String msg, String msg15);

    /**
     * 提示消息
     *
     * @param msg  消息title
     * @param msg2 消息内容
     */
    void showMessage(String msg, String msg2);

    /**
     * 隐藏键盘
     */
    void hideKeyboard();
}
