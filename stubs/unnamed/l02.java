// Stand-in for Compose runtime's OperationErrorContext; only used as a type here.
package unnamed;

public class l02 {
}
