/*
 * Immutable configuration value built with AutoValue that groups app identity, network settings
 * and feature flags into three nested value classes. AutoValue generates the concrete subclasses,
 * so equality and hashing follow the listed properties.
 */
package obfuscated;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AppConfig {
	/**
	 * Each abstract accessor is a generated property, and AutoValue rejects null for these
	 * non-nullable references when an instance is created.
	 */
	public abstract AppInfo appInfo();
	public abstract NetworkSettings networkSettings();
	public abstract FeatureFlags featureFlags();

	@AutoValue
	public abstract static class AppInfo {
		public abstract String versionName();
		public abstract int versionCode();
		public abstract FrameworkDetector detector();
		public abstract String installerId();
		public abstract String packageName();
		
		public abstract String buildType();
	}
	
	@AutoValue
	public abstract static class NetworkSettings {
		public abstract int timeoutMs();	
		public abstract int retryCount();
		public abstract long cacheDurationMs();
		public abstract boolean enabled();
		public abstract String baseUrl();
		public abstract String apiKey();
		public abstract String token();
		public abstract int version();
		public abstract long lastUpdated();
	}
	
	@AutoValue
	public abstract static class FeatureFlags {
		public abstract boolean enabled();
		public abstract String name();
		public abstract String value();
	}
}
