package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class DrawKit {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int renderState() {
        return 1;
    }

    public static void drawTooltip(Object inventoryPanel, Object graphicsPainter, boolean flag) {
        ((InventoryPanel) inventoryPanel).drawTooltip((GraphicsPainter) graphicsPainter, flag);
    }

    // The clip goes back to the whole canvas.
    public static void resetClip(Object painter) {
        ((GraphicsPainter) painter).graphics.setClip(0, 0, com.oblano.TemMidlet.appData.getWidth(), com.oblano.TemMidlet.appData.getHeight());
    }

    // The screen opens over the one that was showing.
    public static void refresh(Object screen, Object previous) {
        ((BaseScreen) screen).setParent((BaseScreen) previous);
    }

    // Members no copy shows are worked out from their callers.

    public static String confirmDialog() {
        return ClientText.confirmTradeQuestion;
    }

    // The header strips (FrameRenderer's three frame images; game BattleView: frameImages()).
    public static Image2[] images() {
        return FrameRenderer.frameImages;
    }

    public static String playerName(Object player) {
        return ((Creature2) player).name;
    }

    // The trade status line's font (game BattleView: smallFont).
    public static Font smallFont() {
        return CallGuards.getSmallFont();
    }

    // The gold amounts' font (game valueFont, app getNumberFont): Font's ninth entry, app
    // BitmapFont's monoFont in the same order (a guess from use).
    public static Font amountFont() {
        return Font.entryI;
    }

    public static String amountPrompt() {
        return ClientText.tradeMoneyPrompt;
    }

    // The key string is in no copy; decoders apply no key.
    public static String textSeed() {
        return "";
    }

    // The key string is in no copy; decoders apply no key.
    public static String labelSeed() {
        return "";
    }
}
