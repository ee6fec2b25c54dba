/*
 * Serializable Gson model for a carousel entry with an id, a title and a feed id, all left null
 * when their keys are absent.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CollectionCarousel implements Serializable {

    public CollectionCarousel() {
    }

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("feedId")
    @Expose
    private Integer feedId;
    /**
     * A fixed serialVersionUID keeps Java serialization of this class compatible across edits that
     * would change the computed one; Gson skips static fields, so it is never sent as JSON.
     */
    private final static long serialVersionUID = 8164750240372314705L;

    /**
     *
     * @return
     *     The id
     */
    public Integer getId() {
        return id;
    }

    /**
     *
     * @param id
     *     The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     *
     * @return
     *     The title
     */
    public String getTitle() {
        return title;
    }

    /**
     *
     * @param title
     *     The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     *
     * @return
     *     The feedId
     */
    public Integer getFeedId() {
        return feedId;
    }

    /**
     *
     * @param feedId
     *     The feedId
     */
    public void setFeedId(Integer feedId) {
        this.feedId = feedId;
    }

}
