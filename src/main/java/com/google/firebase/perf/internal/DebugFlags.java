/*
 * Declares a single shared boolean constant whose value is false.
 */
package com.google.firebase.perf.internal;

public interface DebugFlags {
  boolean DEFAULT_FLAG = Boolean.valueOf(false);
}
