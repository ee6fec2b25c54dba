/*
 * Creates a fresh CreationUtils instance every time the function is invoked.
 */
package com.veltatix.sdkdemo.thumbnail

import com.veltatix.sdkdemo.edit.CreationUtils

internal object CreationUtilsProvider : () -> CreationUtils {
    override fun invoke(): CreationUtils = CreationUtils()
}
