/*
 * Registers the user profile feature's dependencies in Hilt's application-wide component. It
 * provides an API service built through ApiClient from a fixed base address, and a database helper
 * obtained with the application context. It also provides two repositories that each receive both
 * of those. Dagger fills the repository providers' parameters from the first two providers, so
 * asking for either repository resolves the service and the helper first.
 */
package app.lanravo.revamp.features.userprofile.di

import android.content.Context
import app.lanravo.revamp.features.userprofile.datasource.api.UserProfileApiService
import app.lanravo.revamp.features.userprofile.datasource.repository.UserProfileRepository
import app.lanravo.revamp.features.userprofile.datasource.repository.UserProfileRepositoryImpl
import app.lanravo.revamp.features.userprofile.datasource.repository.UserProfileTrailsRepository
import app.lanravo.revamp.features.userprofile.datasource.repository.UserProfileTrailsRepositoryImpl
import app.lanravo.revamp.model.rest.ApiClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import obfuscated.AppDbHelper

@Module
@InstallIn(SingletonComponent::class)
object UserProfileModule {

    /**
     * There is no scope annotation, so Dagger runs this each time the service is injected, calling
     * ApiClient.newClient again on every run.
     */
    @Provides
    fun providesUserProfileApiService(): UserProfileApiService {
        val service: UserProfileApiService =
            ApiClient.newClient("https://api.example/").create(UserProfileApiService::class.java)
        return service
    }

    /**
     * Hilt supplies the application context here, so getInstance receives a context that outlives
     * any single screen.
     */
    @Provides
    fun providesDBHelper(@ApplicationContext context: Context): AppDbHelper =
        AppDbHelper.getInstance(context)

    /**
     * Both repositories take identical inputs. Which implementation a consumer gets depends only
     * on the interface type it requests.
     */
    @Provides
    fun providesUserProfileRepository(
        api: UserProfileApiService,
        dbHelper: AppDbHelper
    ): UserProfileRepository {
        return UserProfileRepositoryImpl(api, dbHelper)
    }

    @Provides
    fun providesUserProfileTrailsRepository(
        api: UserProfileApiService,
        dbHelper: AppDbHelper
    ): UserProfileTrailsRepository {
        return UserProfileTrailsRepositoryImpl(api, dbHelper)
    }
}
