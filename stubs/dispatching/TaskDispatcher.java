// Stand-in for the coroutine runtime's dispatcher: runs each block on the calling thread.
package dispatching;

public class TaskDispatcher extends Q0.a_2 {
    public static final Object KEY = new Object();

    public TaskDispatcher() {
        super(KEY);
    }

    public void dispatch(Runnable block) {
        block.run();
    }
}
