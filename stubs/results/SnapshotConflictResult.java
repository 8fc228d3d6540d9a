// Stand-in for the games service's result of opening a saved game.
package results;

public final class SnapshotConflictResult {
    public final Object conflict;
    public final Object data;

    public SnapshotConflictResult(Object conflict, Object data) {
        this.conflict = conflict;
        this.data = data;
    }
}
