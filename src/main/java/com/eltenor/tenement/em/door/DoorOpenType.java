/*
 * Pairs each way a door can be opened with an integer code and a Chinese display label, and turns
 * an array of these types into their labels.
 */
package com.eltenor.tenement.em.door;

import java.util.ArrayList;
import java.util.List;

public enum DoorOpenType {
    All(-1, "全部"),
    SwipingCard(1, "刷卡开门"),
    Mobile(2, "手机一键开门"),
    Call(6, "呼叫开门"),
    Visitor(0, "访客开门"),
    HomePassword(7, "家庭密码"),
    FixedPassword(3, "固定密码"),
    Stress(4, "胁迫开门"),
    Button(5, "按钮开门"),
    Remote(8, "远程开门"),
    QRCode(9, "二维码开门"),
    Face(10, "人脸识别"),
    Certificate(11, "人证识别"),
    ;

    /**
     * Codes do not follow declaration order, so ordinal() differs from val; All uses -1.
     */
    private int val;
    private String str;

    DoorOpenType(int val, String str) {
        this.val = val;
        this.str = str;
    }


    /**
     * Returns labels in the array's order; a null array gives a new empty list, not null.
     */
    public static List<String> toStringList(DoorOpenType[] types) {
        if (types == null) {
            return new ArrayList<>();
        }

        List<String> list = new ArrayList<>();
        for (DoorOpenType type : types) {
            list.add(type.getStr());
        }

        return list;
    }

    public String getStr() {
        return str;
    }

    public int getVal() {
        return val;
    }
}
