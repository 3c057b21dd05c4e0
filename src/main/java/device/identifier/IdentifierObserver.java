/*
 * Passes each content-change notification on to an IdentifierIdClient, tagged with the id and key
 * given at construction so the client can tell which registration fired; with no client it only
 * logs an error.
 */
package device.identifier;

import android.database.ContentObserver;
import android.util.Log;

/*
    设备识别内容观察者

    监听内容变化通知，并将事件转发给识别客户端处理。
 */
public class IdentifierObserver extends ContentObserver {
    // 识别客户端引用
    public IdentifierIdClient listener;
    // 识别类型标识
    public int id;
    // 识别内容的标识
    public String key;
    // 构造函数，绑定客户端并设置标识信息
    public IdentifierObserver(IdentifierIdClient listener, int id, String key) {
        // With a null Handler, onChange runs on whichever thread delivers the notification.
        super(null);
        this.listener = listener;
        this.id = id;
        this.key = key;
    }

    // 监听到数据变化时触发，通知客户端处理
    @Override
    public void onChange(boolean selfChange) {
        if (listener != null) {
            listener.onContentChange(id, key);
        } else {
            Log.e("VMS_IDLG_SDK_Observer", "mIdentifierIdClient is null");
        }

    }
}
