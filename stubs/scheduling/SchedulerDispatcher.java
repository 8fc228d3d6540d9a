// Stand-in for the coroutine runtime's scheduler dispatcher.
package scheduling;

public final class SchedulerDispatcher extends dispatching.TaskDispatcher {
}
