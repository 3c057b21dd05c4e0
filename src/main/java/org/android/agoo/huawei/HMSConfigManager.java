/*
 * Keeps one process-wide copy of the HMS push token and fills it on demand from the push SDK's
 * cached token info. getToken returns the held token if set. Otherwise it parses the cache and
 * keeps the token only when the cache's push type is HUAWEI, returning an empty string if not.
 * cleanToken empties it so the next getToken reads the cache again.
 */
package org.android.agoo.huawei;

import android.content.Context;

import com.meltevel.community.common.util.StringUtils;

import io.rong.push.PushType;
import io.rong.push.common.PushCacheHelper;

/**
 * 华为配置
 */
public class HMSConfigManager {
  /**
   * volatile so the unlocked first check in getInstance cannot see a partly built instance.
   */
  private volatile static HMSConfigManager mInstance = null;
  private String mToken = "";

  public static HMSConfigManager getInstance() {
    if (null == mInstance) {
      synchronized (HMSConfigManager.class) {
        if (null == mInstance) {
          mInstance = new HMSConfigManager();
        }
      }
    }

    return mInstance;
  }

  private HMSConfigManager() {
  }

  public void cleanToken() {
    mToken = "";
  }

  public String getToken(Context context) {
    if (!StringUtils.isEmpty(mToken)) {
      return mToken;
    } else {
      try {
        // cached token info has the form "<pushType>|<token>"
        String token = PushCacheHelper.getInstance().getCachedTokenInfo(context);
        if (!StringUtils.isEmpty(token)) {
          // split takes a regex, so the pipe is escaped; "<type>|abc" yields ["<type>", "abc"].
          String[] strPf = token.split("\\|");
          // A token cached for another push type is ignored, leaving mToken unchanged.
          if (PushType.getType(strPf[0]) == PushType.HUAWEI) {
            mToken = strPf[1];
          }
        }
      } catch (Exception e) {
        // malformed cache: keep the current token
      }

      return mToken;
    }
  }
}
