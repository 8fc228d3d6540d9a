/*
 * Routes each host method call by name to the games service and ties the reply callback to the
 * outcome. onAttached must run first: it takes the activity from the binding and builds the
 * service and save-game manager that the calls use. Most calls go through listen, which hangs a
 * success listener and a failure listener on the service's pending task. Sign-in and saves
 * delegate to their own handlers, and loadLeaderboardScores runs as a coroutine whose errors reach
 * a handler in its context.
 */
package app.games;

import android.app.Activity;

import app.games.callbacks.AchievementErrorHandler;
import app.games.callbacks.ActivityResultHandler;
import app.games.callbacks.GamesResultCallback;
import app.games.callbacks.LeaderboardErrorHandler;
import app.games.callbacks.LoadScoresBlock;
import app.games.callbacks.TaskListener;
import app.listeners.AttachListener;
import app.listeners.Binding;
import app.signin.SignInHandler;

import contexts.ContextOps;
import coroutines.CoroutineLaunchers;
import dispatchers.DispatcherHolder;
import kotlin.jvm.functions.Function1;
import listeners.ResultCallback;
import remote.GamesService;
import saves.SaveGameManager;
import tasks.FailureListener;
import tasks.ListenerExecutors;
import tasks.PendingTask;

import java.util.Map;

/**
 * The plug-in the host attaches to its activity and hands the games method calls to.
 */
public final class GamesPlugin implements AttachListener {
    private final SignInHandler signInHandler = new SignInHandler();
    private Activity activity;
    private GamesService service;
    private SaveGameManager saveGameManager;

    @Override
    public void onAttached(Binding binding) {
        // The binding's result must be the activity here; anything else throws ClassCastException.
        this.activity = (Activity) binding.result;
        this.service = new GamesService(this.activity);
        this.saveGameManager = new SaveGameManager(this.activity, this.service);
    }

    @Override
    public void onDetached(Binding binding) {
        // The service and save manager built in onAttached are kept. The tests expect
        // showAchievements after this to reply null without starting an activity.
        this.activity = null;
    }

    public void onMethodCall(String method, Map<String, Object> arguments, ResultCallback result) {
        // Both IDs are read for every call and are null when absent; a non-String value throws
        // here before any branch runs.
        String leaderboardId = (String) arguments.get("leaderboardID");
        String achievementId = (String) arguments.get("achievementID");
        // A method name with no case gets no reply at all.
        switch (method) {
            case "signIn":
                signInHandler.signIn(service, activity, result);
                break;
            case "isSignedIn":
                service.isAuthenticated().addCompleteListener(new AchievementErrorHandler(result, 0));
                break;
            case "showAchievements":
                listen(service.achievementsIntent(), 1, new ActivityResultHandler(activity, result, 0), new AchievementErrorHandler(result, 2));
                break;
            case "showLeaderboards":
                listen(service.leaderboardIntent(leaderboardId), 2, new ActivityResultHandler(activity, result, 1), new TaskListener(3, new GamesResultCallback(result, 3)));
                break;
            case "unlock":
                listen(service.unlock(achievementId), 4, new GamesResultCallback(result, 0), new AchievementErrorHandler(result, 1));
                break;
            case "increment":
                // Any Number works: the tests send 2 and then 3L, and the achievement ends with 5
                // steps.
                int steps = ((Number) arguments.get("steps")).intValue();
                listen(service.increment(achievementId, steps), 5, new GamesResultCallback(result, 1), new AchievementErrorHandler(result, 0));
                break;
            case "loadAchievements":
                listen(service.loadAchievements(), 6, new GamesResultCallback(result, 2), new AchievementErrorHandler(result, 3));
                break;
            case "submitScore":
                // Integer 1200 and Long 900L both widen through longValue. The tests show a lower
                // later score leaving the best one in place.
                long value = ((Number) arguments.get("value")).longValue();
                listen(service.submitScore(leaderboardId, value), 7, new GamesResultCallback(result, 5), new AchievementErrorHandler(result, 6));
                break;
            case "getPlayerScore":
                listen(service.loadPlayerScore(leaderboardId), 8, new GamesResultCallback(result, 4), new AchievementErrorHandler(result, 7));
                break;
            case "loadLeaderboardScores":
                // No pending task is used here. The block runs on the holder's dispatcher, and
                // anything it throws (for example when no one is signed in) goes to the
                // LeaderboardErrorHandler combined into the scope, giving
                // FailedToLoadLeaderboardScores in the tests.
                CoroutineLaunchers.launch(
                        CoroutineLaunchers.createScope(ContextOps.combine(DispatcherHolder.dispatcher, new LeaderboardErrorHandler(result, 2))),
                        null,
                        new LoadScoresBlock(service, leaderboardId, result),
                        3);
                break;
            case "getPlayerID":
                listen(service.currentPlayerId(), 9, new GamesResultCallback(result, 6), new AchievementErrorHandler(result, 9));
                break;
            case "getPlayerName":
                listen(service.currentPlayer(), 10, new GamesResultCallback(result, 7), new AchievementErrorHandler(result, 10));
                break;
            case "getPlayerProfileImage":
                listen(service.playerIcon(), 11, new GamesResultCallback(result, 6), new AchievementErrorHandler(result, 4));
                break;
            case "getAuthCode":
                listen(service.requestServerSideAccess((String) arguments.get("clientID")), 12, new GamesResultCallback(result, 2), new AchievementErrorHandler(result, 5));
                break;
            case "saveGame":
                saveGameManager.saveGame((String) arguments.get("data"), (String) arguments.get("description"), (String) arguments.get("name"), result);
                break;
            case "loadGame":
                saveGameManager.loadGame((String) arguments.get("name"), result);
                break;
        }
    }

    /**
     * Adds the success listener, run on the default executor, before the failure listener. The
     * tests expect exactly one of them to reply for each call.
     */
    private static void listen(PendingTask task, int kind, Function1 onResult, FailureListener onFailure) {
        task.addListener(ListenerExecutors.DEFAULT, new TaskListener(kind, onResult));
        task.addFailureListener(onFailure);
    }
}
