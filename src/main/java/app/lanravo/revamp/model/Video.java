/*
 * Carries one media item for playback: photo and video URLs, an optional local video path, a seek
 * position, and either trail data with its other-user info or nearby-post data. Video keeps its
 * own copies of these fields and overrides Info's photo, trail, post and other-user accessors, so
 * those getters return Video's fields whatever Info stores from the super call. Which optional
 * fields are set depends on the constructor used; the rest stay null until a setter runs.
 */
package app.lanravo.revamp.model;

public class Video extends Info {
    private TypeTrailsData.OtherUserInfo otherUserInfo;
    private TypeNearByPostsData.Post postData;

    /**
     * Stored and returned unchanged; nothing here checks its range.
     */
    private int seekTo;

    private TypeTrailsData.Trail trailData;

    private String urlPhoto;
    private String urlVideo;
    /**
     * No constructor sets this; it stays null until setUrlVideoLocal runs.
     */
    private String urlVideoLocal;

    /**
     * Info's no-argument constructor runs and only urlVideo and seekTo are set, so urlPhoto,
     * trailData, otherUserInfo and postData stay null.
     */
    public Video(String urlVideo, int seekTo) {
        setUrlVideo(urlVideo);
        this.seekTo = seekTo;
    }

    /**
     * Hands the values to Info and also stores them here; trail and other-user info go through the
     * overriding setters, which write Video's fields, and postData stays null.
     */
    public Video(String urlPhoto, String urlVideo, TypeTrailsData.Trail trailData,
                 TypeTrailsData.OtherUserInfo otherUserInfo, int seekTo) {
        super(urlPhoto, urlVideo, trailData, otherUserInfo);
        this.urlPhoto = urlPhoto;
        this.urlVideo = urlVideo;
        this.seekTo = seekTo;
        setTrailData(trailData);
        setOtherUserInfo(otherUserInfo);
    }

    /**
     * Post variant: postData is set, while trailData and otherUserInfo stay null.
     */
    public Video(String urlPhoto, String urlVideo, TypeNearByPostsData.Post postData, int seekTo) {
        super(urlPhoto, urlVideo, postData);
        this.urlPhoto = urlPhoto;
        this.urlVideo = urlVideo;
        this.seekTo = seekTo;
        setPostData(postData);
    }

    @Override
    public TypeTrailsData.OtherUserInfo getOtherUserInfo() {
        return otherUserInfo;
    }

    @Override
    public TypeNearByPostsData.Post getPostData() {
        return postData;
    }

    public int getSeekTo() {
        return seekTo;
    }

    @Override
    public TypeTrailsData.Trail getTrailData() {
        return trailData;
    }

    @Override
    public String getUrlPhoto() {
        return urlPhoto;
    }

    public String getUrlVideo() {
        return urlVideo;
    }

    public String getUrlVideoLocal() {
        return urlVideoLocal;
    }

    @Override
    public void setOtherUserInfo(TypeTrailsData.OtherUserInfo otherUserInfo) {
        this.otherUserInfo = otherUserInfo;
    }

    @Override
    public void setPostData(TypeNearByPostsData.Post postData) {
        this.postData = postData;
    }

    public void setSeekTo(int seekTo) {
        this.seekTo = seekTo;
    }

    @Override
    public void setTrailData(TypeTrailsData.Trail trailData) {
        this.trailData = trailData;
    }

    @Override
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
