// Stand-in for the task library's listener executors: DEFAULT runs on the calling thread.
package tasks;

import java.util.concurrent.Executor;

public final class ListenerExecutors {
    public static final Executor DEFAULT = Runnable::run;
}
