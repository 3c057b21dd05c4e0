/*
 * Smart channel record built from the server fields listed below, Serializable, with display
 * helpers. toItemList maps channels to Item entries, and getChannelInfo picks a label from the
 * public flag or from the unit and door names. getDcTypeStr and the time-string getters turn raw
 * codes and timestamps into text. Fields are boxed types, so any of them may be null when absent.
 */
package com.eltenor.tenement.base.bean.entity.unit;

import com.eltenor.tenement.base.bean.entity.common.Item;

import app.format.FormatUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 智能通道信息
 */

public class FentaTo implements Serializable{
    /**
     * "bueName": 所属门号
     * "buName": 单元
     * "createDate": 创建日期
     * "dcName": 道闸名称
     * "dcType": 类型（1：单门，2：双门）
     * "fnums"
     * "id": 接口内部编号
     * "isLc"
     * "isPublic": 1:公用，0：无公用
     * "lastUpdateDate": 更新日期
     * "buId": 接口内部编号
     */
    private String bueName;
    private String buName;
    private Long createDate;
    private String dcName;
    private Integer dcType;
    private String fnums;
    private Long id;
    private Integer isLc;
    private Integer isPublic;
    private Long lastUpdateDate;
    private Long buId;

    /**
     * 将对应的智能通道信息列表转换为Item列表
     * @param fentaToList
     * @param type
     * @return
     */
    public static List<Item> toItemList(List<FentaTo> fentaToList, int type) {
        if (fentaToList == null || fentaToList.isEmpty()){
            return new ArrayList<>();
        }
        List<Item> items = new ArrayList<>();
        for (FentaTo fentaTo : fentaToList){
            // Needs a non-null id on every element, since intValue unboxes it. The Long is
            // narrowed to int, and dcName is used as the label.
            items.add(new Item(fentaTo.getId().intValue(), fentaTo.getDcName(), type));
        }
        return items;
    }

    public Long getBuId() {
        return buId;
    }

    public String getBuName() {
        return buName;
    }

    public String getBueName() {
        return bueName;
    }

    /**
     * A public channel (isPublic equal to 1) always reads as the fixed public label. Otherwise the
     * unit name and then the door name are joined with no separator and null parts are dropped, so
     * buName "A" with bueName null gives "A".
     */
    public String getChannelInfo() {
        if (isPublic()){
            return "公共通道";
        }
        return new StringBuffer().append(buName == null ? "" : buName)
                .append(bueName == null ? "" : bueName).toString();
    }

    public Long getCreateDate() {
        return createDate;
    }

    public String getCreateTimeStr() {
        return FormatUtils.formatDisplayTime(createDate);
    }

    public String getDcName() {
        return dcName;
    }

    public Integer getDcType() {
        return dcType;
    }

    /**
     * Maps dcType 1 and 2 to the single-door and double-door labels. Null or any other code, such
     * as 3, returns null rather than a string.
     */
    public String getDcTypeStr(){
        if (dcType == null){
            return null;
        }
        if (dcType == 1){
            return "单门";
        }
        if (dcType == 2){
            return "双门";
        }
        return null;
    }

    public String getFnums() {
        return fnums;
    }

    public Long getId() {
        return id;
    }

    public Integer getIsLc() {
        return isLc;
    }

    public Integer getIsPublic() {
        return isPublic;
    }

    public Long getLastUpdateDate() {
        return lastUpdateDate;
    }

    public String getLastUpdateTimeStr() {
        return FormatUtils.formatDisplayTime(lastUpdateDate);
    }

    /**
     * 是否为公共通道（1：公用，0Or其他：非公用）
     * @return
     */
    public boolean isPublic() {
        // The null check comes first, so an absent value reads as not public instead of failing on
        // unboxing.
        return isPublic != null && isPublic == 1;
    }

    public void setBuId(Long buId) {
        this.buId = buId;
    }

    public void setBuName(String buName) {
        this.buName = buName;
    }

    public void setBueName(String bueName) {
        this.bueName = bueName;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setDcName(String dcName) {
        this.dcName = dcName;
    }

    public void setDcType(Integer dcType) {
        this.dcType = dcType;
    }

    public void setFnums(String fnums) {
        this.fnums = fnums;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsLc(Integer isLc) {
        this.isLc = isLc;
    }

    public void setIsPublic(Integer isPublic) {
        this.isPublic = isPublic;
    }

    public void setLastUpdateDate(Long lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }
}
