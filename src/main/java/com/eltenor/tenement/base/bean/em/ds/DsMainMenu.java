/*
 * Declares main menu entries as bare constants with no attached codes or labels.
 */
package com.eltenor.tenement.base.bean.em.ds;

public enum DsMainMenu {

    /**
     * 下单
     */
    ShopRecord,
    /**
     * 转链
     */
    DistribRecord,
    DsMainMenu{

    }
}
