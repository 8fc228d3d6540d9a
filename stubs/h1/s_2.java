// Stand-in for the coroutine runtime's exception handler.
package h1;

public interface s_2 {
    void h(Q0.i_2 context, Throwable throwable);
}
