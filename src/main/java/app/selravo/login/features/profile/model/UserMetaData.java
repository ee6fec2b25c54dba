/*
 * Gson model for a user metadata response. An outer envelope holds status and apiType, and a data
 * object holds the selected language, every active language and category, and a string of allowed
 * characters. The nested types are non-static inner classes, so each instance is tied to an
 * enclosing instance and carries it along when Java-serialized. Every class here is Serializable
 * and holds only fields and accessors. Nothing validates or converts values, so flags, ids and
 * positions stay strings as sent.
 */
package app.selravo.login.features.profile.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Keep
public class UserMetaData implements Serializable {

    /**
     * The data key holds the payload; metaData stays null when the response has none, so callers
     * must check it before reading the lists.
     */
    @Expose
    @SerializedName("data")
    private MetaData metaData;

    /**
     * status and apiType start empty; a missing key leaves "", while an explicit JSON null
     * replaces it with null.
     */
    @Expose
    @SerializedName("status")
    private String status = "";

    @Expose
    @SerializedName("apiType")
    private String apiType = "";

    public String getApiType() {
        return apiType;
    }

    public MetaData getMetaData() {
        return metaData;
    }

    public String getStatus() {
        return status;
    }

    public void setApiType(String apiType) {
        this.apiType = apiType;
    }

    public void setMetaData(MetaData metaData) {
        this.metaData = metaData;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Non-static inner class: its constructor takes the enclosing UserMetaData as a hidden
     * argument, so it has no true no-argument constructor. The list and string initializers below
     * therefore cannot be counted on after parsing, so treat null as possible.
     */
    public final class MetaData implements Serializable{

        /**
         * selectedLanguageDetail arrives as an array; each element becomes a SelectedLanguage, an
         * inner class of this MetaData.
         */
        @Expose
        @SerializedName("selectedLanguageDetail")
        private List<SelectedLanguage> selectedLanguageList = new ArrayList();

        /**
         * Each element of allActiveLanguages becomes a Language, kept in the server's order, since
         * nothing here sorts it.
         */
        @Expose
        @SerializedName("allActiveLanguages")
        private List<Language> activeLanguagesList = new ArrayList();

        @Expose
        @SerializedName("allActiveCategories")
        private List<Category> activeCategoriesList = new ArrayList();

        /**
         * Stored exactly as received; nothing in this class parses or applies the allowed
         * characters.
         */
        @Expose
        @SerializedName("allowedCharacters")
        private String allowedCharacters = "";

        /**
         * The getters hand out the stored list itself, so a caller that adds or removes items
         * changes this object.
         */
        public List<Category> getActiveCategoriesList() {
            return activeCategoriesList;
        }

        public List<Language> getActiveLanguagesList() {
            return activeLanguagesList;
        }

        public String getAllowedCharacters() {
            return allowedCharacters;
        }

        public List<SelectedLanguage> getSelectedLanguageList() {
            return selectedLanguageList;
        }

        /**
         * The setters store the given reference as is, including null, so later changes to the
         * caller's list show up here.
         */
        public void setActiveCategoriesList(List<Category> activeCategoriesList) {
            this.activeCategoriesList = activeCategoriesList;
        }

        public void setActiveLanguagesList(List<Language> activeLanguagesList) {
            this.activeLanguagesList = activeLanguagesList;
        }

        public void setAllowedCharacters(String allowedCharacters) {
            this.allowedCharacters = allowedCharacters;
        }

        /**
         * Replacing the list swaps the reference; a list already handed out by the getter keeps
         * its old contents.
         */
        public void setSelectedLanguageList(List<SelectedLanguage> selectedLanguageList) {
            this.selectedLanguageList = selectedLanguageList;
        }
        /**
         * Carries the same display fields as Language, plus userId, and has no vlogSubtitle.
         */
        public final class SelectedLanguage implements Serializable{


            /**
             * active is kept as the string the server sends, not a boolean; nothing here
             * interprets it.
             */
            @Expose
            @SerializedName("active")
            private String active = "";

            @Expose
            @SerializedName("userId")
            private String userId = "";

            /**
             * firstCharacter is a string, so it may be empty or longer than one character; nothing
             * here trims or checks it.
             */
            @Expose
            @SerializedName("firstCharacter")
            private String firstCharacter = "";

            /**
             * id is a string here and in Language, so comparing ids takes equals, not ==.
             */
            @Expose
            @SerializedName("id")
            private String id = "";

            @Expose
            @SerializedName("name")
            private String name = "";

            @Expose
            @SerializedName("nativeName")
            private String nativeName = "";

            @Expose
            @SerializedName("preText")
            private String preText = "";

            @Expose
            @SerializedName("activeImage")
            private String activeImage = "";

            @Expose
            @SerializedName("inactiveImage")
            private String inactiveImage = "";

            /**
             * Colours and images arrive as plain strings in active and inactive pairs; nothing
             * here parses them into colour values.
             */
            @Expose
            @SerializedName("activeColor")
            private String activeColor = "";

            @Expose
            @SerializedName("inactiveColor")
            private String inactiveColor = "";

            @Expose
            @SerializedName("title")
            private String title = "";

            @Expose
            @SerializedName("subtitle")
            private String subtitle = "";

            public String getActive() {
                return active;
            }

            public String getActiveColor() {
                return activeColor;
            }

            public String getActiveImage() {
                return activeImage;
            }

            public String getFirstCharacter() {
                return firstCharacter;
            }

            public String getId() {
                return id;
            }

            public String getInactiveColor() {
                return inactiveColor;
            }

            public String getInactiveImage() {
                return inactiveImage;
            }

            public String getName() {
                return name;
            }

            public String getNativeName() {
                return nativeName;
            }

            public String getPreText() {
                return preText;
            }

            public String getTitle() {
                return title;
            }

            public String getUserId() {
                return userId;
            }

            public void setActive(String active) {
                this.active = active;
            }

            public void setActiveColor(String activeColor) {
                this.activeColor = activeColor;
            }

            public void setActiveImage(String activeImage) {
                this.activeImage = activeImage;
            }

            public void setFirstCharacter(String firstCharacter) {
                this.firstCharacter = firstCharacter;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setInactiveColor(String inactiveColor) {
                this.inactiveColor = inactiveColor;
            }

            public void setInactiveImage(String inactiveImage) {
                this.inactiveImage = inactiveImage;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNativeName(String nativeName) {
                this.nativeName = nativeName;
            }

            public void setPreText(String preText) {
                this.preText = preText;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }

        /**
         * One entry of allActiveLanguages; it repeats SelectedLanguage's display fields without
         * userId and adds vlogSubtitle.
         */
        public final class Language implements Serializable{


            @Expose
            @SerializedName("active")
            private String active = "";

            @Expose
            @SerializedName("firstCharacter")
            private String firstCharacter = "";

            @Expose
            @SerializedName("id")
            private String id = "";

            @Expose
            @SerializedName("name")
            private String name = "";

            @Expose
            @SerializedName("nativeName")
            private String nativeName = "";

            @Expose
            @SerializedName("preText")
            private String preText = "";

            @Expose
            @SerializedName("activeImage")
            private String activeImage = "";

            @Expose
            @SerializedName("inactiveImage")
            private String inactiveImage = "";

            @Expose
            @SerializedName("activeColor")
            private String activeColor = "";

            @Expose
            @SerializedName("inactiveColor")
            private String inactiveColor = "";

            @Expose
            @SerializedName("title")
            private String title = "";

            @Expose
            @SerializedName("subtitle")
            private String subtitle = "";

            @Expose
            @SerializedName("vlogSubtitle")
            private String vlogSubtitle = "";

            public String getActive() {
                return active;
            }

            public String getActiveColor() {
                return activeColor;
            }

            public String getActiveImage() {
                return activeImage;
            }

            public String getFirstCharacter() {
                return firstCharacter;
            }

            public String getId() {
                return id;
            }

            public String getInactiveColor() {
                return inactiveColor;
            }

            public String getInactiveImage() {
                return inactiveImage;
            }

            public String getName() {
                return name;
            }

            public String getNativeName() {
                return nativeName;
            }

            public String getPreText() {
                return preText;
            }

            public String getTitle() {
                return title;
            }

            public String getVlogSubtitle() {
                return vlogSubtitle;
            }

            public void setActive(String active) {
                this.active = active;
            }

            public void setActiveColor(String activeColor) {
                this.activeColor = activeColor;
            }

            public void setActiveImage(String activeImage) {
                this.activeImage = activeImage;
            }

            public void setFirstCharacter(String firstCharacter) {
                this.firstCharacter = firstCharacter;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setInactiveColor(String inactiveColor) {
                this.inactiveColor = inactiveColor;
            }

            public void setInactiveImage(String inactiveImage) {
                this.inactiveImage = inactiveImage;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNativeName(String nativeName) {
                this.nativeName = nativeName;
            }

            public void setPreText(String preText) {
                this.preText = preText;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setVlogSubtitle(String vlogSubtitle) {
                this.vlogSubtitle = vlogSubtitle;
            }
        }

        /**
         * One entry of allActiveCategories. Four fields are renamed between JSON and Java:
         * active_image, image, id and name become tagActiveImage, tagImage, tagId and tagName, so
         * searching for the JSON key finds only the annotation.
         */
        public final class Category implements Serializable{


            @Expose
            @SerializedName("active")
            private String active = "";

            /**
             * visible, like active, is a string, not a boolean.
             */
            @Expose
            @SerializedName("visible")
            private String visible = "";

            /**
             * position is a string, so ordering categories by it as text puts "10" before "9";
             * parse it first for numeric order.
             */
            @Expose
            @SerializedName("position")
            private String position = "";

            /**
             * slug is stored as sent; nothing here derives it from the name.
             */
            @Expose
            @SerializedName("slug")
            private String slug = "";

            @Expose
            @SerializedName("active_image")
            private String tagActiveImage = "";

            @Expose
            @SerializedName("image")
            private String tagImage = "";

            /**
             * tagId comes from the plain id key, the same key SelectedLanguage and Language use
             * for their id.
             */
            @Expose
            @SerializedName("id")
            private String tagId = "";

            @Expose
            @SerializedName("name")
            private String tagName = "";

            public String getActive() {
                return active;
            }

            public String getPosition() {
                return position;
            }

            public String getSlug() {
                return slug;
            }

            public String getTagActiveImage() {
                return tagActiveImage;
            }

            /**
             * getTagId returns the category's id key; the getter name follows the field, not the
             * JSON.
             */
            public String getTagId() {
                return tagId;
            }

            public String getTagImage() {
                return tagImage;
            }

            public String getTagName() {
                return tagName;
            }

            public String getVisible() {
                return visible;
            }

            public void setActive(String active) {
                this.active = active;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setSlug(String slug) {
                this.slug = slug;
            }

            public void setTagActiveImage(String tagActiveImage) {
                this.tagActiveImage = tagActiveImage;
            }

            public void setTagId(String tagId) {
                this.tagId = tagId;
            }

            public void setTagImage(String tagImage) {
                this.tagImage = tagImage;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public void setVisible(String visible) {
                this.visible = visible;
            }
        }
    }
}
