/*
 * Fetches a user's profile through RxJava, running the request on the io scheduler and handling
 * results on the main thread. A successful response is serialized to JSON and cached in
 * HandshakePrefs only when the requested userId matches the session user, ignoring case. Any other
 * status shows the response message as a toast. Errors are only printed, and onResult and
 * onPublishResult do nothing.
 */
package obfuscated

import android.content.Context
import app.lanravo.revamp.utils.GsonUtils
import app.selravo.login.features.profile.model.UserProfile
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class UserProfileFetcher @Inject constructor(
    @ApplicationContext val appContext: Context,
    val session: SpUtils,
    val profileMapper: GsonUtils
) : FeedPresenter, ActivityResultListener<Any> {

    /**
     * Built from the application context once per instance; its prefs field receives the cached
     * profile.
     */
    val prefs = HandshakePrefs(appContext)

    override fun onResult(requestCode: Int, resultCode: Int, flags: Int, data: Any?) {}
    override fun onPublishResult(value: Any?, first: Int, second: Int) {}

    fun fetchUserProfile(userId: String) {
        val params = HashMap<String, String>().apply {
            put("userId", userId)
            // The token is read with an empty-string default, and the as String cast throws if the
            // stored value is not a String.
            put("selravo-auth-token", PrefsUtil.getValue(session.context, "KEY_AUTH_TOKEN", "") as String)
            put("viewerUserId", session.userId)
            put("version", "4")
        }

        ApiHolder.getApiService().getUserProfile(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                // The Disposable is dropped, so nothing here holds a handle to stop the request.
                override fun onSubscribe(d: Disposable) {}
                override fun onComplete() {}
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }
                override fun onNext(response: Any) {
                    // Any exception in this block, including a failed cast to UserProfile, is
                    // swallowed without logging.
                    try {
                        val castedResponse = response as UserProfile
                        val profileJson = profileMapper.toJson(response)
                        val status = castedResponse.status
                        val message = castedResponse.message

                        if (status.equals("Success", ignoreCase = true)) {
                            // Only cache the profile when it belongs to the signed-in user
                            if (session.userId.equals(userId, ignoreCase = true)) {
                                // apply writes asynchronously, and the JSON replaces any earlier
                                // profileDetails value.
                                prefs.prefs.edit().putString("profileDetails", profileJson).apply()
                            }
                        } else {
                            AppUtils5.showToast(appContext, message, false, true)
                        }
                    } catch (ignored: Exception) { }
                }
            })
    }
}
