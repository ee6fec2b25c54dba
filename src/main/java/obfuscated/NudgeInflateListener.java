/*
 * When a nudge ViewStub inflates, gets the inflated view's data binding and passes it, with the
 * stored nudge type, to the owning TrailNudgeViewModel.
 */
package obfuscated;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NudgeInflateListener implements ViewStub.OnInflateListener {

    public final TrailNudgeViewModel owner;
    public final NudgeType nudgeType;

    @Override
    public final void onInflate(ViewStub stub, View inflated) {
        TrailNudgeViewModel this$0 = owner;
        NudgeType $nudgeType = nudgeType;
        // Both stored values must be non-null; the checks throw otherwise.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($nudgeType, "$nudgeType");
        ViewDataBinding binding = BindingUtil.getBindingFromView(inflated);
        // A view inflated without a data binding layout yields null, and the nudge is left
        // unbound.
        if(binding != null)
        {
            this$0.bindNudge(binding, $nudgeType);
        }
    }

    public NudgeInflateListener(TrailNudgeViewModel trailnudgeviewmodel, NudgeType nudgetype)
    {
        super();
        owner = trailnudgeviewmodel;
        nudgeType = nudgetype;
    }
}
