/*
 * An Actor3 unit that, on each update, advances a frame counter through 0..10 and turns twelve
 * orbit angles by one degree. When drawn, it shows a body sprite, a marker, a countdown and a
 * level label above itself, plus twelve tile-sheet frames placed around it. Everything past the
 * body, in both drawing and updating, happens only when the unit shares the current player's group
 * or, having no group, matches the player's name. Units of type 110 take their body animation and
 * orbit scale from their level.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public final class Unit extends Actor3
{
   private byte        frame;
   private byte        state;
   private Sprite2         body;
   /**
    * Scales the orbit offsets in render after division by 1024; configure and setLevel also set
    * it.
    */
   private int                 speed;
   private TileSheet           sprite;
   private int[]   angles;
   private long        lastTick2;
   public Unit(int start, int dest, int power, String spriteType, int symbol, int round, int serialNum, int hp)
   {
      // Twelve starting angles 30 degrees apart. onUpdate turns them all together, so the spacing
      // holds.
      angles = new int[] {0, 30, 60, 90, 120, 150, 180, 210, 240, 270, 300, 330};
      lastTick2 = 0L;
      cooldown = 13;
      category = 1;
      state = -1;
      // start and dest become the current position, while symbol and round set both origin and
      // target.
      posX = start;
      posY = dest;
      originX = symbol;
      originY = round;
      targetX = symbol;
      targetY = round;
      name = spriteType;
      kind = serialNum;
      classId = serialNum;
      // power takes hp narrowed to a short.
      this.power = (short) ((short) hp);
      level = 1;
      direction = 0;
      maxMoves = 5;
      gridX = -1;
      gridY = -1;
      stepCount = 3;
      // spread is drawn between 50 and 70 by Assets.randomBetween.
      sprite = new TileSheet(1); speed = 120; interval = 60; spread = Assets.randomBetween(50, 70); radius = 50;
      actionState = 0; ownerId = -2; spawnTime = ObfuscatedStringConfig.getClock();
      if (Assets.getTypeId(this) == 110)
      {
         // Type 110 starts with the level-1 look, state 52, and its body is built at the origin
         // coordinates rather than the position.
         state = 52; speed = 120; body = new Sprite2(getState(this), symbol, round, 0, 0, 1, 0);
      }
   }
   /**
    * Each static getter below returns its field only when its global check has the expected sign;
    * otherwise it returns null or 0.
    */
   public static TileSheet getSprite(Object o)
   {
      TileSheet out = null; if (GuardedAccess.getGuard() < 0) { out = ((Unit) o).sprite; }
      return out;
   }
   public static byte getState(Object o)
   {
      byte out = 0; if (ObfuscatedStringConfig.getThreshold() > 0) { out = ((Unit) o).state; }
      return out;
   }
   public static long getLastTick(Object o)
   {
      long out = 0L; if (StringCodec.getFlag() < 0) { out = ((Unit) o).lastTick2; }
      return out;
   }
   public static byte getFrame(Object o)
   {
      byte out = 0; if (StringCodec.getFlag() < 0) { out = ((Unit) o).frame; }
      return out;
   }
   public static int[] getAngles(Object o)
   {
      int[] out = null; if (GuardedAccess.getGuard() < 0) { out = ((Unit) o).angles; }
      return out;
   }
   public static Sprite2 getBody(Object o)
   {
      Sprite2 out = null; if (Constants.getMagic() < 0) { out = ((Unit) o).body; }
      return out;
   }
   public static int getSpeed2(Object o)
   {
      int out = 0; if (GuardedAccess.getGuard() < 0) { out = ((Unit) o).speed; }
      return out;
   }
   @Override
   public final void onEnter()
   {
   }
   @Override
   public final void configure(int animType, int spd, short pwr)
   {
      // animType is narrowed to a byte, and the body sprite is rebuilt from it at the current
      // position.
      state = (byte)((byte) animType);
      body = new Sprite2(getState(this), Assets.getPosX(this), FieldReader.getPosY(this), 0, 0, 1, 0);
      speed = spd;
      power = (short) pwr;
   }
   @Override
   public final void setTime(long v)
   {
      lastTick2 = v;
   }
   @Override
   public final void render(TileCanvas g)
   {
      // The body is drawn before the group test, so it shows for every viewer.
      if (getBody(this) != null) { FieldReader.drawItem(getBody(this), g); }
      // the rest is only drawn when this unit shares the current player's group
      if (Strings.getGroup(this) != null) { if (Strings.getGroup(ObfuscatedStringConfig.getCurrent()) == null || ObfuscatedStringConfig.getIdOf(Strings.getGroup(this)) != ObfuscatedStringConfig.getIdOf(Strings.getGroup(ObfuscatedStringConfig.getCurrent()))) { return; } } else { if (!FieldReader.equalsText(ObfuscatedStringConfig.getCaption(this), Gate.getName(ObfuscatedStringConfig.getCurrent()))) { return; } }
      // The marker, countdown and level text stack 20, 40 and 55 units above the same base height.
      Assets.drawMarker(this, g, Assets.getPosX(this) - 1, FieldReader.getPosY(this) - StringCodec.getOffsetB(this) - GuardedAccess.getVerticalOffset(this) + FieldReader.getHeightOffset(this) - StringCodec.getOffsetA(this) - 20, 2);
      // Time left until lastTick2, as formatted by GuardedAccess.formatTime; it is not drawn when
      // it equals FieldReader.getLabel().
      String ticket2 = GuardedAccess.formatTime(getLastTick(this) - ObfuscatedStringConfig.getClock());
      if (!FieldReader.equalsText(ticket2, FieldReader.getLabel()))
      {
         Strings.drawText(Gate.getSprite(), g, ticket2, Assets.getPosX(this), FieldReader.getPosY(this) - StringCodec.getOffsetB(this) - GuardedAccess.getVerticalOffset(this) + FieldReader.getHeightOffset(this) - StringCodec.getOffsetA(this) - 40, 3, false);
      }
      Strings.drawText(Gate.getSprite(), g, Strings.toStringSB(Strings.appendInt(new StringBuffer(GuardedAccess.getPrefix(StringLookup.getTime())), GuardedAccess.getLevel(this))), Assets.getPosX(this), FieldReader.getPosY(this) - StringCodec.getOffsetB(this) - GuardedAccess.getVerticalOffset(this) + FieldReader.getHeightOffset(this) - StringCodec.getOffsetA(this) - 55, 3, false);
      for (int i = 0; i < getAngles(this).length; i++)
      {
         if (getSprite(this) != null)
         {
            // The frame index is frame / 2 modulo the sheet width, so frame 7 on a 4-wide sheet
            // picks 3. Each offset is the angle's lookup value times speed over 1024, so a lookup
            // of 512 at speed 120 places the frame 60 units out.
            Strings.drawFrame(getSprite(this), getFrame(this) / 2 % StringCodec.getWidthOf(getSprite(this)), Assets.getXOffset(getAngles(this)[i]) * getSpeed2(this) / 1024 + Assets.getPosX(this) + 2, GuardedAccess.getYOffset(getAngles(this)[i]) * getSpeed2(this) / 1024 + FieldReader.getPosY(this), 0, 3, g);
         }
      }
   }
   @Override
   public final void onUpdate()
   {
      super.onUpdate();
      // Only units not marked remote do this, at most once per 5000 ms since
      // StringLookup.getLastTick. They restamp spawnTime and write their wait ticks as a short
      // under the slot key.
      if (!Assets.isRemote(this)) { long tick = ObfuscatedStringConfig.getClock(); if (tick - StringLookup.getLastTick(this) >= 5000L) { spawnTime = tick; FieldReader.setShortField(StringCodec.getSlotKey(), (short) GuardedAccess.getWaitTicks(this)); } }
      StringLookup.tickDown(this);
      frame = (byte)(byte)(getFrame(this) + 1);
      // frame runs 0 to 10 and wraps to 0 once it passes 10.
      if (getFrame(this) > 10) { frame = (byte) 0; }
      if (getBody(this) != null) { Gate.stepSprite(getBody(this)); }
      // Units outside the viewer's group return here, so ownerId and the angle rotation below are
      // left unchanged.
      if (Strings.getGroup(this) != null) { if (Strings.getGroup(ObfuscatedStringConfig.getCurrent()) == null || ObfuscatedStringConfig.getIdOf(Strings.getGroup(this)) != ObfuscatedStringConfig.getIdOf(Strings.getGroup(ObfuscatedStringConfig.getCurrent()))) { return; } } else { if (!FieldReader.equalsText(ObfuscatedStringConfig.getCaption(this), Gate.getName(ObfuscatedStringConfig.getCurrent()))) { return; } }
      ownerId = 10;
      for (int i = 0; i < getAngles(this).length; i++)
      {
         getAngles(this)[i]++;
         // Keeps each angle in 0..359, so 359 becomes 0 on the next step.
         if (getAngles(this)[i] >= 360) { getAngles(this)[i] = 0; }
      }
   }
   @Override
   public final void setLevel(int lvl)
   {
      // The level is first narrowed to a byte, so 200 is stored as -56.
      power = (short)((byte) lvl);
      if (Assets.getTypeId(this) == 110)
      {
         // Levels 1 to 4 map to states 52 to 55 and speeds 120 to 150. Any other level keeps the
         // current state and speed, but the body is still rebuilt.
         if (GuardedAccess.getLevel(this) == 1) { state = 52; speed = 120; }
         if (GuardedAccess.getLevel(this) == 2) { state = 53; speed = 130; } else { if (GuardedAccess.getLevel(this) == 3) { state = 54; speed = 140; } else { if (GuardedAccess.getLevel(this) == 4) { state = 55; speed = 150; } } }
         body = new Sprite2(getState(this), Assets.getPosX(this), FieldReader.getPosY(this), 0, 0, 1, 0);
      }
   }
   /**
    * The movement hooks are empty, and canSwim reports true.
    */
   @Override
   public final void moveLeftOrRight() { }
   @Override
   public final void moveUpOrDown() { }
   @Override
   public final boolean canSwim() { return true; }
   @Override
   public final void steerToTarget() { }
   @Override
   public final void chooseRetreat() { }
}
