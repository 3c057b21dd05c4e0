/*
 * The static parse method turns JSON text into a message holding a status and, for status 0, call
 * details copied from the nested data object into a CallInfo. Rejected or failing input yields
 * null rather than an exception.
 */
package com.meltevel.talkback.rc.rtc.message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.meltevel.talkback.rc.rtc.bean.CallInfo;

import java.io.Serializable;

public class TenetRTCMessage implements Serializable {
	
	private int status;
	private CallInfo callInfo;
	
	/**
	 * 解析RTC消息
	 * 
	 * @param content JSON格式的字符串
	 * @return TenetRTCMessage，无法解析时为null
	 */
	public static TenetRTCMessage parse(String content) {
		try {
			if (content == null || content.isEmpty()) {
				return null;
			}

			JSONObject jsonObj = JSON.parseObject(content);
			// getIntValue gives 0 for a missing key, so the key check keeps such text from passing
			// as a status 0 call.
			if (jsonObj == null || !jsonObj.containsKey("status")) {
				return null;
			}
			//仅处理状态0、3、4，状态0时附带通话信息
			int status = jsonObj.getIntValue("status");
			if (status == 0 || status == 3 || status == 4) {
				TenetRTCMessage msg = new TenetRTCMessage();
				msg.setStatus(status);
				
				if (status == 0) {
					// Status 0 requires a data key, but an empty data value still returns the
					// message, with callInfo left null.
					if (!jsonObj.containsKey("data")) {
						return null;
					}
					CallInfo callInfo = new CallInfo();
					String dataString = jsonObj.getString("data");
					if(dataString != null && dataString.length() > 0){
						JSONObject dataJsonObj = JSON.parseObject(dataString);
						callInfo.setPropertyId(dataJsonObj.getString("punitId"));
						callInfo.setCommunityName(dataJsonObj.getString("xiaoQuName"));
						callInfo.setChannelName(dataJsonObj.getString("cname")); //通道名称
						callInfo.setChannelId(dataJsonObj.getInteger("channelId")); //通道ID
						// The is_call_control value supplies the device type code that CallInfo
						// turns into a label.
						callInfo.setDeviceType(dataJsonObj.getInteger("is_call_control"));
						callInfo.setRoomId(dataJsonObj.getString("roomId")); //房间Id
						msg.setCallInfo(callInfo);
					}
				}
				
				return msg;
			}
			
		} catch (Exception e) {
			// Any parse or conversion error is printed and falls through to the null return, the
			// same result as an unhandled status such as 1.
			e.printStackTrace();
		}
		
		return null;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public CallInfo getCallInfo() {
		return callInfo;
	}

	public void setCallInfo(CallInfo callInfo) {
		this.callInfo = callInfo;
	}
	
}
