/*
 * Entry point in the fragment component. Hilt_RatingsFragment casts its component to this
 * interface and calls injectRatingsFragment once to fill the fragment's injected fields.
 */
package app.lanravo.revamp.features.ratingsfeedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = RatingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RatingsFragment_GeneratedInjector {
    void injectRatingsFragment(RatingsFragment ratingsFragment);
}
