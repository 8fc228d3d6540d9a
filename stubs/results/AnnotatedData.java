// Stand-in for the games service's data holder.
package results;

public final class AnnotatedData {
    public final Object data;

    public AnnotatedData(Object data) {
        this.data = data;
    }
}
