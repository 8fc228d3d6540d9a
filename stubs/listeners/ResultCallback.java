// Stand-in for the host engine's method-call reply.
package listeners;

public interface ResultCallback {
    void onError(String code, String message, Object details);

    void onSuccess(Object result);
}
