/*
 * Handles the result of an asynchronous step as a Kotlin function. For kinds 0 and 1 it launches
 * the received Intent from the activity and reports success. For other kinds it logs the received
 * AuthenticationResult and completes the SignInHandler's pending binding with onSuccess(null).
 * KeyEventCallback.onFailure() completes the same pendingBinding on failure, so whichever runs
 * first consumes it.
 */
package app.games.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import app.listeners.Binding;
import app.signin.SignInHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import listeners.ResultCallback;
import results.AuthenticationResult;

/**
 * state holds a SignInHandler for kind 2 and a ResultCallback for kinds 0 and 1.
 */
public final class ActivityResultHandler implements Function1 {
    public final Object state;
    public final Activity activity;
    public final int kind;

    public ActivityResultHandler(SignInHandler signInHandler, Activity activity) {
        this.kind = 2;
        this.state = signInHandler;
        this.activity = activity;
    }

    public ActivityResultHandler(Activity activity, ResultCallback resultCallback, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.state = resultCallback;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.kind) {
            // Any kind other than 0 or 1, not only 2, comes here and casts state to SignInHandler.
            default: {
                AuthenticationResult authResult = (AuthenticationResult)result;
                if (authResult != null) {
                    Log.i("PlayService", "isAuthenticated: " + authResult.authenticated + " toString: " + authResult);
                }
                Activity activity = this.activity;
                SignInHandler signInHandler = (SignInHandler)this.state;
                // With a null activity nothing is reported and pendingBinding stays set.
                if (activity != null) {
                    Binding binding = signInHandler.pendingBinding;
                    Log.i(binding != null ? (String)binding.tag : null, "success");
                    if (binding != null) {
                        ResultCallback callback = (ResultCallback)binding.result;
                        if (callback != null) {
                            callback.onSuccess(null);
                        }
                    }
                    signInHandler.pendingBinding = null;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Intent intent = (Intent)result;
                Activity activity = this.activity;
                if (activity != null) {
                    // Request code 0 is used. onSuccess(null) follows at once and is sent even
                    // when the activity is null, without waiting for the launched activity's
                    // result.
                    activity.startActivityForResult(intent, 0);
                }
                ((ResultCallback)this.state).onSuccess(null);
                return Unit.INSTANCE;
            }
            // Kind 0 falls out of the switch and runs the same launch-and-report steps as kind 1.
            case 0: 
        }
        Intent intent = (Intent)result;
        Activity activity = this.activity;
        if (activity != null) {
            activity.startActivityForResult(intent, 0);
        }
        ((ResultCallback)this.state).onSuccess(null);
        return Unit.INSTANCE;
    }
}
