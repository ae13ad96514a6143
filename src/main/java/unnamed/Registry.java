/*
 * Builds one Codec over a MapperImpl and one Factory once, when the class loads, and every user
 * shares them.
 */
package unnamed;

public abstract class Registry {
    public static final Codec codec;
    public static final Factory factory;

    static {
        MapperImpl mapperImpl = new MapperImpl((byte)21);
        Codec codecValue = new Codec(mapperImpl);
        codec = codecValue;
        factory = new DefaultFactory();
    }
}
