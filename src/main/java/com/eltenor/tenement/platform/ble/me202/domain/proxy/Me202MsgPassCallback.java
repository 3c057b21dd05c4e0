package com.eltenor.tenement.platform.ble.me202.domain.proxy;

import com.eltenor.tenement.platform.ble.me202.em.Me202CmdType;

/**
 * ME202 消息回调
 *
 */

public interface Me202MsgPassCallback {

    /**
     * 消息回调
     *
     * @param cmdType 指令类型
     * @param data    数据
     */
    void onDataPassMessage(Me202CmdType cmdType, byte[] data);

}
