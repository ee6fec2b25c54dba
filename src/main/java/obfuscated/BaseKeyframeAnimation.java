/*
 * Animates a value across keyframes laid out on a progress axis. setProgress clamps the incoming
 * progress to the span the keyframes cover, stores it, and asks a KeyframeTracker to move to the
 * keyframe covering it, notifying listeners when the value may have changed. getValue maps the
 * stored progress into the current keyframe's local 0..1 range, eases it through the keyframe's
 * interpolators and lets the subclass build the value, caching the result. The constructor picks a
 * tracker by keyframe count: none, one, or several. Start and end progress are read lazily, with
 * -1 meaning "not read yet".
 */
package obfuscated;

import android.animation.TimeInterpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class BaseKeyframeAnimation<K, A> {
   /**
    * Holds AnimationListener entries, called in insertion order. addUpdateListener does not check
    * for duplicates, so a listener added twice is called twice.
    */
   public final ArrayList listeners = new ArrayList<>(1);
   /**
    * When true, linear progress is always 0, so every value is computed at the start of the
    * current keyframe's local range.
    */
   public boolean isDiscrete = false;
   public final KeyframeTracker<K> keyframeTracker;
   @Nullable
   public SharedValueHolder<A> valueCallback;
   /**
    * Absolute progress, already clamped by setProgress. It starts at 0.
    */
   public float progress = 0.0F;
   @Nullable
   public A cachedValue = null;

   public float cachedStartProgress = -1.0F;

   public float cachedEndProgress = -1.0F;

   public BaseKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
      // The array tracker keeps a reference to the given list and the single tracker keeps its
      // first element, so the list should stay unchanged afterwards.
      this.keyframeTracker = keyframes.isEmpty()
            ? new EmptyKeyframeTracker<>()
            : keyframes.size() == 1 ? new SingleKeyframeTracker<>(keyframes) : new ArrayKeyframeTracker<>(keyframes);
   }

   /**
    * With no keyframes this throws IllegalStateException from EmptyKeyframeTracker.
    */
   public final Keyframe<K> getCurrentKeyframe() {
      Keyframe<K> keyframe = this.keyframeTracker.getCurrentKeyframe();
      TextFormatUtils.decrementRefCount();
      return keyframe;
   }

   @FloatRange
   public float getEndProgress() {
      if (this.cachedEndProgress == -1.0F) {
         this.cachedEndProgress = this.keyframeTracker.getEndProgress();
      }

      return this.cachedEndProgress;
   }

   public final float getInterpolatedProgress() {
      Keyframe<K> keyframe = this.getCurrentKeyframe();
      float interpolated;
      // A static keyframe yields 0 without using its interpolator. Any other keyframe must have a
      // non-null interpolator.
      if (keyframe.isStatic()) {
         interpolated = 0.0F;
      } else {
         TimeInterpolator interpolator = keyframe.interpolator;
         interpolated = interpolator.getInterpolation(this.getLinearProgress());
      }

      return interpolated;
   }

   public final float getLinearProgress() {
      float linearProgress;
      if (this.isDiscrete) {
         linearProgress = 0.0F;
      } else {
         Keyframe<K> keyframe = this.getCurrentKeyframe();
         if (keyframe.isStatic()) {
            linearProgress = 0.0F;
         } else {
            // Example: for a keyframe spanning 0.2 to 0.6 and progress 0.5, the result is (0.5 -
            // 0.2) / (0.6 - 0.2) = 0.75.
            float offset = this.progress - keyframe.getStartProgress();
            float length = keyframe.getEndProgress() - keyframe.getStartProgress();
            linearProgress = offset / length;
         }
      }

      return linearProgress;
   }

   public A getValue() {
      float linearProgress = this.getLinearProgress();
      // Cache shortcut: with no value callback, the previous value is returned when the keyframe
      // and linear progress are the same as last time. updateProgress also records the current
      // pair, so it has to run exactly once per call.
      if (this.valueCallback == null && this.keyframeTracker.updateProgress(linearProgress)) {
         return this.cachedValue;
      }
      Keyframe<K> keyframe = this.getCurrentKeyframe();
      TimeInterpolator xInterpolator = keyframe.xInterpolator;
      Object value;
      // When a keyframe has both x and y interpolators, both eased values go to getSplitValue. A
      // subclass that does not override it throws UnsupportedOperationException there.
      if (xInterpolator != null && keyframe.yInterpolator != null) {
         value = this.getSplitValue(keyframe, linearProgress, xInterpolator.getInterpolation(linearProgress),
               keyframe.yInterpolator.getInterpolation(linearProgress));
      } else {
         value = this.getValueAt(keyframe, this.getInterpolatedProgress());
      }

      this.cachedValue = (A) value;
      return (A) value;
   }

   /**
    * The loop reads the live list by index, so a listener added during notification is also called
    * in the same pass.
    */
   public void notifyListeners() {
      for (int i = 0; i < this.listeners.size(); ++i) {
         ((AnimationListener) this.listeners.get(i)).onValueChanged();
      }

   }

   public void setProgress(@FloatRange float newProgress) {
      // With no keyframes, progress is never stored and listeners never fire.
      if (this.keyframeTracker.isEmpty()) {
         return;
      }
      if (this.cachedStartProgress == -1.0F) {
         this.cachedStartProgress = this.keyframeTracker.getStartProgress();
      }

      float startProgress = this.cachedStartProgress;
      // Clamping example: for keyframes spanning 0.1 to 0.8, an input of 0.9 becomes 0.8 and an
      // input of 0.0 becomes 0.1.
      if (newProgress < startProgress) {
         if (startProgress == -1.0F) {
            this.cachedStartProgress = this.keyframeTracker.getStartProgress();
         }

         newProgress = this.cachedStartProgress;
      } else if (newProgress > this.getEndProgress()) {
         newProgress = this.getEndProgress();
      }

      // Repeated frames at an unchanged progress return here, without moving the tracker or
      // calling listeners.
      if (newProgress == this.progress) {
         return;
      }
      this.progress = newProgress;
      // Listeners fire only when the tracker switched keyframes or the current keyframe is not
      // static. Moving inside a static keyframe changes nothing visible.
      if (this.keyframeTracker.advanceToProgress(newProgress)) {
         this.notifyListeners();
      }
   }

   /**
    * Replaces any earlier callback. Passing null turns the getValue cache shortcut back on.
    */
   public final void setValueCallback(@Nullable SharedValueHolder<A> callback) {
      SharedValueHolder<A> previous = this.valueCallback;
      if (previous != null) {
         Objects.requireNonNull(previous);
      }

      this.valueCallback = callback;
   }

   public final void addUpdateListener(BaseKeyframeAnimation.AnimationListener animationListener) {
      this.listeners.add(animationListener);
   }

   public abstract A getValueAt(Keyframe<K> keyframe, float interpolatedProgress);

   public A getSplitValue(Keyframe<K> keyframe, float linearProgress, float xProgress, float yProgress) {
      throw new UnsupportedOperationException("This animation does not support split dimensions!");
   }

   public interface AnimationListener {
      void onValueChanged();
   }

   /**
    * Tracks the current keyframe among two or more. It relies on the keyframes being ordered by
    * progress, since findKeyframe falls back to the first one.
    */
   public static final class ArrayKeyframeTracker<T> implements BaseKeyframeAnimation.KeyframeTracker<T> {
      public final List<? extends Keyframe<T>> keyframes;
      @NonNull
      public Keyframe<T> currentKeyframe;
      public Keyframe<T> cachedKeyframe;
      public float cachedProgress;

      public ArrayKeyframeTracker(List<? extends Keyframe<T>> keyframes) {
         this.cachedKeyframe = null;
         this.cachedProgress = -1.0F;
         this.keyframes = keyframes;
         // currentKeyframe is still null during this call, so the skip check in findKeyframe
         // excludes nothing on this first search.
         this.currentKeyframe = this.findKeyframe(0.0F);
      }

      @Override
      public final boolean advanceToProgress(float progress) {
         Keyframe<T> current = this.currentKeyframe;
         boolean inCurrent;
         // The range is half-open [start, end): progress equal to a keyframe's end belongs to the
         // next keyframe.
         if (progress >= current.getStartProgress() && progress < current.getEndProgress()) {
            inCurrent = true;
         } else {
            inCurrent = false;
         }

         if (inCurrent) {
            return !this.currentKeyframe.isStatic();
         } else {
            this.currentKeyframe = this.findKeyframe(progress);
            return true;
         }
      }

      public final Keyframe<T> findKeyframe(float progress) {
         List<? extends Keyframe<T>> keyframes = this.keyframes;
         Keyframe<T> last = keyframes.get(keyframes.size() - 1);
         // Any progress at or past the last keyframe's start maps to the last keyframe, including
         // progress beyond its end.
         if (progress >= last.getStartProgress()) {
            return last;
         } else {
            // Scans the middle keyframes from the back and skips the current one, because
            // advanceToProgress only calls this after progress has left it. If none matches, the
            // first keyframe is used, which also covers progress before the first start.
            for (int i = this.keyframes.size() - 2; i >= 1; --i) {
               Keyframe<T> candidate = this.keyframes.get(i);
               if (this.currentKeyframe != candidate) {
                  boolean inRange = progress >= candidate.getStartProgress() && progress < candidate.getEndProgress();
                  if (inRange) {
                     return candidate;
                  }
               }
            }

            return this.keyframes.get(0);
         }
      }

      @Override
      @NonNull
      public final Keyframe<T> getCurrentKeyframe() {
         return this.currentKeyframe;
      }

      @Override
      public final float getEndProgress() {
         List<? extends Keyframe<T>> keyframes = this.keyframes;
         return keyframes.get(keyframes.size() - 1).getEndProgress();
      }

      @Override
      public final float getStartProgress() {
         return this.keyframes.get(0).getStartProgress();
      }

      @Override
      public final boolean isEmpty() {
         return false;
      }

      /**
       * Returns true only when neither the keyframe nor the progress changed since the last call.
       * Otherwise it records both and returns false, so getValue recomputes.
       */
      @Override
      public final boolean updateProgress(float progress) {
         Keyframe<T> cached = this.cachedKeyframe;
         Keyframe<T> current = this.currentKeyframe;
         if (cached == current && this.cachedProgress == progress) {
            return true;
         }

         this.cachedKeyframe = current;
         this.cachedProgress = progress;
         return false;
      }
   }

   /**
    * Its only keyframe is always current. advanceToProgress reports a change unless that keyframe
    * is static.
    */
   public static final class SingleKeyframeTracker<T> implements BaseKeyframeAnimation.KeyframeTracker<T> {
      @NonNull
      public final Keyframe<T> keyframe;
      public float cachedProgress;

      public SingleKeyframeTracker(List<? extends Keyframe<T>> keyframes) {
         this.cachedProgress = -1.0F;
         this.keyframe = keyframes.get(0);
      }

      @Override
      public final boolean advanceToProgress(float progress) {
         return !this.keyframe.isStatic();
      }

      @Override
      public final Keyframe<T> getCurrentKeyframe() {
         return this.keyframe;
      }

      @Override
      public final float getEndProgress() {
         return this.keyframe.getEndProgress();
      }

      @Override
      public final float getStartProgress() {
         return this.keyframe.getStartProgress();
      }

      @Override
      public final boolean isEmpty() {
         return false;
      }

      @Override
      public final boolean updateProgress(float progress) {
         if (this.cachedProgress == progress) {
            return true;
         }

         this.cachedProgress = progress;
         return false;
      }
   }

   /**
    * Used when there are no keyframes. setProgress stops at isEmpty, and getValue always throws,
    * through either updateProgress or getCurrentKeyframe.
    */
   public static final class EmptyKeyframeTracker<T> implements BaseKeyframeAnimation.KeyframeTracker<T> {
      @Override
      public final boolean advanceToProgress(float progress) {
         return false;
      }

      @Override
      public final Keyframe<T> getCurrentKeyframe() {
         throw new IllegalStateException("not implemented");
      }

      @Override
      public final float getEndProgress() {
         return 1.0F;
      }

      @Override
      public final float getStartProgress() {
         return 0.0F;
      }

      @Override
      public final boolean isEmpty() {
         return true;
      }

      @Override
      public final boolean updateProgress(float progress) {
         throw new IllegalStateException("not implemented");
      }
   }

   /**
    * updateProgress both checks and writes the value cache. advanceToProgress returns whether
    * listeners should be notified.
    */
   public interface KeyframeTracker<T> {
      boolean advanceToProgress(float progress);

      Keyframe<T> getCurrentKeyframe();

      @FloatRange
      float getEndProgress();

      @FloatRange
      float getStartProgress();

      boolean isEmpty();

      boolean updateProgress(float progress);
   }
}
