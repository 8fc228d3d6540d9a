/*
 * Turns a failed open of a saved game into a FailedToSaveGame error, with the code taken from the
 * enum name; SaveGameManager attaches it to the open task.
 */
package app.games.callbacks;

import app.errors.GameError;
import app.util.ErrorStrings;

import listeners.ResultCallback;
import saves.SaveGameManager;
import tasks.FailureListener;

/**
 * Opening or committing a saved game failed: the save call fails with a non-null message.
 */
public final class CommitFailureListener implements FailureListener {
    public final SaveGameManager client;
    public final ResultCallback callback;
    public final int kind;

    public CommitFailureListener(SaveGameManager client, ResultCallback callback, int kind) {
        this.client = client;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        // getLocalizedMessage may be null; it becomes an empty string so the host always gets
        // text.
        String message = e.getLocalizedMessage();
        callback.onError(ErrorStrings.codeOf(GameError.FailedToSaveGame), message == null ? "" : message, null);
    }
}
