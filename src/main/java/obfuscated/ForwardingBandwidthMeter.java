/*
 * Wraps a bandwidth meter. Listener registration, the bitrate estimate and the transfer-listener
 * lookup go to it as a meter. Transfer start, end, failure and byte counts go to the same object
 * used as a transfer listener. Both fields refer to the one meter passed in, so this wrapper can
 * stand wherever either interface is expected.
 */
package obfuscated;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSpec;

public final class ForwardingBandwidthMeter<T extends BandwidthMeter2> implements BandwidthMeter2, ByteTransferListener {
	@NonNull
	public final T delegate;
	@NonNull
	public final ByteTransferListener transferListener;

	public ForwardingBandwidthMeter(@NonNull T meter) {
		delegate = meter;
		// The meter passed in has to be a TransferBandwidthMeter as well, since this cast is how
		// transfer events reach it.
		transferListener = (TransferBandwidthMeter) meter;
	}

	@Override
	public final void addEventListener(Handler handler, BandwidthMeter2.EventListener listener) {
		delegate.addEventListener(handler, listener);
	}

	@Override
	public final long getBitrateEstimate() {
		return delegate.getBitrateEstimate();
	}

	@Override
	@Nullable
	public final ByteTransferListener getTransferListener() {
		// Returns the delegate's own transfer listener, not this wrapper, so events sent to that
		// listener go straight to the delegate.
		return delegate.getTransferListener();
	}

	@Override
	public final void removeEventListener(BandwidthMeter2.EventListener listener) {
		delegate.removeEventListener(listener);
	}

	@Override
	public final void reset() {
	}

	@Override
	public final void onBytesTransferred(com.google.android.exoplayer2.upstream.a_2 source, DataSpec dataSpec, boolean z, int i) {
		transferListener.onBytesTransferred(source, dataSpec, z, i);
	}

	@Override
	public final void onTransferEnd(com.google.android.exoplayer2.upstream.a_2 source, DataSpec dataSpec, boolean z) {
		transferListener.onTransferEnd(source, dataSpec, z);
	}

	@Override
	public final void onTransferFailed(com.google.android.exoplayer2.upstream.a_2 source, DataSpec dataSpec, boolean z) {
		transferListener.onTransferFailed(source, dataSpec, z);
	}

	@Override
	public final void onTransferStart(com.google.android.exoplayer2.upstream.a_2 source, DataSpec dataSpec, boolean z) {
		transferListener.onTransferStart(source, dataSpec, z);
	}
}
