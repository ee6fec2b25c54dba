/*
 * Declares the shapes of a TV-series episodes response: a top-level model holding the episode
 * list, a subscription flag, a status message, promo trails and series details. A separate
 * commerce detail model can be written with Java serialization. Both outer classes only group the
 * nested models and hold no state.
 */
package app.lanravo.revamp.features.trelltvepisodedrawer

import androidx.annotation.Keep

import app.lanravo.revamp.watch.model.TrailModel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SelravoTvEpisodesResponseModels {

    class NetworkModels {

        @Keep
        data class EpisodesResponseModel(
            val episodesDetails: List<SingleEpisodeResponseModel>? = emptyList(),
            val isUserSubscribed: Boolean = false,
            val message: MessageResponseModel,
            val promoVideoDetails: PromoVideoDetailsModel? = null,
            val seriesDetail: SeriesDetailResponseModel? = null,
            val status: String = ""
        )

        @Keep
        data class SingleEpisodeResponseModel(
            val description: String = "",
            val episodeNumber: Int? = -1,
            val episodeTrailId: Long? = null,
            val length: Int = 0,
            val message: MessageResponseModel? = null,
            val name: String = "",
            val releaseDateTime: String = "",
            val seriesId: Long? = null,
            val status: String = "",
            val thumbnailUrl: String = "",
            val trailInfo: TrailModel? = null,
        )

        @Keep
        data class MessageResponseModel(
            val errorMsg: String = "",
            val message: String = ""
        )

        @Keep
        data class PromoVideoDetailsModel(
            val message: String? = "",
            val status: String? = "",
            val suggestedPeekPosition: Int? = 0,
            @SerializedName("trails") val trailsList: List<TrailModel>? = emptyList()
        )

        @Keep
        data class SeriesDetailResponseModel(
            val categoryId: String? = null,
            val description: String = "",
            var isActive: Boolean = false,
            var isUserSubscribed: Boolean = false,
            val languageId: String? = null,
            val name: String? = "",
            val promoReleaseDateTime: String = "",
            val promoTrailId: Long? = null,
            val promoUrl: String? = "",
            val releaseDateTime: String? = "",
            val seriesId: Long? = null,
            val subscriberCount: Long? = 0,
            val thumbnailUrl: String? = null,
            val totalEpisodes: Int? = 0,
            val userId: Long? = null,
            val videoUrl: String? = "",
            val viewCount: Long? = 0
        )

        @Keep
        data class CommerceDetailResponseModel(
            val iconType: Int? = null,
            val show: Boolean = false,
            val text: String? = "",
            val url: String = ""
        ) : Serializable

    }
}
