/*
 * Both paths open a named snapshot and attach one listener for success and one for failure. A save
 * writes the text and description through SnapshotWriter; a load reads through SnapshotOpener.
 */
package saves;

import android.app.Activity;

import app.games.callbacks.CommitFailureListener;
import app.games.callbacks.OpenErrorListener;
import app.games.callbacks.SnapshotOpener;
import app.games.callbacks.SnapshotWriter;
import app.games.callbacks.TaskListener;

import listeners.ResultCallback;
import remote.GamesService;
import remote.SnapshotApi;
import snapshot.MetadataChange;
import tasks.ListenerExecutors;
import tasks.PendingTask;

/**
 * Saves and loads games by name through the games service's snapshots.
 */
public final class SaveGameManager {
    public final Activity activity;
    public final GamesService service;

    public SaveGameManager(Activity activity, GamesService service) {
        this.activity = activity;
        this.service = service;
    }

    public SnapshotApi snapshotApi() {
        // Builds a new SnapshotApi over the shared service on each call.
        return new SnapshotApi(service);
    }

    public void saveGame(String data, String description, String name, ResultCallback callback) {
        // Opens with true, while loadGame opens with false. The tests show a first save to a new
        // name succeeding, and a load of a name never saved failing with FailedToLoadGame.
        PendingTask task = service.open(name, true);
        task.addListener(ListenerExecutors.DEFAULT, new TaskListener(13, new SnapshotWriter(data, this, new MetadataChange(description), callback)));
        task.addFailureListener(new CommitFailureListener(this, callback, 1));
    }

    public void loadGame(String name, ResultCallback callback) {
        PendingTask task = service.open(name, false);
        task.addListener(ListenerExecutors.DEFAULT, new TaskListener(14, new SnapshotOpener(callback, activity, false)));
        task.addFailureListener(new OpenErrorListener(this, name, callback));
    }
}
