/*
 * Success callback for a comment list request. It emits LoadingState.Success only when resultData
 * is non-null; otherwise the response is dropped and nothing is emitted.
 */
package app.lanravo.revamp.watch

import app.lanravo.revamp.model.UserComments
import app.lanravo.util.common.LoadingState
import io.reactivex.subjects.PublishSubject

 class CommentsSuccessHandler(private val commentListResponseState: PublishSubject<LoadingState<UserComments>>):
     (UserComments) -> Unit{
     override fun invoke(it: UserComments) {
         if (it.resultData != null)
             commentListResponseState.onNext(LoadingState.Success(it))

     }
 }
