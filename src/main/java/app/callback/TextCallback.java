/*
 * View callback that receives either a plain message or an action paired with a key code.
 */
package app.callback;

import com.eltenor.tenement.base.architecture.base.BaseView;

/**
 * 通用文本回调
 */
public interface TextCallback extends BaseView {

    void onMessage(String message);

    void onPair(String action, String keyCode);
}
