/*
 * Singleton compilation status case before compilation starts; carries no data.
 */
package app.lanravo.revamp.features.meishevideocompilation

object NotStarted : VeltatixVideoCompilationStatus()
