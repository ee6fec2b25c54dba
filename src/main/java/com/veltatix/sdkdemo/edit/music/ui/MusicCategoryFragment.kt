/*
 * Shows one music category as a scrolling list on a single pager page and forwards apply, download
 * and play actions to the activity through the activity-scoped SelectMusicViewModel. newInstance
 * packs the category as a JSON string and the page index into the arguments. onCreateView then
 * decodes both, fetches the shared view model and builds the adapter and observers, in that order.
 * Every event sent up carries viewPagerPosition. Incoming streaming, dismiss and bottom-sheet
 * updates are applied only when their fragment position equals this page's index. Download,
 * playing and progress state is set directly on the RevampMusicItem objects.
 */
package com.veltatix.sdkdemo.edit.music.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.work.WorkInfo
import com.veltatix.sdkdemo.databinding.FragmentMyMusicBinding
import com.veltatix.sdkdemo.edit.music.MusicViewModelItem
import com.veltatix.sdkdemo.edit.music.RevampMusicItem
import com.veltatix.sdkdemo.edit.music.SelectMusicClickEvent
import com.veltatix.sdkdemo.edit.music.SelectMusicViewModel
import com.veltatix.sdkdemo.edit.music.StreamingState
import com.veltatix.sdkdemo.edit.music.SelravoMusicAdapter
import obfuscated.JsonEncoder

class MusicCategoryFragment : Fragment() {
    private var musicViewModelItem: MusicViewModelItem? = null
    private var selravoMusicAdapter: SelravoMusicAdapter? = null
    /**
     * Index of this page in the pager, -1 until the arguments are read; shared events carry a
     * fragmentPosition that is compared against it so each page touches only its own items.
     */
    private var viewPagerPosition = -1

    /**
     * Obtained from requireActivity(), so every page and the activity share one instance; assigned
     * in onCreateView before initMusicRv, whose listeners and observers call it.
     */
    private lateinit var viewModel: SelectMusicViewModel

    companion object {
        private const val MUSIC_DATA = "MUSIC_DATA"
        private const val VIEWPAGER_POSITION = "VIEWPAGER_POSITION"
        private const val TAG = "MusicCategoryFragmentRe"

        /**
         * The category is stored as a JSON string so it fits in the Bundle; onCreateView turns it
         * back into a MusicViewModelItem with the same JsonEncoder.
         */
        fun newInstance(musicViewModelItem: MusicViewModelItem, viewPagerPosition: Int): Fragment {
            val args = Bundle()
            args.putString(MUSIC_DATA, JsonEncoder.encode(musicViewModelItem))
            args.putInt(VIEWPAGER_POSITION, viewPagerPosition)
            val fragment = MusicCategoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The adapter is built only when a category was decoded; without one the list gets a null
     * adapter, but the observers below are still registered.
     */
    private fun initMusicRv(binding: FragmentMyMusicBinding) {
        musicViewModelItem?.let {
            selravoMusicAdapter = SelravoMusicAdapter(
                it,
                object : SelravoMusicAdapter.SelravoMusicAdapterListener {
                    override fun onApplyClicked(position: Int, item: RevampMusicItem) {
                        viewModel.sendClickEventsToActivity(
                            SelectMusicClickEvent.ApplyEvent(
                                item,
                                position,
                                viewPagerPosition
                            )
                        )
                    }

                    // Logs a download start only for items that have an id, then observes the
                    // worker's WorkInfo for as long as the view lives.
                    override fun onDownloadClicked(position: Int, item: RevampMusicItem) {
                        item.id?.let {
                            viewModel.triggerAnalyticsMusicAssetDownloadStartEvent(
                                it.toInt()
                            )
                        }
                        viewModel.downloadMusic(item, viewPagerPosition)
                            .observe(viewLifecycleOwner, Observer<WorkInfo> { workInfo ->
                                val progress =
                                    workInfo.progress.getInt("progress", 0)
                                val viewPagerPosition =
                                    workInfo.progress.getInt("viewpager_position", -1)
                                val itemPosition = workInfo.progress.getInt("id", -1)
                                // Progress falls back to 0 until the worker publishes a value.
                                item.downloadProgress.set(progress)
                                if (workInfo.state == WorkInfo.State.SUCCEEDED) {
                                    item.isDownloaded.set(true)
                                    // The entry at the clicked position in this fragment's list is
                                    // marked downloaded, as well as the item passed in.
                                    musicViewModelItem?.revampMusicItemList?.get(
                                        position
                                    )?.isDownloaded?.set(
                                        true
                                    )
                                    // Hands the updated category and the item's category name to
                                    // the activity via the view model.
                                    viewModel.sendClickEventsToActivity(
                                        SelectMusicClickEvent.UpdateMusicListData(
                                            item.categoryName,
                                            musicViewModelItem
                                        )
                                    )
                                    item.id?.let {
                                        viewModel.triggerAnalyticsMusicAssetDownloadEndEvent(
                                            it.toInt(),
                                            true
                                        )
                                    }
                                }
                                // A failed worker records only the end event with false;
                                // isDownloaded is left as it was.
                                if (workInfo.state == WorkInfo.State.FAILED) {
                                    item.id?.let {
                                        viewModel.triggerAnalyticsMusicAssetDownloadEndEvent(
                                            it.toInt(),
                                            false
                                        )
                                    }
                                }
                            })
                    }

                    // With nothing playing, this item is flagged and played. When something plays
                    // on this page, clicking the same row sends a PlayEvent and clears its flag,
                    // while a different row clears the old row's flag and flags this one. When
                    // music plays on another page, or no current playing data exists, nothing
                    // happens.
                    override fun onPlayClicked(position: Int, item: RevampMusicItem) {
                        if (viewModel.isMusicPlayingLiveData.value == true) {
                            viewModel.currentPlayingDataLiveData.value?.let {
                                if (viewPagerPosition == it.fragmentPosition) {
                                    val itemPosition = it.itemPosition
                                    // Example: item 3 on this page is playing and item 3 is
                                    // clicked, so setIsMusicPlaying(true) is called and its
                                    // isPlaying becomes false.
                                    if (itemPosition == position) {
                                        viewModel.setIsMusicPlaying(true)
                                        // categoryName is compared with "Local" ignoring case, so
                                        // "local" also marks the item as local.
                                        viewModel.sendClickEventsToActivity(
                                            SelectMusicClickEvent.PlayEvent(
                                                item,
                                                item.categoryName.equals("Local", true),
                                                position,
                                                viewPagerPosition
                                            )
                                        )
                                        item.isPlaying.set(false)
                                    } else {
                                        // itemPosition here is the index of the previously playing
                                        // row, not the clicked one.
                                        musicViewModelItem?.revampMusicItemList?.get(itemPosition)?.isPlaying?.set(
                                            false
                                        )
                                        viewModel.setIsMusicPlaying(false)
                                        item.isPlaying.set(true)
                                        viewModel.sendClickEventsToActivity(
                                            SelectMusicClickEvent.PlayEvent(
                                                item,
                                                item.categoryName.equals("Local", true),
                                                position,
                                                viewPagerPosition
                                            )
                                        )
                                    }
                                }
                            }

                        } else {
                            item.isPlaying.set(true)
                            viewModel.sendClickEventsToActivity(
                                SelectMusicClickEvent.PlayEvent(
                                    item,
                                    item.categoryName.equals("Local", true),
                                    position,
                                    viewPagerPosition
                                )
                            )

                        }
                    }
                })
        }

        // The layout's app:layoutManager (the module's resource package carries no library attributes).
        binding.musicRv.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        binding.musicRv.adapter = selravoMusicAdapter
        // The cast assumes the RecyclerView keeps a SimpleItemAnimator; disabling change
        // animations stops rows from cross-fading on every progress update.
        val animation: SimpleItemAnimator = binding.musicRv.itemAnimator as SimpleItemAnimator
        animation.supportsChangeAnimations = false

        // Only PLAYING events aimed at this page copy their streaming progress onto the item; all
        // other states are ignored.
        viewModel.musicStreamingLiveData.observe(viewLifecycleOwner) { streamingEvent ->
            when (streamingEvent.streamingState) {
                StreamingState.PLAYING -> {
                    if (streamingEvent.currentFragmentPosition == viewPagerPosition) {
                        val item = streamingEvent.currentItem
                        val itemPosition = streamingEvent.currentItemPosition
                        val progress = streamingEvent.streamingProgress
                        item.streamingProgress.set(progress)
                    }
                }
                else -> {}
            }
        }

        // When the bottom sheet is dismissed, the current item's playing flag is cleared if it
        // belongs to this page; the emitted value itself is not read.
        viewModel.bottomSheetDismissed.observe(
            viewLifecycleOwner,
            Observer { dismissedBottomSheet ->
                viewModel.currentPlayingDataLiveData.value?.let { playingData ->
                    if (playingData.fragmentPosition == viewPagerPosition) {
                        musicViewModelItem?.revampMusicItemList?.get(playingData.itemPosition)?.isPlaying?.set(
                            false
                        )
                    }
                }
            })

        // An itemPosition of -1 means no item, so nothing changes. A null isPlayingBottomSheet
        // counts as not playing.
        viewModel.bottomSheetItemPlayingState.observe(
            viewLifecycleOwner,
            Observer { bottomSheetData ->
                if (bottomSheetData.itemPosition != -1) {
                    if (bottomSheetData.fragmentPosition == viewPagerPosition) {
                        musicViewModelItem?.revampMusicItemList?.get(bottomSheetData.itemPosition)?.isPlaying?.set(
                            bottomSheetData.isPlayingBottomSheet == true
                        )
                    }
                }
            })
    }

    /**
     * Arguments are read and the view model fetched before initMusicRv, because the adapter
     * listeners and observers depend on both.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentMyMusicBinding.inflate(inflater, container, false)
        arguments?.let {
            val tagStr = it.getString(MUSIC_DATA)
            // getInt returns 0 when the key is absent, so a fragment created without newInstance
            // acts as page 0.
            viewPagerPosition = it.getInt(VIEWPAGER_POSITION)
            musicViewModelItem = JsonEncoder.decode(tagStr, MusicViewModelItem::class.java)
        }

        viewModel = ViewModelProvider(requireActivity()).get(
            SelectMusicViewModel::class.java
        )
        updateData(musicViewModelItem)
        initMusicRv(binding)
        return binding.root
    }

    /**
     * Forwards the category to the adapter only when both the category and the adapter exist.
     */
    private fun updateData(item: MusicViewModelItem?) {
        item?.let {
            selravoMusicAdapter?.updateData(it)
        }
    }

}
