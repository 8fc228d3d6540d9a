/*
 * Adapts task results to ResultCallback as a Kotlin function, with kind deciding how the result
 * object is cast and what is reported. Some kinds forward the value, and some report
 * onSuccess(null) and ignore it. Kind 3 always reports onError(), and kind 4 does so on a null
 * score. A result of the wrong type for the kind throws ClassCastException at the cast.
 */
package app.games.callbacks;

import app.errors.GameError;
import app.util.ErrorStrings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import listeners.ResultCallback;
import results.AnnotatedData;
import results.LeaderboardScore;
import results.Player;
import results.ScoreSubmissionData;

public final class GamesResultCallback implements Function1 {
    public final int kind;
    public final ResultCallback callback;

    public GamesResultCallback(ResultCallback resultCallback, int kind) {
        this.kind = kind;
        this.callback = resultCallback;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.kind) {
            default: {
                // Kinds other than 0 to 6 expect a Player and pass on its getDisplayName() string.
                String value = ((Player)result).getDisplayName();
                this.callback.onSuccess(value);
                return Unit.INSTANCE;
            }
            // Kinds 2 and 6 both pass the String through unchanged.
            case 6: {
                String value = (String)result;
                this.callback.onSuccess(value);
                return Unit.INSTANCE;
            }
            case 5: {
                // The submission data is cast but not read; only completion is reported.
                ScoreSubmissionData submission = (ScoreSubmissionData)result;
                this.callback.onSuccess(null);
                return Unit.INSTANCE;
            }
            case 4: {
                // The score is unwrapped from the AnnotatedData's data field, and onSuccess() gets
                // its display string.
                LeaderboardScore score = (LeaderboardScore)((AnnotatedData)result).data;
                // A null score goes to onError(), with the FailedToGetScore code, instead of to onSuccess().
                if (score != null) {
                    this.callback.onSuccess(score.getDisplayScore());
                } else {
                    GameError error = GameError.FailedToGetScore;
                    this.callback.onError(ErrorStrings.codeOf(error), ErrorStrings.messageOf(error), null);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Exception exception = (Exception)result;
                String code = ErrorStrings.codeOf(GameError.LeaderboardNotFound);
                // getMessage() may be null and is passed on as is.
                String message = exception.getMessage();
                this.callback.onError(code, message, null);
                return Unit.INSTANCE;
            }
            case 2: {
                String value = (String)result;
                this.callback.onSuccess(value);
                return Unit.INSTANCE;
            }
            case 1: {
                // The Boolean is not reported; kind 1 sends onSuccess(null) whether it is true or
                // false.
                Boolean flag = (Boolean)result;
                this.callback.onSuccess(null);
                return Unit.INSTANCE;
            }
            // Kind 0 leaves the switch and reports null for the Void result.
            case 0: 
        }
        Void done = (Void)result;
        this.callback.onSuccess(null);
        return Unit.INSTANCE;
    }
}
