// Stand-in for rememberLauncherForActivityResult's DisposableEffect body: registers the contract under the key and
// hands results to the current callback; the returned Runnable unregisters it.
package unnamed;

public final class Launcher3 implements StateFlowLike {
    public final Holder3 holder;
    public final Abort registry;
    public final String key;
    public final Delay contract;
    public final LazyStateSource onResult;
    public final byte kind;

    public Launcher3(Holder3 holder, Abort registry, String key, Delay contract, LazyStateSource onResult, byte kind) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.onResult = onResult;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        holder.registry = registry;
        holder.code = registry.register(key, contract, new ApiProvider() {
            @Override
            public Object invoke(Object result) {
                return ((kotlin.jvm.functions.Function1) onResult.getValue()).invoke(result);
            }
        });
        return (Runnable) () -> registry.unregister(key);
    }
}
