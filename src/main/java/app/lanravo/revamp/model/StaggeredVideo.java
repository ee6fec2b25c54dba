/*
 * Video card built on the raw StaggeredInfo type, so its generic tList and tModel are untyped. It
 * keeps its own copies of photo URL, video URL, trail, user and post, plus a seek position and an
 * optional local video path. Its getters and setters for trail, user, post and photo override the
 * base ones, so code holding a StaggeredInfo reference reads these copies. Shop, video URL,
 * campaigns and media are not overridden; their getters return the base fields set by the super
 * constructor.
 */
package app.lanravo.revamp.model;

import app.lanravo.revamp.watch.model.Campaigns;
import app.lanravo.revamp.watch.model.ClickToReact;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class StaggeredVideo extends StaggeredInfo {

    /**
     * These fields have no initializers, so values written into them by overridden setters during
     * the super call are not reset afterwards.
     */
    private TypeStaggeredTrailsData.UserInfo otherUserInfo;
    private TypeNearByPostsData.Post postData;
    private TypeStaggeredTrailsData.Shop shopInfo;
    private TypeStaggeredTrailsData.Trail trailData;
    private String urlPhoto;
    private String urlVideo;
    /**
     * Never set by a constructor; stays null until setUrlVideoLocal is called.
     */
    private String urlVideoLocal;
    private int seekTo;

    private List<Campaigns> campaigns;

    public StaggeredVideo(String trailId, String urlPhoto, String urlVideo, TypeStaggeredTrailsData.Trail trail, TypeStaggeredTrailsData.UserInfo otherUserInfo, TypeStaggeredTrailsData.Shop shopInfo, int seekTo, ArrayList<TypeStaggeredTrailsData.L2Media> l2media) {
        // The super constructor already calls this class's setTrailData and setOtherUserInfo
        // through dynamic dispatch, so the setter lines below store the same values a second time.
        super(trailId, urlPhoto, urlVideo, trail, otherUserInfo, l2media);
        this.urlPhoto = urlPhoto;
        this.urlVideo = urlVideo;
        this.seekTo = seekTo;
        this.setTrailData(trail);
        this.setOtherUserInfo(otherUserInfo);
        // setShopInfo is not overridden here, so the shop lands in the base field and getShopInfo
        // reads it from there.
        this.setShopInfo(shopInfo);
    }

    public StaggeredVideo(String trailId, String urlPhoto, String urlVideo, TypeStaggeredTrailsData.Trail trail, TypeStaggeredTrailsData.UserInfo otherUserInfo, TypeStaggeredTrailsData.Shop shopInfo, int seekTo) {
        super(trailId, urlPhoto, urlVideo, trail, otherUserInfo);
        this.urlPhoto = urlPhoto;
        this.urlVideo = urlVideo;
        this.seekTo = seekTo;
        this.setTrailData(trail);
        this.setOtherUserInfo(otherUserInfo);
        this.setShopInfo(shopInfo);
    }

    public StaggeredVideo(String trailId, String urlPhoto, String urlVideo, TypeStaggeredTrailsData.Trail trail, TypeStaggeredTrailsData.UserInfo otherUserInfo, TypeStaggeredTrailsData.Shop shopInfo, int seekTo, ArrayList<TypeStaggeredTrailsData.L2Media> l2media, ClickToReact clickToReact, ArrayList<Campaigns> campaigns) {
        super(trailId, urlPhoto, urlVideo, trail, otherUserInfo, l2media, clickToReact, campaigns);
        this.urlPhoto = urlPhoto;
        this.urlVideo = urlVideo;
        this.seekTo = seekTo;
        this.setTrailData(trail);
        this.setOtherUserInfo(otherUserInfo);
        this.setShopInfo(shopInfo);
        // The base class also receives campaigns from super, and getCampaigns, not overridden,
        // returns that base copy.
        this.campaigns = campaigns;
    }

    public TypeStaggeredTrailsData.UserInfo getOtherUserInfo() {
        return otherUserInfo;
    }

    public TypeNearByPostsData.Post getPostData() {
        return postData;
    }

    /**
     * Returns the position given at construction or through setSeekTo; this class never changes
     * it.
     */
    public int getSeekTo() {
        return seekTo;
    }

    public void setSeekTo(int seekTo) {
        this.seekTo = seekTo;
    }

    public TypeStaggeredTrailsData.Trail getTrailData() {
        return trailData;
    }

    public String getUrlPhoto() {
        return urlPhoto;
    }

    /**
     * Holds the same string the base getVideoUrl returns, since both were set from urlVideo in the
     * constructor.
     */
    public String getUrlVideo() {
        return urlVideo;
    }

    public String getUrlVideoLocal() {
        return urlVideoLocal;
    }

    public void setOtherUserInfo(TypeStaggeredTrailsData.UserInfo otherUserInfo) {
        this.otherUserInfo = otherUserInfo;
    }

    public void setPostData(TypeNearByPostsData.Post postData) {
        this.postData = postData;
    }

    public void setTrailData(TypeStaggeredTrailsData.Trail trailData) {
        this.trailData = trailData;
    }

    public void setUrlPhoto(String urlPhoto) {
        this.urlPhoto = urlPhoto;
    }

    public void setUrlVideo(String urlVideo) {
        this.urlVideo = urlVideo;
    }

    public void setUrlVideoLocal(String urlVideoLocal) {
        this.urlVideoLocal = urlVideoLocal;
    }
}
