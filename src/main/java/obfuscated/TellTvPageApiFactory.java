/*
 * Dagger provider that builds a TvPageApi on each get call. It asks a fresh TellTv client from
 * ApiClient to create an implementation of the interface, and checks the result is non-null before
 * returning it.
 */
package obfuscated;

import app.lanravo.revamp.model.rest.ApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TellTvPageApiFactory implements Provider {
    @Override
    public TvPageApi get() {
        return provideTellTvPageApi();
    }

    public static TvPageApi provideTellTvPageApi() {
        Object create = ApiClient.newTellTvClient().create(TvPageApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "newTellTvClient().create\u2026ellTvPageApi::class.java)");
        return (TvPageApi) create;
    }
}
