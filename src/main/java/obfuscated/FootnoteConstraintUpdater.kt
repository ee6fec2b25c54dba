package obfuscated

import android.view.View

import androidx.constraintlayout.widget.ConstraintSet

import io.getstream.chat.android.ui.message.list.adapter.view.internal.FootnoteView

class FootnoteConstraintUpdater(val footnoteView: FootnoteView, val threadGuideline: View) :
    Function1<ConstraintSet, Unit> {

    // Anchors the footnote's top (3) to the bottom (4) of the thread guideline.
    override fun invoke(updateConstraints: ConstraintSet) {
        // Drops any earlier top constraint on the footnote before the new anchor is set.
        updateConstraints.clear(footnoteView.id, 3)
        updateConstraints.connect(footnoteView.id, 3, threadGuideline.id, 4)
    }
}
