/*
 * Hilt entry point installed in FragmentComponent through which LanguageBottomSheetDialog receives
 * its injected members, with @OriginatingElement naming that dialog class.
 */
package obfuscated;

import app.lanravo.revamp.languageselection.LanguageBottomSheetDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = LanguageBottomSheetDialog.class
)
@GeneratedEntryPoint
public interface LanguageEntryPoint {
    void injectLanguageBottomSheetDialog(LanguageBottomSheetDialog languageBottomSheetDialog);
}
