/*
 * Holds the state the language screen shares: one LiveData of LanguageAction results, the Retrofit
 * LanguageApi, the downloaded languages and the selected category ids. LanguageVM and the separate
 * observers write into these fields and post actions, and the UI reads the action stream.
 */
package app.lanravo.revamp.activity.language

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.lanravo.revamp.model.LanguageItemData
import app.lanravo.revamp.model.Languages
import app.lanravo.revamp.model.rest.ApiClient
import app.lanravo.revamp.utils.SPUtils
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

class LanguageRepo {
    /**
     * This is public and writable so that the separate observers and LanguageVM can post results;
     * postValue lets them report from any thread.
     */
    val actionLiveData = MutableLiveData<LanguageAction>()
    var api: LanguageApi = ApiClient.getClient("https://brand-in.example/").create(LanguageApi::class.java)

    var languages: Languages? = null
    var languageItems: List<LanguageItemData.ItemData>? = null

    /**
     * Read-only view of actionLiveData for the UI to observe.
     */
    val action: LiveData<LanguageAction>
        get() = actionLiveData

    /**
     * Filled by DownloadPreviouslySelectedCategoriesObserver with addAll, which appends without
     * clearing ids already present.
     */
    val selectedCategoryIds = ArrayList<Int>()

    fun submitGenderChange(gender: String, ageGroup: String) {
        val userId: String = SPUtils.getUserId()
        val paramsMap = HashMap<String, String>()
        paramsMap["userId"] = userId
        // The shared user endpoint tells this request apart by its apiType of postUserInfo.
        paramsMap["apiType"] = "postUserInfo"
        paramsMap["gender"] = gender
        paramsMap["ageGroup"] = ageGroup

        // The request runs on the io scheduler, and results arrive on the main thread, where the
        // success or failure action is posted.
        api.getUserMetaData(paramsMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<ResponseBody> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onSuccess(t: ResponseBody) {
                    actionLiveData.postValue(LanguageAction.GENDER_CHANGE_SUBMISSION_SUCCESS)
                }

                override fun onError(e: Throwable) {
                    actionLiveData.postValue(LanguageAction.GENDER_CHANGE_SUBMISSION_FAILURE)
                }
            })
    }
}
