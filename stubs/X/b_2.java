// Stand-in for the games service's authentication result.
package X;

public final class b_2 {
    public final boolean a;

    public b_2(boolean authenticated) {
        this.a = authenticated;
    }
}
