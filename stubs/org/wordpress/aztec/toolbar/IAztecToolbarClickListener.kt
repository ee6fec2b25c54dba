// Stand-in for the Aztec editor's toolbar listener (org.wordpress.aztec.toolbar, JitPack only): the
// members the blog editor overrides. w() and G() are the toolbar's two argument-less callbacks under the
// names the code calls them (their public names don't show in the tree).
package org.wordpress.aztec.toolbar

import org.wordpress.aztec.ITextFormat

interface IAztecToolbarClickListener {
    fun onToolbarCollapseButtonClicked()
    fun onToolbarExpandButtonClicked()
    fun onToolbarFormatButtonClicked(format: ITextFormat, toolbarButtonState: Boolean)
    fun onToolbarHeadingButtonClicked()
    fun onToolbarListButtonClicked()
    fun onToolbarMediaButtonClicked(): Boolean
    fun w()
    fun G()
}
