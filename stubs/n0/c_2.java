// Stand-in for the task library's failure listener.
package n0;

public interface c_2 {
    void c(Exception exception);
}
