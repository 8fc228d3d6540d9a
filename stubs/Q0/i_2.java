// Stand-in for the coroutine runtime's context: its elements by key.
package Q0;

public interface i_2 {
    Object get(Object key);
}
