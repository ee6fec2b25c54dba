/*
 * Holds reflected billing-library handles and chains them to query in-app purchases.
 * getInstanceMethod yields a client, queryBuilderMethod builds an "inapp" query from it,
 * queryPurchasesMethod runs that query with the given list, and getResultMethod unwraps the
 * outcome. Any step that yields null ends the call with null.
 */
package obfuscated

import androidx.annotation.RestrictTo

import com.facebook.appevents.iap.InAppPurchaseUtils.invokeMethod
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean

@RestrictTo
internal class BillingQueryHelper(
    val billingClientClass: Class<*>,
    val resultClass: Class<*>,
    val getInstanceMethod: Method,
    val queryBuilderMethod: Method,
    val queryPurchasesMethod: Method,
    val getResultMethod: Method
) {
    fun queryPurchases(list: List<*>?): Any? {
        // Returns null without querying once ExceptionShield.isReported reports this instance.
        if (ExceptionShield.isReported(this)) return null
        return try {
            var result: Any? = null
            val billingClient = invokeMethod(this.billingClientClass, this.getInstanceMethod, null)
            if (billingClient != null) {
                val queryBuilder = invokeMethod(
                    this.resultClass, this.queryBuilderMethod, billingClient,
                    "inapp"
                )
                if (queryBuilder == null) return null
                val queryResult =
                    invokeMethod(this.resultClass, this.queryPurchasesMethod, queryBuilder, list)
                if (queryResult != null) {
                    result = invokeMethod(this.resultClass, this.getResultMethod, queryResult)
                }
            }
            return result
        } catch (t: Throwable) {
            // Any throwable raised along the chain is recorded against this instance, and the call
            // returns null.
            ExceptionShield.recordException(t, this)
            null
        }
    }

    companion object {
        val EMPTY_INSTANCE: BillingQueryHelper? = null
        val initialized = AtomicBoolean(false)
        var cachedInstance: BillingQueryHelper? = null
    }
}
