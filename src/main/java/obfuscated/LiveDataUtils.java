/*
 * Static helpers that combine two LiveData sources into one MediatorLiveData, build typed keyframe
 * lists through KeyframeParser.parseKeyframes, and start a two-argument suspend block with a plain
 * continuation or inside a ScopeCoroutine. The list loaders differ only in wrapper class, value
 * parser, scale and final flag.
 */
package obfuscated;

import androidx.lifecycle.LiveData;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LiveDataUtils {
    @NotNull
    public static final LiveData combineLiveData(@NotNull LiveData liveData, @NotNull LiveData liveData2, @NotNull Function2 function2) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(liveData2, "liveData");
        Intrinsics.checkNotNullParameter(function2, "block");
        MediatorLiveData mediatorLiveData = new MediatorLiveData<>();
        // Each source is registered with its own observer class, and both observers receive the
        // mediator, the block and both sources.
        mediatorLiveData.addSource(liveData, new CombineObserver(mediatorLiveData, function2, liveData, liveData2));
        mediatorLiveData.addSource(liveData2, new CombineSecondSourceObserver(mediatorLiveData, function2, liveData, liveData2));
        return mediatorLiveData;
    }

    public static FloatKeyframeList createLazyBitmapLoader(JsonReader2 jsonReader2, AnimationComposition composition, boolean applyDpScale) throws IOException {
        // Scale is ScaleUtils.dpScale() when applyDpScale is true and 1.0f otherwise; values are
        // read by ShareParams.INSTANCE.
        return new FloatKeyframeList(KeyframeParser.parseKeyframes(jsonReader2, composition, applyDpScale ? ScaleUtils.dpScale() : 1.0f, ShareParams.INSTANCE, false));
    }

    public static final void invokeSafely(@NotNull Function2 function2, Object obj, @NotNull Continuation2 continuation2) {
        Intrinsics.checkNotNullParameter(continuation2, "completion");
        Object invoke;
        try {
            FunctionArity.check(function2, 2);
            invoke = function2.invoke(obj, continuation2);
        } catch (Throwable th) {
            continuation2.resumeWith(ResultCompat.constructor_impl(ResultKt.createFailure(th)));
            return;
        }
        // When the block returns COROUTINE_SUSPENDED the continuation is not resumed here; any
        // other return value is delivered as a success.
        if (invoke != SuspendState.COROUTINE_SUSPENDED) {
            continuation2.resumeWith(ResultCompat.constructor_impl(invoke));
        }
    }

    @Nullable
    public static final Object runSuspendInScope(@NotNull ScopeCoroutine scopeCoroutine, Object obj, @NotNull Function2 function2) {
        try {
            Object invoke;
            Object suspended = SuspendState.COROUTINE_SUSPENDED;
            try {
                FunctionArity.check(function2, 2);
                // The scope coroutine itself serves as the continuation, and a throwing block
                // becomes a CompletedExceptionally value, so it follows the same completion path
                // as a normal result.
                invoke = function2.invoke(obj, scopeCoroutine);
            } catch (Throwable th) {
                invoke = new CompletedExceptionally(th);
            }
            if (invoke == suspended) {
                return suspended;
            }
            // makeCompletingOnce decides the outcome: waiting on children is reported to the
            // caller as suspended, an exceptional state rethrows its cause, and anything else is
            // unboxed and returned.
            Object state = scopeCoroutine.makeCompletingOnce(invoke);
            if (state == CaptureConfig.COMPLETING_WAITING_CHILDREN) {
                return suspended;
            }
            if (state instanceof CompletedExceptionally) {
                throw ((CompletedExceptionally) state).cause;
            }
            return CaptureConfig.unboxState(state);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public Process runCommand(String[] strArr) {
        try {
            return Runtime.getRuntime().exec(strArr);
        } catch (IOException e) {
            // An IOException from exec does not propagate; the command array is logged and null is
            // returned, so callers must check for null.
            e.toString();
            RatingFeedbackHelper.logDebug("Exception while trying to run: " + Arrays.toString(strArr));
            return null;
        }
    }

    public static List loadDecodedList(JsonReader2 jsonReader2, AnimationComposition composition, ValueParser valueParser) throws IOException {
        return KeyframeParser.parseKeyframes(jsonReader2, composition, 1.0f, valueParser, false);
    }

    public static ColorKeyframeList loadFirstList(JsonReader2 jsonReader2, AnimationComposition composition) throws IOException {
        return new ColorKeyframeList(loadDecodedList(jsonReader2, composition, ColorValueParser.INSTANCE));
    }

    public static IntegerKeyframeList loadSecondList(JsonReader2 jsonReader2, AnimationComposition composition) throws IOException {
        return new IntegerKeyframeList(loadDecodedList(jsonReader2, composition, ChatMessageUtils.INSTANCE));
    }

    public static PointKeyframeList loadThirdList(JsonReader2 jsonReader2, AnimationComposition composition) throws IOException {
        // The one loader here that scales by dpScale() unconditionally and passes true as the last
        // parseKeyframes argument.
        return new PointKeyframeList(KeyframeParser.parseKeyframes(jsonReader2, composition, ScaleUtils.dpScale(), PointValueParser.INSTANCE, true));
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable is thrown as-is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
