/*
 * Acts as the process-wide Application: it keeps a static reference to itself, adjusts web data
 * storage on context attach, and installs the AppLike modules on create. logout tears down the
 * session by removing the token, clearing the user service and marking the call service offline.
 * It then rebuilds user services via initUserServices and wipes the cache. IM logout and the
 * LogoutEvent broadcast happen only when asked. A video state listener is held only weakly.
 */
package com.eltenor.tenement;

import android.app.Application;
import android.content.Context;

import userapi.UserService;

import com.eltenor.tenement.base.api.token.HttpTokenCompat;
import com.eltenor.tenement.base.architecture.utils.LaunchUtil;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.base.db.repository.PatrolOfflinePointRepository;
import com.eltenor.tenement.base.db.repository.PatrolSignCommonUseTaskRepository;
import com.eltenor.tenement.base.db.repository.PatrolSignOfflineRecordRepository;
import com.eltenor.tenement.platform.web.AgentWebCompat;
import com.eltenor.tenement.utils.CacheCleaner;

import app.user.UserManager;

import callback.VideoStateListener;

import java.lang.ref.WeakReference;

import im.RongManager;

import com.eltenor.tenement.platform.push.service.PushService;

import com.alibaba.android.arouter.launcher.ARouter;



import service.RongCallService;

import event.LogoutEvent;

import org.greenrobot.eventbus.EventBus;

import applike.AppLikeManager;

public class App extends Application {
  private WeakReference<VideoStateListener> listenerRef;
  /**
   * Lazily returns the shared instance with a double-checked lock; in normal startup onCreate has
   * already assigned it.
   */
  public static App getInstance() {
    if (instance == null) {
      synchronized (App.class) {
        if (instance == null) {
          instance = new App();
        }
      }
    }
    return instance;
  }

  @Override protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // Runs with the base context before onCreate, and so before any module is installed.
    AgentWebCompat.setDataDirectorySuffix(base);
  }

  @Override public void onCreate() {
    super.onCreate();
    // Assigned before the module install so code run during install that calls getInstance
    // receives this object.
    instance = this;
    AppLikeManager.install(this);
  }

  /**
   * cleanTeam additionally deletes the current user's offline sign records; logoutRy adds the IM
   * logout and the LogoutEvent broadcast.
   */
  public void logout(Context context, boolean cleanTeam, boolean logoutRy) {
    // 清除token
    HttpTokenCompat.get().removeToken();
    // 清除用户信息service
    UserService.clear();
    ((RongCallService) ARouter.getInstance().build("/CallRy/ServiceMain").navigation())
        .setOnline(false);
    // Runs after the token and user service are cleared, but before the cache wipe.
    initUserServices(context, cleanTeam);
    // 清除app下缓存
    CacheCleaner.clean(context, 0);
    if (logoutRy) {
      RongManager.getInstance().logout();
      // Subscribers hear of the logout only on the logoutRy path, after the IM session is closed.
      EventBus.getDefault().post(new LogoutEvent());
    }
  }

  /**
   * Resets launch state, rebinds the push alias when the user has both a non-empty alias and alias
   * type, and re-inits the user module service. It always empties the offline point and common-use
   * task stores.
   */
  private void initUserServices(Context context, boolean cleanTeam) {
    LaunchUtil.reset();

    User me = UserManager.getInstance().getUser();
    if (me != null && !StringUtils.isEmpty(me.getAlias()) && !StringUtils.isEmpty(me.getAliasType())) {
      ((PushService) ARouter.getInstance().build("/Push/ServiceMain").navigation()).bindAlias(me.getAlias(),me.getAliasType());
    }
    ((com.eltenor.tenement.platform.user.service.UserService) ARouter.getInstance().build("/User/ServiceMain").navigation()).init();
    PatrolOfflinePointRepository patrolOfflinePointRepository = new PatrolOfflinePointRepository(context);
    patrolOfflinePointRepository.clear();//离线存点任务全部清空
    PatrolSignCommonUseTaskRepository patrolSignCommonUseTaskRepository = new PatrolSignCommonUseTaskRepository(context);
    patrolSignCommonUseTaskRepository.clear();
    // Record removal is keyed by the user's pmuid, so it needs a non-null user as well as the
    // cleanTeam flag.
    if (me!=null && cleanTeam) {//需要清除表数据
      PatrolSignOfflineRecordRepository PatrolSignOfflineRecordRepository = new PatrolSignOfflineRecordRepository(context);
      PatrolSignOfflineRecordRepository.removeByPmuid(me.getPmuid());
    }
  }

  private static App instance;

  /**
   * A non-null listener replaces the reference with a new weak one, so the listener can still be
   * collected; null only clears the current reference, if there is one.
   */
  public void setListener(VideoStateListener listener) {
    if (listener != null) {
      listenerRef = new WeakReference<VideoStateListener>(listener);
    } else {
      if (listener == null) {
        if (listenerRef != null) {
          listenerRef.clear();
        }
      }
    }
  }

}
