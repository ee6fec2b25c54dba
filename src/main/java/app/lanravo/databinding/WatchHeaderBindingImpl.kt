/*
 * Binds a trail item's view model to a watch header layout and routes the header's clicks to a
 * TrailItemClickCallbacks. Setters and observable-field changes OR bits into dirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under a lock and refreshes
 * only the views whose inputs changed. The eight click listeners all forward through onClick,
 * which picks the callback by listener id. dirtyFlags is guarded by synchronized(this) wherever it
 * is read or written.
 */
package app.lanravo.databinding

import android.util.SparseIntArray
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.lanravo.R
import app.lanravo.generated.callback.OnClickListener
import app.lanravo.revamp.blog.GlideBindingAdapter
import app.lanravo.revamp.utils.SPUtils
import app.lanravo.revamp.watch.callbacks.TrailItemClickCallbacks
import app.lanravo.revamp.watch.vm.TrailItemVM
import com.facebook.shimmer.ShimmerFrameLayout
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The views at indices 2 to 18 of _bindings are passed up to WatchHeaderBinding as typed fields,
 * and indices 0 and 1 are kept here, so the casts must match the inflated layout's view types.
 */
class WatchHeaderBindingImpl private constructor(
    _bindingComponent: DataBindingComponent?,
    _root: View,
    _bindings: Array<Any?>
) : WatchHeaderBinding(
    _bindingComponent, _root, 2,
    _bindings[2] as ImageView?,
    _bindings[6] as TextView?,
    _bindings[15] as RelativeLayout?,
    _bindings[4] as RelativeLayout?,
    _bindings[16] as TextView?,
    _bindings[13] as RelativeLayout?,
    _bindings[17] as RelativeLayout?,
    _bindings[14] as RelativeLayout?,
    _bindings[9] as ImageView?,
    _bindings[5] as CircleImageView?,
    _bindings[7] as CircleImageView?,
    _bindings[3] as ShimmerFrameLayout?,
    _bindings[11] as TextView?,
    _bindings[10] as TextView?,
    _bindings[12] as FrameLayout?,
    _bindings[18] as ImageView?,
    _bindings[8] as TextView?
), OnClickListener.Listener {
    /**
     * Bits: 0x1 title-visibility observable, 0x2 trailModel observable, 0x4 callbacks, 0x8
     * trailItem, 0x10 full refresh; higher bits are set during executeBindings, and only 0x80
     * (tags present) is read later.
     */
    var dirtyFlags: Long = -1L
    val rootLayout: RelativeLayout
    val spacerView: View
    val profileClickListener: View.OnClickListener
    val followClickListener: View.OnClickListener
    val mapClickListener: View.OnClickListener
    val menuClickListener: View.OnClickListener
    val shareClickListener: View.OnClickListener
    val unfollowClickListener: View.OnClickListener
    val trailClickListener: View.OnClickListener
    val backClickListener: View.OnClickListener

    companion object {
        /**
         * Views given here get no binding expression; each maps to its slot in the 19-element
         * array filled by mapBindings.
         */
        val viewIds = SparseIntArray().apply {
            put(R.id.header_rv, 13)
            put(R.id.if_not_following_layout, 14)
            put(R.id.followButton, 15)
            put(R.id.follow_text, 16)
            put(app.selravo.R.id.if_following_layout, 17)
            put(R.id.toggle_title_iv, 18)
        }
    }

    /**
     * Public entry point that fills the 19 binding slots from the inflated root before delegating
     * to the private constructor.
     */
    constructor(_bindingComponent: DataBindingComponent?, root: View) :
            this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 19, null, viewIds))

    /**
     * Tags are cleared so they don't interfere with binding lookup, and the binding is then stored
     * on the root view under the dataBinding tag.
     */
    init {
        menuImage.setTag(null)
        nameText.setTag(null)
        leftLayout.setTag(null)
        rootLayout = _bindings[0] as RelativeLayout
        rootLayout.setTag(null)
        spacerView = _bindings[1] as View
        spacerView.setTag(null)
        coverImage.setTag(null)
        ownerAvatar.setTag(null)
        trailIcon.setTag(null)
        headerImage.setTag(null)
        authorName.setTag(null)
        titleText.setTag(null)
        mapLayout.setTag(null)
        trailContainer.setTag(null)
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        profileClickListener = OnClickListener(this, 7)
        followClickListener = OnClickListener(this, 3)
        mapClickListener = OnClickListener(this, 8)
        menuClickListener = OnClickListener(this, 1)
        shareClickListener = OnClickListener(this, 5)
        unfollowClickListener = OnClickListener(this, 4)
        trailClickListener = OnClickListener(this, 6)
        backClickListener = OnClickListener(this, 2)
        // invalidateAll sets 0x10, which lies inside both 0x19 and 0x1a, so the first pass
        // refreshes listeners, texts, images and spacer.
        invalidateAll()
    }

    /**
     * Reads and clears the dirty bits atomically, then recomputes values only for changed inputs;
     * a flag set by a setter after the swap triggers another pass rather than being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        var isEmptyTags = false
        var tagsString: String? = null
        var name: String? = null
        var spacerHeight = 0
        var avatar: String? = null
        var followButtonVisibility = 0
        var title: String? = null
        var tags: List<String>? = null
        var dateVisibility = 0

        // Snapshot and reset under the lock so concurrent setters and this pass don't drop bits.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val trailItem = this.trailItem
        // 0x1b is the union of 0x19 (title visibility path) and 0x1a (trail model path); bit 0x4
        // alone changes no views.
        if (dirtyFlags and 0x1bL != 0L) {
            if (dirtyFlags and 0x19L != 0L) {
                val isTitleVisible = trailItem?.isTitleVisible
                // Registering slot 0 makes later changes to isTitleVisible arrive at onFieldChange
                // with localFieldId 0.
                updateRegistration(0, isTitleVisible)
                val titleVisible = isTitleVisible?.get() ?: false
                if ((dirtyFlags and 0x19L) != 0L) {
                    if (titleVisible) {
                        dirtyFlags = dirtyFlags or 0x40L
                        dirtyFlags = dirtyFlags or 0x400L
                    } else {
                        dirtyFlags = dirtyFlags or 0x20L
                        dirtyFlags = dirtyFlags or 0x200L
                    }
                }
                // Height in dp, converted later; dateVisibility hides titleText when the
                // observable is false or missing.
                spacerHeight = 240
                dateVisibility = if (titleVisible) View.VISIBLE else View.GONE
            }
            if (dirtyFlags and 0x1aL != 0L) {
                val trailModelField = trailItem?.trailModel
                updateRegistration(1, trailModelField)
                val trailModel = trailModelField?.get()
                val userModel = trailModel?.userDetails
                val trailDetailsModel = trailModel?.trailDetails
                var id: String? = null
                if (userModel != null) {
                    avatar = userModel.avatar
                    id = userModel.id
                    name = userModel.name
                }
                if (trailDetailsModel != null) {
                    tags = trailDetailsModel.tags
                    title = trailDetailsModel.title
                }
                // Compares the trail owner's id with SPUtils.getUserId(); for example id "42" with
                // stored id "42" gives true, so leftLayout becomes GONE; a null id always gives
                // false and keeps it VISIBLE.
                val followingText = (id != null) && (id == SPUtils.getUserId())

                if (dirtyFlags and 0x1aL != 0L) {
                    dirtyFlags = if (followingText) {
                        dirtyFlags or 0x1000L
                    } else {
                        dirtyFlags or 0x800L
                    }
                }
                // Only a null list counts as empty here; an empty non-null list sets 0x80 and
                // yields "".
                isEmptyTags = tags == null
                if (dirtyFlags and 0x1aL != 0L) {
                    dirtyFlags = if (isEmptyTags) {
                        dirtyFlags or 0x100L
                    } else {
                        dirtyFlags or 0x80L
                    }
                }
                followButtonVisibility = if (followingText) View.GONE else View.VISIBLE
            }
        }
        // Joins tags with a trailing space each, e.g. ["a","b"] becomes "a b ".
        if ((dirtyFlags and 0x80L) != 0L) {
            tagsString = ""
            for (tag in tags.orEmpty()) {
                tagsString = "$tagsString$tag "
            }
        }
        // Forces an empty string when tags is null, so authorName never keeps stale text.
        if (dirtyFlags and 0x1aL != 0L) {
            tagsString = if (isEmptyTags) "" else tagsString
        }
        // Listeners only need attaching once, so this runs only on the full-refresh bit.
        if (dirtyFlags and 0x10L != 0L) {
            menuImage.setOnClickListener(menuClickListener)
            nameText.setOnClickListener(unfollowClickListener)
            coverImage.setOnClickListener(profileClickListener)
            ownerAvatar.setOnClickListener(followClickListener)
            trailIcon.setOnClickListener(shareClickListener)
            headerImage.setOnClickListener(backClickListener)
            mapLayout.setOnClickListener(mapClickListener)
            trailContainer.setOnClickListener(trailClickListener)
        }
        // name is written to both nameText and trailContainer, and the same avatar URL goes to
        // ownerAvatar and trailIcon via GlideBindingAdapter.
        if (dirtyFlags and 0x1aL != 0L) {
            TextViewBindingAdapter.setText(nameText, name)
            leftLayout.visibility = followButtonVisibility
            GlideBindingAdapter.setRoundMediaResource(ownerAvatar, avatar)
            GlideBindingAdapter.setRoundMediaResource(trailIcon, avatar)
            TextViewBindingAdapter.setText(authorName, tagsString)
            TextViewBindingAdapter.setText(titleText, title)
            TextViewBindingAdapter.setText(trailContainer, name)
        }
        // At a density of 2.0 the 240 dp spacer becomes 480 px; the layout params object is
        // mutated in place.
        if (dirtyFlags and 0x19L != 0L) {
            // spacer height is given in dp
            val layoutParams = spacerView.layoutParams
            layoutParams.height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                spacerHeight.toFloat(),
                spacerView.context.resources.displayMetrics
            ).toInt()
            titleText.visibility = dateVisibility
        }
    }

    /**
     * Any remaining dirty bit, including 0x4, reports pending work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Replaces rather than ORs the flags, leaving only the full-refresh bit.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Field ids 0 and 1 match the updateRegistration slots used in executeBindings; unknown ids
     * report no change.
     */
    override fun onFieldChange(localFieldId: Int, loader: Any?, mask: Int): Boolean {
        return when (localFieldId) {
            0 -> onFollowingChanged(mask)
            1 -> onTrailChanged(mask)
            else -> false
        }
    }

    /**
     * Handles slot 0, the isTitleVisible observable; only mask 0 marks bit 0x1 and reports a
     * change.
     */
    fun onFollowingChanged(mask: Int): Boolean {
        if (mask == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 1L }
            return true
        }
        return false
    }

    /**
     * Handles slot 1, the trailModel observable, marking bit 0x2 for a mask of 0.
     */
    fun onTrailChanged(mask: Int): Boolean {
        if (mask == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 2L }
            return true
        }
        return false
    }

    /**
     * Stores the callbacks read by onClick; bit 0x4 is outside 0x1b, so no view is rebound for it.
     */
    override fun setTrailItemClickCallbacks(callbacks: TrailItemClickCallbacks?) {
        trailItemClickCallbacks = callbacks
        synchronized(this) { dirtyFlags = dirtyFlags or 0x4L }
        notifyPropertyChanged(4)
        requestRebind()
    }

    /**
     * Setting a new item sets bit 0x8, which falls in both 0x19 and 0x1a and so refreshes every
     * data-driven view.
     */
    override fun setTrailItem(item: TrailItemVM?) {
        trailItem = item
        synchronized(this) { dirtyFlags = dirtyFlags or 0x8L }
        notifyPropertyChanged(16)
        requestRebind()
    }

    /**
     * Mapping by view: menuImage calls onMenuClick, nameText and trailContainer call
     * onItemPositionChanged with 1, ownerAvatar and trailIcon call it with 0, headerImage calls
     * onShareClick, coverImage calls onLikeClick, and mapLayout calls onViewClick with
     * toggleTitleIv; nothing happens when callbacks is null.
     */
    override fun onClick(viewId: Int, view: View?) {
        when (viewId) {
            5 -> trailItemClickCallbacks?.onItemPositionChanged(trailItem, 0)
            3 -> trailItemClickCallbacks?.onItemPositionChanged(trailItem, 0)
            2 -> trailItemClickCallbacks?.onShareClick(trailItem)
            7 -> trailItemClickCallbacks?.onLikeClick(trailItem)
            4 -> trailItemClickCallbacks?.onItemPositionChanged(trailItem, 1)
            6 -> trailItemClickCallbacks?.onItemPositionChanged(trailItem, 1)
            8 -> trailItemClickCallbacks?.onViewClick(trailItem, toggleTitleIv)
            1 -> trailItemClickCallbacks?.onMenuClick(trailItem)
        }
    }
}
