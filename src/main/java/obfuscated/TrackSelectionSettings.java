/*
 * Holds track-selection limits and preferences in final fields, filled only from a Builder whose
 * fields the constructor copies one by one. Builder starts from defaults, mostly Integer.MAX_VALUE
 * limits and lists from h.of(), and applySystemCaptionSettings can overwrite two of them from the
 * device's captioning settings. Instances compare by value through equals and hashCode over all 24
 * fields, and toBundle writes each field under a short base-36 key. DEFAULT is the result of a
 * plain Builder, so it carries no caption settings.
 */
package obfuscated;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.accessibility.CaptioningManager;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Bundleable;
import com.google.common.collect.h;
import com.google.common.collect.q;

import java.util.Locale;

public class TrackSelectionSettings implements Bundleable
{
    /**
     * Built from an untouched Builder in the static initializer, so it holds exactly the Builder
     * defaults.
     */
    public static final TrackSelectionSettings DEFAULT;
    public final h<String> preferredAudioLanguages;
    public final h<String> preferredTextLanguages;
    public final h<String> preferredVideoLanguages;
    public final h<String> selectedAudioLanguages;
    public final TrackOverrides audioOffloadPreferences;
    public final q<Integer> selectedTrackTypes;
    public final int maxVideoWidth;
    public final int maxVideoHeight;
    public final int maxVideoFrameRate;
    public final int maxVideoBitrate;
    public final int maxAudioChannelCount;
    public final int maxAudioBitrate;
    public final int maxSamplesPerSecond;
    public final int maxAudioSampleRate;
    public final int minVideoWidth;
    public final int minVideoHeight;
    public final boolean exceedRendererCapabilities;
    public final boolean forceLowestBitrate;
    public final boolean allowMultipleAdaptiveSelection;
    public final boolean allowVideoNonSeamlessAdaptiveness;
    public final int preferredAudioRoleFlags;
    public final int selectionFlags;
    public final int viewportWidth;
    public final int viewportHeight;
    
    /**
     * Each field is read from the builder once, so reassigning a builder field afterwards leaves
     * this instance unchanged; a new field added here must also go into equals, hashCode and
     * toBundle to keep them consistent.
     */
    public TrackSelectionSettings(final Builder builder) {
        super();
        this.maxVideoWidth = ((Builder)builder).maxVideoWidth;
        this.maxVideoHeight = ((Builder)builder).maxVideoHeight;
        this.maxVideoFrameRate = ((Builder)builder).maxVideoFrameRate;
        this.maxVideoBitrate = ((Builder)builder).maxVideoBitrate;
        this.maxAudioChannelCount = ((Builder)builder).maxAudioChannelCount;
        this.maxAudioBitrate = ((Builder)builder).maxAudioBitrate;
        this.maxAudioSampleRate = ((Builder)builder).maxAudioSampleRate;
        this.maxSamplesPerSecond = ((Builder)builder).maxSamplesPerSecond;
        this.minVideoWidth = ((Builder)builder).minVideoWidth;
        this.minVideoHeight = ((Builder)builder).minVideoHeight;
        this.exceedRendererCapabilities = ((Builder)builder).exceedRendererCapabilities;
        this.preferredAudioLanguages = ((Builder)builder).preferredAudioLanguages;
        this.preferredTextLanguages = ((Builder)builder).preferredTextLanguages;
        this.preferredAudioRoleFlags = ((Builder)builder).preferredAudioRoleFlags;
        this.viewportWidth = ((Builder)builder).viewportWidth;
        this.viewportHeight = ((Builder)builder).viewportHeight;
        this.preferredVideoLanguages = ((Builder)builder).preferredVideoLanguages;
        this.selectedAudioLanguages = ((Builder)builder).selectedAudioLanguages;
        this.selectionFlags = ((Builder)builder).selectionFlags;
        this.forceLowestBitrate = ((Builder)builder).forceLowestBitrate;
        this.allowVideoNonSeamlessAdaptiveness = ((Builder)builder).allowVideoNonSeamlessAdaptiveness;
        this.allowMultipleAdaptiveSelection = ((Builder)builder).allowMultipleAdaptiveSelection;
        this.audioOffloadPreferences = ((Builder)builder).audioOffloadPreferences;
        this.selectedTrackTypes = ((Builder)builder).selectedTrackTypes;
    }
    
    public boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        // getClass() equality means a subclass instance never equals a plain
        // TrackSelectionSettings even with identical fields, which keeps equals symmetric.
        if (o != null && this.getClass() == o.getClass()) {
            final TrackSelectionSettings trackSelectionSettings = (TrackSelectionSettings)o;
            // Primitive fields are compared with == and the object fields through their own
            // equals; && stops at the first difference.
            return this.maxVideoWidth == trackSelectionSettings.maxVideoWidth && this.maxVideoHeight == trackSelectionSettings.maxVideoHeight && this.maxVideoFrameRate == trackSelectionSettings.maxVideoFrameRate && this.maxVideoBitrate == trackSelectionSettings.maxVideoBitrate && this.maxAudioChannelCount == trackSelectionSettings.maxAudioChannelCount && this.maxAudioBitrate == trackSelectionSettings.maxAudioBitrate && this.maxAudioSampleRate == trackSelectionSettings.maxAudioSampleRate && this.maxSamplesPerSecond == trackSelectionSettings.maxSamplesPerSecond && this.exceedRendererCapabilities == trackSelectionSettings.exceedRendererCapabilities && this.minVideoWidth == trackSelectionSettings.minVideoWidth && this.minVideoHeight == trackSelectionSettings.minVideoHeight && this.preferredAudioLanguages.equals((Object)trackSelectionSettings.preferredAudioLanguages) && this.preferredTextLanguages.equals((Object)trackSelectionSettings.preferredTextLanguages) && this.preferredAudioRoleFlags == trackSelectionSettings.preferredAudioRoleFlags && this.viewportWidth == trackSelectionSettings.viewportWidth && this.viewportHeight == trackSelectionSettings.viewportHeight && this.preferredVideoLanguages.equals((Object)trackSelectionSettings.preferredVideoLanguages) && this.selectedAudioLanguages.equals((Object)trackSelectionSettings.selectedAudioLanguages) && this.selectionFlags == trackSelectionSettings.selectionFlags && this.forceLowestBitrate == trackSelectionSettings.forceLowestBitrate && this.allowVideoNonSeamlessAdaptiveness == trackSelectionSettings.allowVideoNonSeamlessAdaptiveness && this.allowMultipleAdaptiveSelection == trackSelectionSettings.allowMultipleAdaptiveSelection && this.audioOffloadPreferences.equals((Object)trackSelectionSettings.audioOffloadPreferences) && this.selectedTrackTypes.equals((Object)trackSelectionSettings.selectedTrackTypes);
        }
        return false;
    }
    
    public int hashCode() {
        // 31-multiplier hash over the same fields as equals, so equal objects hash alike; int
        // overflow simply wraps, e.g. for DEFAULT the first step Integer.MAX_VALUE + 31 becomes
        // -2147483618.
        int result = (((((((((((this.maxVideoWidth + 31) * 31 + this.maxVideoHeight) * 31 + this.maxVideoFrameRate) * 31 + this.maxVideoBitrate) * 31 + this.maxAudioChannelCount) * 31 + this.maxAudioBitrate) * 31 + this.maxAudioSampleRate) * 31 + this.maxSamplesPerSecond) * 31 + (this.exceedRendererCapabilities ? 1 : 0)) * 31 + this.minVideoWidth) * 31 + this.minVideoHeight) * 31;
        // Object fields are folded in by adding their hashCode to the running result and
        // multiplying by 31 again.
        result = (this.preferredAudioLanguages.hashCode() + result) * 31;
        result = ((((this.preferredTextLanguages.hashCode() + result) * 31 + this.preferredAudioRoleFlags) * 31 + this.viewportWidth) * 31 + this.viewportHeight) * 31;
        result = (this.preferredVideoLanguages.hashCode() + result) * 31;
        result = (((((this.selectedAudioLanguages.hashCode() + result) * 31 + this.selectionFlags) * 31 + (this.forceLowestBitrate ? 1 : 0)) * 31 + (this.allowVideoNonSeamlessAdaptiveness ? 1 : 0)) * 31 + (this.allowMultipleAdaptiveSelection ? 1 : 0)) * 31;
        result = (this.audioOffloadPreferences.hashCode() + result) * 31;
        return this.selectedTrackTypes.hashCode() + result;
    }
    
    public Bundle toBundle() {
        // Keys 1 to 23 and 25 are written, each once, leaving 0 and 24 unused.
        final Bundle bundle = new Bundle();
        bundle.putInt(intToKey(6), this.maxVideoWidth);
        bundle.putInt(intToKey(7), this.maxVideoHeight);
        bundle.putInt(intToKey(8), this.maxVideoFrameRate);
        bundle.putInt(intToKey(9), this.maxVideoBitrate);
        bundle.putInt(intToKey(10), this.maxAudioChannelCount);
        bundle.putInt(intToKey(11), this.maxAudioBitrate);
        bundle.putInt(intToKey(12), this.maxAudioSampleRate);
        bundle.putInt(intToKey(13), this.maxSamplesPerSecond);
        bundle.putInt(intToKey(14), this.minVideoWidth);
        bundle.putInt(intToKey(15), this.minVideoHeight);
        bundle.putBoolean(intToKey(16), this.exceedRendererCapabilities);
        bundle.putStringArray(intToKey(17), (String[])this.preferredAudioLanguages.toArray(new String[0]));
        bundle.putStringArray(intToKey(1), (String[])this.preferredTextLanguages.toArray(new String[0]));
        bundle.putInt(intToKey(2), this.preferredAudioRoleFlags);
        bundle.putInt(intToKey(18), this.viewportWidth);
        bundle.putInt(intToKey(19), this.viewportHeight);
        bundle.putStringArray(intToKey(20), (String[])this.preferredVideoLanguages.toArray(new String[0]));
        bundle.putStringArray(intToKey(3), (String[])this.selectedAudioLanguages.toArray(new String[0]));
        bundle.putInt(intToKey(4), this.selectionFlags);
        bundle.putBoolean(intToKey(5), this.forceLowestBitrate);
        bundle.putBoolean(intToKey(21), this.allowVideoNonSeamlessAdaptiveness);
        bundle.putBoolean(intToKey(22), this.allowMultipleAdaptiveSelection);
        // audioOffloadPreferences is nested as its own Bundle, and selectedTrackTypes becomes an
        // int array through IntConversions.
        bundle.putBundle(intToKey(23), this.audioOffloadPreferences.toBundle());
        bundle.putIntArray(intToKey(25), IntConversions.toIntArray(this.selectedTrackTypes));
        return bundle;
    }
    
    public static String intToKey(final int n) {
        // Radix 36 keeps keys short: 6 to 9 stay "6" to "9", 10 becomes "a", 23 becomes "n" and 25
        // becomes "p".
        return Integer.toString(n, 36);
    }
    
    static {
        DEFAULT = new TrackSelectionSettings(new Builder());
    }
    
    public static class Builder
    {
        /**
         * Mutable counterpart of every settings field; set fields directly or through
         * applySystemCaptionSettings before passing the builder to the constructor.
         */
        public int maxVideoWidth;
        public int maxVideoHeight;
        public int maxVideoFrameRate;
        public int maxVideoBitrate;
        public int minVideoWidth;
        public int minVideoHeight;
        public boolean exceedRendererCapabilities;
        public h<String> preferredAudioLanguages;
        public h<String> preferredTextLanguages;
        public int preferredAudioRoleFlags;
        public int viewportWidth;
        public int viewportHeight;
        public h<String> preferredVideoLanguages;
        public h<String> selectedAudioLanguages;
        public int selectionFlags;
        public int maxAudioChannelCount;
        public int maxAudioBitrate;
        public int maxSamplesPerSecond;
        public int maxAudioSampleRate;
        public boolean forceLowestBitrate;
        public boolean allowVideoNonSeamlessAdaptiveness;
        public boolean allowMultipleAdaptiveSelection;
        public TrackOverrides audioOffloadPreferences;
        public q<Integer> selectedTrackTypes;
        
        @Deprecated
        public Builder() {
            super();
            this.maxVideoWidth = Integer.MAX_VALUE;
            this.maxVideoHeight = Integer.MAX_VALUE;
            this.maxVideoFrameRate = Integer.MAX_VALUE;
            this.maxVideoBitrate = Integer.MAX_VALUE;
            this.minVideoWidth = Integer.MAX_VALUE;
            this.minVideoHeight = Integer.MAX_VALUE;
            this.exceedRendererCapabilities = true;
            this.preferredAudioLanguages = h.of();
            this.preferredTextLanguages = h.of();
            this.preferredAudioRoleFlags = 0;
            this.viewportWidth = Integer.MAX_VALUE;
            this.viewportHeight = Integer.MAX_VALUE;
            this.preferredVideoLanguages = h.of();
            this.selectedAudioLanguages = h.of();
            this.selectionFlags = 0;
            this.forceLowestBitrate = false;
            this.allowVideoNonSeamlessAdaptiveness = false;
            this.allowMultipleAdaptiveSelection = false;
            this.audioOffloadPreferences = TrackOverrides.EMPTY;
            this.selectedTrackTypes = q.of();
        }
        
        public Builder applySystemCaptionSettings(final Context context) {
            // The captioning service is queried only from API 19, and below API 23 only on a
            // thread with a Looper; otherwise the builder comes back unchanged.
            if (VideoDefaults.SDK_INT >= 19 && (VideoDefaults.SDK_INT >= 23 || Looper.myLooper() != null)) {
                final CaptioningManager captioningManager = (CaptioningManager)context.getSystemService("captioning");
                // Nothing changes when the service is unavailable or captioning is turned off.
                if (captioningManager != null && captioningManager.isEnabled()) {
                    // selectionFlags becomes 1088 whenever captioning is enabled, even when no
                    // locale is set.
                    this.selectionFlags = 1088;
                    final Locale locale = captioningManager.getLocale();
                    if (locale != null) {
                        // The caption locale replaces selectedAudioLanguages with a single entry:
                        // API 21 and later give a language tag such as "en-US", older releases
                        // Locale.toString() such as "en_US".
                        this.selectedAudioLanguages = h.of(VideoDefaults.SDK_INT >= 21 ? locale.toLanguageTag() : locale.toString());
                    }
                }
            }
            // Returns this so calls can be chained before the builder is passed on.
            return this;
        }
    }
}
