// Stand-in for the games service's player.
package results;

public final class Player {
    private final String name;

    public Player(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return name;
    }
}
