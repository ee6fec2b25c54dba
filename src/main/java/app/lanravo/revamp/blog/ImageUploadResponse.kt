/*
 * Holds the JSON reply to an image upload, which Gson reads into it. Each property is filled from
 * the JSON key named in its SerializedName annotation.
 */
package app.lanravo.revamp.blog

import com.google.gson.annotations.SerializedName

data class ImageUploadResponse constructor(@SerializedName(value = "success")
                                           var success: Boolean,

                                           @SerializedName(value = "url")
                                           var url: String,

                                           @SerializedName(value = "imageUrl")
                                           var imageUrl: String,

                                           @SerializedName(value = "videoUrl")
                                           var videoUrl: String)
