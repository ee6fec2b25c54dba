/*
 * Binds the views of one inflated feed item layout into the fields of a
 * StaggeredCustomFeedAdapter.DemoVideoHolder, and later clears them. The constructor runs every
 * lookup at once against the source view and writes each found view into the holder through the
 * target reference. unbind then nulls the same fields and drops that reference. The two must run
 * in that order, and unbind works only once, because a second call finds target already null and
 * throws. The constructor is annotated @UiThread, so binding belongs on the main thread, where the
 * views are created.
 */
package app.lanravo.revamp.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.annotation.UiThread
import androidx.cardview.widget.CardView

import app.lanravo.R
import app.lanravo.ui.widgets.ReadableCountTextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.google.android.exoplayer2.ui.PlayerView

import de.hdodenhof.circleimageview.CircleImageView

class `StaggeredCustomFeedAdapter$DemoVideoHolder_ViewBinding` @UiThread
constructor(target: StaggeredCustomFeedAdapter.DemoVideoHolder, source: View) : Unbinder {
    // Non-null from construction until unbind, and null afterwards; this one reference serves both
    // as the holder to clear and as the flag that the bindings are still live.
    var target: StaggeredCustomFeedAdapter.DemoVideoHolder? = target

    // Each required lookup throws IllegalStateException if the id is missing from source or the
    // view found is not an instance of the given class. The quoted field text is used in that
    // error message. A layout change therefore fails as soon as the holder is bound, not later
    // when a field is first used.
    init {
        // This id comes from app.selravo.R rather than the imported R, so the inflated layout must
        // carry the id under that resource class.
        this.target!!.mPlayerView = Utils.findRequiredViewAsType(source, app.selravo.R.id.playerView, "field 'mPlayerView'", PlayerView::class.java)
        // The field ivInfo is filled from the trailThumbImageView id, so the field name and the id
        // differ, and renaming either one alone breaks this lookup.
        this.target!!.ivInfo = Utils.findRequiredViewAsType(source, R.id.trailThumbImageView, "field 'ivInfo'", ImageView::class.java)
        // Views looked up without storing them only have to be present in the layout.
        Utils.findRequiredViewAsType(source, R.id.feedItemLayout,
            "field 'feedItemLayout'", LinearLayout::class.java)
        this.target!!.feedCardView = Utils.findRequiredViewAsType(source, R.id.feedCardView, "field 'feedCardView'",
            CardView::class.java)
        Utils.findRequiredViewAsType(source, R.id.feedItemRl,
            "field 'feedItemRl'", RelativeLayout::class.java)
        // The separator must be a CircleImageView, or a subclass of it, in the layout; a plain
        // ImageView under this id makes the typed lookup throw.
        this.target!!.popularity_separator = Utils.findRequiredViewAsType(source, R.id.popularity_separator,
            "field 'popularity_separator'", CircleImageView::class.java)
        // The three older count fields require the app's ReadableCountTextView widget, while the
        // two ...New count fields further down accept any TextView.
        this.target!!.trailViewCountTextView = Utils.findRequiredViewAsType(source,
            R.id.trailViewCountTextView,
            "field 'trailViewCountTextView'",
            ReadableCountTextView::class.java)
        this.target!!.userNameTextView = Utils.findRequiredViewAsType(source, app.selravo.R.id.userNameTextView,
            "field 'userNameTextView'",
            TextView::class.java)
        this.target!!.trailNameTextView = Utils.findRequiredViewAsType(source,
            R.id.trailNameTextView,
            "field 'trailNameTextView'",
            TextView::class.java)
        this.target!!.trailLikeCountTextView = Utils.findRequiredViewAsType(source,
            R.id.trailLikeCountTextView,
            "field 'trailLikeCountTextView'",
            ReadableCountTextView::class.java)
        this.target!!.trailCommentCountTextView = Utils.findRequiredViewAsType(source,
            R.id.trailCommentCountTextView,
            "field 'trailCommentCountTextView'",
            ReadableCountTextView::class.java)
        this.target!!.userImageView = Utils.findRequiredViewAsType(source,
            R.id.userImageView,
            "field 'userImageView'",
            ImageView::class.java)
        this.target!!.trailViewCountTextViewNew = Utils.findRequiredViewAsType(source,
            R.id.trailViewCountTextViewNew,
            "field 'trailViewCountTextViewNew'",
            TextView::class.java)
        this.target!!.trailLikeCountTextViewNew = Utils.findRequiredViewAsType(source,
            R.id.trailLikeCountTextViewNew,
            "field 'trailLikeCountTextViewNew'",
            TextView::class.java)
        // bookmark and tagTextView are optional: if the layout has no view with the id, the field
        // is set to null instead of throwing, so code using them must allow null. A view that is
        // present under the id but of the wrong class still throws.
        this.target!!.bookmark = Utils.findOptionalViewAsType(source, R.id.bookmark,
            "field 'bookmark'", ImageView::class.java)
        this.target!!.tagTextView = Utils.findOptionalViewAsType(source, R.id.tagTextView,
            "field 'tagTextView'",
            TextView::class.java)
        this.target!!.trailViewandLikeLayout = Utils.findRequiredViewAsType(source,
            R.id.trailViewandLikeLayout,
            "field 'trailViewandLikeLayout'",
            RelativeLayout::class.java)
        // The text names mTrailBodyLayout, but nothing is assigned here; that name only appears in
        // the error message if trailBodyLayout is missing from the layout.
        Utils.findRequiredViewAsType(source,
            R.id.trailBodyLayout,
            "field 'mTrailBodyLayout'",
            RelativeLayout::class.java)
        Utils.findRequiredViewAsType(source,
            R.id.trailViewCountLayout,
            "field 'trailViewCountLayout'",
            LinearLayout::class.java)
        Utils.findRequiredViewAsType(source,
            R.id.trailActionLayout,
            "field 'trailActionLayout'",
            LinearLayout::class.java)
        this.target!!.trailLikeLayout = Utils.findRequiredViewAsType(source,
            R.id.trailLikeLayout,
            "field 'trailLikeLayout'",
            LinearLayout::class.java)
        Utils.findRequiredViewAsType(source,
            R.id.trailCommentLayout,
            "field 'trailCommentLayout'",
            LinearLayout::class.java)
        this.target!!.mTrailShareLayout = Utils.findRequiredViewAsType(source,
            R.id.trailShareLayout,
            "field 'mTrailShareLayout'",
            LinearLayout::class.java)
        this.target!!.trailMoreLayout = Utils.findRequiredViewAsType(source,
            R.id.trailMoreLayout,
            "field 'trailMoreLayout'",
            RelativeLayout::class.java)
        this.target!!.more_options_menu = Utils.findRequiredViewAsType(source,
            R.id.more_options_menu,
            "field 'more_options_menu'",
            ImageView::class.java)
        this.target!!.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop,
            "field 'llShop'", LinearLayout::class.java)
        this.target!!.tvNumberPurchased = Utils.findRequiredViewAsType(source,
            R.id.tv_number_purchased,
            "field 'tvNumberPurchased'",
            TextView::class.java)
        this.target!!.trailSuggestIconImageView = Utils.findRequiredViewAsType(source,
            R.id.trailSuggestIconImageView,
            "field 'trailSuggestIconImageView'",
            ImageView::class.java)
        this.target!!.trailSuggestRibbonImageView = Utils.findRequiredViewAsType(source,
            R.id.trailSuggestRibbonImageView,
            "field 'trailSuggestRibbonImageView'",
            ImageView::class.java)
        this.target!!.mVideoPlay = Utils.findRequiredViewAsType(source,
            R.id.videoPlay,
            "field 'mVideoPlay'",
            ImageView::class.java)
        this.target!!.trailLikeImageView = Utils.findRequiredViewAsType(source,
            R.id.trailLikeImageView,
            "field 'trailLikeImageView'",
            ImageView::class.java)
        Utils.findRequiredViewAsType(source,
            R.id.trailPlayImageView,
            "field 'trailPlayImageView'",
            ImageView::class.java)
        this.target!!.trailHeaderLayout = Utils.findRequiredViewAsType(source,
            R.id.trailHeaderLayout,
            "field 'trailHeaderLayout'",
            RelativeLayout::class.java)
        this.target!!.mUserInfoLayout = Utils.findRequiredViewAsType(source,
            R.id.userInfoLayout,
            "field 'mUserInfoLayout'",
            LinearLayout::class.java)
        this.target!!.mActionLayout = Utils.findRequiredViewAsType(source,
            R.id.actionLayout,
            "field 'mActionLayout'",
            RelativeLayout::class.java)
    }

    // Nulls every field the constructor assigned, so the holder no longer holds the views. The
    // lookups that were not stored leave nothing to clear. @CallSuper requires any override to
    // call this implementation.
    @CallSuper
    override fun unbind() {
        // A second call, or any call after the bindings were cleared, throws rather than silently
        // doing nothing twice.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        // Cleared before the fields, so this binding stops referencing the holder and any later
        // unbind fails at the check above.
        this.target = null

        target.mPlayerView = null
        target.ivInfo = null
        target.feedCardView = null
        target.popularity_separator = null
        target.trailViewCountTextView = null
        target.userNameTextView = null
        target.trailNameTextView = null
        target.trailLikeCountTextView = null
        target.trailCommentCountTextView = null
        target.userImageView = null
        target.trailViewCountTextViewNew = null
        target.trailLikeCountTextViewNew = null
        // The two optional fields are nulled the same way, even though they may already be null
        // when their ids were absent.
        target.bookmark = null
        target.tagTextView = null
        target.trailViewandLikeLayout = null
        target.trailLikeLayout = null
        target.mTrailShareLayout = null
        target.trailMoreLayout = null
        target.more_options_menu = null
        target.llShop = null
        target.tvNumberPurchased = null
        target.trailSuggestIconImageView = null
        target.trailSuggestRibbonImageView = null
        target.mVideoPlay = null
        target.trailLikeImageView = null
        target.trailHeaderLayout = null
        target.mUserInfoLayout = null
        target.mActionLayout = null
    }
}
