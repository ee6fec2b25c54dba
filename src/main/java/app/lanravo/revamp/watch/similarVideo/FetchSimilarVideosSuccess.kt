/*
 * Function object that pushes a suggestion result into the given view model's LiveData, notifying
 * its observers.
 */
package app.lanravo.revamp.watch.similarVideo

import app.lanravo.revamp.watch.similarVideo.api.SuggestionApiItem

class FetchSimilarVideosSuccess(private val model: SimilarVideoViewModel) : (SuggestionApiItem)-> Unit {
    override fun invoke(result: SuggestionApiItem) {

    // Setting value must happen on the main thread.
    model.suggestionLiveData.value = result

    }

}
