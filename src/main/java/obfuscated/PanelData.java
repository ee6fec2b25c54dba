/*
 * Immutable holder for a sequence id, a revision and four item lists.
 */
package obfuscated;

import java.util.Collections;
import java.util.List;

public final class PanelData
{
    public final int  revision;
    public final List<PanelItem> tertiaryItems;
    public final List<PanelItem> extraItems;
    public final int  sequenceId;
    public final List<PanelEntry> primaryItems;
    public final List<PanelItem> secondaryItems;
    
    public PanelData(final int sequenceId, final int revision, final List<PanelEntry> primaryItems, final List<PanelItem> secondaryItems, final List<PanelItem> tertiaryItems, final List<PanelItem> extraItems) {
        this.sequenceId = sequenceId;
        this.revision = revision;
        // Each list is wrapped in an unmodifiable view, not copied, so later changes to the
        // caller's list still show through; a null list throws NullPointerException here.
        this.primaryItems = Collections.unmodifiableList(primaryItems);
        this.secondaryItems = Collections.unmodifiableList(secondaryItems);
        this.tertiaryItems = Collections.unmodifiableList(tertiaryItems);
        this.extraItems = Collections.unmodifiableList(extraItems);
    }
}
