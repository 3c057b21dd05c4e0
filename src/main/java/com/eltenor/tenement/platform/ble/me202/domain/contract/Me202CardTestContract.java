/*
 * Declares the card-test contract: a Presenter with cardTest(int) and onDestroy, and a View that
 * adds to BaseView a no-argument success callback and a failure callback with a message string.
 */
package com.eltenor.tenement.platform.ble.me202.domain.contract;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.architecture.base.BaseView;

public interface Me202CardTestContract {

  /**
   * cardTest takes the card type as a bare int; the contract fixes no range or named values for
   * it, so the accepted values are up to the implementation.
   */
  interface Presenter extends Destroyable {

    /**
     * 卡测试
     * 
     * @param cardType 卡类型
     */
    void cardTest(int cardType);

    /* (non-Javadoc)
     * @see com.eltenor.tenement.base.architecture.base.Destroyable#onDestroy()
     */
    @Override
    void onDestroy();

  }

  /**
   * onCardTestSuccess carries no data, so a success reports only that the test passed.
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
     * 卡测试成功
     * 
     */
    void onCardTestSuccess();

    /**
     * 卡测试失败
     * 
     * @param message 错误信息
     */
    void onCardTestFailure(String message);

  }
}
