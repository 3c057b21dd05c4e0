/*
 * Certificate types with public labels and codes 1 to 6, plus a lookup that turns a possibly null
 * code into display text.
 */
package com.meltevel.intellectualproperty.em.base;

/**
 * 证件类型
 */
public enum CertTypeEm {
	IdCard("身份证" ,1),
	Passport("护照" ,2),
	HKCard("港澳通行证" ,3),
	TWCard("台湾通行证" ,4),
	Officer("军官证" ,5),
	Household("户口本" ,6),
	;

	public String label;
	public int code;

	CertTypeEm(String label ,int code){
		this.label = label;
		this.code = code;
	}

	/**
	 * 根据code获取label
	 * @param code
	 * @return code为空返回空串，未匹配则返回“其他证件”
	 */
	public static String getLabelByCode(Integer code){
		if ( code == null ) return "";
		for ( CertTypeEm t : values() ){
			// code is unboxed for this comparison, which is why null is handled before the loop.
			if ( code == t.code ) return t.label;
		}
		return "其他证件";
	}

}
