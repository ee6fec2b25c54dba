package com.veltatix.sdkdemo

import android.content.Context
import obfuscated.AppLoader

/**
 * Delegates application setup to MSApplication.init with the given context.
 */
class MSAppLoaderImpl : AppLoader {
    override fun initMSApplication(context: Context) {
        MSApplication.init(context)
    }

}
