/*
 * Marker interface declaring nothing beyond what it inherits from nj.
 */
package obfuscated

interface TrackingMarker : nj
