/*
 * Glide module that, when Glide builds its registry, calls registry.j with InputStream as the
 * model class and a new StreamModelLoaderFactory.
 */
package app.selravo.network

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import java.io.InputStream
import obfuscated.StreamModelLoader
import obfuscated.dn

@GlideModule
class MyAppGlideModule : dn() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.j(InputStream::class.java, StreamModelLoader.StreamModelLoaderFactory())
    }
}
