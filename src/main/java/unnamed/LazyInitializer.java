/*
 * Zero-argument factory for lazy values. invoke has only a default branch, so every kind returns
 * BackendManager.of for the owner, and the owner must be a Context or the cast throws.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * kind 6 gives the VPN service its BackendManager.
 */
public final class LazyInitializer implements Function0 {
    public final Object owner;
    public final byte kind;

    public LazyInitializer(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                return BackendManager.of((Context) this.owner);
        }
    }
}
