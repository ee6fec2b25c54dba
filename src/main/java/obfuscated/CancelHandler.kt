/*
 * Job node that passes the completion cause, possibly null, straight to its callback.
 */
package obfuscated

internal class CancelHandler(val callback: (cause: Throwable?) -> Unit) : JobSupportNode() {

    override fun invoke(cause: Throwable?) {
        this.callback.invoke(cause)
    }
}
