/*
 * Singleton compilation status case for a finished compilation; carries no data.
 */
package app.lanravo.revamp.features.meishevideocompilation

object Completed : VeltatixVideoCompilationStatus()
