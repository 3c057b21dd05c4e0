// Stand-in for the RongCloud RTC SDK (cn.rongcloud.rtc, not served; its media engine is native): stream sizes.
package cn.rongcloud.rtc.base;

public enum RCRTCStreamType { NORMAL, TINY }
