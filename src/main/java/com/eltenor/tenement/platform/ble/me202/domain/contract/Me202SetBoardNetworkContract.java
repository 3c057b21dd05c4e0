package com.eltenor.tenement.platform.ble.me202.domain.contract;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.architecture.base.BaseView;

/**
 * Contract for reading and writing the board's network settings: IP, netmask, gateway and one DNS
 * server, all passed as strings.
 */
public interface Me202SetBoardNetworkContract {

  /**
   * setBoardNetwork and onRequestBoardNetworkInfoSuccess list the values in the same order: ip,
   * netmask, gateway, dns1. A form can therefore send the values it read back unchanged.
   */
  interface Presenter extends Destroyable {

    /* (non-Javadoc)
     * @see com.eltenor.tenement.base.architecture.base.Destroyable#onDestroy()
     */
    @Override
    void onDestroy();

    /**
     * 请求板子网络参数
     * 
     */
    void requestBoardNetworkInfo();

    /**
     * 设置板子网络参数
     * 
     * @param ip 板子IP地址
     * @param netmask 子网掩码
     * @param gateway 网关
     * @param dns1 DNS
     */
    void setBoardNetwork(String ip, String netmask, String gateway, String dns1);

  }

  /**
   * Reading and writing have separate success and failure callbacks. A successful set carries no
   * values, so reading them back needs another requestBoardNetworkInfo.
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
     * 请求板子网络参数成功
     * 
     * @param ip 板子IP地址
     * @param netmask 子网掩码
     * @param gateway 网关
     * @param dns1 DNS
     */
    void onRequestBoardNetworkInfoSuccess(String ip,String netmask,String gateway,String dns1);

    /**
     * 请求板子网络参数错误
     * 
     * @param message 错误信息
     */
    void onRequestBoardNetworkInfoFailure(String message);

    /**
     * 设置板子网络参数成功
     * 
     */
    void onSetBoardNetworkSuccess();

    /**
     * 设置板子网络参数错误
     * 
     * @param message 错误信息
     */
    void onSetBoardNetworkFailure(String message);

  }
}
