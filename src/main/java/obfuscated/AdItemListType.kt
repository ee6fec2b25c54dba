/*
 * Fixes the type argument of sm8 to a list of AdItem.
 */
package obfuscated

import app.lanravo.revamp.watch.model.AdItem

class AdItemListType : sm8<List<AdItem>>()
