/*
 * Drives a Bluetooth LE exchange with an access device through the shared BleManager, acting as
 * its callback. startScan saves the pending power mode and starts a name-filtered scan.
 * onDeviceFound connects when a device's colon-stripped address equals TransferBlockActivity.mac.
 * Once the descriptor write completes, the saved mode is sent with setPowerLevel, and
 * onDataReceived reads the reply and posts BOLOCK_OK or BLOCK_FAIL on the EventBus. A scan stop or
 * a connect timeout posts BLOCK_FAIL and resets the connection.
 */
package ble.block;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.text.TextUtils;

import app.bluetooth.BleManager;
import app.bluetooth.BleWriter;

import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.architecture.utils.ByteUtils;
import com.eltenor.tenement.base.architecture.utils.DebugLog;
import com.eltenor.tenement.module.menu.block.TransferBlockActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BlockBleManager implements BleManager.BleCallback{
	public static BlockBleManager instance;
	public String logTag = "Block";
	/**
	 * Compared with byte 2 of each reply in onDataReceived.
	 */
	private byte commandCode = (byte)0xd0;
	/**
	 * Set by startScan and read only in onDescriptorWritten, so startScan must run first for each
	 * exchange.
	 */
	private byte pendingMode;
	/**
	 * Devices already seen in the current scan; startScan clears it, so each device is checked
	 * against the target at most once per scan.
	 */
	private List<BluetoothDevice> list_device = new ArrayList<>();

	/**
	 * Creates the single instance lazily inside a lock on the class, so concurrent first calls get
	 * the same object.
	 */
	public static BlockBleManager getInstance(){
		synchronized (BlockBleManager.class){
			if(instance == null){
				instance = new BlockBleManager();
			}
		}
		return instance;
	}

	public static void stopScan() {
		BleManager.getInstance().stopLeScan();
	}

	@Override
	public void onScanStopped() {
		EventBus.getDefault().post(new BaseEvent(Event.BLOCK_FAIL));
		BleManager.getInstance().resetConnection();
	}


	@Override
	public void onConnectTimeout() {
		EventBus.getDefault().post(new BaseEvent(Event.BLOCK_FAIL));
		BleManager.getInstance().resetConnection();
	}


	@Override
	public void onDescriptorWritten(BluetoothGatt gatt, BluetoothGattCharacteristic writeGattCharacteristic) {
		// Sends the mode saved by startScan over the write characteristic handed in by BleManager.
		BleWriter.getInstance(gatt, writeGattCharacteristic).setPowerLevel(pendingMode);
	}

	@Override
	public void onDeviceFound(BluetoothDevice device, int RSSI, byte[] scanRecord) {
		DebugLog.log(TransferBlockActivity.mac + "scanResult 设备地址 ------ " + device.getAddress() + "--name" + device.getName());
		// 去掉冒号后的地址与目标 MAC 一致时停止扫描并连接

		String macStr = device.getAddress();
		if (!TextUtils.isEmpty(macStr)) {
			// For example, "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF" before it is compared with
			// the target.
			macStr = macStr.replace(":", "");
			if (!list_device.contains(device)) {
				list_device.add(device);
				if (macStr.equals(TransferBlockActivity.mac)) {
					try{
						stopScan();
						// Scanning stops before the connect, and the 5000 ms timeout set here
						// applies to this connection.
						BleManager.getInstance().setConnectTimeout(5000).connect(device.getAddress());
						DebugLog.log("Block-----扫描选中的门禁名称："+device.getName()+ "/" + device.getAddress());
					}catch (Exception ex){
						ex.printStackTrace();
					}

				}
			}
		}
	}


	@Override
	public void onDataReceived(BluetoothGatt gatt, BluetoothGattCharacteristic writeGattCharacteristic, BluetoothGattCharacteristic readGattCharacteristic) {
		// 处理蓝牙门禁回复的指令
		byte[] res = writeGattCharacteristic.getValue();

		String res_str = "";
		try {
			// Builds a log string with each byte as a signed int, so 0xd0 prints as -48.
			for (int i = 0; i < res.length; i++) {
				int res_str_ = res[i];
				res_str += res_str_ + "  ";
			}
			DebugLog.log(logTag + "原始数据: " + res_str);

			// A reply shorter than five bytes throws at these indexes; the catch below only logs
			// it, and no event is posted.
			int dateLength = res[3];
			DebugLog.log(logTag + "数据长度: " + ((dateLength & 0XFF)));
			// When byte 2 equals commandCode, a byte 4 of 0xa0 posts BOLOCK_OK and any other value
			// posts BLOCK_FAIL. Byte 2 of 0xe5 with a byte 4 of zero also posts BOLOCK_OK.
			if (commandCode == res[2]) {
				if (((byte)0xa0) == res[4]) {
					DebugLog.log(logTag + "蓝牙功率设置成功");
					EventBus.getDefault().post(new BaseEvent(Event.BOLOCK_OK));
				}else{
					EventBus.getDefault().post(new BaseEvent(Event.BLOCK_FAIL));
				}
			}

			//巡更功率设置应答
			if (res[2]==(byte)0xe5&&res[4] == 0) {
				DebugLog.log(logTag + "巡更功率设置成功");
				EventBus.getDefault().post(new BaseEvent(Event.BOLOCK_OK));
			}
		} catch (Exception e) {
			DebugLog.log(logTag + e.getMessage());
		}

	}


	@Override
	public void onCharacteristicWritten(BluetoothGatt gatt, BluetoothGattCharacteristic writeGattCharacteristic) {
		DebugLog.log(logTag + "写数据回调：" + ByteUtils.bytesToHex(writeGattCharacteristic.getValue()));
	}

	public void startScan(byte pm, int type) {
		list_device.clear();
		pendingMode = pm;
		DebugLog.log(logTag+ "正在扫描门禁--------------------------------------------------");
		// Type 0 scans for two names with a 10 s scan timeout. Any other type scans for one name
		// with a 5 s scan timeout and a 20 s connect timeout.
		if(type==0) {
			BleManager.getInstance().setScanTimeout(10000).startScanByName("TbleAccess01", "TBLE-03", this);
		}else{
			BleManager.getInstance().setScanTimeout(5000).setConnectTimeout(20000).startScan("TBLE-04", this, true);
		}

		DebugLog.log("Block  ---------------------- startScanByName");
	}

}
