package com.meltevel.call.rtc2.constant;

/** The two formats that door stations send call signals in: the custom DLY message, or a text message. */
public enum MessageType { DLYMessage, TextMessage }
