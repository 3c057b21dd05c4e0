/*
 * Holds one property-management company's certification record and splits lists of such records by
 * whether authState equals 1. formatAuthList and formatNoAuthList each build a new list rather
 * than filtering in place, and a null or empty input gives an empty list, never null, so callers
 * can iterate the result directly.
 */
package com.eltenor.tenement.base.bean.entity.auth;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：物业公司认证信息实体类.
 */
public class PMAuth implements Serializable {

	private long authDate;
	private int authState;	//认证状态：1: 认证成功
	private int punitId;
	private String unitName;


	public static List<PMAuth> formatAuthList(List<PMAuth> list) {
		if (list == null || list.isEmpty()) {
			return new ArrayList<>();
		}

		List<PMAuth> resultList = new ArrayList<>();
		for (PMAuth auth : list) {
			if (auth.isAuth()) {
				resultList.add(auth);
			}
		}

		return resultList;
	}

	public static List<PMAuth> formatNoAuthList(List<PMAuth> list) {
		if (list == null || list.isEmpty()) {
			return new ArrayList<>();
		}

		List<PMAuth> resultList = new ArrayList<>();
		for (PMAuth auth : list) {
			if (!auth.isAuth()) {
				resultList.add(auth);
			}
		}

		return  resultList;
	}

	public long getAuthDate() {
		return authDate;
	}

	public int getAuthState() {
		return authState;
	}

	public int getPunitId() {
		return punitId;
	}

	public String getUnitName() {
		return unitName;
	}

	/**
	 * Only state 1 counts as certified; any other value, including the 0 a fresh instance starts
	 * with, puts the record in the formatNoAuthList result.
	 */
	public boolean isAuth() {
		return authState == 1;
	}

	public void setAuthDate(long authDate) {
		this.authDate = authDate;
	}

	public void setAuthState(int authState) {
		this.authState = authState;
	}

	public void setPunitId(int punitId) {
		this.punitId = punitId;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}
}
