package com.meltevel.intellectualproperty.em.visitor;

/**
 * 创建访客页 二维码 - 车牌号 切换
 */
public enum VisitorCodeTypeEm {
    /**
     * These constants carry no code or label; only name() and ordinal() identify each mode.
     */
    QRCode,CarPlate;
}
