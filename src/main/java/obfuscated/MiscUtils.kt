/*
 * Holds stateless helpers for several jobs: a parallelism check, IPv6 parsing and host
 * canonicalization, date-string parsing and user presence text, OpenGL ES shader and texture
 * setup, opening reflective access, and power-of-two rounding. toCanonicalHost sends any host
 * containing a colon through parseIpv6Address. isDateAfter builds both operands with
 * parseCalendar, and parseDateParts names the month through monthAbbreviation. The GL helpers act
 * on the context current on the calling thread. The class is also a task continuation whose then
 * result is always null.
 */
package obfuscated

import android.content.Context
import android.opengl.GLES20
import android.text.format.DateUtils
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.ui.R
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Constructor
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.reflect.jvm.internal.asKCallableImpl

class MiscUtils : Continuation<Any?, Any?>, TaskHandler {
    constructor(context: TaskOwner, side: TaskContext)

    constructor()

    @Throws(Exception::class)
    override fun then(dep: Task<Any?>): Any? {
        return null
    }

    companion object {
        @JvmStatic
        fun checkParallelism(parallelism: Int) {
            // Zero and negative values fail require with IllegalArgumentException.
            require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
        }

        /**
         * Parses text from pos (inclusive) to limit (exclusive) as IPv6 and returns null on
         * malformed input rather than throwing. Groups of one to four hex digits fill two bytes
         * each, big-endian. A single '::' may stand for a zero run, and the last group may be
         * dotted IPv4.
         */
        @JvmStatic
        fun parseIpv6Address(
            address: String,
            pos: Int,
            limit: Int
        ): InetAddress? {
            var pos = pos
            // b is the next free byte index; unwritten bytes stay zero, and the '::' gap relies on
            // that.
            val addressBytes = ByteArray(16)
            var b = 0
            // Byte index just after a '::', or -1 until one appears; a second '::' returns null.
            var compress = -1
            // Text position where the latest group began, so an IPv4 tail can be reread as decimal
            // from there.
            var groupOffset = -1
            while (pos < limit) {
                if (b == addressBytes.size) {
                    return null
                }

                if (pos + 2 <= limit && address.startsWith("::", pos)) {
                    if (compress != -1) return null
                    pos += 2
                    b += 2
                    compress = b

                    if (pos == limit) break
                } else if (b != 0) {
                    // After the first group only ':' may separate groups; '.' means the group just
                    // read was really the first IPv4 octet.
                    if (address.startsWith(":", pos)) {
                        pos++
                    } else if (address.startsWith(".", pos)) {
                        // Decode a trailing IPv4 address over the last group.
                        val addressOffset = b - 2
                        // Octets overwrite the two bytes of the group just read, whose digits were
                        // taken as hex, plus the two bytes after it.
                        var j = addressOffset
                        var octetPos = groupOffset
                        var decoded = false
                        lastSegment@ while (true) {
                            if (octetPos >= limit) {
                                decoded = j == addressOffset + 4
                                break
                            }
                            if (j == addressBytes.size) break
                            if (j != addressOffset) {
                                if (address[octetPos] != '.') break
                                octetPos++
                            }
                            var octet = 0
                            var segmentEnd = octetPos
                            while (segmentEnd < limit) {
                                val c = address[segmentEnd]
                                if (c !in '0'..'9') break
                                // Leading zeros are not allowed.
                                if (octet == 0 && octetPos != segmentEnd) break@lastSegment
                                octet = octet * 10 + (c - '0')
                                // Above 255, or a digit after a leading 0 as in '01', abandons the
                                // tail and returns null.
                                if (octet > 255) break@lastSegment
                                segmentEnd++
                            }
                            val segmentLength = segmentEnd - octetPos
                            if (segmentLength == 0) break
                            addressBytes[j++] = octet.toByte()
                            octetPos = segmentEnd
                        }
                        if (!decoded) return null
                        // The IPv4 part fills two groups, one already counted, so b gains the
                        // second; nothing may follow it.
                        b += 2
                        break
                    } else {
                        return null
                    }
                }
                groupOffset = pos

                var group = 0
                while (pos < limit) {
                    val hexDigit = EmptyArrays.parseHexDigit(address[pos])
                    if (hexDigit == -1) break
                    group = (group shl 4) + hexDigit
                    pos++
                }

                val groupLength = pos - groupOffset
                if (groupLength == 0 || groupLength > 4) return null
                addressBytes[b++] = (group ushr 8 and 0xff).toByte()
                addressBytes[b++] = (group and 0xff).toByte()
            }

            if (b != addressBytes.size) {
                if (compress == -1) return null

                // Move the groups after "::" to the end and zero-fill the gap.
                System.arraycopy(addressBytes, compress, addressBytes, addressBytes.size - (b - compress), b - compress)
                Arrays.fill(addressBytes, compress, compress + (addressBytes.size - b), 0.toByte())
            }

            // With exactly 16 bytes getByAddress does no lookup, and an IPv4-mapped address comes
            // back as an IPv4 address.
            return InetAddress.getByAddress(addressBytes)
        }

        /**
         * Expects 'year-month-day hour:minute:second' and uses the default time zone. Missing
         * parts throw IndexOutOfBoundsException, non-numeric parts throw NumberFormatException,
         * and extra parts are ignored.
         */
        @JvmStatic
        fun parseCalendar(dateTimeString: String): Calendar {
            val parts = dateTimeString.split(" ")

            val (datePart, timePart) = parts

            val (year, month, day) = datePart.split("-")

            val (hourOfDay, minute, second) = timePart.split(":")

            // The month text is 1-based and Calendar's is 0-based. MILLISECOND is set to zero,
            // and lenient Calendar rolls out-of-range fields over.
            return Calendar.getInstance().apply {
                set(year.toInt(), month.toInt() - 1, day.toInt(), hourOfDay.toInt(), minute.toInt(), second.toInt())
                set(Calendar.MILLISECOND, 0)
            }
        }

        /**
         * Gives the online string when online. Otherwise it builds last-seen text from the first
         * non-null of lastActive, updatedAt and createdAt, or returns an empty string when all
         * three are null.
         */
        @JvmStatic
        fun User.getUserStatus(context: Context): String {
            return when {
                online -> context.getString(R.string.stream_ui_user_status_online)
                else -> (lastActive ?: updatedAt ?: createdAt)?.let { dateInFormat ->
                    val formattedDate = when {
                        // Any time later than one minute ago, future times included, counts as
                        // just now.
                        Date().time - 60000 < dateInFormat.time -> {
                            context.getString(R.string.stream_ui_user_status_last_seen_just_now)
                        }

                        else -> {
                            val lastSeen =
                                DateUtils.getRelativeTimeSpanString(dateInFormat.time)
                                    .toString()
                            context.getString(R.string.stream_ui_user_status_last_seen, lastSeen)
                        }
                    }
                    formattedDate
                } ?: ""
            }
        }

        /**
         * Uses the same layout as parseCalendar but returns only [month abbreviation, day text,
         * hour text]. Month '03' and day '05' give 'Mar' and '05' unchanged. Null input gives an
         * empty list.
         */
        @JvmStatic
        fun parseDateParts(date: String?): List<String> {
            date?.let {
                val parts = date.split(" ")

                val (datePart, timePart) = parts

                val (_, month, day) = datePart.split("-")

                val (hourOfDay, _, _) = timePart.split(":")

                return listOf(monthAbbreviation(month.toInt()), day, hourOfDay)
            } ?: return emptyList()
        }

        @JvmStatic
        fun monthAbbreviation(month: Int): String {
            return when (month) {
                1 -> "Jan"
                2 -> "Feb"
                3 -> "Mar"
                4 -> "Apr"
                5 -> "May"
                6 -> "Jun"
                7 -> "Jul"
                8 -> "Aug"
                9 -> "Sep"
                10 -> "Oct"
                11 -> "Nov"
                12 -> "Dec"
                else -> ""
            }
        }

        /**
         * True only when the first time is strictly later, so equal strings give false; both sides
         * share parseCalendar's format and time zone.
         */
        @JvmStatic
        fun isDateAfter(dateTimeString: String, currentTimeString: String): Boolean {

            val calendar1 = parseCalendar(dateTimeString)
            val calendar2 = parseCalendar(currentTimeString)

            return calendar1.after(calendar2)
        }


        // Fungsi untuk mencompile shader
        @JvmStatic
        fun compileShader(source: String, type: Int): Int {
            var shader = GLES20.glCreateShader(type)
            GLES20.glShaderSource(shader, source)
            GLES20.glCompileShader(shader)

            val compileStatus = IntArray(1)
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0)

            // Jika kompilasi gagal, kembalikan 0
            if (compileStatus[0] == 0) {
                GLES20.glGetShaderInfoLog(shader)
                GLES20.glDeleteShader(shader)
                shader = 0
            }

            return shader
        }

        /**
         * Calls setAccessible(true) on the Java field, method or caller member behind each kind of
         * callable and skips lookups that return null. Any other kind throws
         * UnsupportedOperationException naming its runtime class.
         */
        @JvmStatic
        fun makeAccessible(f: CallableFunction) {
            // Checked before the PropertyInfo branch; this branch also opens the setter, and casts
            // f to PropertyInfo to reach its getter.
            if (f is MutablePropertyInfo) {
                val temp = f as PropertyInfo
                run {
                    val temp2 = f
                    JvmReflection.getJavaField(temp2)?.let {
                        it.setAccessible(true)
                    }
                    JvmReflection.getJavaMethod(temp.getter)?.let {
                        it.setAccessible(true)
                    }

                    JvmReflection.getJavaMethod(f.setter)?.let {
                        it.setAccessible(true)
                    }
                }
            } else if (f is PropertyInfo) {
                val temp = f as PropertyInfo
                run {
                    val temp2 = f
                    JvmReflection.getJavaField(temp2)?.let {
                        it.setAccessible(true)
                    }

                    JvmReflection.getJavaMethod(temp.getter)?.let {
                        it.setAccessible(true)
                    }
                }
            } else if (f is PropertyInfo.Getter<*, *>) {
                JvmReflection.getJavaField(f.property)?.let {
                    it.setAccessible(true)
                }
                JvmReflection.getJavaMethod(f)?.let {
                    it.setAccessible(true)
                }
            } else if (f is MutablePropertyInfo.Setter<*, *, *>) {
                JvmReflection.getJavaField(f.property)?.let {
                    it.setAccessible(true)
                }
                JvmReflection.getJavaMethod(f)?.let {
                    it.setAccessible(true)
                }
            } else {
                if (f !is FunctionInfo) throw UnsupportedOperationException("Unknown callable: $f (${f::class.java})")
                val ff = f
                run {
                    JvmReflection.getJavaMethod(ff)?.let {
                        it.setAccessible(true)
                    }
                    // The default caller member is opened if it is any AccessibleObject, but the
                    // caller member below only if it is a Constructor.
                    f.asKCallableImpl()?.defaultCaller?.member?.let {
                        (it as? AccessibleObject)?.setAccessible(true)
                    }
                    ff.asKCallableImpl()?.caller?.member?.let {
                        (it as? Constructor<*>)?.setAccessible(true)
                    }
                    return
                }
            }
        }

        // Fungsi untuk mengatur parameter tekstur
        @JvmStatic
        fun setTextureParameters(target: Int) {
            // Needs a texture bound to target. Magnification filters linearly while minification
            // takes the nearest texel, so no mipmaps are required.
            GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat())
            GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST.toFloat())
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        }

        /**
         * Parses colon-containing hosts, bracketed or not, as IPv6 and prints them with the
         * longest zero run compressed. Other hosts go through IDN to lowercase ASCII and are
         * checked for forbidden characters. null means rejected.
         */
        @JvmStatic
        fun String.toCanonicalHost(): String? {
            var address: InetAddress? = null
            val containsColon = this.contains(":")

            if (containsColon) {
                address = (if (this.startsWith("[") && this.endsWith("]")) {
                    // Drop the first and last characters.
                    parseIpv6Address(
                        this,
                        1,
                        this.length - 1
                    )
                } else {
                    parseIpv6Address(this, 0, this.length)
                }) ?: return null

                val addressBytes = address.address

                if (addressBytes.size == 16) {
                    // Finds the earliest longest run of zero groups; the strict > keeps the first
                    // of equal runs.
                    var longestRunOffset = -1
                    var longestRunLength = 0

                    var i = 0
                    while (i < addressBytes.size) {
                        var currentRunOffset = i
                        while (i < 16 && addressBytes[i].toInt() == 0 && addressBytes[i + 1].toInt() == 0) {
                            i += 2
                        }

                        val currentRunLength = i - currentRunOffset
                        // Runs shorter than two groups (4 bytes) are left uncompressed.
                        if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                            longestRunOffset = currentRunOffset
                            longestRunLength = currentRunLength
                        }
                        i += 2
                    }

                    // Emit each 16-bit value.
                    val result = Buffer2()
                    i = 0
                    while (i < addressBytes.size) {
                        // If all bytes but the last are zero, the run covers offset 0 and length
                        // 14. ':' is written, i jumps to 14, and that group adds another ':'
                        // before its hex.
                        if (i == longestRunOffset) {
                            result.writeByte(':'.code)
                            i += longestRunLength
                            // A run reaching the end needs a second ':' so the text keeps a
                            // trailing '::', as in '1::'.
                            if (i == 16) {
                                result.writeByte(':'.code)
                            }
                            continue
                        }

                        // Print a ':' except at the start of the address
                        if (i > 0) {
                            result.writeByte(':'.code)
                        }

                        // Masking with 0xff stops bytes above 0x7f from sign-extending into the
                        // 16-bit group.
                        var group = (addressBytes[i].toInt() and 0xff) shl 8 or (addressBytes[i + 1].toInt() and 0xff)
                        result.writeHexadecimal(group.toLong())
                        i += 2
                    }
                    return result.readUtf8()
                } else if (addressBytes.size == 4) {
                    return address.hostAddress
                } else {
                    throw AssertionError("Invalid IPv6 address: '${this}'")
                }
            } else {
                // Parse the host as a hostname.
                try {
                    // Locale.US keeps lowercasing free of locale-specific mappings.
                    val result = IDN.toASCII(this).toLowerCase(Locale.US)
                    if (result.isEmpty()) return null

                    val containsInvalidHostnameAsciiCodes =
                        result.any { it <= '\u001f' || it >= '\u007f' || " #%/:?@[\\]".indexOf(it) != -1 }

                    return if (containsInvalidHostnameAsciiCodes) null else result
                } catch (e: IllegalArgumentException) {
                    // IDN.toASCII throws IllegalArgumentException for labels it cannot convert,
                    // and that becomes null.
                    return null
                }
            }
        }

        @JvmStatic
        fun roundUpPowerOfTwo(i: Int): Int {
            // Infix shl binds looser than minus. i = 5 gives 1 shl (32 - 29) = 8, i = 8 stays 8,
            // and i = 1 gives 1.
            return 1 shl 32 - Integer.numberOfLeadingZeros(i - 1)
        }
    }
}
