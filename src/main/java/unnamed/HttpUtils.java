/*
 * Collects static helpers used across the app: OkHttp error and protobuf response handling,
 * system-property reading with range checks, drawing Android paths from segment lists,
 * precondition checks, query-string building, text-selection slicing, view-model creation extras
 * and font metadata lookup in a mapped buffer. For an unexpected status, parseProtoResponse throws
 * what parseApiError builds: parseErrorBody reads the body as protobuf or JSON (JSON fields
 * through getStringField), and createApiError combines it with the status line and
 * parseRetryAfter. drawPathSegments keeps the pen, subpath start and last control point across
 * segments and passes arcs to addArcTo, which appends cubics to the same path. The class holds
 * only final constants, so no mutable state is shared between calls.
 */
package unnamed;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.coroutines.ExecuteAsyncKt;
import okio.BufferedSource;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Size;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class HttpUtils {

  public static final int PRIORITY_HIGH = 9;
  public static final int PRIORITY_LOW = 5;
  public static final int PRIORITY_MEDIUM = 6;
  public static final int PRIORITY_TOP = 10;
  public static final int DEFAULT_PRIORITY = 15;

  /**
   * Reads a system property as a long. It falls back to defaultValue only when the property is
   * unset or unreadable; a value that is set but malformed or out of range throws instead. The
   * default itself is not range-checked.
   */
  public static final long getLongProperty(String propertyName, long defaultValue, long min, long max) {
    int constantValue = Constants.VALUE;
    String property = null;
    try {
      // A SecurityException from a restricted lookup is swallowed, which leaves property null so
      // the default is returned.
      property = System.getProperty(propertyName);
    } catch (SecurityException ignored) {
    }
    if (property == null) {
      return defaultValue;
    }
    // NumberParser.parseLong yields null for text it cannot read, and that is reported as an
    // IllegalStateException naming the property and its raw value.
    Long value = NumberParser.parseLong(property);
    if (value == null) {
      StringBuilder sb = new StringBuilder("System property '");
      sb.append(propertyName);
      sb.append("' has unrecognized value '");
      sb.append(property);
      sb.append("'");
      throw new IllegalStateException(sb.toString().toString());
    }

    long longValue = (long) value;
    // Both bounds are inclusive: with min 1 and max 10, a value of 10 passes and 11 throws "...
    // should be in range 1..10, but is '11'".
    if (!(min <= longValue && longValue <= max)) {
      StringBuilder sb = new StringBuilder("System property '");
      sb.append(propertyName);
      sb.append("' should be in range ");
      sb.append(min);
      sb.append("..");
      sb.append(max);
      sb.append(", but is '");
      sb.append(longValue);
      sb.append("'");
      throw new IllegalStateException(sb.toString().toString());
    }

    return longValue;
  }

  public static int getIntProperty(String propertyName, int defaultValue, int mask) {
    // Bit 8 of mask widens the upper bound to Integer.MAX_VALUE; otherwise it is 2097150. The
    // lower bound is always 1, so 0 or negative values throw, and the cast back to int cannot
    // truncate because both bounds and the int default fit in an int.
    long maxValue = (mask & 8) != 0 ? Integer.MAX_VALUE : 2097150;
    return (int) getLongProperty(propertyName, defaultValue, 1L, maxValue);
  }

  /**
   * Builds the HttpException for a failed response, preferring fields from the parsed body and
   * falling back to status-line data. apiError may be null, in which case detail is null and both
   * error lists are empty.
   */
  public static final HttpException createApiError(Response response, ApiErrorBody apiError) {
    int code = response.code();

    // The title falls back in order: a non-empty body title, then the status message, then text
    // built by Strings.format from "HTTP " and the status code, for responses whose status line
    // has no reason phrase.
    String title = apiError != null ? apiError.title : null;
    if (title != null && title.length() == 0) {
      title = null;
    }
    if (title == null) {
      title = response.message();

      if (title.length() == 0) {
        title = Strings.format("HTTP ", response.code());
      }
    }

    String detail = apiError != null ? apiError.detail : null;
    Iterable<Pair> errors = apiError != null ? apiError.errors : null;
    if (errors == null) {
      errors = EmptyList.INSTANCE;
    }

    // Each error pair holds (path, message). This pass keeps the messages and the later pass keeps
    // the paths, so the two lists stay index-aligned.
    List<String> errorsList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(errors, 10));
    Iterator<Pair> iterator = errors.iterator();
    while (iterator.hasNext()) {
      Pair modelFieldError = iterator.next();
      String formatted = (String) modelFieldError.getSecond();
      errorsList.add(formatted);
    }

    // An empty type string is treated like a missing one.
    String type = apiError != null ? apiError.type : null;
    if (type != null && type.length() == 0) {
      type = null;
    }
    // Retry-After comes from the response headers and does not depend on the body.
    Long retryAfterSeconds = parseRetryAfter(response);
    Iterable<Pair> pathErrors = apiError != null ? apiError.errors : null;
    if (pathErrors == null) {
      pathErrors = EmptyList.INSTANCE;
    }
    List<String> errorPaths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pathErrors, 10));
    Iterator<Pair> pathIterator = pathErrors.iterator();
    while (pathIterator.hasNext()) {
      Pair pathError = pathIterator.next();
      String path = (String) pathError.getFirst();
      errorPaths.add(path);
    }

    return new HttpException(code, title, detail, errorsList, type, retryAfterSeconds, errorPaths);
  }

  /**
   * Only status codes of 400 and above have their body parsed. For other codes createApiError
   * builds the exception from the status line alone.
   */
  public static HttpException parseApiError(Response response) {
    ApiErrorBody body = null;
    if (response.code() >= 400) {
      body = parseErrorBody(response);
    }
    return createApiError(response, body);
  }

  /**
   * Rebuilds builder.path from a list of segment objects. An even-odd fill type is kept; any other
   * fill type is reset to winding. currentX/Y track the pen, startX/Y the start of the current
   * subpath for close, and lastControlX/Y the last control point so that smooth curves can mirror
   * it. Relative segments add their coordinates to the pen.
   */
  public static final void drawPathSegments(List segments, PathBuilder builder) {
    Path path = builder.path;
    boolean evenOdd = path.getFillType() == Path.FillType.EVEN_ODD;
    path.rewind();
    path.setFillType(evenOdd ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);

    // On the first pass prev is the first segment itself, or a close for an empty list, so a
    // smooth curve at the head of the list consults its own flags.
    BitFlags lastSegment = segments.isEmpty() ? PathClose.INSTANCE : (BitFlags) segments.get(0);
    float currentX = 0.0F, currentY = 0.0F;
    float lastControlX = 0.0F;
    float lastControlY = 0.0F;
    float startX = 0.0F;
    float startY = 0.0F;

    for (Object item : segments) {
      BitFlags segment = (BitFlags) item;
      BitFlags prev = lastSegment;
      BitFlags current = segment;

      // Closing returns the pen to the subpath start and puts the control point there too, so a
      // following smooth curve mirrors nothing.
      if (current instanceof PathClose) {
        path.close();
        currentX = startX;
        currentY = startY;
        lastControlY = currentY;
        lastControlX = currentX;

      } else if (current instanceof RelativeMoveTo) {
        // A move starts a new subpath, so its end point becomes the target of a later close.
        RelativeMoveTo r = (RelativeMoveTo) current;
        currentX += r.x;
        currentY += r.y;
        path.rMoveTo(r.x, r.y);
        startX = currentX;
        startY = currentY;

      } else if (current instanceof MoveTo) {
        MoveTo j = (MoveTo) current;
        currentX = j.x;
        currentY = j.y;
        path.moveTo(currentX, currentY);
        startX = currentX;
        startY = currentY;

      } else if (current instanceof RelativeLineTo) {
        RelativeLineTo q = (RelativeLineTo) current;
        path.rLineTo(q.x, q.y);
        currentX += q.x;
        currentY += q.y;

      } else if (current instanceof LineTo) {
        LineTo lt = (LineTo) current;
        currentX = lt.x;
        currentY = lt.y;
        path.lineTo(currentX, currentY);

      } else if (current instanceof RelativeHorizontalLineTo) {
        RelativeHorizontalLineTo h = (RelativeHorizontalLineTo) current;
        path.rLineTo(h.x, 0.0F);
        currentX += h.x;

      } else if (current instanceof HorizontalLineTo) {
        HorizontalLineTo dl = (HorizontalLineTo) current;
        currentX = dl.x;
        path.lineTo(currentX, currentY);

      } else if (current instanceof RelativeVerticalLineTo) {
        RelativeVerticalLineTo r = (RelativeVerticalLineTo) current;
        path.rLineTo(0.0F, r.y);
        currentY += r.y;

      } else if (current instanceof VerticalLineTo) {
        VerticalLineTo v = (VerticalLineTo) current;
        currentY = v.y;
        path.lineTo(currentX, currentY);

      } else if (current instanceof RelativeCubicTo) {
        RelativeCubicTo c = (RelativeCubicTo) current;
        path.rCubicTo(c.x1, c.y1, c.x2, c.y2, c.x, c.y);
        // The second control point is stored in absolute terms for a following smooth curve.
        lastControlX = currentX + c.x2;
        lastControlY = currentY + c.y2;
        currentX += c.x;
        currentY += c.y;

      } else if (current instanceof CubicTo) {
        CubicTo t = (CubicTo) current;
        path.cubicTo(t.x1, t.y1, t.x2, t.y2, t.x, t.y);
        lastControlX = t.x2;
        lastControlY = t.y2;
        currentX = t.x;
        currentY = t.y;

      } else if (current instanceof RelativeSmoothCubicTo) {
        // The first control point mirrors the previous second control point about the pen, but
        // only when the previous segment's firstEnabled flag is set; otherwise it coincides with
        // the pen. Example: pen (10, 10) and last control (8, 6) give the relative control (2, 4).
        float dx = prev.firstEnabled ? currentX - lastControlX : 0.0F;
        float dy = prev.firstEnabled ? currentY - lastControlY : 0.0F;
        RelativeSmoothCubicTo m = (RelativeSmoothCubicTo) current;
        path.rCubicTo(dx, dy, m.x1, m.y1, m.x2, m.y2);
        lastControlX = currentX + m.x1;
        lastControlY = currentY + m.y1;
        currentX += m.x2;
        currentY += m.y2;

      } else if (current instanceof SmoothCubicTo) {
        // The mirrored first control point is computed into currentX/Y, used once by cubicTo and
        // then replaced by the segment's end point. Example: pen (10, 10) and last control (8, 6)
        // give (12, 14).
        if (prev.firstEnabled) {
          currentX = 2.0F * currentX - lastControlX;
          currentY = 2.0F * currentY - lastControlY;
        }
        SmoothCubicTo w = (SmoothCubicTo) current;
        path.cubicTo(currentX, currentY, w.x1, w.y1, w.x2, w.y2);
        lastControlX = w.x1;
        lastControlY = w.y1;
        currentX = w.x2;
        currentY = w.y2;

      } else if (current instanceof RelativeQuadTo) {
        RelativeQuadTo s = (RelativeQuadTo) current;
        path.rQuadTo(s.x1, s.y1, s.x2, s.y2);
        lastControlX = currentX + s.x1;
        lastControlY = currentY + s.y1;
        currentX += s.x2;
        currentY += s.y2;

      } else if (current instanceof QuadTo) {
        QuadTo l = (QuadTo) current;
        path.quadTo(l.x1, l.y1, l.x2, l.y2);
        lastControlX = l.x1;
        lastControlY = l.y1;
        currentX = l.x2;
        currentY = l.y2;

      } else if (current instanceof RelativeSmoothQuadTo) {
        // Quadratic mirroring is gated by secondEnabled rather than firstEnabled. The mirrored
        // point becomes the new last control point, so a chain of smooth quadratics keeps
        // mirroring.
        float dx = prev.secondEnabled ? currentX - lastControlX : 0.0F;
        float dy = prev.secondEnabled ? currentY - lastControlY : 0.0F;
        RelativeSmoothQuadTo n = (RelativeSmoothQuadTo) current;
        path.rQuadTo(dx, dy, n.x, n.y);
        lastControlX = currentX + dx;
        lastControlY = currentY + dy;
        currentX += n.x;
        currentY += n.y;

      } else if (current instanceof SmoothQuadTo) {
        // Same mirroring as the relative case, but in absolute coordinates and held in currentX/Y
        // until the end point overwrites it.
        if (prev.secondEnabled) {
          currentX = 2.0F * currentX - lastControlX;
          currentY = 2.0F * currentY - lastControlY;
        }
        SmoothQuadTo x = (SmoothQuadTo) current;
        path.quadTo(currentX, currentY, x.x, x.y);
        lastControlX = currentX;
        lastControlY = currentY;
        currentX = x.x;
        currentY = x.y;

      } else if (current instanceof RelativeArcTo) {
        RelativeArcTo o = (RelativeArcTo) current;
        // lastControlX/Y are reused here to hold the arc's absolute end point. addArcTo needs both
        // ends in absolute coordinates and appends its cubics from the current pen.
        lastControlX = currentX + o.dx;
        lastControlY = currentY + o.dy;
        addArcTo(builder, currentX, currentY, lastControlX, lastControlY, o.rx, o.ry, o.theta, o.isMoreThanHalf, o.isPositiveArc);
        currentX = lastControlX;
        currentY = lastControlY;

      } else if (current instanceof ArcTo) {
        ArcTo e = (ArcTo) current;
        lastControlY = e.y;
        lastControlX = e.x;
        addArcTo(builder, currentX, currentY, lastControlX, lastControlY, e.rx, e.ry, e.theta, e.isMoreThanHalf, e.isPositiveArc);
        currentY = lastControlY;
        currentX = lastControlX;

      } else {
        // Any unrecognized segment type goes to Finder.throwUnsupported, and the method returns
        // without drawing the remaining segments.
        Finder.throwUnsupported();
        return;
      }

      // Kept so that the next smooth segment can check this segment's flags.
      lastSegment = current;
    }
  }

  /**
   * Puts '+' only between values: appending "a" and then "b" to an empty builder gives "a+b". An
   * empty value still adds a separator when the builder already has text.
   */
  public static final void appendWithSeparator(StringBuilder sb, String value) {
    if (sb.length() > 0) sb.append('+');
    sb.append(value);
  }

  /**
   * Splits packedUL into its high and low 32-bit words, passes each through a float-bit conversion
   * and back, and recombines them. The result fills all four packed slots of the new PackedColor,
   * next to r, g, b and a.
   */
  public static final PackedColor createColorFromPacked(float r, float g, float b, float a, long packedUL) {
    long rgbaBits = packedUL;
    long redBits = rgbaBits >> 32;
    int redRaw = Float.floatToRawIntBits(Float.intBitsToFloat((int) redBits));
    int blueRaw = Float.floatToRawIntBits(Float.intBitsToFloat((int) (rgbaBits & 0xFFFFFFFFL)));
    // The low word is masked before the OR so that sign extension of a negative int does not
    // overwrite the high word.
    long packedUL2 = ((long) redRaw << 32) | blueRaw & 0xFFFFFFFFL;
    return new PackedColor(r, g, b, a, packedUL2, packedUL2, packedUL2, packedUL2);
  }

  /**
   * Resolves the alignment and reads the current request before beginning, then opens a group
   * keyed by Controller.KEY when inserting or ends a group otherwise. Placeholder and request are
   * set before Modifiers2.commit, alignment and hash after it, and the composer is then marked
   * changed.
   */
  public static final void writeHashedEntry(ComposerScope composer, Alignment alignment) {
    Placeholder placeholder = Placeholder.INSTANCE;
    // Long.hashCode XORs the two 32-bit halves of the scope id, so ids 1 and 1L << 32 both hash to
    // 1.
    int hash = Long.hashCode(composer.scopeId);
    Alignment finalAlignment = Delay.resolveAlignment(composer, alignment);
    Request request = composer.currentRequest();
    NodeCompanion.INSTANCE.getClass();
    composer.begin();
    if (composer.inserting) {
      composer.startGroup(Controller.KEY);
    } else {
      composer.endGroup();
    }

    Modifiers2.set(ComposeLayout.KEY_PLACEHOLDER, composer, placeholder);
    Modifiers2.set(ComposeLayout.KEY_REQUEST, composer, request);
    Modifiers2.commit(composer);
    Modifiers2.set(ComposeLayout.KEY_ALIGNMENT, composer, finalAlignment);
    Integer boxedHash = hash;
    Modifiers2.set(ComposeLayout.KEY_HASH, composer, boxedHash);
    composer.setChanged(true);
  }

  /**
   * For each anchor, finds its group in the reader and the slot that search returns for it, and
   * sets the listener when that slot holds a ListenerHolder. Anchors whose slot holds anything
   * else are skipped.
   */
  public static void assignListenerToItems(SlotReader reader, List anchors, Listener listener) {
    if (!anchors.isEmpty()) {
      int anchorsSize = anchors.size();
      int index = 0;
      for (; index < anchorsSize; index++) {
        int anchorIndex = reader.anchorToIndex((Anchor) anchors.get(index));
        int groupStart = reader.groupIndex(anchorIndex);
        int groupEnd = reader.search(reader.groups, groupStart);
        // A search result at or past the end of the group's range means that no slot belongs to
        // it, so NullMarker.EMPTY is used, which fails the ListenerHolder test.
        Object slotValue = groupEnd >= reader.endOf(reader.groups, reader.groupIndex(anchorIndex + 1))
            ? NullMarker.EMPTY
            : reader.slots[reader.dataIndex(groupEnd)];
        ListenerHolder holder = slotValue instanceof ListenerHolder ? (ListenerHolder) slotValue : null;
        if (holder != null) {
          holder.listener = listener;
        }
      }
    }
  }

  /**
   * Adds the parameter only when value is non-null, and the text added is the value's toString.
   */
  public static void appendQueryParam(Uri.Builder uriBuilder, String key, Object value) {
    if (value != null && value.toString() != null) {
      uriBuilder.appendQueryParameter(key, value.toString());
    }
  }

  public static final Object executeAndAwait(Call call, Continuation continuation) {
    // okhttp-coroutines' Call.executeAsync: enqueues the call once, cancels it with the coroutine.
    return ExecuteAsyncKt.executeAsync(call, continuation);
  }

  /**
   * Fails through Errors.throwIllegalState with message when predicate is false and returns
   * normally otherwise; checkFlag follows the same pattern with no message, through
   * Finder.throwIllegalState.
   */
  public static void checkState(String message, boolean predicate) {
    if (predicate) {
      return;
    }

    Errors.throwIllegalState(message);
  }

  public static void checkFlag(boolean predicate) {
    if (predicate) {
      return;
    }

    Finder.throwIllegalState();
  }

  /**
   * Bounds are inclusive and the low bound is checked first: value 11 with min 0, max 10 and name
   * "x" throws "x is out of range of [0, 10] (too high)".
   */
  public static void checkInRange(int value, int min, int max, String name) {
    if (value < min) {
      Locale locale = Locale.US;
      throw new IllegalArgumentException(new StringBuilder(name)
                                             .append(" is out of range of [")
                                             .append(min)
                                             .append(", ")
                                             .append(max)
                                             .append("] (too low)")
                                             .toString());
    } else if (value > max) {
      Locale locale = Locale.US;
      throw new IllegalArgumentException(new StringBuilder(name)
                                             .append(" is out of range of [")
                                             .append(min)
                                             .append(", ")
                                             .append(max)
                                             .append("] (too high)")
                                             .toString());
    }
  }

  /**
   * Fails through Finder.throwNullPointer with message when value is null.
   */
  public static void checkNotNull(Object value, String message) {
    if (value != null) {
      return;
    }

    Finder.throwNullPointer(message);
  }

  /**
   * Unlike the check helpers, a false predicate only logs the message through Errors.log, and the
   * caller continues.
   */
  public static void logUnless(String message, boolean predicate) {
    if (predicate) {
      return;
    }

    Errors.log(message);
  }

  /**
   * A NaN edge means unbounded: left and top become 0, right and bottom become the size's width
   * and height. Example: (NaN, 5, NaN, NaN) with size 100x50 gives RectF(0, 5, 100, 50).
   */
  public static RectF toRectF(FloatRect fRect, Size size) {
    boolean isLeftNan = Float.isNaN(fRect.left);
    float left = isLeftNan ? 0 : fRect.left;
    boolean isTopNan = Float.isNaN(fRect.top);
    float top = isTopNan ? 0 : fRect.top;
    boolean isRightNan = Float.isNaN(fRect.right);
    float right = isRightNan ? size.getWidth() : fRect.right;
    boolean isBottomNan = Float.isNaN(fRect.bottom);
    float bottom = isBottomNan ? size.getHeight() : fRect.bottom;
    return new RectF(left, top, right, bottom);
  }

  /**
   * Decodes the response body with adapter. A Content-Type other than protobuf, or none, throws
   * IOException. A RuntimeException during decoding is wrapped as IOException("Malformed protobuf
   * response"), while an IOException passes through unchanged. Checked exceptions escape through
   * sneakyThrow without being declared.
   */
  public static final Object parseProtoResponse(Response response, int expectedCode, ProtoAdapter adapter) {
    try {
      // The status must equal expectedCode exactly, so with 200 expected a 201 also goes to
      // parseApiError, and since that status is below 400 no body is read.
      boolean isError = response.code() != expectedCode;
      if (isError) {
        throw parseApiError(response);
      }

      ResponseBody body = response.body();
      MediaType mediaType = body.contentType();

      if (!isProtobufContentType(mediaType)) {
        throw new IOException("Expected application/x-protobuf, got "
            + String.valueOf(mediaType == null ? "no Content-Type" : mediaType));
      }

      try {
        // lets the compiler accept the IOException handler below
        if (false) {
          throw (IOException) null;
        }
        BufferedSource source = body.source();
        return adapter.decode(new ProtoReader(source));
      } catch (IOException e) {
        throw e;
      } catch (RuntimeException e) {
        throw new IOException("Malformed protobuf response", e);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Converts an endpoint-form elliptical arc into cubic curves appended to pathBuilder.path,
   * starting from the path's current point, which must be (startX, startY). Both points are
   * rotated by minus the ellipse rotation and divided by the radii, which turns the ellipse into a
   * unit circle. The circle center is found in that space, and the arc is then split into pieces
   * that are mapped back.
   */
  public static final void addArcTo(PathBuilder pathBuilder, double startX, double startY, double endX, double endY, double radiusX, double radiusY, double rotationDegrees, boolean isLargeArc, boolean isPositiveArc) {
    double phi = rotationDegrees / 180.0 * Math.PI;
    double sinPhi = Math.sin(phi);
    double cosPhi = Math.cos(phi);

    double localStartX = startX;
    double localStartY = startY;
    double transformedStartX = (localStartX * cosPhi + localStartY * sinPhi) / radiusX;
    double transformedStartY = (-localStartX * sinPhi + localStartY * cosPhi) / radiusY;

    double localEndX = endX;
    double localEndY = endY;
    double transformedEndX = (localEndX * cosPhi + localEndY * sinPhi) / radiusX;
    double transformedEndY = (-localEndX * sinPhi + localEndY * cosPhi) / radiusY;

    double dx = transformedStartX - transformedEndX;
    double dy = transformedStartY - transformedEndY;
    double midX = (transformedStartX + transformedEndX) / 2.0;
    double midY = (transformedStartY + transformedEndY) / 2.0;
    double lengthSquared = dy * dy + dx * dx;

    // Coincident end points draw nothing.
    if (lengthSquared == 0.0) {
      return;
    }

    // When the points lie farther apart than the unit circle's diameter (squared distance above
    // 4), the radii are too small. They are scaled by the distance divided by 1.99999 and the
    // method retries, so the new distance lands just under 2. Example: a unit-space distance of 4
    // scales both radii by about 2.00001.
    double adjustedLength = (double) ((float) (Math.sqrt(lengthSquared) / 1.99999D));
    // 1/d² − 1/4 is the squared distance from the chord midpoint to the center, measured in chord
    // lengths, so it is negative exactly when d exceeds 2.
    double halfLengthSquared = 1.0 / lengthSquared - 0.25;
    if (halfLengthSquared < 0.0) {
      addArcTo(pathBuilder, startX, startY, endX, endY, adjustedLength * radiusX, adjustedLength * radiusY, rotationDegrees, isLargeArc, isPositiveArc);
      return;
    }

    double sqrtHalf = Math.sqrt(halfLengthSquared);

    double centerX = sqrtHalf * dx;
    double centerY = sqrtHalf * dy;
    double adjustedMidX;
    double adjustedMidY;

    // The center is offset perpendicular to the chord. The side depends on whether the two flags
    // agree, so the four flag combinations map onto two candidate centers.
    if (isLargeArc == isPositiveArc) {
      adjustedMidX = midX - centerY;
      adjustedMidY = midY + centerX;
    } else {
      adjustedMidX = midX + centerY;
      adjustedMidY = midY - centerX;
    }

    double startPointAngle = Math.atan2(transformedStartY - adjustedMidY, transformedStartX - adjustedMidX);
    double endPointAngle = Math.atan2(transformedEndY - adjustedMidY, transformedEndX - adjustedMidX);
    double angleDiff = endPointAngle - startPointAngle;

    // The sweep is shifted by a full turn when its sign disagrees with isPositiveArc. Example:
    // start angle 0 and end angle −π/2 on a positive arc give −π/2, which becomes 3π/2.
    if (isPositiveArc != angleDiff >= 0.0) {
      angleDiff += (angleDiff > 0.0) ? -6.283185307179586 : 6.283185307179586;
    }

    // The center is scaled back by the radii and rotated forward into path coordinates.
    double arcCenterX = adjustedMidX * radiusX;
    double arcCenterY = adjustedMidY * radiusY;
    double arcCenterTransformedX = arcCenterX * cosPhi - arcCenterY * sinPhi;
    double arcCenterTransformedY = arcCenterY * cosPhi + arcCenterX * sinPhi;
    // Each piece covers at most π/4: a sweep of π gives 4 pieces and a sweep of 3π/2 gives 6. A
    // zero sweep gives no pieces, so nothing is appended.
    int segments = (int) Math.ceil(Math.abs((angleDiff * 4.0) / 3.141592653589793));
    double cosrx = Math.cos(phi);
    double sinrx = Math.sin(phi);
    double cosStart = Math.cos(startPointAngle);
    double sinStart = Math.sin(startPointAngle);
    double axTerm = -radiusX * cosrx;
    double bxTerm = radiusY * sinrx;
    double aySinTerm = -radiusX * sinrx;
    double byCosTerm = radiusY * cosrx;
    // dxdt and dydt are the derivative of the ellipse point with respect to angle at the start of
    // a piece. They set the first control point and are carried over as the next piece's start
    // tangent.
    double dxdt = axTerm * sinStart - bxTerm * cosStart;
    double dydt = byCosTerm * cosStart + aySinTerm * sinStart;

    double currentPathX = startX;
    double currentPathY = startY;
    double segmentAngle = startPointAngle;
    double deltaAngle = (angleDiff / segments);

    for (int i = 0; i < segments; i++) {
      double nextSegmentAngle = segmentAngle + deltaAngle;
      double sinNextSegment = Math.sin(nextSegmentAngle);
      double cosNextSegment = Math.cos(nextSegmentAngle);
      // The end point uses the parametric ellipse: center plus rx·cosφ·cosη − ry·sinφ·sinη for x,
      // and rx·sinφ·cosη + ry·cosφ·sinη for y.
      double endSegmentX = arcCenterTransformedX + radiusX * cosrx * cosNextSegment - bxTerm * sinNextSegment;
      double endSegmentY = arcCenterTransformedY + radiusX * sinrx * cosNextSegment + byCosTerm * sinNextSegment;
      double nextDxDt = axTerm * sinNextSegment - bxTerm * cosNextSegment;
      double nextDyDt = byCosTerm * cosNextSegment + aySinTerm * sinNextSegment;
      double segmentDeltaAngle = nextSegmentAngle - segmentAngle;
      double tan = Math.tan(segmentDeltaAngle / 2.0);
      double einsTerm = Math.sin(segmentDeltaAngle);
      // alpha scales the tangents so that one cubic approximates an elliptic arc of angle Δ:
      // sin(Δ)(√(4+3tan²(Δ/2))−1)/3. For Δ = π/4 it is about 0.265.
      double alpha = ((Math.sqrt(4.0 + 3.0 * tan * tan) - 1.0) * einsTerm) / 3.0;

      pathBuilder.path.cubicTo(
          (float) (currentPathX + dxdt * alpha),
          (float) (currentPathY + dydt * alpha),
          (float) (endSegmentX - nextDxDt * alpha),
          (float) (endSegmentY - nextDyDt * alpha),
          (float) endSegmentX,
          (float) endSegmentY);

      segmentAngle = nextSegmentAngle;
      currentPathX = endSegmentX;
      currentPathY = endSegmentY;

      dxdt = nextDxDt;
      dydt = nextDyDt;
    }
  }

  /**
   * Builds "key=value" pairs joined with '&'. Values are form-encoded as UTF-8 and keys are
   * appended unchanged, and pairs follow HashMap iteration order. Example: {q: "a b"} gives
   * "q=a+b", and an empty map gives "". The result is null only when UTF-8 encoding is reported
   * unsupported.
   */
  public static String buildQueryString(HashMap m) {
    List list = new ArrayList();
    Set<Map.Entry> entrySet = m.entrySet();
    Iterable entryIterable = entrySet;
    Iterator itr = entryIterable.iterator();

    while (itr.hasNext()) {
      Object item = itr.next();
      Map.Entry entry = (Map.Entry) item;
      StringBuilder queryParam = new StringBuilder();
      String key = (String) entry.getKey();
      queryParam.append(key);
      queryParam.append("=");
      String value = (String) entry.getValue();

      try {
        value = URLEncoder.encode(value, "utf-8");
        queryParam.append(value);
        list.add(queryParam.toString());
      } catch (UnsupportedEncodingException e) {
        Errors.log("Unable to encode using UTF-8");
        return null;
      }
    }

    return TextUtils.join("&", list);
  }

  public static final boolean isActiveState(SessionUiState state) {
    // Counts as active when any of these holds: a session object exists, the busy, ending or
    // vpnPrompt flag is set, or the tunnel is in any state other than StoppedState.
    boolean isActive = state.session != null || state.busy || state.ending || state.vpnPrompt || !(state.tunnel instanceof StoppedState);
    return isActive;
  }

  /**
   * Looks the key up directly in the store's map, so an absent key and a key mapped to null both
   * yield null.
   */
  public static final Object getValueOrNull(ValueStore kvStore, Toggle key) {
    Object result = kvStore.map.get(key);
    return result != null ? result : null;
  }

  public static final AnnotatedString getSelectedText(TextFieldValue textFieldValue) {
    AnnotatedString str = textFieldValue.text;
    long range = textFieldValue.selection;

    // Slices the text from TextRange.start to TextRange.end of the packed selection.
    int beginIndex = TextRange.start(range);
    int endIndex = TextRange.end(range);
    str = str.subSequence(beginIndex, endIndex);
    return str;
  }

  /**
   * Returns up to offset characters after the selection end, clamped to the text length. Example:
   * text of length 10, selection end 4 and offset 3 give [4, 7); offset 20 gives [4, 10).
   */
  public static final AnnotatedString getTextAfter(TextFieldValue textFieldValue, int offset) {
    AnnotatedString text = textFieldValue.text;
    String toBeTrimmed = text.text;
    text = textFieldValue.text;

    long selection = textFieldValue.selection;
    int end = TextRange.end(selection);
    // Overflow case: end 5 and offset Integer.MAX_VALUE wrap to a negative sum. Both operands then
    // differ in sign from the sum, so the test is negative and the end becomes the text length.
    int newValue = end + offset;

    // Perform a saturated add to prevent overflow.
    if (((offset ^ newValue) & (end ^ newValue)) < 0) {
      // On overflow, clamp to the text length.
      int trimmedStartValue = toBeTrimmed.length();
      newValue = trimmedStartValue;
    }

    int endIndex = toBeTrimmed.length();
    int finalEnd = Math.min(newValue, endIndex);
    return text.subSequence(TextRange.end(selection), finalEnd);
  }

  /**
   * Returns up to offset characters before the selection start, never going below 0. Example:
   * start 3 and offset 10 give −7, which is clamped to 0, so [0, 3) is returned.
   */
  public static final AnnotatedString getTextBefore(TextFieldValue textFieldValue, int offset) {
    AnnotatedString text = textFieldValue.text;
    long selection = textFieldValue.selection;
    int start = TextRange.start(selection);

    // Perform a saturated subtraction to prevent overflow.
    int newOffset = start - offset;
    // Subtraction overflows only when start and offset differ in sign and the result's sign
    // differs from start. Example: start 0 with offset Integer.MIN_VALUE wraps to
    // Integer.MIN_VALUE and is reset to 0.
    if (((start ^ newOffset) & (offset ^ start)) < 0) {
      // If subtracting offset overflowed, put it at 0
      newOffset = 0;
    }

    int finalStart = Math.max(0, newOffset);
    return text.subSequence(finalStart, TextRange.start(selection));
  }

  /**
   * Only an ActivityOwner, cast to HostActivity, yields a mutable set of extras. It holds the
   * application when present, the activity under two keys, and the launching intent's extras when
   * present. Any other factory gets the shared EmptyExtras.INSTANCE.
   */
  public static final CreationExtras toViewModelCreationExtras(ViewModelOwner$Factory factory) {
    if (factory instanceof ActivityOwner) {
      Activity activity = (HostActivity) ((ActivityOwner) factory);
      CreationExtras extras = new MutableExtras(EmptyExtras.INSTANCE);

      Application application = activity.getApplication();

      if (application != null) {
        application = activity.getApplication();
        Map map = ((MutableExtras) extras).map;
        map.put(ViewModelKeys.APPLICATION_KEY, application);
      }

      Map map = ((MutableExtras) extras).map;
      map.put(ScopeUtils.ACTIVITY_KEY, activity);
      map.put(ScopeUtils.OWNER_ACTIVITY_KEY, activity);

      Intent intent = activity.getIntent();
      Bundle bundle = null;
      if (intent != null) {
        bundle = intent.getExtras();
      }

      if (bundle != null) {
        map.put(ScopeUtils.INTENT_EXTRAS_KEY, bundle);
      }

      return extras;
    }

    return EmptyExtras.INSTANCE;
  }

  /**
   * Accepts only type "application" with subtype "x-protobuf" or "protobuf", compared as exact
   * strings. A null media type is rejected, and parseProtoResponse then reports "no Content-Type".
   */
  public static final boolean isProtobufContentType(MediaType mediaType) {
    if (mediaType == null) {
      return false;
    }
    String subtype = (mediaType).subtype();
    if (!(mediaType).type().equals("application")) {
      return false;
    }

    if (subtype.equals("x-protobuf")) {
      return true;
    }
    if (subtype.equals("protobuf")) {
      return true;
    }
    return false;
  }

  /**
   * True when the first packed value's high and low 32-bit words match and the other three values
   * equal it. All four slots always match for a PackedColor from createColorFromPacked, so for
   * those only the half comparison decides.
   */
  public static final boolean isUniformColor(PackedColor packedColor) {
    long topLeft = packedColor.first;
    return topLeft >>> 32 == (topLeft & 0xFFFFFFFFL)
        && topLeft == packedColor.second
        && topLeft == packedColor.third
        && topLeft == packedColor.fourth;
  }

  /**
   * Finds a table in a mapped font file and returns a FontTable pointing into it. It returns null
   * after Errors.reportFailure when the header lists more than 100 tables, the wanted directory
   * tag is absent, or no sub-entry has an accepted tag. It works on a duplicate, so the mapped
   * buffer's own position and byte order are left unchanged.
   */
  public static FontTable readFontHeader(MappedByteBuffer mappedByteBuffer) {
    ByteBuffer buffer = mappedByteBuffer.duplicate();
    buffer.order(ByteOrder.BIG_ENDIAN);
    ((Buffer) buffer).position(buffer.position() + 4);

    // After 4 leading bytes are skipped, the 16-bit table count is read as unsigned.
    int numTables = buffer.getShort() & 0xFFFF;
    if (numTables > 100) {
      Errors.reportFailure("Cannot read metadata.");
      return null;
    }

    ((Buffer) buffer).position(buffer.position() + 6);

    // 6 more bytes were skipped after the count, so records start at byte 12. -1 means the tag has
    // not been found.
    long folderTable = -1;

    // Each record is 16 bytes: the tag, 4 skipped bytes, a 32-bit unsigned offset from the file
    // start and 4 more skipped bytes. The scan stops at the first matching record.
    for (int i = 0; i < numTables; i++) {
      int tag = buffer.getInt();

      ((Buffer) buffer).position(buffer.position() + 4);
      long offset = (long) buffer.getInt() & 0xFFFFFFFFL;
      ((Buffer) buffer).position(buffer.position() + 4);

      if (1835365473 == tag) {
        folderTable = offset;
        break;
      }
    }

    if (folderTable == -1) {
      Errors.reportFailure("Cannot read metadata.");
      return null;
    }

    // Moves forward from the end of the records read so far to the located table, then skips its
    // first 12 bytes to reach a count of 12-byte entries (tag, offset relative to the table, one
    // ignored int).
    long toSkip = folderTable - buffer.position();
    ((Buffer) buffer).position(buffer.position() + (int) toSkip);

    ((Buffer) buffer).position(buffer.position() + 12);
    long subTableCount = buffer.getInt() & 0xffffffffL;
    for (int i = 0; i < subTableCount; i++) {
      int tag = buffer.getInt();
      long offset = buffer.getInt() & 0xffffffffL;
      buffer.getInt();

      // Either of two tags is accepted; the first match wins and later entries are not read.
      if (1164798569 != tag && 1701669481 != tag) {
        continue;
      }

      ((Buffer) buffer).position((int) (offset + folderTable));

      FontTable table = new FontTable();
      // From here on the data is read little-endian, and the returned table keeps that order on
      // the shared duplicate.
      buffer.order(ByteOrder.LITTLE_ENDIAN);

      // The int at the entry start is an offset from there to the table. The int at the table is
      // subtracted from the table position to find a second structure, whose first short is stored
      // as vtableLength.
      int vtableOffset = buffer.getInt(buffer.position());
      int tableOffset = buffer.position() + vtableOffset;
      table.buffer = buffer;
      table.tableOffset = tableOffset;
      vtableOffset = tableOffset - buffer.getInt(tableOffset);
      table.vtableOffset = vtableOffset;
      vtableOffset = ((ByteBuffer) table.buffer).getShort(vtableOffset);
      table.vtableLength = vtableOffset;

      return table;
    }

    Errors.reportFailure("Cannot read metadata.");
    return null;
  }

  /**
   * Parses an error body as protobuf when the Content-Type says so and as JSON otherwise. It
   * returns null for bodies of 0x10001 bytes or more and for any failure while reading or
   * decoding.
   */
  public static final ApiErrorBody parseErrorBody(Response response) {
    Object object = null;

    try {
      BufferedSource source = response.body().source();

      // request returns false only when the source is exhausted before 0x10001 bytes, so the whole
      // body is then known to sit in the buffer and is parsed from there.
      if (!source.request(0x10001L)) {
        okio.Buffer buffer = source.getBuffer();

        if (isProtobufContentType(response.body().contentType())) {
          ErrorProto proto = ErrorProto.ADAPTER.decode(new ProtoReader(buffer));

          String type = proto.type;
          String title = proto.title;
          String detail = proto.detail;
          List<Pair> errors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(proto.errors, 10));
          Iterator<FieldErrorProto> iterator = proto.errors.iterator();
          while (iterator.hasNext()) {
            FieldErrorProto fieldError = iterator.next();
            String key = fieldError.path;
            String value = fieldError.message;
            Pair modelFieldError = new Pair(key, value);
            errors.add(modelFieldError);
          }
          String mfaToken = proto.mfaToken;
          Instant mfaExpiresAt = proto.mfaExpiresAt;
          return new ApiErrorBody(type, title, detail, errors, mfaToken, mfaExpiresAt);

        } else {
          JsonObject obj = JsonElementKt.getJsonObject((JsonElement) ConsoleHttp.json.decode(JsonObject.Companion.serializer(), buffer.readUtf8()));

          String type = getStringField(obj, "type");
          String title = getStringField(obj, "title");
          String detail = getStringField(obj, "detail");

          // A missing errors field gives an empty list. For a present non-array field, either
          // JsonElements.expectType or the throw null after it raises, and the outer catch turns
          // that into a null result.
          JsonElement errors = obj.get("errors");
          Iterable iterable;
          if (errors != null) {
            if (errors instanceof JsonArray) {
              iterable = (JsonArray) errors;
            } else {
              iterable = null;
            }
            if (iterable == null) {
              JsonElements.expectType(errors, "JsonArray");
              throw null;
            }
          } else {
            iterable = null;
          }
          if (iterable == null) {
            iterable = EmptyList.INSTANCE;
          }

          List list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
          Iterator itr = iterable.iterator();

          while (itr.hasNext()) {
            Object item = itr.next();
            JsonElement it = (JsonElement) item;
            // getJsonObject throws for an element that is not an object, which fails the whole
            // parse; a missing path or message becomes an empty string.
            String stringField = getStringField(JsonElementKt.getJsonObject(it), "path");
            String key;
            if (stringField == null) {
              key = "";
            } else {
              key = stringField;
            }

            String message = getStringField(JsonElementKt.getJsonObject(it), "message");
            list.add(new Pair(key, message != null ? message : ""));
          }

          String mfaTokenStr = getStringField(obj, "mfa_token");
          String mfaExpiresAtText = getStringField(obj, "mfa_expires_at");
          Instant mfaExpiresAt = null;
          // Instant.parse takes ISO-8601 instants. Text it cannot parse leaves mfaExpiresAt null
          // without failing the rest of the body.
          if (mfaExpiresAtText != null) {
            Object result;
            try {
              result = Instant.parse(mfaExpiresAtText);
            } catch (Throwable th) {
              result = new Failure(th);
            }
            if (!(result instanceof Failure)) {
              mfaExpiresAt = (Instant) result;
            } else {
              mfaExpiresAt = null;
            }
          }

          return new ApiErrorBody(type, title, detail, list, mfaTokenStr, mfaExpiresAt);
        }

      }

    } catch (Throwable th) {
      object = new Failure(th);
    }

    // Every successful parse has already returned, so this point always yields null: through the
    // cast when the body was too large, or through the final return after a failure.
    if (!(object instanceof Failure)) {
      return (ApiErrorBody) object;
    }

    return null;
  }

  /**
   * Returns a primitive's text content, so numbers and booleans come back as their literal text
   * (42 gives "42"). JSON null, a missing key and object or array values all yield null.
   */
  public static final String getStringField(JsonObject obj, String key) {
    Object el = obj.get(key);
    JsonPrimitive primitive = null;
    if (el instanceof JsonPrimitive) {
      primitive = (JsonPrimitive) el;
    }
    if (primitive != null) {
      NullTypeAdapter nullTypeAdapter = JsonElements.NULL_ADAPTER;
      if (primitive instanceof JsonNull) {
        return null;
      }
      return primitive.getContent();
    }
    return null;
  }

  /**
   * Accepts only the delta-seconds form: whitespace around the value is trimmed and the rest must
   * parse as a non-negative long, so " 120 " gives 120 while −5 or an HTTP-date gives null.
   */
  public static final Long parseRetryAfter(Response response) {
    String retryAfterHeader = response.header("Retry-After");
    if (retryAfterHeader == null) {
      return null;
    }

    String trimmed = StringsKt.trim((CharSequence) retryAfterHeader).toString();
    if (trimmed == null) {
      return null;
    }

    Long value = NumberParser.parseLong(trimmed);
    return value != null && value >= 0 ? value : null;
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable, checked or not, is
    // rethrown unchanged. The method never returns, which lets callers write throw
    // sneakyThrow(...).
    throw (T) thrown;
  }
}
