/*
 * View contract for one property: show it or only its name, clear it, or show an empty state.
 */
package app.passcode.contract;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.passcode.PassCodePropertyInfo;

public interface PassCodePropertyView extends BaseView {

    void showProperty(PassCodePropertyInfo property);

    void clearProperty();

    void showPropertyName(String name);
    void showEmpty();
}
