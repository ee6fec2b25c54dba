/*
 * Function object that applies the stored owner to the request params it receives, then returns
 * null.
 */
package obfuscated

import kotlin.jvm.internal.Lambda

class ChildInvoker(
    @JvmField val owner: ChildOwner
) : Lambda<AbstractAnnotatedType?>(1), (RequestParams) -> AbstractAnnotatedType? {

    override fun invoke(requestParams: RequestParams): AbstractAnnotatedType? {
        requestParams.applyOwner(owner)
        return null
    }
}
