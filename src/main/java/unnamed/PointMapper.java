package unnamed;

/**
 * Operation that passes its first two integer arguments to the target's {@code g}.
 */
public final class PointMapper extends k02 {

    public static final PointMapper DEFAULT_MAPPER = new PointMapper(2, 0, 2);

    public PointMapper(int valueCount, int accuracy, int outputValueCount) {
        super(valueCount, accuracy, outputValueCount);
    }

    @Override
    public final void a(hy0 values, mh coords, su2 viewport,
                        tw animation, l02 mode) {
        // Only values 0 and 1 are read, and any further values are ignored.
        coords.g(values.c(0), values.c(1));
    }
}
