package app.lanravo.ui.interfaces;

import android.os.Bundle;

/**
 * One callback per post action; only onPostResult, the string callbacks carry data.
 * The open* members are the host's navigation that the legacy feed screens call (BaseActivity and
 * FragmentPageActivity implement them); a host without one of those screens keeps the default no-op.
 */
public interface PostListener {
    default void onReportPost() {}
    default void onSharePost() {}
    default void onPostLiked() {}
    default void onPostUnliked() {}
    default void onPostResult(Bundle bundle) {}
    default void onCommentAdded(String str, String str2) {}
    default void onTagClicked(String str) {}
    default void onUserMentioned(String str, String str2) {}
    default void onLinkClicked(String str) {}
    default void onPostDismissed() {}

    void openMicroFeed(Bundle bundle);
    void openUserProfile(String userId);
    void openMyTryouts();
    void openUserPlaces(String userId, String userName);
    default void openPeopleFollow() {}
    default void openHomeFollowing() {}
    default void openHomeNearby() {}
    default void openCategoryFeed(String categoryId, String categoryName) {}
    default void openQuerySearch() {}
    default void onPostCreated(String postId) {}
    default void onPostRefresh() {}
    default void onPostEdit() {}
    default void onPostDelete() {}
    default void onUserFollow(String userId) {}
    default void onPostRate(String userId, String rating) {}
    default void onPostShare() {}
    default void onFeedClick() {}
}
