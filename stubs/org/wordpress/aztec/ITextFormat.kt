// Stand-in for the Aztec editor's ITextFormat (org.wordpress.aztec, JitPack only): the format a toolbar
// button applies, as handed to IAztecToolbarClickListener.onToolbarFormatButtonClicked.
package org.wordpress.aztec

interface ITextFormat
