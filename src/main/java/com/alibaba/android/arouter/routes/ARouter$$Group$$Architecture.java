/*
 * Registers three screen routes under the Architecture prefix. loadInto puts one RouteMeta per
 * path into the atlas map passed in by the caller; nothing else is kept or returned.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eltenor.tenement.base.architecture.base.SuccessResultActivity;
import com.eltenor.tenement.base.architecture.photo.PhotoListActivity;
import com.eltenor.tenement.base.architecture.photo.PhotoPreviewActivity;

import java.util.Map;

public class ARouter$$Group$$Architecture implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its mixed case, and the path argument is the same string lowercased. The group
    // argument is the key's first segment lowercased, so /Architecture/ActivityPhotoList pairs
    // with group architecture.
    atlas.put("/Architecture/ActivityPhotoList", RouteMeta.build(RouteType.ACTIVITY, PhotoListActivity.class, "/architecture/activityphotolist", "architecture", null, -1, Integer.MIN_VALUE));
    atlas.put("/Architecture/ActivityPhotoPreview", RouteMeta.build(RouteType.ACTIVITY, PhotoPreviewActivity.class, "/architecture/activityphotopreview", "architecture", null, -1, Integer.MIN_VALUE));
    atlas.put("/Architecture/ActivitySuccessResult", RouteMeta.build(RouteType.ACTIVITY, SuccessResultActivity.class, "/architecture/activitysuccessresult", "architecture", null, -1, Integer.MIN_VALUE));
  }
}
