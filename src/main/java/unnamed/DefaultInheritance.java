/*
 * Stateless value type: every DefaultInheritance equals every other one, and hashCode returns the
 * same constant-derived value for all of them.
 */
package unnamed;

public final class DefaultInheritance {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultInheritance)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(true) + jz0.b(im2.Inherit.hashCode() * 31, 29791, true);
    }
}
