/*
 * Backs the blog editor screen by holding the title and cover image as observable fields and
 * checking them together with the attached fragment's editor HTML. onNextPressed checks
 * connectivity first, then content, then pending image uploads, and only then hands the content to
 * BlogActivity for preview. While uploads remain, it shows a progress dialog and sets
 * isNextPressed, and dismissLoader later re-runs the step. The fragment must be assigned before
 * any method that reads it.
 */
package app.lanravo.revamp.blog

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import app.lanravo.R
import app.lanravo.revamp.utils.NetUtil
import app.lanravo.revamp.utils.Utils
import app.lanravo.ui.widgets.ProgressDialog

import org.wordpress.android.util.ToastUtils

class CreateBlogVM : ViewModel() {

    /**
     * Set when Next is blocked by uploads, so dismissLoader knows to retry; the dialog's dismiss
     * listener clears it.
     */
    var isNextPressed = false
    var title = ObservableField<String>("")
    var coverImage = ObservableField<String>("")
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var fragment : CreateBlogFragment
    var dialog: Dialog? = null

    /**
     * Checks title, then cover image, then HTML, so at most one toast shows per call.
     */
    private fun isBlogValid(view : View): Boolean {

        if (title.get().isNullOrEmpty()) {
            ToastUtils.showToast(view.context, R.string.title_cant_be_empty)
            return false
        }

        if (coverImage.get().isNullOrEmpty()) {
            ToastUtils.showToast(view.context, R.string.please_add_cover_image)
            return false
        }

        // Only an empty HTML string fails, so markup without visible text still passes.
        if (fragment.aztec.visualEditor.toHtml(true).isEmpty()) {
            ToastUtils.showToast(view.context, R.string.blog_description_is_empty)
            return false
        }

        return true

    }



    /**
     * A non-empty pendingUploads list opens the loader and returns false, which defers the
     * preview.
     */
    private fun isImagesUploaded(view: View): Boolean {

        if (fragment.pendingUploads.size>0) {
            showLoader(view)
            return false
        }

        return true

    }

    private fun showLoader(view: View) {

        // Each call creates a new dialog and replaces the field's reference to any earlier one.
        dialog = ProgressDialog.createProgressDialog(view.context, "Uploading images...")
        dialog?.setCancelable(true)
        dialog!!.show()

        isNextPressed = true

        dialog!!.setOnDismissListener {
            isNextPressed = false
        }
    }

    /**
     * Retry re-runs onNextPressed, which shows this dialog again while still offline.
     */
    private fun showNoInternetDialog(v: View) {

        val authView = LayoutInflater.from(v.context).inflate(R
                .layout.layout_custom_default_dialog, null)
        val dialogBuilder = AlertDialog.Builder(v.context, R.style.FullWidthDialogBox)
        dialogBuilder.setView(authView)

        val title = authView.findViewById<TextView>(R.id.linkTitleInfoTextView)
        val primaryButton = authView.findViewById<Button>(R.id.ok_link_btn)
        val secondaryButton = authView.findViewById<Button>(R.id.cancel_link_btn)

        title.text = "Connection lost. Make sure you are connected to internet."
        primaryButton.text = "Retry"
        secondaryButton.visibility = View.GONE


        val dialog = dialogBuilder.show()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        primaryButton.setOnClickListener {
            dialog.dismiss()
            onNextPressed(v)
        }

    }

    /**
     * The picked image comes back to the fragment under its coverImageRequestCode, not to this
     * ViewModel.
     */
    fun addCoverImage() {

        Log.d("Filter", "Opening image picker")
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        val chooserIntent = Intent.createChooser(intent, "Select Picture")
        fragment.startActivityForResult(chooserIntent,fragment.coverImageRequestCode)

        Utils.sendFilterAnalytics("create_blog", "", "cover", "click", "", "", "", "", "")

    }

    /**
     * Does nothing unless a loader is showing. If Next opened it, Next runs again and either opens
     * the preview or, with uploads still pending, shows a fresh loader.
     */
    fun dismissLoader(v: View) {
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
                if (isNextPressed)
                    onNextPressed(v)
            }
        }
    }

    fun onBackPressed(v: View) {
        (v.context as BlogActivity).onBackPressed()
    }

    fun onNextPressed(v: View) {

        if (!NetUtil.isNetworkAvailable(v.context)) {
            showNoInternetDialog(v)
            return
        }

        if (isBlogValid(v)) {

            // The !! calls are backed by isBlogValid, which has already rejected a null or empty
            // title and cover.
            Log.d("Filter", "Title: " + title.get()!!)
            Log.d("Filter", "CoverImage: " + coverImage.get()!!)
            Log.d("Filter", "Html: " + fragment.aztec.visualEditor.toHtml(true))

            if (isImagesUploaded(v)) {
                (v.context as BlogActivity).addBlogViewFragment(title.get()!!,coverImage.get()!!, fragment.aztec.visualEditor.toHtml(true))
            }

        }

    }

    /**
     * An empty string counts as no cover in isBlogValid, so Next is blocked until a new image is
     * set.
     */
    fun removeCoverImage(v: View) {
        coverImage.set("")
    }

}
