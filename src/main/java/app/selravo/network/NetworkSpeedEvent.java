/*
 * Event constructed from a NetworkSpeed; the argument is not kept.
 */
package app.selravo.network;

public class NetworkSpeedEvent
{
  public NetworkSpeedEvent(NetworkSpeed event) {
  }
}
