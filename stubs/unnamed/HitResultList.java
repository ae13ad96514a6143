// Stand-in for Compose ui's HitTestResult; only a type here.
package unnamed;

public class HitResultList {
}
