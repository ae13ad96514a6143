/*
 * Applies one value to a WireGuard config builder, choosing the setter by kind. Kind 10 sets the
 * listen port on an Interface.Builder, and every other kind sets the preshared key on a
 * Peer.Builder.
 */
package unnamed;

import com.wireguard.config.BadConfigException;
import com.wireguard.config.Interface;
import com.wireguard.config.Peer;
import com.wireguard.crypto.Key;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind 10 sets the interface's listen port, kind 11 the peer's preshared key.
 */
public final class BuilderCallback implements Function1 {
    public final Object builder;
    public final byte kind;

    public BuilderCallback(Object builder, byte kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 10:
                try {
                    ((Interface.Builder) this.builder).setListenPort(((Integer) value).intValue());
                } catch (BadConfigException e) {
                    // Thrown on unchecked, as a Kotlin lambda would.
                    throw BuilderCallback.<RuntimeException>sneakyThrow(e);
                }
                break;
            default:
                ((Peer.Builder) this.builder).setPreSharedKey((Key) value);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The unchecked cast to T is erased, so the checked exception propagates without a throws
     * clause; the RuntimeException return type only lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
