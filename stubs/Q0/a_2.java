// Stand-in for the coroutine runtime's context element: a context of itself under its key.
package Q0;

public abstract class a_2 implements i_2 {
    public final Object key;

    public a_2(Object key) {
        this.key = key;
    }

    @Override
    public Object get(Object key) {
        return this.key == key ? this : null;
    }
}
