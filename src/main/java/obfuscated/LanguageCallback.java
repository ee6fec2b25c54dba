/*
 * Listener that forwards each event to LanguageVM.onItemEvent.
 */
package obfuscated;

import app.selravo.login.features.language.LanguageVM;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageCallback implements ActivityResultListener {
    public final LanguageVM viewModel;

    public LanguageCallback(LanguageVM languageVM) {
        this.viewModel = languageVM;
    }

    @Override
    public final void onEvent(int i, int i2, int i3, Object obj) {
        LanguageVM languageVM = this.viewModel;
        Intrinsics.checkNotNullParameter(languageVM, "this$0");
        // The argument order changes on the way through: the object goes first, then the second
        // int, then the first; the third int is not passed.
        languageVM.onItemEvent(obj, i2, i);
    }
}
