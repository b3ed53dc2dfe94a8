package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A text bubble (class id 122): a unit's or tile's floating name, kept 30 pixels above it
 * (Unit2.setLabel, GameTile.setLabel), or a chat message over the duel board that goes away after
 * a while (DuelPanel). The bubble's bottom edge sits on y; alignment 0 centres it on x, 1 starts it
 * at x. The other copies call the id Avatar (game) and Label (app).
 */
public final class Label
{
    /** How long a timed bubble stays, in milliseconds. */
    public static int lifetime;
    /** Space between the text and the bubble's edge. */
    public static int padding;

    public String text;
    public int color;
    public int x;
    public int y;
    public int width;
    public int height;
    /** 0 centres the bubble on x, 1 puts its left edge on x. */
    public int alignment;
    /** The map layer the bubble belongs to. */
    public int layer;
    /** True for a message that expires; false for a name that stays. */
    public boolean timed;
    /** When the text was set (System.currentTimeMillis()). */
    public long shownAt;

    static {
        Static.regClass(122);
        cinitclone();
    }

    public static void cinitclone()
    {
        lifetime = 4000;
        padding = 3;
    }

    public static void clears()
    {
        lifetime = 0;
        padding = 0;
    }

    /** Shows text that stays until replaced, in the given colour. */
    public final void setText(String text, int color)
    {
        this.color = color;
        this.timed = false;
        show(text);
    }

    /** Shows text in black; a timed text goes away after lifetime milliseconds. */
    public final void setText(String text, boolean timed)
    {
        this.color = 0;
        this.timed = timed;
        show(text);
    }

    private void show(String text)
    {
        this.text = text;
        Font font = Font.getDefaultFont();
        width = font.stringWidth(text) + padding * 2;
        height = font.getHeight() + padding * 2;
        shownAt = System.currentTimeMillis();
    }

    /** Puts the bubble's bottom edge at (x, y). */
    public final void moveTo(int x, int y)
    {
        this.x = x;
        this.y = y;
    }

    /** True once a timed bubble has been shown for longer than lifetime. */
    public final boolean isExpired()
    {
        return timed && System.currentTimeMillis() - shownAt > lifetime;
    }

    /** Draws the bubble: a white box with a border in the text colour, then the text. */
    public final void draw(GraphicsPainter painter)
    {
        if (text == null) {
            return;
        }
        Graphics g = painter.graphics;
        int left = alignment == 1 ? x : x - width / 2;
        int top = y - height;
        g.setFont(Font.getDefaultFont());
        g.setColor(0xffffff);
        g.fillRect(left, top, width, height);
        g.setColor(color);
        g.drawRect(left, top, width - 1, height - 1);
        g.drawString(text, left + padding, top + padding, Graphics.TOP | Graphics.LEFT);
    }
}
