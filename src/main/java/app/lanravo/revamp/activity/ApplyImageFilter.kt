/*
 * Shows a still image from the LanraVo in the "geo_chat" extra and lists the same eleven "popular"
 * filters, each previewed on a 100×150 thumbnail of that image. All setup runs synchronously in
 * onCreate: the image is loaded into filterImageView, its bitmap is read back and scaled, and then
 * the adapter is built from the list and thumbnail. Back presses and exitActivity go through a
 * yes/no dialog, and only "yes" finishes.
 */
package app.lanravo.revamp.activity

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.lanravo.R
import app.lanravo.revamp.model.Filter
import app.lanravo.revamp.model.FilterList
import app.lanravo.revamp.model.beans.LanraVo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import obfuscated.FilterBinding as ActivityApplyImageFilterBinding
import obfuscated.BindingUtil
import app.lanravo.revamp.adapter.FilterAdapter
import obfuscated.GifLoaderDialog
import obfuscated.ImageFilterActionListener
import obfuscated.GeneratedComponentActivity2 as ImageFilterBaseActivity
import obfuscated.MediaFileStore
import obfuscated.WindowUtils

@AndroidEntryPoint
class ApplyImageFilter : ImageFilterBaseActivity() {
    /**
     * Starts at Filter.DEFAULT and is never reassigned inside this class.
     */
    var filter: Filter = Filter.DEFAULT
    lateinit var lanraVo: LanraVo
    lateinit var binding: ActivityApplyImageFilterBinding
    lateinit var filterAdapter: FilterAdapter
    lateinit var filterList: ArrayList<FilterList>
    lateinit var loadingDialog: GifLoaderDialog
    /**
     * Holds the full-size image read back from the view; only the scaled copy goes to the adapter.
     */
    lateinit var bitmap: Bitmap

    @Inject
    lateinit var injectedDependency:MediaFileStore

    companion object
    {
        const val DEFAULT_CODE=0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BindingUtil.bindActivity<ActivityApplyImageFilterBinding>(this, app.lanravo.R.layout.activity_apply_image_filter)
        loadingDialog = GifLoaderDialog(this)
        loadingDialog.show()
        // Dismisses the loader after a fixed 1500 ms on the main thread, regardless of how long
        // loading takes.
        Handler().postDelayed({ loadingDialog.dismiss() }, 1500)
        // Throws if the "geo_chat" extra is missing or not a LanraVo, because the cast is
        // non-null.
        lanraVo = intent?.extras?.get("geo_chat") as LanraVo
        // setImageURI decodes the image synchronously, so the drawable is already set when the
        // next line reads it.
        binding.filterImageView.setImageURI(Uri.parse(lanraVo.file))
        // The cast throws if the URI could not be decoded (null drawable) or decoded to something
        // other than a BitmapDrawable.
        bitmap=(binding.filterImageView.drawable as BitmapDrawable).bitmap
        // Scales to exactly 100×150 without keeping the aspect ratio; for example, a 3000×4000
        // photo becomes a 100×150 thumbnail.
        val bitmap1 = Bitmap.createScaledBitmap(
            bitmap,
            100,
            150,
            false
        )
        filterList = ArrayList()
        if ("popular".equals("popular")) {
            filterList.add(FilterList(Filter.DEFAULT, "popular"))
            filterList.add(FilterList(Filter.SEPIA, "popular"))
            filterList.add(FilterList(Filter.GRAY_SCALE, "popular"))
            filterList.add(FilterList(Filter.SATURATION, "popular"))
            filterList.add(FilterList(Filter.VIGNETTE, "popular"))
            filterList.add(FilterList(Filter.TikToKF2, "popular"))
            filterList.add(FilterList(Filter.TikToKF3, "popular"))
            filterList.add(FilterList(Filter.TikTokS2, "popular"))
            filterList.add(FilterList(Filter.PRESET_1, "popular"))
            filterList.add(FilterList(Filter.InShotNatural, "popular"))
            filterList.add(FilterList(Filter.InShotBright, "popular"))
        }
        // Every filter row is built from the same small thumbnail, not from the full-size bitmap.
        filterAdapter = FilterAdapter(this,filterList,bitmap1)
        binding.filterRecyclerView.setHasFixedSize(true)
        binding.filterRecyclerView.adapter = filterAdapter

        // The apply button is the only action wired here; the listener receives this activity and
        // 0.
        binding.applyButton.setOnClickListener(
            ImageFilterActionListener(this, 0))
    }

    fun exitActivity(view: View) {
        onBackPressed()
    }

    /**
     * A back press only opens the confirmation dialog, and the activity is left only through its
     * "yes" button.
     */
    override fun onBackPressed() {
        val confirmDialog = Dialog(this, app.lanravo.R.style.FullWidthDialogBox)
        confirmDialog.setContentView(app.lanravo.R.layout.layout_custom_default_dialog)
        val window = confirmDialog.getWindow()
        if (window != null) {
            WindowUtils.setWindowFlags(0, window)
        }
        val title_text: TextView = confirmDialog.findViewById(app.lanravo.R.id.linkTitleInfoTextView)
        val button: Button = confirmDialog.findViewById(app.lanravo.R.id.ok_link_btn)
        val button1: Button = confirmDialog.findViewById(app.lanravo.R.id.cancel_link_btn)
        button.setVisibility(View.VISIBLE)
        button1.setVisibility(View.VISIBLE)
        title_text.setText("Are you sure you want to exit? All your changes will be lost!")
        button.setText(getString(app.lanravo.R.string.yes))
        button1.setText(getString(app.lanravo.R.string.no))
        button.setOnClickListener {
            // super.onBackPressed finishes the activity; dismiss then closes the dialog so its
            // window does not outlive the screen.
            super.onBackPressed()
            confirmDialog.dismiss()
        }
        button1.setOnClickListener { confirmDialog.dismiss() }
        confirmDialog.show()
    }
}
