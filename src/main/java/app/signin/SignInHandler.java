/*
 * Starts the service's sign-in and hands both task listeners this handler instead of the reply, so
 * the reply is reachable only through pendingBinding.
 */
package app.signin;

import android.app.Activity;

import app.games.callbacks.ActivityResultHandler;
import app.games.callbacks.KeyEventCallback;
import app.games.callbacks.TaskListener;
import app.listeners.Binding;

import listeners.ResultCallback;
import remote.GamesService;
import tasks.ListenerExecutors;
import tasks.PendingTask;

/**
 * Keeps the sign-in call waiting for its reply until the service answers.
 */
public final class SignInHandler {
    public Binding pendingBinding;

    public void signIn(GamesService service, Activity activity, ResultCallback result) {
        // Each call replaces the stored binding, so only the latest sign-in's reply is held.
        pendingBinding = new Binding("signIn", result);
        PendingTask task = service.signIn();
        task.addListener(ListenerExecutors.DEFAULT, new TaskListener(0, new ActivityResultHandler(this, activity)));
        task.addFailureListener(new KeyEventCallback(this));
    }
}
