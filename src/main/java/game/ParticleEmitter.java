/*
 * Runs a screen-space particle effect whose behaviour depends on a kind code from 0 to 5, with a
 * per-kind branch in each of the constructor, update and paint. The constructor picks a particle
 * count, loads a sprite sheet for kinds 1 to 3 and fills the particle list with Sprite objects.
 * Each update moves the particles and either recycles them through initParticle or drops them once
 * they leave the camera view. Positions are kept in tenths of a pixel, so they are divided by 10
 * before comparing with the camera or drawing. Static intensity, cooldown and scale are shared by
 * every emitter and give a common horizontal drift that tickCounters changes over time.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;

public final class ParticleEmitter extends Entity2 {
   /**
    * Lifetime in seconds, measured against startTime; update only ends the emitter when this is
    * positive, so zero or less means no time limit.
    */
   private int duration;
   /**
    * Creation time in whole seconds (milliseconds divided by 1000, cast to int), compared with the
    * current seconds in update.
    */
   private int startTime;
   /**
    * Shared drift strength: 5 is the resting value that tickCounters starts a burst from and
    * decays back toward.
    */
   private static int intensity;
   /**
    * Calls left before a raised intensity may start decaying; tickCounters decrements it while it
    * is positive.
    */
   private static int cooldown;
   public byte kind = 0;
   /**
    * Sprite sheet for kinds 1, 2 and 3; it stays null for other kinds, and paint skips drawing
    * when it is null.
    */
   private ImageUtil frame;
   /**
    * Number of particles the kind 0 to 4 loops walk; initParticle shrinks it to the list size when
    * particles are removed while fading.
    */
   private int particleCount = 0;
   /**
    * Set when the lifetime runs out, when stop is called, or at once for kind 5.
    */
   public boolean finished;
   /**
    * Shared multiplier for intensity (and for the side speed in kind 5) when computing horizontal
    * movement per update.
    */
   private static int scale;
   /**
    * Key table read only through buildString and buildLabel, together with three int arguments, to
    * produce the resource strings used in the constructor.
    */
   private static short[] table;
   public ItemList bounds;

   /**
    * Resets all shared statics; cinitclone must run again before another emitter is built, because
    * getTable would otherwise hand null to the string builders.
    */
   public static void clears() {
      intensity = 0;
      cooldown = 0;
      scale = 0;
      table = null;
   }

   static {
      // Registers the class under id 75 before the statics are filled, so cinitclone runs once
      // when the class loads.
      Static.regClass(75);
      cinitclone();
   }

   public static void cinitclone() {
      table = new short[]{(short)616, (short)583, (short)576, (short)580, (short)584, (short)605, (short)588, (short)620, (short)591, (short)591, (short)588, (short)586, (short)605, (short)521, (short)581, (short)576, (short)602, (short)605, (short)1483, (short)1409, (short)1410, (short)1416, (short)1409, (short)1413, (short)1410, (short)1482, (short)1421, (short)1417, (short)1411, (short)414, (short)468, (short)471, (short)450, (short)479, (short)478, (short)454, (short)415, (short)472, (short)476, (short)470, (short)2763, (short)2689, (short)2690, (short)2700, (short)2699, (short)2693, (short)2762, (short)2701, (short)2697, (short)2691};
      intensity = 5;
      // scale comes from an external lookup, so the drift direction and size are fixed at class
      // load until clears and cinitclone run again.
      scale = FieldAccessor.getIntFromInt3(2);
   }

   public ParticleEmitter(byte kind, boolean explode, int particleCount, int duration) {
      super();
      // The ItemList is built from a string decoded out of the table; each key is a constant XORed
      // with queryState of some shared object, so the key is the bare constant whenever queryState
      // returns 0.
      this.bounds = new ItemList(buildString(getTable(), 0x1ab9e4 ^ queryState(StaticAccessors.getNewStruct()), 0x1ac15c ^ queryState(FieldAccessor.getLabel()), 0x1aa9e8 ^ queryState(ValueAccessors.getStateStruct())));
      this.duration = duration;
      // Truncating to seconds here matches the seconds arithmetic in update and in the kind 5
      // spawn check.
      this.startTime = (int)(Strings.currentTimeMillis() / 1000L);
      this.kind = (byte)kind;
      // Divisor applied to the screen area when the particle count is derived from it
      int widthDiv;
      // Besides the divisor, kinds 1 to 3 load their own sprite sheet here; kind 5 leaves before
      // any particle is created.
      switch(kind) {
      case 0:
         widthDiv = 1;
         break;
      case 1:
         this.frame = IntCodec.loadImage(buildLabel(getTable(), 0x1ac5fa ^ queryState(Strings.getDefaultEntry()), 0x1ab32f ^ queryState(IntCodec.getCodecState()), 0x1ac0cb ^ queryState(ValueAccessors.getCacheStruct())));
         widthDiv = 3;
         break;
      case 2:
         this.frame = IntCodec.loadImage(buildString(getTable(), 0x1abe7a ^ queryState(Assets.getAssetRoot()), 0x1abe6b ^ queryState(FieldAccessor.getCaption()), 0x1aaeca ^ queryState(Checks.getCheckState())));
         widthDiv = 2;
         break;
      case 3:
         this.frame = IntCodec.loadImage(buildLabel(getTable(), 0x1aaacb ^ queryState(StaticAccessors.getBaseStruct()), 0x1ab32e ^ queryState(IntCodec.getCodecState()), 0x1acb26 ^ queryState(Assets.getAssetIndex())));
         widthDiv = 1;
         break;
      case 4:
         widthDiv = 12;
         break;
      case 5:
         // Returning here skips the count and fill steps, so particleCount stays 0 and the emitter
         // starts finished.
         this.finished = true;
         return;
      default:
         widthDiv = 1;
      }

      // A positive request is used as given; -1 to -4 scale the count to the screen area, denser
      // for smaller divisors. Example: a 240 by 320 screen, kind 1 (divisor 3) and -1 give 76800 /
      // (3 * 8 * 200) = 16 particles. Any other value, including 0, falls back to 10.
      if(particleCount > 0) {
         this.particleCount = particleCount;
      } else if(particleCount == -1) {
         this.particleCount = StaticAccessors.getScreenWidth() * StaticAccessors.getScreenHeight() / (widthDiv * 8 * 200);
      } else if(particleCount == -2) {
         this.particleCount = StaticAccessors.getScreenWidth() * StaticAccessors.getScreenHeight() / (widthDiv * 6 * 200);
      } else if(particleCount == -3) {
         this.particleCount = StaticAccessors.getScreenWidth() * StaticAccessors.getScreenHeight() / (widthDiv * 3 * 200);
      } else if(particleCount == -4) {
         this.particleCount = StaticAccessors.getScreenWidth() * StaticAccessors.getScreenHeight() / (widthDiv * 2 * 200);
      } else {
         this.particleCount = 10;
      }

      // Kind 4 keeps no particles; update uses its count only as a probability for triggering an
      // effect.
      if(kind != 4) {
         for(int i = 0; i < getParticleCount(this); ++i) {
            Sprite e;
            if(explode) {
               // An explode emitter scatters particles over a band two screens wide and two
               // screens high whose bottom edge is the top of the view, so they enter from above;
               // otherwise initParticle places each one.
               e = new Sprite((Assets.getViewX(Strings.getCamera()) - Checks.getMargin() + IntCodec.random(StaticAccessors.getScreenWidth() << 1)) * 10, (Checks.getViewY(Strings.getCamera()) - (StaticAccessors.getScreenHeight() << 1) + IntCodec.random(StaticAccessors.getScreenHeight() << 1)) * 10);
            } else {
               e = new Sprite();
               initParticleOf(this, e);
            }

            // The stored kind is compared to 3 so kinds 2 and 3 get the smaller health range;
            // health later sets fall speed, size and frame choice.
            if(kind != 2 && StaticAccessors.getKind(this) != 3) {
               e.health = IntCodec.random(4);
            } else {
               e.health = IntCodec.random(3);
            }

            if(kind == 5) {
               e.experience = Assets.randomRange(2, 8);
               e.attackRate = Assets.randomRange(2, 12);
            }

            // level is 16, 20 or 24 when random(3) returns 0 to 2.
            e.level = (IntCodec.random(3) << 2) + 16;
            e.height = Assets.randomRange(-1, 1);
            // damage is the starting animation step, below the limit Bounds.getByteCount gives for
            // this sprite; update wraps it back to 0 at that limit for kind 1.
            e.damage = IntCodec.random(Bounds.getByteCount(e));
            e.stepCount = IntCodec.random(2);
            if(kind == 2) {
               // armor picks the starting sheet row or frame: up to 6 rows for kind 2, 4 for kind
               // 1, and 20 steps for kind 3's animation counter.
               e.armor = (byte)IntCodec.random(6);
            } else if(kind == 1) {
               e.armor = (byte)IntCodec.random(4);
            } else {
               e.armor = (byte)IntCodec.random(20);
            }

            Assets.addElement(Assets.getParticles(this), e);
         }
      }

   }

   /**
    * Recycles a particle that left the view. While the emitter is fading it removes the particle
    * instead and resyncs particleCount to the list size, which keeps the index loops in update and
    * paint inside the list.
    */
   private void initParticle(Sprite e) {
      if(FieldAccessor.isFading(this)) {
         Strings.removeElement(Assets.getParticles(this), e);
         this.particleCount = ValueAccessors.getSize(Assets.getParticles(this));
         if(ValueAccessors.getSize(Assets.getParticles(this)) == 0) {
            ;
         }
      } else {
         if(StaticAccessors.getKind(this) == 5) {
            // Kind 5 respawns within half a screen height above the view top, offset by the extra
            // margin.
            e.posY = (Checks.getViewY(Strings.getCamera()) - FieldAccessor.getExtraMargin() + IntCodec.random(StaticAccessors.getScreenHeight() / 2)) * 10;
            // The spawn side depends on the sign of scale: with a positive scale particles start a
            // margin to the left of the view, otherwise a margin to the right.
            if(getScale() > 0) {
               e.posX = (Assets.getViewX(Strings.getCamera()) - Checks.getMargin() + IntCodec.random(StaticAccessors.getScreenWidth())) * 10;
            } else {
               e.posX = (Assets.getViewX(Strings.getCamera()) + Checks.getMargin() + IntCodec.random(StaticAccessors.getScreenWidth())) * 10;
            }

            e.stepCount = IntCodec.random(2);
            e.experience = Assets.randomRange(2, 8);
            e.attackRate = Assets.randomRange(2, 12);
         } else {
            // Other kinds respawn anywhere in a two-screen range starting above and left of the
            // view, so particles drift back in from off screen.
            e.posY = (Checks.getViewY(Strings.getCamera()) - FieldAccessor.getExtraMargin() + IntCodec.random(StaticAccessors.getScreenHeight() << 1)) * 10;
            e.posX = (Assets.getViewX(Strings.getCamera()) - Checks.getMargin() + IntCodec.random(StaticAccessors.getScreenWidth() << 1)) * 10;
         }

         // Kind 0 gets health 1 to 5 on respawn rather than the constructor's range, which makes
         // recycled kind 0 particles fall faster on average.
         if(StaticAccessors.getKind(this) == 2 || StaticAccessors.getKind(this) == 3) {
            e.health = IntCodec.random(3);
         } else if(StaticAccessors.getKind(this) == 0) {
            e.health = Assets.randomRange(1, 5);
         } else {
            e.health = IntCodec.random(4);
         }
      }

   }

   /**
    * Advances the shared drift once per call; it is static, so the caller must run it once per
    * frame, not once per emitter.
    */
   public static void tickCounters() {
      int roll = 1;
      // A new burst is only rolled on calls where getIntMode() % 6 == 3, and then only when the
      // roll is 0.
      if(Bounds.getIntMode() % 6 == 3) {
         roll = IntCodec.random(15);
      }

      // A burst starts only from the resting intensity of 5 and sets intensity to 5 plus
      // random(20), held for 50 plus random(100) calls.
      if(roll == 0 && getIntensity() == 5) {
         intensity = IntCodec.random(20) + 5;
         cooldown = IntCodec.random(100) + 50;
      }

      if(getCooldown() > 0) {
         cooldown = getCooldown() - 1;
      }

      // Once the hold ends, intensity drops by 1 only on calls where getIntMode() % 4 == 2,
      // stopping at 5.
      if(getCooldown() == 0 && getIntensity() > 5 && Bounds.getIntMode() % 4 == 2) {
         intensity = getIntensity() - 1;
      }

   }

   @Override
   public final void update() {
      int index;
      // Marking finished does not stop movement here; the particles keep updating while the caller
      // looks at finished.
      if(getDuration(this) > 0 && Strings.currentTimeMillis() / 1000L - getStartTime(this) > getDuration(this)) {
         this.finished = true;
      }

      switch(StaticAccessors.getKind(this)) {
      case 0:
         for(index = 0; index < getParticleCount(this); ++index) {
            Sprite particle = (Sprite)StaticAccessors.elementAt(Assets.getParticles(this), index);
            // Lower health falls faster downward. Example: health 0 adds 1*15 + 3*3 = 24 tenths,
            // health 3 adds 4*15 + 0 = 60.
            particle.posY = Checks.getPosY(particle) + (FieldAccessor.getHealth(particle) + 1) * 15 + (3 - FieldAccessor.getHealth(particle)) * 3;
            particle.width = Assets.getWidth(particle) + 1;
            // Shift binds looser than addition, so the step is (4 - health) * 2 plus intensity *
            // scale: health 0 drifts 8 tenths plus the shared drift.
            particle.posX = FieldAccessor.getPosX(particle) + ((3 - FieldAccessor.getHealth(particle) + 1 << 1) + getIntensity() * getScale());
            // The lower exit line sits (4 - health) * 50 pixels above the screen bottom plus extra
            // margin, so particles with low health are recycled before reaching the bottom.
            if(Checks.getPosY(particle) / 10 < Checks.getViewY(Strings.getCamera()) - Checks.getMargin() || Checks.getPosY(particle) / 10 > Checks.getViewY(Strings.getCamera()) + StaticAccessors.getScreenHeight() + FieldAccessor.getExtraMargin() - (4 - FieldAccessor.getHealth(particle)) * 50 || FieldAccessor.getPosX(particle) / 10 < Assets.getViewX(Strings.getCamera()) - Checks.getMargin() || FieldAccessor.getPosX(particle) / 10 > Assets.getViewX(Strings.getCamera()) + StaticAccessors.getScreenWidth() + Checks.getMargin()) {
               initParticleOf(this, particle);
            }
         }
         break;
      case 1:
         for(index = 0; index < getParticleCount(this); ++index) {
            Sprite particle = (Sprite)StaticAccessors.elementAt(Assets.getParticles(this), index);
            particle.posY = Checks.getPosY(particle) + 15;
            // Kind 1 falls a fixed 15 tenths per update and moves sideways by its horizontal step
            // times 10 plus the shared drift.
            particle.posX = FieldAccessor.getPosX(particle) + (IntCodec.getHorizontalStep(particle) * 10 + getIntensity() * getScale());
            // damage is an animation counter that wraps to 0 at the sprite's limit.
            particle.damage = IntCodec.getDamage(particle) + 1;
            if(IntCodec.getDamage(particle) >= Bounds.getByteCount(particle)) {
               particle.damage = 0;
            }

            if(Checks.getPosY(particle) / 10 < Checks.getViewY(Strings.getCamera()) - Checks.getMargin() || Checks.getPosY(particle) / 10 > Checks.getViewY(Strings.getCamera()) + StaticAccessors.getScreenHeight() + FieldAccessor.getExtraMargin() - (4 - FieldAccessor.getHealth(particle)) * 50 || FieldAccessor.getPosX(particle) / 10 < Assets.getViewX(Strings.getCamera()) - Checks.getMargin() || FieldAccessor.getPosX(particle) / 10 > Assets.getViewX(Strings.getCamera()) + StaticAccessors.getScreenWidth() + Checks.getMargin()) {
               initParticleOf(this, particle);
            }
         }
         break;
      case 2:
         for(index = 0; index < getParticleCount(this); ++index) {
            Sprite particle = (Sprite)StaticAccessors.elementAt(Assets.getParticles(this), index);
            particle.posY = Checks.getPosY(particle) + (FieldAccessor.getHealth(particle) + 4) * 3;
            particle.posX = FieldAccessor.getPosX(particle) + ((FieldAccessor.getHealth(particle) + 1 << 1) + getIntensity() * getScale());
            // Out-of-view kind 2 particles are recycled only when random(40) returns 0, so they
            // can linger off screen for several updates.
            if((Checks.getPosY(particle) / 10 < Checks.getViewY(Strings.getCamera()) - Checks.getMargin() || Checks.getPosY(particle) / 10 > Checks.getViewY(Strings.getCamera()) + StaticAccessors.getScreenHeight() + FieldAccessor.getExtraMargin() - (4 - FieldAccessor.getHealth(particle)) * 50 || FieldAccessor.getPosX(particle) / 10 < Assets.getViewX(Strings.getCamera()) - Checks.getMargin() || FieldAccessor.getPosX(particle) / 10 > Assets.getViewX(Strings.getCamera()) + StaticAccessors.getScreenWidth() + Checks.getMargin()) && IntCodec.random(40) == 0) {
               initParticleOf(this, particle);
            }
         }
         break;
      case 3:
         for(index = 0; index < getParticleCount(this); ++index) {
            Sprite particle = (Sprite)StaticAccessors.elementAt(Assets.getParticles(this), index);
            particle.posY = Checks.getPosY(particle) + (FieldAccessor.getHealth(particle) + 2) * 5;
            particle.posX = FieldAccessor.getPosX(particle) + ((FieldAccessor.getHealth(particle) + 1 << 1) + getIntensity() * getScale());
            if(Checks.getPosY(particle) / 10 < Checks.getViewY(Strings.getCamera()) - Checks.getMargin() || Checks.getPosY(particle) / 10 > Checks.getViewY(Strings.getCamera()) + StaticAccessors.getScreenHeight() + FieldAccessor.getExtraMargin() - (4 - FieldAccessor.getHealth(particle)) * 50 || FieldAccessor.getPosX(particle) / 10 < Assets.getViewX(Strings.getCamera()) - Checks.getMargin() || FieldAccessor.getPosX(particle) / 10 > Assets.getViewX(Strings.getCamera()) + StaticAccessors.getScreenWidth() + Checks.getMargin()) {
               initParticleOf(this, particle);
            }
         }
         break;
      case 4:
         // Trigger odds per update are particleCount out of 250 if random(250) spans 0 to 249; a
         // count of 250 or more fires on every update.
         if(IntCodec.random(250) < getParticleCount(this)) {
            ValueAccessors.triggerEffect(86, 0, 0, 0, (short)0, (byte)Assets.randomRange(1, 3));
         }
         break;
      case 5:
         // Particles that leave the visible area are removed instead of being reset
         for(index = 0; index < ValueAccessors.getSize(Assets.getParticles(this)); ++index) {
            Sprite particle = (Sprite)StaticAccessors.elementAt(Assets.getParticles(this), index);
            particle.posY = Checks.getPosY(particle) + FieldAccessor.getFallSpeed(particle);
            particle.posX = FieldAccessor.getPosX(particle) + IntCodec.getSideSpeed(particle) * getScale();
            if(Checks.getPosY(particle) / 10 < Checks.getViewY(Strings.getCamera()) - Checks.getMargin() || Checks.getPosY(particle) / 10 > Checks.getViewY(Strings.getCamera()) + FieldAccessor.getExtraMargin() + StaticAccessors.getScreenHeight() || FieldAccessor.getPosX(particle) / 10 < Assets.getViewX(Strings.getCamera()) - Checks.getMargin() || FieldAccessor.getPosX(particle) / 10 > Assets.getViewX(Strings.getCamera()) + StaticAccessors.getScreenWidth() + Checks.getMargin()) {
               Strings.removeElement(Assets.getParticles(this), particle);
               // Stepping back one keeps the element that shifted into this slot after the removal
               // from being skipped.
               --index;
            }
         }

         if((getDuration(this) <= 0 || Strings.currentTimeMillis() / 1000L - getStartTime(this) <= getDuration(this)) && !FieldAccessor.isFading(this) && IntCodec.random(350) < 0) {
            // The new sprite gets the same attribute ranges the constructor gives a fresh
            // particle, plus the kind 5 speeds.
            Sprite spawned = new Sprite();
            initParticleOf(this, spawned);
            spawned.health = IntCodec.random(4);
            spawned.level = (IntCodec.random(3) << 2) + 16;
            spawned.height = Assets.randomRange(-1, 1);
            spawned.damage = IntCodec.random(Bounds.getByteCount(spawned));
            spawned.stepCount = IntCodec.random(2);
            spawned.armor = (byte)IntCodec.random(20);
            spawned.experience = Assets.randomRange(2, 8);
            spawned.attackRate = Assets.randomRange(2, 12);
            Assets.addElement(Assets.getParticles(this), spawned);
         }
      }

   }

   @Override
   public final void paint(Graphics2 g) {
      int index = 0;
      IntCodec.prepareGraphics(g);
      // Translating by the negated camera position lets particles draw at their world pixel
      // coordinates.
      ValueAccessors.translate(g, -Assets.getViewX(Strings.getCamera()), -Checks.getViewY(Strings.getCamera()));
      switch(StaticAccessors.getKind(this)) {
      case 0:
         FieldAccessor.setColor(g, -2236963);

         for(index = 0; index < getParticleCount(this); ++index) {
            Sprite particle = (Sprite)StaticAccessors.elementAt(Assets.getParticles(this), index);
            // A particle is drawn only when it lies strictly inside the view horizontally and
            // below the view top; nothing culls the bottom edge.
            if(FieldAccessor.getPosX(particle) / 10 > Assets.getViewX(Strings.getCamera()) && FieldAccessor.getPosX(particle) / 10 < Assets.getViewX(Strings.getCamera()) + StaticAccessors.getScreenWidth() && Checks.getPosY(particle) / 10 > Checks.getViewY(Strings.getCamera())) {
               Checks.fillRect(g, FieldAccessor.getPosX(particle) / 10, Checks.getPosY(particle) / 10, 1, FieldAccessor.getHealth(particle) + 2);
            }
         }
      // Kind 0 has no break, so it falls through to here and ends; kind 5 draws nothing.
      case 5:
      default:
         break;
      case 1:
         if(getFrame(this) != null) {
            for(index = 0; index < getParticleCount(this); ++index) {
               Sprite particle = (Sprite)StaticAccessors.elementAt(Assets.getParticles(this), index);
               if(FieldAccessor.getPosX(particle) / 10 > Assets.getViewX(Strings.getCamera()) && FieldAccessor.getPosX(particle) / 10 < Assets.getViewX(Strings.getCamera()) + StaticAccessors.getScreenWidth() && Checks.getPosY(particle) / 10 > Checks.getViewY(Strings.getCamera())) {
                  // Each visible kind 1 particle rerolls its sheet row with a one in six chance
                  // per paint, giving a flicker.
                  if(IntCodec.random(6) == 0) {
                     particle.armor = (byte)IntCodec.random(4);
                  }

                  StaticAccessors.drawRegion(g, getFrame(this), 0, FieldAccessor.getArmor(particle) * 10, 16, 10, 0, FieldAccessor.getPosX(particle) / 10, Checks.getPosY(particle) / 10, 3);
               }
            }
         }
         break;
      case 2:
         if(getFrame(this) != null) {
            for(index = 0; index < getParticleCount(this); ++index) {
               Sprite particle = (Sprite)StaticAccessors.elementAt(Assets.getParticles(this), index);
               if(FieldAccessor.getPosX(particle) / 10 > Assets.getViewX(Strings.getCamera()) && FieldAccessor.getPosX(particle) / 10 < Assets.getViewX(Strings.getCamera()) + StaticAccessors.getScreenWidth() && Checks.getPosY(particle) / 10 > Checks.getViewY(Strings.getCamera())) {
                  StaticAccessors.drawRegion(g, getFrame(this), 0, FieldAccessor.getArmor(particle) * 7, 7, 7, 0, FieldAccessor.getPosX(particle) / 10, Checks.getPosY(particle) / 10, 3);
               }
            }
         }
         break;
      case 3:
         if(getFrame(this) != null) {
            for(index = 0; index < getParticleCount(this); ++index) {
               Sprite particle = (Sprite)StaticAccessors.elementAt(Assets.getParticles(this), index);
               if(FieldAccessor.getPosX(particle) / 10 > Assets.getViewX(Strings.getCamera()) && FieldAccessor.getPosX(particle) / 10 < Assets.getViewX(Strings.getCamera()) + StaticAccessors.getScreenWidth() && Checks.getPosY(particle) / 10 > Checks.getViewY(Strings.getCamera())) {
                  // Health 0 gives frame 3 and health 1 gives frame 2; health 2 or more gives an
                  // index below 2, so armor / 10 picks frame 0 or 1 as armor counts 0 to 19.
                  int frameIndex = 2 - FieldAccessor.getHealth(particle) + 1;
                  if(frameIndex < 2) {
                     frameIndex = FieldAccessor.getArmor(particle) / 10;
                  }

                  StaticAccessors.drawRegion(g, getFrame(this), 0, frameIndex * 10, 10, 10, 0, FieldAccessor.getPosX(particle) / 10, Checks.getPosY(particle) / 10, 3);
                  // Painting advances the kind 3 animation counter, so the frame rate follows the
                  // paint rate; it wraps from 20 back to 0.
                  particle.armor = (byte)(FieldAccessor.getArmor(particle) + 1);
                  if(FieldAccessor.getArmor(particle) >= 20) {
                     particle.armor = 0;
                  }
               }
            }
         }
      }

   }

   public final void stop() {
      this.finished = true;
   }

   /**
    * Returns the hash of o when Bounds.getHashSeed() is negative, otherwise 0.
    */
   public static int queryState(Object o) {
      int result = 0;
      if(Bounds.getHashSeed() < 0) {
         result = FieldAccessor.hashCodeOf(o);
      }

      return result;
   }

   /**
    * Returns the emitter's duration when Checks.getGuardValue() is negative, otherwise 0, which
    * update treats as no time limit.
    */
   public static int getDuration(Object s) {
      int result = 0;
      if(Checks.getGuardValue() < 0) {
         result = ((ParticleEmitter)s).duration;
      }

      return result;
   }

   /**
    * Returns startTime under the same guard as getDuration, otherwise 0.
    */
   public static int getStartTime(Object s) {
      int result = 0;
      if(Checks.getGuardValue() < 0) {
         result = ((ParticleEmitter)s).startTime;
      }

      return result;
   }

   /**
    * Returns the shared scale only when FieldAccessor.getVersionHash() is positive; with 0 the
    * intensity drift and kind 5 side motion vanish.
    */
   public static int getScale() {
      int result = 0;
      if(FieldAccessor.getVersionHash() > 0) {
         result = scale;
      }

      return result;
   }

   /**
    * Decodes a string from the short array with three keys via StaticAccessors.xorToString;
    * returns null when the guard is not positive.
    */
   public static String buildString(Object d, int first, int second, int third) {
      String result = null;
      if(StaticAccessors.getGuardValue() > 0) {
         result = StaticAccessors.xorToString((short[])d, first, second, third);
      }

      return result;
   }

   /**
    * Returns cooldown when Bounds.getHashSeed() is zero or negative, otherwise 0.
    */
   public static int getCooldown() {
      int result = 0;
      if(Bounds.getHashSeed() <= 0) {
         result = cooldown;
      }

      return result;
   }

   /**
    * Returns intensity when Checks.getGuardValue() is zero or negative, otherwise 0.
    */
   public static int getIntensity() {
      int result = 0;
      if(Checks.getGuardValue() <= 0) {
         result = intensity;
      }

      return result;
   }

   /**
    * Returns the shared table, or null when StaticAccessors.getGuardValue() is negative.
    */
   public static short[] getTable() {
      short[] result = null;
      if(StaticAccessors.getGuardValue() >= 0) {
         result = table;
      }

      return result;
   }

   /**
    * Returns particleCount only when Assets.getGuardValue() is positive; with 0 every index loop
    * in update and paint does nothing.
    */
   public static int getParticleCount(Object s) {
      int result = 0;
      if(Assets.getGuardValue() > 0) {
         result = ((ParticleEmitter)s).particleCount;
      }

      return result;
   }

   /**
    * Same as buildString but decodes with ValueAccessors.decodeString; used for the kind 1 and
    * kind 3 sheet names.
    */
   public static String buildLabel(Object d, int first, int second, int third) {
      String result = null;
      if(StaticAccessors.getGuardValue() > 0) {
         result = ValueAccessors.decodeString((short[])d, first, second, third);
      }

      return result;
   }

   /**
    * Calls initParticle on the emitter only when Strings.getGuardValue() is negative; otherwise
    * the particle keeps its current position.
    */
   public static void initParticleOf(Object d, Object e) {
      if(Strings.getGuardValue() < 0) {
         ((ParticleEmitter)d).initParticle((Sprite)e);
      }

   }

   /**
    * Returns the sprite sheet when Checks.getGuardValue() is zero or negative, otherwise null,
    * which makes paint skip kinds 1 to 3.
    */
   public static ImageUtil getFrame(Object s) {
      ImageUtil result = null;
      if(Checks.getGuardValue() <= 0) {
         result = ((ParticleEmitter)s).frame;
      }

      return result;
   }
}
