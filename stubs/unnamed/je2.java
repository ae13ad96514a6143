// Stand-in for Kotlin's Ref.ObjectRef under its R8 name (X).
package unnamed;

public class je2 {
    public Object X;
}
