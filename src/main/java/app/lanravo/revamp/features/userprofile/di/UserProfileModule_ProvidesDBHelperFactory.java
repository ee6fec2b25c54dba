package app.lanravo.revamp.features.userprofile.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

import javax.inject.Provider;

import obfuscated.AppDbHelper;

/**
 * Supplies a AppDbHelper by passing the current Context to UserProfileModule.INSTANCE.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserProfileModule_ProvidesDBHelperFactory implements Provider {
  private final Provider<Context> contextProvider;

  public UserProfileModule_ProvidesDBHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDbHelper get() {
    return providesDBHelper(contextProvider.get());
  }

  public static UserProfileModule_ProvidesDBHelperFactory create(
      Provider<Context> contextProvider) {
    return new UserProfileModule_ProvidesDBHelperFactory(contextProvider);
  }

  public static AppDbHelper providesDBHelper(Context context) {
    AppDbHelper dbHelper = UserProfileModule.INSTANCE.providesDBHelper(context);
    // A null from the module fails here with NullPointerException instead of reaching a consumer
    // that expects a AppDbHelper.
    Objects.requireNonNull(dbHelper, "Cannot return null from a non-@Nullable @Provides method");
    return dbHelper;
  }
}
