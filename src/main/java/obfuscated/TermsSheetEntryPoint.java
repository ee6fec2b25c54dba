/*
 * Hilt entry point installed in the fragment component; Hilt's generated code calls inject to
 * supply the injected fields of a TermsAndConditionBottomSheet.
 */
package obfuscated;

import app.lanravo.scene.referral.termsAndCondition.TermsAndConditionBottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TermsAndConditionBottomSheet.class)
@GeneratedEntryPoint
public interface TermsSheetEntryPoint {
    void inject(TermsAndConditionBottomSheet termsAndConditionBottomSheet);
}
