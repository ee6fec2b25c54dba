/*
 * Empty class; MoEEventManager creates one per instance as its handler.
 */
package com.moengage.core.internal.events;

public class EventHandler {

}
