/*
 * Static shortcuts that get the shared IdentifierIdClient for a context and forward each query to
 * it.
 */
package device.identifier;

import android.content.Context;

/*
    设备识别工具封装类

    封装识别客户端的能力，对外提供便捷的静态方法。
 */
public class IdentifierUtil {
    // 获取当前设备的 OAID 值
    public static String getOaid(Context context) {
        return IdentifierIdClient.getInstance(context).getOaid();
    }

    // 查询识别客户端的状态
    public static boolean isTrackingLimited(Context context) {
        return IdentifierIdClient.getInstance(context).isTrackingLimited();
    }
}
