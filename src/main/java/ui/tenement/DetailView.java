/*
 * Detail screen contract with refresh, info display and close callbacks.
 */
package ui.tenement;

import com.eltenor.tenement.base.architecture.base.BaseView;

public interface DetailView extends BaseView {
    void onRefresh();
    void showInfo(String log, String des);
    void onClose();
}
