package obfuscated

import android.content.Context

/**
 * Entry point of the on-demand video editor module, loaded by name
 * (`Class.forName("com.veltatix.sdkdemo.MSAppLoaderImpl")`): sets the module up with the given context.
 */
interface AppLoader {
    fun initMSApplication(context: Context)
}
