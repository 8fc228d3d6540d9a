/*
 * Turns task outcomes into ResultCallback calls. onFailure() picks an error code from kind and
 * passes the exception's message to onError(). onComplete() reads an authentication task and
 * reports a Boolean through onSuccess(). kind is fixed at construction, so one instance always
 * reports the same error code.
 */
package app.games.callbacks;

import app.errors.GameError;
import app.util.ErrorStrings;

import listeners.ResultCallback;
import results.AuthenticationResult;
import tasks.CompleteListener;
import tasks.FailureListener;
import tasks.PendingTask;

public final class AchievementErrorHandler implements FailureListener, CompleteListener {
    /**
     * Selects the error code in onFailure(); it has no effect on onComplete().
     */
    public final int kind;
    /**
     * Receives every report: onFailure() calls only onError(), and onComplete() calls only
     * onSuccess().
     */
    public final ResultCallback callback;

    public AchievementErrorHandler(ResultCallback resultCallback, int kind) {
        this.kind = kind;
        this.callback = resultCallback;
    }

    @Override
    public void onFailure(Exception exception) {
        // Kinds 7 and 8 both give FailedToGetScore. Kind 4, or any value outside 0 to 10, takes
        // the default branch, so kind 4 reports FailedToGetPlayerProfileImage.
        switch (this.kind) {
            default: {
                String code = ErrorStrings.codeOf(GameError.FailedToGetPlayerProfileImage);
                // getLocalizedMessage() may return null, and in every branch except kind 5 that
                // null reaches onError() unchanged.
                String message = exception.getLocalizedMessage();
                // Every branch passes null as the third argument to onError().
                this.callback.onError(code, message, null);
                return;
            }
            case 10: {
                String code = ErrorStrings.codeOf(GameError.FailedToGetPlayerName);
                String message = exception.getLocalizedMessage();
                this.callback.onError(code, message, null);
                return;
            }
            case 9: {
                String code = ErrorStrings.codeOf(GameError.FailedToGetPlayerId);
                String message = exception.getLocalizedMessage();
                this.callback.onError(code, message, null);
                return;
            }
            case 8: {
                String code = ErrorStrings.codeOf(GameError.FailedToGetScore);
                String message = exception.getLocalizedMessage();
                this.callback.onError(code, message, null);
                return;
            }
            case 7: {
                String code = ErrorStrings.codeOf(GameError.FailedToGetScore);
                String message = exception.getLocalizedMessage();
                this.callback.onError(code, message, null);
                return;
            }
            case 6: {
                String code = ErrorStrings.codeOf(GameError.FailedToSendScore);
                String message = exception.getLocalizedMessage();
                this.callback.onError(code, message, null);
                return;
            }
            case 5: {
                String code = ErrorStrings.codeOf(GameError.FailedToGetAuthCode);
                // Only this branch uses getMessage() and turns a null message into an empty
                // string.
                String message = exception.getMessage();
                message = message == null ? "" : message;
                this.callback.onError(code, message, null);
                return;
            }
            case 3: {
                String code = ErrorStrings.codeOf(GameError.FailedToLoadAchievements);
                String message = exception.getLocalizedMessage();
                this.callback.onError(code, message, null);
                return;
            }
            case 2: {
                String code = ErrorStrings.codeOf(GameError.FailedToShowAchievements);
                String message = exception.getLocalizedMessage();
                this.callback.onError(code, message, null);
                return;
            }
            case 1: {
                String code = ErrorStrings.codeOf(GameError.FailedToSendAchievement);
                String message = exception.getLocalizedMessage();
                this.callback.onError(code, message, null);
                return;
            }
            // Case 0 has an empty body and leaves the switch, so the statements after it report
            // FailedToIncrementAchievements.
            case 0: 
        }
        String code = ErrorStrings.codeOf(GameError.FailedToIncrementAchievements);
        String message = exception.getLocalizedMessage();
        this.callback.onError(code, message, null);
    }

    /**
     * Reports true only when the task succeeded and its AuthenticationResult has authenticated
     * set; a successful task with authenticated false also yields false.
     */
    @Override
    public void onComplete(PendingTask isAuthenticatedTask) {
        // getResult() is read only when isSuccessful() returned true, because the && short-circuits.
        boolean successful = isAuthenticatedTask.isSuccessful();
        // A failed task is reported through onSuccess() as false, not through onError().
        Boolean authenticated = false;
        if (successful && ((AuthenticationResult)isAuthenticatedTask.getResult()).authenticated) {
            authenticated = true;
        }
        this.callback.onSuccess(authenticated);
    }
}
