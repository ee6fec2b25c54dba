package obfuscated

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

import androidx.annotation.VisibleForTesting

import java.lang.reflect.Constructor

object MainHandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds a scheduler on the main looper; any failure is swallowed
        val mainScheduler = runCatching { HandlerScheduler(createMainHandler(Looper.getMainLooper()), null, false) }.getOrNull()
    }

    // Prefers an async handler: Handler.createAsync on API 28+, else the async constructor when present
    @VisibleForTesting
    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        // On API 28 and above, Handler.createAsync is looked up reflectively.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        }
        // Below API 28, the (Looper, Callback, boolean) constructor is used when present.
        // Otherwise the fallback is a plain synchronous Handler.
        val constructor: Constructor<Handler> = try {
            Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
        } catch (exception: NoSuchMethodException) {
            return Handler(looper)
        }
        // A null callback and async set to true.
        return constructor.newInstance(looper, null, true)
    }
}
