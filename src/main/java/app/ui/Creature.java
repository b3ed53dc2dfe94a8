/*
 * Holds the movement and AI state for one map unit and steps it through a small state machine on
 * each frame. onUpdate advances the animation frame against the row picked from the action's frame
 * data, applies the map cell under the unit and copies the owner's position into the target
 * fields. It then dispatches on state to the wander, chase, wait, target or follow-resume
 * handlers, which set posX/posY and may change state. The static accessors read fields behind
 * checks on counters held in other classes, and return 0, false or null when a check fails. spawn
 * arms a subState that performAction then runs against the unit's targets.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public class Creature extends BaseSprite {
   /**
    * A fresh Cache is created by cinitclone and set to null by clears.
    */
   public static Cache template;
   /**
    * Each of the five static tables holds five groups of three byte rows, and the row lengths vary
    * from group to group.
    */
   public static byte[][][] walkTable;
   public static byte[][][] attackTable;
   public static byte[][][] hitTable;
   public static byte[][][] deathTable;
   public static byte[][][] idleTable;
   /**
    * A second fresh Cache, which has the same lifecycle as template.
    */
   public static Cache defaults;
   /**
    * Six values that cinitclone sets and clears sets back to null.
    */
   public static byte[] flags3;
   // Encoded text, read through the decode helpers below
   private static short[] keyTable;
   public boolean active;
   /**
    * Six points, each coordinate scaled by StringLookup.scale(); with a scale of 2 the first point
    * is (26, 24).
    */
   protected Sprite[] waypoints = new Sprite[]{new Sprite(StringLookup.scale() * 13, StringLookup.scale() * 12), new Sprite(StringLookup.scale() * 11, StringLookup.scale() * 21), new Sprite(StringLookup.scale() * 22, StringLookup.scale() * 20), new Sprite(StringLookup.scale() * 23, StringLookup.scale() * 16), new Sprite(StringLookup.scale() * 16, StringLookup.scale() * 14), new Sprite(StringLookup.scale() * 13, StringLookup.scale() * 22)};
   /**
    * Set by onUpdate when a one-shot action 2 or 3 animation wraps; stopIfBlocked reads it and
    * clears it.
    */
   protected boolean stopped;
   /**
    * Taken from the direction argument of the four-argument constructor.
    */
   protected byte direction5;
   /**
    * onUpdate has handlers for states 0, 1, 2, 3, 4 and 6; any other value, 5 included, makes the
    * dispatch do nothing.
    */
   protected byte state;
   /**
    * Copied from state at the end of onUpdate whenever the two differ.
    */
   protected byte prevState;
   /**
    * Set by spawn; it picks the branch that performAction runs.
    */
   protected byte subState;
   /**
    * spawn resets this to zero, and performAction branches 0 to 5 add one to it; branch 10 does
    * not.
    */
   protected int tickCount;
   /**
    * The last path point that chase appended; a new point is appended only when the target moves
    * more than 40 away from it.
    */
   protected int lastX3;
   protected int lastY3;
   /**
    * Overwritten with the owner's position on every onUpdate that finds an owner.
    */
   protected int targetX;
   protected int targetY;
   /**
    * steerToTarget sets this to the base offset plus penalty.
    */
   public int moveDelta;
   /**
    * Set to stamina plus 3 for creature types 1 and 2 while they are not in action 0 and their
    * stamina is below 50.
    */
   public short speedBoost;
   public byte level4;
   /**
    * Used as a queue of Sprite path points: chase appends to the tail, onUpdate removes the head
    * once within 10 of it, and several handlers clear it.
    */
   protected ItemList sprite;
   /**
    * May be null; with no owner, updateWander takes the branch that approaches the player.
    */
   protected GameObject owner;
   private boolean initialized;
   /**
    * Starts at 6; steerToTarget flips its sign whenever moveDelta reaches the ±48 limit.
    */
   private int penalty = 6;

   static {
      // Registers with Static before cinitclone fills the static fields.
      Static.regClass(95);
      cinitclone();
   }

   /**
    * Creates every static table and Cache. It runs from the static initializer, and a later call
    * replaces each of them with new instances, such as after clears.
    */
   public static void cinitclone() {
      // Callers read segments of this table by a start, a length and a key, each formed by XOR of
      // a constant with a keyOf result.
      keyTable = new short[]{2917, 2896, 2881, 2837, 2882, 2900, 2892, 2917, 2906, 2908, 2907, 2881, 1860, 1905, 1888, 1844, 1891, 1909, 1901, 1860, 1915, 1917, 1914, 1888, 936, 1757, 1768, 1785, 1709, 1785, 1772, 1791, 1770, 1768, 1785, 3187, 1781, 1728, 1745, 1669, 1745, 1732, 1751, 1730, 1728, 1745, 1687, 2761};
      template = new Cache();
      walkTable = new byte[][][]{
         {{0, 0, 0, 0, 1, 1, 1, 1}, {0, 0, 0, 0, 1, 1, 1, 1}, {0, 0, 0, 0, 1, 1, 1, 1}},
         {{0, 0, 0, 0, 1, 1, 1, 1}, {0, 0, 0, 0, 1, 1, 1, 1}, {0, 0, 0, 0, 1, 1, 1, 1}},
         {{2, 2, 2, 2, 2, 3, 3, 3}, {2, 2, 2, 2, 2, 3, 3, 3}, {2, 2, 2, 2, 2, 3, 3, 3}},
         {{2, 2, 2, 2, 2, 3, 3, 3}, {2, 2, 2, 2, 2, 3, 3, 3}, {2, 2, 2, 2, 2, 3, 3, 3}},
         {{0, 0, 0, 0, 1, 1, 1, 1}, {0, 0, 0, 0, 1, 1, 1, 1}, {0, 0, 0, 0, 1, 1, 1, 1}}};
      attackTable = new byte[][][]{
         {{0, 0, 0, 0, 1, 1, 1, 1}, {0, 0, 0, 0, 1, 1, 1, 1}, {0, 0, 0, 0, 1, 1, 1, 1}},
         {{2, 2, 2, 3, 3, 3, 4, 4}, {2, 2, 2, 3, 3, 3, 4, 4}, {2, 2, 2, 3, 3, 3, 4, 4}},
         {{5, 5, 5, 5, 5, 5, 1, 1}, {5, 5, 5, 5, 5, 5, 1, 1}, {5, 5, 5, 5, 5, 5, 1, 1}},
         {{5, 5, 5, 5, 5, 5, 1, 1}, {5, 5, 5, 5, 5, 5, 1, 1}, {5, 5, 5, 5, 5, 5, 1, 1}},
         {{6, 6, 6, 6, 6, 6, 6, 6}, {6, 6, 6, 6, 6, 6, 6, 6}, {6, 6, 6, 6, 6, 6, 6, 6}}};
      // Unlike the other tables, the rows in a group can differ in length; in group 2 they have 8,
      // 6 and 6 entries.
      hitTable = new byte[][][]{
         {{2, 2, 2, 3, 3, 3, 4, 4, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3, 3}},
         {{2, 2, 2, 3, 3, 3, 4, 4, 3, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3, 3}},
         {{5, 5, 5, 5, 5, 5, 1, 1}, {5, 5, 5, 5, 5, 5}, {5, 5, 5, 5, 5, 5}},
         {{5, 5, 5, 5, 5, 5}, {5, 5, 5, 5, 5, 5, 1, 1}, {5, 5, 5, 5, 5, 5, 1, 1}},
         {{6, 6, 6, 6, 6, 6, 6, 6}, {6, 6, 6, 6, 6, 6, 6, 6}, {6, 6, 6, 6, 6, 6, 6, 6}}};
      // Built but never stored
      byte[][] spareHitGroup = new byte[][]{{2, 2, 2, 3, 3, 3, 4, 4, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3, 3}};
      byte[][] spareStunGroup = new byte[][]{{5, 5, 5, 5, 5, 5, 1, 1}, {5, 5, 5, 5, 5, 5}, {5, 5, 5, 5, 5, 5}};
      byte[] spareShortRow = new byte[]{5, 5, 5, 5, 5, 5};
      byte[] spareLongRowA = new byte[]{5, 5, 5, 5, 5, 5, 1, 1};
      byte[] spareLongRowB = new byte[]{5, 5, 5, 5, 5, 5, 1, 1};
      byte[][] spareFadeGroup = new byte[][]{{6, 6, 6, 6, 6, 6, 6, 6}, {6, 6, 6, 6, 6, 6, 6, 6}, {6, 6, 6, 6, 6, 6, 6, 6}};
      deathTable = new byte[][][]{
         {{1, 1, 1, 1, 1}, {1, 1, 1, 1, 1}, {1, 1, 1, 1, 1}},
         {{2, 2, 2, 3, 3, 3, 4, 4, 3, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3, 3}},
         {{2, 2, 2, 3, 3, 3, 4, 4, 3, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3, 3}},
         {{5, 2, 2, 2, 3, 3, 3, 4, 4, 3, 3}, {5, 5, 5, 5, 5, 5, 5}, {5, 5, 5, 5, 5, 5, 5}},
         {{6, 6, 6, 6, 6, 6, 6, 6}, {6, 6, 6, 6, 6, 6, 6, 6}, {6, 6, 6, 6, 6, 6, 6, 6}}};
      idleTable = new byte[][][]{
         {{1, 1, 1, 1, 1}, {1, 1, 1, 1, 1}, {1, 1, 1, 1, 1}},
         {{2, 2, 2, 3, 3, 3, 4, 4, 3, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3, 3}},
         {{2, 2, 2, 3, 3, 3, 4, 4, 3, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3, 3}},
         {{5, 2, 2, 2, 3, 3, 3, 4, 4, 3, 3}, {5, 5, 5, 5, 5, 5, 5}, {5, 5, 5, 5, 5, 5, 5}},
         {{6, 6, 6, 6, 6, 6, 6, 6}, {6, 6, 6, 6, 6, 6, 6, 6}, {6, 6, 6, 6, 6, 6, 6, 6}}};
      // Built after the frame tables; clears sets it back to null.
      defaults = new Cache();
      flags3 = new byte[]{2, 1, 0, 2, 0, 1};
   }

   /**
    * Builds the path list only; the other fields keep their defaults.
    */
   public Creature() {
      short[] keys = getKeyTable();
      // keyOf returns 0 when its check fails, so each XOR then leaves its constant as it is.
      int seed = keyOf(ObfuscatedStringConfig.getSeedA());
      this.sprite = new ItemList(decodeText(keys, 0x1ab31e ^ keyOf(FieldReader.getKeyB()), 0x1ab264 ^ keyOf(IntCodec.getKeyC()), 0x1ab9d4 ^ seed));
   }

   /**
    * Sets attack power, direction and level, then chooses frameData from the creature type that
    * Assets reports.
    */
   public Creature(short id, byte power, byte direction, byte level) {
      short[] keys = getKeyTable();
      int seed = keyOf(Checks.getKeyF());
      this.sprite = new ItemList(decodeLabel(keys, 0x1ab2ce ^ keyOf(IntCodec.getKeyD()), 0x1aaf0f ^ keyOf(Assets.getKeyG()), 0x1abd72 ^ seed));
      this.attackPower = power;
      this.direction5 = (byte)direction;
      this.stopped = false;
      // A new UnitMover for each creature, so the ignore list is never shared between instances.
      this.ignoreList = new UnitMover();
      this.level4 = (byte)level;
      // Types 0 to 2 each get their own frame data; any other type keeps the frameData inherited
      // from BaseSprite, which onUpdate indexes by action.
      switch(Assets.getCreatureType(this)) {
      case 0:
         this.frameData = StringLookup.getSpeedA();
         break;
      case 1:
         this.frameData = ObfuscatedStringConfig.getSpeedB();
         break;
      case 2:
         this.frameData = Assets.getSpeedC();
         break;
      default:
         break;
      }
   }

   /**
    * Maps Checks.getTypeTable()[id] to a subclass: 0 gives ArrowTower, 1 or 2 give Enemy, 3 gives
    * Enemy2, and any other type returns null. The type goes to the subclass, and an id outside the
    * table throws ArrayIndexOutOfBoundsException.
    */
   public static Creature create(GameObject owner, short id, byte direction, byte level) {
      byte type = Checks.getTypeTable()[id];
      Creature creature = null;
      switch(type) {
      case 0:
         creature = new ArrowTower(owner, id, direction, level, type);
         break;
      case 1:
      case 2:
         creature = new Enemy(owner, id, direction, level, type);
         break;
      case 3:
         creature = new Enemy2(owner, id, direction, level, type);
         break;
      default:
         break;
      }

      return creature;
   }

   /**
    * Uses the same type mapping as the owner overload, but passes an int value where the other
    * passes the owner.
    */
   public static Creature create(short id, int value, byte direction, byte level) {
      byte type = Checks.getTypeTable()[id];
      Creature creature = null;
      switch(type) {
      case 0:
         creature = new ArrowTower(id, value, direction, level, type);
         break;
      case 1:
      case 2:
         creature = new Enemy(id, value, direction, level, type);
         break;
      case 3:
         creature = new Enemy2(id, value, direction, level, type);
         break;
      default:
         break;
      }

      return creature;
   }

   /**
    * Returns owner only while Checks.getCountA() is zero or below; otherwise it returns null, and
    * every caller then takes its no-owner path. An argument that is not a Creature throws
    * ClassCastException.
    */
   public static GameObject getOwner(Object creature) {
      return Checks.getCountA() > 0 ? null : ((Creature)creature).owner;
   }

   public static int keyOf(Object source) {
      return Strings.getMagicInt() <= 0 ? ObfuscatedStringConfig.readKey(source) : 0;
   }

   /**
    * steerToTarget reads the penalty through this accessor, so a count of zero or below makes
    * penalty read as 0 and turns the sign logic off.
    */
   public static int getPenalty(Object creature) {
      return ObfuscatedStringConfig.getCountD() > 0 ? ((Creature)creature).penalty : 0;
   }

   /**
    * Returns null unless StringLookup.getCountC() is positive, and that null reaches the decode
    * helpers as their keys.
    */
   public static short[] getKeyTable() {
      return StringLookup.getCountC() > 0 ? keyTable : null;
   }

   public static byte getSubState(Object creature) {
      return Timer.getTicks() <= 0 ? ((Creature)creature).subState : 0;
   }

   /**
    * Calls chase only while Timer.getTicks() is negative, so state 1 does nothing in any other
    * frame.
    */
   public static void runChaseState(Object creature) {
      if (Timer.getTicks() < 0) {
         ((Creature)creature).chase();
      }
   }

   public static int getLastX(Object creature) {
      return Strings.getMagicInt() < 0 ? ((Creature)creature).lastX3 : 0;
   }

   public static ItemList getSprite(Object creature) {
      return Timer.getTicks() < 0 ? ((Creature)creature).sprite : null;
   }

   public static boolean isStopped(Object creature) {
      return Strings.getMagicInt() < 0 ? ((Creature)creature).stopped : false;
   }

   public static int getTickCount(Object creature) {
      return ObfuscatedStringConfig.getCountD() > 0 ? ((Creature)creature).tickCount : 0;
   }

   /**
    * Each of the four decode helpers sends the keyTable slice to a different decoder behind its
    * own check, and returns null when that check fails.
    */
   public static String decodeLabel(Object keys, int start, int length, int key) {
      return IntCodec.getCodeA() > 0 ? Strings.xorShortsToString((short[])keys, start, length, key) : null;
   }

   public static int getLastY(Object creature) {
      return Timer.getTicks() < 0 ? ((Creature)creature).lastY3 : 0;
   }

   public static int getTargetX(Object creature) {
      return Bounds.getCountE() < 0 ? ((Creature)creature).targetX : 0;
   }

   /**
    * The state 2 entry point; it calls stopIfBlocked only when IntCodec.getCodeA() is positive.
    */
   public static void checkStopped(Object creature) {
      if (IntCodec.getCodeA() > 0) {
         ((Creature)creature).stopIfBlocked();
      }
   }

   public static String decodeText(Object keys, int start, int length, int key) {
      return IntCodec.getCodeA() > 0 ? ObfuscatedStringConfig.decodeChars((short[])keys, start, length, key) : null;
   }

   public static void runWander(Object creature) {
      if (Timer.getTicks() < 0) {
         ((Creature)creature).updateWander();
      }
   }

   /**
    * Returns the frame data indexed [action][facing][frame] in onUpdate, or null when
    * Bounds.getCountE() is zero or above.
    */
   public static byte[][][] getTables(Object creature) {
      return Bounds.getCountE() < 0 ? ((BaseSprite)creature).frameData : null;
   }

   public static byte getPrevState(Object creature) {
      return Assets.getCountB() > 0 ? ((Creature)creature).prevState : 0;
   }

   public static void stepAttack(Object creature) {
      if (IntCodec.getCodeA() > 0) {
         ((Creature)creature).updateTarget2();
      }
   }

   public static String decodeName(Object keys, int start, int length, int key) {
      return Timer.getTicks() < 0 ? FieldReader.decodeShorts((short[])keys, start, length, key) : null;
   }

   /**
    * Calls resumeFollow for state 4 unless StringLookup.getCountC() is negative.
    */
   public static void stepFlee(Object creature) {
      if (StringLookup.getCountC() >= 0) {
         ((Creature)creature).resumeFollow();
      }
   }

   public static byte getState(Object creature) {
      return Bounds.getCountE() <= 0 ? ((Creature)creature).state : 0;
   }

   public static int getTargetY(Object creature) {
      return StringLookup.getCountC() > 0 ? ((Creature)creature).targetY : 0;
   }

   public static String decodeMessage(Object keys, int start, int length, int key) {
      return ObfuscatedStringConfig.getCountD() >= 0 ? Checks.decodeString((short[])keys, start, length, key) : null;
   }

   /**
    * Makes no range check, so a value with no handler leaves the creature without a handler until
    * something else sets state.
    */
   public final void setState(byte newState) {
      this.state = (byte)newState;
   }

   /**
    * The state 3 handler steers toward the owner's position with the owner's lastTime, and returns
    * to state 0 within 40 of the destination unless the owner's action is 2.
    */
   protected void updateTarget2() {
      this.lastTime = ObfuscatedStringConfig.getLastTime(getOwner(this));
      this.posX = Assets.getPosX(getOwner(this));
      this.posY = FieldReader.getPosY(getOwner(this));
      Strings.updateHeading(this);
      if (Checks.distance(Assets.getPosX(this), FieldReader.getPosY(this), Strings.getDestX(this), StringLookup.getDestY(this)) < 40 && Assets.getAction(getOwner(this)) != 2) {
         this.state = 0;
      }

   }

   /**
    * The state 2 handler waits until onUpdate sets stopped at the end of an action 2 or 3
    * animation, then clears the flag and moves to state 4.
    */
   protected void stopIfBlocked() {
      if (isStopped(this)) {
         this.stopped = false;
         this.state = 4;
      }

   }

   /**
    * The state 0 handler first starts or stops movement at random, then decides from the owner's
    * action and distance whether to leave for another state.
    */
   protected void updateWander() {
      this.lastTime = 1;
      if (Assets.getAction(this) == 1) {
         // In action 1, movement stops when moveX passes the move limit, when a 1 in 16 roll hits,
         // or when the anchor point is range or more from the destination; moveX, healthPoints and
         // the offsets are then reset.
         if (StringLookup.getMoveX(this) > Checks.getMoveLimit(this) || IntCodec.roll(16) == 0 || Checks.distance(Assets.getPosX(this) + ObfuscatedStringConfig.getAnchorX(this), FieldReader.getPosY(this) + Strings.getAnchorY(this), Strings.getDestX(this), StringLookup.getDestY(this)) >= Bounds.getRange(this)) {
            this.moveX = 0;
            this.healthPoints = 0;
            this.offsetX2 = 0;
            this.offsetY = 0;
         }
      } else if (Assets.getAction(this) == 0) {
         this.offsetX2 = 0;
         this.offsetY = 0;
         // In action 0, movement starts again after half the move limit or on a 1 in 12 roll, with
         // direction taken from IntCodec.roll(4).
         if (StringLookup.getMoveX(this) > Checks.getMoveLimit(this) / 2 || IntCodec.roll(12) == 0) {
            this.moveX = 0;
            this.healthPoints = 1;
            this.direction = IntCodec.roll(4);
            ObfuscatedStringConfig.applyLastTime(this, ObfuscatedStringConfig.getLastTime(this));
         }
      }

      if (getOwner(this) != null) {
         // The two checks test different owner actions, so at most one of them fires: following
         // action 1 beyond 40 starts a chase.
         if (Assets.getAction(getOwner(this)) == 1 && Checks.distance(Assets.getPosX(this), FieldReader.getPosY(this), getTargetX(this), getTargetY(this)) > 40) {
            this.state = 1;
         }

         // The threshold is range doubled by the shift, so a range of 50 moves to state 3 only
         // beyond 100.
         if (Assets.getAction(getOwner(this)) == 0 && Checks.distance(Assets.getPosX(this), FieldReader.getPosY(this), getTargetX(this), getTargetY(this)) > Bounds.getRange(this) << 1) {
            this.state = 3;
         }
      } else {
         // With no owner, state 6 starts only when the player is strictly between 40 and 80 away
         // and a 1 in 6 roll hits.
         int playerDistance = Checks.distance(Assets.getPosX(this), FieldReader.getPosY(this), Assets.getPosX(ObfuscatedStringConfig.getPlayer()), FieldReader.getPosY(ObfuscatedStringConfig.getPlayer()));
         if (playerDistance < 80 && playerDistance > 40 && IntCodec.roll(6) == 0) {
            this.state = 6;
         }
      }

   }

   /**
    * The state 1 handler records a breadcrumb trail of the owner's target and steers toward the
    * oldest point not yet reached.
    */
   protected void chase() {
      this.lastTime = ObfuscatedStringConfig.getLastTime(getOwner(this));
      this.healthPoints = 1;
      // For example, with the last point at (100, 100) and the target at (150, 100), the distance
      // is 50, which is over 40, so (150, 100) is appended and becomes the new last point.
      if (Checks.distance(getLastX(this), getLastY(this), getTargetX(this), getTargetY(this)) > 40) {
         Sprite point = new Sprite(getTargetX(this), getTargetY(this));
         this.lastX3 = getTargetX(this);
         this.lastY3 = getTargetY(this);
         Assets.addElement(getSprite(this), point);
      } else if (Checks.distance(Assets.getPosX(this), FieldReader.getPosY(this), Strings.getDestX(this), StringLookup.getDestY(this)) < 40) {
         StringLookup.clearAll(getSprite(this));
         this.state = 4;
      }

      // Steers only when the list has a head element; onUpdate removes that head once it is within
      // 10.
      if (StringLookup.elementAt(getSprite(this), 0) != null) {
         this.posX = ObfuscatedStringConfig.getPointX((Sprite)StringLookup.elementAt(getSprite(this), 0));
         this.posY = Checks.getPointY((Sprite)StringLookup.elementAt(getSprite(this), 0));
         Strings.updateHeading(this);
      }

   }

   public final void clearPath() {
      StringLookup.clearAll(getSprite(this));
   }

   /**
    * The state 4 handler clears the offsets and sets healthPoints to 1 for types 1 and 2 and to 0
    * otherwise. With an owner it returns to state 0 when the owner is in action 0, or to state 1
    * when the owner is in action 1 and the destination is more than 40 away; with no owner it
    * stays in state 4.
    */
   protected final void resumeFollow() {
      this.offsetX2 = 0;
      this.offsetY = 0;
      if (Assets.getCreatureType(this) != 1 && Assets.getCreatureType(this) != 2) {
         this.healthPoints = 0;
      } else {
         this.healthPoints = 1;
      }

      if (getOwner(this) != null) {
         if (Assets.getAction(getOwner(this)) == 0) {
            StringLookup.clearAll(getSprite(this));
            this.state = 0;
         } else if (Assets.getAction(getOwner(this)) == 1 && Checks.distance(Assets.getPosX(this), FieldReader.getPosY(this), Strings.getDestX(this), StringLookup.getDestY(this)) > 40) {
            StringLookup.clearAll(getSprite(this));
            this.state = 1;
         }
      }

   }

   /**
    * Does nothing unless the target list is non-empty. Sub-states 0 and 1 show an effect and
    * per-target text and post one entry for each unit; 2 to 4 post the whole list; 5 spawns an
    * effect; 10 shows text only.
    */
   public final void performAction() {
      if (Checks.getTargets(this) != null && FieldReader.sizeOf(Checks.getTargets(this)) > 0) {
         switch(getSubState(this)) {
         case 0:
            Assets.playEffect(10, Assets.getPosX(this), FieldReader.getPosY(this));

            for(int i = 0; i < FieldReader.sizeOf(Checks.getTargets(this)); ++i) {
               Unit3 unit = (Unit3)StringLookup.elementAt(Checks.getTargets(this), i);
               GameObject target = Strings.findObject(Strings.getObjectKind(unit), Assets.getObjectId(unit));
               if (target != null && FieldReader.getAmount(unit) > 0) {
                  short[] keys = getKeyTable();
                  int seed = keyOf(ObfuscatedStringConfig.getKeyH());
                  // The label text plus the unit's amount is drawn above the target, raised by the
                  // target's height.
                  Bounds.showFloatingText(Strings.toText(Strings.append(new StringBuffer(decodeLabel(keys, 0x1ac973 ^ keyOf(IntCodec.getKeyE()), 0x1ac588 ^ keyOf(Checks.getKeyI()), 0x1ab565 ^ seed)), FieldReader.getAmount(unit))), Assets.getPosX(target), FieldReader.getPosY(target) - Bounds.getHeight(target), 0, Checks.getNetId(getOwner(this)));
               }

               // This runs for every unit, including those whose target was not found or whose
               // amount is zero.
               short[] keys = getKeyTable();
               int seed = keyOf(ObfuscatedStringConfig.getKeyJ());
               ItemList entry = new ItemList(decodeMessage(keys, 0x1aaf46 ^ keyOf(FieldReader.getKeyK()), 0x1aa7f3 ^ keyOf(Strings.getKeyL()), 0x1abf40 ^ seed));
               Assets.addElement(entry, unit);
               Bounds.postAction(89, Checks.getNetId(getOwner(this)), Bounds.getSide(getOwner(this)), entry);
            }

            // Counts how many times performAction has run since the last spawn.
            this.tickCount = getTickCount(this) + 1;
            break;
         case 1:
            Assets.playEffect(51, Assets.getPosX(this), FieldReader.getPosY(this) - 8);

            for(int i = 0; i < FieldReader.sizeOf(Checks.getTargets(this)); ++i) {
               Unit3 unit = (Unit3)StringLookup.elementAt(Checks.getTargets(this), i);
               GameObject target = Strings.findObject(Strings.getObjectKind(unit), Assets.getObjectId(unit));
               if (target != null && FieldReader.getAmount(unit) > 0) {
                  short[] keys = getKeyTable();
                  int seed = keyOf(Assets.getKeyM());
                  Bounds.showFloatingText(Strings.toText(Strings.append(new StringBuffer(decodeMessage(keys, 0x1ac1e1 ^ keyOf(Assets.getKeyN()), 0x1ab660 ^ keyOf(Strings.getKeyO()), 0x1aa3de ^ seed)), FieldReader.getAmount(unit))), Assets.getPosX(target), FieldReader.getPosY(target) - Bounds.getHeight(target), 0, Checks.getNetId(getOwner(this)));
               }

               short[] keys = getKeyTable();
               int seed = keyOf(FieldReader.getKeyP());
               ItemList entry = new ItemList(decodeName(keys, 0x1ab6e2 ^ keyOf(FieldReader.getKeyQ()), 0x1ab64d ^ keyOf(Bounds.getKeyR()), 0x1acfcc ^ seed));
               Assets.addElement(entry, unit);
               Bounds.postAction(92, Checks.getNetId(getOwner(this)), Bounds.getSide(getOwner(this)), entry);
            }

            this.tickCount = getTickCount(this) + 1;
            break;
         case 2:
            // Unlike 3 and 4, this posts side (byte)9 in place of Bounds.getSide(this).
            Bounds.postAction(50, Checks.getNetId(this), (byte)9, Checks.getTargets(this));
            this.tickCount = getTickCount(this) + 1;
            break;
         case 3:
            Bounds.postAction(91, Checks.getNetId(this), Bounds.getSide(this), Checks.getTargets(this));
            this.tickCount = getTickCount(this) + 1;
            break;
         case 4:
            Bounds.postAction(90, Checks.getNetId(this), Bounds.getSide(this), Checks.getTargets(this));
            this.tickCount = getTickCount(this) + 1;
            break;
         case 5:
            FieldReader.spawnEffect(81, Assets.getPosX(this), FieldReader.getPosY(this) - 20, 200, (short)0, (byte)0);
            this.tickCount = getTickCount(this) + 1;
            break;
         // No tickCount increment here, so sub-state 10 repeats its text each time it is run.
         case 10:
            for(int i = 0; i < FieldReader.sizeOf(Checks.getTargets(this)); ++i) {
               Unit3 unit = (Unit3)StringLookup.elementAt(Checks.getTargets(this), i);
               GameObject target = Strings.findObject(Strings.getObjectKind(unit), Assets.getObjectId(unit));
               if (target != null && FieldReader.getAmount(unit) > 0) {
                  short[] keys = getKeyTable();
                  int seed = keyOf(Strings.getKeyS());
                  Bounds.showFloatingText(Strings.toText(Strings.append(new StringBuffer(decodeText(keys, 0x1aaf30 ^ keyOf(Bounds.getKeyT()), 0x1ac5c2 ^ keyOf(ObfuscatedStringConfig.getKeyU()), 0x1ac8e4 ^ seed)), FieldReader.getAmount(unit))), Assets.getPosX(target), FieldReader.getPosY(target) - Bounds.getHeight(target), 0, Checks.getNetId(getOwner(this)));
               }
            }
            break;
         default:
            break;
         }
      }

   }

   /**
    * Arms an action by storing subState, marking it pending at the current tick, and resetting
    * tickCount and initialized; any exception is logged, not thrown.
    */
   public final void spawn(byte action) {
      try {
         this.subState = (byte)action;
         this.actionPending = true;
         this.actionStart = Strings.currentTick();
         this.tickCount = 0;
         this.initialized = false;
      } catch (Exception e) {
         Strings.logError(e);
      }

   }

   @Override
   public final boolean canAttack(GameObject target) {
      return Assets.isEnemy(getOwner(this), target);
   }

   @Override
   public void onUpdate() {
      // Any exception in this block ends the frame's update without being logged or rethrown.
      try {
         super.onUpdate();
         // Advances the frame counter by one; the check below sets it back to 0 at the end of the
         // row.
         this.homeX2 = Assets.getFrame(this) + 1;
         int frame = Assets.getFrame(this);
         byte[][] rows = getTables(this)[Assets.getAction(this)];
         int facing;
         // Each action group has only three rows, so any facing above 2 uses row 2; facing 3, for
         // example, uses row 2.
         if (Assets.getFacing(this) > 2) {
            facing = 2;
         } else {
            facing = Assets.getFacing(this);
         }

         // With a row of 8 frames, frame 8 is beyond index 7 and wraps. Actions 2 and 3 are
         // one-shot: they also stop movement and set stopped for state 2.
         if (frame > rows[facing].length - 1) {
            this.homeX2 = 0;
            if (Assets.getAction(this) == 3 || Assets.getAction(this) == 2) {
               this.healthPoints = 0;
               this.offsetX2 = 0;
               this.offsetY = 0;
               this.stopped = true;
            }
         }

         // The cell is found at the anchor point and not at the raw position, the same point that
         // updateWander uses for its range check.
         int cell = Checks.lookupCell(FieldReader.getMap(), Assets.getPosX(this) + ObfuscatedStringConfig.getAnchorX(this), FieldReader.getPosY(this) + Strings.getAnchorY(this));
         Assets.applyCell(this, Bounds.getTileState(this), cell);
         if (getOwner(this) != null) {
            // Removes the reached head of the path so that chase steers to the next point.
            if (Checks.distance(Assets.getPosX(this), FieldReader.getPosY(this), FieldReader.getTargetX(this), Strings.getTargetY(this)) <= 10) {
               FieldReader.removeAt(getSprite(this), 0);
            }

            this.lastX = Assets.getPosX(getOwner(this));
            this.lastY = FieldReader.getPosY(getOwner(this));
            this.targetX = Assets.getPosX(getOwner(this));
            this.targetY = FieldReader.getPosY(getOwner(this));
         }

         // Counts frames of movement; updateWander compares it against the move limit.
         this.moveX = StringLookup.getMoveX(this) + 1;
         if ((Assets.getCreatureType(this) == 1 || Assets.getCreatureType(this) == 2) && Assets.getAction(this) != 0 && IntCodec.getStamina(this) < 50) {
            this.speedBoost = (short)(IntCodec.getStamina(this) + 3);
         }

         // Each case reaches its handler through a static entry point with its own check, so a
         // handler can skip a frame.
         switch(getState(this)) {
         case 0:
            runWander(this);
            break;
         case 1:
            runChaseState(this);
            break;
         case 2:
            checkStopped(this);
            break;
         case 3:
            stepAttack(this);
            break;
         case 4:
            stepFlee(this);
            break;
         // State 6 heads to the player's current position at lastTime 3 and goes back to wandering
         // within 40 of it.
         case 6:
            this.lastTime = 3;
            this.healthPoints = 1;
            this.posX = Assets.getPosX(ObfuscatedStringConfig.getPlayer());
            this.posY = FieldReader.getPosY(ObfuscatedStringConfig.getPlayer());
            Strings.updateHeading(this);
            if (Checks.distance(Assets.getPosX(this), FieldReader.getPosY(this), FieldReader.getTargetX(this), Strings.getTargetY(this)) < 40) {
               this.state = 0;
            }
            break;
         default:
            break;
         }

         // prevState ends each frame equal to state, so it keeps the previous value only until the
         // next onUpdate.
         if (getState(this) != getPrevState(this)) {
            this.prevState = getState(this);
         }
      } catch (Exception e) {
      }

   }

   @Override
   public final void steerToTarget() {
      super.steerToTarget();
      if (getState(this) != 3 && (Assets.getFacing(getOwner(this)) == 1 || Assets.getFacing(getOwner(this)) == 0) && !IntCodec.isLocked(this)) {
         this.moveDelta = IntCodec.getBaseOffset(this) + getPenalty(this);
         if (getPenalty(this) > 0) {
            this.direction = 3;
         }

         if (getPenalty(this) < 0) {
            this.direction = 2;
         }

         if (IntCodec.getBaseOffset(this) + getPenalty(this) >= 48 && getPenalty(this) > 0 || IntCodec.getBaseOffset(this) + getPenalty(this) < -48 && getPenalty(this) < 0) {
            this.penalty = -getPenalty(this);
         }
      }

   }

   /**
    * Sets every static table, Cache and keyTable to null; cinitclone builds them again.
    */
   public static void clears() {
      template = null;
      walkTable = null;
      attackTable = null;
      hitTable = null;
      deathTable = null;
      idleTable = null;
      defaults = null;
      flags3 = null;
      keyTable = null;
   }
}
