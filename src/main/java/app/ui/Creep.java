/*
 * Models a timed map object that drifts into place, draws a tile chosen by its kind and stops
 * after a fixed lifetime. The constructor clamps the position and randomizes the drift. onUpdate
 * applies the drift each tick while moveX counts down, advances step while animating, and sets
 * isSpeaking once the animation or the 60-second lifetime is used up. render and drawOverlays
 * share the same tile choice by kind, but drawOverlays draws at a caller-given point with no grade
 * marker or indicator.
 */
package app.ui;

import javax.microedition.lcdui.Image;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public final class Creep extends Actor2
{
  private long startTime;
  private int lifetime;
  private int step;

  public Creep(int extraFlags, byte classId, String displayName, int x, int y, short lootCount, byte actionCode)
  {
    this.extraFlags = extraFlags;
    this.classId = classId;
    this.displayName = displayName;
    // keep the spawn point at least 48 pixels inside the map edges
    if (x < 48) x = 48;
    // For example, on a 400-pixel-wide map x = 380 is pulled back to 352, and x = 10 becomes 48.
    if (x > GuardedAccess.getMapWidth(FieldReader.getCurrentMap()) - 48)
      x = GuardedAccess.getMapWidth(FieldReader.getCurrentMap()) - 48;
    if (y < 48) y = 48;
    if (y > StringLookup.getMapHeight(FieldReader.getCurrentMap()) - 48)
      y = StringLookup.getMapHeight(FieldReader.getCurrentMap()) - 48;
    this.homeX = x;
    this.homeY = y;
    this.lootCount = lootCount;
    this.actionCode = actionCode;
    // The drift starts with a horizontal step of 1 to 5 and an upward vertical step of 3 to 10,
    // and it lasts 3 to 9 updates (moveX).
    this.offsetX2 = ObfuscatedStringConfig.randomInRange(1, 5);
    this.offsetY = -ObjectAccessors.randomBetween(3, 10);
    this.offsetY2 = 16;
    this.moveX = ObjectAccessors.randomBetween(3, 9);
    // startTime is in milliseconds, while lifetime is compared in whole seconds in onUpdate.
    this.startTime = GuardedAccessors.currentTime();
    this.lifetime = 60;
    this.isPrivate = false;
  }

  @Override
  public final void render(TileCanvas canvas)
  {
    Tile tile = null;
    // Kinds 3, 4, 5 and 7 each use a different loader keyed by the image id. Kind 6 and unknown
    // kinds leave tile null, so the image check below skips the draw.
    switch (StringCodec.getKind(this)) {
      case 3:
        tile = GuardedAccess.loadTile((short) GuardedAccess.getImageId(this));
        break;
      case 4:
        tile = GuardedAccess.loadAltTile((short) GuardedAccess.getImageId(this));
        break;
      case 5:
        tile = ObfuscatedStringConfig.loadTile((short) GuardedAccess.getImageId(this));
        break;
      case 6:
        break;
      case 7:
        tile = StringCodec.loadTile((short) GuardedAccess.getImageId(this));
        break;
      default:
        tile = null;
        break;
    }
    if (ObfuscatedStringConfig.getImage(tile) != null) {
      // drawHeight is measured from the image width only while it is still 0, so the first drawn
      // image fixes it.
      if (StringCodec.getDrawHeight(this) == 0) {
        this.drawHeight = getImageWidth(GuardedAccess.toImage(ObfuscatedStringConfig.getImage(tile)));
      }
      GuardedAccess.drawImage(canvas, ObfuscatedStringConfig.getImage(tile), ObjectAccessors.getHomeX(this), FieldReader.getHomeY(this), 33);
      if ((StringCodec.getKind(this) == 3) && (FieldReader.getGrade(this) > 1)) {
        // The marker frame is (grade-1)*3 plus tick/3 % 3. For grade 3 at tick 7 that is 6 + 2 =
        // 8, giving three frames per grade.
        StringLookup.drawFrame(Gate.getGradeImage(), (FieldReader.getGrade(this) - 1) * 3 + StringCodec.getTick() / 3 % 3, ObjectAccessors.getHomeX(this) + 6, FieldReader.getHomeY(this) - 14, 0, 3, canvas);
      }
    }

    if (ObfuscatedStringConfig.hasIndicator(this) == true)
    {
      StringLookup.drawRegion(canvas, GuardedAccess.getIndicatorImage(), 0, StringCodec.getTick() / 2 % 2 * 17, 28, 17, 0, ObjectAccessors.getHomeX(this), FieldReader.getDrawOffset(this) + (FieldReader.getHomeY(this) - 2), 3);
    }

    if (StringLookup.isDetailsVisible()) {
      byte grade = 0;
      // Only kind 3 passes its grade to the details view; every other kind passes 0.
      if (StringCodec.getKind(this) == 3) {
        grade = FieldReader.getGrade(this);
      }
      ObfuscatedStringConfig.drawDetails((Object) this, (Object) canvas, (int) grade);
    }
  }

  @Override
  public final void drawOverlays(TileCanvas canvas, int x, int y)
  {
    Tile tile = null;
    switch (StringCodec.getKind(this)) {
      case 3:
        tile = GuardedAccess.loadTile((short) GuardedAccess.getImageId(this));
        break;
      case 4:
        tile = GuardedAccess.loadAltTile((short) GuardedAccess.getImageId(this));
        break;
      case 5:
        tile = ObfuscatedStringConfig.loadTile((short) GuardedAccess.getImageId(this));
        break;
      case 6:
        break;
      case 7:
        tile = StringCodec.loadTile((short) GuardedAccess.getImageId(this));
        break;
      default:
        tile = null;
        break;
    }
    if (ObfuscatedStringConfig.getImage(tile) != null) {
      if (StringCodec.getDrawHeight(this) == 0) {
        this.drawHeight = getImageWidth(GuardedAccess.toImage(ObfuscatedStringConfig.getImage(tile)));
      }
      // The image is drawn one pixel left of the given point, with anchor 3 instead of the 33 used
      // in render.
      GuardedAccess.drawImage(canvas, ObfuscatedStringConfig.getImage(tile), x - 1, y, 3);
    }
  }

  @Override
  public final void onUpdate() {
    // Position moves by the current offsets before offsetY grows by 2, which bends the path into
    // an arc. For example, offsetY -6 with moveX 4 moves y by -6, -4, -2, 0.
    if (StringLookup.getMoveX(this) > 0) {
      this.homeX = (ObjectAccessors.getHomeX(this) + ObfuscatedStringConfig.getOffsetX2(this));
      this.homeY = (FieldReader.getHomeY(this) + GuardedAccessors.getOffsetY(this));
      this.offsetY = (GuardedAccessors.getOffsetY(this) + 2);
      this.moveX = (StringLookup.getMoveX(this) - 1);
    }
    // When the countdown reaches 0, tile type 2 under the object sets alertFlag. moveX then
    // becomes -1, so this block runs only once.
    if (StringLookup.getMoveX(this) == 0) {
      if (GuardedAccess.getTileType(FieldReader.getCurrentMap(), ObjectAccessors.getHomeX(this), FieldReader.getHomeY(this)) == 2) {
        this.alertFlag = true;
      }
      this.isSelected = false;
      this.moveX = -1;
    }
    // While animating, position keeps moving by the offsets, but offsetY is not changed here. Once
    // step reaches frameSets, isSpeaking is set and the object is deselected.
    if (Gate.isAnimating(this)) {
      this.step = getStep((Object) this) + 1;
      this.homeX = (ObjectAccessors.getHomeX(this) + ObfuscatedStringConfig.getOffsetX2(this));
      this.homeY = (FieldReader.getHomeY(this) + GuardedAccessors.getOffsetY(this));
      if (getStep((Object) this) >= getFrameSets((Object) this)) {
        this.isSpeaking = true;
        this.isSelected = false;
      }
    }
    // The private flag is cleared after chatTimer passes 40 updates, and the timer is reset for
    // the next time.
    if (FieldReader.isPrivate(this)) {
      this.chatTimer = GuardedAccess.getChatTimer(this) + 1;
      if (GuardedAccess.getChatTimer(this) > 40) {
        this.isPrivate = false;
        this.chatTimer = 0;
      }
    }
    // Elapsed milliseconds are divided by 1000, so with lifetime 60 isSpeaking is set from 60
    // seconds onward.
    if ((GuardedAccessors.currentTime() - getStartTime(this)) / 1000L >= getLifetime(this))
      this.isSpeaking = true;
  }

  /**
   * Like the other accessors here, this returns 0 when its getMagicInt check fails and otherwise
   * reads the field.
   */
  public static int getFrameSets(Object actor)
  {
    if (StringCodec.getMagicInt() > 0) {
      return 0;
    }
    return ((Actor2)actor).frameSets;
  }

  public static int getStep(Object creep) {
    if (StringCodec.getMagicInt() > 0) {
      return 0;
    }
    return ((Creep)creep).step;
  }

  public static int getImageWidth(Object image) {
    if (StringCodec.getMagicInt() > 0) {
      return 0;
    }
    return Image2.getWidth((Image)image);
  }

  public static int getLifetime(Object creep) {
    if (ObfuscatedStringConfig.getMagicInt() < 0) {
      return 0;
    }
    return ((Creep)creep).lifetime;
  }

  public static long getStartTime(Object creep) {
    if (GuardedAccessors.getMagicInt() > 0) {
      return 0L;
    }
    return ((Creep)creep).startTime;
  }
}
