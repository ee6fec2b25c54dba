/*
 * Turns a failed Retrofit response into message text.
 */
package app.lanravo.revamp.model.rest

import retrofit2.Response

class ErrorHandler {
    companion object{
        fun getError(response: Response<out Any>): String {
            // Returns the error body's text, or a fixed fallback when there is no body.
            return response.errorBody()?.string() ?: "something went wrong"
        }
    }
}
