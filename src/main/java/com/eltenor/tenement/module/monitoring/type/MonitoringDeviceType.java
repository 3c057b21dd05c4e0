/*
 * Two kinds of monitored device: a brake and a door.
 */
package com.eltenor.tenement.module.monitoring.type;

public enum MonitoringDeviceType {
    BRAKE, /*制动*/
    DOOR /*开关门*/
}
