/*
 * Collects static helpers for media codec strings, start-code checks, density conversion,
 * reflection lookups, drawable resizing and tinting, and service lookup. It also has one instance
 * method that opens an instrumented HTTP GET connection. The three reflection helpers share a
 * guard: while ExceptionShield.isReported is true for this class, each returns null without
 * trying. An unexpected throwable is recorded with ExceptionShield before null is returned.
 * Expected lookup and call failures also return null but are not recorded.
 */
package obfuscated

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt
import androidx.annotation.NonNull
import androidx.annotation.Px

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.HttpURLConnection
import java.net.URL

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class MediaUtils2 {
    companion object {
        @JvmField val REMOVE_PREPARED_MARKER = Marker10("REMOVE_PREPARED")
        /**
         * The four-byte start code that hasStartCode compares against.
         */
        @JvmField val NAL_START_CODE = byteArrayOf(0, 0, 0, 1)
        /**
         * Indexed by profileSpace in hevcCodecString, so a profileSpace outside 0 to 3 throws an
         * index exception.
         */
        @JvmField val PROFILE_SPACE_NAMES = arrayOf("", "A", "B", "C")

        @JvmStatic
        fun avcCodecString(profile: Int, constraints: Int, level: Int): String {
            // Formats each value as two uppercase hex digits. For example, profile 100,
            // constraints 0 and level 31 give avc1.640001F.
            return String.format("avc1.%02X%02X%02X", profile, constraints, level);
        }

        @JvmStatic
        fun hevcCodecString(
            profileSpace: Int,
            highTier: Boolean,
            profileIdc: Int,
            compatibilityFlags: Int,
            constraintBytes: IntArray,
            level: Int
        ): String {
            val sb = StringBuilder(
                VideoDefaults.format(
                    "hvc1.%s%d.%X.%c%d",
                    PROFILE_SPACE_NAMES[profileSpace],
                    profileIdc,
                    compatibilityFlags,
                    (if (highTier) 'H' else 'L'),
                    level
                )
            );
            // Trailing zero constraint bytes are dropped before appending. For example, {144, 0,
            // 0} appends only .90, and an all-zero array appends nothing.
            var length = constraintBytes.size;
            while (length > 0 && constraintBytes[length - 1] == 0) {
                --length;
            }
            for (i4 in 0 until length) {
                // Each kept byte is written as a dot and two uppercase hex digits, and inner zeros
                // are kept as .00.
                sb.append(String.format(".%02X", constraintBytes[i4]));
            }
            return sb.toString();
        }

        @JvmStatic
        fun dp2ToPx(): Int {
            // Fails with IllegalArgumentException until FlowUtils.appContext has been set.
            val context = FlowUtils.appContext
                ?: throw IllegalArgumentException("Initialize BaseUtils with invoke init()")
            // Converts 2 dp to pixels, rounded to the nearest pixel. For example, a density of
            // 2.625 gives 5.25 plus 0.5, which truncates to 5.
            return (2f * context.resources.displayMetrics.density + 0.5f).toInt()
        }

        @JvmStatic
        fun loadClass(name: String): Class<*>? {
            if (ExceptionShield.isReported(MediaUtils2::class.java)) {
                return null
            }
            // ClassNotFoundException gives null and is not recorded. Any other throwable is
            // recorded before null is returned.
            return try {
                Class.forName(name)
            } catch (ignored: ClassNotFoundException) {
                null
            } catch (ex: Throwable) {
                ExceptionShield.recordException(ex, MediaUtils2::class.java)
                null
            }
        }

        @JvmStatic
        fun findMethod(clazz: Class<*>, name: String, vararg klass: Class<*>): Method? {
            if (ExceptionShield.isReported(MediaUtils2::class.java)) {
                return null
            }
            return try {
                // getMethod finds only public methods, inherited ones included, whose parameter
                // types match exactly.
                clazz.getMethod(name, *klass)
            } catch (ignored: NoSuchMethodException) {
                null
            } catch (ex: Throwable) {
                ExceptionShield.recordException(ex, MediaUtils2::class.java)
                null
            }
        }

        @JvmStatic
        fun invokeMethod(clazz: Class<*>, method: Method, receiver: Any?, vararg args: Any?): Any? {
            if (ExceptionShield.isReported(MediaUtils2::class.java)
            ) {
                return null
            }
            return try {
                // A non-null receiver is cast to clazz first, so a receiver of the wrong type
                // throws ClassCastException, which the last catch records. A null receiver is
                // passed unchanged, as static methods require.
                val obj = receiver?.let(clazz::cast)
                method.invoke(obj, *args)
            } catch (e: IllegalAccessException) {
                // Access failures and exceptions thrown inside the invoked method give null
                // without being recorded.
                null
            } catch (e: InvocationTargetException) {
                null
            } catch (ex: Throwable) {
                ExceptionShield.recordException(ex, MediaUtils2::class.java)
                null
            }
        }

        @JvmStatic
        fun hasStartCode(data: ByteArray, offset: Int): Boolean {
            // More than four bytes must follow offset, so a buffer that ends exactly with the
            // start code returns false. For example, size 8 and offset 4 leave 4 bytes, which
            // gives false.
            if (data.size - offset <= 4) {
                return false;
            }
            var i = 0
            while (i < 4) {
                // Compares byte by byte and stops at the first mismatch.
                if (data[offset + i] != NAL_START_CODE[i]) {
                    return false;
                }
                i++
            }
            return true;
        }

        @JvmStatic
        fun resizeDrawable(drawable: Drawable, context: Context, @Px width: Int?, @Px height: Int?): Drawable {
            // Only when both sizes are given is the drawable drawn into a new ARGB bitmap of that
            // size. Its bounds are changed to match as a side effect. Otherwise the same drawable
            // is returned.
            if (width != null && height != null) {
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, width, height)
                drawable.draw(canvas)

                return BitmapDrawable(context.resources, bitmap)
            }

            return drawable
        }

        @JvmStatic
        fun tintDrawable(drawable: Drawable, @ColorInt color: Int?): Drawable {
            // A null color leaves everything untouched. Otherwise the tint list is set on the
            // wrapper from DrawableHelper.wrap, and the drawable passed in is what is returned.
            color?.let {
                DrawableHelper.wrap(drawable).setTintList(ColorStateList.valueOf(it))
            }
            return drawable
        }

        @JvmStatic
        fun getService(context: Context, service: Class<*>): Any? {
            // The lookup always starts from the application context, whatever kind of context is
            // passed.
            return ComponentHelper.resolveComponent(ApplicationLookup.findApplication(context.applicationContext), service)
        }
    }

    @NonNull
    @Throws(IOException::class)
    fun openConnection2(url: String): ConnectionReader {
        // The instrumented connection is cast to HttpURLConnection and connected here, so
        // ConnectionReader receives an open connection. If the connection fails, an IOException is
        // thrown.
        val conn = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection;
        conn.setRequestMethod("GET");
        conn.connect()
        return ConnectionReader(conn)
    }
}
