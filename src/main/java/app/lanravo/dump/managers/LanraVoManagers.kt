package app.lanravo.dump.managers

import android.content.Context

/**
 * The legacy trail manager: its requests and their reply handlers (LanraVoManagers37 and on) run
 * against the screen's context it holds.
 */
class LanraVoManagers(val context: Context)
