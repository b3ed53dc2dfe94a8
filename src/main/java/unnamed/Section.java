package unnamed;

/**
 * One group of ConfigLoader's sprite data: the slots it holds, each a Cell of width, height and
 * kind. game/ and app/ call it Section too; no copy holds the class.
 */
public final class Section
{
    public Cell[] slots;
}
