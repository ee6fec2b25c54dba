/*
 * Defines the comment screen's view-model contract. It exposes LiveData for comments and for
 * user-handle search results, operations to load, like, delete and search, and hooks for a
 * lifecycle owner and for restoring state from a Bundle. Repository has no members and is bound to
 * CommentRepository in CommentBindingModule.
 */
package app.lanravo.scene.comment

import android.os.Bundle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import app.lanravo.scene.comment.model.CommentModel
import app.lanravo.scene.comment.model.UserHandleModel

interface CommentContract {

    interface ViewModel {
        fun attachLifecycle(lifecycleOwner: LifecycleOwner)
        fun loadComments(chatMessageId: String)
        val comments: MutableLiveData<List<CommentModel>>
        val userHandles: MutableLiveData<List<UserHandleModel>>

        fun likeComment(model: CommentModel)

        fun clearInput()
        fun searchUsers(query: String)
        fun deleteComment(chatMessageId: String)

        fun restoreState(bundle: Bundle)

        fun canDeleteComment(model: CommentModel): Boolean

        val commentCount: Int

        fun reset()
    }

    interface Repository {
    }
}
