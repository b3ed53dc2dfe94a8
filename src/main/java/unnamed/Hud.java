package unnamed;

/**
 * Static bridges of package unnamed for DungeonScreen and TutorialScreen: each reads a field,
 * calls a method or hands on a value. The key getters stand for constant key strings that no copy
 * of the program holds; they hand back an empty string, so the keys they feed are not derived.
 */
public class Hud {

    /**
     * Extra x offset of the tutorial's hint dialogs. No copy of the program writes it (game reads
     * Menu.lastMode, app Padding.offset at the same place), so it stays 0.
     */
    public static int offsetX;

    // The HUD element the tutorial points at (TutorialScreen sets 3 and 4; app copy:
    // getHighlight().target). Nothing reads it yet.
    public int pointerMode;

    // The status line's toast: GameController.showToast sets the text with a timer of 10 and an
    // offset of 0 (app GameEngine: getHud().message / messageTimer / messageOffset; game
    // GameScreen5: statusBar().text / ticks / offset).
    public String message;
    public int messageTimer;
    public int messageOffset;

    // Guard value: every comparison of it in the build (&lt; 0, &lt;= 0) does its work at -1.
    public static int check() {
        return -1;
    }

    public static String decode(short[] data, int start, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, start, length, key);
    }

    public static String toText(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    public static StringBuffer appendNumber(Object buffer, int value) {
        return ((StringBuffer) buffer).append(value);
    }

    public static void drawString(Object font, Object painter, Object text, int x, int y, int align, boolean separate) {
        ((Font) font).drawText((GraphicsPainter) painter, (String) text, x, y, align, separate);
    }

    /** Top edge of a scroll bar (Rect). */
    public static int rectY(Object rect) {
        return ((Rect) rect).y;
    }

    public static int pointerY() {
        return GameController.scaledY;
    }

    /** Width of the item tooltip DungeonScreen laid out last. */
    public static int tooltipWidthOf(Object screen) {
        return ((DungeonScreen) screen).tooltipWidth;
    }

    public static void showMessage(String text) {
        GameController.showMessage(text);
    }

    public static String useLabel() {
        return ClientText.useLabel;
    }

    public static String anchor() {
        return "";
    }

    public static String marker() {
        return "";
    }

    // The side (info) panel's height: InventoryPanel sets usableHeight with panelLeft, panelTop
    // and panelWidth when it lays the side panel out.
    public static int infoPanelHeight() {
        return InventoryPanel.usableHeight;
    }

    // Members no copy shows are worked out from their callers.

    // The equipped items, keyed by slot number as text in pages of InventoryPanel2.slotCount
    // (DungeonScreen and InventoryPanel2 read the same table).
    public static java.util.Hashtable getEquipped() {
        return InventoryPanel2.inventory;
    }

    // The stats of the item picked for comparison: DungeonScreen clears them on a new pick and
    // asks for them (Support.previewEquip); read, never written in the build (no reply handler
    // fills them yet).
    public static Item[] getCandidateStats() {
        return DungeonScreen.items;
    }

    // The pet's action button (app: getSkillText).
    public static String actionLabel() {
        return ClientText.skillsLabel;
    }

    // The band behind the toast text while its timer runs (ObfuscatedHelpers.drawHud draws it
    // before drawOverlay puts the text on it). No copy holds the status line's drawing; inferred
    // from showToast's fields and the width it measures the text with.
    public void draw(GraphicsPainter painter) {
        if (message != null && messageTimer > 0) {
            int width = CallGuards.getSmallFont().measureWidth(message) + 8;
            painter.graphics.setColor(0);
            painter.graphics.fillRect(GameController.centerX - width / 2, messageOffset, width, GameController.lineHeight + 4);
        }
    }

    // The toast text, centred at the top of the canvas and moved down by its offset while its
    // timer runs. No copy holds the status line's drawing; inferred from showToast's fields.
    public void drawOverlay(GraphicsPainter painter) {
        if (message != null && messageTimer > 0) {
            CallGuards.getSmallFont().drawText(painter, message, GameController.centerX, messageOffset + 2, 2, false);
        }
    }

    // The toast slides down one pixel a frame, a line height at most, while its timer runs
    // (showToast starts it at offset 0; draw and drawOverlay place it by the offset). Inferred
    // from those fields; no copy holds the status line's animation.
    public void animate() {
        if (message != null && messageTimer > 0 && messageOffset < GameController.lineHeight) {
            messageOffset++;
        }
    }

    // One frame of the toast: the timer runs down and the text is dropped when it ends.
    public void update() {
        if (messageTimer > 0) {
            messageTimer--;
            if (messageTimer == 0) {
                message = null;
            }
        }
    }


    // The colour (font index for InventoryPanel.iconFor) of each stat type's line. GameEntry
    // keeps three tables by stat type, which the hero's items message fills
    // (PacketHandler.readItems): the names (labels), the formats (dataA, as
    // GuardedAccessors.getUnitTable reads them) and this one, the styles (dataB).
    public static byte[] statColors() {
        return GameEntry.dataB;
    }

    // The player's own stats (Unit2.statSlots, which DungeonScreen compares a picked item's stats
    // with) gathered again from the stat slots of every equipped item (getEquipped). Called at the
    // end of each DungeonScreen update (app BattleMenu: updateSlots(currentSlot)); no copy shows
    // the body, inferred from those reads. Nothing else writes statSlots.
    public static void refresh(Object player) {
        int count = 0;
        java.util.Enumeration entries = getEquipped().elements();
        while (entries.hasMoreElements()) {
            Item[] slots = ((GameEntry) entries.nextElement()).slots;
            if (slots != null) {
                count += slots.length;
            }
        }
        Item[] stats = new Item[count];
        int index = 0;
        entries = getEquipped().elements();
        while (entries.hasMoreElements()) {
            Item[] slots = ((GameEntry) entries.nextElement()).slots;
            if (slots != null) {
                for (int i = 0; i < slots.length; i++) {
                    stats[index++] = slots[i];
                }
            }
        }
        ((Unit2) player).statSlots = stats;
    }
}
