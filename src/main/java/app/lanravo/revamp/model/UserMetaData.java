/*
 * Holds a metadata response that Gson maps from JSON: a status string, an apiType string and a
 * data object. The data object, MetaData, carries three lists of inner-class records (selected
 * languages, all active languages and all active categories) plus one string of allowed
 * characters. Strings start as "" and lists start as empty ArrayLists. metaData has no
 * initializer, so it stays null until parsing or setMetaData fills it. Every value, including
 * flags, colours and positions, is kept as the raw string received, and nothing in these classes
 * parses or checks it.
 */
package app.lanravo.revamp.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Keep
public class UserMetaData implements Serializable
{
    /**
     * status and apiType default to "" so their getters do not return null unless a setter stores
     * null.
     */
    @Expose
    @SerializedName("status")
    private String status = "";

    @Expose
    @SerializedName("apiType")
    private String apiType = "";

    /**
     * Filled from the JSON key "data". Because it has no default, code such as
     * getMetaData().getActiveLanguagesList() throws NullPointerException when the key was missing.
     */
    @Expose
    @SerializedName("data")
    private MetaData metaData;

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

    /**
     * Stores the reference it is given; passing null returns this object to the state it has
     * before parsing.
     */
    public void setMetaData(MetaData metaData) {
        this.metaData = metaData;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * A non-static inner class, so each instance holds a reference to its enclosing UserMetaData,
     * and code that builds one by hand needs outer.new MetaData(). The three record classes inside
     * follow the same rule, so Java serialization of any of them also writes the objects that
     * enclose it.
     */
    public class MetaData implements Serializable
    {
        /**
         * The Java name differs from the JSON key: selectedLanguageDetail fills
         * selectedLanguageList, so a search by key must use the annotation value.
         */
        @Expose
        @SerializedName("selectedLanguageDetail")
        private List<SelectedLanguage> selectedLanguageList = new ArrayList<>();

        /**
         * Keys allActiveLanguages and allActiveCategories fill the two lists below; both start
         * empty rather than null.
         */
        @Expose
        @SerializedName("allActiveLanguages")
        private List<ActiveLanguages> activeLanguagesList = new ArrayList<>();

        @Expose
        @SerializedName("allActiveCategories")
        private List<ActiveCategories> activeCategoriesList = new ArrayList<>();

        /**
         * Kept as the one string received; this class does no splitting or validation of the
         * characters.
         */
        @Expose
        @SerializedName("allowedCharacters")
        private String allowedCharacters = "";

        /**
         * Returns the stored list itself, not a copy, so adding to or clearing the result changes
         * this MetaData. The other list getters behave the same way.
         */
        public List<ActiveCategories> getActiveCategoriesList() {
            return activeCategoriesList;
        }

        public List<ActiveLanguages> getActiveLanguagesList() {
            return activeLanguagesList;
        }

        public String getAllowedCharacters() {
            return allowedCharacters;
        }

        public List<SelectedLanguage> getSelectedLanguageList() {
            return selectedLanguageList;
        }

        /**
         * Replaces the whole list reference. If null is passed, the getter returns null instead of
         * the empty default, and code that iterates the result must then check for it.
         */
        public void setActiveCategoriesList(List<ActiveCategories> activeCategoriesList) {
            this.activeCategoriesList = activeCategoriesList;
        }

        public void setActiveLanguagesList(List<ActiveLanguages> activeLanguagesList) {
            this.activeLanguagesList = activeLanguagesList;
        }

        public void setAllowedCharacters(String allowedCharacters) {
            this.allowedCharacters = allowedCharacters;
        }

        public void setSelectedLanguageList(List<SelectedLanguage> selectedLanguageList) {
            this.selectedLanguageList = selectedLanguageList;
        }

        /**
         * One record from selectedLanguageDetail. It shares most keys with ActiveLanguages but
         * adds userId and has no vlogSubtitle. The two are unrelated types, so turning one into
         * the other means copying the fields one by one.
         */
        public class SelectedLanguage implements Serializable
        {
            /**
             * A string, not a boolean, so code testing it must compare with the exact text the
             * server sends.
             */
            @Expose
            @SerializedName("active")
            private String active = "";

            @Expose
            @SerializedName("userId")
            private String userId = "";

            /**
             * firstCharacter is stored as a String, so it may hold more or fewer than one
             * character; nothing here enforces a length.
             */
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

            /**
             * Image and colour values stay as raw strings. The "" default is not a valid colour or
             * image reference, so code that parses or loads them must allow for an empty value.
             */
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

            /**
             * Plain accessors with no conversion or null handling; each setter stores its argument
             * as is, null included.
             */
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
         * One entry of allActiveLanguages, with the same string-only shape as SelectedLanguage but
         * without userId and with an added vlogSubtitle.
         */
        public class ActiveLanguages implements Serializable
        {
            /**
             * As in SelectedLanguage, active is text, and callers compare it as a string.
             */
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

            /**
             * Only this record type carries vlogSubtitle; a SelectedLanguage with the same id has
             * no such value.
             */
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
         * One entry of allActiveCategories. Its Java names use a tag prefix while the JSON keys
         * are id, name, image and active_image, so getTagId() returns the value sent under "id".
         */
        public class ActiveCategories implements Serializable
        {
            @Expose
            @SerializedName("id")
            private String tagId = "";

            @Expose
            @SerializedName("name")
            private String tagName = "";

            @Expose
            @SerializedName("image")
            private String tagImage = "";

            /**
             * Gson matches keys exactly, so this snake_case key must stay as written even though
             * the others in the file are camelCase. With any other spelling, the field keeps "".
             */
            @Expose
            @SerializedName("active_image")
            private String tagActiveImage = "";

            @Expose
            @SerializedName("slug")
            private String slug = "";

            @Expose
            @SerializedName("active")
            private String active = "";

            /**
             * position arrives as a string, so sorting on it as text puts "10" before "9". Numeric
             * order needs Integer.parseInt first, which throws on the "" default.
             */
            @Expose
            @SerializedName("position")
            private String position = "";

            /**
             * visible and active are separate string flags, and this class does not combine or
             * interpret them.
             */
            @Expose
            @SerializedName("visible")
            private String visible = "";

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
