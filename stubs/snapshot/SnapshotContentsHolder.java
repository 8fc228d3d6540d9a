// Stand-in for the games service's saved-game contents entity.
package snapshot;

public final class SnapshotContentsHolder {
    public static final Object LOCK = new Object();
    public final Contents contents;

    public SnapshotContentsHolder(Contents contents) {
        this.contents = contents;
    }
}
