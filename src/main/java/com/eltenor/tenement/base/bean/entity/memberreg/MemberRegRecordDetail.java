/*
 * Serializable bean that carries one member registration record, mostly as display-ready strings
 * and int codes with no logic of its own. Each coded attribute (fromType, gender, cardType,
 * houseType, type, pcategory, status, houseSepState) has a matching *Str field for its text. The
 * two are set through separate setters, and nothing here keeps them in step. Dates and times are
 * held as plain strings and returned exactly as they were set. Every field is a String, a
 * primitive or a boxed Long, so default Java serialization covers the whole record.
 */
package com.eltenor.tenement.base.bean.entity.memberreg;

import java.io.Serializable;

public class MemberRegRecordDetail implements Serializable {

    /**
     * 入住时间时间字符串
     */
    private String checkInTime;
    /**
     * fromType holds the raw code and fromTypeStr its text, and changing one never updates the
     * other. An int field that was never set reads as 0.
     */
    private int fromType;
    private String fromTypeStr;

    /**
     * 成员ID
     */
    private int id;

    /**
     * 成员名称
     */
    private String name;

    /**
     * 登记ID
     */
    private long burId;

    /**
     * 登记的名称
     */
    private String burName;

    /**
     * buId and burId are primitive longs, so a missing value reads as 0 rather than null.
     */
    private long buId;

    private String buName;

    /**
     * bueName is stored separately from buName and is not derived from it.
     */
    private String bueName;

    /**
     * 籍贯
     */
    private String birthPlace;

    /**
     * The code fields nationCode and nationalityCode sit beside the text fields nation and
     * nationality, which are declared at the end of the class.
     */
    private String nationCode;

    private String nationalityCode;

    /**
     * comeTime is kept as a string with no parsing or format check, as are checkInTime, createDate
     * and dateOfBirth.
     */
    private String  comeTime;

    /**
     * 联系电话
     */

    private String mobile;

    /**
     * 创建日期
     */
    private String createDate;

    /**
     * 出生日期
     */
    private String dateOfBirth;

    /**
     * engLastName and engName are independent strings, and no full name is built from them here.
     */
    private String engLastName;
    private String engName;

    /**
     * gender defaults to 0 when never set, and its readable form lives separately in genderStr.
     */
    private int gender;


    /**
     * punitId is a boxed Long, so it stays null until set, unlike the primitive buId and burId.
     * Unboxing a null result into a long throws NullPointerException.
     */
    private Long punitId;

    private String genderStr;

    /**
     * houseSepState is a String code, unlike the other coded fields which are ints, and
     * houseSepStateStr holds its text.
     */
    private String houseSepState;
    private String houseSepStateStr;

    /**
     * 证件类型
     */
    private int cardType;

    /**
     * cardTypeStr carries the text for cardType and must be set on its own.
     */
    private String cardTypeStr;

    /**
     * 证件号码
     */
    private String idCard;

    /**
     * houseType and houseTypeStr follow the same code-plus-text pairing as the other coded fields.
     */
    private int houseType;
    private String houseTypeStr;
    /**
     * visaValidPeriod is a free string with no format enforced here.
     */
    private String visaValidPeriod;
    private int type;
    private String typeStr;
    /**
     * pcategory is an int code paired with pcategoryStr, and it defaults to 0.
     */
    private int pcategory;
    private String pcategoryStr;

    private String unitName;
    private String pname;

    /**
     * status defaults to 0 when never set, and statusStr is assigned independently.
     */
    private int status;
    private String statusStr;
    /**
     * remark is free text, null until set.
     */
    private String remark;

    public String getBirthPlace() {
        return birthPlace;
    }

    public long getBuId() {
        return buId;
    }

    public String getBuName() {
        return buName;
    }

    public String getBueName() {
        return bueName;
    }

    public long getBurId() {
        return burId;
    }

    public String getBurName() {
        return burName;
    }

    public int getCardType() {
        return cardType;
    }

    public String getCardTypeStr() {
        return cardTypeStr;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public String getComeTime() {
        return comeTime;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEngLastName() {
        return engLastName;
    }

    public String getEngName() {
        return engName;
    }

    public int getFromType() {
        return fromType;
    }

    public String getFromTypeStr() {
        return fromTypeStr;
    }

    public int getGender() {
        return gender;
    }

    public String getGenderStr() {
        return genderStr;
    }

    public String getHouseSepState() {
        return houseSepState;
    }

    public String getHouseSepStateStr() {
        return houseSepStateStr;
    }

    public int getHouseType() {
        return houseType;
    }

    public String getHouseTypeStr() {
        return houseTypeStr;
    }

    public int getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    /**
     * This getter reads a field declared at the bottom of the class. Java allows members in any
     * order, so the placement has no effect.
     */
    public String getNation() {
        return nation;
    }

    public String getNationCode() {
        return nationCode;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNationalityCode() {
        return nationalityCode;
    }

    public int getPcategory() {
        return pcategory;
    }

    public String getPcategoryStr() {
        return pcategoryStr;
    }

    public String getPname() {
        return pname;
    }

    /**
     * This may return null when no value was set.
     */
    public Long getPunitId() {
        return punitId;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public int getType() {
        return type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getVisaValidPeriod() {
        return visaValidPeriod;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public void setBuId(long buId) {
        this.buId = buId;
    }

    public void setBuName(String buName) {
        this.buName = buName;
    }

    public void setBueName(String bueName) {
        this.bueName = bueName;
    }

    public void setBurId(long burId) {
        this.burId = burId;
    }

    public void setBurName(String burName) {
        this.burName = burName;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setCardTypeStr(String cardTypeStr) {
        this.cardTypeStr = cardTypeStr;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public void setComeTime(String comeTime) {
        this.comeTime = comeTime;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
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

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setFromTypeStr(String fromTypeStr) {
        this.fromTypeStr = fromTypeStr;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGenderStr(String genderStr) {
        this.genderStr = genderStr;
    }

    public void setHouseSepState(String houseSepState) {
        this.houseSepState = houseSepState;
    }

    public void setHouseSepStateStr(String houseSepStateStr) {
        this.houseSepStateStr = houseSepStateStr;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public void setHouseTypeStr(String houseTypeStr) {
        this.houseTypeStr = houseTypeStr;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNationalityCode(String nationalityCode) {
        this.nationalityCode = nationalityCode;
    }

    public void setPcategory(int pcategory) {
        this.pcategory = pcategory;
    }

    public void setPcategoryStr(String pcategoryStr) {
        this.pcategoryStr = pcategoryStr;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setPunitId(Long punitId) {
        this.punitId = punitId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setVisaValidPeriod(String visaValidPeriod) {
        this.visaValidPeriod = visaValidPeriod;
    }

    /**
     * nation and nationality are the text counterparts of nationCode and nationalityCode.
     */
    private String nation;
    private String nationality;

}
