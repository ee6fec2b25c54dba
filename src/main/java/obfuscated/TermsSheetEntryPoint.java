package obfuscated;

import app.lanravo.scene.referral.termsAndCondition.TermsAndConditionBottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface TermsSheetEntryPoint {
    void inject(TermsAndConditionBottomSheet termsAndConditionBottomSheet);
}
