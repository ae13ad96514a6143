package unnamed;

import java.util.HashMap;

/**
 * HashMap subclass with no added behaviour, usable wherever a HashMap is expected.
 */
public final class SimpleMap extends HashMap {}
