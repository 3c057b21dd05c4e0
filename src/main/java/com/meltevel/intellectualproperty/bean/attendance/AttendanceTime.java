/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.meltevel.intellectualproperty.bean.attendance;

public class AttendanceTime {
}
