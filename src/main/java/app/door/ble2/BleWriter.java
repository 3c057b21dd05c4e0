/*
 * Frames outgoing commands for a door access module and writes them to a BLE characteristic.
 * buildWriteCommand lays out a frame, cuts it into packets of at most 20 bytes with splitPackets,
 * writes the first packet at once and leaves the rest in the returned queue. sendStatusQuery
 * writes a fixed 6-byte frame in a single write. The gatt and characteristic are static and are
 * replaced on every getInstance call, so all callers share the last pair passed in.
 */
package app.door.ble2;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.LinkedList;
import java.util.Queue;

/**
 * 蓝牙写数据
 */

public class BleWriter {
    private String tag = "DoorBleWrite";

    private final byte startFlag = (byte)0x7F;
    private final byte protocolVersion = (byte)0x20;

    private static BluetoothGatt gatt;
    private byte[] writeBuffer;
    /**
     * The same queue object is returned by buildWriteCommand, so a later build clears packets that
     * a caller may still be draining.
     */
    private Queue<byte[]> pendingPackets = new LinkedList<>();

    private static BluetoothGattCharacteristic characteristic;

    public static BleWriter instance;

    /**
     * Creates the single instance lazily without locking, and overwrites the static gatt and
     * characteristic on every call, even when the instance already exists.
     */
    public static BleWriter getInstance(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        if (instance == null) {
            instance = new BleWriter();
        }
        BleWriter.gatt = gatt;
        BleWriter.characteristic = characteristic;
        return instance;
    }

    /**
     * 将发送数据分割成20字节包,并放入队列里
     */
    public Queue<byte[]> splitPackets(byte[] data){
        Queue<byte[]> packets = new LinkedList<>();

        if (data != null) {
            int offset = 0;
            byte[] lastPacket;

            // Each pass copies the tail from offset and takes up to 20 bytes of it. For example,
            // 45 bytes give packets of 20, 20 and 5. A null array yields an empty queue, but an
            // empty array yields one empty packet because the do-while body runs once.
            do {
                lastPacket = new byte[data.length - offset];
                System.arraycopy(data,offset,lastPacket,0,data.length - offset);

                byte[] mPacket;
                if (lastPacket.length <= 20) {

                    mPacket = new byte[lastPacket.length];
                    System.arraycopy(lastPacket, 0, mPacket, 0, lastPacket.length);
                    offset += lastPacket.length;

                } else {

                    mPacket = new byte[20];
                    System.arraycopy(data, offset, mPacket, 0, 20);
                    offset += 20;
                }

                packets.offer(mPacket);
            } while (offset < data.length);

        }
        return packets;
    }

    /**
     * 向BLE写发送数据
     *
     * @param data 需要写出的数据
     */
    public void sendBytes(byte[] data) {
        // Returns without writing if the data or either static handle is missing, and the boolean
        // from writeCharacteristic is not passed back to the caller.
        if (data == null || gatt == null || characteristic == null) {
            return;
        }

        characteristic.setValue(data);
        boolean writeOk = gatt.writeCharacteristic( characteristic);
        new StringBuilder().append("  --->> 开始向蓝牙写数据------------------  ").append( writeOk);
    }

    /**
     * 将打包的数据发送给电子门禁模块
     *
     * @param msg  （产品SN码  或 门禁密码）
     * @param Type 门禁模块类型
     * @param cmd  （写数据/配置 指令）
     */
    public Queue<byte[]> buildWriteCommand(String msg, byte Type, byte cmd) {

        // The check byte starts from this seed and is XORed with the command, the length byte,
        // every message byte and the type. The start flag and version are not included.
        byte checkFactor = 0x5f;

        // msg must not be null, and getBytes uses the platform default charset. The frame is the
        // message bytes plus 6. For example, a 2-byte message gives 8 bytes: start, version, cmd,
        // 3, the two message bytes, Type and the check byte.
        writeBuffer = new byte[msg.getBytes().length + 6];

        new StringBuilder().append("写数据指令---------------------------------------------------------------").append( cmd);
        checkFactor = (byte)(checkFactor ^ cmd);

        writeBuffer[0] = startFlag;
        writeBuffer[1] = protocolVersion;
        writeBuffer[2] = cmd;
        // Counts the message plus the type byte. The cast wraps, so a 255-byte message stores 0.
        writeBuffer[3] = (byte)(msg.getBytes().length + 1);
        checkFactor = (byte)(checkFactor ^ writeBuffer[3]);

        byte[] temp = msg.getBytes();
        for (int i = 0; i < temp.length; i++) {
            writeBuffer[i + 4] = temp[i];
            checkFactor = (byte)(checkFactor ^ temp[i]);
        }

        writeBuffer[msg.getBytes().length + 4] = Type;
        checkFactor = (byte)(checkFactor ^ writeBuffer[msg.getBytes().length + 4]);

        writeBuffer[msg.getBytes().length + 5] = checkFactor;

        pendingPackets.clear();
        pendingPackets.addAll(splitPackets(writeBuffer));

        if (pendingPackets != null) {
            if (!pendingPackets.isEmpty()) {
                // Only the first packet is written here, and the others stay in the queue for the
                // caller.
                sendBytes(pendingPackets.poll());
            }
        }

        return pendingPackets;
    }

    /**
     * 获取电子门禁当前的状态
     */
    public void sendStatusQuery() {

        writeBuffer = new byte[6];
        writeBuffer[0] = startFlag;
        writeBuffer[1] = 64;
        writeBuffer[2] = 111;
        writeBuffer[3] = 1;
        writeBuffer[4] = 1;

        // Unlike buildWriteCommand, this check byte has no seed and covers bytes 0 to 4, including
        // the start flag.
        byte panduan = 0x00;
        for (int i = 0; i < 5; i++) {
            panduan = (byte)(writeBuffer[i] ^ panduan);
        }
        writeBuffer[5] = panduan;


        new StringBuilder().append("--->> write 数据：").append(writeBuffer);

        sendBytes(writeBuffer);
    }
}
