/*
 * Stand-in for the GraphML library's read setup: element handlers, value serializers,
 * lookups, listeners and properties of one read.
 */
package a.c.a.d;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReaderSetup {
    private final List providers = new ArrayList();
    private final List serializers = new ArrayList();
    private final Map lookups = new HashMap();
    private final List listeners = new ArrayList();
    private final Map properties = new HashMap();

    public void addProvider(ElementHandler provider) {
        providers.add(provider);
    }

    public List getProviders() {
        return providers;
    }

    public void addSerializer(Object serializer) {
        serializers.add(serializer);
    }

    public void setLookup(Class key, Object value) {
        lookups.put(key, value);
    }

    public Object getLookup(Class key) {
        return lookups.get(key);
    }

    public List listeners() {
        return listeners;
    }

    public void setProperty(String name, Object value) {
        properties.put(name, value);
    }
}
