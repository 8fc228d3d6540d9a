// Stand-in for the games service's player.
package X;

public final class i_2 {
    private final String name;

    public i_2(String name) {
        this.name = name;
    }

    /** The display name. */
    public String e() {
        return name;
    }
}
