/*
 * Photo is an Info subtype that adds no state; each constructor passes its arguments unchanged to
 * the matching Info constructor.
 */
package app.lanravo.revamp.model;

public class Photo extends Info {
    public Photo() {
    }

    public Photo(String type) {
        super(type);

    }

    public Photo(String type, TypeTrailsData.Trail target, TypeTrailsData.OtherUserInfo otherUserInfo) {
        super(type, target, otherUserInfo);
    }

    public Photo(String type, TypeNearByPostsData.Post target) {
        super(type, target);
    }
}
