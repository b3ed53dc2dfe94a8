/*
 * Shows a vertical list of item screens with one entry selected. Keys 2 and 8 or a pointer row
 * move the selection, and keys 4 or 6 confirm it. The lifecycle hooks share the static idleTicks
 * counter, the static backdrop button used as primaryCommand, and the instance field selected.
 * onUpdate and updateHover both pass the selection through Settings.computeIndex and then run the
 * same game-step checks, which can advance the current game's step and save progress. handleInput
 * draws the list, then draws either this screen or the current item depending on Settings flags.
 * One-line static helpers route each field read and call through a checkValue guard.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;

/**
 * Selection screen over a list of items.
 */
public final class GameScreen2 extends BaseScreen {

    /**
     * Only the constructor reads this table, through getKeyTable, to build the style text;
     * clears() sets it back to null.
     */
    private static short[] keyTable;

    static {
        Static.regClass(126);
        // cinitclone refills keyTable and zeroes idleTicks, so calling it again after clears()
        // restores the table.
        cinitclone();
    }

    public static void cinitclone() {
        keyTable = new short[] {
            2891, 2942, 2941, 2892, 2940, 2925, 2938, 2938, 2929,
            2897, 2938, 2920, 2879, 2889, 2938, 2940, 2891, 2942,
            2941, 2892, 2940, 2925, 2938, 2938, 2929
        };
        // idleTicks starts at 0; later hooks set it to 10 while the screen is busy or not current,
        // and onExit can set it from the idle delay.
        idleTicks = 0;
    }
    /**
     * Built in the constructor from decoded text; setStyle replaces it and empties the item list
     * first.
     */
    public ObjectList style;
    /**
     * Static and shared by every instance: each constructor replaces it, and getBackdrop hands it
     * out as primaryCommand.
     */
    private static Button backdrop;
    /**
     * Index into the item list; onUpdate and updateHover write it and then pass it through
     * Settings.computeIndex against the last item index.
     */
    public int selected;
    public static int idleTicks;
    public static int panelWidth;
    public static int rowHeight;

    public GameScreen2() {
        selected = 0;
        short[] ss = getKeyTable();
        // Each of the three decodeText arguments is a constant XORed with a hash of a different
        // key-source object.
        int seed = getRows(ObjectAccessors.getKeySource());
        style = new ObjectList(decodeText(ss,
                0x1ac589 ^ getRows(ValueGuards.getKeyOwner()),
                0x1aaba1 ^ getRows(ValueGate.getKeySource()),
                0x1ab1c2 ^ seed));
        // Replaces any backdrop left by an earlier instance, because the field is static.
        backdrop = new Button(ValueAccessors.getButtonLabel(), 0, this);
        // Screen width less 20: a 240-pixel screen gives 220.
        panelWidth = StaticAccessors.getScreenWidth() - 20;
        rowHeight = 17;
        // The button is configured only in the supported mode; in the other mode resetBackdrop
        // restores its plain label.
        if (Settings.isSupported()) {
            ValueAccessors.configureButton(getBackdrop(), Settings.getIntMax(), ValueGate.getColor(), ValueGate.getFinalText(), ValueAccessors.getEmptyText());
        }
    }

    /** Reset the backdrop button text when not supported. */
    public static void resetBackdrop() {
        if (!Settings.isSupported()) {
            getBackdrop().text = ValueAccessors.getButtonLabel();
        }
    }

    private Screen getCurrentItem() {
        // Reads the item at the index from ValueGuards.getSelection and casts it to Screen, so a
        // non-Screen item throws ClassCastException.
        return (Screen) StaticAccessors.getItem(StaticAccessors.getItems(this), ValueGuards.getSelection(this));
    }

    private void applySelection() {
        // Sets the shared Screen.selectedIndex to 1 before activating the current item; onEnter
        // repeats these two steps inline.
        Screen.selectedIndex = 1;
        ValueGuards.activate(getItemOf(this));
    }

    /**
     * Each helper runs only when its checkValue test passes; otherwise decodeText, getBackdrop,
     * getKeyTable and getItemOf return null and getRows returns 0. The tests differ (< 0, <= 0, >=
     * 0), so callers such as handleInput can receive a null item.
     */
    public static String decodeText(Object s0, int n1, int n2, int n3) { return ValueGate.checkValue() < 0 ? (String) (ValueGuards.decodeChars((short[]) s0, n1, n2, n3)) : null; }public static Button getBackdrop() { return ValueAccessors2.checkValue() >= 0 ? (Button) backdrop : null; }public static short[] getKeyTable() { return StaticAccessors.checkValue() >= 0 ? (short[]) keyTable : null; }public static int getRows(Object s0) { return ValueAccessors2.checkValue() >= 0 ? (int) (FieldAccessor.hashCodeOf(s0)) : 0; }public static Screen getItemOf(Object o0) { return ValueGate.checkValue() <= 0 ? (Screen) ((GameScreen2) o0).getCurrentItem() : null; }public static void refreshSelection(Object o0) { if (StaticAccessors.checkValue() >= 0) { ((GameScreen2) o0).applySelection(); } }
    /** Draw the item list and the selected item. */
    @Override
    public final void handleInput(TileGraphics g) {
        // The item is fetched once and used for the whole frame, and graphics are reset before the
        // list and again before the body.
        Screen itemScreen = getItemOf(this);

        ValueAccessors2.resetGraphics(g);
        ValueAccessors.drawList(FieldAccessor.getInputHandler(), g, ValueGate.getIcons(itemScreen), ValueGuards.getSelection(this), StaticAccessors.getItems(this), false);
        Settings.setEntryCell(itemScreen, g);

        ValueAccessors2.resetGraphics(g);

        // An active overlay, a popup, a modal widget, or another current screen skips the body and
        // sets idleTicks to 10. Otherwise, in unsupported mode getByteRoot picks the body: 0 draws
        // this screen and nonzero draws the item. Supported mode defers to BaseScreen.render.
        if (FieldAccessor.isActive(ValueGate.getOverlay()) || ValueGate.getPopup() != null || ObjectAccessors.getModalWidget() != null || ValueGuards.getCurrentScreen() != this) {
            idleTicks = 10;
        } else if (!Settings.isSupported()) {
            if (Settings.getByteRoot() == 0) {
                ValueAccessors2.drawScreen(this, g);
            } else {
                ValueAccessors2.drawScreen(itemScreen, g);
            }
        } else {
            super.render(g);
        }
        // The hint does not check the current screen. It is drawn only with no overlay, popup or
        // modal widget and a nonzero item kind, and that kind is passed on.
        if (Settings.getIntSource(Settings.getCurrentGame()) >= 0) {
            if (!FieldAccessor.isActive(ValueGate.getOverlay()) && ValueGate.getPopup() == null && ObjectAccessors.getModalWidget() == null && ObjectAccessors.getKind(itemScreen) != 0) {
                ObjectAccessors.drawHint(Settings.getCurrentGame(), g, null, ObjectAccessors.getKind(itemScreen));
            }
        }
    }    
    /**
     * The list is empty after this until it is refilled under the new style.
     */
    public final void setStyle(ObjectList newStyle) { StaticAccessors.clearList(StaticAccessors.getItems(this)); style = newStyle; }
    
    // -- Lifecycle methods --

    @Override
    public final void onInit() {
    }

    @Override
    public final void onEnter(BaseScreen prevScreen) {
        // onEnter always sets idleTicks to 10; step check (6,2) then starts the selection at index
        // 2.
        idleTicks = 10;
        if (Settings.isEnabledAt(Settings.getCurrentGame(), 6, 2)) {
            selected = 2;
        }
        // The supported path does the same as applySelection, resets pageIndex and installs the
        // backdrop as primaryCommand; the other path only sets selectedIndex to 0.
        if (Settings.isSupported()) {
            Screen.selectedIndex = 1;
            ValueGuards.activate(getItemOf(this));
            Screen.pageIndex = 0;
            primaryCommand = getBackdrop();
        } else {
            Screen.selectedIndex = 0;
        }
        // Calls the base onInit rather than onEnter, then stores prevScreen as the current
        // screen's title.
        super.onInit();
        ValueGuards.getCurrentScreen().title = prevScreen;
    }    
    @Override
    public final void onTick(int ticks) {
        Screen cur = getItemOf(this);
        // The current item ticks before the base class does.
        StaticAccessors.tick(cur, ticks);
        super.onTick(ticks);
    }

    @Override
    public final void onEvent(int cmd, int param) {
        // Only command 0 is handled. With a parent that is not the current screen, the primary
        // object is shown when the root screen is current; otherwise the screen switches to the
        // parent and the parent's parent. With no parent, or a parent that is current, the primary
        // object is shown. Step (4,9) is then completed and saved.
        switch (cmd) {
            case 0:
                if (ValueAccessors.getParent(this) != null && ValueAccessors.getParent(this) != ValueGuards.getCurrentScreen()) {
                    if (ValueGuards.getCurrentScreen() == FieldAccessor.getRootScreen()) {
                        StaticAccessors.showScreen(Settings.getPrimaryObject());
                    } else {
                        ValueAccessors2.switchScreen(ValueAccessors.getParent(this), ValueAccessors.getParent(ValueAccessors.getParent(this)));
                    }
                } else {
                    StaticAccessors.showScreen(Settings.getPrimaryObject());
                }
                if (Settings.isEnabledAt(Settings.getCurrentGame(), 4, 9)) {
                    StaticAccessors.completeStep(Settings.getCurrentGame());
                    StaticAccessors.saveProgress(Settings.getCurrentGame());
                }
                break;
        }
    }

    @Override
    public final void onExit() {
        // The parent is dismissed only when it is the primary object.
        if (ValueAccessors.getParent(this) == Settings.getPrimaryObject()) {
            ValueGuards.dismiss(ValueAccessors.getParent(this));
        }

        Screen curItem = getItemOf(this);
        // Focus moves to the item only with no overlay or popup and this screen still current.
        if (!FieldAccessor.isActive(ValueGate.getOverlay()) && ValueGate.getPopup() == null && ValueGuards.getCurrentScreen() == this) {
            ValueGate.focus(curItem);
        }
        // An overlay or popup sets idleTicks to 10. Otherwise a positive idle delay sets it to one
        // less, so a delay of 5 gives 4, and a delay of 0 leaves it unchanged.
        if (FieldAccessor.isActive(ValueGate.getOverlay()) || ValueGate.getPopup() != null) {
            idleTicks = 10;
        } else if (ValueGate.getIdleDelay() > 0) {
            idleTicks = ValueGate.getIdleDelay() - 1;
        }
    }

    @Override
    public final void onUpdate() {
        // These early returns also skip the base onUpdate.
        if (FieldAccessor.isActive(ValueGate.getOverlay()) || ValueGate.getPopup() != null || ObjectAccessors.getModalWidget() != null) {
            return;
        }
        // A nonzero getByteRoot passes input straight to the item and skips the key handling and
        // base update below.
        if (Settings.getByteRoot() != 0) {
            Screen curItem = getItemOf(this);
            if (!FieldAccessor.isActive(ValueGate.getOverlay()) && ValueGate.getPopup() == null) {
                ValueAccessors2.handleItem(curItem);
                return;
            }
            return;
        }
        // Each update clears both side commands and reinstalls the backdrop as primaryCommand.
        idleTicks = 10;
        leftCommand = null;
        rightCommand = null;
        primaryCommand = getBackdrop();
        // Saved before any key handling, so the list offset resets only when the selection
        // actually changes.
        int prevPage = ValueGuards.getSelection(this);
        // Key 2 moves up one and key 8 moves down one. Each consumes the keys and, during a
        // battle, clears the BattleScreen selection fields; keys 4 and 6 confirm and reapply the
        // selection.
        if (ValueAccessors.getKeyStates()[2]) {
            selected = ValueGuards.getSelection(this) - 1;
            ValueAccessors.consumeKeys();
            if (ValueGate.hasBattle()) {
                BattleScreen.selection = null;
                BattleScreen.highlight = null;
                BattleScreen.preview = null;
                BattleScreen.finished = false;
            }
        } else if (ValueAccessors.getKeyStates()[8]) {
            selected = ValueGuards.getSelection(this) + 1;
            ValueAccessors.consumeKeys();
            if (ValueGate.hasBattle()) {
                BattleScreen.selection = null;
                BattleScreen.highlight = null;
                BattleScreen.preview = null;
                BattleScreen.finished = false;
            }
        } else if (ValueAccessors.getKeyStates()[4] || ValueAccessors.getKeyStates()[6]) {
            ValueAccessors.consumeKeys();
            ValueGuards.confirmSelection();
            refreshSelection(this);
        }
        // Passes the last index, for example 4 with five items, and true; updateHover passes
        // false.
        selected = Settings.computeIndex(ValueGuards.getSelection(this), ValueAccessors.sizeOf(StaticAccessors.getItems(this))-1, true);
        if (prevPage != ValueGuards.getSelection(this)) {
            FieldAccessor.getListState().offset = 0;
        }
        Screen targetScreen = getItemOf(this);
        // Items of kind 7 or 11 are activated on every update, whatever the key input.
        if (ObjectAccessors.getKind(targetScreen) == 7 || ObjectAccessors.getKind(targetScreen) == 11) {
            ValueGuards.activate(targetScreen);
        }
        // Only the first enabled step check runs. Checks (3,8) with kind 1 and (7,9) with kind 3
        // call completeStep. Check (9,1) with kind 4 adds one to game.step directly; for example
        // step 3 becomes 4, then it saves.
        if (Settings.isEnabledAt(Settings.getCurrentGame(), 3, 8)) {
            if (ObjectAccessors.getKind(targetScreen) == 1) {
                ValueGuards.activate(targetScreen);
                StaticAccessors.completeStep(Settings.getCurrentGame());
                StaticAccessors.saveProgress(Settings.getCurrentGame());
            }
        } else if (Settings.isEnabledAt(Settings.getCurrentGame(), 7, 9)) {
            if (ObjectAccessors.getKind(targetScreen) == 3) {
                ValueGuards.activate(targetScreen);
                StaticAccessors.completeStep(Settings.getCurrentGame());
                StaticAccessors.saveProgress(Settings.getCurrentGame());
            }
        } else if (Settings.isEnabledAt(Settings.getCurrentGame(), 9, 1)) {
            if (ObjectAccessors.getKind(targetScreen) == 4) {
                ValueGuards.activate(targetScreen);
                GameScreen3 game = Settings.getCurrentGame();
                game.step = FieldAccessor.getStep(game) + 1;
                StaticAccessors.saveProgress(Settings.getCurrentGame());
            }
        }
        super.onUpdate();
    }

    @Override
    public final void updateHover() {
        if (FieldAccessor.isActive(ValueGate.getOverlay()) || ValueGate.getPopup() != null) {
            return;
        }
        if (ObjectAccessors.getModalWidget() != null) {
            return;
        }
        Screen targetScreen = getItemOf(this);
        // A kind-10 item with nonzero touch state keeps the pointer, which also skips updateItem
        // and the base hover.
        if (ObjectAccessors.getKind(targetScreen) == 10 && ValueAccessors.getTouchState() != 0) {
            return;
        }
        int px = ObjectAccessors.getPointerX(FieldAccessor.getInputHandler());
        FieldAccessor.getInputHandler();
        // The list's top edge is one fifth of the screen height, for example 64 on a 320-pixel
        // screen. isInside gets pointer x, that top, rowHeight plus twice the margin, and
        // rowHeight times the item count.
        int hit = StaticAccessors.getScreenHeight() / 5 + 0;
        if (ValueAccessors.isInside(px, hit, ValueAccessors.getRowHeight() + (FieldAccessor.getMargin() << 1), ValueAccessors.getRowHeight() * ValueAccessors.sizeOf(StaticAccessors.getItems(this)))) {
            int clickRow = ValueGate.getPointerY();
            FieldAccessor.getInputHandler();
            // Pointer y 100 with top 64 and row height 12 gives yOff 36 and row 3.
            int yOff = clickRow - (StaticAccessors.getScreenHeight() / 5 + 0);
            int newIdx = Settings.computeIndex(yOff / ValueAccessors.getRowHeight(), ValueAccessors.sizeOf(StaticAccessors.getItems(this))-1, false);
            // Only a changed row resets battle state, sets idleTicks, and applies the selection.
            // The step checks here skip activate because refreshSelection has already activated
            // the item.
            if (newIdx != ValueGuards.getSelection(this)) {
                if (ValueGate.hasBattle()) {
                    BattleScreen.selection = null;
                    BattleScreen.highlight = null;
                    BattleScreen.preview = null;
                    BattleScreen.finished = false;
                }
                idleTicks = 10;
                selected = newIdx;
                refreshSelection(this);
                targetScreen = getItemOf(this);
                if (Settings.isEnabledAt(Settings.getCurrentGame(), 3, 8)) {
                    if (ObjectAccessors.getKind(targetScreen) == 1) {
                        StaticAccessors.completeStep(Settings.getCurrentGame());
                        StaticAccessors.saveProgress(Settings.getCurrentGame());
                    }
                } else if (Settings.isEnabledAt(Settings.getCurrentGame(), 7, 9)) {
                    if (ObjectAccessors.getKind(targetScreen) == 3) {
                        StaticAccessors.completeStep(Settings.getCurrentGame());
                        StaticAccessors.saveProgress(Settings.getCurrentGame());
                    }
                } else if (Settings.isEnabledAt(Settings.getCurrentGame(), 9, 1)) {
                    if (ObjectAccessors.getKind(targetScreen) == 4) {
                        GameScreen3 game = Settings.getCurrentGame();
                        game.step = FieldAccessor.getStep(game) + 1;
                        StaticAccessors.saveProgress(Settings.getCurrentGame());
                    }
                }
            }
            // Cleared whenever the pointer is inside the list, even if the row did not change.
            GameScreen5.cancelled = false;
        }
        // Receives the item fetched again after a selection change, not the one from before it.
        ValueGuards.updateItem(targetScreen);
        super.updateHover();
    }    
    /**
     * After this, getBackdrop returns null until a new instance is built, and keyTable stays null
     * until cinitclone runs.
     */
    public static void clears() { idleTicks = 0; panelWidth = 0; rowHeight = 0; backdrop = null; keyTable = null; }
}
