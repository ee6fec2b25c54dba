/*
 * Takes one exit-zone ad from the ad cache when created and exposes its CTA label, thumbnail and
 * observable UI state to the exit-ad page. The countdown length comes from handshake settings in
 * seconds, and the activity reads canExit and ctaDisplayTime.
 */
package app.lanravo.scene.exitAds

import android.os.CountDownTimer
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import app.lanravo.revamp.ads.model.adButler.AdButlerItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import obfuscated.AdButlerCache
import obfuscated.AdZone
import obfuscated.HandshakeConfig
import obfuscated.NonNullObservableField

@HiltViewModel
class ExitAdsViewModel @Inject constructor(
    adButlerHelper: AdButlerCache
) : ViewModel() {

    /**
     * Taken once per view-model instance, so a configuration change keeps the same ad.
     */
    val adItem: AdButlerItem? = adButlerHelper.takeAd(AdZone.EXIT_ADS)

    // Ad info
    val ctaLabel: String = adItem?.metadata?.ctaLabel ?: ""
    val thumbnailUrl: String = adItem?.metadata?.thumbnailImage ?: ""

    // Visibility states
    val isVisible = ObservableBoolean(true)

    /**
     * Handshake setting, in seconds, converted to a Duration.
     */
    var displayDuration = HandshakeConfig.settings.adsCrossCountDownTimer
        .toDuration(DurationUnit.SECONDS)

    val minDuration = 1.toDuration(DurationUnit.SECONDS)

    /**
     * Dividing by one second gives a Double that is truncated, so a setting of 5 gives 5.
     */
    val countdownSeconds = displayDuration.div(minDuration).toInt()

    val messageFlow = NonNullObservableField("")

    // UI state
    val countdownText = ObservableInt(0)

    val isCtaVisible = ObservableBoolean(false)

    val isSkippable = ObservableBoolean(false)

    /**
     * Gates onBackPressed in the activity; back is ignored until this becomes true.
     */
    var canExit = false

    var pendingRequest: CountDownTimer? = null

    var ctaDisplayTime = 0L

}
