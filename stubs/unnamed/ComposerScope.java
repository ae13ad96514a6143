// Stand-in for Compose's ComposerImpl: groups keyed by path, remembered slots that persist per group path and
// slot index across passes, changed checks against the stored value, locals, and leaf widgets as Android views.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

public class ComposerScope {
    public boolean inserting = true;
    public long compoundKeyHash;
    public long compoundKey;
    public final Context context;
    public final ViewGroup views;
    public final CoroutineScope scope;
    final Map<Object, Object> provided = new HashMap<>();
    final Map<String, Object> slots = new HashMap<>();
    final Set<String> touched = new HashSet<>();
    final List<RememberObserver> remembered = new ArrayList<>();
    final List<RememberObserver> forgotten = new ArrayList<>();
    final ArrayDeque<Group> stack = new ArrayDeque<>();
    String lastSlot;
    // Provider bookkeeping GeneralUtils.styledContent* reads and writes; providerCache holds the provided locals.
    public final IntStack providersInvalidStack = new IntStack();
    public final SlotReader reader = new SlotReader();
    public boolean providersInvalid;
    public boolean writerHasProvider;
    public boolean reusing;
    public Request providerCache;
    public int groupNodeCount;
    int viewIndex;

    static final class Group {
        final String path;
        int slot;
        int changedSlot;
        final Map<String, Integer> children = new HashMap<>();

        Group(String path) {
            this.path = path;
        }
    }

    public ComposerScope(Context context, ViewGroup views, CoroutineScope scope) {
        this.context = context;
        this.views = views;
        this.scope = scope;
        provided.put(Resolver.localContext, context);
    }

    /** Runs one whole pass of the root: groups and views start afresh, slots carry over. */
    public final void compose(ContentLambda root) {
        stack.clear();
        touched.clear();
        stack.push(new Group(""));
        viewIndex = 0;
        root.invoke(this, 1);
        if (views.getChildCount() > viewIndex) {
            views.removeViews(viewIndex, views.getChildCount() - viewIndex);
        }
        for (Iterator<Map.Entry<String, Object>> it = slots.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Object> e = it.next();
            if (!touched.contains(e.getKey())) {
                it.remove();
                forget(e.getValue());
            }
        }
        dispatch();
    }

    /** The root goes: every remembered value is forgotten, so effects are cancelled. */
    public final void dispose() {
        for (Object v : slots.values()) {
            forget(v);
        }
        slots.clear();
        dispatch();
    }

    final void forget(Object v) {
        if (v instanceof RememberObserver) {
            forgotten.add((RememberObserver) v);
        }
    }

    final void dispatch() {
        List<RememberObserver> gone = new ArrayList<>(forgotten);
        List<RememberObserver> added = new ArrayList<>(remembered);
        forgotten.clear();
        remembered.clear();
        for (RememberObserver o : gone) {
            o.onForgotten();
        }
        for (RememberObserver o : added) {
            o.onRemembered();
        }
    }

    public final void provide(Object local, Object value) {
        provided.put(local, value);
    }

    public final Object consume(Object local) {
        if (providerCache != null && providerCache.containsKey(local)) {
            return ((ValueHolder) providerCache.values.get(local)).getValue();
        }
        if (provided.containsKey(local)) {
            return provided.get(local);
        }
        return local instanceof CompositionLocal ? ((CompositionLocal) local).defaultValue : null;
    }

    public final Object current(Object local) {
        return consume(local);
    }

    public final Request currentCompositionLocalScope() {
        // Returns one fixed map whatever provide has stored, whereas Compose returns the locals in
        // scope at the current group.
        return LocalValuesMap.INSTANCE;
    }

    public final LocalValuesMap currentLocals() {
        return LocalValuesMap.INSTANCE;
    }

    // Groups.

    public final ComposerScope startGroup(int key, Object dataKey) {
        Group parent = stack.peek();
        String name = dataKey == null ? String.valueOf(key) : key + "=" + dataKey.hashCode();
        int n = parent.children.merge(name, 1, Integer::sum) - 1;
        String path = parent.path + "/" + name + (n == 0 ? "" : "#" + n);
        stack.push(new Group(path));
        compoundKeyHash = path.hashCode();
        compoundKey = compoundKeyHash;
        return this;
    }

    public final void start(int key, int kind, Object dataKey, Object data) {
        startGroup(key, dataKey);
    }

    public final void recordProviderUpdate(Request locals) {
    }

    public final Request updateProviderMapGroup(Request parent, Request merged) {
        return merged;
    }

    public final ComposerScope startGroup(int key) {
        return startGroup(key, null);
    }

    public final ComposerScope startRestartGroup(int key) {
        return startGroup(key, null);
    }

    public final void startReplaceGroup(int key) {
        startGroup(key, null);
    }

    public final void endGroup(boolean node) {
        stack.pop();
    }

    public final void end(boolean node) {
        stack.pop();
    }

    public final void endGroup() {
        stack.pop();
    }

    /** Restart scopes are not needed: a state write recomposes the whole root. */
    public final RestartScope endRestartGroup() {
        stack.pop();
        return null;
    }

    public final void startDefaults() {
    }

    public final void endDefaults() {
    }

    public final boolean isDefaultsInvalid() {
        return false;
    }

    /**
     * Always false, so every body runs on every pass, whereas Compose reports true when a
     * restartable group's inputs are unchanged and it may be skipped.
     */
    public final boolean isSkipping() {
        return false;
    }

    /**
     * Ignores both arguments and always gives true, whereas Compose can give false when parameters
     * are unchanged and the group may be skipped.
     */
    public final boolean shouldExecute(int forced, boolean changed) {
        return true;
    }

    /**
     * Empty, whereas Compose moves its reader past the rest of the current group.
     */
    public final void skipToGroupEnd() {
    }

    public final void skipGroup() {
    }

    // Layout nodes: a node is a group; layout itself is inert, the leaf views go into `views` in order.

    public final void startNode() {
        startGroup(125, null);
    }

    public final void startReusableNode() {
        startGroup(125, null);
    }

    /**
     * Ignores the factory, unlike Compose, which uses it to create the node; leaf views come from
     * emitView instead.
     */
    public final void createNode(Object factory) {
    }

    public final void useNode() {
    }

    // Slots.

    public final Object rememberedValue() {
        Group g = stack.peek();
        lastSlot = g.path + ":" + g.slot++;
        touched.add(lastSlot);
        // Keyed by group path and slot index rather than read in order from a slot table, so a
        // value is found again by its position; the inserting flag is never consulted.
        return slots.containsKey(lastSlot) ? slots.get(lastSlot) : ComposerMarkers.empty;
    }

    public final void updateRememberedValue(Object value) {
        Object old = slots.put(lastSlot, value);
        if (old != value) {
            forget(old);
            if (value instanceof RememberObserver) {
                remembered.add((RememberObserver) value);
            }
        }
    }

    public final Object nextSlotForCache() {
        return rememberedValue();
    }

    public final void updateCachedValue(Object value) {
        updateRememberedValue(value);
    }

    // The compared values keep a slot stream of their own, so a changed check the code makes only
    // on some passes never shifts the remembered values.
    private String changedSlot() {
        Group g = stack.peek();
        String key = g.path + ":c" + g.changedSlot++;
        touched.add(key);
        return key;
    }

    public final boolean changed(Object value) {
        String key = changedSlot();
        if (slots.containsKey(key) && Objects.equals(slots.get(key), value)) {
            return false;
        }
        slots.put(key, value);
        return true;
    }

    public final boolean changedInstance(Object value) {
        String key = changedSlot();
        if (slots.containsKey(key) && slots.get(key) == value) {
            return false;
        }
        slots.put(key, value);
        return true;
    }

    public final boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public final boolean changedInt(int value) {
        return changed(value);
    }

    public final boolean changedLong(long value) {
        return changed(value);
    }

    public final boolean changedFloat(float value) {
        return changed(value);
    }

    // Leaf views.

    /** The next leaf view of this type, reused from the last pass when the same kind stands at this place. */
    public final <T extends View> T emitView(Class<T> type) {
        View existing = viewIndex < views.getChildCount() ? views.getChildAt(viewIndex) : null;
        T view;
        if (existing != null && existing.getClass() == type) {
            view = type.cast(existing);
        } else {
            try {
                view = type.getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            views.addView(view, viewIndex);
        }
        viewIndex++;
        return view;
    }

    public long scopeId;

    public final Request currentRequest() {
        return currentCompositionLocalScope();
    }

    public final void begin() {
    }

    public final void setChanged(boolean changed) {
    }
}
