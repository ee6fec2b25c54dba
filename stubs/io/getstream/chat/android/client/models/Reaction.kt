// Stand-in for Stream Chat's io.getstream.chat.android.client.models.Reaction (client SDK, not served).
package io.getstream.chat.android.client.models

import java.util.Date

data class Reaction(
    var messageId: String = "",
    var type: String = "",
    var score: Int = 0,
    var user: User? = null,
    var userId: String = "",
    var createdAt: Date? = null,
    var extraData: MutableMap<String, Any> = mutableMapOf(),
)
