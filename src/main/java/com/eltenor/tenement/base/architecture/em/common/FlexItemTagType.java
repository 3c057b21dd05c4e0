/*
 * Declares six tag styles as plain constants with no data or behaviour.
 */
package com.eltenor.tenement.base.architecture.em.common;

/**
 * 流式布局 item 标签类型
 */
public enum FlexItemTagType {

    Normal,
    PoolBlue,
    PoolBlue2,
    Yellowish,
    Yellowish2,
    Red;
}
