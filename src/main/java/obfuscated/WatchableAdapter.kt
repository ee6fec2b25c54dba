package obfuscated

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.Disposable
import app.lanravo.R
import app.lanravo.revamp.ads.model.adButler.AdButlerItem
import app.lanravo.revamp.features.trelltv.SelravoTvSeriesPromoViewHolder
import app.lanravo.revamp.selravoTV.EpisodeModel
import app.lanravo.revamp.trellcash.UserStreakInfo
import app.lanravo.revamp.watch.model.AdItem
import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.model.UserModel
import app.lanravo.revamp.watch.model.WatchableModel
import app.lanravo.revamp.watch.ui.WatchFragment
import app.lanravo.revamp.watch.util.ExoPlayerHelper
import app.lanravo.revamp.watch.util.VideoCacheHelper
import app.lanravo.scene.onboarding.category.OnboardingCategoryViewModel

/**
 * The watch feed's [ListAdapter]: trails, episodes, ads and the selravo_tv series promo, each in
 * its own view holder. For every bound position it keeps the item's view model, so the fragment
 * can reach the item on screen (its ad id, mute and streak state) by position.
 */
class WatchableAdapter(
    val fragment: WatchFragment,
    val playerHelper: ExoPlayerHelper,
    val videoCache: VideoCacheHelper,
    val categoryId: String,
    val subscribeCallback: WatchAdClickHandler,
    val eventCallback: TrailItemCallbacks,
    val onboardingCategoryViewModel: OnboardingCategoryViewModel,
    val selravoTvCallbacks: CastDeviceListener,
    val isSeriesMode: Boolean,
    val episodeModel: EpisodeModel?,
    val isTrending: Boolean,
    val bannerTimer: NudgeCallback?,
    val analytics: AdInventory,
    val adButlerHandler: AdButlerCache
) : ListAdapter<WatchableModel, ViewHolderBase>(WatchableDiffCallback()) {

    /** View model of each bound position; a rebind at a position replaces its entry. */
    val itemVMs = HashMap<Int, WatchableItemVM>()
    val bannerAdVMs = HashMap<Int, WatchableAdVM<AdButlerItem>>()
    val carouselAdVMs = HashMap<Int, WatchableAdVM<AdButlerItem>>()
    val influencerAdVMs = HashMap<Int, WatchableAdVM<AdButlerItem>>()
    val nativeAdVMs = HashMap<Int, WatchableAdVM<AdClickHandler>>()
    val videoAdVMs = HashMap<Int, WatchableAdVM<AdClickHandler>>()
    val appInstallAdVMs = HashMap<Int, WatchableAdVM<AdClickHandler>>()

    lateinit var selravoTvSeriesPromoViewHolder: SelravoTvSeriesPromoViewHolder
    var itemClickListener: View.OnClickListener? = null
    var scrollListener: RecyclerView.OnScrollListener? = null
    var isSnapPending = false
    var streakInfoProvider: () -> UserStreakInfo? = { null }
    var showStreakProgress = ObservableBoolean(false)

    /**
     * Binding of each bound trail page and view model of each bound trail page or TV card, by
     * position (TrailListAdapter and TrailViewHolder3 record them).
     */
    val trailViewHolders = HashMap<Int, LayoutDataBinding>()
    val trailItems = HashMap<Int, MediaItem>()
    /** The trail page bound last; initialLoad stays true until position 0 has been bound. */
    var currentTrail: TrailNudgeViewModel? = null
    var initialLoad = true
    /** Given to each page's TrailPlayer: run when its trail ends, and once its video has loaded. */
    var autoPlayAction: () -> kotlin.Unit = {}
    /** Caches the trail after the one on screen, so it starts at once after the next swipe. */
    val prefetchAction: () -> kotlin.Unit = {
        (currentList.getOrNull(fragment.currentPosition.get() + 1) as? TrailModel)?.let { videoCache.cacheHlsAsync(it) }
    }
    /** An in-house ad page's binding by position (AdItemViewHolder records it; its controls go into playerItems/adViewHolders). */
    val adItems = HashMap<Int, ItemWatchAdBinding>()
    /** Skip timers of ad pages (AdPlaybackController posts its message on it). */
    val handler = Handler(Looper.getMainLooper())
    /** Run once when an ad page's video is ready to play. */
    var onAdReady: () -> kotlin.Unit = {}
    /** The running ad page tick (controls progress and trackers). */
    var disposable: Disposable? = null

    fun stopProgressUpdates() {
        disposable?.dispose()
    }

    override fun getItemViewType(position: Int): Int = getItem(position).itemType

    /**
     * A series' trails get the TV episode card (its footer opens the episodes sheet), other trails
     * and AdButler items share the trail page, in-house ads get the ad page and the series promo
     * the selravo_tv player card. Any other type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == WatchableModel.TRAIL_MODEL && isSeriesMode) {
            val binding = DataBindingUtil.inflate<WatchPlayerBindingBase>(inflater, R.layout.trail_tv_item, parent, false)
            binding.setPlayerViewModel(selravoTvCallbacks)
            return TrailViewHolder3(binding, this, episodeModel)
        }
        return when (viewType) {
            WatchableModel.TRAIL_MODEL, WatchableModel.AD_BUTLER_IN_FEED_ADS,
            WatchableModel.AD_BUTLER_TRELLTV_PROMO_ADS, WatchableModel.AD_BUTLER_TRELLTV_ADS,
            WatchableModel.INFLUENCER_ADS -> {
                val binding = DataBindingUtil.inflate<LayoutDataBinding>(inflater, R.layout.trail_item, parent, false)
                binding.setViewModel(eventCallback)
                TrailListAdapter(binding, this, episodeModel, onboardingCategoryViewModel)
            }
            WatchableModel.INTERNAL_SELRAVO_AD -> AdItemViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.ad_item, parent, false), this
            )
            WatchableModel.SELRAVO_TV_SERIES_PROMO -> SelravoTvSeriesPromoViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.layout_selravo_tv_series_promo, parent, false), this
            ).also { selravoTvSeriesPromoViewHolder = it }
            else -> throw IllegalArgumentException("Invalid viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(holder: ViewHolderBase, position: Int, payloads: MutableList<Any>) {
        val item = getItem(position)
        holder.onBindVewHolder(position, item, payloads)
        when {
            // On the selravo_tv page every trail is an episode of the series.
            item is TrailModel && isSeriesMode -> itemVMs[position] = EpisodeItemVM(item)
            item is TrailModel -> {
                itemVMs.remove(position)
                bannerAdVMs.remove(position)
                carouselAdVMs.remove(position)
                influencerAdVMs.remove(position)
                nativeAdVMs.remove(position)
                videoAdVMs.remove(position)
                appInstallAdVMs.remove(position)
            }
            item is AdButlerItem -> {
                val vm = WatchableAdVM(item)
                if (item.itemType == WatchableModel.INFLUENCER_ADS) influencerAdVMs[position] = vm
                else bannerAdVMs[position] = vm
                itemVMs[position] = vm
            }
            item is AdItem -> {
                val vm = WatchableAdVM(AdClickHandler(item, analytics))
                if (item.videoUrl != null) videoAdVMs[position] = vm else nativeAdVMs[position] = vm
                itemVMs[position] = vm
            }
        }
    }

    override fun onViewRecycled(holder: ViewHolderBase) {
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION && position < itemCount) {
            holder.onViewRecycled(position, getItem(position))
        }
    }

    /** Author of the trail on screen; null when that item is not a trail. */
    fun getCurrentUser(): UserModel? =
        (currentList.getOrNull(fragment.currentPosition.get()) as? TrailModel)?.userDetails

    /** Controls (seek bar) and series promo bindings by position, as their holders bind them. */
    val playerItems = HashMap<Int, ControlsBinding>()
    val adViewHolders = HashMap<Int, ControlsBinding>()
    val seriesPromoItems = HashMap<Int, ChannelCardBinding>()

    /** The item at this position is on screen: a series promo card there starts its video. */
    val visibilityAction: (Int) -> kotlin.Unit = { position ->
        if (position == fragment.currentPosition.get() && ::selravoTvSeriesPromoViewHolder.isInitialized &&
            selravoTvSeriesPromoViewHolder.bindingAdapterPosition == position
        ) selravoTvSeriesPromoViewHolder.selravoTvSeriesPromoItemVm.loadVideo()
    }
}
