/*
 * Models one feedback entry and its reply: author, content and preview text, contact mobile,
 * submission and reply times, reply state and replier, organisation, and attached images. fastjson
 * and Gson read it under the annotated keys, so replyUserName and replyContent come from
 * replyUName and replyMsg. It implements Parcelable so it can be passed between Android
 * components, and writeToParcel and the Parcel constructor must handle the same fields in the same
 * order with the same types. The nested Image class parcels its single path the same way, and the
 * image list is rebuilt through Image.CREATOR.
 */
package com.eltenor.tenement.base.bean.entity.pefeedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.DateUtils2;

import java.util.List;

/**
 * 反馈列表信息
 */
public class PeFeedback implements Parcelable {

    @JSONField(name = "id")
    @SerializedName("id")
    private long id;              // 反馈id
    @JSONField(name = "realName")
    @SerializedName("realName")
    private String realName;      // 用户名称
    @SerializedName("content")
    @JSONField(name = "content")
    private String content; // 内容
    @JSONField(name = "text")
    @SerializedName("text")
    private String text; // 内容预览
    @JSONField(name = "mobile")
    @SerializedName("mobile")
    private String mobile; // 联系方式
    /**
     * A time in seconds, like replyDate; the Str getters multiply it by 1000, and a value of 0
     * means no time.
     */
    @JSONField(name = "createDate")
    @SerializedName("createDate")
    private long createDate;  // 反馈时间
    @JSONField(name = "replyState")
    @SerializedName("replyState")
    private int replyState;     // 回复状态（1、已回复）
    /**
     * The field name differs from its JSON key replyUName, so renaming either one breaks parsing.
     */
    @JSONField(name = "replyUName")
    @SerializedName("replyUName")
    private String replyUserName; // 回复人名称
    @JSONField(name = "replyMsg")
    @SerializedName("replyMsg")
    private String replyContent;  // 回复内容
    @JSONField(name = "replyDate")
    @SerializedName("replyDate")
    private long replyDate;   // 回复时间
    @JSONField(name = "unitName")
    @SerializedName("unitName")
    private String unitName;  // 机构名称
    @JSONField(name = "imgList")
    @SerializedName("imgList")
    private List<Image> imgList; // 照片集

    public String getContent() {
        return content;
    }

    public long getCreateDate() {
        return createDate;
    }

    /**
     * 0, the default of the primitive, gives an empty string. Any other value is converted from
     * seconds to milliseconds and formatted down to the minute.
     */
    public String getCreateDateStr() {
        return createDate == 0 ? "" : DateUtils2.format(createDate * 1000, "yyyy年MM月dd日 HH:mm");
    }

    public long getId() {
        return id;
    }

    public List<Image> getImgList() {
        return imgList;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRealName() {
        return realName;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public long getReplyDate() {
        return replyDate;
    }

    /**
     * Follows the same rule as getCreateDateStr, so an entry without a reply and with replyDate 0
     * shows nothing.
     */
    public String getReplyDateStr() {
        return replyDate == 0 ? "" : DateUtils2.format(replyDate * 1000, "yyyy年MM月dd日 HH:mm");
    }

    public int getReplyState() {
        return replyState;
    }

    /**
     * The wording depends only on isReplied: 1 gives 已处理, and every other value, including the
     * default 0, gives 待回复.
     */
    public String getReplyStateStr() {
        return isReplied() ? "已处理" : "待回复";
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public String getText() {
        return text;
    }

    public String getUnitName() {
        return unitName;
    }

    public boolean isReplied() {
        return replyState == 1;
    }

    public void setContent( String content ) {
        this.content = content;
    }

    public void setCreateDate( long createDate ) {
        this.createDate = createDate;
    }

    public void setId( long id ) {
        this.id = id;
    }

    public void setImgList( List<Image> imgList ) {
        this.imgList = imgList;
    }

    public void setMobile( String mobile ) {
        this.mobile = mobile;
    }

    public void setRealName( String realName ) {
        this.realName = realName;
    }

    public void setReplyContent( String replyContent ) {
        this.replyContent = replyContent;
    }

    public void setReplyDate( long replyDate ) {
        this.replyDate = replyDate;
    }

    public void setReplyState( int replyState ) {
        this.replyState = replyState;
    }

    public void setReplyUserName( String replyUserName ) {
        this.replyUserName = replyUserName;
    }

    public void setText( String text ) {
        this.text = text;
    }

    public void setUnitName( String unitName ) {
        this.unitName = unitName;
    }

    /**
     * Carries a single image path and parcels exactly that string, which lets PeFeedback write its
     * image list with writeTypedList.
     */
    public static class Image implements Parcelable {
        @JSONField(name = "path")
        @SerializedName("path")
        private String path; // 图片地址

        public String getPath() {
            return path;
        }

        public void setPath( String path ) {
            this.path = path;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Must match the Parcel constructor below. A new field has to be written here and read
         * there at the same position.
         */
        @Override
        public void writeToParcel( Parcel dest, int flags ) {
            dest.writeString( this.path );
        }

        /**
         * Declared explicitly, because the Parcel constructor would otherwise remove the implicit
         * no-argument constructor.
         */
        public Image() {
        }

        protected Image( Parcel in ) {
            this.path = in.readString();
        }

        /**
         * Android finds a Parcelable's creator through a public static field named CREATOR.
         * PeFeedback's Parcel constructor uses this one to rebuild each image.
         */
        public static final Parcelable.Creator<Image> CREATOR = new Parcelable.Creator<Image>() {
            @Override
            public Image createFromParcel( Parcel source ) {
                return new Image( source );
            }

            @Override
            public Image[] newArray( int size ) {
                return new Image[size];
            }
        };
    }


    /**
     * Rebuilds a PeFeedback through the protected Parcel constructor. newArray only allocates the
     * array and leaves every slot null.
     */
    public static final Parcelable.Creator<PeFeedback> CREATOR =
            new Parcelable.Creator<PeFeedback>() {
                @Override
                public PeFeedback createFromParcel( Parcel source ) {
                    return new PeFeedback( source );
                }

                @Override
                public PeFeedback[] newArray( int size ) {
                    return new PeFeedback[size];
                }
            };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the read order of PeFeedback(Parcel): the long id, four strings, the long
     * createDate, the int replyState, two strings, the long replyDate, one string, then the image
     * list. Reordering either side, or changing a writeLong to writeInt, shifts every field that
     * follows.
     */
    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeLong( this.id );
        dest.writeString( this.realName );
        dest.writeString( this.content );
        dest.writeString( this.text );
        dest.writeString( this.mobile );
        dest.writeLong( this.createDate );
        dest.writeInt( this.replyState );
        dest.writeString( this.replyUserName );
        dest.writeString( this.replyContent );
        dest.writeLong( this.replyDate );
        dest.writeString( this.unitName );
        // A null imgList is written as a null-list marker, and createTypedArrayList then returns
        // null, so a null list stays null after the round trip.
        dest.writeTypedList( this.imgList );
    }

    /**
     * Declared explicitly, because the Parcel constructor removes the implicit default
     * constructor.
     */
    public PeFeedback() {
    }

    /**
     * Reads each value in the exact order and type that writeToParcel writes it.
     */
    protected PeFeedback( Parcel in ) {
        this.id = in.readLong();
        this.realName = in.readString();
        this.content = in.readString();
        this.text = in.readString();
        this.mobile = in.readString();
        this.createDate = in.readLong();
        this.replyState = in.readInt();
        this.replyUserName = in.readString();
        this.replyContent = in.readString();
        this.replyDate = in.readLong();
        this.unitName = in.readString();
        // Rebuilds each element through Image.CREATOR into a new ArrayList.
        this.imgList = in.createTypedArrayList( Image.CREATOR );
    }

}
