/*
 * Posts ChannelsPageRunnable with the page index to the UI thread.
 */
package obfuscated

import app.lanravo.scene.chat.channels.ChannelsFragment

class ChannelsPageCallback(val fragment:ChannelsFragment): LambdaBase<Unit>(1), Function1<Int,Unit>{
    override fun invoke(i: Int) {
        val binding = fragment.binding ?: return
        // Skips work when the binding is gone or the pager is on item 1.
        if(binding.viewPager.currentItem == 1)return
        fragment.requireActivity().runOnUiThread(ChannelsPageRunnable(fragment, i))
    }
}
