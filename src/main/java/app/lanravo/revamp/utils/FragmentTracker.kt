/*
 * Declares an empty interface with no members.
 */
package app.lanravo.revamp.utils

interface FragmentTracker
