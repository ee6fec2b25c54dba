/*
 * Turns JSON user-list responses into User beans, one per array entry, and fills each missing
 * field with a fixed default. parseUsers reads a flat array and takes each user's type from its
 * own entry. parseNestedUsers reads the first group of a nested data array and gives that group's
 * type to every user in it. Both return an empty list when a status field is present and is not
 * "Success". On a JSONException they log it and return the users built before the failure.
 */
package app.lanravo.util.api;

import android.util.Log;

import app.lanravo.revamp.model.beans.User;
import app.lanravo.util.JSONUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserListParser {

    public ArrayList<User> parseUsers(JSONObject response) {
        ArrayList<User> users = new ArrayList<>();

        try {
            // A response with no status field counts as a success. The comparison ignores case, so
            // "success" passes too.
            if (response.has("status") && !response.getString("status").equalsIgnoreCase("Success"))
                return users;

            // "users" is used first. When neither key exists, getJSONArray throws, and the catch
            // returns an empty list.
            JSONArray userArray = response.has("users") ? response.getJSONArray("users") : response.getJSONArray("usersArray");

            for (int counter = 0; counter < userArray.length(); counter++) {
                JSONObject userObject = userArray.getJSONObject(counter);
                User user = new User();

                // A type that is present but not numeric makes getInt throw, which ends the whole
                // parse rather than only this entry.
                int type = userObject.has("type") ? userObject.getInt("type") : 0;
                user.setType(type);

                String userId = userObject.has("userId") ? userObject.getString("userId") : "";
                user.setUserId(userId);

                String userName = userObject.has("userName") ? userObject.getString("userName") : "";
                user.setUserName(userName);

                String userAvatar = userObject.has("userAvatar") ? userObject.getString("userAvatar") : "";
                user.setUserAvatar(userAvatar);

                String userHandle = userObject.has("userHandle") ? userObject.getString("userHandle") : "";
                user.setUserHandle(userHandle);

                String userStatus = "";

                // The per-user "status" takes priority over "isFollowing". For example,
                // {"status":"1","isFollowing":"0"} gives "1", and an entry with neither gives "".
                if (userObject.has("status"))
                    userStatus = userObject.getString("status");
                else if (userObject.has("isFollowing"))
                    userStatus = userObject.getString("isFollowing");

                user.setUserStatus(userStatus);

                // Missing selravoCount and countFollowers both default to "10", not zero.
                String userSelravoCount = userObject.has("selravoCount") ? userObject.getString("selravoCount") : "10";
                user.setUserSelravoCount(userSelravoCount);

                String userFollowers = userObject.has("countFollowers") ? userObject.getString("countFollowers") : "10";
                user.setUserFollowers(userFollowers);

                // Unlike the two counts above, a missing loveCounter defaults to an empty string.
                String loveCount = userObject.has("loveCounter") ? userObject.getString("loveCounter") : "";
                user.setLoveCounter(loveCount);

                int placesCount = userObject.has("placesCount") ? userObject.getInt("placesCount") : 0;
                user.placesCount = placesCount;

                // Added only after every field has been read, so a bad field never leaves a
                // half-filled user in the list.
                users.add(user);
            }
        } catch (JSONException e) {
            // The result is partial. If the third entry is malformed, the caller gets the first
            // two users.
            Log.w("UserListParser", "parseUsers stopped after " + users.size() + " users", e);
        }
        return users;
    }

    public ArrayList<User> parseNestedUsers(JSONObject response) {
        ArrayList<User> users = new ArrayList<>();

        try {
            if (response.has("status") && !response.getString("status").equalsIgnoreCase("Success"))
                return users;

            // A missing outer "data" array throws, and the catch returns an empty list.
            JSONArray mainArray = response.getJSONArray("data");

            // Only the first group of the outer array is read
            if (mainArray.length() > 0) {
                JSONObject jsonObject = mainArray.getJSONObject(0);

                // When the group has no type, every user in it gets 0.
                int type = jsonObject.has("type") ?  JSONUtils.getJsonInt(jsonObject, "type") : 0;
                // The users sit under a second "data" key inside the group object.
                JSONArray userArray = jsonObject.getJSONArray("data");

                for (int counter = 0; counter < userArray.length(); counter++) {
                    JSONObject userObject = userArray.getJSONObject(counter);
                    User user = new User();
                    user.setType(type);

                    String userId = userObject.has("userId") ? userObject.getString("userId") : "";
                    user.setUserId(userId);

                    String userName = userObject.has("userName") ? userObject.getString("userName") : "";
                    user.setUserName(userName);

                    String userAvatar = userObject.has("userAvatar") ? userObject.getString("userAvatar") : "";
                    user.setUserAvatar(userAvatar);

                    String userHandle = userObject.has("userHandle") ? userObject.getString("userHandle") : "";
                    user.setUserHandle(userHandle);

                    String userStatus = "";

                    // Same priority as in parseUsers: "status" wins over "isFollowing", and the
                    // default is "".
                    if (userObject.has("status"))
                        userStatus = userObject.getString("status");
                    else if (userObject.has("isFollowing"))
                        userStatus = userObject.getString("isFollowing");

                    user.setUserStatus(userStatus);

                    // The missing-value defaults of "10" for both counts match parseUsers.
                    String userSelravoCount = userObject.has("selravoCount") ? userObject.getString("selravoCount") : "10";
                    user.setUserSelravoCount(userSelravoCount);

                    String userFollowers = userObject.has("countFollowers") ? userObject.getString("countFollowers") : "10";
                    user.setUserFollowers(userFollowers);

                    String loveCount = userObject.has("loveCounter") ? userObject.getString("loveCounter") : "";
                    user.setLoveCounter(loveCount);

                    int placesCount = userObject.has("placesCount") ? userObject.getInt("placesCount") : 0;
                    user.placesCount = placesCount;

                    users.add(user);
                }
            }
        } catch (JSONException e) {
            // As in parseUsers, a failure partway through returns the users already built.
            Log.w("UserListParser", "parseNestedUsers stopped after " + users.size() + " users", e);
        }
        return users;
    }
}
