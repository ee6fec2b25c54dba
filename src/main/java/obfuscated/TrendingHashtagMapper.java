/*
 * Turns a list of TrailModel items into hashtag feed entries and merges them into the view model's
 * repository cache for one category. apply maps each trail to a StaggeredVideo, copying trail
 * fields into a new TypeStaggeredTrailsData.Trail, user fields into a UserInfo and post media into
 * a list. The new Feed items go after any already cached under the category id, and the
 * repository's getFeeds result for that id is posted to feedsLiveData. Because the merge comes
 * after the loop, a failed check on any trail leaves the cache unchanged.
 */
package obfuscated;

import app.lanravo.revamp.feed.Preview;
import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.model.StaggeredVideo;
import app.lanravo.revamp.model.TypeStaggeredTrailsData;
import app.lanravo.revamp.watch.model.ClickToReact;
import app.lanravo.revamp.watch.model.PostModel;
import app.lanravo.revamp.watch.model.TrailDetailsModel;
import app.lanravo.revamp.watch.model.TrailModel;
import app.lanravo.revamp.watch.model.UserModel;
import app.lanravo.scene.trends.TrendingHashTagVM;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class TrendingHashtagMapper implements ThrowingFunction {
    /**
     * Key under which this batch is cached in the repository.
     */
    public final String $categoryId;
    /**
     * View model supplying the repository and the live data that receives the merged feeds.
     */
    public final TrendingHashTagVM this$0;

    public TrendingHashtagMapper(TrendingHashTagVM trendingHashTagVM, String str) {
        this.this$0 = trendingHashTagVM;
        this.$categoryId = str;
    }

    @Override
    public final Object apply(Object o) {
        // The input must be an ArrayList. The element cast is unchecked, so an element of another
        // type fails only when the loop reads it.
        ArrayList<TrailModel> list = (ArrayList<TrailModel>) o;
        // These checks fail with an exception if the view model, the category id or the input list
        // is null, before any mapping starts.
        Intrinsics.checkNotNullParameter(this.this$0, "this$0");
        Intrinsics.checkNotNullParameter(this.$categoryId, "$categoryId");
        Intrinsics.checkNotNullParameter(list, "dataList");
        // Collects one Feed per input trail, in input order. An empty input gives an empty list,
        // which is still merged below.
        ArrayList<Feed> arrayList = new ArrayList<>();
        for (TrailModel trailModel : list) {
            // Gathers every non-null L2Media from the trail's posts, in post order; a trail with
            // no details or no posts gets an empty list. Example: three posts where the second has
            // no media give a two-item list.
            ArrayList<TypeStaggeredTrailsData.L2Media> arrayList2 = new ArrayList<>();
            TrailDetailsModel trailDetails = trailModel.getTrailDetails();
            if (trailDetails != null) {
                List<PostModel> posts = trailDetails.getPost();
                if (posts != null) {
                    for (PostModel postModel : posts) {
                        TypeStaggeredTrailsData.L2Media l2Media2 = postModel.getL2Media();
                        if (l2Media2 != null) {
                            arrayList2.add(l2Media2);
                        }
                    }
                }
            }
            // The trail id, preview image and preview video read here go straight into the
            // StaggeredVideo constructor; the same values are read again below for the nested
            // Trail.
            TrailDetailsModel trailDetails2 = trailModel.getTrailDetails();
            String str;
            if (trailDetails2 != null) {
                str = trailDetails2.getId();
            } else {
                str = null;
            }
            TrailDetailsModel trailDetails3 = trailModel.getTrailDetails();
            Preview preview;
            String image;
            if (trailDetails3 != null && (preview = trailDetails3.getPreview()) != null) {
                image = preview.getImage();
            } else {
                image = null;
            }
            TrailDetailsModel trailDetails4 = trailModel.getTrailDetails();
            Preview preview2;
            String video;
            if (trailDetails4 != null && (preview2 = trailDetails4.getPreview()) != null) {
                video = preview2.getVideo();
            } else {
                video = null;
            }
            TypeStaggeredTrailsData typeStaggeredTrailsData = new TypeStaggeredTrailsData();
            // The new item's trail, with its preview and counts, which the lines below fill (a new item has none).
            TypeStaggeredTrailsData.Trail newTrail = typeStaggeredTrailsData.new Trail();
            newTrail.setPreview(newTrail.new Preview());
            newTrail.setLoveCount(newTrail.new LoveCount());
            typeStaggeredTrailsData.setTrail(newTrail);
            // Each field below is read from the trail model, falling back to null when the
            // details, preview or user it comes from is missing, and written through getTrail().
            TypeStaggeredTrailsData.Trail trail = typeStaggeredTrailsData.getTrail();
            TrailDetailsModel trailDetails5 = trailModel.getTrailDetails();
            String str2;
            if (trailDetails5 != null) {
                str2 = trailDetails5.getId();
            } else {
                str2 = null;
            }
            trail.setTrailId(str2);
            // Name, map image and slug get empty strings rather than values from the model, as the
            // gradient does further down.
            typeStaggeredTrailsData.getTrail().setName("");
            TypeStaggeredTrailsData.Trail trail2 = typeStaggeredTrailsData.getTrail();
            TrailDetailsModel trailDetails6 = trailModel.getTrailDetails();
            String str3;
            if (trailDetails6 != null) {
                str3 = trailDetails6.getCoverImage();
            } else {
                str3 = null;
            }
            trail2.setCoverImage(str3);
            typeStaggeredTrailsData.getTrail().setMapImage("");
            typeStaggeredTrailsData.getTrail().setSlug("");
            TypeStaggeredTrailsData.Trail trail3 = typeStaggeredTrailsData.getTrail();
            TrailDetailsModel trailDetails7 = trailModel.getTrailDetails();
            String url;
            if (trailDetails7 != null) {
                url = trailDetails7.getEpubUrl();
            } else {
                url = null;
            }
            // The Trail URL is taken from the details' ePub URL.
            trail3.setUrl(url);
            TypeStaggeredTrailsData.Trail trail4 = typeStaggeredTrailsData.getTrail();
            UserModel userDetails = trailModel.getUserDetails();
            String userId;
            if (userDetails != null) {
                userId = userDetails.getId();
            } else {
                userId = null;
            }
            trail4.setUserId(userId);
            TypeStaggeredTrailsData.Trail trailForHtml = typeStaggeredTrailsData.getTrail();
            TrailDetailsModel trailDetails8 = trailModel.getTrailDetails();
            String html;
            if (trailDetails8 != null) {
                html = trailDetails8.getHtml();
            } else {
                html = null;
            }
            // The flag is true only for a non-null, non-empty string: null or an empty string give
            // false, "<p>" gives true.
            trailForHtml.setHtml(!(html == null || html.length() == 0));
            TypeStaggeredTrailsData.Trail.Preview trailPreview = typeStaggeredTrailsData.getTrail().getPreview();
            TrailDetailsModel trailDetails9 = trailModel.getTrailDetails();
            Preview preview3;
            String previewVideo;
            if (trailDetails9 != null && (preview3 = trailDetails9.getPreview()) != null) {
                previewVideo = preview3.getVideo();
            } else {
                previewVideo = null;
            }
            trailPreview.setVideo(previewVideo);
            TypeStaggeredTrailsData.Trail.Preview trailPreview2 = typeStaggeredTrailsData.getTrail().getPreview();
            TrailDetailsModel trailDetails10 = trailModel.getTrailDetails();
            Preview preview4;
            String previewImage;
            if (trailDetails10 != null && (preview4 = trailDetails10.getPreview()) != null) {
                previewImage = preview4.getImage();
            } else {
                previewImage = null;
            }
            trailPreview2.setImage(previewImage);
            TypeStaggeredTrailsData.Trail trailForSuggested = typeStaggeredTrailsData.getTrail();
            // Suggested is the inverse of shouldShow, so shouldShow false marks the trail as
            // suggested. A null shouldShow fails this check instead of taking a default.
            Boolean shouldShow = trailModel.getShouldShow();
            Intrinsics.checkNotNull(shouldShow);
            trailForSuggested.setSuggested(!shouldShow);
            typeStaggeredTrailsData.getTrail().setGradient("");
            TypeStaggeredTrailsData.Trail trail5 = typeStaggeredTrailsData.getTrail();
            TrailDetailsModel trailDetails11 = trailModel.getTrailDetails();
            List<PostModel> posts2;
            PostModel firstPost;
            TypeStaggeredTrailsData.L2Media firstMedia;
            String width;
            // Width and height come only from the first post's media. getOrNull yields null for an
            // empty post list, so both are null when there are no posts or the first post has no
            // media, even if later posts have media.
            if (trailDetails11 != null && (posts2 = trailDetails11.getPost()) != null
                    && (firstPost = kotlin.collections.CollectionsKt.getOrNull(posts2, 0)) != null
                    && (firstMedia = firstPost.getL2Media()) != null) {
                width = firstMedia.getWidth();
            } else {
                width = null;
            }
            trail5.setWidth(width);
            TypeStaggeredTrailsData.Trail trail6 = typeStaggeredTrailsData.getTrail();
            TrailDetailsModel trailDetails12 = trailModel.getTrailDetails();
            List<PostModel> posts3;
            PostModel firstPost2;
            TypeStaggeredTrailsData.L2Media firstMedia2;
            String height;
            if (trailDetails12 != null && (posts3 = trailDetails12.getPost()) != null
                    && (firstPost2 = kotlin.collections.CollectionsKt.getOrNull(posts3, 0)) != null
                    && (firstMedia2 = firstPost2.getL2Media()) != null) {
                height = firstMedia2.getHeight();
            } else {
                height = null;
            }
            trail6.setHeight(height);
            TypeStaggeredTrailsData.Trail trailForTags = typeStaggeredTrailsData.getTrail();
            TrailDetailsModel trailDetails13 = trailModel.getTrailDetails();
            trailForTags.setVisibleTags(trailDetails13 != null ? trailDetails13.getTags() : null);
            TypeStaggeredTrailsData.Trail.LoveCount loveCount = typeStaggeredTrailsData.getTrail().getLoveCount();
            TrailDetailsModel trailDetails14 = trailModel.getTrailDetails();
            Integer integer;
            if (trailDetails14 != null) {
                integer = (int) trailDetails14.getLoveCount();
            } else {
                integer = null;
            }
            // From here on a trail must have details: null details make this check fail and end
            // the whole apply call, and the explicit checks that follow assume the same.
            Intrinsics.checkNotNull(integer);
            loveCount.setLoveCount(integer);
            TypeStaggeredTrailsData.Trail.LoveCount loveCount2 = typeStaggeredTrailsData.getTrail().getLoveCount();
            TrailDetailsModel trailDetails15 = trailModel.getTrailDetails();
            Intrinsics.checkNotNull(trailDetails15);
            Long userLoves = trailDetails15.getUserLoves();
            Integer userLovesCount;
            if (userLoves != null) {
                // Casting the long to int keeps only its low 32 bits, so a value above
                // Integer.MAX_VALUE wraps; view counts are converted the same way.
                userLovesCount = (int) userLoves.longValue();
            } else {
                userLovesCount = null;
            }
            Intrinsics.checkNotNull(userLovesCount);
            loveCount2.setLoveCounter(userLovesCount);
            TypeStaggeredTrailsData.Trail.LoveCount loveCount3 = typeStaggeredTrailsData.getTrail().getLoveCount();
            TrailDetailsModel trailDetails16 = trailModel.getTrailDetails();
            Intrinsics.checkNotNull(trailDetails16);
            Long commentCount = trailDetails16.getCommentCount();
            // Unlike love and view counts, a missing comment count becomes 0 instead of failing.
            loveCount3.setTotalComments(commentCount != null ? (int) commentCount.longValue() : 0);
            TypeStaggeredTrailsData.Trail.LoveCount loveCount4 = typeStaggeredTrailsData.getTrail().getLoveCount();
            TrailDetailsModel trailDetails17 = trailModel.getTrailDetails();
            Intrinsics.checkNotNull(trailDetails17);
            Long viewsCount = trailDetails17.getViewsCount();
            Integer views;
            if (viewsCount != null) {
                views = (int) viewsCount.longValue();
            } else {
                views = null;
            }
            Intrinsics.checkNotNull(views);
            loveCount4.setViews(views);
            TypeStaggeredTrailsData.Trail trail7 = typeStaggeredTrailsData.getTrail();
            TrailDetailsModel trailDetails18 = trailModel.getTrailDetails();
            Intrinsics.checkNotNull(trailDetails18);
            // Click-to-react, share info and metadata pass through without a null fallback; only
            // the details object itself is checked.
            trail7.clickToReact = trailDetails18.getClickToReact();
            TypeStaggeredTrailsData.Trail trail8 = typeStaggeredTrailsData.getTrail();
            TrailDetailsModel trailDetails19 = trailModel.getTrailDetails();
            Intrinsics.checkNotNull(trailDetails19);
            trail8.setShareInfo(trailDetails19.getShareInfo());
            TypeStaggeredTrailsData.Trail trail9 = typeStaggeredTrailsData.getTrail();
            TrailDetailsModel trailDetails20 = trailModel.getTrailDetails();
            Intrinsics.checkNotNull(trailDetails20);
            trail9.setMetadata(trailDetails20.getMetadata());
            TypeStaggeredTrailsData.Trail trail10 = typeStaggeredTrailsData.getTrail();
            // Fails if getTrail() returns null; the checked Trail is what the StaggeredVideo
            // receives.
            Intrinsics.checkNotNullExpressionValue(trail10, "trailData.trail");
            // This second TypeStaggeredTrailsData serves only as the enclosing instance that the
            // inner UserInfo class needs.
            TypeStaggeredTrailsData typeStaggeredTrailsData2 = new TypeStaggeredTrailsData();
            TypeStaggeredTrailsData.UserInfo userInfo = typeStaggeredTrailsData2.new UserInfo();
            UserModel userDetails2 = trailModel.getUserDetails();
            // Id, name, avatar and handle stay null when the user is missing. Verified, following
            // and creator followers are checked below, so a trail without user details fails at
            // the verified check.
            userInfo.setUserId(userDetails2 != null ? userDetails2.getId() : null);
            UserModel userDetails3 = trailModel.getUserDetails();
            userInfo.setUserName(userDetails3 != null ? userDetails3.getName() : null);
            UserModel userDetails4 = trailModel.getUserDetails();
            userInfo.setUserAvatar(userDetails4 != null ? userDetails4.getAvatar() : null);
            UserModel userDetails5 = trailModel.getUserDetails();
            userInfo.setUserHandle(userDetails5 != null ? userDetails5.getHandle() : null);
            UserModel userDetails6 = trailModel.getUserDetails();
            Boolean bool;
            if (userDetails6 != null) {
                bool = userDetails6.isVerified();
            } else {
                bool = null;
            }
            Intrinsics.checkNotNull(bool);
            userInfo.setVerified(bool);
            UserModel userDetails7 = trailModel.getUserDetails();
            Boolean following;
            if (userDetails7 != null) {
                following = userDetails7.isFollowing();
            } else {
                following = null;
            }
            Intrinsics.checkNotNull(following);
            userInfo.setFollowing(following);
            UserModel userDetails8 = trailModel.getUserDetails();
            Long l;
            if (userDetails8 != null) {
                l = userDetails8.getCreatorFollowers();
            } else {
                l = null;
            }
            Intrinsics.checkNotNull(l);
            userInfo.setCreatorFollowers(l);
            TrailDetailsModel trailDetails21 = trailModel.getTrailDetails();
            ClickToReact clickToReact = trailDetails21 != null ? trailDetails21.getClickToReact() : null;
            // Takes the trail id, image and video read at the top of the loop, plus the built
            // Trail, the UserInfo, the collected media and the details' click-to-react; the other
            // arguments are fixed.
            StaggeredVideo staggeredVideo = new StaggeredVideo(str, image, video, trail10, userInfo, null, 0, arrayList2, clickToReact, null);
            Feed.Model model = Feed.Model.TYPE_TRENDS_HASHTAG_FEED;
            // Every item is tagged TYPE_TRENDS_HASHTAG_FEED.
            arrayList.add(new Feed(staggeredVideo, model));
        }
        TrendingHashtagsRepository repository = this.this$0.repository;
        Objects.requireNonNull(repository);
        // New items are appended, not swapped in: with 3 feeds cached for the category and 2 new
        // ones, the key gets a new 5-item list, old items first. A key mapped to null or an empty
        // list ends up holding just the new items.
        if (repository.feedsByCategory.containsKey(this.$categoryId)) {
            List<Feed> list2 = repository.feedsByCategory.get(this.$categoryId);
            ArrayList<Feed> arrayList3 = new ArrayList<>();
            if (!(list2 == null || list2.size() == 0)) {
                arrayList3.addAll(list2);
            }
            arrayList3.addAll(arrayList);
            repository.feedsByCategory.put(this.$categoryId, arrayList3);
        } else {
            // A category seen for the first time stores the mapped list itself.
            repository.feedsByCategory.put(this.$categoryId, arrayList);
        }
        // The repository's getFeeds result for the category is posted, boxed through
        // ResultCompat.box_impl; when it returns null, nothing is posted.
        List<Feed> feeds = this.this$0.repository.getFeeds(this.$categoryId);
        if (feeds != null) {
            ((EventLiveData) this.this$0.feedsLiveData).setValue(ResultCompat.box_impl(feeds));
        }
        // The result is always the Unit instance; the mapped feeds reach observers only through
        // feedsLiveData.
        return kotlin.Unit.INSTANCE;
    }
}
