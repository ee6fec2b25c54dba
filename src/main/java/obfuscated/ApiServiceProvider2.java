/*
 * Builds the chat API from the shared ApiClient's create call. The static method and the
 * Provider's get both return it, and they fail fast instead of handing a null to injection.
 */
package obfuscated;

import app.lanravo.revamp.model.rest.ApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApiServiceProvider2 implements Provider<ChatApi2> {
    public static ChatApi2 provideApiService() {
        ChatApi2 chatApi = ApiClient.getClient().create(ChatApi2.class);
        // Throws NullPointerException with this message if create yields null.
        Objects.requireNonNull(chatApi, "Cannot return null from a non-@Nullable @Provides method");
        return chatApi;
    }

    @Override // javax.inject.Provider
    public ChatApi2 get() {
        return provideApiService();
    }
}
