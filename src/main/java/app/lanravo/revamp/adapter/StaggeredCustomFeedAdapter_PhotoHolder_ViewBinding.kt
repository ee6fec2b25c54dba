/*
 * Looks up the child views of a PhotoHolder's item view by resource id and stores each one in a
 * field of that holder. Later it clears those same fields so the holder no longer keeps the views.
 * The constructor keeps the holder in `target`, and the init block does every lookup. `unbind`
 * uses `target` to reach the holder and then drops it. So `unbind` can run only once per instance:
 * a second call finds `target` already null and throws.
 */
package app.lanravo.revamp.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.annotation.UiThread

import app.lanravo.R
import app.lanravo.ui.widgets.ReadableCountTextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.google.android.exoplayer2.ui.PlayerView

import de.hdodenhof.circleimageview.CircleImageView

// ButterKnife finds this class by name: <holder class name>_ViewBinding
class `StaggeredCustomFeedAdapter$PhotoHolder_ViewBinding` @UiThread constructor(target: StaggeredCustomFeedAdapter.PhotoHolder, view: View) : Unbinder {
    /**
     * The holder is kept as a plain public JVM field with no accessors. Being null is the only
     * sign that `unbind` has already run.
     */
    @JvmField
    var target: StaggeredCustomFeedAdapter.PhotoHolder? = target

    /**
     * Callers must call this at most once, on a fully constructed binding. The local copy lets
     * Kotlin smart-cast the holder to non-null for the field writes below.
     */
    @CallSuper
    override fun unbind() {
        val target = this.target
        if (target == null) throw IllegalStateException("Bindings already cleared.")
        // The holder is dropped before its fields are cleared, so a second call fails at the check
        // above rather than clearing the fields twice.
        this.target = null
        // This list matches, one for one and in the same order, the 27 fields that the init block
        // assigns. Any binding added to or removed from init must be changed here too, or the
        // holder keeps a view reference after unbind.
        target.ivInfo = null
        target.trailViewCountTextView = null
        target.userNameTextView = null
        target.trailNameTextView = null
        target.trailLikeCountTextView = null
        target.trailCommentCountTextView = null
        target.popularity_separator = null
        target.userImageView = null
        target.tagTextView = null
        target.contentType = null
        target.bookmark = null
        target.trailLikeLayout = null
        target.mTrailShareLayout = null
        target.trailMoreLayout = null
        target.more_options_menu = null
        target.llShop = null
        target.tvNumberPurchased = null
        target.trailSuggestIconImageView = null
        target.trailSuggestRibbonImageView = null
        target.trailLikeImageView = null
        target.trailHeaderLayout = null
        target.mUserInfoLayout = null
        target.mActionLayout = null
        target.mPlayerView = null
        target.trailViewCountTextViewNew = null
        target.trailLikeCountTextViewNew = null
        target.trailViewandLikeLayout = null
    }

    init {
        // Here `target` is the non-null constructor parameter, not the property. Each lookup
        // throws if the id is missing from `view` or names a view of another class. The lookups
        // run in order, so if R.id.bookmark were absent, ivInfo through contentType would already
        // be set on the holder. This binding object would then never finish constructing.
        target.ivInfo = Utils.findRequiredViewAsType(view, R.id.trailThumbImageView, "field 'ivInfo'", ImageView::class.java)
        // The layout must hold a ReadableCountTextView, or a subclass of it, under this id, or the
        // typed lookup throws.
        target.trailViewCountTextView = Utils.findRequiredViewAsType(view, R.id.trailViewCountTextView, "field 'trailViewCountTextView'", ReadableCountTextView::class.java)
        // This id comes from app.selravo.R, not the imported app.lanravo.R, so it has to exist in
        // that resource package.
        target.userNameTextView = Utils.findRequiredViewAsType(view, app.selravo.R.id.userNameTextView, "field 'userNameTextView'", TextView::class.java)
        target.trailNameTextView = Utils.findRequiredViewAsType(view, R.id.trailNameTextView, "field 'trailNameTextView'", TextView::class.java)
        target.trailLikeCountTextView = Utils.findRequiredViewAsType(view, R.id.trailLikeCountTextView, "field 'trailLikeCountTextView'", ReadableCountTextView::class.java)
        target.trailCommentCountTextView = Utils.findRequiredViewAsType(view, R.id.trailCommentCountTextView, "field 'trailCommentCountTextView'", ReadableCountTextView::class.java)
        target.popularity_separator = Utils.findRequiredViewAsType(view, R.id.popularity_separator, "field 'popularity_separator'", CircleImageView::class.java)
        target.userImageView = Utils.findRequiredViewAsType(view, R.id.userImageView, "field 'userImageView'", ImageView::class.java)
        target.tagTextView = Utils.findRequiredViewAsType(view, R.id.tagTextView, "field 'tagTextView'", TextView::class.java)
        target.contentType = Utils.findRequiredViewAsType(view, R.id.contentType, "field 'contentType'", ImageView::class.java)
        target.bookmark = Utils.findRequiredViewAsType(view, R.id.bookmark, "field 'bookmark'", ImageView::class.java)
        val trailBodyLayout = Utils.findRequiredViewAsType(view, R.id.trailBodyLayout, "field 'mTrailBodyLayout'", RelativeLayout::class.java)
        val trailViewCountLayout = Utils.findRequiredViewAsType(view, R.id.trailViewCountLayout, "field 'trailViewCountLayout'", LinearLayout::class.java)
        val trailActionLayout = Utils.findRequiredViewAsType(view, R.id.trailActionLayout, "field 'trailActionLayout'", LinearLayout::class.java)
        target.trailLikeLayout = Utils.findRequiredViewAsType(view, R.id.trailLikeLayout, "field 'trailLikeLayout'", LinearLayout::class.java)
        val trailCommentLayout = Utils.findRequiredViewAsType(view, R.id.trailCommentLayout, "field 'trailCommentLayout'", LinearLayout::class.java)
        // The field name differs from the id, trailShareLayout. Renaming either side means
        // changing this line.
        target.mTrailShareLayout = Utils.findRequiredViewAsType(view, R.id.trailShareLayout, "field 'mTrailShareLayout'", LinearLayout::class.java)
        target.trailMoreLayout = Utils.findRequiredViewAsType(view, R.id.trailMoreLayout, "field 'trailMoreLayout'", RelativeLayout::class.java)
        target.more_options_menu = Utils.findRequiredViewAsType(view, R.id.more_options_menu, "field 'more_options_menu'", ImageView::class.java)
        target.llShop = Utils.findRequiredViewAsType(view, R.id.ll_shop, "field 'llShop'", LinearLayout::class.java)
        target.tvNumberPurchased = Utils.findRequiredViewAsType(view, R.id.tv_number_purchased, "field 'tvNumberPurchased'", TextView::class.java)
        target.trailSuggestIconImageView = Utils.findRequiredViewAsType(view, R.id.trailSuggestIconImageView, "field 'trailSuggestIconImageView'", ImageView::class.java)
        target.trailSuggestRibbonImageView = Utils.findRequiredViewAsType(view, R.id.trailSuggestRibbonImageView, "field 'trailSuggestRibbonImageView'", ImageView::class.java)
        target.trailLikeImageView = Utils.findRequiredViewAsType(view, R.id.trailLikeImageView, "field 'trailLikeImageView'", ImageView::class.java)
        target.trailHeaderLayout = Utils.findRequiredViewAsType(view, R.id.trailHeaderLayout, "field 'trailHeaderLayout'", RelativeLayout::class.java)
        target.mUserInfoLayout = Utils.findRequiredViewAsType(view, R.id.userInfoLayout, "field 'mUserInfoLayout'", LinearLayout::class.java)
        target.mActionLayout = Utils.findRequiredViewAsType(view, R.id.actionLayout, "field 'mActionLayout'", RelativeLayout::class.java)
        // Resolved through app.selravo.R, like userNameTextView.
        target.mPlayerView = Utils.findRequiredViewAsType(view, app.selravo.R.id.playerView, "field 'mPlayerView'", PlayerView::class.java)
        // These views are typed as plain TextView, unlike the ReadableCountTextView counts above,
        // so any TextView in the layout passes.
        target.trailViewCountTextViewNew = Utils.findRequiredViewAsType(view, R.id.trailViewCountTextViewNew, "field 'trailViewCountTextViewNew'", TextView::class.java)
        target.trailLikeCountTextViewNew = Utils.findRequiredViewAsType(view, R.id.trailLikeCountTextViewNew, "field 'trailLikeCountTextViewNew'", TextView::class.java)
        target.trailViewandLikeLayout = Utils.findRequiredViewAsType(view, R.id.trailViewandLikeLayout, "field 'trailViewandLikeLayout'", RelativeLayout::class.java)
    }
}
