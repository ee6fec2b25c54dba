package app.lanravo.ui.interfaces;

import app.lanravo.revamp.model.beans.Post;

import java.util.ArrayList;

/**
 * Loaded, appended and refreshed lists arrive through separate callbacks, plus an empty signal.
 */
public interface PostPagination {
    /** The first page (page 1) and its next token. */
    void onPostsLoaded(ArrayList<Post> list, String str);
    /** A later page, to add below the posts shown. */
    void onPostsAppended(ArrayList<Post> list, String str);
    /** A refresh: replaces the posts shown. */
    void onPostsRefreshed(ArrayList<Post> list, String str);
    /** The adapter's load-more footer came into view: fetch the next page. */
    void showLoading();
    /** A later page came back empty (or the request failed): no more posts, stop the footer. */
    void hideLoading();
    /** The first page came back empty. */
    void onPostsEmpty();
}
