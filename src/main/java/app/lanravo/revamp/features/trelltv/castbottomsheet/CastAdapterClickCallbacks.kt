/*
 * Callback carrying a cast item's position, checked state and cast id.
 */
package app.lanravo.revamp.features.trelltv.castbottomsheet

interface CastAdapterClickCallbacks {
    fun onCastItemClick(position: Int, isChecked: Boolean, castId: String)
}
