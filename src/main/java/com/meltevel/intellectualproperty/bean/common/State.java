/*
 * Shared integer flags for the no (0) and yes (1) states.
 */
package com.meltevel.intellectualproperty.bean.common;

/**
 * 公共状态
 */
public class State
{
    public static final int NO = 0x00;
    public static final int YES = 0x01;
}
