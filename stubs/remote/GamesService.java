// Stand-in for the games service (a sign-in service, not rebuilt): it signs in the device's first
// com.google account and keeps this device's achievements, best scores and saved games.
package remote;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.ParcelFileDescriptor;

import org.json.JSONObject;

import results.AnnotatedData;
import results.AuthenticationResult;
import results.LeaderboardScore;
import results.Player;
import results.ScoreSubmissionData;
import results.SnapshotConflictResult;
import snapshot.Contents;
import snapshot.SavedSnapshot;
import snapshot.SnapshotContentsHolder;
import tasks.PendingTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * Signs in by taking the first account of type com.google and keeping its name in player, so
 * signIn must run before the rest; the name lives only in memory and a new instance starts signed
 * out. Every call but isAuthenticated and topScores goes through signedIn, which gives a failed,
 * already finished PendingTask when no player is set and otherwise wraps the callable's result or
 * thrown exception. Achievements ("unlocked/<id>", "steps/<id>") and best scores sit in two
 * private SharedPreferences files. Saved games are read-write files named "save-<name>" in the
 * app's files directory, opened by open and closed by execute.
 */
public final class GamesService {
    private final Context context;
    private final SharedPreferences achievements;
    private final SharedPreferences scores;
    private String player;

    public GamesService(Context context) {
        this.context = context;
        this.achievements = context.getSharedPreferences("achievements", Context.MODE_PRIVATE);
        this.scores = context.getSharedPreferences("scores", Context.MODE_PRIVATE);
    }

    public PendingTask signIn() {
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
        if (accounts.length == 0) {
            return new PendingTask(null, new IllegalStateException("No account on this device"));
        }
        player = accounts[0].name;
        return new PendingTask(new AuthenticationResult(true), null);
    }

    public PendingTask isAuthenticated() {
        return new PendingTask(new AuthenticationResult(player != null), null);
    }

    public PendingTask achievementsIntent() {
        return signedIn(() -> new Intent("remote.SHOW_ACHIEVEMENTS"));
    }

    public PendingTask leaderboardIntent(String id) {
        return signedIn(() -> {
            if (!scores.contains(id)) {
                throw new IllegalArgumentException("No leaderboard " + id);
            }
            return new Intent("remote.SHOW_LEADERBOARD").putExtra("leaderboardID", id);
        });
    }

    public PendingTask unlock(String id) {
        return signedIn(() -> {
            achievements.edit().putBoolean("unlocked/" + id, true).apply();
            return null;
        });
    }

    /** Answers whether the achievement is unlocked. */
    public PendingTask increment(String id, int steps) {
        return signedIn(() -> {
            achievements.edit().putInt("steps/" + id, achievements.getInt("steps/" + id, 0) + steps).apply();
            return achievements.getBoolean("unlocked/" + id, false);
        });
    }

    /** Answers a JSON object of each achievement's unlocked and steps. */
    public PendingTask loadAchievements() {
        return signedIn(() -> {
            JSONObject all = new JSONObject();
            for (Map.Entry<String, ?> entry : achievements.getAll().entrySet()) {
                String[] key = entry.getKey().split("/", 2);
                JSONObject achievement = all.optJSONObject(key[1]);
                if (achievement == null) {
                    achievement = new JSONObject().put("unlocked", false).put("steps", 0);
                    all.put(key[1], achievement);
                }
                achievement.put(key[0], entry.getValue());
            }
            return all.toString();
        });
    }

    /** Keeps the best score of each leaderboard. */
    public PendingTask submitScore(String id, long value) {
        return signedIn(() -> {
            if (!scores.contains(id) || value > scores.getLong(id, 0)) {
                scores.edit().putLong(id, value).apply();
            }
            return new ScoreSubmissionData();
        });
    }

    public PendingTask loadPlayerScore(String id) {
        return signedIn(() -> new AnnotatedData(scores.contains(id) ? new LeaderboardScore(scores.getLong(id, 0)) : null));
    }

    /** Answers a JSON array of the leaderboard's scores; this device holds its player's best. */
    public String topScores(String id) {
        if (player == null) {
            throw new IllegalStateException("Not signed in");
        }
        return !scores.contains(id) ? "[]"
                : "[{\"player\":" + JSONObject.quote(player) + ",\"score\":" + scores.getLong(id, 0) + "}]";
    }

    public PendingTask currentPlayerId() {
        return signedIn(() -> UUID.nameUUIDFromBytes(player.getBytes(StandardCharsets.UTF_8)).toString());
    }

    public PendingTask currentPlayer() {
        return signedIn(() -> new Player(player));
    }

    /** Answers the player's picture, a PNG, in Base64. */
    public PendingTask playerIcon() {
        return signedIn(() -> {
            try (InputStream icon = GamesService.class.getResourceAsStream("player.png")) {
                return Base64.getEncoder().encodeToString(icon.readAllBytes());
            }
        });
    }

    /** Answers a code for the client's server, made from the client and the player. */
    public PendingTask requestServerSideAccess(String clientId) {
        return signedIn(() -> UUID.nameUUIDFromBytes((clientId + "/" + player).getBytes(StandardCharsets.UTF_8)).toString());
    }

    /** Opens the saved game's file; without create, only one that was saved before. */
    public PendingTask open(String name, boolean create) {
        return signedIn(() -> {
            File file = new File(context.getFilesDir(), "save-" + name);
            if (!create && !file.exists()) {
                throw new FileNotFoundException("No saved game " + name);
            }
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE);
            return new SnapshotConflictResult(null, new SavedSnapshot(new SnapshotContentsHolder(new Contents(descriptor))));
        });
    }

    /** Closes the saved game's file, which keeps what was written. */
    public PendingTask execute(CommitAction action) {
        return signedIn(() -> {
            action.data.getContents().contents.descriptor.close();
            return action.data;
        });
    }

    private PendingTask signedIn(Callable<Object> call) {
        try {
            if (player == null) {
                throw new IllegalStateException("Not signed in");
            }
            return new PendingTask(call.call(), null);
        } catch (Exception e) {
            return new PendingTask(null, e);
        }
    }
}
