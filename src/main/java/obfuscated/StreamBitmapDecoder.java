/*
 * Decodes a bitmap from an InputStream by passing it to the downsampler. The stream is wrapped in
 * a pooled-buffer hk6 unless it already is one, and an m72 is borrowed from the shared m72.p queue
 * for the decode. Both are returned in a finally block, so they are released even when decoding
 * throws. ExceptionCatchingListener connects the downsampler's callbacks to that stream and that
 * m72.
 */
package obfuscated;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class StreamBitmapDecoder implements rq6 {
	public final wv1 downsampler;
	public final tp byteArrayPool;

	public StreamBitmapDecoder(wv1 downsampler, tp byteArrayPool) {
		this.downsampler = downsampler;
		this.byteArrayPool = byteArrayPool;
	}

	@Override
	public final boolean b(@NonNull Object data, @NonNull dz5 options) throws IOException {
		InputStream source = (InputStream) data;
		// Every stream is accepted.
		return true;
	}

	@Override
	public final lq6 a(@NonNull Object data, int width, int height, @NonNull dz5 options) throws IOException {
		InputStream source = (InputStream) data;
		hk6 ourInputStream;
		boolean bufferedStream;
		if (source instanceof hk6) {
			ourInputStream = (hk6) source;
			// A caller-supplied hk6 belongs to the caller, so only a wrapper created here is
			// released afterwards.
			bufferedStream = false;
		} else {
			bufferedStream = true;
			ourInputStream = new hk6(source, byteArrayPool);
		}
		// Reuse a pooled exception catcher when one is available.
		ArrayDeque queue = m72.p;
		m72 exceptionCatcher;
		// The queue is shared by all decodes, so each poll and offer locks it.
		synchronized (queue) {
			exceptionCatcher = (m72) queue.poll();
		}
		if (exceptionCatcher == null) {
			exceptionCatcher = new m72();
		}
		exceptionCatcher.a = ourInputStream;
		ru4 limitStream = new ru4(exceptionCatcher);
		ExceptionCatchingListener exceptionCatchingListener = new ExceptionCatchingListener(ourInputStream, exceptionCatcher);
		lq6<Bitmap> decodedResource;
		try {
			wv1 downsampler = this.downsampler;
			decodedResource = downsampler.a(new vo3.b(limitStream, downsampler.d, downsampler.c), width, height, options, exceptionCatchingListener);
		} finally {
			// Both fields are cleared before pooling because b below rethrows whatever o holds,
			// and a reused m72 would otherwise carry an earlier decode's exception.
			exceptionCatcher.o = null;
			exceptionCatcher.a = null;
			synchronized (queue) {
				queue.offer(exceptionCatcher);
			}
			if (bufferedStream) {
				ourInputStream.release();
			}
		}
		return decodedResource;
	}

	public static final class ExceptionCatchingListener implements wv1.b {
		public final hk6 stream;
		public final m72 exceptionHolder;

		public ExceptionCatchingListener(hk6 stream, m72 exceptionHolder) {
			this.stream = stream;
			this.exceptionHolder = exceptionHolder;
		}

		@Override
		public final void a() {
			hk6 stream = this.stream;
			synchronized (stream) {
				stream.p = stream.a.length;
			}
		}

		@Override
		public final void b(b30 bitmapPool, Bitmap bitmap) throws IOException {
			IOException exception = exceptionHolder.o;
			if (exception != null) {
				// A bitmap that was already decoded goes back through bitmapPool.d before the
				// stored IOException is rethrown.
				if (bitmap != null) {
					bitmapPool.d(bitmap);
				}
				throw exception;
			}
		}
	}
}
