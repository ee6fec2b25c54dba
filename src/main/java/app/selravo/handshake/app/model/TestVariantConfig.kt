/*
 * Experiment settings, disabled by default; the default variantType 1 equals
 * VARIANT_TO_STAY_ON_PREVIOUS_TYPE.
 */
package app.selravo.handshake.app.model

data class TestVariantConfig(
    val variantEnabled: Boolean = false,
    val variantVersion: Int = 1,
    val variantType: Int = 1
){
    companion object{
        const val VARIANT_TO_STAY_ON_PREVIOUS_TYPE = 1
        const val VARIANT_TO_SHOW_NEW_EXPERIMENT = 2
    }
}
