package unnamed;

/**
 * One animation sheet that Trig loads into its animation grid: the image and, for each of four
 * directions, three frame points and an anchor, read from the frame data as bytes. radius is the
 * square root of the area the frames cover. game/ calls it Tile4 and app/ Tile; no copy holds
 * the class.
 */
public final class Animation
{
    public Image2 image;
    public byte[][][] framePoints = new byte[4][3][2];
    public byte[][] anchors = new byte[4][2];
    public float radius;
}
