/*
 * Maps the outcome of submitting selected categories onto the repo's action stream. Any response
 * body, whatever its content, posts CATEGORY_CHANGE_SUBMISSION_SUCCESS, and any error posts
 * CATEGORY_CHANGE_SUBMISSION_FAILURE.
 */
package app.lanravo.revamp.activity.language

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody

class SubmitCategoryChangeObserver(private val repo: LanguageRepo) :
    SingleObserver<ResponseBody> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(t: ResponseBody) {
        repo.actionLiveData.postValue(LanguageAction.CATEGORY_CHANGE_SUBMISSION_SUCCESS)
    }

    override fun onError(e: Throwable) {
        repo.actionLiveData.postValue(LanguageAction.CATEGORY_CHANGE_SUBMISSION_FAILURE)
    }
}
