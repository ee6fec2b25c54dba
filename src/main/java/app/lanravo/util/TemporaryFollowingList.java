/*
 * clear() puts a new list in place of the shared one, so references taken earlier keep their old
 * contents.
 */
package app.lanravo.util;

import java.util.ArrayList;

public class TemporaryFollowingList {
    public static ArrayList followingList = new ArrayList();

    public TemporaryFollowingList() {

    }

    public static void clear() {
        followingList = new ArrayList();
    }

}
