// Stand-in for the games service's saved-game metadata change.
package snapshot;

public final class MetadataChange {
    public final String description;

    public MetadataChange(String description) {
        this.description = description;
    }
}
