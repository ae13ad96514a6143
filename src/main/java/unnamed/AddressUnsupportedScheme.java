/*
 * Address error carrying the refused scheme. Unlike the singleton errors it is a value: two
 * instances with the same scheme are equal and hash alike, so lookups in sets and maps agree.
 */
package unnamed;

public final class AddressUnsupportedScheme implements AddressError {
    public final String scheme;

    public AddressUnsupportedScheme(String scheme) {
        this.scheme = scheme;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AddressUnsupportedScheme && ((AddressUnsupportedScheme) other).scheme.equals(scheme);
    }

    @Override
    public int hashCode() {
        return scheme.hashCode();
    }

    @Override
    public String toString() {
        return "AddressUnsupportedScheme(scheme=" + scheme + ")";
    }
}
