package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;

/**
 * Draws an animated sprite with a shadow that follows a target sprite. Instances are created only
 * through create().
 */
public final class Widget2 {
      private int spriteHeightField;
      private int yOffset;
      private int baseOffset;
      private BaseSprite target;
      private Animation frame;
      private Animation sprite;
      private int posX;
      private int posY;
      private int screenX;
      private int screenY;
      private int spriteWidth;
      private int spriteHeight;
      private int xShift;
      private int pivotX;
      private int zOrder;
      private int frameIndex;
      public static ItemList renderer;
      public static boolean ready;
      // Encoded string table, decoded through the decodeWith* helpers
      private static short[] frameTable;
      private byte[] scratch;
      private boolean visible;
      private boolean active;
      private boolean dirty;
      private byte[] phases;
      
      public Widget2() {
         this.visible = true;
         this.active = false;
         this.dirty = true;
         // Default 8-step cycle: each of phases 0 to 3 is held for two ticks.
         this.phases = new byte[]{0, 0, (byte)1, (byte)1, (byte)2, (byte)2, (byte)3, (byte)3};
         this.scratch = new byte[8];
      }
      
      /**
       * Builds a widget for the target and registers it only if the target is eligible. Ineligible
       * targets yield a widget that is never attached.
       */
      public static void create(GameSprite t) {
         Widget2 ind = new Widget2();
         ind.target = t;
         ind.zOrder = Assets.zOrderOf(t);
         if (Strings.isEligible(ind.getTarget(ind))) {
            // z-orders 89 to 92 each choose a sprite, a cell size, a shadow frame and offsets. Any
            // other z-order leaves sprite null, so drawFront draws nothing.
            if (ind.getZOrder(ind) == 89) {
               short[] ss = getFrameTable();
               int salt = keyOf(StringTable.saltToken());
               ind.sprite = new Animation(IntCodec.loadResource(decodeWithAssets(ss, 0x1aaefb ^ keyOf(Strings.seedToken()), 0x1abe04 ^ keyOf(ValueAccessors.saltToken()), 0x1ac8a2 ^ salt)), 53, 49);
               ind.frame = IntCodec.shadowFrames()[0];
               ind.spriteHeightField = -3;
               ind.yOffset = 70;
               ind.xShift = 0;
               // Lifts the shadow by its own height plus 2. For example, a shadow 10 high gives
               // -12.
               ind.baseOffset = -ValueAccessors.heightOf(ind.getShadow(ind)) - 2;
            } else if (ind.getZOrder(ind) == 90) {
               short[] ss = getFrameTable();
               int salt = keyOf(Strings.saltToken());
               ind.sprite = new Animation(IntCodec.loadResource(decodeWithAssets(ss, 0x1aaea5 ^ keyOf(Strings.keyToken()), 0xdc2e ^ keyOf(Strings.maskToken()), 0x1ac571 ^ salt)), 44, 44);
               ind.frame = IntCodec.shadowFrames()[1];
               ind.spriteHeightField = 0;
               ind.yOffset = 30;
               ind.xShift = 0;
               ind.baseOffset = -ValueAccessors.heightOf(ind.getShadow(ind));
            } else if (ind.getZOrder(ind) == 91) {
               short[] ss = getFrameTable();
               int salt = keyOf(StaticAccessors.seedToken());
               ind.sprite = new Animation(IntCodec.loadResource(decodeWithBounds(ss, 0x1ac534 ^ keyOf(Bounds.seedToken()), 0x1ab32e ^ keyOf(Assets.saltToken()), 0x1acdcb ^ salt)), 50, 51);
               ind.frame = IntCodec.shadowFrames()[2];
               ind.spriteHeightField = 0;
               ind.yOffset = 20;
               ind.xShift = 5;
               ind.baseOffset = -ValueAccessors.heightOf(ind.getShadow(ind));
            } else if (ind.getZOrder(ind) == 92) {
               short[] ss = getFrameTable();
               int salt = keyOf(StringTable.keyToken());
               ind.sprite = new Animation(IntCodec.loadResource(decodeWithAccessor(ss, 0x1ab2f8 ^ keyOf(IntCodec.saltToken()), 0x1ac941 ^ keyOf(Assets.keyToken()), 0x1aab97 ^ salt)), 40, 40);
               ind.frame = IntCodec.shadowFrames()[3];
               ind.spriteHeightField = 22;
               ind.yOffset = 22;
               ind.xShift = 5;
               ind.baseOffset = -ValueAccessors.heightOf(ind.getShadow(ind));
            }

            ind.posX = Assets.positionX(t);
            ind.posY = ValueAccessors.positionY(t);
            // screenX stays -1 so the first draw call fetches the screen position from the target.
            ind.screenY = -1;
            ind.screenX = -1;
            ind.screenY = Bounds.screenYOf(t);
            ind.spriteWidth = FieldAccessor.widthOf(ind.getSprite(ind));
            ind.spriteHeight = ValueAccessors.heightOf(ind.getSprite(ind));
            ind.visible = true;
            ind.active = true;
            // Starts not dirty, so drawBack skips the shadow until updatePhase() has run once.
            ind.dirty = false;
            ind.frameIndex = 0;
            ind.pivotX = 0;
            // The instance is created and discarded. Only the constructor's effects remain.
            new Animation(68);
            Assets.attach(ValueAccessors.activeWidgets(), ind);
         }

      }
      
      /**
       * Advances the animation while active. The phase table is swapped between the 8-step and
       * 12-step cycles depending on Assets.useShortCycle().
       */
      public final void tick() {
         if (this.isActive(this)) {
            if (Assets.useShortCycle()) {
               if (this.getPhases(this) != new byte[]{0, 0, (byte)1, (byte)1, (byte)2, (byte)2, (byte)3, (byte)3}) {
                  this.phases = new byte[]{0, 0, (byte)1, (byte)1, (byte)2, (byte)2, (byte)3, (byte)3};
               }
            } else if (this.getPhases(this) != new byte[]{0, 0, 0, (byte)1, (byte)1, (byte)1, (byte)2, (byte)2, (byte)2, (byte)3, (byte)3, (byte)3}) {
               this.phases = new byte[]{0, 0, 0, (byte)1, (byte)1, (byte)1, (byte)2, (byte)2, (byte)2, (byte)3, (byte)3, (byte)3};
            }

            if (this.frameIndex > this.phases.length - 1) {
               this.frameIndex = 0;
            }

            if (IntCodec.motionOf(this.getTarget(this)) > 0) {
               // frameIndex wraps to 0 after the last entry. With the 8-step table it runs 0 to 7,
               // then back to 0, and always stays a valid index into phases.
               this.frameIndex = this.getFrameIndex(this) + 1;
               if (this.getFrameIndex(this) > this.getPhases(this).length - 1) {
                  this.frameIndex = 0;
               }

               this.posX = Assets.positionX(this.getTarget(this));
               this.posY = ValueAccessors.positionY(this.getTarget(this));
            } else {
               // A target with no motion keeps its old position and steps the visibility state
               // instead.
               this.tickIfActive(this);
            }

            // Once more than 2,700,000 ms (45 minutes) have passed since the recorded time, the
            // visibility state is stepped on every tick. An elapsed time of 0 means none was
            // recorded.
            if (StaticAccessors.getElapsedTime() != 0L && FieldAccessor.currentTime() - StaticAccessors.getElapsedTime() > 2700000L) {
               this.tickIfActive(this);
            }
         }

      }
      
      public final void drawFront(Graphics2 graphics) {
         try {
            if (this.isVisible(this) && this.getSprite(this) != null) {
               if (this.getScreenX(this) < 0) {
                  this.screenX = Assets.screenXOf(this.getTarget(this));
                  this.screenY = Bounds.screenYOf(this.getTarget(this));
               }

               // Centres the sprite horizontally on posX. For example, posX 100, width 53 and
               // field -3 give x = 100 - 26 - 3 = 71.
               IntCodec.drawFrame(this.getSprite(this), this.getPhases(this)[this.getFrameIndex(this)], this.getPosX(this) - this.getSpriteWidth(this) / 2 + this.getSpriteHeightField(this), this.getPosY(this) - this.getScreenY(this) - this.getSpriteHeight(this) + this.getYOffset(this), 0, graphics);
            }
         } catch (Exception ex) {
            // Any failure while drawing disables the widget for good. All three flags go false, so
            // tick and both draw calls skip it from then on.
            this.visible = false;
            this.active = false;
            this.dirty = false;
         }

      }
      
      public final void drawBack(Graphics2 graphics) {
         try {
            if (this.isDirty(this) && this.getShadow(this) != null) {
               if (this.getScreenX(this) < 0) {
                  this.screenX = Assets.screenXOf(this.getTarget(this));
                  this.screenY = Bounds.screenYOf(this.getTarget(this));
               }

               // The shadow always uses the first scratch entry as its frame number.
               IntCodec.drawFrame(this.getShadow(this), this.getScratch(this)[0], this.getPosX(this) - this.getScreenX(this) / 2 + this.getXShift(this), this.getPosY(this) + this.getBaseOffset(this), 0, graphics);
            }
         } catch (Exception ex) {
            this.visible = false;
            this.active = false;
            this.dirty = false;
         }

      }
      
      /**
       * A two-step switch. The first call on a clean widget marks it dirty, so its shadow starts
       * drawing. A call on a dirty widget hides the front sprite.
       */
      private void updatePhase() {
         if (this.isDirty(this)) {
            this.visible = false;
         }

         if (!this.isDirty(this)) {
            this.dirty = true;
         }

      }
      
      /**
       * Resets the static state. cinitclone() rebuilds frameTable and renderer.
       */
      public static void clears() {
     	  renderer = null;
     	  ready = false;
     	  frameTable = null;
       }

      /**
       * Each accessor returns the field only when its guard check passes, and null, false or 0
       * otherwise.
       */
      public static BaseSprite getTarget(Object obj) {
         return IntCodec.guardMode() >= 0 ? ((Widget2)obj).target : null;
      }

      public static Animation getSprite(Object obj) {
         return Assets.guardCount() >= 0 ? ((Widget2)obj).sprite : null;
      }

      public static Animation getShadow(Object obj) {
         return StaticAccessors.guardValue() >= 0 ? ((Widget2)obj).frame : null;
      }

      public static byte[] getPhases(Object obj) {
         return StringTable.guardLevel() <= 0 ? ((Widget2)obj).phases : null;
      }

      public static boolean isVisible(Object obj) {
         return IntCodec.guardMode() > 0 ? ((Widget2)obj).visible : false;
      }

      public static boolean isActive(Object obj) {
         return IntCodec.guardMode() > 0 ? ((Widget2)obj).active : false;
      }

      public static boolean isDirty(Object obj) {
         return StaticAccessors.guardValue() >= 0 ? ((Widget2)obj).dirty : false;
      }

      public static short[] getFrameTable() {
         return FieldAccessor.guardIndex() > 0 ? frameTable : null;
      }

      public static byte[] getScratch(Object obj) {
         return Assets.guardCount() > 0 ? ((Widget2)obj).scratch : null;
      }

      /**
       * Steps the visibility state only when the guard check passes, and does nothing otherwise.
       */
      public static void tickIfActive(Object obj) {
         if (Strings.guardState() < 0) {
            ((Widget2)obj).updatePhase();
         }
      }

      public static int getPosX(Object obj) {
         return FieldAccessor.guardIndex() >= 0 ? ((Widget2)obj).posX : 0;
      }

      public static int getPosY(Object obj) {
         return Bounds.guardFlag() < 0 ? ((Widget2)obj).posY : 0;
      }

      public static int getFrameIndex(Object obj) {
         return FieldAccessor.guardIndex() >= 0 ? ((Widget2)obj).frameIndex : 0;
      }

      public static int getYOffset(Object obj) {
         return Assets.guardCount() >= 0 ? ((Widget2)obj).yOffset : 0;
      }

      public static int getZOrder(Object obj) {
         return Strings.guardState() < 0 ? ((Widget2)obj).zOrder : 0;
      }

      public static int getSpriteHeightField(Object obj) {
         return FieldAccessor.guardIndex() > 0 ? ((Widget2)obj).spriteHeightField : 0;
      }

      public static int getScreenX(Object obj) {
         return Bounds.guardFlag() <= 0 ? ((Widget2)obj).screenX : 0;
      }

      public static int getScreenY(Object obj) {
         return FieldAccessor.guardIndex() >= 0 ? ((Widget2)obj).screenY : 0;
      }

      public static int getSpriteWidth(Object obj) {
         return StaticAccessors.guardValue() > 0 ? ((Widget2)obj).spriteWidth : 0;
      }

      public static int getSpriteHeight(Object obj) {
         return Strings.guardState() < 0 ? ((Widget2)obj).spriteHeight : 0;
      }

      public static int getXShift(Object obj) {
         return FieldAccessor.guardIndex() >= 0 ? ((Widget2)obj).xShift : 0;
      }

      public static int getBaseOffset(Object obj) {
         return StaticAccessors.guardValue() > 0 ? ((Widget2)obj).baseOffset : 0;
      }

      // Key part derived from the given object, used to decode the string table
      public static int keyOf(Object obj) {
         return Assets.guardCount() >= 0 ? FieldAccessor.hashKey(obj) : 0;
      }

      public static String decodeWithAssets(Object frames, int key, int seed, int salt) {
         return Strings.guardState() <= 0 ? Assets.decodeText((short[]) frames, key, seed, salt) : null;
      }

      public static String decodeWithTable(Object frames, int key, int seed, int salt) {
         return Bounds.guardFlag() < 0 ? StringTable.decode((short[]) frames, key, seed, salt) : null;
      }

      public static String decodeWithBounds(Object frames, int key, int seed, int salt) {
         return Bounds.guardFlag() < 0 ? Bounds.decodeChars((short[]) frames, key, seed, salt) : null;
      }

      public static String decodeWithAccessor(Object frames, int key, int seed, int salt) {
         return StaticAccessors.guardValue() >= 0 ? FieldAccessor.decodeString((short[]) frames, key, seed, salt) : null;
      }

      static {
    	  // Registration runs first, then cinitclone() fills the table and decodes the renderer's
    	  // argument from it.
    	  Static.regClass(25);
         cinitclone();
      }

      public static void cinitclone() {
         frameTable = new short[]{272, 307, 307, 304, 310, 289, 280, 314, 315, 294, 289, 304, 295, 373, 313, 316, 294, 289, 272, 307, 307, 304, 310, 289, 280, 314, 315, 294, 289, 304, 295, 481, 427, 424, 424, 481, 425, 511, 508, 502, 480, 446, 416, 425, 1213, 1271, 1268, 1268, 1213, 1269, 1187, 1184, 1195, 1212, 1250, 1276, 1269, 1196, 1254, 1253, 1253, 1196, 1252, 1202, 1200, 1203, 1197, 1267, 1261, 1252, 3171, 3113, 3114, 3114, 3171, 3115, 3197, 3199, 3197, 3170, 3132, 3106, 3115};
         // The table must be assigned before it is read here, so these lines must stay in this
         // order.
         short[] ss = getFrameTable();
         int salt = keyOf(IntCodec.seedToken());
         renderer = new ItemList(decodeWithTable(ss, 0x1aaae1 ^ keyOf(FieldAccessor.seedToken()), 0x1abe15 ^ keyOf(Assets.seedToken()), 0x1abcb3 ^ salt));
         ready = false;
      }
}
