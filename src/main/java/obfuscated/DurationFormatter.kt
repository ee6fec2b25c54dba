/*
 * Collects standalone static helpers: a byte-size formatter, argument and state checks,
 * little-endian integer readers, a digest over several files, a chunk-list builder and predicates
 * on AssetPackStatus codes. getInstance lazily creates one shared manager and keeps it in
 * cachedInstance. The largest part walks a Java annotation by reflection, reporting each argument
 * to an AdSession by its runtime type and recursing into nested annotations and arrays;
 * mapJavaClass turns a Class into a type name plus array depth. As a ResultMapper, the object
 * hands its container to an analytics registrar lambda.
 */
package obfuscated

import android.content.Context
import android.util.Base64
import android.view.View
import android.view.ViewGroup

import androidx.annotation.IntRange
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.annotation.RestrictTo

import com.google.android.play.core.assetpacks.model.AssetPackStatus
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat

import kotlin.jvm.JvmStatic

@RestrictTo
object DurationFormatter : ResultMapper<ComponentContainer, Any> {
    /**
     * Holds the manager created by getInstance; it is public and mutable, so assigning it directly
     * changes or clears what later getInstance calls return.
     */
    @JvmField
    var cachedInstance: AssetPackManager? = null

    @JvmStatic
	fun formatByteSize(bytes: Long): String {
        // The unit is the integer base-1024 logarithm of the size: 5000000 bytes gives log 2,
        // 5000000 / 1048576 = 4.768 and the letter at index 1, so "4.77 MB"; 1536 gives log 1 and
        // "1.5 KB". Zero and negative sizes both give "0 B".
        return when {
            bytes <= 0L -> "0 B"
            bytes < 1024 -> bytes.toString() + " B"
            else -> {
                val size = bytes.toDouble()
                val log = (Math.log(size) / Math.log(1024.0)).toInt()
                DecimalFormat("###.##")
                .format(size / Math.pow(1024.0, log.toDouble())) + " " + "KMGTPE"[log.minus(1)] + "B"
            }
        }
    }

    @JvmStatic
    fun getFirstChild(group: ViewGroup): View {
        // getChildAt returns null for an index out of range, so an empty group ends in an
        // IndexOutOfBoundsException that reports the child count.
        return group.getChildAt(0)
            ?: throw IndexOutOfBoundsException("Index: 0, Size: " + group.childCount)
    }

	@JvmStatic
	@Synchronized
    fun getInstance(context: Context): AssetPackManager {
        // Runs only while nothing is cached, and the method is synchronized so concurrent first
        // calls create one manager. The application context is used, with the given context as the
        // fallback when it is null.
        cachedInstance ?: context.applicationContext.let { applicationContext ->
			cachedInstance = AssetPackManager(ManagerConfig(applicationContext ?: context))
		}
        return cachedInstance!!
    }

	@JvmStatic
	fun visitAnnotation(factory: AdSessionFactory, annotation: Annotation) {
        val annotationClass = annotation.annotationClass.java
        // When the factory returns null for the annotation's class id, the annotation is skipped
        // and none of its arguments are visited.
        factory.createSession(ClassIds.fromJavaClass(annotationClass), AnnotationHolder(annotation))?.let {
            visitAnnotationArguments(it, annotation, annotationClass)
        }
    }

	@JvmStatic
	fun visitAnnotationArguments(session: AdSession, annotation: Annotation, annotationClass: Class<*>) {
        for (method in annotationClass.declaredMethods) {
            // Each declared method of the annotation type is one argument, read by invoking it on
            // the instance; an argument that throws IllegalAccessException is skipped.
            val value = try {
                method.invoke(annotation)!!
            } catch (e: IllegalAccessException) {
                continue
            }
            val argumentName = ChannelMember.fromName(method.name)
            var valueClass: Class<*> = value.javaClass
            // Dispatches on the value's runtime class: Class values, constant types, enum
            // constants, nested annotations and arrays go to different session callbacks, and any
            // other type throws UnsupportedOperationException.
            when {
                valueClass == Class::class.java -> session.onAdError(argumentName, mapJavaClass(value as Class<*>))
                valueClass in ConstantTypes.supportedTypes -> session.onAdResult(argumentName, value)
                // An enum constant with its own body has an anonymous subclass for which isEnum is
                // false, so the enclosing enum class supplies the class id instead.
                Enum::class.java.isAssignableFrom(valueClass) -> session.onAdReplaced(argumentName, ClassIds.fromJavaClass(if (valueClass.isEnum) valueClass else valueClass.enclosingClass), ChannelMember.fromName((value as Enum<*>).name))
                // A nested annotation's runtime class is a proxy whose first interface is the
                // annotation type; that interface gives both the class id and the methods to
                // visit. A null child session skips this argument.
                Annotation::class.java.isAssignableFrom(valueClass) -> {
                    visitAnnotationArguments(
                        session.createChildSession(argumentName, ClassIds.fromJavaClass(valueClass.interfaces.firstOf())) ?: continue,
                        value as Annotation,
                        valueClass.interfaces.firstOf()
                    )
                }
                valueClass.isArray -> {
                    // Arrays get their own session, and a null one skips the argument. Elements
                    // are reported according to the component type, and onStart runs after all of
                    // them, including for an empty array.
                    var arraySession = session.resolveAd(argumentName)
                    if (arraySession == null) continue
                    val componentType = valueClass.componentType
                    if (componentType.isEnum) {
                        val enumClassId = ClassIds.fromJavaClass(componentType)
                        for (element in value as Array<*>) {
                            arraySession.onComplete(enumClassId, ChannelMember.fromName((element as Enum<*>).name))
                        }
                    } else {
                        if (componentType == Class::class.java) {
                            for (element in value as Array<*>) {
                                arraySession.onError(mapJavaClass(element as Class<*>))
                            }
                        } else if (Annotation::class.java.isAssignableFrom(componentType)) {
                            for (element in value as Array<*>) {
                                arraySession.createSession(ClassIds.fromJavaClass(componentType))?.let {
                                    visitAnnotationArguments(it, element as Annotation, componentType)
                                }
                            }
                        } else {
                            for (element in value as Array<*>) {
                                arraySession.onResult(element)
                            }
                        }
                    }
                    arraySession.onStart()
                }
                else -> throw UnsupportedOperationException("Unsupported annotation argument value ($valueClass): $value")
            }

        }
        // Reached after the loop over every argument, so it is not called when an unsupported
        // value throws.
        session.onSessionStart()
    }

	@JvmStatic
	fun mapJavaClass(clazz: Class<*>): ArrayTypeName {
        // Strips the array levels while counting them: int[][] leaves int with array = 2. A
        // primitive element type uses its primitive-array name for the innermost level, giving the
        // int-array name with depth 1, while a plain int keeps depth 0. void is handled before the
        // primitive lookup. For other classes, the Kotlin name from KotlinMapper is used when it
        // finds one, otherwise the Java class id.
        var clazz = clazz
        var array = 0
        while (clazz.isArray) {
			array++
			clazz = clazz.componentType
		}
        if (clazz.isPrimitive) {
            if (clazz == Void.TYPE) {
                return ArrayTypeName(ClassId.topLevel(StandardTypes.VOID.fqName), array)
            }
            val primitiveType = PrimitiveTypes.get(clazz.name).primitiveType
            return if (array > 0) ArrayTypeName(ClassId.topLevel(primitiveType.arrayTypeFqName), array - 1)
			else ArrayTypeName(ClassId.topLevel(primitiveType.typeFqName), array)
        }
        val javaClassId = ClassIds.fromJavaClass(clazz)
        val classId = KotlinMapper.mapToKotlin(javaClassId.asSingleFqName())
        return ArrayTypeName(classId ?: javaClassId, array)
    }

	private fun Array<out Class<*>>.firstOf(): Class<*> {
        // Throws ArrayIndexOutOfBoundsException when the array is empty.
        return this[0]
    }

	@JvmStatic
	@Throws(NoSuchAlgorithmException::class, IOException::class)
	fun computeFilesDigest(files: List<File>): String {
        // One digest runs over all files in list order, so the result covers their concatenated
        // bytes and changes if the order changes; use closes each stream even when reading throws.
        // Flags 11 combine Base64 URL_SAFE, NO_WRAP and NO_PADDING.
        val instance = MessageDigest.getInstance("SHA256")
        val buffer = ByteArray(8192)
        for (file in files) {
            FileInputStream(file).use { fileInputStream ->
                while (true) {
                    val read = fileInputStream.read(buffer)
                    if (read > 0) {
						instance.update(buffer, 0, read)
					}
                    if (read == -1) {
                        break
                    }
                }
            }

        }
        return Base64.encodeToString(instance.digest(), 11)
    }

	// The header bytes, then the value at bytes 10-11 (little-endian, 48 kHz samples) as nanoseconds,
	// then a fixed 80 ms in nanoseconds; both longs in native byte order.
	@JvmStatic
	fun buildChunkList(data: ByteArray): List<Any> {
        // Example: bytes 10-11 of 0x38 0x01 are 312 samples, and 312 * 1000000000 / 48000 =
        // 6500000 ns. Multiplying before dividing keeps sub-millisecond precision. Data shorter
        // than 12 bytes throws.
        val durationBytes = toBytes(((data[10].toInt().and(0xff) or (data[11].toInt().and(0xff) shl 8)).toLong() * 1000000000L) / 48000L)
        val fixedDurationBytes = toBytes(80000000L)
        return arrayListOf(data, durationBytes, fixedDurationBytes)
    }

	@JvmStatic
	fun toBytes(value: Long): ByteArray {
        // nativeOrder follows the running device, so these bytes match only readers that use the
        // same byte order.
        return ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(value).array()
    }

	@JvmStatic
	fun checkArgument(expression: Boolean, @NonNull errorMessage: Any) {
        if (!expression) {
            throw IllegalArgumentException(errorMessage.toString())
        }
    }

	@JvmStatic
	@IntRange
    fun requireNonNegative(value: Int, @Nullable message: String?): Int {
        if (value < 0) {
            throw IllegalArgumentException(message)
        }
        return value
    }

	@JvmStatic
	@NonNull
    fun <T> checkNotNull(@Nullable reference: T?, @NonNull errorMessage: Any): T {
        // Returns the reference as non-null T; the message's toString runs only on null.
        return reference ?: throw NullPointerException(errorMessage.toString())
    }

	@JvmStatic
	fun checkState(expression: Boolean, @Nullable message: String?) {
        if (!expression) {
            throw IllegalStateException(message)
        }
    }

	@JvmStatic
	@IntRange
    fun requireNonNegative(value: Int): Int {
        if (value < 0) {
            throw IllegalArgumentException()
        }
        return value
    }

	@JvmStatic
	fun readUnsignedInt(data: ByteArray, offset: Int): Long {
        // Joins two little-endian halves, low half first: bytes 01 00 00 80 give 0x0001 | 0x8000
        // shl 16 = 2147483649, which stays positive because the value is a Long masked to 32 bits.
        // Needs offset + 3 inside data.
        return (readUnsignedShort(data, offset).toLong() or (readUnsignedShort(data, offset + 2).toLong() shl 16)).toLong() and 4294967295L
    }

	@JvmStatic
	fun readUnsignedShort(data: ByteArray, offset: Int): Int {
        // Masking each byte with 0xff stops sign extension, so bytes FF 01 give 0x01FF = 511
        // rather than a negative number.
        return data[offset].toInt().and(0xff) or (data[offset + 1].toInt().and(0xff) shl 8)
    }

	@JvmStatic
	fun isCompletedStatus(@AssetPackStatus status: Int): Boolean {
        return status == 5 || status == 6 || status == 4
    }

	@JvmStatic
	fun isActiveStatus(@AssetPackStatus status: Int): Boolean {
        return status == 2 || status == 7 || status == 3
    }

	@JvmStatic
	fun isValidStatusTransition(@AssetPackStatus status: Int, @AssetPackStatus newStatus: Int): Boolean {
        // Codes 4 and 5 may move to any different code, and 6 to any code but 5 or itself. Code 3
        // may move only to 2, 7, 1 or 8, and 2 only to 1 or 8. Every other code allows no move,
        // and staying on the same code always returns false.
        if (status == 5 && newStatus != 5) {
            return true;
        } else if (status == 6 && newStatus != 6
                && newStatus != 5) {
            return true;
        } else if (status == 4 && newStatus != 4) {
            return true;
        } else if (status == 3
                && (newStatus == 2
                || newStatus == 7
                || newStatus == 1
                || newStatus == 8)) {
            return true;
        } else {
            return status == 2
                    && (newStatus == 1 || newStatus == 8);
        }
    }

	override fun map(container: ComponentContainer): Any {
        // Returns whatever the analytics connector registrar's component lambda builds from the
        // container.
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }
}
