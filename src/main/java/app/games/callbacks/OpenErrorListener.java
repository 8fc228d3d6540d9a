/*
 * Reports a failed saved-game open to a ResultCallback. It logs the save name and the exception's
 * message, then calls onError with the FailedToLoadGame error code and that message.
 */
package app.games.callbacks;

import android.util.Log;

import app.errors.GameError;
import app.util.ErrorStrings;

import listeners.ResultCallback;
import saves.SaveGameManager;
import tasks.FailureListener;

public final class OpenErrorListener implements FailureListener {
    public final SaveGameManager client;
    public final String name;
    public final ResultCallback callback;

    public OpenErrorListener(SaveGameManager client, String name, ResultCallback callback) {
        this.client = client;
        this.name = name;
        this.callback = callback;
    }

    /**
     * Called when opening the saved game fails.
     *
     * @param e The exception that occurred.
     */
    @Override
    public final void onFailure(Exception e) {
        Log.d("SaveGame", "[LoadGame] Failed to open a game with name " + name + ", error " + e.getLocalizedMessage());
        String code = ErrorStrings.codeOf(GameError.FailedToLoadGame);
        String localizedMessage = e.getLocalizedMessage();
        // getLocalizedMessage may return null, so an empty string is passed in that case, and
        // onError never receives a null message.
        String message = localizedMessage == null ? "" : localizedMessage;
        callback.onError(code, message, null);
    }
}
