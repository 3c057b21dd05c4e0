/*
 * Lists the kinds of personal attribute selection, each pairing a distinct value from 1 to 9 with
 * a prompt string asking the user to choose one.
 */
package com.meltevel.intellectualproperty.bean.common;

public enum PeopleAttrType
{
    CardType(0x01, "请选择证件类型"),
    Nationality(0x02, "请选择国籍"),
    Nation(0x03, "请选择民族"),
    HouseType(0x04, "请选择居住类别"),
    PeopleCategory(0x05, "请选择人口类别"),
    HouseSepState(0x06, "请选择人户分离情况"),
    Gender(0x07, "请选择性别"),
    PeopleType(0x08, "请选择人员类型"),
    TempPassType(0x09, "请选择类型");

    private int val;
    private String hint;

    PeopleAttrType(int val, String hint)
    {
        this.val = val;
        this.hint = hint;
    }

    public String getHint()
    {
        return hint;
    }

    public int getVal()
    {
        return val;
    }
}
