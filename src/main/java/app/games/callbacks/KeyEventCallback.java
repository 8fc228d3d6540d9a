/*
 * Serves two callers through one state object. onFailure() reports a failed sign-in to the
 * SignInHandler's pending binding with the FailedToAuthenticate code. reply() turns a JSON reply
 * into a handled flag for a KeyEventResponder reached through a nested KeyEventCallback.
 */
package app.games.callbacks;

import android.util.Log;

import app.errors.GameError;
import app.listeners.Binding;
import app.signin.SignInHandler;
import app.util.ErrorStrings;

import listeners.KeyEventResponder;
import listeners.MessageReply;
import listeners.ResultCallback;
import org.json.JSONException;
import org.json.JSONObject;
import tasks.FailureListener;

/**
 * state has two roles: a SignInHandler for onFailure(), and another KeyEventCallback holding a
 * KeyEventResponder for reply().
 */
public final class KeyEventCallback implements FailureListener, MessageReply {
    public final Object state;

    public KeyEventCallback(Object state) {
        this.state = state;
    }

    @Override
    public void onFailure(Exception exception) {
        Log.i("PlayService", "isAuthenticated: " + exception.getLocalizedMessage() + " toString: " + exception);
        String code = ErrorStrings.codeOf(GameError.FailedToAuthenticate);
        String message = exception.getMessage();
        // onError() is given an empty string instead of a null message.
        if (message == null) {
            message = "";
        }
        SignInHandler signInHandler = (SignInHandler)this.state;
        Binding binding = signInHandler.pendingBinding;
        Log.i(binding != null ? (String)binding.tag : null, "error");
        if (binding != null) {
            ResultCallback callback = (ResultCallback)binding.result;
            if (callback != null) {
                callback.onError(code, message, null);
            }
        }
        // Cleared even when no callback was found, so a failure consumes the binding and a later
        // success or failure finds none.
        signInHandler.pendingBinding = null;
    }

    @Override
    public void reply(Object reply) {
        // Defaults to false, so a null reply, or a JSONException for a missing or non-boolean
        // "handled" key, both respond false.
        boolean handled = false;
        if (reply != null) {
            try {
                handled = ((JSONObject)reply).getBoolean("handled");
            }
            catch (JSONException jsonException) {
                // The error is only logged; the responder is still answered below.
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + jsonException);
            }
        }
        ((KeyEventResponder)((KeyEventCallback)this.state).state).respond(handled);
    }
}
