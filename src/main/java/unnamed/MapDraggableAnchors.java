/*
 * Maps keys to float positions and answers lookups: the key nearest a position, the nearest key on
 * one side, the smallest position, and a key's own position. Each lookup scans the map once in its
 * iteration order, and empty results come back as null or NaN. Equality and hash follow the
 * wrapped map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapDraggableAnchors {

  public final Map anchors;

  public MapDraggableAnchors(Map map) {
    this.anchors = map;
  }

  /**
   * Returns the key whose value is closest to f. Ties keep the earlier entry because only a
   * strictly smaller distance replaces the current one. Example: anchors 0 and 100 with f 40 give
   * the key at 0.
   */
  public final Object findClosestAnchor(float f) {
    Object minElement;
    Iterator iterator = this.anchors.entrySet().iterator();
    if (!iterator.hasNext()) {
      minElement = null;
    } else {
      minElement = iterator.next();
      if (iterator.hasNext()) {
        Map.Entry it = (Map.Entry) minElement;
        float minValue = Math.abs(f - ((Number) it.getValue()).floatValue());
        do {
          Object e = iterator.next();
          Map.Entry it2 = (Map.Entry) e;
          float v = Math.abs(f - ((Number) it2.getValue()).floatValue());
          if (Float.compare(minValue, v) > 0) {
            minElement = e;
            minValue = v;
          }
        } while (iterator.hasNext());
      }
    }
    Map.Entry entry = (Map.Entry) minElement;
    return entry != null ? entry.getKey() : null;
  }

  /**
   * With anchors 0 and 100 and f 40, forward yields the key at 100 and backward yields the key at
   * 0. If every anchor lies on the wrong side, or the map has a single entry, the first entry is
   * returned.
   */
  public final Object findClosestAnchorInDirection(float f, boolean forward) {
    Object minElement;
    Iterator iterator = this.anchors.entrySet().iterator();
    if (!iterator.hasNext()) {
      minElement = null;
    } else {
      minElement = iterator.next();
      if (iterator.hasNext()) {
        Map.Entry it = (Map.Entry) minElement;
        float anchorPosition = ((Number) it.getValue()).floatValue();
        float value2 = forward ? anchorPosition - f : f - anchorPosition;
        // anchors lying in the other direction are never chosen
        float minValue = value2 < 0.0f ? Float.POSITIVE_INFINITY : value2;
        do {
          Object e = iterator.next();
          Map.Entry it2 = (Map.Entry) e;
          float anchorPosition2 = ((Number) it2.getValue()).floatValue();
          float v = forward ? anchorPosition2 - f : f - anchorPosition2;
          v = v < 0.0f ? Float.POSITIVE_INFINITY : v;
          if (Float.compare(minValue, v) > 0) {
            minElement = e;
            minValue = v;
          }
        } while (iterator.hasNext());
      }
    }
    Map.Entry entry = (Map.Entry) minElement;
    return entry != null ? entry.getKey() : null;
  }

  public final float minAnchorPosition() {
    Iterator iterator = this.anchors.values().iterator();
    Float min;
    if (!iterator.hasNext()) {
      min = null;
    } else {
      float value = ((Number) iterator.next()).floatValue();
      while (iterator.hasNext()) {
        value = Math.min(value, ((Number) iterator.next()).floatValue());
      }
      min = value;
    }
    // An empty map gives NaN rather than a real position.
    return min != null ? min : Float.NaN;
  }

  public final float positionOf(Object obj) {
    // Here the value must be a Float, and a missing key gives NaN.
    Float position = (Float) this.anchors.get(obj);
    return position != null ? position : Float.NaN;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof MapDraggableAnchors)) return false;
    Map otherAnchors = ((MapDraggableAnchors) other).anchors;
    return this.anchors.equals(otherAnchors);
  }

  @Override
  public final int hashCode() {
    return this.anchors.hashCode() * 31;
  }

  @Override
  public final String toString() {
    return "MapDraggableAnchors(" + this.anchors + ")";
  }
}
