package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class UiKit {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int layoutState() {
        return -1;
    }

    public static int guard() {
        return -1;
    }

    public static int lineHeight() {
        return GameController.lineHeight;
    }

    public static int centerX() {
        return GameController.centerX;
    }

    public static String labelOf(Object button) {
        return ((Button) button).label;
    }

    // Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars, which returns no text.
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    // The shown screen; GameController.currentScreen is the second dialog slot.
    public static BaseScreen currentScreen() {
        return GameController.activeSession;
    }

    public static String settingsLabel() {
        return ClientText.settingsLabel;
    }

    public static String equipLabel() {
        return ClientText.equipLabel;
    }

    public static TileSprite defaultFont() {
        return FrameRenderer.defaultFont;
    }

    public static int pointerX() {
        return GameController.scaledX;
    }

    // A scaled fill in the current colour (GraphicsPainter.drawScaledLine fills; its
    // fillScaledRectangle sets the clip).
    public static void fillRect(Object painter, int x, int y, int w, int h) {
        ((GraphicsPainter) painter).drawScaledLine(x, y, w, h);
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

    public static String stamp() {
        return "";
    }

    // The tooltip's scroll bar is the panel's action handler.
    public static Rect tooltipScrollBar(Object panel) {
        return ((InventoryPanel) panel).actionHandler;
    }

    // The clip goes back to the whole canvas.
    public static void resetClip(Object painter) {
        ((GraphicsPainter) painter).graphics.setClip(0, 0, com.oblano.TemMidlet.appData.getWidth(), com.oblano.TemMidlet.appData.getHeight());
    }

    public static int textWidth(Object font, Object text) {
        return ((Font) font).measureWidth((String) text);
    }

    // Guard getter: every comparison of it in the build (DungeonScreen, > 0 and >= 0) does its
    // work at 1.
    public static int check() {
        return 1;
    }

    // Title bars are one panel cell high (Accessors.titleHeight reads the same).
    public static int titleHeight() {
        return InventoryPanel.cellSize;
    }

    // The width DungeonScreen lays its columns out in (app BattleMenu: the screen width there;
    // InventoryPanel.scrollWidth, as Audio.panelWidth).
    public static int panelWidth() {
        return InventoryPanel.scrollWidth;
    }

    public static int scrollOffset(Object state) {
        return ((MotionState) state).targetY;
    }

    public static void scrollTo(Object state, int x, int y) {
        ((MotionState) state).setTarget(x, y);
    }

    // A screen opened over another keeps the one below running its frame work.
    public static void updateScreen(Object screen) {
        ((FrameRenderer) screen).onUpdate();
    }

    public static void drawLabel(Object label, Object painter) {
        ((Label) label).draw((GraphicsPainter) painter);
    }

    // The key string is in no copy; decoders apply no key.
    public static String textSeed() {
        return "";
    }

    // The key string is in no copy; decoders apply no key.
    public static String nameSeed() {
        return "";
    }

    // Frames the pointer has rested on the same entry (InventoryPanel.counter, as
    // ScreenAccessors.getHoverTicks).
    public static int tooltipTicks() {
        return InventoryPanel.counter;
    }

    public static String commandLabel(Object button) {
        return ((Button) button).label;
    }

    // Members no copy shows are worked out from their callers; a comment says
    // what each is inferred from where it is not a plain field read.

    // The icon a type 7 trade cell takes over from the item of its id (DuelPanel copies it once).
    public static Sprite2 itemIcon(Object item) {
        return ((Item6) item).icon;
    }

    public static void setItemIcon(Object item, Object icon) {
        ((Item6) item).icon = (Sprite2) icon;
    }

    // A tiled panel body of the given style (FrameRenderer.drawTiledBox, as Accessors.drawTiledBox).
    public static void drawPanel(Object painter, int x, int y, int w, int h, byte style) {
        FrameRenderer.drawTiledBox((GraphicsPainter) painter, x, y, w, h, style);
    }

    // 0 marks an item that cannot be traded (DuelPanel shows a message and the locked overlay).
    // Inferred: the app copy reads the item's count there, Item6 keeps it in count3.
    public static int tradeFlag(Object item) {
        return ((Item6) item).count3;
    }


    // The panel images ResourceLoader loads by index (DungeonScreen draws the attribute icons
    // from 5 and the empty slot pictures from 6; IntCodec.Y reads the same array).
    public static Image2[] images() {
        return InventoryPanel.sprites;
    }

    // The gold icon beside the gold count. Inferred: the first of the three small images
    // ResourceLoader loads into InventoryPanel that nothing else reads (Display.pointsIcon is the
    // second).
    public static Image2 goldIcon() {
        return InventoryPanel.headerSprite;
    }

    // Shown in place of the picked item's stats until they arrive (Support.previewEquip asks for
    // them every 100 frames).
    public static String noItemText() {
        return ClientText.loadingLabel;
    }


    // The version number as text, the first part of the version button's label.
    public static String formatVersion(Object version) {
        return String.valueOf(version);
    }

    // The player's guild name, null without a guild (CallGuards.getOwnGuild reads the same).
    public static String getGuild() {
        return GameWorld.heroUnit.nameD;
    }

    // The colour of a pop-up's body text (game copy: getDialogColor). Inferred: the first colour
    // of the dialog palette FrameRenderer keeps, the dark brown the frames are drawn around.
    public static int textColor() {
        return FrameRenderer.paletteColors[0];
    }

    // The address the menu's link entry opens (ListMenu2). No copy shows where it is set: read,
    // never written.
    public static String linkUrl;

    public static String linkTarget() {
        return linkUrl;
    }

    // The text after the title button's decoded name (app: titleSuffix; game: getSuffix).
    public static String versionSuffix() {
        return ClientText.titleSuffix;
    }

    // The select click of the menu bar (game: playSelectSound, app: playClick): the click cue
    // the sound code plays (com.oblano.Core.playClick sets Config.cue).
    public static void playSelectSound() {
        com.oblano.Core.playClick();
    }
}
