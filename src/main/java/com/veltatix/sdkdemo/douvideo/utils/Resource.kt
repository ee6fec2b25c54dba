/*
 * Pairs an optional value with a Status and an optional message; the companion factories decide
 * which fields each state fills, so only an error ever carries a message.
 */
package com.veltatix.sdkdemo.douvideo.utils

data class Resource<out T>(val status: Status, val data: T?, val message: String?) {
    companion object {

        fun <T> success(data: T): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        /**
         * Error keeps any partial or cached data next to the required message.
         */
        fun <T> error(data: T?, message: String): Resource<T> {
            return Resource(Status.ERROR, data, message)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }
    }
}
