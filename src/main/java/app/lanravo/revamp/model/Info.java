/*
 * Abstract generic holder that a subclass fills with one of several shapes: a photo string with
 * either a trail and its owner's info or a post, an optional video string, one item of type T, or
 * a list of them. Each constructor sets only its own subset and leaves every other field null. A
 * reader must therefore know which constructor built the instance before trusting a getter.
 * urlPhoto is assigned directly, while the remaining fields go through their public setters, so a
 * subclass that overrides one of those setters runs its override during construction.
 */
package app.lanravo.revamp.model;

import app.lanravo.revamp.model.TypeNearByPostsData.Post;
import app.lanravo.revamp.model.TypeTrailsData.OtherUserInfo;
import app.lanravo.revamp.model.TypeTrailsData.Trail;

import java.io.Serializable;
import java.util.List;

public abstract class Info<T> implements Serializable {

    /**
     * Set by every constructor that takes a String first. Only the no-argument, single-model and
     * list constructors leave it null.
     */
    private String urlPhoto;
    private String videoUrl;
    /**
     * The list form and the single-model form come from separate constructors, and neither
     * constructor sets the other. Both are non-null only if a setter is called afterwards.
     */
    private List<T> tList;
    private T tModel;
    private Trail trailData;
    private OtherUserInfo otherUserInfo;
    private Post postData;

    public Info() {

    }

    public Info(String urlPhoto, Trail trailData, OtherUserInfo otherUserInfo) {
        this.urlPhoto = urlPhoto;
        this.setTrailData(trailData);
        this.setOtherUserInfo(otherUserInfo);
    }

    public Info(String urlPhoto, Post postData) {
        this.urlPhoto = urlPhoto;
        this.setPostData(postData);
    }

    public OtherUserInfo getOtherUserInfo() {
        return otherUserInfo;
    }

    public Post getPostData() {
        return postData;
    }

    public Trail getTrailData() {
        return trailData;
    }

    public String getUrlPhoto() {
        return urlPhoto;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public List<T> gettList() {
        return tList;
    }

    public T gettModel() {
        return tModel;
    }

    public void setOtherUserInfo(OtherUserInfo otherUserInfo) {
        this.otherUserInfo = otherUserInfo;
    }

    public void setPostData(Post postData) {
        this.postData = postData;
    }

    public void setTrailData(Trail trailData) {
        this.trailData = trailData;
    }

    public void setUrlPhoto(String urlPhoto) {
        this.urlPhoto = urlPhoto;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void settList(List<T> tList) {
        this.tList = tList;
    }

    public void settModel(T tModel) {
        this.tModel = tModel;
    }

    public Info(T tModel) {
        this.settModel(tModel);
    }

    public Info(String urlPhoto, String videoUrl, Trail trailData, OtherUserInfo otherUserInfo) {
        this.urlPhoto = urlPhoto;
        this.setVideoUrl(videoUrl);
        this.setTrailData(trailData);
        this.setOtherUserInfo(otherUserInfo);
    }

    public Info(String urlPhoto, String videoUrl, Post postData) {
        this.urlPhoto = urlPhoto;
        this.setVideoUrl(videoUrl);
        this.setPostData(postData);
    }

    public Info(String urlPhoto) {
        this.urlPhoto = urlPhoto;
    }

    public Info(List<T> tList) {
        this.settList(tList);
    }
}
