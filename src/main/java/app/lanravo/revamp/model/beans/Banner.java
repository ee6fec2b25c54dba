/*
 * Plain data holder for one banner campaign, with public mutable fields and no logic. Sizes such
 * as height, width and the feature dimensions are kept as strings, so parse them before
 * arithmetic.
 */
package app.lanravo.revamp.model.beans;

public class Banner {


    public String bannerId;
    public String campaignName;
    public String campaignImage;
    public String campaignTarget;
    public String campaignTrail;
    public String campaignType;
    public String campaignTrailId;
    public boolean isFeature;
    public boolean isVideo;
    public String featureTopUrl;
    public String featureTopWidth;
    public String featureTopHeight;
    public String featureTopVideoThumb;
    public String height;
    public String width;
    public String bannerTarget;

}
