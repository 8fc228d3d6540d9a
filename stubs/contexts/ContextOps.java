// Stand-in for the coroutine runtime's context sum, done by the runtime's plus: the right one's
// elements win.
package contexts;

import kotlin.coroutines.CoroutineContext;

public final class ContextOps {
    public static CoroutineContext combine(CoroutineContext left, CoroutineContext right) {
        return left.plus(right);
    }
}
