/*
 * Dagger subcomponent in Hilt's ViewModel scope that declares no members of its own.
 */
package obfuscated;

import dagger.Subcomponent;
import dagger.hilt.android.scopes.ViewModelScoped;

@Subcomponent
@ViewModelScoped
public abstract class ViewModelSubcomponent implements oe3.b, ComponentEntryPoint {
}
