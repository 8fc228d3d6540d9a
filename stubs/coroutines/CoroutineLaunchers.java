// Stand-in for the coroutine runtime's launch: a scope is its context here.
package coroutines;

import dispatching.TaskDispatcher;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineLaunchers {
    public static CoroutineContext createScope(CoroutineContext context) {
        return context;
    }

    /** Runs block on the context's dispatcher and hands what it throws to the context's handler. */
    public static void launch(CoroutineContext scope, CoroutineContext context, Function1 block, int defaults) {
        CoroutineContext all = context == null ? scope : contexts.ContextOps.combine(scope, context);
        all.get(TaskDispatcher.KEY).dispatch(() -> {
            try {
                block.invoke(scope);
            } catch (Throwable e) {
                all.get(CoroutineExceptionHandler.Key).handleException(all, e);
            }
        });
    }
}
