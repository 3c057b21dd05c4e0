/*
 * Attendance result states with codes 0 to 3 and labels; fromCode turns a stored code back into a
 * constant.
 */
package com.meltevel.intellectualproperty.em.attendance;

/**
 * 考勤结果状态
 * 
 */
public enum AttendanceResultTypeEm {
	NotClockIn(0, "未打卡"),			//未打卡
	Normal(1, "正常"),				//正常
	Late(2, "迟到"),					//迟到
	Leave(3, "早退"),					//早退
	;
	AttendanceResultTypeEm(int code, String label){
		this.code = code;
		this.label = label;
	}
	private int code;
	private String label;

	/**
	 * Linear scan; a code outside 0 to 3, such as 4, yields null, so callers must check.
	 */
	public static AttendanceResultTypeEm fromCode(int code){
		for (AttendanceResultTypeEm em: AttendanceResultTypeEm.values()){
			if (em.getCode() == code){
				return em;
			}
		}
		return null;
	}
	
	public int getCode(){
		return code;
	}
	
}
