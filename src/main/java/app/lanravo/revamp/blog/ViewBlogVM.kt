/*
 * Publishes a blog post. The screen sets html, title and coverImage, and the publish action calls
 * onPublishPressed. publishBlog opens a progress dialog that can't be cancelled, reads language,
 * category and custom tags from the BlogActivity that owns the view, compresses the cover image
 * and sends everything as one multipart request on Retrofit's async queue. Each callback path
 * closes the dialog through the shared dialog field. Only a successful status clears the saved
 * draft keys, may broadcast the feedback dialog request and finishes the activity.
 */
package app.lanravo.revamp.blog

import android.app.Dialog
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModel
import app.lanravo.revamp.model.rest.ApiClient
import app.lanravo.revamp.model.rest.ApiInterface
import app.lanravo.revamp.sharedpreference.AppPreference
import app.lanravo.revamp.utils.NetUtil
import app.lanravo.revamp.utils.SPUtils
import app.lanravo.revamp.utils.Utils
import app.lanravo.ui.widgets.ProgressDialog
import app.lanravo.util.analytics.FirebaseAnalyticsEvent
import app.lanravo.util.broadcast.NotificationCenter
import app.lanravo.util.broadcast.NotificationType
import com.google.gson.JsonObject
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.wordpress.android.util.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ViewBlogVM : ViewModel() {

    /**
     * Written by showLoader and read by dismissLoader. Each publish replaces it with a new dialog.
     */
    var dialog: Dialog? = null
    /**
     * These three must be assigned before onPublishPressed, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var html: String
    lateinit var title: String
    lateinit var coverImage: String
    /**
     * Only updateWebViewHeight reads this, so it must be set before that call.
     */
    lateinit var fragment: ViewBlogFragment

    /**
     * Runs right after publishBlog enqueues the request, so the tap is logged whether or not
     * publishing later succeeds.
     */
    private fun addPublishAnalytics() {
        FirebaseAnalyticsEvent.logEvent("Post", "MULTI_POST_FINISH")
        Utils.sendFilterAnalytics(
            "create_blog",
            "",
            "publish",
            "click",
            "",
            "create_blog",
            "",
            "",
            "",
        )
    }

    private fun publishBlog(v: View) {
        showLoader(v)
        // The view's context must be the BlogActivity itself, or this cast throws before any
        // request is made.
        val activity = v.context as BlogActivity

        // Any of these three may be null. Null language or category gives a null part, and a null
        // tag list becomes an empty list.
        val langId = activity.languageBundle?.getString("LANG_ID")
        val categoryId = activity.selectedCategory?.tagId
        val customTags = activity.tagsBundle?.getStringArrayList("custom_tags")

        Log.d("Filter", "langId: $langId")
        Log.d("Filter", "categoryId: $categoryId")
        Log.d("Filter", "customTagsList: $customTags")

        // The upload uses the path that compressImage returns, not coverImage directly.
        val mediaPath = Utils.compressImage(coverImage)
        val loginInterface =
            ApiClient.getClient("https://lumora.example/")
                .create(ApiInterface::class.java)

        val originalFile = File(mediaPath)
        val body =
            MultipartBody.Part.createFormData(
                "image",
                originalFile.getName(),
                RequestBody.create(
                    "image/*".toMediaTypeOrNull(),
                    originalFile,
                ),
            )
        // Each text field goes out as its own plain-text part. source is always the fixed value
        // "APP".
        val source = RequestBody.create("text/plain".toMediaTypeOrNull(), "APP")
        val userId = RequestBody.create("text/plain".toMediaTypeOrNull(), SPUtils.getUserId())
        val blogTitle = RequestBody.create("text/plain".toMediaTypeOrNull(), title)
        val blogHtml = RequestBody.create("text/plain".toMediaTypeOrNull(), html)
        val langIdBody = langId?.let { RequestBody.create("text/plain".toMediaTypeOrNull(), it) }
        val categoryBody = categoryId?.let { RequestBody.create("text/plain".toMediaTypeOrNull(), it) }
        // Each tag becomes its own part, so ["food", "travel"] yields two parts and a null list
        // yields none.
        val customTagsBody = customTags?.map { RequestBody.create("text/plain".toMediaTypeOrNull(), it) }.orEmpty()

        loginInterface.publishBlog(
            body,
            source,
            userId,
            blogTitle,
            blogHtml,
            langIdBody,
            categoryBody,
            customTagsBody,
        ).enqueue(object : Callback<JsonObject> {
            // Retrofit calls this for any HTTP response, error statuses included. The stored draft
            // keys are emptied and the activity closes only for a successful status.
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // Error statuses end here, with the draft still stored and the activity left open.
                if (!response.isSuccessful) {
                    Log.d("Filter", "Error publishing blog: ${response.code()}")
                    ToastUtils.showToast(v.context, "Error publishing blog")
                    dismissLoader(v)
                    return
                }
                Log.d("Filter", "Success publishing blog: ${response.body()}")
                // The three draft keys are overwritten with empty strings, and only after a
                // successful status.
                AppPreference.putPreference(activity, "blog_title", "")
                AppPreference.putPreference(activity, "blog_cover_image", "")
                AppPreference.putPreference(activity, "blog_html", "")
                ToastUtils.showToast(v.context, "Blog will be published shortly")
                dismissLoader(v)
                // Trigger the app feedback dialog unless its flag is already set
                if (AppPreference.getPreference(v.context, "KEY_FEEDBACK_DIALOG", false) == false){
                    NotificationCenter.sendBroadcast(NotificationType.AppFeedbackDialog)
                }
                (v.context as BlogActivity).finish()
            }

            // Runs when no HTTP response arrives. The message depends on connectivity at callback
            // time, not at send time.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Log.d("Filter", "Error publishing blog: ${t.message}")
                if (!NetUtil.isNetworkAvailable(v.context)) {
                    ToastUtils.showToast(v.context, "No Internet Connection")
                } else {
                    ToastUtils.showToast(v.context, "Error publishing blog")
                }
                dismissLoader(v)
            }
        })
    }

    private fun showLoader(view: View) {
        dialog =
            ProgressDialog.createProgressDialog(
                view.context,
                "Publishing blog...",
            )
        // The user can't dismiss the dialog while the request runs, so only dismissLoader closes
        // it.
        dialog?.setCancelable(false)
        dialog!!.show()
    }

    fun dismissLoader(v: View) {
        // Does nothing if no dialog was created or it is already closed.
        dialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
    }

    fun onBackPressed(v: View) {
        (v.context as BlogActivity).onBackPressed()
    }

    /**
     * publishBlog returns once the request is enqueued, so analytics runs before any response.
     */
    fun onPublishPressed(v: View) {
        publishBlog(v)
        addPublishAnalytics()
    }

    fun updateWebViewHeight(v: View) {
        fragment.setWebViewHeight()
    }
}
