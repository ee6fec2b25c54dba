/*
 * Gson model of a user profile response. Each field maps to a JSON key through @SerializedName,
 * and @Expose keeps it when Gson is configured to require that annotation. Values are read through
 * getters, and loginType is the only field with a setter. Initialized fields keep their defaults
 * when the JSON omits their key, because Gson builds the object with the no-argument constructor.
 */
package obfuscated;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class UserProfileResponse {
    @SerializedName("ageGroup")
    @Expose
    private String ageGroup;
    @SerializedName("authToken")
    @Expose
    private String authToken;
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * Primitive booleans stay false when their key is absent.
     */
    @SerializedName("isExistingUser")
    @Expose
    private boolean isExistingUser;
    @SerializedName("isInterestAdded")
    @Expose
    private boolean isInterestAdded;
    @SerializedName("languageId")
    @Expose
    private String languageId;
    /**
     * A long that stays 0 when the key is absent.
     */
    @SerializedName("lastContactsSyncedAt")
    @Expose
    private long lastContactsSyncedAt;

    @SerializedName("loginType")
    @Expose
    private String loginType;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Defaults to an empty string rather than null when the key is missing.
     */
    @SerializedName("name")
    @Expose
    private String name = "";
    @SerializedName("returningUser")
    @Expose
    private boolean returningUser;
    @SerializedName("screenType")
    @Expose
    private String screenType;
    @SerializedName("showCategorySelection")
    @Expose
    private boolean showCategorySelection;
    @SerializedName("showLanguageSelection")
    @Expose
    private boolean showLanguageSelection;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("targetId")
    @Expose
    private String targetId;

    @SerializedName("userAvatar")
    @Expose
    private String userAvatar;
    @SerializedName("userHandle")
    @Expose
    private String userHandle;
    /**
     * Boxed Boolean, so an absent key leaves null rather than false.
     */
    @SerializedName("userNameTrellerDialog")
    @Expose
    private Boolean userNameTrellerDialog;

    /**
     * Like name, this defaults to an empty string when the key is missing.
     */
    @SerializedName("chatAuthToken")
    @Expose
    private String chatAuthToken = "";
    @SerializedName("userId")
    @Expose
    private String userId;



    public final String getAgeGroup() {
        return this.ageGroup;
    }

    public final String getAuthToken() {
        return this.authToken;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getLanguageId() {
        return this.languageId;
    }

    public final long getLastContactsSyncedAt() {
        return this.lastContactsSyncedAt;
    }

    public final String getLoginType() {
        return this.loginType;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getName() {
        return this.name;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getUserAvatar() {
        return this.userAvatar;
    }

    public final String getUserHandle() {
        return this.userHandle;
    }

    public final String getUserId() {
        return this.userId;
    }

    /**
     * Reads the isExistingUser key; the returningUser key is read separately by isReturningUser.
     */
    public final boolean isExistingUser() {
        return this.isExistingUser;
    }

    public final boolean isInterestAdded() {
        return this.isInterestAdded;
    }

    /**
     * Getter name differs from the field: it returns the value of the returningUser key.
     */
    public final boolean isReturningUser() {
        return this.returningUser;
    }

    public final boolean getShowCategorySelection() {
        return this.showCategorySelection;
    }

    public final boolean getShowLanguageSelection() {
        return this.showLanguageSelection;
    }



    /**
     * The only mutator; it replaces the deserialized loginType value on this object.
     */
    public final void setLoginType(String str) {
        this.loginType = str;
    }



}
