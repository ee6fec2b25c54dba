/*
 * Combines the support-library menu contract with the platform SubMenu, for use within the library
 * group only.
 */
package obfuscated;

import android.view.SubMenu;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface ExtendedSubMenu extends androidx.core.internal.view.SupportMenu, SubMenu {
}
