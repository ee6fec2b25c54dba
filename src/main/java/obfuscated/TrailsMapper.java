/*
 * Serves two conversions. apply turns a UserTrails response into a kotlin Pair of TrailModel list
 * and next token, keeping only entries whose type parses to 15. map creates a Firebase component
 * from the first component that a new FirebaseMessagingRegistrar lists, using the given container.
 * The two static instances have no state and behave identically, and either can do both.
 */
package obfuscated;

import app.lanravo.revamp.model.TypeStaggeredTrailsData;
import app.lanravo.revamp.model.UserTrails;
import app.lanravo.revamp.watch.model.PostModel;
import app.lanravo.revamp.watch.model.TrailDetailsModel;
import app.lanravo.revamp.watch.model.TrailModel;
import app.lanravo.revamp.watch.model.UserModel;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TrailsMapper implements ResultMapper, ThrowingFunction, io.reactivex.functions.Function {
    public static final TrailsMapper messagingRegistrar = new TrailsMapper();
    public static final TrailsMapper trailsMapper = new TrailsMapper();

    @Override
    public Object apply(Object obj) {
        // Any other input type throws ClassCastException.
        UserTrails trails = (UserTrails) obj;
        WatchRepository.Companion companion = WatchRepository.Companion;
        Intrinsics.checkNotNullParameter(trails, "it");
        ArrayList trailModels = new ArrayList<>();
        List<UserTrails.Data> dataList = trails.getDataList();
        for (UserTrails.Data data : dataList) {
            String type = data.getType();
            Intrinsics.checkNotNullExpressionValue(type, "userTrail.type");
            // A type that is not numeric throws NumberFormatException. Entries of every other type
            // are skipped.
            if (Integer.parseInt(type) == 15) {
                for (TypeStaggeredTrailsData typeStaggeredTrailsData : data.getTypeStaggeredTrailsData()) {
                    // All posts of one trail share one type: 1 when the check on the
                    // click-to-react video URL passes, else -1.
                    int postType = StringChecks.isNonEmpty(typeStaggeredTrailsData.getTrail().getClickToReact().getVideoUrl()) ? 1 : -1;
                    TrailModel trailModel = new TrailModel();
                    TrailDetailsModel trailDetailsModel = new TrailDetailsModel();
                    ArrayList<PostModel> posts = new ArrayList<>();
                    for (TypeStaggeredTrailsData.L2Media l2Media : typeStaggeredTrailsData.getL2media()) {
                        // Each media item becomes a PostModel carrying its image and the item
                        // itself. The other slots stay null.
                        posts.add(new PostModel(null, null, null, Integer.valueOf(postType), l2Media.getImage(), null, null, l2Media));
                    }
                    trailDetailsModel.setId(typeStaggeredTrailsData.getTrail().getTrailId());
                    trailDetailsModel.setPost(posts);
                    // The comment total is widened to long for the setter.
                    trailDetailsModel.setCommentCount((long) typeStaggeredTrailsData.getTrail().getLoveCount().getTotalComments());
                    trailDetailsModel.setLoveCount(typeStaggeredTrailsData.getTrail().getLoveCount().getLoveCount());
                    trailDetailsModel.setShareInfo(typeStaggeredTrailsData.getTrail().getShareInfo());
                    trailDetailsModel.setTitle(typeStaggeredTrailsData.getTrail().getName());
                    trailDetailsModel.setClickToReact(typeStaggeredTrailsData.getTrail().getClickToReact());
                    trailDetailsModel.setMetadata(typeStaggeredTrailsData.getTrail().getMetadata());
                    trailDetailsModel.setScheduledAt(typeStaggeredTrailsData.getTrail().getScheduledAt());
                    TypeStaggeredTrailsData.UserInfo user = typeStaggeredTrailsData.getUser();
                    Intrinsics.checkNotNullExpressionValue(user, "data.user");
                    // The user's fields are copied into a new UserModel, which is attached with
                    // the trail details to one TrailModel.
                    trailModel.setUserDetails(new UserModel(user.getUserId(), user.getUserAvatar(), user.getUserName(), user.isFollowing(), user.getUserHandle(), user.isVerified(), user.getCreatorFollowers()));
                    trailModel.setTrailDetails(trailDetailsModel);
                    trailModels.add(trailModel);
                }
            }
        }
        // Models keep the order of the response, entry by entry and item by item.
        return new kotlin.Pair<>(trailModels, trails.getNextToken());
    }

    @Override
    public Object map(ComponentContainer componentContainer) {
        // A new registrar is built on every call, and only its first component's factory is used.
        return new FirebaseMessagingRegistrar().getComponents().get(0).getFactory().create(componentContainer);
    }
}
