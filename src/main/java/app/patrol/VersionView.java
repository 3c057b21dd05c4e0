/*
 * Declares the view that shows an app version dialog from AppVersionInfo, or a titled prompt.
 */
package app.patrol;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.init.AppVersionInfo;

public interface VersionView extends BaseView {

    void showVersionDialog(AppVersionInfo appVersionInfo);

    void showVersionPrompt(String title, String message);
}
