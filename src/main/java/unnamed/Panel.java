package unnamed;

/**
 * A side panel that opens and closes (class id 23), plus static helpers the soft-key frame uses
 * (FrameRenderer): text drawing, the pressed test for a soft key, and the open screen and popup.
 * No copy holds it; the other copies do the helpers' work through their accessor classes
 * (Strings.drawString, Strings.getPopup, Strings.getCurrentScreen).
 */
public final class Panel
{
    /**
     * Panel colours: border, border highlight and inner fill (FrameRenderer fills with 0, 1, 0 and
     * then 2), then two shades. The same values as FrameRenderer.paletteColors.
     */
    public static int[] colors;
    /** One flag per panel slot; none until a panel is built. */
    public static byte[] flags;

    /** True while the panel is open. */
    public boolean expanded;
    /** Icons by index, one per row of the panel; filled by whoever builds the panel. */
    public Image2[] icons;
    /** The point last selected by select(x, y); -1 before any. */
    private int selectedX = -1;
    private int selectedY = -1;

    static {
        Static.regClass(23);
        cinitclone();
    }

    public static void cinitclone()
    {
        colors = new int[] { 0xff481810, 0xfff8b848, 0xff989078, 0xffe0d0b8, 0xff9a8870 };
        flags = new byte[0];
    }

    public static void clears()
    {
        colors = null;
        flags = null;
    }

    /**
     * Draws text with a bitmap font. align 0 starts the text at x, 1 ends it at x, any other value
     * centres it on x (Font.drawText).
     */
    public static void drawString(Object font, Object painter, String text, int x, int y, int align, boolean separate)
    {
        ((Font) font).drawText((GraphicsPainter) painter, text, x, y, align, separate);
    }

    /** True while the pointer holds the soft key down. */
    public static boolean isPressed(Object button)
    {
        return ((Button) button).hovered;
    }

    /** The screen dialog that is open (GameController.currentScreen), or null. */
    public static ListRow getCurrentScreen()
    {
        return GameController.currentScreen;
    }

    /** The popup dialog that is open (GameController.currentDialog), or null. */
    public static ListRow getActivePopup()
    {
        return GameController.currentDialog;
    }

    public final void open()
    {
        expanded = true;
    }

    public final void close()
    {
        expanded = false;
    }

    /** Selects the row under the point (x, y), given relative to the panel's top left corner. */
    public final void select(int x, int y)
    {
        selectedX = x;
        selectedY = y;
    }

    /**
     * The icon of row index. The icons are built for the creature the panel shows, so the creature
     * is not needed to pick one.
     */
    public final Image2 iconFor(int index, Creature2 creature)
    {
        if (icons != null && index >= 0 && index < icons.length) {
            return icons[index];
        }
        return null;
    }

    /**
     * Draws the open panel with its top left corner at (x, y): a framed box one button wide with a
     * row of button height for each icon (at least one), and the selected row outlined. A closed
     * panel draws nothing.
     */
    public final void draw(GraphicsPainter painter, int x, int y)
    {
        if (!expanded) {
            return;
        }
        int rowHeight = Button.defaultHeight;
        int rows = icons == null || icons.length == 0 ? 1 : icons.length;
        int width = Button.defaultWidth;
        FrameRenderer.drawPanelBorder(painter, x, y, width, rowHeight * rows, true, (byte) 0);
        if (selectedX >= 0 && selectedY >= 0 && rowHeight > 0) {
            int row = selectedY / rowHeight;
            if (row < rows) {
                painter.graphics.setColor(colors[1]);
                painter.graphics.drawRect(x, y + row * rowHeight, width - 1, rowHeight - 1);
            }
        }
    }
}
