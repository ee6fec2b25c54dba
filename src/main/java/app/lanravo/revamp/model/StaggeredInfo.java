/*
 * Serializable card model for a staggered grid, holding whichever of trail, user, shop, post,
 * photo, video, media, campaigns and react data a card kind needs. Each constructor fills one
 * subset and leaves the rest null. Most constructors store trail, user, video, shop and post
 * through the public setters rather than direct assignment. A subclass that overrides those
 * setters therefore receives the values in its own fields, and the base fields stay null. The
 * generic tList and tModel are never set by a constructor, only through settList and settModel.
 */
package app.lanravo.revamp.model;

import app.lanravo.revamp.watch.model.Campaigns;
import app.lanravo.revamp.watch.model.ClickToReact;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unused", "serial"})
public abstract class StaggeredInfo<T> implements Serializable {
    private TypeStaggeredTrailsData.UserInfo otherUserInfo;
    private TypeNearByPostsData.Post postData;
    private TypeStaggeredTrailsData.Shop shopInfo;
    // Stays null until settList is called; no constructor touches it.
    private List<T> tList;
    private T tModel;
    private TypeStaggeredTrailsData.Trail trailData;
    private String videoUrl;
    private String trailId;
    private String urlPhoto;

    // Set only by the shop constructor, the full constructor or setCampaigns; null for every other
    // card.
    private ArrayList<Campaigns> campaigns;

    // Null unless built with a constructor that takes l2media or set later through setL2media.
    public ArrayList<TypeStaggeredTrailsData.L2Media> getL2media() {
        return l2media;
    }

    private ArrayList<TypeStaggeredTrailsData.L2Media> l2media;

    public ClickToReact getClickToReact() {
        return clickToReact;
    }

    public void setClickToReact(ClickToReact clickToReact) {
        this.clickToReact = clickToReact;
    }

    // Filled only by the full constructor or setClickToReact.
    private ClickToReact clickToReact;

    // Leaves every field null; used when a subclass or caller fills fields afterwards.
    public StaggeredInfo() {
    }

    // A nearby post card carries only its id and the post.
    public StaggeredInfo(String trailId, TypeNearByPostsData.Post postData) {
        this.trailId = trailId;
        // Goes through the overridable setter, so a subclass override of setPostData decides where
        // the post is stored.
        this.setPostData(postData);
    }

    // Photo or video trail card without extra media; shop, post, campaigns and l2media stay null.
    public StaggeredInfo(String trailId, String urlPhoto, String videoUrl, TypeStaggeredTrailsData.Trail trail, TypeStaggeredTrailsData.UserInfo otherUserInfo) {
        this.trailId = trailId;
        this.urlPhoto = urlPhoto;
        this.setVideoUrl(videoUrl);
        this.setTrailData(trail);
        this.setOtherUserInfo(otherUserInfo);
    }


    public StaggeredInfo(String trailId, String urlPhoto, String videoUrl, TypeStaggeredTrailsData.Trail trail, TypeStaggeredTrailsData.UserInfo otherUserInfo, ArrayList<TypeStaggeredTrailsData.L2Media> l2media) {
        this.trailId = trailId;
        this.urlPhoto = urlPhoto;
        // l2media is assigned directly, so no override can redirect it, unlike the setter calls
        // that follow.
        this.l2media = l2media;
        this.setVideoUrl(videoUrl);
        this.setTrailData(trail);
        this.setOtherUserInfo(otherUserInfo);
    }

    // Shop card: takes no video URL, so videoUrl stays null, while shopInfo and campaigns are
    // filled.
    public StaggeredInfo(String trailId, String urlPhoto, TypeStaggeredTrailsData.Trail trail, TypeStaggeredTrailsData.UserInfo otherUserInfo, TypeStaggeredTrailsData.Shop shopInfo, ArrayList<Campaigns> campaigns) {
        this.trailId = trailId;
        this.urlPhoto = urlPhoto;
        this.setTrailData(trail);
        this.setOtherUserInfo(otherUserInfo);
        this.setShopInfo(shopInfo);
        this.campaigns = campaigns;
    }

    // Full card with media, react data and campaigns, but no shop; shopInfo stays null unless set
    // afterwards.
    public StaggeredInfo(String trailId, String urlPhoto, String videoUrl, TypeStaggeredTrailsData.Trail trail, TypeStaggeredTrailsData.UserInfo otherUserInfo, ArrayList<TypeStaggeredTrailsData.L2Media> l2media, ClickToReact clickToReact, ArrayList<Campaigns> campaigns) {
        this.trailId = trailId;
        this.urlPhoto = urlPhoto;
        this.l2media = l2media;
        this.clickToReact = clickToReact;
        this.setVideoUrl(videoUrl);
        this.setTrailData(trail);
        this.setOtherUserInfo(otherUserInfo);
        this.campaigns = campaigns;
    }


    public ArrayList<Campaigns> getCampaigns() {
        return campaigns;
    }

    public void setCampaigns(ArrayList<Campaigns> campaigns) {
        this.campaigns = campaigns;
    }

    public TypeStaggeredTrailsData.UserInfo getOtherUserInfo() {
        return otherUserInfo;
    }

    public TypeNearByPostsData.Post getPostData() {
        return postData;
    }

    public TypeStaggeredTrailsData.Shop getShopInfo() {
        return shopInfo;
    }

    public List<T> gettList() {
        return tList;
    }

    public T gettModel() {
        return tModel;
    }

    public TypeStaggeredTrailsData.Trail getTrailData() {
        return trailData;
    }

    public String getTrailId() {
        return trailId;
    }

    public String getUrlPhoto() {
        return urlPhoto;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setL2media(ArrayList<TypeStaggeredTrailsData.L2Media> l2media) {
        this.l2media = l2media;
    }

    public void setOtherUserInfo(TypeStaggeredTrailsData.UserInfo otherUserInfo) {
        this.otherUserInfo = otherUserInfo;
    }

    public void setPostData(TypeNearByPostsData.Post postData) {
        this.postData = postData;
    }

    public void setShopInfo(TypeStaggeredTrailsData.Shop shopInfo) {
        this.shopInfo = shopInfo;
    }

    // Sets the generic list used by card kinds that hold several items of type T.
    public void settList(List<T> tList) {
        this.tList = tList;
    }

    public void settModel(T tModel) {
        this.tModel = tModel;
    }

    public void setTrailData(TypeStaggeredTrailsData.Trail trailData) {
        this.trailData = trailData;
    }

    public void setTrailId(String trailId) {
        this.trailId = trailId;
    }

    public void setUrlPhoto(String urlPhoto) {
        this.urlPhoto = urlPhoto;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
