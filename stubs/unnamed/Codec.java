// Stand-in for an unidentified library codec built over a mapper function; no job reaches it.
package unnamed;

public final class Codec {
    public final Object mapper;

    public Codec(Object mapper) {
        this.mapper = mapper;
    }
}
