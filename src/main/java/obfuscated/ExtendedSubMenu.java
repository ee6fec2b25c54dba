package obfuscated;

import android.view.SubMenu;

import androidx.annotation.RestrictTo;

/**
 * Combines the restricted menu contract with SubMenu and declares no members of its own.
 */
@RestrictTo
public interface ExtendedSubMenu extends RestrictedMenu, SubMenu {
}
