/*
 * Declares a Hilt component whose bindings share the activity-retained scope.
 */
package obfuscated;

import dagger.hilt.DefineComponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;

@DefineComponent
@ActivityRetainedScoped
public interface ActivityRetainedComponentDefinition {

}
