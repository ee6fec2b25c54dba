/*
 * Converts JSON responses into the app's bean objects: LanraVo posts, trails, categories, users,
 * chats, selravo cards and feed Post items. parsePosts is the feed dispatcher. It reads each
 * section's integer "type" and hands the section to helpers such as parseTalePosts,
 * parsePostsWithLanraVo, parseUserSummary, parseSelravoCard and parseJsonStrings. parseTalePosts
 * in turn combines parseLanraVoPosts, parseTrailDetail and parseUserProfile into one Tale per
 * element. The class has no fields, so each call builds its result from its arguments alone. JSON
 * errors are caught inside the methods rather than thrown, so callers get whatever was built
 * before a failure, often an empty or partly filled object. Several list parsers add empty
 * placeholder entries at the ends of their lists, and position-based code relies on them.
 */
package app.lanravo.util.api;

import android.util.Log;

import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.revamp.model.beans.Post;
import app.lanravo.revamp.model.beans.RearrangePost;
import app.lanravo.revamp.model.beans.Tale;
import app.lanravo.revamp.model.beans.TaleCategory;
import app.lanravo.revamp.model.beans.Trail;
import app.lanravo.revamp.model.beans.SelravoCard;
import app.lanravo.revamp.model.beans.User;
import app.lanravo.revamp.model.beans.UserChats;
import app.lanravo.util.JSONUtils;
import app.lanravo.util.StringUtils;
import app.lanravo.util.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields. Each method creates new beans and lists on every call, so calls never share
 * parsed state.
 */
public class LanraVoParser {
    /**
     * Only a "Success" status yields entries. Those entries are framed by an empty LanraVo at the
     * front and one at the back. Callers index real posts from 1.
     */
    public ArrayList<LanraVo> parseFetchedGeoChats(JSONObject result, String latitude, String longitude) {
        ArrayList<LanraVo> geoChats = new ArrayList<>();
        try {
            // A missing "status" throws inside the try and gives an empty list with no
            // placeholders. Any status other than "Success" (ignoring case) also gives an empty
            // list.
            if (result.getString("status").equalsIgnoreCase("Success")) {
                // The leading placeholder is added before "resultArray" is read. If "resultArray"
                // or "displayFetchedTrells" is missing, the exception skips the trailing
                // placeholder, and the list holds only this one entry.
                geoChats.add(new LanraVo());
                JSONObject object = result.getJSONObject("resultArray");
                JSONArray array = object.getJSONArray("displayFetchedTrells");
                for (int i = 0; i < array.length(); i++) {
                    // Elements that are not objects (strings, numbers, JSON null) are skipped
                    // rather than ending the loop. Positions in the result can therefore differ
                    // from positions in the JSON array.
                    if (array.get(i) instanceof JSONObject) {
                        // The caller's coordinates are passed through so each post can get a
                        // distance computed from them when the server sends none.
                        geoChats.add(parseLanraVoWithDistance(array.getJSONObject(i), latitude, longitude));
                    }
                }
                geoChats.add(new LanraVo());
            }
        } catch (JSONException e) {

        }
        return geoChats;
    }


    public ArrayList<RearrangePost> parseRearrangePosts(JSONObject result) {
        ArrayList<RearrangePost> postsArrayList = new ArrayList<>();
        try {
            // There is no status check here, unlike parseFetchedGeoChats and parseUserChats. Only
            // the "resultArray" object and its "displayFetchedTrells" array must exist.
            JSONObject object = result.getJSONObject("resultArray");
            JSONArray postArray = object.getJSONArray("displayFetchedTrells");
            int j = 0;
            while (j < postArray.length()) {
                // getJSONObject throws on an element that is not an object. That ends the loop and
                // also skips the trailing entry at the end, while posts already added are kept.
                JSONObject jsonObject = postArray.getJSONObject(j);

                RearrangePost post = new RearrangePost();
                // j is incremented before the index is built, so indexes are 1-based strings. The
                // first element gets "1" and the third gets "3".
                j++;
                String index = String.valueOf(j);
                post.setIndex(index);
                String id = JSONUtils.getJsonString(jsonObject, "lanraVoId");
                post.setLanraVoId(id);
                String image = JSONUtils.getJsonString(jsonObject, "lanraVoImage");
                post.setLanraVoImage(image);
                String video = JSONUtils.getJsonString(jsonObject, "isVideo");
                post.setIsVideo(video);
                postsArrayList.add(post);
            }

            // The trailing empty RearrangePost is added only when every element parsed. Its index
            // is never set, so it is the one entry without a number.
            RearrangePost post = new RearrangePost();
            postsArrayList.add(post);
        } catch (JSONException ignored)  {}
        return postsArrayList;
    }

    public ArrayList<UserChats> parseUserChats(JSONObject result) {
        ArrayList<UserChats> chatsArrayList = new ArrayList<>();
        try {

            // getString throws when "status" is missing. The exception is caught and an empty list
            // is returned.
            String status = result.getString("status");
            if (status.equalsIgnoreCase("Success")) {
                // Here "resultArray" is itself the array of chats. parseFetchedGeoChats reads the
                // same key as an object that holds "displayFetchedTrells".
                JSONArray array = result.getJSONArray("resultArray");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    UserChats userChats = new UserChats();
                    // Every field uses a strict getter. A chat that lacks any of these keys ends
                    // the whole loop: chats before it are returned, and it and every later chat
                    // are dropped.
                    userChats.setMessageId(object.getString("lanraVoMessageId"));
                    userChats.setUserId(object.getString("userId"));
                    userChats.setUserName(object.getString("createdByUserName"));
                    userChats.setUserHandle(object.getString("userHandle"));
                    Log.i("checkinguserprofile2", "heys");
                    userChats.setUserAvatar(object.getString("userAvatar"));
                    userChats.setUserMessage(object.getString("userMessage"));
                    userChats.setTrailId(object.getString("trailId"));
                    userChats.setLanraVoId(object.getString("lanraVoId"));
                    userChats.setDate(object.getString("date"));
                    userChats.setImage(object.getString("image"));
                    chatsArrayList.add(userChats);
                }
            }
        } catch (JSONException ignored) {

        }
        return chatsArrayList;

    }

    public ArrayList<Post> parsePosts(JSONObject result) {
        ArrayList<Post> postsArrayList = new ArrayList<>();
        try {
            // Each element of the top-level "data" array is a section. Its "type" decides whether
            // it becomes zero, one or many Posts, which are appended in section order.
            JSONArray postArray = result.getJSONArray("data");
            if (postArray.length() > 0) {
                for (int i = 0; i < postArray.length(); i++) {
                    Post post = new Post();
                    // A section that is not an object throws here and ends the whole loop.
                    // Sections parsed before it stay in the result.
                    JSONObject jsonObject = postArray.getJSONObject(i);
                    // Any type value not matched by the chain below (for example 4 or 6) falls
                    // through every branch and adds nothing, the same as type 0.
                    int type = JSONUtils.getJsonInt(jsonObject, "type");

                    if (type == 0) {
                        // nothing is added for this type
                    } else if (type == 1) {
                        // For type 1 the section's "data" value itself becomes the title. No list
                        // is read.
                        String title = JSONUtils.getJsonString(jsonObject, "data");
                        post.title = title;
                        post.type = type;
                        postsArrayList.add(post);
                    } else if (type == 2) {
                        // Types 2, 3 and 8 share parseJsonStrings. Each object in the section's
                        // "data" is kept as its JSON text for later parsing.
                        ArrayList<String> userList = parseJsonStrings(jsonObject);
                        post.data = userList;
                        post.type = type;
                        postsArrayList.add(post);

                    } else if (type == 3) {
                        ArrayList<String> categoryList = parseJsonStrings(jsonObject);
                        post.data = categoryList;
                        post.type = type;
                        postsArrayList.add(post);
                    } else if (type == 5 || type == 15) {
                        // Types 5 and 15 expand to one Post per element of the section's "data",
                        // each wrapping a Tale.
                        postsArrayList.addAll(parseTalePosts(jsonObject, type));
                    } else if (type == 7 || type == 11) {
                        // one post per user summary in "data"
                        ArrayList<Post> userPosts = new ArrayList<>();
                        // This inner try catches any Exception, so a bad user entry ends only this
                        // section. Users parsed before it are still added below, and the outer
                        // loop goes on to the next section.
                        try {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            if (jsonArray.length() > 0) {
                                for (int k = 0; k < jsonArray.length(); k++) {
                                    Post userPost = new Post();
                                    // Each element of "data" becomes its own Post holding a User.
                                    // For example, three summaries add three Posts of type 7 or
                                    // 11.
                                    userPost.user = parseUserSummary(jsonArray.getJSONObject(k));
                                    userPost.type = type;
                                    userPosts.add(userPost);
                                }
                            }
                        } catch (Exception ignored) {

                        }
                        postsArrayList.addAll(userPosts);
                    } else if (type == 8) {
                        ArrayList<String> placesList = parseJsonStrings(jsonObject);
                        post.data = placesList;
                        post.type = type;
                        postsArrayList.add(post);
                    } else if (type == 100) {
                        // Type 100 gets a fixed title and no data. Types 22 and 23 below carry
                        // only their type.
                        post.title = "TYPE_UPLOAD_CARD";
                        post.type = type;
                        postsArrayList.add(post);
                    } else if (type == 22) {
                        post.type = type;
                        postsArrayList.add(post);
                    } else if (type == 23) {
                        post.type = type;
                        postsArrayList.add(post);
                    } else if (type == 24) {
                        // Types 24 and 26 repeat the parseJsonStrings logic inline. On a failure
                        // the strings read so far are kept, and the Post is still added, possibly
                        // with an empty list.
                        ArrayList<String> followedPlaceList = new ArrayList<>();
                        try {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            if (jsonArray.length() >0) {
                                for (int k=0; k<jsonArray.length(); k++) {
                                    followedPlaceList.add(jsonArray.getJSONObject(k).toString());
                                }
                            }
                        } catch (JSONException ex) {

                        }
                        post.data = followedPlaceList;
                        post.type = type;
                        postsArrayList.add(post);
                    } else if (type == 25) {
                        // Type 25 gives one Post holding a SelravoCard. The card is empty when the
                        // section has no "data" object.
                        post.selravoCard = parseSelravoCard(jsonObject);
                        post.type = type;
                        postsArrayList.add(post);

                    } else if (type == 26) {
                        ArrayList<String> newPlaceList = new ArrayList<>();
                        try {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            if (jsonArray.length() >0) {
                                for (int k=0; k<jsonArray.length(); k++) {
                                    newPlaceList.add(jsonArray.getJSONObject(k).toString());
                                }
                            }
                        } catch (JSONException ignored) {

                        }
                        post.data = newPlaceList;
                        post.type = type;
                        postsArrayList.add(post);
                    } else if (type == 27) {
                        // Type 27 gives one Post per element of "data" that has a non-empty "post"
                        // array.
                        postsArrayList.addAll(parsePostsWithLanraVo(jsonObject, type));
                    } else if (type == 28) {
                        // For type 28 the title stays null when "data" is absent, but the Post is
                        // still added.
                        String text = null;
                        if (jsonObject.has("data")) {
                            try {
                                text = JSONUtils.getJsonString(jsonObject, "data");
                            } catch (Exception ex) {

                            }
                        }
                        post.title = text;
                        post.type = type;
                        postsArrayList.add(post);
                    }

                }
            }
        } catch (JSONException ignored) {

        }

        return postsArrayList;
    }

    public ArrayList<String> parseJsonStrings(JSONObject jsonObject) {
        ArrayList<String> stringArrayList = new ArrayList<>();
        try {
            // Returns an empty list when "data" is missing or not an array. A non-object element
            // stops the loop and keeps the strings read so far. Each element is stored through
            // toString, so the object {"a":1} is stored as the text {"a":1}.
            JSONArray stringArray = jsonObject.getJSONArray("data");
            if (stringArray.length() > 0) {
                for (int i = 0; i < stringArray.length(); i++) {
                    stringArrayList.add(stringArray.getJSONObject(i).toString());
                }
            }
        } catch (JSONException ignored) {

        }
        return stringArrayList;
    }

    public ArrayList<Trail> parseTrailList(JSONObject result) {
        ArrayList<Trail> trailArrayList = new ArrayList<>();
        try {
            // If "trailList" is missing, the exception comes before the placeholder and the list
            // is empty. Otherwise index 0 is always an empty Trail, and real trails start at index
            // 1.
            JSONArray trailArray = result.getJSONArray("trailList");
            trailArrayList.add(new Trail());
            for (int i = 0; i < trailArray.length(); i++) {
                // A non-object element stops reading. Trails added before it are kept.
                JSONObject jsonObject = trailArray.getJSONObject(i);
                Trail trail = new Trail();
                String trailId = JSONUtils.getJsonString(jsonObject, "trailId");
                trail.setTrailId(trailId);
                String name = JSONUtils.getJsonString(jsonObject, "name");
                trail.setName(name);
                String dateTime = JSONUtils.getJsonString(jsonObject, "dateTime");
                trail.setDateTime(dateTime);
                boolean isAdded = JSONUtils.getJsonBoolean(jsonObject, "isAdded");
                trail.setIsAdded(isAdded);
                String thumbImage = JSONUtils.getJsonString(jsonObject, "trailImage");
                trail.setThumbImage(thumbImage);
                String coverImage = JSONUtils.getJsonString(jsonObject, "trailCover");
                trail.setCoverImage(coverImage);
                trail.setTrailViews(JSONUtils.getJsonInt(jsonObject, "views"));
                // The tale count comes from the "selravoCount" key in this response.
                trail.talesCount = JSONUtils.getJsonInt(jsonObject, "selravoCount");
                trail.autoSuggested = JSONUtils.getJsonBoolean(jsonObject, "isSuggestedTrail");
                trailArrayList.add(trail);
            }

        } catch (JSONException ignored) {

        }

        return trailArrayList;
    }

    public LanraVo parseLanraVo(JSONObject jsonObject) {
        LanraVo lanraVo = new LanraVo();

        // The caption records which image form was stored. It is "CDN" when the nested "imageList"
        // object is kept as JSON text, and empty when the plain "postImage" value is used.
        if (jsonObject.has("imageList")) {
            try {
                // If "imageList" is present but not an object, the exception is caught here. Image
                // and caption stay unset, and the later fields are still read because they sit in
                // a separate try.
                lanraVo.setLanraVoImage(jsonObject.getJSONObject("imageList").toString());
                lanraVo.setCaption("CDN");
            } catch (JSONException e) {

            }
        } else {
            lanraVo.setLanraVoImage(JSONUtils.getJsonString(jsonObject, "postImage"));
            lanraVo.setCaption("");
        }
        try {
            // The keys differ from parseLanraVoWithDistance: "postId" rather than "lanraVoId",
            // "checkIn" rather than "checkInLocation", and "tryoutCount"/"tryoutStatus" for the
            // wish-list fields.
            lanraVo.setLanraVoId(JSONUtils.getJsonString(jsonObject, "postId"));
            lanraVo.setCheckInLocation(JSONUtils.getJsonString(jsonObject, "checkIn"));
            lanraVo.setCreatedDateTime(JSONUtils.getJsonString(jsonObject, "createdTime"));
            lanraVo.setLatitude(JSONUtils.getJsonString(jsonObject, "latitude"));
            lanraVo.setLongitude(JSONUtils.getJsonString(jsonObject, "longitude"));
            lanraVo.setDistance(JSONUtils.getJsonString(jsonObject, "distance"));
            lanraVo.setHeight(JSONUtils.getJsonString(jsonObject, "height"));
            lanraVo.setWidth(JSONUtils.getJsonString(jsonObject, "width"));
            lanraVo.setWishListCount (JSONUtils.getJsonString(jsonObject, "tryoutCount"));
            lanraVo.setIsWishListAdded(JSONUtils.getJsonString(jsonObject, "tryoutStatus"));
            lanraVo.setPlaceId(JSONUtils.getJsonString(jsonObject, "placeId"));
            // isDefault is read from "default" here. parseTalePosts uses it to pick a tale's
            // default position.
            lanraVo.isDefault = JSONUtils.getJsonString(jsonObject, "default");
            lanraVo.isVideo = JSONUtils.getJsonString(jsonObject, "isVideo");
            lanraVo.isVoice = JSONUtils.getJsonString(jsonObject, "isVoice");
            lanraVo.setLanraVoVideo(JSONUtils.getJsonString(jsonObject, "lanraVoVideo"));
            lanraVo.setVideoDuration(JSONUtils.getJsonString(jsonObject, "duration"));

        } catch (Exception e) {

        }
        return lanraVo;
    }

    /**
     * The fields up to "trails" and "responds" are read with strict getters. The first one that is
     * missing aborts the rest, including every default set below, and the LanraVo is returned only
     * partly filled.
     */
    public LanraVo parseLanraVoWithDistance(JSONObject jsonObject, String latitude, String longitude) {
        LanraVo lanraVo = new LanraVo();
        try {
            lanraVo.setUserId(jsonObject.getString("userId"));
            lanraVo.setCreatedByUserName(jsonObject.getString("createdByUserName"));
            Log.i("checkinguserprofile3", "heys");
            lanraVo.setUserAvatar(jsonObject.getString("userAvatar"));
            lanraVo.setCheckInLocation(jsonObject.getString("checkInLocation"));
            lanraVo.setLanraVoId(jsonObject.getString("lanraVoId"));
            lanraVo.setCreatedDateTime(jsonObject.getString("createdDateTime"));
            if (jsonObject.has("imageList")) {
                // Both image keys are read with the strict getString. A post with neither
                // "imageList" nor "lanraVoImage" aborts the rest of the parse here.
                lanraVo.setLanraVoImage(jsonObject.getString("imageList"));
                lanraVo.setCaption("CDN");
            } else {
                lanraVo.setLanraVoImage(jsonObject.getString("lanraVoImage"));
                lanraVo.setCaption("");
            }
            lanraVo.setLatitude(jsonObject.getString("latitude"));
            lanraVo.setLongitude(jsonObject.getString("longitude"));
            lanraVo.setDescription(jsonObject.getString("about"));
            lanraVo.setTags(jsonObject.getString("tags"));
            lanraVo.setCity(jsonObject.getString("city"));

            JSONObject userStatus = jsonObject.getJSONObject("userStatus");
            JSONObject counts = jsonObject.getJSONObject("counts");

            lanraVo.setIsFollowing(userStatus.getString("isFollowing"));
            lanraVo.setIsWishListAdded(userStatus.getString("isWishListAdded"));

            // Optional keys fall back to fixed values: a missing "isLoveAdded" gives "false", and
            // a missing "loveCount" gives "0".
            lanraVo.setLikedStatus(userStatus.has("isLoveAdded")? userStatus.getString("isLoveAdded") : "false");
            lanraVo.setWishListCount(counts.getString("wishListCount"));
            lanraVo.setCommentCount(counts.getString("commentCount"));

            lanraVo.setLikeCount(counts.has("loveCount") ? counts.getString("loveCount") : "0");

            // The distance is computed before checking for a server value, and the server's
            // "distance" wins when present. For example, with "distance":"12" in the JSON the
            // string "12" is stored and the computed number is discarded. Any exception from this
            // call lands in the outer catch.
            int distance = Utils.distanceBetween(jsonObject.getString("latitude"),
                    jsonObject.getString("longitude"),
                    latitude, longitude);
            String dist = jsonObject.has("distance") ? jsonObject.getString("distance"):String.valueOf(distance);

            lanraVo.setDistance(dist);

            // The trails object is stored as JSON text and parsed again below to read the
            // subscription flag.
            JSONObject trails = jsonObject.getJSONObject("trails");

            lanraVo.setUserTrails(trails.toString());


            lanraVo.setComments(jsonObject.getJSONArray("responds").toString());

            lanraVo.setPlaceId(jsonObject.has("placeId")? jsonObject.getString("placeId") : "");

            // The status is "0" both when the key is absent and when it holds JSON null. Otherwise
            // its string value is stored.
            if (!jsonObject.has("triedOutStatus"))
            lanraVo.setTriedOutStatus("0");
            else lanraVo.setTriedOutStatus(!jsonObject.isNull("triedOutStatus") ? jsonObject.getString("triedOutStatus") : "0");

            lanraVo.viewCount = counts.has("viewCount")? counts.getString("viewCount") : "0";
            // This inner try means a missing inner "trails" array or a bad first element leaves
            // isTrailFollowing unset, and the fields after this block are still read.
            try {
                JSONObject result = new JSONObject(lanraVo.getUserTrails());
                String resultName = "trails";
                JSONArray subscribedTrailsArray = result.getJSONArray(resultName);
                if (subscribedTrailsArray.length() > 0) {
                        // Only the first trail is consulted. For example,
                        // {"trails":[{"isSubscribed":true},{}]} gives "true", an empty array gives
                        // "false", and a first trail without "isSubscribed" also gives "false".
                        JSONObject subscribedTrail = subscribedTrailsArray.getJSONObject(0);
                        boolean isSubscribed = subscribedTrail.has("isSubscribed")? subscribedTrail.getBoolean("isSubscribed") :false;
                        lanraVo.setIsTrailFollowing(isSubscribed+"");
                } else {
                    lanraVo.setIsTrailFollowing("false");
                }
            } catch (Exception e) {

            }

            // Height defaults to "320" when missing or null. Width has no default of its own.
            lanraVo.setHeight ((jsonObject.has("height") && !jsonObject.isNull("height"))? jsonObject.getString("height") : "320");
            lanraVo.setWidth(JSONUtils.getJsonString(jsonObject, "width"));
            // isDefault is fixed to "false" here, unlike parseLanraVo, which reads it from
            // "default".
            lanraVo.isDefault = "false";
            lanraVo.isVideo = JSONUtils.getJsonString(jsonObject, "isVideo");
            lanraVo.isVoice = JSONUtils.getJsonString(jsonObject, "isVoice");
            lanraVo.setLanraVoVideo(JSONUtils.getJsonString(jsonObject, "lanraVoVideo"));
            lanraVo.setVideoDuration(JSONUtils.getJsonString(jsonObject, "duration"));

        } catch (Exception e) {

        }
        return lanraVo;
    }

    public ArrayList<LanraVo> parseLanraVoList(JSONObject result) {
        ArrayList<LanraVo> lanraVoList = new ArrayList<>();
        try {
            // This builds sparse LanraVos with only image, check-in, id, distance and media
            // fields. No placeholders are added. A non-object element stops the loop and keeps the
            // entries read so far.
            JSONArray dataArray = result.getJSONArray("data");
            if (dataArray.length() > 0) {
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject jsonObject = dataArray.getJSONObject(i);
                    LanraVo object = new LanraVo();
                    object.setLanraVoImage(JSONUtils.getJsonString(jsonObject, "lanraVoImage"));
                    object.setCheckInLocation(JSONUtils.getJsonString(jsonObject, "checkIn"));
                    object.setLanraVoId(JSONUtils.getJsonString(jsonObject, "lanraVoId"));
                    object.setDistance(JSONUtils.getJsonString(jsonObject, "distance"));
                    object.isVideo = JSONUtils.getJsonString(jsonObject, "isVideo");
                    object.isVoice = JSONUtils.getJsonString(jsonObject, "isVoice");
                    object.setLanraVoVideo(JSONUtils.getJsonString(jsonObject, "lanraVoVideo"));
                    object.setVideoDuration(JSONUtils.getJsonString(jsonObject, "duration"));
                    lanraVoList.add(object);
                }
            }
        } catch (JSONException ignored) {

        }

        return lanraVoList;
    }

    public Trail parseTrail(JSONObject result) {
        Trail trail = new Trail();

        try {
            // Reads a flat trail object with top-level counts. parseTrailDetail instead expects a
            // "trail" wrapper with a nested "counts" object.
            String trailName = JSONUtils.getJsonString(result, "name");
            trail.setName(trailName);
            String trailId = JSONUtils.getJsonString(result, "trailId");
            trail.setTrailId(trailId);
            String thumbImage = JSONUtils.getJsonString(result, "thumbImage");
            trail.setThumbImage(thumbImage);
            String trailCover = JSONUtils.getJsonString(result, "trailCover");
            trail.setCoverImage(trailCover);
            trail.setTrailLoves(JSONUtils.getJsonInt(result, "loveCount"));
            trail.setTrailLoveCounter(JSONUtils.getJsonInt(result, "loveCounter"));
            trail.setTrailComments(JSONUtils.getJsonInt(result, "totalComments"));
            trail.setTrailViews(JSONUtils.getJsonInt(result,"views"));
            String lastAccessed = JSONUtils.getJsonString(result, "lastAccessed");
            trail.setTrailLastAccessed(lastAccessed);
            // The tale count comes from "taleCount" here but from "selravoCount" in parseTrailList
            // and parseTrailDetail. It is 0 when the key is absent.
            trail.talesCount = result.has("taleCount") ? JSONUtils.getJsonInt(result, "taleCount") : 0;
            // tryoutCount is 0 when the key is missing and also when it holds JSON null.
            trail.tryoutCount = result.has("tryoutCount")? !result.isNull("tryoutCount") ? JSONUtils.getJsonInt(result, "tryoutCount") : 0 : 0;

        } catch (Exception e) {

        }
        return trail;
    }

    public ArrayList<TaleCategory> parseCategories(JSONObject result, boolean isCategoriesArray) {

        ArrayList<TaleCategory> tagCategoryArrayList = new ArrayList<>();

        result.toString();
        try {
            JSONArray array = null;
            // The flag picks which key supplies the array. If that key is missing, getJSONArray
            // throws and the initial empty list is returned.
            if (isCategoriesArray)
            array = result.getJSONArray("categoriesArray");
            else
           array = result.getJSONArray("customCategories");

            array.toString();
            // parseCategoryArray catches its own errors and returns whatever categories it read
            // before a failure.
            tagCategoryArrayList = parseCategoryArray(array);
        } catch (Exception ignored) {
        }

        return tagCategoryArrayList;
    }

    public User parseUser(JSONObject jsonObject) {
        User people = new User();
        try {
            // Reads a flat user object. Unlike parseUserProfile, there is no unwrapping of "user",
            // and no places count or image array is read. "isFollowing" becomes the user status.
            String peopleId = JSONUtils.getJsonString(jsonObject, "userId");
            people.setUserId(peopleId);
            Log.i("checkinguserprofile8", "heys");
            String avatar = JSONUtils.getJsonString(jsonObject, "userAvatar");
            people.setUserAvatar(avatar);
            String name = JSONUtils.getJsonString(jsonObject, "userName");
            people.setUserName(name);
            String handle = JSONUtils.getJsonString(jsonObject, "userHandle");
            people.setUserHandle(handle);

            String isFollowing = JSONUtils.getJsonString(jsonObject, "isFollowing");
            people.setUserStatus(isFollowing);
        } catch (Exception e) {

        }
        return people;
    }

    public ArrayList<TaleCategory> parseCategoryArray(JSONArray jsonArray) {
        ArrayList<TaleCategory> categoryArrayList = new ArrayList<>();

        try {
            // A null array throws on length(), which is caught here, giving an empty list.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject categoryObject = jsonArray.getJSONObject(i);
                TaleCategory tagCategory = new TaleCategory();
                // The first four fields are strict. A category that lacks categoryId,
                // categoryName, categoryImage or isDefault ends the loop, and earlier categories
                // are kept.
                tagCategory.id = categoryObject.getString("categoryId");
                tagCategory.name = categoryObject.getString("categoryName");
                tagCategory.image = categoryObject.getString("categoryImage");
                tagCategory.isDefault = categoryObject.getBoolean("isDefault");
                tagCategory.isNew = JSONUtils.getJsonInt(categoryObject, "isNew");
                tagCategory.tow = JSONUtils.getJsonString(categoryObject,"tow");
                tagCategory.towImage = JSONUtils.getJsonString(categoryObject, "towImage");
                categoryArrayList.add(tagCategory);
            }
        } catch (Exception e) {

        }

        return categoryArrayList;
    }


    public final Trail parseTrailDetail(JSONObject jsonObject) {
        Trail trail = new Trail();
        try {
            // A null argument returns a Trail with nothing set.
            if (jsonObject != null) {
                // isNull is true both when "trail" is absent and when it is JSON null. In either
                // case only the id and name are set, to empty strings.
                JSONObject object = jsonObject.isNull("trail") ? null : jsonObject.getJSONObject("trail");
                if (object != null) {
                    trail.setTrailId(JSONUtils.getJsonString(object, "trailId"));
                    trail.setName(JSONUtils.getJsonString(object, "name"));
                    trail.setThumbImage(JSONUtils.getJsonString(object, "thumbImage"));
                    trail.setCoverImage(JSONUtils.getJsonString(object, "trailCover"));

                    // The before and after values are read only when both objects exist. Otherwise
                    // they stay as the new Trail holds them, and parseTalePosts compares those
                    // counts with 0.
                    if (object.has("before") && object.has("after") ) {
                        trail.beforeCount = JSONUtils.getJsonInt(object.getJSONObject("before"), "count");
                        trail.afterCount = JSONUtils.getJsonInt(object.getJSONObject("after"), "count");
                        trail.beforeImage = JSONUtils.getJsonString(object.getJSONObject("before"), "img");
                        trail.afterImage = JSONUtils.getJsonString(object.getJSONObject("after"), "img");
                    }
                    trail.autoSuggested = JSONUtils.getJsonBoolean(object, "isSuggested");

                    trail.talesCount = JSONUtils.getJsonInt(object, "selravoCount");
                    // The nested "counts" object is required. If it is missing, the exception
                    // leaves the counts unset but keeps the id, name, images, before/after values,
                    // suggestion flag and tale count already set.
                    trail.setTrailLoves(JSONUtils.getJsonInt(object.getJSONObject("counts"), "loveCount"));
                    trail.setTrailLoveCounter(JSONUtils.getJsonInt(object.getJSONObject("counts"), "loveCounter"));
                    trail.setTrailComments(JSONUtils.getJsonInt(object.getJSONObject("counts"), "totalComments"));
                    trail.setTrailViews(JSONUtils.getJsonInt(object.getJSONObject("counts"), "views"));
                } else {
                    trail.setTrailId("");
                    trail.setName("");
                }
            }
        } catch (JSONException ignored) {

        }

        return trail;
    }

    /**
     * The returned list always starts and ends with an empty LanraVo, even when "post" is missing
     * or unreadable, so it always holds at least two entries. parseTalePosts relies on this when
     * it removes those end entries by position.
     */
    public final ArrayList<LanraVo> parseLanraVoPosts(JSONObject jsonObject) {
        ArrayList<LanraVo> lanraVoInfoList = new ArrayList<>();
        LanraVo gChat = new LanraVo();
        lanraVoInfoList.add(gChat);
        try {
            JSONArray tPost = jsonObject.getJSONArray("post");
            if (tPost.length() >0) {
                for (int i =0; i<tPost.length(); i++) {
                    // Each element goes through parseLanraVo, so "default" is read and later used
                    // to find the tale's default position. A non-object element ends the loop
                    // early.
                    LanraVo lanraVo = parseLanraVo(tPost.getJSONObject(i));
                    lanraVoInfoList.add(lanraVo);
                }
            }
        } catch (JSONException ignored) {

        }
        LanraVo gChat2 = new LanraVo();
        lanraVoInfoList.add(gChat2);
        return lanraVoInfoList;
    }


    public final ArrayList<Post> parsePostsWithLanraVo(JSONObject jsonObject, int type) {
        ArrayList<Post> postArrayListWithLanraVo = new ArrayList<>();

        try {
            // Each element of "data" gives at most one Post, built from only the first entry of
            // its "post" array. Elements with an empty "post" array are skipped.
            JSONArray post = jsonObject.getJSONArray("data");
            if (post.length() >0) {
                for (int p=0; p<post.length(); p++) {
                    Post postWithTrail = new Post();
                    JSONObject o = post.getJSONObject(p);
                    // getJSONArray throws when an element has no "post" key. That ends the whole
                    // loop, and Posts built before it are kept.
                    JSONArray postInfo = o.getJSONArray("post");
                    if (postInfo != null && postInfo.length() >0) {
                        postWithTrail.lanraVo = parseLanraVo(postInfo.getJSONObject(0));
                        postWithTrail.type = type;
                        postArrayListWithLanraVo.add(postWithTrail);
                    }
                }
            }
        } catch (JSONException ignored) {

        }
        return postArrayListWithLanraVo;
    }

    /**
     * Returns one Post of the given type per element of "data". Each Post wraps a Tale that
     * combines the posts, trail and user read from that same element.
     */
    public final ArrayList<Post> parseTalePosts(JSONObject jsonObject, int type) {
        ArrayList<Post> postArrayList = new ArrayList<>();
        try {
            JSONArray data = jsonObject.getJSONArray("data");
            if (data.length() > 0) {
                for (int i =0; i<data.length(); i++) {
                    Post post = new Post();
                    Tale tale = new Tale();
                    JSONObject object = data.getJSONObject(i);

                    // The list holds the posts with an empty LanraVo at each end. For example, 3
                    // posts give 5 entries, and with both counts at 0 the two removals below leave
                    // the 3 real posts.
                    ArrayList<LanraVo> lanraVoArrayList = parseLanraVoPosts(object);

                    Trail trail = parseTrailDetail(object);
                    // The leading empty entry is kept only when the trail reports posts before
                    // this window (a before count other than 0). Otherwise it is removed. Index 0
                    // is always an empty entry here because parseLanraVoPosts guarantees one.
                    if (trail.beforeCount == 0)
                    lanraVoArrayList.remove(0);

                    // For example, 3 posts with a before count of 2 and an after count of 0 keep
                    // the leading empty entry and drop the trailing one. That gives 4 entries,
                    // with the real posts at indexes 1 to 3.
                    if (trail.afterCount == 0)
                    lanraVoArrayList.remove(lanraVoArrayList.size() - 1);

                    tale.trail = trail;
                    // The user is read from the element's "user" object when present, otherwise
                    // from the element's own keys.
                    User people = parseUserProfile(object);
                    tale.user = people;
                    tale.lanraVoArrayList = lanraVoArrayList;
                    int defaultPosition = 0;
                    // The default position is the first index whose isDefault equals "true"
                    // (ignoring case), or 0 when none does. It counts in the trimmed list, so when
                    // the leading empty entry is kept, the first real post is at index 1.
                    for (int k=0; k<lanraVoArrayList.size(); k++) {
                        if (StringUtils.isValid(lanraVoArrayList.get(k).isDefault) && lanraVoArrayList.get(k).isDefault.equalsIgnoreCase("true")) {
                            defaultPosition = k;
                            break;
                        }
                    }
                    tale.defaultPosition = defaultPosition;
                    post.tale = tale;
                    post.type = type;
                    postArrayList.add(post);
                }
            }
        } catch (JSONException ignore) {

        }

        return postArrayList;
    }

    /**
     * Without "data", or when "data" is not an object, an empty SelravoCard is returned. "values" is
     * kept as a JSONObject and is set only when present.
     */
    public final SelravoCard parseSelravoCard(JSONObject jsonObject) {
        SelravoCard selravoCard = new SelravoCard();
        if (jsonObject.has("data")) {
            try {
                JSONObject obj = jsonObject.getJSONObject("data");
                String id = JSONUtils.getJsonString(obj, "id");
                selravoCard.id = id;
                String bgColor = JSONUtils.getJsonString(obj, "bgColor");
                selravoCard.bgColor = bgColor;
                String textColor = JSONUtils.getJsonString(obj, "textColor");
                selravoCard.textColor = textColor;
                String text = JSONUtils.getJsonString(obj, "text");
                selravoCard.text = text;
                String target = JSONUtils.getJsonString(obj, "target");
                selravoCard.target = target;
                // A "values" key that is not an object throws here. The fields already set are
                // kept and valueJSON stays unset.
                if (obj.has("values")) {
                    JSONObject values = obj.getJSONObject("values");
                    selravoCard.valueJSON = values;
                }
            } catch (JSONException ignored) {

            }
        }
        return selravoCard;
    }

    public final User parseUserProfile(JSONObject jsonObject) {
        User people = new User();
        if (jsonObject != null) {
            try {
                // The user fields may sit under "user" or directly on the given object. Callers
                // can pass either shape, and the keys below are read from whichever one applies.
                if (jsonObject.has("user"))
                jsonObject = jsonObject.getJSONObject("user");
                Log.i("checkinguserprofile6", "heys");
                String avatar = JSONUtils.getJsonString(jsonObject, "userAvatar");
                people.setUserAvatar(avatar);
                String name = JSONUtils.getJsonString(jsonObject, "userName");
                people.setUserName(name);
                String handle = JSONUtils.getJsonString(jsonObject, "userHandle");
                people.setUserHandle(handle);
                String isFollowing = JSONUtils.getJsonString(jsonObject, "isFollowing");
                people.setUserStatus(isFollowing);
                String peopleId = JSONUtils.getJsonString(jsonObject, "userId");
                people.setUserId(peopleId);
                // The places count comes from the "places" key in this shape.
                people.placesCount = JSONUtils.getJsonInt(jsonObject,"places");
                // When the key is absent an empty JSONArray is stored. A present value that is not
                // an array throws, and the array is left unset.
                people.postImageArray = jsonObject.has("postImageArray") ? jsonObject.getJSONArray("postImageArray") : new JSONArray();
            } catch (Exception e) {

            }
        }
        return people;

    }

    /**
     * Two response shapes are handled. One has "isFollowing" and a "places" count. The other has
     * "status" with follower and selravo counts and a "placesCount" key. When neither key is
     * present, only the name, avatar, handle, id and bio are set.
     */
    public final User parseUserSummary(JSONObject jsonObject) {
        User people = new User();
        if (jsonObject != null) {
            try {

                Log.i("checkinguserprofile5", "heys");
                String avatar = JSONUtils.getJsonString(jsonObject, "userAvatar");
                people.setUserAvatar(avatar);
                String name = JSONUtils.getJsonString(jsonObject, "userName");
                people.setUserName(name);
                String handle = JSONUtils.getJsonString(jsonObject, "userHandle");
                people.setUserHandle(handle);
                // "isFollowing" is checked first, so an object with both "isFollowing" and
                // "status" is read only in the first shape.
                if (jsonObject.has("isFollowing")) {
                    String isFollowing = JSONUtils.getJsonString(jsonObject, "isFollowing");
                    people.setUserStatus(isFollowing);
                    people.placesCount = JSONUtils.getJsonInt(jsonObject, "places");
                    people.postImageArray = jsonObject.has("postImageArray") ? jsonObject.getJSONArray("postImageArray") : new JSONArray();
                } else if (jsonObject.has("status")) {
                    String isFollowing = JSONUtils.getJsonString(jsonObject, "status");
                    people.setUserStatus(isFollowing);
                    String trails = JSONUtils.getJsonString(jsonObject, "countFollowers");
                    people.setUserFollowers(trails);
                    String tales = JSONUtils.getJsonString(jsonObject, "selravoCount");
                    people.setUserSelravoCount(tales);
                    people.placesCount = JSONUtils.getJsonInt(jsonObject, "placesCount");
                }
                // The id and bio are read after either branch, so both shapes set them.
                String peopleId = JSONUtils.getJsonString(jsonObject, "userId");
                people.setUserId(peopleId);
                people.setUserBio(JSONUtils.getJsonString(jsonObject, "bio"));
            }
             catch (Exception e) {

             }
        }
        return people;

    }

}
