package obfuscated

/**
 * Only two buckets exist, so a when over BucketType needs no else branch.
 */
sealed class BucketType {
    object Visible : BucketType()
    object Hidden : BucketType()

    /** Removal modes of WatchableBucket: Single removes one item, All clears the bucket. */
    object Single : BucketType()
    object All : BucketType()
}
