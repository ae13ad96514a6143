// Stand-in for a Compose runtime snapshot subscription; only used as a type here.
package unnamed;

public class Subscription {
}
