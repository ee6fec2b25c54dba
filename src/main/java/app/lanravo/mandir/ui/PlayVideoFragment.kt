/*
 * Plays a video in an ExoPlayer view, taking up to two URLs from the fragment arguments and
 * switching between them with a button. Index 0 is logged as the daily video and index 1 as the
 * monthly one. Next to the player, a viewer-count label drifts at random and icons fire confetti
 * bursts, both driven by self-rescheduling Handler loops. onViewCreated builds the first player
 * and starts both loops. onDestroyView releases the current player, cancels the pending runnables
 * and logs how long the screen was open. A share button sends fixed text to one messaging app.
 */
package app.lanravo.mandir.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment

import app.lanravo.R
import app.lanravo.mandir.helper.Events
import app.lanravo.mandir.helper.VideoModel

import com.github.jinatonic.confetti.ConfettiManager
import com.github.jinatonic.confetti.ConfettiSource
import com.github.jinatonic.confetti.ConfettoGenerator
import com.github.jinatonic.confetti.confetto.BitmapConfetto
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

import java.util.Calendar
import java.util.TimeZone

import kotlin.random.Random

class PlayVideoFragment: Fragment() {

    /**
     * Replaced on every initializePlayer call, so the previous instance must be released first;
     * the click handler in onViewCreated does this.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * Elapsed-realtime mark set at the end of onViewCreated; onDestroyView subtracts it to log the
     * time spent on screen in milliseconds.
     */
    var startTime: Long = 0L
    /**
     * Either 0 or 1; it chooses which URL the toggle loads next and whether the share event is
     * tagged daily or monthly.
     */
    var playingVideoIndex: Int = 0
    /**
     * Each loop step overwrites these four fields with a fresh Runnable and Handler, so they
     * always refer to the latest pending post, which is the one the destroy callbacks remove.
     */
    var emojiRunnable: Runnable? = null
    var emojiHandler: Handler? = null
    var runnable: Runnable? = null
    var handler: Handler? = null
    /**
     * Keys 0 to 11 match the zero-based values of Calendar.MONTH, so January is key 0.
     */
    private val monthMap = hashMapOf(
        Pair(0, "जनवरी"),
        Pair(1, "फ\u093Cरवरी"),
        Pair(2, "मार्च"),
        Pair(3, "अप्रैल"),
        Pair(4, "मई"),
        Pair(5, "जून"),
        Pair(6, "जुलाई"),
        Pair(7, "अगस्त"),
        Pair(8, "सितम्बर"),
        Pair(9, "अक्टूबर"),
        Pair(10, "नवम्बर"),
        Pair(11, "दिसंबर")
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_play_video, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        var urls = arrayListOf<String>()
        // The "urls" list is used as the starting list, and the title is built from today's day
        // and month name. For example, on day 5 of Calendar.MONTH 2 it reads "5" followed by the
        // map entry for key 2.
        arguments?.getStringArrayList("urls")?.let {
            urls = it
            requireView().findViewById<TextView>(R.id.video_title).text =  "${calendar[Calendar.DAY_OF_MONTH]} ${monthMap[calendar[Calendar.MONTH]]} का राशि\u095Eल"
            requireView().findViewById<TextView>(R.id.tv_next_video).text = "${monthMap[calendar[Calendar.MONTH]]} का राशि\u095Eल"
        }
        (arguments?.getSerializable("video") as? VideoModel)?.let {
            requireView().findViewById<TextView>(R.id.video_type).text = it.type
            urls.add(it.url)
            requireView().findViewById<TextView>(R.id.video_title).text = it.title
        }
        // With a single URL the toggle is hidden, so the click handler below can never index
        // urls[1].
        if (urls.size == 1)
            requireView().findViewById<TextView>(R.id.tv_next_video).visibility = View.GONE
        // At least one URL must have come from the arguments, or urls[0] has nothing to read.
        initializePlayer(urls[0])
        // Random.nextInt(9000) yields 0 to 8999, so the starting count lies between 10800 and
        // 19799.
        val no = Random.nextInt(9000) + 10800
        requireView().findViewById<TextView>(R.id.live_views).text = "${no} लोग देख रहे हैं"
        // The first count update comes after 10 seconds and the first automatic confetti after 5
        // seconds; later delays are chosen inside each loop.
        setupPeopleWatching(10000, no)
        setupAutoEmojiAnimation(5000)
        handleOnClicks()
        requireView().findViewById<TextView>(R.id.tv_next_video).setOnClickListener {
            if (playingVideoIndex == 0){
                playingVideoIndex = 1
                // The old player is released before initializePlayer overwrites the field;
                // otherwise its reference is lost while it keeps decoding.
                player?.release()
                initializePlayer(urls[1])
                requireView().findViewById<TextView>(R.id.tv_next_video).text = "आज का राशि\u095Eल"
                requireView().findViewById<TextView>(R.id.video_title).text = "${monthMap[calendar[Calendar.MONTH]]} का राशि\u095Eल"
                Events(context as MandirActivity).logEvent("video_screen", "video_screen", "", "video_monthly", "click", "", "", "", "")
            } else {
                playingVideoIndex = 0
                player?.release()
                initializePlayer(urls[0])
                requireView().findViewById<TextView>(R.id.tv_next_video).text = "${monthMap[calendar[Calendar.MONTH]]} का राशि\u095Eल"
                requireView().findViewById<TextView>(R.id.video_title).text =  "${calendar[Calendar.DAY_OF_MONTH]} ${monthMap[calendar[Calendar.MONTH]]} का राशि\u095Eल"
                Events(context as MandirActivity).logEvent("video_screen", "video_screen", "", "video_daily", "click", "", "", "", "")
            }
        }
        startTime = SystemClock.elapsedRealtime()
        // Because "" is the default, this impression event is logged even when no source was
        // passed.
        arguments?.getString("source","")?.let {
            Events(context as MandirActivity).logEvent("video_screen", "video_screen", it, "", "impression", (arguments?.getSerializable("video") as? VideoModel)?.type?:"", "", "", "")
        }
    }

    private fun handleOnClicks() {
        requireView().findViewById<ImageView>(R.id.om).setOnClickListener {
            showAnimation(0)
            Events(context as MandirActivity).logEvent("rashi_fal", "rashi_fal_home", "","om", "click", "", "", "", "")
        }
        requireView().findViewById<ImageView>(R.id.swastik).setOnClickListener {
            showAnimation(1)
            Events(context as MandirActivity).logEvent("rashi_fal", "rashi_fal_home", "","swastik", "click", "", "", "", "")
        }
        requireView().findViewById<ImageView>(R.id.hands).setOnClickListener {
            showAnimation(2)
            Events(context as MandirActivity).logEvent("rashi_fal", "rashi_fal_home", "","haath", "click", "", "", "", "")
        }
        requireView().findViewById<ImageView>(R.id.flower).setOnClickListener {
            showAnimation(3)
            Events(context as MandirActivity).logEvent("rashi_fal", "rashi_fal_home", "","flower", "click", "", "", "", "")
        }
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            (context as MandirActivity).onBackPressed()
        }
        requireView().findViewById<ImageView>(R.id.iv_whatsapp).setOnClickListener {
            whatsAppShare(it)
        }
    }

    /**
     * Builds a new player, attaches it to the PlayerView, prepares a progressive media source for
     * the URL and starts playback right away.
     */
    private fun initializePlayer(url : String) {
        val renderersFactory = DefaultRenderersFactory(requireContext())
        val trackSelector = DefaultTrackSelector()
        val loadControl = DefaultLoadControl()
        player = ExoPlayerFactory.newSimpleInstance(requireContext(), renderersFactory, trackSelector, loadControl)
        requireView().findViewById<PlayerView>(R.id.player_view).setPlayer(player)

        val userAgent = Util.getUserAgent(requireView().findViewById<PlayerView>(R.id.player_view).context, requireView().findViewById<PlayerView>(R.id.player_view).context.getString(R.string.app_name))
        val dataSourceFactory = DefaultDataSourceFactory(requireView().findViewById<PlayerView>(R.id.player_view).context, userAgent, null)
        val uri: Uri = Uri.parse(url)
        val extractorsFactory = DefaultExtractorsFactory()
        // The final argument is 1048576, which is 1024 × 1024 bytes.
        // The older constructor's arguments (default extractors, retry count -1, 1 MiB check interval) are the
        // factory's defaults.
        val videoSource = ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri)

        // resetPosition true starts from the beginning, and resetState false keeps the player's
        // other state.
        player?.prepare(videoSource, true, false)
        player?.playWhenReady = true
    }

    private fun setupAutoEmojiAnimation(time: Long) {
        emojiRunnable = Runnable {
            // Random.nextInt(4) gives 0 to 3, the same range as the four icons handled in
            // constructBitmapsForConfetti.
            showAnimation(Random.nextInt(4))
            // Each run schedules the next one after (0..2 + 1) × 1000, that is 1 to 3 seconds, so
            // the loop continues until its callback is removed.
            setupAutoEmojiAnimation((Random.nextLong(3) + 1)*1000)
        }
        // Handler() binds to the looper of the calling thread, so the runnable runs on that same
        // thread and can touch views.
        emojiHandler = Handler()
        emojiHandler?.postDelayed(emojiRunnable, time)
    }

    private fun setupPeopleWatching(time: Long, no: Int) {
        runnable = Runnable {
            // A random walk in steps of 4 to 28, since nextInt(25) + 4 spans 4..28. Above 19500 it
            // always falls, below 20 it always rises, and otherwise a coin flip decides. For
            // example, 19600 becomes a value from 19572 to 19596.
            val newNo = if(no > 19500) no - Random.nextInt(25) - 4 else if (no < 20) no + Random.nextInt(25) + 4 else if (Random.nextInt(2) == 0) no - Random.nextInt(25) - 4 else no + Random.nextInt(25) + 4
            requireView().findViewById<TextView>(R.id.live_views).text = "$newNo लोग देख रहे हैं"
            // The next update comes after (0..9 + 15) × 1000, that is 15 to 24 seconds, carrying
            // the new count forward.
            setupPeopleWatching((Random.nextLong(10) + 15)*1000, newNo)
        }
        handler = Handler()
        handler?.postDelayed(runnable, time)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This repeats the removal done in onDestroyView; removing a runnable that is no longer
        // queued does nothing.
        runnable?.let {
            handler?.removeCallbacks(it)
        }
        emojiRunnable?.let {
            emojiHandler?.removeCallbacks(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player?.release()
        runnable?.let { handler?.removeCallbacks(it) }
        emojiRunnable?.let { emojiHandler?.removeCallbacks(it) }
        // The last argument is the number of milliseconds since startTime.
        Events(context as MandirActivity).logEvent("rashi_fal", "rashi_fal_home", "", "", "", "", "", "", "${SystemClock.elapsedRealtime() - startTime}")
    }

    override fun onPause() {
        super.onPause()
        // This only pauses, keeping the player and its position until the view is destroyed.
        player?.playWhenReady = false
    }

    private fun showAnimation(index: Int) {
        val res = resources
        val bigSize = res.getDimensionPixelSize(R.dimen.big_confetti_size)
        val velocitySlow: Float = res.getDimensionPixelOffset(R.dimen.default_velocity_slow).toFloat()
        val velocityNormal: Float = res.getDimensionPixelOffset(R.dimen.default_velocity_normal).toFloat()
        val drawablesList: List<Bitmap> = constructBitmapsForConfetti(index)
        val count = drawablesList.size
        // Each confetto draws a random bitmap from the list, which holds the one image built for
        // this icon.
        val bottomCenterConfettoGenerator = ConfettoGenerator { random -> BitmapConfetto(drawablesList[random.nextInt(count)]) }
        // The source is read at the moment of the tap from the container's current size: its
        // centre point and the point at its right edge, bigSize pixels above the top.
        val bottomCenterSourceWithSize = ConfettiSource(requireView().findViewById<FrameLayout>(R.id.container).width / 2, requireView().findViewById<FrameLayout>(R.id.container).height / 2, requireView().findViewById<FrameLayout>(R.id.container).width, -bigSize)
        // One second of emission at 10 per second gives about ten confetti. Touch is disabled, so
        // the animation does not take taps meant for the views underneath.
        ConfettiManager(context, bottomCenterConfettoGenerator, bottomCenterSourceWithSize, requireView().findViewById<FrameLayout>(R.id.container))
            .setEmissionDuration(1000)
            .setEmissionRate(10f)
            .setVelocityX(0f, velocitySlow)
            .setVelocityY(velocityNormal, velocitySlow)
            .setRotationalVelocity(180f, 90f)
            .setTouchEnabled(false)
            .animate()
    }

    private fun constructBitmapsForConfetti(index: Int): List<Bitmap> {
        val drawableIds = ArrayList<Bitmap>()
        // Indexes 0, 1 and 2 map to om, swastik and folded hands; any other value, including 3,
        // falls back to the flower.
        val drawable: Drawable? = when (index) {
            0 -> AppCompatResources.getDrawable(context as MandirActivity, R.drawable.om_small)
            1 -> AppCompatResources.getDrawable(context as MandirActivity, R.drawable.swastik_small)
            2 -> AppCompatResources.getDrawable(context as MandirActivity, R.drawable.hands_together_small)
            else -> AppCompatResources.getDrawable(context as MandirActivity, R.drawable.flower_small)
        }
        try {
            // The bitmap takes the drawable's intrinsic size in ARGB_8888, and the drawable is
            // drawn to fill the whole canvas.
            val bitmap = Bitmap.createBitmap(drawable!!.getIntrinsicWidth(), drawable!!.getIntrinsicHeight(), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable!!.setBounds(0, 0, canvas.width, canvas.height)
            drawable!!.draw(canvas)
            drawableIds.add(bitmap)
        } catch (e: OutOfMemoryError) {

        }
        // If allocation ran out of memory, the list comes back empty.
        return drawableIds
    }

    private fun whatsAppShare(view: View) {
        Events(context as MandirActivity)
            .logEvent("rashi_fal", "rashi_fal_home", "", "rashifal_share", "click", "", "", "", if (playingVideoIndex == 0) "daily" else "monthly")
        val waIntent = Intent(Intent.ACTION_SEND)
        waIntent.type = "text/plain"
        // Setting a package limits the send intent to that one app, so no chooser is shown.
        waIntent.setPackage("com.whatsapp")
        val text = "*नमस्ते* \uD83D\uDE4F *मुझे Sangam app पर आज के शुभ समय, शुभ मंत्र, राहुकाल एवं राशिफल \u2649 इत्यादि के बारे में बहुत ही कारगर जानकारी मिली है \uD83E\uDD29*\n" +
                "*आप भी जरूर देखें \uD83D\uDC40 और अपने दोस्तों एवं परिवारजनों से भी साझा करें*  \uD83D\uDC49 https://mandir.sangam.example/mandir-calendar-test"
        waIntent.putExtra(Intent.EXTRA_TEXT, text)
        try {
            // If that package is not installed, startActivity throws ActivityNotFoundException,
            // and the catch shows a toast instead.
            view.getContext().startActivity(waIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(view.getContext(), "WhatsApp has not been installed", Toast.LENGTH_LONG).show()
        }
    }
}
