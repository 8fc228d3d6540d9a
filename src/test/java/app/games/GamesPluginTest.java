/*
 * Tests the plug-in end to end through onMethodCall, sending calls as the host does, against the
 * service in a Robolectric activity. Each test gets a fresh activity and plug-in, attached before
 * it runs. signIn adds a device account first, and the last test lists the error each call gives
 * without one. The call helper asserts that exactly one reply has arrived by the time onMethodCall
 * returns, so a call that replies late, twice or never fails the test.
 */
package app.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import app.games.callbacks.SnapshotWriter;
import app.listeners.Binding;

import listeners.ResultCallback;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import remote.GamesService;
import results.SnapshotConflictResult;
import saves.SaveGameManager;
import snapshot.Contents;
import snapshot.MetadataChange;
import snapshot.SavedSnapshot;
import snapshot.SnapshotContentsHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GamesPluginTest {
    /**
     * JUnit builds a new instance for each test, so these start fresh every time.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Binding binding = new Binding("games", activity);
    private final GamesPlugin plugin = new GamesPlugin();

    @Before
    public void attach() {
        plugin.onAttached(binding);
    }

    private void signIn() {
        shadowOf(AccountManager.get(activity)).addAccount(new Account("ada@example.com", "com.google"));
        assertNull(call("signIn"));
    }

    /** Sends a call as the host does and answers its one reply; an error as [code, message]. */
    private Object call(String method, Object... arguments) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < arguments.length; i += 2) {
            map.put((String) arguments[i], arguments[i + 1]);
        }
        List<Object> replies = new ArrayList<>();
        plugin.onMethodCall(method, map, collect(replies));
        // Replies must be synchronous: one reply, already given when onMethodCall returns.
        assertEquals(1, replies.size());
        return replies.get(0);
    }

    /** A reply that adds what it is given to replies; an error as [code, message]. */
    private static ResultCallback collect(List<Object> replies) {
        return new ResultCallback() {
            public void onError(String code, String message, Object details) {
                // String.valueOf turns a null message into "null" because List.of rejects null
                // elements.
                replies.add(List.of(code, String.valueOf(message)));
            }

            public void onSuccess(Object result) {
                replies.add(result);
            }
        };
    }

    private static Object code(Object reply) {
        // Only for error replies; a success value would fail the cast.
        return ((List<?>) reply).get(0);
    }

    @Test
    public void signsInTheDevicesAccount() {
        // No account has been added yet, so sign-in fails and isSignedIn answers false rather than
        // an error.
        assertEquals("FailedToAuthenticate", code(call("signIn")));
        assertEquals(false, call("isSignedIn"));
        signIn();
        assertEquals(true, call("isSignedIn"));
    }

    @Test
    public void showsAchievementsAndLeaderboards() {
        signIn();
        assertNull(call("showAchievements"));
        // Reads the intent the activity started for a result.
        assertEquals("remote.SHOW_ACHIEVEMENTS", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        // A leaderboard exists only once a score has been submitted to it.
        assertEquals("LeaderboardNotFound", code(call("showLeaderboards", "leaderboardID", "board")));
        call("submitScore", "leaderboardID", "board", "value", 5);
        assertNull(call("showLeaderboards", "leaderboardID", "board"));
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("board", intent.getStringExtra("leaderboardID"));
        plugin.onDetached(binding);
        // After detaching, the call still succeeds but starts nothing.
        assertNull(call("showAchievements"));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void unlocksAndIncrementsAchievements() throws Exception {
        signIn();
        assertNull(call("unlock", "achievementID", "first"));
        // The achievement here is itself named "steps"; 2 and then 3L add up to 5 steps without
        // unlocking it.
        assertNull(call("increment", "achievementID", "steps", "steps", 2));
        call("increment", "achievementID", "steps", "steps", 3L);
        // The achievements arrive as a JSON object string keyed by achievement ID.
        JSONObject all = new JSONObject((String) call("loadAchievements"));
        assertTrue(all.getJSONObject("first").getBoolean("unlocked"));
        assertFalse(all.getJSONObject("steps").getBoolean("unlocked"));
        assertEquals(5, all.getJSONObject("steps").getInt("steps"));
    }

    @Test
    public void keepsTheBestScore() throws Exception {
        signIn();
        assertNull(call("submitScore", "leaderboardID", "board", "value", 40));
        // 25 is below 40, so the player's score stays 40 and is replied as a string.
        call("submitScore", "leaderboardID", "board", "value", 25L);
        assertEquals("40", call("getPlayerScore", "leaderboardID", "board"));
        // Top scores come as a JSON array string whose first entry holds the kept score.
        JSONArray top = new JSONArray((String) call("loadLeaderboardScores", "leaderboardID", "board"));
        assertEquals(40, top.getJSONObject(0).getLong("score"));
        // A board that never received a score gives FailedToGetScore.
        assertEquals("FailedToGetScore", code(call("getPlayerScore", "leaderboardID", "other")));
    }

    @Test
    public void answersThePlayer() {
        signIn();
        assertTrue(call("getPlayerID") instanceof String);
        // The player's name is the device account's name.
        assertEquals("ada@example.com", call("getPlayerName"));
        // The profile image arrives Base64 encoded and decodes to a 16-pixel-wide bitmap.
        byte[] png = Base64.getDecoder().decode((String) call("getPlayerProfileImage"));
        assertEquals(16, BitmapFactory.decodeByteArray(png, 0, png.length).getWidth());
        assertTrue(call("getAuthCode", "clientID", "web") instanceof String);
    }

    @Test
    public void savesAndLoadsGames() throws Exception {
        signIn();
        assertNull(call("saveGame", "data", "level 3 of 9", "description", "d", "name", "slot"));
        assertEquals("level 3 of 9", call("loadGame", "name", "slot"));
        // Saving under the same name replaces the content rather than adding to it.
        assertNull(call("saveGame", "data", "level 4", "description", "d", "name", "slot"));
        assertEquals("level 4", call("loadGame", "name", "slot"));
        assertEquals("FailedToLoadGame", code(call("loadGame", "name", "never")));
        // A write that fails fails the save, and commits nothing.
        GamesService service = new GamesService(activity);
        service.signIn();
        File file = new File(activity.getFilesDir(), "save-slot");
        // MODE_READ_ONLY throws FileNotFoundException for a missing file, so the file must already
        // exist here. Writes through this descriptor then fail.
        ParcelFileDescriptor readOnly = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        SavedSnapshot snapshot = new SavedSnapshot(new SnapshotContentsHolder(new Contents(readOnly)));
        List<Object> replies = new ArrayList<>();
        // Invoked by hand with a result carrying the read-only snapshot.
        new SnapshotWriter("x", new SaveGameManager(activity, service), new MetadataChange("d"), collect(replies))
                .invoke(new SnapshotConflictResult(null, snapshot));
        // Expects exactly one reply, the save error.
        assertEquals(1, replies.size());
        assertEquals("FailedToSaveGame", code(replies.get(0)));
    }

    @Test
    public void eachCallNeedsASignIn() {
        // One argument list carries every key any call reads; each call picks out only its own.
        Object[] arguments = {"leaderboardID", "board", "achievementID", "first", "steps", 1, "value", 1,
                "clientID", "web", "data", "x", "description", "d", "name", "slot"};
        String[][] expected = {
                {"unlock", "FailedToSendAchievement"}, {"increment", "FailedToIncrementAchievements"},
                {"showAchievements", "FailedToShowAchievements"}, {"loadAchievements", "FailedToLoadAchievements"},
                {"submitScore", "FailedToSendScore"}, {"getPlayerScore", "FailedToGetScore"},
                {"loadLeaderboardScores", "FailedToLoadLeaderboardScores"}, {"getPlayerID", "FailedToGetPlayerId"},
                {"getPlayerName", "FailedToGetPlayerName"}, {"getPlayerProfileImage", "FailedToGetPlayerProfileImage"},
                {"saveGame", "FailedToSaveGame"}, {"loadGame", "FailedToLoadGame"}};
        for (String[] row : expected) {
            // The method name is the failure message, so a wrong code names its call.
            assertEquals(row[0], row[1], code(call(row[0], arguments)));
        }
        // getAuthCode carries its own message instead of the enum's default text.
        assertEquals(List.of("FailedToGetAuthCode", "Not signed in"), call("getAuthCode", arguments));
    }
}
