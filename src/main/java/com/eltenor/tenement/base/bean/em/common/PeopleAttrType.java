/*
 * Enumerates person attribute kinds, each pairing an integer code (1 to 9 in declaration order)
 * with a Chinese hint that prompts a selection of that attribute. No lookup by code is provided,
 * so callers read getVal and getHint.
 */
package com.eltenor.tenement.base.bean.em.common;

public enum PeopleAttrType {
    CardType(1, "请选择证件类型"),
    Nationality(2, "请选择国籍"),
    Nation(3, "请选择民族"),
    HouseType(4, "请选择居住类别"),
    PeopleCategory(5, "请选择人口类别"),
    HouseSepState(6, "请选择人户分离情况"),
    Gender(7, "请选择性别"),
    PeopleType(8, "请选择人员类型"),//人员类型
    TempPassType(9, "请选择类型"),//临时通行 类型
    ;
    private int val;
    private String hint;

    private PeopleAttrType(int val, String hint) {
        this.val = val;
        this.hint = hint;
    }

    public String getHint() {
        return hint;
    }

    public int getVal() {
        return val;
    }


    ;
}
