package app.lanravo.revamp.features.discover.trelltv

import app.lanravo.revamp.selravoTV.SeriesDetailResponseModel

/**
 * Null ids and text become "". A missing frequency becomes "Daily", which setSeriesFrequencyField
 * shows as the localized daily label.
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
