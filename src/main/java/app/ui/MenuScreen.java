/*
 * Runs a step-by-step tutorial overlay in which pageIndex and itemIndex name the current step.
 * updateFrame turns that pair into one of two things: a text window stored in
 * GameEngine.overlayScreen, or a popup anchor with wrapped lines. drawOverlay, drawEffects and
 * drawSelectionMarker later render that anchor as a bubble or an animated marker. tick handles
 * per-frame timing: it counts timer down to call StringLookup.refresh, and it moves some steps
 * forward on its own from counter or the player's position, while onClick moves forward or ends
 * the tutorial from dialog choices. updateFrame sets phase to -2 at the start of each pass, so
 * drawOverlay shows a bubble only when the current step sets phase again. saveProgress and
 * loadState carry the step pair as two bytes.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Reads of page, item, popup and timer go through static helpers such as
 * StringCodec.getPageIndex(this), while writes assign the fields directly. The helpers defined at
 * the end of this class return a fixed value instead of the field whenever their global flag says
 * so, so code here may see 0 or null even when the field is set.
 */
public final class MenuScreen extends BoardFrameRenderer {
    /**
     * Current tutorial page. -1 means inactive or finished: the constructor, a failed load,
     * onClick option 1 and several end steps all write it. tick does nothing while it is negative.
     */
    public int pageIndex;
    /**
     * Step within the page. Page 0 uses the negative steps -5 to -1 for scripted actions handled
     * in updateState. Every shown path that ends the tutorial sets it to 0 together with pageIndex
     * -1.
     */
    public int itemIndex;
    /**
     * Countdown in ticks, handled in tick: it fires a refresh on the tick it reaches 1. A value of
     * 0 or below stops the countdown, and tick writes -1 when a dialog appears during page 0 steps
     * -4 and -2.
     */
    public int timer;
    /**
     * Anchor for the current bubble or marker, holding position, size and cell fields. When it is
     * null the draw methods skip it. Each step that needs one builds a new Piece2 rather than
     * changing the old one.
     */
    public Piece2 popup;
    /**
     * Tick counter for timed steps. It is zeroed on entry to page 0 steps -4, -3 and -2 and on
     * page 5 step 0, and tick increments it to decide when to move on.
     */
    private int counter;
    private Sprite3 topBar2;
    /**
     * The popup's text, wrapped to the popup width. Its length times the line height gives
     * popup.height, and the bubble draws one row per entry.
     */
    private String[] lines;
    /**
     * Layer gate for drawOverlay: a bubble draws when phase equals the layer argument or is -1.
     * The value -2, set by the constructor and at the start of each updateFrame pass, never
     * matches and so hides the bubble there.
     */
    private int phase;
    private Sprite3 bottomBar;
    /**
     * Animated marker sheet drawn at the popup position. Only page 0 step 4 assigns it, together
     * with its popup.
     */
    private TileSheet selection;
    /**
     * Makes the key-only reset on page 5 step 8 run once per instance. Nothing shown sets it back
     * to false.
     */
    private boolean closed;
    // Encoded character data for the built-in messages.
    private static short[] keyTable;
    /**
     * Two colour values for drawBubble: index 0 draws the outer frame, and index 1 draws the inner
     * fill over it.
     */
    private static int[] palette4;

    /**
     * Called from the static initializer. Calling it again after clearTables restores both tables
     * with the same contents.
     */
    public static void initTables() {
        keyTable = new short[]{376, 376, 376, 576, 620, 612, 611, 581, 616, 609, 637, 557, 608, 616, 611, 632, 2075, 2076, 2070, 2071, 2058, 2130};
        palette4 = new int[]{-13427660, -16788};
    }

    /**
     * Starts with no active page (-1), step -5 and phase -2, so nothing draws and tick stays idle
     * until loadState or restoreState set a page.
     */
    public MenuScreen() {
        this.phase = -2;
        this.counter = 0;
        this.pageIndex = -1;
        this.itemIndex = -5;
        this.timer = 0;
        // Both bars get 0 as their second argument and this screen as the third. Their labels come
        // from the same sources that refreshBars reads again later.
        this.topBar2 = new Sprite3(GuardedAccess.getHintLabel(), 0, this);
        this.bottomBar = new Sprite3(ObjectAccessors.getFT(), 0, this);
    }

    /**
     * Copies the current label strings into both bars again, so any change in
     * GuardedAccess.getHintLabel or ObjectAccessors.getFT shows on the next draw. It goes through
     * getTopBar and getBottomBar, so it assumes both getters return a bar rather than null.
     */
    public final void refreshBars() {
        getTopBar(this).label = GuardedAccess.getHintLabel();
        getBottomBar(this).label = ObjectAccessors.getFT();
    }

    /**
     * Draws the animated marker for popups whose layer is 0; drawEffects handles layer 1. Both use
     * the same page filter, so a marker never draws on pages 2, 3, 4, 7 or 8.
     */
    public final void drawSelectionMarker(TileCanvas canvas) {
        // The popup is drawn only outside pages 2, 3, 4, 7 and 8. On page 9 it is drawn only at
        // step 0. A popup must exist and report layer 0. Pages 0, 1, 5 and 6 pass the page part of
        // the test at any step.
        if (StringCodec.getPageIndex(this) != 2 && StringCodec.getPageIndex(this) != 3 && StringCodec.getPageIndex(this) != 4 && StringCodec.getPageIndex(this) != 7 && StringCodec.getPageIndex(this) != 8 && (StringCodec.getPageIndex(this) != 9 || ObfuscatedStringConfig.getItemIndex(this) == 0) && StringLookup.getPopup(this) != null && ObfuscatedStringConfig.getPopupLayer(StringLookup.getPopup(this)) == 0) {
            if (getSelection(this) != null) {
                TileSheet sheet = getSelection(this);
                // Each sheet frame is held for two ticks and the animation wraps at the sheet
                // length. For example, with 4 frames, tick 9 gives 9/2 = 4, and 4 % 4 = 0, the
                // first frame.
                int frame = StringCodec.getFrameTick() / 2 % StringCodec.getSheetFrames(getSelection(this));
                int x = ObfuscatedStringConfig.getPopupX(StringLookup.getPopup(this));
                int y = GuardedAccess.getPopupY(StringLookup.getPopup(this));
                // The popup position is the draw point. The constants 0 and 3 are passed through
                // to drawFrame unchanged.
                StringLookup.drawFrame(sheet, frame, x, y, 0, 3, canvas);
            }

        }
    }

    /**
     * Layer-1 counterpart of drawSelectionMarker, with the same page filter. The popup's mode then
     * chooses what to draw: mode 0 draws the animated marker, and mode 1 draws a speech bubble
     * from the popup geometry and the wrapped lines. Other modes draw nothing.
     */
    public final void drawEffects(TileCanvas canvas) {
        if (StringCodec.getPageIndex(this) != 2 && StringCodec.getPageIndex(this) != 3 && StringCodec.getPageIndex(this) != 4 && StringCodec.getPageIndex(this) != 7 && StringCodec.getPageIndex(this) != 8 && (StringCodec.getPageIndex(this) != 9 || ObfuscatedStringConfig.getItemIndex(this) == 0) && StringLookup.getPopup(this) != null && ObfuscatedStringConfig.getPopupLayer(StringLookup.getPopup(this)) == 1) {
            if (ObfuscatedStringConfig.getPopupMode(StringLookup.getPopup(this)) == 0) {
                if (getSelection(this) != null) {
                    TileSheet sheet = getSelection(this);
                    int frame = StringCodec.getFrameTick() / 2 % StringCodec.getSheetFrames(getSelection(this));
                    int x = ObfuscatedStringConfig.getPopupX(StringLookup.getPopup(this));
                    int y = GuardedAccess.getPopupY(StringLookup.getPopup(this));
                    StringLookup.drawFrame(sheet, frame, x, y, 0, 3, canvas);
                }
            } else if (ObfuscatedStringConfig.getPopupMode(StringLookup.getPopup(this)) == 1) {
                // The bubble uses popup x, y, width, height and direction with the lines stored by
                // updateFrame. It is drawn only in mode 1, so a marker popup never shows text.
                StringCodec.drawSpeechBubble(canvas, ObfuscatedStringConfig.getPopupX(StringLookup.getPopup(this)), GuardedAccess.getPopupY(StringLookup.getPopup(this)), ObjectAccessors.getPopupWidth(StringLookup.getPopup(this)), ObfuscatedStringConfig.getPopupHeight(StringLookup.getPopup(this)), ObfuscatedStringConfig.getPopupDirection(StringLookup.getPopup(this)), getLines(this));
            }
        }
    }

    /**
     * Gated entry to drawPageText: it runs only while Timer.elapsed() is 0 or less. screen and
     * texts are cast, so they must be a MenuScreen and a String[][].
     */
    public static void updateStateAt(Object screen, int row, Object texts) {
        if (Timer.elapsed() <= 0) {
            ((MenuScreen) screen).drawPageText(row, (String[][]) texts);
        }
    }

    public static void updateStateFor(Object screen, Object texts) {
        if (ObfuscatedStringConfig.getRunState() > 0) {
            ((MenuScreen) screen).updateState((String[][]) texts);
        }
    }

    /**
     * Gated entry to drawTextBox. It does nothing unless IntCodec.getReadyState() is positive.
     */
    public static void updatePageFlowFor(Object screen, Object texts) {
        if (IntCodec.getReadyState() > 0) {
            ((MenuScreen) screen).drawTextBox((String[][]) texts);
        }
    }

    /**
     * Sends the current step pair as message kind 1. Page 9 step 7 calls it right after setting
     * the finished pair (-1, 0), so the sent record marks the end.
     */
    public final void saveProgress() {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buffer);

        try {
            // The layout is two bytes, page then item, the same order loadState reads back.
            StringCodec.writeByte2(out, StringCodec.getPageIndex(this));
            StringCodec.writeByte2(out, ObfuscatedStringConfig.getItemIndex(this));
            // Kind 1 carries the step pair. updateState's step -4 sends kind 2 with a single zero
            // byte instead.
            StringCodec.sendMessage((byte) 1, IntCodec.toByteArray2(buffer));
            StringCodec.closeQuietly(out);
        } catch (Exception ignored) {
        }

    }

    /**
     * Sends a kind 1 message with both bytes zero, which is the page 0, step 0 pair in
     * saveProgress's layout.
     */
    public static void sendReset(byte kind, byte value) {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buffer);

        try {
            StringCodec.writeByte2(out, 0);
            StringCodec.writeByte2(out, 0);
            StringCodec.sendMessage((byte) 1, IntCodec.toByteArray2(buffer));
            StringCodec.closeQuietly(out);
        } catch (Exception ignored) {
        }

    }

    /**
     * Restores the step pair from a record written in saveProgress's layout.
     */
    public final void loadState(byte[] data) {
        // Any old popup is dropped first, so a restored step never draws a bubble built for an
        // earlier step.
        this.popup = null;
        if (data == null) {
            // No saved data starts page 0 at step -5. updateState does nothing for that step, and
            // tick has no rule for it.
            this.pageIndex = 0;
            this.itemIndex = -5;
        } else {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));

            try {
                this.pageIndex = ObjectAccessors.readByte(in);
                this.itemIndex = ObjectAccessors.readByte(in);
            } catch (Exception ignored) {
                // An unreadable or short record leaves the tutorial in the finished pair (page -1,
                // step 0), the same pair onClick option 1 writes.
                this.pageIndex = -1;
                this.itemIndex = 0;
            }

            // This runs whenever data was given, even after a read failure. When the current
            // version differs from the stored one, refresh is called on this screen.
            if (GuardedAccess.getVersion() != ObjectAccessors.getSavedVersion()) {
                StringLookup.refresh(this);
            }
        }

    }

    /**
     * Unlike loadState, this only handles the empty case, resetting to page 0 step -5. It leaves
     * popup and the fields untouched when data is present.
     */
    public final void restoreState(byte[] data) {
        if (data == null) {
            this.pageIndex = 0;
            this.itemIndex = -5;
        }

    }

    /**
     * Runs the scripted page 0 steps selected by the current step. Steps -4 and -2 start a walk
     * that tick watches until the path ends. Step -3 sets the player's facing and token and then
     * lets tick wait. Step -1 opens a two-option dialog. Step 4 shows text and places a target
     * popup near the player. Step 5 clears the overlay, and any other step shows a centred text
     * box.
     */
    private void updateState(String[][] texts) {
        switch (ObfuscatedStringConfig.getItemIndex(this)) {
            case -5:
                break;
            case -4: {
                // counter restarts here so that tick's test (no path and counter above 10)
                // measures from this step.
                this.counter = 0;
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                DataOutputStream out = new DataOutputStream(buffer);

                try {
                    // Message kind 2 carries one zero byte. If writing or sending fails, the error
                    // is dropped and the player setup below still runs.
                    StringCodec.writeByte2(out, 0);
                    StringCodec.sendMessage((byte) 2, IntCodec.toByteArray2(buffer));
                    StringCodec.closeQuietly(out);
                } catch (Exception ignored) {
                }

                // The player's state is reset before a new path: the old path is dropped, movement
                // stops, the last position becomes the current pixel position, and bonusAmount and
                // slotIndex are cleared.
                BattleUnit.waiting = true;
                ObfuscatedStringConfig.getPlayer().path = null;
                GuardedAccess.stopMoving(ObfuscatedStringConfig.getPlayer());
                ObfuscatedStringConfig.getPlayer().lastX = ObjectAccessors.getDR(ObfuscatedStringConfig.getPlayer());
                ObfuscatedStringConfig.getPlayer().lastY = FieldReader.getPosY(ObfuscatedStringConfig.getPlayer());
                ObfuscatedStringConfig.getPlayer().bonusAmount = 0;
                ObfuscatedStringConfig.getPlayer().slotIndex = 0;
                // Pixel positions become tile coordinates by dividing by the tile size; for
                // example, x 168 with size 16 gives column 10. The fixed tile 10,16 and the last
                // argument 40 go to findPath as they are.
                ObfuscatedStringConfig.getPlayer().path = IntCodec.findPath(StringCodec.getMap(), 10, 16,
                        ObjectAccessors.getDR(ObfuscatedStringConfig.getPlayer()) / StringLookup.getTileSize(),
                        FieldReader.getPosY(ObfuscatedStringConfig.getPlayer()) / StringLookup.getTileSize(), 40);
                break;
            }
            case -3: {
                BattleUnit.waiting = true;
                ObfuscatedStringConfig.getPlayer().path = null;
                GuardedAccess.stopMoving(ObfuscatedStringConfig.getPlayer());
                // The player faces direction 2 and has no path, so tick only counts up to 60 for
                // this step.
                ObfuscatedStringConfig.getPlayer().direction = 2;
                Actor2 player = ObfuscatedStringConfig.getPlayer();
                short[] table = getKeyTable();
                // Each of the three key arguments combines a fixed constant by XOR with
                // getFrameCount of a different object. getFrameCount yields 0 whenever
                // IntCodec.getReadyState() is not positive.
                int seed = getFrameCount(Strings.getStringBA());
                player.loginToken = decodeLabel(table, 0x1aa742 ^ getFrameCount(StringLookup.getKeyHolder()),
                        0x1aaefd ^ getFrameCount(StringLookup.getKeyCarrier()), 0x1aafd7 ^ seed);
                // counter restarts so tick's limit of 60 is counted from this step; it advances on
                // the 61st increment.
                this.counter = 0;
                break;
            }
            case -2:
                // This works like step -4 but sends no message and keeps the current path until
                // findPath replaces it. The tile arguments are random(3) added to 24 and 21, so
                // each run can pick a slightly different spot.
                this.counter = 0;
                BattleUnit.waiting = true;
                GuardedAccess.stopMoving(ObfuscatedStringConfig.getPlayer());
                ObfuscatedStringConfig.getPlayer().lastX = ObjectAccessors.getDR(ObfuscatedStringConfig.getPlayer());
                ObfuscatedStringConfig.getPlayer().lastY = FieldReader.getPosY(ObfuscatedStringConfig.getPlayer());
                ObfuscatedStringConfig.getPlayer().bonusAmount = 0;
                ObfuscatedStringConfig.getPlayer().slotIndex = 0;
                ObfuscatedStringConfig.getPlayer().path = IntCodec.findPath(StringCodec.getMap(), ObfuscatedStringConfig.random(3) + 24,
                        ObfuscatedStringConfig.random(3) + 21, ObjectAccessors.getDR(ObfuscatedStringConfig.getPlayer()) / StringLookup.getTileSize(),
                        FieldReader.getPosY(ObfuscatedStringConfig.getPlayer()) / StringLookup.getTileSize(), 40);
                break;
            // Builds a two-entry option list (the bottom bar, then a new OK sprite with 1 as its
            // second argument) headed by a decoded hint, and shows it on the current display.
            case -1: {
                short[] table = getKeyTable();
                int seed = getFrameCount(IntCodec.getKeySeed());
                ObjectList options = new ObjectList(decodeHint(table, 0x1ab341 ^ getFrameCount(StringCodec.getKeyAnchor()),
                        0x1abe93 ^ getFrameCount(GuardedAccess.getKeyBase()), 0x1ab084 ^ seed));
                ObjectAccessors.addOption(options, getBottomBar(this));
                ObjectAccessors.addOption(options, new Sprite3(GuardedAccess.getOkLabel(), 1, this));
                StringCodec.showDialog(IntCodec.getDisplay(), options);
                break;
            }
            case 4: {
                // Clears the waiting flag that the earlier page 0 steps set, but only once
                // GuardedAccess.isReady() reports true.
                if (GuardedAccess.isReady()) {
                    BattleUnit.waiting = false;
                }

                if (!StringLookup.isLoaded()) {
                    BattleUnit.running = true;
                }

                // The step is shown only if the page's array has an entry at this index and the
                // entry is non-empty. A missing or empty entry skips the window. The same guard
                // comes before every window and popup built below.
                if (ObfuscatedStringConfig.getItemIndex(this) < texts[StringCodec.getPageIndex(this)].length && ObfuscatedStringConfig.lengthOf(texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)]) > 0) {
                    // Box width is the screen width less 30, capped at 200. For example, a
                    // 176-pixel screen gives 146, and a 240-pixel screen gives 210, capped to 200.
                    int available = StringLookup.getScreenWidth() - 30;
                    int boxWidth = available;
                    if (available > 200) {
                        boxWidth = 200;
                    }

                    int centerX = GuardedAccess.getCenterX();
                    int halfWidth = boxWidth / 2;
                    int screenHeight = StringLookup.getScreenHeight();
                    int softKeyHeight = GuardedAccess.getSoftKeyHeight();
                    GameWindow window = new GameWindow();
                    // The box is centred on centerX (x is centerX minus half the width) and its y
                    // is the screen height less twice the soft-key height. Mode -1 is passed to
                    // the window.
                    ObjectAccessors.openWindow(window, texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)], getTopBar(this), centerX - halfWidth, screenHeight - (softKeyHeight << 1), -1, boxWidth);
                    GameEngine.overlayScreen = window;
                }

                // Search around the player for a free tile, widening the radius every ten attempts.
                int attempts = 0;
                // The search starts with offsets drawn by randomRange(40, 80) on each axis from
                // the player's pixel position.
                int radius = 80;
                boolean placed = false;

                do {
                    attempts++;
                    int targetX = ObjectAccessors.getDR(ObfuscatedStringConfig.getPlayer()) + ObfuscatedStringConfig.randomRange(40, radius);
                    int targetY = FieldReader.getPosY(ObfuscatedStringConfig.getPlayer()) + ObfuscatedStringConfig.randomRange(40, radius);
                    int tile = GuardedAccess.getTileAt(FieldReader.getLevel(), targetX, targetY);
                    // A candidate is kept only when FieldReader.isInside accepts it and the tile
                    // there is neither -1 nor 1. Any other tile value is accepted.
                    if (FieldReader.isInside(targetX, targetY) && tile != -1 && tile != 1) {
                        this.popup = new Piece2();
                        StringLookup.getPopup(this).posX = targetX;
                        StringLookup.getPopup(this).posY = targetY;
                        StringLookup.getPopup(this).cellCount = 0;
                        StringLookup.getPopup(this).cellHeight = 0;
                        // The marker sheet is set with the popup. cellCount and cellHeight of 0
                        // separate this target popup from the text popups, which use 1.
                        this.selection = Strings.getMarkerSheet();
                        placed = true;
                    }

                    // attempts must exceed 10, so the radius grows by 10 after every eleventh try;
                    // for example, tries 1 to 11 use 80 and tries 12 to 22 use 90. The check also
                    // runs on the try that succeeds.
                    if (attempts > 10) {
                        radius += 10;
                        attempts = 0;
                    }
                } while (!placed);
                break;
            }
            case 5:
                StringLookup.clearOverlay();
                break;
            // Any step not listed, including 0 to 3 and 6 upward, clears the overlay and shows the
            // centred text box through the gate on IntCodec.getReadyState.
            default:
                StringLookup.clearOverlay();
                updatePageFlowFor(this, texts);
                break;
        }
    }

    /**
     * Lays out page 8. For several steps, key-only devices (no touch screen and no pointer) get a
     * different anchor, a different step or an early end. Steps 0 and 1 hand off to drawPageText
     * rows 3 and 4 and set the highlight target to match. Step 7 builds a bubble popup instead of
     * a window, and step 10 only clears.
     */
    private void updatePageEight(String[][] texts) {
        switch (ObfuscatedStringConfig.getItemIndex(this)) {
            case 0:
                // This test recurs throughout the class. It is true only for devices with neither
                // a touch screen nor a pointer.
                if (!Strings.isTouchScreen() && !StringLookup.hasPointer()) {
                    StringLookup.clearOverlay();
                    updateStateAt(this, 3, texts);
                    // The highlight target matches the row passed to drawPageText, so the window
                    // and the highlight point at the same row.
                    ObfuscatedStringConfig.getHighlight().target = 3;
                    break;
                }
                StringLookup.clearOverlay();
                if (ObfuscatedStringConfig.getItemIndex(this) < texts[StringCodec.getPageIndex(this)].length
                        && ObfuscatedStringConfig.lengthOf(texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)]) > 0) {
                    GameWindow window = new GameWindow();
                    String text = texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)];
                    Sprite3 bar = getTopBar(this);
                    int centerX = GuardedAccess.getCenterX();
                    ObfuscatedStringConfig.getHud();
                    // A 90-pixel box at centerX - 45 is centred horizontally. Its y is a fifth of
                    // the screen height plus twice the margin plus 22; for example, height 320 and
                    // margin 8 give 64 + 16 + 22 = 102.
                    ObjectAccessors.openWindow(window, text, bar, centerX - 45,
                            StringLookup.getScreenHeight() / 5 + 0 + (FieldReader.getMargin() << 1) + 22, 6, 90);
                    GameEngine.overlayScreen = window;
                }
                break;
            case 1:
                if (!Strings.isTouchScreen() && !StringLookup.hasPointer()) {
                    StringLookup.clearOverlay();
                    updateStateAt(this, 4, texts);
                    ObfuscatedStringConfig.getHighlight().target = 4;
                    break;
                }
                StringLookup.clearOverlay();
                if (ObfuscatedStringConfig.getItemIndex(this) < texts[StringCodec.getPageIndex(this)].length
                        && ObfuscatedStringConfig.lengthOf(texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)]) > 0) {
                    GameWindow window = new GameWindow();
                    String text = texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)];
                    Sprite3 bar = getTopBar(this);
                    int hudLeft = ObjectAccessors.getHudLeft(ObfuscatedStringConfig.getHud());
                    byte cellSize = ObfuscatedStringConfig.getCellSize();
                    int half = IntCodec.getPanelWidth() / 2;
                    int eighth = IntCodec.getPanelWidth() / 8;
                    ObfuscatedStringConfig.getHud();
                    // x lies five eighths of the panel width right of hudLeft plus one cell. For
                    // example, panel width 160 adds 80 + 20 = 100. y adds half the panel height to
                    // a fifth of the screen height plus the margin.
                    ObjectAccessors.openWindow(window, text, bar, hudLeft + cellSize + half + eighth,
                            StringLookup.getScreenHeight() / 5 + 0 + FieldReader.getMargin() + StringCodec.getPanelHeight() / 2, 7, 90);
                    GameEngine.overlayScreen = window;
                }
                break;
            case 2:
                // Step 2 uses the same position for both input kinds. Only the window mode
                // differs: key-only devices pass 2, and others pass 7.
                if (!Strings.isTouchScreen() && !StringLookup.hasPointer()) {
                    StringLookup.clearOverlay();
                    if (ObfuscatedStringConfig.getItemIndex(this) < texts[StringCodec.getPageIndex(this)].length
                            && ObfuscatedStringConfig.lengthOf(texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)]) > 0) {
                        GameWindow window = new GameWindow();
                        String text = texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)];
                        Sprite3 bar = getTopBar(this);
                        int hudLeft = ObjectAccessors.getHudLeft(ObfuscatedStringConfig.getHud());
                        byte cellSize = ObfuscatedStringConfig.getCellSize();
                        int half = IntCodec.getPanelWidth() / 2;
                        int eighth = IntCodec.getPanelWidth() / 8;
                        ObfuscatedStringConfig.getHud();
                        ObjectAccessors.openWindow(window, text, bar, hudLeft + cellSize + half + eighth,
                                StringLookup.getScreenHeight() / 5 + 0 + FieldReader.getMargin() + StringCodec.getPanelHeight() / 2, 2, 90);
                        GameEngine.overlayScreen = window;
                    }
                    break;
                }
                StringLookup.clearOverlay();
                if (ObfuscatedStringConfig.getItemIndex(this) < texts[StringCodec.getPageIndex(this)].length
                        && ObfuscatedStringConfig.lengthOf(texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)]) > 0) {
                    GameWindow window = new GameWindow();
                    String text = texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)];
                    Sprite3 bar = getTopBar(this);
                    int hudLeft = ObjectAccessors.getHudLeft(ObfuscatedStringConfig.getHud());
                    byte cellSize = ObfuscatedStringConfig.getCellSize();
                    int half = IntCodec.getPanelWidth() / 2;
                    int eighth = IntCodec.getPanelWidth() / 8;
                    ObfuscatedStringConfig.getHud();
                    ObjectAccessors.openWindow(window, text, bar, hudLeft + cellSize + half + eighth,
                            StringLookup.getScreenHeight() / 5 + 0 + FieldReader.getMargin() + StringCodec.getPanelHeight() / 2, 7, 90);
                    GameEngine.overlayScreen = window;
                }
                break;
            case 3:
                if (!Strings.isTouchScreen() && !StringLookup.hasPointer()) {
                    StringLookup.clearOverlay();
                    if (ObfuscatedStringConfig.getItemIndex(this) < texts[StringCodec.getPageIndex(this)].length
                            && ObfuscatedStringConfig.lengthOf(texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)]) > 0) {
                        GameWindow window = new GameWindow();
                        String text = texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)];
                        Sprite3 bar = getTopBar(this);
                        int hudLeft = ObjectAccessors.getHudLeft(ObfuscatedStringConfig.getHud());
                        byte cellSize = ObfuscatedStringConfig.getCellSize();
                        int quarter = IntCodec.getPanelWidth() / 4;
                        ObfuscatedStringConfig.getHud();
                        // x sits three quarters across the panel; for example, a panel width of
                        // 160 gives 40 * 3 = 120 past hudLeft plus one cell. Key-only devices pass
                        // mode 2, and others pass 8.
                        ObjectAccessors.openWindow(window, text, bar, hudLeft + cellSize + quarter * 3,
                                StringLookup.getScreenHeight() / 5 + 0 + FieldReader.getMargin() + StringCodec.getPanelHeight() / 2, 2, 90);
                        GameEngine.overlayScreen = window;
                    }
                    break;
                }
                StringLookup.clearOverlay();
                if (ObfuscatedStringConfig.getItemIndex(this) < texts[StringCodec.getPageIndex(this)].length
                        && ObfuscatedStringConfig.lengthOf(texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)]) > 0) {
                    GameWindow window = new GameWindow();
                    String text = texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)];
                    Sprite3 bar = getTopBar(this);
                    int hudLeft = ObjectAccessors.getHudLeft(ObfuscatedStringConfig.getHud());
                    byte cellSize = ObfuscatedStringConfig.getCellSize();
                    int quarter = IntCodec.getPanelWidth() / 4;
                    ObfuscatedStringConfig.getHud();
                    ObjectAccessors.openWindow(window, text, bar, hudLeft + cellSize + quarter * 3,
                            StringLookup.getScreenHeight() / 5 + 0 + FieldReader.getMargin() + StringCodec.getPanelHeight() / 2, 8, 90);
                    GameEngine.overlayScreen = window;
                }
                break;
            case 4:
                if (!Strings.isTouchScreen() && !StringLookup.hasPointer()) {
                    StringLookup.clearOverlay();
                    // On key-only devices the tutorial ends here and the finished pair (-1, 0) is
                    // saved. Other devices get a centred window instead.
                    this.pageIndex = -1;
                    this.itemIndex = 0;
                    ObfuscatedStringConfig.saveTutorial(this);
                    break;
                }
                StringLookup.clearOverlay();
                if (ObfuscatedStringConfig.getItemIndex(this) < texts[StringCodec.getPageIndex(this)].length
                        && ObfuscatedStringConfig.lengthOf(texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)]) > 0) {
                    GameWindow window = new GameWindow();
                    String text = texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)];
                    Sprite3 bar = getTopBar(this);
                    int centerX = GuardedAccess.getCenterX();
                    ObfuscatedStringConfig.getHud();
                    ObjectAccessors.openWindow(window, text, bar, centerX - 45,
                            StringLookup.getScreenHeight() / 5 + 0 + (FieldReader.getMargin() << 1) + 22, 6, 90);
                    GameEngine.overlayScreen = window;
                }
                break;
            // Steps 5, 6, 8 and 9 share the centred 90-pixel window in mode 6.
            case 5:
            case 6:
            case 8:
            case 9:
                StringLookup.clearOverlay();
                if (ObfuscatedStringConfig.getItemIndex(this) < texts[StringCodec.getPageIndex(this)].length
                        && ObfuscatedStringConfig.lengthOf(texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)]) > 0) {
                    GameWindow window = new GameWindow();
                    String text = texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)];
                    Sprite3 bar = getTopBar(this);
                    int centerX = GuardedAccess.getCenterX();
                    ObfuscatedStringConfig.getHud();
                    ObjectAccessors.openWindow(window, text, bar, centerX - 45,
                            StringLookup.getScreenHeight() / 5 + 0 + (FieldReader.getMargin() << 1) + 22, 6, 90);
                    GameEngine.overlayScreen = window;
                }
                break;
            case 7:
                StringLookup.clearOverlay();
                if (ObfuscatedStringConfig.getItemIndex(this) < texts[StringCodec.getPageIndex(this)].length
                        && ObfuscatedStringConfig.lengthOf(texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)]) > 0) {
                    this.popup = new Piece2();
                    // x is one and a half cells plus three eighths of the panel past hudLeft. For
                    // example, cell 16 and panel 160 give 16 + 8 + 20 * 3 = 84. The eighth is
                    // taken before multiplying, so 164 would also give 60.
                    StringLookup.getPopup(this).posX = ObjectAccessors.getHudLeft(ObfuscatedStringConfig.getHud()) + ObfuscatedStringConfig.getCellSize()
                            + ObfuscatedStringConfig.getCellSize() / 2 + IntCodec.getPanelWidth() / 8 * 3;
                    StringLookup.getPopup(this).width = 80;
                    this.lines = ObfuscatedStringConfig.wrapText(IntCodec.getFont(), texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)],
                            ObjectAccessors.getPopupWidth(StringLookup.getPopup(this)));
                    // Lines are wrapped before height is set, because the height is the line count
                    // times the line height; for example, 3 lines at 12 give 36.
                    StringLookup.getPopup(this).height = getLines(this).length * ObfuscatedStringConfig.getLineHeight();
                    Piece2 target = StringLookup.getPopup(this);
                    ObfuscatedStringConfig.getHud();
                    target.posY = StringLookup.getScreenHeight() / 5 + 0 + FieldReader.getMargin();
                    StringLookup.getPopup(this).cellWidth = -1;
                    StringLookup.getPopup(this).cellCount = 1;
                    StringLookup.getPopup(this).cellHeight = 1;
                }
                // Phase 3 makes the bubble draw only when drawOverlay runs with layer 3 or the
                // phase is -1. It is set even when the guard skipped building the popup.
                this.phase = 3;
                break;
            case 10:
                StringLookup.clearOverlay();
                break;
            default:
                break;
        }
    }

    /**
     * Clears the overlay and opens a 90-pixel window in mode 3 whose y steps down one margin per
     * row. x is one and a half cells past hudLeft.
     */
    private void drawPageText(int row, String[][] texts) {
        StringLookup.clearOverlay();
        if (ObfuscatedStringConfig.getItemIndex(this) < texts[StringCodec.getPageIndex(this)].length && ObfuscatedStringConfig.lengthOf(texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)]) > 0) {
            GameWindow window = new GameWindow();
            String text = texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)];
            Sprite3 bar = getTopBar(this);
            int hudLeft = ObjectAccessors.getHudLeft(ObfuscatedStringConfig.getHud());
            byte cellSize = ObfuscatedStringConfig.getCellSize();
            int halfCell = ObfuscatedStringConfig.getCellSize() / 2;
            ObfuscatedStringConfig.getHud();
            // For example, screen height 320, margin 8 and row 3 give 64 + 8 + 16 + 24 = 112.
            ObjectAccessors.openWindow(window, text, bar, hudLeft + cellSize + halfCell,
                    StringLookup.getScreenHeight() / 5 + 0 + FieldReader.getMargin() + 16 + FieldReader.getMargin() * row, 3, 90);
            GameEngine.overlayScreen = window;
        }

    }

    /**
     * Draws a framed bubble whose lower edge is at bottom, with text rows centred at x plus half
     * the width and an optional arrow chosen by arrow. It reads colours from getPalette2 and a
     * corner strip from StringCodec.getCornerImages, so both must be available.
     */
    public static void drawBubble(TileCanvas canvas, int x, int bottom, int width, int height, int arrow, String[] lines) {
        // The box spans from top to bottom, so callers pass the lower edge. For example, bottom
        // 100 and height 24 give top 76.
        int top = bottom - height;
        ObfuscatedStringConfig.setColor(canvas, getPalette2()[0]);
        // Two overlapping rectangles, one wider by 3 on each side and one taller by 3 on each
        // side, leave the 3-by-3 corner squares open for the corner images. With x 10, top 76,
        // width 80 and height 24 they are (7, 76, 86, 24) and (10, 73, 80, 30).
        GuardedAccess.fillRect(canvas, x - 3, top, width + 6, height);
        GuardedAccess.fillRect(canvas, x, top - 3, width, height + 6);
        ObfuscatedStringConfig.setColor(canvas, getPalette2()[1]);
        // The fill is inset by one pixel from the outer frame on every side, giving (8, 74, 84,
        // 28) for the same example.
        GuardedAccess.fillRect(canvas, x - 2, top - 2, width + 4, height + 4);
        // Corner pieces come from one 3-pixel-wide strip: source y 0 for top left, 3 for top
        // right, 9 for bottom left and 6 for bottom right. Each is placed just outside the content
        // box.
        StringLookup.drawRegion(canvas, StringCodec.getCornerImages()[0], 0, 0, 3, 3, 0, x - 3, top - 3, 0);
        StringLookup.drawRegion(canvas, StringCodec.getCornerImages()[0], 0, 3, 3, 3, 0, x + width, top - 3, 0);
        StringLookup.drawRegion(canvas, StringCodec.getCornerImages()[0], 0, 9, 3, 3, 0, x - 3, top + height, 0);
        StringLookup.drawRegion(canvas, StringCodec.getCornerImages()[0], 0, 6, 3, 3, 0, x + width, top + height, 0);
        for (int line = 0; line < lines.length; line++) {
            // Row i is drawn at top + 1 + i * lineHeight with anchor 2, centred on the box's
            // midline. Rows are not clipped to height, so height should equal the line count times
            // the line height, as updateFrame sets it.
            Strings.drawString(IntCodec.getFont(), canvas, lines[line], x + width / 2, ObfuscatedStringConfig.getLineHeight() * line + (top + 1), 2, false);
        }

        // The arrow bobs with the frame tick.
        switch (arrow) {
            case 0:
                // The bob offset is frameTick / 2 % 4, which cycles 0 to 3 and holds each value
                // for two ticks. For example, tick 7 gives 3. Arrows 0 to 2 hang below the box,
                // two pixels under bottom, at its left edge, right edge or centre.
                GuardedAccess.drawImage(canvas, IntCodec.getArrowImage(), x, bottom + 2 + StringCodec.getFrameTick() / 2 % 4, 0);
                break;
            case 1:
                GuardedAccess.drawImage(canvas, IntCodec.getArrowImage(), x + width, bottom + 2 + StringCodec.getFrameTick() / 2 % 4, 24);
                break;
            case 2:
                // The centre arrow is skipped for key-only input while the tutorial is on page 8
                // at step 2 or 3, the steps where updatePageEight gives those devices a window
                // instead of a bubble.
                if (!Strings.isTouchScreen() && !StringLookup.hasPointer() && StringCodec.getPageIndex(StringCodec.getTutorial()) == 8
                        && (ObfuscatedStringConfig.getItemIndex(StringCodec.getTutorial()) == 3 || ObfuscatedStringConfig.getItemIndex(StringCodec.getTutorial()) == 2)) {
                    break;
                }
                GuardedAccess.drawImage(canvas, IntCodec.getArrowImage(), width / 2 + x, bottom + 2 + StringCodec.getFrameTick() / 2 % 4, 17);
                break;
            case 3:
                // Arrows 3 to 5 sit above the box at top - 18 plus the bob, at the left edge,
                // right edge and centre, using region transform 1.
                StringLookup.drawRegion(canvas, IntCodec.getArrowImage(), 0, 0, 12, 16, 1, x, bottom - height - 20 + 2 + StringCodec.getFrameTick() / 2 % 4, 0);
                break;
            case 4:
                StringLookup.drawRegion(canvas, IntCodec.getArrowImage(), 0, 0, 12, 16, 1, x + width,
                        StringCodec.getFrameTick() / 2 % 4 + (bottom - height - 20 + 2), 24);
                break;
            case 5:
                StringLookup.drawRegion(canvas, IntCodec.getArrowImage(), 0, 0, 12, 16, 1, x + width / 2,
                        StringCodec.getFrameTick() / 2 % 4 + (bottom - height - 20 + 2), 17);
                break;
            case 7:
                // Arrows 7 and 8 bob sideways at the vertical middle of the box, at the left edge
                // and one pixel past the right edge. Values 6, 9 and any other value draw no
                // arrow.
                StringLookup.drawRegion(canvas, IntCodec.getArrowImage(), 0, 0, 12, 16, 5, x + StringCodec.getFrameTick() / 2 % 4, bottom - height / 2, 10);
                break;
            case 8:
                StringLookup.drawRegion(canvas, IntCodec.getArrowImage(), 0, 0, 12, 16, 4, StringCodec.getFrameTick() / 2 % 4 + (x + width + 1),
                        bottom - height / 2, 6);
                break;
            default:
                break;
        }
    }

    /**
     * Draws the current bubble while an item is drawn on a given layer, when phase equals that
     * layer or is -1. Only certain page and step pairs draw, some of them only for a matching item
     * type. Before each draw the clip is reset, so the bubble is not cut by the item's clip.
     */
    public final void drawOverlay(TileCanvas canvas, GameItem item, byte layer) {
        if (getPhase(this) == layer || getPhase(this) == -1) {
            switch (StringCodec.getPageIndex(this)) {
                case 2:
                    // The whole condition returns early unless a touch or pointer device is at
                    // step 4 or 9, the item is non-null with type 4 and state 0, and a popup
                    // exists. Key-only devices never see this bubble.
                    if (!Strings.isTouchScreen() && !StringLookup.hasPointer() && (ObfuscatedStringConfig.getItemIndex(this) == 4 || ObfuscatedStringConfig.getItemIndex(this) == 9) || ObfuscatedStringConfig.getItemIndex(this) != 4 && ObfuscatedStringConfig.getItemIndex(this) != 9 || item == null || StringCodec.getType(item) != 4 || IntCodec.getState(item) != 0 || StringLookup.getPopup(this) == null) {
                        return;
                    }

                    IntCodec.resetClip(canvas);
                    StringCodec.drawSpeechBubble(canvas, ObfuscatedStringConfig.getPopupX(StringLookup.getPopup(this)), GuardedAccess.getPopupY(StringLookup.getPopup(this)), ObjectAccessors.getPopupWidth(StringLookup.getPopup(this)), ObfuscatedStringConfig.getPopupHeight(StringLookup.getPopup(this)), ObfuscatedStringConfig.getPopupDirection(StringLookup.getPopup(this)), getLines(this));
                    return;
                case 3:
                    // Step 4 draws only next to a type 3 item with subtype 6. Step 8 draws next to
                    // any item, or with none.
                    if (ObfuscatedStringConfig.getItemIndex(this) == 4 && item != null && StringCodec.getType(item) == 3 && StringCodec.getSubtype(item) == 6 && StringLookup.getPopup(this) != null) {
                        IntCodec.resetClip(canvas);
                        StringCodec.drawSpeechBubble(canvas, ObfuscatedStringConfig.getPopupX(StringLookup.getPopup(this)), GuardedAccess.getPopupY(StringLookup.getPopup(this)), ObjectAccessors.getPopupWidth(StringLookup.getPopup(this)), ObfuscatedStringConfig.getPopupHeight(StringLookup.getPopup(this)), ObfuscatedStringConfig.getPopupDirection(StringLookup.getPopup(this)), getLines(this));
                    }

                    if (ObfuscatedStringConfig.getItemIndex(this) == 8 && StringLookup.getPopup(this) != null) {
                        IntCodec.resetClip(canvas);
                        StringCodec.drawSpeechBubble(canvas, ObfuscatedStringConfig.getPopupX(StringLookup.getPopup(this)), GuardedAccess.getPopupY(StringLookup.getPopup(this)), ObjectAccessors.getPopupWidth(StringLookup.getPopup(this)), ObfuscatedStringConfig.getPopupHeight(StringLookup.getPopup(this)), ObfuscatedStringConfig.getPopupDirection(StringLookup.getPopup(this)), getLines(this));
                        return;
                    }
                    break;
                case 4:
                    if (ObfuscatedStringConfig.getItemIndex(this) == 9 && StringLookup.getPopup(this) != null) {
                        IntCodec.resetClip(canvas);
                        StringCodec.drawSpeechBubble(canvas, ObfuscatedStringConfig.getPopupX(StringLookup.getPopup(this)), GuardedAccess.getPopupY(StringLookup.getPopup(this)), ObjectAccessors.getPopupWidth(StringLookup.getPopup(this)), ObfuscatedStringConfig.getPopupHeight(StringLookup.getPopup(this)), ObfuscatedStringConfig.getPopupDirection(StringLookup.getPopup(this)), getLines(this));
                        return;
                    }
                    break;
                case 7:
                    // Page 7 draws at steps 6 and 9 whenever a popup exists, whatever the item is.
                    if (ObfuscatedStringConfig.getItemIndex(this) != 6 && ObfuscatedStringConfig.getItemIndex(this) != 9 || StringLookup.getPopup(this) == null) {
                        return;
                    }

                    IntCodec.resetClip(canvas);
                    StringCodec.drawSpeechBubble(canvas, ObfuscatedStringConfig.getPopupX(StringLookup.getPopup(this)), GuardedAccess.getPopupY(StringLookup.getPopup(this)), ObjectAccessors.getPopupWidth(StringLookup.getPopup(this)), ObfuscatedStringConfig.getPopupHeight(StringLookup.getPopup(this)), ObfuscatedStringConfig.getPopupDirection(StringLookup.getPopup(this)), getLines(this));
                    return;
                case 8:
                    if (ObfuscatedStringConfig.getItemIndex(this) == 7 && StringLookup.getPopup(this) != null) {
                        IntCodec.resetClip(canvas);
                        StringCodec.drawSpeechBubble(canvas, ObfuscatedStringConfig.getPopupX(StringLookup.getPopup(this)), GuardedAccess.getPopupY(StringLookup.getPopup(this)), ObjectAccessors.getPopupWidth(StringLookup.getPopup(this)), ObfuscatedStringConfig.getPopupHeight(StringLookup.getPopup(this)), ObfuscatedStringConfig.getPopupDirection(StringLookup.getPopup(this)), getLines(this));
                        return;
                    }
                    break;
                case 9:
                    if (ObfuscatedStringConfig.getItemIndex(this) == 1 && StringLookup.getPopup(this) != null) {
                        IntCodec.resetClip(canvas);
                        StringCodec.drawSpeechBubble(canvas, ObfuscatedStringConfig.getPopupX(StringLookup.getPopup(this)), GuardedAccess.getPopupY(StringLookup.getPopup(this)), ObjectAccessors.getPopupWidth(StringLookup.getPopup(this)), ObfuscatedStringConfig.getPopupHeight(StringLookup.getPopup(this)), ObfuscatedStringConfig.getPopupDirection(StringLookup.getPopup(this)), getLines(this));
                    }
                    break;
                default:
                    return;
            }

        }
    }

    /**
     * Handles a dialog choice. Option 0 moves to the next step and option 1 ends the tutorial;
     * other values are ignored.
     */
    @Override
    public final void onClick(int option, int unused) {
        if (option != 0) {
            if (option == 1) {
                // Ending clears the overlay and popup, sets the finished pair (-1, 0), refreshes
                // and then saves, so the saved state is the finished pair.
                StringLookup.clearOverlay();
                this.popup = null;
                this.pageIndex = -1;
                this.itemIndex = 0;
                StringLookup.refresh(this);
                ObfuscatedStringConfig.saveTutorial(this);
            }

        } else {
            // The step number rises by one and refresh runs; the new step is laid out by whatever
            // refresh triggers.
            this.itemIndex = ObfuscatedStringConfig.getItemIndex(this) + 1;
            StringLookup.refresh(this);
        }
    }

    /**
     * Rebuilds the overlay for the current step. It does nothing while the level has pending items
     * or ObjectAccessors.isBusy() is true. It first saves checkpoints, lets key-only devices skip
     * some steps, and chooses between the main and alternate text tables. Many alternate-table
     * steps are laid out and returned from early. Everything else goes through the per-page
     * dispatch, which sets window, popup, lines and phase.
     */
    public final void updateFrame() {
        int rowPadding = 0;
        if (Strings.getPendingCount(FieldReader.getLevel()) == 0 && !ObjectAccessors.isBusy()) {
            getTopBar(this).label = GuardedAccess.getHintLabel();
            // phase starts each pass at -2 so no bubble shows unless the chosen step sets phase
            // again.
            this.phase = -2;
            boolean reached = false;
            // The listed page and step pairs are checkpoints: reaching one saves the tutorial
            // state. Page 4 and pages above 9 have none.
            switch (StringCodec.getPageIndex(this)) {
                case 0:
                    reached = ObfuscatedStringConfig.getItemIndex(this) == 0;
                    break;
                case 1:
                    reached = ObfuscatedStringConfig.getItemIndex(this) == 1 || ObfuscatedStringConfig.getItemIndex(this) == 9;
                    break;
                case 2:
                    reached = ObfuscatedStringConfig.getItemIndex(this) == 4 || ObfuscatedStringConfig.getItemIndex(this) == 9;
                    break;
                case 3:
                    reached = ObfuscatedStringConfig.getItemIndex(this) == 4 || ObfuscatedStringConfig.getItemIndex(this) == 8;
                    break;
                case 5:
                    reached = ObfuscatedStringConfig.getItemIndex(this) == 0 || ObfuscatedStringConfig.getItemIndex(this) == 8;
                    break;
                case 6:
                    reached = ObfuscatedStringConfig.getItemIndex(this) == 2 || ObfuscatedStringConfig.getItemIndex(this) == 0;
                    break;
                case 7:
                    reached = ObfuscatedStringConfig.getItemIndex(this) == 6 || ObfuscatedStringConfig.getItemIndex(this) == 9;
                    break;
                case 8:
                    reached = ObfuscatedStringConfig.getItemIndex(this) == 7 || ObfuscatedStringConfig.getItemIndex(this) == 10;
                    break;
                case 9:
                    reached = ObfuscatedStringConfig.getItemIndex(this) == 1 || ObfuscatedStringConfig.getItemIndex(this) == 7;
                    break;
                default:
                    break;
            }

            if (reached) {
                ObfuscatedStringConfig.saveTutorial(this);
            }

            // For key-only devices these steps are skipped, each by writing the next pair and
            // saving. The checks run in order on the updated values: page 2 step 6 becomes step 7,
            // which no later check matches, while page 7 step 1 becomes page 8 step 0.
            if (!Strings.isTouchScreen() && !StringLookup.hasPointer()) {
                if (StringCodec.getPageIndex(this) == 0 && ObfuscatedStringConfig.getItemIndex(this) == 1) {
                    this.pageIndex = 0;
                    this.itemIndex = 2;
                    ObfuscatedStringConfig.saveTutorial(this);
                }

                if (StringCodec.getPageIndex(this) == 1 && ObfuscatedStringConfig.getItemIndex(this) == 8) {
                    this.pageIndex = 1;
                    this.itemIndex = 9;
                    ObfuscatedStringConfig.saveTutorial(this);
                }

                if (StringCodec.getPageIndex(this) == 2 && ObfuscatedStringConfig.getItemIndex(this) == 6) {
                    this.pageIndex = 2;
                    this.itemIndex = 7;
                    ObfuscatedStringConfig.saveTutorial(this);
                }

                // Page 2 step 11 jumps to page 4 step 9, which the alternate-table branch and the
                // page 4 dispatch both handle.
                if (StringCodec.getPageIndex(this) == 2 && ObfuscatedStringConfig.getItemIndex(this) == 11) {
                    this.pageIndex = 4;
                    this.itemIndex = 9;
                    ObfuscatedStringConfig.saveTutorial(this);
                }

                if (StringCodec.getPageIndex(this) == 7 && ObfuscatedStringConfig.getItemIndex(this) == 1) {
                    this.pageIndex = 8;
                    this.itemIndex = 0;
                    ObfuscatedStringConfig.saveTutorial(this);
                }

                if (StringCodec.getPageIndex(this) == 6 && ObfuscatedStringConfig.getItemIndex(this) == 1) {
                    this.pageIndex = 6;
                    this.itemIndex = 2;
                    ObfuscatedStringConfig.saveTutorial(this);
                }
            }

            // texts starts as the main table. The branches below may switch it to the alternate
            // table for specific steps, and the common dispatch then uses whichever was chosen.
            String[][] texts = ObjectAccessors.getTutorialTexts();
            if (StringCodec.useAltTexts()) {
                switch (StringCodec.getPageIndex(this)) {
                    case 0:
                        if (ObfuscatedStringConfig.getItemIndex(this) == 2) {
                            StringLookup.clearOverlay();
                            if (ObfuscatedStringConfig.getItemIndex(this) < GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)].length && ObfuscatedStringConfig.lengthOf(GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)]) > 0) {
                                GameWindow window = new GameWindow();
                                // The box centres 45 pixels left of the button's x, 5 pixels above
                                // the button's top edge. It returns before the common dispatch, so
                                // phase stays -2.
                                ObjectAccessors.openWindow(window, GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)], getTopBar(this), Strings.getButtonX() - 45,
                                        Strings.getButtonY() - ObfuscatedStringConfig.getButtonHeight() - 5, 2, 90);
                                GameEngine.overlayScreen = window;
                            }
                            return;
                        }
                        if (ObfuscatedStringConfig.getItemIndex(this) == 3) {
                            texts = GuardedAccess.getAltTexts();
                        }
                        break;
                    case 1:
                        if (ObfuscatedStringConfig.getItemIndex(this) == 0) {
                            StringLookup.clearOverlay();
                            if (ObfuscatedStringConfig.getItemIndex(this) < GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)].length && ObfuscatedStringConfig.lengthOf(GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)]) > 0) {
                                GameWindow window = new GameWindow();
                                // This is an 80-pixel box centred 40 left of the menu's x and
                                // placed 40 above the menu's y.
                                ObjectAccessors.openWindow(window, GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)], getTopBar(this), StringCodec.getMenuX() - 40,
                                        ObjectAccessors.getMenuY() - 40, 2, 80);
                                GameEngine.overlayScreen = window;
                            }
                            return;
                        }
                        if (ObfuscatedStringConfig.getItemIndex(this) == 8) {
                            StringLookup.clearOverlay();
                            if (ObfuscatedStringConfig.getItemIndex(this) < GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)].length && ObfuscatedStringConfig.lengthOf(GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)]) > 0) {
                                GameWindow window = new GameWindow();
                                // The window anchors on slot 0's position, 22 pixels lower, in
                                // mode 3.
                                ObjectAccessors.openWindow(window, GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)], getTopBar(this),
                                        ObfuscatedStringConfig.getSlotPositions()[0][0], ObfuscatedStringConfig.getSlotPositions()[0][1] + 22, 3, 90);
                                GameEngine.overlayScreen = window;
                            }
                            return;
                        }
                        if (ObfuscatedStringConfig.getItemIndex(this) == 9) {
                            StringLookup.clearOverlay();
                            if (ObfuscatedStringConfig.getItemIndex(this) < GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)].length && ObfuscatedStringConfig.lengthOf(GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)]) > 0) {
                                // posY is set after height because it adds the height to slot 0's
                                // y plus 22. cellWidth 3 is one of several values (0, 2, 3, 5, -1)
                                // that steps give this field.
                                this.popup = new Piece2();
                                StringLookup.getPopup(this).posX = ObfuscatedStringConfig.getSlotPositions()[0][0];
                                StringLookup.getPopup(this).width = 80;
                                this.lines = ObfuscatedStringConfig.wrapText(IntCodec.getFont(),
                                        GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)],
                                        ObjectAccessors.getPopupWidth(StringLookup.getPopup(this)));
                                StringLookup.getPopup(this).height = getLines(this).length * ObfuscatedStringConfig.getLineHeight();
                                StringLookup.getPopup(this).posY = ObfuscatedStringConfig.getSlotPositions()[0][1] + 22
                                        + ObfuscatedStringConfig.getPopupHeight(StringLookup.getPopup(this));
                                StringLookup.getPopup(this).cellWidth = 3;
                                StringLookup.getPopup(this).cellCount = 1;
                                StringLookup.getPopup(this).cellHeight = 1;
                            }
                            return;
                        }
                        break;
                    case 2:
                        switch (ObfuscatedStringConfig.getItemIndex(this)) {
                            case 2:
                            case 3:
                            case 7:
                                texts = GuardedAccess.getAltTexts();
                                break;
                            case 4:
                            case 9:
                            case 10:
                                StringLookup.clearOverlay();
                                if (ObfuscatedStringConfig.getItemIndex(this) < GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)].length && ObfuscatedStringConfig.lengthOf(GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)]) > 0) {
                                    this.popup = new Piece2();
                                    // x is hudLeft plus one margin plus four cells. For example,
                                    // margin 8 and cell 16 give 72 past hudLeft. phase is set to 0
                                    // even when the guard skipped the popup.
                                    StringLookup.getPopup(this).posX = ObjectAccessors.getHudLeft(ObfuscatedStringConfig.getHud())
                                            + FieldReader.getMargin() + (ObfuscatedStringConfig.getCellSize() << 2);
                                    StringLookup.getPopup(this).width = 80;
                                    this.lines = ObfuscatedStringConfig.wrapText(IntCodec.getFont(),
                                            GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)],
                                            ObjectAccessors.getPopupWidth(StringLookup.getPopup(this)));
                                    StringLookup.getPopup(this).height = getLines(this).length * ObfuscatedStringConfig.getLineHeight();
                                    Piece2 target = StringLookup.getPopup(this);
                                    ObfuscatedStringConfig.getHud();
                                    target.posY = StringLookup.getScreenHeight() / 5 + 0 + (FieldReader.getMargin() << 1)
                                            + ObfuscatedStringConfig.getPopupHeight(StringLookup.getPopup(this));
                                    StringLookup.getPopup(this).cellWidth = 3;
                                    StringLookup.getPopup(this).cellCount = 1;
                                    StringLookup.getPopup(this).cellHeight = 1;
                                }
                                this.phase = 0;
                                return;
                            default:
                                break;
                        }
                        break;
                    case 3:
                        switch (ObfuscatedStringConfig.getItemIndex(this)) {
                            case 4:
                                if (!Strings.isTouchScreen() && !StringLookup.hasPointer()) {
                                    StringLookup.clearOverlay();
                                    // Column after the first type-3 item, or 3 when there is none.
                                    int slot = 0;
                                    // This scans the inventory in order and stops just past the
                                    // first element whose type is 3. For example, types [1, 3, 2]
                                    // give slot 2. An inventory with no type 3 element gives 3.
                                    while (true) {
                                        if (slot >= FieldReader.size(ObfuscatedStringConfig.getInventory())) {
                                            slot = 3;
                                            break;
                                        }
                                        if (StringCodec.getType((GameObject) StringLookup.elementAt(ObfuscatedStringConfig.getInventory(), slot)) == 3) {
                                            slot++;
                                            break;
                                        }
                                        slot++;
                                    }
                                    short[] table = getKeyTable();
                                    int seed = getFrameCount(StringLookup.getKeyToken());
                                    // Prints a decoded message followed by the slot number, then
                                    // builds the popup whose x moves one margin per slot.
                                    IntCodec.print(Strings.asString(Strings.appendInt(new StringBuffer(decodeMessage(table, 0x1ac8de ^ getFrameCount(Strings.getKeyRoot()),
                                            0x1abe24 ^ getFrameCount(FieldReader.getKeyMark()), 0x1aba11 ^ seed)), slot)));
                                    if (ObfuscatedStringConfig.getItemIndex(this) < GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)].length
                                            && ObfuscatedStringConfig.lengthOf(GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)]) > 0) {
                                        this.popup = new Piece2();
                                        Piece2 target = StringLookup.getPopup(this);
                                        int hudLeft = ObjectAccessors.getHudLeft(ObfuscatedStringConfig.getHud());
                                        // For example, slot 2, margin 8 and cell 16 give hudLeft +
                                        // 16 - 40 + 64 = hudLeft + 40.
                                        target.posX = slot * FieldReader.getMargin() + hudLeft - 40
                                                + (ObfuscatedStringConfig.getCellSize() << 2);
                                        StringLookup.getPopup(this).width = 80;
                                        this.lines = ObfuscatedStringConfig.wrapText(IntCodec.getFont(),
                                                GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)],
                                                ObjectAccessors.getPopupWidth(StringLookup.getPopup(this)));
                                        StringLookup.getPopup(this).height = getLines(this).length * ObfuscatedStringConfig.getLineHeight();
                                        Piece2 anchored = StringLookup.getPopup(this);
                                        ObfuscatedStringConfig.getHud();
                                        anchored.posY = StringLookup.getScreenHeight() / 5 + 0
                                                + (FieldReader.getMargin() << 1)
                                                + ObfuscatedStringConfig.getPopupHeight(StringLookup.getPopup(this));
                                        StringLookup.getPopup(this).cellWidth = 5;
                                        StringLookup.getPopup(this).cellCount = 1;
                                        StringLookup.getPopup(this).cellHeight = 1;
                                    }
                                    this.phase = 0;
                                    return;
                                }
                                StringLookup.clearOverlay();
                                if (ObfuscatedStringConfig.getItemIndex(this) < GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)].length
                                        && ObfuscatedStringConfig.lengthOf(GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)]) > 0) {
                                    this.popup = new Piece2();
                                    // The touch and pointer variant fixes the column at 3 margins,
                                    // matching the no-type-3 fallback of the key-only scan.
                                    StringLookup.getPopup(this).posX = ObjectAccessors.getHudLeft(ObfuscatedStringConfig.getHud())
                                            + FieldReader.getMargin() * 3 - 40 + (ObfuscatedStringConfig.getCellSize() << 2);
                                    StringLookup.getPopup(this).width = 80;
                                    this.lines = ObfuscatedStringConfig.wrapText(IntCodec.getFont(),
                                            GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)],
                                            ObjectAccessors.getPopupWidth(StringLookup.getPopup(this)));
                                    StringLookup.getPopup(this).height = getLines(this).length * ObfuscatedStringConfig.getLineHeight();
                                    Piece2 target = StringLookup.getPopup(this);
                                    ObfuscatedStringConfig.getHud();
                                    target.posY = StringLookup.getScreenHeight() / 5 + 0 + (FieldReader.getMargin() << 1)
                                            + ObfuscatedStringConfig.getPopupHeight(StringLookup.getPopup(this));
                                    StringLookup.getPopup(this).cellWidth = 5;
                                    StringLookup.getPopup(this).cellCount = 1;
                                    StringLookup.getPopup(this).cellHeight = 1;
                                }
                                this.phase = 0;
                                return;
                            case 8:
                                texts = GuardedAccess.getAltTexts();
                                break;
                            default:
                                break;
                        }
                        break;
                    case 4:
                        if (ObfuscatedStringConfig.getItemIndex(this) == 9) {
                            StringLookup.clearOverlay();
                            if (ObfuscatedStringConfig.getItemIndex(this) < GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)].length && ObfuscatedStringConfig.lengthOf(GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)]) > 0) {
                                this.popup = new Piece2();
                                // This popup is placed from the score position, raised by
                                // ObjectAccessors.getScoreOffset. phase -1 lets drawOverlay show
                                // it on any layer.
                                StringLookup.getPopup(this).posX = StringCodec.getScoreX();
                                StringLookup.getPopup(this).posY = Strings.getScoreY() - ObjectAccessors.getScoreOffset();
                                StringLookup.getPopup(this).width = 80;
                                this.lines = ObfuscatedStringConfig.wrapText(IntCodec.getFont(),
                                        GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)],
                                        ObjectAccessors.getPopupWidth(StringLookup.getPopup(this)));
                                StringLookup.getPopup(this).height = getLines(this).length * ObfuscatedStringConfig.getLineHeight();
                                StringLookup.getPopup(this).cellWidth = 0;
                                StringLookup.getPopup(this).cellCount = 1;
                                StringLookup.getPopup(this).cellHeight = 1;
                            }
                            this.phase = -1;
                            return;
                        }
                        break;
                    case 5:
                        switch (ObfuscatedStringConfig.getItemIndex(this)) {
                            case 1:
                                StringLookup.clearOverlay();
                                if (ObfuscatedStringConfig.getItemIndex(this) < GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)].length
                                        && ObfuscatedStringConfig.lengthOf(GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)]) > 0) {
                                    GameWindow window = new GameWindow();
                                    ObjectAccessors.openWindow(window, GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)], getTopBar(this),
                                            StringLookup.getScreenWidth() - 96,
                                            StringLookup.getRowCount(GuardedAccess.getMenu()) * GuardedAccess.getRowHeight() + 16, 5, 90);
                                    GameEngine.overlayScreen = window;
                                }
                                return;
                            case 2:
                                StringLookup.clearOverlay();
                                if (ObfuscatedStringConfig.getItemIndex(this) < GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)].length
                                        && ObfuscatedStringConfig.lengthOf(GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)]) > 0) {
                                    GameWindow window = new GameWindow();
                                    ObjectAccessors.openWindow(window, GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)], getTopBar(this),
                                            StringLookup.getScreenWidth() - 96,
                                            StringLookup.getRowCount(GuardedAccess.getMenu()) * GuardedAccess.getRowHeight() + 16, 6, 90);
                                    GameEngine.overlayScreen = window;
                                }
                                // Step 2 also calls StringCodec.track with 51, 2 and the level's
                                // pending count.
                                StringCodec.track(51, 2, Strings.getPendingCount(FieldReader.getLevel()));
                                return;
                            case 4:
                                StringLookup.clearOverlay();
                                if (ObfuscatedStringConfig.getItemIndex(this) < GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)].length
                                        && ObfuscatedStringConfig.lengthOf(GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)]) > 0) {
                                    GameWindow window = new GameWindow();
                                    ObjectAccessors.openWindow(window, GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)], getTopBar(this),
                                            StringLookup.getScreenWidth() - FieldReader.getColumnCount(GuardedAccess.getMenu()) * GuardedAccess.getRowHeight()
                                            - 96, 45, 4, 90);
                                    GameEngine.overlayScreen = window;
                                }
                                return;
                            case 5:
                                StringLookup.clearOverlay();
                                if (ObfuscatedStringConfig.getItemIndex(this) < GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)].length
                                        && ObfuscatedStringConfig.lengthOf(GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)]) > 0) {
                                    GameWindow window = new GameWindow();
                                    ObjectAccessors.openWindow(window, GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)], getTopBar(this),
                                            ObfuscatedStringConfig.getSlotPositions()[3][0] - 96 + 25,
                                            ObfuscatedStringConfig.getSlotPositions()[3][1] - 10, 1, 90);
                                    GameEngine.overlayScreen = window;
                                }
                                return;
                            case 6:
                                StringLookup.clearOverlay();
                                if (ObfuscatedStringConfig.getItemIndex(this) < GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)].length
                                        && ObfuscatedStringConfig.lengthOf(GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)]) > 0) {
                                    GameWindow window = new GameWindow();
                                    ObjectAccessors.openWindow(window, GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)], getTopBar(this),
                                            ObfuscatedStringConfig.getSlotPositions()[2][0] - 96 + 25,
                                            ObfuscatedStringConfig.getSlotPositions()[2][1] - 10, 1, 90);
                                    GameEngine.overlayScreen = window;
                                }
                                return;
                            case 7:
                                StringLookup.clearOverlay();
                                if (ObfuscatedStringConfig.getItemIndex(this) < GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)].length
                                        && ObfuscatedStringConfig.lengthOf(GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)]) > 0) {
                                    GameWindow window = new GameWindow();
                                    ObjectAccessors.openWindow(window, GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)], getTopBar(this),
                                            ObfuscatedStringConfig.getSlotPositions()[1][0], ObfuscatedStringConfig.getSlotPositions()[1][1] + 45, 3,
                                            90);
                                    GameEngine.overlayScreen = window;
                                }
                                return;
                            default:
                                break;
                        }
                        break;
                    case 6:
                        if (ObfuscatedStringConfig.getItemIndex(this) == 2) {
                            StringLookup.clearOverlay();
                            if (ObfuscatedStringConfig.getItemIndex(this) < GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)].length && ObfuscatedStringConfig.lengthOf(GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)]) > 0) {
                                this.popup = new Piece2();
                                StringLookup.getPopup(this).posX = ObfuscatedStringConfig.getSlotPositions()[0][0];
                                StringLookup.getPopup(this).width = 80;
                                this.lines = ObfuscatedStringConfig.wrapText(IntCodec.getFont(),
                                        GuardedAccess.getAltTexts()[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)],
                                        ObjectAccessors.getPopupWidth(StringLookup.getPopup(this)));
                                StringLookup.getPopup(this).height = getLines(this).length * ObfuscatedStringConfig.getLineHeight();
                                StringLookup.getPopup(this).posY = ObfuscatedStringConfig.getSlotPositions()[0][1]
                                        + ObfuscatedStringConfig.getPopupHeight(StringLookup.getPopup(this)) + 22;
                                StringLookup.getPopup(this).cellWidth = 3;
                                StringLookup.getPopup(this).cellCount = 1;
                                StringLookup.getPopup(this).cellHeight = 1;
                            }
                            return;
                        }
                        break;
                    case 7:
                        switch (ObfuscatedStringConfig.getItemIndex(this)) {
                            case 6:
                            case 9:
                                texts = GuardedAccess.getAltTexts();
                                break;
                            default:
                                break;
                        }
                        break;
                    case 8:
                        if (ObfuscatedStringConfig.getItemIndex(this) == 7) {
                            texts = GuardedAccess.getAltTexts();
                        }
                        break;
                    case 9:
                        if (ObfuscatedStringConfig.getItemIndex(this) != 1 && ObfuscatedStringConfig.getItemIndex(this) != 5) {
                            break;
                        }
                        texts = GuardedAccess.getAltTexts();
                        break;
                    default:
                        break;
                }
            }

            // Main dispatch per page, using texts as chosen above. Page 0 goes through the gated
            // updateState, and page 8 through updatePageEight.
            switch (StringCodec.getPageIndex(this)) {
                case 0:
                    updateStateFor(this, texts);
                    break;
                case 1:
                    switch (ObfuscatedStringConfig.getItemIndex(this)) {
                        case 2:
                            StringLookup.clearOverlay();
                            break;
                        case 5:
                            StringLookup.clearOverlay();
                            break;
                        case 9:
                            StringLookup.clearOverlay();
                            if (ObfuscatedStringConfig.getItemIndex(this) < texts[StringCodec.getPageIndex(this)].length
                                    && ObfuscatedStringConfig.lengthOf(texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)]) > 0) {
                                this.popup = new Piece2();
                                // The popup is pinned 3 pixels from the left edge and 14 pixels
                                // above the soft-key area.
                                StringLookup.getPopup(this).posX = 3;
                                StringLookup.getPopup(this).posY = StringLookup.getScreenHeight() - GuardedAccess.getSoftKeyHeight() - 14;
                                StringLookup.getPopup(this).width = 80;
                                this.lines = ObfuscatedStringConfig.wrapText(IntCodec.getFont(),
                                        texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)],
                                        ObjectAccessors.getPopupWidth(StringLookup.getPopup(this)));
                                StringLookup.getPopup(this).height = getLines(this).length * ObfuscatedStringConfig.getLineHeight();
                                StringLookup.getPopup(this).cellWidth = 2;
                                StringLookup.getPopup(this).cellCount = 1;
                                StringLookup.getPopup(this).cellHeight = 1;
                            }
                            break;
                        default:
                            if (ObfuscatedStringConfig.getItemIndex(this) < texts[StringCodec.getPageIndex(this)].length
                                    && ObfuscatedStringConfig.lengthOf(texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)]) > 0) {
                                int available = StringLookup.getScreenWidth() - 30;
                                int boxWidth = available;
                                if (available > 200) {
                                    boxWidth = 200;
                                }
                                int centerX = GuardedAccess.getCenterX();
                                int halfWidth = boxWidth / 2;
                                int screenHeight = StringLookup.getScreenHeight();
                                int softKeyHeight = GuardedAccess.getSoftKeyHeight();
                                GameWindow window = new GameWindow();
                                ObjectAccessors.openWindow(window, texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)], getTopBar(this), centerX - halfWidth,
                                        screenHeight - (softKeyHeight << 1), -1, boxWidth);
                                GameEngine.overlayScreen = window;
                            }
                            break;
                    }
                    break;
                case 2:
                    switch (ObfuscatedStringConfig.getItemIndex(this)) {
                        case 0:
                            StringLookup.clearOverlay();
                            updateStateAt(this, 0, texts);
                            break;
                        case 1:
                            StringLookup.clearOverlay();
                            if (ObfuscatedStringConfig.getItemIndex(this) < texts[StringCodec.getPageIndex(this)].length
                                    && ObfuscatedStringConfig.lengthOf(texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)]) > 0) {
                                GameWindow window = new GameWindow();
                                String text = texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)];
                                Sprite3 bar = getTopBar(this);
                                int hudLeft = ObjectAccessors.getHudLeft(ObfuscatedStringConfig.getHud());
                                // x is hudLeft plus one margin plus three cells, and y follows the
                                // common formula used by the centred windows.
                                byte margin = FieldReader.getMargin();
                                byte cellSize = ObfuscatedStringConfig.getCellSize();
                                ObfuscatedStringConfig.getHud();
                                ObjectAccessors.openWindow(window, text, bar, hudLeft + margin + cellSize * 3,
                                        StringLookup.getScreenHeight() / 5 + 0 + (FieldReader.getMargin() << 1) + 22,
                                        5, 90);
                                GameEngine.overlayScreen = window;
                            }
                            break;
                        case 2:
                        case 3:
                        case 7:
                        case 8:
                            StringLookup.clearOverlay();
                            if (ObfuscatedStringConfig.getItemIndex(this) < texts[StringCodec.getPageIndex(this)].length
                                    && ObfuscatedStringConfig.lengthOf(texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)]) > 0) {
                                GameWindow window = new GameWindow();
                                String text = texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)];
                                Sprite3 bar = getTopBar(this);
                                int hudLeft = ObjectAccessors.getHudLeft(ObfuscatedStringConfig.getHud());
                                byte margin = FieldReader.getMargin();
                                byte cellSize = ObfuscatedStringConfig.getCellSize();
                                ObfuscatedStringConfig.getHud();
                                ObjectAccessors.openWindow(window, text, bar, hudLeft + margin + (cellSize << 2),
                                        StringLookup.getScreenHeight() / 5 + 0 + (FieldReader.getMargin() << 1) + 22,
                                        3, 90);
                                GameEngine.overlayScreen = window;
                            }
                            break;
                        case 4:
                            StringLookup.clearOverlay();
                            if (ObfuscatedStringConfig.getItemIndex(this) < texts[StringCodec.getPageIndex(this)].length
                                    && ObfuscatedStringConfig.lengthOf(texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)]) > 0) {
                                this.popup = new Piece2();
                                // A centred 80-pixel popup sits just above the soft keys. phase 0
                                // restricts its bubble to layer 0 in drawOverlay.
                                StringLookup.getPopup(this).posX = GuardedAccess.getCenterX() - 40;
                                StringLookup.getPopup(this).posY = StringLookup.getScreenHeight() - GuardedAccess.getSoftKeyHeight() - 14;
                                StringLookup.getPopup(this).width = 80;
                                this.lines = ObfuscatedStringConfig.wrapText(IntCodec.getFont(),
                                        texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)],
                                        ObjectAccessors.getPopupWidth(StringLookup.getPopup(this)));
                                StringLookup.getPopup(this).height = getLines(this).length * ObfuscatedStringConfig.getLineHeight();
                                StringLookup.getPopup(this).cellWidth = 2;
                                StringLookup.getPopup(this).cellCount = 1;
                                StringLookup.getPopup(this).cellHeight = 1;
                            }
                            this.phase = 0;
                            break;
                        case 5:
                        case 6:
                            StringLookup.clearOverlay();
                            if (ObfuscatedStringConfig.getItemIndex(this) < texts[StringCodec.getPageIndex(this)].length
                                    && ObfuscatedStringConfig.lengthOf(texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)]) > 0) {
                                GameWindow window = new GameWindow();
                                String text = texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)];
                                Sprite3 bar = getTopBar(this);
                                int centerX = GuardedAccess.getCenterX();
                                ObfuscatedStringConfig.getHud();
                                ObjectAccessors.openWindow(window, text, bar, centerX - 45,
                                        StringLookup.getScreenHeight() / 5 + 0 + (FieldReader.getMargin() << 1) + 22,
                                        6, 90);
                                GameEngine.overlayScreen = window;
                            }
                            break;
                        case 9:
                            StringLookup.clearOverlay();
                            if (ObfuscatedStringConfig.getItemIndex(this) < texts[StringCodec.getPageIndex(this)].length
                                    && ObfuscatedStringConfig.lengthOf(texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)]) > 0) {
                                this.popup = new Piece2();
                                StringLookup.getPopup(this).posX = GuardedAccess.getCenterX() - 40;
                                StringLookup.getPopup(this).posY = StringLookup.getScreenHeight() - GuardedAccess.getSoftKeyHeight() - 14;
                                StringLookup.getPopup(this).width = 80;
                                this.lines = ObfuscatedStringConfig.wrapText(IntCodec.getFont(),
                                        texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)],
                                        ObjectAccessors.getPopupWidth(StringLookup.getPopup(this)));
                                StringLookup.getPopup(this).height = getLines(this).length * ObfuscatedStringConfig.getLineHeight();
                                StringLookup.getPopup(this).cellWidth = 2;
                                StringLookup.getPopup(this).cellCount = 1;
                                StringLookup.getPopup(this).cellHeight = 1;
                            }
                            this.phase = 0;
                            break;
                        // Step 10 builds nothing and keeps whatever popup and lines the previous
                        // step left, only setting phase 0. tick sends this step back to 9 whenever
                        // the shop is not open.
                        case 10:
                            this.phase = 0;
                            break;
                        case 11:
                        case 12:
                            StringLookup.clearOverlay();
                            if (ObfuscatedStringConfig.getItemIndex(this) < texts[StringCodec.getPageIndex(this)].length
                                    && ObfuscatedStringConfig.lengthOf(texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)]) > 0) {
                                GameWindow window = new GameWindow();
                                String text = texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)];
                                Sprite3 bar = getTopBar(this);
                                int hudLeft = ObjectAccessors.getHudLeft(ObfuscatedStringConfig.getHud());
                                byte margin = FieldReader.getMargin();
                                byte cellSize = ObfuscatedStringConfig.getCellSize();
                                ObfuscatedStringConfig.getHud();
                                ObjectAccessors.openWindow(window, text, bar, hudLeft + (margin << 1) + (cellSize << 2),
                                        StringLookup.getScreenHeight() / 5 + 0 + (FieldReader.getMargin() << 1) + 22,
                                        3, 90);
                                GameEngine.overlayScreen = window;
                            }
                            break;
                        case 13:
                            // The last step of page 2 calls complete and then refresh.
                            StringLookup.complete(this);
                            StringLookup.refresh(this);
                            break;
                        default:
                            break;
                    }
                    break;
                case 3:
                    switch (ObfuscatedStringConfig.getItemIndex(this)) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            StringLookup.clearOverlay();
                            if (ObfuscatedStringConfig.getItemIndex(this) < texts[StringCodec.getPageIndex(this)].length
                                    && ObfuscatedStringConfig.lengthOf(texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)]) > 0) {
                                GameWindow window = new GameWindow();
                                String text = texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)];
                                Sprite3 bar = getTopBar(this);
                                int hudLeft = ObjectAccessors.getHudLeft(ObfuscatedStringConfig.getHud());
                                byte margin = FieldReader.getMargin();
                                byte cellSize = ObfuscatedStringConfig.getCellSize();
                                ObfuscatedStringConfig.getHud();
                                // x is hudLeft plus three margins minus 40 plus four cells; for
                                // example, margin 8 and cell 16 give hudLeft + 48.
                                ObjectAccessors.openWindow(window, text, bar, hudLeft + margin * 3 - 40 + (cellSize << 2),
                                        StringLookup.getScreenHeight() / 5 + 0 + (FieldReader.getMargin() << 1) + 22,
                                        5, 90);
                                GameEngine.overlayScreen = window;
                            }
                            break;
                        case 4:
                            StringLookup.clearOverlay();
                            if (ObfuscatedStringConfig.getItemIndex(this) < texts[StringCodec.getPageIndex(this)].length
                                    && ObfuscatedStringConfig.lengthOf(texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)]) > 0) {
                                this.popup = new Piece2();
                                StringLookup.getPopup(this).posX = GuardedAccess.getCenterX() - 40;
                                StringLookup.getPopup(this).posY = StringLookup.getScreenHeight() - GuardedAccess.getSoftKeyHeight() - 14;
                                StringLookup.getPopup(this).width = 80;
                                this.lines = ObfuscatedStringConfig.wrapText(IntCodec.getFont(),
                                        texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)],
                                        ObjectAccessors.getPopupWidth(StringLookup.getPopup(this)));
                                StringLookup.getPopup(this).height = getLines(this).length * ObfuscatedStringConfig.getLineHeight();
                                StringLookup.getPopup(this).cellWidth = 2;
                                StringLookup.getPopup(this).cellCount = 1;
                                StringLookup.getPopup(this).cellHeight = 1;
                            }
                            this.phase = 0;
                            break;
                        case 5:
                        case 6:
                            // Unlike neighbouring cases, no overlay reset runs first, and the new
                            // window simply replaces GameEngine.overlayScreen. This and later
                            // cases read the fields and GameEngine values directly.
                            if (this.itemIndex < texts[this.pageIndex].length && texts[this.pageIndex][this.itemIndex].length() > 0) {
                                GameWindow window = new GameWindow();
                                String text = texts[this.pageIndex][this.itemIndex];
                                Sprite3 bar = this.topBar2;
                                int centerX = GameEngine.centerX;
                                Hud.instance();
                                window.open(text, bar, centerX - 45, GameEngine.screenHeight / 5 + 0 + (Hud.margin << 1) + 22, 6, 90);
                                GameEngine.overlayScreen = window;
                            }
                            break;
                        case 7:
                            GameEngine.resetOverlay();
                            // This draws on row 1 of the drawPageText layout after resetting the
                            // overlay.
                            drawPageText(1, texts);
                            break;
                        case 8:
                            GameEngine.resetOverlay();
                            if (this.itemIndex < texts[this.pageIndex].length && texts[this.pageIndex][this.itemIndex].length() > 0) {
                                this.popup = new Piece2();
                                this.popup.posX = Hud.instance().left + Hud.cellSize + Hud.cellSize / 2;
                                this.popup.width = 80;
                                this.lines = Fonts.regular.wrap(texts[this.pageIndex][this.itemIndex], this.popup.width);
                                this.popup.height = this.lines.length * GameEngine.lineHeight;
                                Piece2 target = this.popup;
                                Hud.instance();
                                // posY adds the popup height, so it must come after height is set.
                                // phase -1 lets the bubble draw on any layer.
                                target.posY = GameEngine.screenHeight / 5 + 0 + (Hud.margin << 1) + 16 + this.popup.height;
                                this.popup.cellWidth = 3;
                                this.popup.cellCount = 1;
                                this.popup.cellHeight = 1;
                            }
                            this.phase = -1;
                            break;
                        default:
                            break;
                    }
                    break;
                case 4:
                    switch (this.itemIndex) {
                        case 0:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                            if (this.itemIndex < texts[this.pageIndex].length && texts[this.pageIndex][this.itemIndex].length() > 0) {
                                GameWindow window = new GameWindow();
                                String text = texts[this.pageIndex][this.itemIndex];
                                Sprite3 bar = this.topBar2;
                                int centerX = GameEngine.centerX;
                                Hud.instance();
                                window.open(text, bar, centerX - 45, GameEngine.screenHeight / 5 + 0 + (Hud.margin << 1) + 22, 6, 90);
                                GameEngine.overlayScreen = window;
                            }
                            break;
                        case 1:
                            if (this.itemIndex < texts[this.pageIndex].length && texts[this.pageIndex][this.itemIndex].length() > 0) {
                                GameWindow window = new GameWindow();
                                String text = texts[this.pageIndex][this.itemIndex];
                                Sprite3 bar = this.topBar2;
                                int hudLeft = Hud.instance().left;
                                byte margin = Hud.margin;
                                byte cellSize = Hud.cellSize;
                                int fifth = Hud.panelWidth / 5;
                                int offset = Padding.offset;
                                Hud.instance();
                                // The step 1 box sits 16 right and the step 2 box 16 left of a
                                // shared anchor. Both use y equal to a fifth of the screen height
                                // plus twice the margin plus (panelHeight / 12 << 3) / 2; for
                                // example, panel height 120 gives 80 / 2 = 40.
                                window.open(text, bar, hudLeft + margin + cellSize * 3 + (fifth << 1) + offset + 16,
                                        GameEngine.screenHeight / 5 + 0 + (Hud.margin << 1) + (Hud.panelHeight / 12 << 3) / 2, 7, 90);
                                GameEngine.overlayScreen = window;
                            }
                            break;
                        case 2:
                            if (this.itemIndex < texts[this.pageIndex].length && texts[this.pageIndex][this.itemIndex].length() > 0) {
                                GameWindow window = new GameWindow();
                                String text = texts[this.pageIndex][this.itemIndex];
                                Sprite3 bar = this.topBar2;
                                int hudLeft = Hud.instance().left;
                                byte margin = Hud.margin;
                                byte cellSize = Hud.cellSize;
                                int fifth = Hud.panelWidth / 5;
                                int offset = Padding.offset;
                                Hud.instance();
                                window.open(text, bar, hudLeft + margin + cellSize * 3 + (fifth << 1) + offset - 16,
                                        GameEngine.screenHeight / 5 + 0 + (Hud.margin << 1) + (Hud.panelHeight / 12 << 3) / 2, 8, 90);
                                GameEngine.overlayScreen = window;
                            }
                            break;
                        case 3:
                            if (this.itemIndex < texts[this.pageIndex].length && texts[this.pageIndex][this.itemIndex].length() > 0) {
                                GameWindow window = new GameWindow();
                                String text = texts[this.pageIndex][this.itemIndex];
                                Sprite3 bar = this.topBar2;
                                int hudLeft = Hud.instance().left;
                                int half = Hud.panelWidth / 2;
                                Hud.instance();
                                // The box is centred on the panel's midpoint, above the panel's
                                // bottom by twice the margin plus one cell plus 20.
                                window.open(text, bar, hudLeft + half, GameEngine.screenHeight / 5 + 0 + Hud.margin + Hud.panelHeight - (Hud.margin << 1) - Hud.cellSize - 20, 2, 90);
                                GameEngine.overlayScreen = window;
                            }
                            break;
                        case 9:
                            GameEngine.resetOverlay();
                            if (this.itemIndex < texts[this.pageIndex].length && texts[this.pageIndex][this.itemIndex].length() > 0) {
                                this.popup = new Piece2();
                                // The popup's x is 83 from the right edge, so an 80-pixel popup
                                // ends 3 pixels inside, mirroring the left-edge popups at x 3.
                                this.popup.posX = GameEngine.screenWidth - 83;
                                this.popup.posY = GameEngine.screenHeight - GameEngine.softKeyHeight - 14;
                                this.popup.width = 80;
                                this.lines = Fonts.regular.wrap(texts[this.pageIndex][this.itemIndex], this.popup.width);
                                this.popup.height = this.lines.length * GameEngine.lineHeight;
                                this.popup.cellWidth = 2;
                                this.popup.cellCount = 1;
                                this.popup.cellHeight = 1;
                            }
                            this.phase = -1;
                            break;
                        default:
                            break;
                    }
                    break;
                case 5:
                    switch (this.itemIndex) {
                        case 0:
                            // Key-only devices do nothing here. Touch or pointer devices clear the
                            // popup, reset the player's token to the default name and zero
                            // counter, which tick then counts to 20 to reach step 1.
                            if (!GameEngine.touchScreen && !Pointer.enabled) {
                                break;
                            }
                            GameEngine.resetOverlay();
                            this.popup = null;
                            World.player.loginToken = GameData.defaultName;
                            this.counter = 0;
                            break;
                        case 1:
                            GameEngine.resetOverlay();
                            if (this.itemIndex < texts[this.pageIndex].length && texts[this.pageIndex][this.itemIndex].length() > 0) {
                                GameWindow window = new GameWindow();
                                // y is the screen height less 23, less the menu rows times the row
                                // height, less 16.
                                window.open(texts[this.pageIndex][this.itemIndex], this.topBar2, GameEngine.screenWidth - 96, GameEngine.screenHeight - 23 - GameEngine.menu.rows * Tracker.rowHeight - 16, 2, 90);
                                GameEngine.overlayScreen = window;
                            }
                            break;
                        case 2:
                            GameEngine.resetOverlay();
                            if (this.itemIndex < texts[this.pageIndex].length && texts[this.pageIndex][this.itemIndex].length() > 0) {
                                GameWindow window = new GameWindow();
                                window.open(texts[this.pageIndex][this.itemIndex], this.topBar2, GameEngine.screenWidth - 96, GameEngine.screenHeight - 23 - GameEngine.menu.rows * Tracker.rowHeight - 16, -1, 90);
                                GameEngine.overlayScreen = window;
                            }
                            // Step 2 calls Tracker.track with 51, 2 and the level's pending count,
                            // just as the alternate branch does.
                            Tracker.track(51, 2, GameEngine.level.pendingCount);
                            break;
                        case 3:
                            GameEngine.resetOverlay();
                            if (this.itemIndex < texts[this.pageIndex].length && texts[this.pageIndex][this.itemIndex].length() > 0) {
                                GameWindow window = new GameWindow();
                                window.open(texts[this.pageIndex][this.itemIndex], this.topBar2, 3, 60, 5, 90);
                                GameEngine.overlayScreen = window;
                            }
                            break;
                        case 4:
                            GameEngine.resetOverlay();
                            if (this.itemIndex < texts[this.pageIndex].length && texts[this.pageIndex][this.itemIndex].length() > 0) {
                                GameWindow window = new GameWindow();
                                window.open(texts[this.pageIndex][this.itemIndex], this.topBar2, GameEngine.screenWidth - 93, 45, 5, 90);
                                GameEngine.overlayScreen = window;
                            }
                            break;
                        case 5:
                            GameEngine.resetOverlay();
                            if (this.itemIndex < texts[this.pageIndex].length && texts[this.pageIndex][this.itemIndex].length() > 0) {
                                GameWindow window = new GameWindow();
                                window.open(texts[this.pageIndex][this.itemIndex], this.topBar2, GameEngine.screenWidth - 93, GameEngine.screenHeight - GameEngine.softKeyHeight, 2, 90);
                                GameEngine.overlayScreen = window;
                            }
                            break;
                        case 6:
                            GameEngine.resetOverlay();
                            if (this.itemIndex < texts[this.pageIndex].length && texts[this.pageIndex][this.itemIndex].length() > 0) {
                                GameWindow window = new GameWindow();
                                window.open(texts[this.pageIndex][this.itemIndex], this.topBar2, GameEngine.centerX - 45, GameEngine.screenHeight - GameEngine.softKeyHeight - 14 - 25, 2, 90);
                                GameEngine.overlayScreen = window;
                            }
                            break;
                        case 7:
                            GameEngine.resetOverlay();
                            drawTextBox(texts);
                            break;
                        case 8:
                            // On key-only devices the reset happens only once per instance,
                            // because closed stays true afterwards. Other devices just clear the
                            // overlay each pass.
                            if (!GameEngine.touchScreen && !Pointer.enabled) {
                                if (!this.closed) {
                                    GameEngine.resetOverlay();
                                    this.popup = null;
                                    World.player.loginToken = GameData.defaultName;
                                    this.counter = 0;
                                    GameEngine.resetOverlay();
                                    this.closed = true;
                                }
                                break;
                            }
                            GameEngine.resetOverlay();
                            break;
                        default:
                            break;
                    }
                    break;
                case 6:
                    switch (this.itemIndex) {
                        case 0:
                        case 1:
                            drawTextBox(texts);
                            break;
                        case 2:
                            GameEngine.resetOverlay();
                            if (this.itemIndex < texts[this.pageIndex].length && texts[this.pageIndex][this.itemIndex].length() > 0) {
                                this.popup = new Piece2();
                                this.popup.posX = 3;
                                this.popup.posY = GameEngine.screenHeight - GameEngine.softKeyHeight - 14;
                                this.popup.width = 80;
                                this.lines = Fonts.regular.wrap(texts[this.pageIndex][this.itemIndex], this.popup.width);
                                this.popup.height = this.lines.length * GameEngine.lineHeight;
                                this.popup.cellWidth = 2;
                                this.popup.cellCount = 1;
                                this.popup.cellHeight = 1;
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case 7:
                    switch (this.itemIndex) {
                        case 0:
                            GameEngine.resetOverlay();
                            drawPageText(2, texts);
                            break;
                        case 1:
                        case 2:
                        case 3:
                            GameEngine.resetOverlay();
                            if (this.itemIndex < texts[this.pageIndex].length && texts[this.pageIndex][this.itemIndex].length() > 0) {
                                GameWindow window = new GameWindow();
                                int rowSize;
                                // Row size is 24 on large screens and 20 otherwise. For example, 5
                                // menu items on a small screen put the box 100 pixels below a
                                // fifth of the screen height plus the margin, plus 20 for steps 1
                                // to 3.
                                if (GameEngine.largeScreen) {
                                    rowSize = 24;
                                } else {
                                    rowSize = 20;
                                }
                                String text = texts[this.pageIndex][this.itemIndex];
                                Sprite3 bar = this.topBar2;
                                int hudLeft = Hud.instance().left;
                                int half = Hud.panelWidth / 2;
                                int itemCount = GameData.menuItems.length;
                                Hud.instance();
                                window.open(text, bar, hudLeft + half, rowSize * itemCount + GameEngine.screenHeight / 5 + Hud.margin + 20, 5, 90);
                                GameEngine.overlayScreen = window;
                            }
                            break;
                        case 4:
                            GameEngine.resetOverlay();
                            if (this.itemIndex < texts[this.pageIndex].length && texts[this.pageIndex][this.itemIndex].length() > 0) {
                                GameWindow window = new GameWindow();
                                int rowSize;
                                if (GameEngine.largeScreen) {
                                    rowSize = 24;
                                } else {
                                    rowSize = 20;
                                }
                                String text = texts[this.pageIndex][this.itemIndex];
                                Sprite3 bar = this.topBar2;
                                int hudLeft = Hud.instance().left;
                                int half = Hud.panelWidth / 2;
                                int itemCount = GameData.menuItems.length;
                                Hud.instance();
                                window.open(text, bar, hudLeft + half, rowSize * itemCount + GameEngine.screenHeight / 5 + Hud.margin, 2, 90);
                                GameEngine.overlayScreen = window;
                            }
                            break;
                        case 5:
                        case 7:
                        case 8:
                            GameEngine.resetOverlay();
                            if (this.itemIndex < texts[this.pageIndex].length && texts[this.pageIndex][this.itemIndex].length() > 0) {
                                GameWindow window = new GameWindow();
                                String text = texts[this.pageIndex][this.itemIndex];
                                Sprite3 bar = this.topBar2;
                                int centerX = GameEngine.centerX;
                                Hud.instance();
                                window.open(text, bar, centerX - 45, GameEngine.screenHeight / 5 + 0 + (Hud.margin << 1) + 22, 6, 90);
                                GameEngine.overlayScreen = window;
                            }
                            break;
                        case 6:
                            GameEngine.resetOverlay();
                            if (this.itemIndex < texts[this.pageIndex].length && texts[this.pageIndex][this.itemIndex].length() > 0) {
                                int hudLeft = Hud.instance().left;
                                int quarter = Hud.panelWidth / 4;
                                Hud.instance();
                                int lineHeight = GameEngine.lineHeight;
                                int fifth = GameEngine.screenHeight / 5;
                                // Extra padding is 4 only on large screens, otherwise rowPadding's
                                // 0. posY sums the line height, a fifth of the screen height, 4
                                // and that padding.
                                int padding = rowPadding;
                                if (GameEngine.largeScreen) {
                                    padding = 4;
                                }
                                this.popup = new Piece2();
                                this.popup.posX = hudLeft + quarter + 30;
                                this.popup.width = 80;
                                this.lines = Fonts.regular.wrap(texts[this.pageIndex][this.itemIndex], this.popup.width);
                                this.popup.height = this.lines.length * GameEngine.lineHeight;
                                this.popup.posY = lineHeight + 0 + fifth + 4 + padding;
                                this.popup.cellWidth = 2;
                                this.popup.cellCount = 1;
                                this.popup.cellHeight = 1;
                            }
                            // phase 2 limits this bubble to layer 2 in drawOverlay, which draws it
                            // at steps 6 and 9.
                            this.phase = 2;
                            break;
                        case 9:
                            GameEngine.resetOverlay();
                            if (this.itemIndex < texts[this.pageIndex].length && texts[this.pageIndex][this.itemIndex].length() > 0) {
                                this.popup = new Piece2();
                                this.popup.posX = Hud.instance().left + Hud.cellSize + Hud.cellSize / 2;
                                this.popup.width = 80;
                                this.lines = Fonts.regular.wrap(texts[this.pageIndex][this.itemIndex], this.popup.width);
                                this.popup.height = this.lines.length * GameEngine.lineHeight;
                                Piece2 target = this.popup;
                                Hud.instance();
                                target.posY = GameEngine.screenHeight / 5 + 0 + Hud.margin + Hud.margin * 3 + 16 + this.popup.height;
                                this.popup.cellWidth = 3;
                                this.popup.cellCount = 1;
                                this.popup.cellHeight = 1;
                            }
                            this.phase = -1;
                            break;
                        default:
                            break;
                    }
                    break;
                case 8:
                    updatePageEight(texts);
                    break;
                case 9:
                    switch (this.itemIndex) {
                        case 0:
                            GameEngine.resetOverlay();
                            drawTextBox(texts);
                            break;
                        case 1:
                            GameEngine.resetOverlay();
                            if (this.itemIndex < texts[this.pageIndex].length && texts[this.pageIndex][this.itemIndex].length() > 0) {
                                this.popup = new Piece2();
                                this.popup.posX = Hud.instance().left + Hud.cellSize + Hud.cellSize / 2;
                                this.popup.width = 80;
                                this.lines = Fonts.regular.wrap(texts[this.pageIndex][this.itemIndex], this.popup.width);
                                this.popup.height = this.lines.length * GameEngine.lineHeight;
                                Piece2 target = this.popup;
                                Hud.instance();
                                // posY here uses five margins where page 7 step 9 writes margin
                                // plus three margins, so page 9 sits one margin lower.
                                target.posY = GameEngine.screenHeight / 5 + 0 + Hud.margin * 5 + 16 + this.popup.height;
                                this.popup.cellWidth = 3;
                                this.popup.cellCount = 1;
                                this.popup.cellHeight = 1;
                            }
                            this.phase = -1;
                            break;
                        case 2:
                        case 5:
                        case 6:
                            GameEngine.resetOverlay();
                            if (this.itemIndex < texts[this.pageIndex].length && texts[this.pageIndex][this.itemIndex].length() > 0) {
                                GameWindow window = new GameWindow();
                                String text = texts[this.pageIndex][this.itemIndex];
                                Sprite3 bar = this.topBar2;
                                int centerX = GameEngine.centerX;
                                Hud.instance();
                                window.open(text, bar, centerX - 45, GameEngine.screenHeight / 5 + 0 + (Hud.margin << 1) + 22, 6, 90);
                                GameEngine.overlayScreen = window;
                            }
                            break;
                        case 3:
                            GameEngine.resetOverlay();
                            if (this.itemIndex < texts[this.pageIndex].length && texts[this.pageIndex][this.itemIndex].length() > 0) {
                                GameWindow window = new GameWindow();
                                String text = texts[this.pageIndex][this.itemIndex];
                                Sprite3 bar = this.topBar2;
                                int hudLeft = Hud.instance().left;
                                byte margin = Hud.margin;
                                int quarter = Hud.panelWidth / 4;
                                Hud.instance();
                                // Steps 3 and 4 centre a 90-pixel box on the quarter and
                                // three-quarter points of the panel, plus one margin.
                                window.open(text, bar, hudLeft + margin + quarter - 45, Hud.margin + 0 + GameEngine.screenHeight / 5 + 22, 5, 90);
                                GameEngine.overlayScreen = window;
                            }
                            break;
                        case 4:
                            GameEngine.resetOverlay();
                            if (this.itemIndex < texts[this.pageIndex].length && texts[this.pageIndex][this.itemIndex].length() > 0) {
                                GameWindow window = new GameWindow();
                                String text = texts[this.pageIndex][this.itemIndex];
                                Sprite3 bar = this.topBar2;
                                int hudLeft = Hud.instance().left;
                                byte margin = Hud.margin;
                                int quarter = Hud.panelWidth / 4;
                                Hud.instance();
                                window.open(text, bar, hudLeft + margin + quarter * 3 - 45, Hud.margin + 0 + GameEngine.screenHeight / 5 + 22, 5, 90);
                                GameEngine.overlayScreen = window;
                            }
                            break;
                        case 7:
                            GameEngine.resetOverlay();
                            // The tutorial ends here with the finished pair (-1, 0), which
                            // saveProgress sends as message kind 1.
                            this.pageIndex = -1;
                            this.itemIndex = 0;
                            saveProgress();
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Drops both tables. After this, getKeyTable and getPalette2 return null until initTables runs
     * again.
     */
    public static void clearTables() {
        palette4 = null;
        keyTable = null;
    }

    /**
     * Per-tick update, active only while the page is 0 or above. It first runs the refresh
     * countdown, then the page rules: page 0 steps that wait on a walk or a delay, the page 0
     * arrival test, the page 5 delay and the page 2 shop rule.
     */
    public final void tick() {
        if (StringCodec.getPageIndex(this) >= 0) {
            if (StringLookup.getTimer(this) > 0) {
                this.timer = StringLookup.getTimer(this) - 1;
                // The check comes after the decrement, so the refresh fires on the tick that
                // reaches 1; a timer of 5 fires on the fourth tick. A timer set to exactly 1
                // decrements to 0 and never fires.
                if (StringLookup.getTimer(this) == 1) {
                    if (Strings.getCurrentDialog() == null && ObjectAccessors.getPendingDialog() == null) {
                        StringLookup.refresh(this);
                    } else {
                        // While a dialog is shown or pending, the refresh is postponed by
                        // resetting the countdown to 20, which fires again 19 ticks later.
                        this.timer = 20;
                    }
                }
            }

            switch (StringCodec.getPageIndex(this)) {
                case 0:
                    // Steps -4 and -2 wait for the walk started in updateState. A dialog appearing
                    // clears the overlay and stops the countdown. Once the player has no path and
                    // more than 10 ticks have passed, the step moves to -3 or -1.
                    if (ObfuscatedStringConfig.getItemIndex(this) == -4 || ObfuscatedStringConfig.getItemIndex(this) == -2) {
                        this.counter = getCounter(this) + 1;
                        if (Strings.getCurrentDialog() != null) {
                            StringLookup.clearOverlay();
                            this.timer = -1;
                        }

                        if (GuardedAccess.getPath(ObfuscatedStringConfig.getPlayer()) == null && getCounter(this) > 10) {
                            this.itemIndex = ObfuscatedStringConfig.getItemIndex(this) + 1;
                            StringLookup.refresh(this);
                        }
                    }

                    if (ObfuscatedStringConfig.getItemIndex(this) == -3) {
                        if (Strings.getCurrentDialog() != null) {
                            StringLookup.clearOverlay();
                        }

                        this.counter = getCounter(this) + 1;
                        // This waits 61 counted ticks before moving to step -2, then zeroes
                        // counter for that step.
                        if (getCounter(this) > 60) {
                            this.itemIndex = ObfuscatedStringConfig.getItemIndex(this) + 1;
                            StringLookup.refresh(this);
                            this.counter = 0;
                        }
                    }

                    // Arrival means within 10 pixels of the popup on both axes. For example,
                    // player (100, 50) and popup (95, 58) differ by 5 and 8, so the page is
                    // completed and refreshed.
                    if (ObfuscatedStringConfig.getItemIndex(this) == 5 && StringLookup.getPopup(this) != null && Strings.abs(ObjectAccessors.getDR(ObfuscatedStringConfig.getPlayer()) - ObfuscatedStringConfig.getPopupX(StringLookup.getPopup(this))) < 10 && Strings.abs(FieldReader.getPosY(ObfuscatedStringConfig.getPlayer()) - GuardedAccess.getPopupY(StringLookup.getPopup(this))) < 10) {
                        this.popup = null;
                        StringLookup.complete(this);
                        StringLookup.refresh(this);
                    }
                    break;
                case 5:
                    if (ObfuscatedStringConfig.getItemIndex(this) == 0) {
                        this.counter = getCounter(this) + 1;
                        // After 20 counted ticks at step 0, page 5 moves to step 1. The case then
                        // falls through to the empty case 3 and default.
                        if (getCounter(this) >= 20) {
                            this.itemIndex = ObfuscatedStringConfig.getItemIndex(this) + 1;
                            StringLookup.refresh(this);
                        }
                    }
                case 3:
                default:
                    break;
                case 2:
                    // Step 10 depends on the shop being open, so closing it sends the step back to
                    // 9 without a refresh.
                    if (!ObfuscatedStringConfig.isOpen(Strings.getShop()) && ObfuscatedStringConfig.getItemIndex(this) == 10) {
                        this.itemIndex = 9;
                    }
            }

        }
    }

    /**
     * Maps certain steps to a small code: page 1 step 9, page 2 step 4, page 3 step 4 and page 6
     * step 2 give 0. Page 2 step 9 gives 1, page 2 step 10 gives 4, and every other pair gives -1.
     */
    public final int currentPhaseCode() {
        int code;
        switch (StringCodec.getPageIndex(this)) {
            case 1:
                if (ObfuscatedStringConfig.getItemIndex(this) == 9) {
                    code = 0;
                    return code;
                }
                break;
            case 2:
                if (ObfuscatedStringConfig.getItemIndex(this) != 4) {
                    if (ObfuscatedStringConfig.getItemIndex(this) == 9) {
                        code = 1;
                        return code;
                    }

                    if (ObfuscatedStringConfig.getItemIndex(this) == 10) {
                        code = 4;
                        return code;
                    }
                    break;
                }

                code = 0;
                return code;
            case 3:
                if (ObfuscatedStringConfig.getItemIndex(this) == 4) {
                    code = 0;
                    return code;
                }
                break;
            case 6:
                if (ObfuscatedStringConfig.getItemIndex(this) == 2) {
                    code = 0;
                    return code;
                }
                break;
            default:
                break;
        }

        code = -1;
        return code;
    }

    /**
     * Centred text box near the bottom of the screen, 200 pixels wide or the screen width less 30
     * when that is not more than 200. For example, a 176-pixel screen gives 146, placed at centerX
     * - 73.
     */
    private void drawTextBox(String[][] texts) {
        int boxWidth = 200;
        if (ObfuscatedStringConfig.getItemIndex(this) < texts[StringCodec.getPageIndex(this)].length && ObfuscatedStringConfig.lengthOf(texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)]) > 0) {
            int available = StringLookup.getScreenWidth() - 30;
            if (available <= 200) {
                boxWidth = available;
            }

            int centerX = GuardedAccess.getCenterX();
            int halfWidth = boxWidth / 2;
            int screenHeight = StringLookup.getScreenHeight();
            int softKeyHeight = GuardedAccess.getSoftKeyHeight();
            GameWindow window = new GameWindow();
            ObjectAccessors.openWindow(window, texts[StringCodec.getPageIndex(this)][ObfuscatedStringConfig.getItemIndex(this)], getTopBar(this), centerX - halfWidth, screenHeight - (softKeyHeight << 1), -1, boxWidth);
            GameEngine.overlayScreen = window;
        }

    }

    /**
     * Returns the palette only while Strings.getDebugLevel() is negative, and null otherwise.
     */
    public static int[] getPalette2() {
        return Strings.getDebugLevel() >= 0 ? null : palette4;
    }

    /**
     * Reads counter only while getRunState() is positive, and 0 otherwise. tick's increments go
     * through this, so they add to the returned value.
     */
    public static int getCounter(Object screen) {
        return ObfuscatedStringConfig.getRunState() <= 0 ? 0 : ((MenuScreen) screen).counter;
    }

    public static int getFrameCount(Object source) {
        return IntCodec.getReadyState() <= 0 ? 0 : ObfuscatedStringConfig.countFrames(source);
    }

    /**
     * Returns the table while the debug level is 0 or below, and null when it is positive.
     */
    public static short[] getKeyTable() {
        return Strings.getDebugLevel() > 0 ? null : keyTable;
    }

    /**
     * Returns the stored phase unless the debug level is positive, in which case it returns 0.
     */
    public static int getPhase(Object screen) {
        return Strings.getDebugLevel() > 0 ? 0 : ((MenuScreen) screen).phase;
    }

    /**
     * Returns the top bar only while GuardedAccess.getLockState() is negative, and null otherwise.
     * getSelection uses the same gate.
     */
    public static Sprite3 getTopBar(Object screen) {
        return GuardedAccess.getLockState() >= 0 ? null : ((MenuScreen) screen).topBar2;
    }

    /**
     * True only when both the page and the step match the arguments.
     */
    public final boolean isAt(int page, int item) {
        if (StringCodec.getPageIndex(this) == page && ObfuscatedStringConfig.getItemIndex(this) == item) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the wrapped lines only while StringCodec.getErrorCount() is 0 or below, and null
     * otherwise.
     */
    public static String[] getLines(Object screen) {
        return StringCodec.getErrorCount() > 0 ? null : ((MenuScreen) screen).lines;
    }

    /**
     * Returns the bottom bar only while StringLookup.getActiveCount() is positive, and null
     * otherwise.
     */
    public static Sprite3 getBottomBar(Object screen) {
        return StringLookup.getActiveCount() <= 0 ? null : ((MenuScreen) screen).bottomBar;
    }

    public static TileSheet getSelection(Object screen) {
        return GuardedAccess.getLockState() >= 0 ? null : ((MenuScreen) screen).selection;
    }

    /**
     * Calls IntCodec.decode with the table cast to short[] and the three keys while
     * ObjectAccessors.getBuildFlags() is positive, and returns null otherwise.
     */
    public static String decodeMessage(Object table, int first, int second, int third) {
        return ObjectAccessors.getBuildFlags() > 0 ? IntCodec.decode((short[]) table, first, second, third) : null;
    }

    /**
     * Calls Strings.decode only while Timer.elapsed() is negative, and returns null otherwise.
     */
    public static String decodeHint(Object table, int first, int second, int third) {
        return Timer.elapsed() >= 0 ? null : Strings.decode((short[]) table, first, second, third);
    }

    /**
     * Calls GuardedAccess.decode while the debug level is 0 or below, and returns null when it is
     * positive.
     */
    public static String decodeLabel(Object table, int first, int second, int third) {
        return Strings.getDebugLevel() <= 0 ? GuardedAccess.decode((short[]) table, first, second, third) : null;
    }

    /**
     * Moves to step 0 of the next page without saving or refreshing; callers handle both.
     */
    public final void advancePage() {
        this.pageIndex = StringCodec.getPageIndex(this) + 1;
        this.itemIndex = 0;
    }

    static {
        // The class registers itself with id 66 and then fills the static tables before any
        // instance or static method can use them.
        Static.regClass(66);
        initTables();
    }
}
