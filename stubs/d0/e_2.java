// Stand-in for the games service's leaderboard score.
package d0;

public final class e_2 {
    private final long value;

    public e_2(long value) {
        this.value = value;
    }

    /** The display score. */
    public String Q() {
        return Long.toString(value);
    }
}
