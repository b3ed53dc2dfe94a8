/*
 * Draws a timed bar: a 62x9 frame, a fill that grows toward 60 pixels as a deadline nears, a
 * shadowed label above it and a percentage line below. The constructor stores the deadline and
 * measures the span left until it. updatePercent turns the time remaining into percent and sets
 * expired, while draw shows percent as last computed, so updatePercent must run before draw for a
 * current figure. Every field read goes through a static getter that returns the field only when a
 * guard check passes, and 0 or null otherwise.
 */
package unnamed;

import com.oblano.GameCore;
import com.oblano.GraphicsUtil;
import com.oblano.ScreenUtil;

public final class CountdownBar
{
    // The 62x9 frame drawn round the bar (app copy: getBarFrame()); no copy shows what loads it.
    public static Image2 frameImage;

    /**
     * Code table handed to decodeLabel in draw; cinitclone fills it and clears sets it null, so it
     * stays null from clears until cinitclone runs again.
     */
    private static short table[];
    private int percent;
    private String label;
    /**
     * Deadline on the GameCore.currentTime clock: startTime minus the current time is the time
     * left.
     */
    private long startTime;
    /**
     * Full span from construction to the deadline, fixed once in the constructor and used as the
     * divisor in updatePercent and draw; a span beyond Integer.MAX_VALUE wraps in the int cast.
     */
    private int elapsed;
    private int duration;
    public boolean expired;
    
    public CountdownBar(long l, String s)
    {
        label = ScreenUtil.defaultLabel();
        label = s;
        startTime = l;
        duration = 60;
        long l1 = GameCore.currentTime();
        elapsed = (int)(getStartTime(this) - l1);
    }
    
    /**
     * Example: a span of 30000 with 7500 left gives 100 - 750000/30000 = 75. A zero or negative
     * span gives 100.
     */
    public final void updatePercent()
    {
        long l = GameCore.currentTime();
        long l1 = getStartTime(this) - l;
        if(getElapsed(this) <= 0)
            percent = 100;
        else
            percent = (int)(100L - (l1 * 100L) / getElapsed(this));
        // Reads the clock again instead of reusing l1; expired is only ever set true here, never
        // back to false.
        long l2 = getStartTime(this) - GameCore.currentTime();
        if(l2 <= 0L)
            expired = true;
    }
    
    public final void draw(GraphicsPainter e, int i, int i1)
    {
        long l = GameCore.currentTime();
        long l1 = getStartTime(this) - l;
        int span = getElapsed(this);
        // Fill width scales the time left by duration: a span of 30000 with 7500 left gives 60 -
        // 7500*60/30000 = 45, and a getDuration result of 0 makes the fill a full 60.
        int i2 = span <= 0 ? 60 : (int)(60L - (l1 * getDuration(this)) / span);
        GraphicsUtil.drawBar(e, ObfuscatedHelpers.getBarFrame(), 0, 0, 62, 9, 0, i, i1, 0);
        GraphicsUtil.drawBar(e, GraphicsUtil.getFillColor(), 0, 7, i2, 7, 0, i + 1, i1 + 1, 0);
        // The label is drawn twice around x = i + duration/2, first one pixel right and down in
        // the normal font, then in the small font on top, giving a shadow.
        FieldAccessHelper.drawText(CallGuards.getNormalFont(), e, getLabel(this), getDuration(this) / 2 + i + 1, i1 - 10 + 1 - 3, 2, false);
        FieldAccessHelper.drawText(Accessors.getSmallFont(), e, getLabel(this), i + getDuration(this) / 2, i1 - 10 - 3, 2, false);
        Font font = GameCore.getFont();
        StringBuffer buffer = FieldAccessHelper.appendText(new StringBuffer(), getPercent(this));
        short[] encoded = getTable();
        // Each decode argument is a constant XORed with getSeed of a different object, and getSeed
        // yields 0 unless XorKey.getKey() is negative.
        int seed = getSeed(GuardedAccessors.getSeedSource());
        // percentage followed by the text decoded from the table
        String s = FieldAccessHelper.toText(GuardedAccessors.appendStr(buffer, decodeLabel(encoded, 0x1ac185 ^ getSeed(GuardedAccessors.getKeyHolder()), 0x1ac1e7 ^ getSeed(Checks.getHint()), 0x1ab4ec ^ seed)));
        FieldAccessHelper.drawText(font, e, s, i + getDuration(this) / 2, i1 - 1, 2, false);
    }
    
    public static int getPercent(Object obj)
    {
        int value = 0;
        if(FieldAccessHelper.checkState() < 0)
            value = ((CountdownBar)obj).percent;
        return value;
    }
    
    public static String getLabel(Object obj)
    {
        Object obj1 = null;
        if(XorKey.getKey() <= 0)
            obj1 = ((CountdownBar)obj).label;
        return (String)obj1;
    }
    
    public static String decodeLabel(Object obj, int i, int j, int k)
    {
        Object obj1 = null;
        if(FieldAccessHelper.checkState() < 0)
            obj1 = CallGuards.decodeChars((short[])obj, i, j, k);
        return (String)obj1;
    }
    
    public static short[] getTable()
    {
        short[] obj = null;
        if(GameCore.getGuard() >= 0)
            obj = table;
        return obj;
    }
    
    public static int getDuration(Object obj)
    {
        int value = 0;
        if(GameCore.getGuard() > 0)
            value = ((CountdownBar)obj).duration;
        return value;
    }
    
    public static int getSeed(Object obj)
    {
        int i = 0;
        if(XorKey.getKey() < 0)
            i = GameCore.stringLength(obj);
        return i;
    }
    
    public static int getElapsed(Object obj)
    {
        int value = 0;
        if(CallGuards.getFlagMask() > 0)
            value = ((CountdownBar)obj).elapsed;
        return value;
    }
    
    public static long getStartTime(Object obj)
    {
        long l = 0L;
        if(ObfuscatedHelpers.getFlag() <= 0)
            l = ((CountdownBar)obj).startTime;
        return l;
    }
    
    public static void cinitclone()
    {
        table = (new short[] {
            (short)(1992)
        });
    }
    
    public static void clears()
    {
        table = null;
    }
    
    static
    {
        // Registers id 120 so Static.cinitclones(120) and Static.clears(120) reach this class,
        // then fills table.
        Static.regClass(120);
        cinitclone();
    }
}
