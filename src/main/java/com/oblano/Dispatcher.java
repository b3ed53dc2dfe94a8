package com.oblano;

import unnamed.Item3;
import unnamed.Item6;
import unnamed.Ranking;

/**
 * Static bridges of package com.oblano for Item6 and DataTables. The key getters at the end stand
 * for constant key strings that no copy of the program holds; they hand back an empty string, so the
 * keys they feed are not derived.
 */
public final class Dispatcher {
    public static int lengthOf(Object text) {
        return ((String) text).length();
    }

    public static short rankOf(Object ranking) {
        return ((Ranking) ranking).id;
    }

    // Called with an Item6 entry (Item6) and with an Item3 (DataTables); each keeps its own level.
    public static byte levelOf(Item6 entry) {
        return entry.level;
    }

    public static int levelOf(Item3 item) {
        return item.level;
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int hashMode() {
        return 1;
    }

    public static int identityHash(Object o) {
        return o.hashCode();
    }

    public static String groupKeySeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String headingKeySeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String nameKeySeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String nameLengthSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String tensOffsetSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String unitsKeySeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    // The slot texts of an entry with items (game Item3: assignTexts for the full form,
    // assignCompactTexts for the compact one): GameEntry.buildLines and buildOptions.
    public static void initDefault(Object item6) {
        ((Item6) item6).buildLines();
    }

    public static void initWithData(Object item6) {
        ((Item6) item6).buildOptions();
    }

    // The font the entry's widths are measured with (GameEntry.buildLines measures its lines with
    // the default font).
    public static unnamed.Font baseTable() {
        return unnamed.Accessors.defaultFont();
    }

    // The capacity shown after the count (game Item3: capacity, the argument after the slots).
    public static int capacityOf(Object item6) {
        return ((Item6) item6).count3;
    }

    // The player's items Item6.updateRanking scans for the best type-4 entry of a kind (game
    // Item3: FieldAccessor.itemList(); the inventory, as DataKit.inventory).
    public static unnamed.ObjectList itemsSource() {
        return unnamed.Unit2.inventory;
    }
}
