/*
 * Gson maps one page of the watch feed into this class: a status and message, paging fields and a
 * list of TrailModel items. It is Serializable, so it can be put into a Bundle or Intent.
 */
package app.lanravo.revamp.watch.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * The JSON key pageNo maps to currentpage as a String, while totalPages is a Long. Every field is
 * nullable and stays null when its key is absent.
 */
data class WatchResponse(
    @SerializedName("message")
    var message: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("pageNo")
    var currentpage: String? = null,

    @SerializedName("totalPages")
    var totalPages: Long? = null,

    @SerializedName("trails")
    var trails: ArrayList<TrailModel>? = null,

    @SerializedName("feedConfigCardName")
    var feedConfigCardName: String? = null,

    @SerializedName("nextToken")
    var nextToken: String? = null,
) : Serializable
