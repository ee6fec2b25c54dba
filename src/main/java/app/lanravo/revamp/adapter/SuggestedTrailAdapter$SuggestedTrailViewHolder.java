/*
 * A BaseViewHolder subclass that only same-package code or subclasses can construct.
 */
package app.lanravo.revamp.adapter;

public class SuggestedTrailAdapter$SuggestedTrailViewHolder extends BaseViewHolder {
  protected SuggestedTrailAdapter$SuggestedTrailViewHolder() {
    super(null);
  }
}
