/*
 * Runs one of thirty small actions, chosen by an opcode byte fixed at construction, on whatever
 * single argument the caller passes, casting it to the type that branch expects. Most branches
 * update a session, controller, connection, service, view or flag set and return Unit.INSTANCE.
 * Case 27 lists the text-processing activities this app may launch. The default branch decodes a
 * square two-dimensional barcode from a bitmap: it finds the symbol, samples its module grid,
 * passes the grid to Detector.detect and wraps the result with metadata. Every throwable, checked
 * or not, leaves process through rethrow.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * Holds a single opcode, so each instance always runs the same branch of process; no other state
 * is shared between calls.
 */
public final class Decoder implements ApiProvider {
    /**
     * Selects the branch of process; values 0 to 28 pick a numbered case and any other value falls
     * to the barcode-decoding default branch.
     */
    public final byte opcode;

    /**
     * Ignores its argument and fixes the opcode at 24, whose branch throws ClassCastException for
     * every input.
     */
    public Decoder(Config2 config) {
        this.opcode = 24;
    }

    /**
     * Casts obj to the type the current opcode's branch expects, so passing any other type ends in
     * ClassCastException; branches that only cause side effects return Unit.INSTANCE.
     */
    @Override // unnamed.ApiProvider
    public final Object process(Object obj) {
        // The try covers the whole switch, so checked exceptions from the decoder can leave this
        // method without a throws clause.
        try {
        switch (this.opcode) {
                case 0:
                    Session2 session = (Session2) obj;
                    // Sets the toggle key to TRUE on the session.
                    Toggle toggle = Keys.TOGGLE_KEY;
                    Setting setting = SettingsScreen.ITEMS[6];
                    Boolean bool = Boolean.TRUE;
                    session.setValue(toggle, bool);
                    return Unit.INSTANCE;
                case 1:
                    Session2 session2 = (Session2) obj;
                    // Stores Unit.INSTANCE under the action key, which works as a signal value
                    // rather than data.
                    session2.setValue(Keys.ACTION_KEY, Unit.INSTANCE);
                    return Unit.INSTANCE;
                case 2:
                    Point point = (Point) obj;
                    // Passes the bracket strings and both coordinates to Strings.format in this
                    // order.
                    return Strings.format("[", point.x, ", ", point.y, ")");
                case 3:
                    Holder holder = (Holder) obj;
                    Listener listener = holder.listener;
                    // A holder without a listener is skipped quietly and still returns Unit.
                    if (listener != null) {
                        listener.onEvent();
                    }
                    return Unit.INSTANCE;
                case 4:
                    Connection connection = (Connection) obj;
                    Controller controller = connection.controller;
                    // The controller is read before the try, so the catch can hand any failure
                    // from isActive or setActive to controller.handleError.
                    try {
                        // Deactivates only a connection that is still active; an inactive one is
                        // left as it is.
                        if (connection.isActive()) {
                            connection.setActive(false);
                        }
                        return Unit.INSTANCE;
                    } catch (Throwable th) {
                        controller.handleError(th);
                        throw null;
                    }
                case 5:
                    Connection connection2 = (Connection) obj;
                    Callback callback = connection2.callback;
                    if (callback != null) {
                        ((RunnableCallback) callback).run();
                    }
                    return Unit.INSTANCE;
                case 6:
                    Long l = (Long) obj;
                    // The Long value is cast but not used; the branch only returns Unit.
                    return Unit.INSTANCE;
                case 7:
                    Service service = (Service) obj;
                    // Stops the helper only while the service reports that it is running.
                    if (service.isRunning()) {
                        service.helper.stop();
                    }
                    return Unit.INSTANCE;
                case 8:
                    Flags flags = (Flags) obj;
                    // Overwrites all four flags at once, leaving the target focusable, clickable
                    // and visible but not enabled.
                    flags.focusable = true;
                    flags.clickable = true;
                    flags.enabled = false;
                    flags.visible = true;
                    return Unit.INSTANCE;
                case 9:
                    Session2 session3 = (Session2) obj;
                    // Stores Unit.INSTANCE under the label key as a signal, the same as case 11.
                    session3.setValue(Keys.LABEL_KEY, Unit.INSTANCE);
                    return Unit.INSTANCE;
                case 10:
                    Session2 session4 = (Session2) obj;
                    // Asks the session to confirm a disconnect, using this fixed prompt text.
                    SettingsScreen.confirmDisconnect(session4, "Disconnect and end this session?");
                    return Unit.INSTANCE;
                case 11:
                    Session2 session5 = (Session2) obj;
                    session5.setValue(Keys.LABEL_KEY, Unit.INSTANCE);
                    return Unit.INSTANCE;
                case 12:
                    Handler2 handler2 = (Handler2) obj;
                    return Unit.INSTANCE;
                case 13:
                    Request request = (Request) obj;
                    int marker = RuntimeMarker.VALUE;
                    // Reads three values from the request, each falling back to its key's default
                    // when it is absent.
                    Context context = (Context) ComposeUtils.getOrDefaultValue(request, Option.KEY);
                    Resolver resolver = (Resolver) ComposeUtils.getOrDefaultValue(request, Slot.RESOLVER);
                    Info info = (Info) ComposeUtils.getOrDefaultValue(request, Entry.INFO);
                    // Without info there is nothing to build, so the caller gets null in place of
                    // a Session; otherwise the session takes the context, the resolver and the
                    // info's timeout and token.
                    return info == null ? null : new Session(context, resolver, info.timeout, info.token);
                case 14:
                    Controller controller2 = (Controller) obj;
                    // Cases 14 to 20 all act on the controller only after isReady returns true, so
                    // calls made before it is ready are dropped without error.
                    if (controller2.isReady()) {
                        Controller.updateState$default(controller2, false, 7);
                    }
                    return Unit.INSTANCE;
                case 15:
                    Controller controller3 = (Controller) obj;
                    if (controller3.isReady()) {
                        Controller.refresh$default(controller3, false, 7);
                    }
                    return Unit.INSTANCE;
                case 16:
                    Controller controller4 = (Controller) obj;
                    if (controller4.isReady()) {
                        controller4.reset();
                    }
                    return Unit.INSTANCE;
                case 17:
                    Controller controller5 = (Controller) obj;
                    if (controller5.isReady()) {
                        controller5.setChecked(false);
                    }
                    return Unit.INSTANCE;
                case 18:
                    Controller controller6 = (Controller) obj;
                    if (controller6.isReady()) {
                        controller6.setChecked(false);
                    }
                    return Unit.INSTANCE;
                case 19:
                    Controller controller7 = (Controller) obj;
                    if (controller7.isReady()) {
                        controller7.setLoading(false);
                    }
                    return Unit.INSTANCE;
                case 20:
                    Controller controller8 = (Controller) obj;
                    if (controller8.isReady()) {
                        controller8.setLoading(false);
                    }
                    return Unit.INSTANCE;
                case 21:
                    // Returns TRUE while the probe is still open and FALSE once it is closed.
                    return Boolean.valueOf(!((Probe) obj).isClosed());
                case 22:
                    Session2 session6 = (Session2) obj;
                    // Shows the sign-in scan hint on the session, using this fixed text.
                    SettingsScreen.showScanHint(session6, "Scan the QR code from App Audit on your computer to sign in.");
                    return Unit.INSTANCE;
                case 23:
                    Adapter2 adapter2 = (Adapter2) obj;
                    return Unit.INSTANCE;
                case 24:
                    // Fails for every input, so a Decoder built with Config2 never returns from
                    // process.
                    throw new ClassCastException();
                case 25:
                    View2 view2 = (View2) obj;
                    // Refreshes the view only while it is attached to a window.
                    if (view2.isAttachedToWindow()) {
                        view2.refresh();
                    }
                    return Unit.INSTANCE;
                case 26:
                    Void r2 = (Void) obj;
                    // Takes no usable input and always returns the shared empty value.
                    return Empty.VALUE;
                case 27:
                    Context context2 = (Context) obj;
                    // Asks the package manager for every activity that handles PROCESS_TEXT for
                    // plain text, with no extra query flags.
                    List<ResolveInfo> queryIntentActivities = context2.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                    // Sizes the list for the worst case, in which every resolved activity is kept.
                    ArrayList arrayList = new ArrayList(queryIntentActivities.size());
                    int size = queryIntentActivities.size();
                    for (int i = 0; i < size; i++) {
                        Object obj2 = queryIntentActivities.get(i);
                        ResolveInfo resolveInfo = (ResolveInfo) obj2;
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        String str = activityInfo.permission;
                        // Activities in this app's own package are kept without further checks.
                        if (!context2.getPackageName().equals(activityInfo.packageName)) {
                            ActivityInfo activityInfo2 = resolveInfo.activityInfo;
                            // An activity from another package is dropped when it is not exported,
                            // or when it declares a permission that this app has not been granted
                            // (checkSelfPermission returns 0 for granted).
                            if (!activityInfo2.exported || (str != null && context2.checkSelfPermission(str) != 0)) {
                                obj2 = null;
                            }
                        }
                        if (obj2 != null) {
                            arrayList.add(obj2);
                        }
                    }
                    return arrayList;
                case 28:
                    return Unit.INSTANCE;
                default: {
                    // Default branch, taken for every opcode above 28 or below 0: decodes a square
                    // two-dimensional barcode from the bitmap's black-and-white matrix.
                    Bitmap bitmap = (Bitmap) obj;
                    Detector detector = new Detector((byte) 22);
                    Map hints = Hints.DEFAULT_HINTS;
                    DecoderResult decoded;
                    Pattern2[] points;
                    // The pure-barcode path assumes the image holds only the symbol, upright and
                    // unskewed, so its bounding box can be read straight from the set pixels.
                    if (hints != null && hints.containsKey(Hint.PURE_BARCODE)) {
                        Matrix image = bitmap.getBlackMatrix();
                        // Pixels are packed 32 to an int, with rowSize ints for each row.
                        int[] bits = image.bits;
                        int first = 0;
                        int width;
                        int rowSize;
                        // Find the first word holding a set bit
                        while (true) {
                            width = image.width;
                            rowSize = image.rowSize;
                            if (first >= bits.length || bits[first] != 0) {
                                break;
                            }
                            first++;
                        }
                        int[] topLeft;
                        if (first == bits.length) {
                            topLeft = null;
                        } else {
                            // Turns the word index into pixel coordinates; for example, with
                            // rowSize 4 and first 9 this gives row 2 and a first pixel column of
                            // 32.
                            int y = first / rowSize;
                            int x = first % rowSize * 32;
                            int word = bits[first];
                            int bit;
                            // Finds the lowest set bit: for word 8 the shifts by 31, 30 and 29
                            // give 0 and the shift by 28 does not, so bit ends at 3.
                            for (bit = 0; word << 31 - bit == 0; bit++) {
                            }
                            topLeft = new int[]{x + bit, y};
                        }
                        // Find the last word holding a set bit
                        int last;
                        // Scans back from the end for the last non-zero word; an all-zero image
                        // leaves last at -1.
                        for (last = bits.length - 1; last >= 0 && bits[last] == 0; last--) {
                        }
                        int[] bottomRight;
                        if (last < 0) {
                            bottomRight = null;
                        } else {
                            int y = last / rowSize;
                            int x = last % rowSize * 32;
                            int word = bits[last];
                            int bit;
                            // Finds the highest set bit: for word 8, shifting right by 31 down to
                            // 4 gives 0 and shifting by 3 gives 1, so bit ends at 3.
                            for (bit = 31; word >>> bit == 0; bit--) {
                            }
                            bottomRight = new int[]{x + bit, y};
                        }
                        // A blank image has no corners, so decoding stops here.
                        if (topLeft == null || bottomRight == null) {
                            throw NotFoundException.getInstance();
                        }
                        int height = image.height;
                        int x = topLeft[0];
                        int y = topLeft[1];
                        boolean inBlack = true;
                        int transitions = 0;
                        // Walk the diagonal across the corner finder pattern to measure the module size
                        for (; x < width && y < height; x++, y++) {
                            if (inBlack != image.get(x, y)) {
                                transitions++;
                                if (transitions == 5) {
                                    break;
                                }
                                inBlack ^= true;
                            }
                        }
                        // Reaching the image edge first means no full pattern lies on the
                        // diagonal.
                        if (x == width || y == height) {
                            throw NotFoundException.getInstance();
                        }
                        int left = topLeft[0];
                        // For example, modules 4 pixels wide put x 28 pixels past left, so
                        // moduleSize is 4.0.
                        float moduleSize = (x - left) / 7.0F;
                        int top = topLeft[1];
                        int bottom = bottomRight[1];
                        int right = bottomRight[0];
                        // An empty or inverted box means the corners were not found correctly.
                        if (left >= right || top >= bottom) {
                            throw NotFoundException.getInstance();
                        }
                        int span = bottom - top;
                        // Forces a square box by taking the height as the side and moving the
                        // right edge to match; the new edge must still lie inside the image.
                        if (span != right - left) {
                            right = left + span;
                            if (right >= width) {
                                throw NotFoundException.getInstance();
                            }
                        }
                        // Counts modules across the inclusive pixel span; for example, left 10 and
                        // right 93 with moduleSize 4 give round(84 / 4) = 21.
                        int columns = Math.round((right - left + 1) / moduleSize);
                        int rows = Math.round((span + 1) / moduleSize);
                        if (columns <= 0 || rows <= 0) {
                            throw NotFoundException.getInstance();
                        }
                        // A pure symbol is square, so unequal counts reject the image.
                        if (rows != columns) {
                            throw NotFoundException.getInstance();
                        }
                        // Moves sampling to module centres; with moduleSize 4, nudge is 2 and the
                        // first sample falls 2 pixels inside each edge.
                        int nudge = (int) (moduleSize / 2.0F);
                        int startY = top + nudge;
                        int startX = left + nudge;
                        // If the last sample column would fall past the right edge, the grid is
                        // pulled back, but by no more than half a module.
                        int overX = (int) ((columns - 1) * moduleSize) + startX - right;
                        if (overX > 0) {
                            if (overX > nudge) {
                                throw NotFoundException.getInstance();
                            }
                            startX -= overX;
                        }
                        // The same correction for the bottom row, with the same half-module limit.
                        int overY = (int) ((rows - 1) * moduleSize) + startY - bottom;
                        if (overY > 0) {
                            if (overY > nudge) {
                                throw NotFoundException.getInstance();
                            }
                            startY -= overY;
                        }
                        Matrix sampled = new Matrix(columns, rows);
                        for (int row = 0; row < rows; row++) {
                            int sampleY = (int) (row * moduleSize) + startY;
                            for (int column = 0; column < columns; column++) {
                                // Samples one pixel per module, truncating each position to a
                                // whole pixel.
                                if (image.get((int) (column * moduleSize) + startX, sampleY)) {
                                    sampled.set(column, row);
                                }
                            }
                        }
                        decoded = detector.detect(sampled, hints);
                        // The pure path finds no finder-pattern positions, so no points are
                        // reported.
                        points = new Pattern2[0];
                    } else {
                        Matrix image = bitmap.getBlackMatrix();
                        int height = image.height;
                        // This second detector is used below to measure module size between
                        // patterns and to search for the alignment pattern.
                        Detector finder = new Detector(image, (byte) 29);
                        // When a result-point callback is requested, the path reports it and
                        // returns null without decoding.
                        if (hints != null && hints.get(Hint.NEED_RESULT_POINT_CALLBACK) != null) {
                            Checks.reportMissingCallback();
                            return null;
                        }
                        FinderPattern patternFinder = new FinderPattern(image, (byte) 0);
                        ArrayList centers = patternFinder.possibleCenters;
                        int tryHarder = hints != null && hints.containsKey(Hint.TRY_HARDER) ? 1 : 0;
                        int width = image.width;
                        // Sets the row step from the image height, for example 3 * 1000 / 388 = 7
                        // rows for a 1000-pixel image, with a minimum of 3; TRY_HARDER always uses
                        // 3.
                        int skip = height * 3 / 388;
                        if (skip < 3 || tryHarder != 0) {
                            skip = 3;
                        }
                        // Even states 0, 2 and 4 count black runs and odd states 1 and 3 count
                        // white runs, so a finder-pattern crossing fills all five counters.
                        int[] stateCount = new int[5];
                        boolean done = false;
                        int state = 0;
                        // Starts one step minus one row down, so the first row scanned is skip -
                        // 1.
                        int row = skip - 1;
                        while (row < height && !done) {
                            Arrays.fill(stateCount, 0);
                            for (int column = 0; column < width; column++) {
                                if (image.get(column, row)) {
                                    // A black pixel after a white run starts the next black run.
                                    if ((state & 1) == 1) {
                                        state++;
                                    }
                                    stateCount[state]++;
                                } else if ((state & 1) == 0) {
                                    // A white pixel after the fifth run closes a full
                                    // black-white-black-white-black sequence, which is then
                                    // tested.
                                    if (state == 4) {
                                        if (FinderPattern.checkRatio(stateCount)) {
                                            // handleCenter confirms or records a centre at this
                                            // position; once rows have been skipped, selectBest
                                            // decides whether enough centres have been found to
                                            // stop scanning.
                                            if (patternFinder.handleCenter(row, column, stateCount)) {
                                                if (patternFinder.hasSkipped) {
                                                    done = patternFinder.selectBest();
                                                } else {
                                                    int rowSkip;
                                                    // Once two centres have each been seen at least
                                                    // twice, the third pattern must lie further down, so
                                                    // rows can be skipped; for example, centres at (100,
                                                    // 100) and (300, 110) give (200 - 10) / 2 = 95.
                                                    findSkip: {
                                                        if (centers.size() <= 1) {
                                                            rowSkip = 0;
                                                        } else {
                                                            int centerCount = centers.size();
                                                            Pattern2 firstConfirmed = null;
                                                            int index = 0;
                                                            while (index < centerCount) {
                                                                Object item = centers.get(index);
                                                                index++;
                                                                Candidate center = (Candidate) item;
                                                                if (center.count >= 2) {
                                                                    if (firstConfirmed != null) {
                                                                        patternFinder.hasSkipped = true;
                                                                        rowSkip = (int) (Math.abs(firstConfirmed.x - center.x)
                                                                                - Math.abs(firstConfirmed.y - center.y)) / 2;
                                                                        // Sets hasSkipped so that later centres go through
                                                                        // selectBest and the skip happens only once.
                                                                        break findSkip;
                                                                    }
                                                                    firstConfirmed = center;
                                                                }
                                                            }
                                                            rowSkip = 0;
                                                        }
                                                    }
                                                    int middleCount = stateCount[2];
                                                    // Skips only when the jump is longer than the
                                                    // pattern's middle run; setting column to width - 1
                                                    // ends this row at once, so the scan resumes at the
                                                    // new row.
                                                    if (rowSkip > middleCount) {
                                                        row += rowSkip - middleCount - 2;
                                                        column = width - 1;
                                                    }
                                                }
                                                // After a centre is found, scanning continues on the
                                                // same row with empty counters, and the next row
                                                // step becomes 2.
                                                Arrays.fill(stateCount, 0);
                                                state = 0;
                                                skip = 2;
                                                continue;
                                            }
                                            // The ratio test failed, so the first black-white pair
                                            // is dropped and the last black-white-black runs
                                            // become the first three; the current white pixel
                                            // starts run 3 with a count of 1.
                                            stateCount[0] = stateCount[2];
                                            stateCount[1] = stateCount[3];
                                            stateCount[2] = stateCount[4];
                                            stateCount[3] = 1;
                                            stateCount[4] = 0;
                                        } else {
                                            stateCount[0] = stateCount[2];
                                            stateCount[1] = stateCount[3];
                                            stateCount[2] = stateCount[4];
                                            stateCount[3] = 1;
                                            stateCount[4] = 0;
                                        }
                                        state = 3;
                                    } else {
                                        // A white pixel after black run 0 or 2 starts the next
                                        // white run.
                                        state++;
                                        stateCount[state]++;
                                    }
                                } else {
                                    // White pixels continue the current white run.
                                    stateCount[state]++;
                                }
                            }
                            // Catches a finder pattern that runs into the right edge of the row,
                            // where no closing white pixel ever comes.
                            if (FinderPattern.checkRatio(stateCount) && patternFinder.handleCenter(row, width, stateCount)) {
                                // After a centre at the row end, the next row step is set to that
                                // centre's first black run.
                                skip = stateCount[0];
                                if (patternFinder.hasSkipped) {
                                    done = patternFinder.selectBest();
                                }
                            }
                            // The state is reset but the counters are cleared only at the start of
                            // the next row.
                            row += skip;
                            state = 0;
                        }
                        // Fewer than three centres cannot give three corners; if removing single
                        // sightings below leaves fewer than three, bestScore stays at MAX_VALUE
                        // and the check after the search fails.
                        if (centers.size() < 3) {
                            throw NotFoundException.getInstance();
                        }
                        // Drops centres seen on only one scan row, as they are more likely noise.
                        Iterator iterator = centers.iterator();
                        while (iterator.hasNext()) {
                            if (((Candidate) iterator.next()).count < 2) {
                                iterator.remove();
                            }
                        }
                        Collections.sort(centers, FinderPattern.COMPARATOR);
                        Candidate[] best = new Candidate[3];
                        int firstIndex = 0;
                        double bestScore = Double.MAX_VALUE;
                        // Pick the triple of centers that best forms an isosceles right triangle
                        while (firstIndex < centers.size() - 2) {
                            Candidate firstCenter = (Candidate) centers.get(firstIndex);
                            float firstSize = firstCenter.estimatedModuleSize;
                            firstIndex++;
                            int secondIndex = firstIndex;
                            while (secondIndex < centers.size() - 1) {
                                Candidate secondCenter = (Candidate) centers.get(secondIndex);
                                double firstToSecond = FinderPattern.distance(firstCenter, secondCenter);
                                secondIndex++;
                                for (int thirdIndex = secondIndex; thirdIndex < centers.size(); thirdIndex++) {
                                    Candidate thirdCenter = (Candidate) centers.get(thirdIndex);
                                    // Skips a third centre whose module size is more than 1.4
                                    // times the first's, as it is unlikely to belong to the same
                                    // symbol.
                                    if (!(thirdCenter.estimatedModuleSize > 1.4F * firstSize)) {
                                        double secondToThird = FinderPattern.distance(secondCenter, thirdCenter);
                                        double firstToThird = FinderPattern.distance(firstCenter, thirdCenter);
                                        double shortest;
                                        // Afterwards secondToThird holds the longest and firstToThird the middle distance
                                        if (firstToSecond < secondToThird) {
                                            // For example, firstToSecond 3, secondToThird 5 and
                                            // firstToThird 4 take this path and end with shortest
                                            // 3, middle 4 and longest 5.
                                            if (secondToThird > firstToThird) {
                                                if (!(firstToSecond < firstToThird)) {
                                                    shortest = firstToThird;
                                                    firstToThird = firstToSecond;
                                                } else {
                                                    shortest = firstToSecond;
                                                }
                                            } else {
                                                double swap = firstToThird;
                                                firstToThird = secondToThird;
                                                secondToThird = swap;
                                                shortest = firstToSecond;
                                            }
                                        } else if (secondToThird < firstToThird) {
                                            if (firstToSecond < firstToThird) {
                                                shortest = secondToThird;
                                                secondToThird = firstToThird;
                                                firstToThird = firstToSecond;
                                            } else {
                                                shortest = secondToThird;
                                                secondToThird = firstToSecond;
                                            }
                                        } else {
                                            shortest = firstToThird;
                                            firstToThird = secondToThird;
                                            secondToThird = firstToSecond;
                                        }
                                        // The score is zero when the longest value is exactly
                                        // twice both others; for example, 50, 60 and 100 score
                                        // |100 - 120| + |100 - 100| = 20.
                                        double middleError = Math.abs(secondToThird - firstToThird * 2.0);
                                        double score = Math.abs(secondToThird - shortest * 2.0) + middleError;
                                        if (score < bestScore) {
                                            best[0] = firstCenter;
                                            best[1] = secondCenter;
                                            best[2] = thirdCenter;
                                            bestScore = score;
                                        }
                                    }
                                }
                            }
                        }
                        // No triple passed the size filter, so no corners can be chosen.
                        if (bestScore == Double.MAX_VALUE) {
                            throw NotFoundException.getInstance();
                        }
                        float distance01 = Pattern2.distance(best[0], best[1]);
                        float distance12 = Pattern2.distance(best[1], best[2]);
                        float distance02 = Pattern2.distance(best[0], best[2]);
                        Candidate topLeft;
                        Candidate bottomLeft;
                        Candidate topRight;
                        // The two centres furthest apart sit on opposite corners, so the remaining
                        // one is taken as top-left.
                        if (distance12 >= distance01 && distance12 >= distance02) {
                            topLeft = best[0];
                            bottomLeft = best[1];
                            topRight = best[2];
                        } else if (distance02 >= distance12 && distance02 >= distance01) {
                            topLeft = best[1];
                            bottomLeft = best[0];
                            topRight = best[2];
                        } else {
                            topLeft = best[2];
                            bottomLeft = best[0];
                            topRight = best[1];
                        }
                        float originX = topLeft.x;
                        float originY = topLeft.y;
                        float dx = topRight.x - originX;
                        // The sign of the cross product of the top-left to top-right and top-left
                        // to bottom-left vectors gives the winding; a negative value swaps the
                        // two, so the roles stay the same for mirrored or rotated input.
                        float cross = (bottomLeft.y - originY) * dx;
                        float dy = topRight.y - originY;
                        if (cross - (bottomLeft.x - originX) * dy < 0.0F) {
                            Candidate swap = topRight;
                            topRight = bottomLeft;
                            bottomLeft = swap;
                        }
                        best[0] = bottomLeft;
                        best[1] = topLeft;
                        best[2] = topRight;
                        float sizeRight = finder.calculateModuleSize(topLeft, topRight);
                        float topLeftX = topLeft.x;
                        float topRightY = topRight.y;
                        float topRightX = topRight.x;
                        float sizeDown = finder.calculateModuleSize(topLeft, bottomLeft);
                        float bottomLeftY = bottomLeft.y;
                        float bottomLeftX = bottomLeft.x;
                        // Averages the module sizes measured along the top and left edges; below
                        // one pixel a module cannot be sampled.
                        float moduleSize = (sizeDown + sizeRight) / 2.0F;
                        if (moduleSize < 1.0F) {
                            throw NotFoundException.getInstance();
                        }
                        float toRight = Pattern2.distance(topLeft, topRight) / moduleSize;
                        // Rounds half away from zero to the nearest whole module count.
                        int rightModules = (int) (toRight + (toRight < 0.0F ? -0.5F : 0.5F));
                        float toBottom = Pattern2.distance(topLeft, bottomLeft) / moduleSize;
                        int averageModules = ((int) (toBottom + (!(toBottom < 0.0F) ? 0.5F : -0.5F)) + rightModules) / 2;
                        // Adds 7 because each corner centre sits 3.5 modules inside its edge.
                        int dimension = averageModules + 7;
                        int remainder = dimension & 3;
                        // Snaps the size to 1 mod 4: averages 21, 22, 23 and 24 give 28, 29, 30
                        // and 31 here, and all become 29.
                        if (remainder != 0) {
                            if (remainder != 2) {
                                if (remainder == 3) {
                                    dimension = averageModules + 5;
                                }
                            } else {
                                dimension = averageModules + 6;
                            }
                        } else {
                            dimension = averageModules + 8;
                        }
                        int[] versionTable = Version.TABLE;
                        if (dimension % 4 != 1) {
                            throw FormatException.getInstance();
                        }
                        Version version;
                        try {
                            // The size 17 + 4 * version gives the version number, for example 29
                            // gives 3; a number forNumber rejects becomes a FormatException.
                            version = Version.forNumber((dimension - 17) / 4);
                        } catch (IllegalArgumentException e) {
                            throw FormatException.getInstance();
                        }
                        // Equals dimension - 7, the distance in modules between corner centres,
                        // for example 22 for version 3.
                        int alignmentArea = version.number * 4 + 10;
                        Pattern2 alignment;
                        findAlignment: {
                            if (version.alignmentCenters.length > 0) {
                                // Estimates the alignment pattern position as the fourth corner of
                                // the parallelogram, pulled back towards top-left by three modules
                                // of the span, for example by a factor of 1 - 3/22, about 0.864.
                                float correction = 1.0F - 3.0F / alignmentArea;
                                int estimateX = (int) ((topRightX - topLeftX + bottomLeftX - topLeftX) * correction + topLeftX);
                                int estimateY = (int) ((topRightY - originY + bottomLeftY - originY) * correction + originY);
                                int allowance = 4;
                                // Searches with allowances of 4, 8 and 16; if all three fail, the
                                // code falls through with no alignment pattern.
                                while (allowance <= 16) {
                                    float allowanceFactor = allowance;
                                    try {
                                        alignment = finder.findAlignment(moduleSize, estimateX, estimateY, allowanceFactor);
                                        break findAlignment;
                                    } catch (NotFoundException notFound) {
                                        allowance <<= 1;
                                    }
                                }
                            }
                            // Reached only when the version has no alignment centres or every
                            // search failed, since a found pattern breaks out past this line.
                            alignment = null;
                        }
                        // Grid coordinate of the far corner centres, for example 25.5 for a
                        // 29-module symbol.
                        float farCenter = dimension - 3.5F;
                        float bottomRightX;
                        float target;
                        float bottomRightY;
                        // With an alignment pattern the fourth point is its centre, three modules
                        // in from the far corner centre; otherwise the fourth corner is estimated
                        // as top-right + bottom-left - top-left.
                        if (alignment != null) {
                            bottomRightX = alignment.x;
                            bottomRightY = alignment.y;
                            target = farCenter - 3.0F;
                        } else {
                            bottomRightX = topRightX - topLeftX + bottomLeftX;
                            bottomRightY = topRightY - originY + bottomLeftY;
                            target = farCenter;
                        }
                        float quadTopLeftX = topLeft.x;
                        float quadTopLeftY = topLeft.y;
                        float quadTopRightX = topRight.x;
                        float quadTopRightY = topRight.y;
                        float quadBottomLeftX = bottomLeft.x;
                        float quadBottomLeftY = bottomLeft.y;
                        // Invert the square-to-grid transform via its adjoint
                        PerspectiveWarp square = PerspectiveWarp.fromPoints(3.5F, 3.5F, farCenter, 3.5F, target, target, 3.5F, farCenter);
                        float s11 = square.m11;
                        float s22 = square.m22;
                        float s12 = square.m12;
                        float s21 = square.m21;
                        // The adjugate equals the inverse times the determinant; the scale cancels
                        // in the projective division below, so no determinant is needed.
                        float adj00 = s11 * s22 - s12 * s21;
                        float s20 = square.m20;
                        float s10 = square.m10;
                        float adj01 = s12 * s20 - s10 * s22;
                        float adj02 = s10 * s21 - s11 * s20;
                        float s02 = square.m02;
                        float s01 = square.m01;
                        float adj10 = s02 * s21 - s01 * s22;
                        float s00 = square.m00;
                        float adj11 = s22 * s00 - s02 * s20;
                        float adj12 = s20 * s01 - s21 * s00;
                        float adj20 = s01 * s12 - s02 * s11;
                        float adj21 = s02 * s10 - s12 * s00;
                        float adj22 = s00 * s11 - s01 * s10;
                        // Combine with the transform onto the detected corners
                        PerspectiveWarp quad = PerspectiveWarp.fromPoints(quadTopLeftX, quadTopLeftY, quadTopRightX, quadTopRightY,
                                bottomRightX, bottomRightY, quadBottomLeftX, quadBottomLeftY);
                        float q00 = quad.m00;
                        float q10 = quad.m10;
                        float q20 = quad.m20;
                        // The t values are the product of the two matrices, mapping grid
                        // coordinates straight to image pixels.
                        float t00 = q20 * adj20 + (q10 * adj10 + q00 * adj00);
                        float t01 = q20 * adj21 + (q10 * adj11 + q00 * adj01);
                        float t02 = q20 * adj22 + (q10 * adj12 + q00 * adj02);
                        float q01 = quad.m01;
                        float q11 = quad.m11;
                        float q21 = quad.m21;
                        float t10 = q21 * adj20 + (q11 * adj10 + q01 * adj00);
                        float t11 = q21 * adj21 + (q11 * adj11 + q01 * adj01);
                        float t12 = q21 * adj22 + (q11 * adj12 + q01 * adj02);
                        float q02 = quad.m02;
                        float q12 = quad.m12;
                        float q22 = quad.m22;
                        float t20 = adj20 * q22 + (adj10 * q12 + adj00 * q02);
                        float t21 = adj21 * q22 + (adj11 * q12 + adj01 * q02);
                        float t22 = q22 * adj22 + (q12 * adj12 + q02 * adj02);
                        if (dimension <= 0 || dimension <= 0) {
                            throw NotFoundException.getInstance();
                        }
                        Matrix sampled = new Matrix(dimension, dimension);
                        // Holds one row of points as x, y pairs, mapped in place from grid to
                        // image coordinates.
                        int pointsLength = dimension * 2;
                        float[] coordinates = new float[pointsLength];
                        for (int sampleRow = 0; sampleRow < dimension; sampleRow++) {
                            float rowCenter = sampleRow + 0.5F;
                            for (int k = 0; k < pointsLength; k += 2) {
                                // Grid points are module centres; for example, k = 4 is column 2
                                // at x = 2.5.
                                coordinates[k] = k / 2 + 0.5F;
                                coordinates[k + 1] = rowCenter;
                            }
                            int limit = pointsLength - 1;
                            for (int k = 0; k < limit; k += 2) {
                                float gridX = coordinates[k];
                                int next = k + 1;
                                float gridY = coordinates[next];
                                // Applies the projective transform, dividing by the shared
                                // denominator term.
                                float denominator = t21 * gridY + t20 * gridX + t22;
                                coordinates[k] = (t01 * gridY + t00 * gridX + t02) / denominator;
                                coordinates[next] = (gridY * t11 + gridX * t10 + t12) / denominator;
                            }
                            // Nudge points just outside the image back onto its border, from the start
                            boolean nudged = true;
                            // Points up to one pixel outside the image are clamped onto its edge
                            // and points further out reject the symbol; the pass stops at the
                            // first point with both coordinates inside.
                            for (int k = 0; k < limit && nudged; k += 2) {
                                int pixelX = (int) coordinates[k];
                                int next = k + 1;
                                int pixelY = (int) coordinates[next];
                                if (pixelX < -1 || pixelX > width || pixelY < -1 || pixelY > height) {
                                    throw NotFoundException.getInstance();
                                }
                                if (pixelX == -1) {
                                    coordinates[k] = 0.0F;
                                    nudged = true;
                                } else if (pixelX != width) {
                                    nudged = false;
                                } else {
                                    coordinates[k] = width - 1;
                                    nudged = true;
                                }
                                if (pixelY == -1) {
                                    coordinates[next] = 0.0F;
                                } else {
                                    if (pixelY != height) {
                                        continue;
                                    }
                                    coordinates[next] = height - 1;
                                }
                                nudged = true;
                            }
                            // ... and from the end
                            boolean nudgedBack = true;
                            // The same check from the last point backwards, as points near either
                            // end of a row are the ones most likely to fall outside.
                            for (int k = pointsLength - 2; k >= 0 && nudgedBack; k -= 2) {
                                int pixelX = (int) coordinates[k];
                                int next = k + 1;
                                int pixelY = (int) coordinates[next];
                                if (pixelX < -1 || pixelX > width || pixelY < -1 || pixelY > height) {
                                    throw NotFoundException.getInstance();
                                }
                                if (pixelX == -1) {
                                    coordinates[k] = 0.0F;
                                    nudgedBack = true;
                                } else if (pixelX != width) {
                                    nudgedBack = false;
                                } else {
                                    coordinates[k] = width - 1;
                                    nudgedBack = true;
                                }
                                if (pixelY == -1) {
                                    coordinates[next] = 0.0F;
                                } else {
                                    if (pixelY != height) {
                                        continue;
                                    }
                                    coordinates[next] = height - 1;
                                }
                                nudgedBack = true;
                            }
                            for (int k = 0; k < pointsLength; k += 2) {
                                try {
                                    // Middle points not covered by the edge checks can still land
                                    // outside the matrix; that error is reported as not found.
                                    if (image.get((int) coordinates[k], (int) coordinates[k + 1])) {
                                        sampled.set(k / 2, sampleRow);
                                    }
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    throw NotFoundException.getInstance();
                                }
                            }
                        }
                        // Result points are listed as bottom-left, top-left and top-right, with
                        // the alignment pattern fourth when one was found.
                        points = alignment == null
                                ? new Pattern2[]{bottomLeft, topLeft, topRight}
                                : new Pattern2[]{bottomLeft, topLeft, topRight, alignment};
                        decoded = detector.detect(sampled, hints);
                    }
                    int parity = decoded.structuredAppendParity;
                    if (decoded.metadata != null && points.length >= 3) {
                        Pattern2 swapped = points[0];
                        points[0] = points[2];
                        points[2] = swapped;
                    }
                    String text = decoded.text;
                    // The result starts from the decoded text; optional metadata is added only
                    // when the decoder supplied it.
                    Builder builder = new Builder(text);
                    List byteSegments = decoded.byteSegments;
                    if (byteSegments != null) {
                        builder.put(Meta.BYTE_SEGMENTS, byteSegments);
                    }
                    String ecLevel = decoded.ecLevel;
                    if (ecLevel != null) {
                        builder.put(Meta.ERROR_CORRECTION_LEVEL, ecLevel);
                    }
                    // Structured-append data is stored only when both parity and sequence are
                    // non-negative.
                    if (parity >= 0) {
                        int sequence = decoded.structuredAppendSequence;
                        if (sequence >= 0) {
                            builder.put(Meta.STRUCTURED_APPEND_SEQUENCE, sequence);
                            builder.put(Meta.STRUCTURED_APPEND_PARITY, parity);
                        }
                    }
                    builder.put(Meta.ERRORS_CORRECTED, decoded.errorsCorrected);
                    // The symbology identifier is the decoder's modifier added to the prefix, for
                    // example modifier 1 gives "]Q1".
                    String symbology = "]Q" + decoded.symbologyModifier;
                    builder.put(Meta.SYMBOLOGY_IDENTIFIER, symbology);
                    return builder.result;
                }
            }
        } catch (Throwable th2) {
            // Sends every failure, including checked exceptions from decoding, out of process
            // unchanged.
            throw rethrow(th2);
        }
    }

    /**
     * Selects the branch directly; for example, a value of 27 makes process list text-processing
     * activities.
     */
    public Decoder(byte b) {
        this.opcode = b;
    }

    // Rethrows any throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked at run time, so the original throwable
        // propagates with its own type; the return type exists only so callers can write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
