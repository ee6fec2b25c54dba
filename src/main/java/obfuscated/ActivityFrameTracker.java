/*
 * Summarises frame timings into three counts: all frames, frames over 16, and frames over 700. The
 * constructor builds a fresh FrameMetricsAggregator and an empty fragment map. collectFrameCounts
 * reads slot 0 of the arrays the aggregator returns and counts its buckets. It returns an empty
 * OptionalResult when tracking is off or when the data is absent.
 */
package obfuscated;

import android.app.Activity;
import android.util.SparseIntArray;

import androidx.core.app.FrameMetricsAggregator;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public final class ActivityFrameTracker {
    public final Activity activity;
    public final FrameMetricsAggregator aggregator;
    public final Map<Fragment, FrameCounts> fragmentTrackers;
    /**
     * Starts false, so collectFrameCounts returns an empty result until something sets it to true.
     */
    public boolean enabled = false;
    public static final LogHelper logger = LogHelper.getInstance();

    public ActivityFrameTracker(Activity activity) {
        FrameMetricsAggregator aggregator = new FrameMetricsAggregator();
        Map<Fragment, FrameCounts> fragmentTrackers = new HashMap<>();
        this.activity = activity;
        this.aggregator = aggregator;
        this.fragmentTrackers = fragmentTrackers;
    }

    public final OptionalResult<FrameCounts> collectFrameCounts() {
        if (!this.enabled) {
            logger.flushLogs();
            return new OptionalResult<>();
        } else {
            // Each early exit for missing data flushes the logger before it returns an empty
            // result.
            SparseIntArray[] framesArr = this.aggregator.a.b();
            if (framesArr == null) {
                logger.flushLogs();
                return new OptionalResult<>();
            } else {
                SparseIntArray framesArr2 = framesArr[0];
                if (framesArr2 == null) {
                    logger.flushLogs();
                    return new OptionalResult<>();
                } else {
                    int framesTotal = 0;
                    int framesO16 = 0;
                    int framesO700 = 0;
                    if (framesArr2 != null) {
                        // Each key is read as a frame time and each value as a count of frames. A
                        // frame above 700 is also counted above 16. Example: {10:50, 20:5, 800:1}
                        // gives a total of 56, 6 over 16 and 1 over 700.
                        for (int i = 0; i < framesArr2.size(); ++i) {
                            int timeTakenMS = framesArr2.keyAt(i);
                            int frames = framesArr2.valueAt(i);
                            framesTotal += frames;
                            if (timeTakenMS > 700) {
                                framesO700 += frames;
                            }

                            if (timeTakenMS > 16) {
                                framesO16 += frames;
                            }
                        }
                    }

                    FrameCounts count = new FrameCounts(framesTotal, framesO16, framesO700);
                    return new OptionalResult<>(count);
                }
            }
        }
    }
}
