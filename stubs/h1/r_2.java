// Stand-in for the key of the coroutine runtime's exception handler.
package h1;

public final class r_2 {
    public static final r_2 c = new r_2();
}
