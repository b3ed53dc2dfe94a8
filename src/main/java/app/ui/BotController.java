/*
 * Chooses a movement target for the player's unit on each call to updateBot, reading the unit list
 * and player from shared static state and writing the result into BattleUnit and Screen2 fields.
 * Unless the state code is 2, it finds the nearest unit of kind 2 whose name contains a decoded
 * string. If that unit is more than 50 away it becomes the target; if it is closer than 50 and the
 * player's health field is 0, an inventory check and a path-distance test follow instead. In state
 * 2 the target is a point more than 200 from the player's spawn position. The small getters at the
 * end read a field or call a decoder only when a guard value has the required sign, and otherwise
 * return 0, null or false.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public final class BotController {

    /**
     * Reset to 0 by both clears and cinitclone.
     */
    private static int phase;
    /**
     * Encoded character data handed to the decoders with three keys; filled by cinitclone and
     * dropped by clears.
     */
    private static short[] table;

    /**
     * Returns early once it has sent a command, shown a message or chosen a distant target;
     * otherwise control can fall through to the state-2 test at the end.
     */
    public static void updateBot() {
        if (2 != ObfuscatedStringConfig.getStateCode()) {
            // Set to -1 here, so that a later fall-through to the else branch at the end can
            // change it to 1.
            BattleUnit.phase3 = (byte) -1;
            // Starts at Integer.MAX_VALUE, so if no unit matches, best stays null and bestDist can
            // never pass the "< 50" test below.
            int bestDist = Integer.MAX_VALUE;
            Actor2 best = null;
            for (int index = 0; index < FieldReader.sizeOf(GuardedAccess.getUnits()); index++) {
                Actor2 candidate = (Actor2) StringLookup.getAt(GuardedAccess.getUnits(), index);
                int cost = GuardedAccess.distance(getOwnerId(ObfuscatedStringConfig.getPlayer()), getLevel(ObfuscatedStringConfig.getPlayer()), ObjectAccessors.getX(candidate), FieldReader.getY(candidate));
                if (StringCodec.getKind(candidate) == 2) {
                    String name = Gate.getName(candidate);
                    short[] keys = getTable();
                    int seed = getCount(Gate.getSeed());
                    // The test is "<=", so when two units are equally close the later one in the
                    // list wins.
                    if (FieldReader.containsName(name, decodeString(keys, 0x1aaadf ^ getCount(ObfuscatedStringConfig.getKeyIndex()), 0x1ab2a2 ^ getCount(GuardedAccessors.getKeySeed()), 0x1ab31d ^ seed)) && cost <= bestDist) {
                        bestDist = cost;
                        best = candidate;
                    }
                }
            }
            // Exactly 50 takes neither branch: the first needs more than 50 and the second needs
            // less than 50.
            if (getState(ObfuscatedStringConfig.getPlayer()) != 1 && bestDist > 50 && best != null) {
                ObfuscatedStringConfig.getPlayer().lastX = getOwnerId(ObfuscatedStringConfig.getPlayer());
                ObfuscatedStringConfig.getPlayer().lastY = getLevel(ObfuscatedStringConfig.getPlayer());
                // Both the target and the player's position are divided by the scale before the
                // region is copied, e.g. scale 2 turns a target x of 300 into 150; 1600 is the
                // size limit passed along.
                Screen2.iconImage = Gate.copyRegion(StringCodec.getImageSource(), ObjectAccessors.getX(best) / StringLookup.getScale(), FieldReader.getY(best) / StringLookup.getScale(), getOwnerId(ObfuscatedStringConfig.getPlayer()) / StringLookup.getScale(), getLevel(ObfuscatedStringConfig.getPlayer()) / StringLookup.getScale(), 1600);
                // A buffer longer than 1600 entries clears the icon, but the buffer is still
                // stored in skillLevels on the next step.
                if (GuardedAccess.getBuffer() != null && GuardedAccess.getBuffer().length > 1600) {
                    Screen2.iconImage = null;
                }
                ObfuscatedStringConfig.getPlayer().skillLevels = GuardedAccess.getBuffer();
                BattleUnit.selectedSlot3 = ObjectAccessors.getX(best);
                BattleUnit.focusIndex = FieldReader.getY(best);
                // Value 9 marks that the last selection came from this path; the same value is set
                // in the state-2 branch.
                BattleUnit.lastSelect = 9;
                return;
            } else if (getState(ObfuscatedStringConfig.getPlayer()) == 0 && bestDist < 50) {
                // The target's state is set to 1 before the inventory check, so it is already set
                // when the command is sent and the method returns.
                ObfuscatedStringConfig.setState(StringCodec.getTarget(), (byte) 1);
                if (ObfuscatedStringConfig.hasMark()) {
                    short[] keys = getTable();
                    int seed = getCount(ObjectAccessors.getEncodedKey());
                    if (isNamed(decodeAlt(keys, 0xdbe4 ^ getCount(Gate.getKeyCode()), 0x1aaea3 ^ getCount(StringLookup.getBaseIndex()), 0x1ac92b ^ seed))) {
                        ObjectAccessors.sendCommand(StringCodec.getTarget(), (short) -127, (byte) -127, (byte) 0);
                        return;
                    }
                    Screen2.pathFound = false;
                }
                if (FieldReader.hasPending()) {
                    // A distance of exactly 5 matches this first test, so the ">= 5" branch only
                    // ever handles distances greater than 5.
                    if (GuardedAccess.getDistance(getPath(ObfuscatedStringConfig.getPlayer())) <= 5) {
                        Screen2.searching = false;
                        short[] keys = getTable();
                        int seed = getCount(StringLookup.getFlagCount());
                        GuardedAccessors.showMessage(decodeKey(keys, 0x1abe2b ^ getCount(ObfuscatedStringConfig.getTargetIndex()), 0x1aa7e5 ^ getCount(GuardedAccess.getSlot()), 0x1ac207 ^ seed));
                        TargetSelector.active = true;
                        return;
                    } else if (GuardedAccess.getDistance(getPath(ObfuscatedStringConfig.getPlayer())) >= 5) {
                        ObjectAccessors.sendCommand(StringCodec.getTarget(), (short) -127, (byte) -127, (byte) 1);
                        return;
                    }
                }
            }
        }
        // Triggers when either axis is more than 200 from the player's spawn coordinates, e.g. an
        // X gap of 250 is enough even if Y matches.
        if (2 == ObfuscatedStringConfig.getStateCode() && getState(ObfuscatedStringConfig.getPlayer()) != 1 && (GuardedAccessors.abs((GuardedAccess.getPlayerX() - getOwnerId(ObfuscatedStringConfig.getPlayer()))) > 200 || GuardedAccessors.abs((StringLookup.getPosY() - getLevel(ObfuscatedStringConfig.getPlayer()))) > 200)) {
            // lastX and lastY take the spawn coordinates, not the target.
            ObfuscatedStringConfig.getPlayer().lastX = getOwnerId(ObfuscatedStringConfig.getPlayer());
            ObfuscatedStringConfig.getPlayer().lastY = getLevel(ObfuscatedStringConfig.getPlayer());
            Screen2.iconImage = Gate.copyRegion(StringCodec.getImageSource(), GuardedAccess.getPlayerX() / StringLookup.getScale(), StringLookup.getPosY() / StringLookup.getScale(), getOwnerId(ObfuscatedStringConfig.getPlayer()) / StringLookup.getScale(), getLevel(ObfuscatedStringConfig.getPlayer()) / StringLookup.getScale(), 1600);
            if (GuardedAccess.getBuffer() != null && GuardedAccess.getBuffer().length > 1600) {
                Screen2.iconImage = null;
            }
            ObfuscatedStringConfig.getPlayer().skillLevels = GuardedAccess.getBuffer();
            BattleUnit.selectedSlot3 = GuardedAccess.getPlayerX();
            BattleUnit.focusIndex = StringLookup.getPosY();
            BattleUnit.lastSelect = 9;
        } else if (getState(ObfuscatedStringConfig.getPlayer()) == 0) {
            BattleUnit.phase3 = (byte) 1;
            BattleUnit.attackMode = true;
        }
    }

    /**
     * Linear scan of the inventory; an entry counts only if its name matches and its amount is
     * above 0, so entries with zero amount are skipped.
     */
    private static boolean containsItem(String name) {
        boolean found = false;
        for (int index = 0; index < FieldReader.sizeOf(ObfuscatedStringConfig.getInventory()); index++) {
            GameItem item = (GameItem) StringLookup.getAt(ObfuscatedStringConfig.getInventory(), index);
            if (StringLookup.matches(StringLookup.getItemName(item), name) && StringLookup.getAmount(item) > 0) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Drops the table reference; cinitclone must run again before any decoder can get data from
     * getTable.
     */
    public static void clears() {
        phase = 0;
        table = null;
    }

    /**
     * Refills the encoded table and resets phase; the static block runs it once when the class is
     * loaded, after registering id 71.
     */
    public static void cinitclone() {
        table = new short[]{488, 459, 470, 3129, 3092, 3086, 3077, 3080, 1329, 1218, 1025, 1129, 6814, 1109, 1025, 1135, 1094, 6892, 1090, 1024, 1025, 1120, 1108, 1109, 1102, 1025, 1329, 1218, 1025, 1141, 6864, 1025, 1141, 6798, 1109, 1218, 1268, 1251, 1268, 1279, 1264, 3087, 3235, 3117, 3108, 3171, 3091, 3115, 4772, 3171, 3088, 3571, 3554, 3117, 3108, 1127, 1101, 1405, 1166, 1101, 1083, 1165, 1026, 1101, 1057, 1165, 1027, 1034, 1101, 1085, 1029, 6794, 1101, 1086, 1501, 1484, 1027, 1034, 1101, 1057, 6858, 1027, 1101, 1081, 1029, 6788, 1101, 1203, 1164, 1165, 1246, 1201, 1178, 1183};
        phase = 0;
    }

    static {
        Static.regClass(71);
        cinitclone();
    }

    /**
     * Returns the shared array itself, not a copy, and only when the marker is zero or more;
     * otherwise null.
     */
    public static short[] getTable() {
        short[] table;
        if (ObfuscatedStringConfig.getMarker() >= 0) {
            table = BotController.table;
        } else {
            table = null;
        }
        return table;
    }

    public static String decodeString(Object data, int k1, int k2, int k3) {
        String text;
        if (GuardedAccessors.getMagicInt() <= 0) {
            text = ObfuscatedStringConfig.decodeText((short[]) data, k1, k2, k3);
        } else {
            text = null;
        }
        return text;
    }

    /**
     * Returns the slot index of the given object when the guard value is positive, otherwise 0,
     * which makes every key it feeds into just its constant.
     */
    public static int getCount(Object map) {
        int slotIndex;
        if (StringLookup.getGuardValue() > 0) {
            slotIndex = ObfuscatedStringConfig.getSlotIndex(map);
        } else {
            slotIndex = 0;
        }
        return slotIndex;
    }

    /**
     * Despite the name, returns the unit's spawnX field.
     */
    public static int getOwnerId(Object item) {
        int spawnX;
        if (GuardedAccess.getGate() < 0) {
            spawnX = ((BattleUnit) item).spawnX;
        } else {
            spawnX = 0;
        }
        return spawnX;
    }

    public static String decodeAlt(Object data, int k1, int k2, int k3) {
        String text;
        if (StringLookup.getGuardValue() >= 0) {
            text = FieldReader.decodeChars((short[]) data, k1, k2, k3);
        } else {
            text = null;
        }
        return text;
    }

    /**
     * Returns the unit's spawnY field, only when the sign value is positive.
     */
    public static int getLevel(Object item) {
        int spawnY;
        if (Gate.getSignA() > 0) {
            spawnY = ((BattleUnit) item).spawnY;
        } else {
            spawnY = 0;
        }
        return spawnY;
    }

    public static String decodeKey(Object data, int k1, int k2, int k3) {
        String text;
        if (Gate.getSignA() >= 0) {
            text = StringLookup.decodeChars((short[]) data, k1, k2, k3);
        } else {
            text = null;
        }
        return text;
    }

    /**
     * Casts its argument to String and runs the inventory search.
     */
    public static boolean isNamed(Object item) {
        boolean found;
        if (Constants.getMagic() <= 0) {
            found = containsItem((String) item);
        } else {
            found = false;
        }
        return found;
    }

    public static ActorState getPath(Object item) {
        ActorState enter;
        if (StringCodec.getLimitA() < 0) {
            enter = ((BattleUnit) item).enter;
        } else {
            enter = null;
        }
        return enter;
    }

    /**
     * Returns the health field, which updateBot compares with 0 and 1 as a state.
     */
    public static int getState(Object item) {
        int health;
        if (GuardedAccessors.getMagicInt() <= 0) {
            health = ((BattleUnit) item).health;
        } else {
            health = 0;
        }
        return health;
    }
}
