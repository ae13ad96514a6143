/*
 * Supplies one of three values, chosen by a mode byte. Mode 0 builds a syntax-error
 * BadConfigException for the interface section and mode 1 one for the peer section, both around
 * the held text. Any other mode parses the endpoint of a held WireguardConfig into an
 * InetEndpoint.
 */
package unnamed;

import com.wireguard.config.BadConfigException;
import com.wireguard.config.BadConfigException.Location;
import com.wireguard.config.BadConfigException.Reason;
import com.wireguard.config.BadConfigException.Section;
import com.wireguard.config.InetEndpoint;
import com.wireguard.config.ParseException;

import java.util.function.Supplier;

public final class ConfigValueSupplier implements Supplier {
    public final byte mode;
    /**
     * Must be a CharSequence for modes 0 and 1 and a WireguardConfig for every other mode, or the
     * cast in get throws.
     */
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
                return new BadConfigException(Section.INTERFACE, Location.TOP_LEVEL, Reason.SYNTAX_ERROR, (CharSequence) source);
            case 1:
                return new BadConfigException(Section.PEER, Location.TOP_LEVEL, Reason.SYNTAX_ERROR, (CharSequence) source);
            default:
                try {
                    return InetEndpoint.parse(((WireguardConfig) source).endpoint);
                } catch (ParseException e) {
                    // Turns a parse failure into InvalidConfigException, naming the simple class
                    // name reported by the ParseException, and passes null as the cause.
                    throw new InvalidConfigException("Session config has a malformed " + e.getParsingClass().getSimpleName(), null);
                }
        }
    }
}
