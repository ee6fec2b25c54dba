/*
 * Implements NwMgrLogger.Logger without adding any members or behaviour of its own.
 */
package app.lanravo.revamp.utils;

import app.selravo.network.NwMgrLogger;

public class SelravoLogger implements NwMgrLogger.Logger {
}
