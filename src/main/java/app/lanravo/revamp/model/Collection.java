/*
 * Serializable Gson model of a collection entry, holding id, rank and active as boxed Integers,
 * along with text fields, a selection flag and a category id.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Collection implements Serializable {

    public Collection() {
    }

    /**
     * Boxed Integer fields stay null when their keys are absent, so unboxing id, rank or active
     * into an int would throw NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("thumbImage")
    @Expose
    private String thumbImage;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("rank")
    @Expose
    private Integer rank;
    @SerializedName("active")
    @Expose
    private Integer active;
    @SerializedName("tags")
    @Expose
    private String tags;
    /**
     * Mapped to the isSelected key like the other fields; false when the key is absent.
     */
    @SerializedName("isSelected")
    @Expose
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    private int categoryId;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    public void setThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public Integer getActive() {
        return active;
    }

    public void setActive(Integer active) {
        this.active = active;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

}
