// Stand-in for the host engine's method-call reply.
package H0;

public interface l_2 {
    void a(String code, String message, Object details);

    void d(Object result);
}
