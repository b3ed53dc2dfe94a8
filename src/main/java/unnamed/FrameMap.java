package unnamed;

/**
 * One length-prefixed byte map of SpriteData; getFlag reads single bytes of it. No copy holds the
 * class.
 */
public final class FrameMap
{
    public byte[] data;

    public FrameMap(byte[] data)
    {
        this.data = data;
    }
}
