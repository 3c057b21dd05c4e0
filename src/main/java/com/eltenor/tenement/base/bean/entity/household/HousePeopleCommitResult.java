/*
 * Wraps one peopleId string with a plain getter and setter; it stays null until set.
 */
package com.eltenor.tenement.base.bean.entity.household;

public class HousePeopleCommitResult {
    //添加成功后房间人员信息id
    private String peopleId;

    public String getPeopleId() {
        return peopleId;
    }

    public void setPeopleId(String peopleId) {
        this.peopleId = peopleId;
    }
}
