/*
 * Holds one person's record within a household as a Serializable bean: identity and card details,
 * birth and nationality data, contact, face image and face-capture state, validity settings, a
 * door-open push flag, and a list of AuthBean entries. Most members are plain fields, written by
 * setters and read by getters with no checks. Three getters derive a value instead of returning a
 * field. getPicStateStr maps the picState code to a label, getValidDateStr picks between a
 * same-as-house label and a formatted date, and isOpenDoorPush turns the int flag into a boolean.
 * Code and label pairs such as cardType and cardTypeStr are stored independently, so setting one
 * never updates the other.
 */
package com.eltenor.tenement.base.bean.entity.household;

import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class HouseMember implements Serializable {
    /**
     * Computed once, when the class loads, as the fully qualified class name.
     */
    public static String TAG = HouseMember.class.getName();
    //权限列表
    private List<AuthBean> authList;
    //出生地
    private String birthPlace;
    private String buId;
    private String buName;
    private String burId;
    private String burName;
    //证件类型
    private int cardType;
    /**
     * This label is stored separately from cardType, and setCardType never touches it, so callers
     * must set both to keep them consistent; the same holds for genderStr, houseSepStateStr,
     * houseTypeStr, pcategoryStr and typeStr below.
     */
    private String cardTypeStr;//证件类型名称
    private String checkInTime;
    private String comeTime;
    private String dateOfBirth;
    private String engLastName;
    private String engName;
    /**
     * Starts as an empty string rather than null, so getFaceImg returns "" until setFaceImg is
     * called; setFaceImg(null) still stores null.
     */
    private String faceImg = "";
    private String gender;
    private String genderStr;
    private String hinfo;
    private String houseSepState;
    private String houseSepStateStr;
    private int houseType;
    private String houseTypeStr;
    /**
     * Primitive int, so an unset id reads as 0 rather than null.
     */
    private int id;
    private String idCard;
    private int isAdmin;
    /**
     * Nullable Integer, unlike the int flags around it; getValidDateStr treats null the same as
     * any value other than 1.
     */
    private Integer isValidRoom;
    private String mobile;
    private String name;
    private String nation;
    //民族编号
    private String nationCode;
    private String nationality;
    private String nationalityCode;
    //是否允许开门推送，1:允许
    private int openDoorPush;
    private int pcategory;
    private String pcategoryStr;
    private String peopleId;
    //人脸状态
    private String picState;
    /**
     * pmuid, punitId and validDate are boxed Longs, so each stays null until its setter is called
     * instead of defaulting to 0.
     */
    private Long pmuid;
    private Long punitId;
    private String type;
    private String typeStr;
    /**
     * Read by getValidDateStr as a count of seconds, which it multiplies by 1000 before
     * formatting.
     */
    private Long validDate;
    private String visaValidPeriod;
    private boolean imageTempEmpty;

    /**
     * Returns the stored list itself, so edits made by the caller change this object's list; null
     * until setAuthList is called.
     */
    public List<AuthBean> getAuthList() {
        return authList;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public String getBuId() {
        return buId;
    }

    public String getBuName() {
        return buName;
    }

    public String getBurId() {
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

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEngLastName() {
        return engLastName;
    }

    public String getEngName() {
        return engName;
    }

    public String getFaceImg() {
        return faceImg;
    }

    public String getGender() {
        return gender;
    }

    public String getGenderStr() {
        return genderStr;
    }

    public String getHinfo() {
        return hinfo;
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

    public int getIsAdmin() {
        return isAdmin;
    }

    public Integer getIsValidRoom() {
        return isValidRoom;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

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

    public int getOpenDoorPush() {
        return openDoorPush;
    }

    public int getPcategory() {
        return pcategory;
    }

    public String getPcategoryStr() {
        return pcategoryStr;
    }

    public String getPeopleId() {
        return peopleId;
    }

    public String getPicState() {
        return picState;
    }

    /**
     * Maps the picState code to a fixed Chinese label: "0" not collected, "1" collected, "-1"
     * unqualified, "-2" expired, "2" registration unqualified. Matching is exact string equality,
     * so a padded value such as " 1" matches none of them.
     */
    public String getPicStateStr() {
        if (StringUtils.isEmpty(picState))
            return "";
        if (picState.equals("0"))
            return "未采集人脸";
        else if (picState.equals("1"))
            return "人脸已采集";
        else if (picState.equals("-1"))
            return "人脸不合格";
        else if (picState.equals("-2"))
            return "人脸过期";
        else if (picState.equals("2"))
            return "注册不合格";
        // Reached for any code outside the five listed, such as "3", so an unknown state shows as
        // an empty label rather than failing.
        return "";
    }

    public Long getPmuid() {
        return pmuid;
    }

    public Long getPunitId() {
        return punitId;
    }

    public String getType() {
        return type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public Long getValidDate() {
        return validDate;
    }

    /**
     * isValidRoom equal to 1 wins even when validDate is set, and gives the label saying validity
     * matches the house. Otherwise a positive validDate is formatted as a year-month-day date. A
     * null or non-positive validDate, with isValidRoom not 1, gives "".
     */
    public String getValidDateStr() {
        // The null check must run first, because comparing a null Integer with 1 unboxes it and
        // would throw NullPointerException.
        if (isValidRoom != null && isValidRoom == 1) {
            return "和房屋有效期一致";
        } else if (validDate != null && validDate > 0) {
            // validDate unboxes to long, so the multiplication is done in long arithmetic; for
            // example, 1 second becomes 1000 passed to DateUtils2.format.
            return DateUtils2.format(validDate * 1000, "yyyy年MM月dd日");
        }
        return "";
    }

    public String getVisaValidPeriod() {
        return visaValidPeriod;
    }

    public boolean isImageTempEmpty() {
        return imageTempEmpty;
    }

    /**
     * Only the value 1 counts as allowed, so 0, 2 or -1 all give false, while getOpenDoorPush
     * still returns the raw int.
     */
    public boolean isOpenDoorPush() {
        return openDoorPush == 1;
    }

    /**
     * Stores the caller's list reference with no copy, so later changes to that list show through
     * getAuthList.
     */
    public void setAuthList(List<AuthBean> authList) {
        this.authList = authList;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public void setBuId(String buId) {
        this.buId = buId;
    }

    public void setBuName(String buName) {
        this.buName = buName;
    }

    public void setBurId(String burId) {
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

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEngLastName(String engLastName) {
        this.engLastName = engLastName;
    }

    public void setEngName(String engName) {
        this.engName = engName;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGenderStr(String genderStr) {
        this.genderStr = genderStr;
    }

    public void setHinfo(String hinfo) {
        this.hinfo = hinfo;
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

    public void setImageTempEmpty(boolean imageTempEmpty) {
        this.imageTempEmpty = imageTempEmpty;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    /**
     * Setting 1 makes getValidDateStr ignore validDate; null or any other value lets validDate
     * decide.
     */
    public void setIsValidRoom(Integer isValidRoom) {
        this.isValidRoom = isValidRoom;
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

    /**
     * Stores the raw int with no range check; isOpenDoorPush treats every value except 1 as off.
     */
    public void setOpenDoorPush(int openDoorPush) {
        this.openDoorPush = openDoorPush;
    }

    public void setPcategory(int pcategory) {
        this.pcategory = pcategory;
    }

    public void setPcategoryStr(String pcategoryStr) {
        this.pcategoryStr = pcategoryStr;
    }

    public void setPeopleId(String peopleId) {
        this.peopleId = peopleId;
    }

    /**
     * Any string is accepted; an unknown code only shows up later as an empty label from
     * getPicStateStr.
     */
    public void setPicState(String picState) {
        this.picState = picState;
    }

    public void setPmuid(Long pmuid) {
        this.pmuid = pmuid;
    }

    public void setPunitId(Long punitId) {
        this.punitId = punitId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public void setValidDate(Long validDate) {
        this.validDate = validDate;
    }

    public void setVisaValidPeriod(String visaValidPeriod) {
        this.visaValidPeriod = visaValidPeriod;
    }
}
