/*
 * Long-click handler that passes the loaded item of a container screen to the holder's action
 * listener.
 */
package obfuscated;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ContainerLongClickListener3 implements View.OnLongClickListener {
    public final ContainerHolder f$0;
    public final ContainerScreen f$1;

    public ContainerLongClickListener3(ContainerHolder containerHolder, ContainerScreen containerScreen) {
        this.f$0 = containerHolder;
        this.f$1 = containerScreen;
    }

    @Override
    public final boolean onLongClick(View view) {
        ContainerHolder containerHolder = this.f$0;
        ContainerScreen containerScreen = this.f$1;
        Intrinsics.checkNotNullParameter(containerHolder, "$container");
        Intrinsics.checkNotNullParameter(containerScreen, "this$0");
        // The state is cast to ContainerState.Loaded, so a long click in any other state throws
        // ClassCastException. Returning true marks the long click as consumed.
        containerHolder.getActionListener().onItemLongClick(((ContainerState.Loaded) containerScreen.getState()).item);
        return true;
    }
}
