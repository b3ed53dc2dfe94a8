/*
 * Keeps one animated layer built from tiles. load parses a byte blob into tile source rectangles,
 * per-frame groups of cells split into two lists, a frame sequence and three byte rows.
 * updateFrame steps through that sequence once per call and sets the frame index, looping or
 * pausing at its end. The paint variants draw one frame group cell by cell, trimming each source
 * rectangle to the sheet image and optionally mirroring it about the x argument. Every paint and
 * update first passes isActive, which retries initialization until load has succeeded. Layers
 * without a blob of their own read and stamp entries in a store keyed by type id, and refreshCache
 * evicts those entries by age.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

import javax.microedition.lcdui.Image;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public final class TileLayer
{

	/**
	 * Fields
	 */
	public static CacheMap shared;
	public ObjectList frames = new ObjectList();
	/**
	 * Tile source rectangles parsed by load and indexed by each cell's tile index; null until a
	 * load gets past the tile count.
	 */
	private TileInfo[] tiles;
	/**
	 * Four byte rows, each starting as a one-element array; load replaces rows 0, 1 and 3 with
	 * length-prefixed arrays read from the data.
	 */
	private byte[][] tileData = new byte[][]
	{
		new byte[]
		{
			0
		}

		, new byte[]
		{
			0
		}

		, new byte[]
		{
			0
		}

		, new byte[]
		{
			0
		}

	}

	;
	/**
	 * Frame sequence read by load; updateFrame copies its entries into frame, and its length
	 * bounds frameTick.
	 */
	private byte[] tileIds;
	/**
	 * Index of the frame group that paint and paintMirrored draw; those methods check it against
	 * the group count before use, this field is not range-checked on write.
	 */
	private byte frame;
	/**
	 * Position in tileIds, advanced once per updateFrame call; as a byte it holds only -128..127.
	 */
	private byte frameTick;
	/**
	 * Set by updateFrame when the deadline passes or when isFinished reports true at the end of
	 * the sequence; this class only ever sets it, never clears it.
	 */
	public boolean dirty;
	/**
	 * Set only by the position constructor, narrowed from int to short, so values outside
	 * -32768..32767 wrap.
	 */
	public short originX;
	public short originY;
	/**
	 * Added to every cell's x in all paint methods after the mirror step, so the layer offset
	 * itself is never mirrored.
	 */
	private int offsetX;
	private int offsetY;
	public long lastTick;
	/**
	 * Set only by the timed constructor and read through getMode by the isMode checks; it is
	 * separate from the mode argument the paint methods take.
	 */
	private byte mode;
	/**
	 * Becomes true only at the end of a load that parsed its whole data without an exception;
	 * while false, isReady retries initialization.
	 */
	private boolean ready;
	int typeId = 0;
	/**
	 * Pause in seconds between runs of the sequence; it starts at 0, so the first restart after
	 * the end needs only some time to have passed since startTime.
	 */
	private byte delay;
	public int refreshSeconds = 0x70;
	/**
	 * Time in milliseconds when the pause branch of updateFrame last restarted the sequence; 0
	 * until then.
	 */
	private long startTime;
	/**
	 * Absolute time in milliseconds compared with nowMillis in updateFrame; only the timed
	 * constructor sets it.
	 */
	private long deadline;
	/**
	 * Marks layers made by the deadline constructor.
	 */
	public boolean timed;
	/**
	 * Set only by the position constructor, after its initialization call returns.
	 */
	public boolean loaded;

	/**
	 * Methods
	 */
	public static void refreshCache()
	{
		// Walks every key of the store and evicts entries by age; the timestamps it compares come
		// from load, which stamps an entry on each cache hit and on creation.
		Enumeration cacheKeys = StringLookup.keysOf(ObfuscatedStringConfig.getTable(ObfuscatedStringConfig.getStore()));

		while (ObfuscatedStringConfig.hasMoreElements(cacheKeys))
		{
			String key = (String)StringLookup.nextElement(cacheKeys);
			CacheEntry entry = (CacheEntry)StringLookup.getEntry(ObfuscatedStringConfig.getStore(), key);
			// Age is whole seconds, truncated: 60,999 ms gives 60 and survives the test below,
			// while 61,000 ms gives 61 and is removed.
			long age = (GuardedAccessors.getTime() - GuardedAccessors.getTimestamp(entry)) / 1000L;

			// drop entries older than a minute
			if (age > 60L)
			{
				GuardedAccessors.remove(ObfuscatedStringConfig.getStore(), key);
			}
		}
	}

	private boolean isReady()
	{
		// While load has not yet succeeded, StringCodec.initLayer is run again with a null blob on
		// every call, and this call still answers false even if that attempt succeeds.
		if (!getReady(this))
		{
			StringCodec.initLayer(this, null);
			return false;
		}

		return true;
	}

	public final void paint(TileCanvas graphics, int x, int y)
	{
		// Draws the current frame's group; a failure on any cell ends drawing for the rest of the
		// frame, because the catch sits outside the loop.
		if ((isActive(this)) && (getFrame(this) < FieldReader.getSize(StringLookup.getLayers(this))))
		{
			LayerGroup layerGroup = (LayerGroup)StringLookup.getElement(StringLookup.getLayers(this), getFrame(this));
			try
			{
				// This painter fetches the group's cells through GuardedAccessors.getCellList.
				ObjectList cells = GuardedAccessors.getCellList(layerGroup);

				for (int i = 0; i < FieldReader.getSize(cells); i++)
				{
					Cell2 cell = (Cell2)StringLookup.getElement(cells, i);
					// The cell's tile index must lie within tiles; an index out of range throws
					// and is caught below, skipping the remaining cells.
					TileInfo tile = getTiles(this)[FieldReader.getTileIndex(cell)];
					// The sheet depends only on the type id and palette key, yet it is looked up
					// again for each cell; a missing sheet or image skips just that cell and the
					// loop goes on.
					SpriteSheet sheet = ObjectAccessors.findSheet((short)getTypeId(this), StringCodec.getPaletteKey(this));

					if ((sheet == null) || (StringCodec.getSheetImage(sheet) == null))
					{
						continue;
					}

					short relX = GuardedAccess.getCellX(cell);
					short tileW = FieldReader.getWidth(tile);
					short tileH = ObfuscatedStringConfig.getHeight(tile);
					short tileX = GuardedAccess.getSrcX(tile);
					short tileY = StringLookup.getSrcY(tile);
					int imgW = TileLayer.getImageWidth(GuardedAccess.getImage(StringCodec.getSheetImage(sheet)));
					int imgH = TileLayer.getImageHeight(GuardedAccess.getImage(StringCodec.getSheetImage(sheet)));

					// The source origin falls back to 0 when it starts past the image edge, e.g.
					// tileX 80 on a 64-wide image reads from x 0.
					short sx = tileX;
					if (tileX > imgW)
					{
						sx = 0;
					}

					short sy = tileY;
					if (tileY > imgH)
					{
						sy = 0;
					}

					// Width is cut to what remains of the image: with imgW 64, sx 56 and tileW 16
					// the width becomes 8, and sx exactly 64 gives width 0.
					int width = tileW;
					if (sx + tileW > imgW)
					{
						width = imgW - sx;
					}

					int height = tileH;
					if (sy + tileH > imgH)
					{
						height = imgH - sy;
					}

					Image2 image = StringCodec.getSheetImage(sheet);
					// Cell flag 1 selects transform 2 for drawTileCell; any other flag value draws
					// with transform 0.
					int flipped = (GuardedAccessors.getFlag(cell) == 1) ? 2 : 0;
					int shiftX = TileLayer.getOffsetX(this);
					short relY = StringCodec.getCellY(cell);
					// Destination is the caller's point plus the cell offset plus the layer
					// offset, e.g. x 100, relX -8 and offsetX 4 give 96; the last argument is
					// always 0.
					StringLookup.drawTileCell(graphics, image, sx, sy, width, height, flipped, relX + x + shiftX, TileLayer.getOffsetY(this) + (relY + y), 0);
				}
			}
			catch (Exception ex)
			{
				GuardedAccessors.printStack(ex);
			}
		}
	}

	/**
	 * Returns the four tileData rows while ObjectAccessors.getGuard() is positive and null
	 * otherwise; load writes its rows through this getter, so a null result throws there and is
	 * caught.
	 */
	public static byte[][] getTileData(Object obj)
	{
		return ObjectAccessors.getGuard() > 0 ? ((TileLayer)obj).tileData : null;
	}

	/**
	 * Gives the stored frame only while GuardedAccess.getCheckValue() is negative, otherwise 0,
	 * which makes paint draw group 0.
	 */
	public static byte getFrame(Object obj)
	{
		return GuardedAccess.getCheckValue() < 0 ? ((TileLayer)obj).frame : 0;
	}

	/**
	 * Reads frameTick when StringCodec.getSentinel() is zero or negative, else 0; updateFrame
	 * writes the field directly but reads it through here.
	 */
	public static byte getFrameTick(Object obj)
	{
		return StringCodec.getSentinel() <= 0 ? ((TileLayer)obj).frameTick : 0;
	}

	/**
	 * Returns sizeOf(obj) when countValue() is positive, else 0; updateFrame's error path mixes
	 * these results into the range and key it passes to decodeText.
	 */
	public static int getLimit(Object obj)
	{
		return ObfuscatedStringConfig.countValue() > 0 ? ObfuscatedStringConfig.sizeOf(obj) : 0;
	}

	/**
	 * Field read behind isReady, gated on getGuard() being zero or more; otherwise false, which
	 * keeps isReady retrying initialization.
	 */
	public static boolean getReady(Object obj)
	{
		return ObjectAccessors.getGuard() >= 0 ? ((TileLayer)obj).ready : false;
	}

	/**
	 * Width of the image via Image2.widthOf while StringLookup.getGuard() is positive; a 0 result
	 * clips every non-negative source width to 0.
	 */
	public static int getImageWidth(Object obj)
	{
		return StringLookup.getGuard() > 0 ? Image2.widthOf((Image)obj) : 0;
	}

	/**
	 * Vertical layer offset, returned while getGuard() is positive; added to every cell's y in the
	 * paint methods.
	 */
	public static int getOffsetY(Object obj)
	{
		return ObjectAccessors.getGuard() > 0 ? ((TileLayer)obj).offsetY : 0;
	}

	/**
	 * Pause length in seconds, returned while Gate.getGateState() is positive; updateFrame
	 * multiplies it by 1000 to compare with milliseconds.
	 */
	public static byte getDelay(Object obj)
	{
		return Gate.getGateState() > 0 ? ((TileLayer)obj).delay : 0;
	}

	/**
	 * Height counterpart of getImageWidth, but gated on a negative check value rather than on
	 * StringLookup.getGuard().
	 */
	public static int getImageHeight(Object obj)
	{
		return GuardedAccess.getCheckValue() < 0 ? Image2.heightOf((Image)obj) : 0;
	}

	/**
	 * Returns the sequence while the gate state is zero or more, else null; a null result makes
	 * updateFrame's length read throw and land in its catch.
	 */
	public static byte[] getTileIds(Object obj)
	{
		return Gate.getGateState() >= 0 ? ((TileLayer)obj).tileIds : null;
	}

	/**
	 * Type id used both for the sheet lookup in the paint methods and for the cache key in load.
	 */
	public static int getTypeId(Object obj)
	{
		return ObjectAccessors.getGuard() >= 0 ? ((TileLayer)obj).typeId : 0;
	}

	/**
	 * Static short table filled by cinitclone and handed out by getKeys; updateFrame's error path
	 * passes it to decodeText.
	 */
	private static short[] cloneValue;

	public static short[] getKeys()
	{
		return Gate.getGateState() >= 0 ? cloneValue : null;
	}

	/**
	 * Forwards the table, a from/to range and a key to xorShortsToString while the gate state is
	 * positive; returns null otherwise.
	 */
	public static String decodeText(Object obj, int from, int to, int key)
	{
		return Gate.getGateState() > 0 ? GuardedAccessors.xorShortsToString((short[])obj, from, to, key) : null;
	}

	/**
	 * Position constructor: stores the type id and origin, runs StringCodec.initLayer with a null
	 * blob, then sets loaded.
	 */
	public TileLayer(short typeId, int x, int y, byte[] blob)
	{
		this.typeId = typeId;
		originX = (short)x;
		originY = (short)y;

		StringCodec.initLayer(this, null);
		loaded = true;
	}

	/**
	 * Timed constructor: offsets, mode and the absolute deadline are all stored before initLayer
	 * runs with the blob, so anything initLayer reads from them already holds its final value.
	 */
	public TileLayer(byte[] blob, short typeId, int offsetX, int offsetY, long deadline, byte mode)
	{
		this.typeId = typeId;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.mode = mode;
		this.deadline = deadline;
		timed = true;

		StringCodec.initLayer(this, blob);
	}

	/**
	 * Holds only the type id; ready stays false, so the first isActive call goes through isReady
	 * and starts initialization.
	 */
	public TileLayer(int typeId)
	{
		this.typeId = typeId;
	}

	/**
	 * Offset constructor with no deadline or mode; mode stays 0, so none of the isMode checks hold
	 * and the deadline test compares against 0.
	 */
	public TileLayer(byte[] blob, short typeId, int offsetX, int offsetY)
	{
		this.typeId = typeId;
		this.offsetX = offsetX;
		this.offsetY = offsetY;

		StringCodec.initLayer(this, blob);
	}

	/**
	 * Same negative-magic gate as getTiles and getOffsetX; otherwise 0.
	 */
	public static byte getMode(Object obj)
	{
		return GuardedAccessors.getMagicInt() < 0 ? ((TileLayer)obj).mode : 0;
	}

	public final boolean isModeOne()
	{
		return getMode(this) == 1;
	}

	public final boolean isModeTwo()
	{
		return getMode(this) == 2;
	}

	/**
	 * Compares the stored mode with 0x11, which is 17.
	 */
	public final boolean isModeSeventeen()
	{
		return getMode(this) == 0x11;
	}

	/**
	 * Returns tiles while getMagicInt() is negative, else null; a null result makes the tile
	 * lookup in the paint loops throw.
	 */
	public static TileInfo[] getTiles(Object obj)
	{
		return GuardedAccessors.getMagicInt() < 0 ? ((TileLayer)obj).tiles : null;
	}

	public static int getOffsetX(Object obj)
	{
		return GuardedAccessors.getMagicInt() < 0 ? ((TileLayer)obj).offsetX : 0;
	}

	/**
	 * Entry check for every paint method and for updateFrame; with a negative guard it returns
	 * false without calling isReady, so no initialization retry happens.
	 */
	public static boolean isActive(Object obj)
	{
		return ObjectAccessors.getGuard() >= 0 ? ((TileLayer)obj).isReady() : false;
	}

	/**
	 * Advances the animation one tick: moves frameTick through tileIds, handles the end of the
	 * sequence, and copies the next id into frame.
	 */
	public final void updateFrame()
	{
		try
		{
			if (isActive(this))
			{
				// Only layers for which isTouchActive holds are tested against the deadline;
				// deadline minus now below 0 means it has passed, e.g. deadline 5000 and now 5200
				// give -200.
				if ((GuardedAccessors.isTouchActive(this)) && (TileLayer.getDeadline(this) - ObfuscatedStringConfig.nowMillis() < 0L))
				{
					dirty = true;
				}

				// The increment starts from the value read through the gated getter, so whenever
				// that getter returns 0 the tick becomes 1.
				frameTick = (byte)(TileLayer.getFrameTick(this) + 1);

				// End of the sequence: with 4 ids, tick 4 lands here.
				if (TileLayer.getFrameTick(this) >= TileLayer.getTileIds(this).length)
				{
					if (ObfuscatedStringConfig.isFinished(this))
					{
						dirty = true;
					}

					// Touch-active layers go straight back to tick 0; the others wait out the
					// pause below.
					if (GuardedAccessors.isTouchActive(this))
					{
						frameTick = 0;
					}

					// restart after a random pause of 1..8 seconds
					if ((!GuardedAccessors.isTouchActive(this)) && (ObfuscatedStringConfig.nowMillis() - TileLayer.getStartTime(this) > TileLayer.getDelay(this) * 1000))
					{
						// Restart: tick back to 0, a new start time and a fresh delay from
						// nextInRange(1, 8). Until the pause ends the tick keeps rising past the
						// end, and this branch is entered again on each call.
						frameTick = 0;
						startTime = ObfuscatedStringConfig.nowMillis();
						delay = (byte)ObjectAccessors.nextInRange(1, 8);
					}
				}

				// Tick 0 is excluded, so right after a restart frame keeps its old value until the
				// next call moves the tick to 1; with 4 ids, ticks 1 to 3 set frame to tileIds[1]
				// to tileIds[3].
				if ((TileLayer.getFrameTick(this) > 0) && (TileLayer.getFrameTick(this) < TileLayer.getTileIds(this).length))
				{
					frame = (byte)TileLayer.getTileIds(this)[TileLayer.getFrameTick(this)];
				}
			}
		}
		catch (Exception ex)
		{
			// On failure a message is built from the static key table, with range and key values
			// derived from getLimit results, and sent to Gate.reportError before the stack is
			// printed.
			short[] keys = TileLayer.getKeys();
			int keyCode = TileLayer.getLimit(GuardedAccess.getKeyCode());
			Gate.reportError(TileLayer.decodeText(keys, 0xdc7d ^ TileLayer.getLimit(Gate.getGateCode()), 0x1aab6a ^ TileLayer.getLimit(StringCodec.getKey()), 0x1aadf8 ^ keyCode));

			GuardedAccessors.printStack(ex);
		}
	}

	/**
	 * Draws a caller-chosen frame group rather than the current frame; mode 2 or 6 mirrors every
	 * cell about the x argument. frameIndex must be non-negative, since only its upper bound is
	 * compared with the group count.
	 */
	public final void paintFlipped(TileCanvas graphics, int x, int y, int frameIndex, int mode)
	{
		if ((isActive(this)) && (frameIndex < FieldReader.getSize(StringLookup.getLayers(this))))
		{
			LayerGroup layerGroup = (LayerGroup)StringLookup.getElement(StringLookup.getLayers(this), frameIndex);
			try
			{
				// This painter fetches cells through ObjectAccessors.getCellList, unlike paint.
				ObjectList cells = ObjectAccessors.getCellList(layerGroup);

				for (int i = 0; i < FieldReader.getSize(cells); i++)
				{
					Cell2 cell = (Cell2)StringLookup.getElement(cells, i);
					TileInfo tile = getTiles(this)[FieldReader.getTileIndex(cell)];
					SpriteSheet sheet = ObjectAccessors.findSheet((short)getTypeId(this), StringCodec.getPaletteKey(this));

					if ((sheet == null) || (StringCodec.getSheetImage(sheet) == null))
					{
						continue;
					}

					short relX = GuardedAccess.getCellX(cell);
					short tileW = FieldReader.getWidth(tile);
					short tileH = ObfuscatedStringConfig.getHeight(tile);
					short tileX = GuardedAccess.getSrcX(tile);
					short tileY = StringLookup.getSrcY(tile);
					int imgW = TileLayer.getImageWidth(GuardedAccess.getImage(StringCodec.getSheetImage(sheet)));
					int imgH = TileLayer.getImageHeight(GuardedAccess.getImage(StringCodec.getSheetImage(sheet)));

					short sx = tileX;
					if (tileX > imgW)
					{
						sx = 0;
					}

					short sy = tileY;
					if (tileY > imgH)
					{
						sy = 0;
					}

					int width = tileW;
					if (sx + tileW > imgW)
					{
						width = imgW - sx;
					}

					int height = tileH;
					if (sy + tileH > imgH)
					{
						height = imgH - sy;
					}

					int baseFlip = (GuardedAccessors.getFlag(cell) == 1) ? 2 : 0;
					int finalFlip = baseFlip;
					int xPos = relX;

					// modes 2 and 6 draw the cell mirrored horizontally
					if ((mode == 2) || (mode == 6))
					{
						// The flip toggles, so a cell whose flag already flips it is drawn
						// unflipped when the whole group is mirrored.
						finalFlip = (baseFlip == 2) ? 0 : 2;
						// Mirrored x uses the clipped width: relX 10 and width 16 give -26, so the
						// cell spans x-26 to x-10, the mirror of x+10 to x+26.
						xPos = -(relX + width);
					}

					Image2 image = StringCodec.getSheetImage(sheet);
					int shiftX = TileLayer.getOffsetX(this);
					short relY = StringCodec.getCellY(cell);
					StringLookup.drawTileCell(graphics, image, sx, sy, width, height, finalFlip, xPos + x + shiftX, TileLayer.getOffsetY(this) + (relY + y), 0);
				}
			}
			catch (Exception ex)
			{
				GuardedAccessors.printStack(ex);
			}
		}
	}

	/**
	 * Draws the current frame group like paint, but fetches cells through ObjectAccessors and
	 * applies no group mirror; the only flip is each cell's own flag.
	 */
	public final void paintMirrored(TileCanvas graphics, int x, int y)
	{
		if ((isActive(this)) && (getFrame(this) < FieldReader.getSize(StringLookup.getLayers(this))))
		{
			LayerGroup layerGroup = (LayerGroup)StringLookup.getElement(StringLookup.getLayers(this), getFrame(this));
			try
			{
				ObjectList cells = ObjectAccessors.getCellList(layerGroup);

				for (int i = 0; i < FieldReader.getSize(cells); i++)
				{
					Cell2 cell = (Cell2)StringLookup.getElement(cells, i);
					TileInfo tile = getTiles(this)[FieldReader.getTileIndex(cell)];
					SpriteSheet sheet = ObjectAccessors.findSheet((short)getTypeId(this), StringCodec.getPaletteKey(this));

					if ((sheet == null) || (StringCodec.getSheetImage(sheet) == null))
					{
						continue;
					}

					short relX = GuardedAccess.getCellX(cell);
					short tileW = FieldReader.getWidth(tile);
					short tileH = ObfuscatedStringConfig.getHeight(tile);
					short tileX = GuardedAccess.getSrcX(tile);
					short tileY = StringLookup.getSrcY(tile);
					int imgW = TileLayer.getImageWidth(GuardedAccess.getImage(StringCodec.getSheetImage(sheet)));
					int imgH = TileLayer.getImageHeight(GuardedAccess.getImage(StringCodec.getSheetImage(sheet)));

					short sx = tileX;
					if (tileX > imgW)
					{
						sx = 0;
					}

					short sy = tileY;
					if (tileY > imgH)
					{
						sy = 0;
					}

					int width = tileW;
					if (sx + tileW > imgW)
					{
						width = imgW - sx;
					}

					int height = tileH;
					if (sy + tileH > imgH)
					{
						height = imgH - sy;
					}

					Image2 image = StringCodec.getSheetImage(sheet);
					int flipped = (GuardedAccessors.getFlag(cell) == 1) ? 2 : 0;
					int shiftX = TileLayer.getOffsetX(this);
					short relY = StringCodec.getCellY(cell);
					StringLookup.drawTileCell(graphics, image, sx, sy, width, height, flipped, relX + x + shiftX, TileLayer.getOffsetY(this) + (relY + y), 0);
				}
			}
			catch (Exception ex)
			{
				GuardedAccessors.printStack(ex);
			}
		}
	}

	/**
	 * Same per-cell steps as paintFlipped for a caller-chosen group; modes other than 2 and 6 draw
	 * the cells as stored.
	 */
	public final void paintMirroredAt(TileCanvas graphics, int x, int y, int frameIndex, int mode)
	{
		if ((isActive(this)) && (frameIndex < FieldReader.getSize(StringLookup.getLayers(this))))
		{
			LayerGroup layerGroup = (LayerGroup)StringLookup.getElement(StringLookup.getLayers(this), frameIndex);
			try
			{
				ObjectList cells = ObjectAccessors.getCellList(layerGroup);

				for (int i = 0; i < FieldReader.getSize(cells); i++)
				{
					Cell2 cell = (Cell2)StringLookup.getElement(cells, i);
					TileInfo tile = getTiles(this)[FieldReader.getTileIndex(cell)];
					SpriteSheet sheet = ObjectAccessors.findSheet((short)getTypeId(this), StringCodec.getPaletteKey(this));

					if ((sheet == null) || (StringCodec.getSheetImage(sheet) == null))
					{
						continue;
					}

					short relX = GuardedAccess.getCellX(cell);
					short tileW = FieldReader.getWidth(tile);
					short tileH = ObfuscatedStringConfig.getHeight(tile);
					short tileX = GuardedAccess.getSrcX(tile);
					short tileY = StringLookup.getSrcY(tile);
					int imgW = TileLayer.getImageWidth(GuardedAccess.getImage(StringCodec.getSheetImage(sheet)));
					int imgH = TileLayer.getImageHeight(GuardedAccess.getImage(StringCodec.getSheetImage(sheet)));

					short sx = tileX;
					if (tileX > imgW)
					{
						sx = 0;
					}

					short sy = tileY;
					if (tileY > imgH)
					{
						sy = 0;
					}

					int width = tileW;
					if (sx + tileW > imgW)
					{
						width = imgW - sx;
					}

					int height = tileH;
					if (sy + tileH > imgH)
					{
						height = imgH - sy;
					}

					int baseFlip = (GuardedAccessors.getFlag(cell) == 1) ? 2 : 0;
					int finalFlip = baseFlip;
					int xPos = relX;

					if ((mode == 2) || (mode == 6))
					{
						finalFlip = (baseFlip == 2) ? 0 : 2;
						xPos = -(relX + width);
					}

					Image2 image = StringCodec.getSheetImage(sheet);
					int shiftX = TileLayer.getOffsetX(this);
					short relY = StringCodec.getCellY(cell);
					StringLookup.drawTileCell(graphics, image, sx, sy, width, height, finalFlip, xPos + x + shiftX, TileLayer.getOffsetY(this) + (relY + y), 0);
				}
			}
			catch (Exception ex)
			{
				GuardedAccessors.printStack(ex);
			}
		}
	}

	/**
	 * Draws group frameIndex with the same clip, flag and mode-2-or-6 mirror steps as
	 * paintFlipped; drawTileCell only ever receives transform 0 or 2 from it.
	 */
	public final void paintRotated(TileCanvas graphics, int x, int y, int frameIndex, int mode)
	{
		if ((isActive(this)) && (frameIndex < FieldReader.getSize(StringLookup.getLayers(this))))
		{
			LayerGroup layerGroup = (LayerGroup)StringLookup.getElement(StringLookup.getLayers(this), frameIndex);
			try
			{
				ObjectList cells = ObjectAccessors.getCellList(layerGroup);

				for (int i = 0; i < FieldReader.getSize(cells); i++)
				{
					Cell2 cell = (Cell2)StringLookup.getElement(cells, i);
					TileInfo tile = getTiles(this)[FieldReader.getTileIndex(cell)];
					SpriteSheet sheet = ObjectAccessors.findSheet((short)getTypeId(this), StringCodec.getPaletteKey(this));

					if ((sheet == null) || (StringCodec.getSheetImage(sheet) == null))
					{
						continue;
					}

					short relX = GuardedAccess.getCellX(cell);
					short tileW = FieldReader.getWidth(tile);
					short tileH = ObfuscatedStringConfig.getHeight(tile);
					short tileX = GuardedAccess.getSrcX(tile);
					short tileY = StringLookup.getSrcY(tile);
					int imgW = TileLayer.getImageWidth(GuardedAccess.getImage(StringCodec.getSheetImage(sheet)));
					int imgH = TileLayer.getImageHeight(GuardedAccess.getImage(StringCodec.getSheetImage(sheet)));

					short sx = tileX;
					if (tileX > imgW)
					{
						sx = 0;
					}

					short sy = tileY;
					if (tileY > imgH)
					{
						sy = 0;
					}

					int width = tileW;
					if (sx + tileW > imgW)
					{
						width = imgW - sx;
					}

					int height = tileH;
					if (sy + tileH > imgH)
					{
						height = imgH - sy;
					}

					int baseFlip = (GuardedAccessors.getFlag(cell) == 1) ? 2 : 0;
					int finalFlip = baseFlip;
					int xPos = relX;

					if ((mode == 2) || (mode == 6))
					{
						finalFlip = (baseFlip == 2) ? 0 : 2;
						xPos = -(relX + width);
					}

					Image2 image = StringCodec.getSheetImage(sheet);
					int shiftX = TileLayer.getOffsetX(this);
					short relY = StringCodec.getCellY(cell);
					StringLookup.drawTileCell(graphics, image, sx, sy, width, height, finalFlip, xPos + x + shiftX, TileLayer.getOffsetY(this) + (relY + y), 0);
				}
			}
			catch (Exception ex)
			{
				GuardedAccessors.printStack(ex);
			}
		}
	}

	/**
	 * Same drawing path as paintRotated, including the ObjectAccessors cell list; any mode value
	 * other than 2 or 6 leaves positions and transforms as stored.
	 */
	public final void paintTurned(TileCanvas graphics, int x, int y, int frameIndex, int mode)
	{
		if ((isActive(this)) && (frameIndex < FieldReader.getSize(StringLookup.getLayers(this))))
		{
			LayerGroup layerGroup = (LayerGroup)StringLookup.getElement(StringLookup.getLayers(this), frameIndex);
			try
			{
				ObjectList cells = ObjectAccessors.getCellList(layerGroup);

				for (int i = 0; i < FieldReader.getSize(cells); i++)
				{
					Cell2 cell = (Cell2)StringLookup.getElement(cells, i);
					TileInfo tile = getTiles(this)[FieldReader.getTileIndex(cell)];
					SpriteSheet sheet = ObjectAccessors.findSheet((short)getTypeId(this), StringCodec.getPaletteKey(this));

					if ((sheet == null) || (StringCodec.getSheetImage(sheet) == null))
					{
						continue;
					}

					short relX = GuardedAccess.getCellX(cell);
					short tileW = FieldReader.getWidth(tile);
					short tileH = ObfuscatedStringConfig.getHeight(tile);
					short tileX = GuardedAccess.getSrcX(tile);
					short tileY = StringLookup.getSrcY(tile);
					int imgW = TileLayer.getImageWidth(GuardedAccess.getImage(StringCodec.getSheetImage(sheet)));
					int imgH = TileLayer.getImageHeight(GuardedAccess.getImage(StringCodec.getSheetImage(sheet)));

					short sx = tileX;
					if (tileX > imgW)
					{
						sx = 0;
					}

					short sy = tileY;
					if (tileY > imgH)
					{
						sy = 0;
					}

					int width = tileW;
					if (sx + tileW > imgW)
					{
						width = imgW - sx;
					}

					int height = tileH;
					if (sy + tileH > imgH)
					{
						height = imgH - sy;
					}

					int baseFlip = (GuardedAccessors.getFlag(cell) == 1) ? 2 : 0;
					int finalFlip = baseFlip;
					int xPos = relX;

					if ((mode == 2) || (mode == 6))
					{
						finalFlip = (baseFlip == 2) ? 0 : 2;
						xPos = -(relX + width);
					}

					Image2 image = StringCodec.getSheetImage(sheet);
					int shiftX = TileLayer.getOffsetX(this);
					short relY = StringCodec.getCellY(cell);
					StringLookup.drawTileCell(graphics, image, sx, sy, width, height, finalFlip, xPos + x + shiftX, TileLayer.getOffsetY(this) + (relY + y), 0);
				}
			}
			catch (Exception ex)
			{
				GuardedAccessors.printStack(ex);
			}
		}
	}

	/**
	 * Cell positions are only translated: the destination is x plus the possibly mirrored cell x
	 * plus offsetX, and y plus cell y plus offsetY.
	 */
	public final void paintSkewed(TileCanvas graphics, int x, int y, int frameIndex, int mode)
	{
		if ((isActive(this)) && (frameIndex < FieldReader.getSize(StringLookup.getLayers(this))))
		{
			LayerGroup layerGroup = (LayerGroup)StringLookup.getElement(StringLookup.getLayers(this), frameIndex);
			try
			{
				ObjectList cells = ObjectAccessors.getCellList(layerGroup);

				for (int i = 0; i < FieldReader.getSize(cells); i++)
				{
					Cell2 cell = (Cell2)StringLookup.getElement(cells, i);
					TileInfo tile = getTiles(this)[FieldReader.getTileIndex(cell)];
					SpriteSheet sheet = ObjectAccessors.findSheet((short)getTypeId(this), StringCodec.getPaletteKey(this));

					if ((sheet == null) || (StringCodec.getSheetImage(sheet) == null))
					{
						continue;
					}

					short relX = GuardedAccess.getCellX(cell);
					short tileW = FieldReader.getWidth(tile);
					short tileH = ObfuscatedStringConfig.getHeight(tile);
					short tileX = GuardedAccess.getSrcX(tile);
					short tileY = StringLookup.getSrcY(tile);
					int imgW = TileLayer.getImageWidth(GuardedAccess.getImage(StringCodec.getSheetImage(sheet)));
					int imgH = TileLayer.getImageHeight(GuardedAccess.getImage(StringCodec.getSheetImage(sheet)));

					short sx = tileX;
					if (tileX > imgW)
					{
						sx = 0;
					}

					short sy = tileY;
					if (tileY > imgH)
					{
						sy = 0;
					}

					int width = tileW;
					if (sx + tileW > imgW)
					{
						width = imgW - sx;
					}

					int height = tileH;
					if (sy + tileH > imgH)
					{
						height = imgH - sy;
					}

					int baseFlip = (GuardedAccessors.getFlag(cell) == 1) ? 2 : 0;
					int finalFlip = baseFlip;
					int xPos = relX;

					if ((mode == 2) || (mode == 6))
					{
						finalFlip = (baseFlip == 2) ? 0 : 2;
						xPos = -(relX + width);
					}

					Image2 image = StringCodec.getSheetImage(sheet);
					int shiftX = TileLayer.getOffsetX(this);
					short relY = StringCodec.getCellY(cell);
					StringLookup.drawTileCell(graphics, image, sx, sy, width, height, finalFlip, xPos + x + shiftX, TileLayer.getOffsetY(this) + (relY + y), 0);
				}
			}
			catch (Exception ex)
			{
				GuardedAccessors.printStack(ex);
			}
		}
	}

	/**
	 * The shift applied is the layer's own offsetX and offsetY, read per cell through the gated
	 * getters, on top of the optional mode-2-or-6 mirror.
	 */
	public final void paintShifted(TileCanvas graphics, int x, int y, int frameIndex, int mode)
	{
		if ((isActive(this)) && (frameIndex < FieldReader.getSize(StringLookup.getLayers(this))))
		{
			LayerGroup layerGroup = (LayerGroup)StringLookup.getElement(StringLookup.getLayers(this), frameIndex);
			try
			{
				ObjectList cells = ObjectAccessors.getCellList(layerGroup);

				for (int i = 0; i < FieldReader.getSize(cells); i++)
				{
					Cell2 cell = (Cell2)StringLookup.getElement(cells, i);
					TileInfo tile = getTiles(this)[FieldReader.getTileIndex(cell)];
					SpriteSheet sheet = ObjectAccessors.findSheet((short)getTypeId(this), StringCodec.getPaletteKey(this));

					if ((sheet == null) || (StringCodec.getSheetImage(sheet) == null))
					{
						continue;
					}

					short relX = GuardedAccess.getCellX(cell);
					short tileW = FieldReader.getWidth(tile);
					short tileH = ObfuscatedStringConfig.getHeight(tile);
					short tileX = GuardedAccess.getSrcX(tile);
					short tileY = StringLookup.getSrcY(tile);
					int imgW = TileLayer.getImageWidth(GuardedAccess.getImage(StringCodec.getSheetImage(sheet)));
					int imgH = TileLayer.getImageHeight(GuardedAccess.getImage(StringCodec.getSheetImage(sheet)));

					short sx = tileX;
					if (tileX > imgW)
					{
						sx = 0;
					}

					short sy = tileY;
					if (tileY > imgH)
					{
						sy = 0;
					}

					int width = tileW;
					if (sx + tileW > imgW)
					{
						width = imgW - sx;
					}

					int height = tileH;
					if (sy + tileH > imgH)
					{
						height = imgH - sy;
					}

					int baseFlip = (GuardedAccessors.getFlag(cell) == 1) ? 2 : 0;
					int finalFlip = baseFlip;
					int xPos = relX;

					if ((mode == 2) || (mode == 6))
					{
						finalFlip = (baseFlip == 2) ? 0 : 2;
						xPos = -(relX + width);
					}

					Image2 image = StringCodec.getSheetImage(sheet);
					int shiftX = TileLayer.getOffsetX(this);
					short relY = StringCodec.getCellY(cell);
					StringLookup.drawTileCell(graphics, image, sx, sy, width, height, finalFlip, xPos + x + shiftX, TileLayer.getOffsetY(this) + (relY + y), 0);
				}
			}
			catch (Exception ex)
			{
				GuardedAccessors.printStack(ex);
			}
		}
	}

	/**
	 * Draws group frameIndex using only each cell's own flag for the transform and places it at x
	 * + relX + offsetX.
	 */
	public final void paintOffsetOnly(TileCanvas graphics, int x, int y, int frameIndex, int mode)
	{
		if ((isActive(this)) && (frameIndex < FieldReader.getSize(StringLookup.getLayers(this))))
		{
			LayerGroup layerGroup = (LayerGroup)StringLookup.getElement(StringLookup.getLayers(this), frameIndex);
			try
			{
				ObjectList cells = ObjectAccessors.getCellList(layerGroup);

				for (int i = 0; i < FieldReader.getSize(cells); i++)
				{
					Cell2 cell = (Cell2)StringLookup.getElement(cells, i);
					TileInfo tile = getTiles(this)[FieldReader.getTileIndex(cell)];
					SpriteSheet sheet = ObjectAccessors.findSheet((short)getTypeId(this), StringCodec.getPaletteKey(this));

					if ((sheet == null) || (StringCodec.getSheetImage(sheet) == null))
					{
						continue;
					}

					short relX = GuardedAccess.getCellX(cell);
					short tileW = FieldReader.getWidth(tile);
					short tileH = ObfuscatedStringConfig.getHeight(tile);
					short tileX = GuardedAccess.getSrcX(tile);
					short tileY = StringLookup.getSrcY(tile);
					int imgW = TileLayer.getImageWidth(GuardedAccess.getImage(StringCodec.getSheetImage(sheet)));
					int imgH = TileLayer.getImageHeight(GuardedAccess.getImage(StringCodec.getSheetImage(sheet)));

					short sx = tileX;
					if (tileX > imgW)
					{
						sx = 0;
					}

					short sy = tileY;
					if (tileY > imgH)
					{
						sy = 0;
					}

					int width = tileW;
					if (sx + tileW > imgW)
					{
						width = imgW - sx;
					}

					int height = tileH;
					if (sy + tileH > imgH)
					{
						height = imgH - sy;
					}

					int transform = (GuardedAccessors.getFlag(cell) == 1) ? 2 : 0;
					Image2 image = StringCodec.getSheetImage(sheet);
					int shiftX = TileLayer.getOffsetX(this);
					short relY = StringCodec.getCellY(cell);
					StringLookup.drawTileCell(graphics, image, sx, sy, width, height, transform, x + relX + shiftX, TileLayer.getOffsetY(this) + (relY + y), 0);
				}
			}
			catch (Exception ex)
			{
				GuardedAccessors.printStack(ex);
			}
		}
	}

	/**
	 * Mirror is about the x argument, not about the group's own extent: with mode 6, a cell at
	 * relX 0 and width 8 lands at x-8.
	 */
	public final void paintReversed(TileCanvas graphics, int x, int y, int frameIndex, int mode)
	{
		if ((isActive(this)) && (frameIndex < FieldReader.getSize(StringLookup.getLayers(this))))
		{
			LayerGroup layerGroup = (LayerGroup)StringLookup.getElement(StringLookup.getLayers(this), frameIndex);
			try
			{
				ObjectList cells = ObjectAccessors.getCellList(layerGroup);

				for (int i = 0; i < FieldReader.getSize(cells); i++)
				{
					Cell2 cell = (Cell2)StringLookup.getElement(cells, i);
					TileInfo tile = getTiles(this)[FieldReader.getTileIndex(cell)];
					SpriteSheet sheet = ObjectAccessors.findSheet((short)getTypeId(this), StringCodec.getPaletteKey(this));

					if ((sheet == null) || (StringCodec.getSheetImage(sheet) == null))
					{
						continue;
					}

					short relX = GuardedAccess.getCellX(cell);
					short tileW = FieldReader.getWidth(tile);
					short tileH = ObfuscatedStringConfig.getHeight(tile);
					short tileX = GuardedAccess.getSrcX(tile);
					short tileY = StringLookup.getSrcY(tile);
					int imgW = TileLayer.getImageWidth(GuardedAccess.getImage(StringCodec.getSheetImage(sheet)));
					int imgH = TileLayer.getImageHeight(GuardedAccess.getImage(StringCodec.getSheetImage(sheet)));

					short sx = tileX;
					if (tileX > imgW)
					{
						sx = 0;
					}

					short sy = tileY;
					if (tileY > imgH)
					{
						sy = 0;
					}

					int width = tileW;
					if (sx + tileW > imgW)
					{
						width = imgW - sx;
					}

					int height = tileH;
					if (sy + tileH > imgH)
					{
						height = imgH - sy;
					}

					int baseFlip = (GuardedAccessors.getFlag(cell) == 1) ? 2 : 0;
					int finalFlip = baseFlip;
					int xPos = relX;

					if ((mode == 2) || (mode == 6))
					{
						finalFlip = (baseFlip == 2) ? 0 : 2;
						xPos = -(relX + width);
					}

					Image2 image = StringCodec.getSheetImage(sheet);
					int shiftX = TileLayer.getOffsetX(this);
					short relY = StringCodec.getCellY(cell);
					StringLookup.drawTileCell(graphics, image, sx, sy, width, height, finalFlip, xPos + x + shiftX, TileLayer.getOffsetY(this) + (relY + y), 0);
				}
			}
			catch (Exception ex)
			{
				GuardedAccessors.printStack(ex);
			}
		}
	}

	/**
	 * The clipping here is the same source-rectangle trimming every painter does; cells come
	 * through GuardedAccessors.getCellList, as in paint.
	 */
	public final void paintClipped(TileCanvas graphics, int x, int y, int frameIndex, int mode)
	{
		if ((isActive(this)) && (frameIndex < FieldReader.getSize(StringLookup.getLayers(this))))
		{
			LayerGroup layerGroup = (LayerGroup)StringLookup.getElement(StringLookup.getLayers(this), frameIndex);
			try
			{
				ObjectList cells = GuardedAccessors.getCellList(layerGroup);

				for (int i = 0; i < FieldReader.getSize(cells); i++)
				{
					Cell2 cell = (Cell2)StringLookup.getElement(cells, i);
					TileInfo tile = getTiles(this)[FieldReader.getTileIndex(cell)];
					SpriteSheet sheet = ObjectAccessors.findSheet((short)getTypeId(this), StringCodec.getPaletteKey(this));

					if ((sheet == null) || (StringCodec.getSheetImage(sheet) == null))
					{
						continue;
					}

					short relX = GuardedAccess.getCellX(cell);
					short tileW = FieldReader.getWidth(tile);
					short tileH = ObfuscatedStringConfig.getHeight(tile);
					short tileX = GuardedAccess.getSrcX(tile);
					short tileY = StringLookup.getSrcY(tile);
					int imgW = TileLayer.getImageWidth(GuardedAccess.getImage(StringCodec.getSheetImage(sheet)));
					int imgH = TileLayer.getImageHeight(GuardedAccess.getImage(StringCodec.getSheetImage(sheet)));

					short sx = tileX;
					if (tileX > imgW)
					{
						sx = 0;
					}

					short sy = tileY;
					if (tileY > imgH)
					{
						sy = 0;
					}

					int width = tileW;
					if (sx + tileW > imgW)
					{
						width = imgW - sx;
					}

					int height = tileH;
					if (sy + tileH > imgH)
					{
						height = imgH - sy;
					}

					int baseFlip = (GuardedAccessors.getFlag(cell) == 1) ? 2 : 0;
					int finalFlip = baseFlip;
					int xPos = relX;

					if ((mode == 2) || (mode == 6))
					{
						finalFlip = (baseFlip == 2) ? 0 : 2;
						xPos = -(relX + width);
					}

					Image2 image = StringCodec.getSheetImage(sheet);
					int shiftX = TileLayer.getOffsetX(this);
					short relY = StringCodec.getCellY(cell);
					StringLookup.drawTileCell(graphics, image, sx, sy, width, height, finalFlip, xPos + x + shiftX, TileLayer.getOffsetY(this) + (relY + y), 0);
				}
			}
			catch (Exception ex)
			{
				GuardedAccessors.printStack(ex);
			}
		}
	}

	/**
	 * Start of the current pause, returned while getGuard() is positive, else 0; a 0 result makes
	 * the pause appear long over.
	 */
	public static long getStartTime(Object obj)
	{
		return ObjectAccessors.getGuard() > 0 ? ((TileLayer)obj).startTime : 0L;
	}

	/**
	 * Returned when the sentinel is zero or negative, else 0; a 0 result makes any positive
	 * current time count as past the deadline.
	 */
	public static long getDeadline(Object obj)
	{
		return StringCodec.getSentinel() <= 0 ? ((TileLayer)obj).deadline : 0L;
	}

	/**
	 * Draws each cell once at its own position; a cell whose tile sits fully inside the image, say
	 * tileY 16 and tileH 16 on a 64-high image, keeps its full height.
	 */
	public final void paintTiled(TileCanvas graphics, int x, int y, int frameIndex, int mode)
	{
		if ((isActive(this)) && (frameIndex < FieldReader.getSize(StringLookup.getLayers(this))))
		{
			LayerGroup layerGroup = (LayerGroup)StringLookup.getElement(StringLookup.getLayers(this), frameIndex);
			try
			{
				ObjectList cells = GuardedAccessors.getCellList(layerGroup);

				for (int i = 0; i < FieldReader.getSize(cells); i++)
				{
					Cell2 cell = (Cell2)StringLookup.getElement(cells, i);
					TileInfo tile = getTiles(this)[FieldReader.getTileIndex(cell)];
					SpriteSheet sheet = ObjectAccessors.findSheet((short)getTypeId(this), StringCodec.getPaletteKey(this));

					if ((sheet == null) || (StringCodec.getSheetImage(sheet) == null))
					{
						continue;
					}

					short relX = GuardedAccess.getCellX(cell);
					short tileW = FieldReader.getWidth(tile);
					short tileH = ObfuscatedStringConfig.getHeight(tile);
					short tileX = GuardedAccess.getSrcX(tile);
					short tileY = StringLookup.getSrcY(tile);
					int imgW = TileLayer.getImageWidth(GuardedAccess.getImage(StringCodec.getSheetImage(sheet)));
					int imgH = TileLayer.getImageHeight(GuardedAccess.getImage(StringCodec.getSheetImage(sheet)));

					short sx = tileX;
					if (tileX > imgW)
					{
						sx = 0;
					}

					short sy = tileY;
					if (tileY > imgH)
					{
						sy = 0;
					}

					int width = tileW;
					if (sx + tileW > imgW)
					{
						width = imgW - sx;
					}

					int height = tileH;
					if (sy + tileH > imgH)
					{
						height = imgH - sy;
					}

					int baseFlip = (GuardedAccessors.getFlag(cell) == 1) ? 2 : 0;
					int finalFlip = baseFlip;
					int xPos = relX;

					if ((mode == 2) || (mode == 6))
					{
						finalFlip = (baseFlip == 2) ? 0 : 2;
						xPos = -(relX + width);
					}

					Image2 image = StringCodec.getSheetImage(sheet);
					int shiftX = TileLayer.getOffsetX(this);
					short relY = StringCodec.getCellY(cell);
					StringLookup.drawTileCell(graphics, image, sx, sy, width, height, finalFlip, xPos + x + shiftX, TileLayer.getOffsetY(this) + (relY + y), 0);
				}
			}
			catch (Exception ex)
			{
				GuardedAccessors.printStack(ex);
			}
		}
	}

	/**
	 * Cells are drawn in list order, so later cells of the group paint over earlier ones where
	 * they overlap.
	 */
	public final void paintStacked(TileCanvas graphics, int x, int y, int frameIndex, int mode)
	{
		if ((isActive(this)) && (frameIndex < FieldReader.getSize(StringLookup.getLayers(this))))
		{
			LayerGroup layerGroup = (LayerGroup)StringLookup.getElement(StringLookup.getLayers(this), frameIndex);
			try
			{
				ObjectList cells = GuardedAccessors.getCellList(layerGroup);

				for (int i = 0; i < FieldReader.getSize(cells); i++)
				{
					Cell2 cell = (Cell2)StringLookup.getElement(cells, i);
					TileInfo tile = getTiles(this)[FieldReader.getTileIndex(cell)];
					SpriteSheet sheet = ObjectAccessors.findSheet((short)getTypeId(this), StringCodec.getPaletteKey(this));

					if ((sheet == null) || (StringCodec.getSheetImage(sheet) == null))
					{
						continue;
					}

					short relX = GuardedAccess.getCellX(cell);
					short tileW = FieldReader.getWidth(tile);
					short tileH = ObfuscatedStringConfig.getHeight(tile);
					short tileX = GuardedAccess.getSrcX(tile);
					short tileY = StringLookup.getSrcY(tile);
					int imgW = TileLayer.getImageWidth(GuardedAccess.getImage(StringCodec.getSheetImage(sheet)));
					int imgH = TileLayer.getImageHeight(GuardedAccess.getImage(StringCodec.getSheetImage(sheet)));

					short sx = tileX;
					if (tileX > imgW)
					{
						sx = 0;
					}

					short sy = tileY;
					if (tileY > imgH)
					{
						sy = 0;
					}

					int width = tileW;
					if (sx + tileW > imgW)
					{
						width = imgW - sx;
					}

					int height = tileH;
					if (sy + tileH > imgH)
					{
						height = imgH - sy;
					}

					int baseFlip = (GuardedAccessors.getFlag(cell) == 1) ? 2 : 0;
					int finalFlip = baseFlip;
					int xPos = relX;

					if ((mode == 2) || (mode == 6))
					{
						finalFlip = (baseFlip == 2) ? 0 : 2;
						xPos = -(relX + width);
					}

					Image2 image = StringCodec.getSheetImage(sheet);
					int shiftX = TileLayer.getOffsetX(this);
					short relY = StringCodec.getCellY(cell);
					StringLookup.drawTileCell(graphics, image, sx, sy, width, height, finalFlip, xPos + x + shiftX, TileLayer.getOffsetY(this) + (relY + y), 0);
				}
			}
			catch (Exception ex)
			{
				GuardedAccessors.printStack(ex);
			}
		}
	}

	/**
	 * Height is trimmed like width: with imgH 64, sy 60 and tileH 16 the drawn height is 4.
	 */
	public final void paintRowWise(TileCanvas graphics, int x, int y, int frameIndex, int mode)
	{
		if ((isActive(this)) && (frameIndex < FieldReader.getSize(StringLookup.getLayers(this))))
		{
			LayerGroup layerGroup = (LayerGroup)StringLookup.getElement(StringLookup.getLayers(this), frameIndex);
			try
			{
				ObjectList cells = GuardedAccessors.getCellList(layerGroup);

				for (int i = 0; i < FieldReader.getSize(cells); i++)
				{
					Cell2 cell = (Cell2)StringLookup.getElement(cells, i);
					TileInfo tile = getTiles(this)[FieldReader.getTileIndex(cell)];
					SpriteSheet sheet = ObjectAccessors.findSheet((short)getTypeId(this), StringCodec.getPaletteKey(this));

					if ((sheet == null) || (StringCodec.getSheetImage(sheet) == null))
					{
						continue;
					}

					short relX = GuardedAccess.getCellX(cell);
					short tileW = FieldReader.getWidth(tile);
					short tileH = ObfuscatedStringConfig.getHeight(tile);
					short tileX = GuardedAccess.getSrcX(tile);
					short tileY = StringLookup.getSrcY(tile);
					int imgW = TileLayer.getImageWidth(GuardedAccess.getImage(StringCodec.getSheetImage(sheet)));
					int imgH = TileLayer.getImageHeight(GuardedAccess.getImage(StringCodec.getSheetImage(sheet)));

					short sx = tileX;
					if (tileX > imgW)
					{
						sx = 0;
					}

					short sy = tileY;
					if (tileY > imgH)
					{
						sy = 0;
					}

					int width = tileW;
					if (sx + tileW > imgW)
					{
						width = imgW - sx;
					}

					int height = tileH;
					if (sy + tileH > imgH)
					{
						height = imgH - sy;
					}

					int baseFlip = (GuardedAccessors.getFlag(cell) == 1) ? 2 : 0;
					int finalFlip = baseFlip;
					int xPos = relX;

					if ((mode == 2) || (mode == 6))
					{
						finalFlip = (baseFlip == 2) ? 0 : 2;
						xPos = -(relX + width);
					}

					Image2 image = StringCodec.getSheetImage(sheet);
					int shiftX = TileLayer.getOffsetX(this);
					short relY = StringCodec.getCellY(cell);
					StringLookup.drawTileCell(graphics, image, sx, sy, width, height, finalFlip, xPos + x + shiftX, TileLayer.getOffsetY(this) + (relY + y), 0);
				}
			}
			catch (Exception ex)
			{
				GuardedAccessors.printStack(ex);
			}
		}
	}

	/**
	 * When the source y starts past the image bottom, e.g. tileY 70 on a 64-high image, reading
	 * restarts at row 0 with the full tile height if it fits.
	 */
	public final void paintColumnWise(TileCanvas graphics, int x, int y, int frameIndex, int mode)
	{
		if ((isActive(this)) && (frameIndex < FieldReader.getSize(StringLookup.getLayers(this))))
		{
			LayerGroup layerGroup = (LayerGroup)StringLookup.getElement(StringLookup.getLayers(this), frameIndex);
			try
			{
				ObjectList cells = GuardedAccessors.getCellList(layerGroup);

				for (int i = 0; i < FieldReader.getSize(cells); i++)
				{
					Cell2 cell = (Cell2)StringLookup.getElement(cells, i);
					TileInfo tile = getTiles(this)[FieldReader.getTileIndex(cell)];
					SpriteSheet sheet = ObjectAccessors.findSheet((short)getTypeId(this), StringCodec.getPaletteKey(this));

					if ((sheet == null) || (StringCodec.getSheetImage(sheet) == null))
					{
						continue;
					}

					short relX = GuardedAccess.getCellX(cell);
					short tileW = FieldReader.getWidth(tile);
					short tileH = ObfuscatedStringConfig.getHeight(tile);
					short tileX = GuardedAccess.getSrcX(tile);
					short tileY = StringLookup.getSrcY(tile);
					int imgW = TileLayer.getImageWidth(GuardedAccess.getImage(StringCodec.getSheetImage(sheet)));
					int imgH = TileLayer.getImageHeight(GuardedAccess.getImage(StringCodec.getSheetImage(sheet)));

					short sx = tileX;
					if (tileX > imgW)
					{
						sx = 0;
					}

					short sy = tileY;
					if (tileY > imgH)
					{
						sy = 0;
					}

					int width = tileW;
					if (sx + tileW > imgW)
					{
						width = imgW - sx;
					}

					int height = tileH;
					if (sy + tileH > imgH)
					{
						height = imgH - sy;
					}

					int baseFlip = (GuardedAccessors.getFlag(cell) == 1) ? 2 : 0;
					int finalFlip = baseFlip;
					int xPos = relX;

					if ((mode == 2) || (mode == 6))
					{
						finalFlip = (baseFlip == 2) ? 0 : 2;
						xPos = -(relX + width);
					}

					Image2 image = StringCodec.getSheetImage(sheet);
					int shiftX = TileLayer.getOffsetX(this);
					short relY = StringCodec.getCellY(cell);
					StringLookup.drawTileCell(graphics, image, sx, sy, width, height, finalFlip, xPos + x + shiftX, TileLayer.getOffsetY(this) + (relY + y), 0);
				}
			}
			catch (Exception ex)
			{
				GuardedAccessors.printStack(ex);
			}
		}
	}

	/**
	 * Same per-cell path as the other frame-index painters, with the group mirror applied only for
	 * mode 2 or 6.
	 */
	public final void paintPlain(TileCanvas graphics, int x, int y, int frameIndex, int mode)
	{
		if ((isActive(this)) && (frameIndex < FieldReader.getSize(StringLookup.getLayers(this))))
		{
			LayerGroup layerGroup = (LayerGroup)StringLookup.getElement(StringLookup.getLayers(this), frameIndex);
			try
			{
				ObjectList cells = GuardedAccessors.getCellList(layerGroup);

				for (int i = 0; i < FieldReader.getSize(cells); i++)
				{
					Cell2 cell = (Cell2)StringLookup.getElement(cells, i);
					TileInfo tile = getTiles(this)[FieldReader.getTileIndex(cell)];
					SpriteSheet sheet = ObjectAccessors.findSheet((short)getTypeId(this), StringCodec.getPaletteKey(this));

					if ((sheet == null) || (StringCodec.getSheetImage(sheet) == null))
					{
						continue;
					}

					short relX = GuardedAccess.getCellX(cell);
					short tileW = FieldReader.getWidth(tile);
					short tileH = ObfuscatedStringConfig.getHeight(tile);
					short tileX = GuardedAccess.getSrcX(tile);
					short tileY = StringLookup.getSrcY(tile);
					int imgW = TileLayer.getImageWidth(GuardedAccess.getImage(StringCodec.getSheetImage(sheet)));
					int imgH = TileLayer.getImageHeight(GuardedAccess.getImage(StringCodec.getSheetImage(sheet)));

					short sx = tileX;
					if (tileX > imgW)
					{
						sx = 0;
					}

					short sy = tileY;
					if (tileY > imgH)
					{
						sy = 0;
					}

					int width = tileW;
					if (sx + tileW > imgW)
					{
						width = imgW - sx;
					}

					int height = tileH;
					if (sy + tileH > imgH)
					{
						height = imgH - sy;
					}

					int baseFlip = (GuardedAccessors.getFlag(cell) == 1) ? 2 : 0;
					int finalFlip = baseFlip;
					int xPos = relX;

					if ((mode == 2) || (mode == 6))
					{
						finalFlip = (baseFlip == 2) ? 0 : 2;
						xPos = -(relX + width);
					}

					Image2 image = StringCodec.getSheetImage(sheet);
					int shiftX = TileLayer.getOffsetX(this);
					short relY = StringCodec.getCellY(cell);
					StringLookup.drawTileCell(graphics, image, sx, sy, width, height, finalFlip, xPos + x + shiftX, TileLayer.getOffsetY(this) + (relY + y), 0);
				}
			}
			catch (Exception ex)
			{
				GuardedAccessors.printStack(ex);
			}
		}
	}

	/**
	 * Draws group frameIndex with each cell's flag alone deciding the transform, placing cells at
	 * x + relX + offsetX.
	 */
	public final void paintPlainX(TileCanvas graphics, int x, int y, int frameIndex, int mode)
	{
		if ((isActive(this)) && (frameIndex < FieldReader.getSize(StringLookup.getLayers(this))))
		{
			LayerGroup layerGroup = (LayerGroup)StringLookup.getElement(StringLookup.getLayers(this), frameIndex);
			try
			{
				ObjectList cells = GuardedAccessors.getCellList(layerGroup);

				for (int i = 0; i < FieldReader.getSize(cells); i++)
				{
					Cell2 cell = (Cell2)StringLookup.getElement(cells, i);
					TileInfo tile = getTiles(this)[FieldReader.getTileIndex(cell)];
					SpriteSheet sheet = ObjectAccessors.findSheet((short)getTypeId(this), StringCodec.getPaletteKey(this));

					if ((sheet == null) || (StringCodec.getSheetImage(sheet) == null))
					{
						continue;
					}

					short relX = GuardedAccess.getCellX(cell);
					short tileW = FieldReader.getWidth(tile);
					short tileH = ObfuscatedStringConfig.getHeight(tile);
					short tileX = GuardedAccess.getSrcX(tile);
					short tileY = StringLookup.getSrcY(tile);
					int imgW = TileLayer.getImageWidth(GuardedAccess.getImage(StringCodec.getSheetImage(sheet)));
					int imgH = TileLayer.getImageHeight(GuardedAccess.getImage(StringCodec.getSheetImage(sheet)));

					short sx = tileX;
					if (tileX > imgW)
					{
						sx = 0;
					}

					short sy = tileY;
					if (tileY > imgH)
					{
						sy = 0;
					}

					int width = tileW;
					if (sx + tileW > imgW)
					{
						width = imgW - sx;
					}

					int height = tileH;
					if (sy + tileH > imgH)
					{
						height = imgH - sy;
					}

					int rotAngle = (GuardedAccessors.getFlag(cell) == 1) ? 2 : 0;
					Image2 image = StringCodec.getSheetImage(sheet);
					int shiftX = TileLayer.getOffsetX(this);
					short relY = StringCodec.getCellY(cell);
					StringLookup.drawTileCell(graphics, image, sx, sy, width, height, rotAngle, x + relX + shiftX, TileLayer.getOffsetY(this) + (relY + y), 0);
				}
			}
			catch (Exception ex)
			{
				GuardedAccessors.printStack(ex);
			}
		}
	}

	/**
	 * Vertical placement is never mirrored: y always becomes offsetY + relY + y, e.g. offsetY 2,
	 * relY -5 and y 40 give 37.
	 */
	public final void paintPlainY(TileCanvas graphics, int x, int y, int frameIndex, int mode)
	{
		if ((isActive(this)) && (frameIndex < FieldReader.getSize(StringLookup.getLayers(this))))
		{
			LayerGroup layerGroup = (LayerGroup)StringLookup.getElement(StringLookup.getLayers(this), frameIndex);
			try
			{
				ObjectList cells = GuardedAccessors.getCellList(layerGroup);

				for (int i = 0; i < FieldReader.getSize(cells); i++)
				{
					Cell2 cell = (Cell2)StringLookup.getElement(cells, i);
					TileInfo tile = getTiles(this)[FieldReader.getTileIndex(cell)];
					SpriteSheet sheet = ObjectAccessors.findSheet((short)getTypeId(this), StringCodec.getPaletteKey(this));

					if ((sheet == null) || (StringCodec.getSheetImage(sheet) == null))
					{
						continue;
					}

					short relX = GuardedAccess.getCellX(cell);
					short tileW = FieldReader.getWidth(tile);
					short tileH = ObfuscatedStringConfig.getHeight(tile);
					short tileX = GuardedAccess.getSrcX(tile);
					short tileY = StringLookup.getSrcY(tile);
					int imgW = TileLayer.getImageWidth(GuardedAccess.getImage(StringCodec.getSheetImage(sheet)));
					int imgH = TileLayer.getImageHeight(GuardedAccess.getImage(StringCodec.getSheetImage(sheet)));

					short sx = tileX;
					if (tileX > imgW)
					{
						sx = 0;
					}

					short sy = tileY;
					if (tileY > imgH)
					{
						sy = 0;
					}

					int width = tileW;
					if (sx + tileW > imgW)
					{
						width = imgW - sx;
					}

					int height = tileH;
					if (sy + tileH > imgH)
					{
						height = imgH - sy;
					}

					int baseFlip = (GuardedAccessors.getFlag(cell) == 1) ? 2 : 0;
					int finalFlip = baseFlip;
					int xPos = relX;

					if ((mode == 2) || (mode == 6))
					{
						finalFlip = (baseFlip == 2) ? 0 : 2;
						xPos = -(relX + width);
					}

					Image2 image = StringCodec.getSheetImage(sheet);
					int shiftX = TileLayer.getOffsetX(this);
					short relY = StringCodec.getCellY(cell);
					StringLookup.drawTileCell(graphics, image, sx, sy, width, height, finalFlip, xPos + x + shiftX, TileLayer.getOffsetY(this) + (relY + y), 0);
				}
			}
			catch (Exception ex)
			{
				GuardedAccessors.printStack(ex);
			}
		}
	}

	/**
	 * Parses a layer's animation data in this order: tile rectangles, frame groups split into two
	 * cell lists, the frame sequence, then three byte rows; without a blob it turns to the store.
	 */
	public final void load(byte[] blob)
	{
		try
		{
			byte[] data = blob;

			// without data of its own the layer falls back to the shared cache
			if ((blob == null) || (blob.length == 0))
			{
				// The cache key is the type id appended to an empty StringBuffer, so all layers of
				// one type share a single entry.
				CacheEntry entry = (CacheEntry)StringLookup.getEntry(ObfuscatedStringConfig.getStore(), GuardedAccessors.bufferToString(GuardedAccessors.appendInt(new StringBuffer(), getTypeId(this))));

				// A hit with a payload uses that payload and refreshes the entry's timestamp, so
				// refreshCache keeps it longer.
				if ((entry != null) && (ObfuscatedStringConfig.getPayload(entry) != null))
				{
					data = ObfuscatedStringConfig.getPayload(entry);
					entry.timestamp = GuardedAccessors.getTime();
				}

				// A miss stores a new empty entry and calls GuardedAccess.openSheet; data is still
				// null or empty, so nothing is parsed on this call and ready stays false.
				if (entry == null)
				{
					entry = new CacheEntry();
					GuardedAccessors.put(ObfuscatedStringConfig.getStore(), GuardedAccessors.bufferToString(GuardedAccessors.appendInt(new StringBuffer(), getTypeId(this))), entry);

					GuardedAccess.openSheet((short)getTypeId(this), StringCodec.getPaletteKey(this));
					// Timestamp here uses getTime, the same clock as the hit path above and
					// refreshCache.
					entry.timestamp = GuardedAccessors.getTime();
				}
			}

			if ((data != null) && (data.length > 0))
			{
				DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
				// Counts are read as signed bytes: a count byte of 0x80 or more is negative, the
				// array allocation throws, and the catch leaves ready false.
				byte tileCount = ObjectAccessors.readByte(in);

				tiles = new TileInfo[tileCount];
				int t = 0;
				while (t < tileCount)
				{
					// Java evaluates arguments left to right, so the five unsigned values are
					// taken from the stream in constructor order.
					getTiles(this)[t] = new TileInfo(Gate.readUnsigned(in), Gate.readUnsigned(in), Gate.readUnsigned(in), Gate.readUnsigned(in), Gate.readUnsigned(in));
					t++;
				}

				// A frame count of 0 or less adds no groups, and the sequence follows directly.
				short frameCount = ObfuscatedStringConfig.readShort(in);
				int f = 0;
				while (f < frameCount)
				{
					byte cellCount = ObjectAccessors.readByte(in);
					ObjectList layer0Cells = new ObjectList();
					ObjectList layer1Cells = new ObjectList();
					int k = 0;
					while (k < cellCount)
					{
						// Each cell record holds two shorts and a byte for the constructor, then
						// the style and variant bytes, read in that order.
						Cell2 oc = new Cell2(ObfuscatedStringConfig.readShort(in), ObfuscatedStringConfig.readShort(in), ObjectAccessors.readByte(in));
						oc.style = ObjectAccessors.readByte(in);
						oc.variant = ObjectAccessors.readByte(in);

						// Cells with layer id 0 go to the group's first list and any other id to
						// the second, keeping stream order within each list.
						if (StringLookup.getLayerId(oc) == 0)
						{
							ObjectAccessors.add(layer0Cells, oc);
						}
						else
						{
							ObjectAccessors.add(layer1Cells, oc);
						}

						k++;
					}

					LayerGroup frameLayerGroup = new LayerGroup(layer0Cells, layer1Cells);
					// Groups are appended without clearing the list first, so a second successful
					// load adds its groups after those already there.
					ObjectAccessors.add(StringLookup.getLayers(this), frameLayerGroup);
					f++;
				}

				// The sequence length is read unsigned, then narrowed to short before allocation.
				short tidSize = (short)Gate.readUnsigned(in);
				tileIds = new byte[tidSize];
				int i = 0;
				while (i < tidSize)
				{
					// Each sequence entry is read as a short but kept as a byte, so only its low 8
					// bits survive, e.g. 0x0103 becomes 3.
					getTileIds(this)[i] = (byte)ObfuscatedStringConfig.readShort(in);
					i++;
				}

				// One byte between the sequence and the byte rows is read and discarded to stay
				// aligned with the data that follows.
				ObjectAccessors.readByte(in);
				byte layerCount0 = ObjectAccessors.readByte(in);
				// Row 0 is replaced by a new array of the stated length and then filled byte by
				// byte.
				getTileData(this)[0] = new byte[layerCount0];
				int a = 0;
				while (a < layerCount0)
				{
					getTileData(this)[0][a] = ObjectAccessors.readByte(in);
					a++;
				}

				byte layerCount1 = ObjectAccessors.readByte(in);
				getTileData(this)[1] = new byte[layerCount1];
				int b = 0;
				while (b < layerCount1)
				{
					getTileData(this)[1][b] = ObjectAccessors.readByte(in);
					b++;
				}

				byte layerCount3 = ObjectAccessors.readByte(in);
				// The third row read goes to slot 3; slot 2 keeps the one-element array it was
				// created with.
				getTileData(this)[3] = new byte[layerCount3];
				int c = 0;
				while (c < layerCount3)
				{
					getTileData(this)[3][c] = ObjectAccessors.readByte(in);
					c++;
				}

				// Only reached when every read succeeded; a short or truncated stream throws
				// before this point and ready keeps its old value.
				ready = true;
			}

			return;
		}
		catch (Exception ex)
		{
			// Any parse or cache failure only prints the stack; a partly read blob may already
			// have replaced tiles or added groups.
			GuardedAccessors.printStack(ex);
		}
	}

	/**
	 * Drops the shared map and the key table; cinitclone must run again before either is non-null.
	 */
	public static void clears()
	{
		shared = null;
		cloneValue = null;
	}

	static
	{
		// Registers the class through Static.regClass, then fills the statics once when the class
		// loads.
		Static.regClass(4);
		cinitclone();
	}

	/**
	 * Fills the key table and creates a fresh empty shared map, discarding any previous one.
	 */
	public static void cinitclone()
	{
		cloneValue = new short[] {0x752, 0x751, 0x757, 0x71E, 0x74B, 0x74E, 0x75A, 0x75F, 0x74A, 0x75B, 0x71E, 0x753, 0x75B, 0x71E, 0x75A, 0x75F, 0x747};
		shared = new CacheMap();
	}

}
