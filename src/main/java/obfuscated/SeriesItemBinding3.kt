/*
 * Binds a SeriesSectionViewModel to a series card layout that includes a notify-me layout and a
 * subscribed layout. Each observable field of the view model is registered under a local id from 0
 * to 10, and onFieldChange sets bit 1 shl id in dirtyFlags. setViewModel sets bit 2048 and
 * invalidateAll sets 4096. executeBindings takes and clears the flags, rereads only the fields
 * whose masks intersect them, derives visibilities and texts, writes only the affected views, and
 * then runs the included bindings. Clicks arrive through ClickCallback ids and are handled in
 * _internalCallbackOnClick.
 */
package obfuscated

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.lanravo.revamp.features.discover.trelltv.SeriesItemVM
import app.selravo.R
import obfuscated.ViewUtils2.toAnalyticsName

/**
 * bindings holds the 12 slots found by mapBindings: slot 0 is the root, and slots 10 and 11 hold
 * the included layouts' bindings.
 */
class SeriesItemBinding3 private constructor(
    bf: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : SeriesSectionItemBinding(
    bf,
    view,
    bindings[10] as HeaderBinding?,
    bindings[11] as BodyBinding?,
    bindings[1] as CardView?,
    bindings[2] as ImageView?,
    bindings[0] as ConstraintLayout?,
    bindings[8] as TextView?,
    bindings[5] as TextView?,
    bindings[9] as TextView?,
    bindings[6] as ConstraintLayout?,
    bindings[4] as TextView?,
    bindings[7] as TextView?,
    bindings[3] as TextView?
), ClickCallback.Listener {

    constructor(bf: DataBindingComponent?, view: View) : this(bf, view, mapBindings(bf, view))

    /**
     * Pending-change bits, read and written under the instance lock. The -1 start is overwritten
     * with 4096 when the init block calls invalidateAll.
     */
    var dirtyFlags: Long = -1
    val onCardClickCallback: ClickCallback
    val onPlayClickCallback: ClickCallback
    val onDetailClickCallback: ClickCallback

    // ClickCallback.Listener implementation
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        // Ids come from the ClickCallbacks built in the init block: 1 is the series card, 2 the
        // notify-me layout and 3 the subscribed layout.
        when (sourceId) {
            1 -> { // Card click: open the series and track the click
                // Nothing happens when no view model is set or when it holds no series details.
                val viewModel = seriesSection
                if (viewModel != null) {
                    val seriesDetails = viewModel.seriesDetails
                    val newEdge = seriesDetails.get()
                    if (newEdge != null) {
                        val sectionType = viewModel.sectionType.get()
                        // A null section type passes null as the landing source, while the
                        // tracking call below falls back to Trending_Now.
                        DeviceInfo4.setLandingSrc(sectionType?.toAnalyticsName())
                        viewModel.clickHolder.seriesClick.invoke(newEdge, viewModel.selectedIndex)
                        val trackedSection = viewModel.sectionType.get() ?: ChannelNameModel.ChannelNameData.Trending_Now
                        // The start and end times are both the release time, and the event type is
                        // card on this path.
                        SeriesItemClickTracker.trackItemClick(
                            channelName = trackedSection,
                            contentId = newEdge.seriesId.toString(),
                            index = viewModel.selectedIndex,
                            categoryId = newEdge.categoryId.toString(),
                            viewCount = newEdge.viewCount,
                            startDateTime = newEdge.releaseDateTime,
                            endDateTime = newEdge.releaseDateTime,
                            eventType = "card"
                        )
                    }
                }
            }
            2 -> { // Notify me layout click
                val viewModel = seriesSection
                if (viewModel != null) {
                    viewModel.onNotifyMeClicked()
                }
            }
            // The subscribed layout calls the same handler as the notify-me layout.
            3 -> { // Subscribed layout click
                val viewModel = seriesSection
                if (viewModel != null) {
                    viewModel.onNotifyMeClicked()
                }
            }
        }
    }

    /**
     * Every field mask below includes bit 2048, so a new view model makes the next pass reread all
     * of its fields. 98 is the same id that setVariable accepts.
     */
    override fun setViewModel(viewModel: SeriesSectionViewModel?) {
        this.seriesSection = viewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2048
        }
        notifyPropertyChanged(98)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirty: Long
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0
        }
        val viewModel = seriesSection
        var ratingValue: String? = null
        var releaseDateTime: String? = null
        var titleValue: String? = null
        var subtitleValue: String? = null
        var durationValue: String? = null
        var releaseDate: ChannelNameModel.ChannelNameData? = null
        var trendingStatus = false
        var comingSoon = 0
        var subscribedCount = 0
        var trailerAvailable = false
        var categoryName: String? = null
        var seriesTitle: String? = null
        var thumbnailUrl: String? = null
        var viewsText: String? = null
        var subscribersText: String? = null

        // 8061 is the union of field bits 1, 4, 8, 16, 32, 64, 256, 512 and 1024 with 2048 and
        // 4096. Each inner mask is 6144 (2048 + 4096) plus the bits of the fields it reads.
        if (dirty and 8061L != 0L) {

            // 6405 covers bits 1, 4 and 256 (title, trailer flag, rating), the three inputs of the
            // top release field written at the end.
            if (dirty and 6405L != 0L) {
                // Top release field: title and rating
                val ratingText = viewModel?.titleText
                val ratingField = viewModel?.ratingText
                updateRegistration(0, ratingText)
                updateRegistration(8, ratingField)
                titleValue = ratingText?.get()
                ratingValue = ratingField?.get()
            }

            // 6941 covers bits 1, 4, 8, 16, 256 and 512, every field whose view also takes the
            // trailer flag. The flag is therefore reread whenever any of those views is redrawn.
            if (dirty and 6941L != 0L) {
                // Trailer availability flag
                val nextSong = viewModel?.isTrailerAvailable
                updateRegistration(2, nextSong)
                trailerAvailable = nextSong?.get() ?: false
            }

            // 6172 covers bits 4, 8 and 16: the trailer flag, description and subtitle that feed
            // the bottom release field.
            if (dirty and 6172L != 0L) {
                // Bottom release field: description and subtitle
                val descriptionField = viewModel?.descriptionText
                val atFocusPrev = viewModel?.subtitleText
                updateRegistration(3, descriptionField)
                updateRegistration(4, atFocusPrev)
                releaseDateTime = descriptionField?.get()
                subtitleValue = atFocusPrev?.get()
            }

            // 6176 adds only bit 32, the duration.
            if (dirty and 6176L != 0L) {
                // Duration data
                val destinationId = viewModel?.durationText
                updateRegistration(5, destinationId)
                durationValue = destinationId?.get()
            }

            // 7232 covers bits 64 and 1024, so the section type is reread when either it or the
            // loading flag changes; the notify-me and subscribed visibilities need both.
            if (dirty and 7232L != 0L) {
                // Series section type (Coming Soon / Trending Now)
                val targetName = viewModel?.sectionType
                updateRegistration(6, targetName)
                releaseDate = targetName?.get()
                comingSoon = if (releaseDate == ChannelNameModel.ChannelNameData.Coming_Soon) 1 else 0

                if (dirty and 7232L != 0L) {
                    // Bits above 4096 record derived choices. Coming_Soon sets 1048576 and
                    // 4194304, which enable the loading-flag read and the notify-me value below;
                    // any other type sets 524288 and 2097152.
                    dirty = if (comingSoon != 0) dirty or 1048576L or 4194304L else dirty or 524288L or 2097152L
                }
                // 6208 adds only bit 64, so the trending values are computed only when the section
                // type itself changed or on a full rebind.
                if (dirty and 6208L != 0L) {
                    trendingStatus = releaseDate == ChannelNameModel.ChannelNameData.Trending_Now
                    if (dirty and 6208L != 0L) {
                        dirty = if (trendingStatus) dirty or 16384L or 65536L else dirty or 8192L or 32768L
                    }
                    // VISIBLE for Trending_Now, INVISIBLE otherwise. frequencyText uses
                    // this as its visibility.
                    subscribedCount = if (trendingStatus) View.VISIBLE else View.INVISIBLE
                } else {
                    subscribedCount = 0
                    trendingStatus = false
                }
            }

            if (dirty and 6660L != 0L) {
                // Series details data
                val mList = viewModel?.seriesDetails
                updateRegistration(9, mList)
                val seriesName = mList?.get()

                // Name, category and thumbnail stay null unless bit 512 or a full rebind is set
                // and details exist.
                if (dirty and 6656L != 0L && seriesName != null) {
                    categoryName = seriesName.categoryName
                    seriesTitle = seriesName.name
                    thumbnailUrl = seriesName.thumbnailUrl
                }

                // Missing details leave both counts at 0, so both texts become "0".
                val views = seriesName?.viewCount ?: 0L
                val countSubscribed = seriesName?.subscriberCount ?: 0L
                viewsText = views.toString()
                subscribersText = countSubscribed.toString()
            }
        }

        val sectionInfoVisibility: Int
        // Example: Trending_Now or Coming_Soon gives VISIBLE, while Ready_To_Binge or a null type
        // gives INVISIBLE.
        if (dirty and 6208L != 0L) {
            // Section info is shown for trending and coming-soon series
            val renderProps = if (trendingStatus || comingSoon != 0) 262144L else 131072L
            if (dirty and 6208L != 0L) {
                dirty = dirty or renderProps
            }
            sectionInfoVisibility = if (trendingStatus || comingSoon != 0) View.VISIBLE else View.INVISIBLE
        } else {
            sectionInfoVisibility = 0
        }

        val noSubscribe: Boolean
        val showNotifyMe: Boolean
        // 5242880 is 1048576 plus 4194304, bits set above only for Coming_Soon, so the loading
        // flag is read and registered only then. A true flag shows the subscribed layout and a
        // false one the notify-me layout.
        if (dirty and 5242880L != 0L) {
            // This flag switches between the notify-me and subscribed layouts
            val optional = viewModel?.isLoading
            updateRegistration(10, optional)
            val loadingValue = optional?.get() ?: false
            noSubscribe = loadingValue
            showNotifyMe = if (dirty and 4194304L != 0L) !loadingValue else false
        } else {
            noSubscribe = false
            showNotifyMe = false
        }

        val subscribedVisibility: Int
        val notifyMeVisibility: Int
        // Example: Coming_Soon with the flag false gives notify-me VISIBLE and subscribed GONE,
        // and any other type hides both.
        if (dirty and 7232L != 0L) {
            // The notify-me and subscribed layouts only show for coming-soon series
            val scheduler = if (comingSoon != 0) noSubscribe else false
            val notifyMeShown = if (comingSoon != 0) showNotifyMe else false

            if (dirty and 7232L != 0L) {
                dirty = dirty or (if (scheduler) 67108864L else 33554432L)
            }
            if (dirty and 7232L != 0L) {
                dirty = dirty or (if (notifyMeShown) 16777216L else 8388608L)
            }

            subscribedVisibility = if (scheduler) View.VISIBLE else View.GONE
            notifyMeVisibility = if (notifyMeShown) View.VISIBLE else View.GONE
        } else {
            subscribedVisibility = 0
            notifyMeVisibility = 0
        }

        // Listeners are attached only on a full rebind (4096). The ClickCallback ids decide the
        // handling: the notify-me root goes to id 2, the subscribed root to id 3 and the card to
        // id 1.
        if (dirty and 4096L != 0L) {
            notifyMeLayout.root.setOnClickListener(onCardClickCallback)
            subscribedLayout.root.setOnClickListener(onDetailClickCallback)
            seriesCard.setOnClickListener(onPlayClickCallback)
        }

        if (dirty and 7232L != 0L) {
            notifyMeLayout.root.setVisibility(notifyMeVisibility)
            subscribedLayout.root.setVisibility(subscribedVisibility)
        }

        if (dirty and 6208L != 0L) {
            // Every section except Ready To Binge gets a start margin on the card
            if (releaseDate != null) {
                val params = seriesCard.layoutParams as ViewGroup.MarginLayoutParams
                val resources: Resources? = seriesCard.getResources()
                // The start margin is R.dimen.dp_8 in pixels, or 0 when resources are missing or
                // the section is Ready_To_Binge.
                val dimension = if (releaseDate != ChannelNameModel.ChannelNameData.Ready_To_Binge) resources?.getDimensionPixelSize(R.dimen.dp_8) ?: 0 else 0
                params.marginStart = dimension
                seriesCard.layoutParams = params
            }
            // frequencyText is VISIBLE only for Trending_Now, as computed in the section-type
            // block.
            frequencyText.setVisibility(subscribedCount)
            sectionInfoLayout.setVisibility(sectionInfoVisibility)
        }

        // 6656 is 6144 plus 512, so only a series-detail change or a full rebind reloads the
        // thumbnail and names.
        if (dirty and 6656L != 0L) {
            ImageLoader2.loadImage(thumbnailImage, thumbnailUrl, null, null)
            TextViewBindingAdapter.setText(categoryText, categoryName)
            TextViewBindingAdapter.setText(nameText, seriesTitle)
        }
        if (dirty and 6172L != 0L) {
            // orEmpty turns null texts from an absent view model into empty strings for the
            // SeriesItemVM setters.
            SeriesItemVM.setReleaseBottomField(releaseBottomText, trailerAvailable, releaseDateTime.orEmpty(), subtitleValue.orEmpty())
        }
        if (dirty and 6176L != 0L) {
            SeriesItemVM.setSeriesFrequencyField(frequencyText, durationValue.orEmpty(), false)
        }
        if (dirty and 6405L != 0L) {
            SeriesItemVM.setReleaseTopField(releaseTopText, trailerAvailable, ratingValue.orEmpty(), titleValue.orEmpty())
        }
        if (dirty and 6660L != 0L) {
            SeriesItemVM.setStringViewsOrWaiting(viewCountText, viewsText.orEmpty(), subscribersText.orEmpty(), trailerAvailable)
        }

        // The included bindings run last, so their pending changes are applied in the same pass as
        // this layout's views.
        ViewDataBinding.executeBindingsOn(notifyMeLayout)
        ViewDataBinding.executeBindingsOn(subscribedLayout)
    }

    /**
     * Pending work in either included layout also counts as pending here.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
        }
        if (notifyMeLayout.hasPendingBindings()) {
            return true
        }
        return if (subscribedLayout.hasPendingBindings()) {
            true
        } else false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, and every mask includes 4096, so the next pass rebinds
            // every view and reattaches the click listeners.
            this.dirtyFlags = 4096
        }
        notifyMeLayout.invalidateAll()
        subscribedLayout.invalidateAll()
        requestRebind()
    }

    /**
     * Each local id maps to dirty bit 1 shl id; for example, id 9 (series details) sets 512, which
     * the 6660 and 6656 masks pick up. Only fieldId 0 is accepted, and any other fieldId returns
     * false without setting a bit.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 1
                }
                return true
            }
            1 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 2
                }
                return true
            }
            2 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 4
                }
                return true
            }
            3 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 8
                }
                return true
            }
            4 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 16
                }
                return true
            }
            5 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 32
                }
                return true
            }
            6 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 64
                }
                return true
            }
            7 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 128
                }
                return true
            }
            8 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 256
                }
                return true
            }
            9 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 512
                }
                return true
            }
            10 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 1024
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * The same owner is passed on to both included bindings.
     */
    override fun setLifecycleOwner(cl: LifecycleOwner?) {
        super.setLifecycleOwner(cl)
        notifyMeLayout.setLifecycleOwner(cl)
        subscribedLayout.setLifecycleOwner(cl)
    }

    /**
     * Only variable id 98, the view model, is accepted, and other ids return false.
     */
    override fun setVariable(id: Int, variable: Any?): Boolean {
        when (id) {
            98 -> {
                setViewModel(variable as SeriesSectionViewModel?)
                return true
            }
        }
        return false
    }
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private fun mapBindings(
            bf: DataBindingComponent?,
            view: View
        ): Array<Any?> {
            // 12 is the number of binding slots. sIncludes places the included layouts in slots 10
            // and 11, matching the constructor's casts.
            return ViewDataBinding.mapBindings(bf, view, 12, sIncludes, null)
        }

        init {
            val layoutIds = ViewDataBinding.IncludedLayouts(12)
            sIncludes = layoutIds
            val includes = arrayOf(
                "layout_notify_me",
                "layout_subscribed"
            )
            val indexes = intArrayOf(R.layout.layout_notify_me, R.layout.layout_subscribed)
            // Index 0 is the root layout, which holds both include tags.
            layoutIds.setIncludes(
                0,
                includes,
                intArrayOf(10, 11), // <include> tag index (10=notifyMe, 11=subscribed)
                indexes
            )
        }
    }
    init {
        // Makes this binding the container of the two included bindings.
        setContainedBinding(notifyMeLayout)
        setContainedBinding(subscribedLayout)
        // Clears the tags that mapBindings used to locate these views.
        seriesCard.setTag(null)
        thumbnailImage.setTag(null)
        rootLayout.setTag(null)
        releaseBottomText.setTag(null)
        categoryText.setTag(null)
        frequencyText.setTag(null)
        sectionInfoLayout.setTag(null)
        nameText.setTag(null)
        releaseTopText.setTag(null)
        viewCountText.setTag(null)
        setRootTag(view)
        // listeners
        onCardClickCallback = ClickCallback(this, 2) // notify me layout
        onPlayClickCallback = ClickCallback(this, 1) // series card
        onDetailClickCallback = ClickCallback(this, 3) // subscribed layout
        // Starting with 4096 set makes the first executeBindings bind every view and attach the
        // listeners.
        invalidateAll()
    }
}
