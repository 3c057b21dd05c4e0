/*
 * Builds framed command packets for a Bluetooth LE characteristic and writes them. Each frame
 * starts with startByte and prefixByte, carries a command byte, a length byte and a payload, and
 * ends with a byte that XORs every byte before it. Frames over 20 bytes are cut into 20-byte
 * chunks. The string and IP senders write the first chunk and return the shared queue holding the
 * rest for the caller to send. getInstance must be called with the connection and characteristic
 * first, because writeBytes silently drops data while either static reference is null.
 */
package app.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.eltenor.tenement.base.architecture.utils.DebugLog;
import com.eltenor.tenement.base.architecture.utils.ByteUtils;

import java.util.LinkedList;
import java.util.Queue;

public class BleWriter {
    /**
     * Created lazily by getInstance, and every call to getInstance replaces the static gatt and
     * characteristic, even when the instance already exists.
     */
    public static BleWriter instance;
    private static BluetoothGatt gatt;
    private static BluetoothGattCharacteristic characteristic;
    private final byte prefixByte = 0x20;
    private final byte startByte = 0x7f;
    private byte[] frame;
    private byte[] lastFrame;
    /**
     * Shared by both queue-based senders and cleared at the start of each, so a new command
     * discards any chunks of the previous one that were not yet sent.
     */
    private Queue<byte[]> queue = new LinkedList<>();

    public BleWriter() {
    }

    public static BleWriter getInstance(BluetoothGatt mgatt, BluetoothGattCharacteristic mcharacteristic) {
        if (instance == null) {
            instance = new BleWriter();
        }
        gatt = mgatt;
        characteristic = mcharacteristic;
        return instance;
    }

    /**
     * Example: a 45-byte packet yields chunks of 20, 20 and 5 bytes. A null packet yields an empty
     * queue, but an empty array still yields one zero-length chunk, because the do-while body runs
     * once.
     */
    public Queue<byte[]> splitPackets(byte[] packet) {
        Queue<byte[]> list = new LinkedList<>();
        if (packet != null) {
            int i = 0;
            do {
                byte[] temp = new byte[packet.length - i];
                System.arraycopy(packet, i, temp, 0, packet.length - i);
                int padLength = temp.length;
                if (padLength <= 20) {
                    byte[] pad = new byte[padLength];
                    System.arraycopy(temp, 0, pad, 0, padLength);  // 最后一包
                    temp = pad;
                    i += padLength;
                } else {
                    byte[] pad = new byte[20];
                    System.arraycopy(packet, i, pad, 0, 20);
                    temp = pad;
                    i += 20;
                }

                DebugLog.log("BleWrite data: " + ByteUtils.bytesToHex(temp));
                list.offer(temp);
            } while (i < packet.length);
        }
        return list;
    }

    /**
     * 向蓝牙设备发送指定的bytes数组的数据
     *
     * @param value 要发送的buytes数组
     */
    public void writeBytes(byte[] value) {
        //未连接设备或设备没有指定的characteristic
        if (value == null || gatt == null || characteristic == null) {
            return;
        }
        DebugLog.log("开始向蓝牙写数据--------------------------------------------------------");
        // The value must be set before writeCharacteristic, which sends whatever the
        // characteristic currently holds; the boolean result of the write is not checked.
        characteristic.setValue(value);
        gatt.writeCharacteristic(characteristic);
    }

    public Queue<byte[]> sendStringCommand(String strContent, byte command) {

        // The payload is encoded with the platform default charset, and only the low 8 bits of its
        // length go into the length byte. The frame is four header bytes, then the payload, then
        // one checksum byte.
        frame = new byte[5 + strContent.getBytes().length];

        DebugLog.log("写数据指令---------------------------------------------------------------" + command);

        frame[0] = startByte;
        frame[1] = prefixByte;
        frame[2] = command;

        byte[] contentBuff = strContent.getBytes();
        frame[3] = (byte) contentBuff.length;

        // Example: command 0x01 with an empty string gives the frame 7F 20 01 00 5E, since 0x7F ^
        // 0x20 ^ 0x01 ^ 0x00 = 0x5E.
        byte crc = (byte) (command ^ startByte ^ prefixByte);
        crc = (byte) (crc ^ (byte) contentBuff.length);

        for (int i = 0; i < contentBuff.length; i++) {
            frame[i + 4] = contentBuff[i];
            crc = (byte) (crc ^ contentBuff[i]);
        }
        frame[4 + contentBuff.length] = crc;

        queue.clear();
        queue.addAll(splitPackets(frame));

        if (!(queue == null || queue.isEmpty())) {
            writeBytes(queue.poll());
        }

        return queue;
    }

    public void setPowerLevel(byte powerLevel) {
        DebugLog.log("开始调节蓝牙功率----------------------------------------------------------------");

        frame = new byte[60];

        frame[0] = startByte;
        frame[1] = prefixByte;             //帧头标识符

        frame[2] = (byte) 0xe5;
        frame[3] = 1;                  //数据长度

        int contentLength = 1;
        // The seed 0xbb equals 0x7F ^ 0x20 ^ 0xE5 ^ 0x01, the XOR of the four header bytes, so the
        // last byte follows the same checksum rule.
        byte crc = (byte) 0xbb;
        for (int i = 0; i < contentLength; i++) {
            frame[i + 4] = powerLevel;
            crc = (byte) (crc ^ powerLevel);
        }
        frame[5] = crc;

        // Only the first 6 of the 60 bytes form the frame. It fits in one chunk, so it is written
        // directly without touching the queue.
        lastFrame = new byte[6];
        System.arraycopy(frame, 0, lastFrame, 0, 6);
        writeBytes(lastFrame);
    }

    public Queue<byte[]> sendIpCommand(String strContent, byte command) {

        frame = new byte[6 + strContent.getBytes().length];

        DebugLog.log("IP相关数据--------------------------------------------------------------\n" + strContent);
        DebugLog.log("IP相关指令---------------------------------------------------------------" + command);

        frame[0] = startByte;
        frame[1] = prefixByte;

        frame[2] = (byte) 0xd0;

        byte[] contentBuff = strContent.getBytes();
        // The length byte counts the sub-command byte at index 4 plus the payload; for example, a
        // 3-byte payload gives 4 and a 9-byte frame.
        frame[3] = (byte) (2 + contentBuff.length - 1);

        byte crc = (byte) (command ^ startByte ^ prefixByte ^ 0xd0);
        crc = (byte) (crc ^ frame[3]);
        frame[4] = command;

        for (int i = 0; i < contentBuff.length; i++) {
            frame[i + 5] = contentBuff[i];
            crc = (byte) (crc ^ contentBuff[i]);
        }
        frame[5 + contentBuff.length] = crc;

        queue.clear();
        queue.addAll(splitPackets(frame));

        if (!(queue == null || queue.isEmpty())) {
            writeBytes(queue.poll());
        }

        return queue;
    }

    public void setIpType(byte ipType) {
        DebugLog.log("IP设置类型----------------------------------------------------------------------");

        frame = new byte[60];

        frame[0] = startByte;
        frame[1] = prefixByte;             //帧头标识符

        frame[2] = (byte) 0xd0;
        int contentLength = 1;
        frame[3] = (byte) (1 + contentLength);       //数据长度

        frame[4] = (byte) 0xa1;

        // 0x2c equals 0x7F ^ 0x20 ^ 0xD0 ^ 0x02 ^ 0xA1, the XOR of the five bytes before the
        // payload.
        byte crc = (byte) 0x2c;

        for (int i = 0; i < contentLength; i++) {
            frame[i + 5] = ipType;
            crc = (byte) (crc ^ ipType);
        }
        frame[6] = crc;

        lastFrame = new byte[7];
        System.arraycopy(frame, 0, lastFrame, 0, 7);
        writeBytes(lastFrame);
    }
}
