// Stand-in for the coroutine runtime's launch: a scope is its context here.
package coroutines;

import dispatching.TaskDispatcher;

public final class CoroutineLaunchers {
    public static Q0.i_2 createScope(Q0.i_2 context) {
        return context;
    }

    /** Runs block on the context's dispatcher and hands what it throws to the context's handler. */
    public static void launch(Q0.i_2 scope, Q0.i_2 context, Y0.l_2 block, int defaults) {
        Q0.i_2 all = context == null ? scope : contexts.ContextOps.combine(scope, context);
        ((TaskDispatcher) all.get(TaskDispatcher.KEY)).dispatch(() -> {
            try {
                block.g(scope);
            } catch (Throwable e) {
                ((h1.s_2) all.get(h1.r_2.c)).h(all, e);
            }
        });
    }
}
