/*
 * The three states a Resource can be in, set by its factories.
 */
package com.veltatix.sdkdemo.douvideo.utils

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
