package com.meltevel.intellectualproperty.em.article;

/**
 * 公告列表的类型
 * 
 */
public enum ArticleType {
	/**
	 * There is no numeric code. Only the name or ordinal identifies a value, and reordering
	 * changes the ordinal.
	 */
	Release,					//已发布
	Check,						//待审核
}
