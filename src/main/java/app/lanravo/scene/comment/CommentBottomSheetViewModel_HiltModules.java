/*
 * Registers CommentBottomSheetViewModel with Hilt in two parts. One module binds the class into
 * the view-model map inside the view-model component. The other adds the same string to the key
 * set in the activity-retained component. Both strings must match exactly for the view model to be
 * found.
 */
package app.lanravo.scene.comment;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

/**
 * Hilt modules that add CommentBottomSheetViewModel to the Hilt view model map (the nested form of
 * CommentBottomSheetViewModel_HiltModules$BindsModule and $KeyModule).
 */
@OriginatingElement(topLevelClass = CommentBottomSheetViewModel.class)
public final class CommentBottomSheetViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * The map key is the fully qualified class name, so renaming or moving the class means
         * updating this key and provide() together.
         */
        @Binds
        @IntoMap
        @StringKey("app.lanravo.scene.comment.CommentBottomSheetViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(CommentBottomSheetViewModel vm);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // Must stay identical to bindViewModel's StringKey above.
            return "app.lanravo.scene.comment.CommentBottomSheetViewModel";
        }
    }

    /**
     * This class only holds the two nested modules; the private constructor keeps it from being
     * instantiated.
     */
    private CommentBottomSheetViewModel_HiltModules() {
    }
}
