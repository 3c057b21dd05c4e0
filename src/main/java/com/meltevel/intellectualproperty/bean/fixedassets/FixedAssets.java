package com.meltevel.intellectualproperty.bean.fixedassets;

import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.DateUtils;

/**
 * 固定资产
 **/

public class FixedAssets {

    /**
     * Each key equals its field name. Keeping the annotation lets a field be renamed in Java
     * without changing the JSON key Gson reads and writes.
     */
    @SerializedName("dcode")
    private String dcode;
    /**
     * Numeric fields are boxed, so a key missing from the JSON leaves the field null instead of 0.
     * Callers unboxing them must check for null first.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("lifeCycle")
    private Integer lifeCycle;
    @SerializedName("manageName")
    private String manageName;
    @SerializedName("model")
    private String model;
    @SerializedName("name")
    private String name;
    @SerializedName("orgName")
    private String orgName;
    @SerializedName("photo")
    private String photo;
    @SerializedName("price")
    private Double price;
    /**
     * Treated as seconds: getPurchaseDateStr multiplies it by 1000 to get milliseconds.
     */
    @SerializedName("purchaseDate")
    private Integer purchaseDate;
    @SerializedName("regionName")
    private String regionName;
    @SerializedName("remark")
    private String remark;
    @SerializedName("saveAddress")
    private String saveAddress;
    @SerializedName("sourceTypeName")
    private String sourceTypeName;
    @SerializedName("stateText")
    private String stateText;
    @SerializedName("supplier")
    private String supplier;
    @SerializedName("typeName")
    private String typeName;
    @SerializedName("unit")
    private String unit;
    @SerializedName("useName")
    private String useName;
    @SerializedName("useOrgName")
    private String useOrgName;

    /**
     * @return The dcode
     */
    public String getDcode() {
        return dcode;
    }

    /**
     * @param dcode The dcode
     */
    public void setDcode(String dcode) {
        this.dcode = dcode;
    }

    /**
     * @return The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * @return The lifeCycle
     */
    public Integer getLifeCycle() {
        return lifeCycle;
    }

    /**
     * @param lifeCycle The lifeCycle
     */
    public void setLifeCycle(Integer lifeCycle) {
        this.lifeCycle = lifeCycle;
    }

    /**
     * @return The manageName
     */
    public String getManageName() {
        return manageName;
    }

    /**
     * @param manageName The manageName
     */
    public void setManageName(String manageName) {
        this.manageName = manageName;
    }

    /**
     * @return The model
     */
    public String getModel() {
        return model;
    }

    /**
     * @param model The model
     */
    public void setModel(String model) {
        this.model = model;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The orgName
     */
    public String getOrgName() {
        return orgName;
    }

    /**
     * @param orgName The orgName
     */
    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    /**
     * @return The photo
     */
    public String getPhoto() {
        return photo;
    }

    /**
     * @param photo The photo
     */
    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * @return The price
     */
    public Double getPrice() {
        return price;
    }

    /**
     * @param price The price
     */
    public void setPrice(Double price) {
        this.price = price;
    }

    /**
     * @return The purchaseDate
     */
    public Integer getPurchaseDate() {
        return purchaseDate;
    }

    /**
     * Requires purchaseDate to be set. Unboxing a null Integer throws NullPointerException. The
     * text has year, month and day with Chinese unit characters and zero-padded month and day.
     */
    public String getPurchaseDateStr() {
        // Cast to long before multiplying. In int, 1,500,000,000 * 1000 would overflow, while as
        // long it gives 1,500,000,000,000 ms.
        return DateUtils.format(((long) purchaseDate) * 1000, "yyyy年MM月dd日");
    }

    /**
     * @param purchaseDate The purchaseDate
     */
    public void setPurchaseDate(Integer purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    /**
     * @return The regionName
     */
    public String getRegionName() {
        return regionName;
    }

    /**
     * @param regionName The regionName
     */
    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    /**
     * @return The remark
     */
    public String getRemark() {
        return remark;
    }

    /**
     * @param remark The remark
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * @return The saveAddress
     */
    public String getSaveAddress() {
        return saveAddress;
    }

    /**
     * @param saveAddress The saveAddress
     */
    public void setSaveAddress(String saveAddress) {
        this.saveAddress = saveAddress;
    }

    /**
     * @return The sourceTypeName
     */
    public String getSourceTypeName() {
        return sourceTypeName;
    }

    /**
     * @param sourceTypeName The sourceTypeName
     */
    public void setSourceTypeName(String sourceTypeName) {
        this.sourceTypeName = sourceTypeName;
    }

    /**
     * @return The stateText
     */
    public String getStateText() {
        return stateText;
    }

    /**
     * @param stateText The stateText
     */
    public void setStateText(String stateText) {
        this.stateText = stateText;
    }

    /**
     * @return The supplier
     */
    public String getSupplier() {
        return supplier;
    }

    /**
     * @param supplier The supplier
     */
    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    /**
     * @return The typeName
     */
    public String getTypeName() {
        return typeName;
    }

    /**
     * @param typeName The typeName
     */
    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * @return The unit
     */
    public String getUnit() {
        return unit;
    }

    /**
     * @param unit The unit
     */
    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * @return The useName
     */
    public String getUseName() {
        return useName;
    }

    /**
     * @param useName The useName
     */
    public void setUseName(String useName) {
        this.useName = useName;
    }

    /**
     * @return The useOrgName
     */
    public String getUseOrgName() {
        return useOrgName;
    }

    /**
     * @param useOrgName The useOrgName
     */
    public void setUseOrgName(String useOrgName) {
        this.useOrgName = useOrgName;
    }

}
