package com.veltatix.sdkdemo.thumbnail

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.lanravo.revamp.db.entities.CaptionAnimationInfo
import app.lanravo.revamp.db.entities.FontInfo
import com.meicam.sdk.NvsMultiThumbnailSequenceView
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsTimelineCaption
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.databinding.ActivityThumbnailBinding
import com.veltatix.sdkdemo.edit.record.SqView
import com.veltatix.sdkdemo.utils.ColorUtil
import com.veltatix.sdkdemo.utils.Logger
import java.io.File
import java.io.FileOutputStream

/**
 * The module's cover editor (missing from the tree; written from its callers): Navigator.openThumbnailEditor opens it by
 * class name for a trail (extras trailId, sourceOfThumbnail, source). Its pieces are ThumbnailVM (clicks, states, the
 * upload through ThumbnailApi), activity_thumbnail's binding, AddTextFragment (through CaptionInterface),
 * UploadResultObserver (toast, result, finish), showLastPicture and VibrateOnDragAction.
 * The cover is the frame of the edited video shown in the live window (the strip below it seeks the timeline; texts
 * are added to the timeline as captions), or a picture picked from the gallery, which then shows on the gallery
 * button. Done uploads the cover for the trail while the screen is not clickable. Without a licensed SDK there is no
 * streaming context or timeline: the live window shows nothing and gives no frame (a done then reports the upload as
 * failed, as ThumbnailVM does for no file), texts can't be placed, and the gallery picture is the way to a cover.
 */
class ThumbnailActivity : AppCompatActivity(), CaptionInterface {
    companion object {
        private const val TAG = "ThumbnailActivity"
        private const val GALLERY_REQUEST = 1213
    }

    var thumbnailBinding: ActivityThumbnailBinding? = null
    private val thumbnailVM: ThumbnailVM by viewModels()
    private val streamingContext: NvsStreamingContext? = NvsStreamingContext.getInstance()
    private val timeline: NvsTimeline? = TimeLineHelper.nvsTimeline
    private var trailId: String = ""
    private var galleryPicture: File? = null

    override val captionAnimations: List<CaptionAnimationInfo> = emptyList()
    override val font: List<FontInfo> get() = thumbnailVM.fontData.value.orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityThumbnailBinding.inflate(layoutInflater)
        thumbnailBinding = binding
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.vm = thumbnailVM
        trailId = intent.getStringExtra("trailId").orEmpty()

        thumbnailVM.statusUpload.observe(this, UploadResultObserver(this))
        thumbnailVM.clickActions.observe(this) { action -> onClickAction(action) }
        thumbnailVM.fetchFontsDataFromDB(applicationContext)
        lastPictureTaken()?.let { showLastPicture(it) }
        connectTimeline(binding)
    }

    /** While an upload runs the screen takes no touches and shows its progress. */
    fun setScreenClickable(clickable: Boolean) {
        thumbnailBinding?.progressView?.visibility = if (clickable) View.GONE else View.VISIBLE
        if (clickable) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    private fun onClickAction(action: ThumbnailClickActions?) {
        when (action) {
            ThumbnailClickActions.DONE_PRESSED -> {
                setScreenClickable(false)
                thumbnailVM.uploadThumbnailToServer(galleryPicture ?: currentFrame(), trailId)
            }
            ThumbnailClickActions.BACK_PRESSED -> onBackPressed()
            ThumbnailClickActions.UPLOAD_FROM_GALLERY -> startActivityForResult(
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"),
                GALLERY_REQUEST
            )
            ThumbnailClickActions.ADD_TEXT -> {
                supportFragmentManager.beginTransaction()
                    .add(
                        R.id.thumbnailContainer,
                        AddTextFragment.newInstance(
                            "Add Text", "", null, null,
                            thumbnailVM.alignmentObserver.get(), null, false, thumbnailVM.bgToggle.value ?: 0
                        )
                    )
                    .addToBackStack(null)
                    .commit()
                thumbnailVM.setTextFragmentVisibilityState(true)
            }
            else -> {}
        }
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            thumbnailVM.setTextFragmentVisibilityState(false)
        } else {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode != GALLERY_REQUEST || resultCode != Activity.RESULT_OK || uri == null) return
        try {
            val picture = File(cacheDir, "thumbnail_gallery_${System.currentTimeMillis()}.jpg")
            contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(picture).use { input.copyTo(it) }
            } ?: return
            galleryPicture = picture
            thumbnailVM.toggleIsGalleryPicture(true)
            showLastPicture(picture.absolutePath)
        } catch (e: Exception) {
            Logger.e(TAG, e.message)
        }
    }

    /** The text entered in AddTextFragment becomes a caption at the current frame of the timeline. */
    override fun onCaptionPressedDone(
        text: String, color: String?, font: String?, background: String, alignment: ALIGNMENT?,
        isKeyboardOpen: Boolean, animationId: Int
    ) {
        val timeline = timeline ?: return
        if (text.isBlank()) return
        val position = streamingContext?.getTimelineCurrentPosition(timeline) ?: 0L
        val caption: NvsTimelineCaption = timeline.addCaption(text, position, timeline.duration - position, null) ?: return
        if (color != null) caption.setTextColor(ColorUtil.colorStringtoNvsColor(color))
        if (!font.isNullOrEmpty()) caption.setFontByFilePath(font)
        caption.setTextAlignment(
            when (alignment) {
                ALIGNMENT.LEFT -> NvsTimelineCaption.TEXT_ALIGNMENT_LEFT
                ALIGNMENT.RIGHT -> NvsTimelineCaption.TEXT_ALIGNMENT_RIGHT
                else -> NvsTimelineCaption.TEXT_ALIGNMENT_CENTER
            }
        )
        thumbnailVM.setBgToggle(animationId)
        thumbnailVM.toggleAtleastOneTextAdded(true)
        thumbnailVM.setIsNoCaptionsAdded(false)
        streamingContext?.seekTimeline(timeline, position, 1, 0)
    }

    override fun onDismissed() {
        thumbnailVM.setTextFragmentVisibilityState(false)
    }

    /** The video's frames on the strip; scrolling it shows that frame in the live window (licensed SDK only). */
    private fun connectTimeline(binding: ActivityThumbnailBinding) {
        val context = streamingContext ?: return
        val timeline = timeline ?: return
        context.connectTimelineWithLiveWindow(timeline, binding.liveWindow)
        val track = timeline.getVideoTrackByIndex(0)
        val frames = ArrayList<NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc>()
        for (i in 0 until (track?.clipCount ?: 0)) {
            val clip = track.getClipByIndex(i)
            val desc = NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc()
            desc.mediaFilePath = clip.filePath
            desc.trimIn = clip.trimIn
            desc.trimOut = clip.trimOut
            desc.inPoint = clip.inPoint
            desc.outPoint = clip.outPoint
            desc.stillImageHint = false
            frames.add(desc)
        }
        binding.sqView.initData(timeline.duration, frames)
        binding.sqView.setHorizontalScrollListener(object : SqView.HorizontalScrollListener {
            override fun horizontalScrollChanged(scrollX: Int, timePos: Long, trimMode: Boolean) {
                context.seekTimeline(timeline, timePos, 1, 0)
            }

            override fun horizontalScrollStoped() {}
        })
        context.seekTimeline(timeline, 0, 1, 0)
    }

    /** The frame shown in the live window as a JPEG file, null when the window gives none. */
    private fun currentFrame(): File? {
        val frame = thumbnailBinding?.liveWindow?.takeScreenshot() ?: return null
        return try {
            val file = File(cacheDir, "thumbnail_frame_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            file
        } catch (e: Exception) {
            Logger.e(TAG, e.message)
            null
        }
    }

    /** The newest picture in the gallery, for the gallery button; null when there is none or it can't be read. */
    private fun lastPictureTaken(): String? = try {
        contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.DATA),
            null, null, MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { if (it.moveToFirst()) it.getString(0) else null }
    } catch (e: Exception) {
        null
    }

    override fun onDestroy() {
        thumbnailBinding = null
        super.onDestroy()
    }
}
