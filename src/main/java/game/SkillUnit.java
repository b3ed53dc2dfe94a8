/*
 * Models a skill entity. The constructor builds its display name, position and slot data, and
 * registers it when it has slots or timing. setStats stores its combat numbers and mirrors four of
 * them into a shared short array. drawFull renders it either as a looping grouped animation or as
 * one cell of a sprite sheet. Static readers return a field or delegate only when their guard
 * check passes, else a zero-like default; the codes table is filled by cinitclone in the static
 * initializer and emptied by clears.
 */
package game;

import game.com.oblano.KeyHandler;
import game.com.oblano.Lookup;
import game.com.oblano.Support;
import javax.microedition.lcdui.Image;

public final class SkillUnit extends Entity
{
	/**
	 * Last slot in the unit's slots with type at most 6 and a positive byte width.
	 */
	public Slot target;
	/**
	 * Animation frame counter advanced by drawFull, truncated to a byte on each store.
	 */
	private int ownTicks;
	private short minDamage;
	private short maxDamage;
	private short rangeBonus;
	private short baseCost;
	private static short codes[];

	public int element;
	public int power;
	public short cooldown;
	public short rate;
	public short damage;
	public short range;
	public short targets[];
	public byte kind3;
	public byte tier;
	private boolean flagged;

	/**
	 * Registers class id 110, then fills codes; this runs before any constructor can read codes.
	 */
	static
	{
		Static.regClass(110);
		cinitclone();
	}

	public SkillUnit()
	{
	}

	/**
	 * rank is always set to 9, heightValue to 14, and extraValue takes cost.
	 */
	public SkillUnit(int id, String s, int color, int yPos, int xPos, int rank, Slot defs[], int rangeBonus, short cost, int power, byte kind1, byte kind2)
	{
		subtitle = s;
		name = s;
		this.color = color;
		idValue = id;
		drawState = 0;
		if(Lookup.getUpgrade(this) > 0)
		{
			StringBuffer buffer = new StringBuffer(BugTest.toText(Lookup.getNameKey(this)));
			short chars[] = getCodes();
			int key = getHashCode(ValueAccessors.getKeySource());
			// Appends the decoded suffix and then the upgrade count to the name.
			name = ViewHandler.asString(ViewHandler.append(ValueAccessors.append(buffer, decodeChars(chars, 0x1ab648 ^ getHashCode(ValueAccessors2.getKeySource()), 0x1ac90b ^ getHashCode(Support.getKeySource()), 0x1aa2a9 ^ key)), Lookup.getUpgrade(this)));
		}
		this.yPos = yPos;
		this.xPos = xPos;
		this.rank = 9;
		slotDefs = defs;
		heightValue = 0xe;
		shortValue = -1;
		timer = 0L;
		extraValue = cost;
		animState = 0;
		moveState = 0;
		remaining = 0;
		// lastTick starts at the current time only when Support.getTimed reports a positive value,
		// otherwise 0.
		lastTick = Support.getTimed(this) <= 0 ? 0L : ViewHandler.currentTime();
		sizeByte = 0;
		// Flagged when the groups table holds a list keyed by kind2 written in decimal; drawFull
		// uses this to choose the animated path.
		if((ObjectList)Lookup.get(ValueAccessors.getGroups(), ViewHandler.asString(ViewHandler.append(new StringBuffer(), kind2))) != null)
			flagged = true;
		this.power = power;
		tier = kind1;
		kind3 = kind2;
		// Registration happens when any of three holds: the unit has a non-empty slots array, a
		// positive start time or a positive duration.
		if(BugTest.getSlots(this) != null && BugTest.getSlots(this).length > 0 || KeyHandler.getStartTime(this) > 0L || ValueAccessors2.getDuration(this) > 0L)
		{
			if(BugTest.getSlots(this) != null && BugTest.getSlots(this).length > 0)
				sortedSlots(defs);
			Support.register(this);
		}
		stateLevel = 10;
		if(BugTest.getSlots(this) != null && BugTest.getSlots(this).length > 0)
		{
			// Each match overwrites target, so the last qualifying slot wins, and target stays
			// null if none qualifies.
			for(int i = 0; i < BugTest.getSlots(this).length; i++)
			{
				Slot slot = BugTest.getSlots(this)[i];
				if(KeyHandler.getSlotType(slot) <= 6 && Settings.getByteWidth(slot) > 0)
					target = slot;
			}

		}
	}

	/**
	 * Each call allocates a fresh four-entry targets array, replacing any earlier one.
	 */
	public final void setStats(int element, short rate, short cost, short rangeBonus, short maxDamage, short minDamage, short damage, short cooldown, short range)
	{
		this.element = element;
		this.rate = rate;
		this.damage = damage;
		baseCost = cost;
		this.rangeBonus = rangeBonus;
		this.maxDamage = maxDamage;
		this.minDamage = minDamage;
		this.cooldown = cooldown;
		this.range = range;
		targets = new short[4];
		// The values are read back through the guarded readers, so 0 is stored whenever a guard
		// check fails.
		Settings.getShortArray(this)[0] = getBaseCost(this);
		Settings.getShortArray(this)[1] = getRangeBonus(this);
		Settings.getShortArray(this)[2] = getMaxDamage(this);
		Settings.getShortArray(this)[3] = getMinDamage(this);
	}

	/**
	 * Chooses a frame table by kind 0 to 3, or the default table for any other kind, and cycles
	 * entry [i][0] by Settings.getIntMode(). Example: 3 codes and mode 7 pick index 1.
	 */
	private int pickCode(int i)
	{
		switch(ViewHandler.getKind(this))
		{
		case 0:
			return ValueAccessors.getFrameTable()[i][0][Settings.getIntMode() % ValueAccessors.getFrameTable()[i][0].length];

		case 1:
			return Support.getFrameTable()[i][0][Settings.getIntMode() % Support.getFrameTable()[i][0].length];

		case 2:
			return Lookup.getFrameTable()[i][0][Settings.getIntMode() % Lookup.getFrameTable()[i][0].length];

		case 3:
			return BugTest.getFrameTable()[i][0][Settings.getIntMode() % BugTest.getFrameTable()[i][0].length];
		}
		return ValueAccessors.getDefaultFrameTable()[i][0][Settings.getIntMode() % ValueAccessors.getDefaultFrameTable()[i][0].length];
	}

	@Override
	public final void drawWithCount(TileGraphics g, int x, int y, int i, int j, int count)
	{
		super.drawWithCount(g, x, y, i, j, count);
	}

	/**
	 * The flagged path draws a grouped animation; otherwise one sprite-sheet cell chosen by
	 * getAction(idx) is drawn.
	 */
	public final void drawFull(TileGraphics g, int buffX, int buffY, int offsetY, int idx)
	{
		Stage2 spell = BugTest.getStage((short)ValueAccessors2.getTypeId(this));
		if(isFlagged(this))
		{
			if(Support.getSprite(spell) != null)
			{
				ObjectList list = new ObjectList();
				ObjectList found = (ObjectList)Lookup.get(ValueAccessors.getGroups(), ViewHandler.asString(ViewHandler.append(new StringBuffer(), ValueAccessors2.getTypeId(this))));
				if(found == null)
					found = list;
				Level entry = (Level)Lookup.elementAt(found, 0);
				// A first entry with state at most -5 shifts the animation down by 15.
				boolean flag = entry != null && Lookup.getState(entry) <= -5;
				int shift = 0;
				if(flag)
				{
					shift = 15;
				}
				BugTest.drawCentered(g, Lookup.getBackground(), buffX, buffY + 10, 3);
				list = new ObjectList();
				found = (ObjectList)Lookup.get(ValueAccessors.getGroups(), ViewHandler.asString(ViewHandler.append(new StringBuffer(), ValueAccessors2.getTypeId(this))));
				if(found != null)
					list = found;
				if(KeyHandler.size(list) != 0)
				{
					// Any exception while drawing the animation is swallowed, so the frame still
					// advances below.
					try
					{
						entry = (Level)Lookup.elementAt(list, 0);
						if(entry != null && (ObjectList)Lookup.get(ValueAccessors.getGroups(), ViewHandler.asString(ViewHandler.append(new StringBuffer(), ValueAccessors2.getTypeId(this)))) != null && spell != null && Support.getSprite(spell) != null)
						{
							ViewHandler.drawAnimation(entry, g, ValueAccessors.getFrame(entry, getOwnTicks(this), 0, 0), buffX, buffY + shift, 0, Support.getSprite(spell));
						}
					}catch(Exception ignored) { }
				}
				list = new ObjectList();
				found = (ObjectList)Lookup.get(ValueAccessors.getGroups(), ViewHandler.asString(ViewHandler.append(new StringBuffer(), ValueAccessors2.getTypeId(this))));
				if(found == null)
					found = list;
				if(KeyHandler.size(found) > 0)
				{
					Level firstEntry = (Level)Lookup.elementAt(found, 0);
					// Advances the frame and wraps it at the length of the first entry's byte
					// array, e.g. 5 + 1 with length 6 gives 0.
					ownTicks = (byte)((getOwnTicks(this) + 1) % Settings.getByteArrayRef(Settings.findItem(firstEntry, 0, 0)).length);
				}
			}
		} else
		{
			// Every kind except 2 draws the background and raises the sprite by 10.
			if(ViewHandler.getKind(this) != 2)
			{
				BugTest.drawCentered(g, Lookup.getBackground(), buffX, buffY + 10, 3);
				buffY -= 10;
			}
			if(Support.getSprite(spell) != null)
			{
				// The sheet has 2 columns and getFrameRows rows. Code a selects column a/3 and row
				// a%3, e.g. 4 gives column 1, row 1.
				int frameHeight = getImageHeight(BugTest.getImage(Support.getSprite(spell))) / KeyHandler.getFrameRows(this);
				int frameWidth = getImageWidth(BugTest.getImage(Support.getSprite(spell))) / 2;
				Lookup.drawRegion(g, Support.getSprite(spell), frameWidth * (getAction(this, idx) / 3), frameHeight * (getAction(this, idx) % 3), frameWidth, frameHeight, 0, buffX, buffY + offsetY, 33);
			}
		}
	}

	/**
	 * Returns pickCode(i) when BugTest.guard() is negative, otherwise 0.
	 */
	public static int getAction(Object obj, int i)
	{
		if(BugTest.guard() < 0)
			return ((SkillUnit)obj).pickCode(i);
		else
			return 0;
	}

	public static short getMinDamage(Object obj)
	{
		if(ViewHandler.guard() <= 0)
			return ((SkillUnit)obj).minDamage;
		else
			return 0;
	}

	/**
	 * Casts its argument to Slot[] and returns the result of SlotSorter.selectionSort when the
	 * guard passes, else null.
	 */
	public static Slot[] sortedSlots(Object obj)
	{
		if(ValueAccessors2.guard() > 0)
			return SlotSorter.selectionSort((Slot[])obj);
		else
			return null;
	}

	public static int getHashCode(Object obj)
	{
		if(Settings.guard() < 0)
			return Support.hashOf(obj);
		else
			return 0;
	}

	public static short getRangeBonus(Object obj)
	{
		if(ValueAccessors2.guard() > 0)
			return ((SkillUnit)obj).rangeBonus;
		else
			return 0;
	}

	public static short getBaseCost(Object obj)
	{
		if(BugTest.guard() < 0)
			return ((SkillUnit)obj).baseCost;
		else
			return 0;
	}

	public static int getImageWidth(Object obj)
  {
      if (Settings.guard() < 0)
          return ImageUtil.getWidth((Image) obj);
      return 0;
  }

  public static short getMaxDamage(Object obj)
  {
      if (Lookup.guard() >= 0)
          return ((SkillUnit) obj).maxDamage;
      return 0;
  }

  public static int getOwnTicks(Object obj)
  {
      if (Support.guard() >= 0)
          return ((SkillUnit) obj).ownTicks;
      return 0;
  }

  /**
   * Returns null after clears until cinitclone runs again.
   */
  public static short[] getCodes()
  {
      if (ValueAccessors2.guard() >= 0)
          return codes;
      return null;
  }

  public static String decodeChars(Object obj, int offset, int end, int key)
  {
      if (BugTest.guard() <= 0)
          return Support.decodeChars((short[])obj, offset, end, key);
      return null;
  }

  public static int getImageHeight(Object obj)
  {
      if (ValueAccessors2.guard() > 0)
          return ImageUtil.getHeight((Image) obj);
      return 0;
  }

  public static boolean isFlagged(Object obj)
  {
      if (Support.guard() >= 0)
          return ((SkillUnit) obj).flagged;
      return false;
  }

  /**
   * Sets codes to a new two-entry table; clears sets it to null.
   */
  public static void cinitclone()
  {
      codes = (new short[] {
          3137, 3146
      });
  }

  public static void clears()
  {
      codes = null;
  }

}
