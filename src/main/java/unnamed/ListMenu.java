/*
 * Runs a sequence of intro pages before handing over to the game world. Each layoutMenu call shows
 * page getStage. Tier 0 wraps that page's name text into labels, which onUpdate scrolls upward and
 * drawOverlay paints over a cleared screen. Other tiers render into the Animation2 buffer, which
 * is shown as a popup. When stage reaches the tier count, layoutMenu pushes GameWorld, resets the
 * scroll offset and the stage, and dispatches each listed item. The back command (id -1) and key 5
 * both skip to that end by setting stage to the tier count.
 */
package unnamed;

import com.oblano.Accessors;
import com.oblano.FieldAccess;
import com.oblano.ShortArrayCipherA;

public final class ListMenu extends BaseScreen {
    private String[] labels;
    private Button menuItem;
    private Animation2 buffer = new Animation2();
    private int scrollY;
    private int panelHeight;
    private int rows;
    private int stage = 0;
    private static int[] tiers;

    @Override
    public void drawOverlay(GraphicsPainter e) {
        Accessors.setDrawColor(e, 0);
        Checks.fillRect(e, 0, 0, FieldAccess.getScreenWidth(), FieldAccess.getScreenHeight());
        Accessors.drawPanel(e, 0, Accessors.getCenterY() - 90, FieldAccess.getScreenWidth(), 180);
        if (getLabels(this) != null) {
            for (int i = 0; i < getLabels(this).length; i++) {
                // Lines start 80 px below the centre and climb as scrollY grows; line i sits
                // lineHeight·i lower.
                FieldAccessHelper.drawText(Accessors.getFont(), e, getLabels(this)[i], Checks.getCenterX(), Accessors.getCenterY() + 80 + Checks.lineHeight() * i - getScrollY(
                    (Object) this), 2, true);
            }
        } else if (IntUtil.getFrames(getBuffer(this)) != null) {
            // The popup buffer draws only when there are no labels, with a back label near the
            // bottom edge.
            ShortArrayCipherA.renderFrame(getBuffer(this), e);
            UnitAccess.resetClip(e);
            FieldAccess.drawLabel(e, ObfuscatedHelpers.getBackLabel(), Checks.getCenterX(), FieldAccess.getScreenHeight() - Checks.getFontHeight() / 2 - 4, 2);
        }
        // The base screen draws last, so its elements sit on top.
        super.drawOverlay(e);
    }

    public void layoutMenu() {
        // The back button is built only once and is kept as backdropC on later calls.
        if (getMenuItem(this) == null) {
            menuItem = new Button(ObfuscatedHelpers.getBackLabel(), -1, this);
            getMenuItem(this).label = ObfuscatedHelpers.getBackLabel();
            ShortArrayCipherA.placeCommand(getMenuItem(this), Checks.getCenterX(), FieldAccess.getScreenHeight() - Assets.getButtonOffset(), null, Checks.getLabel(
                    getMenuItem(this)));
            backdropC = getMenuItem(this);
        }
        // initTiers must have set tiers first, because initStatics leaves it null and its length
        // is read here.
        if (getStage(this) >= getTiers().length) {
            FieldAccess.pushScreen(GameWorld.instance());
            GameController.scrollOffset = Accessors.getCenterY();
            stage = 0;
            if (Bounds.getItemList() != null) {
                for (int i = 0; i < ShortArrayCipherA.sizeOf(Bounds.getItemList()); i++) {
                    Accessors.dispatch((Creature2) FieldAccess.getItemAt(Bounds.getItemList(), i));
                    unnamed.Accessors.getCurrentState().state = 1;
                }
            }
        } else {
            // Wrap width is 220 px, or screen width minus 10 on narrower screens: a 200 px screen
            // gives 190.
            int elementCount = 220;
            if (elementCount > FieldAccess.getScreenWidth()) {
                elementCount = FieldAccess.getScreenWidth() - 10;
            }
            if (getTiers()[getStage(this)] == 0) {
                labels = Accessors.wrapText(Accessors.getFont(), Assets.getNamesArray()[getStage(this)], elementCount);
                // Panel height decides when scrolling ends. For example, 3 lines at 16 px give
                // 228, and with rows 2 (fewer than 4 lines) onUpdate drops the text after 115
                // updates, when scrollY reaches 230.
                panelHeight = 180 + getLabels(this).length * Checks.lineHeight();
                rows = 1;
                if (getLabels(this).length < 4) {
                    rows = 2;
                }
            } else {
                FieldAccess.drawMenuItem(getBuffer(this), Assets.getNamesArray()[getStage(this)], 0, Checks.getCenterX() - elementCount / 2, Accessors.getCenterY(), 220,
                        Accessors.getFont());
            }
            // Advancing after building means the next call shows the next page or finishes.
            stage = getStage(this) + 1;
        }
    }

    @Override
    public void onKeyEvent(int id, int data) {
        int n = id;
        switch (n) {
        case -1:
            // Setting stage to the tier count makes the next layoutMenu call take the finish
            // branch.
            stage = getTiers().length;
            Accessors.clearSelection(this);
            break;
        }
    }

    @Override
    public void onUpdate() {
        if (getLabels(this) != null) {
            scrollY = getScrollY(this) + getRows(this);
            // Past the panel height, the text is dropped and the scroll reset, so the next page
            // starts at 0.
            if (getScrollY(this) > getPanelHeight(this)) {
                labels = null;
                Accessors.clearSelection(this);
                scrollY = 0;
            }
        } else if (IntUtil.getFrames(getBuffer(this)) != null) {
            ScreenKit.updatePopup(getBuffer(this));
        }
    }

    @Override
    public void handleSlotClick() {
        // A held key 5 skips all remaining pages, and the key is cleared afterwards.
        if (ShortArrayCipherA.getKeyStates()[5]) {
            stage = getTiers().length;
            Accessors.clearSelection(this);
            IntCodec.clearKey(5);
        }
        if (IntUtil.getFrames(getBuffer(this)) != null) {
            if (ShortArrayCipherA.getKeyPressed()[5]) {
                // Key 5 closes the popup only once its item reports done; dropping the frames
                // stops drawOverlay and onUpdate from using the buffer.
                if (Bounds.isItemDone(getBuffer(this))) {
                    getBuffer(this).frames = null;
                    Accessors.clearSelection(this);
                    Assets.clearOne(5);
                }
            }
            // Base handling runs only while the popup has frames.
            super.handleSlotClick();
        }
    }

    static {
        Static.regClass(129);
        initStatics();
    }

    public static void clearStatics() {
        tiers = null;
    }

    public static void initStatics() {
        tiers = null;
    }

    public static void initTiers() {
        // Creates three tiers outside the native locale when not running, otherwise two; new int
        // arrays hold zeros, so each page as created takes the text path.
        if (!Strings.isNativeLocale() && !FieldAccess.isRunning()) {
            tiers = new int[3];
        } else {
            tiers = new int[2];
        }
    }

    /**
     * Each accessor below returns its field only when its own guard check passes, and 0 or null
     * otherwise.
     */
    public static int getRows(Object obj) {
        if (Bounds.getGuardValue() < 0) {
            return ((ListMenu) obj).rows;
        }
        return 0;
    }

    public static int[] getTiers() {
        if (IntCodec.getGuardValue() > 0) {
            return tiers;
        }
        return null;
    }

    public static int getPanelHeight(Object obj) {
        if (Accessors.getGuardValue() > 0) {
            return ((ListMenu) obj).panelHeight;
        }
        return 0;
    }

    public static String[] getLabels(Object obj) {
        if (Checks.getGuardValue() <= 0) {
            return ((ListMenu) obj).labels;
        }
        return null;
    }

    public static int getScrollY(Object obj) {
        if (FieldAccess.getGuardValue() > 0) {
            return ((ListMenu) obj).scrollY;
        }
        return 0;
    }

    public static Button getMenuItem(Object obj) {
        if (Bounds.getGuardValue() < 0) {
            return ((ListMenu) obj).menuItem;
        }
        return null;
    }

    public static Animation2 getBuffer(Object obj) {
        if (Assets.getGuardValue() > 0) {
            return ((ListMenu) obj).buffer;
        }
        return null;
    }

    public static int getStage(Object obj) {
        if (Strings.getGuardValue() < 0) {
            return ((ListMenu) obj).stage;
        }
        return 0;
    }
}
