/*
 * A homing projectile kept in a shared Slot2 state. reset places it at a start point, picks a
 * heading from the source's facing and stores the target; each update then turns the heading
 * toward the target, speeds up and moves. The state is marked active once the target is gone or is
 * within 16 units on both axes. When the state reports finished, update shows the lifetime as a
 * text label above the owner, sends event 57 and sets finished. draw renders the sprite at the
 * position cached by update. The static getters return a field only when their guard check passes,
 * else 0 or null.
 */
package unnamed;

import com.oblano.Engine;
import com.oblano.Platform;
import com.oblano.Support;

/**
 * ObjectChild projectile.
 */
public final class Projectile extends GameObject {
   private static short[] angleTable;
   /**
    * One Slot2 per projectile holds position, heading, speed, target and the active flag; every
    * step reads and writes it through getState.
    */
   private Slot2 timer = new Slot2();
   private TileSprite sprite;
   /**
    * posX and posY are copied from the state at the end of each update, so draw and the events use
    * the latest position.
    */
   private int posX;
   private int posY;
   public int lastId;
   public int targetId;
   private Creature2 owner;
   /**
    * Signed value shown when the state finishes: a negative one as a plain number with mode 2, a
    * positive one after decoded text with mode 0, and zero shows nothing.
    */
   private int lifetime;
   // Set on an effect that blocks its creature (CallGuards.isBlocking); nothing sets it yet.
   public boolean blocking;

   static {
      Static.regClass(1);
      cinitclone();
   }

   public static void cinitclone() {
      angleTable = new short[]{3255};
   }

   /**
    * Returns the field only when StreamUtil.check() is positive, else 0, which hides both lifetime
    * labels.
    */
   public static int getLifetime(Object projectile) {
      int value;
      if(StreamUtil.check() > 0) {
         value = ((Projectile)projectile).lifetime;
      } else {
         value = 0;
      }

      return value;
   }

   public static short[] getAngleTable() {
      return CoreUtil.check() < 0 ? angleTable : null;
   }

   /**
    * Reads the tag counter of a Slot2, not of a Projectile; update adds one to it on each step
    * that has a target.
    */
   public static int getTimer(Object state) {
      return StateUtil.getKey() < 0 ? ((Slot2)state).tag : 0;
   }

   public static int getPosX(Object projectile) {
      return GameUtil.getMask() < 0 ? ((Projectile)projectile).posX : 0;
   }

   public static Creature2 getOwner(Object projectile) {
      Creature2 value;
      if(StreamUtil.check() >= 0) {
         value = ((Projectile)projectile).owner;
      } else {
         value = null;
      }

      return value;
   }

   public static Slot2 getState(Object projectile) {
      return Support.check() >= 0 ? ((Projectile)projectile).timer : null;
   }

   @Override
   public final void update() {
      Slot2 state = getState(this);
      // With no target the projectile stops steering and is flagged active, but its position is
      // still cached below.
      if(CoreUtil.getTarget(state) == null) {
         state.active = true;
      } else {
         int dx = DataUtil.getDR(CoreUtil.getTarget(state)) - ViewUtil.xOf(state);
         // Aims at the middle of the target's body: target y 100 with body height 32 gives 84, so
         // an own y of 60 gives dy 24.
         int dy = Platform.getY(CoreUtil.getTarget(state)) - (GameUtil.bodyHeight(CoreUtil.getTarget(state)) >> 1) - Support.yOf(state);
         state.tag = getTimer(state) + 1;
         // Within 16 units on both axes counts as reached: the state turns active and this step
         // does not move it.
         if(CoreUtil.abs(dx) < 16 && CoreUtil.abs(dy) < 16) {
            state.active = true;
         } else {
            int angle = Engine.angleOf(dx, dy);
            // steer toward the target by at most 15 degrees per step
            if(Engine.angleDiff(angle - Support.headingOf(state)) < 90 || dx * dx + dy * dy > 4096) {
               if(Engine.angleDiff(angle - Support.headingOf(state)) < 15) {
                  state.minX = angle;
               } else if(angle - Support.headingOf(state) >= 0 && angle - Support.headingOf(state) < 180 || angle - Support.headingOf(state) < -180) {
                  state.minX = GameUtil.normalizeAngle(Support.headingOf(state) + 15);
               } else {
                  state.minX = GameUtil.normalizeAngle(Support.headingOf(state) - 15);
               }
            }

            // Speeds up by 1024 per step until the speed reaches 8192.
            if(StreamUtil.speedOf(state) < 8192) {
               state.kind = (short)(StreamUtil.speedOf(state) + 1024);
            }

            // The >> 10 divides speed times cosine or sine by 1024.
            state.minY = StreamUtil.speedOf(state) * DataUtil.cos(Support.headingOf(state)) >> 10;
            state.maxX = StreamUtil.speedOf(state) * GameUtil.sin(Support.headingOf(state)) >> 10;
            // The shift applies to the velocity term.
            int stepX = GameUtil.velocityX(state) >> 10;
            state.count = ViewUtil.xOf(state) + stepX;
            int stepY = GameUtil.velocityY(state) >> 10;
            state.index = Support.yOf(state) + stepY;
            // The vertical step is negated before the angle is taken; the result selects the level
            // entry.
            state.level = GameUtil.getTable(Engine.angleOf(stepX, -stepY));
            state.size = ViewUtil.frameTable()[Support.directionOf(state)];
         }
      }

      this.posX = ViewUtil.xOf(getState(this));
      this.posY = Support.yOf(getState(this));
      // The Enemy event 57 goes out only when the id is not -1, which reset sets.
      if(StreamUtil.getLastId(this) != -1) {
         Platform.dispatch(new Enemy(57, StreamUtil.getLastId(this), getPosX(this), getPosYOf(this)));
      }

      if(Engine.isFinished(getState(this))) {
         if(Support.getTargetId(this) != -1) {
            // A negative lifetime is drawn as its number alone above the owner.
            if(getLifetime(this) < 0) {
               ViewUtil.showText(CoreUtil.bufferToString(CoreUtil.append(new StringBuffer(), getLifetime(this))), DataUtil.getDR(getOwner(this)),
                       Platform.getY(getOwner(this)) - ViewUtil.labelOffset(getOwner(this)), 2, GameUtil.colorOf(getOwner(this)));
            }

            if(getLifetime(this) > 0) {
               short[] table = getAngleTable();
               int key = countOf(Engine.keyToken());
               // The three constants are XORed with token keys to give the offset, length and key
               // for readString.
               ViewUtil.showText(CoreUtil.bufferToString(CoreUtil.append(new StringBuffer(readString(table, 0x1abe85 ^ countOf(ViewUtil.startToken()), 0x1aab80 ^ countOf(ViewUtil.lengthToken()), 0x1aab67 ^ key)),
                       getLifetime(this))), DataUtil.getDR(getOwner(this)), Platform.getY(getOwner(this)) - ViewUtil.labelOffset(getOwner(this)), 0,
                       GameUtil.colorOf(getOwner(this)));
            }

            ViewUtil.sendEvent(57, Support.getTargetId(this), getPosX(this), getPosYOf(this));
         }

         // Set whether or not an event was sent, so a finished state ends the projectile after one
         // pass.
         finished = true;
      }
   }

   public final void reset(int type, int x, int y, int lifetime, short spriteId, Creature2 source, Creature2 target) {
      Slot2 state = getState(this);
      // Facing values 0 to 3 map to headings 90, 270, 180 and 0; any other value keeps the heading
      // already in the state.
      int facing = Support.facingOf(source);
      state.count = x;
      state.index = y;
      state.target = target;
      state.active = false;
      switch(facing) {
         case 0:
            state.minX = 90;
            break;
         case 1:
            state.minX = 270;
            break;
         case 2:
            state.minX = 180;
            break;
         case 3:
            state.minX = 0;
            break;
         default:
            break;
      }

      // Initial kind 15360 and a zero step counter; the velocity is worked out right away from the
      // chosen heading.
      state.kind = (short)15360;
      state.tag = 0;
      state.minY = StreamUtil.speedOf(state) * DataUtil.cos(Support.headingOf(state)) >> 10;
      state.maxX = StreamUtil.speedOf(state) * GameUtil.sin(Support.headingOf(state)) >> 10;
      this.targetId = -1;
      this.lastId = -1;
      this.lifetime = lifetime;
      this.finished = false;
      this.sprite = new TileSprite(spriteId);
      // The owner is the target creature, so the lifetime labels appear above the target.
      this.owner = target;
   }

   @Override
   public final void draw(GraphicsPainter painter) {
      // The sprite is null until reset, so nothing is drawn before it.
      if(getSprite(this) != null) {
         CoreUtil.drawSprite(getSprite(this), 0, getPosX(this), getPosYOf(this), CoreUtil.frameOf(getState(this)), 3, painter);
      }
   }

   public static void clears() {
      angleTable = null;
   }

   public static int getPosYOf(Object projectile) {
      return CoreUtil.check() < 0 ? ((Projectile)projectile).posY : 0;
   }

   public static TileSprite getSprite(Object projectile) {
      TileSprite value = null;
      if(CoreUtil.check() < 0) {
         value = ((Projectile)projectile).sprite;
      }

      return value;
   }

   /**
    * Gives the key of the object only when GameUtil.getMask() is negative, else 0.
    */
   public static int countOf(Object o) {
      int count;
      if(GameUtil.getMask() < 0) {
         count = Support.keyOf(o);
      } else {
         count = 0;
      }

      return count;
   }

   public static String readString(Object table, int offset, int length, int key) {
      String text;
      if(StateUtil.getKey() < 0) {
         text = StreamUtil.decode((short[])table, offset, length, key);
      } else {
         text = null;
      }

      return text;
   }
}
