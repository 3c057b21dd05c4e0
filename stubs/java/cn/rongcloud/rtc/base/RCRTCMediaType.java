// Stand-in for the RongCloud RTC SDK (cn.rongcloud.rtc, not served; its media engine is native): media types.
package cn.rongcloud.rtc.base;

public enum RCRTCMediaType { AUDIO, VIDEO }
