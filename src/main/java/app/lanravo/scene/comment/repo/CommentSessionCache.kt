/*
 * Process-wide store for comment pages: it maps a trail id to its merged response.
 */
package app.lanravo.scene.comment.repo

import androidx.lifecycle.MutableLiveData
import app.lanravo.scene.comment.model.CommentResponseModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CommentSessionCache @Inject constructor() {
    /**
     * Null until the first successful fetch or post creates the map.
     */
    val commentsByTrail = MutableLiveData<MutableMap<String, CommentResponseModel>>()

    companion object
}
