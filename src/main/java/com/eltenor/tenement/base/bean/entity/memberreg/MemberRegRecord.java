/*
 * Holds one resident registration record as a Serializable bean. Numeric code fields such as
 * pcategory, status, gender, cardType, houseType, fromType and type sit next to matching Str
 * display strings. The class never derives one from the other; each setter stores its value
 * independently, so a code and its text agree only if whatever fills the bean sets both. Date-like
 * values other than createDate are unparsed strings, and there is no validation or logic beyond
 * the accessors.
 */
package com.eltenor.tenement.base.bean.entity.memberreg;

import java.io.Serializable;

/**
 * 住户登记记录
 */

public class MemberRegRecord implements Serializable {
    /**
     * Id : 用于详情
     * burId : 房屋区划Id
     * burName : 房屋区划名称
     * buId : 项目区划Id
     * buName : 项目区划名称
     * unitName : 单位name
     * pcategory : 类别： 1(户主)，2(长租)，3(租客)，4(其他)
     * pcategoryStr : 类别字符串
     * punitId : 单位id
     * pname : 姓名
     * mobile : 手机号
     * status : 登记状态 1(待审核)，2(登记完成)，3(登记失败)，4(登记次数超限)
     * statusStr : 登记状态str
     * remark : 备注
     * createDate : 登记日期(时间戳)
     * idCard : 身份证号码/护照号码
     * dateOfBirth : 出生日期
     * gender : 性别
     * genderStr : 性别字符串
     * name : --RealName
     * engName : --EnglishName
     * engLastName : --EnglishLastName
     * nation : --国籍
     * nationCode : --国籍代码
     * nationality : --民族
     * nationalityCode : --民族代码
     * birthPlace : --出生地
     * cardType : --证件类型,1.身份证 2.因公护照 3.因私护照 4.台胞证(即往来港澳通行证) 5.港澳通行证 6.纳税人识别号 7.海员证 8.国际海员证 9.香港居住权证明书 10.台湾居住证 11.外国人永久居住证 12.香港身份证
     * cardTypeStr : --证件类型Str
     * houseSepState : --股权(产权共享情况):1.未取证 2.未分割 3.已分割 4.其他（含共有和宅基地和201105之前的）
     * houseSepStateStr : --股权Str
     * visaValidPeriod : --A.境内有效签证期限;B.工卡或审批表有效期至;C.港澳通行证/台湾通行证/各类护照有效期至
     * houseType : --房屋类型:1.清拆回迁房 2.房改房 3.普通商品房 4.动迁房 5.经济适用房 6.廉租房 7.公租房 8.其他（含宅基地和原接口房型）
     * houseTypeStr : --房屋类型Str
     * fromType : --住房类型:1.自有产权住房 2.其他
     * fromTypeStr : --住房类型Str
     * comeTime : 迁入时间
     * checkInTime : 入住时间
     * typeStr : 登记人员类型Str
     * type : 登记人员类型:1业主,2租客,3访客
     */

    private int id;
    /**
     * burId and buId are primitive longs, so an unset id reads as 0 rather than null. punitId
     * below is a boxed Long that can be null.
     */
    private long burId;
    private String burName;
    private long buId;
    private String buName;
    /**
     * bueName has no entry in the description above and is used only through getBueName and
     * setBueName.
     */
    private String bueName;
    private String unitName;
    /**
     * pcategory is an int, so an absent value reads as 0, which is outside the described 1 to 4
     * range. pcategoryStr is display text that this class never recomputes from the code.
     */
    private int pcategory;
    private String pcategoryStr;
    private Long punitId;
    private String pname;
    private String mobile;
    /**
     * status follows the same rule: it reads 0 when unset, and changing it does not update
     * statusStr.
     */
    private int status;
    private String statusStr;
    private String remark;
    /**
     * createDate is a primitive long timestamp. Its unit depends on whatever fills it, and an
     * unset value reads as 0.
     */
    private long createDate;
    /**
     * idCard and mobile are stored exactly as given, with no format check.
     */
    private String idCard;
    /**
     * dateOfBirth, comeTime and checkInTime are plain strings, so their format is whatever the
     * data source sends; nothing here parses or compares them.
     */
    private String dateOfBirth;
    private int gender;
    private String genderStr;
    private String name;
    private String engName;
    private String engLastName;
    private String nation;
    private String nationCode;
    private String nationality;
    private String nationalityCode;
    private String birthPlace;
    /**
     * The description lists cardType codes 1 to 12, but the int accepts any value and reads 0 when
     * unset.
     */
    private int cardType;
    private String cardTypeStr;
    /**
     * houseSepState is a String even though its described values are numbers, so compare it as
     * text (for example "3"), unlike the int code fields.
     */
    private String houseSepState;
    private String houseSepStateStr;
    private String visaValidPeriod;
    /**
     * houseType and fromType are int codes that also read 0 when unset.
     */
    private int houseType;
    private String houseTypeStr;
    private int fromType;
    private String fromTypeStr;
    private String comeTime;
    private String checkInTime;
    /**
     * 登记人员类型：1业主，2租客，3访客
     */
    private int type;
    /**
     * typeStr is the display text for type and, like the other Str fields, is set separately from
     * it.
     */
    private String typeStr;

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

    public long getCreateDate() {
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

    /**
     * The id is an int and reads 0 until it is set.
     */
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
     * Returns the boxed id, which may be null. Assigning it to a long unboxes it and throws
     * NullPointerException when it is null.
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

    public void setCreateDate(long createDate) {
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

    /**
     * Changes only the gender code; genderStr keeps its previous text.
     */
    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGenderStr(String genderStr) {
        this.genderStr = genderStr;
    }

    /**
     * Accepts any text, with no check that it is one of the described codes.
     */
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

    /**
     * Updates only the numeric status. Set statusStr in the same step if the displayed text must
     * follow the new code.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    /**
     * Updates only the numeric type. Set typeStr as well, or the record shows the old type text
     * next to the new code.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * Stores the validity period as free, unparsed text. No separate field records which kind of
     * period it is.
     */
    public void setVisaValidPeriod(String visaValidPeriod) {
        this.visaValidPeriod = visaValidPeriod;
    }
}
