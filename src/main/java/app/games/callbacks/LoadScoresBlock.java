package app.games.callbacks;

import remote.GamesService;

/**
 * The coroutine that replies with a leaderboard's top scores.
 */
public final class LoadScoresBlock implements Y0.l_2 {
    public final GamesService service;
    public final String leaderboardId;
    public final H0.l_2 callback;

    public LoadScoresBlock(GamesService service, String leaderboardId, H0.l_2 callback) {
        this.service = service;
        this.leaderboardId = leaderboardId;
        this.callback = callback;
    }

    @Override
    public final Object g(Object scope) {
        callback.d(service.topScores(leaderboardId));
        return O0.h_2.a;
    }
}
