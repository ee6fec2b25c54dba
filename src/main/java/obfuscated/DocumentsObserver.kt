package obfuscated

import android.view.View
import androidx.lifecycle.Observer
import app.lanravo.scene.chat.channeldetails.attachments.docs.DocsFragment
import io.getstream.chat.android.client.models.Attachment

/**
 * The docs tab's list observer (written from DocsFragment, on the links tab's LinksStateObserver): a load in
 * progress shows the progress bar; the loaded files fill the list as documents; a failure hides the list and shows
 * its message in the empty text. Both ends clear the fragment's loading flag and hide the progress bar.
 */
class DocumentsObserver(@JvmField val fragment: DocsFragment) : Observer<Resource2<List<Attachment>>> {
    override fun onChanged(value: Resource2<List<Attachment>>) {
        val binding = fragment.binding ?: return
        when (value) {
            is Resource2.Loading -> {
                fragment.initialized = true
                binding.progressBar.visibility = View.VISIBLE
            }
            is Resource2.Success -> {
                fragment.initialized = false
                binding.emptyText.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                fragment.adapter.submitList(value.data.map { DocumentItem.from(it) })
            }
            is Resource2.Failure, is Resource2.Error -> {
                fragment.initialized = false
                binding.emptyText.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
                binding.emptyText.text =
                    if (value is Resource2.Failure) value.message else (value as Resource2.Error).error
            }
        }
    }
}
