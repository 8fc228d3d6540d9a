// Stand-in for the games service's leaderboard score.
package results;

public final class LeaderboardScore {
    private final long value;

    public LeaderboardScore(long value) {
        this.value = value;
    }

    public String getDisplayScore() {
        return Long.toString(value);
    }
}
