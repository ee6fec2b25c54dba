/*
 * Publishes the result of a handle search to the repository's searchResults.
 */
package app.lanravo.scene.comment.repo

import app.lanravo.scene.comment.model.UserHandleSearchResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchUserHandleCallback(private val repository: CommentRepository) :
    Callback<UserHandleSearchResponseModel> {
    override fun onFailure(call: Call<UserHandleSearchResponseModel>, t: Throwable) {
        t.printStackTrace()
        // Failure publishes an empty model with no results, so observers see an empty list.
        repository.searchResults.value =
            UserHandleSearchResponseModel(
                "",
                "",
                emptyList()
            )
    }

    override fun onResponse(
        call: Call<UserHandleSearchResponseModel>,
        response: Response<UserHandleSearchResponseModel>,
    ) {
        // For a non-2xx status the body is null, so observers receive null.
        repository.searchResults.value = response.body()
    }
}
