/*
 * Keeps two hash maps in step so that a name can be looked up by its id and an id by its name.
 */
package app.util.bimap;

import java.util.HashMap;
import java.util.Map;

public abstract class BiMap {

    public Map<String,Integer> nameToId = new HashMap<String,Integer>(250);
    public Map<Integer,String> idToName = new HashMap<Integer,String>(250);

    public void put(final int id,final String name) {
        idToName.put(id,name);
        nameToId.put(name,id);
    }
}
