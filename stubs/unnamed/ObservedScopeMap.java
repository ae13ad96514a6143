// Stand-in for Compose runtime's SnapshotStateObserver.ObservedScopeMap; plain here.
package unnamed;

public class ObservedScopeMap {
    public Object currentScope;
    public int currentToken;
    public ReadCounts currentScopeReads;
    public final ScopeValues scopeToValues = new ScopeValues();

    public void recordRead(Object value, int token, Object scope, ReadCounts reads) {
    }

    // androidx.collection's MutableScatterMap with its set(key, value).
    public static class ScopeValues extends java.util.HashMap<Object, Object> {
        public void set(Object key, Object value) {
            put(key, value);
        }
    }
}
