/*
 * Holds a logged-in account: name, account, token, expiry time and update cycle. The JSON key for
 * name is tname for both fastjson and Gson. The Parcel constructor reads the fields in exactly the
 * order writeToParcel writes them, so adding or reordering a field means changing both together.
 */
package com.eltenor.tenement.platform.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

public class LoginAccount implements Parcelable {

    /**
     * Only this field has an explicit key; the others bind by their field names.
     */
    @JSONField(name = "tname")
    @SerializedName("tname")
    private String name;
    private String account;
    private String token;
    /**
     * These are boxed Longs, so they may be null when the response omits them.
     */
    private Long expireTime;
    private Long updateCycle;

    public String getAccount() {
        return account;
    }

    public Long getExpireTime() {
        return expireTime;
    }

    public String getName() {
        return name;
    }

    public String getToken() {
        return token;
    }

    public Long getUpdateCycle() {
        return updateCycle;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUpdateCycle(Long updateCycle) {
        this.updateCycle = updateCycle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.account);
        dest.writeString(this.token);
        // writeValue and readValue are used instead of writeLong so that a null Long survives the
        // trip.
        dest.writeValue(this.expireTime);
        dest.writeValue(this.updateCycle);
    }

    public LoginAccount() {
    }

    protected LoginAccount(Parcel in) {
        this.name = in.readString();
        this.account = in.readString();
        this.token = in.readString();
        this.expireTime = (Long) in.readValue(Long.class.getClassLoader());
        this.updateCycle = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<LoginAccount> CREATOR = new Parcelable.Creator<LoginAccount>() {
        @Override
        public LoginAccount createFromParcel(Parcel source) {
            return new LoginAccount(source);
        }

        @Override
        public LoginAccount[] newArray(int size) {
            return new LoginAccount[size];
        }
    };
}
