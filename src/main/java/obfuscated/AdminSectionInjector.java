/*
 * Hilt entry point installed in the fragment component; one call to injectAdminSectionFragment
 * hands an AdminSectionFragment to the component for member injection.
 */
package obfuscated;

import app.lanravo.scene.chat.channeldetails.adminsection.AdminSectionFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@GeneratedEntryPoint
public interface AdminSectionInjector {
    void injectAdminSectionFragment(AdminSectionFragment adminSectionFragment);
}
