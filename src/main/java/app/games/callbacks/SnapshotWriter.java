/*
 * Writes a string into an already opened snapshot and then commits it. Given a
 * SnapshotConflictResult, it rejects conflicts and encodes saveData. It writes the bytes into the
 * snapshot's file descriptor under a shared lock, then starts an asynchronous commit carrying
 * metadataChange. The commit's success and failure reach the callback only through task listeners.
 * A write IOException or a missing snapshot is reported to the callback instead, and in those
 * cases no commit is started.
 */
package app.games.callbacks;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import app.errors.GameError;
import app.util.ErrorStrings;

import checks.StateChecks;
import encoding.Encodings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import listeners.ResultCallback;
import remote.CommitAction;
import remote.LogTags;
import results.SnapshotConflictResult;
import saves.SaveGameManager;
import snapshot.MetadataChange;
import snapshot.SavedSnapshot;
import snapshot.SnapshotContentsHolder;
import tasks.ListenerExecutors;
import tasks.PendingTask;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

public final class SnapshotWriter implements Function1 {
    public final String saveData;
    public final SaveGameManager client;
    public final MetadataChange metadataChange;
    public final ResultCallback callback;

    public SnapshotWriter(String saveData, SaveGameManager client, MetadataChange metadataChange, ResultCallback callback) {
        this.saveData = saveData;
        this.client = client;
        this.metadataChange = metadataChange;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object argument) {
        SnapshotConflictResult conflictResult = (SnapshotConflictResult) argument;
        // A conflicted result cannot be written, so this throws rather than reporting through the
        // callback.
        if (conflictResult.conflict != null) {
            throw new IllegalStateException("getData called when there is a conflict.");
        }
        SavedSnapshot data = (SavedSnapshot) conflictResult.data;
        // A null snapshot takes the else branch and reports FailedToSaveGame instead of writing.
        if (data != null) {
            SnapshotContentsHolder snapshotContents = data.getContents();
            // The string is encoded before the lock is taken, which keeps the locked section to
            // file work only.
            byte[] bytes = saveData.getBytes(Encodings.DEFAULT);
            // Guards the dereference of snapshotContents.contents on the next lines.
            StateChecks.checkState("Must provide a previously opened SnapshotContents", snapshotContents.contents != null);
            // The static LOCK is shared by all SnapshotContentsHolder instances, so writes done
            // under it cannot interleave.
            synchronized (SnapshotContentsHolder.LOCK) {
                ParcelFileDescriptor descriptor = snapshotContents.contents.descriptor;
                FileOutputStream stream = new FileOutputStream(descriptor.getFileDescriptor());
                OutputStream bufferedStream = new BufferedOutputStream(stream);
                try {
                    // Overwrite the contents from the start and cut off any older, longer data.
                    FileChannel channel = stream.getChannel();
                    channel.position(0);
                    bufferedStream.write(bytes, 0, bytes.length);
                    // For example, with 100 bytes of older contents and 40 new bytes, the file is
                    // cut to 40 bytes, so no stale tail survives.
                    channel.truncate(bytes.length);
                    // The streams are only flushed, not closed, so the descriptor stays open for
                    // the commit that follows.
                    bufferedStream.flush();
                } catch (IOException e) {
                    String tag = LogTags.tagFor("SnapshotContentsEntity");
                    // Checked against the configured tag rather than the entity tag.
                    if (Log.isLoggable((String) LogTags.CONFIG.tag, Log.INFO)) {
                        Log.i(tag, "Failed to write snapshot data", e);
                    }
                    // A write failure goes to the same kind of listener as a commit failure, and
                    // the early return skips the commit.
                    new CommitFailureListener(client, callback, 0).onFailure(e);
                    return Unit.INSTANCE;
                }
            }
            Log.d("SaveGame", "[SaveGame] Start commit");
            // The data was written, so it is committed; the commit is asynchronous, and its outcome
            // reaches callback only through the listeners attached below.
            PendingTask task = client.snapshotApi().delegate.execute(new CommitAction(data, metadataChange));
            // On success, the CommitCallback is wrapped in a TaskListener and run on
            // ListenerExecutors.DEFAULT.
            task.addListener(ListenerExecutors.DEFAULT, new TaskListener(17, new CommitCallback(client, callback, 1)));
            task.addFailureListener(new CommitFailureListener(client, callback, 0));
        } else {
            Log.d("SaveGame", "[SaveGame] Something went wrong snapshot is null " + conflictResult);
            GameError code = GameError.FailedToSaveGame;
            // Both the code and the message come from FailedToSaveGame, since there is no
            // exception to describe.
            callback.onError(ErrorStrings.codeOf(code), ErrorStrings.messageOf(code), null);
        }
        return Unit.INSTANCE;
    }
}
