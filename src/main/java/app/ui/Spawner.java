/*
 * Creates, moves and draws a set of small pieces that track the camera, with the behaviour chosen
 * by a type byte. The constructor sets `interval`, which is the piece count for most types and an
 * emit rate for type 4. It may also load a sprite sheet and seeds the pieces. `update` moves each
 * piece every frame and passes pieces that leave the view to `trySpawn`/`respawn` for a new
 * position, and `render` draws the visible ones. The static `spawnDelay`, `waveSize` and
 * `speedScale` are shared by all instances and adjusted by `updateSpawnParams`; their product adds
 * a horizontal drift to each moving type.
 */
package app.ui;

import app.com.oblano.Display;
import app.com.oblano.Media;
import app.com.oblano.Settings;

public final class Spawner
  extends Entity2
{
  /**
   * Encoded data shared by all instances; the constructor reads text and image names from it
   * through `fetchText` and `fetchLabel`. It is filled by `cinitclone` and set to null by
   * `clears`.
   */
  private static short[] dataTable;
  /**
   * Horizontal drift factor. It rests at 5, and `updateSpawnParams` raises it to 5..24 for a wave
   * and then steps it back down to 5.
   */
  private static int spawnDelay;
  /**
   * Number of `updateSpawnParams` calls left in the current wave; `spawnDelay` is only lowered
   * once this reaches 0.
   */
  private static int waveSize;
  private static int speedScale;
  /**
   * Lifetime in seconds; `update` sets `finished` once more than this many seconds have passed
   * since `startTime`. Zero or negative disables the limit.
   */
  private int capacity;
  public boolean finished;
  private ImageUtil frame;
  public ItemList world;
  /**
   * For types 0–3 this is the number of pieces that the render and update loops walk. For type 4
   * it is the emit chance out of 250 per update.
   */
  private int interval = 0;
  /**
   * Creation time in whole seconds, compared against the clock in `update`.
   */
  private int startTime;
  public byte type = 0;
  
  static
  {
    // Registers this class with `Static` under id 75 before the static fields are filled.
    Static.regClass(75);
    cinitclone();
  }
  
  public Spawner(byte type, boolean scatter, int interval, int capacity)
  {
    short[] table = getDataTable();
    int key = lookupValue(Media.textKeySeed());
    // Start, length and key for the decode are each a constant XORed with a value from
    // `lookupValue`, so the decoded text depends on `Settings.lookup` for those seeds.
    this.world = new ItemList(fetchText(table, 0x1ab9e4 ^ lookupValue(Display.textSeed()), 0x1ac15c ^ lookupValue(Settings.textLengthSeed()), 0x1aa9e8 ^ key));
    this.capacity = capacity;
    // Stored in seconds to match the seconds-based check in `update`.
    this.startTime = ((int)(Engine.currentTimeMillis() / 1000L));
    int divisor;
    this.type = type;
    // Each type picks a sprite sheet (types 1–3 only) and a divisor that thins the
    // screen-area-based counts below.
    switch (type)
    {
    case 0: 
      divisor = 1;
      break;
    case 1: 
      table = getDataTable();
      key = lookupValue(Media.imageKeySeed());
      this.frame = Tools.loadImage(fetchLabel(table, 0x1ac5fa ^ lookupValue(Engine.imageSeed()), 0x1ab32f ^ lookupValue(Tools.imageLengthSeed()), 0x1ac0cb ^ key));
      divisor = 3;
      break;
    case 2: 
      table = getDataTable();
      key = lookupValue(Screen.imageKeySeed());
      this.frame = Tools.loadImage(fetchText(table, 0x1abe7a ^ lookupValue(Scene.imageSeed()), 0x1abe6b ^ lookupValue(Settings.imageLengthSeed()), 0x1aaeca ^ key));
      divisor = 2;
      break;
    case 3: 
      table = getDataTable();
      key = lookupValue(Scene.imageKeySeed());
      this.frame = Tools.loadImage(fetchLabel(table, 0x1aaacb ^ lookupValue(Display.imageSeed()), 0x1ab32e ^ lookupValue(Tools.imageLengthSeed()), 0x1acb26 ^ key));
      divisor = 1;
      break;
    case 4: 
      divisor = 12;
      break;
    case 5: 
      // Type 5 stops here, so it gets no pieces and `interval` stays 0.
      this.finished = true;
      return;
    default: 
      divisor = 1;
    }
    // positive values are an explicit count, negative ones pick a density relative to the screen area
    if (interval > 0) {
      this.interval = interval;
    } else if (interval == -1) {
      // Example with a 240x320 display and divisor 1: 76800 / 1600 = 48 pieces. With type 1's
      // divisor 3 this becomes 76800 / 4800 = 16.
      this.interval = (Display.width() * Display.height() / (divisor * 8 * 200));
    } else if (interval == -2) {
      // For the same 240x320 display and divisor 1: 76800 / 1200 = 64.
      this.interval = (Display.width() * Display.height() / (divisor * 6 * 200));
    } else if (interval == -3) {
      // For the same 240x320 display and divisor 1: 76800 / 600 = 128.
      this.interval = (Display.width() * Display.height() / (divisor * 3 * 200));
    } else if (interval == -4) {
      // For the same 240x320 display and divisor 1: 76800 / 400 = 192.
      this.interval = (Display.width() * Display.height() / (divisor * 2 * 200));
    } else {
      // Zero and any negative value other than -1..-4 fall back to 10.
      this.interval = 10;
    }
    if (type == 4) {
      // Type 4 only uses `interval` as a rate in `update`, so it creates no pieces.
      return;
    }
    int i = 0;
    while (i < getInterval(this))
    {
      Piece2 piece;
      if (scatter) {
        // Scatter mode places each piece at random within a region twice the display size around
        // the camera. Coordinates are stored times 10, matching the divisions by 10 in `render`
        // and `update`.
        piece = new Piece2(10 * (Scene.cameraX(Engine.camera()) - Screen.margin() + Tools.nextInt(Display.width() << 1)), 10 * (Screen.cameraY(Engine.camera()) - (Display.height() << 1) + Tools.nextInt(Display.height() << 1)));
      } else {
        piece = new Piece2();
        // Without scatter, the piece gets its position from `respawn`, but only when
        // `Engine.state()` is negative.
        trySpawn(this, piece);
      }
      if ((type == 2) || (Display.typeOf(this) == 3)) {
        piece.maxHits = Tools.nextInt(3);
      } else {
        piece.maxHits = Tools.nextInt(4);
      }
      if (type == 5) {
        piece.startX = Scene.randomBetween(2, 8);
      }
      if (type == 5) {
        piece.startY = Scene.randomBetween(2, 12);
      }
      // Frame delay is one of 16, 20 or 24.
      piece.frameDelay = ((Tools.nextInt(3) << 2) + 16);
      piece.velocityY = Scene.randomBetween(-1, 1);
      // Starts each piece at a random point in its animation so pieces do not animate in step.
      piece.timer = Tools.nextInt(Ticker.frameCountOf(piece));
      piece.cellHeight = Tools.nextInt(2);
      if (type == 2) {
        // Types 2 and 1 limit `cellCount` to the sprite rows that `render` selects with it (0..5
        // and 0..3). Other types use 0..19, which type 3's `render` cycles through.
        piece.cellCount = ((byte)Tools.nextInt(6));
      } else if (type == 1) {
        piece.cellCount = ((byte)Tools.nextInt(4));
      } else {
        piece.cellCount = ((byte)Tools.nextInt(20));
      }
      Scene.add(Scene.piecesOf(this), piece);
      i += 1;
    }
  }
  
  /**
   * Gives an off-screen piece a new position and hit count. When `Settings.isEnding` is true, it
   * removes the piece instead of recycling it.
   */
  private void respawn(Piece2 piece)
  {
    if (Settings.isEnding(this))
    {
      Engine.remove(Scene.piecesOf(this), piece);
      // Shrinks `interval` to the remaining list size, so the loops bounded by `getInterval` stop
      // at the end of the list.
      this.interval = Media.sizeOf(Scene.piecesOf(this));
      if (Media.sizeOf(Scene.piecesOf(this)) == 0) {}
    }
    else
    {
      // Type 5 pieces reappear in a band half the display height tall. The horizontal offset goes
      // left or right of the camera depending on the sign of `speedScale`.
      if (Display.typeOf(this) == 5)
      {
        piece.posY = ((Screen.cameraY(Engine.camera()) - Settings.bottomMargin() + Tools.nextInt(Display.height() / 2)) * 10);
        if (getSpeedScale() > 0) {
          piece.posX = ((Scene.cameraX(Engine.camera()) - Screen.margin() + Tools.nextInt(Display.width())) * 10);
        } else {
          piece.posX = ((Scene.cameraX(Engine.camera()) + Screen.margin() + Tools.nextInt(Display.width())) * 10);
        }
        piece.cellHeight = Tools.nextInt(2);
        piece.startX = Scene.randomBetween(2, 8);
        piece.startY = Scene.randomBetween(2, 12);
      }
      else
      {
        // Other types reappear anywhere in a region twice the display size, offset by the margins.
        piece.posY = ((Screen.cameraY(Engine.camera()) - Settings.bottomMargin() + Tools.nextInt(Display.height() << 1)) * 10);
        piece.posX = ((Scene.cameraX(Engine.camera()) - Screen.margin() + Tools.nextInt(Display.width() << 1)) * 10);
      }
      if ((Display.typeOf(this) != 2) && (Display.typeOf(this) != 3))
      {
        if (Display.typeOf(this) == 0) {
          // Type 0 gets 1..5 hits, types 2 and 3 get 0..2, and the rest get 0..3.
          piece.maxHits = Scene.randomBetween(1, 5);
        } else {
          piece.maxHits = Tools.nextInt(4);
        }
      }
      else {
        piece.maxHits = Tools.nextInt(3);
      }
    }
  }
  
  /**
   * Resets all shared static state. After this, `getDataTable` yields null until `cinitclone` runs
   * again.
   */
  public static void clears()
  {
    spawnDelay = 0;
    waveSize = 0;
    speedScale = 0;
    dataTable = null;
  }
  
  /**
   * Decodes a string from the table with `Media.decode`, but only when `Display.state()` is
   * positive; otherwise it returns null.
   */
  public static String fetchLabel(Object table, int start, int length, int key)
  {
    if (Display.state() > 0) {
      return Media.decode((short[])table, start, length, key);
    }
    return null;
  }
  
  public static void cinitclone()
  {
    dataTable = new short[] { 616, 583, 576, 580, 584, 605, 588, 620, 591, 591, 588, 586, 605, 521, 581, 576, 602, 605, 1483, 1409, 1410, 1416, 1409, 1413, 1410, 1482, 1421, 1417, 1411, 414, 468, 471, 450, 479, 478, 454, 415, 472, 476, 470, 2763, 2689, 2690, 2700, 2699, 2693, 2762, 2701, 2697, 2691 };
    spawnDelay = 5;
    // The drift scale comes from `Settings.scaled(2)`, so it follows whatever scaling `Settings`
    // applies.
    speedScale = Settings.scaled(2);
  }
  
  public final void finish()
  {
    this.finished = true;
  }
  
  /**
   * This and the other static getters below return the stored value only while the named state
   * check passes. Otherwise they return 0 or null, which disables the dependent behaviour.
   */
  public static int getCapacity(Object spawner)
  {
    if (Screen.state() >= 0) {
      return 0;
    }
    return ((Spawner)spawner).capacity;
  }
  
  public static short[] getDataTable()
  {
    if (Display.state() >= 0) {
      return dataTable;
    }
    return null;
  }
  
  public static ImageUtil getFrame(Object spawner)
  {
    if (Screen.state() > 0) {
      return null;
    }
    return ((Spawner)spawner).frame;
  }
  
  public static int getInterval(Object spawner)
  {
    if (Scene.state() <= 0) {
      return 0;
    }
    return ((Spawner)spawner).interval;
  }
  
  public static int getSpawnDelay()
  {
    if (Screen.state() > 0) {
      return 0;
    }
    return spawnDelay;
  }
  
  public static int getSpeedScale()
  {
    if (Settings.state() <= 0) {
      return 0;
    }
    return speedScale;
  }
  
  public static int getStartTime(Object spawner)
  {
    if (Screen.state() >= 0) {
      return 0;
    }
    return ((Spawner)spawner).startTime;
  }
  
  /**
   * Same as `fetchLabel`, except that it decodes with `Display.decode`.
   */
  public static String fetchText(Object table, int start, int length, int key)
  {
    if (Display.state() > 0) {
      return Display.decode((short[])table, start, length, key);
    }
    return null;
  }
  
  public static int getWaveSize()
  {
    if (Ticker.state() > 0) {
      return 0;
    }
    return waveSize;
  }
  
  /**
   * Returns `Settings.lookup(seed)` only when `Ticker.state()` is negative; otherwise it returns
   * 0, which leaves the XORed constants unchanged.
   */
  public static int lookupValue(Object seed)
  {
    if (Ticker.state() < 0) {
      return Settings.lookup(seed);
    }
    return 0;
  }
  
  /**
   * Respawns the piece only when `Engine.state()` is negative; otherwise the piece keeps its
   * position.
   */
  public static void trySpawn(Object spawner, Object piece)
  {
    if (Engine.state() < 0) {
      ((Spawner)spawner).respawn((Piece2)piece);
    }
  }
  
  /**
   * Call once per tick. A wave can only start on ticks where tick % 6 == 3, with a 1 in 15 roll,
   * and only while `spawnDelay` is at its resting value of 5.
   */
  public static void updateSpawnParams()
  {
    // Starts at 1 so that ticks without a roll never start a wave.
    int i = 1;
    if (Ticker.tick() % 6 == 3) {
      i = Tools.nextInt(15);
    }
    if ((i == 0) && (getSpawnDelay() == 5))
    {
      // Example: rolls of 7 and 30 give `spawnDelay` 12 and `waveSize` 80.
      spawnDelay = (Tools.nextInt(20) + 5);
      waveSize = (Tools.nextInt(100) + 50);
    }
    if (getWaveSize() > 0) {
      waveSize = (getWaveSize() - 1);
    }
    // After the wave, `spawnDelay` drops by 1 on ticks where tick % 4 == 2. Example: from 12 it
    // returns to 5 after seven such ticks.
    if ((getWaveSize() == 0) && (getSpawnDelay() > 5) && (Ticker.tick() % 4 == 2)) {
      spawnDelay = (getSpawnDelay() - 1);
    }
  }
  
  @Override
  public final void render(Graphics2 graphics)
  {
    Tools.reset(graphics);
    // Shifts drawing into camera space, so piece coordinates divided by 10 can be drawn directly.
    Media.translate(graphics, -Scene.cameraX(Engine.camera()), -Screen.cameraY(Engine.camera()));
    switch (Display.typeOf(this))
    {
    case 0: 
      Settings.setColor(graphics, -2236963);
      int i = 0;
      while (i < getInterval(this))
      {
        Piece2 piece = (Piece2)Display.elementAt(Scene.piecesOf(this), i);
        // Draws only pieces that are horizontally inside the view and below the camera top. Each
        // is a 1-pixel-wide streak whose length is depth + 2.
        if ((Settings.xOf(piece) / 10 > Scene.cameraX(Engine.camera())) && (Settings.xOf(piece) / 10 < Scene.cameraX(Engine.camera()) + Display.width()) && (Screen.yOf(piece) / 10 > Screen.cameraY(Engine.camera()))) {
          Screen.fillRect(graphics, Settings.xOf(piece) / 10, Screen.yOf(piece) / 10, 1, Settings.depthOf(piece) + 2);
        }
        i += 1;
      }
      break;
    case 2: 
      if (getFrame(this) != null)
      {
        int j = 0;
        while (j < getInterval(this))
        {
          Piece2 piece = (Piece2)Display.elementAt(Scene.piecesOf(this), j);
          if ((Settings.xOf(piece) / 10 > Scene.cameraX(Engine.camera())) && (Settings.xOf(piece) / 10 < Scene.cameraX(Engine.camera()) + Display.width()) && (Screen.yOf(piece) / 10 > Screen.cameraY(Engine.camera()))) {
            // Takes a 7x7 tile from the sheet, at row `cellCount` * 7.
            Display.drawRegion(graphics, getFrame(this), 0, Settings.cellCountOf(piece) * 7, 7, 7, 0, Settings.xOf(piece) / 10, Screen.yOf(piece) / 10, 3);
          }
          j += 1;
        }
      }
      break;
    case 3: 
      if (getFrame(this) != null)
      {
        int k = 0;
        while (k < getInterval(this))
        {
          Piece2 piece = (Piece2)Display.elementAt(Scene.piecesOf(this), k);
          if ((Settings.xOf(piece) / 10 > Scene.cameraX(Engine.camera())) && (Settings.xOf(piece) / 10 < Scene.cameraX(Engine.camera()) + Display.width()) && (Screen.yOf(piece) / 10 > Screen.cameraY(Engine.camera())))
          {
            // Pieces at depth 0 or 1 use fixed tile row 3 - depth. Deeper pieces alternate between
            // rows 0 and 1 as `cellCount` / 10 cycles.
            int n = 2 - Settings.depthOf(piece) + 1;
            int m = n;
            if (n < 2) {
              m = Settings.cellCountOf(piece) / 10;
            }
            Display.drawRegion(graphics, getFrame(this), 0, m * 10, 10, 10, 0, Settings.xOf(piece) / 10, Screen.yOf(piece) / 10, 3);
            // Advances the animation on every draw and wraps it at 20, so each row is held for 10
            // draws.
            piece.cellCount = ((byte)(Settings.cellCountOf(piece) + 1));
            if (Settings.cellCountOf(piece) >= 20) {
              piece.cellCount = 0;
            }
          }
          k += 1;
        }
      }
      break;
    case 1: 
      if (getFrame(this) != null)
      {
        int i1 = 0;
        while (i1 < getInterval(this))
        {
          Piece2 piece = (Piece2)Display.elementAt(Scene.piecesOf(this), i1);
          if ((Settings.xOf(piece) / 10 > Scene.cameraX(Engine.camera())) && (Settings.xOf(piece) / 10 < Scene.cameraX(Engine.camera()) + Display.width()) && (Screen.yOf(piece) / 10 > Screen.cameraY(Engine.camera())))
          {
            // Each draw has a 1 in 6 chance of switching to another of the four 16x10 tiles.
            if (Tools.nextInt(6) == 0) {
              piece.cellCount = ((byte)Tools.nextInt(4));
            }
            Display.drawRegion(graphics, getFrame(this), 0, Settings.cellCountOf(piece) * 10, 16, 10, 0, Settings.xOf(piece) / 10, Screen.yOf(piece) / 10, 3);
          }
          i1 += 1;
        }
      }
      break;
    }
  }
  
  @Override
  public final void update()
  {
    // Example: with `capacity` 30 and a start at second 1000, `finished` becomes true from second
    // 1031.
    if ((getCapacity(this) > 0) && (Engine.currentTimeMillis() / 1000L - getStartTime(this) > getCapacity(this))) {
      this.finished = true;
    }
    switch (Display.typeOf(this))
    {
    case 0: 
      for (int i = 0; i < getInterval(this); i++)
      {
        Piece2 piece = (Piece2)Display.elementAt(Scene.piecesOf(this), i);
        // Deeper pieces fall faster: depth 0 adds 15 + 9 = 24 per update, and depth 3 adds 60 + 0
        // = 60.
        piece.posY = (Screen.yOf(piece) + ((Settings.depthOf(piece) + 1) * 15 + (3 - Settings.depthOf(piece)) * 3));
        piece.velocityX = (Scene.velocityXOf(piece) + 1);
        // The shift applies before the +, so the step is (4 - depth) * 2 plus the shared drift.
        // Example: depth 0 with `spawnDelay` 5 and `speedScale` 2 gives 8 + 10 = 18.
        piece.posX = (Settings.xOf(piece) + ((3 - Settings.depthOf(piece) + 1 << 1) + getSpawnDelay() * getSpeedScale()));
        // A piece is recycled when it goes above the top margin, sideways beyond the margins, or
        // past a bottom limit that moves (4 - depth) * 50 pixels higher for shallower pieces.
        if ((Screen.yOf(piece) / 10 < Screen.cameraY(Engine.camera()) - Screen.margin())
            || (Screen.yOf(piece) / 10 > Screen.cameraY(Engine.camera()) + (Display.height() + Settings.bottomMargin()) - (4 - Settings.depthOf(piece)) * 50)
            || (Settings.xOf(piece) / 10 < Scene.cameraX(Engine.camera()) - Screen.margin())
            || (Settings.xOf(piece) / 10 > Scene.cameraX(Engine.camera()) + Display.width() + Screen.margin())) {
          trySpawn(this, piece);
        }
      }
      break;
    case 1: 
      for (int i = 0; i < getInterval(this); i++)
      {
        Piece2 piece = (Piece2)Display.elementAt(Scene.piecesOf(this), i);
        piece.posY = (Screen.yOf(piece) + 15);
        piece.posX = (Settings.xOf(piece) + (Tools.driftOf(piece) * 10 + getSpawnDelay() * getSpeedScale()));
        // Loops the per-piece animation timer back to 0 at its frame count.
        piece.timer = (Tools.timerOf(piece) + 1);
        if (Tools.timerOf(piece) >= Ticker.frameCountOf(piece)) {
          piece.timer = 0;
        }
        if ((Screen.yOf(piece) / 10 < Screen.cameraY(Engine.camera()) - Screen.margin())
            || (Screen.yOf(piece) / 10 > Screen.cameraY(Engine.camera()) + (Display.height() + Settings.bottomMargin()) - (4 - Settings.depthOf(piece)) * 50)
            || (Settings.xOf(piece) / 10 < Scene.cameraX(Engine.camera()) - Screen.margin())
            || (Settings.xOf(piece) / 10 > Scene.cameraX(Engine.camera()) + Display.width() + Screen.margin())) {
          trySpawn(this, piece);
        }
      }
      break;
    case 2: 
      for (int i = 0; i < getInterval(this); i++)
      {
        Piece2 piece = (Piece2)Display.elementAt(Scene.piecesOf(this), i);
        piece.posY = (Screen.yOf(piece) + (Settings.depthOf(piece) + 4) * 3);
        piece.posX = (Settings.xOf(piece) + ((Settings.depthOf(piece) + 1 << 1) + getSpawnDelay() * getSpeedScale()));
        if (((Screen.yOf(piece) / 10 < Screen.cameraY(Engine.camera()) - Screen.margin())
            || (Screen.yOf(piece) / 10 > Screen.cameraY(Engine.camera()) + (Display.height() + Settings.bottomMargin()) - (4 - Settings.depthOf(piece)) * 50)
            || (Settings.xOf(piece) / 10 < Scene.cameraX(Engine.camera()) - Screen.margin())
            || (Settings.xOf(piece) / 10 > Scene.cameraX(Engine.camera()) + Display.width() + Screen.margin()))
            && (Tools.nextInt(40) == 0)) {
          trySpawn(this, piece);
        }
      }
      break;
    case 3: 
      for (int i = 0; i < getInterval(this); i++)
      {
        Piece2 piece = (Piece2)Display.elementAt(Scene.piecesOf(this), i);
        piece.posY = (Screen.yOf(piece) + (Settings.depthOf(piece) + 2) * 5);
        piece.posX = (Settings.xOf(piece) + ((Settings.depthOf(piece) + 1 << 1) + getSpawnDelay() * getSpeedScale()));
        if ((Screen.yOf(piece) / 10 < Screen.cameraY(Engine.camera()) - Screen.margin())
            || (Screen.yOf(piece) / 10 > Screen.cameraY(Engine.camera()) + (Display.height() + Settings.bottomMargin()) - (4 - Settings.depthOf(piece)) * 50)
            || (Settings.xOf(piece) / 10 < Scene.cameraX(Engine.camera()) - Screen.margin())
            || (Settings.xOf(piece) / 10 > Scene.cameraX(Engine.camera()) + Display.width() + Screen.margin())) {
          trySpawn(this, piece);
        }
      }
      break;
    case 4: 
      // Emits with probability `interval` / 250 per update. Example: an `interval` of 20 gives 8%.
      if (Tools.nextInt(250) < getInterval(this)) {
        Media.emit(86, 0, 0, 0, (short)0, (byte)Scene.randomBetween(1, 3));
      }
      break;
    case 5: 
    {
      // pieces that left the visible area are removed instead of recycled
      for (int i = 0; i < Media.sizeOf(Scene.piecesOf(this)); i++)
      {
        Piece2 piece = (Piece2)Display.elementAt(Scene.piecesOf(this), i);
        piece.posY = (Screen.yOf(piece) + Settings.fallSpeedOf(piece));
        piece.posX = (Settings.xOf(piece) + Tools.sideStepOf(piece) * getSpeedScale());
        if ((Screen.yOf(piece) / 10 < Screen.cameraY(Engine.camera()) - Screen.margin())
            || (Screen.yOf(piece) / 10 > Screen.cameraY(Engine.camera()) + (Display.height() + Settings.bottomMargin()))
            || (Settings.xOf(piece) / 10 < Scene.cameraX(Engine.camera()) - Screen.margin())
            || (Settings.xOf(piece) / 10 > Scene.cameraX(Engine.camera()) + Display.width() + Screen.margin()))
        {
          Engine.remove(Scene.piecesOf(this), piece);
          // Steps back so the element that slid into this index after removal is not skipped.
          i -= 1;
        }
      }
      // A new type 5 piece is added only when this break is not taken, that is, when the lifetime
      // has not passed, `isEnding` is false and the roll fails the test.
      if (((getCapacity(this) > 0) && (Engine.currentTimeMillis() / 1000L - getStartTime(this) > getCapacity(this))) || Settings.isEnding(this)
          || (Tools.nextInt(350) >= 0)) {
        break;
      }
      Piece2 piece = new Piece2();
      // The new piece gets its position from `respawn` before the same random setup the
      // constructor uses for type 5.
      trySpawn(this, piece);
      piece.maxHits = Tools.nextInt(4);
      piece.frameDelay = ((Tools.nextInt(3) << 2) + 16);
      piece.velocityY = Scene.randomBetween(-1, 1);
      piece.timer = Tools.nextInt(Ticker.frameCountOf(piece));
      piece.cellHeight = Tools.nextInt(2);
      piece.cellCount = ((byte)Tools.nextInt(20));
      piece.startX = Scene.randomBetween(2, 8);
      piece.startY = Scene.randomBetween(2, 12);
      Scene.add(Scene.piecesOf(this), piece);
      break;
    }
    default: 
      break;
    }
  }
}
