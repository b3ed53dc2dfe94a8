/*
 * Draws an animated 24 by 24 cell from one of nine images shared by every instance. When getImages
 * returns null, the three-argument constructor builds the shared array, filling each slot by
 * calling IntCodec.createImage on a string made of text decoded from offsets, the slot number and
 * a second decoded text. Each instance keeps a phase, which picks its image, and a frameIndex,
 * which advancePhase cycles through four cells. render draws that cell at the instance's origin.
 */
package unnamed;

public final class ImageStrip {

    private int originX, originY, frameIndex = 0;
    private static Image2[] images;
    private byte phase;
    /**
     * Both decoded texts come from this array. decodeText and decodeLabel read it with keys formed
     * by XORing constants with identity hashes from hashOf.
     */
    private static short[] offsets;

    static {
        Static.regClass(0);
        cinitclone();
    }

    public static void cinitclone() {
        offsets = new short[]{1877, 1806, 1811, 1814, 1823, 1806, 1810, 1819, 1817, 2086, 2168, 2150, 2159};
        images = null;
    }

    /**
     * Nulls both statics. cinitclone restores offsets, and the next three-argument constructor
     * rebuilds images.
     */
    public static void clears() {
        images = null;
        offsets = null;
    }

    public static Image2[] getImages() {
        return IntCodec.getLevel() > 0 ? ImageStrip.images : null;
    }

    public static byte getPhase(Object object) {
        return (byte) (IntCodec.getLevel() >= 0 ? ((ImageStrip) object).phase : 0);
    }

    public static int getOriginY(Object object) {
        return (int) (IntCodec.getLevel() > 0 ? ((ImageStrip) object).originY : 0);
    }

    public static int getOriginX(Object object) {
        return (int) (XorKey.getKey() <= 0 ? ((ImageStrip) object).originX : 0);
    }

    public static int getFrameIndex(Object object) {
        return (int) (IntCodec.getLevel() > 0 ? ((ImageStrip) object).frameIndex : 0);
    }

    public static int hashOf(Object object) {
        return (int) (com.oblano.FieldAccess.getQueueState() > 0 ? com.oblano.Accessors.identityHash(object) : 0);
    }

    public static String decodeText(Object object, int value, int length, int seed) {
        return (String) (ObfuscatedHelpers.getLimitState() < 0 ? com.oblano.Accessors.decodeChars((short[]) object, value, length, seed) : null);
    }

    public static String decodeLabel(Object object, int value, int length, int seed) {
        return (String) (Checks.getLimitRange() < 0 ? com.oblano.FieldAccess.decodeChars((short[]) object, value, length, seed) : null);
    }

    public static short[] getOffsets() {
        return (short[]) (XorKey.getKey() <= 0 ? ImageStrip.offsets : null);
    }

    /**
     * Leaves the shared images untouched, with phase and origin at 0.
     */
    public ImageStrip() {

    }

    public ImageStrip(int phase, int originX, int originY) {
        frameIndex = 0;
        this.originX = originX;
        this.originY = originY;

        this.phase = (byte) phase;
        if (getImages() == null) {
            images = new Image2[9];
            // the shared strip is filled once, one image per slot
            for (int i = 0; i < getImages().length; ++i) {
                Image2[] strip = getImages();
                short[] text = getOffsets();
                // Each decode receives three ints, each a constant XORed with hashOf of a seed
                // object, so the decoded text depends on those objects' identity hashes. i is
                // appended between the two texts.
                int maskA = hashOf(ObfuscatedHelpers.getMaskA());
                StringBuffer buffer = FieldAccessHelper.append(new StringBuffer(decodeText(text,
                        0x1ac9a1 ^ hashOf(ObfuscatedHelpers.getSeed()), 0x1ab62f ^
                                hashOf(com.oblano.ShortArrayCipherA.getSeedB()), 0x1ab9fa ^ maskA)), i);
                short[] label = getOffsets();
                int maskB = hashOf(ObfuscatedHelpers.getMaskB());
                strip[i] = IntCodec.createImage(FieldAccessHelper.asString(GuardedAccessors.append(buffer,
                        decodeLabel(label, 0x1aa7d4 ^ hashOf(com.oblano.FieldAccess.getSeedC()),
                                0x1ac1c1 ^ hashOf(com.oblano.Accessors.getSeedD()), 0x1abe4d ^ maskB))));
            }
        }
    }

    /**
     * frameIndex steps 0, 1, 2, 3, 0 and moves only on ticks divisible by 4; for example, at tick
     * 8 an index of 3 wraps to 0.
     */
    public final void advancePhase() {
        if (ObfuscatedHelpers.getTicks() % 4 == 0)
            frameIndex = (getFrameIndex(this) + 1) % 4;
    }

    public final void render(GraphicsPainter e1) {
        // Nothing is drawn until the shared images exist and the slot for this phase holds an
        // image.
        if (getImages() != null && getPhase(this) < getImages().length && getImages()[getPhase(this)] != null) {
            Image2 sprite = getImages()[getPhase(this)];
            int i = getFrameIndex(this);
            getPhase(this);
            // The source y is frameIndex times 24, giving a 24 by 24 cell within a vertical
            // strip.
            com.oblano.FieldAccess.drawRegion(e1, sprite, 0, i * 24, 24, 24,
                    0, getOriginX(this), getOriginY(this), 0);
        }
    }
}
