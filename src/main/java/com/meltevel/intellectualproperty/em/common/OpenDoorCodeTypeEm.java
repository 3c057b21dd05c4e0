/*
 * Door access code types with codes 1 to 3, mapped back from an integer by fromCode.
 */
package com.meltevel.intellectualproperty.em.common;

/**
 * 门禁码类型
 * 
 */
public enum OpenDoorCodeTypeEm {
	Visitor(1),							//访客
	Owner(2),							//业主
	PropertyManager(3),					//物业管理员
	;
	OpenDoorCodeTypeEm(int code){
		this.code = code;
	}
	
	private int code;
	
	/**
	 * Returns null for any code other than 1, 2 or 3.
	 */
	public static OpenDoorCodeTypeEm fromCode(int code){
		for (OpenDoorCodeTypeEm em : OpenDoorCodeTypeEm.values()){
			if (em.getCode() == code)
				return em;
		}
		return null;
	}
	
	public int getCode(){
		return code;
	}
}
