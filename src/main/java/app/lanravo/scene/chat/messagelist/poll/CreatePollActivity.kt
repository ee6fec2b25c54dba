/*
 * Lets the user compose a poll from a question typed in searchInput and a list of option rows,
 * starting with two empty options. The clear button and the empty view blank every option while
 * keeping its id. Once that list is applied, updateSubmitState recomputes canSubmit and recolors
 * countView. Tapping countView returns the question and answers with RESULT_OK when canSubmit
 * holds. Otherwise the activity finishes with the cancel result set in onCreate.
 */
package app.lanravo.scene.chat.messagelist.poll

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.lanravo.R
import androidx.appcompat.content.res.AppCompatResources
import obfuscated.ListBinding
import obfuscated.PollOption
import obfuscated.PollOptionsAdapter
import obfuscated.QuestionTextWatcher

class CreatePollActivity : AppCompatActivity() {

    lateinit var binding: ListBinding
    /**
     * The adapter's callback runs 50 ms later on the main looper. It scrolls to the last option
     * only if that option is already the last visible one, for example with 3 options and last
     * visible position 2. Referencing optionsAdapter inside its own lazy initializer works because
     * the callback only runs after initialization has finished.
     */
    val optionsAdapter: PollOptionsAdapter by lazy {
        PollOptionsAdapter {
            Handler(Looper.getMainLooper()).postDelayed({
                val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                if (layoutManager.findLastVisibleItemPosition() == optionsAdapter.currentList.size - 1) {
                    binding.recyclerView.scrollToPosition(optionsAdapter.currentList.size - 1)
                }
            }, 50)
        }
    }
    /**
     * This stays false until updateSubmitState computes it, so an untouched screen can only
     * cancel.
     */
    var canSubmit = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Setting the cancel result first means leaving by back or by an unready countView tap
        // reports a cancel.
        setResult(RESULT_CANCELED)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CreatePollActivity)
            adapter = optionsAdapter
            // Ids come from System.nanoTime(), and the second is offset by 100 so the two starting
            // options never share an id.
            optionsAdapter.submitList(
                listOf(
                    PollOption(System.nanoTime(), "", false),
                    PollOption(System.nanoTime() + 100, "", false)
                )
            )
            binding.recyclerView.scrollToPosition(optionsAdapter.currentList.size)
        }

        binding.clearButton.setOnClickListener {
            val clearedOptions = optionsAdapter.currentList.map {
                // The id is kept and only the text and flag are reset, so each row keeps its
                // identity.
                PollOption(it.id, "", false)
            }
            // Running the check in the commit callback makes it see the cleared list, where the
            // blank options force canSubmit to false.
            optionsAdapter.submitList(clearedOptions) { updateSubmitState(this@CreatePollActivity) }
        }
        binding.emptyView.setOnClickListener {
            val clearedOptions = optionsAdapter.currentList.map {
                PollOption(it.id, "", false)
            }
            optionsAdapter.submitList(clearedOptions) { updateSubmitState(this@CreatePollActivity) }
        }
        binding.countView.setOnClickListener {
            // The create button hands a poll that may be submitted back under the names the conversation's
            // PollResultCallback reads (nothing set them); otherwise the screen closes as a cancel.
            if (canSubmit) {
                // The answers keep the adapter's current order.
                setResult(Activity.RESULT_OK, Intent().putExtra("poll_question", binding.searchInput.text.toString())
                    .putStringArrayListExtra("poll_answers", ArrayList(optionsAdapter.currentList.map { it.text })))
            }
            ActivityCompat.finishAfterTransition(this)
        }

        binding.searchInput.addTextChangedListener(QuestionTextWatcher(this))
    }

    // A poll can be submitted once it has a question and non-blank, unique options
    fun updateSubmitState(activity: CreatePollActivity) {
        // The checks short-circuit in order: non-empty question, no blank option, then no
        // duplicate text. The question uses isNotEmpty, so a spaces-only question passes, while
        // options use isBlank. The duplicate check is case-sensitive: "Yes","Yes" gives 1 distinct
        // versus 2 and fails, but "Yes","yes" passes.
        activity.canSubmit = activity.binding.searchInput.text.toString().isNotEmpty()
        if (activity.canSubmit) {
            activity.canSubmit = !activity.optionsAdapter.currentList.any {
                it.text.isBlank()
            }
            if (activity.canSubmit) {
                activity.canSubmit =
                    activity.optionsAdapter.currentList.map { it.text }.distinct().size ==
                            activity.optionsAdapter.currentList.size
            }
        }

        // The button color mirrors the result, purple when submittable and grey otherwise.
        activity.binding.countView.backgroundTintList = if (activity.canSubmit) {
            AppCompatResources.getColorStateList(activity, R.color.mellow_purple)
        } else {
            AppCompatResources.getColorStateList(activity, R.color.grey_light)
        }
    }

    companion object {
        /**
         * This private constant has the same value, 0, as the platform's Activity.RESULT_CANCELED.
         */
        private const val RESULT_CANCELED = 0
    }
}
