/*
 * Gathers unrelated static helpers: a process-wide manager lookup, a walk over a RecyclerView's
 * bound holders, resuming a queued task's continuation, MediaFormat setters, a long hash, and L*
 * and sRGB conversions, the first of which scales by the white point above. The only state the
 * helpers share is the lazily built component in ManagerComponentHolder. As a ShutdownableService
 * the class reports itself always available and does nothing on shutdown.
 */
package obfuscated;

import android.content.Context;
import android.media.MediaFormat;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.annotations.GwtCompatible;

import java.nio.ByteBuffer;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@GwtCompatible
public final class ColorSpaceConverter implements ShutdownableService {
    public static final float[][] XYZ_TO_CAM16RGB = {{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};
    public static final float[][] CAM16RGB_TO_XYZ = {{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F},
            {-0.0158415F, -0.03412294F, 1.0499644F}};
    public static final float[] WHITE_POINT_D65 = {95.047F, 100.0F, 108.883F};
    public static final float[][] SRGB_TO_XYZ = {{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F},
            {0.01932141F, 0.11916382F, 0.9503448F}};

    /** Returns the manager from the lazily created, process-wide component. */
    @NonNull
    public static ServiceManager getManager(@NonNull Context context) {
        ManagerComponent component;
        // The whole check-and-create runs under the holder's class lock, so concurrent first calls
        // build exactly one component. The application context is preferred so the singleton does
        // not keep an activity alive, with a fallback to the given context when it is null.
        synchronized (ManagerComponentHolder.class) {
            if (ManagerComponentHolder.component == null) {
                Context applicationContext = context.getApplicationContext();
                ContextModule module = new ContextModule(applicationContext != null ? applicationContext : context);
                ManagerComponentHolder.component = new ManagerComponent(module);
            }
            component = ManagerComponentHolder.component;
        }
        // The provider is called outside the lock, and whether it returns a new or a shared
        // manager is up to the component.
        return component.managerProvider.get();
    }

    /** Runs the action for every adapter position that currently has a view holder. */
    public static final void forEachViewHolder(@NotNull RecyclerView.Adapter<?> adapter, @NotNull RecyclerView recyclerView,
            @NotNull UnaryFunction action) {
        int itemCount = adapter.getItemCount();
        for (int position = 0; position < itemCount; position++) {
            // A position whose holder is not currently attached or laid out gets null and is
            // skipped, so the action may run on fewer holders than itemCount.
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                action.invoke(holder);
            }
        }
    }

    /** Resumes the delegate with the task's result, restoring the thread context when undispatched. */
    public static final void resume(@NotNull QueuedTask task, @NotNull Resumable delegate, boolean undispatched) {
        // The state is taken once and read twice: an exception turns it into a failure result, and
        // otherwise the success value is wrapped.
        Object state = task.takeState();
        Throwable exception = task.getExceptionalResult(state);
        Object result = CallResult.constructor_impl(exception != null ? CallResults.createFailure(exception)
                : task.getSuccessfulResult(state));
        // In undispatched mode the delegate must be a DispatchedResumable, or the cast throws
        // ClassCastException. Its continuation runs here on the calling thread with the thread
        // context switched to countOrElement.
        if (undispatched) {
            DispatchedResumable dispatched = (DispatchedResumable) delegate;
            Resumable continuation = dispatched.continuation;
            Object countOrElement = dispatched.countOrElement;
            ExecutionContext context = continuation.getContext();
            Object oldValue = ThreadContextSupport.update(context, countOrElement);
            UndispatchedTask undispatchedTask;
            // An undispatched completion is recorded only when update returned a real previous
            // value rather than NO_ELEMENTS.
            if (oldValue != ThreadContextSupport.NO_ELEMENTS) {
                undispatchedTask = ContextUtils.undispatchedCompletion(continuation, context, oldValue);
            } else {
                undispatchedTask = null;
            }
            try {
                dispatched.continuation.resumeWith(result);
            } finally {
                // The finally block restores the old context even if resumeWith throws, unless a
                // completion was recorded and its clearThreadState returns false.
                if (undispatchedTask == null || undispatchedTask.clearThreadState()) {
                    ThreadContextSupport.restore(context, oldValue);
                }
            }
        } else {
            delegate.resumeWith(result);
        }
    }

    /**
     * Stores each buffer under the keys csd-0, csd-1 and so on, in list order. ByteBuffer.wrap
     * shares the array rather than copying it, and an empty list sets nothing.
     */
    public static void setCodecSpecificData(MediaFormat format, List<byte[]> csd) {
        for (int i = 0; i < csd.size(); i++) {
            byte[] bytes = csd.get(i);
            format.setByteBuffer("csd-" + i, ByteBuffer.wrap(bytes));
        }
    }

    /**
     * Returns a hash code value for the provided long.
     */
    public static int hashLong(long value) {
        // Folds the high 32 bits into the low 32 by XOR, which gives the same result as
        // Long.hashCode; for example, 0x100000001L gives 1 ^ 1 = 0.
        return (int) (value ^ (value >>> 32));
    }

    /**
     * Converts L* (0 to 100) to an ARGB gray; below 1 gives black and above 99 gives white.
     */
    public static int lstarToArgb(float lstar) {
        // -16777216 is 0xFF000000, opaque black, and -1 is 0xFFFFFFFF, opaque white.
        if (lstar < 1.0F) {
            return -16777216;
        }
        if (lstar > 99.0F) {
            return -1;
        }
        // Inverts the CIE L* formula. For L* = 50, fy = 66 / 116 ≈ 0.569 and its cube ≈ 0.184, so
        // Y ≈ 18.4 after scaling by the white point's 100.
        float fy = (lstar + 16.0F) / 116.0F;
        // X and Z use the same two formulas as Y but choose between them by testing the cube
        // instead of L* > 8, so the three come out equal and the white-point scaling yields a
        // neutral gray.
        float y = lstar > 8.0F ? fy * fy * fy : lstar / 903.2963F;
        float cube = fy * fy * fy;
        boolean aboveEpsilon = cube > 0.008856452F;
        float x = aboveEpsilon ? cube : (fy * 116.0F - 16.0F) / 903.2963F;
        float z = !aboveEpsilon ? (fy * 116.0F - 16.0F) / 903.2963F : cube;
        float[] whitePoint = WHITE_POINT_D65;
        return ArgbUtils.xyzToArgb(x * whitePoint[0], y * whitePoint[1], z * whitePoint[2]);
    }

    /**
     * True only for modes 1 and 2; every other value, including 0 and negatives, gives false.
     */
    public static final boolean isCancellableMode(int mode) {
        return mode == 1 || mode == 2;
    }

    /**
     * Linearizes an RGB component.
     *
     * @param propertyValue 0 <= rgb_component <= 255, represents R/G/B channel
     * @return 0.0 <= output <= 100.0, color channel converted to linear RGB space
     */
    public static float channelToLuminance(int propertyValue) {
        // Applies the sRGB decoding curve, linear below the 0.04045 knee and a 2.4 power above it,
        // then scales to 0 to 100. For 255, p = 1 and the result is 100; for 128, p ≈ 0.502 gives
        // about 21.6.
        float p = propertyValue / 255.0F;
        return (p <= 0.04045F ? p / 12.92F : (float) Math.pow((p + 0.055F) / 1.055F, 2.4000000953674316)) * 100.0F;
    }

    /** Sets the integer key unless the value is -1. */
    public static void setIntegerIfSet(MediaFormat format, String key, int value) {
        // -1 marks an absent value, so the key keeps whatever the format already held.
        if (value != -1) {
            format.setInteger(key, value);
        }
    }

    /** Returns Y in XYZ (0 to 100) for L* = 50. */
    public static float middleGrayY() {
        // (66 / 116)^3 × 100 ≈ 18.42, the same Y that lstarToArgb computes for L* = 50.
        return (float) Math.pow((50.0F + 16.0) / 116.0, 3.0) * 100.0F;
    }

    @Override
    public boolean isAvailable() {
        // Always true, and shutdown below has nothing to release.
        return true;
    }

    @Override
    public void shutdown() {}
}
