/*
 * Callback pair notified with a Binding on attach and on detach.
 */
package app.listeners;

public interface AttachListener {

    void onAttached(Binding binding);

    void onDetached(Binding binding);
}
