// Stand-in for the task library's success listener.
package n0;

public interface d_2 {
    void j(Object result);
}
