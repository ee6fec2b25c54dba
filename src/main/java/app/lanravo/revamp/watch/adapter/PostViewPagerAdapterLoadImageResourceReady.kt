/*
 * Runnable that, when run, tells PostViewPagerAdapter that the content for its parent image load
 * is ready.
 */
package app.lanravo.revamp.watch.adapter

internal class PostViewPagerAdapterLoadImageResourceReady(private val parent: PostViewPagerAdapter.PostViewPagerAdapterLoadImage) :
    Runnable {
    override fun run() {
        PostViewPagerAdapter.onContentReady(parent.adapter)
    }
}
