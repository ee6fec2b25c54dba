/*
 * Groups post and trail share data, each defaulting to an all-empty instance.
 */
package app.lanravo.revamp.model

data class AppManagerShareDetailsModel(
    val post: AppManagerSharePostModel = AppManagerSharePostModel(),
    val trail: AppManagerShareTrailModel = AppManagerShareTrailModel(),
)
