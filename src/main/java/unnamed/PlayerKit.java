package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class PlayerKit {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int sessionState() {
        return -1;
    }

    public static int[] amounts(Object duelPanel) {
        return ((DuelPanel) duelPanel).amounts;
    }

    // MainCanvas stores the canvas's pointer support in GameController.initialized.
    public static boolean isTouchScreen() {
        return GameController.initialized;
    }

    // The message writer every send goes through (ObfuscatedHelpers.session reads the same).
    public static PacketWriter session() {
        return PacketWriter.ensureInstance();
    }

    // The trade state is DuelPanel.mode: -1 until the offer is confirmed, then 1 or 2 (DuelPanel's
    // own onSizeChanged compares it the same way before setting it).
    public static byte tradeState(Object duelPanel) {
        return ((DuelPanel) duelPanel).mode;
    }

    // The right soft key (FrameRenderer's three buttons: backdropA left, backdropB right,
    // backdropC centre).
    public static Button rightCommand(Object screen) {
        return ((FrameRenderer) screen).backdropB;
    }

    public static int buttonY(Object button) {
        return ((Button) button).posY;
    }

    // The key string is in no copy; decoders apply no key.
    public static String textSeed() {
        return "";
    }

    // The key string is in no copy; decoders apply no key.
    public static String labelSeed() {
        return "";
    }

    // Members no copy shows are worked out from their callers.

    // The entry type GameEntry.draw picks the icon cache by (7: an item shown through the item of
    // its id); trade messages send it with the id.
    public static int itemType(Object item) {
        return ((GameEntry) item).type;
    }

    public static String untradeableMessage() {
        return ClientText.cannotTradeItem;
    }

    // A scaled one-pixel line (GraphicsPainter.drawCrossHatch thickens it to the scale).
    public static void drawLine(Object painter, int x1, int y1, int x2, int y2) {
        ((GraphicsPainter) painter).drawCrossHatch(x1, y1, x2, y2);
    }

    // The gold the player holds (CallGuards.getCreatureGold reads the same field).
    public static int gold(Object player) {
        return ((Creature2) player).gold;
    }

    public static int barX(Object bar) {
        return ((Rect) bar).x;
    }
}
