/*
 * ProfileManager sends profile, interest, follow and user-list requests, then routes each reply to
 * the caller this instance was built with. That caller is a ProfileDataListener, a UserPagination,
 * or a host activity found by testing the type of context. Profile details come through an
 * ApiInterface call observed with RxJava, and card clicks and followUser use enqueued ApiInterface
 * calls. Every other request is a Volley StringRequest whose getParams builds the POST form when
 * the request is sent. Each constructor sets a different optional collaborator, so a method that
 * uses userPagination, dataListener or likesPresenter needs an instance built with that one.
 * followCount lives in the companion object and is shared by all instances.
 */
package app.lanravo.dump.managers

import android.content.Context

import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.callback.HttpCallback
import app.lanravo.revamp.model.UserProfile
import app.lanravo.revamp.model.beans.Handler
import app.lanravo.revamp.model.beans.SharedPreferences
import app.lanravo.revamp.model.rest.ApiClient
import app.lanravo.revamp.model.rest.ApiInterface
import app.lanravo.revamp.presenter.likesandfollow.LikesPresenter
import app.lanravo.revamp.presenter.likesandfollow.LikesPresenterImpl
import app.lanravo.revamp.sharedpreference.AppPreference
import app.lanravo.revamp.utils.`ApiUtils$35` as ApiUtils35
import app.lanravo.revamp.utils.`ApiUtils$52` as ApiUtils52
import app.lanravo.revamp.utils.GsonUtils
import app.lanravo.revamp.utils.SPUtils
import app.lanravo.revamp.utils.Utils
import app.lanravo.revamp.view.BaseView
import app.lanravo.ui.activities.EditProfileActivity
import app.lanravo.ui.activities.InterestActivity
import app.lanravo.ui.interfaces.UserPagination
import app.lanravo.util.AppSessionLists
import app.lanravo.util.JSONUtils
import app.lanravo.util.StringUtils
import app.lanravo.util.VolleyController
import app.lanravo.util.analytics.FirebaseAnalyticsEvent
import app.lanravo.util.api.UserListParser
import app.lanravo.util.broadcast.NotificationCenter
import app.lanravo.util.broadcast.NotificationType
import app.lanravo.util.cache.CacheObservable

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.moe.pushlibrary.MoEHelper
import com.moe.pushlibrary.PayloadBuilder

import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

import obsfuctaed.RetryHelper
import obsfuctaed.ResponseMapper

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements BaseView so LikesPresenterImpl can take this manager as its view. The resultCallback
 * and onResult overrides at the end have empty bodies, so nothing reaches this class through them.
 */
class ProfileManager : BaseView, HttpCallback<Any> {

    /**
     * Used both as an Android Context and as a type switch: reply handlers test it against
     * HomeGenericActivity, EditProfileActivity, InterestActivity and others to decide where a
     * result goes. Handlers read it when the reply arrives, so reassigning it redirects replies
     * still in flight.
     */
    var context: Context
    /**
     * Singleton preference holder; loadUserProfile stores the viewer's own profile JSON in it.
     */
    val preferences: SharedPreferences
    /**
     * Built from the same context; fetchSuggestions hands it to the suggestion request and its
     * listeners.
     */
    val managers: LanraVoManagers
    /**
     * Set only by the UserPagination constructor; fetchTryoutLoveUsers and fetchUsersList call it
     * with !!, so it must be set before their replies arrive.
     */
    var userPagination: UserPagination? = null
    /**
     * Set only by the ProfileDataListener constructor; when present it receives profile and follow
     * results instead of the activity-specific handling.
     */
    var dataListener: ProfileDataListener? = null
    /**
     * Set only by the single-argument constructor; followUser casts it to LikesPresenterImpl, so
     * followUser needs an instance built that way.
     */
    var likesPresenter: LikesPresenter? = null

    /**
     * onProfileLoaded receives the profile as JSON re-serialized from the mapped UserProfile, and
     * onFollowStatusChanged fires after a successful setFollowStatus reply.
     */
    interface ProfileDataListener {
        fun onProfileLoaded(myProfile: JSONObject)
        fun onRefresh()
        fun onFollowStatusChanged()
    }

    /**
     * Creates the likes presenter with this manager as its view; userPagination and dataListener
     * stay null.
     */
    constructor(context: Context) {
        this.context = context
        preferences = SharedPreferences.instance()
        managers = LanraVoManagers(this.context)
        likesPresenter = LikesPresenterImpl(this)
    }

    /**
     * Sets userPagination for the paged user-list calls; likesPresenter and dataListener stay
     * null.
     */
    constructor(context: Context, userPagination: UserPagination) {
        this.context = context
        this.userPagination = userPagination
        preferences = SharedPreferences.instance()
        managers = LanraVoManagers(this.context)
    }

    /**
     * Sets dataListener; likesPresenter and userPagination stay null.
     */
    constructor(context: Context, dataListener: ProfileDataListener) {
        this.context = context
        preferences = SharedPreferences.instance()
        managers = LanraVoManagers(this.context)
        this.dataListener = dataListener
    }

    /**
     * Requests the profile of userId as seen by the logged-in viewer. On a Success status the
     * profile is cached when it is the viewer's own, then sent to dataListener if set, or
     * otherwise to a HomeGenericActivity avatar or an EditProfileActivity parser. Any other status
     * shows the server message as a toast.
     */
    fun loadUserProfile(userId: String) {
        val requestParams = HashMap<String, String>()
        requestParams["userId"] = userId
        requestParams["viewerUserId"] = SPUtils.getUserId()
        requestParams["version"] = "4"
        // The profile call is wrapped and flattened back before being observed
        Observable.just(ApiClient.getClient("https://backend.example/").create(ApiInterface::class.java).userInfo(requestParams).map(ResponseMapper.mapUserProfile))
                .flatMap(RetryHelper.exponentialBackoffTechniqueForVolleyRetryPolicy, false, Int.MAX_VALUE)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    // Delivered on the main thread because of observeOn, which the toast and view
                    // updates below require; the request itself is subscribed on the io scheduler.
                    override fun onNext(metaApiResponse: Any) {
                        try {
                            // The mapped response is expected to be a UserProfile; any other type
                            // throws ClassCastException, which the outer catch absorbs.
                            val apiUserProfile = metaApiResponse as UserProfile
                            // Serializing back to JSON yields one string that is both stored in
                            // preferences and reparsed into a JSONObject for listeners and
                            // activities.
                            val strProfile = GsonUtils.getGson().toJson(metaApiResponse)
                            val statusValue: String = apiUserProfile.getStatus()
                            val messageValue = apiUserProfile.getMessage()

                            // The comparison ignores case, so "SUCCESS" or "success" also passes.
                            if (statusValue.equals("Success", true)) {
                                // Only the viewer's own profile is cached, so viewing another user
                                // never overwrites the stored details.
                                if (SPUtils.isUserId(userId))
                                    preferences.setMyProfileDetails(strProfile)
                                if (dataListener != null)
                                    // The listener takes priority: when it is set, neither
                                    // activity branch runs.
                                    dataListener!!.onProfileLoaded(JSONObject(strProfile))
                                else if (context is HomeGenericActivity) {
                                    try {
                                        // getJSONObject and getString throw JSONException when
                                        // userProfile or userAvatar is missing; the inner catch
                                        // absorbs it, so only the avatar update is skipped.
                                        val avatarUrl = JSONObject(strProfile).getJSONObject("userProfile")
                                                .getString("userAvatar")
                                        if (avatarUrl != null && !avatarUrl.isEmpty()) {
                                            Utils.loadProfileImage((context as HomeGenericActivity).binding.profileImageView,
                                                    avatarUrl, true)
                                        }
                                    } catch (e: JSONException) {
                                    }

                                } else if (context is EditProfileActivity) {
                                    (context as EditProfileActivity).parseProfileResponse(strProfile)
                                }
                            } else {
                                Utils.showToast(context, messageValue, false, true)
                            }
                        } catch (ex: Exception) {
                        }

                    }

                    // Errors are ignored, so a failed load leaves the screen as it was.
                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * Posts the chosen interest and location fields behind a progress dialog. The dialog is
     * dismissed on both success and error, and the response body is not read, so any delivered
     * reply counts as done.
     */
    fun saveInterest(interest: String, city: String?, state: String?, area: String?, areaName: String?, subAreaName: String?, isEditMode: Boolean) {
        Utils.showProgressDialog(context)
        val updateRequest = object : StringRequest(Request.Method.POST, "https://backend.example/expresso/interest.php",
                Response.Listener<String> { response ->
                    try {
                        Utils.dismissProgressDialog()
                        if (context is InterestActivity) {
                            // Only the edit flow closes the screen
                            if (isEditMode)
                                (context as InterestActivity).finish()
                        }
                    } catch (ex: Exception) {
                    }
                },
                Response.ErrorListener { Utils.dismissProgressDialog() }) {
            override fun getParams(): Map<String, String?> {
                val params = HashMap<String, String?>()
                params["userId"] = SPUtils.getUserId()
                params["interest"] = interest
                // Argument names and form keys differ: city is sent as country, area as city,
                // areaName as area and subAreaName as subareaname. An invalid value is sent as an
                // empty string rather than left out.
                params["country"] = if (StringUtils.isValid(city)) city else ""
                params["state"] = if (StringUtils.isValid(state)) state else ""
                params["city"] = if (StringUtils.isValid(area)) area else ""
                params["area"] = if (StringUtils.isValid(areaName)) areaName else ""
                params["subareaname"] = if (StringUtils.isValid(subAreaName)) subAreaName else ""
                // The mode key is present only in edit mode.
                if (isEditMode)
                    params["mode"] = "edit"
                return params
            }
        }
        VolleyController.getInstance().addToRequestQueue(updateRequest, "interest code")
    }

    /**
     * Reports a feed card click for the logged-in user; the reply is handled by ApiUtils52, which
     * receives this manager.
     */
    fun recordCardClick(cardId: String) {
        val params = HashMap<String, String>()
        params["userId"] = SPUtils.getUserId()
        params["cardId"] = cardId

        ApiClient.getClient("https://backend.example/").create(ApiInterface::class.java).feedCardClick(params)
                .enqueue(ApiUtils52(this))
    }

    /**
     * Fetches one page of users for a trail or lanraVo. A pageNumber of 1 calls onFirstPageLoaded,
     * and any other value calls onNextPageLoaded.
     */
    fun fetchTryoutLoveUsers(nextToken: String, pageNumber: Int, loggedUserId: String, trailtId: String, lanraVoId: String) {
        // The listener reads status and users from the body and drives userPagination; the error
        // listener only ends paging.
        val request = object : StringRequest(Request.Method.POST, "https://backend.example/expresso/fetchTryoutLove.php",
                Response.Listener<String> { response ->
                    try {
                        // An invalid body returns without any pagination callback, so the caller
                        // gets neither users nor onNoMoreUsers.
                        if (!StringUtils.isValid(response))
                            return@Listener
                        val jo = JSONObject(response)
                        // Status is read from the raw string by LoginManager, separately from the
                        // JSONObject parsed above; anything but Success ends paging.
                        val status: String = LoginManager.getStatus(response)
                        if (status.equals("Success", true)) {
                            val list = UserListParser().parseUsers(jo)
                            val tempNextToken = JSONUtils.getJsonString(jo, "nextToken")
                            // A non-empty page whose next token is not valid delivers its users
                            // and then reports onNoMoreUsers. For example, 20 users with a blank
                            // nextToken are delivered, followed by onNoMoreUsers.
                            if (list.size > 0) {
                                // A pageNumber of 1 replaces the list through onUsersLoaded; any
                                // other value, including 0, appends through onUsersAppended.
                                if (pageNumber == 1) {
                                    userPagination!!.onUsersLoaded(list, tempNextToken)
                                } else {
                                    userPagination!!.onUsersAppended(list, tempNextToken)
                                }
                                if (!StringUtils.isValid(tempNextToken))
                                    userPagination!!.onNoMoreUsers()
                            } else {
                                userPagination!!.onNoMoreUsers()
                            }
                        } else {
                            userPagination!!.onNoMoreUsers()
                        }
                    } catch (ignored: Exception) {
                    }
                },
                Response.ErrorListener { userPagination?.onNoMoreUsers() }) {
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["userId"] = loggedUserId
                // trailId and lanraVoId are each sent only when valid, and both can be present.
                if (StringUtils.isValid(trailtId))
                    params["trailId"] = trailtId
                if (StringUtils.isValid(lanraVoId))
                    params["lanraVoId"] = lanraVoId

                params["nextToken"] = nextToken
                params["version"] = "4"
                params.toString()
                return params
            }
        }
        VolleyController.getInstance().addToRequestQueue(request, "fetch_tryout_love_users_list")
    }

    /**
     * Uses the same paging contract as fetchTryoutLoveUsers against the people endpoint. Users are
     * read with parseNestedUsers, and the status argument is sent as flag. The error listener is
     * empty, so a failed request sends no pagination callback.
     */
    fun fetchUsersList(nextToken: String, userId: String, friendId: String, status: String, pageNumber: Int) {
        val request = object : StringRequest(Request.Method.POST, "https://backend.example/expresso/people.php",
                Response.Listener<String> { response ->
                    try {
                        if (!StringUtils.isValid(response)) {
                            return@Listener
                        }
                        val jo = JSONObject(response)
                        val UserStatus: String = LoginManager.getStatus(response)
                        if (UserStatus.equals("Success", true)) {
                            val list = UserListParser().parseNestedUsers(jo)
                            val tempNextToken = JSONUtils.getJsonString(jo, "nextToken")
                            if (list.size > 0) {
                                if (pageNumber == 1) {
                                    userPagination!!.onUsersLoaded(list, tempNextToken)
                                } else {
                                    userPagination!!.onUsersAppended(list, tempNextToken)
                                }
                                if (!StringUtils.isValid(tempNextToken))
                                    userPagination!!.onNoMoreUsers()
                            } else {
                                userPagination!!.onNoMoreUsers()
                            }
                        } else {
                            userPagination!!.onNoMoreUsers()
                        }
                    } catch (ex: Exception) {
                    }
                },
                Response.ErrorListener { }) {
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["userId"] = userId
                params["friendId"] = friendId
                params["nextToken"] = nextToken
                // This is the caller's status argument, unrelated to the status field read from
                // the reply.
                params["flag"] = status
                params["version"] = "4"
                return params
            }
        }
        // 10 second timeout with 0 retries, so a slow or failed call is never resent.
        request.setRetryPolicy(DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
        VolleyController.getInstance().addToRequestQueue(request, "fetch_userslist")
    }

    /**
     * Posts followStatus for friendId. On Success it shows the server message, may fetch
     * suggestions, notifies dataListener, tracks and broadcasts the follow state, logs a Branch
     * SUBSCRIBE event and increments followCount. When showLoader is true, the loader is dismissed
     * on both success and error.
     */
    fun setFollowStatus(friendId: String, followStatus: Int, showLoader: Boolean) {
        // Logged before the request is queued, so it counts taps rather than confirmed follows.
        FirebaseAnalyticsEvent.logFollowClick()
        if (showLoader)
            Utils.showProgressDialog(context)
        val request = object : StringRequest(Request.Method.POST, "https://backend.example/expresso/followUser.php",
                Response.Listener<String> { response ->
                    try {
                        if (showLoader)
                            Utils.dismissProgressDialog()
                        val Status: String = LoginManager.getStatus(response)
                        val Message = LoginManager.getMessage(response)
                        if (Status.equals("Success", true)) {
                            if (StringUtils.isValid(Message))
                                Utils.showToast(context, Message, false, false)

                            // Suggestions are fetched after a follow only when the context is not
                            // the home screen, which fetches its own. fetchSuggestions also skips
                            // the fetch while the suggestion dialog is showing.
                            if (followStatus == 1 && context !is HomeGenericActivity)
                                fetchSuggestions(this@ProfileManager)

                            if (dataListener != null)
                                dataListener!!.onFollowStatusChanged()
                            // Only status 1 counts as a follow; every other value broadcasts
                            // false.
                            if (followStatus == 1) {
                                Utils.trackFollowSuccess(AppPreference.getPreference(Selravo.instance, "FOLLOW_SOURCE", "") as String, friendId)
                                NotificationCenter.sendUserFollowResponse(friendId, true.toString())
                            } else
                                NotificationCenter.sendUserFollowResponse(friendId, false.toString())

                            /*Branch event calling*/
                            val event = BranchEvent(BRANCH_STANDARD_EVENT.SUBSCRIBE)
                                    .setDescription("The user_id of the person who the user followed")
                            // This event and the followCount increment sit outside the
                            // followStatus check, so a successful unfollow also logs SUBSCRIBE and
                            // increments the count.
                            event.addCustomDataProperty("Userid_followed", friendId)
                            event.logEvent(context)
                            /*Branch event calling*/

                            followCount++
                        }
                    } catch (ex: Exception) {
                    }
                },
                Response.ErrorListener {
                    if (showLoader)
                        Utils.dismissProgressDialog()
                }) {
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["friendId"] = friendId
                params["userId"] = SPUtils.getUserId()
                // followStatus is sent as its decimal string, for example 1 becomes "1".
                params["status"] = "" + followStatus
                return params
            }
        }
        // 10 second timeout and no retries.
        request.setRetryPolicy(DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
        VolleyController.getInstance().addToRequestQueue(request, "set_user_status")
    }

    /**
     * Updates the session following list first, sends MoE and Branch events, and increments
     * followCount. It then posts the follow through ApiInterface, with ApiUtils35 handling the
     * reply, and clears CacheObservable. The local list changes before the server answers.
     */
    fun followUser(friendId: String, status: Int) {
        // Keep the session's following list in step with the new status
        if (status == 1) {
            // getValue throws NoSuchElementException when the lists map has no following key.
            AppSessionLists.lists.getValue("following").add(friendId)
            // Subscribers to updates receive friendId on both follow and unfollow.
            AppSessionLists.updates.accept(friendId)
        } else if (status == 0) {
            AppSessionLists.lists.getValue("following").remove(friendId)
            AppSessionLists.updates.accept(friendId)
        }
        val builder = PayloadBuilder()
        builder.putAttrString("Friend Id", friendId)
        // Every status other than 1 is tracked as UNFOLLOW_USER.
        builder.putAttrString("Status", if (status == 1) "FOLLOW_USER" else "UNFOLLOW_USER")
        builder.putAttrString("Platform", "ANDROID")
        MoEHelper.getInstance(Selravo.instance).trackEvent("Follow clicked", builder.build())

        /*Branch event calling*/
        val event = BranchEvent(BRANCH_STANDARD_EVENT.SUBSCRIBE)
                .setDescription("The user_id of the person who the user followed")
        event.addCustomDataProperty("Userid_followed", friendId)
        event.logEvent(context)
        /*Branch event calling*/

        followCount++

        // Follow request sent on behalf of the likes presenter
        val presenter = likesPresenter as LikesPresenterImpl
        // This cast throws unless the instance came from the single-argument constructor, where
        // likesPresenter is a LikesPresenterImpl.
        FirebaseAnalyticsEvent.logFollowClick()
        val userId = SPUtils.getUserId()
        val params = HashMap<String, String>()
        params["friendId"] = friendId
        params["status"] = "" + status
        params["userId"] = userId
        ApiClient.getClient("https://backend.example/").create(ApiInterface::class.java).followUser(params)
                .enqueue(ApiUtils35(presenter, status, friendId))
        // The cache is cleared once the request is enqueued, not when it completes.
        CacheObservable.clearCache()
    }

    /**
     * Posts the edited profile behind a progress dialog. On Success it broadcasts
     * ProfileUpdateResponse, logs Branch events and calls onProfileUpdated(false) on an
     * EditProfileActivity host. Any other status passes the server message to showUpdateError, and
     * a network error only dismisses the dialog.
     */
    fun updateProfile(name: String, oldHandle: String, about: String, currentlyIn: String, exploringNext: String, handleList: ArrayList<Handler>, emailId: String, handle: String, gender: String, ageGroup: String) {
        Utils.showProgressDialog(context)
        val updateRequest = object : StringRequest(Request.Method.POST, "https://backend.example/expresso/updateProfile.php",
                Response.Listener<String> { response ->
                    try {
                        Utils.dismissProgressDialog()
                        val Status: String = LoginManager.getStatus(response)
                        val Message = LoginManager.getMessage(response)
                        if (Status.equals("Success", true)) {
                            NotificationCenter.sendBroadcast(NotificationType.ProfileUpdateResponse)

                            /*Branch event calling*/
                            var ageGroupStr = "above 30"
                            // Maps the age code to a label: "1" is under 18, "2" is 18 To 24, "3"
                            // is 24 To 30, and any other code, including empty, becomes above 30.
                            if (ageGroup.equals("1"))
                                ageGroupStr = "under 18"
                            else if (ageGroup.equals("2"))
                                ageGroupStr = "18 To 24"
                            else if (ageGroup.equals("3"))
                                ageGroupStr = "24 To 30"
                            val event = BranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_TUTORIAL).setDescription("The age group the user selected")
                            event.addCustomDataProperty("Age_group_selected", ageGroupStr)
                            event.logEvent(context)
                            // Profile completion requires every listed field to be non-empty;
                            // currentlyIn and exploringNext are not checked. For example, an empty
                            // about skips the ACHIEVE_LEVEL event even when everything else is
                            // filled.
                            if (name != null && !name.isEmpty() &&
                                    oldHandle != null && !oldHandle.isEmpty() &&
                                    about != null && !about.isEmpty() &&
                                    handleList != null && !handleList.isEmpty() &&
                                    emailId != null && !emailId.isEmpty() &&
                                    handle != null && !handle.isEmpty() &&
                                    gender != null && !gender.isEmpty() &&
                                    !ageGroup.isEmpty()) {
                                val event2 = BranchEvent(BRANCH_STANDARD_EVENT.ACHIEVE_LEVEL)
                                        .setDescription("Profile Completed")
                                event2.addCustomDataProperty("Profile_completed", "true")
                                event2.logEvent(context)
                            }
                            /*Branch event calling*/

                            if (context is EditProfileActivity)
                                (context as EditProfileActivity).onProfileUpdated(false)
                        } else {
                            if (context is EditProfileActivity)
                                (context as EditProfileActivity).showUpdateError(Message)
                        }
                    } catch (ex: Exception) {
                    }
                },
                Response.ErrorListener {
                    Utils.dismissProgressDialog()
                }) {
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["userId"] = SPUtils.getUserId()
                params["userName"] = name
                params["bio"] = about
                params["currentlyIn"] = currentlyIn
                params["exploringNext"] = exploringNext
                params["userEmail"] = emailId
                // handleName is sent only when the handle changed ignoring case, so changing
                // oldHandle "Ana" to "ana" sends no handleName.
                if (!oldHandle.equals(handle, true))
                    params["handleName"] = handle
                // Each extra handle is sent as handles[typeName] with its value; in the HashMap,
                // two entries with the same type name collapse to the later one.
                for (i in 0 until handleList.size) {
                    params["handles[" + handleList[i].handleTypeName + "]"] = handleList[i].handleValue
                }
                params["gender"] = gender
                params["ageGroup"] = ageGroup
                return params
            }
        }
        VolleyController.getInstance().addToRequestQueue(updateRequest, "updateProfile")
    }

    /**
     * Both interface callbacks ignore their arguments and do nothing.
     */
    override fun resultCallback(tag: Int, width: Int, srcHeight: Int, destHeight: Int, obj: Any?) {}

    override fun onResult(status: Any?, message: Int, data: Int) {}
    companion object {

        @JvmStatic
        fun fetchSuggestions(presenter: ProfileManager) {
            // While the suggestion dialog is showing no request is made. Otherwise
            // LanraVoManagers39 builds the POST, with LanraVoManagers37 and LanraVoManagers38
            // built from the presenter's managers passed in.
            if (!Utils.isSuggestDialogShowing()) {
                val managers = presenter.managers
                val request = LanraVoManagers39(managers, Request.Method.POST, "https://backend.example/expresso/followSuggestion.php",
                        LanraVoManagers37(managers), LanraVoManagers38(managers))

                // 10 second timeout with no retries.
                request.setRetryPolicy(DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
                VolleyController.getInstance().addToRequestQueue(request, "suggest")
            }
        }

        @JvmField
        var followCount = 0
    }
}
