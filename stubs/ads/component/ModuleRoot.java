// Stand-in for an internal type of the ad SDK: what a module component holds directly.
package ads.component;

import java.util.Set;

public class ModuleRoot {
    public ClientInfo clientInfo;
    public Set<Object> defaultEntries;
}
