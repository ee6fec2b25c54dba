/*
 * Turns a successful JSON response into a list of Post objects, filling each one according to the
 * item's integer type. When the list is non-empty and a nonblank nextToken is present, it may open
 * a trail story and tell the host activity the upload finished. The owner holder supplies the
 * fragment for the success path and the listener for the failure path, where the trails button and
 * label get their click listener back. A JSONException ends the item loop but keeps the posts
 * already gathered.
 */
package obfuscated;

import androidx.fragment.app.Fragment;

import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.fragment.UploadFragment;
import app.lanravo.revamp.model.beans.Post;

import app.lanravo.util.JSONUtils;
import app.lanravo.util.api.LanraVoParser;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UploadResponseListener implements Callback<JSONObject> {
    public final UploadFragmentHolder owner;
    /**
     * Set to 1 by the constructor; it chooses which branch runs after parsing.
     */
    public final int mode;

    public UploadResponseListener(UploadFragmentHolder owner) {
        this.owner = owner;
        this.mode = 1;
    }

    @Override
    public final void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
        // An unsuccessful response or an empty body does nothing here; only onFailure handles a
        // failed call.
        if (response.isSuccessful() && response.body() != null) {
            JSONObject body = response.body();
            LanraVoParser lanraVoParser = new LanraVoParser();
            ArrayList list = new ArrayList<>();
            try {
                // Items come from the top-level data array; a missing array throws into the outer
                // catch and leaves the list empty.
                JSONArray items = body.getJSONArray("data");
                if (items.length() > 0) {
                    for (int index = 0; index < items.length(); index++) {
                        Post post = new Post();
                        JSONObject item = items.getJSONObject(index);
                        // The type decides how an item becomes posts: most types add one Post,
                        // some add several, and 0 or any unlisted type adds none.
                        int type = JSONUtils.getJsonInt(item, "type");
                        switch (type) {
                            case 0:
                                break;
                            case 1:
                                // Type 1 keeps the item's data field as the post title.
                                post.title = JSONUtils.getJsonString(item, "data");
                                post.type = type;
                                list.add(post);
                                break;
                            case 2:
                                // Types 2, 3 and 8 all fill post.data from the item through the
                                // parser's string parsing.
                                post.data = lanraVoParser.parseJsonStrings(item);
                                post.type = type;
                                list.add(post);
                                break;
                            case 3:
                                post.data = lanraVoParser.parseJsonStrings(item);
                                post.type = type;
                                list.add(post);
                                break;
                            case 5:
                                // Types 5 and 15 add however many posts the tale parser returns
                                // for the item, possibly none.
                                list.addAll(lanraVoParser.parseTalePosts(item, type));
                                break;
                            case 7: {
                                // Types 7 and 11 make one Post per user in the item's data array.
                                // Because userPosts is added after the catch, an exception keeps
                                // the users parsed before it.
                                ArrayList userPosts = new ArrayList<>();
                                try {
                                    JSONArray users = item.getJSONArray("data");
                                    if (users.length() > 0) {
                                        for (int userIndex = 0; userIndex < users.length(); userIndex++) {
                                            Post userPost = new Post();
                                            userPost.user = lanraVoParser.parseUserSummary(users.getJSONObject(userIndex));
                                            userPost.type = type;
                                            userPosts.add(userPost);
                                        }
                                    }
                                } catch (Exception e) {
                                }
                                list.addAll(userPosts);
                                break;
                            }
                            case 8:
                                post.data = lanraVoParser.parseJsonStrings(item);
                                post.type = type;
                                list.add(post);
                                break;
                            case 11: {
                                // Same steps as type 7, with type 11 stored on each user post.
                                ArrayList userPosts = new ArrayList<>();
                                try {
                                    JSONArray users = item.getJSONArray("data");
                                    if (users.length() > 0) {
                                        for (int userIndex = 0; userIndex < users.length(); userIndex++) {
                                            Post userPost = new Post();
                                            userPost.user = lanraVoParser.parseUserSummary(users.getJSONObject(userIndex));
                                            userPost.type = type;
                                            userPosts.add(userPost);
                                        }
                                    }
                                } catch (Exception e) {
                                }
                                list.addAll(userPosts);
                                break;
                            }
                            case 15:
                                list.addAll(lanraVoParser.parseTalePosts(item, type));
                                break;
                            case 22:
                                // Types 22 and 23 add a Post that carries only its type.
                                post.type = type;
                                list.add(post);
                                break;
                            case 23:
                                post.type = type;
                                list.add(post);
                                break;
                            case 24: {
                                // Types 24 and 26 store each data object as its JSON text, so a
                                // data array of two objects gives post.data two strings. After a
                                // JSONException the strings gathered so far are kept and the post
                                // is still added.
                                ArrayList<String> entries = new ArrayList<>();
                                try {
                                    JSONArray entryArray = item.getJSONArray("data");
                                    if (entryArray.length() > 0) {
                                        for (int entryIndex = 0; entryIndex < entryArray.length(); entryIndex++) {
                                            entries.add(entryArray.getJSONObject(entryIndex).toString());
                                        }
                                    }
                                } catch (JSONException e) {
                                }
                                post.data = entries;
                                post.type = type;
                                list.add(post);
                                break;
                            }
                            case 25:
                                // Type 25 stores the parsed card object on the post.
                                post.selravoCard = lanraVoParser.parseSelravoCard(item);
                                post.type = type;
                                list.add(post);
                                break;
                            case 26: {
                                ArrayList<String> entries = new ArrayList<>();
                                try {
                                    JSONArray entryArray = item.getJSONArray("data");
                                    if (entryArray.length() > 0) {
                                        for (int entryIndex = 0; entryIndex < entryArray.length(); entryIndex++) {
                                            entries.add(entryArray.getJSONObject(entryIndex).toString());
                                        }
                                    }
                                } catch (JSONException e) {
                                }
                                post.data = entries;
                                post.type = type;
                                list.add(post);
                                break;
                            }
                            case 27:
                                // Type 27 adds every post the parser builds for the item.
                                list.addAll(lanraVoParser.parsePostsWithLanraVo(item, type));
                                break;
                            case 28: {
                                // Type 28 allows the data field to be missing or unreadable, and
                                // then adds a post with a null title.
                                String title = null;
                                if (item.has("data")) {
                                    try {
                                        title = JSONUtils.getJsonString(item, "data");
                                    } catch (Exception e) {
                                    }
                                }
                                post.title = title;
                                post.type = type;
                                list.add(post);
                                break;
                            }
                            case 100:
                                // Type 100 gets a fixed marker title instead of one from the
                                // response.
                                post.title = "TYPE_UPLOAD_CARD";
                                post.type = type;
                                list.add(post);
                                break;
                        }
                    }
                }
            } catch (JSONException e) {
            }
            // nextToken is read whether or not the item loop ended early.
            String nextToken = JSONUtils.getJsonString(body, "nextToken");
            // The trail and finish steps need both a non-empty list and a nonblank nextToken;
            // every other outcome only checks that the fragment is non-null.
            if (list.size() > 0) {
                if (ChatExtensionsKt.isNonBlankString(nextToken)) {
                    if (this.mode == 1) {
                        Fragment fragment = (UploadFragment) this.owner.fragment;
                        // The trail story opens only when the first post has tale and tale.trail
                        // set, because the trail id is read from them.
                        Post firstPost = (Post) list.get(0);
                        if (firstPost.tale != null && firstPost.tale.trail != null) {
                            app.lanravo.revamp.utils.Utils.launchTrailStory(fragment.getActivity(), firstPost.tale.trail.getTrailId(), 0);
                        }
                        // The cast and call are wrapped in a try so that a host of another type,
                        // or a null one, does not throw out of the callback.
                        try {
                            ((HomeGenericActivity) fragment.getActivity()).onUploadFinished();
                        } catch (Exception e) {
                        }
                    } else {
                        Objects.requireNonNull(this.owner.fragment);
                    }
                }
            } else if (this.mode == 1) {
                Objects.requireNonNull(this.owner.fragment);
            } else {
                Objects.requireNonNull(this.owner.fragment);
            }
        }
    }

    @Override
    public final void onFailure(Call<JSONObject> call, Throwable throwable) {
        // A set listener must be an UploadFragment because of the cast; its trails button and
        // label both get trailsClickListener again so they respond to taps.
        ListenerMarker listener = this.owner.listener;
        if (listener != null) {
            UploadFragment fragment = (UploadFragment) listener;
            fragment.binding.viewTrailsButton.setOnClickListener(fragment.trailsClickListener);
            fragment.binding.viewTrailsLabel.setOnClickListener(fragment.trailsClickListener);
        }
    }
}
