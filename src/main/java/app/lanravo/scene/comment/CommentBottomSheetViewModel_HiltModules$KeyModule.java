/*
 * Adds CommentBottomSheetViewModel's class name to Hilt's ViewModel key set, which marks that
 * class as one Hilt's factory creates.
 */
package app.lanravo.scene.comment;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class CommentBottomSheetViewModel_HiltModules$KeyModule {
  private CommentBottomSheetViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Must equal the map key in the BindsModule, or the factory finds no binding for this class.
    return "app.lanravo.scene.comment.CommentBottomSheetViewModel";
  }
}
