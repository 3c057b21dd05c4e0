/*
 * Registers the user module's routes with ARouter: three activities (login, forgotten password and
 * its confirmation) and one provider. Each RouteMeta stores the lower-cased path and the group
 * "user", plus null, -1 and Integer.MIN_VALUE for the remaining arguments.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eltenor.tenement.platform.user.ui.activity.ForgetPasswordActivity;
import com.eltenor.tenement.platform.user.ui.activity.ForgetPasswordConfirmActivity;
import com.eltenor.tenement.platform.user.ui.activity.LoginActivity;
import user.UserServiceMain;

import java.util.Map;

/**
 * Route table for the "user" group.
 */
public class ARouter$$Group$$User implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The confirmation screen has its own key, separate from the forgotten-password screen.
    atlas.put("/User/ActivityForgetPasswordConfirm", RouteMeta.build(RouteType.ACTIVITY, ForgetPasswordConfirmActivity.class, "/user/activityforgetpasswordconfirm", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/ActivityLogin", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/activitylogin", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/ActivityForgetPassword", RouteMeta.build(RouteType.ACTIVITY, ForgetPasswordActivity.class, "/user/activityforgetpassword", "user", null, -1, Integer.MIN_VALUE));
    // The only PROVIDER in this group: the route returns the UserServiceMain service instead of
    // opening a screen.
    atlas.put("/User/ServiceMain", RouteMeta.build(RouteType.PROVIDER, UserServiceMain.class, "/user/servicemain", "user", null, -1, Integer.MIN_VALUE));
  }
}
