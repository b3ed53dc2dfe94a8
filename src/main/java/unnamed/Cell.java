/*
 * Plain data holder pairing a width and height with a kind byte.
 */
package unnamed;

public final class Cell
{
    public short width;
    public short height;
    public byte kind;
}
