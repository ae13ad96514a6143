package unnamed;

/** A list row's click: kind 5 picks a server entry, kind 6 a target app; either hands its id to onSelect. */
public final class SelectAction implements Clock {
    public final ApiProvider onSelect;
    public final Object item;
    public final byte kind;

    public SelectAction(ApiProvider onSelect, Object item, byte kind) {
        this.onSelect = onSelect;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return onSelect.invoke(kind == 5 ? ((ServerEntry) item).id : ((Choice) item).id);
    }
}
