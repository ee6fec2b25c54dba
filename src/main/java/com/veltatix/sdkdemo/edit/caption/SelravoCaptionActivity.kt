/*
 * Runs the caption editor for a video timeline. It takes the shared timeline from TimeLineHelper,
 * shows it in the live window and a scrollable thumbnail strip (sqView), and lets the user add,
 * select, drag, scale, rotate, restyle, animate and delete text captions. Four lists are used as
 * if index-aligned: captionArray, captionStateArray, captionFontArray and captionDataListClone.
 * They are reached through captionArray.indexOf(curCaption), and most edits change the SDK caption
 * and then copy the result into captionDataListClone. Font and animation records arrive through
 * captionVM observers, which build the background-style and in/out animation lists; dialogs and
 * AddTextFragment report back through the callback overrides. Done publishes the edited data,
 * while back without an open fragment removes captions added in this session and restores the
 * saved data.
 */
package com.veltatix.sdkdemo.edit.caption

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.revamp.db.entities.CaptionAnimationInfo
import app.lanravo.revamp.db.entities.FontInfo
import com.meicam.sdk.NvsColor
import com.meicam.sdk.NvsMultiThumbnailSequenceView
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsTimelineCaption
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.base.BaseActivity
import com.veltatix.sdkdemo.databinding.ActivitySelravoCaptionBinding
import com.veltatix.sdkdemo.douvideo.capture.CaptionAnimationData
import com.veltatix.sdkdemo.douvideo.capture.CustomBackgroundData
import com.veltatix.sdkdemo.edit.CreationUtils
import com.veltatix.sdkdemo.edit.data.AssetItem
import com.veltatix.sdkdemo.edit.data.ParseJsonFile
import com.veltatix.sdkdemo.thumbnail.ALIGNMENT
import com.veltatix.sdkdemo.thumbnail.AddTextFragment
import com.veltatix.sdkdemo.thumbnail.AnimationButtonState
import com.veltatix.sdkdemo.thumbnail.CaptionInterface
import com.veltatix.sdkdemo.thumbnail.CaptionTouchListener
import com.veltatix.sdkdemo.thumbnail.MarginDirection
import com.veltatix.sdkdemo.thumbnail.ThumbnailTextClickAction
import com.veltatix.sdkdemo.thumbnail.TimeLineHelper
import com.veltatix.sdkdemo.utils.ColorUtil
import com.veltatix.sdkdemo.utils.CutSqLayout
import com.veltatix.sdkdemo.utils.Logger
import com.veltatix.sdkdemo.utils.PathNameUtil
import com.veltatix.sdkdemo.utils.ScreenUtils
import com.veltatix.sdkdemo.utils.TimeFormatUtil
import com.veltatix.sdkdemo.utils.Util
import com.veltatix.sdkdemo.utils.asset.NvAsset
import com.veltatix.sdkdemo.utils.asset.NvAssetManager
import com.veltatix.sdkdemo.utils.dataInfo.CaptionInfo
import com.veltatix.sdkdemo.utils.dataInfo.TimelineData
import java.io.File
import java.util.Collections
import obfuscated.AnalyticsLogger3
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.ClickTrigger
import androidx.core.content.ContextCompat
import app.lanravo.revamp.utils.GravityToastRunnable
import app.lanravo.revamp.sharedpreference.AppPreference

class SelravoCaptionActivity : BaseActivity(), CaptionInterface, SelravoCaptionActivityCallback {

    private val TAG = "SelravoCaptionActivity"
    /**
     * Bound in onCreate from the existing rootLayout view; every view access goes through it, so
     * nothing that touches views may run before that binding.
     */
    lateinit var captionBinding: ActivitySelravoCaptionBinding
    /**
     * Holds playback, background-toggle and alignment state plus the font and animation data
     * streams that initObservers listens to.
     */
    val captionVM: CaptionVM by viewModels()
    /**
     * Receives the resistance value reported by drag gestures and hides its bar when a drag stops.
     */
    private val captionResistanceVM: CaptionResistanceVM by viewModels()

    /**
     * Running key for captionMap; it is incremented after each insert and never lowered, so keys
     * are not reused after a caption is deleted.
     */
    var captionIndex = 0
    var captionsAdapter: CaptionsAdapter? = null
    /**
     * Keyed by captionIndex; gets existing captions in timeline order and each new caption as it
     * is added.
     */
    val captionMap: HashMap<Int, NvsTimelineCaption> = HashMap()
    /**
     * Set only while a zoom button is handled, so horizontalScrollChanged ignores the scroll
     * events that the relayout causes instead of seeking and rewriting the time text.
     */
    var isFromZoom = false
    /**
     * Becomes true on the first style click and nothing here resets it; until then the bgToggle
     * observer does not restyle, so the setBgToggle call in onCaptionItemClick cannot recolor a
     * caption before any style action.
     */
    var isStyleClicked = false
    /**
     * Selected caption; several paths check isInitialized first, the others assume a caption has
     * already been selected or created.
     */
    lateinit var curCaption: NvsTimelineCaption
    lateinit var curTimeline: NvsTimeline
    /**
     * Captions on screen in list order; a caption's position here is the index into the state,
     * font and data lists.
     */
    var captionArray = ArrayList<NvsTimelineCaption>()
    /**
     * Captions present when the screen opened; onBackPressed keeps only these on the timeline and
     * drops the rest.
     */
    var backupCaptionArray = ArrayList<NvsTimelineCaption>()
    /**
     * Font name per caption; for existing captions it is the font file name without folder or
     * extension.
     */
    var captionFontArray = ArrayList<String>()
    /**
     * Replaced in onCreate by a clone from TimelineData before the adapter is built, and the
     * adapter receives this same list object, so in-place edits show after a notify call.
     */
    var captionDataListClone = ArrayList<CaptionInfo>()
    /**
     * Copy of the clone's entries taken in onCreate; written back to TimelineData when the user
     * leaves with back instead of Done.
     */
    var backupCloneData = ArrayList<CaptionInfo>()
    /**
     * Background state per caption, using the same values as bgToggle (0, 1, 2); new captions
     * start at 0, existing ones come from the intent extra.
     */
    var captionStateArray = ArrayList<Int>()

    // Caption Font: Variables
    var selectedFontInfo: FontInfo? = null
    /**
     * Latest font records from captionVM; read through the font property.
     */
    var fontData: List<FontInfo> = emptyList()

    /**
     * Latest animation records from captionVM; read through the captionAnimations property.
     */
    var animationData: List<CaptionAnimationInfo> = emptyList()

    // CaptionGap
    val timeGap = 4000000

    // CaptionColor
    var selectedColorString: String = "#ffffffff"
    /**
     * Background color in the same form; the default has every channel at zero, so it is fully
     * transparent.
     */
    var backgroundColorString: String = "#00000000"
    var fontSelected: String = "Roboto"
    var colorInitialPosition: Int = 0
    var fontInitialPosition: Int = 0

    //  Caption Animation: Variables
    var selectedInAnim: Int = 0
    /**
     * Stored with the in-list size added, matching a list that holds the in items followed by the
     * out items.
     */
    var selectedOutAnim: Int = 0

    //  Caption Background: Variables
    var defaultOpacity = 1.0f
    /**
     * Corner radius used when the selected font gives no radius of its own.
     */
    var defaultBackgroundradius = 10.0f

    // Caption Font: Logic Variables
    var hasMadeChanges: Boolean = false

    //    Caption Animation: logic Variables
    private val mAssetManager: NvAssetManager? by lazy { NvAssetManager.sharedInstance() }
    /**
     * Used as the asset-manager type for in animations and to pick in/out branches;
     * installCaptionPackage maps it to package type 11.
     */
    val CAPTION_IN_ANIMATION = 21
    /**
     * Out-animation counterpart of CAPTION_IN_ANIMATION; installCaptionPackage maps it to package
     * type 12.
     */
    val CAPTION_OUT_ANIMATION = 22
    /**
     * Filled by initAnimationList with installed in animations; after initializeAllAnims its index
     * 0 is a "None" item.
     */
    val captionInAnimationList: MutableList<AssetItem> = ArrayList()
    /**
     * Out-animation list; it shares the same "None" item instance at index 0 with the in list.
     */
    val captionOutAnimationList: MutableList<AssetItem> = ArrayList()

    //    Caption Background: Logic Variables
    private val creationUtils: CreationUtils by lazy { CreationUtils() }
    /**
     * Background styles for image-background fonts, rebuilt by initCaptionStyleList with a "none"
     * item at index 0; applyCustomBackgroundOnCaption searches it by asset uuid.
     */
    private var mTotalCaptionStyleList: ArrayList<AssetItem> = ArrayList()

    /**
     * Created in onCreate; runs the playback polling runnable.
     */
    lateinit var handler: Handler
    /**
     * Each run reads the play position and calls updatePosition, which posts this runnable again
     * after 100 ms while playing, so one post starts a polling loop that lasts until
     * removeCallbacks is called.
     */
    var runnable = Runnable {
        updatePosition(mStreamingContext.getTimelineCurrentPosition(curTimeline))
    }

    /**
     * Runs on every font emission: starts a fresh style list, scans local assets of type 18, then
     * builds the list; it reads font, so fontData has to be assigned before this is called.
     */
    private fun InitialiseCaptionCustomBackground() {
        mTotalCaptionStyleList = ArrayList()
        if (mAssetManager != null) {
            mAssetManager!!.searchLocalAssets(18)
        }
        initCaptionStyleList()
    }

    /**
     * Sends the analytics event for Done; item_type is 1 when at least one caption is on screen,
     * create_count is the number on screen, and the other values come from the helper checks
     * below.
     */
    private fun addTextEvents() {
        val isTextAdded = captionArray.isNotEmpty()

        val textAddedParams = Bundle().apply {
            putString(AnalyticsKey.item_name.name, "apply_text")
            putString(AnalyticsKey.current_page_name.name, "vlog_modification_addtext")
            putInt(AnalyticsKey.item_type.name, if (isTextAdded) 1 else 0)
            putInt(AnalyticsKey.create_count.name, captionArray.size)
            putBoolean(AnalyticsKey.modify_text_bg.name, isTextBgModified())
            putBoolean(AnalyticsKey.text_animate.name, isTextAnimationApplied())
            putString(AnalyticsKey.modify_text.name, modifyTextFeaturesUsed())
        }

        AnalyticsLogger3.launchEvent(
            AnalyticsEvent.ITEM_CLICK,
            textAddedParams,
            ClickTrigger.manual
        )
    }

    /**
     * Puts an image background on curCaption. Any combined animation is removed and the fill made
     * transparent first, so only the renderer draws the background. bgToggle picks the source: 0
     * none, 1 the font's light background, 2 its dark background, and any other value gives "",
     * which is skipped. With no matching asset the caption is left transparent and without a
     * renderer.
     */
    private fun applyCustomBackgroundOnCaption() {
        removeAnyCaptionAnimation(curCaption)
        makeCaptionTransparent(curCaption)
        val bgToggleValue = captionVM.bgToggle.value
        val mAssetPath: String? = when (bgToggleValue) {
            0 -> null
            1 -> selectedFontInfo?.lightBackground
            2 -> selectedFontInfo?.darkBackground
            else -> ""
        }

        // The asset uuid is the file name without folder and extension, e.g.
        // ".../styles/abc123.zip" becomes "abc123.zip" and then "abc123"; the file name needs a
        // dot for the second substring call to work.
        var asset: NvAsset? = null
        if (!mAssetPath.isNullOrEmpty()) {
            val mAsset = mAssetPath.substring(
                mAssetPath.lastIndexOf('/') + 1,
                mAssetPath.length
            )
            val assetUUID = mAsset.substring(0, mAsset.lastIndexOf('.'))
            // Every item is checked, so if several share the uuid the last one wins.
            for (item in mTotalCaptionStyleList) {
                if (item.getAsset().uuid == assetUUID) {
                    asset = item.getAsset()
                }
            }
        }
        if (asset != null) {
            // applying by asset uuid
            asset.isReserved = true
            curCaption.applyModularCaptionRenderer(asset.uuid)
        }
    }

    /**
     * Changes only the alpha of the current background color and keeps its red, green and blue,
     * e.g. opacity 1.0 on a half-transparent red gives opaque red. It does nothing when the
     * caption has no background color, and it copies both colors into the data list when the
     * caption is listed.
     */
    private fun applyOpacityToCurrentCaption(givenOpacity: Float) { // givenOpacity: between 0 and 1
        if (curCaption.backgroundColor != null) {
            val backgroundColor = curCaption.backgroundColor
            backgroundColor.a = givenOpacity
            curCaption.backgroundColor = backgroundColor
            // Guards against a caption missing from captionArray (index -1) or a data list shorter
            // than captionArray.
            if (captionArray.indexOf(curCaption) >= 0 && captionArray.indexOf(curCaption) < captionDataListClone.size) {
                captionDataListClone[captionArray.indexOf(curCaption)].captionBGColor =
                    curCaption.backgroundColor
                captionDataListClone[captionArray.indexOf(curCaption)].captionTextColor =
                    curCaption.textColor
            }
        }
    }

    /**
     * Restyles curCaption from selectedColorString, backgroundColorString and bgToggle.
     * Image-background fonts keep the foreground as text color; state 2 always reapplies the
     * renderer, and other states apply it only for state 1 with a background string. Plain fonts
     * drop any renderer; state 2 inverts the colors (text gets the background string, fill gets
     * the foreground), state 1 fills with the background string, and state 0 changes only the text
     * color. The unguarded data-list writes require curCaption to be in captionArray with a
     * matching data entry.
     */
    private fun applyUpdatedColorsOnCurrentCaption() {
        if (selectedFontInfo != null && selectedFontInfo!!.background_type == 1) {
            when (captionVM.bgToggle.value) {
                2 -> {
                    curCaption.textColor = ColorUtil.colorStringtoNvsColor(
                        selectedColorString
                    )
                    captionDataListClone[captionArray.indexOf(curCaption)].captionColor =
                        selectedColorString
                    applyCustomBackgroundOnCaption()
                }
                else -> {
                    curCaption.textColor = ColorUtil.colorStringtoNvsColor(
                        selectedColorString
                    )
                    captionDataListClone[captionArray.indexOf(curCaption)].captionColor =
                        selectedColorString
                    if (captionVM.bgToggle.value == 1 && backgroundColorString.isNotEmpty()) {
                        applyCustomBackgroundOnCaption()
                    }
                }
            }
            // Padding ratio 0.4 is used at every place in this class that creates or restyles a
            // caption.
            curCaption.boundaryPaddingRatio = 0.4f
        } else {
            removeCaptionCustomBackground(curCaption)
            when (captionVM.bgToggle.value) {
                2 -> {
                    curCaption.textColor = ColorUtil.colorStringtoNvsColor(
                        backgroundColorString
                    )
                    captionDataListClone[captionArray.indexOf(curCaption)].captionColor =
                        backgroundColorString
                    if (selectedColorString.isNotEmpty()) {
                        curCaption.backgroundColor = ColorUtil.colorStringtoNvsColor(
                            selectedColorString
                        )
                        applyOpacityToCurrentCaption(defaultOpacity)
                    }
                }
                else -> {
                    curCaption.textColor = ColorUtil.colorStringtoNvsColor(
                        selectedColorString
                    )
                    captionDataListClone[captionArray.indexOf(curCaption)].captionColor =
                        selectedColorString
                    if (captionVM.bgToggle.value == 1 && backgroundColorString.isNotEmpty()) {
                        curCaption.backgroundColor = ColorUtil.colorStringtoNvsColor(
                            backgroundColorString
                        )
                        applyOpacityToCurrentCaption(defaultOpacity)
                    }
                }
            }
            curCaption.boundaryPaddingRatio = 0.4f
        }
        // Copies the final colors after whichever branch ran, because the renderer path may also
        // have changed the fill.
        captionDataListClone[captionArray.indexOf(curCaption)].captionBGColor = curCaption.backgroundColor
        captionDataListClone[captionArray.indexOf(curCaption)].captionTextColor = curCaption.textColor
        captionsAdapter?.notifyDataSetChanged()
        // Seeking to the current position again makes the preview redraw the frame with the new
        // style.
        mStreamingContext.seekTimeline(
            curTimeline,
            mStreamingContext.getTimelineCurrentPosition(curTimeline),
            0,
            2
        )
    }

    /**
     * Hides the soft keyboard using the decor view's window token; called after the text fragment
     * is popped.
     */
    private fun closeKeyboard() {
        val imm = getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    /**
     * Shows the timeline in the live window, seeks to the start, builds the thumbnail strip, sets
     * the time text to 0 and the fill mode; the timeline must be connected before the seek so the
     * first frame appears there.
     */
    private fun connectTimelineWithStreamingContext() {

        if (mStreamingContext == null && !this::curTimeline.isInitialized) {
            return
        }
        mStreamingContext.connectTimelineWithLiveWindow(curTimeline, captionBinding.liveWindow)
        mStreamingContext.seekTimeline(curTimeline, 0, 0, 0)
        initVideoFrameView(curTimeline)
        setTimeSpanText(0)
        captionBinding.liveWindow.fillMode = 1
    }

    /**
     * Builds the in or out animation descriptions. With database records it keeps those whose type
     * is exactly "In" or "Out" (case-sensitive) and takes the file name from the link. Otherwise
     * it reads the bundled info.json for that direction. Database entries get an empty Chinese
     * name and empty image name.
     */
    private fun createAnimationDataList(animationType: Int): List<CaptionAnimationData> {

        val animationData: MutableList<CaptionAnimationData> = ArrayList()
        if (captionAnimations.isNotEmpty()) {
            for (animationInfo in captionAnimations) {
                if (animationType == CAPTION_IN_ANIMATION) {
                    if (animationInfo.type.contentEquals("In")) {
                        val name_Zh = ""
                        val name = animationInfo.name
                        val fxFile = animationInfo.link.substring(
                            animationInfo.link.lastIndexOf('/') + 1,
                            animationInfo.link.length
                        )
                        val fxPackageId = animationInfo.UUID
                        val imageName = ""
                        val gifUri = animationInfo.thumbnailURL
                        // Duration is scaled by 1,000,000, e.g. 0.5 becomes 500000.
                        val defaultDuration = (animationInfo.defaultDuration * 1000000).toLong()
                        animationData.add(
                            CaptionAnimationData(
                                name_Zh,
                                name,
                                fxFile,
                                fxPackageId,
                                imageName,
                                gifUri,
                                defaultDuration
                            )
                        )
                    }
                } else if (animationType == CAPTION_OUT_ANIMATION) {
                    if (animationInfo.type.contentEquals("Out")) {
                        val name_Zh = ""
                        val name = animationInfo.name
                        val fxFile = animationInfo.link.substring(
                            animationInfo.link.lastIndexOf('/') + 1,
                            animationInfo.link.length
                        )
                        val fxPackageId = animationInfo.UUID
                        val imageName = ""
                        val gifUri = animationInfo.thumbnailURL
                        val defaultDuration = (animationInfo.defaultDuration * 1000000).toLong()
                        animationData.add(
                            CaptionAnimationData(
                                name_Zh,
                                name,
                                fxFile,
                                fxPackageId,
                                imageName,
                                gifUri,
                                defaultDuration
                            )
                        )
                    }
                }
            }
        } else {
            // Any type other than the two constants gives an empty path for the bundled read.
            val mJsonFileUri = if (animationType == CAPTION_IN_ANIMATION) {
                "captionanimation/in/info.json"
            } else if (animationType == CAPTION_OUT_ANIMATION) {
                "captionanimation/out/info.json"
            } else {
                ""
            }
            // Bundled entries are built without a duration argument, unlike the database entries
            // above.
            val fxList = ParseJsonFile.readBundleFxJsonFile(this, mJsonFileUri)
            if (fxList != null) {
                for (file in fxList) {
                    // item data
                    val name_Zh = file.name_Zh
                    val name = file.name
                    val fxFile = file.fxFileName
                    val fxPackageId = file.fxPackageId
                    val animationCoverUrl = file.imageName
                    val gifPath = file.gifName
                    animationData.add(
                        CaptionAnimationData(
                            name_Zh,
                            name,
                            fxFile,
                            fxPackageId,
                            animationCoverUrl,
                            gifPath
                        )
                    )
                }
            }
        }
        return animationData
    }

    /**
     * Makes one background entry for each font that has a light background, holding its file name
     * with and without extension, e.g. ".../bg/light_01.zip" gives "light_01.zip" and "light_01";
     * name and uuid are left empty and dark backgrounds are not read here.
     */
    private fun createCustomBGDataList(): List<CustomBackgroundData> {
        val mCustomBGData: MutableList<CustomBackgroundData> = ArrayList()
        if (font.isNotEmpty()) {
            for (fontInfo in font) {
                if (!fontInfo.lightBackground.isNullOrEmpty()) {
                    val lightBackground = fontInfo.lightBackground
                        ?.substring(
                            fontInfo.lightBackground!!
                                .lastIndexOf('/') + 1,
                            fontInfo.lightBackground!!.length
                        )
                    val lightBackgroundWithoutFormat = lightBackground
                        ?.substring(0, lightBackground.lastIndexOf('.'))
                    val fitRatioType = fontInfo.lightBackground
                        ?.substring(
                            fontInfo.lightBackground!!
                                .lastIndexOf('/') + 1,
                            fontInfo.lightBackground!!.length
                        )
                    val name: String = ""
                    val asset_uuid: String = ""
                    mCustomBGData.add(
                        CustomBackgroundData(
                            name,
                            asset_uuid,
                            fitRatioType,
                            lightBackgroundWithoutFormat,
                            "",
                            null
                        )
                    )
                }
            }
        }
        return mCustomBGData
    }

    /**
     * Removes curCaption from the timeline first, then from all four lists when the index fits
     * each of them. If captions remain, the first one is selected; otherwise the strip, rectangle
     * and play position are reset and the empty-state hint is shown.
     */
    private fun deleteCurrentCaption() {

        val curCaptionIndex = captionArray.indexOf(curCaption)

        curTimeline.removeCaption(curCaption)

        if (curCaptionIndex < captionArray.size && curCaptionIndex < captionFontArray.size
            && curCaptionIndex < captionStateArray.size && curCaptionIndex < captionDataListClone.size
        ) {
            captionArray.removeAt(curCaptionIndex)
            captionStateArray.removeAt(curCaptionIndex)
            captionFontArray.removeAt(curCaptionIndex)
            captionDataListClone.removeAt(curCaptionIndex)
            captionsAdapter?.notifyDataSetChanged()
        }

        if (captionArray.size > 0) {
            // Row 0 is marked selected and redrawn, then onCaptionItemClick(0) makes the first
            // caption current and scrolls the strip to it.
            captionsAdapter?.selectClip = 0
            captionsAdapter?.notifyItemChanged(captionsAdapter?.selectClip!!)
            onCaptionItemClick(0)
            captionVM.setIsNoCaptionsAdded(false)
        } else {
            // With nothing left, the strip loses its ranges, scrolls to the start and the timeline
            // is sought to 0.
            captionBinding.sqView.clearAllAreas()
            captionBinding.sqView.sqView!!.smoothScrollTo(0, 0)
            setDrawRectVisible(View.GONE)
            mStreamingContext.seekTimeline(
                curTimeline,
                0,
                0,
                2
            )
            captionBinding.textInputETCaptionPreview.visibility = View.VISIBLE
            captionBinding.dimBackground.visibility = View.VISIBLE
            captionVM.setIsNoCaptionsAdded(true)
        }
    }

    /**
     * With database animation records it prefers a file of that name in the app's external
     * CaptionAnimation folder; otherwise, or when the file is absent, it returns the bundled
     * "assets:/captionanimation/in/" or ".../out/" path. If the external files dir is null the
     * built path begins with "null", the exists check fails and the bundled path is used.
     */
    private fun getAnimationAssetPackageFilePath(animationType: Int, asset: NvAsset): String {

        if (captionAnimations.isNotEmpty()) {
            var animationDirectory =
                this.getExternalFilesDir(null)?.absolutePath + "/Selravo/Asset/CaptionAnimation/"

            animationDirectory += asset.fxFileName
            val animationFile = File(animationDirectory)
            if (animationFile.exists()) {
                return animationDirectory
            } else {
                return if (animationType == CAPTION_IN_ANIMATION) {
                    "assets:/captionanimation/in/" + asset.fxFileName
                } else {
                    "assets:/captionanimation/out/" + asset.fxFileName
                }
            }
        } else {
            return if (animationType == CAPTION_IN_ANIMATION) {
                "assets:/captionanimation/in/" + asset.fxFileName
            } else {
                "assets:/captionanimation/out/" + asset.fxFileName
            }
        }
    }

    /**
     * Maps each canonical vertex to live window view coordinates, keeping the count and order so
     * the drawn rectangle matches the caption's corners.
     */
    private fun getAssetViewVerticesList(srcVertices: List<PointF>): List<PointF> {
        val dstVertices: MutableList<PointF> = ArrayList()
        val vertexCount = srcVertices.size
        for (i in 0 until vertexCount) {
            val pointF = captionBinding.liveWindow.mapCanonicalToView(srcVertices[i])
            dstVertices.add(pointF)
        }
        return dstVertices
    }

    /**
     * Returns one more than the highest zValue on the timeline, starting from 0, so a new caption
     * is drawn above the rest, e.g. values 1 and 3 give 4 and an empty timeline gives 1; the local
     * name hides the curCaption field.
     */
    private fun getCurCaptionZVal(): Float {
        var curCaption = curTimeline.firstCaption
        var zVal = 0f
        while (curCaption != null) {
            if (curCaption.zValue > zVal) {
                zVal = curCaption.zValue
            }
            curCaption = curTimeline.getNextCaption(curCaption)
        }
        zVal++
        return zVal
    }

    /**
     * Hides the three guide margins that drag gestures show.
     */
    private fun hideAllMargins() {
        captionBinding.optionsMarginView.visibility = View.GONE
        captionBinding.configMarginView.visibility = View.GONE
        captionBinding.profileMarginView.visibility = View.GONE
    }

    /**
     * Builds the in or out animation list. Usable assets of the type are matched to the
     * description list by uuid == fxPackageId and get name (Chinese when the locale is zh), GIF
     * when not blank, cover, file name and duration. Each asset with a uuid is then installed and,
     * on success, wrapped as a mode-2 AssetItem and added to the in or out list.
     */
    private fun initAnimationList(animationType: Int) {
        fun getAssetsDataList(captionAnimationType: Int): ArrayList<NvAsset>? {
            return mAssetManager?.getUsableAssets(captionAnimationType, NvAsset.AspectRatio_All, 0)
        }

        val allAssets = getAssetsDataList(animationType)
        val animationDataList = createAnimationDataList(animationType)
        for (animationData in animationDataList) {
            if (allAssets != null) {
                for (asset in allAssets) {
                    if (asset != null && !TextUtils.isEmpty(asset.uuid)) {
                        if (asset.uuid == animationData.fxPackageId) {
                            if (isZh(this)) {
                                asset.name = animationData.name_Zh
                            } else {
                                asset.name = animationData.name
                            }
                            if (!animationData.gifName.isNullOrBlank()) {
                                asset.previewGifUri = animationData.gifName
                            }
                            asset.coverUrl = animationData.imageName
                            asset.fxFileName = animationData.fxFileName
                            asset.animationDuration = animationData.defaultDuration
                        }
                    }
                }
            }
        }
        TimelineData.instance().makeRatio
        if (allAssets != null) {
            for (asset in allAssets) {
                if (asset != null && !TextUtils.isEmpty(asset.uuid)) {
                    // Assets without description data take their file name from their local
                    // directory path.
                    if (asset.fxFileName == null) {
                        asset.fxFileName = PathNameUtil.getPathNameWithSuffix(asset.localDirPath)
                    }
                    // A package path is derived only when the asset has no local directory.
                    var assetPackageFilePath = asset.localDirPath
                    if (TextUtils.isEmpty(assetPackageFilePath)) {
                        assetPackageFilePath =
                            getAnimationAssetPackageFilePath(animationType, asset)
                    }
                    // The install call writes the package uuid into this builder.
                    val packageUuid = java.lang.StringBuilder()
                    val installResult =
                        installCaptionPackage(assetPackageFilePath, packageUuid, animationType)
                    // Assets whose package fails to install are left out of both lists.
                    if (!installResult) {
                        continue
                    }
                    val item = AssetItem()
                    item.setAsset(asset)
                    item.setAssetMode(2)
                    if (animationType == CAPTION_IN_ANIMATION) {
                        captionInAnimationList.add(item)
                    } else {
                        captionOutAnimationList.add(item)
                    }
                }
            }
        }
    }

    /**
     * Rebuilds mTotalCaptionStyleList from type-18 assets. Reserved assets whose uuid matches a
     * background entry get its name and aspect ratio, with 0 when none. Assets are kept when their
     * aspectRatio shares a bit with the timeline's makeRatio, e.g. 6 and 2 give 2, so kept, while
     * 0 never matches. A mode-1 "none" item is then inserted at index 0.
     */
    private fun initCaptionStyleList() {
        mTotalCaptionStyleList.clear()
        val allAssets = getAssetsDataList(18)
        val customBGData = createCustomBGDataList()
        if (customBGData.isNotEmpty()) {
            for (captionBGData in customBGData) {
                for (asset in allAssets) {
                    if (asset != null && !TextUtils.isEmpty(asset.uuid) && asset.isReserved) {
                        if (asset.uuid == captionBGData.fxPackageId) {
                            asset.name = captionBGData.name
                            asset.aspectRatio = captionBGData.fitRatio ?: 0
                        }
                    }
                }
            }
        }
        val timelineData = TimelineData.instance()
        val makeRatio = timelineData.makeRatio
        for (asset in allAssets) {
            if (asset != null && !TextUtils.isEmpty(asset.uuid) &&
                asset.aspectRatio and makeRatio != 0
            ) {
                val item = AssetItem()
                item.setAsset(asset)
                item.setAssetMode(2)
                mTotalCaptionStyleList.add(item)
            }
        }
        val item = AssetItem()
        val styleNone = NvAsset()
        styleNone.name = getString(R.string.makeup_null)
        item.setImageRes(R.drawable.captionstyle_no)
        item.setAssetMode(1)
        item.setAsset(styleNone)
        mTotalCaptionStyleList.add(0, item)
    }

    /**
     * Builds the horizontal caption list on captionDataListClone itself; a tap selects through
     * onCaptionItemClick and the delete button removes curCaption.
     */
    private fun initClipRecyclerView() {
        val captionInfos = captionDataListClone
        captionsAdapter = CaptionsAdapter(this, captionInfos, captionBinding.tooltipView)
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        captionBinding.captionRecyclerView.layoutManager = layoutManager
        captionBinding.captionRecyclerView.adapter = captionsAdapter
        captionsAdapter?.setOnItemClickListener(object : CaptionsAdapter.OnItemClickListener {
            override fun onCaptionItemClick(view: View?, position: Int) {
                this@SelravoCaptionActivity.onCaptionItemClick(position)
            }

            override fun onCaptionDeleteClick() {
                this@SelravoCaptionActivity.deleteCurrentCaption()
            }
        })
    }

    /**
     * Loads captions already on the timeline in timeline order into captionArray, the backup list
     * and captionMap. The font name is the file name without extension, e.g.
     * "/fonts/Roboto-Bold.ttf" gives "Roboto-Bold". A path with no dot after its last slash adds
     * no font name, so captionFontArray can end up shorter than captionArray, which later bounds
     * checks allow for. Background states come from the intent extra, and the first caption
     * becomes current.
     */
    private fun initExistingCaptionData() {
        var caption = curTimeline.firstCaption
        while (caption != null) {
            backupCaptionArray.add(caption)
            captionArray.add(caption)
            val fontPathStartIndex = caption.fontFilePath.lastIndexOf('/')
            val fontPathEndIndex = caption.fontFilePath.lastIndexOf('.')
            // Example: "/a/font" has its last '.' at -1 and its last '/' at 2, giving -1 - 3 < 0,
            // so it is skipped; "font.ttf" has no slash, giving 4 - 0 >= 0, so "font" is kept.
            if (fontPathEndIndex - (fontPathStartIndex + 1) >= 0) {
                try {
                    captionFontArray.add(
                        caption.fontFilePath.substring(
                            fontPathStartIndex + 1,
                            fontPathEndIndex
                        )
                    )
                } catch (ex: Exception) {
                    Logger.e(TAG, ex.message)
                }
            }
            captionMap[captionIndex++] = caption
            caption = curTimeline.getNextCaption(caption)
            captionVM.setIsNoCaptionsAdded(false)
        }
        if (intent.hasExtra("captionStateArray")) {
            // When the extra key exists, its list must not be null, because of the !! here.
            captionStateArray.addAll(intent.getIntegerArrayListExtra("captionStateArray")!!)
        }
        if (captionArray.isNotEmpty()) {
            curCaption = curTimeline.firstCaption
            // Shows the first caption's in/out range as the editable area on the strip.
            captionBinding.sqView.addCutView(curCaption.inPoint, curCaption.outPoint)
            captionBinding.textInputETCaptionPreview.visibility = View.GONE
            captionBinding.dimBackground.visibility = View.GONE
        }
    }

    /**
     * Shows the stored full name in the creator field, or "Username" when none is stored.
     */
    private fun initMarginData() {
        val name = AppPreference.getPreference(
            this@SelravoCaptionActivity,
            "KEY_USER_FULLNAME",
            "Username"
        ).toString()
        captionBinding.creatorNameTV.text = name
    }

    /**
     * Wires the view model to the editor. Play state starts or stops the timeline, font and
     * animation data rebuild the asset lists, alignment and background state restyle curCaption,
     * and the animation button and style actions open their dialogs.
     */
    private fun initObservers() {
        captionVM.isPlaying.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Play resumes from the current position with end argument -1.
                if (captionVM.isPlaying.get() == false) {
                    mStreamingContext.stop()
                } else {
                    mStreamingContext.playbackTimeline(
                        curTimeline,
                        mStreamingContext.getTimelineCurrentPosition(curTimeline),
                        -1, 0, true, 0
                    )
                }
            }
        })

        captionVM.fontData.observe(this) {
            fontData = it
            InitialiseCaptionCustomBackground()
        }

        // Both asset searches run before the lists are built from getUsableAssets.
        captionVM.animationData.observe(this) {
            animationData = it
            searchAllAssets()
            initializeAllAnims()
        }

        // Maps LEFT, CENTRE and RIGHT to textAlignment 0, 1 and 2, the same mapping used in
        // onCaptionItemClick and openEditScreen, then redraws the rectangle with sorted vertices
        // and copies the value into the data list.
        captionVM.alignmentObserver.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (this@SelravoCaptionActivity::curCaption.isInitialized) {
                    when (captionVM.alignmentObserver.get()) {
                        ALIGNMENT.LEFT -> curCaption.textAlignment = 0
                        ALIGNMENT.CENTRE -> curCaption.textAlignment = 1
                        ALIGNMENT.RIGHT -> curCaption.textAlignment = 2
                        else -> {}
                    }
                    updateCaptionCoordinate(curCaption, true)
                    captionDataListClone[captionArray.indexOf(curCaption)].textAlignment =
                        curCaption.textAlignment
                }
            }
        })

        captionVM.styleClick.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                isStyleClicked = true
            }
        })

        // Opens the animation dialog with the in list, the caption's stored position and that
        // position offset by the in-list size, the index of the out entry in an in-then-out list.
        captionVM.animBtnClickedObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val captionAnimationBottomSheetDialog = CaptionAnimationBottomSheetDialog.newInstance(
                    captionInAnimationList,
                    captionDataListClone[captionArray.indexOf(curCaption)].animationPosition,
                    captionInAnimationList.size +
                            captionDataListClone[captionArray.indexOf(curCaption)].animationPosition
                )
                captionAnimationBottomSheetDialog.show(
                    supportFragmentManager,
                    CaptionAnimationBottomSheetDialog.FRAGMENT_TAG
                )
            }
        })

        // Restyles only after a style click; see isStyleClicked.
        captionVM.bgToggle.observe(this) {
            if (isStyleClicked) {
                updateCurrentCaptionAsPerBGState()
            }
        }

        // Opens the style dialog for FONT or COLOR and highlights the matching icon; any other
        // action opens the color type with no highlight. The dialog opens only when a caption is
        // selected and has a font name at its index.
        captionVM.fragmentClickActions.observe(this) {
            if (this::curCaption.isInitialized && !captionArray.isEmpty()) {
                val type = when (it) {
                    ThumbnailTextClickAction.FONT -> {
                        captionBinding.imgFontCaption.background = ContextCompat.getDrawable(this, R.drawable.ic_caption_selected_icon_gradient)
                        CaptionBottomSheetType.TYPE_FONT
                    }
                    ThumbnailTextClickAction.COLOR -> {
                        captionBinding.imgColorCaption.background = ContextCompat.getDrawable(this, R.drawable.ic_caption_selected_icon_gradient)
                        CaptionBottomSheetType.TYPE_COLOR
                    }
                    else -> CaptionBottomSheetType.TYPE_COLOR
                }
                if (!captionFontArray.isEmpty() && captionArray.indexOf(curCaption) < captionFontArray.size
                    ) {

                    val bundle = CaptionStyleBottomSheetDialog.newInstance(
                        curCaption.textColor,
                        captionFontArray[captionArray.indexOf(curCaption)],
                        false,
                        type
                    )
                    bundle.show(
                        supportFragmentManager,
                        "captionStyleBottomSheetDialog"
                    )

                }
            }
        }
    }

    /**
     * Routes gestures on the caption rectangle and handle changes on the strip to curCaption. Each
     * gesture changes the SDK caption, redraws the rectangle, seeks again so the preview updates,
     * and copies the changed values into the data list.
     */
    private fun initTouchListener() {
        captionBinding.captionRect.setOnTouchListener(object :
            CaptionTouchListener.CaptionTouchListenerInterface {
            @SuppressLint("MissingPermission")
            override fun onDrag(
                fromPosition: PointF?, toPosition: PointF, marginDirection: MarginDirection,
                captionTranslationResistance: CaptionTranslationResistance
            ) {
                if (!this@SelravoCaptionActivity::curCaption.isInitialized) return

                // The drag offset is measured in canonical coordinates, e.g. points mapping to
                // (100,200) and (110,190) move the caption by (10,-10).
                val fromPointCovert = captionBinding.liveWindow.mapViewToCanonical(fromPosition)
                val toPointCovert = captionBinding.liveWindow.mapViewToCanonical(toPosition)
                val translation = PointF(
                    toPointCovert.x - fromPointCovert.x,
                    toPointCovert.y - fromPointCovert.y
                )

                curCaption.translateCaption(translation)

                // The resistance VM gets the drag's resistance plus a callback that redraws the
                // rectangle around curCaption.
                captionResistanceVM.setCaptionTranslationResistance(captionTranslationResistance, {
                    updateCaptionCoordinate(this@SelravoCaptionActivity.curCaption, false)
                })

                updateCaptionCoordinate(curCaption, false)
                mStreamingContext.seekTimeline(
                    curTimeline,
                    mStreamingContext.getTimelineCurrentPosition(curTimeline),
                    0,
                    2
                )
                // Reselects the dragged caption so the strip shows and scrolls to its range.
                onCaptionItemClick(captionArray.indexOf(curCaption))
                captionVM.setIsCurrentlyDragging(true)

                captionDataListClone[captionArray.indexOf(curCaption)].translation =
                    curCaption.captionTranslation

                // TOP shows only the config margin; BOTTOM shows the options and profile margins.
                when (marginDirection) {
                    MarginDirection.NONE -> hideAllMargins()
                    MarginDirection.TOP -> showTopMargins()
                    MarginDirection.BOTTOM -> showBottomMargins()
                    else -> {}
                }
            }

            override fun onScale(scaleValue: Float, centerPoint: PointF?) {
                if (captionArray.isEmpty()) {
                    return
                }

                // Scales around the gesture centre mapped to canonical space, then stores the
                // scale factors and re-reads the translation together.
                val pivotPointCanonical =
                    captionBinding.liveWindow.mapViewToCanonical(centerPoint)
                curCaption.scaleCaption(scaleValue, pivotPointCanonical)
                updateCaptionCoordinate(curCaption, false)
                captionDataListClone[captionArray.indexOf(curCaption)].setScaleFactorX(
                    curCaption.scaleX
                )
                captionDataListClone[captionArray.indexOf(curCaption)].setScaleFactorY(
                    curCaption.scaleY
                )
                captionDataListClone[captionArray.indexOf(curCaption)].translation =
                    curCaption.captionTranslation
                mStreamingContext.seekTimeline(
                    curTimeline,
                    mStreamingContext.getTimelineCurrentPosition(curTimeline),
                    2,
                    2
                )
            }

            // Rotates curCaption and stores its rotation and translation in the data list.
            override fun onRotate(angleValue: Float) {
                if (captionArray.isEmpty()) return
                val selectedCaption = curCaption
                selectedCaption.rotateCaption(angleValue)
                updateCaptionCoordinate(selectedCaption, false)
                mStreamingContext.seekTimeline(
                    curTimeline,
                    mStreamingContext.getTimelineCurrentPosition(curTimeline),
                    2,
                    2
                )

                captionDataListClone[captionArray.indexOf(selectedCaption)].rotation =
                    selectedCaption.rotationZ
                captionDataListClone[captionArray.indexOf(selectedCaption)].translation =
                    selectedCaption.captionTranslation
            }

            // Ends drag mode and hides the margins and the resistance bar.
            override fun onStopDrag(centerPoint: PointF) {
                captionVM.setIsCurrentlyDragging(false)
                hideAllMargins()
                captionResistanceVM.hideAnyCaptionTranslationResistanceBarIfVisible()
            }

            // Selects the caption whose polygon contains the touch and whose range holds the play
            // position, as a half-open range: with in 0 and out 4000000, position 4000000 is a
            // miss. Every caption is tested, so when several overlap the last hit in list order
            // ends up current.
            override fun onTouchDown(point: PointF) {
                for ((j, caption) in captionArray.withIndex()) {
                    val boundingPoints: List<PointF>? =
                        captionArray[j].boundingRectangleVertices
                    if (boundingPoints != null) {
                        val boundingPointsAfterConvert = getAssetViewVerticesList(boundingPoints)
                        val clickIsInside = captionBinding.captionRect.clickPointIsInnerDrawRect(
                            boundingPointsAfterConvert,
                            point.x.toInt(),
                            point.y.toInt()
                        )
                        val isCurrentCaptionByPosition = mStreamingContext
                            .getTimelineCurrentPosition(curTimeline) >= captionArray[j]
                            .getInPoint() && mStreamingContext
                            .getTimelineCurrentPosition(curTimeline) < captionArray[j].getOutPoint()
                        if (clickIsInside && isCurrentCaptionByPosition) {
                            captionBinding.captionRect.setDrawRect(
                                boundingPointsAfterConvert,
                                0
                            )
                            curCaption = captionArray[j]
                            captionsAdapter?.selectClip = captionArray.indexOf(curCaption)
                            captionsAdapter?.notifyDataSetChanged()
                            onCaptionItemClick(j)
                        }
                    }
                }
            }

            // Same hit test but the out point counts as inside. Each hit opens AddTextFragment
            // filled with that caption's text, colors, alignment and, when its index exists in
            // both lists, its font and state; a tap that hits nothing opens an empty add fragment
            // and logs the plus-text event.
            override fun openEditScreen(point: PointF) {
                var isNotSelectAnyClip = true
                for ((j) in captionArray.withIndex()) {
                    val boundingPoints: List<PointF> = captionArray[j].boundingRectangleVertices
                    val boundingPointsAfterConvert =
                        getAssetViewVerticesList(boundingPoints)
                    val clickIsInside = captionBinding.captionRect.clickPointIsInnerDrawRect(
                        boundingPointsAfterConvert,
                        point.x.toInt(),
                        point.y.toInt()
                    )
                    val isCurrentCaptionByPosition = mStreamingContext.getTimelineCurrentPosition(curTimeline) >=
                            captionArray[j].getInPoint() && mStreamingContext
                            .getTimelineCurrentPosition(curTimeline) <= captionArray[j].getOutPoint()
                    if (clickIsInside && isCurrentCaptionByPosition) {
                        captionBinding.captionRect.setDrawRect(
                            boundingPointsAfterConvert,
                            0
                        )
                        curCaption = captionArray[j]
                        mStreamingContext.seekTimeline(
                            curTimeline,
                            mStreamingContext.getTimelineCurrentPosition(curTimeline),
                            0,
                            2
                        )
                        // Alignment values other than 0, 1 and 2 fall back to CENTRE.
                        var alignment: ALIGNMENT? = ALIGNMENT.CENTRE
                        when (curCaption.textAlignment) {
                            0 -> alignment = ALIGNMENT.LEFT
                            1 -> alignment = ALIGNMENT.CENTRE
                            2 -> alignment = ALIGNMENT.RIGHT
                        }
                        if (j < captionFontArray.size && j < captionStateArray.size) {
                            openAddTextFragment(curCaption.text,
                                curCaption.textColor,
                                curCaption.backgroundColor,
                                alignment,
                                captionFontArray[j],
                                true,
                                captionStateArray[j]
                            )
                        } else {
                            openAddTextFragment(curCaption.text,
                                curCaption.textColor,
                                curCaption.backgroundColor,
                                alignment,
                                null,
                                true,
                                -1
                            )
                        }
                        isNotSelectAnyClip = false
                    }
                }
                if (isNotSelectAnyClip) {
                    openAddTextFragment(null, null, null, null, null, false, -1)
                    plusTextClickedEvents()
                }
            }

            override fun onCaptionDelete() {
                deleteCurrentCaption()
            }
        })
        // The left handle sets the in point and the right handle sets the out point. The data
        // entry is found by the caption's z value cut to Int and compared as a float, and updates
        // are skipped when no entry matches.
        captionBinding.sqView.setOnSeekValueListener(object : CutSqLayout.OnSeekValueListener {
            override fun onLeftValueChange(startTime: Long, type: Int) {
                curCaption.changeInPoint(startTime)
                curCaption.boundaryPaddingRatio = 0.4f
                captionArray[captionArray.indexOf(curCaption)] = curCaption
                var zValue = curCaption.zValue.toInt()
                var index = getCaptionIndex(zValue)
                if (index >= 0) {
                    captionDataListClone[index].inPoint = startTime
                }

                // Scrolls to a point 40000 after the new start, e.g. start 960000 on a 10000000
                // timeline gives 0.1, which is 200 px on a 2000 px strip.
                val relativeX =
                    (startTime + 40000).toFloat() /
                            curTimeline.duration.toFloat()
                captionBinding.sqView.sqView!!.smoothScrollTo(
                    (relativeX * captionBinding.sqView.sqView!!.sequenceWidth).toInt(),
                    0
                )
            }

            override fun onRightValueChange(endTime: Long, type: Int) {
                curCaption.changeOutPoint(endTime)
                curCaption.boundaryPaddingRatio = 0.4f
                captionArray[captionArray.indexOf(curCaption)] = curCaption
                var zValue = curCaption.zValue.toInt()
                var index = getCaptionIndex(zValue)
                if (index >= 0) {
                    captionDataListClone[index].outPoint = endTime
                }

                // Scrolls to the new end, e.g. 5000000 of 10000000 on a 2000 px strip gives 1000
                // px.
                val relativeX = endTime.toFloat() / curTimeline.duration.toFloat()
                captionBinding.sqView.sqView!!.smoothScrollTo(
                    (relativeX * captionBinding.sqView.sqView!!.sequenceWidth).toInt(),
                    0
                )
            }
        })
    }

    /**
     * Feeds the strip one thumbnail description for each clip on video track 0, skipping null
     * clips. Without that track it returns before initialising the strip or adding the scroll
     * listener.
     */
    private fun initVideoFrameView(timeline: NvsTimeline) {
        val description: ArrayList<NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc> =
            ArrayList()
        val videoTrack = timeline.getVideoTrackByIndex(0)
        if (null == videoTrack) {
            return
        }
        val clipCount = videoTrack.clipCount
        for (n in 0 until clipCount) {
            val clip = videoTrack.getClipByIndex(n)
            if (null == clip) {
                continue
            }
            val desc = NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc()
            desc.mediaFilePath = clip.filePath
            desc.trimIn = clip.trimIn
            desc.trimOut = clip.trimOut
            desc.inPoint = clip.inPoint
            desc.outPoint = clip.outPoint
            desc.stillImageHint = false
            description.add(desc)
        }
        // Start and end padding are each half the screen width, e.g. 540 px on a 1080 px screen.
        val screenWidth = ScreenUtils.getScreenWidth(this) / 2
        captionBinding.sqView.sqView?.setStartPadding(screenWidth)
        captionBinding.sqView.sqView?.setEndPadding(screenWidth)
        captionBinding.sqView.initData(curTimeline.duration, description)

        captionBinding.sqView.setHorizontalScrollListener(object : CutSqLayout.HorizontalScrollListener {
            // When not zooming and paused, a scroll seeks to the scrolled time and shows the
            // rectangle only if it falls inside curCaption's half-open range; the time text is
            // updated even while playing.
            override fun horizontalScrollChanged(startX: Long, isMoving: Boolean, endX: Long) {
                if (!isFromZoom) {
                    if (captionVM.isPlaying.get() == false) {
                        mStreamingContext.seekTimeline(
                            curTimeline,
                            startX,
                            0,
                            0
                        )
                        if (captionArray.size > 0) {
                            if (startX >= curCaption.inPoint && startX < curCaption.outPoint) {
                                setDrawRectVisible(View.VISIBLE)
                            } else {
                                setDrawRectVisible(View.GONE)
                            }
                        }
                    }
                    setTimeSpanText(startX)
                }
            }

            // When scrolling stops, playback stops, every message on handler is dropped (which
            // ends polling) and the view model is set to paused.
            override fun horizontalScrollStoped() {
                captionBinding.playPauseButton.setImageResource(R.drawable.ic_play_music)
                mStreamingContext.stop()
                handler.removeCallbacksAndMessages(null)
                captionVM.setPlaybackState(false)
            }
        })
    }

    /**
     * Builds the out list then the in list and puts one shared "None" item at index 0 of both, so
     * index 0 is the same item in each.
     */
    private fun initializeAllAnims() {
        initAnimationList(CAPTION_OUT_ANIMATION)
        initAnimationList(CAPTION_IN_ANIMATION)

        val itemNonePos = AssetItem()
        itemNonePos.setAssetMode(1)
        val assetNonePos = NvAsset()
        assetNonePos.name = "None"
        itemNonePos.setAsset(assetNonePos)
        captionInAnimationList.add(0, itemNonePos)
        captionOutAnimationList.add(0, itemNonePos)
    }

    /**
     * Installs an animation package as type 11 for in or 12 for out. A result of 0 or 2 counts as
     * success and anything else is logged and returns false; a type matching neither constant
     * installs nothing and returns true.
     */
    private fun installCaptionPackage(
        srcPath: String,
        outUuid: java.lang.StringBuilder,
        captionAnimationType: Int
    ): Boolean {
        var animationType: Int
        if (captionAnimationType == CAPTION_IN_ANIMATION) {
            animationType = 11
            val installPackageResult = mStreamingContext.assetPackageManager
                .installAssetPackage(srcPath, null, animationType, true, outUuid)
            if (installPackageResult != 0 && installPackageResult != 2) {
                Logger.e(TAG, "failed to install package = $srcPath")
                return false
            }
        } else if (captionAnimationType == CAPTION_OUT_ANIMATION) {
            animationType = 12
            val installPackageResult = mStreamingContext.assetPackageManager
                .installAssetPackage(srcPath, null, animationType, true, outUuid)
            if (installPackageResult != 0 && installPackageResult != 2) {
                Logger.e(TAG, "failed to install package = $srcPath")
                return false
            }
        }
        return true
    }

    /**
     * True when any caption on screen has an in or out animation package id.
     */
    private fun isTextAnimationApplied(): Boolean {
        return captionArray.any { !TextUtils.isEmpty(it.modularCaptionInAnimationPackageId) ||
                !TextUtils.isEmpty(it.modularCaptionOutAnimationPackageId) }
    }

    private fun isTextBgModified(): Boolean {
        // True if any caption has a background state other than 0
        return captionStateArray.any { it != 0 }
    }

    /**
     * Sets an all-zero background color, then runs the alpha-0 step, which also copies both colors
     * into the data list. That step acts on the field curCaption, so callers pass curCaption.
     */
    private fun makeCaptionTransparent(curCaption: NvsTimelineCaption) {
        val backgroundColor = ColorUtil.colorStringtoNvsColor("#00000000")
        curCaption.backgroundColor = backgroundColor
        applyOpacityToCurrentCaption(0.0f)
    }

    /**
     * Builds a comma list of changed features: a font other than "hkgrotesk_semibold" (any case),
     * a color other than "#ffffffff", or an alignment other than 1. For example, font and
     * alignment changes give "text_font,text_align", color alone gives "text_color," trimmed to
     * "text_color", and no changes give "".
     */
    private fun modifyTextFeaturesUsed(): String {
        var modifyText = StringBuilder()
        if (captionFontArray.any { !it.equals("hkgrotesk_semibold", ignoreCase = true) }) {
            modifyText.append("text_font,")
        }

        if (captionDataListClone.any { it.captionColor != "#ffffffff" }) {
            modifyText.append("text_color,")
        }

        if (captionArray.any { it.textAlignment != 1 }) {
            modifyText.append("text_align")
        }
        if (modifyText.isNotEmpty() && modifyText.last() == ',') {
            modifyText = StringBuilder(modifyText.substring(0, modifyText.length - 1))
        }
        return modifyText.toString()
    }

    /**
     * Makes the caption at position current; positions out of range are ignored. It shows the
     * caption's range on the strip, sets the alignment observer, looks up its font record and
     * reloads both color strings from the caption. It then sets bgToggle to the stored state,
     * redraws the rectangle and seeks again. Without a stored state the color strings keep their
     * old values.
     */
    private fun onCaptionItemClick(position: Int) {
        if (position < captionArray.size && position >= 0) {
            curCaption = captionArray[position]
            captionBinding.sqView.clearAllAreas()
            captionBinding.sqView.addCutView(
                curCaption.inPoint,
                curCaption.outPoint
            )
            // Scrolls to the in point plus 40000, as the left handle does.
            val relativeX = (curCaption.inPoint + 40000).toFloat() /
                    curTimeline.duration.toFloat()
            captionBinding.sqView.sqView!!.smoothScrollTo(
                (relativeX * captionBinding.sqView.sqView!!.sequenceWidth).toInt(), 0
            )
            when (curCaption.textAlignment) {
                0 -> captionVM.alignmentObserver.set(ALIGNMENT.LEFT)
                1 -> captionVM.alignmentObserver.set(ALIGNMENT.CENTRE)
                2 -> captionVM.alignmentObserver.set(ALIGNMENT.RIGHT)
            }

            if (position < captionFontArray.size) {
                val fontName = captionFontArray[position]
                selectedFontInfo = CreationUtils().getSelectedFontInfoByFontName(font, fontName)
            }

            // selectedColorString = Foreground Color, backgroundColorString = Background Color
            if (position < captionStateArray.size) {
                when {
                    // For state 2 on a plain font the colors were inverted when applied, so the
                    // fill is read back as the foreground and the text color as the background.
                    captionStateArray[position] == 2 -> {
                        if (selectedFontInfo != null && selectedFontInfo!!.background_type == 1) {
                            selectedColorString =
                                ColorUtil.nvsColorToHexString(curCaption.textColor)
                            backgroundColorString =
                                ColorUtil.nvsColorToHexString(curCaption.backgroundColor)
                        } else {
                            selectedColorString =
                                ColorUtil.nvsColorToHexString(curCaption.backgroundColor)
                            backgroundColorString =
                                ColorUtil.nvsColorToHexString(curCaption.textColor)
                        }
                    }
                    else -> {
                        selectedColorString =
                            ColorUtil.nvsColorToHexString(curCaption.textColor)
                        backgroundColorString =
                            ColorUtil.nvsColorToHexString(curCaption.backgroundColor)
                    }
                }

                // Force the alpha part of the color strings to opaque
                selectedColorString = selectedColorString.replaceRange(1, 3, "ff")
                // Example: "#80ff0000" becomes "#ffff0000".
                backgroundColorString = backgroundColorString.replaceRange(1, 3, "ff")
                // Setting the toggle fires the bgToggle observer, which restyles only when
                // isStyleClicked is true.
                captionVM.setBgToggle(captionStateArray[position])
            }

            if (position < captionFontArray.size) {
                // Plain-color fonts with a background state on get the default opacity applied
                // again.
                if (selectedFontInfo == null || selectedFontInfo != null && selectedFontInfo!!.background_type != 1) {
                    if (captionVM.bgToggle.value != 0) {
                        applyOpacityToCurrentCaption(defaultOpacity)
                    }
                }
            }
            updateCaptionCoordinate(curCaption, false)
            mStreamingContext.seekTimeline(
                curTimeline,
                mStreamingContext.getTimelineCurrentPosition(curTimeline),
                0,
                2
            )
        }
    }

    /**
     * Opens AddTextFragment unless less than timeGap is left after the play position, e.g.
     * duration 10000000 at position 7000000 leaves 3000000, which shows the toast instead. The
     * fragment replaces thumbnailContainer and goes on the back stack, so onBackPressed pops it
     * before leaving the screen.
     */
    private fun openAddTextFragment(
        captionText: String?,
        foregroundColor: NvsColor?,
        backgroundColor: NvsColor?,
        alignment: ALIGNMENT?,
        fontFilePath: String?,
        fromExisting: Boolean,
        state: Int
    ) {
        val isEnabledTextAdding: Boolean =
            (curTimeline.duration - mStreamingContext.getTimelineCurrentPosition(curTimeline)) >= timeGap
        if (!isEnabledTextAdding) {
            Toast.makeText(applicationContext, "Minimum caption duration is 4 seconds, please change position", Toast.LENGTH_SHORT).show()
            return
        }
        hideAllMargins()
        captionVM.setTextFragmentVisibilityState(true)
        captionVM.setIsCurrentlyDragging(false)
        captionBinding.textInputETCaptionPreview.visibility = View.GONE

        val fragmentManager = supportFragmentManager
        val trans = fragmentManager.beginTransaction()
        trans.replace(
            captionBinding.thumbnailContainer.id,
            AddTextFragment.newInstance(
                getString(R.string.caption),
                captionText,
                foregroundColor,
                backgroundColor,
                alignment,
                fontFilePath,
                fromExisting,
                state
            ),
            null
        )
        trans.addToBackStack(null)
        trans.commit()
    }

    /**
     * Sends the analytics click event for opening the add-text screen.
     */
    private fun plusTextClickedEvents() {
        val plusTextClickedParams = Bundle().apply {
            putString(AnalyticsKey.item_name.name, "plus_text")
            putString(AnalyticsKey.current_page_name.name, "vlog_modification_plustext")
        }

        AnalyticsLogger3.launchEvent(
            AnalyticsEvent.ITEM_CLICK,
            plusTextClickedParams,
            ClickTrigger.manual
        )
    }

    /**
     * Clears only the combined animation, and only when one is set; in and out animations are not
     * touched.
     */
    private fun removeAnyCaptionAnimation(caption: NvsTimelineCaption) {
        // Remove Caption Animation
        if (!TextUtils.isEmpty(caption.modularCaptionAnimationPackageId)) {
            caption.applyModularCaptionAnimation("")
            caption.modularCaptionAnimationPeroid = 1
        }
    }

    /**
     * Removes the image background renderer when one is set.
     */
    private fun removeCaptionCustomBackground(caption: NvsTimelineCaption) {
        if (!TextUtils.isEmpty(caption.modularCaptionRendererPackageId)) {
            caption.applyModularCaptionRenderer("")
        }
    }

    /**
     * Searches out animations, then in animations.
     */
    private fun searchAllAssets() {
        searchAssets(CAPTION_OUT_ANIMATION)
        searchAssets(CAPTION_IN_ANIMATION)
    }

    /**
     * Scans local assets of the type, then the bundled folder for that direction.
     */
    private fun searchAssets(type: Int) {
        mAssetManager?.searchLocalAssets(type)
        val dirPath = if (type == CAPTION_IN_ANIMATION) "captionanimation/in" else
            "captionanimation/out"
        mAssetManager!!.searchReservedAssets(type, dirPath, this)
    }

    /**
     * The activity is the listener for all six views; onClick dispatches by view id.
     */
    private fun setOnCLickListeners() {
        captionBinding.openFragmentView.setOnClickListener(this)
        captionBinding.doneBtn.setOnClickListener(this)
        captionBinding.zoomOutBtn.setOnClickListener(this)
        captionBinding.zoomInBtn.setOnClickListener(this)
        captionBinding.backIv.setOnClickListener(this)
        captionBinding.playPauseButton.setOnClickListener(this)
    }

    /**
     * Shows "position/duration" with both values formatted by TimeFormatUtil.
     */
    private fun setTimeSpanText(position: Long) {
        val curPosString = TimeFormatUtil.formatUsToString2(position) + "/"
        val string = curPosString + TimeFormatUtil.formatUsToString2(curTimeline.duration)
        captionBinding.trimTimeSpan.text = string
    }

    /**
     * Draws the rectangle from curCaption's current corners mapped to view coordinates.
     */
    private fun setupCaptionRectToCurrentCaption() {
        val pList = getAssetViewVerticesList(
            curCaption.boundingRectangleVertices
        )
        captionBinding.captionRect.setDrawRect(pList, 0)
    }

    private fun showBottomMargins() {
        captionBinding.optionsMarginView.visibility = View.VISIBLE
        captionBinding.profileMarginView.visibility = View.VISIBLE
    }

    /**
     * When playing, stops the timeline and polling and shows the rectangle only if the position
     * lies in curCaption's half-open range. When paused, plays from the current position to the
     * end, hides the rectangle and starts polling.
     */
    private fun togglePlayback() {
        if (captionVM.isPlaying.get()) {
            captionBinding.playPauseButton.setImageResource(R.drawable.ic_play_music)
            captionVM.setPlaybackState(false)
            mStreamingContext.stop()
            handler.removeCallbacks(runnable)
            if (captionArray.size > 0) {
                if (mStreamingContext.getTimelineCurrentPosition(curTimeline) >= curCaption.inPoint &&
                    mStreamingContext.getTimelineCurrentPosition(curTimeline) < curCaption.outPoint) {
                    setDrawRectVisible(View.VISIBLE)
                } else {
                    setDrawRectVisible(View.GONE)
                }
            }
        } else {
            captionBinding.playPauseButton.setImageResource(R.drawable.ic_pause_music)
            mStreamingContext.playbackTimeline(
                curTimeline,
                mStreamingContext.getTimelineCurrentPosition(curTimeline),
                curTimeline.duration,
                0,
                true,
                0
            )
            setDrawRectVisible(View.GONE)
            captionVM.setPlaybackState(true)
            handler.post(runnable)
        }
    }

    /**
     * Seeks again, then redraws the rectangle for curCaption.
     */
    private fun updateCaption() {
        mStreamingContext.seekTimeline(
            curTimeline,
            mStreamingContext.getTimelineCurrentPosition(curTimeline), 0, 2
        )
        updateCaptionCoordinate(curCaption, false)
    }

    /**
     * Returns when the caption has fewer than four corners. With sortPoint it also sorts the
     * vertex list and seeks again. The rectangle is always drawn from the field curCaption, so
     * callers pass that caption.
     */
    private fun updateCaptionCoordinate(curCaption: NvsTimelineCaption, sortPoint: Boolean) {
        val captionVertices: List<PointF>? = curCaption.boundingRectangleVertices
        if (captionVertices == null || captionVertices.size < 4) return

        if (sortPoint) {
            Collections.sort(captionVertices, Util.PointXComparator())
            mStreamingContext.seekTimeline(
                curTimeline,
                mStreamingContext.getTimelineCurrentPosition(curTimeline),
                0, 2
            )
        }
        setupCaptionRectToCurrentCaption()
        setDrawRectVisible(View.VISIBLE)
    }

    /**
     * Applies the bgToggle state to curCaption. State 0 sets the text color and removes the fill
     * and renderer. State 1 maps the foreground's palette index to a background color, then uses
     * the renderer for image fonts or fills with that color. State 2 uses the renderer for image
     * fonts, otherwise inverts the colors. The state is then stored at the caption's index and the
     * colors copied, or a toast is shown when the index lies outside the state or data list.
     */
    private fun updateCurrentCaptionAsPerBGState() {
        if (this::curCaption.isInitialized) {
            when(captionVM.bgToggle.value) {
                0 -> {
                    curCaption.textColor = ColorUtil.colorStringtoNvsColor(selectedColorString)
                    makeCaptionTransparent(curCaption)
                    removeCaptionCustomBackground(curCaption)
                }
                1 -> {
                    backgroundColorString =
                        creationUtils.calculateForegroundBackgroundMapping(
                            creationUtils.fontColors.indexOf(selectedColorString),
                            captionVM.bgToggle.value
                        )

                    if (selectedFontInfo != null && selectedFontInfo!!.background_type == 1) {
                        applyCustomBackgroundOnCaption()
                    } else {
                        if (backgroundColorString.isNotEmpty()) {
                            curCaption.backgroundColor = ColorUtil.colorStringtoNvsColor(
                                backgroundColorString
                            )
                        }
                        applyOpacityToCurrentCaption(defaultOpacity)
                    }
                }
                2  -> {
                    if (selectedFontInfo != null && selectedFontInfo!!.background_type == 1) {
                        curCaption.textColor = ColorUtil
                            .colorStringtoNvsColor(selectedColorString)
                        applyCustomBackgroundOnCaption()
                    } else {
                        curCaption.textColor = ColorUtil
                            .colorStringtoNvsColor(backgroundColorString)
                        if (selectedColorString.isNotEmpty()) {
                            curCaption.backgroundColor = ColorUtil.colorStringtoNvsColor(
                                selectedColorString
                            )
                        }
                    }
                }
            }
            val bgToggle = captionVM.bgToggle.value
            // A null font record compares false here, so the extra opacity and padding step runs
            // only for a loaded font with background_type 0.
            if (bgToggle != 0 && selectedFontInfo?.background_type == 0) {
                applyOpacityToCurrentCaption(defaultOpacity)
                curCaption.boundaryPaddingRatio = 0.4f
            }

            if (this.captionStateArray.size > captionArray.indexOf(curCaption) &&
                captionDataListClone.size > captionArray.indexOf(curCaption)
            ) {
                captionStateArray[captionArray.indexOf(curCaption)] = captionVM.bgToggle.value ?: 0
                updateCaption()

                captionDataListClone[captionArray.indexOf(curCaption)].captionBGColor = curCaption.backgroundColor
                captionDataListClone[captionArray.indexOf(curCaption)].captionTextColor = curCaption.textColor
            } else {
                val message = "Something went wrong"
                if (!message.isBlank()) {
                    Handler(Looper.getMainLooper()).post(GravityToastRunnable(message, 0))
                }
            }
        }
    }

    /**
     * Font files are looked up with spaces turned into underscores, e.g. "Open Sans" becomes
     * "Open_Sans", in the app's external Fonts folder. When absent, creationUtils supplies an
     * asset file name that is loaded with an "assets:/" prefix. The path used is copied into the
     * data list.
     */
    private fun updateFontOnCurrentCaption(fontName: String) {
        val fontFolder = this.getExternalFilesDir(null)?.absolutePath + "/Selravo/Asset/Fonts/"

        val fontFileNameNew = fontName.replace(" ", "_")

        val fontPath = fontFolder + fontFileNameNew
        val fontFile = File(fontPath)
        if (fontFile.exists()) {
            curCaption.setFontByFilePath(fontPath)
            if (captionArray.indexOf(curCaption) >= 0 && captionArray.indexOf(curCaption) < captionDataListClone.size) {
                captionDataListClone[captionArray.indexOf(curCaption)].captionFontPath = fontPath
            }
        } else {
            var fontFileName = creationUtils.getRespectiveFontFileNameFromAsset(this, fontName)
            fontFileName =
                "assets:/$fontFileName"
            curCaption.setFontByFilePath(fontFileName)
            if (captionArray.indexOf(curCaption) >= 0 && captionArray.indexOf(curCaption) < captionDataListClone.size) {
                captionDataListClone[captionArray.indexOf(curCaption)].captionFontPath =
                    fontFileName
            }
        }
    }

    /**
     * Called by the polling runnable. Within 100000 of the end it stops, rewinds to 0 and ends
     * polling; otherwise it scrolls the strip in proportion to the position, e.g. 2500000 of
     * 10000000 is a quarter of the strip width, and polls again after 100 ms. During an animation
     * preview, reaching the preview out point stops playback and clears the preview points.
     */
    private fun updatePosition(currentPosition: Long) {
        if (curTimeline.duration - currentPosition <= 100000) {
            Logger.d(TAG, "updatePosition: if of updatePosition")
            mStreamingContext.stop()
            handler.removeCallbacks(runnable)
            captionBinding.playPauseButton.setImageResource(R.drawable.ic_play_music)
            mStreamingContext.seekTimeline(
                curTimeline, 0, 0,
                2
            )
            captionBinding.sqView.sqView!!.smoothScrollTo(0, 0)
            captionVM.setPlaybackState(false)
        } else {
            Logger.d(TAG, "updatePosition: Else of updatePosition")
            val relativeX = currentPosition.toFloat() / curTimeline.duration.toFloat()
            captionBinding.sqView.sqView!!.smoothScrollTo(
                (relativeX * captionBinding.sqView.sqView!!.sequenceWidth).toInt(),
                0
            )
            handler.postDelayed(runnable, 100)
        }
        // Whenever Animation in and out needs to be played on canvas
        if (captionVM.isPlayingForAnimation.get()) {
            val outPoint = captionVM.animationOutPointObserver.get()
            val inPoint = captionVM.animationInPointObserver.get()
            // -2 is the value the reset calls and playVideo's defaults use for an unset point, so
            // the check only runs once both points are set.
            if (outPoint != -2L && inPoint != -2L) {
                if (currentPosition >= outPoint) {
                    captionBinding.playPauseButton.setImageResource(R.drawable.ic_play_music)
                    captionVM.setPlaybackState(false)
                    mStreamingContext.stop()
                    handler.removeCallbacks(runnable)
                    if (captionArray.isNotEmpty()) {
                        // After the preview the rectangle shows only when the position lies within
                        // curCaption's range, both ends included.
                        if (currentPosition > curCaption.outPoint || curCaption.inPoint > currentPosition) {
                            setDrawRectVisible(View.GONE)
                        } else {
                            setDrawRectVisible(View.VISIBLE)
                        }
                    }

                    captionVM.resetAnimOutPoint()
                    captionVM.resetAnimInPoint()
                    captionVM.setPlaybackForAnimationAState(false)
                }
            }
        }
    }

    /**
     * Linear search of the data list for the first entry whose z value equals the given one; -1
     * when none matches.
     */
    private fun getCaptionIndex(curZValue: Int): Int {
        for (i in 0 until captionDataListClone.size) {
            if (curZValue.toFloat() == captionDataListClone[i].captionZVal) {
                return i
            }
        }
        return -1
    }

    /**
     * Usable assets of a type for all aspect ratios; this version asserts that the asset manager
     * is non-null.
     */
    private fun getAssetsDataList(assetType: Int): ArrayList<NvAsset> {
        return mAssetManager!!.getUsableAssets(
            assetType,
            NvAsset.AspectRatio_All,
            0
        )
    }

    /**
     * Shows only the config margin.
     */
    private fun showTopMargins() {
        captionBinding.configMarginView.visibility = View.VISIBLE
    }

    /**
     * True when the configured locale language starts with "zh"; used to pick the Chinese
     * animation names.
     */
    fun isZh(context: Context): Boolean {
        val locale = context.resources.configuration.locale
        val language = locale.language
        return language.startsWith("zh")
    }

    /**
     * Layout for this screen; the four init hooks below are empty and setup happens in onCreate.
     */
    override fun initRootView(): Int {
        return R.layout.activity_selravo_caption
    }

    override fun initViews() {
    }

    override fun initData() {
    }

    override fun initTitle() {
    }

    override fun initListener() {
    }

    /**
     * Read by createAnimationDataList and getAnimationAssetPackageFilePath; an empty list makes
     * them fall back to bundled data.
     */
    override val captionAnimations: List<CaptionAnimationInfo> get() = animationData

    /**
     * Read by createCustomBGDataList and onCaptionItemClick's font lookup.
     */
    override val font: List<FontInfo> get() = fontData
    override fun onBottomSheetDismissed() { // Called when the animation bottom sheet is dismissed
        captionVM.animBtnIconObservable.set(AnimationButtonState.UNSELECTED)
    }

    /**
     * Removes any combined animation, then uses one position for both lists: the in item when it
     * lies within the in list, and the out item too when it lies within the out list, e.g.
     * position 2 applies in[2] and out[2] when both exist. The duration is divided by 1000 and cut
     * to Int, e.g. 500000 gives 500, before it is stored and applied. The caption's whole range is
     * then played as a preview.
     */
    override fun onAnimationSelected(animationPosition: Int, type: CaptionAnimationType, duration: Long) {
        if (!TextUtils.isEmpty(curCaption.modularCaptionAnimationPackageId)) {
            curCaption.applyModularCaptionAnimation("")
            curCaption.modularCaptionAnimationPeroid = 1
        }

        val newDuration = (duration/1000).toInt()
        val animationList = arrayListOf<AssetItem>()
        animationList.addAll(captionInAnimationList)
        animationList.addAll(captionOutAnimationList)

        if (animationPosition < captionInAnimationList.size) {
            selectedInAnim = animationPosition
            captionDataListClone[captionArray.indexOf(curCaption)].animationPosition =
                animationPosition
            val inAsset = captionInAnimationList[animationPosition].getAsset()
            curCaption.applyModularCaptionInAnimation(inAsset.uuid)
            captionDataListClone[captionArray.indexOf(curCaption)].inAnimation = inAsset.uuid

            captionDataListClone[captionArray.indexOf(curCaption)]
                .setInAnimationDuration(newDuration)
            curCaption.modularCaptionInAnimationDuration = newDuration
        }
        if (animationPosition < captionOutAnimationList.size) {
            selectedOutAnim = captionInAnimationList.size + animationPosition
            val outAsset = captionOutAnimationList[animationPosition].getAsset()
            curCaption.applyModularCaptionOutAnimation(outAsset.uuid)
            captionDataListClone[captionArray.indexOf(curCaption)].outAnimation = outAsset.uuid

            captionDataListClone[captionArray.indexOf(curCaption)]
                .setOutAnimationDuration(newDuration)
            curCaption.modularCaptionOutAnimationDuration = newDuration
        }
        curCaption.boundaryPaddingRatio = 0.4f

        playVideo(curCaption.inPoint, curCaption.outPoint)
    }
    /**
     * Stops playback first if it is running. With both points given, it marks an animation
     * preview, plays from startPoint and starts polling, so updatePosition stops at endPoint. With
     * the -2 defaults it only stops.
     */
    fun playVideo(startPoint: Long = -2L,
                  endPoint: Long = -2L) {
        if (captionVM.isPlaying.get()) {
            togglePlayback()
        }
        if (startPoint != -2L && endPoint != -2L) {
            captionVM.setAnimationInPoint(startPoint)
            captionVM.setAnimationOutPoint(endPoint)
            captionVM.setPlaybackState(true)
            captionVM.setPlaybackForAnimationAState(true)
            mStreamingContext.playbackTimeline(
                curTimeline,
                startPoint,
                -1, 0, true, 0
            )
            handler.post(runnable)
        }
    }

    /**
     * curTextColor must be in the palette, since the index is used directly; the background comes
     * from the palette mapping for the current toggle before the caption is restyled.
     */
    override fun onColorSelected(curTextColor: String) {
        var index = creationUtils.fontColors.indexOf(curTextColor)
        selectedColorString = creationUtils.fontColors[index]
        backgroundColorString = creationUtils
            .calculateForegroundBackgroundMapping(index, captionVM.bgToggle.value)
        curCaption.boundaryPaddingRatio = 0.4f
        applyUpdatedColorsOnCurrentCaption()
    }

    /**
     * Handles the text screen's result. In edit mode, new text updates curCaption and replaces its
     * data entry with a fresh snapshot, while empty text deletes curCaption from the timeline and
     * all four lists. In add mode, non-empty text creates a caption at the play position lasting
     * timeGap, styles it and appends it to every list; empty text returns at once. Finally the
     * list selection, empty-state hint, radius and colors are brought up to date.
     */
    @SuppressLint("NewApi")
    override fun onCaptionPressedDone(
        captionText: String, fgColor: String?, bgColor: String?,
        fontFileName: String, alignment: ALIGNMENT?, isEditMode: Boolean, state: Int
    ) {
        captionVM.setTextFragmentVisibilityState(false)
        captionVM.setIsCurrentlyDragging(false)
        if (isEditMode) {
            if (captionText != "") { // Caption edited
                hasMadeChanges = true
                curCaption.text = captionText
                captionBinding.sqView.clearAllAreas()
                captionBinding.sqView.addCutView(curCaption.inPoint, curCaption.outPoint)
                updateCaptionCoordinate(curCaption, false)
                captionDataListClone[captionArray.indexOf(curCaption)] =
                    Util.saveCaptionData(curCaption)
                captionsAdapter?.notifyDataSetChanged()
                mStreamingContext.seekTimeline(
                    curTimeline,
                    mStreamingContext.getTimelineCurrentPosition(curTimeline), 0, 2
                )
            } else {

                val curCaptionIndex = captionArray.indexOf(curCaption)
                curTimeline.removeCaption(curCaption)
                // The list removals below have no bounds check, so this path requires the four
                // lists to be aligned with captionArray.
                captionBinding.sqView.deleteCaptionRecordView(curCaption.inPoint, curCaption.outPoint)
                captionStateArray.removeAt(curCaptionIndex)
                captionArray.removeAt(curCaptionIndex)
                captionFontArray.removeAt(curCaptionIndex)
                captionDataListClone.removeAt(curCaptionIndex)
                captionsAdapter?.notifyDataSetChanged()
                captionsAdapter?.notifyItemChanged(captionsAdapter?.selectClip!!)
                captionsAdapter?.selectClip = 0
                captionsAdapter?.notifyItemChanged(captionsAdapter?.selectClip!!)

                if (captionDataListClone.size > 0) {
                    onCaptionItemClick(0)
                } else {
                    captionBinding.sqView.clearAllAreas()
                    captionBinding.textInputETCaptionPreview.visibility = View.VISIBLE
                    captionBinding.dimBackground.visibility = View.VISIBLE
                }
                setDrawRectVisible(View.GONE)
                mStreamingContext.seekTimeline(
                    curTimeline,
                    mStreamingContext.getTimelineCurrentPosition(curTimeline),
                    0,
                    2
                )
            }
        } else {

            if (captionText != "") { // captionText is not equal to "" means the caption is added
                // Because the font record is cleared here, the radius set below falls back to
                // defaultBackgroundradius.
                selectedFontInfo = null
                hasMadeChanges = true
                val caption = curTimeline.addModularCaption(
                    captionText, mStreamingContext.getTimelineCurrentPosition(
                        curTimeline
                    ), timeGap.toLong()
                )
                captionBinding.sqView.clearAllAreas()
                captionBinding.sqView.addCutView(
                    mStreamingContext.getTimelineCurrentPosition(curTimeline),
                    mStreamingContext.getTimelineCurrentPosition(curTimeline)
                            + timeGap
                )
                captionMap[captionIndex++] = caption
                caption.fontSize = 40.0f
                caption.setTextColor(ColorUtil.colorStringtoNvsColor(fgColor))
                caption.boundaryPaddingRatio = 0.4f

                when (alignment) {
                    ALIGNMENT.LEFT -> caption.textAlignment = 0
                    ALIGNMENT.CENTRE -> caption.textAlignment = 1
                    ALIGNMENT.RIGHT -> caption.textAlignment = 2
                    else -> {}
                }
                curCaption = caption
                updateFontOnCurrentCaption(fontFileName)
                mStreamingContext.seekTimeline(
                    curTimeline,
                    mStreamingContext.getTimelineCurrentPosition(curTimeline), 1, 2
                )
                if (bgColor != null && bgColor.isNotEmpty()) {
                    val mBGBackgroundColor = ColorUtil.colorStringtoNvsColor(bgColor)
                    curCaption.backgroundColor = mBGBackgroundColor
                }
                curCaption.backgroundRadius = if (selectedFontInfo?.radius != null)
                    selectedFontInfo?.radius!!.toFloat() else defaultBackgroundradius

                if (captionVM.bgToggle.value != 0) {
                    applyOpacityToCurrentCaption(defaultOpacity)
                }
                captionStateArray.add(0) // captionStateArray=0, the state means that the caption does not have a background at the beginning
                captionArray.add(curCaption)
                captionFontArray.add(fontFileName)
                updateCaptionCoordinate(curCaption, false)
                mStreamingContext.seekTimeline(
                    curTimeline,
                    mStreamingContext.getTimelineCurrentPosition(curTimeline),
                    0, 2
                )
                // The z value is set before the snapshot so the stored captionZVal matches what
                // getCaptionIndex searches for when the handles change this caption's range.
                curCaption.zValue = getCurCaptionZVal()
                Util.saveCaptionData(curCaption)?.let { captionDataListClone.add(it) }

                captionsAdapter?.notifyDataSetChanged()
                updateFontOnCurrentCaption(fontFileName)
                if (captionVM.bgToggle.value != 0) {
                    applyOpacityToCurrentCaption(defaultOpacity)
                }
            } else {
                return
            } // When captionText is equal to "", no caption is added
        }

        // Taken after every add or delete above, so it reflects the final list.
        val isArrayEmpty = captionArray.isEmpty()
        if (captionArray.indexOf(curCaption) >= 0) {
            captionsAdapter?.notifyDataSetChanged()
            captionsAdapter?.selectClip = captionArray.indexOf(curCaption)
            captionsAdapter?.notifyDataSetChanged()
        }

        if(!isArrayEmpty) {
            captionVM.setIsNoCaptionsAdded(false)
            captionBinding.textInputETCaptionPreview.visibility = View.GONE
            captionBinding.dimBackground.visibility = View.GONE
        } else {
            captionVM.setIsNoCaptionsAdded(true)
        }

        if (captionDataListClone.size > captionArray.indexOf(curCaption) && captionArray.indexOf(curCaption) >= 0) {
            captionDataListClone[captionArray.indexOf(curCaption)].captionBackgroundRadius = curCaption.backgroundRadius
            captionDataListClone[captionArray.indexOf(curCaption)].captionBGColor = curCaption.backgroundColor
            captionDataListClone[captionArray.indexOf(curCaption)].captionTextColor = curCaption.textColor
        }
    }

    /**
     * Done copies the current captions into the backup list, publishes the data list to
     * TimelineData, logs and returns the background states as the result. Zoom remembers the play
     * position, rescales the strip, relays out the ranges, seeks back and reselects the area there
     * while isFromZoom mutes scroll handling. Back goes through onBackPressed and the play button
     * toggles playback.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            captionBinding.doneBtn.id -> {
                backupCaptionArray.addAll(captionArray)
                TimelineData.instance().captionData = captionDataListClone
                addTextEvents()
                val captionTextResultIntent = Intent()
                captionTextResultIntent.putIntegerArrayListExtra("captionStateArray", captionStateArray)
                setResult(RESULT_OK, captionTextResultIntent)
                finish()
            }
            captionBinding.openFragmentView.id -> {
                openAddTextFragment(null, null, null, null, null, false, -1)
                plusTextClickedEvents()
            }

            captionBinding.zoomInBtn.id -> {
                // Zoom in, then recalculate all the boxLayout views position.
                isFromZoom = true
                val curPosBeforeZoom = mStreamingContext.getTimelineCurrentPosition(curTimeline)
                captionBinding.sqView.sqView?.zoomInSequence()
                captionBinding.sqView.reLayoutAllViews()
                mStreamingContext.seekTimeline(
                    curTimeline,
                    curPosBeforeZoom,
                    0,
                    0
                )
                captionBinding.sqView.selectAreaByInPoint(
                    mStreamingContext.getTimelineCurrentPosition(
                        curTimeline
                    )
                )
                setTimeSpanText(
                    mStreamingContext.getTimelineCurrentPosition(
                        curTimeline
                    )
                )
                isFromZoom = false
            }

            captionBinding.zoomOutBtn.id -> {
                isFromZoom = true
                val curPosBeforeZoom = mStreamingContext.getTimelineCurrentPosition(curTimeline)
                captionBinding.sqView.sqView?.zoomOutSequence()
                captionBinding.sqView.reLayoutAllViews()
                mStreamingContext.seekTimeline(
                    curTimeline,
                    curPosBeforeZoom,
                    0,
                    0
                )
                captionBinding.sqView.selectAreaByInPoint(
                    mStreamingContext.getTimelineCurrentPosition(
                        curTimeline
                    )
                )
                setTimeSpanText(
                    mStreamingContext.getTimelineCurrentPosition(
                        curTimeline
                    )
                )
                isFromZoom = false
            }

            captionBinding.backIv.id -> {
                onBackPressed()
            }

            captionBinding.playPauseButton.id -> {
                togglePlayback()
            }
        }
    }

    /**
     * With a fragment on the back stack it only pops it and hides the keyboard. Otherwise it
     * removes from the timeline every caption not present at start, prunes saved data, writes the
     * saved data back to TimelineData, clears every list and resets the view before leaving.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            captionVM.setTextFragmentVisibilityState(false)
            supportFragmentManager.popBackStack()
            this@SelravoCaptionActivity.closeKeyboard()
            if (captionArray.size == 0) {
                captionBinding.textInputETCaptionPreview.visibility = View.VISIBLE
            }
        } else {

            // Iterates over a copy because removals change the timeline, not the list being read.
            for (caption1 in ArrayList<NvsTimelineCaption>(captionArray)) {
                if (backupCaptionArray.indexOf(caption1) == -1) {
                    curTimeline.removeCaption(caption1)
                }
            }

            // Drops a saved entry when it is gone from the data list and no kept original caption
            // has its z value, e.g. an original caption deleted in this session, which stays off
            // the timeline.
            for (captionInfo in ArrayList<CaptionInfo>(backupCloneData)) {
                if (captionDataListClone.indexOf(captionInfo) == -1 &&
                    captionArray.none { backupCaptionArray.contains(it) && it.zValue == captionInfo.captionZVal }
                ) {
                    backupCloneData.remove(captionInfo)
                }
            }
            TimelineData.instance().captionData = backupCloneData
            captionArray.clear()
            captionStateArray.clear()
            captionFontArray.clear()
            backupCaptionArray.clear()
            captionDataListClone.clear()
            captionsAdapter?.notifyDataSetChanged()


            captionBinding.sqView.clearAllAreas()
            setDrawRectVisible(View.GONE)
            captionVM.setIsNoCaptionsAdded(true)
            mStreamingContext.seekTimeline(
                curTimeline, mStreamingContext.getTimelineCurrentPosition(
                    curTimeline
                ), 0, 2
            )
            hasMadeChanges = false
            super.onBackPressed()
        }
    }

    /**
     * Binds the existing rootLayout, attaches the view models, then takes the shared timeline; if
     * it is null, curTimeline stays uninitialised. The data clone and its backup are set before
     * the adapter is built, and handler before anything posts to it. Observers are registered
     * before the font and animation fetches they listen to, and any exception while registering
     * them is only logged. Stopped playback restores the play icon when the context reports it
     * paused.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ViewDataBinding? = DataBindingUtil.bind(
            window.decorView.rootView.findViewById(R.id.rootLayout)
        )
        captionBinding = binding!! as ActivitySelravoCaptionBinding

        captionBinding.lifecycleOwner = this
        captionBinding.vm = captionVM
        captionBinding.captionResistanceLayout.setCapResistanceVm(captionResistanceVM)
        val timeline: NvsTimeline? = TimeLineHelper.nvsTimeline
        if (null != timeline) {
            curTimeline = timeline
        }
        captionDataListClone = TimelineData.instance().cloneCaptionData()
        backupCloneData.addAll(captionDataListClone)
        handler = Handler()
        this.connectTimelineWithStreamingContext()

        try {
            this.initObservers()
        } catch (ex: Exception) {
            Logger.e(TAG, ex.message)
        }

        captionVM.fetchFontsDataFromDB(applicationContext)
        captionVM.fetchAnimationsDataFromDB(applicationContext)

        setOnCLickListeners()
        initTouchListener()
        initExistingCaptionData()
        initMarginData()
        initClipRecyclerView()
        captionVM.triggerCaptionLandingEvent()
        mStreamingContext.setPlaybackCallback(object : NvsStreamingContext.PlaybackCallback {
            override fun onPlaybackStopped(p0: NvsTimeline?) {
                if (mStreamingContext.isPlaybackPaused) {
                    captionBinding.playPauseButton.setImageResource(R.drawable.ic_play_music)
                }
            }

            override fun onPlaybackEOF(p0: NvsTimeline?) {}
            override fun onPlaybackPreloadingCompletion(p0: NvsTimeline?) {}
        })
    }

    /**
     * Removes the icon highlight set when the style dialog was opened.
     */
    override fun onDismissed() {
        captionBinding.imgColorCaption.background = null
        captionBinding.imgFontCaption.background = null
    }

    /**
     * Applies the font and records its name, then sets selectedFontInfo before restyling so the
     * color step sees the new font's background_type. Plain-background fonts also get their
     * radius, or the default, stored in the data list.
     */
    override fun onFontSelected(curTextFont: String, fontInfo: FontInfo) {
        updateFontOnCurrentCaption(curTextFont)
        captionFontArray[captionArray.indexOf(curCaption)] = curTextFont
        captionDataListClone[captionArray.indexOf(curCaption)].captionFont = curTextFont
        captionsAdapter?.notifyDataSetChanged()
        updateCaptionCoordinate(curCaption, false)
        mStreamingContext.seekTimeline(
            curTimeline, mStreamingContext.getTimelineCurrentPosition(
                curTimeline
            ),
            0, 2
        )
        selectedFontInfo = fontInfo
        if (fontInfo.background_type == 0) {
            curCaption.boundaryPaddingRatio = 0.4f
            applyUpdatedColorsOnCurrentCaption()
            curCaption.backgroundRadius = selectedFontInfo?.radius?.toFloat()
                ?: defaultBackgroundradius
            captionDataListClone[captionArray.indexOf(curCaption)].captionBackgroundRadius =
                curCaption.backgroundRadius
        } else {
            applyUpdatedColorsOnCurrentCaption()
        }
    }

    /**
     * Pauses playback and stops polling before the activity pauses.
     */
    override fun onPause() {
        captionVM.setPlaybackState(false)
        mStreamingContext.pausePlayback()
        handler.removeCallbacks(runnable)
        super.onPause()
    }

    /**
     * Margins shown by an unfinished drag are hidden when the screen returns.
     */
    override fun onResume() {
        super.onResume()
        this.hideAllMargins()
    }

    /**
     * Shows or hides the selection rectangle over the preview.
     */
    fun setDrawRectVisible(visible: Int) {
        captionBinding.captionRect.visibility = visible
    }
}
