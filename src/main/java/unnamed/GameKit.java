package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class GameKit {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int guard() {
        return -1;
    }

    public static String characterLabel() {
        return ClientText.characterLabel;
    }

    public static String exitLabel() {
        return ClientText.exitLabel;
    }

    public static int pointerY() {
        return GameController.scaledY;
    }

    public static int abs(int value) {
        return Math.abs(value);
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String token() {
        return "";
    }

    public static String marker() {
        return "";
    }

    public static String anchor() {
        return "";
    }

    public static void drawString(Object font, Object painter, Object text, int x, int y, int align, boolean separate) {
        ((Font) font).drawText((GraphicsPainter) painter, (String) text, x, y, align, separate);
    }

    // Draws a list row's button (its icon and label) at the point, aligned by the anchor (the app copy's Strings.drawLabel: Button.drawLabel there).
    public static void drawButtonLabel(Object button, Object painter, int x, int y, int anchor) {
        ((Button) button).drawSlot((GraphicsPainter) painter, x, y, anchor);
    }

    // The close button's sprite on the title bar.
    public static TileSprite closeIcon() {
        return FieldAccessHelper.getCloseIcon();
    }

    public static Creature2 findCreature(int id, byte kind) {
        return GameWorld.findByKind((short) id, kind);
    }

    // Draws the lines of the text popup shown so far, clipped to the dialog's text width.
    public static void drawPopup(Object popup, Object painter, int width) {
        Animation2 box = (Animation2) popup;
        GraphicsPainter g = (GraphicsPainter) painter;
        int lineHeight = GameController.lineHeight;
        g.fillScaledRectangle(box.x, box.y - lineHeight, width, (box.frames.length + 1) * lineHeight);
        g.setColorIndex(box.color);
        for (int i = 0; i < box.frameIndex && i < box.frames.length; i++) {
            CallGuards.getNormalFont().drawText(g, box.frames[i], box.x, box.y + i * lineHeight, 0, false);
        }
    }

    // The player's group, or null without one.
    public static ItemMenu findParty(Object creature2) {
        return ((Creature2) creature2).party;
    }

    // A main menu icon button: sprite, label shown 32 px above it while hovered.
    public static void placeButton(Object button, int x, int y, Object sprite, Object label, int w, int h) {
        ((Button) button).initWithText(x, y, (TileSprite) sprite, (String) label, w, h);
    }

    public static void showMessage(String text) {
        GameController.showMessage(text);
    }

    // The loading lock is held (as GuardedAccessors.isBusy).
    public static boolean isBusy() {
        return GuardedAccessors.isBusy();
    }

    // A spirit makes no sound while asleep (app Hero: a stopped follower is silent); inferred
    // from use.
    public static boolean isBusy(Object spiritMonster) {
        return ((SpiritMonster) spiritMonster).sleeping;
    }

    // Logging out puts the game back into its menu state, as GameMenuScreen's logout does with
    // Game.setMode(Game.mainMode()) at the same step (app ItemMenu2: clearMarkers(markers())).
    public static byte settings() {
        return GameController.menuState;
    }

    public static void applySettings(byte state) {
        GameController.state = state;
    }

    public static String toText(StringBuffer buffer) {
        return buffer.toString();
    }

    // Menu bar entry 3: the player's menu pages (status, skill tree, panel, inventory, commands),
    // which Unit2.refreshTimer builds and shows on the map screen.
    public static void openCharacter(Object player) {
        ((Unit2) player).refreshTimer();
    }

    // Menu bar entry 6: the world screen's settings button (command 15, the name entry that
    // carries the settings label).
    public static Button createSettings() {
        return PlayerAccess.world().settingsButton;
    }

    // Menu bar entry 8 (the version entry): the world screen's help button (command 21 opens the
    // guide); inferred, no copy shows it.
    public static Button createAbout() {
        return GameWorld.helpButtonOf(PlayerAccess.world());
    }

    // Menu bar entry 9: the world screen's party button (command 8 opens the party options menu).
    public static Button createParty() {
        return PlayerAccess.world().shopButton;
    }
}
