package app.games.callbacks;

import android.app.Activity;

import contexts.ContextOps;
import coroutines.CoroutineLaunchers;
import coroutines.DispatcherProvider;
import dispatchers.DispatcherHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import listeners.ResultCallback;
import results.SnapshotConflictResult;
import scheduling.SchedulerDispatcher;

/**
 * Continues an open request once its SnapshotConflictResult arrives, handing the result, activity
 * and interactive flag to an OpenSnapshotBlock.
 */
public final class SnapshotOpener implements Function1 {
    public final ResultCallback callback;
    public final boolean interactive;
    public final Activity activity;

    public SnapshotOpener(ResultCallback callback, Activity activity, boolean interactive) {
        this.callback = callback;
        this.interactive = interactive;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object argument) {
        SnapshotConflictResult snapshotResult = (SnapshotConflictResult) argument;
        // The same callback backs both this error handler and the block, so both report to one
        // listener.
        LeaderboardErrorHandler errorHandler = new LeaderboardErrorHandler(callback, 3);
        // Read only for its class-initialisation side effect.
        SchedulerDispatcher scheduler = DispatcherProvider.scheduler;
        // The scope's context combines the dispatcher with the error handler.
        CoroutineLaunchers.launch(
                CoroutineLaunchers.createScope(ContextOps.combine(DispatcherHolder.dispatcher, errorHandler)),
                null,
                new OpenSnapshotBlock(interactive, snapshotResult, callback, activity, null),
                3);
        return Unit.INSTANCE;
    }
}
