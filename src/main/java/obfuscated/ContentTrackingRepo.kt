package obfuscated

import app.lanravo.revamp.model.rest.ContentTrackingApi
import javax.inject.Inject

/**
 * Holds the content-tracking API that reports watched content and returns the user's streak.
 */
class ContentTrackingRepo @Inject constructor(val api: ContentTrackingApi)
