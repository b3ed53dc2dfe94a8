package com.oblano;

import unnamed.Button;
import unnamed.ClientText;
import unnamed.Creature2;
import unnamed.GraphicsPainter;
import unnamed.Image2;
import unnamed.Item3;
import unnamed.Item4;
import unnamed.Layout;
import unnamed.ObjectList;
import unnamed.PageLoader;
import unnamed.Sprite2;
import unnamed.TileSprite;
import unnamed.Trig;
import unnamed.Unit;

/**
 * Static bridges of package com.oblano for Unit and Item3. The key getters at the end stand for
 * constant key strings that no copy of the program holds; they hand back an empty string, so the
 * keys they feed are not derived.
 */
public final class Resources {
    public static Image2 getImage(Object page) {
        return ((Sprite2) page).image;
    }

    public static int lengthOf(Object text) {
        return ((String) text).length();
    }

    public static int randomOffset(int bound) {
        return Trig.randomInt(bound);
    }

    public static boolean isDead(Object unit) {
        return ((Unit) unit).dead;
    }

    public static String getItemName(Object task) {
        return ((Item4) task).name;
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int getHashGuard() {
        return 1;
    }

    public static String decodeChars(short[] data, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static int identityHash(Object o) {
        return o.hashCode();
    }

    public static String[] wrapLines(Object font, Object text, int width) {
        return Accessors.wrapText(font, text, width);
    }

    public static String getCounterSource() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getFrameKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getFrameSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getHeaderSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getLockObject() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getMarkerObject() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getModeSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getPrimaryHeaderKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getPrimarySuffixKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getPrimarySuffixSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSecondaryHeaderSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSentinelObject() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getStatDKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String imageSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String soundSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String fileSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String streamSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String packSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    // The units the player has spoken to, newest last (game Unit3.onIdle: the idle queue); nothing
    // in the build reads it back yet.
    public static ObjectList registry = new ObjectList();

    public static ObjectList getRegistry() {
        return registry;
    }

    public static void register(Object list, Object unit) {
        ((ObjectList) list).addItem(unit);
    }

    // The second of Item4's four task lists (game Record.secondaryTag).
    public static ObjectList getInventory() {
        return Item4.secondaryList;
    }

    // Starts the task (game: selectPlayer, app: selectPiece).
    public static void writeUtfTo(Object item4) {
        ((Item4) item4).activate();
    }

    public static void style(Object button, Object sprite, int frames, int row) {
        ((Button) button).setSpriteFrame((TileSprite) sprite, frames, row);
    }

    // The unit's sprite page (game Unit3: the cache entry of its level); PageLoader.getPage is the
    // plain page loader, picked from use.
    public static Sprite2 getEntry(short id) {
        return PageLoader.getPage(id);
    }

    // The creature body and its labels (app Unit2: drawActor(this, g, 0)).
    public static void drawLabel(Object creature, Object painter, int mode) {
        ((Creature2) creature).drawBodyFrame((GraphicsPainter) painter, mode);
    }

    // Skill kind: 1 attack, 2 passive (CoreAccess.getSkillKind reads the same field).
    public static byte getKind(Object item3) {
        return ((Item3) item3).attack;
    }

    public static int getStatF(Object layout) {
        return ((Layout) layout).halfHeight;
    }

    public static String getStatBLabel() {
        return ClientText.timeBuff;
    }
}
