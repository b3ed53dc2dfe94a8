/*
 * Parses a packed binary level description into sprite source rectangles, layers of placed cells,
 * a byte flag table and eight data frames, then serves tile lookups and draws a layer by blitting
 * image regions. The constructor runs load through loadFrom, which fills the sprites, layers and
 * frames that later calls rely on. Static tables map a column and row to an index into the eight
 * frames, so tileFlag and getTile only give valid results after a load has succeeded. Every field
 * read goes through a static accessor that returns the value or null/zero depending on a separate
 * state() check.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.Image;

public final class Level
{
	/**
	 * Two rows of fourteen frame indexes, each value between 0 and 7, matching the eight frames
	 * load appends to layerTwo.
	 */
	private static byte[][] tables;
	/**
	 * Coded text that drawLayer's error handler turns into a message through buildString.
	 */
	private static short[] codes;

	/**
	 * One TileRow per layer, kept in file order, so the index passed to drawLayer is the layer's
	 * position in the data.
	 */
	private ObjectList layerOne = new ObjectList();

	/**
	 * The eight Frame blocks, in the order they appear in the data.
	 */
	private ObjectList layerTwo = new ObjectList();

	/**
	 * Source rectangles that each CellEntry selects by tile index.
	 */
	private Tile2[] sprites;
	private byte[] flags;

	private String label = com.lorranix.ValueAccessors.getName();

	/**
	 * Set from the first layer's lowest tile bottom, but only when that value is at most -5;
	 * otherwise it keeps its previous value.
	 */
	public byte state = 0;

	static
	{
		Static.regClass(40);
		cinitclone();
	}

	/**
	 * Builds the static tables; clears drops them again, and calling this afterwards restores
	 * them.
	 */
	public static void cinitclone()
	{
		codes = new short[]{
			0x2AC, 0x2af, 0x2A9, 0x2E0, 0x2A4, 0x2A1, 0x2B4, 0x2A1, 0x2A5, 0x2A6, 0x2A6, 0x2FA, 0x2E0
		};

		tables = new byte[][]{
			{
				(byte)0, (byte)0, (byte)1, (byte)2, (byte)3, (byte)1, (byte)1, (byte)1, (byte)1, (byte)1, (byte)1, (byte)1, (byte)1, (byte)1
			},
			{
				(byte)4, (byte)4, (byte)5, (byte)6, (byte)7, (byte)5, (byte)5, (byte)5, (byte)5, (byte)5, (byte)5, (byte)5, (byte)5, (byte)5
			},
		};

		byte[] spare = new byte[]{
			(byte)0, (byte)0, (byte)1, (byte)2, (byte)3, (byte)1, (byte)1, (byte)1, (byte)1
		};
	}

	public Level(byte[] data, int mapId)
	{
		loadFrom(this, data);
	}

	/**
	 * The stream is read strictly in sequence, so the field order below is the file format:
	 * sprites, layers, flags, eight frames, then optional trailing bytes.
	 */
	private void load(byte[] content)
	{
		ByteArrayInputStream stream = null;
		DataInputStream input = null;

		// Both lists are emptied first so reloading replaces the previous contents instead of
		// adding to them.
		com.lorranix.StaticAccessors.clear(getLayerOne(this));
		com.lorranix.StaticAccessors.clear(layerTwo(this));

		try
		{
			stream = new ByteArrayInputStream(content);
			input = new DataInputStream(stream);

			// Counts are signed bytes, so only 0 to 127 entries fit; a negative count makes the
			// array allocation throw, which the catch below logs.
			byte sprite_count = Assets.readByte(input);
			sprites = new Tile2[sprite_count];

			for (int n = 0; n < sprite_count; n++)
			{
				// Each sprite record is five unsigned bytes, taken in argument order.
				getSprites(this)[n] = new Tile2(
					IntCodec.readUnsignedByteFrom(input),
					IntCodec.readUnsignedByteFrom(input),
					IntCodec.readUnsignedByteFrom(input),
					IntCodec.readUnsignedByteFrom(input),
					IntCodec.readUnsignedByteFrom(input));
			}

			short layer_count = com.lorranix.FieldAccessor.readShortFrom(input);

			// This is the sentinel for "no entry yet". If the first layer is empty it survives,
			// and state is left unchanged.
			int floor = -1000000;

			for (int i = 0; i < layer_count; i++)
			{
				byte entry_count = Assets.readByte(input);
				ObjectList row = new ObjectList();

				for (int j = 0; j < entry_count; j++)
				{
					// An entry is two shorts, a byte, then kind and flags bytes: seven bytes in
					// all.
					CellEntry entry = new CellEntry(
						com.lorranix.FieldAccessor.readShortFrom(input),
						com.lorranix.FieldAccessor.readShortFrom(input),
						Assets.readByte(input));

					entry.kind = Assets.readByte(input);
					entry.flags = Assets.readByte(input);

					Assets.addEntry(row, entry);

					// The floor is the largest tile bottom (y + height) of the first layer
					if (i == 0 && floor < Bounds.getY(entry) +
						com.lorranix.FieldAccessor.getHeight(getSprites(this)[com.lorranix.ValueAccessors.getTileIndex(entry)]))
						floor = Bounds.getY(entry) + com.lorranix.FieldAccessor.getHeight(getSprites(this)[com.lorranix.ValueAccessors.getTileIndex(entry)]);
				}

				// Example: an entry at y = -40 whose sprite is 20 high gives floor -20, so state
				// becomes -20; a floor of 0 leaves state unchanged.
				if (i == 0 && floor != -1000000 && floor <= -5)
					state = (byte)floor;

				Assets.addEntry(getLayerOne(this), new TileRow(row, null));
			}

			// Each flag is stored as a short but only its low 8 bits are kept by the byte cast.
			short flag_count = com.lorranix.FieldAccessor.readShortFrom(input);
			flags = new byte[flag_count];

			for (int n = 0; n < flag_count; n++)
				getFlags(this)[n] = (byte)com.lorranix.FieldAccessor.readShortFrom(input);

			// Each frame is a length byte followed by that many bytes; the eight repeats fill
			// layerTwo indexes 0 to 7.
			byte[] tiledata = new byte[Assets.readByte(input)];
			Checks.readFully(input, tiledata);
			Frame tile = new Frame(tiledata);
			Assets.addEntry(layerTwo(this), tile);

			tiledata = new byte[Assets.readByte(input)];
			Checks.readFully(input, tiledata);
			tile = new Frame(tiledata);
			Assets.addEntry(layerTwo(this), tile);

			tiledata = new byte[Assets.readByte(input)];
			Checks.readFully(input, tiledata);
			tile = new Frame(tiledata);
			Assets.addEntry(layerTwo(this), tile);

			tiledata = new byte[Assets.readByte(input)];
			Checks.readFully(input, tiledata);
			tile = new Frame(tiledata);
			Assets.addEntry(layerTwo(this), tile);

			tiledata = new byte[Assets.readByte(input)];
			Checks.readFully(input, tiledata);
			tile = new Frame(tiledata);
			Assets.addEntry(layerTwo(this), tile);

			tiledata = new byte[Assets.readByte(input)];
			Checks.readFully(input, tiledata);
			tile = new Frame(tiledata);
			Assets.addEntry(layerTwo(this), tile);

			tiledata = new byte[Assets.readByte(input)];
			Checks.readFully(input, tiledata);
			tile = new Frame(tiledata);
			Assets.addEntry(layerTwo(this), tile);

			tiledata = new byte[Assets.readByte(input)];
			Checks.readFully(input, tiledata);
			tile = new Frame(tiledata);
			Assets.addEntry(layerTwo(this), tile);

			//
			//	Trailing per-row data is read and skipped
			//
			if (com.lorranix.FieldAccessor.available(input) > 0)
			{
				// One leading byte, then two bytes per layer, are consumed and discarded; the
				// elementAt result is not used.
				Assets.readByte(input);

				for (int j = 0; j < layer_count; j++)
				{
					com.lorranix.StaticAccessors.elementAt(getLayerOne(this), j);

					Assets.readByte(input);
					Assets.readByte(input);
				}
			}
		}
		catch (Exception e)
		{
			// Any read failure ends parsing here, leaving whatever was built before it in place.
			Strings.logError(e);
		}
		finally
		{
			// Both closes are attempted independently so one failing does not skip the other.
			try{ com.lorranix.ValueAccessors.closeQuietly(input); } catch(Exception e) {}

			try{ com.lorranix.FieldAccessor.invokeCloseStream(stream); } catch(Exception e) {}
		}
	}

	/**
	 * Picks frame tables[column][row], then returns byte number layer of its data, or 0 when the
	 * data is shorter; column must be 0 or 1 and row 0 to 13.
	 */
	public final int tileFlag(int layer, int row, int column)
	{
		Frame tile = (Frame)com.lorranix.StaticAccessors.elementAt(layerTwo(this), getTables()[column][row]);
		return Bounds.getData(tile).length > layer ?
			Bounds.getData(tile)[layer] : 0;
	}

	/**
	 * Indexes the table as [row][layer], the reverse argument roles of tileFlag.
	 */
	public final Frame getTile(int layer, int row)
	{
		return (Frame)com.lorranix.StaticAccessors.elementAt(layerTwo(this), getTables()[row][layer]);
	}

	/**
	 * Draws every cell of layer index from img; nothing is drawn when img is null or the layer is
	 * missing.
	 */
	public final void drawLayer(Graphics2 g, int index, int x, int y, int transform, ImageUtil img)
	{
		if (img != null)
		{
			TileRow c = (TileRow)com.lorranix.StaticAccessors.elementAt(getLayerOne(this), index);

			if (c != null)
				Checks.refresh(c);

			if (c != null)
			{
				try
				{
					for (int i = 0; i < com.lorranix.ValueAccessors.size(Assets.getList(c)); i++)
					{
						CellEntry e = (CellEntry)com.lorranix.StaticAccessors.elementAt(Assets.getList(c), i);
						Tile2 sprite = getSprites(this)[com.lorranix.ValueAccessors.getTileIndex(e)];

						int tx = Checks.getX(e);
						int tw = com.lorranix.ValueAccessors.getWidth(sprite);
						int th = com.lorranix.FieldAccessor.getHeight(sprite);
						short rx = Checks.getSrcX(sprite);
						short ry = com.lorranix.StaticAccessors.getSrcY(sprite);

						// A source origin beyond the image edge falls back to 0.
						if (rx > imageWidth(Checks.getImage(img)))
							rx = 0;
						if (ry > imageHeight(Checks.getImage(img)))
							ry = 0;

						//
						//	Check image bounds
						//
						if (rx + tw > imageWidth(Checks.getImage(img)))
							tw = imageWidth(Checks.getImage(img)) - rx;
						// Clipping keeps the region inside the image: with width 64, rx 56 and tw
						// 16, tw becomes 8.
						if (ry + th > imageHeight(Checks.getImage(img)))
							th = imageHeight(Checks.getImage(img)) - ry;

						//
						//	Adjust tx
						//
						if (transform == 2)
							tx =  -tx - tw;

						// Transform 2 mirrors the whole layer, so tx is reflected first, for
						// example tx 10 with tw 8 becomes -18; a flipped cell then swaps 2 and 0,
						// and any other transform with a flipped cell becomes 2.
						int trans = transform;
						if (Strings.getFlip(e) == 1)
							trans = transform == 2 ? 0 : 2;

						com.lorranix.StaticAccessors.drawRegion(g, img, rx, ry, tw, th, trans, tx + x, Bounds.getY(e) + y, 0);
					}
				}
				catch (Exception ex)
				{
					// A failure prints a message made from the coded text plus this level's label,
					// then logs the exception.
					PrintStream stream = com.lorranix.ValueAccessors.errorStream();
					short[] text = getCodes();
					int key = getCount(Strings.keySource());
					Strings.println(stream, Strings.asString(Assets.append(new StringBuffer(buildString(text,
						0x1aba80 ^ getCount(IntCodec.keySource()), 0x1ab2d2 ^ getCount(Bounds.saltSource()), 0x1ac3ab ^ key)),
						getLabel(this))));
					Strings.logError(ex);
				}
			}
		}
	}

	/**
	 * Returns the decoded string when IntCodec.state() is positive, otherwise null.
	 */
	public static String buildString(Object recv, int length, int offset, int key)
	{
		return	IntCodec.state() > 0 ? com.lorranix.StaticAccessors.xorToString((short[])recv, length, offset, key) : null;
	}

	public static int getCount(Object recv)
	{
		return	com.lorranix.StaticAccessors.state() > 0 ? com.lorranix.FieldAccessor.hashOf(recv) : 0;
	}

	/**
	 * Both image helpers return 0 when their state check fails, which makes the clipping above
	 * shrink regions to zero or negative sizes.
	 */
	public static int imageHeight(Object recv)
	{
		return	IntCodec.state() > 0 ? ImageUtil.getHeight((Image)recv) : 0;
	}

	public static int imageWidth(Object recv)
	{
		return	com.lorranix.StaticAccessors.state() >= 0 ? ImageUtil.getWidth((Image)recv) : 0;
	}

	// ----------------------------------------------------------
	public static byte[][] getTables()
	{
		return	com.lorranix.StaticAccessors.state() > 0 ? tables : null;
	}

	// ----------------------------------------------------------
	public static Tile2[] getSprites(Object recv)
	{
		// Returns the sprites when Assets.state() is zero or more; the other accessors follow the
		// same pattern with their own checks and null/zero fallbacks.
		return	Assets.state() >= 0 ? ((Level)recv).sprites : null;
	}

	// ----------------------------------------------------------
	public static byte[] getFlags(Object recv)
	{
		return	Checks.state() < 0 ? ((Level)recv).flags : null;
	}

	// ----------------------------------------------------------
	public static void loadFrom(Object recv, byte[] param0)
	{
		// Runs load only when IntCodec.state() is positive; otherwise the level stays empty.
		if (IntCodec.state() > 0)
			((Level)recv).load(param0);
	}

	// ----------------------------------------------------------
	public static ObjectList getLayerOne(Object recv)
	{
		return	Guard.state() <= 0 ? ((Level)recv).layerOne : null;
	}

	// ----------------------------------------------------------
	public static ObjectList layerTwo(Object recv)
	{
		return	Strings.state() < 0 ? ((Level)recv).layerTwo : null;
	}

	// ----------------------------------------------------------
	public static short[] getCodes()
	{
		return	com.lorranix.StaticAccessors.state() >= 0 ? codes : null;
	}

	// ----------------------------------------------------------
	public static String getLabel(Object recv)
	{
		return	Guard.state() <= 0 ? ((Level)recv).label : null;
	}

	// ----------------------------------------------------------
	public static void clears()
	{
		// After this, getTables and getCodes give null until cinitclone runs again.
		tables = null;
		codes = null;
	}
}
