/*
 * Data for a single card, read by Gson from snake_case JSON keys through each @SerializedName.
 * @Expose marks every field for Gson setups that skip unexposed fields.
 */
package app.lanravo.mandir.helper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only video is nullable. All other fields are non-null Strings.
 */
data class CardModel(
    @SerializedName("type") @Expose val type: String,
    @SerializedName("god_id") @Expose val godId: String,
    @SerializedName("song_id") @Expose val songId: String,
    @SerializedName("redirect_url") @Expose val redirectUrl: String,
    @SerializedName("image_url") @Expose val imageUrl: String,
    @SerializedName("video") @Expose val video: VideoModel?,
    @SerializedName("wa_share_text") @Expose val waShareText: String,
    @SerializedName("card_text") @Expose val cardText: String,
    @SerializedName("card_id") @Expose val cardId: String
)
