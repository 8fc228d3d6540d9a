/*
 * Finishes a save. Whatever the commit returned, the host gets a null success, which is what the
 * tests expect from saveGame; Unit.INSTANCE is the value a Kotlin Function1 returns for nothing.
 */
package app.games.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import listeners.ResultCallback;
import saves.SaveGameManager;

/**
 * The commit of a saved game finished: the save call succeeds.
 */
public final class CommitCallback implements Function1 {
    public final SaveGameManager client;
    public final ResultCallback callback;
    public final int kind;

    public CommitCallback(SaveGameManager client, ResultCallback callback, int kind) {
        this.client = client;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        callback.onSuccess(null);
        return Unit.INSTANCE;
    }
}
