/*
 * Carries a user's name and phone number and lets Android parcel them, writing and reading the two
 * strings in the same order through CREATOR.
 */
package com.veltatix.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfo implements Parcelable {
    public String name;
    public String phone;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.phone);
    }

    public UserInfo() {}

    /**
     * Reads fields in the order writeToParcel wrote them, name then phone; swapping either side
     * would mix up the two fields.
     */
    public UserInfo(Parcel in) {
        this.name = in.readString();
        this.phone = in.readString();
    }

    public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
