/*
 * Turns an uncaught coroutine exception into a ResultCallback.onError() call whose code depends on
 * kind. Passing CoroutineExceptionHandler.Key to the superclass makes it the exception-handler
 * element when added to a coroutine context.
 */
package app.games.callbacks;

import app.errors.GameError;
import app.util.ErrorStrings;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import listeners.ResultCallback;

public final class LeaderboardErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int kind;
    public final ResultCallback callback;

    /**
     * The one-argument constructor fixes kind at 0, the FailedToLoadAchievements case.
     */
    public LeaderboardErrorHandler(ResultCallback resultCallback) {
        super(CoroutineExceptionHandler.Key);
        this.kind = 0;
        this.callback = resultCallback;
    }

    public LeaderboardErrorHandler(ResultCallback resultCallback, int kind) {
        super(CoroutineExceptionHandler.Key);
        this.kind = kind;
        this.callback = resultCallback;
    }

    /**
     * The message passed to onError() may be null.
     */
    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        // Kind 1 gives FailedToGetScore and kind 2 gives FailedToLoadLeaderboardScores. Any other
        // value except 0 gives FailedToGetPlayerProfileImage.
        switch (this.kind) {
            default: {
                String code = ErrorStrings.codeOf(GameError.FailedToGetPlayerProfileImage);
                String message = throwable.getLocalizedMessage();
                // The context argument is not read; only the throwable's message reaches the
                // callback.
                this.callback.onError(code, message, null);
                return;
            }
            case 2: {
                String code = ErrorStrings.codeOf(GameError.FailedToLoadLeaderboardScores);
                String message = throwable.getLocalizedMessage();
                this.callback.onError(code, message, null);
                return;
            }
            case 1: {
                String code = ErrorStrings.codeOf(GameError.FailedToGetScore);
                String message = throwable.getLocalizedMessage();
                this.callback.onError(code, message, null);
                return;
            }
            // Case 0 has no body, so it leaves the switch and the statements below report
            // FailedToLoadAchievements.
            case 0: 
        }
        String code = ErrorStrings.codeOf(GameError.FailedToLoadAchievements);
        String message = throwable.getLocalizedMessage();
        this.callback.onError(code, message, null);
    }
}
