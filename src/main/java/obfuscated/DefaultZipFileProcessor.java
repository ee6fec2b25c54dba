/*
 * Processes a set of zip entries by passing them, with the target wp9, to loader.c together with a
 * wl9 built around this instance, which reaches the seen set and cancellation flag through public
 * fields.
 */
package obfuscated;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipFile;

public final class DefaultZipFileProcessor implements ZipFileProcessor {
	public final ko9 loader;
	public final wp9 target;
	public final Set seen;
	public final AtomicBoolean cancelled;

	public DefaultZipFileProcessor(ko9 loader, wp9 target, Set seen, AtomicBoolean cancelled) {
		this.loader = loader;
		this.target = target;
		this.seen = seen;
		this.cancelled = cancelled;
	}

	@Override
	public final void process(ZipFile zipFile, Set<co9> entryEntires) throws IOException {
		loader.c(target, entryEntires, new wl9(this));
	}
}
