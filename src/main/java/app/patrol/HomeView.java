/*
 * Declares the home screen view. It receives custom menus and their loading state, text pairs for
 * the banner, announcement, notice title, warning, alert, dialog, greeting and switch hint, and a
 * list of notices. It also covers the current punit, on-duty guards, count statistics, the auth
 * configuration, user info and an empty state.
 */
package app.patrol;

import com.eltenor.tenement.base.architecture.auth.AuthConfig;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.main.CustomMenu;
import com.eltenor.tenement.base.bean.entity.main.MainCount;
import com.eltenor.tenement.base.bean.entity.notice.Notice;
import com.eltenor.tenement.base.db.entity.Guard;
import com.eltenor.tenement.base.db.entity.Punit;
import com.eltenor.tenement.base.db.entity.User;

import java.util.List;

public interface HomeView extends BaseView {

    /**
     * Menus arrive as CustomMenu entities, and showMenuLoading is the separate loading state for
     * them.
     */
    void showMenus(List<CustomMenu> loading);

    void showMenuLoading();

    void showBanner(String dialog, String record);

    void showAnnouncement(String keyword, String search);

    void showNoticeTitle(String keyword, String search);

    void showWarning(String dialog, String record);

    void showAlert(String warnings, String progress);

    void showNotices(List<Notice> warnings);

    void showDialogText(String latest, String warnings);

    void showGreeting(String event, String onEvent);

    void showCurrentPunit(Punit punit);

    /**
     * 值班情况
     */
    void showGuards(List<Guard> guards);

    void showHomeEmpty();

    /**
     * 首页数量状态统计
     */
    void showCounts(MainCount title);

    void showAuthConfig(AuthConfig authConfig);

    void showSwitchHint(String warnings, String progress);

    void showUserInfo(User user);
}
