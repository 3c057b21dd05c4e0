/*
 * Sends an open-door command for a door device through a caller-supplied listener, formatting the
 * serial as a colon-separated MAC and choosing the brand argument from the device name.
 */
package app.widget2;

import com.eltenor.tenement.base.bean.entity.menu.GuardMac;
import com.meltevel.community.common.util.LogUtils;
import com.meltevel.community.common.util.StringUtils;

public class DoorOpener {

        /**
     * 发起开门指令
     *
     * @param guardMac 门禁机
     */
    public static void sendOpenDoor(GuardMac guardMac, DoorCommandListener listener) {
        if (guardMac == null) return;
        String mac = formatMac(guardMac.getSn());
        String deviceName = guardMac.getDeviceName();
        LogUtils.v("发送开门 [Mac: " + mac + ", DeviceName: " + deviceName + ", Type: " + guardMac.getDtype() + "]");
        // A name with at least two dash-separated parts that contains "DELY-" passes its second
        // part as brand, e.g. "DELY-X1" gives "X1"; every other case passes the raw serial there.
        // isOpenAll is always false.
        if (!StringUtils.isEmpty(deviceName)) {
            String[] result = deviceName.split("-");
            if (result != null && result.length >= 2) {
                if (deviceName.indexOf("DELY-") != -1) {
                    String brand = deviceName.split("-")[1];
                    listener.sendCommand(mac, brand, false);
                } else {
                    listener.sendCommand(mac, guardMac.getSn(), false);
                }
            } else {
                listener.sendCommand(mac, guardMac.getSn(), false);
            }
        } else {
            listener.sendCommand(mac, guardMac.getSn(), false);
        }
    }

    public interface DoorCommandListener {
        void sendCommand(String mac, String brand, boolean isOpenAll);
    }

    /**
     * Colons are inserted every two characters: "AABBCCDDEEFF" becomes "AA:BB:CC:DD:EE:FF". A
     * serial under ten characters makes insert throw, and a null serial throws as well.
     */
    private static String formatMac(String mac) {
        StringBuilder sb = new StringBuilder(mac);
        sb.insert(2, ":");
        sb.insert(5, ":");
        sb.insert(8, ":");
        sb.insert(11, ":");
        sb.insert(14, ":");
        return sb.toString();
    }


}
