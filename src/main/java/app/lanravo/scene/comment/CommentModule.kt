/*
 * Gives Hilt a CommentsApiService created from ApiClient.newClient with a fixed base URL. The
 * provider is unscoped, so each injection calls newClient again.
 */
package app.lanravo.scene.comment

import app.lanravo.revamp.model.rest.ApiClient
import app.lanravo.scene.comment.repo.CommentsApiService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object CommentModule {

    @Provides
    fun provideCommentsApiService(): CommentsApiService {
        return ApiClient.newClient("https://api.example/").create(CommentsApiService::class.java)
    }

}
