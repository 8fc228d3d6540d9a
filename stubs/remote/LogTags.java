// Stand-in for the games service's log tags.
package remote;

public final class LogTags {
    public static final LogTags CONFIG = new LogTags("GamesServices");
    public final Object tag;

    public LogTags(Object tag) {
        this.tag = tag;
    }

    public static String tagFor(String name) {
        return CONFIG.tag + ":" + name;
    }
}
