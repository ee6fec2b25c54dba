/*
 * Singleton compilation status case while compilation is running; carries no data.
 */
package app.lanravo.revamp.features.meishevideocompilation

object StartedAndInProgress : VeltatixVideoCompilationStatus()
