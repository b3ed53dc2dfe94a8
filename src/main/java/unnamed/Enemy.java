/*
 * Runs short-lived effect objects, each chosen by an integer kind. A constructor picks the
 * sprites, a lifetime in ticks (frameCount) and any particles or shots. updatePosition advances
 * one tick and calls finish when that kind's end condition holds, and draw renders the current
 * tick from the same state. The tick counter slot is raised by one at the start of every update,
 * and most kinds end once slot reaches frameCount. Particles and shots live in the primary list
 * and the sparks they trail live in the secondary list; shot positions and the kind 31 head are
 * kept multiplied by 1000 and divided by 1000 when drawn.
 */
package unnamed;

/**
 * Fields inherited from GameObject (kind, x, y, sprite, frameCount, slot, finished and others) are
 * set directly here, while kind is read back through GuardedAccessors.getKind. The switches in the
 * constructors, updatePosition and draw must therefore list matching kinds.
 */
public final class Enemy extends GameObject {
   /**
    * Particles or shots of the current effect, each a Unit3 whose field meaning depends on kind:
    * pixel coordinates for particles, coordinates times 1000 for the shots of kinds 37, 41 and 42.
    */
   private ObjectList primary;
   /**
    * Sparks dropped behind the shots of kinds 37, 41 and 42; update raises each spark's age by one
    * per tick and removes it once age / 2 reaches 4, that is at age 8.
    */
   private ObjectList secondary;
   /**
    * Frame sequence used only by kind 55: draw shows flags[slot], and update finishes the effect
    * once slot passes the last index.
    */
   private byte[] flags;
   /**
    * Expiry time for kinds 47, 49 and 50; update finishes the effect as soon as timestamp minus
    * CoreHelpers.currentTime() is negative.
    */
   private long timestamp;
   /**
    * Animated sprite for kind 49, advanced with UnitAccess.updateProp in update and drawn with
    * CoreAccess.drawProp.
    */
   private AnimatedSprite effect;
   /**
    * Passed as the fifth argument of drawFrame for kinds 55 and 56, and chosen from the facing
    * value on every update.
    */
   private int state;
   /**
    * Number of shots kind 37 emits; the other kinds leave it at 0.
    */
   private int capacity;
   /**
    * Degrees added to counter between two kind 37 shots, 360 / capacity, so the shots are spread
    * evenly around a full turn.
    */
   private int angleStep;
   /**
    * Angle in degrees: the next emit direction for kinds 37 and 42, and the starting heading of
    * the kind 31 head.
    */
   private int counter;
   /**
    * Kind 31: current radius of the head's offset from its pivot, shrunk by one every second tick;
    * the head is drawn and trails sparks only while this is above 5.
    */
   private int maxCount;
   /**
    * Kind 31 head: targetX and targetY hold the pivot times 1000, vx and vy the offset from it,
    * age the angle and blink the frame to draw.
    */
   private Unit3 bounds;
   /**
    * Set to 2000 by every constructor and added to the delay of kind 47 to give its expiry time.
    */
   private int limit;
   /**
    * Shared by all instances; cinitclone fills it, clears empties it, and getTable hands it to the
    * decodeText helpers.
    */
   private static short[] codeTable;

   /**
    * Builds an effect from a kind and a pixel position. Each case sets the sprite and frameCount
    * and may seed primary with particles; unknown kinds keep only the common fields. Kinds 9, 14,
    * 15 and 19 end at once through finish when CallGuards.isReducedEffects() is true, leaving no
    * sprite and no particles.
    */
   public Enemy(int kind, int x, int y) {
      short[] table = getTable();
      int key = identityOf(FieldAccessHelper.keySource());
      // Both lists are built from a string returned by a decodeText helper, given the shared table
      // and three values, each XORed with identityOf of a helper's value; every constructor starts
      // with this same pattern.
      this.primary = new ObjectList(decodeTextG(table, 0x1ab682 ^ identityOf(Accessors.keySource()), 0x1ac612 ^ identityOf(com.oblano.MiscHelpers.keySource()), 0x1abe81 ^ key));
      short[] table2 = getTable();
      int key2 = identityOf(com.oblano.CoreHelpers.keyAnchor());
      this.secondary = new ObjectList(decodeTextA(table2, 0x1ac1b7 ^ identityOf(GuardedAccessors.keySource()), 0x1aaeb5 ^ identityOf(Accessors.keyToken()), 0x1abcfa ^ key2));
      // Common start state; slot -1 makes the first update move it to 0, so tick 0 is the first
      // one drawn after an update.
      this.state = 0;
      this.limit = 2000;
      this.capacity = 0;
      this.slot = -1;
      this.kind = kind;
      this.x = x;
      this.y = y;
      switch(kind) {
      case 0:
         this.sprite = new TileSprite(53);
         this.frameCount = 6;
         return;
      case 1:
         this.sprite = new TileSprite(29);
         this.frameCount = 3;
         return;
      case 2:
         this.sprite = new TileSprite(18);
         this.frameCount = 4;
         return;
      case 3:
         this.sprite = new TileSprite(27);
         this.frameCount = 15;
         // Seven particles are scattered by randomSpread(22) sideways and randomSpread(8)
         // vertically around the position; update keeps re-scattering them, so these spots only
         // seed the first frames.
         for(int n = 0; n < 7; ++n) {
            Unit3 particle = new Unit3();
            particle.x = com.oblano.CoreHelpers.randomSpread(22) + x;
            particle.y = com.oblano.CoreHelpers.randomSpread(8) + y;
            particle.variant = CallGuards.random(ObfuscatedHelpers.frameCountOf(Accessors.getSprite(this)));
            GuardedAccessors.addItem(getPrimary(this), particle);
         }

         return;
      case 4:
         this.sprite = new TileSprite(4);
         this.frameCount = 5;
         return;
      case 5:
         this.sprite = new TileSprite(51);
         this.frameCount = 6;
         return;
      case 6:
         this.sprite = new TileSprite(52);
         this.frameCount = 4;
         return;
      case 7:
         this.sprite = new TileSprite(54);
         this.frameCount = 4;
         return;
      case 9: {
         // Under reduced effects the kind ends before any sprite is made, so draw has nothing to
         // show and update has no particles to move.
         if (CallGuards.isReducedEffects()) {
            finish(this);
            return;
         }

         this.sprite = new TileSprite(56);
         // The lifetime comes from randomRange(11, 15); on the tick where slot equals it, update
         // spawns kind 19 at every on-screen particle before finishing.
         this.frameCount = GuardedAccessors.randomRange(11, 15);
         int count = GuardedAccessors.randomRange(3, 7);
         for(int n = 0; n < count; ++n) {
            Unit3 particle = new Unit3();
            particle.x = com.oblano.CoreHelpers.randomSpread(5) + x;
            particle.y = com.oblano.CoreHelpers.randomSpread(7) + y;
            particle.frame = CallGuards.random(ObfuscatedHelpers.frameCountOf(Accessors.getSprite(this)));
            particle.variant = CallGuards.random(2);
            // Particles start with negative vy, and update adds 1 to vy every tick, so they rise
            // and then fall back.
            particle.vy = -GuardedAccessors.randomRange(6, 9);
            particle.vx = GuardedAccessors.randomRange(1, 4);
            // Even-indexed particles get their sideways speed negated so the burst splits both
            // ways; with count 5, particles 0, 2 and 4 get negative vx while 1 and 3 keep positive
            // vx.
            if (n % 2 == 0) {
               particle.vx = -CallGuards.getVelocityX(particle);
            }

            GuardedAccessors.addItem(getPrimary(this), particle);
         }

         return;
      }
      case 10:
         this.sprite = new TileSprite(58);
         this.frameCount = 4;
         return;
      case 11:
         this.sprite = new TileSprite(42);
         this.frameCount = 9;
         return;
      case 12:
         this.sprite = new TileSprite(60);
         this.frameCount = 4;
         return;
      case 13:
         this.sprite = new TileSprite(9);
         this.frameCount = 4;
         return;
      case 14:
      case 15: {
         if (CallGuards.isReducedEffects()) {
            finish(this);
            return;
         }

         int count;
         // Kinds 14 and 15 differ only in the sprite; both branches use the same count range.
         if (kind == 14) {
            this.sprite = new TileSprite(1);
            count = GuardedAccessors.randomRange(7, 12);
         } else {
            this.sprite = new TileSprite(5);
            count = GuardedAccessors.randomRange(7, 12);
         }

         // With frameCount 12, draw switches particles to their late look once slot reaches (12 /
         // 3) * 2 = 8.
         this.frameCount = 12;
         for(int n = 0; n < count; ++n) {
            Unit3 particle = new Unit3();
            particle.x = com.oblano.CoreHelpers.randomSpread(4) + x;
            particle.y = com.oblano.CoreHelpers.randomSpread(5) + y;
            particle.frame = CallGuards.random(ObfuscatedHelpers.frameCountOf(Accessors.getSprite(this)));
            particle.vy = -GuardedAccessors.randomRange(5, 9);
            particle.vx = GuardedAccessors.randomRange(0, 3);
            if (n % 2 == 0) {
               particle.vx = -CallGuards.getVelocityX(particle);
            }

            GuardedAccessors.addItem(getPrimary(this), particle);
         }

         return;
      }
      case 19: {
         if (CallGuards.isReducedEffects()) {
            finish(this);
            return;
         }

         this.sprite = new TileSprite(28);
         int offset;
         // The effect lives for slots 0 and 1, and draw adds this offset of 0 or 2 to slot modulo
         // the sprite's frame count.
         if (CallGuards.random(2) == 0) {
            offset = 0;
         } else {
            offset = 2;
         }

         this.frameOffset = offset;
         this.frameCount = 2;
         return;
      }
      case 21:
      case 33: {
         int count;
         // Kind 33 uses 30 particles and a 30-tick life; kind 21 uses 40 particles and a 12-tick
         // life. Unlike the other bursts, the spread is subtracted from y rather than added.
         if (GuardedAccessors.getKind(this) == 33) {
            this.sprite = new TileSprite(2);
            count = 30;
            this.frameCount = 30;
         } else {
            this.sprite = new TileSprite(66);
            count = 40;
            this.frameCount = 12;
         }

         for(int n = 0; n < count; ++n) {
            Unit3 particle = new Unit3();
            particle.x = com.oblano.CoreHelpers.randomSpread(10) + x;
            particle.y = y - com.oblano.CoreHelpers.randomSpread(8);
            particle.frame = CallGuards.random(ObfuscatedHelpers.frameCountOf(Accessors.getSprite(this)));
            particle.vy = -GuardedAccessors.randomRange(3, 11);
            if (GuardedAccessors.getKind(this) == 33) {
               particle.vx = GuardedAccessors.randomRange(0, 4);
            } else {
               particle.vx = GuardedAccessors.randomRange(0, 3);
            }

            if (n % 2 == 0) {
               particle.vx = -CallGuards.getVelocityX(particle);
            }

            GuardedAccessors.addItem(getPrimary(this), particle);
         }

         return;
      }
      case 24:
         this.sprite = new TileSprite(12);
         // The lifetime comes from randomRange(18, 23); draw keeps frame 0 until the last four
         // ticks and then steps on to frames 1 and 2.
         this.frameCount = GuardedAccessors.randomRange(18, 23);
         this.variant = -1;
         return;
      case 25:
      case 28:
      case 40:
         if (GuardedAccessors.getKind(this) == 25) {
            this.sprite = new TileSprite(86);
         } else if (GuardedAccessors.getKind(this) == 28) {
            this.sprite = new TileSprite(96);
         } else if (GuardedAccessors.getKind(this) == 40) {
            // Kind 40 only takes a sprite on a map tile other than 2 or -1; otherwise it returns
            // with no sprite, and draw has nothing to draw.
            int tile = Accessors.tileAt(com.oblano.MiscHelpers.getMap(), x, y);
            if (tile == 2 || tile == -1) {
               return;
            }

            this.sprite = new TileSprite(19);
         }

         this.variant = -1;
         // Long life from randomRange(74, 85); resetCountdownOf replaces it with randomRange(16,
         // 25) under reduced effects.
         this.frameCount = GuardedAccessors.randomRange(74, 85);
         resetCountdownOf(this, 20);
         return;
      case 26:
         this.variant = -1;
         if (CallGuards.random(2) == 0) {
            this.sprite = new TileSprite(90);
         } else {
            this.sprite = new TileSprite(13);
         }

         this.frameCount = GuardedAccessors.randomRange(74, 85);
         resetCountdownOf(this, 20);
         return;
      case 27:
      case 30:
         // Kinds 27 and 30 make three pieces with frames 0, 1 and 2. Each piece moves only for its
         // own duration of randomRange(6, 12) ticks, and update finishes the effect one tick later
         // than most kinds, when slot exceeds 20.
         this.frameCount = 20;
         this.variant = -1;
         if (GuardedAccessors.getKind(this) == 27) {
            this.sprite = new TileSprite(92);
         } else if (GuardedAccessors.getKind(this) == 30) {
            this.sprite = new TileSprite(115);
         }

         for(int n = 0; n < 3; ++n) {
            Unit3 particle = new Unit3();
            particle.x = com.oblano.CoreHelpers.randomSpread(3) + x;
            particle.y = com.oblano.CoreHelpers.randomSpread(3) + y;
            // Half the time the sideways speed is random(3) with its sign set by the index parity;
            // otherwise it is randomSpread(3).
            if (CallGuards.random(2) == 0) {
               if (n % 2 == 0) {
                  particle.vx = CallGuards.random(3);
               } else {
                  particle.vx = -CallGuards.random(3);
               }
            } else {
               particle.vx = com.oblano.CoreHelpers.randomSpread(3);
            }

            // All pieces start with vy -5. Update adds 1 to vy every tick, but it changes a
            // piece's position only while its age is below its duration.
            particle.vy = -5;
            particle.duration = GuardedAccessors.randomRange(6, 12);
            particle.frame = n;
            GuardedAccessors.addItem(getPrimary(this), particle);
         }

         return;
      case 29: {
         this.sprite = new TileSprite(105);
         this.frameCount = GuardedAccessors.randomRange(11, 15);
         int count = GuardedAccessors.randomRange(3, 6);
         for(int n = 0; n < count; ++n) {
            Unit3 particle = new Unit3();
            particle.x = com.oblano.CoreHelpers.randomSpread(5) + x;
            particle.y = com.oblano.CoreHelpers.randomSpread(7) + y;
            particle.frame = CallGuards.random(ObfuscatedHelpers.frameCountOf(Accessors.getSprite(this)));
            particle.variant = CallGuards.random(2);
            particle.vy = -GuardedAccessors.randomRange(6, 9);
            particle.vx = GuardedAccessors.randomRange(1, 4);
            if (n % 2 == 0) {
               particle.vx = -CallGuards.getVelocityX(particle);
            }

            GuardedAccessors.addItem(getPrimary(this), particle);
         }

         return;
      }
      case 32:
         // Only the overlay sprite is set; draw moves it two pixels per tick across its 23-tick
         // life.
         this.overlaySprite = new TileSprite(67);
         this.frameCount = 23;
         return;
      case 34:
         this.sprite = new TileSprite(14);
         this.frameCount = 18;
         return;
      case 35:
         this.sprite = new TileSprite(122);
         this.frameCount = 6;
         return;
      case 36:
         this.sprite = new TileSprite(4);
         this.frameCount = 10;
         return;
      case 38:
         // Three sprites are used: the sprite and the overlay for slots 0 to 5, then extraSprite
         // with frame slot - 6 for the rest of the 12 ticks.
         this.sprite = new TileSprite(65);
         this.overlaySprite = new TileSprite(122);
         this.extraSprite = new TileSprite(14);
         this.frameCount = 12;
         return;
      case 39:
         // No sprite is set; for 55 ticks, update emits CoreHelpers particles of kind 83 on about
         // half the ticks.
         this.frameCount = 55;
         return;
      case 42:
         this.sprite = new TileSprite(7);
         this.overlaySprite = new TileSprite(2);
         this.frameCount = 20;
         this.counter = 0;
         // eight shots spread 45 degrees apart
         for(int n = 0; n < 8; ++n) {
            // Each shot gets its own speed from randomRange(4, 6); positions are the pixel origin
            // times 1000, and shots are drawn at x / 1000.
            int speed = GuardedAccessors.randomRange(4, 6);
            Unit3 shot = new Unit3();
            shot.x = x * 1000;
            shot.y = y * 1000;
            shot.vx = Trig.cos(Accessors.normalizeAngle(getCounter(this))) * speed;
            shot.vy = speed * Accessors.sin(Accessors.normalizeAngle(getCounter(this)));
            // Advancing after each shot gives angles 0, 45, ..., 315; counter ends at 360, and
            // update does not read it for this kind.
            this.counter = getCounter(this) + 45;
            GuardedAccessors.addItem(getPrimary(this), shot);
         }

         return;
      case 43:
         this.sprite = new TileSprite(124);
         this.frameCount = 10;
         return;
      case 44:
         this.sprite = new TileSprite(70);
         this.frameCount = 4;
         return;
      case 45:
         this.sprite = new TileSprite(63);
         this.frameCount = 8;
         return;
      case 46:
         // Short 6-tick version of the timed sprite: draw shows frame 2 for slots 0 and 1, then
         // frames 1, 1, 0 and 0 for slots 2 to 5.
         this.sprite = new TileSprite(86);
         this.variant = -1;
         this.frameCount = 6;
         return;
      case 48:
         this.sprite = new TileSprite(134);
         this.frameCount = 8;
         return;
      case 51:
         this.sprite = new TileSprite(140);
         this.frameCount = 6;
         return;
      case 54:
         this.sprite = new TileSprite(144);
         this.frameCount = 10;
         return;
      default:
      }
   }

   /**
    * Builds a generic effect with a caller-chosen sprite. frameCount is taken from the sprite's
    * own frame count, so kinds that finish at slot >= frameCount last one tick per sprite frame.
    */
   public Enemy(int kind, int spriteId, int x, int y) {
      short[] table = getTable();
      int key = identityOf(ObfuscatedHelpers.keySource());
      this.primary = new ObjectList(decodeTextD(table, 0x1ac1a5 ^ identityOf(com.oblano.CoreHelpers.keyBase()), 0x1ac635 ^ identityOf(com.oblano.GameHelpers.keySource()), 0x1aaee9 ^ key));
      short[] table2 = getTable();
      int key2 = identityOf(GuardedAccessors.keyToken());
      this.secondary = new ObjectList(decodeTextE(table2, 0x1ac198 ^ identityOf(GuardedAccessors.keySource()), 0x1ac5b5 ^ identityOf(FieldAccessHelper.keyToken()), 0xddb1 ^ key2));
      this.state = 0;
      this.limit = 2000;
      this.capacity = 0;
      this.slot = -1;
      this.kind = kind;
      this.x = x;
      this.y = y;
      this.sprite = new TileSprite(spriteId);
      this.frameCount = ObfuscatedHelpers.frameCountOf(Accessors.getSprite(this));
   }

   /**
    * Builds the timed effects of kinds 47, 49 and 50, whose end is set by delay and the current
    * time rather than by slot.
    */
   public Enemy(int kind, int x, int y, long delay) {
      short[] table = getTable();
      int key = identityOf(com.oblano.GameHelpers.keySeed());
      this.primary = new ObjectList(decodeTextG(table, 0x1ab2ce ^ identityOf(com.oblano.CoreHelpers.keyHolder()), 0x1ab697 ^ identityOf(com.oblano.GameHelpers.keyAnchor()), 0x1ab3a7 ^ key));
      short[] table2 = getTable();
      int key2 = identityOf(com.oblano.CoreHelpers.keyMarker());
      this.secondary = new ObjectList(decodeTextD(table2, 0x1aa7a9 ^ identityOf(ObfuscatedHelpers.keySeed()), 0x1aae93 ^ identityOf(com.oblano.CoreHelpers.keyNode()), 0x1abf91 ^ key2));
      this.state = 0;
      this.limit = 2000;
      this.capacity = 0;
      this.slot = -1;
      this.kind = kind;
      this.x = x;
      this.y = y;
      switch(kind) {
      case 47:
         // Kind 47 expires limit (2000) units after delay, so delay must be on the same scale as
         // CoreHelpers.currentTime(). With delay equal to the current time, draw shows frame 2 at
         // first, frame 1 while 1000 to 1999 remain and frame 0 below 1000.
         this.timestamp = getLimit(this) + delay;
         this.sprite = new TileSprite(86);
         this.variant = -1;
         this.frameCount = GuardedAccessors.randomRange(74, 85);
         resetCountdownOf(this, 20);
         return;
      case 49:
         // Kinds 49 and 50 take delay as the absolute expiry time.
         this.timestamp = delay;
         this.effect = new AnimatedSprite(51, x, y, 0, 0, 0, 0);
         this.variant = -1;
         this.frameCount = 6;
         return;
      case 50:
         this.timestamp = delay;
         this.sprite = new TileSprite(137);
         this.variant = -1;
         this.frameCount = 12;
         return;
      default:
      }
   }

   /**
    * Builds the facing-aware effects of kinds 55 and 56; level is stored on the object and variant
    * is copied in.
    */
   public Enemy(int kind, int x, int y, int level, byte variant) {
      short[] table = getTable();
      int key = identityOf(Accessors.keySeed());
      this.primary = new ObjectList(decodeTextB(table, 0x1aaf2c ^ identityOf(Accessors.keyAnchor()), 0x1ac514 ^ identityOf(FieldAccessHelper.keySeed()), 0xd00e ^ key));
      short[] table2 = getTable();
      int key2 = identityOf(com.oblano.CoreHelpers.keyCore());
      this.secondary = new ObjectList(decodeTextC(table2, 0x1ac662 ^ identityOf(com.oblano.MiscHelpers.keyToken()), 0x1abe73 ^ identityOf(GuardedAccessors.keySeed()), 0x1acef2 ^ key2));
      this.state = 0;
      this.limit = 2000;
      this.capacity = 0;
      this.slot = -1;
      this.kind = kind;
      this.x = x;
      this.y = y;
      this.level = level;
      switch(kind) {
      case 55: {
         // frame sequence played in draw
         byte[] sequence = new byte[9];
         // Entries left unset stay 0, giving frames 0,0,0,1,1,1,2,2,2: three frames held three
         // ticks each, nine ticks in all.
         sequence[3] = (byte)1;
         sequence[4] = (byte)1;
         sequence[5] = (byte)1;
         sequence[6] = (byte)2;
         sequence[7] = (byte)2;
         sequence[8] = (byte)2;
         this.flags = sequence;
         // As with kind 40, tile 2 or -1 leaves the sprite unset so draw shows nothing, though
         // flags is already set and update still runs its nine-tick timer.
         int tile = Accessors.tileAt(com.oblano.MiscHelpers.getMap(), x, y);
         if (tile == 2 || tile == -1) {
            return;
         }

         this.sprite = new TileSprite(145);
         this.variant = variant;
         return;
      }
      case 56:
         this.sprite = new TileSprite(152);
         this.variant = variant;
         // The lifetime comes from randomRange(20, 30). Draw counts frames down like kinds 25, 28
         // and 40 but passes state to drawFrame.
         this.frameCount = GuardedAccessors.randomRange(20, 30);
         resetCountdownOf(this, 20);
         return;
      default:
      }
   }

   /**
    * Builds effects that travel between (x, y) and a second point held in width and height, which
    * update and draw treat as target coordinates. count is the number of shots for kind 37. Unlike
    * the other constructors, this one does not set slot.
    */
   public Enemy(int kind, int x, int y, int width, int height, int count) {
      short[] table = getTable();
      int key = identityOf(Accessors.keyBase());
      this.primary = new ObjectList(decodeTextD(table, 0x1ab6bb ^ identityOf(com.oblano.GameHelpers.keyToken()), 0x1ac17e ^ identityOf(ObfuscatedHelpers.keyToken()), 0x1ab425 ^ key));
      short[] table2 = getTable();
      int key2 = identityOf(com.oblano.CoreHelpers.keyBase());
      this.secondary = new ObjectList(decodeTextC(table2, 0x1ac68f ^ identityOf(com.oblano.MiscHelpers.keySource()), 0x1ab670 ^ identityOf(com.oblano.CoreHelpers.keyHandle()), 0x1aca4c ^ key2));
      this.state = 0;
      this.limit = 2000;
      this.capacity = 0;
      this.kind = kind;
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
      switch(kind) {
      case 31:
         this.sprite = new TileSprite(7);
         this.overlaySprite = new TileSprite(2);
         this.frameCount = 15;
         // The distance from the pivot (width, height) to (x, y) becomes the head's radius, and
         // counter becomes the angle of (x, y) seen from the pivot.
         this.maxCount = Accessors.distance(com.oblano.GameHelpers.getWidth(this), ObfuscatedHelpers.getHeight(this), com.oblano.CoreHelpers.getObjectX(this), CallGuards.getObjectY(this));
         this.counter = com.oblano.GameHelpers.angleOf(com.oblano.CoreHelpers.getObjectX(this) - com.oblano.GameHelpers.getWidth(this), CallGuards.getObjectY(this) - ObfuscatedHelpers.getHeight(this));
         this.bounds = new Unit3(com.oblano.GameHelpers.getWidth(this) * 1000, ObfuscatedHelpers.getHeight(this) * 1000);
         getBounds(this).targetX = com.oblano.GameHelpers.getWidth(this) * 1000;
         getBounds(this).targetY = ObfuscatedHelpers.getHeight(this) * 1000;
         getBounds(this).age = getCounter(this);
         // The head is drawn at (targetX + vx) / 1000 and (targetY + vy) / 1000, that is the pivot
         // plus an offset along the angle in age, scaled by the radius; % 360 keeps the angle
         // within one turn.
         getBounds(this).vy = Accessors.sin(Accessors.normalizeAngle(ObfuscatedHelpers.getAge(getBounds(this)) % 360)) * getMaxCount(this);
         getBounds(this).vx = Trig.cos(Accessors.normalizeAngle(ObfuscatedHelpers.getAge(getBounds(this)) % 360)) * getMaxCount(this);
         getBounds(this).blink = 0;
         return;
      case 37:
         this.sprite = new TileSprite(7);
         this.overlaySprite = new TileSprite(2);
         // The 100-tick life is not what ends kind 37; update finishes it by its own rule, after
         // tick 80 once every shot is gone.
         this.frameCount = 100;
         this.maxCount = 40;
         this.counter = 0;
         this.capacity = count;
         // count must be non-zero because it divides 360; for example, count 8 gives 45 degrees
         // and shots at 0, 45, ..., 315.
         this.angleStep = 360 / count;
         return;
      case 41:
         this.sprite = new TileSprite(7);
         this.overlaySprite = new TileSprite(2);
         // 18-tick life: a single shot is made on tick 1, and update removes it at age 16; finish
         // also waits for both lists to empty.
         this.frameCount = 18;
         return;
      default:
      }
   }

   /**
    * Under reduced effects, replaces the lifetime with randomRange(16, 25).
    */
   private void resetCountdown(int amount) {
      if (CallGuards.isReducedEffects()) {
         this.frameCount = GuardedAccessors.randomRange(16, 25);
      }

   }

   /**
    * Marks the effect done by setting both finished and paused; reached through finish, from
    * constructors and from updates.
    */
   private void markDone() {
      this.finished = true;
      this.paused = true;
   }

   /**
    * Static form of resetCountdown taking the target as an Object; it runs only when
    * CallGuards.getFlagMask() is non-negative, and a target that is not an Enemy throws
    * ClassCastException.
    */
   public static void resetCountdownOf(Object target, int amount) {
      if (CallGuards.getFlagMask() >= 0) {
         ((Enemy)target).resetCountdown(amount);
      }

   }

   /**
    * One tick. slot and phase both advance by one first, so every test below sees the new slot;
    * then the kind's case moves particles and calls finish once its end condition holds. Kinds
    * with no case only count ticks.
    */
   @Override
   public final void updatePosition() {
      this.slot = FieldAccessHelper.getSlot(this) + 1;
      this.phase = CallGuards.getPhase(this) + 1;
      switch(GuardedAccessors.getKind(this)) {
      case 0:
      case 1:
      case 2:
      case 4:
      case 5:
      case 6:
      case 7:
      case 10:
      case 11:
      case 12:
      case 13:
      case 19:
      case 24:
      case 25:
      case 26:
      case 28:
      case 34:
      case 35:
      case 40:
      case 44:
      case 46:
      case 51:
      case 54:
      case 57:
         // Plain sprite kinds just run out: with frameCount 6, ticks 0 to 5 are shown, and finish
         // happens on the update that makes slot 6.
         if (FieldAccessHelper.getSlot(this) >= getFrame(this)) {
            finish(this);
         }
         break;
      case 3:
         // Each particle has a one-in-three chance per tick to jump to a new random spot and age,
         // which gives a flickering cloud; the list keeps its seven entries.
         for(int i = 0; i < com.oblano.MiscHelpers.sizeOf(getPrimary(this)); ++i) {
            Unit3 particle = (Unit3)com.oblano.GameHelpers.elementAt(getPrimary(this), i);
            if (CallGuards.random(3) == 0) {
               particle.x = com.oblano.CoreHelpers.getObjectX(this) + com.oblano.CoreHelpers.randomSpread(22);
               particle.y = CallGuards.getObjectY(this) + com.oblano.CoreHelpers.randomSpread(8);
               particle.age = CallGuards.random(ObfuscatedHelpers.frameCountOf(Accessors.getSprite(this)));
            }
         }

         if (FieldAccessHelper.getSlot(this) >= getFrame(this)) {
            finish(this);
         }
         break;
      case 9:
      case 14:
      case 15:
      case 29:
         for(int i = 0; i < com.oblano.MiscHelpers.sizeOf(getPrimary(this)); ++i) {
            Unit3 particle = (Unit3)com.oblano.GameHelpers.elementAt(getPrimary(this), i);
            com.oblano.GameHelpers.step(particle);
            particle.vy = com.oblano.CoreHelpers.getVelocityY(particle) + 1;
            // On the final tick each particle still on screen leaves a kind 19 effect behind,
            // while off-screen ones leave nothing.
            if (FieldAccessHelper.getSlot(this) == getFrame(this) && GameWorld.isOnScreen(com.oblano.CoreHelpers.getX(particle), Accessors.getY(particle))) {
               GuardedAccessors.spawnEffect(19, com.oblano.CoreHelpers.getX(particle), Accessors.getY(particle));
            }
         }

         if (FieldAccessHelper.getSlot(this) >= getFrame(this)) {
            finish(this);
         }
         break;
      case 21:
         for(int i = 0; i < com.oblano.MiscHelpers.sizeOf(getPrimary(this)); ++i) {
            Unit3 particle = (Unit3)com.oblano.GameHelpers.elementAt(getPrimary(this), i);
            com.oblano.GameHelpers.step(particle);
            // Particles rise while vy is negative and are stopped in place once it reaches 0, so
            // they hang at their peak.
            if (com.oblano.CoreHelpers.getVelocityY(particle) < 0) {
               particle.vy = com.oblano.CoreHelpers.getVelocityY(particle) + 1;
            } else {
               particle.vy = 0;
               particle.vx = 0;
            }
         }

         if (FieldAccessHelper.getSlot(this) >= getFrame(this)) {
            finish(this);
         }
         break;
      case 27:
      case 30:
         for(int i = 0; i < com.oblano.MiscHelpers.sizeOf(getPrimary(this)); ++i) {
            Unit3 particle = (Unit3)com.oblano.GameHelpers.elementAt(getPrimary(this), i);
            // age counts ticks per piece; once it reaches duration the piece stops moving, even
            // though vy keeps growing.
            particle.age = ObfuscatedHelpers.getAge(particle) + 1;
            if (ObfuscatedHelpers.getAge(particle) < com.oblano.CoreHelpers.getDuration(particle)) {
               particle.x = com.oblano.CoreHelpers.getX(particle) + CallGuards.getVelocityX(particle);
               particle.y = Accessors.getY(particle) + com.oblano.CoreHelpers.getVelocityY(particle);
            }

            particle.vy = com.oblano.CoreHelpers.getVelocityY(particle) + 1;
         }

         // Uses > rather than >=, so these kinds show one tick more than the plain ones: with
         // frameCount 20, finish comes on the update that makes slot 21.
         if (FieldAccessHelper.getSlot(this) > getFrame(this)) {
            finish(this);
         }
         break;
      case 31:
         // Trail sparks age by one per tick and are removed at age 8; the index steps back after
         // each removal so the element shifted into position i is not missed.
         for(int i = 0; i < com.oblano.MiscHelpers.sizeOf(getPrimary(this)); ++i) {
            Unit3 spark = (Unit3)com.oblano.GameHelpers.elementAt(getPrimary(this), i);
            spark.age = ObfuscatedHelpers.getAge(spark) + 1;
            if (ObfuscatedHelpers.getAge(spark) / 2 >= 4) {
               FieldAccessHelper.removeItem(getPrimary(this), spark);
               --i;
            }
         }

         // blink alternates between 0 and 1 every two slots and is the frame drawn for the head.
         getBounds(this).blink = FieldAccessHelper.getSlot(this) / 2 % 2;
         // Up to slot 4 the head stays where it started; from slot 5 it turns and its radius
         // shrinks.
         if (FieldAccessHelper.getSlot(this) > 4) {
            if (getMaxCount(this) > 5) {
               Unit3 head = getBounds(this);
               // The angle grows by 14 degrees every tick and by another 14 on even slots, where
               // the radius also drops by one. For example, a radius of 30 reaches 5 after 25 even
               // slots past 4, at slot 54; after that the head stops and the effect waits for the
               // trail to empty.
               head.age = ObfuscatedHelpers.getAge(head) + 14;
               getBounds(this).vy = Accessors.sin(Accessors.normalizeAngle(ObfuscatedHelpers.getAge(getBounds(this)) % 360)) * getMaxCount(this);
               getBounds(this).vx = Trig.cos(Accessors.normalizeAngle(ObfuscatedHelpers.getAge(getBounds(this)) % 360)) * getMaxCount(this);
               if (FieldAccessHelper.getSlot(this) % 2 == 0) {
                  this.maxCount = getMaxCount(this) - 1;
                  Unit3 turned = getBounds(this);
                  turned.age = ObfuscatedHelpers.getAge(turned) + 14;
               }

               // Each moving tick drops a trail spark at the head's pixel position, shifted by
               // randomBetween(-1, 2) on each axis.
               Unit3 trail = new Unit3();
               trail.x = (com.oblano.CoreHelpers.getTargetX(getBounds(this)) + CallGuards.getVelocityX(getBounds(this))) / 1000 + com.oblano.CoreHelpers.randomBetween(-1, 2);
               trail.y = (GuardedAccessors.getTargetY(getBounds(this)) + com.oblano.CoreHelpers.getVelocityY(getBounds(this))) / 1000 + com.oblano.CoreHelpers.randomBetween(-1, 2);
               GuardedAccessors.addItem(getPrimary(this), trail);
            } else if (com.oblano.MiscHelpers.sizeOf(getPrimary(this)) == 0) {
               finish(this);
            }
         }
         break;
      case 32:
         if (FieldAccessHelper.getSlot(this) >= getFrame(this)) {
            finish(this);
         }

         // During the first half of the life, a random third of the primary entries each tick
         // toggle duration between 0 and 1, picking a new frame when set to 1.
         if (FieldAccessHelper.getSlot(this) < getFrame(this) / 2) {
            for(int i = 0; i < com.oblano.MiscHelpers.sizeOf(getPrimary(this)); ++i) {
               Unit3 particle = (Unit3)com.oblano.GameHelpers.elementAt(getPrimary(this), i);
               if (CallGuards.random(3) == 0) {
                  if (com.oblano.CoreHelpers.getDuration(particle) == 1) {
                     particle.duration = 0;
                  } else {
                     particle.duration = 1;
                     particle.frame = CallGuards.random(4);
                  }
               }
            }
         }
         break;
      case 33:
         for(int i = 0; i < com.oblano.MiscHelpers.sizeOf(getPrimary(this)); ++i) {
            Unit3 particle = (Unit3)com.oblano.GameHelpers.elementAt(getPrimary(this), i);
            com.oblano.GameHelpers.step(particle);
            particle.vy = com.oblano.CoreHelpers.getVelocityY(particle) + 1;
         }

         if (FieldAccessHelper.getSlot(this) >= getFrame(this)) {
            finish(this);
         }
         break;
      case 36:
         // On tick 1 only, a kind 14 effect is spawned at this position.
         if (FieldAccessHelper.getSlot(this) == 1) {
            GuardedAccessors.spawnEffect(14, com.oblano.CoreHelpers.getObjectX(this), CallGuards.getObjectY(this));
         }

         if (FieldAccessHelper.getSlot(this) >= getFrame(this)) {
            finish(this);
         }
         break;
      case 37:
         // Adds a new shot on every third slot while under capacity and before slot 50. When the
         // last shot is added, slot jumps to 50, so the wait for slot 80 starts at once; for
         // example, capacity 8 fills on the eighth emission, 21 slots after the first.
         if (FieldAccessHelper.getSlot(this) % 3 == 0 && com.oblano.MiscHelpers.sizeOf(getPrimary(this)) < getCapacity(this) && FieldAccessHelper.getSlot(this) < 50) {
            Unit3 shot = new Unit3();
            shot.x = com.oblano.CoreHelpers.getObjectX(this) * 1000;
            shot.y = CallGuards.getObjectY(this) * 1000;
            // Shifting left by 2 multiplies the direction by 4; counter then advances by angleStep
            // for the next shot.
            shot.vx = Trig.cos(Accessors.normalizeAngle(getCounter(this))) << 2;
            shot.vy = Accessors.sin(Accessors.normalizeAngle(getCounter(this))) << 2;
            shot.targetX = com.oblano.GameHelpers.getWidth(this) * 1000;
            shot.targetY = ObfuscatedHelpers.getHeight(this) * 1000;
            this.counter = getCounter(this) + getSpread(this);
            GuardedAccessors.addItem(getPrimary(this), shot);
            if (com.oblano.MiscHelpers.sizeOf(getPrimary(this)) == getCapacity(this)) {
               this.slot = 50;
            }
         }

         // all shots head for the target at once
         if (FieldAccessHelper.getSlot(this) == 80) {
            for(int i = 0; i < com.oblano.MiscHelpers.sizeOf(getPrimary(this)); ++i) {
               Unit3 shot = (Unit3)com.oblano.GameHelpers.elementAt(getPrimary(this), i);
               // Dividing the gap, both ends in units of 1000, by 8 gives a velocity that covers
               // it in eight steps; age 100 puts each shot just under the removal bound of 108
               // checked below.
               shot.vx = (com.oblano.CoreHelpers.getTargetX(shot) - com.oblano.CoreHelpers.getX(shot)) / 8;
               shot.vy = (GuardedAccessors.getTargetY(shot) - Accessors.getY(shot)) / 8;
               shot.age = 100;
            }
         }

         for(int i = 0; i < com.oblano.MiscHelpers.sizeOf(getPrimary(this)); ++i) {
            Unit3 shot = (Unit3)com.oblano.GameHelpers.elementAt(getPrimary(this), i);
            com.oblano.GameHelpers.step(shot);
            // Whenever the shot's age is a multiple of 3, a spark is dropped at its pixel
            // position, offset by randomBetween(5, 12) on both axes.
            if (ObfuscatedHelpers.getAge(shot) % 3 == 0) {
               Unit3 spark = new Unit3();
               spark.x = com.oblano.CoreHelpers.getX(shot) / 1000 + com.oblano.CoreHelpers.randomBetween(5, 12);
               spark.y = Accessors.getY(shot) / 1000 + com.oblano.CoreHelpers.randomBetween(5, 12);
               GuardedAccessors.addItem(getSecondary(this), spark);
            }

            // At age 10, shots halt and stay in their ring until slot 80 sends them to the target.
            if (ObfuscatedHelpers.getAge(shot) == 10) {
               shot.vx = 0;
               shot.vy = 0;
            }

            // Removal steps i back so the next shot, which shifts into position i, is still
            // processed.
            if (ObfuscatedHelpers.getAge(shot) > 108) {
               FieldAccessHelper.removeItem(getPrimary(this), shot);
               --i;
            }
         }

         for(int i = 0; i < com.oblano.MiscHelpers.sizeOf(getSecondary(this)); ++i) {
            Unit3 spark = (Unit3)com.oblano.GameHelpers.elementAt(getSecondary(this), i);
            spark.age = ObfuscatedHelpers.getAge(spark) + 1;
            if (ObfuscatedHelpers.getAge(spark) / 2 >= 4) {
               FieldAccessHelper.removeItem(getSecondary(this), spark);
               --i;
            }
         }

         // After the sweep, once every shot is gone, kinds 32, 33 and 34 are spawned at the target
         // (32 eleven pixels lower in y) and this effect ends.
         if (FieldAccessHelper.getSlot(this) > 80 && com.oblano.MiscHelpers.sizeOf(getPrimary(this)) == 0) {
            com.oblano.GameHelpers.spawnObject(32, com.oblano.GameHelpers.getWidth(this), ObfuscatedHelpers.getHeight(this) - 11);
            com.oblano.GameHelpers.spawnObject(33, com.oblano.GameHelpers.getWidth(this), ObfuscatedHelpers.getHeight(this));
            com.oblano.GameHelpers.spawnObject(34, com.oblano.GameHelpers.getWidth(this), ObfuscatedHelpers.getHeight(this));
            finish(this);
         }
         break;
      case 38:
         if (FieldAccessHelper.getSlot(this) >= getFrame(this)) {
            finish(this);
         }
         break;
      case 39:
         if (CallGuards.random(2) == 0) {
            com.oblano.Core.spawnParticle(83, com.oblano.CoreHelpers.getObjectX(this), CallGuards.getObjectY(this), 400, (short)-1, (byte)0);
         }

         if (FieldAccessHelper.getSlot(this) >= getFrame(this)) {
            finish(this);
         }
         break;
      case 41:
         // On tick 1 a single motionless shot is created at the position, aimed at the target.
         if (FieldAccessHelper.getSlot(this) == 1) {
            Unit3 shot = new Unit3();
            shot.x = com.oblano.CoreHelpers.getObjectX(this) * 1000;
            shot.y = CallGuards.getObjectY(this) * 1000;
            shot.targetX = com.oblano.GameHelpers.getWidth(this) * 1000;
            shot.targetY = ObfuscatedHelpers.getHeight(this) * 1000;
            shot.vx = 0;
            shot.vy = 0;
            GuardedAccessors.addItem(getPrimary(this), shot);
         }

         for(int i = 0; i < com.oblano.MiscHelpers.sizeOf(getPrimary(this)); ++i) {
            Unit3 shot = (Unit3)com.oblano.GameHelpers.elementAt(getPrimary(this), i);
            com.oblano.GameHelpers.step(shot);
            // The shot gets (target - position) / 12 at age 4, so twelve steps would cover the
            // gap; it is stopped and removed at age 16.
            if (ObfuscatedHelpers.getAge(shot) == 4) {
               shot.vx = (com.oblano.CoreHelpers.getTargetX(shot) - com.oblano.CoreHelpers.getX(shot)) / 12;
               shot.vy = (GuardedAccessors.getTargetY(shot) - Accessors.getY(shot)) / 12;
            }

            if (ObfuscatedHelpers.getAge(shot) % 3 == 0) {
               Unit3 spark = new Unit3();
               spark.x = com.oblano.CoreHelpers.getX(shot) / 1000 + com.oblano.CoreHelpers.randomBetween(5, 12);
               spark.y = Accessors.getY(shot) / 1000 + com.oblano.CoreHelpers.randomBetween(5, 12);
               GuardedAccessors.addItem(getSecondary(this), spark);
            }

            if (ObfuscatedHelpers.getAge(shot) == 16) {
               shot.vx = 0;
               shot.vy = 0;
               FieldAccessHelper.removeItem(getPrimary(this), shot);
               --i;
            }
         }

         for(int i = 0; i < com.oblano.MiscHelpers.sizeOf(getSecondary(this)); ++i) {
            Unit3 spark = (Unit3)com.oblano.GameHelpers.elementAt(getSecondary(this), i);
            spark.age = ObfuscatedHelpers.getAge(spark) + 1;
            if (ObfuscatedHelpers.getAge(spark) / 2 >= 4) {
               FieldAccessHelper.removeItem(getSecondary(this), spark);
               --i;
            }
         }

         // The effect ends only after its life is over and both shots and sparks have cleared, so
         // the trail finishes fading first.
         if (FieldAccessHelper.getSlot(this) >= getFrame(this) && com.oblano.MiscHelpers.sizeOf(getSecondary(this)) == 0 && com.oblano.MiscHelpers.sizeOf(getPrimary(this)) == 0) {
            finish(this);
         }
         break;
      case 42:
         for(int i = 0; i < com.oblano.MiscHelpers.sizeOf(getPrimary(this)); ++i) {
            Unit3 shot = (Unit3)com.oblano.GameHelpers.elementAt(getPrimary(this), i);
            com.oblano.GameHelpers.step(shot);
            if (ObfuscatedHelpers.getAge(shot) % 3 == 0) {
               Unit3 spark = new Unit3();
               spark.x = com.oblano.CoreHelpers.getX(shot) / 1000 + com.oblano.CoreHelpers.randomBetween(5, 12);
               spark.y = Accessors.getY(shot) / 1000 + com.oblano.CoreHelpers.randomBetween(5, 12);
               GuardedAccessors.addItem(getSecondary(this), spark);
            }

            // Each of the eight shots is removed when its age equals frameCount (20).
            if (ObfuscatedHelpers.getAge(shot) == getFrame(this)) {
               shot.vx = 0;
               shot.vy = 0;
               FieldAccessHelper.removeItem(getPrimary(this), shot);
               --i;
            }
         }

         for(int i = 0; i < com.oblano.MiscHelpers.sizeOf(getSecondary(this)); ++i) {
            Unit3 spark = (Unit3)com.oblano.GameHelpers.elementAt(getSecondary(this), i);
            spark.age = ObfuscatedHelpers.getAge(spark) + 1;
            if (ObfuscatedHelpers.getAge(spark) / 2 >= 4) {
               FieldAccessHelper.removeItem(getSecondary(this), spark);
               --i;
            }
         }

         if (FieldAccessHelper.getSlot(this) >= getFrame(this) && com.oblano.MiscHelpers.sizeOf(getPrimary(this)) == 0 && com.oblano.MiscHelpers.sizeOf(getSecondary(this)) == 0) {
            finish(this);
         }
         break;
      case 43:
         if (FieldAccessHelper.getSlot(this) == 1) {
            GuardedAccessors.spawnEffect(14, com.oblano.CoreHelpers.getObjectX(this), CallGuards.getObjectY(this));
         }

         if (FieldAccessHelper.getSlot(this) >= getFrame(this)) {
            finish(this);
         }
         break;
      case 45:
         if (FieldAccessHelper.getSlot(this) == 1) {
            // On tick 1, effects 9 and 46 are spawned at y + 20.
            GuardedAccessors.spawnEffect(9, com.oblano.CoreHelpers.getObjectX(this), CallGuards.getObjectY(this) + 20);
            GuardedAccessors.spawnEffect(46, com.oblano.CoreHelpers.getObjectX(this), CallGuards.getObjectY(this) + 20);
         }

         if (FieldAccessHelper.getSlot(this) >= getFrame(this)) {
            finish(this);
         }
         break;
      case 47:
      case 50:
         // Kinds 47 and 50 ignore slot for their end and finish once the current time passes
         // timestamp.
         if (getTimestamp(this) - com.oblano.CoreHelpers.currentTime() < 0L) {
            finish(this);
         }
         break;
      case 48:
         if (FieldAccessHelper.getSlot(this) >= getFrame(this)) {
            finish(this);
         }
         break;
      case 49:
         if (getEffect(this) != null) {
            UnitAccess.updateProp(getEffect(this));
         }

         // When kind 49 expires, it ends and leaves a kind 15 effect at its position.
         if (getTimestamp(this) - com.oblano.CoreHelpers.currentTime() < 0L) {
            finish(this);
            GuardedAccessors.spawnEffect(15, com.oblano.CoreHelpers.getObjectX(this), CallGuards.getObjectY(this));
         }
         break;
      case 55:
         // Keeps the draw index into flags from being negative.
         if (FieldAccessHelper.getSlot(this) < 0) {
            this.slot = 0;
         }

         // state comes from the facing value: 2 or 0 give 0, 3 gives 2 and 1 gives 3; any other
         // facing keeps the previous state.
         if (com.oblano.GameHelpers.getFacing(this) == 2) {
            this.state = 0;
         } else if (com.oblano.GameHelpers.getFacing(this) == 3) {
            this.state = 2;
         }

         if (com.oblano.GameHelpers.getFacing(this) == 1) {
            this.state = 3;
         }

         if (com.oblano.GameHelpers.getFacing(this) == 0) {
            this.state = 0;
         }

         // After flags.length ticks (nine), slot is reset to 0 and the effect ends, so a later
         // draw still indexes inside flags.
         if (FieldAccessHelper.getSlot(this) > getFlags(this).length - 1) {
            this.slot = 0;
            finish(this);
         }
         break;
      case 56:
         // Kind 56 maps facing 2 to state 4, 3 to 7, 1 to 0 and 0 to 3; any other facing keeps the
         // previous state.
         if (com.oblano.GameHelpers.getFacing(this) == 2) {
            this.state = 4;
         } else if (com.oblano.GameHelpers.getFacing(this) == 3) {
            this.state = 7;
         }

         if (com.oblano.GameHelpers.getFacing(this) == 1) {
            this.state = 0;
         }

         if (com.oblano.GameHelpers.getFacing(this) == 0) {
            this.state = 3;
         }

         if (FieldAccessHelper.getSlot(this) >= getFrame(this)) {
            finish(this);
         }
         break;
      default:
      }

   }

   /**
    * Renders the current tick for the kind. frameIndex starts at 2, the frame used by timed kinds
    * until their countdown. An exception in the kind switch, or in the kind 55 block together with
    * its own logging, ends the labelled block with failure set, which is then logged with the
    * kind.
    */
   @Override
   public final void draw(GraphicsPainter painter) {
      int frameIndex = 2;
      Exception failure;
      drawing: {
         try {
            switch(GuardedAccessors.getKind(this)) {
            case 0:
            case 2:
            case 5:
            case 11:
            case 35:
            case 36:
            case 51:
            case 54:
            case 57:
               // Each frame is held for two ticks: slot 7 with a 6-frame sprite shows 7 / 2 % 6 =
               // 3.
               if (Accessors.getSprite(this) != null) {
                  FieldAccessHelper.drawFrame(Accessors.getSprite(this), FieldAccessHelper.getSlot(this) / 2 % ObfuscatedHelpers.frameCountOf(Accessors.getSprite(this)), com.oblano.CoreHelpers.getObjectX(this), CallGuards.getObjectY(this), 0, 3, painter);
               }
               return;
            case 1:
            case 4:
            case 6:
            case 7:
            case 10:
            case 12:
            case 13:
            case 44:
            case 45:
               if (Accessors.getSprite(this) != null) {
                  // One frame per tick, wrapping at the sprite's frame count.
                  FieldAccessHelper.drawFrame(Accessors.getSprite(this), FieldAccessHelper.getSlot(this) % ObfuscatedHelpers.frameCountOf(Accessors.getSprite(this)), com.oblano.CoreHelpers.getObjectX(this), CallGuards.getObjectY(this), 0, 3, painter);
               }
               return;
            case 3:
               for(int i = 0; i < com.oblano.MiscHelpers.sizeOf(getPrimary(this)); ++i) {
                  Unit3 particle = (Unit3)com.oblano.GameHelpers.elementAt(getPrimary(this), i);
                  if (Accessors.getSprite(this) != null) {
                     // Adding each particle's random age to slot staggers the particles so they do
                     // not animate in step.
                     FieldAccessHelper.drawFrame(Accessors.getSprite(this), (ObfuscatedHelpers.getAge(particle) + FieldAccessHelper.getSlot(this)) / 2 % ObfuscatedHelpers.frameCountOf(Accessors.getSprite(this)), com.oblano.CoreHelpers.getX(particle), Accessors.getY(particle), 0, 3, painter);
                  }
               }
               return;
            case 9:
            case 27:
            case 29:
            case 30:
               for(int i = 0; i < com.oblano.MiscHelpers.sizeOf(getPrimary(this)); ++i) {
                  Unit3 particle = (Unit3)com.oblano.GameHelpers.elementAt(getPrimary(this), i);
                  if (Accessors.getSprite(this) != null) {
                     // Each particle keeps the frame chosen when it was made.
                     FieldAccessHelper.drawFrame(Accessors.getSprite(this), com.oblano.CoreHelpers.getFrame(particle), com.oblano.CoreHelpers.getX(particle), Accessors.getY(particle), 0, 3, painter);
                  }
               }
               return;
            case 14:
            case 15:
            case 21:
               for(int i = 0; i < com.oblano.MiscHelpers.sizeOf(getPrimary(this)); ++i) {
                  Unit3 particle = (Unit3)com.oblano.GameHelpers.elementAt(getPrimary(this), i);
                  TileSprite image;
                  int particleFrame;
                  // The shift binds after the division, giving (frameCount / 3) * 2, for example 8
                  // for frameCount 12; from that tick on, particles with frame 0 show frame 3
                  // instead.
                  if (FieldAccessHelper.getSlot(this) < getFrame(this) / 3 << 1) {
                     if (Accessors.getSprite(this) == null) {
                        continue;
                     }

                     image = Accessors.getSprite(this);
                     particleFrame = com.oblano.CoreHelpers.getFrame(particle);
                  } else {
                     if (Accessors.getSprite(this) == null) {
                        continue;
                     }

                     image = Accessors.getSprite(this);
                     if (com.oblano.CoreHelpers.getFrame(particle) == 0) {
                        particleFrame = 3;
                     } else {
                        particleFrame = com.oblano.CoreHelpers.getFrame(particle);
                     }
                  }

                  FieldAccessHelper.drawFrame(image, particleFrame, com.oblano.CoreHelpers.getX(particle), Accessors.getY(particle), 0, 3, painter);
               }
               return;
            case 19:
               if (Accessors.getSprite(this) != null) {
                  // Only this kind is drawn centred, by subtracting half the sprite's width and
                  // height and using anchor 0.
                  FieldAccessHelper.drawFrame(Accessors.getSprite(this), com.oblano.MiscHelpers.getFrameOffset(this) + FieldAccessHelper.getSlot(this) % ObfuscatedHelpers.frameCountOf(Accessors.getSprite(this)), com.oblano.CoreHelpers.getObjectX(this) - com.oblano.CoreHelpers.widthOf(Accessors.getSprite(this)) / 2, CallGuards.getObjectY(this) - com.oblano.MiscHelpers.heightOf(Accessors.getSprite(this)) / 2, 0, 0, painter);
               }
               return;
            case 24: {
               int stage;
               // Frame 0 until the last four ticks, then (slot - (frameCount - 4)) / 2: with
               // frameCount 20, slots 16 and 17 show 0 and slots 18 and 19 show 1; stage 3 or more
               // is not drawn.
               if (FieldAccessHelper.getSlot(this) > getFrame(this) - 5) {
                  stage = (FieldAccessHelper.getSlot(this) - (getFrame(this) - 4)) / 2;
               } else {
                  stage = 0;
               }

               if (stage < 3 && Accessors.getSprite(this) != null) {
                  FieldAccessHelper.drawFrame(Accessors.getSprite(this), stage, com.oblano.CoreHelpers.getObjectX(this), CallGuards.getObjectY(this), 0, 3, painter);
               }
               return;
            }
            case 25:
            case 28:
            case 40:
            case 46:
               if (FieldAccessHelper.getSlot(this) <= getFrame(this)) {
                  if (FieldAccessHelper.getSlot(this) > getFrame(this) - 5) {
                     // frameIndex stays 2 until the last four ticks, then counts down: with
                     // frameCount 80, slots 76 and 77 show 1, and slots 78 and 79 show 0, since
                     // (80 - 1 - 78) / 2 = 0.
                     frameIndex = (getFrame(this) - 1 - FieldAccessHelper.getSlot(this)) / 2;
                  }

                  if (Accessors.getSprite(this) != null) {
                     FieldAccessHelper.drawFrame(Accessors.getSprite(this), frameIndex, com.oblano.CoreHelpers.getObjectX(this), CallGuards.getObjectY(this), 0, 3, painter);
                     return;
                  }
               }
               return;
            case 26:
               // Opens with frames 0 and 1, holds frame 2, then counts down over the last four
               // ticks in the same way as kinds 25, 28 and 40.
               if (FieldAccessHelper.getSlot(this) < 2) {
                  if (Accessors.getSprite(this) != null) {
                     FieldAccessHelper.drawFrame(Accessors.getSprite(this), FieldAccessHelper.getSlot(this), com.oblano.CoreHelpers.getObjectX(this), CallGuards.getObjectY(this), 0, 3, painter);
                  }

                  return;
               }

               if (FieldAccessHelper.getSlot(this) < getFrame(this) - 4) {
                  if (Accessors.getSprite(this) != null) {
                     FieldAccessHelper.drawFrame(Accessors.getSprite(this), 2, com.oblano.CoreHelpers.getObjectX(this), CallGuards.getObjectY(this), 0, 3, painter);
                  }

                  return;
               }

               if (FieldAccessHelper.getSlot(this) < getFrame(this) && Accessors.getSprite(this) != null) {
                  FieldAccessHelper.drawFrame(Accessors.getSprite(this), (getFrame(this) - 1 - FieldAccessHelper.getSlot(this)) / 2, com.oblano.CoreHelpers.getObjectX(this), CallGuards.getObjectY(this), 0, 3, painter);
               }
               return;
            case 31:
               for(int i = 0; i < com.oblano.MiscHelpers.sizeOf(getPrimary(this)); ++i) {
                  Unit3 spark = (Unit3)com.oblano.GameHelpers.elementAt(getPrimary(this), i);
                  if (Accessors.getOverlaySprite(this) != null) {
                     // Trail sparks show frames 0 to 3 as age goes from 0 to 7, two ticks per
                     // frame.
                     FieldAccessHelper.drawFrame(Accessors.getOverlaySprite(this), ObfuscatedHelpers.getAge(spark) / 2, com.oblano.CoreHelpers.getX(spark), Accessors.getY(spark), 0, 3, painter);
                  }
               }

               if (getMaxCount(this) > 5 && Accessors.getSprite(this) != null) {
                  // The head is drawn at the pivot plus its offset, converted back from units of
                  // 1000, with blink as its frame.
                  FieldAccessHelper.drawFrame(Accessors.getSprite(this), CallGuards.getBlink(getBounds(this)), (com.oblano.CoreHelpers.getTargetX(getBounds(this)) + CallGuards.getVelocityX(getBounds(this))) / 1000, (GuardedAccessors.getTargetY(getBounds(this)) + com.oblano.CoreHelpers.getVelocityY(getBounds(this))) / 1000, 0, 3, painter);
               }
               return;
            case 32:
               if (Accessors.getOverlaySprite(this) != null) {
                  // The shift binds after the subtraction: with frameCount 23, the overlay is
                  // drawn at y + 22 at slot 0, at y at slot 11 and at y - 22 at slot 22.
                  FieldAccessHelper.drawFrame(Accessors.getOverlaySprite(this), 0, com.oblano.CoreHelpers.getObjectX(this), CallGuards.getObjectY(this) - (FieldAccessHelper.getSlot(this) - getFrame(this) / 2 << 1), 0, 3, painter);
               }
               return;
            case 33:
               for(int i = 0; i < com.oblano.MiscHelpers.sizeOf(getPrimary(this)); ++i) {
                  Unit3 particle = (Unit3)com.oblano.GameHelpers.elementAt(getPrimary(this), i);
                  if (Accessors.getSprite(this) != null) {
                     // The frame combines the particle's start frame with half its age, wrapping
                     // at the frame count.
                     FieldAccessHelper.drawFrame(Accessors.getSprite(this), (com.oblano.CoreHelpers.getFrame(particle) + ObfuscatedHelpers.getAge(particle) / 2) % ObfuscatedHelpers.frameCountOf(Accessors.getSprite(this)), com.oblano.CoreHelpers.getX(particle), Accessors.getY(particle), 0, 3, painter);
                  }
               }
               return;
            case 34:
               if (Accessors.getSprite(this) != null) {
                  // Three ticks per frame.
                  FieldAccessHelper.drawFrame(Accessors.getSprite(this), FieldAccessHelper.getSlot(this) / 3 % ObfuscatedHelpers.frameCountOf(Accessors.getSprite(this)), com.oblano.CoreHelpers.getObjectX(this), CallGuards.getObjectY(this), 0, 3, painter);
               }
               return;
            case 37:
            case 41:
            case 42:
               for(int i = 0; i < com.oblano.MiscHelpers.sizeOf(getPrimary(this)); ++i) {
                  Unit3 shot = (Unit3)com.oblano.GameHelpers.elementAt(getPrimary(this), i);
                  if (Accessors.getSprite(this) != null) {
                     // Shots are stored in units of 1000 and divided back to pixels here; sparks
                     // in secondary are already in pixels and use the overlay sprite.
                     FieldAccessHelper.drawFrame(Accessors.getSprite(this), ObfuscatedHelpers.getAge(shot) / 2 % ObfuscatedHelpers.frameCountOf(Accessors.getSprite(this)), com.oblano.CoreHelpers.getX(shot) / 1000, Accessors.getY(shot) / 1000, 0, 3, painter);
                  }
               }

               for(int i = 0; i < com.oblano.MiscHelpers.sizeOf(getSecondary(this)); ++i) {
                  Unit3 spark = (Unit3)com.oblano.GameHelpers.elementAt(getSecondary(this), i);
                  if (Accessors.getOverlaySprite(this) != null) {
                     FieldAccessHelper.drawFrame(Accessors.getOverlaySprite(this), ObfuscatedHelpers.getAge(spark) / 2, com.oblano.CoreHelpers.getX(spark), Accessors.getY(spark), 0, 3, painter);
                  }
               }
               return;
            case 38:
               if (FieldAccessHelper.getSlot(this) < 6) {
                  if (Accessors.getSprite(this) != null) {
                     FieldAccessHelper.drawFrame(Accessors.getSprite(this), FieldAccessHelper.getSlot(this), com.oblano.CoreHelpers.getObjectX(this), CallGuards.getObjectY(this), 0, 3, painter);
                  }

                  if (Accessors.getOverlaySprite(this) != null) {
                     // The overlay counts down 2, 2, 1, 1, 0, 0 over slots 0 to 5, with anchor 33
                     // instead of 3.
                     FieldAccessHelper.drawFrame(Accessors.getOverlaySprite(this), 2 - FieldAccessHelper.getSlot(this) / 2, com.oblano.CoreHelpers.getObjectX(this), CallGuards.getObjectY(this), 0, 33, painter);
                  }

                  return;
               }

               if (com.oblano.CoreHelpers.getExtraSprite(this) != null) {
                  // From slot 6, the extra sprite plays frame slot - 6, 20 pixels up in y.
                  FieldAccessHelper.drawFrame(com.oblano.CoreHelpers.getExtraSprite(this), FieldAccessHelper.getSlot(this) - 6, com.oblano.CoreHelpers.getObjectX(this), CallGuards.getObjectY(this) - 20, 0, 3, painter);
               }
               return;
            case 43:
               if (Accessors.getSprite(this) != null) {
                  FieldAccessHelper.drawFrame(Accessors.getSprite(this), FieldAccessHelper.getSlot(this) / 2 % ObfuscatedHelpers.frameCountOf(Accessors.getSprite(this)), com.oblano.CoreHelpers.getObjectX(this), CallGuards.getObjectY(this), 0, 3, painter);
               }
               return;
            case 47:
               if (getTimestamp(this) - com.oblano.CoreHelpers.currentTime() >= 0L) {
                  // The time left divided by 1000 picks the frame: 2 or more keeps frame 2, 1
                  // gives frame 1, and 0 gives frame 0; after expiry nothing is drawn.
                  long secondsLeft = (getTimestamp(this) - com.oblano.CoreHelpers.currentTime()) / 1000L;
                  if (secondsLeft < 2L) {
                     if (secondsLeft >= 1L) {
                        frameIndex = 1;
                     } else {
                        frameIndex = 0;
                     }
                  }

                  if (Accessors.getSprite(this) != null) {
                     FieldAccessHelper.drawFrame(Accessors.getSprite(this), frameIndex, com.oblano.CoreHelpers.getObjectX(this), CallGuards.getObjectY(this), 0, 3, painter);
                     return;
                  }
               }
               return;
            case 48:
            case 50:
               if (Accessors.getSprite(this) != null) {
                  FieldAccessHelper.drawFrame(Accessors.getSprite(this), FieldAccessHelper.getSlot(this) / 2 % ObfuscatedHelpers.frameCountOf(Accessors.getSprite(this)), com.oblano.CoreHelpers.getObjectX(this), CallGuards.getObjectY(this), 0, 3, painter);
               }
               return;
            case 49:
               if (getEffect(this) != null) {
                  com.oblano.CoreAccess.drawProp(getEffect(this), painter);
               }
               return;
            case 55:
               // Kind 55 leaves the switch instead of returning and is drawn by the flags-driven
               // block below.
               break;
            case 56:
               if (FieldAccessHelper.getSlot(this) <= getFrame(this)) {
                  if (FieldAccessHelper.getSlot(this) > getFrame(this) - 5) {
                     frameIndex = (getFrame(this) - 1 - FieldAccessHelper.getSlot(this)) / 2;
                  }

                  if (Accessors.getSprite(this) != null) {
                     // Same countdown as kinds 25, 28 and 40, but drawn with the state set in
                     // update.
                     FieldAccessHelper.drawFrame(Accessors.getSprite(this), frameIndex, com.oblano.CoreHelpers.getObjectX(this), CallGuards.getObjectY(this), getState(this), 3, painter);
                     return;
                  }
               }
               return;
            default:
               return;
            }
         } catch (Exception error) {
            // A failure in the switch skips the kind 55 block and goes straight to the kind-tagged
            // log at the end.
            failure = error;
            break drawing;
         }

         try {
            if (Accessors.getSprite(this) != null) {
               // The frame is flags[slot]; a slot outside 0 to 8, such as -1 when drawn before the
               // first update, throws and is logged with flags.length and slot.
               FieldAccessHelper.drawFrame(Accessors.getSprite(this), getFlags(this)[FieldAccessHelper.getSlot(this)], com.oblano.CoreHelpers.getObjectX(this), CallGuards.getObjectY(this), getState(this), 3, painter);
            }
            return;
         } catch (Exception error) {
            try {
               short[] messageTable = getTable();
               int key = identityOf(com.oblano.CoreHelpers.keyPivot());
               // The log line joins a decodeTextB string, flags.length, a decodeTextF string and
               // slot.
               StringBuffer buffer = FieldAccessHelper.appendInt(new StringBuffer(decodeTextB(messageTable, 0x1ac96c ^ identityOf(GuardedAccessors.keyAnchor()), 0x1abe71 ^ identityOf(CallGuards.keySource()), 0x1abc15 ^ key)), getFlags(this).length);
               short[] messageTable2 = getTable();
               int key2 = identityOf(com.oblano.CoreHelpers.keyRoot());
               CallGuards.log(FieldAccessHelper.asString(FieldAccessHelper.appendInt(GuardedAccessors.appendString(buffer, decodeTextF(messageTable2, 0x1abe7e ^ identityOf(FieldAccessHelper.keyAnchor()), 0x1ac8c9 ^ identityOf(com.oblano.MiscHelpers.keySeed()), 0x1ab6c4 ^ key2)), FieldAccessHelper.getSlot(this))));
               return;
            } catch (Exception logError) {
               // If building that log line also fails, the failure falls through to the general
               // log.
               failure = logError;
            }
         }
      }

      short[] table = getTable();
      int key = identityOf(com.oblano.CoreHelpers.keySeed());
      // Logs a decodeTextE string, the kind and the description of failure.
      CallGuards.log(FieldAccessHelper.asString(GuardedAccessors.appendString(FieldAccessHelper.appendInt(new StringBuffer(decodeTextE(table, 0x1ab22c ^ identityOf(com.oblano.CoreHelpers.keySource()), 0x1ac266 ^ identityOf(com.oblano.CoreHelpers.keyToken()), 0x1ac0f8 ^ key)), GuardedAccessors.getKind(this)), com.oblano.GameHelpers.describe(failure))));
   }

   /**
    * Each decodeText variant returns the string that decodeChars builds from the table and the
    * three values when its helper's check passes, and null otherwise; the variants differ only in
    * which check and which decodeChars they call.
    */
   public static String decodeTextA(Object table, int a, int b, int c) {
      return XorKey.getKey() < 0? com.oblano.MiscHelpers.decodeChars((short[])table, a, b, c):null;
   }

   public static String decodeTextB(Object table, int a, int b, int c) {
      return FieldAccessHelper.guardState() < 0? CallGuards.decodeChars((short[])table, a, b, c):null;
   }

   public static String decodeTextC(Object table, int a, int b, int c) {
      return XorKey.getKey() <= 0? Accessors.decodeChars((short[])table, a, b, c):null;
   }

   public static String decodeTextD(Object table, int a, int b, int c) {
      return ObfuscatedHelpers.guardState() <= 0? GuardedAccessors.decodeChars((short[])table, a, b, c):null;
   }

   public static String decodeTextE(Object table, int a, int b, int c) {
      return com.oblano.CoreHelpers.guardState() >= 0? com.oblano.CoreHelpers.decodeChars((short[])table, a, b, c):null;
   }

   public static String decodeTextF(Object table, int a, int b, int c) {
      return Accessors.guardState() < 0? ObfuscatedHelpers.decodeChars((short[])table, a, b, c):null;
   }

   public static String decodeTextG(Object table, int a, int b, int c) {
      return FieldAccessHelper.guardState() < 0? FieldAccessHelper.decodeChars((short[])table, a, b, c):null;
   }

   /**
    * Like the other getters below, returns the field when a helper's check passes and null or 0
    * otherwise; target must be an Enemy, or the cast throws.
    */
   public static ObjectList getSecondary(Object target) {
      return XorKey.getKey() < 0? ((Enemy)target).secondary:null;
   }

   public static int getCounter(Object target) {
      return Accessors.guardState() <= 0? ((Enemy)target).counter:0;
   }

   public static int getState(Object target) {
      return FieldAccessHelper.guardState() <= 0? ((Enemy)target).state:0;
   }

   public static Unit3 getBounds(Object target) {
      return ObfuscatedHelpers.guardState() < 0? ((Enemy)target).bounds:null;
   }

   public static int getLimit(Object target) {
      return FieldAccessHelper.guardState() <= 0? ((Enemy)target).limit:0;
   }

   public static byte[] getFlags(Object target) {
      return XorKey.getKey() <= 0? ((Enemy)target).flags:null;
   }

   /**
    * Returns the shared table only when CoreHelpers.guardState() is positive, and null otherwise.
    */
   public static short[] getTable() {
      return com.oblano.CoreHelpers.guardState() > 0? codeTable:null;
   }

   /**
    * Returns CoreHelpers.hashOf(target) when the check passes, and 0 otherwise, which leaves the
    * constructors' XOR values at their bare constants.
    */
   public static int identityOf(Object target) {
      return Accessors.guardState() <= 0? com.oblano.CoreHelpers.hashOf(target):0;
   }

   /**
    * Reads frameCount from any GameObject, not only an Enemy; it is the lifetime compared with
    * slot throughout update and draw.
    */
   public static int getFrame(Object target) {
      return Accessors.guardState() <= 0? ((GameObject)target).frameCount:0;
   }

   /**
    * Returns angleStep, the degrees kind 37 adds to counter after each shot.
    */
   public static int getSpread(Object target) {
      return com.oblano.CoreHelpers.guardState() >= 0? ((Enemy)target).angleStep:0;
   }

   /**
    * Ends the effect through markDone when GameHelpers.guardState() is positive; otherwise the
    * call has no effect.
    */
   public static void finish(Object target) {
      if (com.oblano.GameHelpers.guardState() > 0) {
         ((Enemy)target).markDone();
      }

   }

   public static ObjectList getPrimary(Object target) {
      return CallGuards.getFlagMask() >= 0? ((Enemy)target).primary:null;
   }

   public static AnimatedSprite getEffect(Object target) {
      return GuardedAccessors.guardState() >= 0? ((Enemy)target).effect:null;
   }

   public static int getCapacity(Object target) {
      return GuardedAccessors.guardState() >= 0? ((Enemy)target).capacity:0;
   }

   public static long getTimestamp(Object target) {
      return XorKey.getKey() <= 0? ((Enemy)target).timestamp:0L;
   }

   public static int getMaxCount(Object target) {
      return ObfuscatedHelpers.guardState() <= 0? ((Enemy)target).maxCount:0;
   }

   /**
    * Fills the shared table; the static initializer calls it after Static.regClass(103), before
    * any constructor can read the table through getTable.
    */
   public static void cinitclone() {
      // encoded string table
      codeTable = new short[]{1030, 1061, 1061, 1062, 1056, 1079, 1030, 1069, 1063, 1123, 1045, 1062, 1056, 1030, 1061, 1061,
            1030, 1069, 1063, 1395, 1360, 1360, 1363, 1365, 1346, 1395, 1368, 1362, 1302, 1376, 1363, 1365, 1381,
            1347, 1364, 1395, 1360, 1360, 1395, 1368, 1362, 397, 430, 430, 429, 427, 444, 397, 422, 428, 488, 414,
            429, 427, 397, 430, 430, 397, 422, 428, 271, 300, 300, 303, 297, 318, 271, 292, 302, 362, 284, 303, 297,
            281, 319, 296, 271, 300, 300, 271, 292, 302, 3312, 3283, 3283, 3280, 3286, 3265, 3312, 3291, 3281, 3221,
            3299, 3280, 3286, 3312, 3283, 3283, 3312, 3291, 3281, 2239, 2204, 2204, 2207, 2201, 2190, 2239, 2196,
            2206, 2266, 2220, 2207, 2201, 2217, 2191, 2200, 2239, 2204, 2204, 2239, 2196, 2206, 517, 550, 550, 549,
            547, 564, 517, 558, 548, 608, 534, 549, 547, 517, 550, 550, 517, 558, 548, 2949, 2982, 2982, 2981, 2979,
            2996, 2949, 2990, 2980, 3040, 2966, 2981, 2979, 2963, 2997, 2978, 2949, 2982, 2982, 2949, 2990, 2980,
            388, 423, 423, 420, 418, 437, 388, 431, 421, 481, 407, 420, 418, 388, 423, 423, 388, 431, 421, 1495,
            1524, 1524, 1527, 1521, 1510, 1495, 1532, 1526, 1458, 1476, 1527, 1521, 1473, 1511, 1520, 1495, 1524,
            1524, 1495, 1532, 1526, 2462, 2449, 2642, 2629, 2629, 2583, 2650, 2648, 2626, 2649, 2627, 2643, 2626,
            2628, 2627, 2583, 2641, 2573, 2284, 2284};
   }

   /**
    * Drops the shared table; afterwards getTable returns null, so later constructors and draw logs
    * pass null to the decode helpers.
    */
   public static void clears() {
      codeTable = null;
   }

   static {
      // Registers the class with Static under 103, then fills the table.
      Static.regClass(103);
      cinitclone();
   }
}
