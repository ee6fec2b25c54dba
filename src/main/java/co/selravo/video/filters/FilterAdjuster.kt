/*
 * Declares an interface with no members, which types implement only as a marker.
 */
package co.selravo.video.filters

interface FilterAdjuster
