/*
 * Holds one shared long constant, whose value 15L * 1000L is 15000.
 */
package com.eltenor.tenement.platform.ble.me202.constants;

public class Me202Constants {

    /**
     * 心跳间隔
     */
    public static final long HEARTBEAT_INTERVAL = 15L * 1000L;

}
