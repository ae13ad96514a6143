package unnamed;

import com.wireguard.config.InetEndpoint;
import com.wireguard.config.Interface;
import com.wireguard.config.Peer;

import java.util.function.Supplier;

public final class ConfigValueSupplier implements Supplier {
    public final byte mode;
    public final Object value;

    public ConfigValueSupplier(Object value, byte mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object get() {
        byte currentMode = this.mode;
        Object source = this.value;
        switch (currentMode) {
            case 0:
                return Interface.c((CharSequence) source);
            case 1:
                return Peer.c((CharSequence) source);
            default:
                return InetEndpoint.parse(((TunnelConfig) source).endpoint);
        }
    }
}
