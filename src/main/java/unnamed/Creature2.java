package game;

import game.com.oblano.Config;
import com.lorranix.StaticAccessors;
import game.com.oblano.Strings;
import com.lorranix.FieldAccessor;
import game.com.oblano.ValueAccessors;

/**
 * A creature entity; its per-instance defaults are set in full by both constructors, and its
 * shared tables are set up once from the static block below.
 */
public class Creature2 extends Entity {
   public static String[] labels;
   public static byte pendingState;
   public static byte drawMode;
   public static int frameCounter;
   public static int tickCounter;
   public static ItemList menuFont;
   public static String label;
   public static byte selectedSlot;
   public static short[] sharedIds;
   public static Sprite shadowSprite;
   public static Sprite markerSprite;
   public static Sprite hitSprite;
   public static Sprite healSprite;
   public static Sprite levelSprite;
   public static Sprite castSprite;
   private static byte cachedMode;
   private static byte[] paletteData;
   private static byte[][] frameTable;
   private static Cache paletteRef;
   private static byte[] dataBuffer;
   public static Tile[][][] animFrames;
   public static Animation[] effects;
   private static byte[] cacheBytes;
   private static byte[] colorIndex2;
   // Encoded character table read by the string decoders
   private static short[] cipherChars;
   public int hitPoints;
   public int baseX;
   public int baseY;
   public int height;
   public int speed;
   public int health;
   public int actionTimer;
   public int ammo;
   public int defense;
   public int animationIndex;
   public int armor;
   public byte direction;
   public short frame;
   public short animFrame;
   public short flagBits;
   public long experience;
   public long frameIndex2;
   public int hitCount;
   int groupId;
   public boolean visible;
   public boolean active;
   public boolean dead;
   public boolean active2;
   public boolean paused;
   public boolean locked;
   public long lastSpecialTime;
   /**
    * Starts at -1, like heldItem, questId, mountId and the equipment ids, so a freshly built
    * creature never matches slot or id 0.
    */
   public short index = -1;
   public int targetId;
   public int startX;
   public byte team;
   public boolean flipped;
   public byte facing;
   public int goalIndex;
   public byte kind;
   public byte mark;
   public byte stance;
   public byte dirY;
   public byte dirZ;
   public int lastIndex;
   public short link;
   public String nameA;
   public String name;
   public String nameC;
   public String nameD;
   public int counterA;
   public int attackState;
   public int counterC;
   public int counterD;
   public int blinkTimer;
   public boolean enabledA;
   public boolean enabledB;
   public long lastAttackTime;
   public long lastMoveTime;
   public long lastRestTime;
   public long lastDodgeTime;
   public long lastPotionTime;
   public int deathTimer;
   public int stepB;
   public int idleTimer;
   public int drawLayer;
   public long stampB;
   public int maxHp;
   public int lengthCount;
   public int colorIndex;
   public int colorTone;
   public int attackState2;
   public int levelValue;
   public int fireFrame;
   public int deathFrame;
   public int currentFrame;
   public byte[] cachedFrames;
   public int frameOffset;
   public int moveStepX;
   public int moveStepY;
   public short heldItem = -1;
   public int costLimit;
   public Marker marker;
   public boolean ready;
   public boolean hasTarget;
   public boolean inCombat;
   public ItemList action;
   public ItemList spriteB;
   public ItemList spriteC;
   public int comboCount;
   public boolean stunned;
   public int flashTimer;
   public int limit;
   public byte rank;
   public boolean hidden;
   public boolean frozen;
   public boolean flagF;
   public short[] slots;
   public short slotCount;
   public boolean flagG;
   public boolean flagH;
   public boolean flagI;
   public boolean falling;
   public boolean jumping;
   public short[] skillIds;
   public Route route;
   public int routeStep;
   public int routeLength;
   public ItemList buffList;
   public int targetX;
   public int targetY;
   public boolean flagL;
   public boolean alive;
   public boolean flagN;
   public boolean flagO;
   public long lastHitTime;
   public ItemList spriteE;
   public Stats stats;
   public Equipment equipment;
   public int equipmentSlot;
   public boolean flagP;
   public Effect effect;
   public int valueF;
   public short questId = -1;
   private int cellIndex;
   private int cursorY;
   private byte[] buffer;
   private int countC;
   private boolean grounded;
   private boolean blocked;
   private ItemList spriteF;
   private byte bitsA;
   private int[][][] animTable;
   private int renderX;
   private int renderY;
   private byte shakeX;
   private byte shakeY;
   private byte shakeTimer;
   private int walkTimer;
   private byte tintR;
   private byte tintG;
   private byte tintB;
   private int waitTicks;
   private int chatOffsetY;
   private byte auraFrame;
   public boolean engaged;
   public byte byteH;
   public byte byteI;
   public boolean selected;
   public boolean flagS;
   public boolean attacking;
   public byte byteJ;
   public byte byteK;
   public boolean flagU;
   public int rotation;
   public int pendingStep;
   public int pivotX;
   public boolean flagV;
   public int dropX;
   public int cacheIndex;
   public int frameCol;
   public int frameRow;
   public byte byteL;
   public byte hurtFrame;
   public byte healFrame;
   public byte[] bytesA;
   private int scrollX;
   private int scrollY;
   private int idleTicks;
   public short mountId = -1;
   private byte byteO;
   private byte spellIndex;
   private int gateIndex;
   private int[] cooldowns;
   private short[][] pixelRows;
   private Animation animation;
   private int anchorCount;
   private int damageRoll;
   private int critRoll;
   private byte attackFrame;
   private byte alignMode;
   private byte[] bytesB;
   private byte[][] attackDamageTable;
   private byte[][] animationSets;
   public short weaponId = -1;
   public short armorId = -1;
   public short helmetId = -1;
   public short shieldId = -1;
   public short bootsId = -1;
   public short ringId = -1;
   public long lastSyncTime;
   public Party party = null;
   public int homeX2;
   public int homeY2;
   public int destX;
   public int destY;
   public int walkSpeed;
   public int originX;
   public int originY;
   public int lastX;
   public int lastY;
   public int boundsLeft;
   public int boundsTop;
   public int boundsRight;
   public int boundsBottom;
   public int attackRange;

	public static String[] messages;
	public static int cachedWidth;
	public static int cachedHeight;
	public static byte animPhase;
	public static short [] offsets;
	public static SpriteSheet markerSheet;
	private static byte animationStep;
	private static short[] offsetTable;
	public int weight;
	public int lastPlayerAlive;
	public int nextWearableId;
	public int nextTextureId;
	public int factor;
	public int rotationSpeed;
	public long lastAnimationFrame;
	public boolean walking;
	public byte flags;
	public long lastUpdateTime;
	public int currentX;
	public ItemList itemList;
	private int scrollOffsetX;
	private boolean moving;
	private int scrollOffsetY;
	private byte stepCount;
	public int dx;
	private int chatTimer;
	private Animation activeEffect;
	private int effectTimer;
	private byte effectType;
	private byte[][] layerData;
	private byte[][] layerMasks;
    public static int sharedCounter;
    public static ImageUtil attackSprite;
    public static ImageUtil hurtSprite;
    public int attackBonus;
    public int energy;
    public short sizeX;
    public short sizeY;
    public long startTime;
    public long endTime;
    public boolean following;
    public boolean removing;
    public byte state;
    public byte variant;
    public String caption;
    public String pendingDialog;
    public int phaseCounter;
    public int stepCounter;
    public int followTimer;
    public int actionPhase;
    public int homeX;
    public int homeY;
    public boolean blocking;
    public boolean animating;
    public boolean expired;
    public boolean checkPending;
    public short[] coords;
    public Avatar bubble;
    private int tickCount;
    private boolean healthy;
    private int recoil;
    private int gridSize;
    private byte layer;
    public boolean suppressed;
    public int dropY;
    private int comboTimer;
    private Animation owner;
    private byte blinkFrame;
    public Projectile target=null;
    public int deltaX;
    public int deltaY;
    public int liftOffset;
    public int sinkLevel;

   /**
    * Default constructor: sets every field to its starting value and builds four item lists from
    * decoded text; nothing is taken from arguments.
    */
   public Creature2() {
      this.idleTicks = 0;
      this.flagBits = -1;
      this.hitCount = 0;
      this.groupId = 0;
      this.visible = false;
      this.dead = false;
      this.active2 = false;
      this.paused = false;
      this.locked = false;
      this.lastSpecialTime = 0L;
      this.lastAttackTime = 0L;
      this.lastMoveTime = 0L;
      this.lastRestTime = 0L;
      this.lastDodgeTime = 0L;
      this.lastPotionTime = 0L;
      this.maxHp = 2;
      this.lengthCount = 1;
      this.colorIndex = 2;
      this.colorTone = 2;
      this.attackState2 = 2;
      this.levelValue = 2;
      this.fireFrame = -1;
      this.deathFrame = -1;
      this.buffer = new byte[]{0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1};
      this.cachedFrames = new byte[]{2, 2, 2, 0, 0, 3, 3, 3, 0, 0};
      this.countC = 0;
      this.startX = 0;
      this.team = 0;
      this.flipped = false;
      this.mark = -1;
      this.dirY = 0;
      this.lastIndex = -1;
      this.link = 0;
      this.nameA = Strings.defaultText();
      this.name = Assets.defaultName();
      this.nameC = Strings.defaultText();
      this.nameD = null;
      this.counterD = 0;
      this.blinkTimer = 0;
      this.grounded = false;
      this.route = null;
      this.flagL = false;
      this.alive = false;
      this.flagN = false;
      this.flagO = false;
      // Each decoded list takes a fresh copy of the character table and three keys, each a
      // constant XORed with keyOf of a seed accessor. Changing either the constant or the seed it
      // is paired with changes the decoded text.
      short[] chars = getCipherChars();
      int seed = keyOf(Strings.textSeed());
      this.spriteE = new ItemList(decodeText(chars, 0x1ab9f0 ^ keyOf(Assets.paletteSeed()), 0x1ac194 ^ keyOf(Config.configSeed()), 0x1ac466 ^ seed));
      this.flagP = false;
      this.valueF = 0;
      this.costLimit = -1;
      this.ready = false;
      short[] chars1 = getCipherChars();
      int seed1 = keyOf(Strings.glyphSeed());
      this.action = new ItemList(decodeString(chars1, 0x1aba23 ^ keyOf(Context.inputSeed()), 0x1aaf4a ^ keyOf(Strings.lineSeed()), 0x1ac3ad ^ seed1));
      short[] chars2 = getCipherChars();
      int seed2 = keyOf(Resources.imageSeed());
      this.spriteB = new ItemList(decodeText(chars2, 0xdc81 ^ keyOf(Resources.soundSeed()), 0x1ac610 ^ keyOf(Strings.wordSeed()), 0x1aac2d ^ seed2));
      short[] chars3 = getCipherChars();
      int seed3 = keyOf(Settings.optionSeed());
      this.spriteC = new ItemList(decodeName(chars3, 0xdce9 ^ keyOf(Resources.fileSeed()), 0x1aaeb5 ^ keyOf(StaticAccessors.gridSeed()), 0x1ab49b ^ seed3));
      // spriteF is the only list here built empty, without decoded text.
      this.spriteF = new ItemList();
      this.flashTimer = 0;
      this.limit = 1500;
      this.flagF = false;
      // Seven slots, all -1 at start; code that scans them must accept -1 entries.
      this.slots = new short[]{-1, -1, -1, -1, -1, -1, -1};
      this.flagG = false;
      this.flagH = false;
      this.flagI = false;
      this.falling = false;
      this.engaged = false;
      this.byteH = -1;
      this.byteI = -1;
      this.flagS = false;
      this.byteJ = 1;
      this.byteK = 0;
      this.bitsA = 0;
      // Shape is 5 x 3 x 9. Rows 3 and 4 are all 4, and every row of block 0 is all 0, so only
      // blocks 1 and 2 vary by position.
      this.animTable = new int[][][]{
         {{0, 0, 0, 0, 0, 0, 0, 0, 0}, {0, 0, 0, 0, 0, 0, 0, 0, 0}, {0, 0, 0, 0, 0, 0, 0, 0, 0}},
         {{0, 0, 0, 1, 1, 1, 2, 2, 2}, {1, 1, 1, 0, 0, 0, 2, 2, 2}, {2, 2, 2, 0, 0, 0, 1, 1, 1}},
         {{2, 2, 2, 2, 2, 3, 3, 3, 3}, {2, 2, 2, 2, 2, 3, 3, 3, 3}, {2, 2, 2, 2, 2, 3, 3, 3, 3}},
         {{4, 4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4, 4}},
         {{4, 4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4, 4}}
      };
      this.chatOffsetY = 0;
      this.auraFrame = 0;
      this.byteO = 0;
      this.flagU = true;
      this.rotation = 0;
      this.pendingStep = 0;
      this.pivotX = -1;
      this.gateIndex = 0;
      // Nine entries in three runs of three, 0, 1 and 2, the same pattern as rows of animTable
      // block 1.
      this.cooldowns = new int[]{0, 0, 0, 1, 1, 1, 2, 2, 2};
      this.flagV = false;
      this.dropX = 0;
      this.cacheIndex = 0;
      this.frameCol = 0;
      this.frameRow = 0;
      this.byteL = -1;
      // Twelve rows, each left null until filled elsewhere; readers must check for null.
      this.pixelRows = new short[12][];
      this.bytesA = new byte[]{-1, -1, -1};
      this.anchorCount = 0;
      this.damageRoll = 0;
      this.critRoll = 0;
      this.attackFrame = 0;
      this.alignMode = 8;
      this.bytesB = new byte[]{2, 0, 2, 2};
      // Both rows are the same; a lookup by either row index gives the same values.
      this.attackDamageTable = new byte[][]{{-2, 4, 2, -10}, {-2, 4, 2, -10}};
      this.animationSets = new byte[][]{{6, 5, 5, 2}, {6, 5, 5, 2}};
   }

   /**
    * Same defaults as the no-argument constructor, then the arguments are applied last so they
    * override those defaults. The name argument goes to nameA, not to name, and name keeps its
    * default.
    */
   public Creature2(int index, byte kind, String name, int cellX, int cellY) {
      this.idleTicks = 0;
      this.flagBits = -1;
      this.hitCount = 0;
      this.groupId = 0;
      this.visible = false;
      this.dead = false;
      this.active2 = false;
      this.paused = false;
      this.locked = false;
      this.lastSpecialTime = 0L;
      this.lastAttackTime = 0L;
      this.lastMoveTime = 0L;
      this.lastRestTime = 0L;
      this.lastDodgeTime = 0L;
      this.lastPotionTime = 0L;
      this.maxHp = 2;
      this.lengthCount = 1;
      this.colorIndex = 2;
      this.colorTone = 2;
      this.attackState2 = 2;
      this.levelValue = 2;
      this.fireFrame = -1;
      this.deathFrame = -1;
      this.buffer = new byte[]{0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1};
      this.cachedFrames = new byte[]{2, 2, 2, 0, 0, 3, 3, 3, 0, 0};
      this.countC = 0;
      this.startX = 0;
      this.team = 0;
      this.flipped = false;
      this.mark = -1;
      this.dirY = 0;
      this.lastIndex = -1;
      this.link = 0;
      this.nameA = Strings.defaultText();
      this.name = Assets.defaultName();
      this.nameC = Strings.defaultText();
      this.nameD = null;
      this.counterD = 0;
      this.blinkTimer = 0;
      this.grounded = false;
      this.route = null;
      this.flagL = false;
      this.alive = false;
      this.flagN = false;
      this.flagO = false;
      // These list keys come from other seed accessors than the no-argument constructor uses, so
      // the two constructors can give different list contents.
      short[] chars = getCipherChars();
      int seed = keyOf(Registry.spawnSeed());
      this.spriteE = new ItemList(decodeTitle(chars, 0x1abeff ^ keyOf(Context.timerSeed()), 0x1ac1b5 ^ keyOf(Registry.tableSeed()), 0x1ac29f ^ seed));
      this.flagP = false;
      this.valueF = 0;
      this.costLimit = -1;
      this.ready = false;
      short[] chars1 = getCipherChars();
      int seed1 = keyOf(Context.clockSeed());
      this.action = new ItemList(decodeText(chars1, 0x1aa749 ^ keyOf(Assets.fontSeed()), 0x1ac9b1 ^ keyOf(Registry.regionSeed()), 0x1acefc ^ seed1));
      short[] chars2 = getCipherChars();
      int seed2 = keyOf(Context.stateSeed());
      this.spriteB = new ItemList(decodeString(chars2, 0x1aae2a ^ keyOf(Resources.streamSeed()), 0x1ac187 ^ keyOf(Registry.entrySeed()), 0x1acfed ^ seed2));
      short[] chars3 = getCipherChars();
      int seed3 = keyOf(Registry.indexSeed());
      this.spriteC = new ItemList(decodeEntry(chars3, 0x1ab2da ^ keyOf(StaticAccessors.cellSeed()), 0x1ac9bb ^ keyOf(Resources.packSeed()), 0x1ab3a9 ^ seed3));
      this.spriteF = new ItemList();
      this.flashTimer = 0;
      this.limit = 1500;
      this.flagF = false;
      this.slots = new short[]{-1, -1, -1, -1, -1, -1, -1};
      this.flagG = false;
      this.flagH = false;
      this.flagI = false;
      this.falling = false;
      this.engaged = false;
      this.byteH = -1;
      this.byteI = -1;
      this.flagS = false;
      this.byteJ = 1;
      this.byteK = 0;
      this.bitsA = 0;
      this.animTable = new int[][][]{
         {{0, 0, 0, 0, 0, 0, 0, 0, 0}, {0, 0, 0, 0, 0, 0, 0, 0, 0}, {0, 0, 0, 0, 0, 0, 0, 0, 0}},
         {{0, 0, 0, 1, 1, 1, 2, 2, 2}, {1, 1, 1, 0, 0, 0, 2, 2, 2}, {2, 2, 2, 0, 0, 0, 1, 1, 1}},
         {{2, 2, 2, 2, 2, 3, 3, 3, 3}, {2, 2, 2, 2, 2, 3, 3, 3, 3}, {2, 2, 2, 2, 2, 3, 3, 3, 3}},
         {{4, 4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4, 4}},
         {{4, 4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4, 4}}
      };
      this.chatOffsetY = 0;
      this.auraFrame = 0;
      this.byteO = 0;
      this.flagU = true;
      this.rotation = 0;
      this.pendingStep = 0;
      this.pivotX = -1;
      this.gateIndex = 0;
      this.cooldowns = new int[]{0, 0, 0, 1, 1, 1, 2, 2, 2};
      this.flagV = false;
      this.dropX = 0;
      this.cacheIndex = 0;
      this.frameCol = 0;
      this.frameRow = 0;
      this.byteL = -1;
      this.pixelRows = new short[12][];
      this.bytesA = new byte[]{-1, -1, -1};
      this.anchorCount = 0;
      this.damageRoll = 0;
      this.critRoll = 0;
      this.attackFrame = 0;
      this.alignMode = 8;
      this.bytesB = new byte[]{2, 0, 2, 2};
      this.attackDamageTable = new byte[][]{{-2, 4, 2, -10}, {-2, 4, 2, -10}};
      this.animationSets = new byte[][]{{6, 5, 5, 2}, {6, 5, 5, 2}};
      // index sets goalIndex; the index field itself stays -1.
      this.goalIndex = index;
      this.nameA = name;
      this.kind = kind;
      // The spawn cell is both the home cell and the last known cell, so the creature starts with
      // no movement recorded since spawning.
      this.homeX2 = cellX;
      this.homeY2 = cellY;
      this.lastX = cellX;
      this.lastY = cellY;
      // attackState is set only by this constructor; the no-argument one leaves it at the int
      // default of 0.
      this.attackState = 0;
   }

	/**
	 * Offset into an 18-slot block per head item: step plus a 0/6/12 base chosen by body type. Any
	 * body type other than 0 or 1 takes the 12 base.
	 */
	private int computeHeadOffset()	{
		int off = 0;

	    if (Assets.getBodyType (this) == 0) {

	      off = ((StaticAccessors.getStep (this) + (getHeadItem (this) * 18)));

	    }
	    else if (Assets.getBodyType (this) == 1) {

	      // Body type 1 adds 6 * 1 = 6, so the three body types give bases of 0, 6 and 12 before
	      // the item term. Example: step 2, head item 3, body type 1 gives 2 + 6 + 54 = 62.
	      off = (StaticAccessors.getStep (this)) + (6 * Assets.getBodyType (this)) + (getHeadItem (this) * 18);

	    }
	    else {

	      off = (StaticAccessors.getStep (this)) + ((12) + (getHeadItem (this) * 18));

	    }

	    return off;
	}

	private int computeHandOffset()	{
		int off = 0;

	    if (Assets.getBodyType (this) == 0) {

	      off = ((StaticAccessors.getStep (this) + (getHandItem (this) * 18)));

	    }
	    else if (Assets.getBodyType (this) == 1) {

	      off = (StaticAccessors.getStep (this)) + (6 * Assets.getBodyType (this)) + (getHandItem (this) * 18);

	    }
	    else {

	      off = (StaticAccessors.getStep (this)) + ((12) + (getHandItem (this) * 18));

	    }

	    return off;
	}

	private int computeLegOffset()	{
		int off = 0;

	    if (Assets.getBodyType (this) == 0) {

	      off = ((StaticAccessors.getStep (this) + (getLegItem (this) * 18)));

	    }
	    else if (Assets.getBodyType (this) == 1) {

	      off = (StaticAccessors.getStep (this)) + (6 * Assets.getBodyType (this)) + (getLegItem (this) * 18);

	    }
	    else {

	      off = (StaticAccessors.getStep (this)) + ((12) + (getLegItem (this) * 18));

	    }

	    return off;
	}

	private int computeChestOffset()	{
		int off = 0;

	    if (Assets.getBodyType (this) == 0) {

	      off = ((StaticAccessors.getStep (this) + (getChestItem (this) * 18)));

	    }
	    else if (Assets.getBodyType (this) == 1) {

	      off = (StaticAccessors.getStep (this)) + (6 * Assets.getBodyType (this)) + (getChestItem (this) * 18);

	    }
	    else {

	      off = (StaticAccessors.getStep (this)) + ((12) + (getChestItem (this) * 18));

	    }

	    return off;
	}

	private int computeFeetOffset()	{
		int off = 0;

	    if (Assets.getBodyType (this) == 0) {

	      off = ((StaticAccessors.getStep (this) + (getFeetItem (this) * 18)));

	    }
	    else if (Assets.getBodyType (this) == 1) {

	      off = (StaticAccessors.getStep (this)) + (6 * Assets.getBodyType (this)) + (getFeetItem (this) * 18);

	    }
	    else {

	      off = (StaticAccessors.getStep (this)) + ((12) + (getFeetItem (this) * 18));

	    }

	    return off;
	}

	/**
	 * Uses 21-slot blocks per item with bases 0, 7 and 14 and starts from getAnimBase instead of
	 * the step. Example: base 1, item 2, body type 2 gives 1 + 14 + 42 = 57.
	 */
	private int computeAnimOffset()	{
		int off = 0;

	    if (Assets.getBodyType (this) == 0) {

	      off = ((getAnimBase (this) + (getAnimItem (this) * 21)));

	    }
	    else if (Assets.getBodyType (this) == 1) {

	      off = (getAnimBase (this)) + 7 + (getAnimItem (this) * 21);

	    }
	    else {

	      off = (getAnimBase (this)) + ((12+2) + (getAnimItem (this) * 21));

	    }

	    return off;
	}

	private int computeBackOffset()	{
		int off = 0;

	    if (Assets.getBodyType (this) == 0) {

	      off = ((StaticAccessors.getStep (this) + (getBackItem (this) * 18)));

	    }
	    else if (Assets.getBodyType (this) == 1) {

	      off = (StaticAccessors.getStep (this)) + (6 * Assets.getBodyType (this)) + (getBackItem (this) * 18);

	    }
	    else {

	      off = (StaticAccessors.getStep (this)) + ((12) + (getBackItem (this) * 18));

	    }

	    return off;
	}

	private int computeShoulderOffset()	{
		int off = 0;

	    if (Assets.getBodyType (this) == 0) {

	      off = ((StaticAccessors.getStep (this) + (getShoulderItem (this) * 18)));

	    }
	    else if (Assets.getBodyType (this) == 1) {

	      off = (StaticAccessors.getStep (this)) + (6 * Assets.getBodyType (this)) + (getShoulderItem (this) * 18);

	    }
	    else {

	      off = (StaticAccessors.getStep (this)) + ((12) + (getShoulderItem (this) * 18));

	    }

	    return off;
	}

public static int tileDistance (int x1, int y1, int xloc, int yloc) {
    return ValueAccessors.distance (x1 - xloc, y1 - yloc);
  }


public static Creature2 findNpc (int def, byte type) {

	  Creature2 causedSpawn = null;

	    // Walks the list from the end, so the most recently added match wins. Null entries are
	    // skipped.
	    for (int index = (ValueAccessors.size (Checks.getCreatures ()) - 1); index >= 0; index--) {

	      causedSpawn = (Creature2) StaticAccessors.elementAt (Checks.getCreatures (), index);

          if (causedSpawn == null) {

	        continue;

	      }

	      // type 2 matches by remote id
	      if (type == 2) {

	    	  if(Assets.getRemoteId(causedSpawn)==def)
	    	return  causedSpawn ;


	      }


	      if (Bounds.getByteMode(causedSpawn) == type) {

			  if(Checks.getId(causedSpawn)==def)
			return  causedSpawn ;
	      }


	    }

	return null ;

	  }



/**
 * Scans from the front and has no null check, unlike findNpc, so a null list entry fails in
 * getByteMode.
 */
public static Creature2 findByType (int def, int type) {

	  Creature2 causedSpawn ;

	    for (int index = 0; index < (ValueAccessors.size (Checks.getCreatures ())); index++) {

	      causedSpawn = (Creature2) StaticAccessors.elementAt (Checks.getCreatures (), index);

	      if (Bounds.getByteMode(causedSpawn) == type) {
	    	  if(Checks.getId(causedSpawn)==def)
			return  causedSpawn ;
	      }


	    }

	return null ;

	  }




	/**
	 * Nothing is set when no creature is found for targetType, or when t is null.
	 */
	public static void drawTarget(BaseSprite t, int targetType, int h) {
		int extra = 0;

		 Creature2 target = Strings.findCreature (targetType,(byte) 0);

		if (target != null) {
		int wd = 5;

		if (t != null) {
			int x2;
			int y2;
			// Monster type 7, or a missing target, pins the offset to zero.
			if ((IntCodec.getMonsterType(t) != 7) && (target != null)) {
				x2 = (Assets.getX(t) - Assets.getX(target)) << 1;
				y2 = (ValueAccessors.getY(t) - ValueAccessors.getY(target)) << 1;

				// shrink the offset until it fits within range
				while (ValueAccessors.distance (x2,y2) > 20) {
					x2 = x2 << 1;
					x2 /= 3;
					y2 = y2 << 1;
					y2 /= 3;
				}
				// With h 1 the shrunk offset is doubled afterwards, so it can end up to twice the
				// 20 limit.
				if (h ==1 ){
				x2 = x2 << 1;
				y2 = y2 << 1;
				}
				// With h 2 the offset is shrunk again to a limit of 16, and the extra value and
				// width passed on change to 18 and 20.
				if (h == 2){

					while (ValueAccessors.distance (x2,y2) > 4*4) {
						x2 = x2 << 1;
						x2 /= 3;
						y2 = y2 << 1;
						y2 /= 3;
					}
					extra = 18;
					wd = 20;

				}


			}
			else {
				y2 = 0;
				x2 = 0;
			}

			StaticAccessors.setTargetOffset (t, x2, y2, wd , extra);

}}}

public static void drawSelection(Graphics2 object,int z, int f) {
	StaticAccessors.drawRegion (object,(Assets.getSelectionImage()), 0,
			 0,
			 Creature2.getImageWidth(Checks.toImage(Assets.getSelectionImage())),
			 Creature2.getImageHeight(Checks.toImage(Assets.getSelectionImage())),
			 0,  z , f ,  3);
}

/**
 * The larger axis of separation decides the facing. Ties go to the vertical branch: 1 when the
 * attacker is lower (larger y), otherwise 0. Horizontally it is 2 when the attacker is to the
 * right, otherwise 3.
 */
public static void setFaceDirection(Creature2 attacker, Creature2 target) {

	int attackDir = (Assets.getX(attacker) - (Assets.getX(target)));

	int attackDir2 =  (ValueAccessors.getY(attacker) - ValueAccessors.getY(target));

    int direction = 0;
	if (Strings.abs(attackDir) > Strings.abs(attackDir2)) {

		if(attackDir>0) {
			   direction = 2;
		   }
		else {
			   direction = 3;
		   }

	}
	else {

		if(attackDir2>0)
			direction = 1;
		else direction = 0;

	}

  attacker.attackState = direction;
}

public static boolean isInList (int def) {

    // The loop has no upper bound of its own; it stops on the length check, on a match, or when an
    // exception is thrown.
    for (int i =0	; ; i++) {

    	 short id;

    	 try{

           if (i >= Assets.getIdList().length) {

             return false;

           }

           id = Assets.getIdList()[i];

         }catch(Exception e){
           short[] data = getMessageData();
           int key = keyOf(StaticAccessors.getKeyHolder());
           IntCodec.logError(decodeText(data, 0x1ac1ea ^ keyOf(IntCodec.getKeyHolder()), 0x1ab9c1 ^ keyOf(Assets.getKeyHolder()), 0x1ab730 ^ key));
           return false;
         }

           if (id == def) {

      return true;

    }

 }

}

/**
 * The horizontal margin is the creature's width on both sides. Vertically the margin is
 * getIntCount above and 1.5 times that below, so tall sprites stay visible while they enter from
 * the bottom.
 */
public static boolean isInViewRange (Creature2 me) {

    if (((Assets.getX(me)) >= (Assets.getViewX(Strings.getCamera())) -
(Assets.getWidth(me)))
&& ((Assets.getX(me)) <=
((Assets.getViewX(Strings.getCamera())) + (StaticAccessors.getViewWidth())+(Assets.getWidth(me)))) &&

((ValueAccessors.getY(me)) >=
((Checks.getViewY(Strings.getCamera())) - Bounds.getIntCount(me))) &&
((ValueAccessors.getY(me)) <=
((Checks.getViewY(Strings.getCamera())) + (StaticAccessors.getViewHeight()) +(Bounds.getIntCount(me)*3/2)))) {

		return true ;
	}
return false;

}

private boolean hasWornItem () {

  boolean armoured = false;

  for (int i = 0; i < ValueAccessors.size
      (Creature2.getItems (this)); i++) {

    Sprite2 def =
      (Sprite2) StaticAccessors.elementAt (Creature2.getItems (this), i);

    if ((def != null)
        && ((FieldAccessor.isWorn(def)))) {

      armoured = true;

      break;

    }

  }

  return armoured;

}

private boolean isLocked() {

	    boolean               locked = false;

	    int                   len = ValueAccessors.size
	    (ValueAccessors.getEffects(this));

	    // Any blocking effect makes the result false at once, before items are checked.
	    if (len > 0) {

	      for (int aeID = 0; aeID < len; aeID++) {

	        Projectile aeDef = (Projectile) StaticAccessors.elementAt(ValueAccessors.getEffects(this),
			        aeID);

		      if ((aeDef != null) && IntCodec.isBlocking(aeDef)) {
	          locked = false;

	          return locked;
	        }
	      }
	    }

	    // With no blocking effect, the creature counts as locked unless at least one item is
	    // active. An empty item list therefore returns true.
	    locked = true;

	    for (int i = 0; i < ValueAccessors.size
	    (getItems(this)); i++) {

      Sprite2 inst = (Sprite2) StaticAccessors.elementAt(getItems(this),
	          i);

	      if ((inst != null) && (Strings.isActive(inst))) {
	        locked = false;

	        break;
	      }
	    }

	    return locked;
	  }

private void sendStaleUpdate () {

	  // The difference is in milliseconds, so this fires only after more than 60 whole seconds. It
	  // resets the timestamp so the update is sent once per interval.
	  if ((((Strings.currentTime()) - (Assets.getLastUpdateTime(this)))
	      / 1000L) > 60L) {

      Bounds.setShortValue(Bounds.getDefaultTimer(), (short) Checks.getId(this));

	    lastUpdateTime = Strings.currentTime();


	}

}

private boolean hasSpecialFlag () {
  boolean flag = false;

  // An action index of -1 or a missing flag table means no flag. The index is not range-checked
  // against the table.
  if ((StaticAccessors.getActionIndex(this) == -1)
      || (Checks.getActionFlags() == null)) {

    return flag;

  }

  if (Checks.getActionFlags()[StaticAccessors.getActionIndex(this)] == 1) {

    flag = true;

  }

  return flag;

}

private boolean hasMatchingAction() {

    boolean               flag = false;

    // Unlike hasSpecialFlag, the action table itself is not null-checked here.
    if (StaticAccessors.getActionIndex(this) == -1) {

      return flag;

    }

    byte[]                actions = Checks.getActionTable()[StaticAccessors.getActionIndex
    (this)];

    for (int i = 0; i < actions.length; i++) {

      // An action type of -1 never matches, even if the table contains -1.
      if ((FieldAccessor.getActionType(this) == actions[i])
	          && (FieldAccessor.getActionType(this) != -1)) {

        flag = true;

        break;
      }
    }

    return flag;
  }

/**
 * Replaces the frame cache and restarts the index at 0, so the two must stay in step.
 */
private void resetCache () {
	  cachedFrames  =createFrameCache();

	  cacheIndex = 0;

}

/**
 * Vertical bounds are asymmetric: half of y2 above and 1.5 times y2 below. Example: y2 40 allows
 * 20 above and 60 below the view.
 */
public static boolean inRegion(int xx, int y, int xx2,int y2) {

	    if ((xx >= (Assets.getViewX(Strings.getCamera())) - xx2
	&&(xx <= (Assets.getViewX(Strings.getCamera())+(StaticAccessors.getViewWidth()) + xx2) )) &&

	((y >= (Checks.getViewY(Strings.getCamera()) - (y2 / 2))) &&
    (y <= ((Checks.getViewY(Strings.getCamera()))+StaticAccessors.getViewHeight() +(y2*3/2)))))

      return true ;

return false ;
	}

	public static Sprite2 lookupDefinition (int id) {

	    if (id == -1) {

	      return null;

	    }

	    Sprite2 sd = (Sprite2) StaticAccessors.lookup(getDefinitionCache(),
	        Strings.toKey(new StringBuffer(Bounds.formatInt(id))));

      // A cache miss creates, stores and registers the definition. The lastAccess value on a miss
      // is time/1000 in seconds, while a hit stores currentTime as it stands.
      if (sd == null) {

        sd = new Sprite2(id);

        sd.loadState =113;

        Strings.store(getDefinitionCache(), Strings.toKey(new StringBuffer(Bounds.formatInt(id))), sd);

        Assets.registerDefinition((short) id, Bounds.getIntRank(sd));

        sd.lastAccess = (int) (FieldAccessor.getTime() / 1000);
      } else {

        sd.lastAccess = Strings.currentTime();
      }

      return sd;
    }

	public static Creature2 findByTypeAt (int def, int type) {
		return findByType (def, type);
	}

	private void drawBodyFrame(Graphics2 object, int mode) {
		byte type = ValueAccessors.getSpriteType(this);

		if (ValueAccessors.getAnimFrame(this) >= 0) {

			FrameSet frames = Strings.getFrameSets()[type][0][0];

			if (frames == null) {

				ValueAccessors.requestFrames(type, 0, 0);

			} else if (Assets.getState(this) == 2 && ValueAccessors.getAnimFrame(this) >= 4) {

				if (ValueAccessors.getAnimFrame(this) < Bounds.getFrameXs(frames)[Assets.getBodyType(this)].length
						&& ValueAccessors.getFrameSheet(frames) != null) {

					SpriteSheet sheet = ValueAccessors.getFrameSheet(frames);
					int srcX = Bounds.getFrameXs(frames)[Assets.getBodyType(this)][ValueAccessors.getAnimFrame(this)];
					int srcY = Bounds.getFrameYs(frames)[Assets.getBodyType(this)][ValueAccessors.getAnimFrame(this)];
					int width = StaticAccessors.getFrameWidths(frames)[Assets.getBodyType(this)][ValueAccessors.getAnimFrame(this)];
					int height = FieldAccessor.getFrameHeights(frames)[Assets.getBodyType(this)][ValueAccessors.getAnimFrame(this)];
					int x = Assets.getX(this);

					StaticAccessors.drawRegion(object, sheet, srcX, srcY, width, height, 0,
							Strings.getOffsetXs(frames)[Assets.getBodyType(this)][ValueAccessors.getAnimFrame(this)] + x,
							ValueAccessors.getY(this) + 0 - Bounds.getDepth(this)
							+ Checks.getOffsetYs(frames)[Assets.getBodyType(this)][ValueAccessors.getAnimFrame(this)] - Checks.getElevation(this)
							+ ValueAccessors.getBounceOffset(this) - FieldAccessor.getJumpOffset(this) - Assets.getLiftOffset(this), 0);
				}

			} else {

				// Frames above 1 clear dx. Negative frames cannot reach this point because of the
				// outer check.
				if (ValueAccessors.getAnimFrame(this) > 1) {
					dx = 0;
				}

				if (ValueAccessors.getAnimFrame(this) < 0) {
					dx = 0;
				}

				if (Assets.getTile(type, 0, 0) != null) {

					Tile tile = Assets.getTile(type, 0, 0);
					int step = StaticAccessors.getStep(this);
					int row = step;

					// Anchor rows exist only for steps 0 through 2, so larger steps are clamped to
					// row 2.
					if (step > 2) {
						row = 2;
					}

					if (Assets.getSheet(tile) != null) {

						SpriteSheet sheet = Assets.getSheet(tile);
						byte srcX = IntCodec.getRegion(tile)[Assets.getBodyType(this)][0];
						byte width = IntCodec.getRegion(tile)[Assets.getBodyType(this)][1];
						int height = Checks.getTileHeight(tile);
						int x = Assets.getX(this);
						byte anchorX = IntCodec.getAnchors(tile)[Assets.getBodyType(this)][row][0];
						int y = ValueAccessors.getY(this);
						int depth = Bounds.getDepth(this);

						StaticAccessors.drawRegion(object, sheet, srcX, 0, width, height, 0, x + anchorX,
								IntCodec.getAnchors(tile)[Assets.getBodyType(this)][row][1] + (y - depth) - Checks.getElevation(this)
								+ ValueAccessors.getBounceOffset(this) - FieldAccessor.getJumpOffset(this) - Assets.getLiftOffset(this), 0);

						drawOverlay(this, object);
					}
				}
			}
		}
	}

/**
 * The sum of squares overflows int once the components pass about 46340.
 */
public static int hypotenuse (int dx, int dy) {
	return Checks.sqrt ((dx * dx) + (dy * dy));
	}

	private void drawVariantFrame(Graphics2 object, int mode) {
		byte type = ValueAccessors.getSpriteType(this);

		if (ValueAccessors.getAnimFrame(this) >= 0) {

			FrameSet frames = Strings.getFrameSets()[type][0][0];

			if (frames == null) {

				ValueAccessors.requestFrames(type, 0, 0);

			} else {

				int variant = Assets.getVariant(this);

				if (Assets.getState(this) == 2 && ValueAccessors.getAnimFrame(this) >= 4) {

					if (ValueAccessors.getAnimFrame(this) < Bounds.getFrameXs(frames)[Assets.getBodyType(this)].length
							&& ValueAccessors.getFrameSheet(frames) != null) {

						SpriteSheet sheet = ValueAccessors.getFrameSheet(frames);
						int srcX = Bounds.getFrameXs(frames)[Assets.getBodyType(this)][ValueAccessors.getAnimFrame(this)];
						int srcY = Bounds.getFrameYs(frames)[Assets.getBodyType(this)][ValueAccessors.getAnimFrame(this)];
						int width = StaticAccessors.getFrameWidths(frames)[Assets.getBodyType(this)][ValueAccessors.getAnimFrame(this)];
						int height = FieldAccessor.getFrameHeights(frames)[Assets.getBodyType(this)][ValueAccessors.getAnimFrame(this)];
						int x = Assets.getX(this);

						StaticAccessors.drawRegion(object, sheet, srcX, srcY, width, height, 0,
								Strings.getOffsetXs(frames)[Assets.getBodyType(this)][ValueAccessors.getAnimFrame(this)] + x,
								ValueAccessors.getY(this) + 0 - Bounds.getDepth(this)
								+ Checks.getOffsetYs(frames)[Assets.getBodyType(this)][ValueAccessors.getAnimFrame(this)] - Checks.getElevation(this)
								+ ValueAccessors.getBounceOffset(this) - FieldAccessor.getJumpOffset(this) - Assets.getLiftOffset(this), 0);
					}

				} else {

					if (ValueAccessors.getAnimFrame(this) > 1) {
						dx = 0;
					}

					if (ValueAccessors.getAnimFrame(this) < 0) {
						dx = 0;
					}

					// A variant of -1 skips the tile draw entirely, where drawBodyFrame always
					// uses variant 0.
					if (variant != -1 && Assets.getTile(type, variant, 0) != null) {

						Tile tile = Assets.getTile(type, variant, 0);
						int step = StaticAccessors.getStep(this);
						int row = step;

						if (step > 2) {
							row = 2;
						}

						if (Assets.getSheet(tile) != null) {

							SpriteSheet sheet = Assets.getSheet(tile);
							byte srcX = IntCodec.getRegion(tile)[Assets.getBodyType(this)][0];
							byte width = IntCodec.getRegion(tile)[Assets.getBodyType(this)][1];
							int height = Checks.getTileHeight(tile);
							int x = Assets.getX(this);
							byte anchorX = IntCodec.getAnchors(tile)[Assets.getBodyType(this)][row][0];
							int y = ValueAccessors.getY(this);
							int depth = Bounds.getDepth(this);

							StaticAccessors.drawRegion(object, sheet, srcX, 0, width, height, 0, x + anchorX,
									IntCodec.getAnchors(tile)[Assets.getBodyType(this)][row][1] + (y - depth) - Checks.getElevation(this)
									+ ValueAccessors.getBounceOffset(this) - FieldAccessor.getJumpOffset(this) - Assets.getLiftOffset(this), 0);

							drawOverlay(this, object);
						}
					}
				}
			}
		}
	}

	/**
	 * Returns early when nothing is selected, the marker is hidden, or the selection has byte mode
	 * 10. For mode 1, invisible creatures are skipped, and the vertical lift is 4, or 12 for
	 * monster types 3, 5, 8 and 10.
	 */
	public static void drawNameplate (Graphics2 object) {
  int ty = 1;

 if ((StaticAccessors.getSelected() == null) || StaticAccessors.isHidden()) {

      return;

    }

 if(Bounds.getByteMode(StaticAccessors.getSelected())==10)
	 return ;

 Creature2 char2 = StaticAccessors.getSelected();

 if(Bounds.getByteMode(char2)==1){

	 if(!IntCodec.isVisible(char2))
		 return ;

	 ty = 4;

 if((IntCodec.getMonsterType(char2)==3) || (IntCodec.getMonsterType(char2)==5) || (IntCodec.getMonsterType(char2)==10) || (IntCodec.getMonsterType(char2)==8) ) {
	  ty = 12;
 }

	 }



      // The marker image holds 10 frames stacked vertically, so one frame is a tenth of the image
      // height.
      if(Assets.getMarkerWidth()==0){
    	  cachedWidth = getImageWidth(Checks.toImage(FieldAccessor.getMarkerImage()));

    	  cachedHeight=getImageHeight(Checks.toImage(FieldAccessor.getMarkerImage()))/10;

      }

	StaticAccessors.drawRegion (object,(FieldAccessor.getMarkerImage()),
			0,
			 getMarkerPhase()*
			Strings.getMarkerHeight(),

			Assets.getMarkerWidth(), Strings.getMarkerHeight(),

			0, Assets.getX(char2),
			 (ValueAccessors.getY(char2) -
			 Bounds.getIntCount(char2)- (Checks.getElevation(char2)))+
			ValueAccessors.getBounceOffset(char2)-ty-
			((Bounds.getIntMode()%7))-
			 FieldAccessor.getJumpOffset(char2)-Assets.getLiftOffset(char2)
			,

			 3);

	 if (((Checks.getFocus() != null) &&

            (Checks.isTargeted(char2))) || (Checks.isEngaged(char2))) {

          // Mode 2 creatures place the bar relative to their own height instead of the fixed 64.
          int offset = 64;

          if ((Bounds.getByteMode(char2)) == 2) {

            offset = Bounds.getIntCount(char2) + 23;

          }

          FieldAccessor.setColor(object, -8714722);

          Checks.fillBar (object,
                               (Assets.getX(char2)) - 20,
                               ((ValueAccessors.getY(char2)) - offset -

                            FieldAccessor.getJumpOffset(char2)-Assets.getLiftOffset(char2)), 40,
                               3);

          FieldAccessor.setColor(object, -579511);
          Checks.fillBar (object,
                               (Assets.getX(char2)) - 20,
                               ((ValueAccessors.getY(char2)) - offset -

                             FieldAccessor.getJumpOffset(char2)-Assets.getLiftOffset(char2)),


                               (IntCodec.getHealth(char2)*40/StaticAccessors.getMaxHealth
                                  (char2)),
                               3);

        }
}

/**
 * Adds only the 18-per-item term to a caller-supplied base. No body-type base is added here, so
 * the caller must include it. Example: in 8, chest item 2 gives 8 + 36 = 44.
 */
private int withChestOffset(int in)	{
		int off = in;

		off += getChestItem (this) * 18;

		return off;
	}

private int withFeetOffset(int in)	{
		int off = in;

		off += getFeetItem (this) * 18;

		return off;
	}

private int withHandOffset(int in)	{
		int off = in;

		off += getHandItem (this) * 18;

		return off;
	}

private int withHeadOffset(int in)	{
		int off = in;

		off += getHeadItem (this) * 18;

		return off;
	}

    @Override
    public void onReset() {
        homeX2=Assets.getPosX(this) + FieldAccessor.getOffsetX(this);
        homeY2=ValueAccessors.getY(this) + Strings.getShakeX(this);
        if(isCountdownActive(this)) {
            actionTimer=Assets.getHp(this) + getArmorValue(this);
            cellIndex=getArmorValue(this) + getPenaltyValue(this);
            // If hp exceeds the maximum, the action timer is capped at the maximum. Hp of zero or
            // below clears the timer and marks the creature unhealthy.
            if(Assets.getHp(this) > getMaxHp(this)) {
                actionTimer=getMaxHp(this);
                cellIndex=-5;
                recoil=-2;
            }

            if(Assets.getHp(this) <= 0) {
                actionTimer=0;
                healthy=false;
            }
        }

        if(ValueAccessors.isReady(this) && ValueAccessors.isReady(this)) {
            if(Checks.getKindCode(this) == Checks.getKindCode(FieldAccessor.getLocalPlayer())) {
                StaticAccessors.resetState();
                coords=null;
            }

            deltaX=0;
            deltaY=0;
            boolean landed=false;
            // move halfway towards the bottom each tick
            int halfDrop=ValueAccessors.getBottom(this) - ValueAccessors.getY(this) >> 1;
            homeY2=ValueAccessors.getY(this) + halfDrop;
            // A gap of zero or less counts as landed. The fall always ends once the remaining
            // distance halves to nothing.
            if(halfDrop <= 0) {
                homeY2=ValueAccessors.getBottom(this);
                landed=true;
            }

            if(landed) {
                deltaX=0;
                deltaY=0;
                attackState=0;
                lastX=Assets.getPosX(this);
                lastY=ValueAccessors.getY(this);
                dropX=ValueAccessors.getY(this);
                dropX=ValueAccessors.getY(this);
                homeX=Assets.getPosX(this);
                homeY=ValueAccessors.getY(this);
                engaged=false;
            } else {
                if(Checks.getTargetCount(ValueAccessors.getLevelData(), Assets.getPosX(this), ValueAccessors.getY(this)) == 2 && !isAllied(this)) {
                    alive=true;
                    sinkLevel=3;
                }

                if(Bounds.getFrameCounter() % 2 == 0) {
                    Assets.spawnEffect(9, Assets.getPosX(this), ValueAccessors.getY(this));
                    Assets.spawnEffect(46, Assets.getPosX(this), ValueAccessors.getY(this) - 2);
                }
            }
        }

        // A positive lift takes priority over shift. Otherwise a shift below 3 overrides the
        // earlier assignments and sets the offset back to 0, which includes every negative shift.
        if(getLift(this) > 0) {
            liftOffset=getLift(this);
            comboTimer=getEnergyLevel(this) + 1;
            if(getEnergyLevel(this) > 30) {
                comboCount=30;
            }
        } else {
            if(Checks.getShift(this) > 0) {
                chatTimer=getFramesSince(this) - 2;
                liftOffset=Checks.getShift(this) + getFramesSince(this);
            }

            if(Checks.getShift(this) < 0) {
                liftOffset=-Checks.getShift(this);
                chatTimer=0;
            }

            if(Checks.getShift(this) < 3) {
                liftOffset=0;
            }

            comboTimer=0;
        }

        if(IntCodec.getSpeech(this) != null) {
            Strings.drawText(IntCodec.getSpeech(this), Assets.getPosX(this), ValueAccessors.getY(this) - Bounds.getHeightOf(this) - 30);
            if((this != FieldAccessor.getLocalPlayer() || IntCodec.getTarget(FieldAccessor.getLocalPlayer()) == null) && ValueAccessors.isLabelEmpty(IntCodec.getSpeech(this))) {
                bubble=null;
            }
        }

        if(IntCodec.isFollowing(this)) {
            // The follow timer counts up each tick while following. Following ends once the stored
            // timer value passes 40. The moving gate below uses the same limit of 40.
            followTimer=StaticAccessors.getTimerValue(this) + 1;
            if(StaticAccessors.getTimerValue(this) > 40) {
                followTimer=0;
                following=false;
            }
        }

        // Finished tiles are removed in place and the index is stepped back. This keeps the
        // element that shifts into the freed slot from being skipped. The same pattern is used in
        // the child loops below.
        for(int i=0; i < ValueAccessors.length(Checks.getFrames(this)); ++i) {
            Tile tile=(Tile)StaticAccessors.getAt(Checks.getFrames(this), i);
            if(!FieldAccessor.isFinished(tile)) {
                if(FieldAccessor.getTileType(tile) == 4) {
                    if(IntCodec.nextInt(2) == 0) {
                        Sprite sprite=new Sprite();
                        sprite.x=FieldAccessor.random(16);
                        sprite.y=FieldAccessor.random(10);
                        if(IntCodec.getDepthOf(tile) == 3) {
                            sprite.speedX=FieldAccessor.random(3);
                            sprite.speedY=FieldAccessor.random(2);
                        }

                        Assets.addChild(getChildList(tile), sprite);
                    }

                    // Sprites are removed once their count reaches 3. The --j before ++j revisits
                    // the same index after the removal.
                    int j=0;
                    while(j < ValueAccessors.length(getChildList(tile))) {
                        Sprite child=(Sprite)StaticAccessors.getAt(getChildList(tile), j);
                        StaticAccessors.advance(child);
                        if(Bounds.getSomeCount(child) >= 3) {
                            Strings.removeElement(getChildList(tile), child);
                            --j;
                        }

                        ++j;
                    }
                } else if(FieldAccessor.getTileType(tile) == 9) {
                    if(Bounds.getFrameCounter() % 2 == 0) {
                        // On every second frame, one to four rising bullets are spawned. A larger
                        // rise gives a smaller, faster bullet: rise 3 to 5 gives size 16 at speed
                        // 2, rise 6 to 8 gives size 12 at speed 4, and rise 9 to 12 gives size 9
                        // at speed 5.
                        int count=Assets.randomRange(1, 4);
                        for(int k=0; k < count; ++k) {
                            Bullet bullet=new Bullet();
                            int rise=Assets.randomRange(3, 12);
                            int speed;
                            if(rise <= 5) {
                                bullet.size=16;
                                speed=2;
                            } else if(rise <= 8) {
                                bullet.size=12;
                                speed=4;
                            } else {
                                bullet.size=9;
                                speed=5;
                            }

                            boolean flipped;
                            // About one bullet in five is spawned flipped, assuming nextInt(5) is
                            // uniform over 0 to 4.
                            if(IntCodec.nextInt(5) == 0) {
                                flipped=true;
                            } else {
                                flipped=false;
                            }

                            bullet.flipped=flipped;
                            int startX=getWidthValue(tile) + FieldAccessor.random(15);
                            int startY=getSourceId(tile) - FieldAccessor.random(10);
                            StaticAccessors.placeBullet(bullet, startX, startY, startX, startY - rise, 0, -speed, Checks.getBulletSprite(bullet));
                            bullet.variant=IntCodec.nextInt(3);
                            Assets.addChild(getChildList(tile), bullet);
                        }
                    }

                    int j=0;
                    while(j < ValueAccessors.length(getChildList(tile))) {
                        Bullet child=(Bullet)StaticAccessors.getAt(getChildList(tile), j);
                        Assets.updateChild(child);
                        if(IntCodec.getAgeOfBullet(child) >= FieldAccessor.getLifetime(child)) {
                            Strings.removeElement(getChildList(tile), child);
                            --j;
                        }

                        ++j;
                    }
                } else if(FieldAccessor.getTileType(tile) > 10 && FieldAccessor.getTileType(tile) < 15) {
                    // Tile types 11 to 14 loop their frame index and wrap to 0 past the last entry
                    // of the frame table. They finish when their stored time has passed.
                    tile.frame=(byte)(Bounds.getFrameIndex(tile) + 1);
                    if(Bounds.getFrameIndex(tile) > Bounds.getFrameTable(tile).length - 1) {
                        tile.frame=0;
                    }

                    if(getNodeCount(tile) - FieldAccessor.getTime() < 0L) {
                        tile.finished=true;
                    }
                }

                // Tile types below 11 check their lifetime only on every tenth frame, so they can
                // outlive it by up to nine frames.
                if(Bounds.getFrameCounter() % 10 == 0 && FieldAccessor.getTileType(tile) < 11 && Strings.getTimeMillis() - getTickStampLong(tile) > getTickStamp(tile)) {
                    tile.finished=true;
                }

                // A queued status is copied into the current one and the queue is cleared, so it
                // is applied only once.
                if(ValueAccessors.getStatus(tile) != null) {
                    tile.status=ValueAccessors.getStatus(tile);
                    tile.nextStatus=null;
                }
            }

            if(FieldAccessor.isFinished(tile)) {
                Strings.removeElement(Checks.getFrames(this), tile);
                --i;
            }
        }

        if(ValueAccessors.isMoving(this)) {
            gateIndex=Checks.getCounter(this) + 1;
            if(Checks.getCounter(this) > 40) {
                moving=false;
                gateIndex=0;
            }
        }

        if(IntCodec.getPendingDialog(this) != null) {
            ValueAccessors.applyChild(this, IntCodec.getPendingDialog(this), true);
            pendingDialog=null;
        }

        if(Strings.getPendingText(this) != null && Strings.isEmptyText(Strings.getPendingText(this))) {
            route=null;
        }

        // Each timed state below freezes movement, since deltas are zeroed and the last position
        // is pinned to the current one. The state ends when the creature is done or its end stamp
        // is earlier than the current time. The time it ended is then recorded.
        if(Checks.isExpired(this)) {
            deltaX=0;
            deltaY=0;
            lastX=Assets.getPosX(this);
            lastY=ValueAccessors.getY(this);
            actionPhase=0;
            if(Checks.isDone(this) || Strings.getEndTime(this) - FieldAccessor.getTime() < 0L) {
                expired=false;
                lastAttackTime=FieldAccessor.getTime();
            }
        }

        if(Bounds.isAnimating(this)) {
            deltaX=0;
            deltaY=0;
            lastX=Assets.getPosX(this);
            lastY=ValueAccessors.getY(this);
            if(Checks.isDone(this) || Checks.getTimerStamp(this) - FieldAccessor.getTime() < 0L) {
                animating=false;
                lastMoveTime=FieldAccessor.getTime();
            }
        }

        if(Checks.isStunned(this)) {
            deltaX=0;
            deltaY=0;
            lastX=Assets.getPosX(this);
            lastY=ValueAccessors.getY(this);
            // The stun projectile is created only when the timeline is empty. Otherwise the
            // existing one is advanced.
            if(ValueAccessors.getTimeline(this) == null) {
                target=new Projectile(51, Assets.getPosX(this), ValueAccessors.getY(this), 0, 0, 0, 0);
            }

            if(ValueAccessors.getTimeline(this) != null) {
                IntCodec.updateProjectile(ValueAccessors.getTimeline(this));
            }

            if(Checks.isDone(this) || Assets.getStampLong(this) - FieldAccessor.getTime() < 0L) {
                stunned=false;
                lastPotionTime=FieldAccessor.getTime();
                Assets.spawnEffect(15, Assets.getPosX(this), ValueAccessors.getY(this));
                target=null;
            }
        }

        if(Strings.shouldRemove(this)) {
            deltaX=0;
            deltaY=0;
            lastX=Assets.getPosX(this);
            lastY=ValueAccessors.getY(this);
            if(Checks.isDone(this) || Checks.getEndStamp(this) - FieldAccessor.getTime() < 0L) {
                removing=false;
                lastSpecialTime=FieldAccessor.getTime();
            }
        }

        if(IntCodec.needsCheck(this)) {
            deltaX=0;
            deltaY=0;
            lastX=Assets.getPosX(this);
            lastY=ValueAccessors.getY(this);
            if(Checks.isDone(this) || FieldAccessor.getCheckTime(this) - FieldAccessor.getTime() < 0L) {
                checkPending=false;
                lastRestTime=FieldAccessor.getTime();
            }
        }

        // Suppression is compared in whole seconds. Integer division lets it clear up to just
        // under one second before the start time is reached.
        if(Assets.isSuppressed(this) && (Checks.isDone(this) || (StaticAccessors.getStartTime(this) - FieldAccessor.getTime()) / 1000L <= 0L)) {
            suppressed=false;
            lastDodgeTime=FieldAccessor.getTime();
        }

        if(Bounds.hasTarget(this) && Assets.getPhase(this) != 0) {
            phaseCounter=0;
        }

        if(StaticAccessors.getSelectionIndex(this) == -1 && FieldAccessor.getLabelOffset(this) != 0) {
            clearPending(this);
        }

        FieldAccessor.updateEffects(this);

        // Removal here does not step the index back, so an element that shifts into a removed slot
        // waits until the next tick to be updated.
        for(int j=0; j < ValueAccessors.length(ValueAccessors.getObjectList1(this)); ++j) {
            Projectile projectile=(Projectile)StaticAccessors.getAt(ValueAccessors.getObjectList1(this), j);
            if(projectile != null) {
                IntCodec.updateProjectile(projectile);
                if(Strings.isDead(projectile)) {
                    Strings.removeElement(ValueAccessors.getObjectList1(this), projectile);
                }
            }
        }

        for(int j=0; j < ValueAccessors.length(ValueAccessors.getObjectList2(this)); ++j) {
            Projectile projectile=(Projectile)StaticAccessors.getAt(ValueAccessors.getObjectList2(this), j);
            if(projectile != null) {
                IntCodec.updateProjectile(projectile);
                if(Strings.isDead(projectile)) {
                    Strings.removeElement(ValueAccessors.getObjectList2(this), projectile);
                }
            }
        }

        if(StaticAccessors.getActiveTarget() != null) {
            if(StaticAccessors.getTargetDistance(StaticAccessors.getActiveTarget()) > 0 && !StaticAccessors.isPaused() && Bounds.getKindOf(StaticAccessors.getActiveTarget()) != 10) {
                // The step is damage times 10 divided by distance, capped at 9. Damage 30 at
                // distance 50 gives 6. The distance check above keeps the division from dividing
                // by zero.
                byte step=(byte)(int)(IntCodec.getDamageOf(StaticAccessors.getActiveTarget()) * 10L / StaticAccessors.getTargetDistance(StaticAccessors.getActiveTarget()));
                animationStep=step;
                if(step > 9) {
                    animationStep=9;
                }
            }

            // This assignment runs whenever a target exists, so it replaces the step computed
            // above. Target kinds 3 and 4 then force the step to 0.
            animationStep=(byte)Strings.clampTo(getSeedByte() - 9);
            if(Bounds.getKindOf(StaticAccessors.getActiveTarget()) == 3 || Bounds.getKindOf(StaticAccessors.getActiveTarget()) == 4) {
                animationStep=0;
            }
        }

        // The blink frame advances on every second frame. A facing value above 4 resets it to 0.
        if(Bounds.getFrameCounter() % 2 == 0) {
            blinkFrame=(byte)(getFacingByte(this) + 1);
        }

        if(getFacingByte(this) > 4) {
            blinkFrame=0;
        }

        // the three combo slots play in turns, separated by pauses of one frame duration each
        anchorCount=getAnchorCount(this) + 1;
        // The cycle runs on anchorCount in six windows of one frame duration each: slot 0 in [0,
        // d), slot 1 in [2d, 3d), slot 2 in [4d, 5d), and the counter wraps at 6d. With d = 5,
        // slot 0 plays on counts 0 to 4, slot 1 on 10 to 14, slot 2 on 20 to 24, and the count
        // resets at 30.
        if(getAnchorCount(this) < getFrameDuration(this)) {
            // A slot value of -1 marks an empty slot; the owner is cleared instead of indexing the
            // animation table with -1.
            if(Strings.getComboSlots(this)[0] == -1) {
                if(getOwner(this) != null) {
                    owner=null;
                }
                if(getFacingByte(this) != 0) {
                    blinkFrame=0;
                }
            } else {
                owner=Assets.getAnimations()[Strings.getComboSlots(this)[0]];
            }
        } else if(getAnchorCount(this) >= getFrameDuration(this) << 1 && getAnchorCount(this) < getFrameDuration(this) * 3) {
            if(Strings.getComboSlots(this)[1] == -1) {
                if(getOwner(this) != null) {
                    owner=null;
                }
                if(getFacingByte(this) != 0) {
                    blinkFrame=0;
                }
            } else {
                owner=Assets.getAnimations()[Strings.getComboSlots(this)[1]];
            }
        } else if(getAnchorCount(this) >= getFrameDuration(this) << 2 && getAnchorCount(this) < getFrameDuration(this) * 5) {
            if(Strings.getComboSlots(this)[2] == -1) {
                if(getOwner(this) != null) {
                    owner=null;
                }
                if(getFacingByte(this) != 0) {
                    blinkFrame=0;
                }
            } else {
                owner=Assets.getAnimations()[Strings.getComboSlots(this)[2]];
            }
        } else if(getAnchorCount(this) >= getFrameDuration(this) * 6) {
            anchorCount=0;
            if(getOwner(this) != null) {
                owner=null;
            }
            if(getFacingByte(this) != 0) {
                blinkFrame=0;
            }
        } else {
            if(getOwner(this) != null) {
                owner=null;
            }
            if(getFacingByte(this) != 0) {
                blinkFrame=0;
            }
        }

        // The damage and crit rolls are taken only for the slot whose animation currently owns the
        // creature. The -1 check must come first, because the animation table is indexed by the
        // slot value.
        if(Strings.getComboSlots(this)[0] != -1 && getOwner(this) == Assets.getAnimations()[Strings.getComboSlots(this)[0]]) {
            damageRoll=getDamageRolls(this)[Strings.getComboSlots(this)[0]][Assets.getPhase(this)];
            // Attack mode 1 adds one to the crit roll from the table. Every other mode uses the
            // table value unchanged.
            if(StaticAccessors.getAttackMode(this) == 1) {
                critRoll=getCritRolls(this)[Strings.getComboSlots(this)[0]][Assets.getPhase(this)] + 1;
            } else {
                critRoll=getCritRolls(this)[Strings.getComboSlots(this)[0]][Assets.getPhase(this)];
            }
        }

        if(Strings.getComboSlots(this)[1] != -1 && getOwner(this) == Assets.getAnimations()[Strings.getComboSlots(this)[1]]) {
            damageRoll=getDamageRolls(this)[Strings.getComboSlots(this)[1]][Assets.getPhase(this)];
            if(StaticAccessors.getAttackMode(this) == 1) {
                critRoll=getCritRolls(this)[Strings.getComboSlots(this)[1]][Assets.getPhase(this)] + 1;
            } else {
                critRoll=getCritRolls(this)[Strings.getComboSlots(this)[1]][Assets.getPhase(this)];
            }
        }

        if(Strings.getComboSlots(this)[2] != -1 && getOwner(this) == Assets.getAnimations()[Strings.getComboSlots(this)[2]]) {
            damageRoll=getDamageRolls(this)[Strings.getComboSlots(this)[2]][Assets.getPhase(this)];
            if(StaticAccessors.getAttackMode(this) == 1) {
                critRoll=getCritRolls(this)[Strings.getComboSlots(this)[2]][Assets.getPhase(this)] + 1;
            } else {
                critRoll=getCritRolls(this)[Strings.getComboSlots(this)[2]][Assets.getPhase(this)];
            }
        }
    }

    public final void beginAttack(int totalTime) {
        actionPhase=1;
        frameCounter=0;
    }

    public final void tryDodge(int x, int angleX) {
        boolean toggled=false;
        if(!ValueAccessors.isReady(this) && !Strings.shouldRemove(this) && !Checks.isStunned(this)) {
            // A dodge is taken only when the creature is not ready, not being removed and not
            // stunned. A sideways angle of ±1 at a depth below 12 toggles grounded and raises the
            // step counter, which is capped at 25 from depth 10 up. Any other angle, or a depth of
            // 12 or more, resets sinking and lowers the step by one.
            if(angleX != 1 && angleX != -1 || StaticAccessors.getDepth(this) >= 12) {
                alive=false;
                sinkLevel=0;
                if(StaticAccessors.getDepth(this) > 0) {
                    stepCounter=StaticAccessors.getDepth(this) - 1;
                }

                // Angle 2 on a creature that is not allied starts sinking at level 3. It pushes
                // the creature back along each axis that has a nonzero offset, by reach plus range
                // minus x, with the sign following that offset.
                if(angleX == 2 && !isAllied(this)) {
                    alive=true;
                    sinkLevel=3;
                    if(Strings.getShakeX(this) != 0) {
                        if(Strings.getShakeX(this) > 0) {
                            deltaY=FieldAccessor.getReach(this) + IntCodec.getRange(this) - x;
                        } else {
                            deltaY=-(FieldAccessor.getReach(this) + IntCodec.getRange(this)) + x;
                        }
                    }

                    if(FieldAccessor.getOffsetX(this) != 0) {
                        if(FieldAccessor.getOffsetX(this) > 0) {
                            deltaX=FieldAccessor.getReach(this) + IntCodec.getRange(this) - x;
                        } else {
                            deltaX=-(FieldAccessor.getReach(this) + IntCodec.getRange(this)) + x;
                        }
                    }
                }
            } else {
                alive=false;
                sinkLevel=0;
                deltaX=0;
                deltaY=0;
                if(!isGrounded(this)) {
                    toggled=true;
                }

                grounded=toggled;
                stepCounter=StaticAccessors.getDepth(this) + 1;
                if(StaticAccessors.getDepth(this) >= 10) {
                    stepCounter=25;
                }
            }
        }
    }

    public void draw(Graphics2 g) {
        if(!IntCodec.isBusy() && StaticAccessors.getActiveTarget() != null && !StaticAccessors.isPaused()) {
            Creature2 c=StaticAccessors.getActiveTarget();
            int x=Assets.getPosX(c);
            int y=ValueAccessors.getY(c) - Bounds.getWidthOf(c) - Checks.getShift(c)
                    + ValueAccessors.getOffsetYOf(c) - Bounds.getHeightOf(c);

            int offsetY;
            boolean showLabel;
            // Team 1 shifts the row icon down by 5 and hides the label when its row is above 0.
            // All other teams always show the label with no shift.
            if(FieldAccessor.getTeam(this) == 1) {
                showLabel=true;
                if(Checks.getRowOf(this) > 0) {
                    showLabel=false;
                }
                offsetY=5;
            } else {
                offsetY=0;
                showLabel=true;
            }

            Font font=FieldAccessor.getDefaultFont();
            if(Bounds.getKindOf(this) == 3) {
                font=Assets.getItemAt((int)ValueAccessors.getItemType(this));
            }

            if(Bounds.getKindOf(this) == 2 && IntCodec.getSpeech(this) == null) {
                // The panel bobs through four vertical positions, advancing once every two frames.
                IntCodec.drawPanel(Assets.getEffectSheet(), Assets.getSprite(this), x - 6,
                        y - 18 - 18 - 4 + Bounds.getFrameCounter() / 2 % 4, 0, g);
            }

            if(IntCodec.getSelectionIndexOf(this) == -1) {
                String name=Strings.toText(new StringBuffer(Checks.getNameOf(IntCodec.getNameSource(this))));
                // A stunned creature's labels are drawn 5 pixels higher.
                int i=FieldAccessor.getLabelOffset(this) + (Checks.isStunned(this) ? 5 : 0);
                Strings.drawLabel(font, g, name, x, y - 18 - i - Assets.getHp(this), 2, false);
            }

            int iconOffset=0;
            int labelHeight;
            if(Bounds.getKindOf(this) == 0 && FieldAccessor.getTeam(this) == 1
                    && showLabel && !FieldAccessor.isNameHidden(this)) {
                String text=Checks.getLabelText();
                int i=FieldAccessor.getLabelOffset(this);
                int k=Checks.isStunned(this) ? 5 : 0;
                // The extra team label takes 10 pixels above the 18-pixel name line. Icons below
                // it are pushed up by the same 10.
                labelHeight=18 + 10;
                Strings.drawLabel(font, g, text, x, y - labelHeight - i - k - Assets.getHp(this), 2, false);
                iconOffset=10;
            } else {
                labelHeight=18;
            }

            if(Checks.getTarget() != null && Checks.isFriendly(c)) {
                iconOffset=5;
            }

            if(Strings.getPendingText(this) != null && FieldAccessor.getTeam(c) != 1) {
                Assets.drawStatusIcon(this, g, x, y - labelHeight - 8 - iconOffset - FieldAccessor.getLabelOffset(this) - Assets.getHp(this), 2);
                // Each drawn status icon raises the next icon by 16 pixels.
                iconOffset += 16;
            }

            if(Checks.getRowOf(c) >= 0 && Bounds.getKindOf(c) == 0 && !Strings.isHidden(this)) {
                StaticAccessors.drawIcon(Strings.getLabelIcon(),
                        Checks.getRowOf(this) * 3 + Bounds.getFrameCounter() / 3 % 3, x,
                        y - (iconOffset + 20) + offsetY - FieldAccessor.getLabelOffset(this) - Assets.getHp(this), 0, 33, g);
            }
        }
    }

   /**
    * Sets every static table and resets the shared counters. Running it again replaces all of them
    * and reallocates the shared tile grid, dropping any tiles already stored there.
    */
   public static void cinitclone() {
      // Read by getCipherChars in the decoders below, so this must be assigned before the first
      // decode call in this method.
      cipherChars = new short[]{2516, 2552, 2544, 2551, 2518, 2555, 2547, 2556, 2554, 2541, 2489, 2543, 2556, 2554, 2522, 2552, 2537, 2554, 2545, 2552, 2539, 396, 416, 424, 431, 398, 419, 427, 420, 418, 437, 481, 439, 420, 418, 387, 436, 423, 423, 1741, 1761, 1769, 1774, 1743, 1762, 1770, 1765, 1763, 1780, 1696, 1750, 1765, 1763, 1733, 1766, 1766, 1761, 1781, 1780, 1775, 705, 738, 762, 685, 731, 744, 750, 712, 747, 747, 748, 760, 761, 738, 2364, 2335, 2335, 2332, 2330, 2317, 2393, 2362, 2321, 2328, 2315, 2350, 2332, 2328, 2315, 2320, 2327, 2334, 2870, 2842, 2834, 2837, 2868, 2841, 2833, 2846, 2840, 2831, 2907, 2829, 2846, 2840, 2873, 2830, 2845, 2845, 2842, 2870, 2878, 2873, 2840, 2869, 2877, 2866, 2868, 2851, 2935, 2817, 2866, 2868, 2834, 2865, 2865, 2870, 2850, 2851, 2872, 2596, 2567, 2591, 2632, 2622, 2573, 2571, 2605, 2574, 2574, 2569, 2589, 2588, 2567, 395, 424, 424, 427, 429, 442, 494, 397, 422, 431, 444, 409, 427, 431, 444, 423, 416, 425, 480, 480, 480, 480, 392, 447, 447, 493, 416, 428, 420, 419, 418, 431, 423, 503, 480, 480, 493, 420, 446, 384, 428, 389, 418, 445, 387, 426, 440, 436, 424, 419, 385, 420, 424, 440, 2240, 2284, 2276, 2275, 2242, 2287, 2279, 2280, 2286, 2297, 2221, 2299, 2280, 2286, 2994, 3007, 2994, 1526, 1531, 1526, 375, 378, 375};
      drawMode = 0;
      frameCounter = 0;
      tickCounter = 0;
      labels = null;
      pendingState = 0;
      castSprite = null;
      // menuFont is the only static list built from decoded text; label keeps the default text.
      short[] chars = getCipherChars();
      int seed = keyOf(Assets.bootSeed());
      menuFont = new ItemList(decodeLabel(chars, 0x1ab663 ^ keyOf(Registry.layoutSeed()), 0x1aba12 ^ keyOf(Context.frameSeed()), 0xd586 ^ seed));
      label = Strings.defaultText();
      paletteData = new byte[]{0, 1, 2, 1};
      // All four rows are the same 8-entry sequence, with 6 at both ends.
      frameTable = new byte[][]{{6, 0, 1, 2, 5, 4, 3, 6}, {6, 0, 1, 2, 5, 4, 3, 6}, {6, 0, 1, 2, 5, 4, 3, 6}, {6, 0, 1, 2, 5, 4, 3, 6}};
      paletteRef = new Cache();
      dataBuffer = new byte[]{2, 2, 2, 3, 3, 4, 4, 4};
      // Only the outer array is created; its four entries stay null.
      animFrames = new Tile[4][][];

      // Fills the grid returned by StaticAccessors.tileGrid(), not animFrames. Each grid row gets
      // 40 rows of 8 null tiles. tileGrid() is called again on every pass, so it must return the
      // same array each time for the writes to stay.
      for (int gridIndex = 0; gridIndex < StaticAccessors.tileGrid().length; gridIndex++) {
         StaticAccessors.tileGrid()[gridIndex] = new Tile[40][];

         for (int rowIndex = 0; rowIndex < StaticAccessors.tileGrid()[gridIndex].length; rowIndex++) {
            StaticAccessors.tileGrid()[gridIndex][rowIndex] = new Tile[8];
         }
      }

      (new byte[5])[1] = -1;
      cacheBytes = new byte[]{3};
      // Same contents as the per-instance cachedFrames default.
      colorIndex2 = new byte[]{2, 2, 2, 0, 0, 3, 3, 3, 0, 0};
   }

   static {
      // Registers the class before cinitclone runs, so the registration happens before any static
      // table here exists.
      Static.regClass(64);
      cinitclone();
   }
}
