// Stand-in for the compiled continuation of BatchProcessor.processBatch: its saved locals, and re-entry through processBatch with the sign bit of label set.
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class BatchContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public int count;
    public int index;
    public Object currentItem;
    public List<?> savedList;
    public final BatchProcessor owner;

    public BatchContinuation(BatchProcessor owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.processBatch(this);
    }
}
