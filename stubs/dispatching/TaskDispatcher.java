// Stand-in for the coroutine runtime's dispatcher: runs each block on the calling thread.
package dispatching;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public class TaskDispatcher extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<TaskDispatcher> KEY = new CoroutineContext.Key<>() {};

    public TaskDispatcher() {
        super(KEY);
    }

    public void dispatch(Runnable block) {
        block.run();
    }
}
