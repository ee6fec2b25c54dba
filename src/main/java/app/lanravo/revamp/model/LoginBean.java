/*
 * Holds the login response that Gson builds from JSON, with each field filled from the key named
 * in its SerializedName annotation. The getters and setters only read and write those fields. Gson
 * writes the fields directly, so the isX and getX accessor names play no part in parsing.
 * Primitive boolean fields read false whenever their key is missing, while the String fields and
 * the boxed userNameTrellerDialog stay null.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginBean {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("userId")
    @Expose
    private String userId;
    /**
     * Gson sets this from "isGenderKnown" through the field, so the accessor pair isGenderKnown
     * and setGenderKnown can be renamed without affecting parsing, but the SerializedName value
     * cannot.
     */
    @SerializedName("isGenderKnown")
    @Expose
    private boolean isGenderKnown;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("ageGroup")
    @Expose
    private String ageGroup;
    @SerializedName("showCategorySelection")
    @Expose
    private boolean showCategorySelection;
    @SerializedName("showLanguageSelection")
    @Expose
    private boolean showLanguageSelection;
    @SerializedName("languageId")
    @Expose
    private String languageId;
    @SerializedName("isInterestAdded")
    @Expose
    private boolean isInterestAdded;
    @SerializedName("targetId")
    @Expose
    private String targetId;
    @SerializedName("screenType")
    @Expose
    private String screenType;

    /**
     * Declared as a boxed Boolean, unlike the other flags, so it can tell a missing or null key
     * (null) from an explicit false; unboxing it without a null check throws NullPointerException.
     */
    @SerializedName("userNameTrellerDialog")
    @Expose
    private Boolean userNameTrellerDialog;
    @SerializedName("returningUser")
    @Expose
    private boolean returningUser;
    @SerializedName("userHandle")
    @Expose
    private String userHandle;
    /**
     * Read through isExistingUser(), and separate from returningUser; both come straight from the
     * response with no link kept between them here.
     */
    @SerializedName("isExistingUser")
    @Expose
    private boolean isExistingUser;

    public String getAgeGroup() {
        return ageGroup;
    }

    public String getGender() {
        return gender;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getMessage() {
        return message;
    }

    public String getScreenType() {
        return screenType;
    }

    public String getStatus() {
        return status;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getUserHandle() {
        return userHandle;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * May return null (see the field), so callers that need a plain boolean must decide what null
     * means.
     */
    public Boolean getuserNameTrellerDialog() {
        return userNameTrellerDialog;
    }

    public boolean isExistingUser() {
        return isExistingUser;
    }

    public boolean isGenderKnown() {
        return isGenderKnown;
    }

    public boolean isInterestAdded() {
        return isInterestAdded;
    }

    public boolean isReturningUser() {
        return returningUser;
    }

    public boolean isShowCategorySelection() {
        return showCategorySelection;
    }

    public boolean isShowLanguageSelection() {
        return showLanguageSelection;
    }

    public void setAgeGroup(String ageGroup) {
        this.ageGroup = ageGroup;
    }

    public void setExistingUser(boolean existingUser) {
        isExistingUser = existingUser;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGenderKnown(boolean genderKnown) {
        isGenderKnown = genderKnown;
    }

    public void setInterestAdded(boolean interestAdded) {
        isInterestAdded = interestAdded;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReturningUser(boolean returningUser) {
        this.returningUser = returningUser;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserHandle(String userHandle) {
        this.userHandle = userHandle;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setuserNameTrellerDialog(Boolean userNameTrellerDialog) {
        this.userNameTrellerDialog = userNameTrellerDialog;
    }
}
