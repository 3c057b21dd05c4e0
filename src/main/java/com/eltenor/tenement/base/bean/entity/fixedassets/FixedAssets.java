/*
 * Gson-mapped record of one fixed asset: its codes, names, price, lifecycle, purchase date and the
 * labels of the organisations and places it belongs to. Each @SerializedName pins the JSON key, so
 * renaming a Java field does not change the key Gson reads. Numbers are boxed, so a key missing
 * from the JSON leaves the field null instead of 0. The only derived value is the formatted
 * purchase date; every other accessor returns its field as stored.
 */
package com.eltenor.tenement.base.bean.entity.fixedassets;

import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.DateUtils2;

public class FixedAssets {

    @SerializedName("id")
    private Integer id;
    @SerializedName("dcode")
    private String dcode;
    @SerializedName("name")
    private String name;
    @SerializedName("sourceTypeName")
    private String sourceTypeName;
    @SerializedName("model")
    private String model;
    @SerializedName("price")
    private Double price;
    @SerializedName("lifeCycle")
    private Integer lifeCycle;
    /**
     * Kept in seconds as an Integer. getPurchaseDateStr multiplies it by 1000 before formatting,
     * so the setter should be given seconds as well.
     */
    @SerializedName("purchaseDate")
    private Integer purchaseDate;
    @SerializedName("remark")
    private String remark;
    @SerializedName("manageName")
    private String manageName;
    @SerializedName("useName")
    private String useName;
    @SerializedName("unit")
    private String unit;
    @SerializedName("saveAddress")
    private String saveAddress;
    @SerializedName("supplier")
    private String supplier;
    @SerializedName("photo")
    private String photo;
    @SerializedName("orgName")
    private String orgName;
    @SerializedName("regionName")
    private String regionName;
    @SerializedName("typeName")
    private String typeName;
    @SerializedName("useOrgName")
    private String useOrgName;
    @SerializedName("stateText")
    private String stateText;

    public String getDcode() {
        return dcode;
    }

    public Integer getId() {
        return id;
    }

    public Integer getLifeCycle() {
        return lifeCycle;
    }

    public String getManageName() {
        return manageName;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPhoto() {
        return photo;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getPurchaseDate() {
        return purchaseDate;
    }

    /**
     * Returns an empty string when purchaseDate is null, zero or negative. Otherwise it multiplies
     * by 1000L, and the long literal makes the multiplication long. For example, 1600000000 * 1000
     * would overflow an int, but 1600000000 * 1000L gives 1600000000000. The pattern gives year,
     * month and day separated by Chinese unit characters, with no time part.
     */
    public String getPurchaseDateStr(){
        return purchaseDate == null || purchaseDate <= 0 ? "" : DateUtils2.format(purchaseDate * 1000L, "yyyy年MM月dd日");
    }

    public String getRegionName() {
        return regionName;
    }

    public String getRemark() {
        return remark;
    }

    public String getSaveAddress() {
        return saveAddress;
    }

    public String getSourceTypeName() {
        return sourceTypeName;
    }

    public String getStateText() {
        return stateText;
    }

    public String getSupplier() {
        return supplier;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUnit() {
        return unit;
    }

    public String getUseName() {
        return useName;
    }

    public String getUseOrgName() {
        return useOrgName;
    }

    public void setDcode(String dcode) {
        this.dcode = dcode;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLifeCycle(Integer lifeCycle) {
        this.lifeCycle = lifeCycle;
    }

    public void setManageName(String manageName) {
        this.manageName = manageName;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    /**
     * Expects seconds, matching the scaling in getPurchaseDateStr. Passing milliseconds here would
     * make the formatted date wildly wrong.
     */
    public void setPurchaseDate(Integer purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSaveAddress(String saveAddress) {
        this.saveAddress = saveAddress;
    }

    public void setSourceTypeName(String sourceTypeName) {
        this.sourceTypeName = sourceTypeName;
    }

    public void setStateText(String stateText) {
        this.stateText = stateText;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUseName(String useName) {
        this.useName = useName;
    }

    public void setUseOrgName(String useOrgName) {
        this.useOrgName = useOrgName;
    }
}
