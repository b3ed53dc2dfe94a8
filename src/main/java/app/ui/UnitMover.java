/*
 * Drives one unit's skill use against a target. assignUnit() takes the target from the first
 * element of a list, looks up the skill's frame value and two table entries, then calls moveStep()
 * with a reach distance. moveStep() either finds a free tile near the target and sets the unit
 * walking there, or, when the unit is already in reach, stops it and starts playAnimation().
 * finishMove() and handleCombat() act later on the same unit and waypoint fields; handleCombat()
 * sends attacks at one set animation frame. The static lastCost and lastTime form a cooldown
 * shared by all instances.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public final class UnitMover extends GameTables {

  /**
   * Set by markTime(). isIdle() measures elapsed time from it.
   */
  private static long lastTick;

  private static long lastTime;

  /**
   * Holds 600 after cinitclone() and 0 after clears(). Nothing in this class reads it.
   */
  public static int speed;

  static {
		Static.regClass(37);
		cinitclone();
	}
  
  public static int[] getXTable() {
	return Assets.checkState() >= 0 ? GameTables.costTable : null;
  }

  public static int[] getYTable() {
	return Assets.checkState() >= 0 ? GameTables.speedTable : null;
  }

  public static ObjectList getPath(Object o) {
	return Timer.checkState() < 0 ? ((UnitMover)o).path : null;
  }

  public static int getTargetY(Object o) {
	return Strings.checkState() < 0 ? ((UnitMover)o).targetY : 0;
  }

  public static GameObject getUnit(Object o) {
	return ObfuscatedStringConfig.checkState() > 0 ? ((UnitMover)o).unit : null;
  }

  public static int getTargetX(Object o) {
	return IntCodec.checkState() > 0 ? ((UnitMover)o).targetX : 0;
  }

  /**
   * moveUnit, prepareRoute and refreshAnimation call their private method only when their own
   * checkState() test passes. Otherwise they do nothing.
   */
  public static void moveUnit(Object o, int i) {
	if (ObfuscatedStringConfig.checkState() > 0)
	  ((UnitMover)o).moveStep(i);
  }

  public static boolean isIdle() {
	// Before any markTime() call lastTick is 0, so the elapsed value is the whole current millis
	// count.
	return Checks.getCurrentTimeMillis() - getLastTick() > Bounds.idleTimeout();
  }

  public static int getFrameDelay(Object o) {
	return Bounds.checkState() <= 0 ? ((UnitMover)o).frameDelay : 0;
  }

  public static void prepareRoute(Object o) {
	if (IntCodec.checkState() > 0)
	  ((UnitMover)o).applyRouteLimit();
  }

  public static void refreshAnimation(Object o) {
	if (Bounds.checkState() < 0)
	  ((UnitMover)o).playAnimation();
  }

  public static int getStepIndex(Object o) {
	return ObfuscatedStringConfig.checkState() > 0 ? ((UnitMover)o).stepIndex : 0;
  }

  public static GameObject getWaypoint(Object o) {
	return IntCodec.checkState() > 0 ? ((UnitMover)o).waypoint : null;
  }

  public static short getLastCost() {
	return StringLookup.checkState() > 0 ? lastCost : 0;
  }

  /**
   * Supplies the non-player reach in assignUnit(). It returns healthTable.
   */
  public static int[] getSpeedTable() {
	return IntCodec.checkState() > 0 ? GameTables.healthTable : null;
  }

  /**
   * Stays -1 until assignUnit() stores its argument.
   */
  public byte flag = (byte)-1;

  public static long getLastTime() {
	return Bounds.checkState() <= 0 ? lastTime : 0L;
  }

  public static long getLastTick() {
	return Timer.checkState() <= 0 ? lastTick : 0L;
  }

  private int targetY;

  /**
   * Cooldown length of the last player attack, compared against Strings.currentTime() differences.
   * It is shared by every instance, as lastTime is.
   */
  private static short lastCost;

  /**
   * Skill value taken from skillTable. It indexes costTable, speedTable, healthTable and
   * effectIds, and selects the effect in playAnimation().
   */
  private int frameDelay;

  private GameObject waypoint;

  private int stepIndex;

  private int targetX;

  private GameObject unit;

  private ObjectList path;

  // Out of reach: tries up to 12 directions around the waypoint for a free tile to walk to.
  private void moveStep(int i) {
    int attempts = 0;
    // The waypoint's Y is raised by a quarter of its height before the distance test. Type 9 units
    // never take the walking branch.
    if (Checks.distance(Assets.getPosX(getUnit(this)), FieldReader.getPosY(getUnit(this)), Assets.getPosX(getWaypoint(this)), FieldReader.getPosY(getWaypoint(this)) - Bounds.getHeight(getWaypoint(this)) / 4) > i && Bounds.getType(getUnit(this)) != 9) {
      // The angle points from the waypoint toward the unit, so the first candidate lies on the
      // unit's side.
      int angle = StringLookup.angleBetween(Assets.getPosX(getUnit(this)) - Assets.getPosX(getWaypoint(this)), FieldReader.getPosY(getUnit(this)) - FieldReader.getPosY(getWaypoint(this)));
      for (;;) {
		// Candidates sit on a circle of radius i - 5 around the waypoint, and cosine and sine are
		// in thousandths. Example: i = 105 and cosine 1000 give stepX = waypoint X + 100.
		int stepX = Assets.getPosX(getWaypoint(this)) + Assets.cosine(Checks.normalizeAngle((angle % 360))) * (i - 5) / 1000;
		int stepY = FieldReader.getPosY(getWaypoint(this)) + Checks.sine(Checks.normalizeAngle((angle % 360))) * (i - 5) / 1000;
		int tile = Checks.tileAt(FieldReader.currentMap(), stepX, stepY);
		// The next try's angle grows by randomInt(90). The current try still uses the old angle.
		angle += ObfuscatedStringConfig.randomInt(90);
		attempts++;
		// attempts only exceeds 12 on the thirteenth computed point, so twelve candidates get a
		// tile check before giving up.
		if (attempts > 12) {
		  // Giving up clears the route and focus, shows a status line and runs the route limit
		  // check.
		  getUnit(this).skillLevels = null;
		  Checks.showStatus(Assets.statusText());
		  getUnit(this).focusTarget = -1;
		  getUnit(this).rangeY = -1;
		  getUnit(this).lootLabel = null;
		  prepareRoute(this);
		  return;
		}
		// Tiles -1 and 1 are refused. Any other tile value is accepted.
		if (tile == -1 || tile == 1)
		  continue;
		if (getUnit(this) == ObfuscatedStringConfig.getPlayer()) {
		  getUnit(this).lastX = Assets.getPosX(getUnit(this));
		  getUnit(this).lastY = FieldReader.getPosY(getUnit(this));
		  ObfuscatedStringConfig.getPlayer().bonusAmount = 0;
		  ObfuscatedStringConfig.getPlayer().slotIndex = 0;
		  // The path runs from the candidate tile back to the unit's tile, in tile units, with 12
		  // as the last argument.
		  getUnit(this).skillLevels = IntCodec.findPath(Bounds.pathGrid(), stepX / StringLookup.tileSize(), stepY / StringLookup.tileSize(), Assets.getPosX(getUnit(this)) / StringLookup.tileSize(), FieldReader.getPosY(getUnit(this)) / StringLookup.tileSize(), 12);
		  Unit2.selectedSlot3 = -1;
		  Unit2.focusIndex = -1;
		  if (Checks.getRoute(getUnit(this)) == null) {
			getUnit(this).lastX = stepX;
			getUnit(this).lastY = stepY;
			getUnit(this).lastGoodX = stepX;
			getUnit(this).posX = stepY;
			getUnit(this).skillLevels = null;
		  } else if (Checks.getRoute(getUnit(this)).length > 12) {
			getUnit(this).skillLevels = null;
			Checks.showStatus(Assets.statusText());
			prepareRoute(this);
			getUnit(this).focusTarget = -1;
			getUnit(this).rangeY = -1;
			getUnit(this).lootLabel = null;
			getUnit(this).fatigueLevel = 0;
			return;
		  } else {
			getUnit(this).lastGoodX = stepX;
			getUnit(this).posX = stepY;
			ObfuscatedStringConfig.getPlayer().bonusAmount = Bounds.bonusOf(getUnit(this));
			ObfuscatedStringConfig.getPlayer().slotIndex = StringLookup.slotOf(getUnit(this));
		  }
		  getUnit(this).fatigueLevel = 0;
		} else {
		  getUnit(this).lastX = stepX;
		  getUnit(this).lastGoodX = stepX;
		  getUnit(this).lastY = stepY;
		  getUnit(this).posX = stepY;
		}
		// Type 1 units keep the waypoint id in rangeY. Other types keep the target list in
		// lootLabel.
		if (Bounds.getType(getUnit(this)) == 1)
		  getUnit(this).rangeY = Checks.getObjectId(getWaypoint(this));
		else
		  getUnit(this).lootLabel = getPath(this);
		break;
      }
    } else {
      // In reach: the same stop, cost, facing and animation steps that finishMove() performs.
      getUnit(this).lastX = Assets.getPosX(getUnit(this));
      getUnit(this).lastY = FieldReader.getPosY(getUnit(this));
      getUnit(this).offsetX2 = 0;
      getUnit(this).offsetY = 0;
      if (Bounds.getType(getUnit(this)) != 9) {
		Strings.stopMoving(getUnit(this));
		// targetX is the amount passed to applyCost.
		IntCodec.applyCost(IntCodec.statsOf(getUnit(this)), getTargetX(this));
		getUnit(this).focusTarget = -1;
		// Frame value 53 always sets facing 1. Any other value faces the unit toward the waypoint.
		if (getFrameDelay(this) == 53)
		  getUnit(this).facing = 1;
		else
		  getUnit(this).facing = FieldReader.directionTo(getUnit(this), getWaypoint(this));
		refreshAnimation(this);
      }
    }
  }

  private void applyRouteLimit() {
    // Acts only for the player, with moveMode 1 and routing enabled. Otherwise nothing changes.
    if (getUnit(this) == ObfuscatedStringConfig.getPlayer() && FieldReader.moveMode() == 1 && ObfuscatedStringConfig.isRouteEnabled() == true) {
      getWaypoint(this).isPrivate = true;
      getUnit(this).lastX = Assets.getPosX(getUnit(this));
      getUnit(this).lastY = FieldReader.getPosY(getUnit(this));
      getUnit(this).bonusAmount = Checks.selectedBonus();
      getUnit(this).slotIndex = StringLookup.selectedSlot();
      // Paths from the unit's destination tile to its current tile with 20 as the limit argument.
      // A route of more than 20 steps is then discarded.
      getUnit(this).skillLevels = IntCodec.findPath(Bounds.pathGrid(), Bounds.destinationX(getUnit(this)) / StringLookup.tileSize(), ObfuscatedStringConfig.destinationY(getUnit(this)) / StringLookup.tileSize(), Assets.getPosX(getUnit(this)) / StringLookup.tileSize(), FieldReader.getPosY(getUnit(this)) / StringLookup.tileSize(), 20);
      Unit2.selectedSlot3 = -1;
      Unit2.focusIndex = -1;
      if (Checks.getRoute(getUnit(this)) != null && Checks.getRoute(getUnit(this)).length > 20)
		getUnit(this).skillLevels = null;
    }
  }

  private void playAnimation() {
    // For the player, the skill use is also reported with its frame value and step index.
    if (getUnit(this) == ObfuscatedStringConfig.getPlayer())
      IntCodec.onSkillUsed(ObfuscatedStringConfig.getPlayer(), getFrameDelay(this), getStepIndex(this));
    // Each case picks the last two effect arguments from frameDelay. Only 53 uses effect 30, and
    // unlisted values play nothing.
    switch (getFrameDelay(this)) {
    case 5:
    case 21:
      Assets.playEffect(29, Checks.getObjectId(getUnit(this)), Bounds.getType(getUnit(this)), getPath(this), 400, 0);
      break;
    case 6:
    case 47:
    case 48:
      Assets.playEffect(29, Checks.getObjectId(getUnit(this)), Bounds.getType(getUnit(this)), getPath(this), 600, 4);
      break;
    case 14:
    case 34:
      Assets.playEffect(29, Checks.getObjectId(getUnit(this)), Bounds.getType(getUnit(this)), getPath(this), 600, 3);
      break;
    case 18:
    case 19:
      Assets.playEffect(29, Checks.getObjectId(getUnit(this)), Bounds.getType(getUnit(this)), getPath(this), 300, 1);
      break;
    case 20:
    case 46:
      Assets.playEffect(29, Checks.getObjectId(getUnit(this)), Bounds.getType(getUnit(this)), getPath(this), 300, 4);
      break;
    case 22:
    case 36:
    case 44:
      Assets.playEffect(29, Checks.getObjectId(getUnit(this)), Bounds.getType(getUnit(this)), getPath(this), 300, 3);
      break;
    case 23:
    case 41:
      Assets.playEffect(29, Checks.getObjectId(getUnit(this)), Bounds.getType(getUnit(this)), getPath(this), 300, 0);
      break;
    case 24:
    case 40:
      Assets.playEffect(29, Checks.getObjectId(getUnit(this)), Bounds.getType(getUnit(this)), getPath(this), 400, 1);
      break;
    case 27:
    case 37:
      Assets.playEffect(29, Checks.getObjectId(getUnit(this)), Bounds.getType(getUnit(this)), getPath(this), 400, 3);
      break;
    case 39:
    case 51:
      Assets.playEffect(29, Checks.getObjectId(getUnit(this)), Bounds.getType(getUnit(this)), getPath(this), 400, 4);
      break;
    case 42:
    case 43:
      Assets.playEffect(29, Checks.getObjectId(getUnit(this)), Bounds.getType(getUnit(this)), getPath(this), 600, 0);
      break;
    case 49:
    case 50:
      Assets.playEffect(29, Checks.getObjectId(getUnit(this)), Bounds.getType(getUnit(this)), getPath(this), 400, 1);
      break;
    case 52:
      Assets.playEffect(29, Checks.getObjectId(getUnit(this)), Bounds.getType(getUnit(this)), getPath(this), 600, 1);
      break;
    case 53:
      Assets.playEffect(30, Checks.getObjectId(getUnit(this)), Bounds.getType(getUnit(this)), getPath(this), 600, 1);
      break;
    case 54:
    case 58:
    case 64:
    case 68:
      Assets.playEffect(29, Checks.getObjectId(getUnit(this)), Bounds.getType(getUnit(this)), getPath(this), 600, 0);
      break;
    case 55:
    case 59:
    case 65:
    case 69:
      Assets.playEffect(29, Checks.getObjectId(getUnit(this)), Bounds.getType(getUnit(this)), getPath(this), 600, 3);
      break;
    case 56:
    case 61:
    case 62:
    case 66:
      Assets.playEffect(29, Checks.getObjectId(getUnit(this)), Bounds.getType(getUnit(this)), getPath(this), 300, 4);
      break;
    case 57:
    case 60:
    case 63:
    case 67:
      Assets.playEffect(29, Checks.getObjectId(getUnit(this)), Bounds.getType(getUnit(this)), getPath(this), 400, 1);
      break;
    }
  }

  public static void cinitclone() {
    lastCost = (short)0;
    lastTime = 0L;
    // lastTick is not set here, so it stays 0 until markTime() runs.
    speed = 600;
  }

  public static void markTime() {
    lastTick = Checks.getCurrentTimeMillis();
  }

  public final void assignUnit(GameObject object, ObjectList objectlist, int i, byte flag) {
    // Does nothing unless the list is non-null and non-empty and i is a valid index into the skill
    // row for the unit's class.
    if (objectlist != null && FieldReader.size(objectlist) > 0 && i <= Assets.skillTable()[FieldReader.getClassIndex(object)].length - 1) {
      this.flag = flag;
      this.unit = object;
      Unit3 wp = (Unit3) StringLookup.elementAt(objectlist, 0);
      // The waypoint is resolved from the first list entry's type and id.
      this.waypoint = Strings.resolve(Strings.typeOf(wp), Assets.idOf(wp));
      this.path = objectlist;
      // A null unit or waypoint, or either one in state 4, only clears focus, rangeY and
      // lootLabel.
      if (getUnit(this) != null && Assets.getState(getUnit(this)) != 4 && getWaypoint(this) != null && Assets.getState(getWaypoint(this)) != 4) {
		// Type 9 units read skill row 6 instead of their class row.
		if (Bounds.getType(object) == 9)
		  this.frameDelay = Assets.skillTable()[6][i];
		else
		  this.frameDelay = Assets.skillTable()[FieldReader.getClassIndex(object)][i];
		this.stepIndex = i;
		object.focusTarget = i;
		// Example: frameDelay 20 takes targetX from costTable[20] and targetY from speedTable[20].
		// Class 3 then halves both, so 45 becomes 22 by integer division.
		this.targetX = getXTable()[getFrameDelay(this)];
		this.targetY = getYTable()[getFrameDelay(this)];
		if (FieldReader.getClassIndex(object) == 3) {
		  this.targetX = getTargetX(this) / 2;
		  this.targetY = getTargetY(this) / 2;
		}
		// The player's reach comes from skillRange(i). Other units use healthTable at frameDelay.
		if (object == ObfuscatedStringConfig.getPlayer())
		  moveUnit(this, ObfuscatedStringConfig.skillRange(i));
		else
		  moveUnit(this, getSpeedTable()[getFrameDelay(this)]);
      } else {
		object.focusTarget = -1;
		object.rangeY = -1;
		object.lootLabel = null;
      }
    }
  }

  public final void finishMove() {
    if (getUnit(this) != null && getWaypoint(this) != null) {
      getUnit(this).lastX = Assets.getPosX(getUnit(this));
      getUnit(this).lastY = FieldReader.getPosY(getUnit(this));
      getUnit(this).offsetX2 = 0;
      getUnit(this).offsetY = 0;
      Strings.stopMoving(getUnit(this));
      IntCodec.applyCost(IntCodec.statsOf(getUnit(this)), getTargetX(this));
      getUnit(this).focusTarget = -1;
      if (getFrameDelay(this) == 53)
		getUnit(this).facing = 1;
      else
		getUnit(this).facing = FieldReader.directionTo(getUnit(this), getWaypoint(this));
      refreshAnimation(this);
    } else {
      // Reached when the unit or the waypoint is null. A null unit has nothing to clear.
      if (getUnit(this) == null) return;
      getUnit(this).focusTarget = -1;
      getUnit(this).rangeY = -1;
      getUnit(this).lootLabel = null;
    }
  }

  public final void handleCombat() {
    if (getUnit(this) != null && getWaypoint(this) != null) {
      if (Bounds.getType(getUnit(this)) == 9) {
		// Type 9 units play their effect and take creature state 4 only when effectLevelRow is at
		// least 0. They have no frame check.
		if (IntCodec.effectLevelRow(this) > -1) {
		  Assets.playEffect(Assets.effectIds()[getFrameDelay(this)], Checks.getObjectId(getUnit(this)), Bounds.getType(getUnit(this)), getPath(this), (byte)Checks.effectLevels()[IntCodec.effectLevelRow(this)][getStepIndex(this)], 500);
		  Assets.setCreatureState((Creature) getUnit(this), (byte)4);
		}
      } else if (Assets.getAnimationFrame(getUnit(this)) == getTargetY(this)) {
		if (getUnit(this) == ObfuscatedStringConfig.getPlayer()) {
		  ItemDescription dsc = Assets.getSkill(getStepIndex(this));
		  // Cooldown example: lastTime 5000, lastCost 800 and time 5900 give 900 > 800, so the
		  // attack fires and lastCost becomes the skill's cooldown.
		  if (Strings.currentTime() - getLastTime() > getLastCost()) {
			lastCost = Strings.cooldownOf(dsc);
			lastTime = Strings.currentTime();
			ObjectList path = IntCodec.buildTargetList(ObfuscatedStringConfig.getPlayer(), getStepIndex(this), getWaypoint(this));
			// The new target list replaces path, so the effects below use it.
			this.path = path;
			// An effect row means an area attack. Otherwise waypoint type 1 or 0 selects the send
			// call, and any other type sends nothing.
			if (IntCodec.effectLevelRow(this) > -1)
			  Strings.sendAreaAttack(Bounds.session(), (byte)getStepIndex(this), Bounds.getType(getWaypoint(this)), path);
			else if (Bounds.getType(getWaypoint(this)) == 1)
			  Assets.sendAttack(Bounds.session(), path, (byte)getStepIndex(this));
			else if (Bounds.getType(getWaypoint(this)) == 0)
			  IntCodec.sendAttack(Bounds.session(), path, (byte)getStepIndex(this));
		  }
		}
		// The effect plays each time this frame is reached, even when the cooldown blocked the
		// send or the unit is not the player.
		if (IntCodec.effectLevelRow(this) > -1)
		  Assets.playEffect(Assets.effectIds()[getFrameDelay(this)], Checks.getObjectId(getUnit(this)), Bounds.getType(getUnit(this)), getPath(this), (byte)Checks.effectLevels()[IntCodec.effectLevelRow(this)][getStepIndex(this)], 1250);
		else
		  Bounds.playEffect(Assets.effectIds()[getFrameDelay(this)], Checks.getObjectId(getUnit(this)), Bounds.getType(getUnit(this)), getPath(this));
      }
    } else {
      if (getUnit(this) == null) return;
      getUnit(this).focusTarget = -1;
      getUnit(this).rangeY = -1;
      getUnit(this).lootLabel = null;
    }
  }

  /**
   * Unlike cinitclone(), this also resets lastTick, and it leaves speed at 0.
   */
  public static void clears() {
    speed = 0;
    lastCost = (short)0;
    lastTime = 0L;
    lastTick = 0L;
  }
}
