// Stand-in for activity-compose's LocalActivityResultRegistryOwner (nothing provides it; the context is used).
package unnamed;

public final class ActivityResultLocals {
    public static final CompositionLocal registryOwner = new CompositionLocal(null);
}
