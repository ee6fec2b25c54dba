/*
 * Runs the blog editor screen. It restores a draft title, cover image and HTML body from
 * AppPreference, sets up an Aztec rich-text editor with its toolbar, and writes each later change
 * back to the same keys. A picked gallery image is compressed, registered in MediaStore, inserted
 * as a placeholder carrying a random id and an uploading flag, and then uploaded through Retrofit.
 * pendingUploads links those placeholders to the upload callbacks: a successful response swaps in
 * the server URL and clears the overlays, while a failure opens a dialog that either retries or
 * closes BlogActivity. onCreateView must run before onActivityCreated, which needs both the
 * binding and the inflated view.
 */
package app.lanravo.revamp.blog

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.lanravo.R
import app.lanravo.databinding.FragmentCreateBlogBinding
import app.lanravo.revamp.model.rest.ApiClient
import app.lanravo.revamp.model.rest.ApiInterface
import app.lanravo.revamp.sharedpreference.AppPreference
import app.lanravo.revamp.utils.Utils

import obfuscated.UriPathResolver

import java.io.File
import java.util.Random

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.wordpress.android.util.ImageUtils
import org.wordpress.aztec.Aztec
import org.wordpress.aztec.AztecAttributes
import org.wordpress.aztec.AztecText
import org.wordpress.aztec.ITextFormat
import org.wordpress.aztec.glideloader.GlideImageLoader
import org.wordpress.aztec.toolbar.IAztecToolbarClickListener
import org.xml.sax.Attributes

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The fragment passes itself to Aztec.with as the toolbar listener and to the editor's builder as
 * the IME-back, touch, image-tap and media-deletion listener, so all editor events arrive here.
 */
class CreateBlogFragment : Fragment(), AztecText.OnImeBackListener, AztecText.OnImageTappedListener,
    AztecText.OnMediaDeletedListener, IAztecToolbarClickListener,
    ActivityCompat.OnRequestPermissionsResultCallback, View.OnTouchListener {

    /**
     * Assigned in onCreateView; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCreateBlogBinding
    /**
     * Built in onActivityCreated; the upload callbacks and saveBlogHtml reach the editor only
     * through this field.
     */
    lateinit var aztec: Aztec
    /**
     * Gets a back-reference to this fragment in onActivityCreated, and is read by the upload
     * callback to decide whether to dismiss the loader.
     */
    var viewModel: CreateBlogVM? = null
    /**
     * Only the editor-image branch of onActivityResult sets this field; the cover branch uses its
     * own local variable, so the field keeps the path of the last image picked for the body.
     */
    lateinit var mediaPath: String

    /**
     * The two request codes only need to differ, so onActivityResult can tell a body image from a
     * cover image.
     */
    private val pickImageRequestCode = 2003
    val coverImageRequestCode = 2004

    // Media ids of images whose upload has not finished yet
    val pendingUploads = HashMap<String, AztecAttributes>()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns false for every action, so the editor still handles each touch itself; the empty
     * branches do nothing.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
            }

            MotionEvent.ACTION_MOVE -> {
            }

            MotionEvent.ACTION_DOWN -> {
            }

            MotionEvent.ACTION_CANCEL -> {
            }
        }
        return false
    }

    /**
     * Precondition: the fragment is attached to a BlogActivity. A different host makes the cast
     * throw.
     */
    fun getBlogActivity(): Context = context as BlogActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        var binding = DataBindingUtil.inflate<FragmentCreateBlogBinding>(
            inflater,
            R.layout.fragment_create_blog,
            container,
            false
        )
        // Keeps the binding in the field so onActivityCreated can hand it the view model.
        this.binding = binding
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(CreateBlogVM::class.java)
        viewModel?.fragment = this
        binding.viewModel = viewModel

        // The stored values are set before any callback is registered, so restoring a draft
        // neither fires the analytics event nor writes the same values straight back.
        viewModel?.title?.set(
            AppPreference.getValue(
                context,
                "blog_title",
                ""
            ) as String
        )
        viewModel?.coverImage?.set(
            AppPreference.getValue(
                context,
                "blog_cover_image",
                ""
            ) as String
        )
        // Removes itself after its first call, so the add_title event fires at most once for each
        // time this fragment is set up, on the first title change.
        viewModel?.title?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                Utils.sendAnalyticsEvent("create_blog", "", "add_title", "click", "", "", "", "", "")
                sender?.removeOnPropertyChangedCallback(this)
            }
        })
        // Persists the title on every change, which keeps the stored draft in step with the field.
        viewModel?.title?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                Log.d("Filter", "Changing title")
                saveBlogTitle(this@CreateBlogFragment)
            }
        })
        // Also fires when onActivityResult sets a newly picked cover path, and that is how the
        // cover gets saved.
        viewModel?.coverImage?.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                Log.d("Filter", "Changing cover image")
                saveCoverImage(this@CreateBlogFragment)
            }
        })

        // The color is set on the visual editor before Aztec takes it over.
        requireView().findViewById<AztecText>(R.id.visual_editor).setTextColor(resources.getColor(R.color.charcoal_grey))

        // Ties the visual editor, the source editor and the toolbar to one Aztec instance.
        // GlideImageLoader loads the images the editor displays from their src values.
        aztec = Aztec.with(
            requireView().findViewById(R.id.visual_editor),
            requireView().findViewById(R.id.source_editor),
            requireView().findViewById(R.id.formatting_toolbar),
            this
        )
            .setImageGetter(GlideImageLoader(getBlogActivity()))
            .setOnImeBackListener(this)
            .setOnTouchListener(this)
            .setOnImageTappedListener(this)
            .setOnMediaDeletedListener(this)


        // The HTML is loaded before the TextWatcher is added, so restoring it does not trigger a
        // save.
        aztec.visualEditor.fromHtml(AppPreference.getValue(context, "blog_html", "") as String, true)
        aztec.visualEditor.addTextChangedListener(object : TextWatcher {
            // Serialises the whole editor to HTML on every edit, so the cost grows with the length
            // of the post.
            override fun afterTextChanged(s: Editable?) {
                Log.d("Filter", "Changing html")
                saveBlogHtml(this@CreateBlogFragment)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }


    override fun onToolbarExpandButtonClicked() {
        Log.d("Filter", "onToolbarExpandButtonClicked")
    }

    override fun onToolbarCollapseButtonClicked() {
        Log.d("Filter", "onToolbarCollapseButtonClicked")
    }

    override fun onToolbarListButtonClicked() {
        Log.d("Filter", "onToolbarListButtonClicked")
    }

    /**
     * Opens a chooser for the gallery; the chosen image comes back in onActivityResult under
     * pickImageRequestCode.
     */
    override fun onToolbarMediaButtonClicked(): Boolean {
        val getIntent = Intent().apply {
            action = Intent.ACTION_PICK
            data = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

        startActivityForResult(
            Intent.createChooser(getIntent, "Select Picture"),
            pickImageRequestCode
        )
        return false
    }

    override fun onToolbarHeadingButtonClicked() {
        Log.d("Filter", "onToolbarHeadingButtonClicked")
    }

    override fun onImeBack() {
        Log.d("Filter", "onImeBack")
    }

    override fun w() {

    }

    override fun G() {

    }

    override fun onImageTapped(attrs: AztecAttributes, naturalWidth: Int, naturalHeight: Int) {
        Log.d("Filter", "onImageTapped")
    }

    override fun onToolbarFormatButtonClicked(format: ITextFormat, toolbarButtonState: Boolean) {
        Log.d("Filter", "onToolbarFormatButtonClicked")
    }

    override fun onMediaDeleted(attrs: AztecAttributes) {
        Log.d("Filter", "onMediaDeleted")
        val src = attrs.getValue("src")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled pick, or any other result code, is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == pickImageRequestCode) {
                // Flow: resolve a file path, compress the file, find or add its MediaStore row,
                // decode it, then insert it. Any exception along the way ends in a toast, and
                // nothing is inserted.
                try {
                    mediaPath = UriPathResolver.getPath(getBlogActivity(), data?.data)
                    val compressedPath = Utils.compressImage(mediaPath)
                    val compressedFile = File(compressedPath)
                    val mediaUri = findOrInsertMediaUri(getBlogActivity(), compressedFile)
                    // A null URI or a failed decode ends the branch silently, with no toast.
                    if (mediaUri != null) {
                        val inputStream = getBlogActivity().contentResolver.openInputStream(mediaUri)
                        val newOpts = BitmapFactory.Options().apply {
                            // Decodes against the default density, so the bitmap's size does not
                            // depend on the density of the device's screen.
                            inDensity = DisplayMetrics.DENSITY_DEFAULT
                        }
                        var bitmap = inputStream?.use { BitmapFactory.decodeStream(it, null, newOpts) }
                        if (bitmap != null) {
                            // Starts a new line so the image does not join the text before it.
                            aztec.visualEditor.append("\n")
                            val mediaUrl = mediaUri.toString()
                            // The MediaStore URI becomes the placeholder's src, while the resolved
                            // file path is what gets uploaded.
                            val realPath = UriPathResolver.getPath(getBlogActivity(), mediaUri)
                            insertImage(bitmap, mediaUrl, realPath)
                        }
                    }
                } catch (e: Exception) {
                    Log.d("Filter", "Error getting media path")
                    Toast.makeText(getBlogActivity(), "Error occurred. Please choose some other image.", Toast.LENGTH_LONG).show()
                }
            }else if(requestCode == coverImageRequestCode){
                // A null intent is skipped here, while the editor-image branch passes data?.data
                // on unchecked.
                if(data != null) {
                    try {
                        var mediaPath = UriPathResolver.getPath(getBlogActivity(), data?.data)
                        mediaPath = Utils.compressImage(mediaPath)
                        // Setting the observable fires the callback registered in
                        // onActivityCreated, which saves the path with saveCoverImage.
                        viewModel?.coverImage?.set(mediaPath)
                    } catch (e: Exception) {
                        Log.d("Filter", "Error getting media path")
                        Toast.makeText(
                            getBlogActivity(),
                            "Error occurred. Please choose some other image.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Re-runs the overlay-and-upload step with the same id and attributes, so the placeholder
         * already in the editor is reused and not inserted a second time.
         */
        private fun retryMediaUpload(
            fragment: CreateBlogFragment,
            mediaId: String,
            attrs: AztecAttributes,
            filePath: String
        ) {
            fragment.insertMediaAndSimulateUpload(mediaId, attrs, filePath)
        }

        /**
         * Shown when an upload fails. The dialog cannot be cancelled, so the user has to pick
         * Retry or Exit creation.
         */
        private fun showRetryDialog(
            fragment: CreateBlogFragment,
            mediaId: String,
            attrs: AztecAttributes,
            filePath: String
        ) {
            val inflater = LayoutInflater.from(fragment.getBlogActivity())
            val v = inflater.inflate(R.layout.layout_custom_default_dialog, null)
            val builder = AlertDialog.Builder(fragment.getBlogActivity(), R.style.FullWidthDialogBox)
            builder.setView(v)
            builder.setCancelable(false)
            val tv = v.findViewById<TextView>(R.id.linkTitleInfoTextView)
            val postBtn = v.findViewById<Button>(R.id.ok_link_btn)
            val discardBtn = v.findViewById<Button>(R.id.cancel_link_btn)

            val post_Typeface =
                Typeface.createFromAsset(
                    fragment.getBlogActivity().assets,
                    "fonts/Montserrat-Medium.ttf"
                )
            val discard_Typeface =
                Typeface.createFromAsset(
                    fragment.getBlogActivity().assets,
                    "fonts/Montserrat-Medium.ttf"
                )

            tv.text = "Image upload failed! Make sure you are connected to internet."
            postBtn.text = "Retry"
            discardBtn.text = "Exit creation"
            postBtn.typeface = post_Typeface
            discardBtn.typeface = discard_Typeface
            val dialog = builder.show()
            val window = dialog.window
            // A transparent window background lets the inflated custom layout give the dialog its
            // look.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The dialog is dismissed before the retry, so a second failure opens a fresh dialog
            // instead of stacking onto this one.
            postBtn.setOnClickListener {
                dialog.dismiss()
                retryMediaUpload(fragment, mediaId, attrs, filePath)
            }
            // Ending the activity drops the draft screen. The preference keys are not cleared
            // here, so the draft is restored on the next visit.
            discardBtn.setOnClickListener {
                dialog.dismiss()
                (fragment.activity as BlogActivity).finish()
            }
        }

        /**
         * These three helpers write under the same keys that onActivityCreated reads back, and
         * that is how a draft survives leaving the screen.
         */
        fun saveBlogHtml(fragment: CreateBlogFragment) {
            AppPreference.putValue(
                fragment.context,
                "blog_html",
                fragment.aztec.visualEditor.toHtml(false)
            )
        }

        fun saveBlogTitle(fragment: CreateBlogFragment) {
            AppPreference.putValue(
                fragment.context,
                "blog_title",
                fragment.viewModel?.title?.get()
            )
        }

        fun saveCoverImage(fragment: CreateBlogFragment) {
            AppPreference.putValue(
                fragment.context,
                "blog_cover_image",
                fragment.viewModel?.coverImage?.get()
            )
        }
    }

    /**
     * Looks up an existing MediaStore image row by its DATA path. If none is found and the file
     * exists, it inserts a new row. Otherwise it returns null.
     */
    fun findOrInsertMediaUri(context: Context, compressedFile: File): Uri? {
        val path = compressedFile.absolutePath
        var contentUri: Uri? = null
        var cursor =
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.ImageColumns._ID),
                MediaStore.Images.ImageColumns.DATA + "=? ",
                arrayOf(path),
                null
            )
        // A match builds the URI by appending the row id to the images base URI; for example, id
        // 57 gives a URI ending in /media/57.
        if (cursor != null && cursor.moveToFirst()) {
            val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
            cursor.close()
            val baseUri = Uri.parse("content://media/external/images/media")
            contentUri = Uri.withAppendedPath(baseUri, "" + id)
        } else {
            // The null-safe close covers a null cursor as well as an empty one.
            cursor?.close()
            if (compressedFile.exists()) {
                val values = ContentValues()
                values.put(MediaStore.Images.ImageColumns.DATA, path)
                contentUri = context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )
            }
        }
        return contentUri
    }

    /**
     * Scales the bitmap, inserts it as a placeholder under fresh attributes, records it as
     * pending, and starts its upload.
     */
    fun insertImage(bitmap: Bitmap, url: String, filePath: String) {
        val maxImageWidth = aztec.visualEditor.maxImagesWidth

        // The longest side is limited to the editor's image width; for example, a 4000x3000 bitmap
        // with a limit of 800 comes out at about 800x600.
        val bmp = ImageUtils.getScaledBitmapAtLongestSide(bitmap, maxImageWidth)

        //add place holder image for upload

        val (id, attrs) = createMediaAttributes(url)
        // The entry is added before the upload starts, so the success callback always finds it to
        // remove.
        pendingUploads[id] = attrs

        aztec.visualEditor.insertImage(BitmapDrawable(resources, bmp), attrs)

        insertMediaAndSimulateUpload(id, attrs, filePath)

    }

    /**
     * Every editor call here finds the image through a predicate on its id attribute. Layer 0 is a
     * tinted cover and layer 1 a progress bar. updateElementAttributes follows each change so the
     * span picks it up.
     */
    private fun insertMediaAndSimulateUpload(
        id: String,
        attrs: AztecAttributes,
        filePath: String
    ) {
        val attributePredicate = object : AztecText.AttributePredicate {
            override fun matches(attributes: Attributes) = attributes.getValue("id") == id
        }

        aztec.visualEditor.setOverlay(
            attributePredicate,
            0,
            ColorDrawable(0x80000000.toInt()),
            Gravity.FILL
        )

        aztec.visualEditor.updateElementAttributes(attributePredicate, attrs)

        val progressDrawable = ContextCompat.getDrawable(getBlogActivity(), android.R.drawable.progress_horizontal)
        // A height of 4 with zero width works because FILL_HORIZONTAL stretches the bar across the
        // image at the top.
        progressDrawable!!.setBounds(0, 0, 0, 4)

        aztec.visualEditor.setOverlay(
            attributePredicate,
            1,
            progressDrawable,
            Gravity.TOP or Gravity.FILL_HORIZONTAL
        )

        aztec.visualEditor.updateElementAttributes(attributePredicate, attrs)
        // The bar's level is set once and is never updated later, so it stays fixed until
        // clearOverlays runs.
        aztec.visualEditor.setOverlayLevel(attributePredicate, 1, 2000)

        aztec.visualEditor.updateElementAttributes(attributePredicate, attrs)

        aztec.visualEditor.resetAttributedMediaSpan(attributePredicate)

        val bAPI = ApiClient.getClient("https://api.example/").create(ApiInterface::class.java)

        val imageFile = File(filePath)
        // The file is read when the request is sent, so it has to still exist at that point.
        val requestFile = RequestBody.create("image/*".toMediaTypeOrNull(), imageFile)

        // The image goes in the multipart part named "image", under the file's own name.
        val body = MultipartBody.Part.createFormData("image", imageFile.name, requestFile)

        val typeBody = RequestBody.create("text/plain".toMediaTypeOrNull(), "image-type")

        val call: Call<ImageUploadResponse> = bAPI.uploadBlogImage(body, typeBody)

        // Retrofit runs these callbacks after the request finishes, and by then the fragment's
        // view may already have been destroyed.
        call.enqueue(object : Callback<ImageUploadResponse> {
            override fun onFailure(call: Call<ImageUploadResponse>, t: Throwable) {
                Log.d("Filter", "Error uploading image: " + t.message)
                // With no view left there is no dialog or editor to update, so the failure is only
                // logged.
                if (view == null) return
                // A failure shows the retry dialog. The placeholder keeps its overlay and
                // its pendingUploads entry until a retry succeeds.
                showRetryDialog(this@CreateBlogFragment, id, attrs, filePath)
            }

            override fun onResponse(
                call: Call<ImageUploadResponse>,response: Response<ImageUploadResponse>
            ) {
                Log.d("Filter", "Success uploading image: " + response.body())
                if (view == null) return
                // A null body, or success false, leaves the overlay, the "uploading" attribute and
                // the pending entry in place, and offers the retry dialog.
                if (response.body()?.success != true) {
                    showRetryDialog(this@CreateBlogFragment, id, attrs, filePath)
                    return
                }
                // Dropping the uploading attribute and pointing src at the server URL means the
                // saved HTML refers to the uploaded image.
                response.body()?.let {
                    if(it.success){
                        attrs.removeAttribute(attrs.getIndex("uploading"))
                        attrs.setValue("src", it.imageUrl)

                        aztec.visualEditor.clearOverlays(attributePredicate)
                        aztec.visualEditor.updateElementAttributes(attributePredicate, attrs)

                        // refreshText redraws the editor with the updated span, and the text
                        // change this causes also triggers saveBlogHtml.
                        aztec.visualEditor.refreshText()

                        pendingUploads.remove(id)
                        // The loader is dismissed only once the last pending upload finishes and
                        // the view model says Next was already pressed.
                        if (pendingUploads.size == 0) {
                            if (viewModel!!.isNextPressed) {
                                viewModel?.dismissLoader(view!!)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * The id is a random non-negative Int below Integer.MAX_VALUE. It is not checked against
     * pendingUploads, so an equal id would replace the earlier entry.
     */
    fun createMediaAttributes(url: String): Pair<String, AztecAttributes> {
        val id = Random().nextInt(Integer.MAX_VALUE).toString()

        val attrs = AztecAttributes()
        attrs.setValue("src", url)
        attrs.setValue("id", id)
        // The placeholder keeps this flag until a successful upload removes it.
        attrs.setValue("uploading", "true")

        return Pair(id, attrs)
    }
}
