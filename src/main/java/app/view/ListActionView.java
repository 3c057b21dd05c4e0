/*
 * View callbacks for showing a detail text with its message and for clearing a list.
 */
package app.view;

import com.eltenor.tenement.base.architecture.base.BaseView;

public interface ListActionView extends BaseView {

    void showDetail(String content, String retMsg);

    void clearList();
}
