/*
 * Computes a text fingerprint of the app's own signing signatures, made of each signature's SHA-1
 * digest, Base64-encoded and joined with ":". A failed package lookup or a missing algorithm
 * yields an empty string.
 */
package obfuscated

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import kotlin.jvm.JvmStatic

object AppSignatureHelper {
    @JvmStatic
    fun getSignatureHash(context: Context): String = try {
        val signatures = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
        val signatureHashes = StringBuilder()

        val messageDigest = MessageDigest.getInstance("SHA1")
        for (signature in signatures) {
            messageDigest.update(signature.toByteArray())
            // digest() also resets messageDigest, so each signature is hashed on its own;
            // Base64.DEFAULT ends the encoded text with a line break, which is kept in the result.
            val encodedHash = Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT)
            signatureHashes.append(encodedHash)
            signatureHashes.append(":")
        }

        if (signatureHashes.isNotEmpty()){
            // Drops the trailing ":" added after the last hash.
            signatureHashes.setLength(signatureHashes.length - 1)
        }
        signatureHashes.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    } catch (e: NoSuchAlgorithmException) {
        ""
    }

}
