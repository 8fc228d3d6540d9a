// Stand-in for the task library's task: one that has already finished, with a result or a failure.
package tasks;

import java.util.concurrent.Executor;

public final class PendingTask {
    private final Object result;
    private final Exception failure;

    public PendingTask(Object result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    /** Whether the task succeeded. */
    public boolean isSuccessful() {
        return failure == null;
    }

    /** The task's result; a failed task throws its failure. */
    public Object getResult() {
        if (failure != null) {
            throw new IllegalStateException(failure);
        }
        return result;
    }

    public void addListener(Executor executor, SuccessListener listener) {
        if (failure == null) {
            executor.execute(() -> listener.onSuccess(result));
        }
    }

    public void addFailureListener(FailureListener listener) {
        if (failure != null) {
            listener.onFailure(failure);
        }
    }

    public void addCompleteListener(CompleteListener listener) {
        listener.onComplete(this);
    }
}
