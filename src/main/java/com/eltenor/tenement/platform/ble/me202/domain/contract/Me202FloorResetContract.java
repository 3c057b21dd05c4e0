/*
 * Declares the floor-reset contract: a Presenter with a no-argument resetFloor and onDestroy, and
 * a View that adds to BaseView a failure callback with a message and a no-data success callback.
 */
package com.eltenor.tenement.platform.ble.me202.domain.contract;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.architecture.base.BaseView;

public interface Me202FloorResetContract {

  /**
   * resetFloor takes no floor or other argument and returns nothing, so what gets reset is decided
   * entirely by the implementation.
   */
  interface Presenter extends Destroyable {

    /**
     * 重置楼层
     * 
     */
    void resetFloor();

    /* (non-Javadoc)
     * @see com.eltenor.tenement.base.architecture.base.Destroyable#onDestroy()
     */
    @Override
    void onDestroy();

  }

  /**
   * The failure callback is declared before the success one; declaration order has no effect on
   * implementers or callers.
   */
  interface View extends BaseView {

    /* (non-Javadoc)
     * @see com.eltenor.tenement.base.architecture.base.BaseView#getViewContext()
     */
    @Override
    Context getViewContext();

    /* (non-Javadoc)
     * @see com.eltenor.tenement.base.architecture.base.BaseView#getLifecycleOwner()
     */
    @Override
    LifecycleOwner getLifecycleOwner();

    /* (non-Javadoc)
     * @see com.eltenor.tenement.base.architecture.base.BaseView#onShowProgress(java.lang.String)
     */
    @Override
    void onShowProgress(String message);

    /* (non-Javadoc)
     * @see com.eltenor.tenement.base.architecture.base.BaseView#onHideProgress()
     */
    @Override
    void onHideProgress();

    /* (non-Javadoc)
     * @see com.eltenor.tenement.base.architecture.base.BaseView#onShowToast(java.lang.String)
     */
    @Override
    void onShowToast(String message);

    /**
     * 重置楼层失败
     * 
     * @param message 错误信息
     */
    void onResetFloorFailure(String message);

    /**
     * 重置楼层成功
     * 
     */
    void onResetFloorSuccess();

  }
}
