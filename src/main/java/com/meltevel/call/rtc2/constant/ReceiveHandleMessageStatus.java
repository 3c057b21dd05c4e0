package com.meltevel.call.rtc2.constant;

/** The call signals that a door station sends, by their status code. */
public enum ReceiveHandleMessageStatus {
    Call(0), HangUp(6), TimeOut(7);

    private final int code;

    ReceiveHandleMessageStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** Null for a code that is no call signal. */
    public static ReceiveHandleMessageStatus ofCode(Integer code) {
        if (code == null) {
            return null;
        }
        for (ReceiveHandleMessageStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return null;
    }
}
