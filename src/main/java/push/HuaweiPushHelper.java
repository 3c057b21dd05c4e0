/*
 * Provides Huawei push for the Rong PushManager. register runs only when isAvailable detects a
 * Huawei device and the code is in the main process. It then installs a click listener and fetches
 * an HMS token on a background executor. A non-empty token is reported to PushManager and, as
 * HW_TOKEN, to the agoo NotifManager. isAvailable checks brand and manufacturer first, then two
 * system properties read by reflection, then whether the com.huawei.hwid package is installed.
 */
package push;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.agconnect.AGConnectOptions;
import com.huawei.agconnect.AGConnectOptionsBuilder;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.taobao.accs.utl.ALog;
import com.taobao.agoo.BaseNotifyClickActivity;
import com.meltevel.community.common.util.ThreadUtils;
import com.meltevel.community.common.util.ProcessUtils;
import com.meltevel.community.common.util.LogUtils;

import io.rong.push.PushManager;
import io.rong.push.PushType;
import io.rong.push.platform.IPush;
import io.rong.push.pushconfig.PushConfig;

import java.lang.reflect.Method;

import org.android.agoo.control.NotifManager;

import push.manager.PushProvider;

public class HuaweiPushHelper extends PushProvider implements IPush {
  private static final String TAG = "a";

  /**
   * Calls android.os.SystemProperties.get by reflection. Any failure leaves the result as an empty
   * string.
   */
  private String getSystemProperty(String property) {
    String propertyValue = "";
    try {
      @SuppressLint("PrivateApi") Class<?> clazz = Class.forName("android.os.SystemProperties");
      Method method = clazz.getMethod("get", String.class);
      propertyValue = (String) method.invoke(null, property);
    } catch (Exception exp) {
    }

    return propertyValue;
  }

  @Override
  public boolean isAvailable(Context context) {
    String brand = Build.BRAND;
    String manufacturer = Build.MANUFACTURER;
    // Brand and manufacturer must both be "huawei", ignoring case. If either differs, the checks
    // below decide.
    if ("huawei".equalsIgnoreCase(brand) && "huawei".equalsIgnoreCase(manufacturer)) {
      return true;
    }

    try {
      String propertyValue = getSystemProperty("ro.build.version.emui");
      if (!TextUtils.isEmpty(propertyValue)) {
        return true;
      }

      propertyValue = getSystemProperty("hw_sc.build.platform.version");
      if (!TextUtils.isEmpty(propertyValue)) {
        return true;
      }

      // getPackageInfo throws NameNotFoundException when the package is absent. That is caught
      // below, so isAvailable returns false.
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.huawei.hwid", 0);
      return packageInfo != null;
    } catch (Exception exp) {
    }

    return false;
  }

  @Override
  public PushType getPushType() {
    return PushType.HUAWEI;
  }

  /**
   * Reads client/app_id from the AGConnect options and requests a token for scope "HCM". An
   * ApiException sends its status code to PushManager as a request_token error, and other
   * exceptions are logged; both cases return an empty string. It is called only from the executor
   * task in register.
   */
  private String getHuaweiToken(Context context) {
    try {
      AGConnectOptions options = new AGConnectOptionsBuilder().build(context);
      String appId = options.getString("client/app_id");
      ALog.i(TAG, "onToken", "appId", appId);
      String token = HmsInstanceId.getInstance(context).getToken(appId, "HCM");
      LogUtils.v("hms get token, appId: " + appId);
      LogUtils.v("hms get token, token: " + token);
      return token;
    } catch (ApiException exp) {
      PushManager.getInstance().onErrorResponse(context, PushType.HUAWEI, "request_token", exp.getStatusCode());
    } catch (Exception exp) {
      ALog.e(TAG, "getToken failed.", exp);
    }

    return "";
  }

  @Override
  public void register(Context context, PushConfig config, long delay) {
    try {
      // Returns silently on non-Huawei devices, and with a log line outside the main process.
      if (!isAvailable(context)) {
        return;
      }

      if (!ProcessUtils.isMainProcess()) {
        ALog.e(TAG, "register not in main process, return");
        return;
      }

      ALog.i(TAG, "register begin");
      BaseNotifyClickActivity.addNotifyListener(new HuaweiNotifyListener());

      ThreadUtils.getExecutor().execute(new Runnable() {
        @Override
        public void run() {
          String token = getHuaweiToken(context);
          // An empty token, which covers every failed fetch, is reported to neither PushManager
          // nor NotifManager.
          if (!TextUtils.isEmpty(token)) {
            PushManager.getInstance().onReceiveToken(context, PushType.HUAWEI, token);
          }

          if (!TextUtils.isEmpty(token)) {
            ALog.i(TAG, "onToken", "token", token);
            // A new NotifManager is created and initialised with the context before each token
            // report.
            NotifManager notifManager = new NotifManager();
            notifManager.init(context);
            notifManager.reportThirdPushToken(token, "HW_TOKEN");
          }
        }
      });
    } catch (Throwable t) {
      ALog.e(TAG, "register", t);
    }
  }

  /**
   * Supplies the message from a notification-click intent: the string extra "extras". It returns
   * null when the intent is null or the extra cannot be read. toString is built from getMsgSource.
   */
  private static class HuaweiNotifyListener implements BaseNotifyClickActivity.INotifyListener {
    @Override
    public String parseMsgFromIntent(Intent intent) {
      if (intent == null) {
        ALog.e(TAG, "parseMsgFromIntent null");
        return null;
      }

      String data = null;
      try {
        data = intent.getStringExtra("extras");
      } catch (Throwable e) {
        ALog.e(TAG, "parseMsgFromIntent", e);
      }

      return data;
    }

    @Override
    public String toString() {
      return "INotifyListener: " + getMsgSource();
    }

    @Override
    public String getMsgSource() {
      return "huawei";
    }
  }
}
