package app.games.callbacks;

import static org.junit.Assert.assertEquals;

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
        P.H_2 responder = handled::add;
        new KeyEventCallback(new KeyEventCallback(responder)).j(new JSONObject("{\"handled\":true}"));
        new KeyEventCallback(new KeyEventCallback(responder)).j(null);
        new KeyEventCallback(new KeyEventCallback(responder)).j(new JSONObject("{}"));
        assertEquals(List.of(true, false, false), handled);
    }
}
