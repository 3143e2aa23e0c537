// Stand-in for Enigmatic Legacy's CooldownMap: per-player cooldowns of an item.
package com.aizistral.enigmaticlegacy.objects;

import java.util.HashMap;
import java.util.UUID;

public class CooldownMap extends HashMap<UUID, Integer> {
}
