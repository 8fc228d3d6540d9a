// Stand-in for the games service's commit request of a saved game.
package remote;

import snapshot.MetadataChange;
import snapshot.SavedSnapshot;

public final class CommitAction {
    public final SavedSnapshot data;
    public final MetadataChange change;

    public CommitAction(SavedSnapshot data, MetadataChange change) {
        this.data = data;
        this.change = change;
    }
}
