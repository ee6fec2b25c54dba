package app.lanravo.revamp.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the WhatsApp sign-in profile call (ApiInterface.getWhatsAppProfile): either an error
 * with its message, or the user's phone number and display name, with which the launcher logs in
 * by mobile number.
 */
public class WhatsAppProfile {
    @SerializedName("error")
    public boolean error;

    @SerializedName("errorMsg")
    public String errorMsg;

    @SerializedName("user")
    public User user;

    public boolean isError() {
        return error;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public User getUser() {
        return user;
    }

    public static class User {
        @SerializedName("phoneNo")
        public String phoneNo;

        @SerializedName("displayName")
        public String displayName;

        public String getPhoneNo() {
            return phoneNo;
        }

        public String getDisplayName() {
            return displayName;
        }
    }
}
