/*
 * Declares the board-information contract between a presenter and a view. The Presenter offers one
 * request method plus onDestroy from Destroyable. The View adds to the BaseView members a success
 * callback carrying a Me202BoardInfo and a failure callback carrying a message string.
 */
package com.eltenor.tenement.platform.ble.me202.domain.contract;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.platform.ble.me202.bean.Me202BoardInfo;

public interface Me202BoardInfoContract {

  /**
   * requestBoardInfo takes no arguments and returns nothing, so its outcome can only reach a
   * caller by another route, such as the View callbacks. onDestroy is redeclared from Destroyable
   * unchanged.
   */
  interface Presenter extends Destroyable {

    /**
     * 请求板子信息
     * 
     */
    void requestBoardInfo();

    /* (non-Javadoc)
     * @see com.eltenor.tenement.base.architecture.base.Destroyable#onDestroy()
     */
    @Override
    void onDestroy();

  }

  /**
   * The BaseView methods are redeclared without change; the two board-info callbacks are the only
   * members this contract adds.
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
     * 请求板子信息成功
     * 
     * @param boardInfo 板子信息
     */
    void onRequestBoardInfoSuccess(Me202BoardInfo boardInfo);

    /**
     * 请求板子信息错误
     * 
     * @param message 错误信息
     */
    void onRequestBoardInfoFailure(String message);


  }
}
