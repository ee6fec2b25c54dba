/*
 * Hosts the blog-creation flow, starting on an editor fragment and swapping in a preview fragment
 * when addBlogViewFragment is called. Category, language, tags and user metadata arrive through
 * RxBus subscriptions, which are registered in onCreate and unregistered in onDestroy. Those
 * values are kept in fields and copied into the preview's arguments at call time, so only values
 * posted before the preview opens reach it. Storage write permission is requested at startup, and
 * the activity closes if it is refused.
 */
package app.lanravo.revamp.blog

import android.Manifest
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import app.lanravo.R
import app.lanravo.revamp.model.UserMetaData

import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag

class BlogActivity : AppCompatActivity() {

    /**
     * Latest values posted on the bus; each stays null until its matching event arrives.
     */
    var selectedCategory: UserMetaData.MetaData.ActiveCategories? = null
    var userMetadata: UserMetaData? = null

    private var createBlogFragment: CreateBlogFragment? = null
    var languageBundle: Bundle? = null
    var tagsBundle: Bundle? = null

    /**
     * The editor is not added to the back stack, so pressing back on it reaches finish in
     * onBackPressed instead of popping a transaction.
     */
    private fun addBlogCreateFragment() {
        createBlogFragment = CreateBlogFragment()
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, createBlogFragment!!, "blog_create")
                .commit()
    }

    /**
     * Request code 1004 is not checked in onRequestPermissionsResult, which handles any result the
     * same way.
     */
    private fun askForPermissions() {
        ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1004)
    }

    /**
     * Returns false and starts a request only on API 23 and later when the permission is missing.
     * Below API 23 it is always true.
     */
    private fun checkPermissions(): Boolean {

        var result = true

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                result = false
                askForPermissions()
            }
        }

        return result
    }

    private fun showDiscardDialog() {

        val dialog = Dialog(this, R.style.FullWidthDialogBox)
        dialog.setContentView(R.layout.layout_custom_default_dialog)
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val title = dialog.findViewById<TextView>(R.id.linkTitleInfoTextView)
        val yesButton = dialog.findViewById<Button>(R.id.ok_link_btn)
        val noButton = dialog.findViewById<Button>(R.id.cancel_link_btn)

        yesButton.visibility = View.VISIBLE
        noButton.visibility = View.VISIBLE

        title.text = getString(R.string.discard_toast_message)
        yesButton.text = getString(R.string.yes)
        noButton.text = getString(R.string.no)

        // Yes closes the dialog and ends the whole activity; No only closes the dialog.
        yesButton.setOnClickListener {
            dialog.dismiss()
            finish()
        }

        noButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()

    }

    /**
     * Bundles the editor content with whatever bus values are held now; a null bundle or null
     * metadata is stored as null. Adding to the back stack under "blog_view" lets onBackPressed
     * find it and pop back to the editor.
     */
    fun addBlogViewFragment(title: String, coverImage: String, html: String) {

        val viewBlogFragment = ViewBlogFragment()
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("coverImage", coverImage)
        bundle.putString("html", html)
        bundle.putBundle("language", languageBundle)
        bundle.putBundle("tags", tagsBundle)
        bundle.putSerializable("user_metadata", userMetadata)
        bundle.putSerializable("selected_category", selectedCategory)
        viewBlogFragment.setArguments(bundle)
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, viewBlogFragment, "blog_view")
                .addToBackStack("blog_view")
                .commit()
    }

    /**
     * Each subscriber overwrites its field with the latest posted value, null included.
     */
    @Subscribe(tags = [Tag("rx_selected_category")])
    fun getCategory(selectedCategory: UserMetaData.MetaData.ActiveCategories?) {
        this.selectedCategory = selectedCategory
    }

    @Subscribe(tags = [Tag("SELECT_LANG")])
    fun getLanguage(languageBundle: Bundle?) {
       this.languageBundle = languageBundle
    }

    @Subscribe(tags = [Tag("user_metadata")])
    fun getUserMetadata(userMetaData: UserMetaData?) {
        this.userMetadata = userMetaData
    }

    @Subscribe(tags = [Tag("rx_custom_tags")])
    fun getTags(customTagsBundle: Bundle?) {
       this.tagsBundle = customTagsBundle
    }

    /**
     * While the preview is present, back returns to the editor. Otherwise the activity finishes,
     * since the editor has no back stack entry.
     */
    override fun onBackPressed() {

        if (supportFragmentManager.findFragmentByTag("blog_view") != null)
            supportFragmentManager.popBackStack()

        else
            finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Orientation is locked to portrait on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Pairs with the unregister in onDestroy, so the subscriber methods receive posts for the
        // activity's whole lifetime.
        RxBus.get().register(this)
        setContentView(R.layout.activity_blog)
        addBlogCreateFragment()

        // The result is ignored here, and a refusal is handled when onRequestPermissionsResult
        // fires.
        checkPermissions()
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.get().unregister(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked, and an empty array leaves the activity open.
        if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "Please grant storage permissions", Toast.LENGTH_LONG).show()
            finish()
        }
    }

}
