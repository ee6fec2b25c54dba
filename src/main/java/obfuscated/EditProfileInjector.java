package obfuscated;

import app.lanravo.ui.activities.EditProfileActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface EditProfileInjector {
    void inject(EditProfileActivity activity);
}
