package app.lanravo.ui.interfaces;

import app.lanravo.revamp.model.beans.Post;

import java.util.ArrayList;

/**
 * Loaded, appended and refreshed lists arrive through separate callbacks, plus an empty signal.
 */
public interface PostPagination {
    void onPostsLoaded(ArrayList<Post> list, String str);
    void onPostsAppended(ArrayList<Post> list, String str);
    void onPostsRefreshed(ArrayList<Post> list, String str);
    void showLoading();
    void hideLoading();
    void onPostsEmpty();
}
