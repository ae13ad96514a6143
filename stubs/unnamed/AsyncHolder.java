// Stand-in for activity-compose's ManagedActivityResultLauncher.
package unnamed;

public final class AsyncHolder {
    public final Holder3 holder;

    public AsyncHolder(Holder3 holder) {
        this.holder = holder;
    }

    public void launch(Object input) {
        holder.launch(input);
    }
}
