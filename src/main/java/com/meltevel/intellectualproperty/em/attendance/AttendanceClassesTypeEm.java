/*
 * Attendance shift types with integer codes 0 to 2 and display labels; fromCode maps a stored code
 * back to its constant.
 */
package com.meltevel.intellectualproperty.em.attendance;

public enum AttendanceClassesTypeEm {
	Fixed(0, "固定班"),				//固定班次
	Scheduling(1, "排班"),			//排班
	Freedom(2, "自由工时"),			//自由工时
	;
	AttendanceClassesTypeEm(int code, String label){
		this.code = code;
		this.label = label;
	}
	private int code;
	private String label;

	/**
	 * Scans values() in order; any code other than 0, 1 or 2 returns null.
	 */
	public static AttendanceClassesTypeEm fromCode(int code){
		for (AttendanceClassesTypeEm em : AttendanceClassesTypeEm.values()){
			if (em.getCode() == code)
				return em;
		}
		return null;
	}

	public String getLabel() {
		return label;
	}

	public int getCode() {
		return code;
	}
}
