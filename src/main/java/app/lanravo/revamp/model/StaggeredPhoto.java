/*
 * StaggeredPhoto is a StaggeredInfo subtype that adds no fields or behaviour. Its constructors
 * forward to StaggeredInfo, one taking a trail with its user, shop and campaigns, and one taking a
 * nearby post.
 */
package app.lanravo.revamp.model;

import app.lanravo.revamp.watch.model.Campaigns;

import java.util.ArrayList;

public class StaggeredPhoto extends StaggeredInfo {

    public StaggeredPhoto() {
    }

    public StaggeredPhoto(String type, String occasionId, TypeStaggeredTrailsData.Trail target,
                          TypeStaggeredTrailsData.UserInfo userInfo, TypeStaggeredTrailsData.Shop shop,
                          ArrayList<Campaigns> campaigns) {
        super(type, occasionId, target, userInfo, shop, campaigns);
    }

    public StaggeredPhoto(String type, TypeNearByPostsData.Post target) {
        super(type, target);
    }
}
