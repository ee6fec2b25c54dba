/*
 * Loads the next page of a category feed through WatchApi. The request runs on the io scheduler
 * and its result is observed on the main thread. On success it stores feedResponse, saves the new
 * page token and posts DOWNLOAD_FEED_PAGINATION_SUCCESS. On failure it posts
 * DOWNLOAD_FEED_PAGINATION_FAILED. Observers read actions, the read-only view of actionState.
 */
package app.lanravo.revamp.watch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.lanravo.revamp.feed.FeedApiResponse
import app.lanravo.revamp.model.UserTrails
import app.lanravo.revamp.model.rest.ApiClient
import app.lanravo.revamp.model.rest.WatchApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class WatchRepository {
    private val watchApi: WatchApi = ApiClient.getClient().create(WatchApi::class.java)
    val actionState = MutableLiveData<WatchAction>()
    private val disposables: CompositeDisposable = CompositeDisposable()
    val actions: LiveData<WatchAction> = actionState

    companion object {
        /**
         * The token is kept in the companion, so every repository instance shares it. Each success
         * overwrites it with the response's nextToken, and the next request sends that token.
         */
        var nextPageToken: String? = null
    }

    /**
     * feedResponse is assigned only on success. Reading it before the first success throws
     * UninitializedPropertyAccessException.
     */
    lateinit var feedResponse: FeedApiResponse
    lateinit var userTrails: UserTrails

    fun downloadFeedPaginationTrails(categoryId: String, dayId: String?) {
        val results = watchApi.getFeedByCategoryId(
            categoryId,
            nextPageToken,
            dayId
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        disposables.add(
            results.subscribeBy(
                onError = {
                    actionState.postValue(WatchAction.DOWNLOAD_FEED_PAGINATION_FAILED)
                },
                onSuccess = {
                    nextPageToken = it.nextToken
                    feedResponse = it
                    actionState.postValue(WatchAction.DOWNLOAD_FEED_PAGINATION_SUCCESS)
                }
            )
        )

    }
}
