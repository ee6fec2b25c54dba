/*
 * Builds a new CreationUtils instance on every invocation; nothing is cached.
 */
package com.veltatix.sdkdemo.edit.caption

import com.veltatix.sdkdemo.edit.CreationUtils

internal object CreationUtilsInitializer : () -> CreationUtils {
    override fun invoke(): CreationUtils = CreationUtils()
}
