/*
 * Integer yes and no flags: YES is 1, NO is 0.
 */
package com.eltenor.tenement.base.bean.entity.common;

/**
 * 名    称：是否枚举
 */

public class State {
    public final static int YES = 1;
    public final static int NO =  0;
}
