/*
 * Runnable that builds a client-info-update request, attaches an "imei_md5" entry and a "space_id"
 * entry to its extra map when each value is available, hands the map to ax, and sends the request
 * through an as a Notification.
 */
package com.xiaomi.mipush.sdk;

import android.text.TextUtils;

import com.xiaomi.push.ax;
import com.xiaomi.push.bm;
import com.xiaomi.push.hj;
import com.xiaomi.push.ht;
import com.xiaomi.push.i_2;
import com.xiaomi.push.ii;
import com.xiaomi.push.l;
import com.xiaomi.push.service.at;

import java.util.HashMap;

final class MiPushClient$3
  implements Runnable
{
  @Override
  public void run()
  {
    // The request is built only when l.d() is false and either i_2.f yields a non-null value or ax
    // reports true.
    if ((!l.d()) && ((i_2.f(MiPushClient.sContext) != null) || (ax.a(MiPushClient.sContext).a())))
    {
      ii request = new ii();
      request.b(b.a_5(MiPushClient.sContext).a_6());
      request.c(ht.ClientInfoUpdate.a_5);
      request.a(at.a());
      // A fresh map is required because every later put goes into request.a_6().
      request.a(new HashMap());
      String imeiMd5 = "";
      String imei = i_2.f(MiPushClient.sContext);
      if (!TextUtils.isEmpty(imei)) {
        imeiMd5 = "" + bm.a(imei);
      }
      String extraId = i_2.h(MiPushClient.sContext);
      if ((!TextUtils.isEmpty(imeiMd5)) && (!TextUtils.isEmpty(extraId))) {
        // The extra id is appended only when the first value is non-empty, giving "A,B" for A and
        // B.
        imeiMd5 = imeiMd5 + "," + extraId;
      }
      if (!TextUtils.isEmpty(imeiMd5)) {
        request.a_6().put("imei_md5", imeiMd5);
      }
      // ax receives the map before "space_id" is added.
      ax.a(MiPushClient.sContext).a(request.a_6());
      i_2.a(MiPushClient.sContext, request.a_10);
      int spaceId = i_2.a();
      // a negative value means no space id is available
      if (spaceId >= 0) {
        request.a_6().put("space_id", Integer.toString(spaceId));
      }
      an.a(MiPushClient.sContext).a(request, hj.Notification, false, null);
    }
  }
}
