/*
 * Closed status set, so a `when` over it can skip `else`.
 */
package app.lanravo.revamp.features.meishevideocompilation

sealed class VeltatixVideoCompilationStatus
