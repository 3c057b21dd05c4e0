/*
 * Registers the watermark module's three camera and gallery screens with ARouter, each as an
 * ACTIVITY route stored with its lower-cased path and the group "watermark".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eltenor.tenement.platform.watermark.ui.activity.CustomWaterMarkCameraActivity;
import com.eltenor.tenement.platform.watermark.ui.activity.CustomWaterMarkGalleryActivity;
import com.eltenor.tenement.platform.watermark.ui.activity.WaterMarkCameraActivity;

import java.util.Map;

/**
 * Route table for the "watermark" group.
 */
public class ARouter$$Group$$WaterMark implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The plain camera route opens WaterMarkCameraActivity, while the two Custom keys open the
    // custom gallery and custom camera classes.
    atlas.put("/WaterMark/ActivityCamera", RouteMeta.build(RouteType.ACTIVITY, WaterMarkCameraActivity.class, "/watermark/activitycamera", "watermark", null, -1, Integer.MIN_VALUE));
    // The gallery exists only as a custom screen; no plain gallery route is registered here.
    atlas.put("/WaterMark/ActivityCustomGallery", RouteMeta.build(RouteType.ACTIVITY, CustomWaterMarkGalleryActivity.class, "/watermark/activitycustomgallery", "watermark", null, -1, Integer.MIN_VALUE));
    atlas.put("/WaterMark/ActivityCustomCamera", RouteMeta.build(RouteType.ACTIVITY, CustomWaterMarkCameraActivity.class, "/watermark/activitycustomcamera", "watermark", null, -1, Integer.MIN_VALUE));
  }
}
