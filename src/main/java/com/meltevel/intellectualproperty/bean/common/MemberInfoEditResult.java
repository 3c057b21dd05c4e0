/*
 * Carries a member's editable personal and stay details as plain fields with getters and setters.
 * Identity data includes birth place and date, English names, ethnicity and nationality; stay data
 * includes arrival and check-in times, dwelling type and household separation state. Every date
 * and period is kept as a string, so its format is whatever the producer supplied, and the class
 * does no parsing or checking.
 */
package com.meltevel.intellectualproperty.bean.common;

/**
 * Member户籍/暂住
 */
public class MemberInfoEditResult
{
    private String birthPlace;// 籍贯
    private String dateOfBirth;// 出生日期
    private String engLastName; // 英文姓
    private String engName; // 英文名
    private String nationCode; // 民族
    private String nationalityCode;// 国籍
    /**
     * A string like the other time fields, so no range or expiry is computed here.
     */
    private String visaValidPeriod;// 签证有效期
    /**
     * A plain int. PeopleAttr defines 1 for registered residents and 2 for non-local population,
     * and an unset field reads as 0, which matches neither.
     */
    private int peopleCategory; // 人口类别
    private String comeTime;// 入境时间

    private String checkInTime;// 入住时间
    /**
     * A primitive int, so a missing value defaults to 0 rather than null.
     */
    private int houseType; // 居住类别
    /**
     * Stored as a string while houseType is an int, so the two residence selections come in
     * different forms.
     */
    private String houseSepState;// 人户分离情况


    public String getBirthPlace()
    {
        return birthPlace;
    }

    public String getCheckInTime()
    {
        return checkInTime;
    }

    public String getComeTime()
    {
        return comeTime;
    }

    public String getDateOfBirth()
    {
        return dateOfBirth;
    }

    public String getEngLastName()
    {
        return engLastName;
    }

    public String getEngName()
    {
        return engName;
    }

    public String getHouseSepState()
    {
        return houseSepState;
    }

    public int getHouseType()
    {
        return houseType;
    }

    public String getNationCode()
    {
        return nationCode;
    }

    public String getNationalityCode()
    {
        return nationalityCode;
    }

    public int getPeopleCategory()
    {
        return peopleCategory;
    }

    public String getVisaValidPeriod()
    {
        return visaValidPeriod;
    }

    public void setBirthPlace(String birthPlace)
    {
        this.birthPlace = birthPlace;
    }

    public void setCheckInTime(String checkInTime)
    {
        this.checkInTime = checkInTime;
    }

    public void setComeTime(String comeTime)
    {
        this.comeTime = comeTime;
    }

    public void setDateOfBirth(String dateOfBirth)
    {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEngLastName(String engLastName)
    {
        this.engLastName = engLastName;
    }

    public void setEngName(String engName)
    {
        this.engName = engName;
    }

    public void setHouseSepState(String houseSepState)
    {
        this.houseSepState = houseSepState;
    }

    public void setHouseType(int houseType)
    {
        this.houseType = houseType;
    }

    public void setNationCode(String nationCode)
    {
        this.nationCode = nationCode;
    }

    public void setNationalityCode(String nationalityCode)
    {
        this.nationalityCode = nationalityCode;
    }

    /**
     * Accepts any int, with no check against the PeopleAttr category constants.
     */
    public void setPeopleCategory(int peopleCategory)
    {
        this.peopleCategory = peopleCategory;
    }

    public void setVisaValidPeriod(String visaValidPeriod)
    {
        this.visaValidPeriod = visaValidPeriod;
    }
}
