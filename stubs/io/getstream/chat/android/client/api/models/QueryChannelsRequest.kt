// Stand-in for Stream Chat's io.getstream.chat.android.client.api.models.QueryChannelsRequest
// (client SDK, not served): which channels to query, which page, in what order.
package io.getstream.chat.android.client.api.models

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.FilterObject

data class QueryChannelsRequest(
    val filter: FilterObject,
    var offset: Int,
    var limit: Int,
    val querySort: QuerySort<Channel> = QuerySort(),
    var messageLimit: Int = 0,
    var memberLimit: Int = 1,
) {
    var watch: Boolean = false
    var state: Boolean = false
}
