/*
 * Passes each RequestState through unchanged. It emits ViewState.Loading only for a Loading state
 * that arrives while isFirstLoad is true, then clears that flag. For example, Loading, Success,
 * Loading emits once. Non-Loading states have no side effect.
 */
package obfuscated;

import app.lanravo.revamp.watch.vm.WatchVM;
import kotlin.jvm.internal.Intrinsics;

public final class WatchStateMapper implements Mapper2 {
    public final WatchVM watchVm;

    public WatchStateMapper(WatchVM watchVM) {
        this.watchVm = watchVM;
    }

    @Override
    public final Object apply(Object obj) {
        WatchVM watchVM = this.watchVm;
        RequestState requestState = (RequestState) obj;
        Intrinsics.checkNotNullParameter(watchVM, "this$0");
        if (requestState instanceof RequestState.Loading) {
            if (watchVM.isFirstLoad) {
                watchVM.viewState.emit(ViewState.Loading.INSTANCE);
                watchVM.isFirstLoad = false;
            }
        } else {
            boolean isError = requestState instanceof RequestState.Error;
        }
        return requestState;
    }
}
