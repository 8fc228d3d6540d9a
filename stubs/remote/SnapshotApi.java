// Stand-in for the games service's snapshot client.
package remote;

public final class SnapshotApi {
    public final GamesService delegate;

    public SnapshotApi(GamesService delegate) {
        this.delegate = delegate;
    }
}
