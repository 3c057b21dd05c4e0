package com.eltenor.tenement.base.architecture.base;

/**
 * 销毁
 */
public interface Destroyable {
    /**
     * 销毁控件
     */
    void onDestroy();
}
