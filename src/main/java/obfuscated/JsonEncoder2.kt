package obfuscated

import com.google.gson.Gson

/**
 * The app's shared Gson, for reading error bodies and writing JSON outside Retrofit.
 */
object JsonEncoder2 {
    @JvmField
    val instance: Gson = Gson()
}
