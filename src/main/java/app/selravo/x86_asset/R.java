package app.selravo.x86_asset;

public final class R {
	private R() {
	}
}
