/*
 * Static helpers around one shared flag. For rating feedback, getRatingCaseKeys reads thresholds
 * from HandshakeConfig and takes three enable flags from getAllowedRatingCases. It then passes
 * both to buildRatingCases, which checks stored preferences and device counters. Other helpers
 * draw a Drawable into a sized Bitmap, read values from loose maps, map episode responses to
 * TrailModel, extend chat types, and serve as a Retrofit callback and binder factory.
 */
package obfuscated

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.IBinder

import androidx.annotation.WorkerThread

import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.model.PostLikes
import app.lanravo.revamp.selravoTV.SingleEpisodeResponseModel
import app.lanravo.revamp.watch.model.TrailModel

import io.getstream.chat.android.client.ChatClient as ChatClient2
import io.getstream.chat.android.client.models.Attachment
import retrofit2.Call as Call2
import retrofit2.Callback as ApiCallback
import retrofit2.Response as ApiResponse

import kotlinx.coroutines.CoroutineScope

import kotlin.math.roundToInt

public object RatingFeedbackHelper : ApiCallback<PostLikes>, BinderFactory  {
    /**
     * Only logDebug reads this flag; as a field of a singleton, one setting applies to every
     * caller.
     */
    @JvmField
    var debugLogging: Boolean = false

    @JvmStatic
    fun getRatingCaseKeys(): String {
        // When the config leaves a threshold null, launches default to 2 and trail opens to 10.
        val minLaunches = HandshakeConfig.handshake.data.featureConfig.minLaunchesBetweenFeedback?.toInt() ?: 2
        val minVideoCount = HandshakeConfig.handshake.data.featureConfig.minVideoCountsBetweenFeedback?.toInt() ?: 10
        val activeCases = getAllowedRatingCases()
        // Any exception while building, such as a failing preference read, gives an empty string,
        // the same result as no case matching.
        return try {
            buildRatingCases(activeCases, minLaunches, minVideoCount)
        } catch (e: Exception) {
            e.message
            ""
        }
    }

    @JvmStatic
    fun buildRatingCases(
        activeCases: BooleanArray,
        minLaunches: Int,
        minVideoCount: Int
    ): String {
        // Keys are appended in case order and comma-joined: cases 1 and 3 matching gives "1,3",
        // none gives an empty string.
        var keys = ""
        // Case 1 needs TRAIL_INTERACTION_KEY true; all three cases also require
        // KEY_FEEDBACK_DIALOG to be false.
        if (activeCases[0]
            && PrefsUtil.getValue(Selravo.getContext(), "TRAIL_INTERACTION_KEY", false) == true
            && PrefsUtil.getValue(Selravo.getContext(), "KEY_FEEDBACK_DIALOG", false) == false
        ) {
            keys = "1"
        }
        if (activeCases[1]) {
            val appLaunches = DeviceInfo4.getAppOpenCount()
            // Matches every minLaunches-th launch: with 2, counts 2, 4 and 6 match while 3 does
            // not; a minLaunches of 0 makes the modulo throw ArithmeticException.
            if (appLaunches % minLaunches == 0
                && PrefsUtil.getValue(
                    Selravo.getContext(),
                    "KEY_FEEDBACK_DIALOG",
                    false
                ) == false
            ) {
                keys = if (keys.isEmpty()) "2" else "$keys,2"
            }
        }
        // Needs strictly more trail opens than the threshold: with 10, a count of 11 is the first
        // to qualify.
        if (activeCases[2]
            && PrefsUtil.getValue(Selravo.getContext(), "KEY_FEEDBACK_DIALOG", false) == false
            && DeviceInfo4.getTrailOpenCount() > minVideoCount
        ) {
            keys = if (keys.isEmpty()) "3" else "$keys,3"
        }
        return keys
    }

    @JvmStatic
    fun getAllowedRatingCases(): BooleanArray {
        val caseArray = HandshakeConfig.handshake.data.featureConfig.allowRatingCasesConfigArray
        // Only an array of exactly three flags replaces the default; null or any other length
        // enables all cases, which keeps the reads of indices 0 to 2 in buildRatingCases in
        // bounds.
        return if (caseArray == null || caseArray.size != 3) booleanArrayOf(true, true, true) else caseArray
    }

    @WorkerThread
    @JvmStatic
    fun drawableToBitmap(
        drawable: Drawable,
        config: Bitmap.Config,
        size: FrameSize,
        scale: Int,
        allowInvalidSize: Boolean
    ): Bitmap {
        // Return the underlying bitmap if its config matches and either size checks are skipped or it needs no scaling.
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            // When computeScale yields exactly 1.0, or allowInvalidSize skips that check, the
            // drawable's own bitmap is returned rather than a copy; an original-size request
            // compares the bitmap with its own dimensions.
            if (bitmap.config == BitmapConfigs.toPlatformConfig(config) &&
                (allowInvalidSize || ImageScale.computeScale(
                        targetWidth = bitmap.width,
                        targetHeight = bitmap.height,
                        sourceWidth = if (ThreadGuard2.isOriginalSize(size)) {
                            bitmap.width
                        } else {
                            CoilUtils.getPixelSize(size.width, scale)
                        },
                        sourceHeight = if (ThreadGuard2.isOriginalSize(size)) {
                            bitmap.height
                        } else {
                            CoilUtils.getPixelSize(size.height, scale)
                        },
                        scaleMode = scale
                    ) == 1.0)
            ) {
                return bitmap
            }
        }

        val mutableDrawable = drawable.mutate()
        // A bitmap's own size takes precedence over intrinsic size; a non-positive value, such as
        // the -1 from a drawable without an intrinsic size, falls back to 512.
        val intrinsicWidth = ((mutableDrawable as? BitmapDrawable)?.bitmap?.width
            ?: mutableDrawable.intrinsicWidth).takeIf { it > 0 } ?: 512
        val intrinsicHeight = ((mutableDrawable as? BitmapDrawable)?.bitmap?.height
            ?: mutableDrawable.intrinsicHeight).takeIf { it > 0 } ?: 512

        val multiplier = ImageScale.computeScale(
            targetWidth = intrinsicWidth,
            targetHeight = intrinsicHeight,
            sourceWidth = if (ThreadGuard2.isOriginalSize(size)) {
                intrinsicWidth
            } else {
                CoilUtils.getPixelSize(size.width, scale)
            },
            sourceHeight = if (ThreadGuard2.isOriginalSize(size)) {
                intrinsicHeight
            } else {
                CoilUtils.getPixelSize(size.height, scale)
            },
            scaleMode = scale
        )
        // Output size is intrinsic size times the multiplier, rounded: 512x256 with multiplier 0.5
        // gives 256x128; a side that rounds to 0 makes createBitmap throw.
        val width = multiplier.times(intrinsicWidth).roundToInt()
        val height = multiplier.times(intrinsicHeight).roundToInt()
        val bitmap = Bitmap.createBitmap(width, height, BitmapConfigs.toPlatformConfig(config))

        // Draw at the bitmap's size, then restore the drawable's original bounds.
        val left = mutableDrawable.bounds.left
        val top = mutableDrawable.bounds.top
        val right = mutableDrawable.bounds.right
        val bottom = mutableDrawable.bounds.bottom
        mutableDrawable.setBounds(0, 0, width, height)
        mutableDrawable.draw(Canvas(bitmap))
        mutableDrawable.setBounds(left, top, right, bottom)

        return bitmap
    }

    @JvmStatic
    fun logDebug(value: Any?) {
        if (debugLogging) {
            value?.toString()
        }
    }

    override fun onResponse(apiRequest: Call2<PostLikes>, apiResponse: ApiResponse<PostLikes>) {
        if (apiResponse.raw().code == 200) {
            val response = apiResponse.body() as PostLikes?
            response?.let { postLikes ->
                postLikes.status.equals("Success", ignoreCase = true)
            }
        }
    }

    override fun onFailure(call: Call2<PostLikes>, t: Throwable) {

    }

    /**
     * A null map or missing key gives 0.0; a stored value of another type, such as an Int, fails
     * the cast and also gives 0.0 instead of being converted.
     */
    @JvmStatic
    fun getDoubleValue(data: Map<String, Any>?, field: String): Double {
        if (data == null) return 0.0
        return try {
            (data[field] ?: 0.0) as Double
        } catch (e: Exception) {
            e.message
            0.0
        }
    }

    @JvmStatic
    fun getStringValue(data: Map<String, Any>?, field: String): String {
        if (data == null) return ""
        // Any stored value is rendered with toString, so 3.0 becomes "3.0"; a null map or missing
        // key gives an empty string.
        return (data[field] ?: "").toString()
    }

    @JvmStatic
    fun toTrailModels(metadata: List<SingleEpisodeResponseModel>?): List<TrailModel> {
        // A null list gives an empty list; trailDetails is null whenever trailInfo is, and each id
        // is turned into text with toString.
        return metadata?.map { item ->
            val trailInfo = item.trailInfo
            val trailDetails = trailInfo?.trailDetails
            TrailModel(
                trailDetails = trailDetails,
                seriesId = item.seriesId.toString(),
                episodeId = item.episodeTrailId.toString(),
                episodeNumber = item.episodeNumber.toString()
            )
        } ?: emptyList()
    }

    @JvmStatic
    fun Attachment.hasLink(): Boolean = titleLink != null || ogUrl != null

    @JvmStatic
    fun Attachment.isImage(): Boolean = type == "image"

    @JvmStatic
    fun ChatClient2.defaultState(): ChannelSyncStore {
        return ChannelSyncStore.create()
    }

    @JvmStatic
    fun ChatClient2.createController(
        scope: CoroutineScope
    ): ChatController {
        // The controller receives the client itself, the loader obtained from it, and the caller's
        // scope.
        val messageLoader = ChatClientUtils.getChatClient(this)
        return ChatController(this, messageLoader, scope)
    }

    override fun asInterface(binder: IBinder?): DataSourceMarker? {
        // A null binder gives null; a local interface registered under this descriptor that is a
        // DataSourceMarker is returned directly, otherwise the binder is wrapped in
        // SplitInstallServiceProxy.
        return if (binder == null) {
            null
        } else {
            val iInterface = binder.queryLocalInterface("com.google.android.play.core.splitinstall.protocol.ISplitInstallService")
            if (iInterface is DataSourceMarker) iInterface else SplitInstallServiceProxy(binder)
        }
    }
}
