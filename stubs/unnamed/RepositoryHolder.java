// Stand-in for the unidentified owner whose repository SuspendInvokeContinuation refreshes or awaits (compiled form, explicit continuations); no caller creates those lambdas.
package unnamed;

public interface RepositoryHolder {
    Repository repository();

    interface Repository {
        Object refresh(Object continuation);

        Object primaryOperation();

        Object secondaryOperation();
    }
}
