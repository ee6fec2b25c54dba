/*
 * Fetches the top creators through the view model's preferences and publishes the outcome. On
 * success it sets a follow-button label and posts the data. On failure it posts the error.
 */
package obfuscated

import app.selravo.onboarding.quickFollow.TopCreatorsListViewModel

class TopCreatorsLoader(private val viewModel: TopCreatorsListViewModel) {
    suspend fun load() {
        when (val creators = viewModel.preferences.getTopCreators()) {
            is ApiResult.Success -> {
                // The label is chosen from count rather than from data.size.
                val (data, count) = creators.value

                // Branch order matters: empty data gives "Skip" even if count is above one. A
                // count of 3 gives "Follow 3 Users", and a count of 0 or 1 with non-empty data
                // gives "Follow User".
                when {
                    data.isEmpty() -> {
                        viewModel.followStatus.set("Skip")
                    }

                    count > 1 -> {
                        viewModel.followStatus.set("Follow $count Users")

                    }

                    else -> {
                        viewModel.followStatus.set("Follow User")
                    }
                }

                data.let { viewModel.creatorsResult.value = Resource2.Success(data = it) }
            }

            is ApiResult.Failure -> {
                val exception = creators.error
                viewModel.creatorsResult.value = Resource2.Failure(exception)
            }
        }
    }
}
