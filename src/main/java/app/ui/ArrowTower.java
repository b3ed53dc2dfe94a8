/*
 * Builds and runs a stationary attacking creature that draws itself from an animation frame table
 * and works through a list of targets. One constructor places it at its owner's home position with
 * reload 60, range 30 and tier 0. The other has no owner and starts at a random waypoint with
 * reload 120, range 200 and tier 3. render layers the back extras, one sprite cell and the front
 * extras, and stopIfBlocked either walks toward the current target or fires at it once per attack
 * interval. The static accessors below read fields behind a getMagicInt guard.
 */
package app.ui;

import javax.microedition.lcdui.Image;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public final class ArrowTower extends Creature
{
  /**
   * Spawn, home and anchor all copy the owner's home position, so the tower starts exactly where
   * its owner stands.
   */
  public ArrowTower(Actor2 owner, short unitId, byte side, byte level, byte variant)
  {
    super(unitId, side, level, variant);
    this.owner = owner;
    this.classId = 9;
    this.extraFlags = GuardedAccess.getExtraFlags(owner);
    this.spawnX = ObjectAccessors.getHomeX(owner);
    this.spawnY = FieldReader.getHomeY(owner);
    this.homeX = ObjectAccessors.getHomeX(owner);
    this.homeY = FieldReader.getHomeY(owner);
    this.anchorX = ObjectAccessors.getHomeX(owner);
    this.anchorY = FieldReader.getHomeY(owner);
    // A negative drawWidth marks the cell size as unmeasured, and render fills in both sizes on
    // its first draw.
    this.drawWidth = -1;
    this.drawHeight = -1;
    this.reloadTicks = 60;
    this.direction = 0;
    this.offsetY2 = 4;
    this.healthPoints = 0;
    this.state = 0;
    this.bodyFrameT = ObjectAccessors.randomBetween(50, 70);
    this.tier = 0;
    this.range = 30;
    this.attackDelay = 0;
  }

  public ArrowTower(short unitId, int extraFlags, byte side, byte level, byte variant)
  {
    super(unitId, side, level, variant);
    this.owner = null;
    this.classId = 9;
    this.extraFlags = extraFlags;
    // spawn at a randomly chosen waypoint
    Piece2 start = getTargets(this)[Gate.randomIndex(getTargets(this).length)];
    int x = ObfuscatedStringConfig.getPieceX(start);
    int y = GuardedAccess.getPieceY(start);
    this.spawnX = x;
    this.spawnY = y;
    this.homeX = x;
    this.homeY = y;
    this.anchorX = x;
    this.anchorY = y;
    this.drawWidth = -1;
    this.drawHeight = -1;
    this.reloadTicks = 120;
    this.direction = 0;
    this.offsetY2 = 4;
    this.healthPoints = 0;
    this.state = 0;
    this.bodyFrameT = ObjectAccessors.randomBetween(50, 70);
    this.tier = 3;
    this.range = 200;
    this.attackDelay = 0;
  }

  @Override
  public final void render(TileCanvas canvas) {
    try {
      GuardedAccess.drawBackLayer(this, canvas, ObjectAccessors.getHomeX(this), FieldReader.getHomeY(this));
      ObfuscatedStringConfig.drawBackExtras(this, canvas);

      Tile tile = GuardedAccess.tileByIndex(getDirection5(this));
      // While state is 1 and direction is 0 or 1, direction is overwritten with the facing value
      // before the frame lookup uses it.
      if ((getState(this) == 1) && ((ObjectAccessors.getDirection(this) == 1) || (ObjectAccessors.getDirection(this) == 0))) {
        this.direction = FieldReader.getFacing(this);
      }
      // The animation row comes from healthPoints and falls back to 0 when it passes the table,
      // e.g. with 3 animations an index of 5 draws animation 0.
      int animIndex = ObjectAccessors.getHealthPoints(this);

      if (animIndex > getFrames(this).length - 1) {
        animIndex = 0;
      }

      int frameIndex = ObjectAccessors.getHomeX2(this);

      // The direction index is capped at 2, and the frame step homeX2 is reset to 0 once it runs
      // past that list. The lookups below re-read homeX2 rather than the local frameIndex, so the
      // reset takes effect in this same call.
      if (frameIndex > getFrames(this)[animIndex][(ObjectAccessors.getDirection(this) > 2 ? 2 : ObjectAccessors.getDirection(this))].length - 1) {
        this.homeX2 = 0;
      }
      if (ObfuscatedStringConfig.getImage(tile) != null) {
        // The cell size is measured once, while drawWidth is still negative: drawHeight is the
        // image width divided by getLevel, and drawWidth is the image height halved. For example,
        // a 96x64 image with getLevel 3 gives drawHeight 32 and drawWidth 32.
        if (ObjectAccessors.getDrawWidth(this) < 0) {
          this.drawHeight = (getImageWidth(GuardedAccess.toImage(ObfuscatedStringConfig.getImage(tile))) / getLevel(this));
          this.drawWidth = (getImageHeight(GuardedAccess.toImage(ObfuscatedStringConfig.getImage(tile))) / 2);
        }

        int column;
        int srcX;

        // each frame entry packs the column (value / 3) and the row (value % 3)
        column = getFrames(this)[animIndex][(ObjectAccessors.getDirection(this) > 2 ? 2 : ObjectAccessors.getDirection(this))][ObjectAccessors.getHomeX2(this)] / 3;
        srcX = ObjectAccessors.getDrawWidth(this) * column;

        int srcY = StringCodec.getDrawHeight(this) * (getFrames(this)[animIndex][(ObjectAccessors.getDirection(this) > 2 ? 2 : ObjectAccessors.getDirection(this))][ObjectAccessors.getHomeX2(this)] % 3);

        // With the indicator shown, the sprite is pushed 4 pixels lower plus the draw offset, and
        // a 28x17 indicator is drawn above it. The indicator's source row toggles between 0 and 17
        // every 2 ticks, and it moves down by 34 when animIndex is nonzero.
        if (ObfuscatedStringConfig.hasIndicator(this) == true)
        {
          StringLookup.drawRegion(canvas, ObfuscatedStringConfig.getImage(tile), srcX, srcY, ObjectAccessors.getDrawWidth(this), StringCodec.getDrawHeight(this), (ObjectAccessors.getDirection(this) > 2 ? 2 : 0), ObjectAccessors.getHomeX(this) + Gate.getDrawOffsetX(this), FieldReader.getHomeY(this) + FieldReader.getDrawOffset(this) + 4, 33);
          StringLookup.drawRegion(canvas, GuardedAccess.getIndicatorImage(), 0, (animIndex != 0 ? 2 : 0) * 17 + StringCodec.getTick() / 2 % 2 * 17, 28, 17, 0, ObjectAccessors.getHomeX(this) + Gate.getDrawOffsetX(this) + 1, FieldReader.getHomeY(this) + FieldReader.getDrawOffset(this) - 4, 3);
        }
        else
        {
          Image2 image = ObfuscatedStringConfig.getImage(tile);
          int width = ObjectAccessors.getDrawWidth(this);
          int height = StringCodec.getDrawHeight(this);
          // Directions above 2 use transform 2 on the same cells instead of having their own frame
          // lists.
          int transform = ObjectAccessors.getDirection(this) > 2 ? 2 : 0;
          int x = ObjectAccessors.getHomeX(this);
          StringLookup.drawRegion(canvas, image, srcX, srcY, width, height, transform, x + Gate.getDrawOffsetX(this), FieldReader.getHomeY(this), 33);
        }
      }

      StringCodec.drawFrontExtras(this, canvas);

      FieldReader.drawFrontLayer(this, canvas, ObjectAccessors.getHomeX(this), FieldReader.getHomeY(this));
    } catch (Exception e) {
      GuardedAccessors.printStack(e);
      StringLookup.reportError(e);
    }
  }

  @Override
  protected final void stopIfBlocked()
  {
    // The inventory is created lazily and later handed to the target as its slot when an attack
    // fires.
    if (ObfuscatedStringConfig.getInventory(this) == null) {
      this.inventory = new Cursor2((byte)2);
    }

    this.offsetY2 = 9;

    if ((GuardedAccess.getTargetList(this) != null) && (FieldReader.sizeOf(GuardedAccess.getTargetList(this)) > 0)) {
      // tickCount serves as the index into the target list and is not advanced in this method.
      Unit3 target = (Unit3)StringLookup.elementAt(GuardedAccess.getTargetList(this), getTickCount(this));

      Actor2 targetActor = GuardedAccessors.findActor(GuardedAccessors.getTargetId(target), ObjectAccessors.getTargetType(target));
      // A target whose id and type resolve to no actor clears isSelected and ends the call, with
      // no move and no attack.
      if (targetActor == null)
      {
        this.isSelected = false;

        return;
      }

      // If the target is farther than the attack range and still has health, its position is
      // stored in lastX/lastY and movement starts. A target with no health, or one within range,
      // falls through to the attack check instead.
      if ((GuardedAccess.distance(ObjectAccessors.getHomeX(this) + ObfuscatedStringConfig.getOffsetX2(this), FieldReader.getHomeY(this) + GuardedAccessors.getOffsetY(this), ObjectAccessors.getHomeX(targetActor), FieldReader.getHomeY(targetActor)) > Gate.getAttackRange(this)) && (Gate.getHealth(targetActor) > 0)) {
        this.lastX = ObjectAccessors.getHomeX(targetActor);
        this.lastY = FieldReader.getHomeY(targetActor);
        GuardedAccessors.startMoving(this);
      } else if (GuardedAccessors.currentTime() - Gate.getLastAttackTime(this) > GuardedAccess.getAttackInterval(this)) {
        this.rangeY = GuardedAccessors.getTargetId(target);
        target.slot = ObfuscatedStringConfig.getInventory(this);
        GuardedAccessors.beginAttack(this);
        FieldReader.onAttackFired(this);

        // Stamping lastAttackTime is what keeps the next shot waiting for the attack interval.
        this.attackDelay = 200;
        this.lastAttackTime = GuardedAccessors.currentTime();

        // In sub-state 2 the method returns until tickCount is the last index, e.g. index 2 in a
        // list of 3. Then it clears stopped, switches to state 4 and rewinds tickCount to 0.
        if (getSubState((Object) this) == 2) {
          if (getTickCount(this) < FieldReader.sizeOf(GuardedAccess.getTargetList(this)) - 1) {
            return;
          }

          this.stopped = false;
          ObjectAccessors.changeState(this, (byte)4);
          this.tickCount = 0;
        } else if ((getSubState((Object) this) == 5) && (getTickCount(this) == 3)) {
          this.stopped = false;
          ObjectAccessors.changeState(this, (byte)4);
          this.tickCount = 0;
        }
      }
    }
  }

  /**
   * Every static accessor here returns 0 (null for arrays) when its getMagicInt check fails, and
   * otherwise reads the field or image size directly.
   */
  public static int getImageWidth(Object image) {
    if (ObfuscatedStringConfig.getMagicInt() < 0) {
      return 0;
    }
    return Image2.getWidth((Image)image);
  }

  public static byte getSubState(Object creature) {
    if (GuardedAccessors.getMagicInt() > 0) {
      return 0;
    }
    return ((Creature)creature).subState;
  }

  public static int getTickCount(Object creature) {
    if (Gate.getMagicInt() <= 0) {
      return 0;
    }
    return ((Creature)creature).tickCount;
  }

  public static int getLevel(Object actor) {
    if (StringLookup.getMagicInt() < 0) {
      return 0;
    }
    return ((Actor3)actor).attackPower;
  }

  public static byte getState(Object creature) {
    if (ObjectAccessors.getMagicInt() <= 0) {
      return 0;
    }
    return ((Creature)creature).state;
  }

  public static byte getDirection5(Object creature) {
    if (Gate.getMagicInt() < 0) {
      return 0;
    }
    return ((Creature)creature).direction5;
  }

  public static int getImageHeight(Object image) {
    if (ObjectAccessors.getMagicInt() < 0) {
      return 0;
    }
    return Image2.getHeight((Image)image);
  }

  public static Piece2[] getTargets(Object creature) {
    if (ObjectAccessors.getMagicInt() < 0) {
      return null;
    }
    return ((Creature)creature).waypoints;
  }

  /**
   * The frame table is indexed by animation, then direction 0 to 2, then step, and each entry
   * packs the column and row.
   */
  public static byte[][][] getFrames(Object actor) {
    if (ObjectAccessors.getMagicInt() <= 0) {
      return null;
    }
    return ((Actor3)actor).frameData;
  }
}
