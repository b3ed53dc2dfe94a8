/*
 * Timed level screen kept as a single shared instance. start sets up a target sprite, a spawner
 * sprite and the deadline and step interval from a speed in seconds. Each update steps a count
 * once per interval, moves the spawner and HUD to follow it, and dispatches a panel event when the
 * deadline passes. When StringCodec.isDone reports true, the count runs two per frame up to the
 * screen width. The static accessors return a field only when their check passes, else 0 or null.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public final class Level extends Screen {

  public byte level;
  public boolean paused;

  /**
   * Time of the last count step; update compares the frame time against it and the interval.
   */
  private long startTime;
  /**
   * Absolute time in ms after which update dispatches an event and then pushes this 20 s ahead.
   */
  private long deadline;
  private long spawnTime;
  private long frameTime;
  /**
   * Level length in seconds; start multiplies it by 1000 for the deadline and the interval.
   */
  private short speed;

  private byte mode;

  private Sprite2 spawner;
  private Sprite3 target;
  private int count;
  private int limit;
  private long interval; // ms between two count steps

  private int wave;

  static private Level instance;

  static {
    Static.regClass( 67 );
    cinitclone();
  }

  public Level() {
    mode = -1;

    level = 1;
    count = 1;

    interval = 0;
  }

  static public Level getInstance() {
    // When the guard state is positive storedInstance reports null, so a new Level is built on
    // each call and null is returned.
    if ( storedInstance() == null ) {
      instance = new Level();
    }

    return storedInstance();

}

  public static short speedOf( Object o ) {
    if ( Gate.getState() >= 0 ) {
      return ( ( Level ) o ).speed;
    }

    return 0;
  }

  public static int limitOf( Object o ) {
    if ( StateCheck.value() <= 0 ) {
      return ( ( Level ) o ).limit;
    }

    return 0;
  }

  public static Sprite2 spawnerOf( Object o ) {
    if ( GuardedAccessors.getMagicInt() <= 0 ) {
      return ( ( Level ) o ).spawner;
    }

    return null;
  }

  public static Sprite3 targetOf( Object o ) {
    if ( ObjectAccessors.getCheckValue() > 0 ) {
      return ( ( Level ) o ).target;
    }

    return null;
  }

  public static byte modeOf( Object o ) {
    if ( StringLookup.getGuardLevel() > 0 ) {
      return ( ( Level ) o ).mode;
    }

    return 0;
  }

  public static long intervalOf( Object o ) {
    if ( StringCodec.getCheckLevel() <= 0 ) {
      return ( ( Level ) o ).interval;
    }

    return 0L;
  }

  public static long startTimeOf( Object o ) {
    if ( StateCheck.value() < 0 ) {
      return ( ( Level ) o ).startTime;
    }

    return 0L;
  }

  public static Level storedInstance() {
    if ( GuardedAccess.getGuardState() <= 0 ) {
      return instance;
    }

    return null;
  }

  public static long spawnTimeOf( Object o ) {
    if ( GuardedAccessors.getMagicInt() < 0 ) {
      return ( ( Level ) o ).spawnTime;
    }

    return 0L;
  }

  public static int countOf( Object o ) {
    if ( StateCheck.value() <= 0 ) {
      return ( ( Level ) o ).count;
    }

    return 0;
  }

  public static long deadlineOf( Object o ) {
    if ( ObfuscatedStringConfig.getGuardFlag() >= 0 ) {
      return ( ( Level ) o ).deadline;
    }

    return 0L;
  }

  public static long frameTimeOf( Object o ) {
    if ( Gate.getState() > 0 ) {
      return ( ( Level ) o ).frameTime;
    }

    return 0L;
  }

  public final void start( short theSpeed ) {
    paused = false;

    panel = null;
    sidePanel = null;

    target = new Sprite3( Gate.getSpawnIndex(), -1, this );
    this.focus = targetOf( this );
    this.spawnTime = ObfuscatedStringConfig.getNowMillis();

    this.speed = theSpeed;
    // For example speed 60 puts the deadline 60000 ms after spawnTime.
    this.deadline = spawnTimeOf( this ) + ( theSpeed * 1000 );

    this.wave = 0;

    // The spawner's row is two thirds of the screen height; for example 320 gives 213.
    this.limit = ( StringLookup.getScreenHeight() << 1 ) / 3;
    this.count = 0;
    this.mode = 50;

    // Built from the mode and limit just set, so those must come first; the interval below follows
    // the same speed, e.g. 60 s over width 240 gives 60000 / 360 = 166 ms.
    this.spawner = new Sprite2( modeOf( this ), 0, limitOf( this ), 0, 0, 1, 0 );

    // one count step per interval: over the level's time the count advances screen width + 120
    this.interval = ( theSpeed * 1000 / ( StringLookup.getScreenWidth() + 120 ) );
}

  @Override
  public final void enter() {
    // frameInfo is set before super.enter runs.
    this.frameInfo = StringCodec.newFrameInfo();

    super.enter();

    StringLookup.resetLookup();

    GuardedAccessors.applySetting( GuardedAccessors.currentSetting() );
}

  @Override
  public final void onEvent( int eventType, int i ) {

    // Only event type -1 reacts, dispatching code 2 to the panel.
    switch( eventType ) {
      case -1:
        FieldReader.dispatch( StringCodec.getPanelHandle(), ( byte ) 2 );
        break;
      default:
        break;
    }
}

  @Override
  public final void update() {
    ObfuscatedStringConfig.applyTimer( spawnTimeOf( this ), speedOf( this ) );

     GuardedAccessors.refresh();

    this.frameTime = ObfuscatedStringConfig.getNowMillis();

    if( !StringCodec.isDone( this ) ) {
      // One count step per elapsed interval, and startTime moves to this frame so steps do not
      // accumulate.
      if ( ( frameTimeOf( this ) - startTimeOf( this ) ) >= intervalOf( this ) ) {
        count = countOf( this ) + 1;
        startTime = frameTimeOf( this );
      }

      // When the deadline has passed, the deadline moves 20 s ahead before the event is
      // dispatched, so the event repeats at most once per 20 s.
      if ( deadlineOf( this ) - ObfuscatedStringConfig.getNowMillis()  <= 0 ) {
        deadline = ObfuscatedStringConfig.getNowMillis() + 20000;
        FieldReader.dispatch( StringCodec.getPanelHandle(), StringLookup.getEventId( this ) );
      }
    } else {
      // When done, the count climbs two per frame.
      count = countOf( this ) + 2;

      // Dispatches on every frame while the count is at least the screen width.
      if ( ( countOf( this ) + 0 ) >= StringLookup.getScreenWidth() ) {
        deadline = ObfuscatedStringConfig.getNowMillis() + 20000;
        FieldReader.dispatch( StringCodec.getPanelHandle(), StringLookup.getEventId( this ) );
      }
    }

    // The spawner is closed, then given the current count.
    if( spawnerOf( this ) != null ) {
      Gate.closeSpawner( spawnerOf( this ) );
      spawnerOf( this ).count = countOf( this );
    }

    // Focus is dropped when done or within 10 s of the deadline.
    if ( StringCodec.isDone( this ) || deadlineOf( this ) - ObfuscatedStringConfig.getNowMillis()  <= 10000 ) {
      this.focus = null;
    }

    ObfuscatedStringConfig.getHud().alpha = 0;
    ObfuscatedStringConfig.getHud().flags = 0;
    // The HUD sits 30 px right of the count and 40 px above the spawner row.
    ObfuscatedStringConfig.getHud().posX= countOf( this ) + 0 +30;
    ObfuscatedStringConfig.getHud().posY= limitOf( this ) - 40;
    ObfuscatedStringConfig.getHud().kind = 3;
    ObjectAccessors.updateHud( ObfuscatedStringConfig.getHud() );


    super.update();
  }

  @Override
  public final void onLeave() {
    super.onLeave();
  }

  @Override
  public final void onExit() {
    super.onExit();
  }

  @Override
  public final void draw( TileCanvas canvasImage ) {
    // Draws only while this level is the current screen.
    if ( GuardedAccess.getCurrentScreen() == this ) {
      ObfuscatedStringConfig.setColor( canvasImage, 0xff354372 );
      GuardedAccess.fillBackground( canvasImage, 0, 0, StringLookup.getScreenWidth(), StringLookup.getScreenHeight() );
      ObfuscatedStringConfig.resetClip( canvasImage );

      if ( spawnerOf( this ) != null) {
        FieldReader.drawSprite( spawnerOf( this ), canvasImage );
      }

      ObfuscatedStringConfig.drawHud( ObfuscatedStringConfig.getHud(), canvasImage, -1 );

      StringCodec.resetCanvas( canvasImage );

      super.draw( canvasImage );
    }
  }

  public static void cinitclone() {}

  /**
   * After this, getInstance builds a fresh Level.
   */
  public static void clears() {
    instance = null;
  }
}
