package app.games.callbacks;

import app.errors.GameError;
import app.util.ErrorStrings;

import saves.SaveGameManager;
import tasks.FailureListener;

/**
 * Opening or committing a saved game failed: the save call fails with a non-null message.
 */
public final class CommitFailureListener implements FailureListener {
    public final SaveGameManager client;
    public final H0.l_2 callback;
    public final int kind;

    public CommitFailureListener(SaveGameManager client, H0.l_2 callback, int kind) {
        this.client = client;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        String message = e.getLocalizedMessage();
        callback.a(ErrorStrings.codeOf(GameError.FailedToSaveGame), message == null ? "" : message, null);
    }
}
