package obfuscated;

import app.lanravo.scene.chat.channeldetails.adminsection.AdminSectionFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point; its generated implementation fills the fragment's injected fields.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface AdminSectionInjector {
    void injectAdminSection(AdminSectionFragment adminSectionFragment);
}
