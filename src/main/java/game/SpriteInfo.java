/*
 * Holds one sprite's bounds, size, centre, level, frames and flags; getWeight returns the level of
 * FieldAccessor's record when that level is positive, otherwise Strings.level(this).
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;

public final class SpriteInfo
{
	public short left;
	public short top;
	public short right;
	public short bottom;
	public short width;
	public short height;

	public int centerX;
	public int centerY;

	public byte level;

	public Slot[] frames;

	public byte flags;

	public SpriteInfo()
	{
	}

	// ----------------------------------------------------------
	public final int getWeight()
	{
		return	StaticAccessors.getLevel(FieldAccessor.getRecord()) > 0 ? StaticAccessors.getLevel(FieldAccessor.getRecord()) : Strings.level(this);
	}
}
