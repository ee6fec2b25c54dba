/*
 * Series holds one series' display data as a Parcelable value, built from a
 * SeriesDetailResponseModel by getSeries. Its subscription state is private and read through
 * isSubscribed, where a flag from SeriesFlagStore for the same seriesId overrides it.
 * setIsUserSubscribed changes only that local fallback.
 */
package app.lanravo.revamp.features.discover.trelltv

import android.os.Parcelable
import app.lanravo.revamp.selravoTV.SeriesDetailResponseModel
import kotlinx.android.parcel.Parcelize
import obfuscated.SeriesFlagStore

@Parcelize
data class Series(
    val categoryId: String,
    val categoryName: String,
    val description: String,
    val isActive: Boolean,
    private var isUserSubscribed: Boolean,
    val languageId: String,
    val name: String,
    val promoReleaseDateTime: String,
    val releaseDateTime: String,
    val promoTrailId: String,
    val promoUrl: String,
    val seriesId: String,
    val subscriberCount: String,
    val thumbnailUrl: String,
    val userId: String,
    val videoUrl: String?,
    val viewCount: String,
    val releaseFrequency: String?,
    val isSeriesCompleted: Boolean
) : Parcelable {

    /**
     * Indicates whether the user is subscribed to the series.
     * A flag stored for this series id takes precedence; without one,
     * the subscription state this series was created with is used.
     */
    val isSubscribed: Boolean
        get() = SeriesFlagStore.getSeriesFlag(seriesId) ?: isUserSubscribed

    /**
     * Updates the user's subscription status.
     */
    fun setIsUserSubscribed(isUserSubscribed: Boolean) {
        // Since isSubscribed checks the stored flag first, this change is visible only when
        // SeriesFlagStore holds no flag for this seriesId.
        this.isUserSubscribed = isUserSubscribed
    }
}

/**
 * Nullable ids are turned into strings, other nulls become empty strings, and a missing
 * releaseFrequency becomes "Daily"; for example, a null promoTrailId yields "".
 */
fun SeriesDetailResponseModel.getSeries(): Series {
    return Series(
        this.categoryId ?: "",
        this.categoryName ?: "",
        this.description,
        this.isActive,
        this.isUserSubscribed,
        this.languageId ?: "",
        this.name,
        this.promoReleaseDateTime,
        this.releaseDateTime,
        this.promoTrailId?.toString() ?: "",
        this.promoUrl,
        this.seriesId?.toString() ?: "",
        this.subscriberCount.toString(),
        this.thumbnailUrl ?: "",
        this.userId?.toString() ?: "",
        this.videoUrl,
        this.viewCount.toString(),
        this.releaseFrequency ?: "Daily",
        this.isSeriesCompleted
    )
}
