/*
 * Carries a feed categories response as Gson reads it: a status, a message, a list of categories
 * under "data", and several optional feature blocks. The game show and rewards blocks each pair an
 * enabled flag and an image with a target that holds a screen type and a target id. The user info
 * dialog block holds one flag, and the selected language block holds a language id and a first
 * character. A nullable Boolean for a user-name dialog sits beside them. All classes implement
 * Serializable, and the nested ones are non-static inner classes, so serializing one also writes
 * the objects that enclose it.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FeedCategories implements Serializable {

    /**
     * No initializer, so gameShow and rewards are null when their keys are absent; check them
     * before calling isEnabled.
     */
    @Expose
    @SerializedName("gameshow")
    private GameShow gameShow;
    @Expose
    @SerializedName("rewards")
    private Rewards rewards;
    /**
     * Starts empty, so a response without "data" gives an empty list; an explicit JSON null
     * replaces it with null.
     */
    @Expose
    @SerializedName("data")
    private List<CategoriesData> customCategoriesList = new ArrayList<>();
    @Expose
    @SerializedName("message")
    private String message = "";
    @Expose
    @SerializedName("status")
    private String status = "";
    /**
     * A Boolean wrapper with no default, so getuserNameTrellerDialog returns null when the key is
     * missing, and unboxing that null in a condition throws NullPointerException.
     */
    @Expose
    @SerializedName("userNameTrellerDialog")
    private Boolean userNameTrellerDialog;

    /**
     * Null when "userInfoDialog" is absent; when the object is present without "enabled",
     * isEnabled reads false.
     */
    @Expose
    @SerializedName("userInfoDialog")
    private UserInfoDialog userInfoDialog;

    public class UserInfoDialog implements Serializable {
        @Expose
        @SerializedName("enabled")
        private boolean enabled = false;

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * Null when "selectedLanguage" is absent, so check getSelectedLanguage() before reading its
     * fields.
     */
    @Expose
    @SerializedName("selectedLanguage")
    private SelectedLanguage selectedLanguage;

    public Boolean getuserNameTrellerDialog() {
        return userNameTrellerDialog;
    }

    public class SelectedLanguage implements Serializable{
        @Expose
        @SerializedName("languageId")
        private String languageId = "";
        /**
         * Stored as a String, not a char, so nothing here limits it to one character; it defaults
         * to "".
         */
        @Expose
        @SerializedName("firstCharacter")
        private String firstCharacter = "";

        public String getFirstCharacter() {
            return firstCharacter;
        }

        public String getLanguageId() {
            return languageId;
        }

        public void setFirstCharacter(String firstCharacter) {
            this.firstCharacter = firstCharacter;
        }

        public void setLanguageId(String languageId) {
            this.languageId = languageId;
        }
    }

    public class CategoriesData implements Serializable{
        /**
         * An int, so a category without "id" reads as 0, which cannot be told apart from a real id
         * of 0.
         */
        @Expose
        @SerializedName("id")
        private int feedCategoryId ;
        @Expose
        @SerializedName("name")
        private String feedCategoryName = "";

        public int getFeedCategoryId() {
            return feedCategoryId;
        }

        public String getFeedCategoryName() {
            return feedCategoryName;
        }

        public void setFeedCategoryId(int feedCategoryId) {
            this.feedCategoryId = feedCategoryId;
        }

        public void setFeedCategoryName(String feedCategoryName) {
            this.feedCategoryName = feedCategoryName;
        }
    }

    /**
     * Same shape as GameShow: enabled is a primitive and reads false when absent, image defaults
     * to "", and target is null when absent.
     */
    public class Rewards implements Serializable{
        @Expose
        @SerializedName("enabled")
        private boolean enabled;
        @Expose
        @SerializedName("img")
        private String image = "";
        /**
         * Rewards.Target and GameShow.Target have the same keys but are distinct types, so neither
         * can be passed to the other's setTarget.
         */
        @Expose
        @SerializedName("target")
        private Target target;

        public class Target implements Serializable{
            @Expose
            @SerializedName("SCREENTYPE")
            private String screenType = "";
            @Expose
            @SerializedName("TARGETID")
            private String targetId = "";

            public String getScreenType() {
                return screenType;
            }

            public String getTargetId() {
                return targetId;
            }

            public void setScreenType(String screenType) {
                this.screenType = screenType;
            }

            public void setTargetId(String targetId) {
                this.targetId = targetId;
            }
        }

        public String getImage() {
            return image;
        }

        public Target getTarget() {
            return target;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setTarget(Target target) {
            this.target = target;
        }
    }

    public class GameShow implements Serializable{
        @Expose
        @SerializedName("enabled")
        private boolean enabled;
        @Expose
        @SerializedName("img")
        private String image = "";
        @Expose
        @SerializedName("target")
        private Target target;

        public class Target implements Serializable{
            @Expose
            @SerializedName("SCREENTYPE")
            private String screenType = "";
            @Expose
            @SerializedName("TARGETID")
            private String targetId = "";

            public String getScreenType() {
                return screenType;
            }

            public String getTargetId() {
                return targetId;
            }

            public void setScreenType(String screenType) {
                this.screenType = screenType;
            }

            public void setTargetId(String targetId) {
                this.targetId = targetId;
            }
        }

        public String getImage() {
            return image;
        }

        public Target getTarget() {
            return target;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setTarget(Target target) {
            this.target = target;
        }
    }

    public GameShow getGameShow() {
        return gameShow;
    }

    public String getMessage() {
        return message;
    }

    public Rewards getRewards() {
        return rewards;
    }

    public SelectedLanguage getSelectedLanguage() {
        return selectedLanguage;
    }

    public String getStatus() {
        return status;
    }

    public UserInfoDialog getUserInfoDialog() {
        return userInfoDialog;
    }

    public List<CategoriesData> getCustomCategoriesList() {
        return customCategoriesList;
    }

    public void setCustomCategoriesList(List<CategoriesData> customCategoriesList) {
        this.customCategoriesList = customCategoriesList;
    }

    public void setGameShow(GameShow gameShow) {
        this.gameShow = gameShow;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRewards(Rewards rewards) {
        this.rewards = rewards;
    }

    public void setSelectedLanguage(SelectedLanguage selectedLanguage) {
        this.selectedLanguage = selectedLanguage;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserInfoDialog(UserInfoDialog userInfoDialog) {
        this.userInfoDialog = userInfoDialog;
    }

    public void setuserNameTrellerDialog(Boolean userNameTrellerDialog) {
        this.userNameTrellerDialog = userNameTrellerDialog;
    }
}
