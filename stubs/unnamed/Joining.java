// Stand-in for Kotlin stdlib joinToString with its defaults mask.
package unnamed;

public final class Joining {
    /**
     * Ignores transform and the defaults mask; a null separator, prefix or postfix takes Kotlin's
     * default instead.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaults) {
        StringBuilder builder = new StringBuilder(prefix == null ? "" : prefix);
        String sep = separator == null ? ", " : separator.toString();
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                builder.append(sep);
            }
            builder.append(item);
            first = false;
        }
        return builder.append(postfix == null ? "" : postfix).toString();
    }
}
