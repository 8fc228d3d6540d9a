// Stand-in for the coroutine runtime's dispatchers.
package coroutines;

import scheduling.SchedulerDispatcher;

public final class DispatcherProvider {
    public static final SchedulerDispatcher scheduler = new SchedulerDispatcher();
}
