// Stand-in for a library change recorder.
package unnamed;

public interface ChangeRecorder {
    void record(ChangeEntry entry);
}
