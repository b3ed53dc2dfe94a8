/*
 * Labels2 holds one static string, label, computed when the class is initialized: cinitclone fills
 * a short table and passes it, with three XOR-combined ints, to decodeText, which returns null
 * when its gate is not positive. clears empties both fields, and resetState forwards to
 * StringLookup.reset.
 */
package app.ui;

import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public final class Labels2
{
private static short[] codes;
public static String label;
    public Labels2()
    {
    }

    public static void resetState()
    {
        StringLookup.reset();
    }

    public static int readCount(Object obj)
    {
        return Checks.gate() < 0 ? ObfuscatedStringConfig.indexOf(obj) : 0;
    }

    public static short[] getCodes()
    {
        return Assets.gate() >= 0 ? codes : null;
    }

    public static String decodeText(Object obj, int i, int i1, int i2)
    {
        return StringLookup.gate() > 0 ? IntCodec.decode((short[])obj, i, i1, i2) : null;
    }

    public static void cinitclone()
    {
        codes = (new short[] {
            379, 359, 369, 359, 377
        });
        short aword0[] = getCodes();
        // readCount returns 0 unless its gate is negative, in which case each constant passes
        // through unchanged.
        int curcount = readCount(ObfuscatedStringConfig.origin());
        label = decodeText(aword0, 0x1ab2e0 ^ readCount(Checks.cursor()), 0x1ab60c ^ readCount(Bounds.marker()), 0x1ab72f ^ curcount);
    }

    public static void clears()
    {
        label = null;
        codes = null;
    }

    /**
     * Registers under 77 before computing label.
     */
    static
    {
        Static.regClass(77);
        cinitclone();
    }

}
