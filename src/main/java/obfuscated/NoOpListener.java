/*
 * A BaseCallback whose callbacks all do nothing. It passes null for both parent constructor
 * arguments and reports type 3.
 */
package obfuscated;

public final class NoOpListener extends BaseCallback {

    @Override
    public final void reset() {
    }

    protected NoOpListener() {
        super(null, null);
    }

    @Override
    public final int getType() {
        return 3;
    }

    @Override
    public final void onBind(JsonHolder jsonHolder, AdsManager adsManager) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(int i, String str) {
    }
}
