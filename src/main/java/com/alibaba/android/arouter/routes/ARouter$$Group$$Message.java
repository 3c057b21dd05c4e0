/*
 * Registers one screen route and one fragment route under the Message prefix in the atlas map
 * given to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eltenor.tenement.bundle.message.ui.activity.MessageMainActivity;
import com.eltenor.tenement.bundle.message.ui.fragment.MessageListFragment;

import java.util.Map;

public class ARouter$$Group$$Message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Message/ActivityMain", RouteMeta.build(RouteType.ACTIVITY, MessageMainActivity.class, "/message/activitymain", "message", null, -1, Integer.MIN_VALUE));
    // Typed FRAGMENT rather than ACTIVITY, so this key names a fragment class instead of an
    // activity. It shares group message with the screen route above.
    atlas.put("/Message/FragmentList", RouteMeta.build(RouteType.FRAGMENT, MessageListFragment.class, "/message/fragmentlist", "message", null, -1, Integer.MIN_VALUE));
  }
}
