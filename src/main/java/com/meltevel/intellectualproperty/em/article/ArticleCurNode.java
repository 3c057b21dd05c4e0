/*
 * Lists the current stages of an article, each with a fixed integer code from 1 to 3.
 */
package com.meltevel.intellectualproperty.em.article;

/**
 * 当前节点
 *
 */
public enum ArticleCurNode {
	HouseHoldCheck(1),		//住户审核
	PropertyCheck(2),		//物业审核
	Release(3),				//发布
	;

	ArticleCurNode(int code){
		this.code = code;
	}
	private int code;		//value

	public int getCode() {
		return code;
	}
}
