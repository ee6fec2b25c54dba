package app.selravo.arm_asset;

public final class R {
  private R() {}
}
