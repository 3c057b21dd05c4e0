/*
 * Lists door opening methods, each with a numeric code and a Chinese label; getLabels turns an
 * array of them into labels for display.
 */
package com.meltevel.intellectualproperty.em.door;

import java.util.ArrayList;
import java.util.List;

/**
 * Codes are not in declaration order, and All uses -1, outside the 0 to 11 range of the other
 * constants.
 */
public enum DoorOpenTypeEm {

    All(-1,"全部"),
    SwipingCard(1,"刷卡开门"),
    Mobile(2,"手机一键开门"),
    Call(6,"呼叫开门"),
    Visitor(0,"访客开门"),
    HomePassword(7,"家庭密码"),
    FixedPassword(3,"固定密码"),
    Stress(4,"胁迫开门"),
    Button(5,"按钮开门"),
    Remote(8,"远程开门"),
    QRCode(9,"二维码开门"),
    Face(10,"人脸识别"),
    Certificate(11,"人证识别")
    ;

    private int value;
    private String label;

    DoorOpenTypeEm(int value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * A null array gives an empty list, while a null element inside the array throws
     * NullPointerException.
     */
    public static List<String> getLabels(DoorOpenTypeEm[] types){
        if(types == null){
            return new ArrayList<>();
        }

        List<String> strList = new ArrayList<>();
        for (DoorOpenTypeEm type : types) {
            strList.add(type.getLabel());
        }

        return strList;
    }
    public String getLabel() {
        return label;
    }

    public int getValue() {
        return value;
    }
}
