/*
 * A lazily created singleton that starts the Heytap push SDK, and the Honor push SDK when the
 * device supports it, then picks one push provider. init3 builds the candidates in a fixed
 * priority order and keeps the first whose isAvailable check passes for the context. If none
 * passes, the earlier choice stays, which is null on the first call.
 */
package push.manager;

import android.content.Context;

import com.heytap.msp.push.HeytapPushManager;
import com.hihonor.push.sdk.HonorPushClient;
import com.meltevel.community.common.util.LogUtils;

import com.eltenor.tenement.platform.push.platform.oppo.OppoPushService;

import lc.HonorPushService;
import push.HuaweiPushHelper;
import push2.XiaomiPushPlatform;
import vendor.VendorPushProvider;

import java.util.ArrayList;
import java.util.List;

public class PushManager2 {
    private static final String TAG = "b";

    private PushProvider provider;
    protected volatile static PushManager2 instance;

    private PushManager2() {
    }

    public static PushManager2 getInstance() {
        // Double-checked locking: the volatile field lets threads that skip the lock see the fully
        // built instance.
        if (instance == null) {
            synchronized (PushManager2.class) {
                if (instance == null) {
                    instance = new PushManager2();
                }
            }
        }
        return instance;
    }

    /**
     * List order is priority order, so an earlier entry wins when more than one provider is
     * available.
     */
    private List<PushProvider> createProviders() {
        List<PushProvider> ps = new ArrayList<>();
        ps.add(new XiaomiPushPlatform());
        ps.add(new OppoPushService());
        ps.add(new HuaweiPushHelper());
        ps.add(new VendorPushProvider());
        ps.add(new HonorPushService());
        return ps;
    }

    public void init3(Context context) {
        HeytapPushManager.init(context, false);

        if (HonorPushClient.getInstance().checkSupportHonorPush(context)) {
            HonorPushClient.getInstance().init(context, false);
        }

        // 选用第一个可用的推送提供者，没有可用的则保留原值
        List<PushProvider> ps = createProviders();
        for (PushProvider t : ps) {
            if (!t.isAvailable(context)) continue;
            provider = t;
            break;
        }
        LogUtils.log(TAG, "init, pushProvider: " + provider);

    }

}
