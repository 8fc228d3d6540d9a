/*
 * Bridges the task success and failure listener interfaces to a Kotlin function by forwarding the
 * argument to the delegate's invoke(). Every branch of both switches makes the same call with the
 * argument unchanged, so the delegate receives the same value for any kind. The return values of
 * invoke() are discarded.
 */
package app.games.callbacks;

import kotlin.jvm.functions.Function1;
import tasks.FailureListener;
import tasks.SuccessListener;

public final class TaskListener implements SuccessListener, FailureListener {
    /**
     * Chooses a switch branch only; no branch treats its argument differently.
     */
    public final int kind;
    /**
     * Receives both results and exceptions. ActivityResultHandler and GamesResultCallback have the
     * Function1 shape it accepts.
     */
    public final Function1 delegate;

    public TaskListener(int kind, Function1 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Exceptions go to the same invoke() as results, so the delegate must accept both.
     */
    @Override
    public void onFailure(Exception exception) {
        // Kind 8 and every other kind take branches that both call invoke(exception).
        switch (this.kind) {
            default: {
                this.delegate.invoke(exception);
                return;
            }
            case 8: {
                this.delegate.invoke(exception);
                return;
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Kinds 8 and 10 have no case here and use the default branch, which forwards the result
        // like the others.
        switch (this.kind) {
            default: {
                this.delegate.invoke(result);
                return;
            }
            case 19: {
                this.delegate.invoke(result);
                return;
            }
            case 18: {
                this.delegate.invoke(result);
                return;
            }
            case 17: {
                this.delegate.invoke(result);
                return;
            }
            case 16: {
                this.delegate.invoke(result);
                return;
            }
            case 15: {
                this.delegate.invoke(result);
                return;
            }
            case 14: {
                this.delegate.invoke(result);
                return;
            }
            case 13: {
                this.delegate.invoke(result);
                return;
            }
            case 12: {
                this.delegate.invoke(result);
                return;
            }
            case 11: {
                this.delegate.invoke(result);
                return;
            }
            case 9: {
                this.delegate.invoke(result);
                return;
            }
            case 7: {
                this.delegate.invoke(result);
                return;
            }
            case 6: {
                this.delegate.invoke(result);
                return;
            }
            case 5: {
                this.delegate.invoke(result);
                return;
            }
            case 4: {
                this.delegate.invoke(result);
                return;
            }
            case 3: {
                this.delegate.invoke(result);
                return;
            }
            case 2: {
                this.delegate.invoke(result);
                return;
            }
            case 1: {
                this.delegate.invoke(result);
                return;
            }
            // Case 0 falls out of the switch to the invoke() below.
            case 0: 
        }
        this.delegate.invoke(result);
    }
}
