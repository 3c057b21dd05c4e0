/*
 * Declares the reader-information contract: a Presenter with onDestroy and a no-argument
 * requestReaderInfo, and a View that adds to BaseView a failure callback with a message and a
 * success callback carrying a Me202ReaderInfo.
 */
package com.eltenor.tenement.platform.ble.me202.domain.contract;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.platform.ble.me202.bean.Me202ReaderInfo;

public interface Me202ReaderInfoContract {

  /**
   * requestReaderInfo returns nothing, so a result can only come back by another route, such as
   * the View's Me202ReaderInfo callback. onDestroy is redeclared from Destroyable unchanged.
   */
  interface Presenter extends Destroyable {

    /* (non-Javadoc)
     * @see com.eltenor.tenement.base.architecture.base.Destroyable#onDestroy()
     */
    @Override
    void onDestroy();

    /**
     * 请求读卡器信息
     * 
     */
    void requestReaderInfo();

  }

  /**
   * The BaseView members are redeclared unchanged; only the two reader-info callbacks are new.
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
     * 读卡器请求信息失败
     * 
     * @param message 错误信息
     */
    void onRequestReaderInfoFailure(String message);

    /**
     * 读卡器请求信息成功
     * 
     * @param readerInfo 读卡器信息
     */
    void onRequestReaderInfoSuccess(Me202ReaderInfo readerInfo);

  }
}
