package app.lanravo.ui.interfaces;

import app.lanravo.revamp.model.beans.User;

import java.util.ArrayList;

/**
 * A first load and appended pages come through separate callbacks, each with a string.
 */
public interface UserPagination {
    void onUsersLoaded(ArrayList<User> list, String str);
    void onUsersAppended(ArrayList<User> list, String str);
    /** The last page came without users or without a next token. */
    void onNoMoreUsers();
    /** The list reached its footer: fetch the next page. */
    void loadMore();
    void showLoading();
    void hideLoading();
}
