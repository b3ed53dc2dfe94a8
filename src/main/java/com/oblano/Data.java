package com.oblano;

import unnamed.Button;
import unnamed.CallGuards;
import unnamed.ClientText;
import unnamed.Creature2;
import unnamed.Effect;
import unnamed.Font;
import unnamed.GameController;
import unnamed.GameEntry;
import unnamed.GameWorld;
import unnamed.GraphicsPainter;
import unnamed.Item6;
import unnamed.Rect;
import unnamed.Unit2;

/**
 * Static bridges of package com.oblano used by unnamed/GameMenuScreen (which imports this class):
 * each reads a field, calls a method or hands on a value. The key getters stand for constant key
 * strings that no copy of the program holds; they hand back an empty string, so the keys they feed
 * are not derived.
 */
public final class Data {

    // Guard value: every comparison of it in the build (&gt; 0, &gt;= 0) does its work at 1.
    public static int checkValue() {
        return 1;
    }

    public static int hashOf(Object key) {
        return Resources.identityHash(key);
    }

    public static String decode(short[] data, int start, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, start, length, key);
    }

    public static int lengthOf(Object text) {
        return ((String) text).length();
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static void setColor(Object painter, int color) {
        ((GraphicsPainter) painter).setColorIndex(color);
    }

    /** Clips drawing to the rectangle, scaled to device pixels. */
    public static void setClip(Object painter, int x, int y, int width, int height) {
        ((GraphicsPainter) painter).fillScaledRectangle(x, y, width, height);
    }

    public static Font boldFont() {
        return CallGuards.getBoldFont();
    }

    public static Font titleFont() {
        return CallGuards.getTitleFont();
    }

    public static String[] wrapText(Object font, Object text, int width) {
        return ((Font) font).wrapText((String) text, width);
    }

    public static int lineHeight() {
        return GameController.lineHeight;
    }

    public static int centerY() {
        return GameController.centerY;
    }

    /** The player's own hero. */
    public static Unit2 localPlayer() {
        return GameWorld.heroUnit;
    }

    public static String nameOf(Object creature) {
        return ((Creature2) creature).name;
    }

    /** Stored record of that name, or null when there is none. */
    public static byte[] loadRecord(String name) {
        return TemMidlet.loadRecord(name);
    }

    public static int scrollPosition(Object rect) {
        return ((Rect) rect).position;
    }

    public static void updateScroller(Object rect) {
        ((Rect) rect).update();
    }

    /** Item slot icon with its badge, drawn as the other slot grids draw it. */
    public static void drawSlot(Object slot, Object painter, int x, int y, int size, int pad, int barWidth) {
        ((Item6) slot).draw((GraphicsPainter) painter, x, y, size, pad, barWidth);
    }

    public static void drawCommand(Object button, Object painter, int x, int y) {
        ((Button) button).render((GraphicsPainter) painter, x, y);
    }

    /** Opens a yes/no prompt with the given text and yes button over the current screen. */
    public static void confirm(String text, Object yesButton) {
        GameController.showPrompt(text, (Button) yesButton);
    }

    public static void updateEffect(Object effect) {
        ((Effect) effect).onUpdate();
    }

    public static String ctorMask() {
        return "";
    }

    public static String ellipsisMask() {
        return "";
    }

    public static String ellipsisSeed() {
        return "";
    }

    public static String recordSalt() {
        return "";
    }

    public static String infixSeed() {
        return "";
    }

    public static String noticeSalt() {
        return "";
    }

    public static String leaderSalt() {
        return "";
    }

    public static String memberMask() {
        return "";
    }

    public static String levelSeed() {
        return "";
    }

    public static String percentMask() {
        return "";
    }

    public static String optionSeed() {
        return "";
    }

    public static String timerMask() {
        return "";
    }

    public static String skillMask() {
        return "";
    }

    public static String confirmMask() {
        return "";
    }

    public static String linkSeed() {
        return "";
    }

    public static String linkSalt() {
        return "";
    }

    public static String autoSalt() {
        return "";
    }

    public static String backupSalt() {
        return "";
    }

    public static String progressSeed() {
        return "";
    }

    public static String agreeLabel() {
        return ClientText.confirmLabel;
    }

    public static String timeoutText() {
        return ClientText.timeoutText;
    }

    // Kind 12 is the data download dialog.
    public static String progressTitle() {
        return ClientText.loadingDataText;
    }

    // The group dialog's action button, which opens the manage menu. A guess from use: no copy
    // holds GameMenuScreen; "Function" is the label the game gives its function menus.
    public static String manageLabel() {
        return ClientText.functionLabel;
    }

    // The glow drawn over each slot while the item panel opens. A guess from use: the selection
    // highlight image (Creature2.selectionImage).
    public static unnamed.Image2 glowImage() {
        return Creature2.selectionImage;
    }

    // The extra settings rows (ClientText.optionTexts).
    public static String[] extraOptions() {
        return ClientText.optionTexts;
    }

    // Answers a request: its id, the reply and the request type (PacketWriter's short, byte, byte
    // message, which sends the type before the reply).
    public static void sendReply(Object writer, short id, byte reply, byte type) {
        ((unnamed.PacketWriter) writer).writeShortTwoBytes(id, reply, type);
    }

    // The two on/off options the settings dialog sets together: option 0 is the flag the login
    // message sends first (Config.optionEnabled), option 1 the one it sends after the client
    // flag (GameController.savedFlagSet).
    public static void setOption(byte option, boolean enabled) {
        if (option == 0) {
            unnamed.Config.optionEnabled = enabled;
        } else {
            GameController.savedFlagSet = enabled;
        }
    }

    // The options take effect: the bitmap fonts follow the plain-text setting again, as Dialog
    // applies it. Inferred from use.
    public static void applyOptions() {
        Font.enabled = unnamed.FieldAccessHelper.isPlainMode();
    }

    // The item's colour index (its first flag; the names are drawn in that colour's font).
    public static int colorOf(Object item6) {
        return ((Item6) item6).firstFlag;
    }

    // The most the pet's exp and stat bars hold. Read, never written: no copy fills them.
    public static long maxExpOf(Object monster) {
        return ((unnamed.Monster) monster).maxExp;
    }

    public static int maxStatOf(Object monster) {
        return ((unnamed.Monster) monster).maxStat;
    }

    // The question shown before a member is removed (the member's name follows).
    public static String removeQuestion() {
        return ClientText.removeFromGuild;
    }

    // The pet menu's header tab lists the player's bag, as the other header tabs do
    // (StateAccess.tabItems).
    public static unnamed.ObjectList petKey() {
        return Unit2.inventory;
    }

    // Opens a chat line with the player named and shows the chat dialog (StateAccess.openChat).
    public static void openChat(Object chatScreen, String name, String text, String extra, byte type, boolean own) {
        StateAccess.openChat(chatScreen, name, text, extra, type, own);
    }
}
