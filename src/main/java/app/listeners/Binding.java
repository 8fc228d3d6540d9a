package app.listeners;

/**
 * A tag with what it is bound to: a method name with its reply, or a channel name with the activity.
 */
public final class Binding {
    public final Object tag;
    public final Object result;

    public Binding(Object tag, Object result) {
        this.tag = tag;
        this.result = result;
    }
}
