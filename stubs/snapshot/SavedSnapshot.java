// Stand-in for the games service's saved game.
package snapshot;

public final class SavedSnapshot {
    private final SnapshotContentsHolder contents;

    public SavedSnapshot(SnapshotContentsHolder contents) {
        this.contents = contents;
    }

    public SnapshotContentsHolder getContents() {
        return contents;
    }
}
