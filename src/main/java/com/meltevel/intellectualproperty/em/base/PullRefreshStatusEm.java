/*
 * Three list loading states with public integer codes 1 to 3.
 */
package com.meltevel.intellectualproperty.em.base;

public enum PullRefreshStatusEm {
	INIT(1),
	REFRESH(2),
	LOADMORE(3),
	;
	PullRefreshStatusEm(int code){
		this.code = code;
	}
	public int code;
}
