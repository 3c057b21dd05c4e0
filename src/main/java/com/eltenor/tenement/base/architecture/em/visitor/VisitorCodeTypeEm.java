package com.eltenor.tenement.base.architecture.em.visitor;

/**
 * 访客授权码类型
 */
public enum  VisitorCodeTypeEm{
    /**
     * 二维码类型的访客授权码
     */
    QRCode,
    /**
     * 车牌类型的访客授权码
     */
    CarPlate;

}
