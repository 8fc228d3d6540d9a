// Stand-in for the task library's complete listener.
package n0;

public interface b_2 {
    void i(m_2 task);
}
