package game;

import game.com.oblano.Config;
import com.lorranix.StaticAccessors;
import game.com.oblano.Strings;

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
