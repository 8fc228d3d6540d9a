// Stand-in for the task library's task: one that has already finished, with a result or a failure.
package n0;

import java.util.concurrent.Executor;

public final class m_2 {
    private final Object result;
    private final Exception failure;

    public m_2(Object result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    /** Whether the task succeeded. */
    public boolean g() {
        return failure == null;
    }

    /** The task's result; a failed task throws its failure. */
    public Object f() {
        if (failure != null) {
            throw new IllegalStateException(failure);
        }
        return result;
    }

    public void addListener(Executor executor, d_2 listener) {
        if (failure == null) {
            executor.execute(() -> listener.j(result));
        }
    }

    public void addFailureListener(c_2 listener) {
        if (failure != null) {
            listener.c(failure);
        }
    }

    public void addCompleteListener(b_2 listener) {
        listener.i(this);
    }
}
