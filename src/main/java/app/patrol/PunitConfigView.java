/*
 * Declares the view for punit configuration: the PunitConfig, app version info, a prompt and an
 * alert (each a title and message), an int progress value and a list of guards.
 */
package app.patrol;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.init.AppVersionInfo;
import com.eltenor.tenement.base.bean.entity.punit.PunitConfig;
import com.eltenor.tenement.base.db.entity.Guard;

import java.util.List;

public interface PunitConfigView extends BaseView {
    void showPunitConfig(PunitConfig id);

    void showVersionInfo(AppVersionInfo info);

    void showConfigPrompt(String title, String message);

    void showConfigProgress(int progress);

    void showGuardList(List<Guard> guards);

    void showConfigAlert(String title, String message);
}
