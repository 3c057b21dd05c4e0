package com.meltevel.call.rtc2.constant;

/** The call signals that the app answers a door station with, by their status code. */
public enum SendHandleMessageStatus {
    InviteConfirm(1), AnswerOfAudio(2), AnswerOfVideo(3), Reject(4), Busy(5), HangUp(6);

    private final int code;

    SendHandleMessageStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
