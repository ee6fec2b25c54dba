/*
 * Both callbacks pass a value to presenter.userHandleSearchResults through l. On a response it
 * passes the response's b. On failure it prints the stack trace and then passes a model built with
 * two blank strings and an empty list.
 */
package obfuscated

import app.lanravo.scene.comment.model.UserHandleSearchResponseModel

class UserHandleSearchCallback(private val presenter: CommentListRepository) :
    ApiCallback<UserHandleSearchResponseModel> {
    override fun onResponse(
        twoCall: Call2<UserHandleSearchResponseModel>,
        apiResponse: ApiResponse<UserHandleSearchResponseModel?>
    ) {
        presenter.userHandleSearchResults.l(apiResponse.b)
    }

    override fun onFailure(twoCall: Call2<UserHandleSearchResponseModel>, th: Throwable) {
        th.printStackTrace()
        presenter.userHandleSearchResults.l(
            UserHandleSearchResponseModel(
                "",
                "",
                emptyList()
            )
        )
    }
}
