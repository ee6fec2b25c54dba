/*
 * Describes one discover collection as Gson reads it, and extends Discover. A collection has an
 * id, a filter id, a title, optional bucket info and see-all settings, and a list of trails; each
 * trail may carry an author, an image list and shop settings. Every class here implements
 * Serializable, and the nested ones are non-static inner classes, so Java serialization of a
 * nested object also writes the objects that enclose it. @Keep asks the Android shrinker to keep
 * the top-level class for reflection.
 */
package app.lanravo.revamp.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

@Keep
public class DiscoverCollections extends Discover implements Serializable {

    @Expose
    @SerializedName(value = "info")
    private BucketInfo bucketInfo;
    /**
     * An int, so a response without "id" gives 0; the same "id" key at trail and author level
     * fills those objects' own id fields.
     */
    @Expose
    @SerializedName(value = "id")
    private int id;
    /**
     * Kept as text while id is an int; a numeric "filterId" in the JSON is read as its digits, for
     * example 42 becomes "42".
     */
    @Expose
    @SerializedName("filterId")
    private String filterId = "";
    /**
     * Null when "more" is absent, so call getSeeAll() and check for null before isShow().
     */
    @Expose
    @SerializedName(value = "more")
    private SeeAll seeAll;
    @Expose
    @SerializedName(value = "title")
    private String title = "";
    /**
     * No initializer, so getDiscoverTrails returns null rather than an empty list when "trails" is
     * missing.
     */
    @Expose
    @SerializedName(value = "trails")
    private ArrayList<DiscoverTrails> discoverTrails;

    public class SeeAll implements Serializable{
        @Expose
        @SerializedName(value = "desc")
        private String desc = "";
        @Expose
        @SerializedName(value = "image")
        private String image = "";
        /**
         * A primitive, so a "more" object without "show" reads as false.
         */
        @Expose
        @SerializedName(value = "show")
        private boolean isShow;
        @Expose
        @SerializedName(value = "title")
        private String title = "";

        public String getDesc() {
            return desc;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public class DiscoverTrails implements Serializable{

        /**
         * author and imageList are public and have no getters, so code reads them straight from
         * the fields; each is null when its key is absent.
         */
        @Expose
        @SerializedName(value = "author")
        public Author author;
        /**
         * color and image are plain strings that default to ""; nothing here checks that color is
         * a valid color or that image is a valid address.
         */
        @Expose
        @SerializedName(value = "color")
        private String color = "";
        /**
         * The trail's own id, separate from the collection id; both are int and read 0 when
         * absent.
         */
        @Expose
        @SerializedName(value = "id")
        private int id;
        @Expose
        @SerializedName(value = "image")
        private String image = "";
        @Expose
        @SerializedName(value = "imageList")
        public ArrayList<DiscoverImageList> imageList;
        /**
         * Null when "shop" is absent; inside Shop, text has no default and reads null, while
         * enabled and clickEnabled each read false.
         */
        @Expose
        @SerializedName("shop")
        private Shop shop;
        @Expose
        @SerializedName(value = "name")
        private String name = "";

        public class Author implements Serializable{
            @Expose
            @SerializedName(value = "id")
            private int id;
            @Expose
            @SerializedName(value = "image")
            private String image = "";
            @Expose
            @SerializedName(value = "name")
            private String name = "";
            @Expose
            @SerializedName(value = "handle")
            private String handle = "";

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
        /**
         * Each entry pairs a color string with a link string, both kept exactly as sent.
         */
        public class DiscoverImageList implements Serializable {
            @Expose
            @SerializedName(value = "color")
            private String color = "";
            @Expose
            @SerializedName(value = "link")
            private String link = "";

            public String getColor() {
                return color;
            }

            public String getLink() {
                return link;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }

        /**
         * enabled and clickEnabled are independent flags, so a shop can arrive enabled with clicks
         * turned off, or the reverse.
         */
        public class Shop implements Serializable{

            @Expose
            @SerializedName("text")
            private String text;
            @Expose
            @SerializedName("clickEnabled")
            private boolean clickEnabled;
            @Expose
            @SerializedName("enabled")
            private boolean enabled;

            public String getText() {
                return text;
            }

            public boolean isClickEnabled() {
                return clickEnabled;
            }

            public boolean isEnabled() {
                return enabled;
            }

            public void setClickEnabled(boolean clickEnabled) {
                this.clickEnabled = clickEnabled;
            }

            public void setEnabled(boolean enabled) {
                this.enabled = enabled;
            }

            public void setText(String text) {
                this.text = text;
            }
        }

        public String getColor() {
            return color;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public Shop getShop() {
            return shop;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShop(Shop shop) {
            this.shop = shop;
        }
    }

    /**
     * Filled from the "info" key; getBucketInfo returns null when that key is absent.
     */
    public class BucketInfo implements Serializable {
        @Expose
        @SerializedName(value = "image")
        private String bucketImage = "";
        @Expose
        @SerializedName(value = "name")
        private String bucketName = "";
        /**
         * likes, trails and views are strings, so a count such as 1500 arrives as "1500" and must
         * be parsed before any arithmetic.
         */
        @Expose
        @SerializedName(value = "likes")
        private String likes = "";
        @Expose
        @SerializedName(value = "trails")
        private String trails = "";
        @Expose
        @SerializedName(value = "views")
        private String views = "";

        public String getBucketImage() {
            return bucketImage;
        }

        public String getBucketName() {
            return bucketName;
        }

        public String getLikes() {
            return likes;
        }

        public String getTrails() {
            return trails;
        }

        public String getViews() {
            return views;
        }

        public void setBucketImage(String bucketImage) {
            this.bucketImage = bucketImage;
        }

        public void setBucketName(String bucketName) {
            this.bucketName = bucketName;
        }

        public void setLikes(String likes) {
            this.likes = likes;
        }

        public void setTrails(String trails) {
            this.trails = trails;
        }

        public void setViews(String views) {
            this.views = views;
        }
    }

    public BucketInfo getBucketInfo() {
        return bucketInfo;
    }

    public ArrayList<DiscoverTrails> getDiscoverTrails() {
        return discoverTrails;
    }

    public String getFilterId() {
        return filterId;
    }

    public int getId() {
        return id;
    }

    public SeeAll getSeeAll() {
        return seeAll;
    }

    public String getTitle() {
        return title;
    }

    public void setBucketInfo(BucketInfo bucketInfo) {
        this.bucketInfo = bucketInfo;
    }

    public void setDiscoverTrails(ArrayList<DiscoverTrails> discoverTrails) {
        this.discoverTrails = discoverTrails;
    }

    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSeeAll(SeeAll seeAll) {
        this.seeAll = seeAll;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
