// Stand-in for a library deferred-result holder (result, owner).
package unnamed;

public class ResultHolder {
    public Object result;
    public Object owner;
}
