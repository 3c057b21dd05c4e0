/*
 * Query period types for day, month and year with codes 1 to 3 and labels; getLabels turns an
 * array of them into label strings.
 */
package com.meltevel.intellectualproperty.em.common;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询记录时间段
 *
 */
public enum QueryDateTypeEm {
	Day(1, "按天"),                	// 按天
	Month(2, "按月"),               // 按月
	Year(3, "按年");                	// 按年


	QueryDateTypeEm(int code, String label) {
		this.code = code;
		this.label = label;
	}

	private int code;
	private String label;

	/**
	 * Labels keep the array's order, so passing values() gives the day, month and year labels in
	 * that order; an empty array gives an empty list.
	 */
	public static List<String> getLabels(QueryDateTypeEm[] dws) {
		List<String> data = new ArrayList<>();
		for (QueryDateTypeEm dw: dws) {
			data.add(dw.getLabel());
		}
		return data;
	}

	public String getLabel() {
		return label;
	}

	public int getCode() {
		return code;
	}
}
