// Stand-in for the language runtime's map.
package collections;

import java.util.HashMap;

public class ObjectMap extends HashMap<Object, Object> {
}
