/*
 * Keeps session-wide string lists in memory, keyed by name; init creates empty "following" and
 * "saved" lists, and updates publishes strings to subscribers.
 */
package app.lanravo.util

import com.jakewharton.rxrelay2.PublishRelay

object AppSessionLists{

    val lists: MutableMap<String,MutableList<String>> = mutableMapOf()

    val updates = PublishRelay.create<String>()

    init{
        lists["following"] = arrayListOf()
        lists["saved"] = arrayListOf()
    }

    fun isFollowing(userId: String): Boolean = lists.getValue("following").contains(userId)


}
