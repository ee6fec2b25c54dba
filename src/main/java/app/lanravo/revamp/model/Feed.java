/*
 * Wraps one feed row: a Model tag that says which kind of row it is, plus whichever payload the
 * chosen constructor sets, which is an Info, an UploadInfo, a StaggeredInfo or a TrailModel. Each
 * constructor fills just one payload and leaves the rest null, so code that reads a Feed must use
 * the getter that matches how it was built. isSaved starts false and changes only through the
 * three-argument constructor or setSaved.
 */
package app.lanravo.revamp.model;

import androidx.annotation.Keep;

import app.lanravo.revamp.watch.model.TrailModel;

import java.io.Serializable;

@Keep
public class Feed implements Serializable {

    private Info info;
    private StaggeredInfo staggeredInfo;
    private UploadInfo uploadInfo;
    private Model model;
    private boolean isSaved = false;

    /**
     * Public and without accessors, unlike the other payloads; only the TrailModel constructor
     * assigns it.
     */
    public TrailModel trailModel;

    public Info getInfo() {
        return info;
    }

    public Model getModel() {
        return model;
    }

    public StaggeredInfo getStaggeredInfo() {
        return staggeredInfo;
    }

    public UploadInfo getUploadInfo() {
        return uploadInfo;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public void setModel(Model model) {
        this.model = model;
    }

    public void setStaggeredInfo(StaggeredInfo staggeredInfo) {
        this.staggeredInfo = staggeredInfo;
    }

    public void setUploadInfo(UploadInfo uploadInfo) {
        this.uploadInfo = uploadInfo;
    }

    /**
     * The kinds of row a feed can hold. Adding or reordering constants changes the values that
     * ordinal() returns for them.
     */
    public enum Model {

        TYPE_VIDEO,
        TYPE_ANNOUNCEMENT,
        TYPE_COLLECTION,
        TYPE_UPLOAD,
        TYPE_TRAIL_VIDEO,
        TYPE_TRAIL_PHOTO,
        TYPE_TRENDS_HASHTAG_FEED,
        TYPE_PROFILE_TRAIL_NEW,
        TYPE_TRAIL_VIDEO_2,
        TYPE_LIKED_VIDEO,
        TYPE_SCHEDULED,
        TYPE_PHOTO,
        TYPE_TITLE,
        TYPE_NEARBY,
        TYPE_INFLUENCER,
        TYPE_CARD_VIEW,
        TYPE_NEARBY_FEED,
        TYPE_NEARBY_FEED_LOCATION,
        TYPE_NEARBY_FEED_CARD,
        TYPE_PEOPLE_MAY_FOLLOW,
        TYPE_PYMF_MINI,
        TYPE_MINI,
        TYPE_USER_PROFILE,
        TYPE_UPLOAD_CARD,
        TYPE_FOLLOWING_EMPTY,
        TYPE_INVITE,
        UNIFIED_NATIVE_AD_VIEW_TYPE,
        TYPE_BANNER_AD
    }
     /**
      * Leaves the model and every payload null.
      */
     public Feed(){}

    public Feed(Info info, Model model){
        setInfo(info);
        this.model = model;
    }

     public Feed(UploadInfo info, Model model){
        setUploadInfo(info);
        this.model = model;
    }

    public Feed(StaggeredInfo staggeredInfo,Model model){
        setStaggeredInfo(staggeredInfo);
        this.model = model;
    }

    public Feed(StaggeredInfo staggeredInfo,Model model,boolean isSaved){
        setStaggeredInfo(staggeredInfo);
        this.model = model;
        this.isSaved = isSaved;
    }

    public Feed(TrailModel trailModel, Model model){
        this.trailModel = trailModel;
        this.model = model;
    }

    public boolean isSaved() {
        return isSaved;
    }

    public void setSaved(boolean saved) {
        isSaved = saved;
    }
}
