/*
 * Reads a saved game's whole content through its file descriptor and replies with it decoded in
 * Encodings.DEFAULT.
 */
package app.games.callbacks;

import android.app.Activity;

import encoding.Encodings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import listeners.ResultCallback;
import results.SnapshotConflictResult;
import snapshot.SavedSnapshot;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The coroutine that reads an opened saved game from its start and replies with its text; a read
 * error is thrown on to the scope's error handler.
 */
public final class OpenSnapshotBlock implements Function1 {
    public final boolean interactive;
    public final SnapshotConflictResult snapshotResult;
    public final ResultCallback callback;
    public final Activity activity;
    public final Object continuation;

    public OpenSnapshotBlock(boolean interactive, SnapshotConflictResult snapshotResult, ResultCallback callback, Activity activity, Object continuation) {
        this.interactive = interactive;
        this.snapshotResult = snapshotResult;
        this.callback = callback;
        this.activity = activity;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object scope) {
        SavedSnapshot data = (SavedSnapshot) snapshotResult.data;
        FileInputStream stream = new FileInputStream(data.getContents().contents.descriptor.getFileDescriptor());
        try {
            // A stream over a shared descriptor starts at the descriptor's current offset, which
            // an earlier write may have left at the end. Seeking to 0 makes the read return
            // everything rather than an empty string.
            stream.getChannel().position(0);
            callback.onSuccess(new String(stream.readAllBytes(), Encodings.DEFAULT));
        } catch (IOException e) {
            // invoke declares no checked exceptions, so the IOException is wrapped to travel on to
            // the launch handler.
            throw new UncheckedIOException(e);
        }
        return Unit.INSTANCE;
    }
}
