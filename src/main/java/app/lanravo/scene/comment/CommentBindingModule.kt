/*
 * Tells Hilt to supply CommentRepository wherever CommentContract.Repository is injected; the
 * binding is installed in the application-wide SingletonComponent.
 */
package app.lanravo.scene.comment

import app.lanravo.scene.comment.repo.CommentRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface CommentBindingModule {

    @Binds
    fun bindCommentRepository(commentRepository: CommentRepository): CommentContract.Repository
}
