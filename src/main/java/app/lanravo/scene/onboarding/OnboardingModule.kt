/*
 * Hilt module in the singleton component that supplies onboarding dependencies: a new
 * LanguageRepo, an OnboardingApiService built from the injected Retrofit, and HandshakeData. None
 * of the providers is scoped, so each injection calls its provider again.
 */
package app.lanravo.scene.onboarding

import app.lanravo.revamp.activity.language.LanguageRepo
import app.lanravo.revamp.model.rest.OnboardingApiService
import app.lanravo.revamp.watch.model.HandshakeData
import app.lanravo.util.handshake.HandshakeHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object OnboardingModule {

    @Provides
    fun provideLanguageRepo(): LanguageRepo = LanguageRepo()

    @Provides
    fun provideOnboardingApiService(retrofit: Retrofit) =
            retrofit.create(OnboardingApiService::class.java)

    /**
     * Reads HandshakeHelper's current handshake data at each injection, so the result depends on
     * when injection happens.
     */
    @Provides
    fun provideHandshakeData(): HandshakeData = HandshakeHelper.handshake.data
}
