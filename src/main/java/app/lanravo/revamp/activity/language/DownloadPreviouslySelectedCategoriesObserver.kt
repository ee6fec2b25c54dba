/*
 * Receives the result of a selected-categories download and appends its data ids to the repo's
 * selectedCategoryIds. Subscription and errors are ignored, so the list stays unchanged on
 * failure.
 */
package app.lanravo.revamp.activity.language

import app.lanravo.revamp.languagecategoryselection.UserSelectedCategoriesResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class DownloadPreviouslySelectedCategoriesObserver(private val repo: LanguageRepo) :
    SingleObserver<UserSelectedCategoriesResponse> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onSuccess(t: UserSelectedCategoriesResponse) {
        repo.selectedCategoryIds.addAll(t.data)
    }

    override fun onError(e: Throwable) {

    }
}
