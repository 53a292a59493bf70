/*
 * appSignatures reads the package's signatures anew on each access and passes each, with the
 * package name, to hash, which builds one short code per signature.
 */
package sms

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.util.Base64
import android.util.Log
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays

/**
 * Computes the 11-character hash of this app's package name and signing certificate that the SMS
 * Retriever API needs at the end of the OTP message. One hash per signature.
 */
class AppSignatureHashHelper(context: Context) : ContextWrapper(context) {

    /**
     * A package that cannot be found gives an empty list; a signature whose hash fails is left
     * out.
     */
    val appSignatures: ArrayList<String>
        get() {
            val appCodes = ArrayList<String>()
            try {
                @Suppress("DEPRECATION")
                val signatures = packageManager
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
                // A null signatures array adds nothing.
                signatures?.forEach { signature ->
                    hash(packageName, signature.toCharsString())?.let { appCodes.add(it) }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e(TAG, "Unable to find package to obtain hash.", e)
            }
            return appCodes
        }

    companion object {
        private const val TAG = "AppSignatureHashHelper"
        private const val HASH_TYPE = "SHA-256"
        private const val NUM_HASHED_BYTES = 9
        /**
         * Must stay at or below the length the encoding of NUM_HASHED_BYTES gives, or substring
         * throws.
         */
        private const val NUM_BASE64_CHAR = 11

        private fun hash(packageName: String, signature: String): String? {
            // The single space between package name and signature is part of the hashed input, so
            // changing it changes every code.
            val appInfo = "$packageName $signature"
            return try {
                val messageDigest = MessageDigest.getInstance(HASH_TYPE)
                messageDigest.update(appInfo.toByteArray(StandardCharsets.UTF_8))
                // Truncated to 9 bytes, which base64-encode to the 11 characters the SMS carries
                val hashSignature = Arrays.copyOfRange(messageDigest.digest(), 0, NUM_HASHED_BYTES)
                // Nine bytes are 72 bits, which base64 encodes as 12 characters without padding;
                // substring then keeps the first 11.
                Base64.encodeToString(hashSignature, Base64.NO_PADDING or Base64.NO_WRAP)
                    .substring(0, NUM_BASE64_CHAR)
            } catch (e: NoSuchAlgorithmException) {
                Log.e(TAG, "hash:NoSuchAlgorithm", e)
                null
            }
        }
    }
}
