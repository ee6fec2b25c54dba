/*
 * Singleton compilation status case for a failed compilation; carries no data.
 */
package app.lanravo.revamp.features.meishevideocompilation

object Failed : VeltatixVideoCompilationStatus()
