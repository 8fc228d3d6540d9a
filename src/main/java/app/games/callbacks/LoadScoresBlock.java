package app.games.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import remote.GamesService;

/**
 * The coroutine that replies with a leaderboard's top scores.
 */
public final class LoadScoresBlock implements Function1 {
    public final GamesService service;
    public final String leaderboardId;
    public final H0.l_2 callback;

    public LoadScoresBlock(GamesService service, String leaderboardId, H0.l_2 callback) {
        this.service = service;
        this.leaderboardId = leaderboardId;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope) {
        callback.d(service.topScores(leaderboardId));
        return Unit.INSTANCE;
    }
}
