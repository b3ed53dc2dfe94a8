/*
 * Base creature for the sprite subclasses: it holds their position, movement, animation, combat
 * and status-timer state as inherited fields. Static helpers search the global creature list, test
 * camera bounds and draw the selection marker, nameplate and health bar. Each tick onUpdate
 * applies the velocity unless the next cell is blocked, settles a fall, counts down the timed
 * states, steps the Room effects and both projectile lists, and cycles the three combo slots. The
 * movement methods only set velocity, which the next onUpdate applies. The static initializer
 * registers id 64 and then runs cinitclone, which fills the decode table and static arrays the
 * constructors read; clears empties them again.
 */
package unnamed;

import com.oblano.CoreAccess;
import com.oblano.Device;
import com.oblano.DialogRenderer;
import com.oblano.Display;
import com.oblano.FieldAccess;
import com.oblano.GameCore;
import com.oblano.Menus;
import com.oblano.PictureHelper;
import com.oblano.Resources;
import com.oblano.ShortArrayCipherA;
import com.oblano.Stat;
import com.oblano.ViewAccess;
import java.util.Hashtable;


public class Creature2 extends FrameRenderer {
   public static String[] labels;
   public static byte pendingState;
   public static byte drawMode;
   /**
    * Static, so one counter is shared by every creature; beginAttack on any creature resets it to
    * 0.
    */
   public static int frameCounter;
   public static int tickCounter;
   public static ObjectList menuFont;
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
   /**
    * The Hashtable behind getDefinitionCache, where lookupDefinition stores Sprite2 definitions
    * under their formatted id. cinitclone creates it and clears sets it to null, so lookups need a
    * cinitclone after any clears.
    */
   private static Hashtable paletteRef;
   private static byte[] dataBuffer;
   public static Animation[][][] animFrames;
   public static TileSprite[] effects;
   private static byte[] cacheBytes;
   /**
    * Shared by every creature through resetCache, which points cachedFrames at this same array
    * rather than at a new one. After a reset, a write through one creature's cachedFrames is
    * therefore seen by every other creature that has reset.
    */
   private static byte[] colorIndex2;
   // Per action index: 1 for a special action, and the action types that match it
   // (Accessors.getActionFlags/getActionTable); no copy holds them and nothing fills them yet.
   public static byte[] actionFlags;
   public static byte[][] actionTable;
   // Encoded character table read by the string decoders
   private static short[] cipherChars;
   // Sprite state the SpriteFrames family (SpriteFrames, EncodedStringReaderF, LevelInfo) sets
   // in its constructor and update/draw code as inherited fields.
   public int type;
   public int entityId;
   public short spriteId;
   public byte category;
   public int statBase;
   public int statValue;
   public int frameWidth;
   public int frameHeight;
   public int frameIndex;
   public int delayTicks;
   public int pathIndex;
   public int shiftX;
   public int shiftY;
   public long lastEffectTime;
   public int targetRef;
   public boolean drawn;
   public byte savedRow;
   public boolean triggered;
   // Spawns effect 43 when the sprite arrives (Assets.hasEffectFlag; game copy:
   // hasArrivalEffect); no copy shows what sets it.
   public boolean arrivalEffect;
   public byte effectState;
   // Queued tasks (Item5), first one carried out first; no copy shows the code that fills it.
   public ObjectList tasks;
   // Lift above the ground and extra walking speed, read through Checks.getElevation and
   // IntCodec.getSpeedBonus; no copy shows their writers.
   public int elevation;
   // Pixel position on the map; BaseSprite, Monster2, Enemy2, Unit and Unit2 move it.
   public int posX;
   public int posY;
   // Shared state more than one subclass keeps as inherited (BaseSprite, Effect, Monster2,
   // ObjectChild, Enemy2, GameTile, Unit, Unit2, Pickup, BossMonster, SpiritMonster).
   public int velocityX;
   public int velocityY;
   public int cooldown;
   // When a turret last fired (Turret sets it and waits cooldown ms before the next shot).
   public long lastShotTime;
   public int maxHealth;
   public int currentHealth;
   public int spawnX;
   public int spawnY;
   public int radius;
   public int startY;
   public int timer;
   public int animState;
   public int frameCount;
   public int moveSpeed;
   public int scoreValue;
   public int imageWidth;
   public PathWalker walker;
   public Batch renderer;
   // Which axis moveAlongAxes steps first (x when set); the game copy reads it as isGroupActive.
   public boolean xFirst;
   public byte level;
   // Walk and attack state PathWalker keeps on its owner (and target).
   public int goalX;
   public int goalY;
   public int attackStep;
   public int targetUnit;
   public ObjectList pendingTargets;
   public int cost;
   public boolean pathBlocked;
   public int moveSeed;
   public long moveTime;
   public int routeIndex;
   // Status effects GameWorld clears on a map change, beside frozen and stunned.
   public boolean poisoned;
   public boolean burning;
   public boolean blinded;
   public boolean silenced;
   public boolean rooted;
   // Set every 50 frames by GameWorld's pairwise overlap check; depth (y + height) orders drawing.
   public boolean overlapping;
   public int depth;
   public int speedBonus;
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
   // The item the creature holds (InfoPanel's item menu, GameTile draws it over the head; the game
   // copy reads it as the creature's item entry); set by nobody in the build yet.
   public Item2 itemEntry;
   // The player the creature is paired with (partner button of the item menu; the inventory shows
   // that player's gold and gems); set by nobody in the build yet.
   public Unit2 partner;
   // Whether the creature may fight players of another guild (app copy: hasPvpPass); set by
   // nobody in the build yet.
   public boolean pvpPass;
   // How far below its position a creature aims from (Turret's range test; app copy: offsetY);
   // set by nobody in the build yet.
   public int topMargin;
   // The player's gold (CallGuards.getCreatureGold, Accessors.goldAmount) and whether the creature
   // may not be targeted or act (Accessors.isDisabled); set by nobody in the build yet.
   public int gold;
   public boolean disabled;
   public int costLimit;
   public Tower marker;
   public boolean ready;
   public boolean hasTarget;
   public boolean inCombat;
   public ObjectList action;
   public ObjectList spriteB;
   public ObjectList spriteC;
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
   public short[] route;
   public int routeStep;
   public int routeLength;
   public ObjectList buffList;
   public int targetX;
   public int targetY;
   public boolean flagL;
   public boolean alive;
   public boolean flagN;
   public boolean flagO;
   public long lastHitTime;
   public ObjectList spriteE;
   public ListMenu stats;
   public int equipmentSlot;
   public boolean flagP;
   public FrameAnimator effect;
   public int valueF;
   public short questId = -1;
   // Status line that TutorialScreen sets on the player.
   public String statusText;
   // Set and cleared by the subclasses (Unit) and by MapView/Item4; no copy of this class declares them.
   public String displayName;
   public String description;
   public String pendingText;
   public String floatingText;
   public int dyingTicks;
   public boolean removed;
   public byte markerState;
   /**
    * Written only by onUpdate's bounce step: armor plus recoil on each tick, or -5 on the tick the
    * value is capped.
    */
   private int cellIndex;
   private int cursorY;
   private byte[] buffer;
   private int countC;
   private boolean grounded;
   public boolean blocked;
   private ObjectList spriteF;
   private byte bitsA;
   public int[][][] animTable;
   private int renderX;
   private int renderY;
   private byte shakeX;
   private byte shakeY;
   private byte shakeTimer;
   private int walkTimer;
   private byte tintR;
   private byte tintG;
   private byte tintB;
   // Frames to wait before the next step (BaseSprite and the SpriteFrames family set it).
   public int pauseTimer;
   private int chatOffsetY;
   private byte auraFrame;
   public boolean engaged;
   public byte byteH;
   public byte byteI;
   public boolean selected;
   public boolean flagS;
   public boolean attacking;
   // Marked by the player as an enemy: always attackable (Accessors.isFriendlyOrMore; app
   // BattleUnit.canAttack: isMarkedEnemy). Read, never written in the build.
   public boolean markedEnemy;
   // A member of the player's squad: its overlay icons sit 5 higher (Accessors.isFriendly; game
   // GameObject.6: isSquadMember). Read, never written in the build.
   public boolean squadMember;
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
   // A player with a shop open (Unit2 presses the buy command on it) and a target the action key
   // attacks at once (app copy: isVendor / isPickable). No copy shows where they are set.
   public boolean merchant;
   public boolean pickable;
   private byte byteO;
   private byte spellIndex;
   public int gateIndex;
   private int[] cooldowns;
   private short[][] pixelRows;
   private TileSprite animation;
   private int anchorCount;
   private int damageRoll;
   private int critRoll;
   private byte attackFrame;
   /**
    * Frames per combo phase, read through getFrameDuration. Both constructors set it to 8, so
    * onUpdate's full cycle of three slots and three pauses spans 48 ticks.
    */
   private byte alignMode;
   private byte[] bytesB;
   /**
    * Rows are picked by a combo slot's value and columns by the phase. With two rows of four, only
    * slot values 0 and 1 and phases 0 to 3 fall inside it. onUpdate copies the chosen entry into
    * damageRoll.
    */
   private byte[][] attackDamageTable;
   /**
    * Crit values in the same layout as attackDamageTable. onUpdate adds 1 to the entry in attack
    * mode 1, so slot 0 at phase 0 gives 6, or 7 in that mode.
    */
   private byte[][] animationSets;
   public short weaponId = -1;
   public short armorId = -1;
   public short helmetId = -1;
   public short shieldId = -1;
   public short bootsId = -1;
   public short ringId = -1;
   public long lastSyncTime;
   // The creature's group (app copy: Party = ItemMenu, id 130: its name, members list and key).
   public ItemMenu party = null;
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
	public static Image2 markerSheet;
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
	public ObjectList itemList;
	private int scrollOffsetX;
	public boolean moving;
	private int scrollOffsetY;
	public int stepCount;
	public int dx;
	// Tile probe offset beside dx (SpiritMonster reads the tile at x + dx, y + dy).
	public int dy;
	// Set by Unit2 once the player has acted on this creature as its target (app copy: isDying).
	public boolean interacted;
	// Unit2's count of repeated tries at its current action; past 5 it gives up.
	public int retryCount;
	// Position last sent to the server; Unit2 sends a move when it has gone far enough from it.
	public int syncX;
	public int syncY;
	// Read through the com.oblano bridges (ShortArrayCipherA, Accessors); no copy shows them.
	public boolean spawning;
	public byte subType;
	public boolean tall;
	public int bounceOffset;
	public int jumpOffset;
	public byte spriteType;
	public long checkTime;
	public int labelOffset;
	public boolean nameHidden;
	public byte actionType = -1;
	// Row of the action flag tables (FieldAccess.getActionIndex); nothing sets it yet, so -1.
	public byte actionIndex = -1;
	public byte tileKind;
	public boolean carried;
	// The map the creature stands on (Accessors.getTargetMapId); read, never written.
	public int mapId;
	private int chatTimer;
	private TileSprite activeEffect;
	public int effectTimer;
	private byte effectType;
	private byte[][] layerData;
	private byte[][] layerMasks;
    public static int sharedCounter;
    public static Image2 attackSprite;
    public static Image2 hurtSprite;
    // Filled by ResourceLoader.loadResources beside attackSprite and hurtSprite.
    public static Image2 idleSprite;
    public static Image2 iconImage;
    public static Image2 deathSprite;
    public int attackBonus;
    public int energy;
    public short sizeX;
    public short sizeY;
    public long startTime;
    public long endTime;
    // End stamps of the animating and removing states (Accessors.getTimerStamp/getEndStamp); no
    // copy shows what sets them.
    public long timerStamp;
    public long endStamp;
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
    public Label bubble;
    private int tickCount;
    private boolean healthy;
    private int recoil;
    private int gridSize;
    public byte layer;
    public boolean suppressed;
    public int dropY;
    private int comboTimer;
    /**
     * The combo slot animation playing now, taken from GuardedAccessors.getAnimations() by the
     * slot's value, or null during a pause. onUpdate compares it with each slot to choose which
     * rolls to copy.
     */
    private TileSprite owner;
    /**
     * Counter that onUpdate advances every other frame through 0 to 4. It is reset to 0 whenever
     * the current combo phase shows no slot, and is read back through getFacingByte.
     */
    private byte blinkFrame;
    // The stun effect (sprite 51) while stunned; the game copy calls its class Projectile, the
    // build AnimatedSprite (Enemy kind 49 makes the same one).
    public AnimatedSprite target=null;
    public int deltaX;
    public int deltaY;
    public int liftOffset;
    public int sinkLevel;

	// The marker drawn under the selected creature (drawSelection); no loader stores it yet.
	public static Image2 selectionImage;
	// True for creatures that trade (Unit2 presses the trade command on them).
	public boolean trader;

   /**
    * Builds a creature with the shared defaults and no map placement. Each of the four decoded
    * lists takes a string decoded from cipherChars with three keys; each key is a fixed constant
    * XORed with keyOf of a seed object. cinitclone must therefore have filled cipherChars first.
    * The static initializer does that before any instance exists, but a clears in between leaves
    * the table null.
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
      this.nameA = Menus.defaultText();
      this.name = GuardedAccessors.defaultName();
      this.nameC = Menus.defaultText();
      this.nameD = null;
      this.counterD = 0;
      this.blinkTimer = 0;
      this.grounded = false;
      this.route = null;
      this.flagL = false;
      this.alive = false;
      this.flagN = false;
      this.flagO = false;
      short[] chars = getCipherChars();
      int seed = keyOf(ShortArrayCipherA.textSeed());
      this.spriteE = new ObjectList(decodeText(chars, 0x1ab9f0 ^ keyOf(GuardedAccessors.paletteSeed()), 0x1ac194 ^ keyOf(ShortArrayCipherA.configSeed()), 0x1ac466 ^ seed));
      this.flagP = false;
      this.valueF = 0;
      this.costLimit = -1;
      this.ready = false;
      short[] chars1 = getCipherChars();
      int seed1 = keyOf(ShortArrayCipherA.glyphSeed());
      this.action = new ObjectList(decodeString(chars1, 0x1aba23 ^ keyOf(Context.inputSeed()), 0x1aaf4a ^ keyOf(ShortArrayCipherA.lineSeed()), 0x1ac3ad ^ seed1));
      short[] chars2 = getCipherChars();
      int seed2 = keyOf(Resources.imageSeed());
      this.spriteB = new ObjectList(decodeText(chars2, 0xdc81 ^ keyOf(Resources.soundSeed()), 0x1ac610 ^ keyOf(ShortArrayCipherA.wordSeed()), 0x1aac2d ^ seed2));
      short[] chars3 = getCipherChars();
      int seed3 = keyOf(ObfuscatedHelpers.optionSeed());
      this.spriteC = new ObjectList(decodeName(chars3, 0xdce9 ^ keyOf(Resources.fileSeed()), 0x1aaeb5 ^ keyOf(FieldAccess.gridSeed()), 0x1ab49b ^ seed3));
      // The only list left empty here; onUpdate treats its elements as Rooms and removes each one
      // once it is finished.
      this.spriteF = new ObjectList();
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
      // Both rows are equal, so slot value 0 or 1 rolls the same damage: -2, 4, 2 or -10 depending
      // on the phase.
      this.attackDamageTable = new byte[][]{{-2, 4, 2, -10}, {-2, 4, 2, -10}};
      this.animationSets = new byte[][]{{6, 5, 5, 2}, {6, 5, 5, 2}};
   }

   /**
    * Sets the same defaults as the no-argument constructor, field by field, but decodes its four
    * lists with other seeds and constants. It then records the index, kind and name, and places
    * the creature at (cellX, cellY) as both homeX2/homeY2 and lastX/lastY. onUpdate rebuilds
    * homeX2 and homeY2 from the live position on its first tick. lastX and lastY keep the cell
    * until a landing or a timed state overwrites them.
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
      this.nameA = Menus.defaultText();
      this.name = GuardedAccessors.defaultName();
      this.nameC = Menus.defaultText();
      this.nameD = null;
      this.counterD = 0;
      this.blinkTimer = 0;
      this.grounded = false;
      this.route = null;
      this.flagL = false;
      this.alive = false;
      this.flagN = false;
      this.flagO = false;
      short[] chars = getCipherChars();
      int seed = keyOf(ItemGridScreen.spawnSeed());
      this.spriteE = new ObjectList(decodeTitle(chars, 0x1abeff ^ keyOf(Context.timerSeed()), 0x1ac1b5 ^ keyOf(ItemGridScreen.tableSeed()), 0x1ac29f ^ seed));
      this.flagP = false;
      this.valueF = 0;
      this.costLimit = -1;
      this.ready = false;
      short[] chars1 = getCipherChars();
      int seed1 = keyOf(Context.clockSeed());
      this.action = new ObjectList(decodeText(chars1, 0x1aa749 ^ keyOf(GuardedAccessors.fontSeed()), 0x1ac9b1 ^ keyOf(ItemGridScreen.regionSeed()), 0x1acefc ^ seed1));
      short[] chars2 = getCipherChars();
      int seed2 = keyOf(Context.stateSeed());
      this.spriteB = new ObjectList(decodeString(chars2, 0x1aae2a ^ keyOf(Resources.streamSeed()), 0x1ac187 ^ keyOf(ItemGridScreen.entrySeed()), 0x1acfed ^ seed2));
      short[] chars3 = getCipherChars();
      int seed3 = keyOf(ItemGridScreen.indexSeed());
      this.spriteC = new ObjectList(decodeEntry(chars3, 0x1ab2da ^ keyOf(FieldAccess.cellSeed()), 0x1ac9bb ^ keyOf(Resources.packSeed()), 0x1ab3a9 ^ seed3));
      this.spriteF = new ObjectList();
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
      this.goalIndex = index;
      // Runs after the default text was stored above, so the passed name wins; a null name is
      // stored as null.
      this.nameA = name;
      this.kind = kind;
      this.homeX2 = cellX;
      this.homeY2 = cellY;
      this.lastX = cellX;
      this.lastY = cellY;
      this.attackState = 0;
   }

	/**
	 * Frame offset of the head layer: the step plus 18 frames per head item, shifted by 6 for body
	 * type 1 and by 12 for any type other than 0 and 1. With step 2 and head item 3, body type 1
	 * gives 2 + 6 + 54 = 62. Body type 0 gives 56, and type 5 or -1 gives 68.
	 */
	int computeHeadOffset()	{
		int off = 0;

	    if (GuardedAccessors.getBodyType (this) == 0) {

	      off = ((FieldAccess.getStep (this) + (getHeadItem (this) * 18)));

	    }
	    else if (GuardedAccessors.getBodyType (this) == 1) {

	      off = (FieldAccess.getStep (this)) + (6 * GuardedAccessors.getBodyType (this)) + (getHeadItem (this) * 18);

	    }
	    else {

	      off = (FieldAccess.getStep (this)) + ((12) + (getHeadItem (this) * 18));

	    }

	    return off;
	}

	/**
	 * Same rule as computeHeadOffset, applied to the hand layer counter: step + 18 × item, plus 0,
	 * 6 or 12 by body type.
	 */
	private int computeHandOffset()	{
		int off = 0;

	    if (GuardedAccessors.getBodyType (this) == 0) {

	      off = ((FieldAccess.getStep (this) + (getHandItem (this) * 18)));

	    }
	    else if (GuardedAccessors.getBodyType (this) == 1) {

	      off = (FieldAccess.getStep (this)) + (6 * GuardedAccessors.getBodyType (this)) + (getHandItem (this) * 18);

	    }
	    else {

	      off = (FieldAccess.getStep (this)) + ((12) + (getHandItem (this) * 18));

	    }

	    return off;
	}

	/**
	 * Leg layer, same formula: step 1, body type 0 and leg counter 2 give 1 + 36 = 37.
	 */
	private int computeLegOffset()	{
		int off = 0;

	    if (GuardedAccessors.getBodyType (this) == 0) {

	      off = ((FieldAccess.getStep (this) + (getLegItem (this) * 18)));

	    }
	    else if (GuardedAccessors.getBodyType (this) == 1) {

	      off = (FieldAccess.getStep (this)) + (6 * GuardedAccessors.getBodyType (this)) + (getLegItem (this) * 18);

	    }
	    else {

	      off = (FieldAccess.getStep (this)) + ((12) + (getLegItem (this) * 18));

	    }

	    return off;
	}

	/**
	 * Chest layer, same formula: step 0, body type 1 and chest counter 1 give 0 + 6 + 18 = 24.
	 */
	private int computeChestOffset()	{
		int off = 0;

	    if (GuardedAccessors.getBodyType (this) == 0) {

	      off = ((FieldAccess.getStep (this) + (getChestItem (this) * 18)));

	    }
	    else if (GuardedAccessors.getBodyType (this) == 1) {

	      off = (FieldAccess.getStep (this)) + (6 * GuardedAccessors.getBodyType (this)) + (getChestItem (this) * 18);

	    }
	    else {

	      off = (FieldAccess.getStep (this)) + ((12) + (getChestItem (this) * 18));

	    }

	    return off;
	}

	/**
	 * Feet layer, same formula: step 2, body type 3 and feet counter 0 give 2 + 12 = 14.
	 */
	private int computeFeetOffset()	{
		int off = 0;

	    if (GuardedAccessors.getBodyType (this) == 0) {

	      off = ((FieldAccess.getStep (this) + (getFeetItem (this) * 18)));

	    }
	    else if (GuardedAccessors.getBodyType (this) == 1) {

	      off = (FieldAccess.getStep (this)) + (6 * GuardedAccessors.getBodyType (this)) + (getFeetItem (this) * 18);

	    }
	    else {

	      off = (FieldAccess.getStep (this)) + ((12) + (getFeetItem (this) * 18));

	    }

	    return off;
	}

	/**
	 * Body frame offset in blocks of 21: frameOffset plus 21 × frameIndex, shifted by 0, 7 or 14
	 * for body type 0, 1 or any other value. frameOffset 0, body type 2 and frameIndex 1 give 14 +
	 * 21 = 35.
	 */
	private int computeAnimOffset()	{
		int off = 0;

	    if (GuardedAccessors.getBodyType (this) == 0) {

	      off = ((getAnimBase (this) + (getAnimItem (this) * 21)));

	    }
	    else if (GuardedAccessors.getBodyType (this) == 1) {

	      off = (getAnimBase (this)) + 7 + (getAnimItem (this) * 21);

	    }
	    else {

	      off = (getAnimBase (this)) + ((12+2) + (getAnimItem (this) * 21));

	    }

	    return off;
	}

	/**
	 * Back layer, same formula as the head with blocks of 18 and body shifts of 0, 6 or 12.
	 */
	private int computeBackOffset()	{
		int off = 0;

	    if (GuardedAccessors.getBodyType (this) == 0) {

	      off = ((FieldAccess.getStep (this) + (getBackItem (this) * 18)));

	    }
	    else if (GuardedAccessors.getBodyType (this) == 1) {

	      off = (FieldAccess.getStep (this)) + (6 * GuardedAccessors.getBodyType (this)) + (getBackItem (this) * 18);

	    }
	    else {

	      off = (FieldAccess.getStep (this)) + ((12) + (getBackItem (this) * 18));

	    }

	    return off;
	}

	/**
	 * Shoulder layer, same formula: step 1, body type 1 and shoulder counter 2 give 1 + 6 + 36 =
	 * 43.
	 */
	private int computeShoulderOffset()	{
		int off = 0;

	    if (GuardedAccessors.getBodyType (this) == 0) {

	      off = ((FieldAccess.getStep (this) + (getShoulderItem (this) * 18)));

	    }
	    else if (GuardedAccessors.getBodyType (this) == 1) {

	      off = (FieldAccess.getStep (this)) + (6 * GuardedAccessors.getBodyType (this)) + (getShoulderItem (this) * 18);

	    }
	    else {

	      off = (FieldAccess.getStep (this)) + ((12) + (getShoulderItem (this) * 18));

	    }

	    return off;
	}

/**
 * Distance between two points as ShortArrayCipherA.distance measures their differences. Only the
 * differences matter, so (5, 5) to (8, 9) and (0, 0) to (3, 4) give the same result.
 */
public static int tileDistance (int x1, int y1, int xloc, int yloc) {
    return ShortArrayCipherA.distance (x1 - xloc, y1 - yloc);
  }


/**
 * Finds a creature by id and kind, scanning the global creature list from its end so that the most
 * recently added match wins; null entries are skipped. For type 2, a creature also matches when
 * its remote id equals def, and that check runs before the kind test. Any type then matches a
 * creature whose byte mode is type and whose id is def. Returns null when nothing matches or the
 * list is empty.
 */
public static Creature2 findNpc (int def, byte type) {

	  Creature2 causedSpawn = null;

	    for (int index = (ShortArrayCipherA.size (Accessors.getCreatures ()) - 1); index >= 0; index--) {

	      causedSpawn = (Creature2) FieldAccess.elementAt (Accessors.getCreatures (), index);

          if (causedSpawn == null) {

	        continue;

	      }

	      // type 2 matches by remote id
	      if (type == 2) {

	    	  if(GuardedAccessors.getRemoteId(causedSpawn)==def)
	    	return  causedSpawn ;


	      }


	      if (ObfuscatedHelpers.getByteMode(causedSpawn) == type) {

			  if(Accessors.getId(causedSpawn)==def)
			return  causedSpawn ;
	      }


	    }

	return null ;

	  }



/**
 * Forward scan with the same kind-and-id test as findNpc but without the remote-id case. It
 * returns the first match in list order, or null.
 */
public static Creature2 findByType (int def, int type) {

	  Creature2 causedSpawn ;

	    for (int index = 0; index < (ShortArrayCipherA.size (Accessors.getCreatures ())); index++) {

	      causedSpawn = (Creature2) FieldAccess.elementAt (Accessors.getCreatures (), index);

	      if (ObfuscatedHelpers.getByteMode(causedSpawn) == type) {
	    	  if(Accessors.getId(causedSpawn)==def)
			return  causedSpawn ;
	      }


	    }

	return null ;

	  }




	/**
	 * Sets the target offset of t toward the type-0 creature found for targetType. The offset
	 * starts at twice the vector from that creature to t and shrinks by 2/3 per pass until
	 * distance reports 20 or less. Nothing is set when no creature is found or t is null, and
	 * monster type 7 gets a zero offset. The last two setTargetOffset arguments are a width (5, or
	 * 20 in mode 2) and an extra value (18 in mode 2).
	 */
	public static void drawTarget(BaseSprite t, int targetType, int h) {
		int extra = 0;

		 Creature2 target = ShortArrayCipherA.findCreature (targetType,(byte) 0);

		if (target != null) {
		int wd = 5;

		if (t != null) {
			int x2;
			int y2;
			if ((FieldAccess.getMonsterType(t) != 7) && (target != null)) {
				// Example: t at x 100 and the creature at x 70 give x2 = 60. Each pass computes x
				// × 2 / 3 with integer division, so the loop yields 40, then 26, then 17.
				x2 = (Assets.getX(t) - Assets.getX(target)) << 1;
				y2 = (ShortArrayCipherA.getY(t) - ShortArrayCipherA.getY(target)) << 1;

				// shrink the offset until it fits within range
				while (ShortArrayCipherA.distance (x2,y2) > 20) {
					x2 = x2 << 1;
					x2 /= 3;
					y2 = y2 << 1;
					y2 /= 3;
				}
				// Mode 1 doubles the shrunken offset, which can take it past the 20 limit again.
				// Mode 2 shrinks it further, down to a distance of 16 or less.
				if (h ==1 ){
				x2 = x2 << 1;
				y2 = y2 << 1;
				}
				if (h == 2){

					while (ShortArrayCipherA.distance (x2,y2) > 4*4) {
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

			FieldAccess.setTargetOffset (t, x2, y2, wd , extra);

}}}

/**
 * Draws the whole selection image, from its top-left corner at full width and height and
 * untransformed, at (z, f) with anchor value 3. The image is fetched through
 * GuardedAccessors.getSelectionImage on every call.
 */
public static void drawSelection(GraphicsPainter object,int z, int f) {
	FieldAccess.drawRegion (object,(GuardedAccessors.getSelectionImage()), 0,
			 0,
			 Creature2.getImageWidth(Checks.getImage(GuardedAccessors.getSelectionImage())),
			 Creature2.getImageHeight(Checks.getImage(GuardedAccessors.getSelectionImage())),
			 0,  z , f ,  3);
}

/**
 * Stores in attackState a code for the larger of the two axis gaps: 2 when the attacker's x is
 * larger, 3 when smaller, 1 when its y is larger, 0 otherwise. Equal gaps fall through to the y
 * test. Attacker (50, 10) against target (20, 30): |30| > |-20| and 30 > 0, so the code is 2.
 */
public static void setFaceDirection(Creature2 attacker, Creature2 target) {

	int attackDir = (Assets.getX(attacker) - (Assets.getX(target)));

	int attackDir2 =  (ShortArrayCipherA.getY(attacker) - ShortArrayCipherA.getY(target));

    int direction = 0;
	if (Math.abs(attackDir) > Math.abs(attackDir2)) {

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

/**
 * Linear search of GuardedAccessors.getIdList() for def, reading the list again on every pass. It
 * returns true at the first equal entry and false at the end. Any exception while reading the
 * list, such as one from a null list, logs a decoded message and returns false instead of
 * propagating.
 */
public static boolean isInList (int def) {

    for (int i =0	; ; i++) {

    	 short id;

    	 try{

           if (i >= GuardedAccessors.getIdList().length) {

             return false;

           }

           id = GuardedAccessors.getIdList()[i];

         }catch(Exception e){
           short[] data = getCipherChars();
           int key = keyOf(ObfuscatedHelpers.getKeyHolder());
           CallGuards.log(decodeText(data, 0x1ac1ea ^ keyOf(CallGuards.getKeyHolder()), 0x1ab9c1 ^ keyOf(GuardedAccessors.getKeyHolder()), 0x1ab730 ^ key));
           return false;
         }

           if (id == def) {

      return true;

    }

 }

}

/**
 * True when the creature lies within the camera view widened by its own size: by its rect width on
 * both sides, its frame height above and 1.5 frame heights below. With camera x 100, screen width
 * 240 and rect width 16, x must be 84 to 356 inclusive. A frame height of 15 allows 22 below,
 * since 15 × 3 / 2 truncates.
 */
public static boolean isInViewRange (Creature2 me) {

    if (((Assets.getX(me)) >= (World.getCameraX(ShortArrayCipherA.getCamera())) -
(GuardedAccessors.getRectWidth(me)))
&& ((Assets.getX(me)) <=
((World.getCameraX(ShortArrayCipherA.getCamera())) + (FieldAccess.screenWidth())+(GuardedAccessors.getRectWidth(me)))) &&

((ShortArrayCipherA.getY(me)) >=
((View.getCameraY(ShortArrayCipherA.getCamera())) - Bounds.getFrameHeight(me))) &&
((ShortArrayCipherA.getY(me)) <=
((View.getCameraY(ShortArrayCipherA.getCamera())) + (com.oblano.Core.getViewHeight()) +(Bounds.getFrameHeight(me)*3/2)))) {

		return true ;
	}
return false;

}

/**
 * True as soon as one non-null entry of the item list is worn. An empty list, or one holding only
 * nulls, gives false.
 */
private boolean hasWornItem () {

  boolean armoured = false;

  for (int i = 0; i < ShortArrayCipherA.size
      (Creature2.getItems (this)); i++) {

    Sprite2 def =
      (Sprite2) FieldAccess.elementAt (Creature2.getItems (this), i);

    if ((def != null)
        && ((com.oblano.Accessors.isWorn(def)))) {

      armoured = true;

      break;

    }

  }

  return armoured;

}

/**
 * Works in two passes. Any running effect that blocks makes the answer false at once. Otherwise
 * the answer is true unless some item in the item list is active. With no effects and no items the
 * result is true.
 */
private boolean isLocked() {

	    boolean               locked = false;

	    int                   len = ShortArrayCipherA.size
	    (ShortArrayCipherA.getEffects(this));

	    if (len > 0) {

	      for (int aeID = 0; aeID < len; aeID++) {

	        Projectile aeDef = (Projectile) FieldAccess.elementAt(ShortArrayCipherA.getEffects(this),
			        aeID);

		      if ((aeDef != null) && CallGuards.isBlocking(aeDef)) {
	          locked = false;

	          return locked;
	        }
	      }
	    }

	    locked = true;

	    for (int i = 0; i < ShortArrayCipherA.size
	    (getItems(this)); i++) {

      Sprite2 inst = (Sprite2) FieldAccess.elementAt(getItems(this),
	          i);

	      if ((inst != null) && (com.oblano.Accessors.isActive(inst))) {
	        locked = false;

	        break;
	      }
	    }

	    return locked;
	  }

/**
 * Pushes the creature's id into the page cache once the elapsed time, divided by 1000 before the
 * test, exceeds 60. So 60 999 ms gives 60 and waits, while 61 000 ms gives 61 and sends.
 * lastUpdateTime is stamped afterwards, so the next push waits another full interval.
 */
private void sendStaleUpdate () {

	  if ((((GameCore.currentTime()) - (GuardedAccessors.getLastUpdateTime(this)))
	      / 1000L) > 60L) {

      ObfuscatedHelpers.setShortValue(ObfuscatedHelpers.getPageCache(), (short) Accessors.getId(this));

	    lastUpdateTime = GameCore.currentTime();


	}

}

/**
 * True only when the creature has an action row (index not -1), the flag table exists, and its
 * entry for that row is 1. Any other flag value gives false.
 */
private boolean hasSpecialFlag () {
  boolean flag = false;

  if ((FieldAccess.getActionIndex(this) == -1)
      || (Accessors.getActionFlags() == null)) {

    return flag;

  }

  if (Accessors.getActionFlags()[FieldAccess.getActionIndex(this)] == 1) {

    flag = true;

  }

  return flag;

}

/**
 * Scans the creature's row of the action table for its own action type. An action type of -1 never
 * matches, and an index of -1 returns false before the table is read.
 */
private boolean hasMatchingAction() {

    boolean               flag = false;

    if (FieldAccess.getActionIndex(this) == -1) {

      return flag;

    }

    byte[]                actions = Accessors.getActionTable()[FieldAccess.getActionIndex
    (this)];

    for (int i = 0; i < actions.length; i++) {

      if ((com.oblano.Accessors.getActionType(this) == actions[i])
	          && (com.oblano.Accessors.getActionType(this) != -1)) {

        flag = true;

        break;
      }
    }

    return flag;
  }

/**
 * Points the frame cache back at the shared default array and rewinds its index to the start.
 */
private void resetCache () {
	  cachedFrames  =createFrameCache();

	  cacheIndex = 0;

}

/**
 * Same camera test as isInViewRange, applied to a bare point. The margin is xx2 on both sides, y2
 * / 2 above and y2 × 3 / 2 below, so y2 = 20 widens the view by 10 above and 30 below.
 */
public static boolean inRegion(int xx, int y, int xx2,int y2) {

	    if ((xx >= (World.getCameraX(ShortArrayCipherA.getCamera())) - xx2
	&&(xx <= (World.getCameraX(ShortArrayCipherA.getCamera())+(FieldAccess.screenWidth()) + xx2) )) &&

	((y >= (View.getCameraY(ShortArrayCipherA.getCamera()) - (y2 / 2))) &&
    (y <= ((View.getCameraY(ShortArrayCipherA.getCamera()))+com.oblano.Core.getViewHeight() +(y2*3/2)))))

      return true ;

return false ;
	}

	/**
	 * Returns the cached Sprite2 for id, creating it on a miss. An id of -1 means no definition
	 * and returns null without touching the cache. Lookup and store use the same key built from
	 * the formatted id, so a second call with that id is a hit.
	 */
	public static Sprite2 lookupDefinition (int id) {

	    if (id == -1) {

	      return null;

	    }

	    Sprite2 sd = (Sprite2) FieldAccess.lookup(getDefinitionCache(),
	        ShortArrayCipherA.toKey(new StringBuffer(ObfuscatedHelpers.formatInt(id))));

      // A cache miss creates, stores and registers the definition and sets lastAccess in seconds
      // (currentTime() / 1000). A hit sets lastAccess to GameCore.currentTime(), in milliseconds.
      if (sd == null) {

        sd = new Sprite2(id);

        sd.loadState =113;

        ShortArrayCipherA.store(getDefinitionCache(), ShortArrayCipherA.toKey(new StringBuffer(ObfuscatedHelpers.formatInt(id))), sd);

        // Registered only on a miss, so each id is registered once for as long as its entry stays
        // in the cache.
        GuardedAccessors.registerDefinition((short) id, ObfuscatedHelpers.getIntRank(sd));

        sd.lastAccess = (int) (com.oblano.Accessors.currentTime() / 1000);
      } else {

        sd.lastAccess = GameCore.currentTime();
      }

      return sd;
    }

	/**
	 * Forwards to findByType unchanged, so it also returns the first match in list order.
	 */
	public static Creature2 findByTypeAt (int def, int type) {
		return findByType (def, type);
	}

	/**
	 * Draws the body for the current animation frame, or nothing when that frame is negative.
	 * While the frame grid for the sprite type is missing, it requests the grid and draws nothing
	 * on this call. Attitude 2 from frame 4 up draws one cell of the frame sheet, chosen by body
	 * type and frame. Every other case draws the type's base tile and then the subclass overlay.
	 * Each y position subtracts depth, elevation, jump offset and lift offset, and adds the bounce
	 * offset.
	 */
	public void drawBodyFrame(GraphicsPainter object, int mode) {
		byte type = ShortArrayCipherA.getSpriteType(this);

		if (ShortArrayCipherA.getAnimFrame(this) >= 0) {

			TileData frames = FieldAccessHelper.tileGrid()[type][0][0];

			if (frames == null) {

				ShortArrayCipherA.requestFrames(type, 0, 0);

			} else if (GuardedAccessors.getAttitude(this) == 2 && ShortArrayCipherA.getAnimFrame(this) >= 4) {

				// The frame must lie inside the body type's row of frame positions and the sheet
				// must be loaded; otherwise nothing is drawn this call.
				if (ShortArrayCipherA.getAnimFrame(this) < ObfuscatedHelpers.getFrameXs(frames)[GuardedAccessors.getBodyType(this)].length
						&& ShortArrayCipherA.getFrameSheet(frames) != null) {

					Image2 sheet = ShortArrayCipherA.getFrameSheet(frames);
					int srcX = ObfuscatedHelpers.getFrameXs(frames)[GuardedAccessors.getBodyType(this)][ShortArrayCipherA.getAnimFrame(this)];
					int srcY = Accessors.tileOffsetsY(frames)[GuardedAccessors.getBodyType(this)][ShortArrayCipherA.getAnimFrame(this)];
					int width = FieldAccess.getFrameWidths(frames)[GuardedAccessors.getBodyType(this)][ShortArrayCipherA.getAnimFrame(this)];
					int height = com.oblano.Accessors.getFrameHeights(frames)[GuardedAccessors.getBodyType(this)][ShortArrayCipherA.getAnimFrame(this)];
					int x = Assets.getX(this);

					FieldAccess.drawRegion(object, sheet, srcX, srcY, width, height, 0,
							ShortArrayCipherA.getOffsetXs(frames)[GuardedAccessors.getBodyType(this)][ShortArrayCipherA.getAnimFrame(this)] + x,
							ShortArrayCipherA.getY(this) + 0 - ObfuscatedHelpers.getDepth(this)
							+ Accessors.tileOffsetsY(frames)[GuardedAccessors.getBodyType(this)][ShortArrayCipherA.getAnimFrame(this)] - Checks.getElevation(this)
							+ ShortArrayCipherA.getBounceOffset(this) - com.oblano.Accessors.getJumpOffset(this) - GuardedAccessors.getLiftOffset(this), 0);
				}

			} else {

				// From frame 2 on, the tile probe offset dx is zeroed before drawing.
				if (ShortArrayCipherA.getAnimFrame(this) > 1) {
					dx = 0;
				}

				if (ShortArrayCipherA.getAnimFrame(this) < 0) {
					dx = 0;
				}

				if (Display.getTile(type, 0, 0) != null) {

					Animation tile = Display.getTile(type, 0, 0);
					int step = FieldAccess.getStep(this);
					// Anchor rows exist for steps 0 to 2; later steps reuse row 2, so step 5 draws
					// with the row-2 anchor.
					int row = step;

					if (step > 2) {
						row = 2;
					}

					if (GuardedAccessors.getSheet(tile) != null) {

						Image2 sheet = GuardedAccessors.getSheet(tile);
						byte srcX = CallGuards.getRegion(tile)[GuardedAccessors.getBodyType(this)][0];
						byte width = CallGuards.getRegion(tile)[GuardedAccessors.getBodyType(this)][1];
						int height = Accessors.getTileHeight(tile);
						int x = Assets.getX(this);
						byte anchorX = CallGuards.getAnchors(tile)[GuardedAccessors.getBodyType(this)][row][0];
						int y = ShortArrayCipherA.getY(this);
						int depth = ObfuscatedHelpers.getDepth(this);

						FieldAccess.drawRegion(object, sheet, srcX, 0, width, height, 0, x + anchorX,
								CallGuards.getAnchors(tile)[GuardedAccessors.getBodyType(this)][row][1] + (y - depth) - Checks.getElevation(this)
								+ ShortArrayCipherA.getBounceOffset(this) - com.oblano.Accessors.getJumpOffset(this) - GuardedAccessors.getLiftOffset(this), 0);

						// The subclass overlay over the body (game copy: drawOverlay(this, g), its paintOverlay).
						drawAt(object, x, y);
					}
				}
			}
		}
	}

/**
 * Integer length of (dx, dy) through Accessors.sqrt. The squares are computed in int, so each
 * input must stay within ±46340 and the sum of the squares must stay below 2^31 to avoid overflow.
 * (3, 4) takes the root of 25.
 */
public static int hypotenuse (int dx, int dy) {
	return Accessors.sqrt ((dx * dx) + (dy * dy));
	}

	/**
	 * Same drawing as drawBodyFrame, except that the base tile comes from the creature's variant
	 * row of the grid. A variant of -1, or a missing tile in that row, draws nothing in that
	 * branch. The attitude-2 frame-sheet branch still reads row 0 of the grid.
	 */
	private void drawVariantFrame(GraphicsPainter object, int mode) {
		byte type = ShortArrayCipherA.getSpriteType(this);

		if (ShortArrayCipherA.getAnimFrame(this) >= 0) {

			TileData frames = FieldAccessHelper.tileGrid()[type][0][0];

			if (frames == null) {

				ShortArrayCipherA.requestFrames(type, 0, 0);

			} else {

				int variant = GuardedAccessors.getVariant(this);

				if (GuardedAccessors.getAttitude(this) == 2 && ShortArrayCipherA.getAnimFrame(this) >= 4) {

					if (ShortArrayCipherA.getAnimFrame(this) < ObfuscatedHelpers.getFrameXs(frames)[GuardedAccessors.getBodyType(this)].length
							&& ShortArrayCipherA.getFrameSheet(frames) != null) {

						Image2 sheet = ShortArrayCipherA.getFrameSheet(frames);
						int srcX = ObfuscatedHelpers.getFrameXs(frames)[GuardedAccessors.getBodyType(this)][ShortArrayCipherA.getAnimFrame(this)];
						int srcY = Accessors.tileOffsetsY(frames)[GuardedAccessors.getBodyType(this)][ShortArrayCipherA.getAnimFrame(this)];
						int width = FieldAccess.getFrameWidths(frames)[GuardedAccessors.getBodyType(this)][ShortArrayCipherA.getAnimFrame(this)];
						int height = com.oblano.Accessors.getFrameHeights(frames)[GuardedAccessors.getBodyType(this)][ShortArrayCipherA.getAnimFrame(this)];
						int x = Assets.getX(this);

						FieldAccess.drawRegion(object, sheet, srcX, srcY, width, height, 0,
								ShortArrayCipherA.getOffsetXs(frames)[GuardedAccessors.getBodyType(this)][ShortArrayCipherA.getAnimFrame(this)] + x,
								ShortArrayCipherA.getY(this) + 0 - ObfuscatedHelpers.getDepth(this)
								+ Accessors.tileOffsetsY(frames)[GuardedAccessors.getBodyType(this)][ShortArrayCipherA.getAnimFrame(this)] - Checks.getElevation(this)
								+ ShortArrayCipherA.getBounceOffset(this) - com.oblano.Accessors.getJumpOffset(this) - GuardedAccessors.getLiftOffset(this), 0);
					}

				} else {

					if (ShortArrayCipherA.getAnimFrame(this) > 1) {
						dx = 0;
					}

					if (ShortArrayCipherA.getAnimFrame(this) < 0) {
						dx = 0;
					}

					if (variant != -1 && Display.getTile(type, variant, 0) != null) {

						Animation tile = Display.getTile(type, variant, 0);
						int step = FieldAccess.getStep(this);
						int row = step;

						if (step > 2) {
							row = 2;
						}

						if (GuardedAccessors.getSheet(tile) != null) {

							Image2 sheet = GuardedAccessors.getSheet(tile);
							byte srcX = CallGuards.getRegion(tile)[GuardedAccessors.getBodyType(this)][0];
							byte width = CallGuards.getRegion(tile)[GuardedAccessors.getBodyType(this)][1];
							int height = Accessors.getTileHeight(tile);
							int x = Assets.getX(this);
							byte anchorX = CallGuards.getAnchors(tile)[GuardedAccessors.getBodyType(this)][row][0];
							int y = ShortArrayCipherA.getY(this);
							int depth = ObfuscatedHelpers.getDepth(this);

							FieldAccess.drawRegion(object, sheet, srcX, 0, width, height, 0, x + anchorX,
									CallGuards.getAnchors(tile)[GuardedAccessors.getBodyType(this)][row][1] + (y - depth) - Checks.getElevation(this)
									+ ShortArrayCipherA.getBounceOffset(this) - com.oblano.Accessors.getJumpOffset(this) - GuardedAccessors.getLiftOffset(this), 0);

							drawAt(object, x, y);
						}
					}
				}
			}
		}
	}

	/**
	 * Draws the marker above the selected creature and, when that creature is targeted or engaged,
	 * its health bar. Nothing is drawn when there is no selection, while hidden, or for byte mode
	 * 10; byte mode 1 also requires the creature to be visible. ty raises the marker: 1 by
	 * default, 4 for mode 1, and 12 for mode-1 monsters of type 3, 5, 8 or 10.
	 */
	public static void drawNameplate (GraphicsPainter object) {
  int ty = 1;

 if ((com.oblano.Toolkit.getSelected() == null) || ObfuscatedHelpers.isHidden()) {

      return;

    }

 if(ObfuscatedHelpers.getByteMode(com.oblano.Toolkit.getSelected())==10)
	 return ;

 Creature2 char2 = com.oblano.Toolkit.getSelected();

 if(ObfuscatedHelpers.getByteMode(char2)==1){

	 if(!CallGuards.isVisible(char2))
		 return ;

	 ty = 4;

 if((FieldAccess.getMonsterType(char2)==3) || (FieldAccess.getMonsterType(char2)==5) || (FieldAccess.getMonsterType(char2)==10) || (FieldAccess.getMonsterType(char2)==8) ) {
	  ty = 12;
 }

	 }



      // While the marker width reads back as 0, the marker image is measured and its height split
      // into ten frames. A marker image 30 px tall therefore gives frames 3 px high.
      if(GuardedAccessors.getMarkerWidth()==0){
    	  cachedWidth = getImageWidth(Checks.getImage(com.oblano.Accessors.getMarkerImage()));

    	  cachedHeight=getImageHeight(Checks.getImage(com.oblano.Accessors.getMarkerImage()))/10;

      }

	// The source row is the marker frame times the frame height. The y position also moves up by
	// ticks % 7, so the marker bobs through 7 heights.
	FieldAccess.drawRegion (object,(com.oblano.Accessors.getMarkerImage()),
			0,
			 getMarkerPhase()*
			ShortArrayCipherA.getMarkerHeight(),

			GuardedAccessors.getMarkerWidth(), ShortArrayCipherA.getMarkerHeight(),

			0, Assets.getX(char2),
			 (ShortArrayCipherA.getY(char2) -
			 Bounds.getFrameHeight(char2)- (Checks.getElevation(char2)))+
			ShortArrayCipherA.getBounceOffset(char2)-ty-
			((ObfuscatedHelpers.getTicks()%7))-
			 com.oblano.Accessors.getJumpOffset(char2)-GuardedAccessors.getLiftOffset(char2)
			,

			 3);

	 if (((Accessors.getTarget() != null) &&

            (Accessors.isTargeted(char2))) || (Accessors.isEngaged(char2))) {

          // The bar sits 64 px above the creature's y, or, for byte mode 2, 23 px more than its
          // frame height above it. It is 40 px wide and 3 px tall, drawn as a back bar with the
          // health fill on top.
          int offset = 64;

          if ((ObfuscatedHelpers.getByteMode(char2)) == 2) {

            offset = Bounds.getFrameHeight(char2) + 23;

          }

          DialogRenderer.setColor(object, -8714722);

          Accessors.fillRect(object,
                               (Assets.getX(char2)) - 20,
                               ((ShortArrayCipherA.getY(char2)) - offset -

                            com.oblano.Accessors.getJumpOffset(char2)-GuardedAccessors.getLiftOffset(char2)), 40,
                               3);

          // A max HP of 0 or less gives an empty fill, and the width is capped at the bar.
          int hpWidth = FieldAccess.getMaxHealth(char2) > 0 ? CallGuards.getHealth(char2)*40/FieldAccess.getMaxHealth(char2) : 0;
          // Health 30 of max 120 fills 30 × 40 / 120 = 10 px. Health above max would reach past
          // the 40 px bar without this cap.
          if(hpWidth > 40) hpWidth = 40;

          DialogRenderer.setColor(object, -579511);
          Accessors.fillRect(object,
                               (Assets.getX(char2)) - 20,
                               ((ShortArrayCipherA.getY(char2)) - offset -

                             com.oblano.Accessors.getJumpOffset(char2)-GuardedAccessors.getLiftOffset(char2)),


                               hpWidth,
                               3);

        }
}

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

    /**
     * Runs once per tick in a fixed order: velocity, home point, bounce, fall, lift, speech
     * bubble, counters, Room effects, timed states, projectiles, then combo slots. Each step tests
     * its own condition, so several can act in the same tick. The timed states clear deltaX/deltaY
     * only after this tick's velocity move has already been applied.
     */
    @Override
    public void onUpdate() {
        // No copy holds the step: the velocity moves the creature unless it enters a blocked cell.
        if((velocityX != 0 || velocityY != 0) && !CallGuards.isBlocked(posX + velocityX, posY + velocityY)) {
            posX+=velocityX;
            posY+=velocityY;
        }
        // Rebuilt every tick from the position plus offsets, so any value the constructor stored
        // is gone after the first update.
        homeX2=GuardedAccessors.getPosX(this) + Stat.getOffsetX(this);
        homeY2=ShortArrayCipherA.getY(this) + ShortArrayCipherA.getShakeX(this);
        if(isCountdownActive(this)) {
            actionTimer=GuardedAccessors.getHp(this) + getArmorValue(this);
            cellIndex=getArmorValue(this) + getPenaltyValue(this);
            // The value read through getHp is this action timer (the labels' bounce height), not the
            // creature's health: above getMaxHp it is capped, at zero or below it ends the bounce.
            if(GuardedAccessors.getHp(this) > getMaxHp(this)) {
                actionTimer=getMaxHp(this);
                cellIndex=-5;
                recoil=-2;
            }

            if(GuardedAccessors.getHp(this) <= 0) {
                actionTimer=0;
                healthy=false;
            }
        }

        if(ShortArrayCipherA.isReady(this) && ShortArrayCipherA.isReady(this)) {
            // Only creatures of the player's kind reset the shared state and drop their coords
            // while falling.
            if(Accessors.getKindCode(this) == Accessors.getKindCode(com.oblano.Accessors.player())) {
                ObfuscatedHelpers.resetState();
                coords=null;
            }

            deltaX=0;
            deltaY=0;
            boolean landed=false;
            // move halfway towards the bottom each tick
            int halfDrop=ShortArrayCipherA.getBottom(this) - ShortArrayCipherA.getY(this) >> 1;
            // The subtraction binds before the shift. Bottom 100 and y 90 give 5, so homeY2
            // becomes 95. Within 1 px the half is 0, and the creature lands on the bottom.
            homeY2=ShortArrayCipherA.getY(this) + halfDrop;
            if(halfDrop <= 0) {
                homeY2=ShortArrayCipherA.getBottom(this);
                landed=true;
            }

            // Landing zeroes the deltas and the attack state, and makes the landing point the new
            // last and home position.
            if(landed) {
                deltaX=0;
                deltaY=0;
                attackState=0;
                lastX=GuardedAccessors.getPosX(this);
                lastY=ShortArrayCipherA.getY(this);
                dropX=ShortArrayCipherA.getY(this);
                dropX=ShortArrayCipherA.getY(this);
                homeX=GuardedAccessors.getPosX(this);
                homeY=ShortArrayCipherA.getY(this);
                engaged=false;
            } else {
                if(Checks.getZoneAt(ShortArrayCipherA.currentMap(), GuardedAccessors.getPosX(this), ShortArrayCipherA.getY(this)) == 2 && !isAllied(this)) {
                    alive=true;
                    sinkLevel=3;
                }

                // Two particles are spawned every other frame while the creature is still falling.
                if(Tables.getFrameCounter() % 2 == 0) {
                    World.spawnParticle(9, GuardedAccessors.getPosX(this), ShortArrayCipherA.getY(this));
                    World.spawnParticle(46, GuardedAccessors.getPosX(this), ShortArrayCipherA.getY(this) - 2);
                }
            }
        }

        // While the creature is elevated, liftOffset follows the elevation and comboTimer counts
        // up. Past 30, only comboCount is pinned to 30; comboTimer keeps rising.
        if(getLift(this) > 0) {
            liftOffset=getLift(this);
            comboTimer=getEnergyLevel(this) + 1;
            if(getEnergyLevel(this) > 30) {
                comboCount=30;
            }
        } else {
            // On the ground, the shift decides the lift. A shift of 3 or more lowers chatTimer by
            // 2 and gives liftOffset = shift + chatTimer. The last test sets any shift below 3,
            // negative included, back to 0. Shift 5 with chatTimer 4 gives chatTimer 2 and
            // liftOffset 7.
            if(Accessors.getShift(this) > 0) {
                chatTimer=getFramesSince(this) - 2;
                liftOffset=Accessors.getShift(this) + getFramesSince(this);
            }

            if(Accessors.getShift(this) < 0) {
                liftOffset=-Accessors.getShift(this);
                chatTimer=0;
            }

            if(Accessors.getShift(this) < 3) {
                liftOffset=0;
            }

            comboTimer=0;
        }

        // The speech bubble is kept 30 px above the sprite top. An empty bubble is dropped, unless
        // this is the player and the player has a target.
        if(CallGuards.getSpeech(this) != null) {
            View.moveTo(CallGuards.getSpeech(this), GuardedAccessors.getPosX(this), ShortArrayCipherA.getY(this) - Game.getSpriteHeight(this) - 30);
            if((this != com.oblano.Accessors.player() || Assets.getTarget(com.oblano.Accessors.player()) == null) && ShortArrayCipherA.isLabelEmpty(CallGuards.getSpeech(this))) {
                bubble=null;
            }
        }

        // Following lasts until the counter read back passes 40; then the timer and the flag both
        // reset.
        if(CallGuards.isFollowing(this)) {
            followTimer=FieldAccess.getTimerValue(this) + 1;
            if(FieldAccess.getTimerValue(this) > 40) {
                followTimer=0;
                following=false;
            }
        }

        // Walks the running Rooms. A finished Room is removed and the index stepped back, so the
        // Room that shifts into its slot is not skipped.
        for(int i=0; i < ShortArrayCipherA.length(getRooms(this)); ++i) {
            Room tile=(Room)FieldAccess.elementAt(getRooms(this), i);
            if(!Display.isFinished(tile)) {
                // When random(2) returns 0, type 4 adds a Unit3 child at a random spot, with a
                // random speed when the Room's depth is 3. Each child is stepped and dropped once
                // its count reaches 3.
                if(com.oblano.Accessors.getTileType(tile) == 4) {
                    if(ObfuscatedHelpers.random(2) == 0) {
                        Unit3 sprite=new Unit3();
                        sprite.x=com.oblano.Accessors.random(16);
                        sprite.y=com.oblano.Accessors.random(10);
                        if(CallGuards.getDepthOf(tile) == 3) {
                            sprite.speedX=com.oblano.Accessors.random(3);
                            sprite.speedY=com.oblano.Accessors.random(2);
                        }

                        GuardedAccessors.add(getChildList(tile), sprite);
                    }

                    int j=0;
                    while(j < ShortArrayCipherA.length(getChildList(tile))) {
                        Unit3 child=(Unit3)FieldAccess.elementAt(getChildList(tile), j);
                        com.oblano.GameHelpers.step(child);
                        if(ObfuscatedHelpers.getSomeCount(child) >= 3) {
                            ShortArrayCipherA.removeElement(getChildList(tile), child);
                            --j;
                        }

                        ++j;
                    }
                } else if(com.oblano.Accessors.getTileType(tile) == 9) {
                    // Type 9 emits 1 to 4 bullets every other frame, and each bullet's rise picks
                    // its size and speed. A rise up to 5 gives size 16 at speed 2, up to 8 gives
                    // size 12 at speed 4, and above that size 9 at speed 5. Each bullet starts
                    // near the Room's x and y and travels up by its rise.
                    if(Tables.getFrameCounter() % 2 == 0) {
                        int count=World.randomRange(1, 4);
                        for(int k=0; k < count; ++k) {
                            Bullet bullet=new Bullet();
                            int rise=World.randomRange(3, 12);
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
                            // The bullet is flipped when random(5) returns 0.
                            if(ObfuscatedHelpers.random(5) == 0) {
                                flipped=true;
                            } else {
                                flipped=false;
                            }

                            bullet.flipped=flipped;
                            int startX=getWidthValue(tile) + com.oblano.Accessors.random(15);
                            int startY=getSourceId(tile) - com.oblano.Accessors.random(10);
                            FieldAccess.placeBullet(bullet, startX, startY, startX, startY - rise, 0, -speed, Accessors.getBulletSprite(bullet));
                            bullet.variant=ObfuscatedHelpers.random(3);
                            GuardedAccessors.add(getChildList(tile), bullet);
                        }
                    }

                    int j=0;
                    while(j < ShortArrayCipherA.length(getChildList(tile))) {
                        Bullet child=(Bullet)FieldAccess.elementAt(getChildList(tile), j);
                        GuardedAccessors.updateChild(child);
                        if(CallGuards.getAgeOfBullet(child) >= com.oblano.Accessors.getLifetime(child)) {
                            ShortArrayCipherA.removeElement(getChildList(tile), child);
                            --j;
                        }

                        ++j;
                    }
                } else if(com.oblano.Accessors.getTileType(tile) > 10 && com.oblano.Accessors.getTileType(tile) < 15) {
                    tile.frame=(byte)(ObfuscatedHelpers.getFrameIndex(tile) + 1);
                    if(ObfuscatedHelpers.getFrameIndex(tile) > ObfuscatedHelpers.getFrameTable(tile).length - 1) {
                        tile.frame=0;
                    }

                    if(getNodeCount(tile) - com.oblano.Accessors.currentTime() < 0L) {
                        tile.finished=true;
                    }
                }

                // Every tenth frame, types below 11 finish once the time since their start exceeds
                // their lifetime.
                if(Tables.getFrameCounter() % 10 == 0 && com.oblano.Accessors.getTileType(tile) < 11 && CoreAccess.getTimeMillis() - getTickStampLong(tile) > getTickStamp(tile)) {
                    tile.finished=true;
                }

                if(GuardedAccessors.getStatus(tile) != null) {
                    tile.status=GuardedAccessors.getStatus(tile);
                    tile.nextStatus=null;
                }
            }

            if(Display.isFinished(tile)) {
                ShortArrayCipherA.removeElement(getRooms(this), tile);
                --i;
            }
        }

        // The moving counter has the same 40-tick limit; past it, moving and gateIndex are
        // cleared.
        if(ShortArrayCipherA.isMoving(this)) {
            gateIndex=Accessors.getCounter(this) + 1;
            if(Accessors.getCounter(this) > 40) {
                moving=false;
                gateIndex=0;
            }
        }

        // A pending dialog is applied once and then cleared.
        if(CallGuards.getPendingDialog(this) != null) {
            ShortArrayCipherA.applyChild(this, CallGuards.getPendingDialog(this), true);
            pendingDialog=null;
        }

        if(ShortArrayCipherA.getPendingText(this) != null && ShortArrayCipherA.isEmptyText(ShortArrayCipherA.getPendingText(this))) {
            route=null;
        }

        // Each timed state below clears deltaX/deltaY and pins lastX/lastY to the position while
        // it is set. It ends when isDone reports true or its end stamp has passed, and then stamps
        // its own time field: expired sets lastAttackTime, animating lastMoveTime, stunned
        // lastPotionTime, removing lastSpecialTime, checkPending lastRestTime.
        if(Accessors.isExpired(this)) {
            deltaX=0;
            deltaY=0;
            lastX=GuardedAccessors.getPosX(this);
            lastY=ShortArrayCipherA.getY(this);
            actionPhase=0;
            if(Accessors.isDone(this) || ShortArrayCipherA.getEndTime(this) - com.oblano.Accessors.currentTime() < 0L) {
                expired=false;
                lastAttackTime=com.oblano.Accessors.currentTime();
            }
        }

        if(ObfuscatedHelpers.isAnimating(this)) {
            deltaX=0;
            deltaY=0;
            lastX=GuardedAccessors.getPosX(this);
            lastY=ShortArrayCipherA.getY(this);
            if(Accessors.isDone(this) || Accessors.getTimerStamp(this) - com.oblano.Accessors.currentTime() < 0L) {
                animating=false;
                lastMoveTime=com.oblano.Accessors.currentTime();
            }
        }

        if(FieldAccess.isStunned(this)) {
            deltaX=0;
            deltaY=0;
            lastX=GuardedAccessors.getPosX(this);
            lastY=ShortArrayCipherA.getY(this);
            // The stun effect is built on the first stunned tick with no timeline, stepped every
            // tick, and dropped with a particle when the stun ends.
            if(ShortArrayCipherA.getTimeline(this) == null) {
                target=new AnimatedSprite(51, GuardedAccessors.getPosX(this), ShortArrayCipherA.getY(this), 0, 0, 0, 0);
            }

            if(ShortArrayCipherA.getTimeline(this) != null) {
                UnitAccess.updateProp(ShortArrayCipherA.getTimeline(this));
            }

            if(Accessors.isDone(this) || GuardedAccessors.getStampLong(this) - com.oblano.Accessors.currentTime() < 0L) {
                stunned=false;
                lastPotionTime=com.oblano.Accessors.currentTime();
                World.spawnParticle(15, GuardedAccessors.getPosX(this), ShortArrayCipherA.getY(this));
                target=null;
            }
        }

        if(ShortArrayCipherA.shouldRemove(this)) {
            deltaX=0;
            deltaY=0;
            lastX=GuardedAccessors.getPosX(this);
            lastY=ShortArrayCipherA.getY(this);
            if(Accessors.isDone(this) || Accessors.getEndStamp(this) - com.oblano.Accessors.currentTime() < 0L) {
                removing=false;
                lastSpecialTime=com.oblano.Accessors.currentTime();
            }
        }

        if(CallGuards.needsCheck(this)) {
            deltaX=0;
            deltaY=0;
            lastX=GuardedAccessors.getPosX(this);
            lastY=ShortArrayCipherA.getY(this);
            if(Accessors.isDone(this) || com.oblano.Accessors.getCheckTime(this) - com.oblano.Accessors.currentTime() < 0L) {
                checkPending=false;
                lastRestTime=com.oblano.Accessors.currentTime();
            }
        }

        // Suppression ends on whole seconds: the remaining time is divided by 1000 first, so 999
        // ms left already counts as 0 and ends it. Its end stamps lastDodgeTime.
        if(GuardedAccessors.isSuppressed(this) && (Accessors.isDone(this) || (FieldAccess.getStartTime(this) - com.oblano.Accessors.currentTime()) / 1000L <= 0L)) {
            suppressed=false;
            lastDodgeTime=com.oblano.Accessors.currentTime();
        }

        // A creature with a target in a non-zero phase has its phase counter reset.
        if(ObfuscatedHelpers.hasTarget(this) && GuardedAccessors.getPhase(this) != 0) {
            phaseCounter=0;
        }

        if(FieldAccess.getSelectionIndex(this) == -1 && com.oblano.Accessors.getLabelOffset(this) != 0) {
            clearPending(this);
        }

        com.oblano.Accessors.updateEffects(this);

        // Removal steps the index back, so the element that shifts into the removed slot is
        // updated in the same tick.
        for(int j=0; j < ShortArrayCipherA.length(ShortArrayCipherA.getObjectList1(this)); ++j) {
            Projectile projectile=(Projectile)FieldAccess.elementAt(ShortArrayCipherA.getObjectList1(this), j);
            if(projectile != null) {
                WorldAccess.updateProjectile(projectile);
                if(com.oblano.ViewAccess.isFinished(projectile)) {
                    ShortArrayCipherA.removeElement(ShortArrayCipherA.getObjectList1(this), projectile);
                    --j;
                }
            }
        }

        // Same walk and removal rule as above, applied to the second projectile list.
        for(int j=0; j < ShortArrayCipherA.length(ShortArrayCipherA.getObjectList2(this)); ++j) {
            Projectile projectile=(Projectile)FieldAccess.elementAt(ShortArrayCipherA.getObjectList2(this), j);
            if(projectile != null) {
                WorldAccess.updateProjectile(projectile);
                if(com.oblano.ViewAccess.isFinished(projectile)) {
                    ShortArrayCipherA.removeElement(ShortArrayCipherA.getObjectList2(this), projectile);
                    --j;
                }
            }
        }

        if(FieldAccess.getActiveTarget() != null) {
            if(FieldAccess.getTargetDistance(FieldAccess.getActiveTarget()) > 0 && !GuardedAccessors.isPaused() && ObfuscatedHelpers.getKindOf(FieldAccess.getActiveTarget()) != 10) {
                // Damage over distance in tenths, capped at 9: damage 30 at distance 20 gives 15,
                // which is stored as 9.
                byte step=(byte)(int)(CallGuards.getDamageOf(FieldAccess.getActiveTarget()) * 10L / FieldAccess.getTargetDistance(FieldAccess.getActiveTarget()));
                animationStep=step;
                if(step > 9) {
                    animationStep=9;
                }
            }

            // Kinds 3 and 4 of the active target hold the step at 0.
            animationStep=(byte)ShortArrayCipherA.clampTo(getSeedByte() - 9);
            if(ObfuscatedHelpers.getKindOf(FieldAccess.getActiveTarget()) == 3 || ObfuscatedHelpers.getKindOf(FieldAccess.getActiveTarget()) == 4) {
                animationStep=0;
            }
        }

        // blinkFrame advances every other frame, and a value of 5 is reset to 0 straight away. It
        // therefore cycles through 0 to 4, two frames each, over 10 frames.
        if(Tables.getFrameCounter() % 2 == 0) {
            blinkFrame=(byte)(getFacingByte(this) + 1);
        }

        if(getFacingByte(this) > 4) {
            blinkFrame=0;
        }

        // the three combo slots play in turns, separated by pauses of one frame duration each
        anchorCount=getAnchorCount(this) + 1;
        if(getAnchorCount(this) < getFrameDuration(this)) {
            // A slot of -1 plays nothing: owner is cleared and blinkFrame reset.
            if(ShortArrayCipherA.getComboSlots(this)[0] == -1) {
                if(getOwner(this) != null) {
                    owner=null;
                }
                if(getFacingByte(this) != 0) {
                    blinkFrame=0;
                }
            } else {
                owner=GuardedAccessors.getAnimations()[ShortArrayCipherA.getComboSlots(this)[0]];
            }
        } else if(getAnchorCount(this) >= getFrameDuration(this) << 1 && getAnchorCount(this) < getFrameDuration(this) * 3) {
            if(ShortArrayCipherA.getComboSlots(this)[1] == -1) {
                if(getOwner(this) != null) {
                    owner=null;
                }
                if(getFacingByte(this) != 0) {
                    blinkFrame=0;
                }
            } else {
                owner=GuardedAccessors.getAnimations()[ShortArrayCipherA.getComboSlots(this)[1]];
            }
        } else if(getAnchorCount(this) >= getFrameDuration(this) << 2 && getAnchorCount(this) < getFrameDuration(this) * 5) {
            if(ShortArrayCipherA.getComboSlots(this)[2] == -1) {
                if(getOwner(this) != null) {
                    owner=null;
                }
                if(getFacingByte(this) != 0) {
                    blinkFrame=0;
                }
            } else {
                owner=GuardedAccessors.getAnimations()[ShortArrayCipherA.getComboSlots(this)[2]];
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

        // The rolls follow whichever slot matches owner: damage comes from [slot][phase], and crit
        // from the same cell plus 1 in attack mode 1. Slot value 0 at phase 1 gives damage 4 and
        // crit 5, or 6 in mode 1. During a pause no slot matches, so both rolls keep their last
        // values.
        if(ShortArrayCipherA.getComboSlots(this)[0] != -1 && getOwner(this) == GuardedAccessors.getAnimations()[ShortArrayCipherA.getComboSlots(this)[0]]) {
            damageRoll=getDamageRolls(this)[ShortArrayCipherA.getComboSlots(this)[0]][GuardedAccessors.getPhase(this)];
            if(FieldAccess.getAttackMode(this) == 1) {
                critRoll=getCritRolls(this)[ShortArrayCipherA.getComboSlots(this)[0]][GuardedAccessors.getPhase(this)] + 1;
            } else {
                critRoll=getCritRolls(this)[ShortArrayCipherA.getComboSlots(this)[0]][GuardedAccessors.getPhase(this)];
            }
        }

        if(ShortArrayCipherA.getComboSlots(this)[1] != -1 && getOwner(this) == GuardedAccessors.getAnimations()[ShortArrayCipherA.getComboSlots(this)[1]]) {
            damageRoll=getDamageRolls(this)[ShortArrayCipherA.getComboSlots(this)[1]][GuardedAccessors.getPhase(this)];
            if(FieldAccess.getAttackMode(this) == 1) {
                critRoll=getCritRolls(this)[ShortArrayCipherA.getComboSlots(this)[1]][GuardedAccessors.getPhase(this)] + 1;
            } else {
                critRoll=getCritRolls(this)[ShortArrayCipherA.getComboSlots(this)[1]][GuardedAccessors.getPhase(this)];
            }
        }

        if(ShortArrayCipherA.getComboSlots(this)[2] != -1 && getOwner(this) == GuardedAccessors.getAnimations()[ShortArrayCipherA.getComboSlots(this)[2]]) {
            damageRoll=getDamageRolls(this)[ShortArrayCipherA.getComboSlots(this)[2]][GuardedAccessors.getPhase(this)];
            if(FieldAccess.getAttackMode(this) == 1) {
                critRoll=getCritRolls(this)[ShortArrayCipherA.getComboSlots(this)[2]][GuardedAccessors.getPhase(this)] + 1;
            } else {
                critRoll=getCritRolls(this)[ShortArrayCipherA.getComboSlots(this)[2]][GuardedAccessors.getPhase(this)];
            }
        }
    }

    // Movement hooks (the game copy keeps them in its creature base, GameObject.7): each step
    // moves one axis toward (destX, destY) by speed + speedBonus, or by the remainder when it is
    // closer; direction records the step: 2 left, 3 right, 1 up, 0 down. Creatures that do not
    // move override them empty.
    public void updateMovement() {
        // Only active, living creatures steer; the others copy their position into targetX/targetY
        // and keep their velocity. An axis counts as reached when the gap is no more than one
        // step, so the creature can stop up to one step short. Speed 3 with bonus 1 from x 10
        // toward 30 moves 4 a tick and stops at 26.
        if (active && !dead) {
            int step = speed + speedBonus;
            if (Math.abs(posX - destX) > step) {
                velocityY = 0;
                state = 1;
                savedRow = facing;
                if (posX > destX) {
                    velocityX = -step;
                    direction = 2;
                } else {
                    velocityX = step;
                    direction = 3;
                }
            } else if (Math.abs(posY - destY) > step) {
                velocityX = 0;
                state = 1;
                savedRow = facing;
                if (posY > destY) {
                    velocityY = -step;
                    direction = 1;
                } else {
                    velocityY = step;
                    direction = 0;
                }
            } else {
                velocityX = 0;
                velocityY = 0;
            }
        } else {
            targetX = posX;
            targetY = posY;
        }
    }

    public void moveHorizontal() {
        // Unlike updateMovement, a gap smaller than one step is closed exactly with the remainder:
        // x 28 toward 30 with step 4 sets velocityX to 2. A gap equal to the step moves a full
        // step. state is set to 1 whenever the creature is active.
        if (active) {
            int step = speed + speedBonus;
            velocityY = 0;
            state = 1;
            if (Math.abs(posX - destX) >= step) {
                if (posX >= destX) {
                    velocityX = -step;
                    direction = 2;
                } else {
                    velocityX = step;
                    direction = 3;
                }
            } else {
                velocityX = destX - posX;
            }
        }
    }

    public void moveVertical() {
        // Vertical counterpart of moveHorizontal. Equal y with a step of 0 counts as moving down
        // at speed 0 (direction 0).
        if (active) {
            int step = speed + speedBonus;
            velocityX = 0;
            state = 1;
            if (Math.abs(posY - destY) >= step) {
                if (posY > destY) {
                    velocityY = -step;
                    direction = 1;
                } else {
                    velocityY = step;
                    direction = 0;
                }
            } else {
                velocityY = destY - posY;
            }
        }
    }

    // Steps the x axis first when xFirst is set, the y axis first otherwise; within one step on
    // both axes the creature stops.
    public void moveAlongAxes() {
        if (active) {
            int step = speed + speedBonus;
            boolean farX = Math.abs(posX - destX) >= step;
            boolean farY = Math.abs(posY - destY) >= step;
            // Without xFirst, x is stepped only once y is within a step. From (0, 0) to (20, 20)
            // with step 4, y moves first; with xFirst, x moves first while it is still far.
            if (xFirst ? farX : !farY && farX) {
                moveHorizontal();
            } else if (farY) {
                moveVertical();
            } else {
                velocityX = 0;
                velocityY = 0;
            }
        }
    }

    // Hook for a server update of state, height and frame; the base keeps its own values.
    public void applyDelta(int newState, int newHeight, short newFrame) {
    }

    public boolean isFlying() {
        return false;
    }

    public boolean isDead() {
        return false;
    }

    public boolean hasState12() {
        return false;
    }

    public boolean hasState13() {
        return false;
    }

    public boolean isRanged() {
        return false;
    }

    public boolean isTargetable() {
        return true;
    }

    public boolean isMountable() {
        return false;
    }

    public int getRange() {
        // The range is the level byte.
        return level;
    }

    public boolean isEnemyOf(Creature2 other) {
        return false;
    }

    // Puts the creature back to its first frame in state 2 with no step pending.
    public void startAttack() {
        frameIndex = 0;
        state = 2;
        pauseTimer = 0;
        velocityX = 0;
        velocityY = 0;
    }

    // Hooks the subclasses fill in; the base does nothing on them (as in the game copy).
    public void onTurnEnd() {
    }

    public void onHit() {
    }

    public void addEffect(int damage, int type) {
    }

    public void setLabel(String text) {
    }

    public void drawAt(GraphicsPainter g, int x, int y) {
    }

    public String getName() {
        return ShortArrayCipherA.emptyString();
    }

    // Hooks for a step of the move animation and a caption from the server; the base keeps
    // nothing of them.
    public void onStep(int value) {
    }

    public void setCaption(String text) {
    }

    // Hooks that BaseSprite, Unit, GameTile, Effect, Enemy2 and the monsters override. The base
    // draws no status icons (game copy: GameObject.paintOverlay is empty) and no info panel (its
    // labels are drawn by draw(GraphicsPainter)); it has no frame table of its own to step.
    public void drawStatusIcons(GraphicsPainter g, int x, int y) {
    }

    public void drawInfoPanel(GraphicsPainter g, int w) {
    }

    public void changeFrame() {
    }

    // The game copy tests a zone value here that no copy keeps for the base; only Unit answers yes.
    public boolean isInDanger() {
        return false;
    }

    // Walks at the given speed along the facing, with a random sideways drift (game copy:
    // GameObject.setMovement). Directions: 0 down (+y), 1 up (-y), 2 left (-x), 3 right (+x).
    public void randomizeDirection(int speed) {
        int drift = com.oblano.Stat.randomOffset(3);
        // A drift above 1 takes one off the forward speed.
        if (Math.abs(drift) > 1) {
            speed--;
        }
        switch (direction) {
            case 0:
                velocityX = drift;
                velocityY = speed;
                break;
            case 1:
                velocityX = drift;
                velocityY = -speed;
                break;
            case 2:
                velocityX = -speed;
                velocityY = drift;
                break;
            case 3:
                velocityX = speed;
                velocityY = drift;
                break;
        }
        // The base keeps no queued path, so it always has the 1 in 3 chance to stand still.
        if (ObfuscatedHelpers.random(3) == 0) {
            velocityX = 0;
            velocityY = 0;
        }
    }

    public final void beginAttack(int totalTime) {
        // frameCounter is static, so starting an attack on one creature rewinds it for every
        // creature.
        actionPhase=1;
        frameCounter=0;
    }

    public final void tryDodge(int x, int angleX) {
        boolean toggled=false;
        // Acts only when the creature is not ready, not being removed and not stunned.
        if(!ShortArrayCipherA.isReady(this) && !ShortArrayCipherA.shouldRemove(this) && !FieldAccess.isStunned(this)) {
            // Outside angle ±1, or at depth 12 or more, the creature stops sinking. Angle 2 on a
            // creature that is not flying sinks it again at level 3 and sets the deltas to reach +
            // range - x, signed by the direction of the shake and x offsets.
            if(angleX != 1 && angleX != -1 || FieldAccess.getDepth(this) >= 12) {
                alive=false;
                sinkLevel=0;
                if(FieldAccess.getDepth(this) > 0) {
                    stepCounter=FieldAccess.getDepth(this) - 1;
                }

                if(angleX == 2 && !isAllied(this)) {
                    alive=true;
                    sinkLevel=3;
                    if(ShortArrayCipherA.getShakeX(this) != 0) {
                        if(ShortArrayCipherA.getShakeX(this) > 0) {
                            deltaY=com.oblano.Accessors.getReach(this) + CallGuards.getRange(this) - x;
                        } else {
                            deltaY=-(com.oblano.Accessors.getReach(this) + CallGuards.getRange(this)) + x;
                        }
                    }

                    if(Stat.getOffsetX(this) != 0) {
                        if(Stat.getOffsetX(this) > 0) {
                            deltaX=com.oblano.Accessors.getReach(this) + CallGuards.getRange(this) - x;
                        } else {
                            deltaX=-(com.oblano.Accessors.getReach(this) + CallGuards.getRange(this)) + x;
                        }
                    }
                }
            } else {
                // Angle ±1 at a depth below 12 flips grounded and sets stepCounter to depth + 1,
                // or to 25 from depth 10. Depth 4 gives 5; depth 10 or 11 gives 25.
                alive=false;
                sinkLevel=0;
                deltaX=0;
                deltaY=0;
                if(!isGrounded(this)) {
                    toggled=true;
                }

                grounded=toggled;
                stepCounter=FieldAccess.getDepth(this) + 1;
                if(FieldAccess.getDepth(this) >= 10) {
                    stepCounter=25;
                }
            }
        }
    }

    public void draw(GraphicsPainter g) {
        // Draws this creature's labels and icons at the head of the active target, and nothing
        // while busy, paused or without an active target. Each element is lifted by the label
        // offset and by the value read through getHp, so it rises and falls with onUpdate's bounce
        // step.
        if(!Assets.isBusy() && FieldAccess.getActiveTarget() != null && !GuardedAccessors.isPaused()) {
            Creature2 c=FieldAccess.getActiveTarget();
            int x=GuardedAccessors.getPosX(c);
            int y=ShortArrayCipherA.getY(c) - Bounds.getWidthOf(c) - Accessors.getShift(c)
                    + ShortArrayCipherA.getOffsetYOf(c) - Game.getSpriteHeight(c);

            int offsetY;
            boolean showLabel;
            // Team 1 lowers the row icon by 5 px and skips the team label from row 1 up.
            if(Accessors.getTeam(this) == 1) {
                showLabel=true;
                if(Accessors.getRowOf(this) > 0) {
                    showLabel=false;
                }
                offsetY=5;
            } else {
                offsetY=0;
                showLabel=true;
            }

            Font font=PictureHelper.getDefaultFont();
            if(ObfuscatedHelpers.getKindOf(this) == 3) {
                font=InventoryPanel.iconFor((int)ShortArrayCipherA.getItemType(this));
            }

            if(ObfuscatedHelpers.getKindOf(this) == 2 && CallGuards.getSpeech(this) == null) {
                // Kind 2 without speech shows a status panel 40 px above y that bobs 0 to 3 px
                // with (frame / 2) % 4.
                CallGuards.drawPanel(GuardedAccessors.getEffectSheet(), GuardedAccessors.statusOf(this), x - 6,
                        y - 18 - 18 - 4 + Tables.getFrameCounter() / 2 % 4, 0, g);
            }

            if(CallGuards.getSelectionIndexOf(this) == -1) {
                String name=Device.toText(new StringBuffer(Accessors.getNameOf(CallGuards.getNameSource(this))));
                // Stunned creatures lift their name 5 px higher.
                int i=com.oblano.Accessors.getLabelOffset(this) + (FieldAccess.isStunned(this) ? 5 : 0);
                FieldAccess.drawLabel(font, g, name, x, y - 18 - i - GuardedAccessors.getHp(this), 2, false);
            }

            int iconOffset=0;
            int labelHeight;
            if(ObfuscatedHelpers.getKindOf(this) == 0 && Accessors.getTeam(this) == 1
                    && showLabel && !com.oblano.Accessors.isNameHidden(this)) {
                String text=Accessors.getLabelText();
                int i=com.oblano.Accessors.getLabelOffset(this);
                int k=FieldAccess.isStunned(this) ? 5 : 0;
                labelHeight=18 + 10;
                FieldAccess.drawLabel(font, g, text, x, y - labelHeight - i - k - GuardedAccessors.getHp(this), 2, false);
                iconOffset=10;
            } else {
                labelHeight=18;
            }

            // A friendly target sets the icon offset to 5, replacing the 10 set by the team label.
            if(Accessors.getTarget() != null && Accessors.isFriendly(c)) {
                iconOffset=5;
            }

            if(ShortArrayCipherA.getPendingText(this) != null && Accessors.getTeam(c) != 1) {
                GuardedAccessors.drawStatusIcon(this, g, x, y - labelHeight - 8 - iconOffset - com.oblano.Accessors.getLabelOffset(this) - GuardedAccessors.getHp(this), 2);
                iconOffset += 16;
            }

            if(Accessors.getRowOf(c) >= 0 && ObfuscatedHelpers.getKindOf(c) == 0 && !ShortArrayCipherA.isHidden(this)) {
                // Each row has three icon frames, stepped every third frame: row 2 shows frames 6,
                // 7 and 8.
                com.oblano.Engine.drawSprite(ShortArrayCipherA.getLabelIcon(),
                        Accessors.getRowOf(this) * 3 + Tables.getFrameCounter() / 3 % 3, x,
                        y - (iconOffset + 20) + offsetY - com.oblano.Accessors.getLabelOffset(this) - GuardedAccessors.getHp(this), 0, 33, g);
            }
        }
    }

   // Key and decode helpers of the constructors and cinitclone above: the key is the identity hash of
   // the seed object, and the table is handed on to the build's decoder with the three keys.
   public static int keyOf(Object o) { return com.oblano.Accessors.identityHash(o); }

   /**
    * All six decode names forward to the same decoder with the same arguments, so which one a
    * caller uses makes no difference.
    */
   public static String decodeText(Object table, int a, int b, int c) { return IntCodec.decodeString((short[]) table, a, b, c); }

   public static String decodeString(Object table, int a, int b, int c) { return IntCodec.decodeString((short[]) table, a, b, c); }

   public static String decodeName(Object table, int a, int b, int c) { return IntCodec.decodeString((short[]) table, a, b, c); }

   public static String decodeTitle(Object table, int a, int b, int c) { return IntCodec.decodeString((short[]) table, a, b, c); }

   public static String decodeEntry(Object table, int a, int b, int c) { return IntCodec.decodeString((short[]) table, a, b, c); }

   public static String decodeLabel(Object table, int a, int b, int c) { return IntCodec.decodeString((short[]) table, a, b, c); }

   // Readers for this class's own fields, called as getX(this) by the methods above.
   public static short[] getCipherChars() { return cipherChars; }

   public static int getAnchorCount(Object o) { return ((Creature2) o).anchorCount; }

   /**
    * Reads blinkFrame, not facing.
    */
   public static byte getFacingByte(Object o) { return ((Creature2) o).blinkFrame; }

   /**
    * Reads comboTimer.
    */
   public static int getEnergyLevel(Object o) { return ((Creature2) o).comboTimer; }

   public static int getMaxHp(Object o) { return ((Creature2) o).maxHp; }

   public static int getArmorValue(Object o) { return ((Creature2) o).armor; }

   // Size of a platform image (the selection and marker images Creature2 draws).
   public static int getImageWidth(Object image) { return Image2.getWidth((javax.microedition.lcdui.Image) image); }

   /**
    * Same cast as getImageWidth: the object must be a javax.microedition.lcdui.Image, or the cast
    * throws ClassCastException.
    */
   public static int getImageHeight(Object image) { return Image2.getHeight((javax.microedition.lcdui.Image) image); }

   // onUpdate's bounce step runs while healthy is set (it clears it when the value reaches 0);
   // recoil is the step added each tick (set to -2 at the cap). Inferred from onUpdate alone.
   // No copy sets healthy true, nor armor or recoil (which the step adds) to anything but 0: the
   // start of a bounce is in no copy, and run without one the step leaves every value at 0.
   public static boolean isCountdownActive(Object o) { return ((Creature2) o).healthy; }

   public static int getPenaltyValue(Object o) { return ((Creature2) o).recoil; }

   // A creature no longer selected drops the text it still had waiting to be shown (inferred
   // from the name and the call in onUpdate; no copy holds it).
   public static void clearPending(Object o) { ((Creature2) o).pendingText = null; }

   public static boolean isGrounded(Object o) { return ((Creature2) o).grounded; }

   public static TileSprite getOwner(Object o) { return ((Creature2) o).owner; }

   public static byte[][] getDamageRolls(Object o) { return ((Creature2) o).attackDamageTable; }

   public static byte[][] getCritRolls(Object o) { return ((Creature2) o).animationSets; }

   // Per-layer frame counters of the worn items, each stepping through its sprite's blocks of 18
   // frames (game copy GameObject.5: helmet auraFrame, gloves int armor2, body, shield, cape,
   // boots, accessory stored in the bytes beside it); the layer of each getter is a guess from use.
   public static int getHeadItem(Object o) { return ((Creature2) o).auraFrame; }

   public static int getHandItem(Object o) { return ((Creature2) o).walkTimer; }

   public static int getChestItem(Object o) { return ((Creature2) o).shakeY; }

   public static int getLegItem(Object o) { return ((Creature2) o).shakeTimer; }

   public static int getFeetItem(Object o) { return ((Creature2) o).tintG; }

   public static int getBackItem(Object o) { return ((Creature2) o).tintR; }

   public static int getShoulderItem(Object o) { return ((Creature2) o).tintB; }

   // The body sprite steps through blocks of 21 frames (game copy GameObject.2 updateAnimation2:
   // frameIndex); its base is the creature's frame offset (a guess from use).
   public static int getAnimItem(Object o) { return ((Creature2) o).frameIndex; }

   public static int getAnimBase(Object o) { return ((Creature2) o).frameOffset; }

   // Worn item definitions (Sprite2), scanned by hasWornItem and the lock test.
   public static ObjectList getItems(Object o) { return ((Creature2) o).itemList; }

   // Timestamped Sprite2 definitions by id (game copy: GameObject.cache(), purged after 60 s).
   public static Hashtable getDefinitionCache() { return paletteRef; }

   // Same contents as the per-instance cachedFrames default (game copy: defaultBytes()).
   public static byte[] createFrameCache() { return colorIndex2; }

   // Frame of the 10-frame marker image.
   public static byte getMarkerPhase() { return animPhase; }

   /**
    * Reads the static animationStep, which onUpdate sets while there is an active target.
    */
   public static byte getSeedByte() { return animationStep; }

   // Frames each combo slot plays, and the pause between them (a guess from use: the combo
   // overlay's own byte beside owner, damageRoll and critRoll).
   public static int getFrameDuration(Object o) { return ((Creature2) o).alignMode; }

   // Creatures that ignore the terrain (game copy: ignoresTerrain) do not sink on type 2 tiles.
   public static boolean isAllied(Object o) { return ((Creature2) o).isFlying(); }

   /**
    * Reads elevation.
    */
   public static int getLift(Object o) { return ((Creature2) o).elevation; }

   /**
    * Reads chatTimer, which onUpdate's lift step lowers by 2 for a positive shift.
    */
   public static int getFramesSince(Object o) { return ((Creature2) o).chatTimer; }

   // Readers of the running effects (Room) held in the creature's frame list.
   // The frame list: the one list the constructors build empty (spriteF); onUpdate steps its Rooms.
   public static ObjectList getRooms(Object o) { return ((Creature2) o).spriteF; }

   /**
    * The Room readers cast their argument to Room, so passing anything else throws
    * ClassCastException. Each returns one field.
    */
   public static ObjectList getChildList(Object room) { return ((Room) room).children; }

   public static int getWidthValue(Object room) { return ((Room) room).x; }

   public static int getSourceId(Object room) { return ((Room) room).y; }

   /**
    * Reads the Room's endTime; onUpdate finishes types 11 to 14 once the current time passes it.
    */
   public static long getNodeCount(Object room) { return ((Room) room).endTime; }

   public static long getTickStampLong(Object room) { return ((Room) room).startTime; }

   public static long getTickStamp(Object room) { return ((Room) room).lifetime; }

   /**
    * Fills the statics in order: cipherChars comes first because menuFont is decoded from it a few
    * lines later. It also creates an empty definition cache and the animation grid, so it must run
    * again after clears before creatures are built or definitions looked up.
    */
   public static void cinitclone() {
      cipherChars = new short[]{2516, 2552, 2544, 2551, 2518, 2555, 2547, 2556, 2554, 2541, 2489, 2543, 2556, 2554, 2522, 2552, 2537, 2554, 2545, 2552, 2539, 396, 416, 424, 431, 398, 419, 427, 420, 418, 437, 481, 439, 420, 418, 387, 436, 423, 423, 1741, 1761, 1769, 1774, 1743, 1762, 1770, 1765, 1763, 1780, 1696, 1750, 1765, 1763, 1733, 1766, 1766, 1761, 1781, 1780, 1775, 705, 738, 762, 685, 731, 744, 750, 712, 747, 747, 748, 760, 761, 738, 2364, 2335, 2335, 2332, 2330, 2317, 2393, 2362, 2321, 2328, 2315, 2350, 2332, 2328, 2315, 2320, 2327, 2334, 2870, 2842, 2834, 2837, 2868, 2841, 2833, 2846, 2840, 2831, 2907, 2829, 2846, 2840, 2873, 2830, 2845, 2845, 2842, 2870, 2878, 2873, 2840, 2869, 2877, 2866, 2868, 2851, 2935, 2817, 2866, 2868, 2834, 2865, 2865, 2870, 2850, 2851, 2872, 2596, 2567, 2591, 2632, 2622, 2573, 2571, 2605, 2574, 2574, 2569, 2589, 2588, 2567, 395, 424, 424, 427, 429, 442, 494, 397, 422, 431, 444, 409, 427, 431, 444, 423, 416, 425, 480, 480, 480, 480, 392, 447, 447, 493, 416, 428, 420, 419, 418, 431, 423, 503, 480, 480, 493, 420, 446, 384, 428, 389, 418, 445, 387, 426, 440, 436, 424, 419, 385, 420, 424, 440, 2240, 2284, 2276, 2275, 2242, 2287, 2279, 2280, 2286, 2297, 2221, 2299, 2280, 2286, 2994, 3007, 2994, 1526, 1531, 1526, 375, 378, 375};
      drawMode = 0;
      frameCounter = 0;
      tickCounter = 0;
      labels = null;
      pendingState = 0;
      castSprite = null;
      short[] chars = getCipherChars();
      int seed = keyOf(GuardedAccessors.bootSeed());
      menuFont = new ObjectList(decodeLabel(chars, 0x1ab663 ^ keyOf(ItemGridScreen.layoutSeed()), 0x1aba12 ^ keyOf(Context.frameSeed()), 0xd586 ^ seed));
      label = Menus.defaultText();
      paletteData = new byte[]{0, 1, 2, 1};
      frameTable = new byte[][]{{6, 0, 1, 2, 5, 4, 3, 6}, {6, 0, 1, 2, 5, 4, 3, 6}, {6, 0, 1, 2, 5, 4, 3, 6}, {6, 0, 1, 2, 5, 4, 3, 6}};
      // A new, empty definition cache on each run, so every earlier entry is dropped.
      paletteRef = new Hashtable();
      dataBuffer = new byte[]{2, 2, 2, 3, 3, 4, 4, 4};
      // Only the outer array is created here; the loop below fills its four entries.
      animFrames = new Animation[4][][];

      // Fills animFrames (read back as Dispatch.animations(), Trig's animation grid): each of its
      // four entries gets 40 rows of 8 null animations, which Trig.loadTile fills on first use.
      for (int gridIndex = 0; gridIndex < com.oblano.Dispatch.animations().length; gridIndex++) {
         com.oblano.Dispatch.animations()[gridIndex] = new Animation[40][];

         for (int rowIndex = 0; rowIndex < com.oblano.Dispatch.animations()[gridIndex].length; rowIndex++) {
            com.oblano.Dispatch.animations()[gridIndex][rowIndex] = new Animation[8];
         }
      }

      (new byte[5])[1] = -1;
      cacheBytes = new byte[]{3};
      colorIndex2 = new byte[]{2, 2, 2, 0, 0, 3, 3, 3, 0, 0};
   }

   /**
    * Resets every static field to null or 0; Static runs this by id 64 before a cinitclone.
    */
   public static void clears() {
      selectionImage = null;
      labels = null;
      pendingState = 0;
      drawMode = 0;
      frameCounter = 0;
      tickCounter = 0;
      menuFont = null;
      label = null;
      selectedSlot = 0;
      sharedIds = null;
      shadowSprite = null;
      markerSprite = null;
      hitSprite = null;
      healSprite = null;
      levelSprite = null;
      castSprite = null;
      cachedMode = 0;
      paletteData = null;
      frameTable = null;
      paletteRef = null;
      dataBuffer = null;
      animFrames = null;
      effects = null;
      cacheBytes = null;
      colorIndex2 = null;
      actionFlags = null;
      actionTable = null;
      // With cipherChars null, the constructors and isInList's log message have no table to decode
      // from until cinitclone runs again.
      cipherChars = null;
      messages = null;
      cachedWidth = 0;
      cachedHeight = 0;
      animPhase = 0;
      offsets = null;
      markerSheet = null;
      animationStep = 0;
      offsetTable = null;
      sharedCounter = 0;
      attackSprite = null;
      hurtSprite = null;
      idleSprite = null;
      iconImage = null;
      deathSprite = null;
   }

   static {
      Static.regClass(64);
      cinitclone();
   }
}
