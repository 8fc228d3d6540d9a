/*
 * Checks that a responder wrapped in two KeyEventCallbacks gets true only for a reply whose
 * handled field is true.
 */
package app.games.callbacks;

import static org.junit.Assert.assertEquals;

import listeners.KeyEventResponder;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KeyEventCallbackTest {
    @Test
    public void answersTheResponderWhetherTheEngineHandledTheKey() throws Exception {
        List<Boolean> handled = new ArrayList<>();
        // Records each answer in order.
        KeyEventResponder responder = handled::add;
        new KeyEventCallback(new KeyEventCallback(responder)).reply(new JSONObject("{\"handled\":true}"));
        // A null reply and a reply missing handled both count as not handled.
        new KeyEventCallback(new KeyEventCallback(responder)).reply(null);
        new KeyEventCallback(new KeyEventCallback(responder)).reply(new JSONObject("{}"));
        assertEquals(List.of(true, false, false), handled);
    }
}
