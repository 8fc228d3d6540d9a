// Stand-in for the coroutine runtime's main dispatcher holder.
package dispatchers;

import dispatching.TaskDispatcher;

public final class DispatcherHolder {
    public static final TaskDispatcher dispatcher = new TaskDispatcher();
}
