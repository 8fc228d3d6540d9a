// Stand-in for the host engine's message reply.
package I0;

public interface c_2 {
    void j(Object reply);
}
