// Stand-in for the games service's data holder.
package X;

public final class a_2 {
    public final Object a;

    public a_2(Object data) {
        this.a = data;
    }
}
