/*
 * Three constants with no data, marking a list refresh phase: initial, refresh or loading more.
 */
package com.eltenor.tenement.base.architecture.em.common;

/**
 * 列表刷新时状态
 */
public enum RefreshState {
    INIT,
    REFRESH,
    MORE;
}
