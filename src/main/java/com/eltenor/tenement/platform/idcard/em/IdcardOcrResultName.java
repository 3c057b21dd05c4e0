/*
 * Maps six constants to fixed Chinese label strings returned by getKey, such as the name and
 * ID-number labels.
 */
package com.eltenor.tenement.platform.idcard.em;

public enum IdcardOcrResultName {

    Name("姓名"),Idcard("身份证号"),Nation("民族"),Gender("性别"),DateOfBirth("出生日期"),Address("住址");

    IdcardOcrResultName(String key) {
        this.key = key;
    }

    private String key = "";

    public String getKey(){
        return this.key;
    }
}
