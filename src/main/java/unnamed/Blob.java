package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * A stored block of bytes. As a cache record (Trig, TileCache) it holds the image and data that
 * arrived for a key and the time it was created or last touched; in the SaveWorker queue it
 * carries the bytes still to be written. game/ and app/ call it Blob in both places; no copy
 * holds the class.
 */
public final class Blob
{
    public Image2 image;
    public byte[] data;
    public long touchedAt;
    public ByteArrayOutputStream content;
}
