/*
 * Plain mutable record of a member's personal and residence details, with getters and setters that
 * store values unchecked. Dates, periods and the separation state are kept as strings with no
 * parsing, while category and house type are integers, so any conversion or validation has to
 * happen where the record is filled or read.
 */
package com.eltenor.tenement.base.bean.entity.common;

public class MemberInfoEditResult {

    /**
     * Stored as given; nothing here checks the date text's format.
     */
    private String dateOfBirth;
    private String engLastName;
    private String engName;
    private String nationalityCode;
    private String nationCode;
    private String birthPlace;
    /**
     * The values 1 and 2 listed on the getter match PeopleAttr.PEOPLE_CATEGORY_CITY_POPULATION and
     * PEOPLE_CATEGORY_FOREIGN_POPULATION; an unset field reads 0, which is neither.
     */
    private int peopleCategory;
    /**
     * Integer with no constants defined here; reads 0 until set.
     */
    private int houseType;
    private String visaValidPeriod;
    /**
     * Kept as a string even though it holds a state value, so comparisons must be textual.
     */
    private String houseSepState;
    private String checkInTime;
    private String comeTime;

    /**
     * 获取出生日期
     */
    public String getDateOfBirth() {
        return dateOfBirth;
    }

    /**
     * 获取英文名第二字、拼音
     */
    public String getEngLastName() {
        return engLastName;
    }

    /**
     * 获取英文名第一字、拼音
     */
    public String getEngName() {
        return engName;
    }

    /**
     * 获取国籍代码
     */
    public String getNationalityCode() {
        return nationalityCode;
    }

    /**
     * 获取民族代码
     */
    public String getNationCode() {
        return nationCode;
    }

    /**
     * 获取出生地
     */
    public String getBirthPlace() {
        return birthPlace;
    }

    /**
     * 获取人口类别
     * <p>
     * 1、常住人口
     * <p>
     * 2、外籍人口
     */
    public int getPeopleCategory() {
        return peopleCategory;
    }

    /**
     * 获取房屋类型
     */
    public int getHouseType() {
        return houseType;
    }

    /**
     * 获取签证有效期
     */
    public String getVisaValidPeriod() {
        return visaValidPeriod;
    }

    /**
     * 获取分户状态
     */
    public String getHouseSepState() {
        return houseSepState;
    }

    /**
     * Check-in and arrival times are likewise raw strings returned as stored.
     */
    public String getCheckInTime() {
        return checkInTime;
    }

    public String getComeTime() {
        return comeTime;
    }

    /**
     * Setters assign directly, so null, empty or malformed text is kept.
     */
    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public void setComeTime(String comeTime) {
        this.comeTime = comeTime;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEngLastName(String engLastName) {
        this.engLastName = engLastName;
    }

    public void setEngName(String engName) {
        this.engName = engName;
    }

    public void setHouseSepState(String houseSepState) {
        this.houseSepState = houseSepState;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public void setNationalityCode(String nationalityCode) {
        this.nationalityCode = nationalityCode;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    public void setPeopleCategory(int peopleCategory) {
        this.peopleCategory = peopleCategory;
    }

    public void setVisaValidPeriod(String visaValidPeriod) {
        this.visaValidPeriod = visaValidPeriod;
    }
}
