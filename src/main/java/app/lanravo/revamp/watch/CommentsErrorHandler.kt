/*
 * Error callback for a comment list request. It emits LoadingState.Failure on the PublishSubject,
 * which reaches only subscribers attached at that moment.
 */
package app.lanravo.revamp.watch

import app.lanravo.revamp.model.UserComments
import app.lanravo.util.common.LoadingState
import io.reactivex.subjects.PublishSubject

class CommentsErrorHandler(private val commentListResponseState: PublishSubject<LoadingState<UserComments>>):
    (Throwable) -> Unit{
    override fun invoke(it: Throwable) {
        commentListResponseState.onNext(LoadingState.Failure(it))
    }
}
