/*
 * Models a material or item charged on a work order. The JSON-mapped fields come from the server,
 * while image, inputType, selectNum, displayTotalMoney and tempId carry no JSON name annotations.
 * The static equals decides whether two entries are the same line, by tempId for entries whose
 * input type resolves to Write and by detailId otherwise. Every field, including those without
 * annotations, is copied through the Parcel in one fixed order, so a material keeps all its state
 * when passed between components.
 */
package com.eltenor.tenement.base.bean.entity.workorder;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.eltenor.tenement.base.bean.em.workorder.WorkOrderInventoryTypeEm;
import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.StringUtils;

/**
 * @Description：工单计费材料和物品
 */
public class WorkOrderMaterial implements Parcelable {


    //批号
    @JSONField(name = "batchNo")
    @SerializedName("batchNo")
    private String batchNo;

    //分类
    @JSONField(name = "cname")
    @SerializedName("cname")
    private String category;

    //物品编号
    @JSONField(name = "gcode")
    @SerializedName("gcode")
    private String code;

    //物品型号
    @JSONField(name = "specifications")
    @SerializedName("specifications")
    private String model;

    //物品名称
    @JSONField(name = "gname")
    @SerializedName("gname")
    private String name;

    //物品数量
    @JSONField(name = "num")
    @SerializedName("num")
    private Float num;

    //物品单价
    @JSONField(name = "unitPrice")
    @SerializedName("unitPrice")
    private Float price;

    //备注
    @JSONField(name = "remark")
    @SerializedName("remark")
    private String remark;

    //单位名
    @JSONField(name = "mname")
    @SerializedName("mname")
    private String unit;

    //id
    @JSONField(name = "id")
    @SerializedName("id")
    private Long id;

    //详情id
    @JSONField(name = "detailId")
    @SerializedName("detailId")
    private Long detailId;

    /**
     * Image reference with no JSON name annotation; it is still written to and read from the
     * Parcel.
     */
    private String image;


    //输入方式（选择输入或手动输入）
    private Integer inputType;

    //选择物品，材料的输入量
    private Float selectNum;

    //费用
    private Float displayTotalMoney;

    //临时id
    private String tempId;

    public WorkOrderMaterial() {
    }

    /**
     * A static helper, not an override of Object.equals, so List.contains, HashSet and similar
     * code do not use it; it must be called explicitly. Two entries match only when both are
     * non-null and their inputType values are equal. Write entries are then compared by tempId,
     * and every other type by detailId, which must be non-null on both sides. For example, two
     * selected entries with detailId 7 match, but two with null detailId do not, even if all their
     * other fields are equal.
     */
    public static boolean equals(WorkOrderMaterial material1, WorkOrderMaterial material2) {
        boolean isSame = false;

        // A null on either side never counts as the same entry, even when both are null.
        if (material1 == null || material2 == null) {
            return false;
        }

        // Entries of different input types never match; material1 must have a non-null inputType
        // here, because equals is called on it.
        if (!material1.getInputType().equals(material2.getInputType())) {
            return false;
        }

        // Entries whose type resolves to Write are matched only by tempId, through
        // StringUtils.equals.
        if (WorkOrderInventoryTypeEm.obtain(material1.getInputType()) == WorkOrderInventoryTypeEm.Write) {
            isSame = StringUtils.equals(material1.getTempId(), material2.getTempId());
        } else {
            // Other types match only by detailId, and both values must be set, so an entry without
            // a detailId matches nothing.
            if (material1.getDetailId() != null && material2.getDetailId() != null
                    && material1.getDetailId().equals(material2.getDetailId())) {
                isSame = true;
            }
        }

        return isSame;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getCategory() {
        return category;
    }

    public String getCode() {
        return code;
    }

    public Long getDetailId() {
        return detailId;
    }

    public Float getDisplayTotalMoney() {
        return displayTotalMoney;
    }

    public Long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Integer getInputType() {
        return inputType;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public Float getNum() {
        return num;
    }

    public Float getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public Float getSelectNum() {
        return selectNum;
    }

    public String getTempId() {
        return tempId;
    }

    public String getUnit() {
        return unit;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDetailId(Long detailId) {
        this.detailId = detailId;
    }

    public void setDisplayTotalMoney(Float displayTotalMoney) {
        this.displayTotalMoney = displayTotalMoney;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInputType(Integer inputType) {
        this.inputType = inputType;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(Float num) {
        this.num = num;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelectNum(Float selectNum) {
        this.selectNum = selectNum;
    }

    public void setTempId(String tempId) {
        this.tempId = tempId;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all sixteen fields in this order: id, detailId, num, unit, name, model, code,
     * batchNo, remark, price, category, image, inputType, selectNum, displayTotalMoney, tempId.
     * readFromParcel and the Parcel constructor read in the same order. A field added or moved in
     * one place but not the others shifts every later value. Boxed numbers use writeValue so that
     * nulls are kept.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.detailId);
        dest.writeValue(this.num);
        dest.writeString(this.unit);
        dest.writeString(this.name);
        dest.writeString(this.model);
        dest.writeString(this.code);
        dest.writeString(this.batchNo);
        dest.writeString(this.remark);
        dest.writeValue(this.price);
        dest.writeString(this.category);
        dest.writeString(this.image);
        dest.writeValue(this.inputType);
        dest.writeValue(this.selectNum);
        dest.writeValue(this.displayTotalMoney);
        dest.writeString(this.tempId);
    }

    /**
     * Fills an existing object from a Parcel written by writeToParcel. The casts expect exactly
     * the types written at each position, so an order mismatch throws a ClassCastException or
     * quietly puts strings in the wrong fields.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.detailId = (Long) source.readValue(Long.class.getClassLoader());
        this.num = (Float) source.readValue(Float.class.getClassLoader());
        this.unit = source.readString();
        this.name = source.readString();
        this.model = source.readString();
        this.code = source.readString();
        this.batchNo = source.readString();
        this.remark = source.readString();
        this.price = (Float) source.readValue(Float.class.getClassLoader());
        this.category = source.readString();
        this.image = source.readString();
        this.inputType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.selectNum = (Float) source.readValue(Float.class.getClassLoader());
        this.displayTotalMoney = (Float) source.readValue(Float.class.getClassLoader());
        this.tempId = source.readString();
    }

    /**
     * Used by CREATOR and follows the same sequence as readFromParcel.
     */
    protected WorkOrderMaterial(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.detailId = (Long) in.readValue(Long.class.getClassLoader());
        this.num = (Float) in.readValue(Float.class.getClassLoader());
        this.unit = in.readString();
        this.name = in.readString();
        this.model = in.readString();
        this.code = in.readString();
        this.batchNo = in.readString();
        this.remark = in.readString();
        this.price = (Float) in.readValue(Float.class.getClassLoader());
        this.category = in.readString();
        this.image = in.readString();
        this.inputType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.selectNum = (Float) in.readValue(Float.class.getClassLoader());
        this.displayTotalMoney = (Float) in.readValue(Float.class.getClassLoader());
        this.tempId = in.readString();
    }

    public static final Creator<WorkOrderMaterial> CREATOR = new Creator<WorkOrderMaterial>() {
        @Override
        public WorkOrderMaterial createFromParcel(Parcel source) {
            return new WorkOrderMaterial(source);
        }

        @Override
        public WorkOrderMaterial[] newArray(int size) {
            return new WorkOrderMaterial[size];
        }
    };
}
