/*
 * Stand-in for the GraphML library's write setup: output providers, value serializers,
 * lookups, listeners and properties of one write.
 */
package a.c.a.c;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WriterSetup {
    private final List providers = new ArrayList();
    private final List serializers = new ArrayList();
    private final Map lookups = new HashMap();
    private final List listeners = new ArrayList();
    private final Map properties = new HashMap();

    public void addProvider(OutputProvider provider) {
        providers.add(provider);
    }

    public void addSerializer(Object serializer) {
        serializers.add(serializer);
    }

    public void setLookup(Class key, Object value) {
        lookups.put(key, value);
    }

    public List listeners() {
        return listeners;
    }

    public void setProperty(String name, Object value) {
        properties.put(name, value);
    }
}
