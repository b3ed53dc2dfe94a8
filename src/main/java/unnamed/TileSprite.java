/*
 * Wraps an image sheet cut into equal cells and draws one cell at a time through
 * FieldAccess.drawRegion. A sprite is built in one of three ways: by sheet index with square cells
 * measured from the loaded image, from a sprite laid out as a grid, or from a given image and cell
 * size. getOrCreate shares instances through the static cache Hashtable and remeasures cached ones
 * as 3 columns by 5 rows. The draw methods that find no image reload it by index, so a sheet that
 * arrives later is picked up on a later call.
 */
package unnamed;

import java.util.Hashtable;
import javax.microedition.lcdui.Image;

public final class TileSprite {
	static {
		Static.regClass(14);
		cinitclone();
	}

	public static void cinitclone() {
		cache = new Hashtable();
	}
	
	public Image2 image;

	public int cellWidth;

	public int cellHeight;

	public int cellCount;

	private int index = -1;

	/**
	 * Cells per column, used by drawFrame. Only the grid paths set it (getOrCreate sets 5), so
	 * other sprites keep 0.
	 */
	private int rows;

	/**
	 * The image is kept only if loading succeeded; the cell size and count are measured from it.
	 */
	public TileSprite(int i) {
		index = i;

		Image2 img = FieldAccessHelper.loadImage(i);

		if (img != null)
			image = img;

		// A sheet SessionCache does not hold yet (it has asked the server, whose answer comes after
		// this sprite is made) is a blank placeholder of one 8x8 cell, as the answer is: no copy
		// holds the art.
		if (img == null) {
			image = img = Image2.load(null, 8, 8);
		}

		// No copy holds a size table for numbered sheets: the cells are measured from the image,
		// one column of square cells (the draw methods step down a single column), e.g. a 20x60
		// image gives three 20x20 cells.
		if (img != null && Accessors.nativeImage(img) != null) {
			cellWidth = imageWidth( Accessors.nativeImage(img) );
			cellHeight = cellWidth;
			// imageWidth returns 0 when its guard test fails, and this check stops that 0 from
			// being used as a divisor; cellCount then stays 0.
			if (cellHeight > 0)
				cellCount = imageHeight( Accessors.nativeImage(img) ) / cellHeight;
		}
		return;
	}

	private static Hashtable cache;

	/**
	 * Measures a sprite's image as a grid of tileCols by tileRows cells; a missing sprite or image
	 * leaves every size at 0.
	 */
	private TileSprite(int i, int tileCols, int tileRows, int tileCount) {
		index = i;
		rows = tileRows;
		Sprite2 spr = CallGuards.getSprite((short) i);

		if (spr == null || com.oblano.Accessors.spriteImage(spr) == null)
			return;

		image = com.oblano.Accessors.spriteImage(spr);
		cellWidth = imageWidth( Accessors.nativeImage( com.oblano.ShortArrayCipherA.imageOf(this) ) ) / tileCols;
		cellHeight = imageHeight( Accessors.nativeImage( com.oblano.ShortArrayCipherA.imageOf(this) ) ) / tileRows;

		if (com.oblano.ShortArrayCipherA.imageOf(this) == null && Accessors.nativeImage( com.oblano.ShortArrayCipherA.imageOf(this) ) == null)
			return;

		// The cell count is the grid size minus tileCount, e.g. 3 columns by 5 rows with 0 removed
		// gives 15.
		cellCount = tileCols * tileRows - tileCount;
	}

	public TileSprite(Image2 image, int cellWidth, int cellHeight) {
		if (image != null) {
			this.image = image;
			this.cellWidth = cellWidth;
			this.cellHeight = cellHeight;
			// cellCount counts cells down one column and does not use cellWidth. A cellHeight of 0
			// throws ArithmeticException. E.g. a 16x64 image with cellHeight 16 gives 4.
			cellCount = imageHeight( Accessors.nativeImage(image) ) / cellHeight;
		}
	}

	public static TileSprite getOrCreate(short key, int tileCols, int tileRows,
			int tileCount) {
		TileSprite sprite;
		// The text that appendValue writes for key is the lookup key, so the same short maps to
		// the same entry until clears drops the table.
		sprite = (TileSprite) com.oblano.FieldAccess.getEntry( getCache(),
				FieldAccessHelper.bufferText( FieldAccessHelper.appendValue( new StringBuffer(), key ) ) );

		if (sprite == null) {
			// A new entry is always measured as 3 columns by 5 rows with no cells removed,
			// whatever tileCols, tileRows and tileCount hold; e.g. a 60x100 image gives 20x20
			// cells.
			sprite = new TileSprite(key, 3, 5, 0);

			FieldAccessHelper.putEntry( getCache(),
					FieldAccessHelper.bufferText( FieldAccessHelper.appendValue( new StringBuffer(), key ) ), sprite );
		} else if (com.oblano.ShortArrayCipherA.imageOf(sprite) != null) {
			sprite.rows = 5;
			sprite.cellWidth = imageWidth( Accessors.nativeImage( com.oblano.ShortArrayCipherA.imageOf(sprite) ) ) / 3;
			sprite.cellHeight = imageHeight( Accessors.nativeImage( com.oblano.ShortArrayCipherA.imageOf(sprite) ) ) / 5;

			if (com.oblano.ShortArrayCipherA.imageOf(sprite) == null && Accessors.nativeImage( com.oblano.ShortArrayCipherA.imageOf(sprite) ) == null)
				return sprite;

			sprite.cellCount = 15;
		} else {
			// A cached sprite still without an image asks the sprite store again; if there is
			// still no image, the entry is returned unchanged.
			Sprite2 spr = CallGuards.getSprite(key);

			if (spr == null || com.oblano.Accessors.spriteImage(spr) == null)
				return sprite;

			sprite.image = com.oblano.Accessors.spriteImage(spr);
			sprite.rows = 5;
			sprite.cellWidth = imageWidth( Accessors.nativeImage( com.oblano.ShortArrayCipherA.imageOf(sprite) ) ) / 3;
			sprite.cellHeight = imageHeight( Accessors.nativeImage( com.oblano.ShortArrayCipherA.imageOf(sprite) ) ) / 5;

			if (com.oblano.ShortArrayCipherA.imageOf(sprite) == null && Accessors.nativeImage( com.oblano.ShortArrayCipherA.imageOf(sprite) ) == null)
				return sprite;

			sprite.cellCount = 15;
		}
		return sprite;
	}

	public final int getFrameCount() { return ObfuscatedHelpers.frameCount(this); }

	public final void drawFrame(int frame, int x, int y, int flags, int ascent, GraphicsPainter g) {
		if (frame >= 0 && frame < ObfuscatedHelpers.frameCount(this)) {
			// Any exception while drawing is swallowed. For example, rows of 0 makes frame / rows
			// throw ArithmeticException, and the frame is simply not drawn.
			try {
				// Cells run down columns of rows cells each: frame 7 with 5 rows is column 1, row
				// 2, so the source is at x = 1 * frameWidth, y = 2 * frameHeight.
				int i = frame / getRows(this);
				int j = com.oblano.Accessors.frameWidth(this);
				int k = getRows(this);
				int l = com.oblano.ShortArrayCipherA.frameHeight(this);
				com.oblano.FieldAccess.drawRegion( g, com.oblano.ShortArrayCipherA.imageOf(this), i * j, l * (frame % k),
						com.oblano.Accessors.frameWidth( this ), com.oblano.ShortArrayCipherA.frameHeight( this ), flags, x, y,
						33);
			} catch (Exception ex) {
			}
		}
	}

	public final void drawScrolled(int frame, int i, int j, int k, GraphicsPainter g) {
		// The image is reloaded by index on every call instead of being taken from the image
		// field, and nothing is drawn until it loads.
		Image2 loaded = FieldAccessHelper.loadImage(getIndex(this));
		if(loaded == null || Accessors.nativeImage(loaded) == null) {
			return;
		}
		int offset = frame;
		if(offset > ObfuscatedHelpers.frameCount(this)) {
			offset = ObfuscatedHelpers.frameCount(this);
		}

		offset *= com.oblano.ShortArrayCipherA.frameHeight(this);
		// The offset is clamped to the start of the last cell, and a negative frame also lands
		// there. With 4 cells of height 10, frame 6 is first capped to 4, giving 40, which is
		// clamped to 30; frame -1 gives -10, which is also set to 30.
		if(offset > com.oblano.ShortArrayCipherA.frameHeight(this) * (ObfuscatedHelpers.frameCount(this) - 1)) {
			offset = (ObfuscatedHelpers.frameCount(this) - 1) * com.oblano.ShortArrayCipherA.frameHeight(this);
		} else if(offset < 0) {
			offset = (ObfuscatedHelpers.frameCount(this) - 1) * com.oblano.ShortArrayCipherA.frameHeight(this);
		}
		com.oblano.FieldAccess.drawRegion( g, loaded, 0, offset, com.oblano.Accessors.frameWidth( this ), com.oblano.ShortArrayCipherA.frameHeight( this ), 0, i, j, 0 );
		return;
	}

	public final void drawTile(int i, int x, int y, int flags, int anchor, GraphicsPainter g) {
		// With an image present, cell i is drawn from the single column at y = i * frameHeight; an
		// out-of-range i draws nothing.
		if (com.oblano.ShortArrayCipherA.imageOf(this) != null && Accessors.nativeImage( com.oblano.ShortArrayCipherA.imageOf(this) ) != null) {
			if (i >= 0 && i < ObfuscatedHelpers.frameCount(this)
					&& com.oblano.ShortArrayCipherA.imageOf(this) != null && Accessors.nativeImage( com.oblano.ShortArrayCipherA.imageOf(this) ) != null) {
				com.oblano.FieldAccess.drawRegion( g, com.oblano.ShortArrayCipherA.imageOf(this), 0,
						i * com.oblano.ShortArrayCipherA.frameHeight(this), com.oblano.Accessors.frameWidth( this ),
						com.oblano.ShortArrayCipherA.frameHeight( this ), flags, x, y, anchor );
			}
		} else {
			// Without an image, nothing is drawn on this call; the reload only prepares the sprite
			// so that a later call can draw.
			Image2 loaded = FieldAccessHelper.loadImage(getIndex(this));
			if (loaded != null)
				image = loaded;

			// The count is image height over cell height, so it is recomputed only once the cell
			// height is known.
			if (Accessors.nativeImage(loaded) != null && com.oblano.ShortArrayCipherA.frameHeight(this) > 0)
				cellCount = imageHeight( Accessors.nativeImage( com.oblano.ShortArrayCipherA.imageOf(this) ) ) / com.oblano.ShortArrayCipherA.frameHeight(this);
		}
	}

	public final void drawTileClipped(int frame, int i, int j, int k, GraphicsPainter g) {
		if (com.oblano.ShortArrayCipherA.imageOf(this) != null && Accessors.nativeImage( com.oblano.ShortArrayCipherA.imageOf(this) ) != null) {
			if (frame >= 0 && frame < ObfuscatedHelpers.frameCount(this)
					&& Accessors.nativeImage( com.oblano.ShortArrayCipherA.imageOf(this) ) != null) {
				com.oblano.FieldAccess.drawRegion( g, com.oblano.ShortArrayCipherA.imageOf(this), 0,
						frame * com.oblano.ShortArrayCipherA.frameHeight(this), com.oblano.Accessors.frameWidth( this ),
						com.oblano.ShortArrayCipherA.frameHeight( this ), 0, i, j, 0 );
			}
		} else {
			Image2 loaded = FieldAccessHelper.loadImage(getIndex(this));
			if (loaded != null)
				image = loaded;

			if (Accessors.nativeImage( com.oblano.ShortArrayCipherA.imageOf(this) ) != null && com.oblano.ShortArrayCipherA.frameHeight(this) > 0)
				cellCount = imageHeight( Accessors.nativeImage( com.oblano.ShortArrayCipherA.imageOf(this) ) ) / com.oblano.ShortArrayCipherA.frameHeight(this);
		}
	}

	public final void drawCropped(int frame, int x, int y, int flags, int anchor, GraphicsPainter g) {
		Image2 loaded = FieldAccessHelper.loadImage(getIndex(this));
		if(loaded == null || Accessors.nativeImage(loaded) == null)
			return;

		// The offset is clamped the same way as in drawScrolled, so a frame past the end or below
		// 0 draws the last cell.
		int offset = frame;
		if (offset > ObfuscatedHelpers.frameCount(this))
			offset = ObfuscatedHelpers.frameCount(this);

		offset *= com.oblano.ShortArrayCipherA.frameHeight(this);
		if (offset > com.oblano.ShortArrayCipherA.frameHeight(this) * (ObfuscatedHelpers.frameCount(this) - 1))
			offset = com.oblano.ShortArrayCipherA.frameHeight(this) * (ObfuscatedHelpers.frameCount(this) - 1);
		else if (offset < 0)
			offset = com.oblano.ShortArrayCipherA.frameHeight(this) * (ObfuscatedHelpers.frameCount(this) - 1);

		com.oblano.FieldAccess.drawRegion( g, loaded, 0, offset, com.oblano.Accessors.frameWidth( this ),
				com.oblano.ShortArrayCipherA.frameHeight( this ), flags, x, y, anchor );
	}
	
	//-------------- obfuscation artifacts
	
	public static int getIndex(Object data) {
		// Returns 0 unless the mask is negative, so reloads then use index 0 instead of this
		// sprite's index.
		if (Accessors.getMask() < 0) {
			return ((TileSprite) data).index;
		} else {
			return 0;
		}
	}

	public static int imageWidth(Object data) {
		if (GuardedAccessors.computeHash() > 0) {
			return Image2.widthOf((Image) data);
		} else {
			return 0;
		}
	}

	public static Hashtable getCache() {
		if (GuardedAccessors.computeHash() >= 0) {
			return cache;
		} else {
			return null;
		}
	}

	public static int getRows(Object data) {
		if (XorKey.getKey() <= 0)
			return ((TileSprite) data).rows;
		else
			return 0;
	}

	public static int imageHeight(Object data) {
		if (FieldAccessHelper.getCheckLevel() <= 0) {
			return Image2.heightOf((Image) data);
		} else {
			return 0;
		}
	}
	
	public static void clears() {
		cache = null;
	}
}
