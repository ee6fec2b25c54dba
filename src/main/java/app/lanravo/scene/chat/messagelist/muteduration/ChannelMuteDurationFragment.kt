/*
 * Shows a bottom sheet listing mute durations and reports the one the user settles on to the
 * hosting context. The host must implement MuteDurationListener, which onAttach checks and stores.
 * onViewCreated subscribes to the adapter's duration stream, debounced and moved to the main
 * scheduler, and forwards each value to that listener. The subscription and binding are released
 * in onDestroyView, and the listener in onDetach.
 */
package app.lanravo.scene.chat.messagelist.muteduration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.concurrent.TimeUnit
import io.reactivex.disposables.CompositeDisposable
import obfuscated.FragmentChannelMuteDurationBinding
import obfuscated.MainSchedulerHolder
import obfuscated.MuteDuration
import obfuscated.MuteDurationAdapter
import io.reactivex.rxkotlin.plusAssign

class ChannelMuteDurationFragment : BottomSheetDialogFragment() {

    var binding: FragmentChannelMuteDurationBinding? = null
    val disposables = CompositeDisposable()
    var listener: MuteDurationListener? = null

    override fun onAttach(context: Context) {
        // The check throws IllegalStateException at attach time if the host does not implement the
        // listener.
        check(context is MuteDurationListener) { "Context must implement " + MuteDurationListener::class.java.name }
        listener = context
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChannelMuteDurationBinding.inflate(
            inflater,
            container,
            false
        )
        // The binding was assigned just above, and it stays non-null until onDestroyView.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // clear() disposes the current subscription but leaves the composite reusable, so a
        // recreated view can add a new one.
        disposables.clear()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val muteDurationAdapter = MuteDurationAdapter()
        // A duration is forwarded only after 400 ms pass with no newer selection, so quick
        // successive taps deliver only the last. Once onDetach has cleared the listener,
        // selections are dropped.
        disposables += muteDurationAdapter.durationObservable
            .debounce(400, TimeUnit.MILLISECONDS)
            .observeOn(MainSchedulerHolder.getMainScheduler())
            .subscribe { duration -> listener?.onDurationSelected(duration) }

        // The binding is non-null here because onCreateView runs before onViewCreated.
        binding!!.recyclerView.adapter = muteDurationAdapter
    }

    interface MuteDurationListener {
        fun onDurationSelected(duration: MuteDuration)
    }

    companion object
}
