// Stand-in for the coroutine runtime's context sum: the right one's elements win.
package contexts;

import Q0.i_2;

public final class ContextOps {
    public static i_2 combine(i_2 left, i_2 right) {
        return key -> {
            Object element = right.get(key);
            return element != null ? element : left.get(key);
        };
    }
}
