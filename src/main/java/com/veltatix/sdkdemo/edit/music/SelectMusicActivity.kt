/*
 * Lets the user browse music grouped by category, preview tracks and hand a chosen MusicInfo back
 * to the screen that opened it. initData builds the view model, subscribes to its live data and
 * starts a fetch. On success, setUpCategories groups the tracks into ViewPager pages that stay in
 * step with a horizontal category list. Click events from the view model go either to playMusic,
 * which opens a player bottom sheet, or to streamMusic, which plays a URL through ExoPlayerUtil
 * and polls progress through a Handler; playMusicCalled and streamMusicCalled record which player
 * the play button and exit paths must stop.
 */
package com.veltatix.sdkdemo.edit.music

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import app.lanravo.revamp.model.rest.ApiClient

import com.google.android.exoplayer2.Player
import com.veltatix.sdkdemo.ExoPlayerUtil
import com.veltatix.sdkdemo.MusicItem
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.base.BaseActivity
import com.veltatix.sdkdemo.databinding.ActivitySelectMusicBinding
import com.veltatix.sdkdemo.douvideo.utils.Status
import com.veltatix.sdkdemo.edit.interfaces.OnTitleBarClickListener
import com.veltatix.sdkdemo.edit.music.ui.MusicInfoMeasurementUnit
import com.veltatix.sdkdemo.edit.music.ui.SelectMusicPlayerBottomSheet
import com.veltatix.sdkdemo.utils.AppManager

import obfuscated.AnalyticsLogger3
import obfuscated.AnalyticsLogger3 as Analytics2
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.ClickTrigger
import androidx.core.content.ContextCompat
import obfuscated.ProgressDialog2
import obfuscated.TrimPathTypeHelper
import obfuscated.AppUtils2 as WindowUtils
import androidx.work.WorkManager as WorkRequestState
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray

import kotlin.math.absoluteValue

class SelectMusicActivity : BaseActivity(), Player.EventListener {
    /**
     * Created in initData, shown while the fetch reports LOADING and closed through dismissDialog.
     */
    var pd: ProgressDialog2? = null
    /**
     * Created in initData; before that, the handler?. calls in updateProgressBar do nothing, so no
     * progress updates are scheduled.
     */
    var handler: Handler? = null
    private var musicCategoryArrayList: ArrayList<String> = ArrayList()
    /**
     * Built at construction around the same list instance that setUpCategories later fills, so the
     * adapter sees the category names without being handed a new list.
     */
    private var musicCategoryAdapter: MusicCategoryAdapter =
        MusicCategoryAdapter(this, musicCategoryArrayList)
    private var currentCategory = 0
    private var isMusicPlaying = false
    /**
     * Toggled by the play button; it starts true, so the first tap takes the pause branch.
     */
    private var isSelectedPlaying = true
    private var isSelravoMusic = false
    private var removeMusicInfo: MusicInfo? = null
    private var isNoMusicRequest = false
    /**
     * 15 * 1000 * 1000 = 15,000,000, the same microsecond unit used for the durations passed to
     * setParams and compared in sendResultAndCloseMusicActivity.
     */
    private val mDouyinMinDuration = 15 * 1000 * 1000
    private var playerUtil: ExoPlayerUtil? = null
    /**
     * Starts as an empty item, so the streamableMusicItem!! in updateProgressBar has a value
     * before the first stream.
     */
    private var streamableMusicItem: RevampMusicItem? = RevampMusicItem()
    private var streamMusicCalled = false
    private var playMusicCalled = false
    private var currentPlayingMusicItem: RevampMusicItem? = null
    /**
     * Item and page positions copied from the last click event; they stay -1 until one arrives and
     * are passed to the view model and the bottom sheet.
     */
    private var currentItemPosition = -1
    private lateinit var viewModel: SelectMusicViewModel
    private var currentFragmentPosition = -1

    private lateinit var binding : ActivitySelectMusicBinding

    /**
     * The track returned to the caller; playMusic replaces it, and the back button sets it to null
     * before finishing.
     */
    private var mPlayMusic: MusicInfo? = MusicInfo()

    /**
     * 是否是拍摄界面跳转过来
     */
    private var mIsCamera = false

    /**
     * Skips the dismiss while the activity is finishing, and skips it when the dialog was never
     * created or is not showing.
     */
    private fun dismissDialog() {
        if (!isFinishing && pd != null && pd?.isShowing == true) {
            pd?.dismiss()
        }
    }

    /**
     * Clears stopStreamingContextonDestroy, destroys the shared AudioPlayer, and then asks
     * AppManager to finish the activity; every exit path except onPause goes through here.
     */
    private fun finishActivity() {
        stopStreamingContextonDestroy = false
        AudioPlayer.getInstance(applicationContext).destroyPlayer()
        AppManager.getInstance().finishActivity()
    }

    /**
     * Wires the pager and the category RecyclerView so each follows the other: swiping highlights
     * and scrolls the category row, and tapping a category moves the pager.
     */
    private fun initDynamicViewPager(
        categoryNames: ArrayList<String>, dataMap: MutableMap<String, MusicViewModelItem>?
    ) {
        val adapter =
            GenericMusicCategoryAdapter(supportFragmentManager, categoryNames, dataMap)
        binding.viewpager.adapter = adapter
        binding.viewpager.currentItem = 0
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            // Notifies the old selected row, moves the selection, then notifies the new row so
            // both redraw; stopMusic runs afterwards so a preview does not outlive its page.
            override fun onPageSelected(position: Int) {
                this@SelectMusicActivity.musicCategoryAdapter.notifyItemChanged(this@SelectMusicActivity.musicCategoryAdapter.selectedCategory)
                this@SelectMusicActivity.musicCategoryAdapter.selectedCategory = position
                this@SelectMusicActivity.musicCategoryAdapter.notifyItemChanged(this@SelectMusicActivity.musicCategoryAdapter.selectedCategory)
                binding.musicCategoryRV.scrollToPosition(position)
                stopMusic()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // The layout's app:layoutManager (the module's resource package carries no library attributes).
        binding.musicCategoryRV.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this, androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false)
        binding.musicCategoryRV.adapter = musicCategoryAdapter
        musicCategoryAdapter.setOnItemClickListener(object : MusicCategoryAdapter.OnItemClickListener {
            // Setting currentItem fires onPageSelected when the position changes, and that
            // callback moves the highlight; stopMusic is also called here for taps on the current
            // page.
            override fun onCategorySelect(view: View?, position: Int) {
                currentCategory = position
                binding.viewpager.currentItem = position
                stopMusic()
            }
        })
    }

    /**
     * Only acts when a MusicInfo came in with a no-music request; it marks it not playing and
     * passes it to playMusic, which starts or stops playback depending on the view model's playing
     * flag.
     */
    private fun initRemoveLayout() {
        removeMusicInfo?.let { musicInfo ->
            musicInfo.isPlay = false
            playMusic(musicInfo, false, false)
        }
    }

    /**
     * Returns RESULT_OK carrying only the "removed_music" marker and no select_music extra.
     */
    private fun removeSong() {
        val intent = Intent()
        intent.putExtra("removed_music", "removed_music")
        setResult(RESULT_OK, intent)
        finishActivity()
    }
    /**
     * When mFromWhatPage is 5001, trimOut limits the clip to 15 s from trimIn. Example: duration
     * 40,000,000 and trimIn 5,000,000 give a diff of 35,000,000, so trimOut is 20,000,000. With
     * duration 12,000,000 and trimIn 0, the diff is at most 15,000,000, so trimOut is 12,000,000.
     * A null duration or trimIn throws at the !!.
     */
    private fun sendResultAndCloseMusicActivity() {
        if (mFromWhatPage == 5001) {
            val duration = mPlayMusic?.duration
            val trimIn = mPlayMusic?.trimIn
            val diff = duration!! - trimIn!!
            //少于15秒，不做截取
            if (diff <= mDouyinMinDuration) {
                mPlayMusic?.trimOut = mPlayMusic?.duration!!
            } else {
                mPlayMusic?.trimOut = mPlayMusic?.trimIn!! + mDouyinMinDuration
            }
            triggerBackBtnClickEvent(TrimPathTypeHelper.trackingName(59))
        } else {
            triggerBackBtnClickEvent(TrimPathTypeHelper.trackingName(60))
        }
        mPlayMusic?.volume = 1f
        // When mFromWhatPage is 5005, MusicActivity is opened with the track instead of a result
        // going back to the caller; both branches then finish through finishActivity.
        if (mFromWhatPage == 5005) {
            val intent = Intent(this@SelectMusicActivity, MusicActivity::class.java)
            intent.putExtra("source", "SelectMusicDirect")
            intent.putExtra("select_music", mPlayMusic)
            intent.putExtra("music_id", mPlayMusic?.id ?: null)
            intent.putExtra("type", false)
            startActivity(intent)
            finishActivity()
        } else {
            val intent = Intent()
            intent.putExtra("select_music", mPlayMusic)
            intent.putExtra("music_id", mPlayMusic?.id ?: null)
            intent.putExtra("type", false)
            setResult(RESULT_OK, intent)
            finishActivity()
        }
    }

    override fun initViews() {
        binding = ActivitySelectMusicBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Releases only the streaming player; the object stays in playerUtil, and the next streamMusic
     * replaces it with a new ExoPlayerUtil.
     */
    override fun onPause() {
        super.onPause()

        playerUtil?.pauseMusic()
        playerUtil?.release()
    }

    /**
     * Returns -1; the content view is set in initViews from the view binding instead.
     */
    override fun initRootView(): Int {
        return -1
    }

    override fun onClick(view: View?) {}

    /**
     * The cast requires an ArrayList, so any other List type throws. Categories keep the order of
     * their first appearance, and "Local" is then moved to the end. Example: items tagged Local,
     * Pop, Local, Rock give [Local, Pop, Rock], which becomes [Pop, Rock, Local]. Items in Local
     * are marked downloaded directly; the others are checked by SelectMusicUtils. A null
     * categoryName throws at the !!.
     */
    private fun setUpCategories(selravoMusic: List<MusicItem>, isOfflineList: Boolean = false) {
        val musicList = (selravoMusic as ArrayList<MusicItem>).toRevampMusicItemList()
        val dataMap: MutableMap<String, MusicViewModelItem> = HashMap()
        val updatedCategory = ArrayList<String>()
        for (music in musicList) {
            if (music.categoryName.equals("Local", ignoreCase = true)) music.isDownloaded
                .set(true)
            else SelectMusicUtils.setDownloaded(applicationContext, music)
            // Reuses the category's existing list, so a category name is added to updatedCategory
            // only when its first item arrives.
            val revampMusicItems: ArrayList<RevampMusicItem> =
                if (dataMap.containsKey(music.categoryName)) dataMap[music.categoryName]?.revampMusicItemList!! else ArrayList<RevampMusicItem>()
            if (revampMusicItems.size == 0) updatedCategory.add(music.categoryName!!)
            revampMusicItems.add(music)
            dataMap[music.categoryName!!] = MusicViewModelItem(revampMusicItems)
        }
        // "Local" is always shown as the last category
        val removeLocal = updatedCategory.indexOf("Local")
        if (removeLocal != -1) {
            updatedCategory.removeAt(removeLocal)
            updatedCategory.add("Local")
        }
        // Appends to the list shared with musicCategoryAdapter, then rebuilds the pager from the
        // same names so row and page indices match.
        musicCategoryArrayList.addAll(updatedCategory)
        musicCategoryAdapter.notifyDataSetChanged()
        initDynamicViewPager(updatedCategory, dataMap)
    }


    /**
     * Stops both players, clears both playing flags and turns off the isPlaying mark on the last
     * streamed item, so the next play or stream call starts fresh.
     */
    private fun stopMusic() {
        viewModel.setIsMusicPlaying(false)
        AudioPlayer.getInstance(applicationContext).stopPlay()
        playerUtil?.pauseMusic()
        streamMusicCalled = false
        playMusicCalled = false
        currentPlayingMusicItem?.let {
            it.isPlaying.set(false)
        }
    }

    /**
     * Logs a back-click analytics event whose current page is fixed and whose next page is the
     * name the caller passes.
     */
    private fun triggerBackBtnClickEvent(nextPage: String?) {
        val extraJson = Bundle()
        extraJson.putString(AnalyticsKey.current_page.name, TrimPathTypeHelper.trackingName(65))
        extraJson.putString(AnalyticsKey.next_page.name, nextPage)
        Analytics2.instance.launchCreationEvent(
            AnalyticsEvent.BTN_BACK_CLICK,
            extraJson,
            ClickTrigger.manual
        )
    }
    /**
     * Logs an item-click analytics event with the given item name, target and click action, under
     * a fixed item type and page name.
     */
    private fun triggerItemClickEvent(itemName : String?, target : String?, clickAction : String) {
        val extraJson = Bundle()
        extraJson.putString(
            AnalyticsKey.item_type.name, TrimPathTypeHelper.trackingName(5)
        )
        extraJson.putString(AnalyticsKey.item_name.name, itemName)
        extraJson.putString(AnalyticsKey.target_id_str.name, target)
        extraJson.putString(AnalyticsKey.click_action.name, clickAction)
        extraJson.putString(AnalyticsKey.current_page_name.name, TrimPathTypeHelper.trackingName(65))
        Analytics2.instance.launchCreationEvent(
            AnalyticsEvent.ITEM_CLICK, extraJson, ClickTrigger.manual
        )
    }

    /**
     * The view model must exist before initObservers subscribes to it, and pd must exist before
     * the fetch reports LOADING. If the intent has no extras, mFromWhatPage keeps whatever value
     * the companion already holds.
     */
    override fun initData() {
        initViewModel()
        initObservers()
        handler = Handler()
        pd = ProgressDialog2(this)
        pd?.setCancelable(false)
        val data = intent
        if (data != null) {
            val extras = intent.extras
            if (extras != null) {
                mFromWhatPage = extras.getInt(
                    "select_music_from", 5002
                )
                mIsCamera = extras.getBoolean("camera")
                isNoMusicRequest = extras.getBoolean("noMusicRequest", false)
            }
        }
        // For a no-music request the remove layout is hidden and the passed track is played at
        // once through initRemoveLayout.
        if (isNoMusicRequest) {
            removeMusicInfo =
                intent?.extras?.getSerializable("select_music") as MusicInfo?
            binding.removeLayout.visibility = View.GONE
            initRemoveLayout()
        }

        // When mFromWhatPage is 5003, the pager is built empty and no fetch is made; otherwise the
        // categories arrive later through the SUCCESS branch.
        if (mFromWhatPage == 5003) {
            initDynamicViewPager(ArrayList(), null)
        } else {
            viewModel.triggerMusicLoaderStartEvent()
            // Fetch list of music tracks

            viewModel.fetchSelravoMusicModel(this@SelectMusicActivity.contentResolver)
        }
    }

    override fun initTitle() {
        binding.titleBar.setTextCenter(R.string.select_music)
        binding.titleBar.setBackImageIcon(R.drawable.ic_back_adjust)
        binding.titleBar.setFinishActivity(false)

    }

    fun initObservers() {
        // Acts only when a track came in with the request; the !! on its title throws if the title
        // is null.
        viewModel.removeMusic.observe(this) { removeMusic ->
            if (removeMusic && removeMusicInfo != null) {
                removeSong()
                triggerItemClickEvent(TrimPathTypeHelper.trackingName(40),removeMusicInfo?.title!!, TrimPathTypeHelper.trackingName(53))
            }
        }
        viewModel.selravoMusicModelLiveData.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    dismissDialog()
                    viewModel.triggerMusicScreenLandingEvent()
                    viewModel.triggerMusicLoaderEndEvent()
                    // A success result must carry selravoMusic, or this throws.
                    setUpCategories(resource.data?.selravoMusic!!)
                }

                Status.ERROR -> {
                    Toast.makeText(this, resource.message, Toast.LENGTH_SHORT).show()
                    dismissDialog()
                }

                Status.LOADING -> {
                    // Show loading UI
                    pd?.show()
                }
            }
        }
        // The positions are stored before the dispatch, because playMusic, streamMusic and
        // updateProgressBar read them.
        viewModel.clickEventLiveData.observe(this) { clickEvent ->
            currentItemPosition = clickEvent.currentItemPosition
            currentFragmentPosition = clickEvent.currentFragmentPosition
            when (clickEvent) {
                is SelectMusicClickEvent.PlayEvent -> {
                    val musicData = clickEvent.item.toMusicInfo()
                    if (clickEvent.isLocal) {
                        playMusic(musicData, true, musicData.isPlay)
                    } else {
                        if (clickEvent.item.isDownloaded.get()) {
                            // If the item is local don't multiply duration by 1000000 because it is already in microSeconds
                            musicData.duration = musicData.duration * 1000000
                            playMusic(musicData, false, musicData.isPlay)
                        } else {
                            // Tracks that are not downloaded are played from their URL instead of
                            // through the bottom sheet.
                            streamMusic(clickEvent.item, clickEvent.item.isPlaying.get())
                        }
                    }
                }

                is SelectMusicClickEvent.ApplyEvent -> {
                    val musicData = clickEvent.item.toMusicInfo()
                    // If the item is local don't multiply duration by 1000000 because it is already in microSeconds
                    musicData.duration = musicData.duration * 1000000
                    playMusic(musicData, false, musicData.isPlay)
                }

                is SelectMusicClickEvent.DownloadEvent -> {
                    // Handle download event
                }

                is SelectMusicClickEvent.StreamEvent -> {
                    streamMusic(clickEvent.item, clickEvent.item.isPlaying.get())
                }

                is SelectMusicClickEvent.UseMusicEvent -> {
                    // Handle use music event
                    sendResultAndCloseMusicActivity()
                    triggerItemClickEvent(TrimPathTypeHelper.trackingName(78), mPlayMusic?.title!!, TrimPathTypeHelper.trackingName(79))
                }
                is SelectMusicClickEvent.UpdateMusicListData -> {
                    // Replaces one category's list in the pager adapter; notifyDataSetChanged is
                    // needed for the pages to show the new data.
                    clickEvent.category?.let { category ->
                        clickEvent.musicListData?.let { musicListData ->
                            val adapter = binding.viewpager.adapter
                            adapter?.let {
                                (it as GenericMusicCategoryAdapter).updateData(category, musicListData)
                                it.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Read through playerUtil on each access, so it is null whenever no stream player exists.
     */
    private val exoPlayer get() = playerUtil?.getExoPlayer()

    /**
     * Kept in a field so removeCallbacks finds the same Runnable instance that postDelayed queued.
     */
    private val updateProgressAction = Runnable { updateProgressBar() }


    /**
     * Progress is position / duration as a percentage: 45,000 of 180,000 ms gives 25. While
     * playing, the next tick falls just after the next whole second: at 12,300 ms the delay is 700
     * ms; at 12,900 ms it would be 100, which is under 200, so it becomes 1,100. A paused or
     * buffering player polls every 1,000 ms, and an idle or ended one stops polling. A null player
     * reports STATE_IDLE, so the playWhenReady!! is only reached when a player exists.
     */
    private fun updateProgressBar() {
        var position: Long = 0
        var duration: Long = 0
        position = exoPlayer?.currentPosition ?: 0L
        duration = exoPlayer?.duration ?: 0L

        // Calculating the percentage
        val currentProgress = ((position * 1.0 / duration * 1.0) * 100).absoluteValue.toInt()

        // Updating the progress bar

        viewModel.updateCurrentStreamingProgressBar(
            currentItemPosition,
            currentFragmentPosition,
            streamableMusicItem!!,
            currentProgress
        )

        // Remove scheduled updates.
        handler?.removeCallbacks(updateProgressAction)
        // Schedule an update if necessary.
        val playbackState = exoPlayer?.playbackState ?: Player.STATE_IDLE
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
            var delayMs: Long
            if (exoPlayer?.playWhenReady!! && playbackState == Player.STATE_READY) {
                delayMs = 1000 - position % 1000
                if (delayMs < 200) {
                    delayMs += 1000
                }
            } else {
                delayMs = 1000
            }
            handler?.postDelayed(updateProgressAction, delayMs)
        }
    }

    /**
     * The play button pauses or resumes whichever player the two flags say was started last, and
     * keeps the screen awake only while resuming.
     */
    override fun initListener() {
        binding.musicPlayBtn.setOnClickListener {
            if (isSelectedPlaying) {
                if (streamMusicCalled && playerUtil != null) {
                    playerUtil?.pauseMusic()
                } else if (playMusicCalled) {
                    AudioPlayer.getInstance(applicationContext).stopPlay()
                }
                binding.musicPlayBtn.setImageDrawable(
                    ContextCompat.getDrawable(this,R.drawable.play_small_icon))
                isSelectedPlaying = false
                WindowUtils.setKeepScreenOn(
                    window, false
                )
            } else {
                if (streamMusicCalled && playerUtil != null) {
                    playerUtil?.playMusic()
                } else if (playMusicCalled) {
                    AudioPlayer.getInstance(applicationContext).startPlay()
                }
                binding.musicPlayBtn.setImageDrawable(
                    ContextCompat.getDrawable(this,R.drawable.pause_icon))
                isSelectedPlaying = true
                WindowUtils.setKeepScreenOn(
                    window, true
                )
            }
        }
        binding.titleBar.setOnTitleBarClickListener(object : OnTitleBarClickListener {
            // The back button clears mPlayMusic and finishes without calling setResult.
            override fun OnBackImageClick() {
                mPlayMusic = null
                playerUtil?.pauseMusic()
                playerUtil?.release()
                finishActivity()
            }

            override fun OnCenterTextClick() {}

            override fun OnRightTextClick() {}
        })
    }

    /**
     * ViewModelProvider returns the existing SelectMusicViewModel for this activity when one is
     * present, so the factory's repository is used only when a new model is created.
     */
    fun initViewModel() {
        val api = ApiClient
            .newClient("https://config.api.example/")
            .create(MusicApi::class.java)
        val repository = SelectMusicRepository(api)
        val factory = SelectMusicViewModelFactory(repository, WorkRequestState.getInstance(this))
        viewModel = ViewModelProvider(this, factory)[SelectMusicViewModel::class.java]
    }


    /**
     * When isSelravoMusic is false, whatever mPlayMusic already holds is returned; the result is
     * always marked as downloaded.
     */
    fun passMusic(musicItem : RevampMusicItem, isSelravoMusic: Boolean) {
        if (isSelravoMusic) mPlayMusic = musicItem.toMusicInfo()
        val intent = Intent()
        intent.putExtra("select_music", mPlayMusic)
        intent.putExtra("type", false)
        intent.putExtra("music_id", musicItem.id)
        intent.putExtra("isDownloaded", true)
        setResult(RESULT_OK, intent)
        finishActivity()
    }

    /**
     * Acts as a toggle. If the view model already reports playback, this call only stops it, even
     * for a different track, though mPlayMusic is still replaced. Otherwise it opens the player
     * bottom sheet and sets the play range from 0 to the full duration in microseconds. The
     * streaming player is paused and released first in both branches.
     */
    fun playMusic(
        musicInfo: MusicInfo,
        isLocal: Boolean,
        isMusicPlaying: Boolean,
    ) {
        this.isMusicPlaying = isMusicPlaying
        playerUtil?.pauseMusic()
        playerUtil?.release()
        mPlayMusic = musicInfo

        if (viewModel.isMusicPlayingLiveData.value == true) {
            viewModel.setIsMusicPlaying(false)
            AudioPlayer.getInstance(applicationContext).stopPlay()
            playerUtil?.pauseMusic()
            playMusicCalled = false
            streamMusicCalled = false
            WindowUtils.setKeepScreenOn(
                window, false
            )
        } else {
            viewModel.setIsMusicPlaying(true)
            val currentData = MusicPlayingData(
                currentItemPosition,
                currentFragmentPosition,
            )
            viewModel.setCurrentPlayingData(currentData)
            val bottomSheetDialog = SelectMusicPlayerBottomSheet.newInstance(
                musicInfo,
                isLocal,
                mFromWhatPage == 5001,
                currentItemPosition,
                currentFragmentPosition
            )
            bottomSheetDialog.show(supportFragmentManager, "SelectMusicPlayerBottomSheet")
            binding.musicPlayBtn.setImageResource(R.drawable.pause_icon)
            mPlayMusic?.let { it?.setParams(
                0,
                it.duration,
                true,
                true,
                MusicInfoMeasurementUnit.MICROSECONDS,
                MusicInfoMeasurementUnit.MICROSECONDS,
            ) }

            playMusicCalled = true
            WindowUtils.setKeepScreenOn(
                window, true
            )
        }
    }

    /**
     * Uses the same toggle as playMusic. Starting builds a new ExoPlayerUtil for the item's URL
     * each time, and the added listener calls updateProgressBar on every state change, which
     * starts the Handler polling loop.
     */
    fun streamMusic(musicItem: RevampMusicItem, isMusicPlaying: Boolean) {
        this.isMusicPlaying = isMusicPlaying
        playerUtil?.pauseMusic()
        playerUtil?.release()
        if (viewModel.isMusicPlayingLiveData.value == true) {
            viewModel.setIsMusicPlaying(false)
            AudioPlayer.getInstance(applicationContext).stopPlay()
            playerUtil?.pauseMusic()
            streamMusicCalled = false
            playMusicCalled = false
        } else {
            currentPlayingMusicItem = musicItem
            viewModel.setIsMusicPlaying(true)
            val currentData = MusicPlayingData(
                currentItemPosition,
                currentFragmentPosition,
            )
            viewModel.setCurrentPlayingData(currentData)
            binding.musicPlayBtn.setImageResource(R.drawable.pause_icon)
            val musicUri = Uri.parse(musicItem.url)
            playerUtil = ExoPlayerUtil(this@SelectMusicActivity, musicUri)
            playerUtil?.initializeExoplayer()
            playerUtil?.playMusic()
            streamMusicCalled = true
            isSelravoMusic = true
            streamableMusicItem = musicItem
            exoPlayer?.addListener (object : Player.Listener  {
                override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {}
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    updateProgressBar()
                }
            })
        }
    }

    /**
     * Holds mFromWhatPage, so the value is shared by all instances and kept between launches in
     * the same process.
     */
    companion object {
        private const val TAG = "SelectMusicActivityReva"

        // Code of the screen that opened this activity
        private var mFromWhatPage = 5002
    }
}
