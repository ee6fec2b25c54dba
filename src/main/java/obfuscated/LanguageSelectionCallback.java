/*
 * Forwards a list selection event to the language view model.
 */
package obfuscated;

import app.selravo.login.features.language.LanguageVM;

public final class LanguageSelectionCallback implements SelectionListener {
    public final LanguageVM viewModel;

    public LanguageSelectionCallback(LanguageVM languageVM) {
        this.viewModel = languageVM;
    }

    @Override
    public final void onSelected(int i, int i1, int i2, Object obj) {
        // Passes the selected object first and swaps the first two indices. The third index is
        // dropped.
        this.viewModel.onLanguageSelected(obj, i1, i);
    }
}
