/*
 * Drives the games plug-in the way a host engine would, inside a Robolectric activity. It adds a
 * device account so sign-in can succeed, attaches the plug-in, sends a fixed list of method calls
 * and prints every reply or error, then detaches. Afterwards it exercises the key-event callback
 * chain and the window, task and locale helpers, printing what each returns. The call list is
 * ordered on purpose: sign-in comes first because the tests show the other calls failing without
 * it, and a score is submitted before the leaderboard that needs it is shown.
 */
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ActivityManager;
import android.view.WindowInsetsController;

import app.games.GamesPlugin;
import app.games.callbacks.KeyEventCallback;
import app.listeners.Binding;
import app.platform.CompatUtils;
import app.platform.FrameworkHelper;
import app.platform.InsetsHelper;
import app.platform.WindowMetricsInsets;

import listeners.KeyEventResponder;
import listeners.ResultCallback;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/**
 * The start: does the host engine's part for the games plug-in and prints each reply.
 */
@RunWith(RobolectricTestRunner.class)
public class GamesExample {
    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Without an account on the device, the tests show signIn replying FailedToAuthenticate.
        shadowOf(AccountManager.get(activity)).addAccount(new Account("player@example.com", "com.google"));
        GamesPlugin plugin = new GamesPlugin();
        Binding binding = new Binding("games", activity);
        plugin.onAttached(binding);
        // Each row is a method name followed by key/value pairs. The second submitScore sends a
        // Long below the first score, and "weekly" never receives a score, so its getPlayerScore
        // prints an error.
        Object[][] calls = {
                {"signIn"}, {"isSignedIn"},
                {"unlock", "achievementID", "first_win"}, {"increment", "achievementID", "collector", "steps", 3},
                {"loadAchievements"}, {"showAchievements"},
                {"submitScore", "leaderboardID", "high", "value", 1200}, {"submitScore", "leaderboardID", "high", "value", 900L},
                {"getPlayerScore", "leaderboardID", "high"}, {"getPlayerScore", "leaderboardID", "weekly"},
                {"showLeaderboards", "leaderboardID", "high"}, {"loadLeaderboardScores", "leaderboardID", "high"},
                {"getPlayerID"}, {"getPlayerName"}, {"getPlayerProfileImage"}, {"getAuthCode", "clientID", "web-client"},
                {"saveGame", "data", "level 7, 3 lives", "description", "castle", "name", "slot1"}, {"loadGame", "name", "slot1"}};
        for (Object[] call : calls) {
            String method = (String) call[0];
            Map<String, Object> arguments = new HashMap<>();
            // Pairs are read two at a time, so a row must have an odd length or call[i + 1] runs
            // past its end.
            for (int i = 1; i < call.length; i += 2) {
                arguments.put((String) call[i], call[i + 1]);
            }
            plugin.onMethodCall(method, arguments, new ResultCallback() {
                public void onError(String code, String message, Object details) {
                    System.out.println(method + " " + arguments + " -> error " + code + ": " + message);
                }

                public void onSuccess(Object result) {
                    System.out.println(method + " " + arguments + " -> " + result);
                }
            });
        }
        plugin.onDetached(binding);

        new KeyEventCallback(new KeyEventCallback((KeyEventResponder) handled -> System.out.println("key event handled: " + handled)))
                .reply(new JSONObject("{\"handled\":true}"));

        WindowInsetsController controller = activity.getWindow().getInsetsController();
        InsetsHelper.setLightStatusBars(controller);
        InsetsHelper.setLightNavigationBars(controller);
        InsetsHelper.clearLightStatusBars(controller);
        // The sequence is set status, set navigation, clear status, which leaves only the
        // light-navigation bit; that bit is 16 in the tests.
        System.out.println("system bars appearance (light navigation bars only): " + controller.getSystemBarsAppearance());
        System.out.println("window insets: " + WindowMetricsInsets.instance.currentWindowInsets(activity).insets);
        ActivityManager.TaskDescription description = FrameworkHelper.createTaskDescription(0xff3366cc, "Games");
        activity.setTaskDescription(description);
        System.out.println("task description: " + description.getLabel() + ", colour " + Integer.toHexString(description.getPrimaryColor()));
        System.out.println("first locale: " + CompatUtils.getFirstLocale(activity.getResources().getConfiguration().getLocales()));
    }
}
