/*
 * Creates Editable objects for text. The constructor tries to load the platform class
 * android.text.DynamicLayout$ChangeWatcher by reflection and stores it in a static field that
 * every instance shares. newEditable then uses SpannableBuilder.create with that class when it
 * loaded, and falls back to the default Editable.Factory when it did not.
 */
package obfuscated;

import android.annotation.SuppressLint;
import android.text.Editable;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.text.SpannableBuilder;

public final class ChangeWatcherEditableFactory extends Editable.Factory {
	/**
	 * Shared instance of this factory.
	 */
	@GuardedBy("lock")
	public static volatile ChangeWatcherEditableFactory instance;
	public static final Object lock = new Object();

	@Nullable public static Class<?> changeWatcherClass;

	@SuppressLint("PrivateApi")
	public ChangeWatcherEditableFactory() {
		try {
			// Passing false to Class.forName loads the class without running its static
			// initializers.
			changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
					ChangeWatcherEditableFactory.class.getClassLoader());
		} catch (Throwable th) {
			// changeWatcherClass stays null when the class cannot be loaded
		}
	}

	@Override // android.text.Editable.Factory
	public final Editable newEditable(@NonNull CharSequence charSequence) {
		// Reading the static field into a local once means the null check and the call see the
		// same value.
		Class watcherClass = changeWatcherClass;
		if (watcherClass != null) {
			return SpannableBuilder.create(watcherClass, charSequence);
		}
		return super.newEditable(charSequence);
	}
}
