package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;

public class Creature2 extends Entity {

	public static String[] messages;
	public static int cachedWidth;
	public static int cachedHeight;
	public static byte animPhase;
	public static short [] offsets;
	public static SpriteSheet markerSheet;
	private static byte animationStep;
	private static byte [][]frameTable;
	private static byte[] dataBuffer ;
	public static Tile [][][] animFrames;
	public static Animation []effects;
	private static byte[] cacheBytes;
	private static byte[] colorIndex2;
	private static short[] offsetTable;

	public int weight;
	public int lastPlayerAlive;
	public int nextWearableId;
	public int nextTextureId;
	public int factor;
	public int rotationSpeed;
	public short stance;
	public long lastAnimationFrame;
	public boolean attacking;
	public boolean walking;
	public byte flags;
	public int attackState;
	public long lastUpdateTime;
	public int currentX;
	public byte[] cachedFrames;
	public ItemList itemList;
	public int destX;
	private int comboCount;
	private byte[] buffer;
	private int scrollOffsetX;
	private boolean moving;
	private int[][][] animTable;
	private int scrollOffsetY;
	private byte alignMode;
	private byte auraFrame;
	private int chatOffsetY;
	private byte stepCount;
	public int dx;
	public int cacheIndex;
	private int chatTimer;
	private int critRoll;
	private int[] cooldowns;
	private short[][] pixelRows;
	private Animation activeEffect;
	private int effectTimer;
	private byte effectType;
	private byte[][] layerData;
	private byte[][] layerMasks;

	/**
	 * Offset into an 18-slot block per head item: step plus a 0/6/12 base chosen by body type. Any
	 * body type other than 0 or 1 takes the 12 base.
	 */
	private int computeHeadOffset()	{
		int off = 0;

	    if (Assets.getBodyType (this) == 0) {

	      off = ((StaticAccessors.getStep (this) + (getHeadItem (this) * 18)));

	    }
	    else if (Assets.getBodyType (this) == 1) {

	      // Body type 1 adds 6 * 1 = 6, so the three body types give bases of 0, 6 and 12 before
	      // the item term. Example: step 2, head item 3, body type 1 gives 2 + 6 + 54 = 62.
	      off = (StaticAccessors.getStep (this)) + (6 * Assets.getBodyType (this)) + (getHeadItem (this) * 18);

	    }
	    else {

	      off = (StaticAccessors.getStep (this)) + ((12) + (getHeadItem (this) * 18));

	    }

	    return off;
	}

	private int computeHandOffset()	{
		int off = 0;

	    if (Assets.getBodyType (this) == 0) {

	      off = ((StaticAccessors.getStep (this) + (getHandItem (this) * 18)));

	    }
	    else if (Assets.getBodyType (this) == 1) {

	      off = (StaticAccessors.getStep (this)) + (6 * Assets.getBodyType (this)) + (getHandItem (this) * 18);

	    }
	    else {

	      off = (StaticAccessors.getStep (this)) + ((12) + (getHandItem (this) * 18));

	    }

	    return off;
	}

	private int computeLegOffset()	{
		int off = 0;

	    if (Assets.getBodyType (this) == 0) {

	      off = ((StaticAccessors.getStep (this) + (getLegItem (this) * 18)));

	    }
	    else if (Assets.getBodyType (this) == 1) {

	      off = (StaticAccessors.getStep (this)) + (6 * Assets.getBodyType (this)) + (getLegItem (this) * 18);

	    }
	    else {

	      off = (StaticAccessors.getStep (this)) + ((12) + (getLegItem (this) * 18));

	    }

	    return off;
	}

	private int computeChestOffset()	{
		int off = 0;

	    if (Assets.getBodyType (this) == 0) {

	      off = ((StaticAccessors.getStep (this) + (getChestItem (this) * 18)));

	    }
	    else if (Assets.getBodyType (this) == 1) {

	      off = (StaticAccessors.getStep (this)) + (6 * Assets.getBodyType (this)) + (getChestItem (this) * 18);

	    }
	    else {

	      off = (StaticAccessors.getStep (this)) + ((12) + (getChestItem (this) * 18));

	    }

	    return off;
	}

	private int computeFeetOffset()	{
		int off = 0;

	    if (Assets.getBodyType (this) == 0) {

	      off = ((StaticAccessors.getStep (this) + (getFeetItem (this) * 18)));

	    }
	    else if (Assets.getBodyType (this) == 1) {

	      off = (StaticAccessors.getStep (this)) + (6 * Assets.getBodyType (this)) + (getFeetItem (this) * 18);

	    }
	    else {

	      off = (StaticAccessors.getStep (this)) + ((12) + (getFeetItem (this) * 18));

	    }

	    return off;
	}

	/**
	 * Uses 21-slot blocks per item with bases 0, 7 and 14 and starts from getAnimBase instead of
	 * the step. Example: base 1, item 2, body type 2 gives 1 + 14 + 42 = 57.
	 */
	private int computeAnimOffset()	{
		int off = 0;

	    if (Assets.getBodyType (this) == 0) {

	      off = ((getAnimBase (this) + (getAnimItem (this) * 21)));

	    }
	    else if (Assets.getBodyType (this) == 1) {

	      off = (getAnimBase (this)) + 7 + (getAnimItem (this) * 21);

	    }
	    else {

	      off = (getAnimBase (this)) + ((12+2) + (getAnimItem (this) * 21));

	    }

	    return off;
	}

	private int computeBackOffset()	{
		int off = 0;

	    if (Assets.getBodyType (this) == 0) {

	      off = ((StaticAccessors.getStep (this) + (getBackItem (this) * 18)));

	    }
	    else if (Assets.getBodyType (this) == 1) {

	      off = (StaticAccessors.getStep (this)) + (6 * Assets.getBodyType (this)) + (getBackItem (this) * 18);

	    }
	    else {

	      off = (StaticAccessors.getStep (this)) + ((12) + (getBackItem (this) * 18));

	    }

	    return off;
	}

	private int computeShoulderOffset()	{
		int off = 0;

	    if (Assets.getBodyType (this) == 0) {

	      off = ((StaticAccessors.getStep (this) + (getShoulderItem (this) * 18)));

	    }
	    else if (Assets.getBodyType (this) == 1) {

	      off = (StaticAccessors.getStep (this)) + (6 * Assets.getBodyType (this)) + (getShoulderItem (this) * 18);

	    }
	    else {

	      off = (StaticAccessors.getStep (this)) + ((12) + (getShoulderItem (this) * 18));

	    }

	    return off;
	}

public static int tileDistance (int x1, int y1, int xloc, int yloc) {
    return ValueAccessors.distance (x1 - xloc, y1 - yloc);
  }


public static Creature2 findNpc (int def, byte type) {

	  Creature2 causedSpawn = null;

	    // Walks the list from the end, so the most recently added match wins. Null entries are
	    // skipped.
	    for (int index = (ValueAccessors.size (Checks.getCreatures ()) - 1); index >= 0; index--) {

	      causedSpawn = (Creature2) StaticAccessors.elementAt (Checks.getCreatures (), index);

          if (causedSpawn == null) {

	        continue;

	      }

	      // type 2 matches by remote id
	      if (type == 2) {

	    	  if(Assets.getRemoteId(causedSpawn)==def)
	    	return  causedSpawn ;


	      }


	      if (Bounds.getByteMode(causedSpawn) == type) {

			  if(Checks.getId(causedSpawn)==def)
			return  causedSpawn ;
	      }


	    }

	return null ;

	  }



/**
 * Scans from the front and has no null check, unlike findNpc, so a null list entry fails in
 * getByteMode.
 */
public static Creature2 findByType (int def, int type) {

	  Creature2 causedSpawn ;

	    for (int index = 0; index < (ValueAccessors.size (Checks.getCreatures ())); index++) {

	      causedSpawn = (Creature2) StaticAccessors.elementAt (Checks.getCreatures (), index);

	      if (Bounds.getByteMode(causedSpawn) == type) {
	    	  if(Checks.getId(causedSpawn)==def)
			return  causedSpawn ;
	      }


	    }

	return null ;

	  }




	/**
	 * Nothing is set when no creature is found for targetType, or when t is null.
	 */
	public static void drawTarget(BaseSprite t, int targetType, int h) {
		int extra = 0;

		 Creature2 target = Strings.findCreature (targetType,(byte) 0);

		if (target != null) {
		int wd = 5;

		if (t != null) {
			int x2;
			int y2;
			// Monster type 7, or a missing target, pins the offset to zero.
			if ((IntCodec.getMonsterType(t) != 7) && (target != null)) {
				x2 = (Assets.getX(t) - Assets.getX(target)) << 1;
				y2 = (ValueAccessors.getY(t) - ValueAccessors.getY(target)) << 1;

				// shrink the offset until it fits within range
				while (ValueAccessors.distance (x2,y2) > 20) {
					x2 = x2 << 1;
					x2 /= 3;
					y2 = y2 << 1;
					y2 /= 3;
				}
				// With h 1 the shrunk offset is doubled afterwards, so it can end up to twice the
				// 20 limit.
				if (h ==1 ){
				x2 = x2 << 1;
				y2 = y2 << 1;
				}
				// With h 2 the offset is shrunk again to a limit of 16, and the extra value and
				// width passed on change to 18 and 20.
				if (h == 2){

					while (ValueAccessors.distance (x2,y2) > 4*4) {
						x2 = x2 << 1;
						x2 /= 3;
						y2 = y2 << 1;
						y2 /= 3;
					}
					extra = 18;
					wd = 20;

				}


			}
			else {
				y2 = 0;
				x2 = 0;
			}

			StaticAccessors.setTargetOffset (t, x2, y2, wd , extra);

}}}

public static void drawSelection(Graphics2 object,int z, int f) {
	StaticAccessors.drawRegion (object,(Assets.getSelectionImage()), 0,
			 0,
			 Creature2.getImageWidth(Checks.toImage(Assets.getSelectionImage())),
			 Creature2.getImageHeight(Checks.toImage(Assets.getSelectionImage())),
			 0,  z , f ,  3);
}

/**
 * The larger axis of separation decides the facing. Ties go to the vertical branch: 1 when the
 * attacker is lower (larger y), otherwise 0. Horizontally it is 2 when the attacker is to the
 * right, otherwise 3.
 */
public static void setFaceDirection(Creature2 attacker, Creature2 target) {

	int attackDir = (Assets.getX(attacker) - (Assets.getX(target)));

	int attackDir2 =  (ValueAccessors.getY(attacker) - ValueAccessors.getY(target));

    int direction = 0;
	if (Strings.abs(attackDir) > Strings.abs(attackDir2)) {

		if(attackDir>0) {
			   direction = 2;
		   }
		else {
			   direction = 3;
		   }

	}
	else {

		if(attackDir2>0)
			direction = 1;
		else direction = 0;

	}

  attacker.attackState = direction;
}

public static boolean isInList (int def) {

    // The loop has no upper bound of its own; it stops on the length check, on a match, or when an
    // exception is thrown.
    for (int i =0	; ; i++) {

    	 short id;

    	 try{

           if (i >= Assets.getIdList().length) {

             return false;

           }

           id = Assets.getIdList()[i];

         }catch(Exception e){
           short[] data = getMessageData();
           int key = keyOf(StaticAccessors.getKeyHolder());
           IntCodec.logError(decodeText(data, 0x1ac1ea ^ keyOf(IntCodec.getKeyHolder()), 0x1ab9c1 ^ keyOf(Assets.getKeyHolder()), 0x1ab730 ^ key));
           return false;
         }

           if (id == def) {

      return true;

    }

 }

}

/**
 * The horizontal margin is the creature's width on both sides. Vertically the margin is
 * getIntCount above and 1.5 times that below, so tall sprites stay visible while they enter from
 * the bottom.
 */
public static boolean isInViewRange (Creature2 me) {

    if (((Assets.getX(me)) >= (Assets.getViewX(Strings.getCamera())) -
(Assets.getWidth(me)))
&& ((Assets.getX(me)) <=
((Assets.getViewX(Strings.getCamera())) + (StaticAccessors.getViewWidth())+(Assets.getWidth(me)))) &&

((ValueAccessors.getY(me)) >=
((Checks.getViewY(Strings.getCamera())) - Bounds.getIntCount(me))) &&
((ValueAccessors.getY(me)) <=
((Checks.getViewY(Strings.getCamera())) + (StaticAccessors.getViewHeight()) +(Bounds.getIntCount(me)*3/2)))) {

		return true ;
	}
return false;

}

private boolean hasWornItem () {

  boolean armoured = false;

  for (int i = 0; i < ValueAccessors.size
      (Creature2.getItems (this)); i++) {

    Sprite2 def =
      (Sprite2) StaticAccessors.elementAt (Creature2.getItems (this), i);

    if ((def != null)
        && ((FieldAccessor.isWorn(def)))) {

      armoured = true;

      break;

    }

  }

  return armoured;

}

private boolean isLocked() {

	    boolean               locked = false;

	    int                   len = ValueAccessors.size
	    (ValueAccessors.getEffects(this));

	    // Any blocking effect makes the result false at once, before items are checked.
	    if (len > 0) {

	      for (int aeID = 0; aeID < len; aeID++) {

	        Projectile aeDef = (Projectile) StaticAccessors.elementAt(ValueAccessors.getEffects(this),
			        aeID);

		      if ((aeDef != null) && IntCodec.isBlocking(aeDef)) {
	          locked = false;

	          return locked;
	        }
	      }
	    }

	    // With no blocking effect, the creature counts as locked unless at least one item is
	    // active. An empty item list therefore returns true.
	    locked = true;

	    for (int i = 0; i < ValueAccessors.size
	    (getItems(this)); i++) {

      Sprite2 inst = (Sprite2) StaticAccessors.elementAt(getItems(this),
	          i);

	      if ((inst != null) && (Strings.isActive(inst))) {
	        locked = false;

	        break;
	      }
	    }

	    return locked;
	  }

private void sendStaleUpdate () {

	  // The difference is in milliseconds, so this fires only after more than 60 whole seconds. It
	  // resets the timestamp so the update is sent once per interval.
	  if ((((Strings.currentTime()) - (Assets.getLastUpdateTime(this)))
	      / 1000L) > 60L) {

      Bounds.setShortValue(Bounds.getDefaultTimer(), (short) Checks.getId(this));

	    lastUpdateTime = Strings.currentTime();


	}

}

private boolean hasSpecialFlag () {
  boolean flag = false;

  // An action index of -1 or a missing flag table means no flag. The index is not range-checked
  // against the table.
  if ((StaticAccessors.getActionIndex(this) == -1)
      || (Checks.getActionFlags() == null)) {

    return flag;

  }

  if (Checks.getActionFlags()[StaticAccessors.getActionIndex(this)] == 1) {

    flag = true;

  }

  return flag;

}

private boolean hasMatchingAction() {

    boolean               flag = false;

    // Unlike hasSpecialFlag, the action table itself is not null-checked here.
    if (StaticAccessors.getActionIndex(this) == -1) {

      return flag;

    }

    byte[]                actions = Checks.getActionTable()[StaticAccessors.getActionIndex
    (this)];

    for (int i = 0; i < actions.length; i++) {

      // An action type of -1 never matches, even if the table contains -1.
      if ((FieldAccessor.getActionType(this) == actions[i])
	          && (FieldAccessor.getActionType(this) != -1)) {

        flag = true;

        break;
      }
    }

    return flag;
  }

/**
 * Replaces the frame cache and restarts the index at 0, so the two must stay in step.
 */
private void resetCache () {
	  cachedFrames  =createFrameCache();

	  cacheIndex = 0;

}

/**
 * Vertical bounds are asymmetric: half of y2 above and 1.5 times y2 below. Example: y2 40 allows
 * 20 above and 60 below the view.
 */
public static boolean inRegion(int xx, int y, int xx2,int y2) {

	    if ((xx >= (Assets.getViewX(Strings.getCamera())) - xx2
	&&(xx <= (Assets.getViewX(Strings.getCamera())+(StaticAccessors.getViewWidth()) + xx2) )) &&

	((y >= (Checks.getViewY(Strings.getCamera()) - (y2 / 2))) &&
    (y <= ((Checks.getViewY(Strings.getCamera()))+StaticAccessors.getViewHeight() +(y2*3/2)))))

      return true ;

return false ;
	}

	public static Sprite2 lookupDefinition (int id) {

	    if (id == -1) {

	      return null;

	    }

	    Sprite2 sd = (Sprite2) StaticAccessors.lookup(getDefinitionCache(),
	        Strings.toKey(new StringBuffer(Bounds.formatInt(id))));

      // A cache miss creates, stores and registers the definition. The lastAccess value on a miss
      // is time/1000 in seconds, while a hit stores currentTime as it stands.
      if (sd == null) {

        sd = new Sprite2(id);

        sd.loadState =113;

        Strings.store(getDefinitionCache(), Strings.toKey(new StringBuffer(Bounds.formatInt(id))), sd);

        Assets.registerDefinition((short) id, Bounds.getIntRank(sd));

        sd.lastAccess = (int) (FieldAccessor.getTime() / 1000);
      } else {

        sd.lastAccess = Strings.currentTime();
      }

      return sd;
    }

	public static Creature2 findByTypeAt (int def, int type) {
		return findByType (def, type);
	}

	private void drawBodyFrame(Graphics2 object, int mode) {
		byte type = ValueAccessors.getSpriteType(this);

		if (ValueAccessors.getAnimFrame(this) >= 0) {

			FrameSet frames = Strings.getFrameSets()[type][0][0];

			if (frames == null) {

				ValueAccessors.requestFrames(type, 0, 0);

			} else if (Assets.getState(this) == 2 && ValueAccessors.getAnimFrame(this) >= 4) {

				if (ValueAccessors.getAnimFrame(this) < Bounds.getFrameXs(frames)[Assets.getBodyType(this)].length
						&& ValueAccessors.getFrameSheet(frames) != null) {

					SpriteSheet sheet = ValueAccessors.getFrameSheet(frames);
					int srcX = Bounds.getFrameXs(frames)[Assets.getBodyType(this)][ValueAccessors.getAnimFrame(this)];
					int srcY = Bounds.getFrameYs(frames)[Assets.getBodyType(this)][ValueAccessors.getAnimFrame(this)];
					int width = StaticAccessors.getFrameWidths(frames)[Assets.getBodyType(this)][ValueAccessors.getAnimFrame(this)];
					int height = FieldAccessor.getFrameHeights(frames)[Assets.getBodyType(this)][ValueAccessors.getAnimFrame(this)];
					int x = Assets.getX(this);

					StaticAccessors.drawRegion(object, sheet, srcX, srcY, width, height, 0,
							Strings.getOffsetXs(frames)[Assets.getBodyType(this)][ValueAccessors.getAnimFrame(this)] + x,
							ValueAccessors.getY(this) + 0 - Bounds.getDepth(this)
							+ Checks.getOffsetYs(frames)[Assets.getBodyType(this)][ValueAccessors.getAnimFrame(this)] - Checks.getElevation(this)
							+ ValueAccessors.getBounceOffset(this) - FieldAccessor.getJumpOffset(this) - Assets.getLiftOffset(this), 0);
				}

			} else {

				// Frames above 1 clear dx. Negative frames cannot reach this point because of the
				// outer check.
				if (ValueAccessors.getAnimFrame(this) > 1) {
					dx = 0;
				}

				if (ValueAccessors.getAnimFrame(this) < 0) {
					dx = 0;
				}

				if (Assets.getTile(type, 0, 0) != null) {

					Tile tile = Assets.getTile(type, 0, 0);
					int step = StaticAccessors.getStep(this);
					int row = step;

					// Anchor rows exist only for steps 0 through 2, so larger steps are clamped to
					// row 2.
					if (step > 2) {
						row = 2;
					}

					if (Assets.getSheet(tile) != null) {

						SpriteSheet sheet = Assets.getSheet(tile);
						byte srcX = IntCodec.getRegion(tile)[Assets.getBodyType(this)][0];
						byte width = IntCodec.getRegion(tile)[Assets.getBodyType(this)][1];
						int height = Checks.getTileHeight(tile);
						int x = Assets.getX(this);
						byte anchorX = IntCodec.getAnchors(tile)[Assets.getBodyType(this)][row][0];
						int y = ValueAccessors.getY(this);
						int depth = Bounds.getDepth(this);

						StaticAccessors.drawRegion(object, sheet, srcX, 0, width, height, 0, x + anchorX,
								IntCodec.getAnchors(tile)[Assets.getBodyType(this)][row][1] + (y - depth) - Checks.getElevation(this)
								+ ValueAccessors.getBounceOffset(this) - FieldAccessor.getJumpOffset(this) - Assets.getLiftOffset(this), 0);

						drawOverlay(this, object);
					}
				}
			}
		}
	}

/**
 * The sum of squares overflows int once the components pass about 46340.
 */
public static int hypotenuse (int dx, int dy) {
	return Checks.sqrt ((dx * dx) + (dy * dy));
	}

	private void drawVariantFrame(Graphics2 object, int mode) {
		byte type = ValueAccessors.getSpriteType(this);

		if (ValueAccessors.getAnimFrame(this) >= 0) {

			FrameSet frames = Strings.getFrameSets()[type][0][0];

			if (frames == null) {

				ValueAccessors.requestFrames(type, 0, 0);

			} else {

				int variant = Assets.getVariant(this);

				if (Assets.getState(this) == 2 && ValueAccessors.getAnimFrame(this) >= 4) {

					if (ValueAccessors.getAnimFrame(this) < Bounds.getFrameXs(frames)[Assets.getBodyType(this)].length
							&& ValueAccessors.getFrameSheet(frames) != null) {

						SpriteSheet sheet = ValueAccessors.getFrameSheet(frames);
						int srcX = Bounds.getFrameXs(frames)[Assets.getBodyType(this)][ValueAccessors.getAnimFrame(this)];
						int srcY = Bounds.getFrameYs(frames)[Assets.getBodyType(this)][ValueAccessors.getAnimFrame(this)];
						int width = StaticAccessors.getFrameWidths(frames)[Assets.getBodyType(this)][ValueAccessors.getAnimFrame(this)];
						int height = FieldAccessor.getFrameHeights(frames)[Assets.getBodyType(this)][ValueAccessors.getAnimFrame(this)];
						int x = Assets.getX(this);

						StaticAccessors.drawRegion(object, sheet, srcX, srcY, width, height, 0,
								Strings.getOffsetXs(frames)[Assets.getBodyType(this)][ValueAccessors.getAnimFrame(this)] + x,
								ValueAccessors.getY(this) + 0 - Bounds.getDepth(this)
								+ Checks.getOffsetYs(frames)[Assets.getBodyType(this)][ValueAccessors.getAnimFrame(this)] - Checks.getElevation(this)
								+ ValueAccessors.getBounceOffset(this) - FieldAccessor.getJumpOffset(this) - Assets.getLiftOffset(this), 0);
					}

				} else {

					if (ValueAccessors.getAnimFrame(this) > 1) {
						dx = 0;
					}

					if (ValueAccessors.getAnimFrame(this) < 0) {
						dx = 0;
					}

					// A variant of -1 skips the tile draw entirely, where drawBodyFrame always
					// uses variant 0.
					if (variant != -1 && Assets.getTile(type, variant, 0) != null) {

						Tile tile = Assets.getTile(type, variant, 0);
						int step = StaticAccessors.getStep(this);
						int row = step;

						if (step > 2) {
							row = 2;
						}

						if (Assets.getSheet(tile) != null) {

							SpriteSheet sheet = Assets.getSheet(tile);
							byte srcX = IntCodec.getRegion(tile)[Assets.getBodyType(this)][0];
							byte width = IntCodec.getRegion(tile)[Assets.getBodyType(this)][1];
							int height = Checks.getTileHeight(tile);
							int x = Assets.getX(this);
							byte anchorX = IntCodec.getAnchors(tile)[Assets.getBodyType(this)][row][0];
							int y = ValueAccessors.getY(this);
							int depth = Bounds.getDepth(this);

							StaticAccessors.drawRegion(object, sheet, srcX, 0, width, height, 0, x + anchorX,
									IntCodec.getAnchors(tile)[Assets.getBodyType(this)][row][1] + (y - depth) - Checks.getElevation(this)
									+ ValueAccessors.getBounceOffset(this) - FieldAccessor.getJumpOffset(this) - Assets.getLiftOffset(this), 0);

							drawOverlay(this, object);
						}
					}
				}
			}
		}
	}

	/**
	 * Returns early when nothing is selected, the marker is hidden, or the selection has byte mode
	 * 10. For mode 1, invisible creatures are skipped, and the vertical lift is 4, or 12 for
	 * monster types 3, 5, 8 and 10.
	 */
	public static void drawNameplate (Graphics2 object) {
  int ty = 1;

 if ((StaticAccessors.getSelected() == null) || StaticAccessors.isHidden()) {

      return;

    }

 if(Bounds.getByteMode(StaticAccessors.getSelected())==10)
	 return ;

 Creature2 char2 = StaticAccessors.getSelected();

 if(Bounds.getByteMode(char2)==1){

	 if(!IntCodec.isVisible(char2))
		 return ;

	 ty = 4;

 if((IntCodec.getMonsterType(char2)==3) || (IntCodec.getMonsterType(char2)==5) || (IntCodec.getMonsterType(char2)==10) || (IntCodec.getMonsterType(char2)==8) ) {
	  ty = 12;
 }

	 }



      // The marker image holds 10 frames stacked vertically, so one frame is a tenth of the image
      // height.
      if(Assets.getMarkerWidth()==0){
    	  cachedWidth = getImageWidth(Checks.toImage(FieldAccessor.getMarkerImage()));

    	  cachedHeight=getImageHeight(Checks.toImage(FieldAccessor.getMarkerImage()))/10;

      }

	StaticAccessors.drawRegion (object,(FieldAccessor.getMarkerImage()),
			0,
			 getMarkerPhase()*
			Strings.getMarkerHeight(),

			Assets.getMarkerWidth(), Strings.getMarkerHeight(),

			0, Assets.getX(char2),
			 (ValueAccessors.getY(char2) -
			 Bounds.getIntCount(char2)- (Checks.getElevation(char2)))+
			ValueAccessors.getBounceOffset(char2)-ty-
			((Bounds.getIntMode()%7))-
			 FieldAccessor.getJumpOffset(char2)-Assets.getLiftOffset(char2)
			,

			 3);

	 if (((Checks.getFocus() != null) &&

            (Checks.isTargeted(char2))) || (Checks.isEngaged(char2))) {

          // Mode 2 creatures place the bar relative to their own height instead of the fixed 64.
          int offset = 64;

          if ((Bounds.getByteMode(char2)) == 2) {

            offset = Bounds.getIntCount(char2) + 23;

          }

          FieldAccessor.setColor(object, -8714722);

          Checks.fillBar (object,
                               (Assets.getX(char2)) - 20,
                               ((ValueAccessors.getY(char2)) - offset -

                            FieldAccessor.getJumpOffset(char2)-Assets.getLiftOffset(char2)), 40,
                               3);

          FieldAccessor.setColor(object, -579511);
          Checks.fillBar (object,
                               (Assets.getX(char2)) - 20,
                               ((ValueAccessors.getY(char2)) - offset -

                             FieldAccessor.getJumpOffset(char2)-Assets.getLiftOffset(char2)),


                               (IntCodec.getHealth(char2)*40/StaticAccessors.getMaxHealth
                                  (char2)),
                               3);

        }
}

/**
 * Adds only the 18-per-item term to a caller-supplied base. No body-type base is added here, so
 * the caller must include it. Example: in 8, chest item 2 gives 8 + 36 = 44.
 */
private int withChestOffset(int in)	{
		int off = in;

		off += getChestItem (this) * 18;

		return off;
	}

private int withFeetOffset(int in)	{
		int off = in;

		off += getFeetItem (this) * 18;

		return off;
	}

private int withHandOffset(int in)	{
		int off = in;

		off += getHandItem (this) * 18;

		return off;
	}

private int withHeadOffset(int in)	{
		int off = in;

		off += getHeadItem (this) * 18;

		return off;
	}

}
