package com.oblano;

import unnamed.Animation2;
import unnamed.Button;
import unnamed.CallGuards;
import unnamed.Font;
import unnamed.GameController;
import unnamed.GameWorld;
import unnamed.GraphicsPainter;
import unnamed.ListMenu2;
import unnamed.Unit2;
import unnamed.Creature2;
import unnamed.FrameRenderer;
import unnamed.Image2;
import unnamed.TutorialScreen;

/**
 * Static bridges of package com.oblano used by unnamed/ListMenu2 (which imports this class; the
 * string table unnamed.Texts is another class): each reads a field, calls a method or hands on a
 * value. The key getters stand for constant key strings that no copy of the program holds; they
 * hand back an empty string, so the keys they feed are not derived.
 */
public final class Texts {

    // Guard value: every comparison of it in the build (&gt; 0, &gt;= 0) does its work at 1.
    public static int guard() {
        return 1;
    }

    public static int hashOf(Object key) {
        return Resources.identityHash(key);
    }

    public static String decode(short[] data, int start, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, start, length, key);
    }

    public static Font boldFont() {
        return CallGuards.getBoldFont();
    }

    public static Font smallFont() {
        return CallGuards.getSmallFont();
    }

    public static Font plainFont() {
        return CallGuards.getNormalFont();
    }

    public static String[] wrapLines(Object font, Object text, int width) {
        return ((Font) font).wrapText((String) text, width);
    }

    public static int lineSpacing() {
        return GameController.lineHeight;
    }

    public static void setColor(Object painter, int color) {
        ((GraphicsPainter) painter).setColorIndex(color);
    }

    /** Clips drawing to the rectangle, scaled to device pixels. */
    public static void setClip(Object painter, int x, int y, int width, int height) {
        ((GraphicsPainter) painter).fillScaledRectangle(x, y, width, height);
    }

    /** The text popup a menu shows its message in. */
    public static Animation2 popupOf(Object menu) {
        return ((ListMenu2) menu).popup;
    }

    /** The player's own hero. */
    public static Unit2 player() {
        return GameWorld.heroUnit;
    }

    /** Command code a menu button was built with. */
    public static int commandOf(Object button) {
        return ((Button) button).category;
    }

    public static void drawButton(Object button, Object painter, int x, int y) {
        ((Button) button).draw((GraphicsPainter) painter, x, y);
    }

    /** Hover test of a menu button shifted by the given offsets (key and pointer mode). */
    public static void moveButton(Object button, int offsetX, int offsetY) {
        ((Button) button).checkHover(offsetX, offsetY);
    }

    public static String token() {
        return "";
    }

    public static String marker() {
        return "";
    }

    public static String anchor() {
        return "";
    }

    // A button's command goes to the screen as a button press does (PictureHelper.send).
    public static void dispatch(Object screen, int command, int value) {
        ((FrameRenderer) screen).onKeyEvent(command, value);
    }

    // The label cut at the end until it fits the width (no copy shows the body; written from
    // ListMenu2's use: labels wider than a strip cell are shortened to fit it).
    public static String truncate(Object font, Object text, int width) {
        String label = (String) text;
        while (label.length() > 0 && ((Font) font).measureWidth(label) > width) {
            label = label.substring(0, label.length() - 1);
        }
        return label;
    }

    // Input goes to the menu only while it is the shared menu, open, and no dialog is open over
    // it; inferred from use (app: isTopMenu(this)).
    public static boolean isOnTop(Object menu) {
        return GameController.aboutScreen == menu && ((ListMenu2) menu).enabled && GameController.currentDialog == null;
    }

    // The creature's figure at the point (Creature2.drawAt).
    public static void drawCreature(Object creature2, Object painter, int x, int y) {
        ((Creature2) creature2).drawAt((GraphicsPainter) painter, x, y);
    }

    public static boolean isHintShown() {
        return GameWorld.hintsEnabled;
    }

    // The tutorial's current text lines.
    public static String[] hintText() {
        return TutorialScreen.getWrappedLines(GameWorld.tutorial);
    }

    // The menu row the tutorial points at for its current step, or -1.
    public static int hintRow(Object tutorial) {
        return ((TutorialScreen) tutorial).getCode();
    }

    // The local player (its party and save state; app: currentCharacter()).
    public static Unit2 currentGame() {
        return GameWorld.heroUnit;
    }

    // The unfolding main menu bar: 20 px end caps and 40 px segments (app BoardFrameRenderer's
    // bannerImage, edgeImageN in the same field order).
    public static Image2 barImage() {
        return FrameRenderer.edgeImageN;
    }

    // The tap sound at the start of the menu bar's key handler (game ListMenu2.onTouch: playTap,
    // app ItemMenu2.onClick: playClick): the click cue (Core.playClick).
    public static void flushInput() {
        Core.playClick();
    }

    // Menu bar entry 10 (the guild entry): no build command opens a guild page, so the entry
    // hands on to the character entry (command 3 of the menu bar, GameController.aboutScreen),
    // which opens the player's menu pages; inferred, no copy shows it.
    public static unnamed.Button createGuild(Object player) {
        return new unnamed.Button(unnamed.InputKit.guildLabel(), 3, unnamed.GameController.aboutScreen);
    }
}
