package com.eltenor.tenement.platform.room.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.eltenor.tenement.platform.room.em.HouseItemType;

/**
 * A Parcelable list entry holding an id, a title and a HouseItemType; the type may be null.
 */
public class HouseItem implements Parcelable {
    private String title;//标题
    private HouseItemType type; //状态类型
    private Long id;

    public HouseItem() {

    }

    /**
     * Builds an entry of type ENTRANCE with the given id and title.
     */
    public static HouseItem obtainOfEntrance(Long id, String title) {
        HouseItem houseItem = new HouseItem();
        houseItem.setType(HouseItemType.ENTRANCE);
        houseItem.setId(id);
        houseItem.setTitle(title);
        return houseItem;
    }

    /**
     * Builds an entry of type UNIT with the given id and title.
     */
    public static HouseItem obtainOfUnit(Long id, String title) {
        HouseItem houseItem = new HouseItem();
        houseItem.setType(HouseItemType.UNIT);
        houseItem.setId(id);
        houseItem.setTitle(title);
        return houseItem;
    }

    /**
     * 获取标题
     */
    public String getTitle() {
        return title;
    }

    /**
     * 获取类型
     */
    public HouseItemType getType() {
        return type;
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 设置类型
     *
     * @param type
     */
    public void setType(HouseItemType type) {
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order id, title, type must match readFromParcel and the Parcel constructor
        // exactly.
        dest.writeValue(this.id);
        dest.writeString(this.title);
        // The type is stored as its ordinal, with -1 for null. Reordering the HouseItemType
        // constants changes which type an ordinal reads back as.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
    }

    /**
     * Describe the kinds of special objects contained in the marshalled representation.
     *
     * @return always <code>0</code>
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 从Parcel 读取字段到当前 @{@linkplain HouseItem}对象
     */
    public void readFromParcel(Parcel source) {
        // This duplicates the Parcel constructor; change both together.
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.title = source.readString();
        int tmpType = source.readInt();
        // An ordinal outside HouseItemType.values() throws ArrayIndexOutOfBoundsException.
        this.type = tmpType == -1 ? null : HouseItemType.values()[tmpType];
    }

    protected HouseItem(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        int tmpType = in.readInt();
        this.type = tmpType == -1 ? null : HouseItemType.values()[tmpType];
    }

    public static final Creator<HouseItem> CREATOR = new Creator<HouseItem>() {
        /**
         * 创建序列化对象
         *
         * @param source 通过{@link HouseItem#writeToParcel(Parcel, int) writeToParcel} 写入的序列化对象
         */
        @Override
        public HouseItem createFromParcel(Parcel source) {
            return new HouseItem(source);
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        @Override
        public HouseItem[] newArray(int size) {
            return new HouseItem[size];
        }
    };
}
