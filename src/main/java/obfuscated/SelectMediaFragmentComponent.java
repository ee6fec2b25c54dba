package obfuscated;

import app.lanravo.revamp.fragment.SelectMediaFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SelectMediaFragment.class)
@GeneratedEntryPoint
public interface SelectMediaFragmentComponent {
    /** Hilt entry point of SelectMediaFragment: sets its injected fields (Hilt_SelectMediaFragment calls it on attach). */
    void inject(SelectMediaFragment fragment);
}
