// Stand-in for Compose UI's IntrinsicMeasurable as the column policy names its calls.
package unnamed;

public interface ChildMeasurable {
    Object getParentData();

    int toPx(int size);

    int toDp(int size);

    int roundToPx(int size);

    int roundToSp(int size);
}
