/*
 * Gson type token that captures the generic ArrayList of Campaigns type.
 */
package obfuscated

import app.lanravo.revamp.watch.model.Campaigns
import com.google.gson.reflect.TypeToken

class CampaignListTypeToken : TypeToken<ArrayList<Campaigns>>()
