/*
 * Runs inside CoroutineLaunchers.launch. It ignores the scope, asks the service for the board's
 * top scores and replies with them directly; a throw from topScores is not caught here but reaches
 * the exception handler in the launch context.
 */
package app.games.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import listeners.ResultCallback;
import remote.GamesService;

/**
 * The coroutine that replies with a leaderboard's top scores.
 */
public final class LoadScoresBlock implements Function1 {
    public final GamesService service;
    public final String leaderboardId;
    public final ResultCallback callback;

    public LoadScoresBlock(GamesService service, String leaderboardId, ResultCallback callback) {
        this.service = service;
        this.leaderboardId = leaderboardId;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope) {
        callback.onSuccess(service.topScores(leaderboardId));
        return Unit.INSTANCE;
    }
}
