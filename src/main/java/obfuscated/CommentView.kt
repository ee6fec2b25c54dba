/*
 * Declares what a comment screen offers: input control (clear, mention, hint, submit), selection
 * and delete checks, restoring state from a Bundle, and a count plus LiveData lists of comments
 * and user handles.
 */
package obfuscated

import androidx.lifecycle.LifecycleOwner

import androidx.lifecycle.MutableLiveData

import android.os.Bundle
import app.lanravo.scene.comment.model.CommentModel
import app.lanravo.scene.comment.model.UserHandleModel

interface CommentView {
    fun clearInput()

    fun canDelete(comment: CommentModel): Boolean

    fun mention(name: String)

    fun onCommentSelected(comment: CommentModel)

    fun restoreState(bundle: Bundle)

    fun setHint(string: String)

    fun setTarget(lifecycleOwner: LifecycleOwner)

    fun showError(string: String)

    fun submit()

    fun getComments(): MutableLiveData<List<CommentModel>>

    fun getCommentCount(): Int

    fun getUserHandles(): MutableLiveData<List<UserHandleModel>>
}
