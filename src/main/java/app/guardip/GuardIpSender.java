package app.guardip;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.bean.entity.menu.IpBean;
import com.eltenor.tenement.base.architecture.utils.DebugLog;

import org.greenrobot.eventbus.EventBus;

import java.util.LinkedList;
import java.util.Queue;

import app.bluetooth.BleManager;
import app.bluetooth.BleWriter;

/**
 * Sets a door controller's wired network over Bluetooth: connects to the controller, writes the
 * address type (0 DHCP, 1 static: BleWriter.setIpType, command 0xd0 / 0xa1) and, for a static
 * address, the address, mask, gateway and DNS one after the other (command 0xd0 with the field's
 * code 0xa2..0xa5), each after the controller acknowledged the previous one (0xd0 answer with
 * status 0xa0). When the last one is acknowledged, Event.IP_OK is posted.
 */
public class GuardIpSender implements BleManager.BleCallback {

    private static final byte IP_COMMAND = (byte) 0xd0;
    private static final byte ACK = (byte) 0xa0;
    private static final byte[] FIELD_CODES = {(byte) 0xa2, (byte) 0xa3, (byte) 0xa4, (byte) 0xa5};

    private static GuardIpSender instance;
    private final Queue<String> fields = new LinkedList<>();
    private Queue<byte[]> packets = new LinkedList<>();
    private byte ipType;
    private int fieldIndex;

    public static GuardIpSender getInstance() {
        synchronized (GuardIpSender.class) {
            if (instance == null) {
                instance = new GuardIpSender();
            }
        }
        return instance;
    }

    /** type 0: DHCP (ipBean unused), 1: the static address of ipBean. */
    public void sendIp(IpBean ipBean, byte type, String address) {
        ipType = type;
        fieldIndex = 0;
        fields.clear();
        packets = new LinkedList<>();
        if (type == 1 && ipBean != null) {
            fields.add(ipBean.getIpAdress());
            fields.add(ipBean.getIpCode());
            fields.add(ipBean.getIpNet());
            fields.add(ipBean.getIpDNS());
        }
        BleManager.getInstance().setConnectTimeout(-1L).connectWithCallback(address, this);
    }

    @Override
    public void onDescriptorWritten(BluetoothGatt gatt, BluetoothGattCharacteristic writeCharacteristic) {
        BleWriter.getInstance(gatt, writeCharacteristic).setIpType(ipType);
    }

    @Override
    public void onDataReceived(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
                               BluetoothGattCharacteristic writeCharacteristic) {
        byte[] res = characteristic.getValue();
        if (res == null || res.length < 5 || res[2] != IP_COMMAND || res[4] != ACK) {
            return;
        }
        String next = fields.poll();
        if (next == null) {
            DebugLog.log("门禁IP设置成功");
            EventBus.getDefault().post(new BaseEvent(Event.IP_OK));
            BleManager.getInstance().resetConnection();
            return;
        }
        packets = BleWriter.getInstance(gatt, writeCharacteristic).sendIpCommand(next, FIELD_CODES[fieldIndex++]);
    }

    @Override
    public void onCharacteristicWritten(BluetoothGatt gatt, BluetoothGattCharacteristic writeCharacteristic) {
        if (packets != null && !packets.isEmpty()) {
            BleWriter.getInstance(gatt, writeCharacteristic).writeBytes(packets.poll());
        }
    }

    @Override
    public void onDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord) {
    }

    @Override
    public void onConnectTimeout() {
        BleManager.getInstance().resetConnection();
    }

    @Override
    public void onScanStopped() {
    }
}
