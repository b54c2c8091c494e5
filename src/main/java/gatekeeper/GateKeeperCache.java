/*
 * Caches gate keeper lists per app ID in a thread-safe map of name-keyed maps. Storing replaces an
 * app's whole set at once, and reading copies the current values into a new list.
 */
package gatekeeper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class GateKeeperCache {
    public final ConcurrentHashMap gateKeepersByApp = new ConcurrentHashMap();

    /**
     * Returns null when the app was never stored, but an empty list when it was stored with an
     * empty list. Order follows the map's iteration, not the order given to storeGateKeepers.
     */
    public final List getGateKeepers(String appId) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.gateKeepersByApp.get(appId);
        ArrayList list = null;
        if (concurrentHashMap != null) {
            list = new ArrayList(concurrentHashMap.size());
            for (Map.Entry entry : (Set<Map.Entry>) concurrentHashMap.entrySet()) {
                list.add((GateKeeper) entry.getValue());
            }
        }
        return list;
    }

    /**
     * Builds a fresh map before publishing it, so readers see either the old set or the complete
     * new one. When names repeat, the last gate keeper in the list wins.
     */
    public final void storeGateKeepers(String appId, List gateKeeperList) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(gateKeeperList, "gateKeeperList");
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
        Iterator it = gateKeeperList.iterator();
        while (it.hasNext()) {
            GateKeeper gateKeeper = (GateKeeper) it.next();
            concurrentHashMap.put(gateKeeper.getName(), gateKeeper);
        }
        this.gateKeepersByApp.put(appId, concurrentHashMap);
    }
}
