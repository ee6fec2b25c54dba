/*
 * ViewModel that downloads the language list for the current user and stores it in its own
 * LanguageRepo. It reports the outcome through the repo's action LiveData. Each LanguageVM builds
 * a fresh repo, so this state is not shared between instances.
 */
package app.lanravo.revamp.activity.language

import androidx.lifecycle.ViewModel
import app.lanravo.revamp.model.Languages
import app.lanravo.revamp.utils.SPUtils
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * VM for the screen where user selects their preferred language(s) and category(s) of interest.
 */
class LanguageVM : ViewModel() {
    private val repo = LanguageRepo()

    var languagesLoaded = false
    var categoriesLoaded = false

    fun downloadLanguages() {
        val paramsMap = HashMap<String, String>()
        val userId: String = SPUtils.getUserId()
        paramsMap["userId"] = userId
        // fetchLanguages posts form fields, so the user id and this fixed apiVersion travel in the
        // request body.
        paramsMap["apiVersion"] = "2.0.7"
        repo.api.fetchLanguages(paramsMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Languages> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onSuccess(t: Languages) {
                    repo.languages = t
                    // languageItems stays null when the response has no languagesData.
                    repo.languageItems = t.languagesData?.itemDataList
                    // The fields are stored before posting, so observers reacting to
                    // LANGUAGE_FETCH_SUCCESS find them filled.
                    repo.actionLiveData.postValue(LanguageAction.LANGUAGE_FETCH_SUCCESS)
                }

                override fun onError(e: Throwable) {
                    repo.actionLiveData.postValue(LanguageAction.LANGUAGE_FETCH_FAILURE)
                }
            })
    }
}
