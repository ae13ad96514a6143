// Stand-in for kotlinx.coroutines' Mutex lock waiter; only used as a type here.
package unnamed;

public class LockWaiter {
}
