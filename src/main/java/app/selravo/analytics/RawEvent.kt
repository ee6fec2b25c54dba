/*
 * A tracked event waiting in the queue; sessionId is accepted but not kept.
 */
package app.selravo.analytics

class RawEvent(val eventName: String,
               val params: Map<String,String>?,
               val commonParams: Map<String,String>?,
               val timestamp: Long,
               sessionId: String)
