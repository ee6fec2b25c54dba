package app.lanravo.dump.managers

import android.content.Context
import app.lanravo.revamp.model.beans.LanraVo
import app.lanravo.revamp.model.beans.Trail
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import app.lanravo.util.VolleyController
import app.lanravo.R
import obfuscated.DeviceInfo4
import org.json.JSONObject

/**
 * The legacy trail manager: its requests and their reply handlers (LanraVoManagers37 and on) run
 * against the screen's context it holds.
 */
class LanraVoManagers(val context: Context) {

    /** The comment screen that gets its replies and posted comments (SelravoRespondActivity); null for the others. */
    var userListener: UserListener? = null

    constructor(context: Context, userListener: UserListener) : this(context) {
        this.userListener = userListener
    }

    /** The post screen told of a post's details fetched for editing (PostUtils). */
    var taleDetailsListener: TaleDetailsFetched? = null

    /** The screen whose trail a delete removes (PostUtils). */
    var trailListener: TrailListener? = null

    constructor(context: Context, taleDetailsListener: TaleDetailsFetched, trailListener: TrailListener) : this(context) {
        this.taleDetailsListener = taleDetailsListener
        this.trailListener = trailListener
    }

    /** A post page (TaleDetailFragment) that only hears the post details it asks for. */
    constructor(context: Context, taleDetailsListener: TaleDetailsFetched) : this(context) {
        this.taleDetailsListener = taleDetailsListener
    }

    /** A post's details fetched for editing, with the source and the layout (3: the emotion tag screen) they are for. */
    interface TaleDetailsFetched {
        fun onTaleDetailsFetched(lanraVo: LanraVo, source: String, layout: Int)
    }

    /** A screen whose trails the manager's requests change; it declares no callback of its own. */
    interface TrailListener

    /** The comment screen's callbacks: a message to show, the comment being replied to, a comment just posted. */
    interface UserListener {
        fun showToast(message: String)

        fun setReplyTarget(replyTrailId: String, replyLanraVoId: String, userHandle: String, userAvatar: String, parentId: String)

        fun addCommentFromJson(jsonObject: JSONObject)

        /** The answer of fetchComments (its "resultArray" of comments). */
        fun showComments(response: JSONObject)

        /** The answer of searchUsers: the users whose handle matches the mention being typed. */
        fun showUserSuggestions(response: JSONObject, query: String)
    }

    /** The trail picker of a post (AddToTrailActivity) gets the answer of fetchTrails (its "trailList"). */
    interface TrailsFetchedListener {
        fun onTrailsFetched(response: JSONObject)
    }

    /** A trail screen opened by slug hears the trail list id the slug stands for. */
    interface SlugListener {
        fun onTrailListIdReceived(trailListId: String)
    }

    /** Love callbacks of the trail screens: the love type sent ("0" removes the love) and the trail. */
    interface LoveListener {
        fun onLoveChanged(type: Int, trailId: String, trail: Trail)

        fun onLoveRemoved(type: Int, trailId: String, trail: Trail)
    }

    /**
     * Resolves a trail's slug to its id (expresso/slugToId.php with the user, the slug and its type, as
     * TrailStoryActivity asks it): an answer with "success" true hands the id to the listener; any other answer
     * or a failure leaves the screen as it is.
     */
    fun getTrailBySlug(slug: String, type: String, listener: SlugListener) {
        val request = object : StringRequest(Request.Method.POST, "https://trails.example/expresso/slugToId.php",
            Response.Listener<String> { response ->
                try {
                    val json = JSONObject(response)
                    if (json.optString("success").toBoolean()) listener.onTrailListIdReceived(json.getString("id"))
                } catch (ignored: Exception) {
                }
            },
            Response.ErrorListener { }) {
            override fun getParams(): Map<String, String> = hashMapOf(
                "userId" to DeviceInfo4.getUserId(), "slug" to slug, "type" to type)
        }
        request.tag = "getId"
        VolleyController.getInstance().addToRequestQueue(request, request.tag?.toString())
    }

    /**
     * Posts the trail's love (expresso/trailLove.php, counter = the love type "0" to "3", as
     * TrailPostManagers.postTrailLove does). On a "Success" answer the listener hears onLoveRemoved
     * for "0" and onLoveChanged otherwise; any other answer or a failure changes nothing, since the
     * caller's toggle has already updated the screen. The request goes through a Volley queue on the
     * held context.
     */
    fun loveTrail(trail: Trail, loveType: String, position: Int, listener: LoveListener?) {
        val request = object : StringRequest(Request.Method.POST, "https://app.example/expresso/trailLove.php",
            Response.Listener<String> { response ->
                try {
                    if (listener != null && "Success".equals(LoginManager.getStatus(response), ignoreCase = true)) {
                        if (loveType == "0") listener.onLoveRemoved(0, trail.trailId, trail)
                        else listener.onLoveChanged(loveType.toInt(), trail.trailId, trail)
                    }
                } catch (ignored: Exception) {
                }
            },
            Response.ErrorListener { }) {
            override fun getParams(): Map<String, String> = hashMapOf(
                "userId" to DeviceInfo4.getUserId(), "trailId" to trail.trailId, "counter" to loveType)
        }
        request.retryPolicy = DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        request.tag = "update_selravo_love"
        VolleyController.getInstance().addToRequestQueue(request, request.tag?.toString())
    }

    /**
     * Posts a comment on a trail or a post (expresso/comment.php, the fields CommentApi.postComment sends; a
     * reply's parent comment goes as chatId). The answer goes to the screen's addCommentFromJson; a failed
     * request shows the error text.
     */
    fun postComment(listener: UserListener, trailId: String, lanraVoId: String, message: String, userId: String, parentId: String) {
        val request = object : StringRequest(Request.Method.POST, "https://app.example/expresso/comment.php",
            Response.Listener<String> { response ->
                try {
                    listener.addCommentFromJson(JSONObject(response))
                } catch (ignored: Exception) {
                }
            },
            Response.ErrorListener { listener.showToast(context.getString(R.string.something_went_wrong)) }) {
            override fun getParams(): Map<String, String> = hashMapOf(
                "userId" to userId, "trailId" to trailId, "lanraVoId" to lanraVoId, "lanraVoMessage" to message,
                "chatId" to parentId)
        }
        request.tag = "post_comment"
        VolleyController.getInstance().addToRequestQueue(request, request.tag?.toString())
    }

    /**
     * Fetches the comments of a trail or a post (expresso/fetchComments.php, as CommentApi.fetchComments asks
     * for the first page) for the screen's showComments; a failed request shows the answer as empty.
     */
    fun fetchComments(listener: UserListener, trailId: String, lanraVoId: String) {
        val request = object : StringRequest(Request.Method.POST, "https://app.example/expresso/fetchComments.php",
            Response.Listener<String> { response ->
                try {
                    listener.showComments(JSONObject(response))
                } catch (ignored: Exception) {
                    listener.showComments(JSONObject())
                }
            },
            Response.ErrorListener { listener.showComments(JSONObject()) }) {
            override fun getParams(): Map<String, String> = hashMapOf(
                "viewerId" to DeviceInfo4.getUserId(), "trailId" to trailId, "lanraVoId" to lanraVoId, "nextToken" to "")
        }
        request.tag = "fetch_comments"
        VolleyController.getInstance().addToRequestQueue(request, request.tag?.toString())
    }

    /**
     * Searches users by handle for a mention (expresso/searchUserByHandle.php, as CommentApi.searchUserByHandle
     * asks); the answer goes to the comment screen's showUserSuggestions. A failure shows nothing.
     */
    fun searchUsers(query: String) {
        val listener = userListener ?: return
        val request = object : StringRequest(Request.Method.POST, "https://app.example/expresso/searchUserByHandle.php",
            Response.Listener<String> { response ->
                try {
                    listener.showUserSuggestions(JSONObject(response), query)
                } catch (ignored: Exception) {
                }
            },
            Response.ErrorListener { }) {
            override fun getParams(): Map<String, String> = hashMapOf(
                "userId" to DeviceInfo4.getUserId(), "searchKey" to query)
        }
        request.tag = "search_users"
        VolleyController.getInstance().addToRequestQueue(request, request.tag?.toString())
    }

    /**
     * Fetches the user's trails for a post (expresso/userTrails.php with the user and the post, each trail
     * telling whether the post is in it) for the trail picker; a failed request hands on an empty answer.
     */
    fun fetchTrails(listener: TrailsFetchedListener, lanraVo: LanraVo) {
        val request = object : StringRequest(Request.Method.POST, "https://backend.example/expresso/userTrails.php",
            Response.Listener<String> { response ->
                try {
                    listener.onTrailsFetched(JSONObject(response))
                } catch (ignored: Exception) {
                    listener.onTrailsFetched(JSONObject())
                }
            },
            Response.ErrorListener { listener.onTrailsFetched(JSONObject()) }) {
            override fun getParams(): Map<String, String> = hashMapOf(
                "userId" to DeviceInfo4.getUserId(), "lanraVoId" to (lanraVo.lanraVoId ?: ""))
        }
        request.tag = "fetch_trails"
        VolleyController.getInstance().addToRequestQueue(request, request.tag?.toString())
    }
}
