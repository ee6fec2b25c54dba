package com.veltatix.sdkdemo

import android.content.Context
import app.lanravo.util.MSAppLoader
import obfuscated.AppLoader

/**
 * Delegates application setup to MSApplication.init with the given context. Callers load it by name
 * and cast it either to AppLoader or (Utils) to the older MSAppLoader.
 */
class MSAppLoaderImpl : AppLoader, MSAppLoader {
    override fun initMSApplication(context: Context) {
        MSApplication.init(context)
    }

    override fun loadVeltatixApp(context: Context) = initMSApplication(context)

}
