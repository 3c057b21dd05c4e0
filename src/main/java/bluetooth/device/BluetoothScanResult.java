/*
 * Holds one Bluetooth scan hit: the device, its signal strength, the advertised bytes and a
 * timestamp. It is an Android Parcelable, so it can travel in Intents and Bundles. The public
 * constructor sets the fields directly, while CREATOR rebuilds an instance through the Parcel
 * constructor. The getters that read from the device return null, or an empty display name, when
 * no device was given.
 */
package bluetooth.device;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

public class BluetoothScanResult implements Parcelable {
    private BluetoothDevice device;
    private int rssi;
    private long timestamp;
    private byte[] data;

    /**
     * 扫描结果构造方法
     *
     * @param device    蓝牙设备
     * @param rssi      信号强度
     * @param data      附带的数据
     * @param timestamp 时间戳
     */
    public BluetoothScanResult(BluetoothDevice device, int rssi, byte[] data, long timestamp) {
        this.device = device;
        this.data = data;
        this.rssi = rssi;
        this.timestamp = timestamp;
    }

    /**
     * Reads device, data, rssi and timestamp in exactly the order writeToParcel writes them; if
     * one order changes without the other, every field read after the change gets the wrong bytes.
     */
    protected BluetoothScanResult(Parcel in) {
        device = in.readParcelable(BluetoothDevice.class.getClassLoader());
        data = in.createByteArray();
        rssi = in.readInt();
        timestamp = in.readLong();
    }

    // 返回设备信息
    public BluetoothDevice getDevice() {
        return device;
    }

    /**
     * Name and address are joined with no separator between them.
     */
    public String getDisplayName() {
        return device != null ? device.getName() + device.getAddress() : "";
    }

    public String getAddress() {
        return device != null ? device.getAddress() : null;
    }

    public String getName() {
        return device != null ? device.getName() : null;
    }

    public int getRssi() {
        return rssi;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(device, flags);
        dest.writeByteArray(data);
        dest.writeInt(rssi);
        dest.writeLong(timestamp);
    }

    public static final Creator<BluetoothScanResult> CREATOR = new Creator<BluetoothScanResult>() {
        @Override
        public BluetoothScanResult createFromParcel(Parcel in) {
            return new BluetoothScanResult(in);
        }

        @Override
        public BluetoothScanResult[] newArray(int size) {
            return new BluetoothScanResult[size];
        }
    };
}
