package obfuscated;

import app.selravo.login.features.language.LanguageVM;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageChangeListener implements ActivityResultListener {
    public final LanguageVM languageVM;

    public LanguageChangeListener(LanguageVM languageVM) {
        this.languageVM = languageVM;
    }

    /**
     * Drops the third int and passes the first two to handleLoginResult in reverse order.
     */
    @Override // obfuscated.ActivityResultListener
    public final void onResult(int i, int i2, int i3, Object obj) {
        LanguageVM languageVM = this.languageVM;
        Intrinsics.checkNotNullParameter(languageVM, "this$0");
        languageVM.handleLoginResult(obj, i2, i);
    }
}
