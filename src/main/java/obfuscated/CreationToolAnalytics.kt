package obfuscated

import android.os.Bundle
import kotlin.Unit

internal class CreationToolAnalytics(private val itemPosition: String
) : Function1<Bundle,
        Unit> {
    /**
     * Puts the creation tool item name and position into the bundle
     * @param bundle that receives the params
     */
    override fun invoke(bundle: Bundle) {

        with(bundle)
        {
            // The item name is fixed; only the position differs between instances.
            putString(AnalyticsKey.item_name.name, "btn_creation_tool")
            putString(AnalyticsKey.item_position.name, itemPosition)
        }
    }
}
