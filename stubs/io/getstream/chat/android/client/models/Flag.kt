// Stand-in for Stream Chat's io.getstream.chat.android.client.models.Flag (client SDK, not served):
// the record of a flagged message or user.
package io.getstream.chat.android.client.models

import java.util.Date

data class Flag(val user: User, val targetMessageId: String = "", val createdAt: Date? = null)
