/*
 * Runnable that replaces a CameraRenderer's filter with a new GlFilter. It releases the old
 * filter, sets up the new one and makes its program current. GLES20 calls act on the calling
 * thread's current GL context, so run has to execute where the renderer's context is current.
 */
package obfuscated;

import android.opengl.GLES20;

import java.util.Objects;

public final class SetProgramTask implements Runnable {
	public final CameraRenderer owner;

	public final GlFilter program;

	public SetProgramTask(CameraRenderer cameraRenderer, GlFilter newFilter) {
		owner = cameraRenderer;
		program = newFilter;
	}

	// Swaps in the new filter, releasing the previous one, and activates its program
	@Override // java.lang.Runnable
	public final void run() {
		CameraRenderer cameraRenderer = owner;
		GlFilter previousFilter = cameraRenderer.filter;
		cameraRenderer.filter = program;
		if (previousFilter != null) {
			previousFilter.release();
		}
		owner.filter.setup();
		GLES20.glUseProgram(owner.filter.programHandle);
		CameraRenderer cameraRenderer2 = owner;
		GlFilter currentFilter = cameraRenderer2.filter;
		int surfaceWidth = cameraRenderer2.surfaceWidth;
		int surfaceHeight = cameraRenderer2.surfaceHeight;
		Objects.requireNonNull(currentFilter);
	}
}
