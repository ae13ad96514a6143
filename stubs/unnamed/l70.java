// Stand-in for Compose's ComposableLambdaImpl under its obfuscated name (the activity's root lambda).
package unnamed;

public final class l70 extends ComposableLambda {
    public l70(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
