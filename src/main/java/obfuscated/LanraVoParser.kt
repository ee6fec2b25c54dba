/*
 * Turns server JSON into the app's beans, and the parsers build on each other. parseTales sends
 * each data entry through parseLanraVoList, which runs parseLanraVo on each post, and then through
 * parseTrail and parseUser. It then trims the list using the trail's before and after counts and
 * picks a default index. parsePostsWithLanraVo wraps only the first post of each entry, and
 * parseLanraVoDetail reads the richer single-post shape with its own defaults. The parsers keep no
 * state between calls, and the companion holds separate static helpers for disk caching, coroutine
 * exceptions and a final-class check.
 */
package obfuscated

import android.content.Context

import app.lanravo.revamp.model.beans.Post
import app.lanravo.revamp.model.beans.RearrangePost
import app.lanravo.revamp.model.beans.Tale
import app.lanravo.revamp.model.beans.Trail
import app.lanravo.revamp.model.beans.SelravoCard
import app.lanravo.revamp.model.beans.User
import app.lanravo.revamp.model.beans.LanraVo

import coil.annotation.ExperimentalCoilApi

import kotlinx.coroutines.InternalCoroutinesApi

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Builds LanraVo, Trail, Post, User and related beans from JSON responses. Parse errors are
 * swallowed, so callers get a bean filled up to the failing key rather than an exception.
 */
public class LanraVoParser {

    companion object {
        /**
         * Starts null, and nothing in this class assigns it.
         */
        @JvmField
        public var instance: LanraVoParser? = null

        @JvmField
        public val helper: ObjectHelper = ObjectHelper()

        /**
         * Creates the app cache directory if it is missing, then builds an lg7 over it with no
         * listener. mkdirs returns false when the directory already exists, and that result is
         * ignored.
         */
        @JvmStatic
        public fun createDiskCache(cacheConfig: v50, context: Context): cp3 {
            val validConfigs = i.a
            val cacheDir = context.cacheDir
            cacheDir.mkdirs()
            return lg7(cacheConfig, cacheDir, null)
        }

        /**
         * Same as createDiskCache, except that diskCacheListener, which may be null, is passed to
         * lg7.
         */
        @ExperimentalCoilApi
        @JvmStatic
        public fun createDiskCacheWithListener(cacheConfig: v50, context: Context, diskCacheListener: cp3.a_2?): cp3 {
            val validConfigs = i.a
            val cacheDir = context.cacheDir
            cacheDir.mkdirs()
            return lg7(cacheConfig, cacheDir, diskCacheListener)
        }

        /**
         * Uses the s71 element found in the coroutine context under s71.a_2.a if there is one.
         * When there is none, the exception goes to t71.a.
         */
        @InternalCoroutinesApi
        @JvmStatic
        public fun handleCoroutineException(context: o71, exception: Throwable) {
            try {
                val exceptionHandler = s71.j
                val exceptionHandlerObject: s71? = context.get(s71.a_2.a)
                if (exceptionHandlerObject != null) {
                    exceptionHandlerObject.handleException(context, exception)
                    return
                }
            } catch (throwable: Throwable) {
                // This runs when the lookup or the handler throws. A different throwable is
                // wrapped, and the wrapper and the original exception are passed to md1.c. If the
                // handler rethrew the same exception, it goes on unchanged.
                var originalException = exception
                if (throwable !== exception) {
                    originalException = RuntimeException("Exception while trying to handle coroutine exception", throwable)
                    md1.c(originalException, exception)
                }

                t71.a(context, originalException)
                return
            }
            t71.a(context, exception)
        }

        /**
         * True only for FINAL modality when the kind is not ENUM_CLASS, so a FINAL enum returns
         * false.
         */
        @JvmStatic
        public fun isFinalClass(descriptor: mt0): Boolean {
            return descriptor.i() == wg5.FINAL && descriptor.getKind() !== xt0.ENUM_CLASS
        }
    }

    public fun parseLanraVo(lanraVoObject: JSONObject): LanraVo {
        val lanraVoToSend1 = LanraVo()
        // caption marks the image kind: "CDN" when lanraVoImage holds the imageList JSON text, ""
        // when it is a plain postImage string. If imageList is not an object, both stay unset.
        if (lanraVoObject.has("imageList")) {
            try {
                lanraVoToSend1.lanraVoImage = lanraVoObject.getJSONObject("imageList").toString()
                lanraVoToSend1.caption = "CDN"
            } catch (ignored: JSONException) {
            }
        } else {
            lanraVoToSend1.lanraVoImage = JsonParsingUtils.getStringValue(lanraVoObject, "postImage")
            lanraVoToSend1.caption = ""
        }
        // All the remaining fields share one try, so the first read that throws leaves every later
        // field unset. tryoutCount and tryoutStatus fill the wish-list fields. The "default" key
        // fills isDefault, which parseTales scans to find the default position.
        try {
            lanraVoToSend1.lanraVoId = JsonParsingUtils.getStringValue(lanraVoObject, "postId")
            lanraVoToSend1.checkInLocation = JsonParsingUtils.getStringValue(lanraVoObject, "checkIn")
            lanraVoToSend1.createdDateTime = JsonParsingUtils.getStringValue(lanraVoObject, "createdTime")
            lanraVoToSend1.latitude = JsonParsingUtils.getStringValue(lanraVoObject, "latitude")
            lanraVoToSend1.longitude = JsonParsingUtils.getStringValue(lanraVoObject, "longitude")
            lanraVoToSend1.distance = JsonParsingUtils.getStringValue(lanraVoObject, "distance")
            lanraVoToSend1.height = JsonParsingUtils.getStringValue(lanraVoObject, "height")
            lanraVoToSend1.width = JsonParsingUtils.getStringValue(lanraVoObject, "width")
            lanraVoToSend1.wishListCount = JsonParsingUtils.getStringValue(lanraVoObject, "tryoutCount")
            lanraVoToSend1.setIsWishListAdded(JsonParsingUtils.getStringValue(lanraVoObject, "tryoutStatus"))
            lanraVoToSend1.placeId = JsonParsingUtils.getStringValue(lanraVoObject, "placeId")
            lanraVoToSend1.isDefault = JsonParsingUtils.getStringValue(lanraVoObject, "default")
            lanraVoToSend1.isVideo = JsonParsingUtils.getStringValue(lanraVoObject, "isVideo")
            lanraVoToSend1.isVoice = JsonParsingUtils.getStringValue(lanraVoObject, "isVoice")
            lanraVoToSend1.lanraVoVideo = JsonParsingUtils.getStringValue(lanraVoObject, "lanraVoVideo")
            lanraVoToSend1.videoDuration = JsonParsingUtils.getStringValue(lanraVoObject, "duration")
        } catch (ignored: Exception) {
        }

        return lanraVoToSend1
    }

    /**
     * Unlike parseLanraVo, this reads the required keys with getString, which throws when a key is
     * missing. One absent key, such as "about" or "counts", therefore ends parsing and leaves
     * every later field unset. Optional keys are checked with has() and fall back to fixed
     * defaults.
     */
    public fun parseLanraVoDetail(lanraVoObject: JSONObject, myLatitude: String?, myLongitude: String?): LanraVo {
        val lanraVoToSend1 = LanraVo()
        try {
            lanraVoToSend1.userId = lanraVoObject.getString("userId")
            lanraVoToSend1.createdByUserName = lanraVoObject.getString("createdByUserName")
            lanraVoToSend1.userAvatar = lanraVoObject.getString("userAvatar")
            lanraVoToSend1.checkInLocation = lanraVoObject.getString("checkInLocation")
            lanraVoToSend1.lanraVoId = lanraVoObject.getString("lanraVoId")
            lanraVoToSend1.createdDateTime = lanraVoObject.getString("createdDateTime")
            if (lanraVoObject.has("imageList")) {
                lanraVoToSend1.lanraVoImage = lanraVoObject.getString("imageList")
                lanraVoToSend1.caption = "CDN"
            } else {
                lanraVoToSend1.lanraVoImage = lanraVoObject.getString("lanraVoImage")
                lanraVoToSend1.caption = ""
            }
            lanraVoToSend1.latitude = lanraVoObject.getString("latitude")
            lanraVoToSend1.longitude = lanraVoObject.getString("longitude")
            lanraVoToSend1.description = lanraVoObject.getString("about")
            lanraVoToSend1.tags = lanraVoObject.getString("tags")
            lanraVoToSend1.city = lanraVoObject.getString("city")
            val userStatusObject = lanraVoObject.getJSONObject("userStatus")
            val countsObject = lanraVoObject.getJSONObject("counts")
            lanraVoToSend1.setIsFollowing(userStatusObject.getString("isFollowing"))
            lanraVoToSend1.setIsWishListAdded(userStatusObject.getString("isWishListAdded"))
            // A missing isLoveAdded gives "false" and a missing loveCount gives "0", so neither of
            // these stops parsing.
            lanraVoToSend1.likedStatus = if (userStatusObject.has("isLoveAdded")) userStatusObject.getString("isLoveAdded") else "false"
            lanraVoToSend1.wishListCount = countsObject.getString("wishListCount")
            lanraVoToSend1.commentCount = countsObject.getString("commentCount")
            lanraVoToSend1.likeCount = if (countsObject.has("loveCount")) countsObject.getString("loveCount") else "0"
            // Calculated from the post's coordinates and the caller's on every call, but used only
            // when the response has no distance. In that case the else branch stores its string
            // form.
            val calculatedDistance = DistanceUtils.calculateDistance(lanraVoObject.getString("latitude"), lanraVoObject.getString("longitude"), myLatitude, myLongitude)

            lanraVoToSend1.distance = if (lanraVoObject.has("distance")) lanraVoObject.getString("distance") else "" + calculatedDistance
            // The trails object is stored as JSON text and parsed again below. The comments field
            // holds the JSON text of the responds array.
            lanraVoToSend1.userTrails = lanraVoObject.getJSONObject("trails").toString()
            lanraVoToSend1.comments = lanraVoObject.getJSONArray("responds").toString()
            lanraVoToSend1.placeId = if (lanraVoObject.has("placeId")) lanraVoObject.getString("placeId") else ""
            // Both an absent key and a JSON null give "0".
            if (!lanraVoObject.has("triedOutStatus")) {
                lanraVoToSend1.triedOutStatus = "0"
            } else {
                lanraVoToSend1.triedOutStatus = if (!lanraVoObject.isNull("triedOutStatus")) lanraVoObject.getString("triedOutStatus") else "0"
            }
            lanraVoToSend1.viewCount = if (countsObject.has("viewCount")) countsObject.getString("viewCount") else "0"
            // This has its own try, so a malformed trails payload leaves isTrailFollowing unset
            // but still lets height and the media fields be read. Only the first trail is checked:
            // [{"isSubscribed":true}] gives "true", and an empty array gives "false".
            try {
                val userTrailObject = JSONObject(lanraVoToSend1.userTrails)
                val trailArray = userTrailObject.getJSONArray("trails")
                if (trailArray.length() > 0) {
                    val trailObject = trailArray.getJSONObject(0)
                    lanraVoToSend1.setIsTrailFollowing("" + if (trailObject.has("isSubscribed")) trailObject.getBoolean("isSubscribed") else false)
                } else {
                    lanraVoToSend1.setIsTrailFollowing("false")
                }
            } catch (ignored: Exception) {
            }

            // height falls back to "320" when it is absent or null. isDefault is always "false"
            // for detail items.
            lanraVoToSend1.height = if (lanraVoObject.has("height") && !lanraVoObject.isNull("height")) lanraVoObject.getString("height") else "320"
            lanraVoToSend1.width = JsonParsingUtils.getStringValue(lanraVoObject, "width")
            lanraVoToSend1.isDefault = "false"
            lanraVoToSend1.isVideo = JsonParsingUtils.getStringValue(lanraVoObject, "isVideo")
            lanraVoToSend1.isVoice = JsonParsingUtils.getStringValue(lanraVoObject, "isVoice")
            lanraVoToSend1.lanraVoVideo = JsonParsingUtils.getStringValue(lanraVoObject, "lanraVoVideo")
            lanraVoToSend1.videoDuration = JsonParsingUtils.getStringValue(lanraVoObject, "duration")
        } catch (ignored: Exception) {
        }

        return lanraVoToSend1
    }

    /**
     * Each data element is stored as its JSON text. A missing data key gives an empty list. An
     * element that is not an object ends the loop, and the entries before it are kept.
     */
    public fun parseDataList(mainObject: JSONObject): ArrayList<String> {
        val trendsList = ArrayList<String>()
        try {
            val dataArray = mainObject.getJSONArray("data")
            if (dataArray.length() > 0) {
                for (k in 0 until dataArray.length()) {
                    val title = dataArray.getJSONObject(k).toString()
                    trendsList.add(title)
                }
            }
        } catch (ignored: JSONException) {
        }

        return trendsList
    }

    /**
     * A null input returns an untouched Trail. isNull is true both for a missing key and for JSON
     * null, so either one gives an empty trailId and name.
     */
    public fun parseTrail(mainObject: JSONObject?): Trail {
        val trail = Trail()
        try {
            mainObject?.let {
                val mTrailObject = if (it.isNull("trail")) null else it.getJSONObject("trail")
                if (mTrailObject != null) {
                    trail.trailId = JsonParsingUtils.getStringValue(mTrailObject, "trailId")
                    trail.name = JsonParsingUtils.getStringValue(mTrailObject, "name")
                    trail.thumbImage = JsonParsingUtils.getStringValue(mTrailObject, "thumbImage")
                    trail.coverImage = JsonParsingUtils.getStringValue(mTrailObject, "trailCover")
                    // Both before and after must be present. Otherwise the counts and images keep
                    // Trail's defaults, and parseTales reads those counts.
                    if (mTrailObject.has("before") && mTrailObject.has("after")) {
                        trail.beforeCount = JsonParsingUtils.getIntValue(mTrailObject.getJSONObject("before"), "count")
                        trail.afterCount = JsonParsingUtils.getIntValue(mTrailObject.getJSONObject("after"), "count")
                        trail.beforeImage = JsonParsingUtils.getStringValue(mTrailObject.getJSONObject("before"), "img")
                        trail.afterImage = JsonParsingUtils.getStringValue(mTrailObject.getJSONObject("after"), "img")
                    }

                    // Only a non-blank isSuggested that parseBoolean accepts sets true, meaning
                    // "true" in any letter case. Values such as "yes", "1" or a blank string stay
                    // false, and a read error here is ignored.
                    var isAutoSuggested = false
                    if (mTrailObject.has("isSuggested")) {
                        try {
                            if (StringChecks.isNonBlankString(mTrailObject.getString("isSuggested"))) {
                                isAutoSuggested = java.lang.Boolean.parseBoolean(mTrailObject.getString("isSuggested"))
                            }
                        } catch (ignored: JSONException) {
                        }
                    }
                    trail.autoSuggested =  isAutoSuggested
                    // selravoCount fills talesCount. The counts object is fetched again for each
                    // counter. If it is missing, the first fetch throws, so all four counters stay
                    // unset while the earlier fields are kept.
                    trail.talesCount = JsonParsingUtils.getIntValue(mTrailObject, "selravoCount")
                    trail.setTrailLoves(JsonParsingUtils.getIntValue(mTrailObject.getJSONObject("counts"), "loveCount"))
                    trail.setTrailLoveCounter(JsonParsingUtils.getIntValue(mTrailObject.getJSONObject("counts"), "loveCounter"))
                    trail.setTrailComments(JsonParsingUtils.getIntValue(mTrailObject.getJSONObject("counts"), "totalComments"))
                    trail.setTrailViews(JsonParsingUtils.getIntValue(mTrailObject.getJSONObject("counts"), "views"))
                } else {
                    trail.trailId = ""
                    trail.name = ""
                }
            }
        } catch (ignored: JSONException) {
        }

        return trail
    }

    /**
     * The result is always bracketed by an empty LanraVo at the start and the end, even after a
     * parse failure. For example, 3 posts give 5 entries. parseTales trims these placeholders.
     */
    public fun parseLanraVoList(mainObject: JSONObject): ArrayList<LanraVo> {
        val lanraVoList = ArrayList<LanraVo>()
        lanraVoList.add(LanraVo())
        try {
            val lanraVoArray = mainObject.getJSONArray("post")
            if (lanraVoArray.length() > 0) {
                for (m in 0 until lanraVoArray.length()) {
                    val lanraVoObject = lanraVoArray.getJSONObject(m)
                    val lanraVo = parseLanraVo(lanraVoObject)
                    lanraVoList.add(lanraVo)
                }
            }
        } catch (ignored: JSONException) {
        }

        lanraVoList.add(LanraVo())
        return lanraVoList
    }

    /**
     * Each data entry gives at most one Post, built from the first element of its post array.
     * Entries with an empty array are skipped, so two entries where one is empty give one Post. An
     * entry with no post array ends the loop, and the earlier posts are kept.
     */
    public fun parsePostsWithLanraVo(lanraVoResponse: JSONObject, postType: Int): ArrayList<Post> {
        val postList = ArrayList<Post>()
        try {
            val postArray = lanraVoResponse.getJSONArray("data")
            if (postArray.length() > 0) for (o in 0 until postArray.length()) {
                val post = Post()
                val postObject = postArray.getJSONObject(o)
                val postChild = postObject.getJSONArray("post")
                if (postChild != null && postChild.length() > 0) {
                    val postChildObject = postChild.getJSONObject(0)
                    post.lanraVo = parseLanraVo(postChildObject)
                    post.type = postType
                    postList.add(post)
                }
            }
        } catch (ignored: JSONException) {
        }

        return postList
    }

    public fun parseTales(lanraVoResponse: JSONObject, postType: Int): ArrayList<Post> {
        val postList = ArrayList<Post>()
        try {
            val postArray = lanraVoResponse.getJSONArray("data")
            if (postArray.length() > 0) for (i in 0 until postArray.length()) {
                val post = Post()
                val tale = Tale()
                val postObject = postArray.getJSONObject(i)
                tale.lanraVoArrayList = parseLanraVoList(postObject)
                val trail = parseTrail(postObject)
                // The placeholders from parseLanraVoList are removed on any side where the trail
                // reports a count of zero. For example, 3 posts with beforeCount 0 and afterCount
                // 2 give 5 entries, and 4 remain after the leading placeholder is removed.
                if (trail.beforeCount == 0) tale.lanraVoArrayList.removeAt(0)
                if (trail.afterCount == 0) tale.lanraVoArrayList.removeAt(tale.lanraVoArrayList.size - 1)
                tale.trail = trail
                tale.user = parseUser(postObject)

                // set tale default position
                var defaultPosition = 0
                // Stores the index, in the trimmed list, of the first item whose isDefault is
                // "true" in any letter case, or 0 if there is none. For example, if the leading
                // placeholder is kept and only the second post is marked default, the index is 2.
                for (index in tale.lanraVoArrayList.indices) {
                    val lanraVo = tale.lanraVoArrayList[index]
                    if (StringChecks.isNonBlankString(lanraVo.isDefault) && lanraVo.isDefault.equals("true", ignoreCase = true)) {
                        defaultPosition = index
                        break
                    }
                }
                tale.defaultPosition = defaultPosition
                post.tale = tale
                post.type = postType
                postList.add(post)
            }
        } catch (ignored: JSONException) {
        }

        return postList
    }

    /**
     * Without data the card stays empty, and a data value that is not an object also leaves it
     * empty. values is kept as a whole JSONObject rather than copied into fields.
     */
    public fun parseSelravoCard(lanraVoResponse: JSONObject): SelravoCard {
        val card = SelravoCard()
        try {
            if (lanraVoResponse.has("data")) {
                val selravoObject = lanraVoResponse.getJSONObject("data")
                card.id = JsonParsingUtils.getStringValue(selravoObject, "id")
                card.bgColor = JsonParsingUtils.getStringValue(selravoObject, "bgColor")
                card.textColor = JsonParsingUtils.getStringValue(selravoObject, "textColor")
                card.text = JsonParsingUtils.getStringValue(selravoObject, "text")
                card.target = JsonParsingUtils.getStringValue(selravoObject, "target")
                if (selravoObject.has("values")) card.valueJSON = selravoObject.getJSONObject("values")
            }
        } catch (ignored: JSONException) {

        }

        return card
    }

    /**
     * Accepts either a wrapper that holds a user object or the user object itself. A null input
     * gives an empty User. postImageArray defaults to an empty JSONArray. A value that is not an
     * array throws and leaves postImageArray unset, while the earlier fields are kept.
     */
    public fun parseUser(userResponse: JSONObject?): User {
        val user = User()
        if (userResponse != null) {
            try {
                val userObject = if (userResponse.has("user")) userResponse.getJSONObject("user") else userResponse
                user.userAvatar = JsonParsingUtils.getStringValue(userObject, "userAvatar")
                user.userName = JsonParsingUtils.getStringValue(userObject, "userName")
                user.setUserHandle(JsonParsingUtils.getStringValue(userObject, "userHandle"))
                user.userStatus = JsonParsingUtils.getStringValue(userObject, "isFollowing")
                user.userId = JsonParsingUtils.getStringValue(userObject, "userId")
                user.placesCount = JsonParsingUtils.getIntValue(userObject, "places")
                user.postImageArray = if (userObject.has("postImageArray")) userObject.getJSONArray("postImageArray") else JSONArray()
            } catch (ignored: Exception) {
            }
        }

        return user
    }

    public fun parseUserDetails(userObject: JSONObject?): User {
        val user = User()
        if (userObject != null) {
            try {
                user.userAvatar = JsonParsingUtils.getStringValue(userObject, "userAvatar")
                user.userName = JsonParsingUtils.getStringValue(userObject, "userName")
                user.setUserHandle(JsonParsingUtils.getStringValue(userObject, "userHandle"))
                // There are two response shapes, and isFollowing is checked first. Its branch
                // reads "places", while the status branch reads "placesCount" plus the follower
                // and selravo counts. A response with neither key sets only the common fields.
                if (userObject.has("isFollowing")) {
                    user.userStatus = JsonParsingUtils.getStringValue(userObject, "isFollowing")
                    user.placesCount = JsonParsingUtils.getIntValue(userObject, "places")
                    user.postImageArray = if (userObject.has("postImageArray")) userObject.getJSONArray("postImageArray") else JSONArray()
                } else if (userObject.has("status")) {
                    user.userStatus = JsonParsingUtils.getStringValue(userObject, "status")
                    user.userFollowers = JsonParsingUtils.getStringValue(userObject, "countFollowers")
                    user.userSelravoCount = JsonParsingUtils.getStringValue(userObject, "selravoCount")
                    user.placesCount = JsonParsingUtils.getIntValue(userObject, "placesCount")
                }
                // These are read after the branch, so they are set for both response shapes and
                // for a response with neither.
                user.userId = JsonParsingUtils.getStringValue(userObject, "userId")
                user.setUserBio(JsonParsingUtils.getStringValue(userObject, "bio"))
            } catch (ignored: Exception) {
            }
        }
        return user
    }

    public fun parseRearrangePosts(mainObject: JSONObject): ArrayList<RearrangePost> {
        val rearrangePostList = ArrayList<RearrangePost>()
        try {
            val postArray = mainObject.getJSONObject("resultArray").getJSONArray("displayFetchedTrells")
            for (v in 0 until postArray.length()) {
                val postObject = postArray.getJSONObject(v)
                val rearrangePost = RearrangePost()
                // The index is 1-based text, so the third entry gets "3".
                rearrangePost.index = (v + 1).toString()
                rearrangePost.lanraVoId = JsonParsingUtils.getStringValue(postObject, "lanraVoId")
                rearrangePost.lanraVoImage = JsonParsingUtils.getStringValue(postObject, "lanraVoImage")
                rearrangePost.setIsVideo(JsonParsingUtils.getStringValue(postObject, "isVideo"))
                rearrangePostList.add(rearrangePost)
            }
            // The empty trailing item is added inside the try. Unlike in parseLanraVoList, any
            // failure leaves the list without it.
            rearrangePostList.add(RearrangePost())
        } catch (ignored: JSONException) {
        }

        return rearrangePostList
    }
}
