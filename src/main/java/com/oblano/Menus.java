package com.oblano;

import unnamed.BaseScreen;
import unnamed.Button;
import unnamed.ClientText;
import unnamed.Creature2;
import unnamed.GameController;
import unnamed.GraphicsPainter;
import unnamed.ListMenu2;
import unnamed.ObjectList;
import unnamed.PacketWriter;
import unnamed.TileSprite;
import unnamed.FrameRenderer;

/**
 * Static bridges of package com.oblano for ListMenu2 and BattleScreen. The key getter at the end
 * stands for a constant key string that no copy of the program holds; it hands back an empty
 * string, so the key it feeds is not derived.
 */
public final class Menus {
    public static int sizeOf(Object list) {
        return ((ObjectList) list).size();
    }

    public static void translate(Object painter, int x, int y) {
        ((GraphicsPainter) painter).graphics.translate(x, y);
    }

    public static int xOf(Object button) {
        return ((Button) button).posX;
    }

    public static boolean[] heldKeys() {
        return GameController.heldKeys;
    }

    public static boolean[] pressedKeys() {
        return ShortArrayCipherA.getKeyPressed();
    }

    public static String closeLabel() {
        return ClientText.closeLabel;
    }

    public static String partyLabel() {
        return ClientText.partyLabel;
    }

    public static String questsLabel() {
        return ClientText.questsLabel;
    }

    public static String skillsLabel() {
        return ClientText.skillsLabel;
    }

    // Takes the menu away; the screen below it shows again.
    // Closes a pop-up menu (ListMenu2.deactivate, which nothing else calls) or a screen (hide).
    public static void close(Object screen) {
        if (screen instanceof ListMenu2) {
            ((ListMenu2) screen).deactivate();
        } else {
            ((BaseScreen) screen).hide();
        }
    }

    public static void placeButton(Object button, int x, int y, Object sprite, Object label) {
        ((Button) button).initWithSprite(x, y, (TileSprite) sprite, (String) label);
    }

    public static String defaultText() {
        return ClientText.emptyText;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static void clearKeys() {
        GameController.clearAllKeys();
    }

    // The creature the menu was opened for: the selected one.
    public static Creature2 currentCreature() {
        return ViewAccess.selected();
    }

    public static String token() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    // The pointer is down (GameController's press handler sets menuOpen).
    public static boolean isPointerDown() {
        return GameController.menuOpen;
    }

    // The plain title bar of the wide layout (tiled box of the given style).
    public static void fillBar(Object painter, int x, int y, int w, int h, int style) {
        FrameRenderer.drawTiledBox((GraphicsPainter) painter, x, y, w, h, (byte) style);
    }

    // Text with its outline (anchor, font).
    public static void drawLabel(Object painter, Object text, int x, int y, int anchor, int font) {
        FrameRenderer.drawOutlinedText((GraphicsPainter) painter, (String) text, x, y, anchor, font);
    }

    // The chosen creature's figure beside its name; Creature2 draws at a point through drawAt.
    public static void drawIcon(Object creature2, Object painter, int x, int y) {
        ((Creature2) creature2).drawAt((GraphicsPainter) painter, x, y);
    }

    // A one-byte request; -56 (200) logs out (as ShortArrayCipherA.postSignal in ItemListMenu).
    public static void sendCommand(Object packetWriter, byte code) {
        ((PacketWriter) packetWriter).writeByteD(code);
    }

    // Menu bar entry 7: the character entry (command 3 of the menu bar, GameController.aboutScreen)
    // opens the player's menu; the menu screen shows its quest log (BattlePanel, the fifth of
    // Unit2.refreshTimer's pages).
    public static unnamed.Button createQuests(Object player) {
        GameController.getMenuPanel().cursor = 4;
        return new unnamed.Button(questsLabel(), 3, GameController.aboutScreen);
    }
}
