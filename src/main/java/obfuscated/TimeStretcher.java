/*
 * Changes the speed and pitch of interleaved 16-bit PCM audio held in frames of `channels`
 * samples. Callers place input in inputBuffer with inputCount, call processSamples, and read
 * results from outputBuffer up to outputCount. When tempo divided by pitch differs from 1,
 * processSamples finds the pitch period by average absolute difference. To speed up, it drops a
 * period with a crossfade. To slow down, it repeats a period with a crossfade. When rateRatio
 * times pitch differs from 1, it then resamples the new output through interimBuffer by linear
 * interpolation. Counts, skipFrames, period history and phase state carry over between calls.
 */
package obfuscated;

import com.google.android.exoplayer2.util.Assertions;

import java.util.Arrays;

public final class TimeStretcher {
    /**
     * Set by findPeriod to the per-frame average difference at the best lag. worstAverage holds
     * the same for the worst lag.
     */
    public int bestAverage;
    public final int channels;
    public int inputCount;
    public int interimCount;
    /**
     * The period found by the last search, kept even when that search's result was not used.
     */
    public int lastPeriod;
    public final int maxPeriod;
    public final int minPeriod;
    public final float pitch;
    /**
     * Holds the previous search's bestAverage, not a period. It is compared with the new
     * bestAverage to judge reliability.
     */
    public int prevPeriod;
    public final float rateRatio;
    public final int sampleRate;
    /**
     * Frames still to be copied unchanged before the next period search. These can carry over into
     * the next call.
     */
    public int skipFrames;
    public final float tempo;
    public int worstAverage;
    /**
     * Resampling position counted in input steps. phaseCounter counts output steps. Both persist
     * across calls and reset together when phaseIndex reaches the input rate.
     */
    public int phaseIndex = 0;
    public int phaseCounter = 0;
    public int outputCount = 0;
    /**
     * Two maximum periods, because findPeriod compares up to maxPeriod frames with the maxPeriod
     * frames that follow.
     */
    public final int maxRequiredFrameCount;
    public final short[] downsampled;
    public short[] inputBuffer;
    public short[] outputBuffer;
    public short[] interimBuffer;

    public TimeStretcher(int sampleRate, int channels, float speed, float pitch, int decimationSampleRate) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.tempo = speed;
        this.pitch = pitch;
        // Equals 1 when both rates match, so that with pitch 1 no resampling happens.
        this.rateRatio = ((float) sampleRate) / ((float) decimationSampleRate);
        // Period search spans 400 Hz down to 65 Hz. At 44100 Hz this gives minPeriod 110 and
        // maxPeriod 678, so maxRequiredFrameCount is 1356.
        this.minPeriod = sampleRate / 400;
        this.maxPeriod = sampleRate / 65;
        this.maxRequiredFrameCount = this.maxPeriod * 2;
        // One value per frame, because downsampling averages all channels.
        this.downsampled = new short[this.maxRequiredFrameCount];
        this.inputBuffer = new short[this.maxRequiredFrameCount * channels];
        this.outputBuffer = new short[this.maxRequiredFrameCount * channels];
        this.interimBuffer = new short[this.maxRequiredFrameCount * channels];
    }

    public final void appendSamples(short[] samples, int position, int frameCount) {
        // Copies frameCount frames, starting at frame `position` of samples, onto the end of
        // outputBuffer, growing it first if needed.
        this.outputBuffer = ensureCapacity(this.outputBuffer, this.outputCount, frameCount);
        System.arraycopy(samples, position * this.channels, this.outputBuffer, this.outputCount * this.channels, this.channels * frameCount);
        this.outputCount += frameCount;
    }

    public final void processSamples() {
        // Marks where this call's output starts, so the resampling stage touches only new frames.
        int firstOutputIndex = this.outputCount;
        // Pitch is changed later by resampling, so the time scaling must compensate. With tempo 1
        // and pitch 2, inputSpeed is 0.5 (twice as long), and then resampling by 2 halves the
        // length again.
        float inputSpeed = this.tempo / this.pitch;
        float inputPitch = this.rateRatio * this.pitch;
        // Speeds within 0.00001 of 1 count as 1 and take the pass-through branch.
        if (((double) inputSpeed) > 1.00001d || ((double) inputSpeed) < 0.99999d) {
            int position = 0;
            // With fewer than maxRequiredFrameCount frames, nothing is consumed and the input
            // waits for more.
            if (this.inputCount >= this.maxRequiredFrameCount) {
                while (true) {
                    if (this.skipFrames > 0) {
                        // Pending skipped frames are copied straight through, at most
                        // maxRequiredFrameCount per pass.
                        int count = Math.min(this.maxRequiredFrameCount, this.skipFrames);
                        appendSamples(this.inputBuffer, position, count);
                        this.skipFrames -= count;
                        position += count;
                    } else {
                        short[] samples = this.inputBuffer;
                        int downSampleFactor = 1;
                        if (this.sampleRate > 4000) {
                            // Brings the search rate near 4 kHz. For example, 44100 Hz gives a
                            // factor of 11.
                            downSampleFactor = this.sampleRate / 4000;
                        }
                        int period;
                        // Mono input at 4000 Hz or less is searched in place. Otherwise a mono,
                        // possibly decimated copy is searched.
                        if (this.channels != 1 || downSampleFactor != 1) {
                            downsample(samples, position, downSampleFactor);
                            period = findPeriod(this.downsampled, 0, this.minPeriod / downSampleFactor, this.maxPeriod / downSampleFactor);
                            if (downSampleFactor != 1) {
                                // Refine the coarse period around its position at full resolution
                                int searchRange = downSampleFactor * 4;
                                int bestOldPeriod = period * downSampleFactor;
                                int newMinPeriod = bestOldPeriod - searchRange;
                                int newMaxPeriod = bestOldPeriod + searchRange;
                                if (newMinPeriod < this.minPeriod) {
                                    newMinPeriod = this.minPeriod;
                                }
                                if (newMaxPeriod > this.maxPeriod) {
                                    newMaxPeriod = this.maxPeriod;
                                }
                                if (this.channels == 1) {
                                    period = findPeriod(samples, position, newMinPeriod, newMaxPeriod);
                                } else {
                                    // A factor of 1 only averages the channels of each frame into
                                    // mono.
                                    downsample(samples, position, 1);
                                    period = findPeriod(this.downsampled, 0, newMinPeriod, newMaxPeriod);
                                }
                            }
                        } else {
                            period = findPeriod(samples, position, this.minPeriod, this.maxPeriod);
                        }
                        // The new period is used when there is no prior search, when the worst lag
                        // is over three times the best, or when bestAverage is at most 1.5 times
                        // the previous one. Otherwise lastPeriod is reused.
                        int minDiff = this.bestAverage;
                        int maxDiff = this.worstAverage;
                        int usedPeriod;
                        // Keep the previous period when the new match looks unreliable
                        if (minDiff == 0 || this.lastPeriod == 0 || maxDiff > minDiff * 3 || minDiff * 2 <= this.prevPeriod * 3) {
                            usedPeriod = period;
                        } else {
                            usedPeriod = this.lastPeriod;
                        }
                        // Stored after the choice, so the next search is judged against this one.
                        this.prevPeriod = this.bestAverage;
                        this.lastPeriod = period;
                        if (((double) inputSpeed) > 1.0d) {
                            int fadeFrames;
                            // Speed-up. At inputSpeed 1.5 with period 100, skipFrames is 100 and
                            // 100 frames fade. That consumes 300 input frames for 200 output
                            // frames. At speed 3, the fade is 50 frames per 150 consumed.
                            if (inputSpeed >= 2.0f) {
                                fadeFrames = (int) (((float) usedPeriod) / (inputSpeed - 1.0f));
                            } else {
                                this.skipFrames = (int) ((((float) usedPeriod) * (2.0f - inputSpeed)) / (inputSpeed - 1.0f));
                                fadeFrames = usedPeriod;
                            }
                            this.outputBuffer = ensureCapacity(this.outputBuffer, this.outputCount, fadeFrames);
                            // Fades from the period at position into the next period, so one
                            // period's worth of frames is dropped.
                            crossFade(fadeFrames, this.channels, this.outputBuffer, this.outputCount, samples, position, samples, position + usedPeriod);
                            this.outputCount += fadeFrames;
                            position += usedPeriod + fadeFrames;
                        } else {
                            int fadeFrames;
                            // Slow-down. At inputSpeed 0.75 with period 100, skipFrames is 200 and
                            // 100 frames fade. That emits 400 output frames for 300 input frames.
                            // At 0.25, the fade is 33 frames.
                            if (inputSpeed < 0.5f) {
                                fadeFrames = (int) ((((float) usedPeriod) * inputSpeed) / (1.0f - inputSpeed));
                            } else {
                                this.skipFrames = (int) ((((float) usedPeriod) * ((2.0f * inputSpeed) - 1.0f)) / (1.0f - inputSpeed));
                                fadeFrames = usedPeriod;
                            }
                            this.outputBuffer = ensureCapacity(this.outputBuffer, this.outputCount, usedPeriod + fadeFrames);
                            // The period is copied whole, then followed by a fade from the
                            // following audio back into the period's start, which repeats it.
                            System.arraycopy(samples, position * this.channels, this.outputBuffer, this.outputCount * this.channels, this.channels * usedPeriod);
                            crossFade(fadeFrames, this.channels, this.outputBuffer, this.outputCount + usedPeriod, samples, position + usedPeriod, samples, position);
                            this.outputCount += usedPeriod + fadeFrames;
                            position += fadeFrames;
                        }
                    }
                    // The loop stops once a full search window no longer fits past position.
                    if (this.maxRequiredFrameCount + position > this.inputCount) {
                        break;
                    }
                }
                // Moves the unconsumed tail to the front of inputBuffer for the next call.
                System.arraycopy(this.inputBuffer, position * this.channels, this.inputBuffer, 0, this.channels * (this.inputCount - position));
                this.inputCount -= position;
            }
        } else {
            // Pass-through copies all buffered input to the output.
            appendSamples(this.inputBuffer, 0, this.inputCount);
            this.inputCount = 0;
        }
        // Resampling runs only when the pitch factor is not 1 and this call produced frames.
        if (inputPitch != 1.0f && this.outputCount != firstOutputIndex) {
            int inputRate = this.sampleRate;
            int outputRate = (int) (((float) inputRate) / inputPitch);
            while (true) {
                // Both rates are halved until each is at most 16384, keeping phase products within
                // int range. For example, 44100 and 22050 become 11025 and 5512.
                if (outputRate <= 16384 && inputRate <= 16384) {
                    break;
                }
                outputRate /= 2;
                inputRate /= 2;
            }
            // This call's new frames move from the output into interimBuffer and are removed from
            // outputBuffer.
            int newFrames = this.outputCount - firstOutputIndex;
            this.interimBuffer = ensureCapacity(this.interimBuffer, this.interimCount, newFrames);
            System.arraycopy(this.outputBuffer, firstOutputIndex * this.channels, this.interimBuffer, this.interimCount * this.channels, this.channels * newFrames);
            this.outputCount = firstOutputIndex;
            this.interimCount += newFrames;
            int interimPosition = 0;
            while (true) {
                int frameCount = this.interimCount;
                // Interpolation needs the following frame, so the last frame always waits for more
                // data.
                if (interimPosition < frameCount - 1) {
                    // Linear interpolation between neighbouring frames to resample the pitch-shifted audio
                    while ((this.phaseIndex + 1) * outputRate > this.phaseCounter * inputRate) {
                        this.outputBuffer = ensureCapacity(this.outputBuffer, this.outputCount, 1);
                        for (int c = 0; c < this.channels; c++) {
                            int outIndex = (this.outputCount * this.channels) + c;
                            int inIndex = (interimPosition * this.channels) + c;
                            short current = this.interimBuffer[inIndex];
                            short next = this.interimBuffer[inIndex + this.channels];
                            int newPosition = this.phaseCounter * inputRate;
                            int nextOldPosition = (this.phaseIndex + 1) * outputRate;
                            int ratio = nextOldPosition - newPosition;
                            int width = nextOldPosition - this.phaseIndex * outputRate;
                            // The current frame gets weight ratio/width and the next frame the
                            // rest. With width 10 and ratio 7, the output is 0.7 current plus 0.3
                            // next.
                            this.outputBuffer[outIndex] = (short) (((width - ratio) * next + current * ratio) / width);
                        }
                        this.phaseCounter++;
                        this.outputCount++;
                    }
                    this.phaseIndex++;
                    // When phaseIndex reaches inputRate, exactly outputRate frames must have been
                    // produced in that cycle. The check enforces this before both counters
                    // restart.
                    if (this.phaseIndex == inputRate) {
                        this.phaseIndex = 0;
                        Assertions.checkState(this.phaseCounter == outputRate);
                        this.phaseCounter = 0;
                    }
                    interimPosition++;
                } else if (frameCount - 1 != 0) {
                    // Shifts the frames that were not consumed, including the frame kept for the
                    // next interpolation, to the front.
                    System.arraycopy(this.interimBuffer, this.channels * interimPosition, this.interimBuffer, 0, this.channels * (this.interimCount - interimPosition));
                    this.interimCount -= interimPosition;
                    return;
                } else {
                    return;
                }
            }
        }
    }

    public final short[] ensureCapacity(short[] out, int frameCount, int additionalFrames) {
        // Capacities and counts are in frames. The same array is returned when it fits, so callers
        // must always keep the returned reference.
        int currentFrameCapacity = out.length / this.channels;
        if (frameCount + additionalFrames <= currentFrameCapacity) {
            return out;
        }
        // Grows to 1.5 times the current frame capacity plus the frames needed. For example, 1356
        // frames with 100 needed become 2134.
        return Arrays.copyOf(out, (((currentFrameCapacity * 3) / 2) + additionalFrames) * this.channels);
    }

    public final void downsample(short[] in, int startIndex, int decimationFactor) {
        // Fills maxRequiredFrameCount/decimationFactor slots of downsampled, each the integer mean
        // of decimationFactor frames across all channels, read from frame startIndex onward.
        int frames = this.maxRequiredFrameCount;
        int stride = decimationFactor * this.channels;
        int extremeIndex = startIndex * this.channels;
        for (int i = 0; i < frames / decimationFactor; i++) {
            int value = 0;
            for (int j = 0; j < stride; j++) {
                value += in[(i * stride) + extremeIndex + j];
            }
            this.downsampled[i] = (short) (value / stride);
        }
    }

    /**
     * Linear crossfade per channel. At i=0 the output equals rampDown and it moves toward rampUp.
     * With frameCount 4 and i=1, the output is (up + 3*down)/4. frameCount must be above 0.
     */
    public static void crossFade(int frameCount, int channelCount, short[] out, int outputPosition, short[] rampDown, int rampDownPosition, short[] rampUp, int rampUpPosition) {
        for (int c = 0; c < channelCount; c++) {
            int outIndex = (outputPosition * channelCount) + c;
            int rampUpIndex = (rampUpPosition * channelCount) + c;
            int rampDownIndex = (rampDownPosition * channelCount) + c;
            for (int i = 0; i < frameCount; i++) {
                out[outIndex] = (short) ((rampUp[rampUpIndex] * i + (rampDown[rampDownIndex] * (frameCount - i))) / frameCount);
                outIndex += channelCount;
                rampUpIndex += channelCount;
                rampDownIndex += channelCount;
            }
        }
    }

    public final int findPeriod(short[] samples, int position, int min, int max) {
        // For each lag p from min to max, sums |x[i] - x[i+p]| over p frames. Reads reach 2*max
        // frames past position.
        int basePointer = position * this.channels;
        int bestDiff = 1;
        int worstPeriod = 255;
        int bestPeriod = 0;
        int worstDiff = 0;
        for (int p = min; p <= max; p++) {
            int totalDiff = 0;
            for (int i = 0; i < p; i++) {
                totalDiff += Math.abs(samples[basePointer + i] - samples[basePointer + p + i]);
            }
            // Tracks the periods with the lowest and the highest average difference
            if (totalDiff * bestPeriod < bestDiff * p) {
                bestPeriod = p;
                bestDiff = totalDiff;
            }
            if (totalDiff * worstPeriod > worstDiff * p) {
                worstPeriod = p;
                worstDiff = totalDiff;
            }
        }
        // If every sum is 0, worstPeriod stays 255 and worstAverage is 0. These averages are read
        // by processSamples after the call.
        this.bestAverage = bestDiff / bestPeriod;
        this.worstAverage = worstDiff / worstPeriod;
        return bestPeriod;
    }
}
