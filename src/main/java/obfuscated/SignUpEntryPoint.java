/*
 * Hilt entry point installed in FragmentComponent through which SignUpBoardingBottomSheetFragment
 * receives its injected members; @OriginatingElement names that fragment class.
 */
package obfuscated;

import app.selravo.login.features.signup.SignUpBoardingBottomSheetFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SignUpBoardingBottomSheetFragment.class)
@GeneratedEntryPoint
public interface SignUpEntryPoint {
    void injectSignUpBoardingBottomSheetFragment(SignUpBoardingBottomSheetFragment signUpBoardingBottomSheetFragment);
}
