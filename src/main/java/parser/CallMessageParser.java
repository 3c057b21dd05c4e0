package parser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.meltevel.call.rtc2.bean.RTCCallInfo;
import com.meltevel.call.rtc2.constant.ReceiveHandleMessageStatus;
import com.meltevel.call.rtc2.constant.SendHandleMessageStatus;

import io.rong.imlib.model.MessageContent;

/**
 * A call signal in either message format. The signal is JSON: {@code {"status": code, "data":
 * {call info}, "extra": text}}; a message that is no such JSON, or whose code is no call signal,
 * has no status.
 */
public abstract class CallMessageParser {
    private ReceiveHandleMessageStatus status;
    private RTCCallInfo callInfo;
    private String extra;

    protected CallMessageParser() {
    }

    protected void parse(String json) {
        try {
            JSONObject root = JSON.parseObject(json);
            if (root == null) {
                return;
            }
            status = ReceiveHandleMessageStatus.ofCode(root.getInteger("status"));
            JSONObject data = root.getJSONObject("data");
            callInfo = data == null ? new RTCCallInfo() : data.toJavaObject(RTCCallInfo.class);
            extra = root.getString("extra");
        } catch (Exception notASignal) {
            status = null;
        }
    }

    public ReceiveHandleMessageStatus getStatus() {
        return status;
    }

    public RTCCallInfo getCallInfo() {
        return callInfo;
    }

    public String getExtra() {
        return extra;
    }

    /** The answer's content in this parser's format. */
    public MessageContent buildContent(SendHandleMessageStatus status, String extraInfo) {
        JSONObject root = new JSONObject();
        root.put("status", status.getCode());
        if (extraInfo != null) {
            root.put("extra", extraInfo);
        }
        return wrap(root.toJSONString());
    }

    protected abstract MessageContent wrap(String json);
}
