/*
 * Measures and places children stacked in a column. measure unpacks the packed constraints and
 * passes them to RowColumnMeasure, together with the arrangement's spacing rounded to pixels.
 * RowColumnMeasure then calls back into this policy through getWidth, getHeight, childConstraints,
 * placeChildren and placeHelper. The four intrinsic methods estimate sizes without measuring,
 * using each child's weight from its parent data: weight zero marks a fixed child, and a positive
 * weight marks a child that shares leftover space. Equality and hashing depend only on the
 * vertical arrangement and the horizontal alignment.
 */
package unnamed;

import java.util.List;

public final class ColumnMeasurePolicy implements LayoutPolicy, AxisMeasurePolicy {
    public final VerticalArrangement verticalArrangement;
    public final HorizontalAlignment horizontalAlignment;

    public ColumnMeasurePolicy(VerticalArrangement verticalArrangement, HorizontalAlignment horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    /**
     * Height values come before width values in the call because height is the main axis of a
     * column. A fresh array with one slot per child is passed along with the child count.
     */
    @Override
    public final LayoutResult measure(LayoutScope outerMeasureScope, List measurables, long constraints) {
        return RowColumnMeasure.measure(this, ConstraintValues.minHeight(constraints), ConstraintValues.minWidth(constraints), ConstraintValues.maxHeight(constraints), ConstraintValues.maxWidth(constraints), outerMeasureScope.roundToPx(this.verticalArrangement.spacing()), outerMeasureScope, measurables, new MeasuredItem[measurables.size()], measurables.size());
    }

    @Override
    public final int getWidth(MeasuredItem item) {
        return item.width;
    }

    @Override
    public final int getHeight(MeasuredItem item) {
        return item.height;
    }

    /**
     * Sums the sizes of unweighted children. For weighted children it takes the largest size per
     * unit of weight and multiplies it by the total weight, then adds spacing between neighbours;
     * children with negative weight are ignored. Example with spacing 4: a fixed child of 10 plus
     * children of weight 1 and 2 reporting 30 and 40 give per-unit sizes 30 and 20, so the result
     * is 10 + round(3 * 30) + 2 * 4 = 108.
     */
    @Override
    public final int maxIntrinsicWidth(IntrinsicScope sa, List list, int i) {
        int spacing = sa.roundToPx(this.verticalArrangement.spacing());
        if (list.isEmpty()) {
            return 0;
        }
        int i2 = 0;
        float f = 0.0f;
        int i3 = 0;
        for (int i4 = 0; i4 < list.size(); i4++) {
            ChildMeasurable po = (ChildMeasurable) list.get(i4);
            float p = LayoutWeights.weight(LayoutWeights.parentData(po));
            int px = po.toPx(i);
            if (p == 0) {
                i2 += px;
            } else if (p > 0) {
                f += p;
                // Keeping the largest ratio means that, once it is multiplied back by each weight,
                // every weighted child gets roughly at least its reported size.
                i3 = Math.max(i3, Math.round(((float) px) / p));
            }
        }
        return i2 + Math.round(f * ((float) i3)) + ((list.size() - 1) * spacing);
    }

    /**
     * Same computation as maxIntrinsicWidth, except that each child's size comes from toDp(i)
     * instead of toPx(i).
     */
    @Override
    public final int maxIntrinsicHeight(IntrinsicScope sa, List list, int i) {
        int spacing = sa.roundToPx(this.verticalArrangement.spacing());
        if (list.isEmpty()) {
            return 0;
        }
        int i2 = 0;
        float f = 0.0f;
        int i3 = 0;
        for (int i4 = 0; i4 < list.size(); i4++) {
            ChildMeasurable po = (ChildMeasurable) list.get(i4);
            float p = LayoutWeights.weight(LayoutWeights.parentData(po));
            int px = po.toDp(i);
            if (p == 0) {
                i2 += px;
            } else if (p > 0) {
                f += p;
                i3 = Math.max(i3, Math.round(((float) px) / p));
            }
        }
        return i2 + Math.round(f * ((float) i3)) + ((list.size() - 1) * spacing);
    }

    /**
     * Works in two passes against the available extent i. First, unweighted children claim their
     * toPx(Integer.MAX_VALUE) size, capped by what remains, and report roundToPx of that share.
     * Then the leftover is split by weight, and each weighted child reports roundToPx of its
     * share; the result is the largest reported value. Example: i = 100, spacing 5, three
     * children: spacing takes 10, a fixed child of 30 leaves 60, and weights 1 and 3 give 15 per
     * unit, so the weighted children are asked about 15 and 45.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicScope sa, List list, int i) {
        int spacing = sa.roundToPx(this.verticalArrangement.spacing());
        if (list.isEmpty()) {
            return 0;
        }
        // Capping the spacing total at i keeps i - sizeWithSpacings from going negative. Each
        // later share is capped the same way, so the running total never exceeds i.
        int sizeWithSpacings = Math.min((list.size() - 1) * spacing, i);
        int i2 = 0;
        float f = 0.0f;
        for (int i3 = 0; i3 < list.size(); i3++) {
            ChildMeasurable po = (ChildMeasurable) list.get(i3);
            float p = LayoutWeights.weight(LayoutWeights.parentData(po));
            if (p == 0) {
                int i4 = Integer.MAX_VALUE;
                // An unbounded i leaves each fixed child uncapped instead of subtracting from
                // Integer.MAX_VALUE.
                if (i != Integer.MAX_VALUE) {
                    i4 = i - sizeWithSpacings;
                }
                int min = Math.min(po.toPx(Integer.MAX_VALUE), i4);
                sizeWithSpacings += min;
                i2 = Math.max(i2, po.roundToPx(min));
            } else if (p > 0) {
                f += p;
            }
        }
        // With no weighted children the per-unit share is 0 and the second pass changes nothing.
        // With an unbounded i every weighted child is asked about Integer.MAX_VALUE. Otherwise the
        // leftover, floored at zero, is divided by the total weight.
        int round = f == 0.0f ? 0 : i == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(((float) Math.max(i - sizeWithSpacings, 0)) / f);
        for (int i5 = 0; i5 < list.size(); i5++) {
            ChildMeasurable po2 = (ChildMeasurable) list.get(i5);
            float p2 = LayoutWeights.weight(LayoutWeights.parentData(po2));
            if (p2 > 0) {
                int i6 = Integer.MAX_VALUE;
                if (round != Integer.MAX_VALUE) {
                    i6 = Math.round(((float) round) * p2);
                }
                i2 = Math.max(i2, po2.roundToPx(i6));
            }
        }
        return i2;
    }

    /**
     * Same two passes as minIntrinsicWidth, except that each child's reported value comes from
     * roundToSp instead of roundToPx.
     */
    @Override
    public final int minIntrinsicHeight(IntrinsicScope sa, List list, int i) {
        int spacing = sa.roundToPx(this.verticalArrangement.spacing());
        if (list.isEmpty()) {
            return 0;
        }
        int sizeWithSpacings = Math.min((list.size() - 1) * spacing, i);
        int i2 = 0;
        float f = 0.0f;
        for (int i3 = 0; i3 < list.size(); i3++) {
            ChildMeasurable po = (ChildMeasurable) list.get(i3);
            float p = LayoutWeights.weight(LayoutWeights.parentData(po));
            if (p == 0) {
                int i4 = Integer.MAX_VALUE;
                if (i != Integer.MAX_VALUE) {
                    i4 = i - sizeWithSpacings;
                }
                int min = Math.min(po.toPx(Integer.MAX_VALUE), i4);
                sizeWithSpacings += min;
                i2 = Math.max(i2, po.roundToSp(min));
            } else if (p > 0) {
                f += p;
            }
        }
        int round = f == 0.0f ? 0 : i == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(((float) Math.max(i - sizeWithSpacings, 0)) / f);
        for (int i5 = 0; i5 < list.size(); i5++) {
            ChildMeasurable po2 = (ChildMeasurable) list.get(i5);
            float p2 = LayoutWeights.weight(LayoutWeights.parentData(po2));
            if (p2 > 0) {
                int i6 = Integer.MAX_VALUE;
                if (round != Integer.MAX_VALUE) {
                    i6 = Math.round(((float) round) * p2);
                }
                i2 = Math.max(i2, po2.roundToSp(i6));
            }
        }
        return i2;
    }

    /**
     * Lays out at crossAxisLayoutSize wide by mainAxisLayoutSize tall with an empty map. Child
     * placement is deferred to a ColumnPlacementBlock holding the placeables, this policy, the
     * cross size and the main-axis positions.
     */
    @Override
    public final LayoutResult placeHelper(MeasuredItem[] placeables, LayoutScope measureScope, int[] mainAxisPositions, int mainAxisLayoutSize, int crossAxisLayoutSize) {
        ColumnPlacementBlock placementBlock = new ColumnPlacementBlock(placeables, this, crossAxisLayoutSize, measureScope, mainAxisPositions);
        return measureScope.layout(crossAxisLayoutSize, mainAxisLayoutSize, EmptyValues.EMPTY_MAP, placementBlock);
    }

    /**
     * Delegates entirely to the vertical arrangement, passing the size i and both arrays as given.
     */
    @Override
    public final void placeChildren(int i, LayoutScope outerMeasureScope, int[] iArr, int[] iArr2) {
        this.verticalArrangement.arrange(i, outerMeasureScope, iArr, iArr2);
    }

    /**
     * Both branches build constraints from the same four values (0, i3, i, i2); z only selects
     * which factory builds them.
     */
    @Override
    public final long childConstraints(int i, int i2, int i3, boolean z) {
        if (!z) {
            return ConstraintsBuilder.create(0, i3, i, i2);
        }
        return Strings.constraints(0, i3, i, i2);
    }

    /**
     * Mixes in the alignment's bias rather than the alignment object itself, with the
     * arrangement's hash multiplied by 31.
     */
    @Override
    public final int hashCode() {
        return Float.hashCode(this.horizontalAlignment.bias) + (this.verticalArrangement.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColumnMeasurePolicy)) {
            return false;
        }
        ColumnMeasurePolicy columnMeasurePolicy = (ColumnMeasurePolicy) obj;
        if (!this.verticalArrangement.equals(columnMeasurePolicy.verticalArrangement) || !this.horizontalAlignment.equals(columnMeasurePolicy.horizontalAlignment)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + this.verticalArrangement + ", horizontalAlignment=" + this.horizontalAlignment + ')';
    }
}
