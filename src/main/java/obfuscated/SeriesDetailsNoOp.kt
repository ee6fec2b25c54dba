/*
 * A series-details callback that ignores its argument. One shared instance is kept in INSTANCE.
 */
package obfuscated

import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageSeriesDetails
import kotlin.jvm.internal.Lambda

class SeriesDetailsNoOp : Lambda<Unit>(1), Function1<SelravoTvPageSeriesDetails, Unit> {
    // Intentionally does nothing.
    override fun invoke(details: SelravoTvPageSeriesDetails) {
    }

    companion object {
        /**
         * JvmField exposes INSTANCE as a static field to Java callers.
         */
        @JvmField
        val INSTANCE = SeriesDetailsNoOp()
    }
}
