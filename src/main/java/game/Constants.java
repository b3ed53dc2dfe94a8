/*
 * Produces one int by XORing a fixed constant with a library string hash.
 */
package game;

import com.lorranix.FieldAccessor;

public class Constants
{

    public Constants()
    {
    }

    public static int getMagicNumber()
    {
        return 0xffe5491b ^ FieldAccessor.hashCodeOf("\u06E3\u06E5\u06E3");
    }
}
