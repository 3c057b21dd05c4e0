/*
 * Gender values with labels and codes, where code 0 is SECRECY even though it is declared last.
 */
package com.meltevel.intellectualproperty.em.base;

public enum GenderEm {
	MALE("男" ,1),
	FEMALE("女" ,2),
	SECRECY("保密" ,0),
	;

	public String label;
	public int code;

	GenderEm(String label ,int code){
		this.label = label;
		this.code = code;
	}

	public static String getLabelByCode(Integer code){
		if ( code == null ) return "";
		for ( GenderEm t : values() ){
			if ( code == t.code ) return t.label;
		}
		// An unknown code gives an empty string, the same as null.
		return "";
	}

}
