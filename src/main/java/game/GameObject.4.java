/*
 * Drives a map object's movement against the tile grid. updatePath reads the tile ahead of the
 * current step and sets deltaX/deltaY: slower on type 2, sliding round type 1, and relocating the
 * object to the nearest passable tile when it stands still on a blocked or off-map tile.
 * setStatsFromBytes and setTileGrid read per-direction data, swapping directions 2 and 3 before
 * indexing. putTileObject keeps one marker per tile position, draw2 paints the active markers, and
 * addSprite replaces any sprite sharing an id.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;

public class GameObject
		extends Entity {
	public ItemList action;
    public boolean visible;
    public int deathFrame;
	public boolean alive;
	public int boundsE;
	private int cellIndex;
	public int counterA;
	public int lengthCount;
	public int colorIndex;
	public int colorTone;
	public int speed;
	public int animationIndex;
	private int chatTimer;
	public int fireFrame;
	public int levelValue;
	public int attackState2;
	public int attackState;
	public int maxHp;
	public int baseY;
	public int deltaX;
	public int deltaY;
	public byte facing2;
	private byte[][] animationSets;
	private byte bodyFrame;
	private short[][] pixelRows;
	private Animation owner;
	private int anchorCount;
	public byte[] bytesA;
	public int pivotX;
	private static byte animationStep;
	public int homeX2;
	public int homeY2;
	private static byte[] dataBuffer;
	private static byte[] cacheBytes;

	/**
	 * Does nothing while isInactive is true. The tile ahead is the current tile offset by stepX
	 * and stepY, so a step of (1, 0) from tile (10, 5) checks (11, 5).
	 */
	public final void updatePath(boolean flag) {
		int tile;
		if (!ValueAccessors.isInactive(this)) {
			tile = Checks.tileType(ValueAccessors.currentMap(), Assets.tileX(this) + FieldAccessor.stepX(this), ValueAccessors.tileY(this) + Strings.stepY(this));
			// On tile type 2, each axis with a nonzero step moves at baseSpeed plus speedBonus,
			// minus one. With base 4 and bonus 1, a positive stepY gives deltaY 4 and a negative
			// one gives -4. An axis whose step is zero keeps its previous delta.
			if (tile == 2 && !ignoresTerrain(this)) {
				if (Strings.stepY(this) != 0) {
					if (Strings.stepY(this) > 0) {
						deltaY = FieldAccessor.baseSpeed(this) + IntCodec.speedBonus(this) - 1;
					} else {
						deltaY = -(FieldAccessor.baseSpeed(this) + IntCodec.speedBonus(this)) + 1;
					}
				}
				if (FieldAccessor.stepX(this) != 0) {
					if (FieldAccessor.stepX(this) > 0) {
						deltaX = FieldAccessor.baseSpeed(this) + IntCodec.speedBonus(this) - 1;
					} else {
						deltaX = -(FieldAccessor.baseSpeed(this) + IntCodec.speedBonus(this)) + 1;
					}
				}
				alive = true;
				boundsE = 3;
			} else {
				// These values can be restored to true and 3 further down if the tile the object
				// stands on is type 2.
				alive = false;
				boundsE = 0;
				if (tile == 1) {
					// The remainder of the tile index by the map width is the column, so a
					// remainder above zero means a column exists to the left.
					int index = StaticAccessors.tileIndex(ValueAccessors.currentMap(), Assets.tileX(this) + FieldAccessor.stepX(this), ValueAccessors.tileY(this) + Strings.stepY(this));
					if (Strings.stepY(this) != 0) {
						// For a vertical step into a blocked tile, the object slides left at full
						// speed (no minus one) when both the tile beside the target and the tile
						// beside the current row are type 0 or 2. It then tries the right side
						// under the same test, and otherwise cancels vertical motion.
						if (index % IntCodec.mapWidth(ValueAccessors.currentMap()) > 0 && (Checks.tileType(ValueAccessors.currentMap(), Assets.tileX(this) + FieldAccessor.stepX(this) - StaticAccessors.tileStep(), ValueAccessors.tileY(this) + Strings.stepY(this)) == 0 || Checks.tileType(ValueAccessors.currentMap(), Assets.tileX(this) + FieldAccessor.stepX(this) - StaticAccessors.tileStep(), ValueAccessors.tileY(this) + Strings.stepY(this)) == 2) && (Checks.tileType(ValueAccessors.currentMap(), Assets.tileX(this) + FieldAccessor.stepX(this) - StaticAccessors.tileStep(), ValueAccessors.tileY(this)) == 0 || Checks.tileType(ValueAccessors.currentMap(), Assets.tileX(this) + FieldAccessor.stepX(this) - StaticAccessors.tileStep(), ValueAccessors.tileY(this)) == 2)) {
							deltaX = -(FieldAccessor.baseSpeed(this) + IntCodec.speedBonus(this));
							attackState = 2;
							deltaY = 0;
						} else if (index % IntCodec.mapWidth(ValueAccessors.currentMap()) < IntCodec.mapWidth(ValueAccessors.currentMap()) - 1 && (Checks.tileType(ValueAccessors.currentMap(), Assets.tileX(this) + FieldAccessor.stepX(this) + StaticAccessors.tileStep(), ValueAccessors.tileY(this) + Strings.stepY(this)) == 0 || Checks.tileType(ValueAccessors.currentMap(), Assets.tileX(this) + FieldAccessor.stepX(this) + StaticAccessors.tileStep(), ValueAccessors.tileY(this) + Strings.stepY(this)) == 2) && (Checks.tileType(ValueAccessors.currentMap(), Assets.tileX(this) + FieldAccessor.stepX(this) + StaticAccessors.tileStep(), ValueAccessors.tileY(this)) == 0 || Checks.tileType(ValueAccessors.currentMap(), Assets.tileX(this) + FieldAccessor.stepX(this) + StaticAccessors.tileStep(), ValueAccessors.tileY(this)) == 2)) {
							deltaX = FieldAccessor.baseSpeed(this) + IntCodec.speedBonus(this);
							attackState = 3;
							deltaY = 0;
						} else {
							deltaY = 0;
						}
					} else if (FieldAccessor.stepX(this) != 0) {
						// For a horizontal step into a blocked tile, the object moves up when both
						// tiles one step above the target and the current tile are passable. It
						// moves down when the above test fails and both tiles below are passable.
						// If neither holds, deltaY is left unchanged.
						if (Checks.tileType(ValueAccessors.currentMap(), Assets.tileX(this) + FieldAccessor.stepX(this), ValueAccessors.tileY(this) + Strings.stepY(this) - StaticAccessors.tileStep()) != 0 && Checks.tileType(ValueAccessors.currentMap(), Assets.tileX(this) + FieldAccessor.stepX(this), ValueAccessors.tileY(this) + Strings.stepY(this) - StaticAccessors.tileStep()) != 2 || Checks.tileType(ValueAccessors.currentMap(), Assets.tileX(this), ValueAccessors.tileY(this) + Strings.stepY(this) - StaticAccessors.tileStep()) != 0 && Checks.tileType(ValueAccessors.currentMap(), Assets.tileX(this), ValueAccessors.tileY(this) + Strings.stepY(this) - StaticAccessors.tileStep()) != 2) {
							if ((Checks.tileType(ValueAccessors.currentMap(), Assets.tileX(this) + FieldAccessor.stepX(this), ValueAccessors.tileY(this) + Strings.stepY(this) + StaticAccessors.tileStep()) == 0 || Checks.tileType(ValueAccessors.currentMap(), Assets.tileX(this) + FieldAccessor.stepX(this), ValueAccessors.tileY(this) + Strings.stepY(this) + StaticAccessors.tileStep()) == 2) && (Checks.tileType(ValueAccessors.currentMap(), Assets.tileX(this), ValueAccessors.tileY(this) + Strings.stepY(this) + StaticAccessors.tileStep()) == 0 || Checks.tileType(ValueAccessors.currentMap(), Assets.tileX(this), ValueAccessors.tileY(this) + Strings.stepY(this) + StaticAccessors.tileStep()) == 2)) {
								deltaY = FieldAccessor.baseSpeed(this) + IntCodec.speedBonus(this);
								attackState = 0;
							}
						} else {
							deltaY = -(FieldAccessor.baseSpeed(this) + IntCodec.speedBonus(this));
							attackState = 1;
						}
						// Horizontal motion is cancelled in every branch of a horizontal block.
						deltaX = 0;
					}
					// With no step at all, the tile ahead is the blocked tile the object stands
					// on.
					if (FieldAccessor.stepX(this) == 0 && Strings.stepY(this) == 0) {
						counterA = 0;
						IntCodec.notifyEvent(4);
					}
				}
				// Standing on type 2 keeps the slowed state even when the tile ahead is of another
				// type.
				if (Checks.tileType(ValueAccessors.currentMap(), Assets.tileX(this), ValueAccessors.tileY(this)) == 2 && !ignoresTerrain(this)) {
					alive = true;
					boundsE = 3;
				}
			}
			// Runs only when the object is not stepping and its own tile is type 1 or reported as
			// -1.
			if (FieldAccessor.stepX(this) == 0 && Strings.stepY(this) == 0 && ((tile = Checks.tileType(ValueAccessors.currentMap(), Assets.tileX(this), ValueAccessors.tileY(this))) == 1 || tile == -1)) {
				// Search outward in growing rings for the nearest free tile.
				int[] position = new int[2];
				int originX = Assets.tileX(this);
				int originY = ValueAccessors.tileY(this);
				int angle = 0;
				int radius = 24;
				boolean found;
				do {
					// Positions are kept in thousandths of a tile: the origin is scaled by 1000
					// and the sine/cosine offset is added, and dividing by 1000 gives the tile to
					// test. Negative coordinates are rejected.
					position[0] = Assets.cos(angle) * radius + originX * 1000;
					position[1] = Checks.sin(angle) * radius + originY * 1000;
					boolean inBounds = position[0] >= 0 && position[1] >= 0;
					found = inBounds && ((tile = Checks.tileType(ValueAccessors.currentMap(), position[0] / 1000, position[1] / 1000)) == 0 || tile == 2);
					if (found) {
						// The found tile is stored in homeX2/homeY2 before Checks.relocate is
						// called.
						this.homeX2 = position[0] / 1000;
						this.homeY2 = position[1] / 1000;
						Checks.relocate(this);
					}
					// Angles advance 44 degrees, giving nine samples per ring (0 to 352). The ring
					// then widens by 24, and the loop repeats until a type 0 or 2 tile is found.
					if ((angle += 44) >= 360) {
						angle = 0;
						radius += 24;
					}
				} while (!found);
			}
		}
	}

	/**
	 * A null array sets every listed field to -1, including four fields that the non-null path
	 * leaves untouched. Otherwise the method reads bytes 0, 1, 2, 7 and 8 plus the swapped
	 * direction, so direction 3 reads data[10]. An index past the end is caught and logged, and
	 * the fields assigned before it keep their new values.
	 */
	public final void setStatsFromBytes(byte[] data) {
		byte n;
		if (data == null) {
			try {
				this.colorIndex = -1;
				this.colorTone = -1;
				this.animationIndex = -1;
				this.fireFrame = -1;
				this.levelValue = -1;
				this.attackState2 = -1;
				this.lengthCount = -1;
				this.pivotX = -1;
				this.deathFrame = -1;
			} catch (Exception e) {
				Strings.logError(e);
			}
			return;
		}

		try {
			this.colorIndex = data[0];
			this.colorTone = data[1];
			this.animationIndex = data[2];
			this.fireFrame = data[7];
			// Directions 2 and 3 are stored swapped in the data.
			switch (n = ValueAccessors.direction(this)) {
				case 3: {
					n = 2;
					break;
				}
				case 2: {
					n = 3;
					break;
				}
			}
			this.pivotX = data[8 + n];
		} catch (Exception e) {
			Strings.logError(e);
		}
	}

	public void onStep(int value) {
	}

	/**
	 * The rows array must hold at least 8 plus the swapped direction rows; direction 2 uses row
	 * 11.
	 */
	public final void setTileGrid(short[][] rows) {
		byte n;
		this.pixelRows = rows;
		// Directions 2 and 3 are stored swapped in the data.
		switch (n = ValueAccessors.direction(this)) {
			case 3: {
				n = 2;
				break;
			}
			case 2: {
				n = 3;
				break;
			}
		}
		// The array is sized to the selected row, one entry per column.
		this.bytesA = new byte[pixelRowsOf(this)[n + 8].length];
		int row = 0;
		// The outer row loop only repeats the same assignments; the columns walked come from the
		// selected row's length, which matches the flag array.
		while (row < pixelRowsOf(this).length) {
			int column = 0;
			while (column < pixelRowsOf(this)[n + 8].length) {
				// Values 23 to 27 map to 0, values 28 to 32 map to 1, and anything else maps to
				// -1.
				if (pixelRowsOf(this)[n + 8][column] >= 23 && pixelRowsOf(this)[n + 8][column] <= 27) {
					Strings.flagsOf(this)[column] = 0;
				} else if (pixelRowsOf(this)[n + 8][column] >= 28 && pixelRowsOf(this)[n + 8][column] <= 32) {
					Strings.flagsOf(this)[column] = 1;
				} else {
					Strings.flagsOf(this)[column] = -1;
				}
				++column;
			}
			++row;
		}
	}

	/**
	 * Keeps one marker per (x, y) position: an existing marker gets a fresh timestamp and the new
	 * value instead of a duplicate. The constructor takes the arguments in x, value, y order.
	 */
	public final void putTileObject(int x, int value, int y) {
		TileMarker existing = ValueAccessors.findTileObject(x, y);
		if (existing != null) {
			existing.timestamp = Strings.now();
			existing.value = value;
		} else {
			TileMarker marker = new TileMarker(x, value, y);
			Assets.add(Checks.tileObjects(this), marker);
		}
	}

	/**
	 * Removes earlier sprites with the same id before adding the new one. The id is narrowed to
	 * short, the time argument is passed as 0, and the new sprite is pinned and not expired.
	 */
	public final void addSprite(int id, byte[] byArray, int n2, int n3, long l, byte by) {
		int index = 0;
		while (index < ValueAccessors.size(GameObject.spritesOf(this))) {
			Sprite2 object = (Sprite2) StaticAccessors.elementAt(GameObject.spritesOf(this), index);
			if (object != null && idOf(object) == id) {
				Strings.remove(GameObject.spritesOf(this), object);
			}
			++index;
		}
		Sprite2 sprite = new Sprite2(byArray, (short) id, n2, n3, 0L, by);
		sprite.expired = false;
		sprite.pinned = true;
		Assets.add(GameObject.spritesOf(this), sprite);
	}

	public final void draw2(Graphics2 graphics2) {
		TileMarker marker;
		if (Checks.tileObjects(this) != null) {
			// Walks the list from the last index down to 0 and skips null or inactive markers.
			int n = ValueAccessors.size(Checks.tileObjects(this)) - 1;
			while (n >= 0) {
				marker = (TileMarker) StaticAccessors.elementAt(Checks.tileObjects(this), n);
				if (marker != null && isActive(marker)) {
					// Kind 4 markers are drawn higher, at the object's y minus its height plus 5,
					// before the offsetY shift.
					if (FieldAccessor.kind(marker) == 4) {
						IntCodec.drawAt(marker, graphics2, Assets.tileX(this) + FieldAccessor.offsetX(this), ValueAccessors.tileY(this) - Bounds.height(this) + 5 + Bounds.offsetY(this));
					} else {
						IntCodec.drawAt(marker, graphics2, Assets.tileX(this) + FieldAccessor.offsetX(this), ValueAccessors.tileY(this) + Bounds.offsetY(this));
					}
				}
				--n;
			}
		}
	}
}
