/*
 * Parses a binary tile description into cell rectangles, groups of positioned cells and eight data
 * blocks, then draws a chosen group by copying each cell's region from an image. The constructor
 * hands the bytes to loadFrom, which runs load only while IntCodec.status() is positive. load
 * clears and refills the tiles and frames lists, so they hold only the latest parse. paint,
 * tileIndexAt and getFrame read that parsed state, and the frame lookups go through the shared
 * static data table. Every static accessor returns its value only while its own status check
 * passes, and otherwise returns null or 0.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.Image;

import app.com.oblano.Core;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public final class TileMap {
    /**
     * Two rows of fourteen entries, each valued 0 to 7 and used as a position in the frames list.
     * tileIndexAt reads it as [layer][offset] and getFrame as [offset][layer], so in both the row
     * argument must be 0 or 1 and the column 0 to 13.
     */
    private static byte[][] data;
    /**
     * Short table passed to decodeString when paint fails; like data, it is null after clears.
     */
    private static short[] sizes;
    /**
     * One LayerGroup per group, in read order, so the animation id given to paint is a group
     * index.
     */
    private ObjectList tiles = new ObjectList();
    /**
     * The eight TileData blocks read at the end of load, at positions 0 to 7 in read order.
     */
    private ObjectList frames = new ObjectList();
    /**
     * Cell rectangles; each CellEntry picks one through Core.tileIndexOf.
     */
    private TileCell[] layers;
    /**
     * One entry per frame record, each read as a short and cut to its low byte, so 300 becomes 44.
     */
    private byte[] indexBytes;
    /**
     * Stays 0 unless the first group's largest offsetY plus cell height is -5 or less.
     */
    public byte mode = 0;

    private String name = Core.defaultName();

    static {
        Static.regClass(40);
        cinitclone();
    }

    /**
     * Kept apart from the static block so the tables can be rebuilt after clears() has nulled
     * them.
     */
    public static void cinitclone() {
        sizes = new short[]{684, 687, 681, 736, 676, 673, 692, 673, 677, 678, 678, 762, 736};
        data = new byte[][]{
                new byte[]{0, 0, 1, 2, 3, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                new byte[]{4, 4, 5, 6, 7, 5, 5, 5, 5, 5, 5, 5, 5, 5},
        };
        byte[] spareRow = new byte[]{0, 0, 1, 2, 3, 1, 1, 1, 1};
    }

    /**
     * Parsing happens here; if loadFrom's gate is closed, the map keeps empty lists and null
     * layers.
     */
    public TileMap(byte[] data, int baseTile) {
        loadFrom(this, data);
    }

    /**
     * Goes from a data entry to a TileData block to that block's index list. A tilePos at or past
     * the end of the list yields 0; for example, a three-entry list with tilePos 5 gives 0.
     */
    public final int tileIndexAt(int tilePos, int offset, int layer) {
        TileData anim = (TileData) StringLookup.get(getFrames(this), getData()[layer][offset]);
        return tilePos < Bounds.indexesOf(anim).length ? Bounds.indexesOf(anim)[tilePos] : 0;
    }

    /**
     * Same frames lookup as tileIndexAt but with the table axes swapped: offset picks the row and
     * layer the column.
     */
    public final TileData getFrame(int layer, int offset) {
        return (TileData) StringLookup.get(getFrames(this), getData()[offset][layer]);
    }

    /**
     * The stream is read in this order: a layer count byte and five values per layer; a group
     * count short, then for each group a cell count byte and, per cell, two shorts, a byte, a
     * style byte and a variant byte; a frame record count short and one short per record; eight
     * blocks, each prefixed by a one-byte length; and a flag byte followed, when positive, by one
     * byte plus two bytes per group.
     */
    private void load(byte[] binary) {
        // Clearing first makes a reload replace the list contents rather than append to them.
        StringLookup.clear(getTiles(this));
        StringLookup.clear(getFrames(this));
        ByteArrayInputStream bs = null;
        DataInputStream ds = null;

        try {
            bs = new ByteArrayInputStream(binary);
            ds = new DataInputStream(bs);

            byte layerCount = Assets.readByte(ds);
            layers = new TileCell[layerCount];
            for (int i = 0; i < layerCount; i++) {
                getLayers(this)[i] = new TileCell(IntCodec.readValue(ds), IntCodec.readValue(ds), IntCodec.readValue(ds),
                        IntCodec.readValue(ds), IntCodec.readValue(ds));
            }

            // largest bottom edge among the cells of the first group
            int danger = -1000000;
            short groupCount = ObfuscatedStringConfig.readShort(ds);
            for (int i = 0; i < groupCount; i++) {
                byte cellCount = Assets.readByte(ds);
                ObjectList cells = new ObjectList();
                for (int i2 = 0; i2 < cellCount; i2++) {
                    // The argument order follows the stream: two shorts and then a byte, read
                    // before style and variant.
                    CellEntry entry = new CellEntry(ObfuscatedStringConfig.readShort(ds),
                            ObfuscatedStringConfig.readShort(ds), Assets.readByte(ds));
                    entry.style = Assets.readByte(ds);
                    entry.variant = Assets.readByte(ds);
                    Assets.add(cells, entry);
                    // Only group 0 feeds the maximum; later groups are stored but not measured.
                    if (i == 0) {
                        if (danger < Bounds.offsetY(entry)
                                + ObfuscatedStringConfig.heightOf(getLayers(this)[Core.tileIndexOf(entry)])) {
                            danger = Bounds.offsetY(entry)
                                    + ObfuscatedStringConfig.heightOf(getLayers(this)[Core.tileIndexOf(entry)]);
                        }
                    }
                }
                // The sentinel check skips an empty first group. For example, a maximum of -12
                // sets mode to -12, while a maximum of -3 leaves mode at 0.
                if (i == 0 && danger != -1000000 && danger <= -5) {
                    mode = (byte) danger;
                }
                Assets.add(getTiles(this), new LayerGroup(cells, null));
            }

            short frameCount = ObfuscatedStringConfig.readShort(ds);
            indexBytes = new byte[frameCount];
            for (int i = 0; i < frameCount; i++) {
                getIndexBytes(this)[i] = (byte) ObfuscatedStringConfig.readShort(ds);
            }

            // Each block's length comes from one byte read through Assets.readByte. The eight
            // blocks are added in this fixed order, which is what data's values 0 to 7 refer to.
            byte[] db = new byte[Assets.readByte(ds)];
            Checks.readFully(ds, db);
            TileData ta = new TileData(db);
            Assets.add(getFrames(this), ta);

            byte[] sb = new byte[Assets.readByte(ds)];
            Checks.readFully(ds, sb);
            ta = new TileData(sb);
            Assets.add(getFrames(this), ta);

            byte[] rb = new byte[Assets.readByte(ds)];
            Checks.readFully(ds, rb);
            ta = new TileData(rb);
            Assets.add(getFrames(this), ta);

            byte[] mb = new byte[Assets.readByte(ds)];
            Checks.readFully(ds, mb);
            ta = new TileData(mb);
            Assets.add(getFrames(this), ta);

            byte[] fb = new byte[Assets.readByte(ds)];
            Checks.readFully(ds, fb);
            ta = new TileData(fb);
            Assets.add(getFrames(this), ta);

            byte[] gb = new byte[Assets.readByte(ds)];
            Checks.readFully(ds, gb);
            ta = new TileData(gb);
            Assets.add(getFrames(this), ta);

            byte[] wb = new byte[Assets.readByte(ds)];
            Checks.readFully(ds, wb);
            ta = new TileData(wb);
            Assets.add(getFrames(this), ta);

            byte[] hb = new byte[Assets.readByte(ds)];
            Checks.readFully(ds, hb);
            ta = new TileData(hb);
            Assets.add(getFrames(this), ta);

            if (ObfuscatedStringConfig.readByte(ds) > 0) {
                // animation data is read past but not kept
                Assets.readByte(ds);
                for (int i = 0; i < groupCount; i++) {
                    StringLookup.get(getTiles(this), i);
                    Assets.readByte(ds);
                    Assets.readByte(ds);
                }
            }
        } catch (Exception e) {
            // An exception stops parsing where it occurred, but whatever was filled before it
            // stays in place.
            Strings.report(e);
        } finally {
            // Each close sits in its own try, so a failure while closing the data stream still
            // lets the byte stream close.
            try {
                Core.closeData(ds);
            } catch (Exception ex) {
            }
            try {
                ObfuscatedStringConfig.closeInput(bs);
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Draws group animationId cell by cell at (x, y), and transform 2 reflects each cell's x
     * offset about x. Nothing is drawn for a null image or a missing group.
     */
    public final void paint(TileCanvas g, int animationId, int x, int y, int transform, Image2 img) {
        if (img == null) {
            return;
        }

        LayerGroup la = (LayerGroup) StringLookup.get(getTiles(this), animationId);

        // The group is sorted through Checks.sort on every paint call, before its cells are drawn.
        if (la != null) Checks.sort(la);

        if (la == null) {
            return;
        }

        int i = 0;
        try {
            for (; i < Core.sizeOf(Assets.cellsOf(la)); i++) {
                CellEntry ca = (CellEntry) StringLookup.get(Assets.cellsOf(la), i);
                TileCell anim = getLayers(this)[Core.tileIndexOf(ca)];
                int layer = Checks.offsetX(ca);
                short w = Core.widthOf(anim);
                short h = ObfuscatedStringConfig.heightOf(anim);
                short srcX = Checks.sourceX(anim);
                short srcY = StringLookup.sourceY(anim);

                // Source x is checked against the image's width and source y against its height.
                // An origin out of range is reset to 0.
                if (srcX > getWidth(Checks.imageOf(img))) {
                    srcX = 0;
                }

                if (srcY > getHeight(Checks.imageOf(img))) {
                    srcY = 0;
                }

                // Clipping example: with image width 100, srcX 90 and w 20 give srcW 10. A srcX of
                // 120 first resets to 0 and keeps w if it fits, while a srcX equal to the width is
                // not reset and gives srcW 0.
                int srcW = w;
                if (srcX + w > getWidth(Checks.imageOf(img))) {
                    srcW = getWidth(Checks.imageOf(img)) - srcX;
                }

                int srcH = h;
                if (srcY + h > getHeight(Checks.imageOf(img))) {
                    srcH = getHeight(Checks.imageOf(img)) - srcY;
                }

                // Reflects the cell across x. For example, offsetX 4 with srcW 10 becomes -14, so
                // the cell ends 4 pixels left of x instead of starting 4 pixels right of it.
                if (transform == 2) {
                    layer = -layer - srcW;
                }

                int trans;
                // A cell with flip 1 turns transform 2 into 0 and any other transform into 2;
                // other cells keep the caller's transform.
                if (Strings.flipOf(ca) != 1) {
                    trans = transform;
                } else if (transform == 2) {
                    trans = 0;
                } else {
                    trans = 2;
                }

                // The destination is the cell's offset plus (x, y), with anchor 0.
                StringLookup.drawRegion(g, img, srcX, srcY, srcW, srcH, trans, layer + x, Bounds.offsetY(ca) + y, 0);
            }
        } catch (Exception e) {
            PrintStream stream = Core.errorStream();
            short[] ss = getSizes();
            int key = getCount(Strings.token());
            Strings.print(stream,
                    Strings.toText(Assets.append(new StringBuffer(decodeString(ss, 0x1aba80 ^ getCount(IntCodec.token()),
                            0x1ab2d2 ^ getCount(Bounds.keyToken()), 0x1ac3ab ^ key)), getName(this))));
            Strings.report(e);
        }
    }

    /**
     * Both parameters are cast, so tl must be a TileMap and binary a byte[].
     */
    public static void loadFrom(Object tl, Object binary) {
        if (IntCodec.status() > 0) {
            ((TileMap) tl).load((byte[]) binary);
        }
    }

    public static byte[][] getData() {
        if (StringLookup.status() <= 0) {
            return null;
        }
        return data;
    }

    /**
     * Open when Timer.status() is zero or below, which is the opposite sign from loadFrom's gate.
     */
    public static ObjectList getTiles(Object tl) {
        if (Timer.status() <= 0) {
            return ((TileMap) tl).tiles;
        }
        return null;
    }

    /**
     * Open only when Strings.status() is negative.
     */
    public static ObjectList getFrames(Object tl) {
        if (Strings.status() >= 0) {
            return null;
        }
        return ((TileMap) tl).frames;
    }

    public static TileCell[] getLayers(Object tl) {
        if (Assets.status() < 0) {
            return null;
        }
        return ((TileMap) tl).layers;
    }

    public static short[] getSizes() {
        if (StringLookup.status() < 0) {
            return null;
        }
        return sizes;
    }

    public static String getName(Object tl) {
        if (Timer.status() <= 0) {
            return ((TileMap) tl).name;
        }
        return null;
    }

    /**
     * Returns 0 when StringLookup.status() is zero or below; paint XORs these results into the
     * decodeString bounds.
     */
    public static int getCount(Object secretObject) {
        int count = 0;
        if (StringLookup.status() <= 0) {
            return count;
        }
        count = ObfuscatedStringConfig.codeOf(secretObject);
        return count;
    }

    /**
     * A closed gate reports a size of 0.
     */
    public static int getHeight(Object secretObject) {
        int count = 0;
        if (StringLookup.status() < 0) {
            return count;
        }
        count = Image2.heightOf((Image) secretObject);
        return count;
    }

    /**
     * With a width of 0, paint resets a positive srcX to 0 and clips that cell's width to 0.
     */
    public static int getWidth(Object secretObject) {
        int count = 0;
        if (IntCodec.status() <= 0) return count;
        count = Image2.widthOf((Image) secretObject);
        return count;
    }

    public static byte[] getIndexBytes(Object tl) {
        if (Checks.status() < 0) {
            return ((TileMap) tl).indexBytes;
        }
        return null;
    }

    /**
     * Returns null unless IntCodec.status() is positive.
     */
    public static String decodeString(Object array, int from, int to, int fromIndex) {
        String s = null;
        if (IntCodec.status() > 0) {
            s = StringLookup.decode((short[]) array, from, to, fromIndex);
        }
        return s;
    }

    /**
     * After this, getData and getSizes return null until cinitclone runs again.
     */
    public static void clears() {
        data = null;
        sizes = null;
    }
}
