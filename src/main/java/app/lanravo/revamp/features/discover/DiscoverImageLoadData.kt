/*
 * Records an image URL and the wall-clock milliseconds at which its load started and ended.
 */
package app.lanravo.revamp.features.discover

data class DiscoverImageLoadData(
    var imageUrl: String = "",
    var loadStartTime: Long = 0,
    var loadEndTime: Long = 0
){

    fun getCurrentTimeInMillis() = System.currentTimeMillis()

    fun setImageUrlAndStartTime(imageUrl: String) {
        this.imageUrl = imageUrl
        loadStartTime = getCurrentTimeInMillis()
    }

}
