package app.lanravo.ui.interfaces;

import android.os.Bundle;

/**
 * One callback per post action; only onPostResult, the string callbacks carry data.
 */
public interface PostListener {
    void onReportPost();
    void onSharePost();
    void onPostLiked();
    void onPostUnliked();
    void onPostResult(Bundle bundle);
    void onCommentAdded(String str, String str2);
    void onTagClicked(String str);
    void onUserMentioned(String str, String str2);
    void onLinkClicked(String str);
    void onPostDismissed();
}
