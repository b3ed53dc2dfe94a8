/*
 * Picks a destination for the current unit and sets movement or action flags from it. When the
 * mode is not 2, selectTarget scans every unit for the nearest one in byte mode 2 whose name
 * contains a label decoded from the cephalo table. It then plans a path to that unit, or works
 * through the timer, inventory and message steps when the unit is close. In mode 2 it plans toward
 * the getNow/getNowB point instead. The small static helpers each return a unit field, a decoded
 * string or an inventory test only while a guard value is in range, and otherwise return 0, null
 * or false. cephalo is filled by cinitclone and dropped by clears.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;

public final class Navigation {

    /**
     * Set to 0 by both cinitclone and clears.
     */
    private static int state;

    /** Encoded string data read by the decoding helpers. */
    private static short[] cephalo;

    static {
        Static.regClass(71);
        // Runs after regClass(71), so the table is filled as soon as the class initialises.
        cinitclone();
    }

    public static void cinitclone() {
        // Read only through getTable; each format helper decodes a span chosen by three hashed,
        // XOR-adjusted arguments.
        cephalo = new short[]{488, 459, 470, 3129, 3092, 3086, 3077, 3080, 1329, 1218, 1025, 1129, 6814, 1109, 1025, 1135,
                1094, 6892, 1090, 1024, 1025, 1120, 1108, 1109, 1102, 1025, 1329, 1218, 1025, 1141, 6864, 1025, 1141,
                6798, 1109, 1218, 1268, 1251, 1268, 1279, 1264, 3087, 3235, 3117, 3108, 3171, 3091, 3115, 4772, 3171,
                3088, 3571, 3554, 3117, 3108, 1127, 1101, 1405, 1166, 1101, 1083, 1165, 1026, 1101, 1057, 1165, 1027,
                1034, 1101, 1085, 1029, 6794, 1101, 1086, 1501, 1484, 1027, 1034, 1101, 1057, 6858, 1027, 1101, 1081,
                1029, 6788, 1101, 1203, 1164, 1165, 1246, 1201, 1178, 1183};

        state = 0;
    }

    public static void selectTarget() {
        if (2 != FieldAccessor.getMode()) {
            Unit5.facingDirection = (byte) -1;
            // Starts at Integer.MAX_VALUE so the first matching unit always replaces it.
            int index = Integer.MAX_VALUE;
            Creature2 closest = null;
            // Find the closest unit in mode 2 whose name matches the decoded label
            for (int i = 0; i < game.com.oblano.ValueAccessors.size(ValueGuards.getUnits()); i++) {
                Creature2 instance = (Creature2) StaticAccessors.elementAt(ValueGuards.getUnits(), i);
                // Measured from the current unit's home point, via getDelay and getOffsetY, to the
                // candidate's position.
                int distance = ValueGuards.distance(
                    getDelay(FieldAccessor.getCurrentUnit()), getOffsetY(FieldAccessor.getCurrentUnit()),
                    ValueAccessors.getPosX(instance), game.com.oblano.ValueAccessors.getPosY(instance));
                // With <=, a later unit at the same distance replaces an earlier one, so ties go
                // to the last match in list order.
                if (Settings.getByteMode(instance) == 2 && game.com.oblano.ValueAccessors.contains(ValueAccessors2.getName(instance), formatLabel(getTable(), (getCount(FieldAccessor.getLabel()) ^ 0x1AAADF), (getCount(ValueGate.getBlob()) ^ 0x1AB2A2), (getCount(ValueAccessors2.getSeed()) ^ 0x1AB31D))) && distance <= index) {
                    index = distance;
                    closest = instance;
                }
            }
            // Head towards the closest match when it is more than 50 away
            if (getStatus(FieldAccessor.getCurrentUnit()) != 1 && index > 50 && closest != null) {
                // The current home point is saved as lastX/lastY before the route is rebuilt from
                // it.
                FieldAccessor.getCurrentUnit().lastX = getDelay(FieldAccessor.getCurrentUnit());
                FieldAccessor.getCurrentUnit().lastY = getOffsetY(FieldAccessor.getCurrentUnit());
                // Both end points are divided by getScale before planning, so pixel positions
                // become grid cells, with 1600 as the limit passed along.
                GameState.codeTable = ValueAccessors2.buildTable(Settings.getPrimaryObject(), ValueAccessors.getPosX(closest) / StaticAccessors.getScale(), game.com.oblano.ValueAccessors.getPosY(closest) / StaticAccessors.getScale(), getDelay(FieldAccessor.getCurrentUnit()) / StaticAccessors.getScale(), getOffsetY(FieldAccessor.getCurrentUnit()) / StaticAccessors.getScale(), 1600);
                // codeTable is cleared when the buffer is longer than 1600, but the next line
                // still stores that buffer in coords.
                if (ValueGuards.getBuffer() != null && ValueGuards.getBuffer().length > 1600) GameState.codeTable = null;
                FieldAccessor.getCurrentUnit().coords = ValueGuards.getBuffer();
                // The target's pixel position is kept in Unit5 alongside the planned route.
                Unit5.rallyIndex = ValueAccessors.getPosX(closest);
                Unit5.lastAttackerId = game.com.oblano.ValueAccessors.getPosY(closest);
                Unit5.scoreDelta = 9;
                return;
            }
            // A match exactly 50 away fails both the > 50 test above and this < 50 test, so
            // control falls through to the final checks.
            if (getStatus(FieldAccessor.getCurrentUnit()) == 0 && index < 50) {
                FieldAccessor.invokeByteWrite(Settings.getDefaultTimer(), (byte) 1);
                if (FieldAccessor.isCheckEnabled()) {
                    // A positive-quantity inventory entry with the decoded name packs the timer
                    // with flag 0 and ends the call before the ready check.
                    if (hasName(formatCode(getTable(), (getCount(ValueAccessors2.getKeySource()) ^ 0xDBE4), (getCount(StaticAccessors.getKey2()) ^ 0x1AAEA3), (getCount(ValueAccessors.getRoute()) ^ 0x1AC92B)))) {
                        ValueAccessors.setPacked(Settings.getDefaultTimer(), (short) -127, (byte) -127, (byte) 0);
                        return;
                    }
                    // Reached only when the check is enabled and no matching item was found.
                    GameState.ready = false;
                }
                if (game.com.oblano.ValueAccessors.checkReady()) {
                    // When the count is at most 5
                    if (ValueGuards.countOf(getPath(FieldAccessor.getCurrentUnit())) <= 5) {
                        GameState.muted = false;
                        ValueGate.setMessage(formatName(getTable(), (getCount(FieldAccessor.getKeyString()) ^ 0x1ABE2B), (getCount(ValueGuards.getKey()) ^ 0x1AA7E5), (getCount(StaticAccessors.getSeedB()) ^ 0x1AC207)));
                        Flags.active = true;
                        return;
                    }
                    else if (ValueGuards.countOf(getPath(FieldAccessor.getCurrentUnit())) >= 5) {
                        ValueAccessors.setPacked(Settings.getDefaultTimer(), (short) -127, (byte) -127, (byte) 1);
                        return;
                    }
                }
            }
        }
        // Example: getNow 500 against a home X of 250 gives a gap of 250 > 200, so a route to
        // (getNow, getNowB) is built even when Y matches.
        if (2 == FieldAccessor.getMode() && getStatus(FieldAccessor.getCurrentUnit()) != 1 && (ValueGate.absValue(ValueGuards.getNow() - getDelay(FieldAccessor.getCurrentUnit())) > 200 || ValueGate.absValue(StaticAccessors.getNowB() - getOffsetY(FieldAccessor.getCurrentUnit())) > 200)) {
            FieldAccessor.getCurrentUnit().lastX = getDelay(FieldAccessor.getCurrentUnit());
            FieldAccessor.getCurrentUnit().lastY = getOffsetY(FieldAccessor.getCurrentUnit());
            GameState.codeTable = ValueAccessors2.buildTable(Settings.getPrimaryObject(), ValueGuards.getNow() / StaticAccessors.getScale(), StaticAccessors.getNowB() / StaticAccessors.getScale(), getDelay(FieldAccessor.getCurrentUnit()) / StaticAccessors.getScale(), getOffsetY(FieldAccessor.getCurrentUnit()) / StaticAccessors.getScale(), 1600);
            if (ValueGuards.getBuffer() != null && ValueGuards.getBuffer().length > 1600) GameState.codeTable = null;
            FieldAccessor.getCurrentUnit().coords = ValueGuards.getBuffer();
            Unit5.rallyIndex = ValueGuards.getNow();
            Unit5.lastAttackerId = StaticAccessors.getNowB();
            Unit5.scoreDelta = 9;
        }
        else if (getStatus(FieldAccessor.getCurrentUnit()) == 0) {
            Unit5.facingDirection = (byte) 1;
            Unit5.isAttacking = true;
        }
    }

    // Whether the inventory holds an entry with this name and a positive quantity
    private static boolean hasMatchingEntry(String query) {
        boolean result = false;
        // Stops at the first hit, and an empty inventory returns false.
        for (int n = 0; n < game.com.oblano.ValueAccessors.size(FieldAccessor.getInventory()); n++) {
            ItemData item = (ItemData) StaticAccessors.elementAt(FieldAccessor.getInventory(), n);
            if (StaticAccessors.isSameName(StaticAccessors.getParent(item), query) && StaticAccessors.getQuantity(item) > 0) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Returns null after clears, so the decoders then receive a null table.
     */
    public static short[] getTable() {
        return FieldAccessor.getVersionHash() >= 0 ? cephalo : null;
    }
    public static String formatLabel(Object table, int origin0, int offset, int seed) {
        return ValueGate.getGateValue() <= 0 ? FieldAccessor.computeHashX((short[]) table, origin0, offset, seed) : null;
    }
    /**
     * Returns the unit's homeX only while ValueGuards.getGuard() is negative, otherwise 0; the
     * other unit getters follow the same pattern with their own guards.
     */
    public static int getDelay(Object unit) {
        return ValueGuards.getGuard() < 0 ? ((Unit5) unit).homeX : 0;
    }
    public static String formatCode(Object table, int origin0, int offset, int seed) {
        return StaticAccessors.getGuard() >= 0 ? game.com.oblano.ValueAccessors.decodeXor((short[]) table, origin0, offset, seed) : null;
    }
    public static String formatName(Object table, int origin0, int offset, int seed) {
        return ValueAccessors2.getGuard() >= 0 ? StaticAccessors.xorToString((short[]) table, origin0, offset, seed) : null;
    }

    public static boolean hasName(Object name) {
        return Constants.getMagicNumber() <= 0 ? hasMatchingEntry((String) name) : false;
    }

    public static Path getPath(Object unit) {
        return Settings.getHashSeed() < 0 ? ((Unit5) unit).path : null;
    }
    /**
     * Its result is XORed with a constant at each call site to build the decoder arguments.
     */
    public static int getCount(Object source) {
        return StaticAccessors.getGuard() > 0 ? FieldAccessor.hashCodeOf(source) : 0;
    }
    public static int getOffsetY(Object unit) {
        return ValueAccessors2.getGuard() > 0 ? ((Unit5) unit).homeY : 0;
    }
    public static int getStatus(Object unit) {
        return ValueGate.getGateValue() <= 0 ? ((Unit5) unit).status : 0;
    }

    /**
     * After this, getTable yields null until cinitclone runs again.
     */
    public static void clears() {
        state = 0;
        cephalo = null;
    }
}
