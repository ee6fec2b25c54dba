package obfuscated

import kotlin.jvm.JvmField

open class VersionAwareFactory : PlatformFactoryBase() {

    /**
     * An unknown version (null) selects RandomProvider; only a known version below 24 selects
     * LegacyFactory.
     */
    final override fun createFactory() = if (VersionAwareFactory.SdkVersion.sdkInt.let { it != null && it < 24 }) {
        LegacyFactory()
    } else {
        RandomProvider()
    }
    object SdkVersion {
        /** Android SDK version read by reflection from Build.VERSION.SDK_INT, or null where it is unavailable. */
        @JvmField
        val sdkInt: Int? = try {
            val buildClass = Class.forName("android.os.Build\$VERSION")
            val sdkIntField = buildClass.getField("SDK_INT")
            // A non-Int value becomes null, and zero or negative is discarded below.
            sdkIntField.get(null) as? Int
        } catch (e: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
