/*
 * Keeps a list of WatchableModel items that can be removed one at a time or cleared at once.
 */
package obfuscated

import app.lanravo.revamp.watch.model.WatchableModel

class WatchableBucket {
    val maxItems: Int = 10
    val bucketType: BucketType = BucketType.Single
    var items: ArrayList<WatchableModel> = ArrayList()
    var lastIndex: Int = 0

    init {
        items.size
    }

    fun removeBucketItems(index: Int?, bucketTypeInput: BucketType) {
        if (bucketTypeInput == BucketType.Single) {
            // A null index, or one at or past the size, leaves the list and lastIndex unchanged.
            index?.let { i ->
                if (this.items.size > i) {
                    this.items.removeAt(i)
                    // Removing index 1 of 3 items leaves 2 and sets lastIndex to 1; emptying the
                    // list sets it to -1.
                    this.lastIndex = -1 + this.items.size
                }
            }
        } else if (bucketTypeInput == BucketType.All) {
            this.items.clear()
        }
    }

    fun checkItemCount(label: String) {
        val size: Int = this.items.size

    }
}
