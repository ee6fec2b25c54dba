/*
 * Hands a data result to a drawable source. A throwable result goes to setThrowable, a drawable
 * result's icon goes to setDrawable, and other results are ignored.
 */
package obfuscated

internal class DrawableResultAction(
    private val drawableSource: DrawableSource,
    private val dataResult: DataResult,
) : ImageAction {

    override fun load() {

        when (dataResult) {
            is ThrowableResult -> drawableSource.setThrowable(dataResult.throwable)
            is DrawableResult -> drawableSource.setDrawable(dataResult.icon)
            else -> Unit/*// Do nothing.*/
        }
    }

    class Factory : ImageAction.Factory {
        override fun create(drawableSource: DrawableSource, dataResult: DataResult): ImageAction {
            return DrawableResultAction(drawableSource,dataResult)
        }

        /**
         * Every factory instance equals every other one, which matches the class-based hash code
         * below.
         */
        override fun equals(other: Any?): Boolean {
            return other is Factory
        }

        override fun hashCode(): Int {
            return (Factory::class.java).hashCode()
        }
    }
}
