/*
 * Runnable whose action depends on kind. A kind of 0 calls onReady on the listener of a
 * DeferredTaskOwner target, and any other value sets skipDomainCheck to false on a ShopifyFragment
 * target.
 */
package obfuscated;

import app.lanravo.revamp.fragment.ShopifyFragment;

public final class DeferredTask implements Runnable {
  public final Object target;
  public final int kind;

  public DeferredTask(Object object, int kindOps) {
    this.kind = kindOps;
    this.target = object;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        ((DeferredTaskOwner) target).listener.onReady();
        break;
      default:
        ((ShopifyFragment) target).skipDomainCheck = false;
        break;
    }
  }
}
