package unnamed;

public final class SavedFieldFactory implements ActionCallback {
    public final ViewState state;
    public final byte kind;

    public SavedFieldFactory(ViewState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object run() {
        // Kind 27: the email field starts from the address the state remembers.
        return StateFactory.mutableStateOf(state.email);
    }
}
