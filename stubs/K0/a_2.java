// Stand-in for the language runtime's map.
package K0;

import java.util.HashMap;

public class a_2 extends HashMap<Object, Object> {
}
