/*
 * Nine tunnel states; their declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum TunnelState {
  ALLOCATING,
  READY,
  CONNECTED,
  IDLE,
  ENDED,
  FAILED,
  ACTIVE,
  SUSPENDED,
  REVOKED;

  TunnelState() {
  }
}
