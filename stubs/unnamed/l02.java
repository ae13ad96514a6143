// Stand-in for Compose runtime's OperationErrorContext; only used as a type here.
package unnamed;

public class l02 {

    public java.util.List a(Integer lastKey) {
        return java.util.Collections.emptyList();
    }

    public Object g() {
        return null;
    }
}
