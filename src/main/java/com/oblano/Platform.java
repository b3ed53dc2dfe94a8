package com.oblano;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;

import unnamed.Button;
import unnamed.CellEntry;
import unnamed.ClientText;
import unnamed.Creature2;
import unnamed.GameController;
import unnamed.GameWorld;
import unnamed.GraphicsPainter;
import unnamed.ListMenu2;
import unnamed.ObjectList;
import unnamed.TileCell;
import unnamed.TileSprite;
import unnamed.Viewport;

/**
 * Static bridges of package com.oblano for Viewport (the login screen), Projectile and
 * SpriteData. unnamed/GuardedAccessors' ((Platform) p).setPair/setShort/... cast to another class
 * of package unnamed, and game/Platform.java is StringTable4 (id 24): neither is this class. The
 * key getters at the end stand for constant key strings that no copy of the program holds; they
 * hand back an empty string, so the keys they feed are not derived.
 */
public final class Platform {
    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int guardState() {
        return 1;
    }

    public static int length(Object text) {
        return ((String) text).length();
    }

    public static int identityHash(Object o) {
        return Accessors.identityHash(o);
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    // Login screen.

    public static int currentPhase(Object viewport) {
        return ((Viewport) viewport).phase;
    }

    // Half the canvas height: the login buttons sit 30 above it, the logo a quarter down
    // (app GameScreen4 and ItemInfoScreen centre panels on the same value).
    public static int canvasHeight() {
        return GameController.centerY;
    }

    public static String loginLabel() {
        return StateAccess.loginLabel();
    }

    // The two buttons that start a game without the saved account.
    public static String quickLoginLabel() {
        return ClientText.newGameLabel;
    }

    public static String languageLabel() {
        return ClientText.language;
    }

    // The password saved with the last account (Viewport keeps the account as savedFirst/savedSecond).
    public static String lastAccountPassword() {
        return Viewport.savedSecond;
    }

    public static String[] wrapText(Object text, Object font, int width) {
        return Accessors.wrapText(font, text, width);
    }

    public static byte[] readRecord(String name) {
        return TemMidlet.loadRecord(name);
    }

    public static void writeString(Object out, Object text) throws IOException {
        ((DataOutputStream) out).writeUTF((String) text);
    }

    public static int imageWidth(Object sprite) {
        return PictureHelper.getWidth(sprite);
    }

    public static void setIcon(Object button, Object sprite, int frames, int first) {
        ((Button) button).setSpriteFrame((TileSprite) sprite, frames, first);
    }

    // The hover text of a button (drawn only while the pointer is on it).
    public static void drawHighlight(Object button, Object painter, int x, int y, int anchor) {
        ((Button) button).drawOverlay((GraphicsPainter) painter, x, y, anchor);
    }

    public static void setColor(Object painter, int color) {
        StateAccess.setColor(painter, color);
    }

    public static void confirm(Object text, Object button) {
        GameController.showPrompt((String) text, (Button) button);
    }

    public static void openBanner(Object midlet, Object address) {
        ((TemMidlet) midlet).launchUrl((String) address);
    }

    // The second language's texts (StringTable builds them, two server rows as command 24's index 1
    // needs; Texts the third, one row for index 0).
    public static void loadSecondTexts() {
        unnamed.StringTable.initStrings();
    }

    // The pop-up menu is open while it is enabled (set up by showMenu, cleared when it closes).
    public static boolean isMenuOpen(Object menu) {
        return ((ListMenu2) menu).enabled;
    }

    // Projectile.

    public static int getY(Object creature) {
        return ((Creature2) creature).posY;
    }

    public static void dispatch(Object effect) {
        GameWorld.post(effect);
    }

    // SpriteData.

    // The name string is in no copy (game/Level.java takes it from ValueAccessors.getName()).
    public static String newLabel() {
        return "";
    }

    public static int cellIndex(Object cell) {
        return ((CellEntry) cell).cellIndex;
    }

    public static int size(Object list) {
        return ((ObjectList) list).size();
    }

    public static short widthOf(Object tile) {
        return ((TileCell) tile).width;
    }

    public static void close(Object in) throws IOException {
        ((InputStream) in).close();
    }

    public static PrintStream out() {
        return System.out;
    }

    public static String demoTargetOffset() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dialogCompareCount() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dialogCompareKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String indexRecordCount() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String indexRecordKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String initPrefetchKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String initPrimerOffset() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String initWarmupKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String initWarmupOffset() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String pendingSaveCount() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String pendingSaveOffset() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String reservedStatusKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String resetBackLabelKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String savedNameCompareOffset() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String settingsRecordCount() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String settingsRecordOffset() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String shortNameLeadCount() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String toggleRecordCount() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    // The login screen's extra entry (command 9, labelled by Viewport.text) opens the same link
    // as the banner entry (command 23); inferred from its server-set label, no copy shows it.
    public static void runExtra() {
        openBanner(unnamed.ScreenHelpers.bannerHost(), ShortArrayCipherA.bannerTarget());
    }
}
