package app.games.callbacks;

import saves.SaveGameManager;

/**
 * The commit of a saved game finished: the save call succeeds.
 */
public final class CommitCallback implements Y0.l_2 {
    public final SaveGameManager client;
    public final H0.l_2 callback;
    public final int kind;

    public CommitCallback(SaveGameManager client, H0.l_2 callback, int kind) {
        this.client = client;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object g(Object result) {
        callback.d(null);
        return O0.h_2.a;
    }
}
