/*
 * Extends Entity with per-object game state and a set of static accessors that hand back a field,
 * or call a method, only when a guard value from another class has the required sign, and
 * otherwise return 0, false or null. updateAnimation2 picks a frame byte, cache index, frame
 * column and frame row from per-type tables, chosen by mode, facing and kind, and spawns effect 55
 * at one attack step. buildPath gathers nearby world objects, updateFlags derives the low-health
 * and busy flags from one tenth of the maximums, and the add methods drop same-type or same-id
 * entries before appending a new one.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;

public class GameObject extends Entity {
    public static int frameCounter;
    public static byte cycleIndex;
    private static byte staticFlag;
    /**
     * Static tables are shared by every instance; offsetTable is handed out by getSheetShorts and
     * serves as the encoded input in buildPath, and dataBuffer is handed out by getSpriteData.
     */
    private static byte[][] frameTable;
    private static byte[] dataBuffer;
    private static byte[] colorIndex2;
    private static short[] offsetTable;
    public int baseY;
    public int height;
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
    public byte facing2;
    public int goalIndex;
    public byte attackMode;
    public int levelValue;
    public int lengthCount;
    public int drawLayer;
    public int attackState2;
    public byte[] cachedFrames;
    public int costLimit;
    public boolean isLowHealth;
    public boolean busy;
    public ObjectList action;
    /**
     * Read back through getCellIndex while the Strings guard is zero or negative.
     */
    private int cellIndex;
    private int countC;
    private boolean grounded;
    private int[][][] animTable;
    private int ammo2;
    private byte byteA;
    private byte bodyFrame;
    private byte byteC;
    private int armor2;
    /**
     * Advanced modulo the sprite's frame count in updateAnimation2 and read back through
     * getFrameIndex.
     */
    private int frameIndex;
    private byte auraFrame;
    public int frameRow;
    public int cacheIndex;
    public int frameCol;
    public byte byteL;
    public byte byteM;
    public byte byteN;
    /**
     * Handed out by getEnergy rather than by an accessor of matching name.
     */
    private int comboCount;
    private int chatTimer;
    public short target2 = (short) -1;
    private byte byteO;
    private byte byteP;
    private int gateIndex;
    private int[] cooldowns;
    private Animation owner;
    private int anchorCount;
    private byte[][] attackDamageTable;
    private byte[][] animationSets;
    public int attackRange;

    // Each accessor reads its value only while the guard of the class it checks allows it.
    public static byte getByteP(Object o) {
        // A positive guard yields 0, so a caller cannot tell a stored zero from a blocked read.
        return Checks.guard() <= 0 ? ((GameObject) o).byteP : (byte) 0;
    }

    public static int getEnergy(Object o) {
        return IntCodec.guard() >= 0 ? ((GameObject) o).comboCount : 0;
    }

    public static byte[][] getIndexTable(Object o) {
        return Assets.guard() >= 0 ? ((GameObject) o).animationSets : null;
    }

    public static byte getSideFlag() {
        // Static read with no instance; a guard of exactly zero counts as blocked here.
        return Timer.guard() < 0 ? staticFlag : (byte) 0;
    }

    public static int getCellIndex(Object o) {
        return Strings.guard() <= 0 ? ((GameObject) o).cellIndex : 0;
    }

    public static boolean canAct(Object o) {
        // When the guard is positive isActionReady is not called at all and false comes back.
        return Checks.guard() <= 0 ? ((GameObject) o).isActionReady() : false;
    }

    public static int getLevelIndex(Object o) {
        return IntCodec.guard() >= 0 ? ((GameObject) o).ammo2 : 0;
    }

    public static byte[][] getDataTable(Object o) {
        return Bounds.guard() < 0 ? ((GameObject) o).attackDamageTable : null;
    }

    public static byte getRank(Object o) {
        return Assets.guard() > 0 ? ((GameObject) o).byteO : (byte) 0;
    }

    public static int getCost(Object o, int i) {
        // Needs the Checks guard strictly negative, unlike getByteP, which also accepts zero from
        // the same guard.
        return Checks.guard() < 0 ? ((GameObject) o).getStateOf(i) : 0;
    }

    public static int getArmor(Object o) {
        return Timer.guard() <= 0 ? ((GameObject) o).armor2 : 0;
    }

    public static String buildLabel(Object o, int i, int i1, int i2) {
        // The object is cast to short[], not GameObject, so any other type throws
        // ClassCastException.
        return Strings.guard() <= 0 ? StaticAccessors.xorToString((short[]) o, i, i1, i2) : null;
    }

    public static short[] getSheetShorts() {
        return Strings.guard() <= 0 ? offsetTable : null;
    }

    public static int getTimer(Object o) {
        return Timer.guard() < 0 ? ((GameObject) o).gateIndex : 0;
    }

    public static int getStateValue(Object o, int i) {
        return FieldAccessor.guard() >= 0 ? ((GameObject) o).offsetValue(i) : 0;
    }

    public static int getSlotValue(Object o, int i) {
        return Bounds.guard() <= 0 ? ((GameObject) o).frameOffset(i) : 0;
    }

    public static byte[] getSpriteData() {
        return Checks.guard() < 0 ? dataBuffer : null;
    }

    /**
     * Casts o to GameObject and o1 to TileGraphics, and does nothing when the Timer guard is zero
     * or positive.
     */
    public static void applyIfReady(Object o, Object o1, int i) {
        if (Timer.guard() < 0) {
            ((GameObject) o).drawHeadSprite((TileGraphics) o1, i);
        }
    }

    public static int getScore(Object o) {
        // Needs a strictly positive guard, so a zero guard returns 0.
        return FieldAccessor.guard() > 0 ? ((GameObject) o).anchorCount : 0;
    }

    public static int[][][] getAnimTable(Object o) {
        return Strings.guard() <= 0 ? ((GameObject) o).animTable : null;
    }

    public static int[] getCooldowns(Object o) {
        return Timer.guard() <= 0 ? ((GameObject) o).cooldowns : null;
    }

    public static int getFrameIndex(Object o) {
        return IntCodec.guard() > 0 ? ((GameObject) o).frameIndex : 0;
    }

    /**
     * Returns a fresh list of world objects near this one, built from decoded text and then filled
     * by a scan of the shared world object list.
     */
    public final ObjectList buildPath() {
        short[] encoded = getSheetShorts();
        // Each key comes from getPhaseRank on a different holder and is XORed with its own
        // constant in the decode call, so the three must pair as written.
        int thirdKey = getPhaseRank(IntCodec.keyHolder());
        int firstKey = getPhaseRank(Strings.keyHolder());
        int secondKey = getPhaseRank(Assets.keyHolder());
        ObjectList nearby = new ObjectList(decodeText(encoded, 0x1aa71d ^ firstKey, 0x1abdc9 ^ secondKey, 0x1ab528 ^ thirdKey));
        // The world list size is read again on each pass.
        for (int i = 0; i < ValueAccessors.sizeOf(Checks.worldObjects()); i++) {
            GameObject p2 = (GameObject) StaticAccessors.elementAt(Checks.worldObjects(), i);
            // Skips nulls, the local player, this object and any object whose status is not 0; the
            // distance is measured to a point raised by half the other object's extent, e.g. y 100
            // with extent 20 is measured at y 90, and 30 counts as in range.
            if (p2 != null && p2 != FieldAccessor.localPlayer() && p2 != this && (Bounds.statusOf(p2) == 0) && Checks.distance(Assets.xOf(this), ValueAccessors.yOf(this), Assets.xOf(p2), ValueAccessors.yOf(p2) - Bounds.extentOf(p2) / 2) <= 30) {
                Assets.addTo(nearby, p2);
            }
        }
        return nearby;
    }

    /**
     * Fixed answer here; the method is not final, so subclasses can override it.
     */
    public boolean canPass() {
        return false;
    }

    public boolean isFlying2() {
        return false;
    }

    /**
     * True for zone values -100 through -3; -2 and -101 both give false.
     */
    public boolean isInRange() {
        return Assets.zoneOf(this) >= -100 && Assets.zoneOf(this) < -2;
    }

    public int getLevel() {
        return Checks.levelOf(this);
    }

    public boolean isVisible() {
        return true;
    }

    public boolean isBlocking() {
        return false;
    }

    /**
     * A type index of -1 returns 0 instead of indexing the frame table with it.
     */
    public final int getSpriteFrame() {
        return StaticAccessors.typeIndexOf(this) == -1 ? 0 : IntCodec.frameTable()[StaticAccessors.typeIndexOf(this)];
    }

    /**
     * Does nothing without a type; otherwise steps the shared frame counter and then fills byteM,
     * cacheIndex, frameCol and frameRow from the tables of this type for the current mode and
     * facing.
     */
    public void updateAnimation2() {
        if (StaticAccessors.typeIndexOf(this) != -1) {
            Sprite2 sprite = StaticAccessors.spriteFor((int) StaticAccessors.spriteIdOf(this));
            // The frame advances only on ticks divisible by 5 and only when a sprite was found.
            if (Bounds.tick() % 5 == 0 && sprite != null) {
                // Every 21 entries count as one frame, e.g. 42 entries give 2 frames; under 21
                // gives 0, which is raised to 1 so the modulo below never divides by zero.
                int size = ValueAccessors.sizeOf(StaticAccessors.framesOf(sprite)) / 21;
                int size2 = ((size == 0) ? 1 : size);
                // Example: with 3 frames and index 2 the next index is 0; when getFrameIndex is
                // blocked by its guard it reads 0, so the result is 1 % size2.
                this.frameIndex = (byte) ((getFrameIndex(this) + 1) % size2);
            }
            // deactivate below runs only when this second check sees a type index of -1.
            if (StaticAccessors.typeIndexOf(this) != -1) {
                if (sprite == null) {
                    // Without a sprite the cached frames fall back to defaultBytes, but the table
                    // lookups below still run.
                    this.cachedFrames = defaultBytes();
                }
                // Mode 0 uses the even entries 0, 2, 4 and 6 of the cache and column tables and
                // rows 0 to 3 by facing; variant 1 adds one to the frame byte, e.g. facing 1 gives
                // 10, or 11 for variant 1.
                if (Assets.modeOf(this) == 0) {
                    if (Assets.facingOf(this) == 2) {
                        this.byteM = (byte) ((StaticAccessors.variantOf(this) == 1) ? 1 : 0);
                        this.cacheIndex = ValueAccessors.cacheIndices()[StaticAccessors.typeIndexOf(this)][0];
                        this.frameCol = ValueAccessors.frameColumns()[StaticAccessors.typeIndexOf(this)][0];
                        this.frameRow = Assets.frameRows()[StaticAccessors.typeIndexOf(this)][0];
                    } else if (Assets.facingOf(this) == 3) {
                        this.byteM = (byte) ((StaticAccessors.variantOf(this) == 1) ? 1 : 0);
                        this.cacheIndex = ValueAccessors.cacheIndices()[StaticAccessors.typeIndexOf(this)][2];
                        this.frameCol = ValueAccessors.frameColumns()[StaticAccessors.typeIndexOf(this)][2];
                        this.frameRow = Assets.frameRows()[StaticAccessors.typeIndexOf(this)][1];
                    } else if (Assets.facingOf(this) == 1) {
                        this.byteM = (byte) ((StaticAccessors.variantOf(this) == 1) ? 11 : 10);
                        this.cacheIndex = ValueAccessors.cacheIndices()[StaticAccessors.typeIndexOf(this)][4];
                        this.frameCol = ValueAccessors.frameColumns()[StaticAccessors.typeIndexOf(this)][4];
                        this.frameRow = Assets.frameRows()[StaticAccessors.typeIndexOf(this)][2];
                    } else {
                        this.byteM = (byte) ((StaticAccessors.variantOf(this) == 1) ? 6 : 5);
                        this.cacheIndex = ValueAccessors.cacheIndices()[StaticAccessors.typeIndexOf(this)][6];
                        this.frameCol = ValueAccessors.frameColumns()[StaticAccessors.typeIndexOf(this)][6];
                        this.frameRow = Assets.frameRows()[StaticAccessors.typeIndexOf(this)][3];
                    }
                } else if (Assets.modeOf(this) == 1) {
                    // byteN is taken as the next step and reset to 0 once the step passes the end
                    // of that facing's step-frame table. The lookup below uses the current step,
                    // or the first entry when the step is past the end of the table.
                    this.byteN = (byte) (Bounds.stepOf(this) + 1);
                    // Facings 2 and 3 read Strings step frames, facing 1 reads IntCodec and any
                    // other facing reads Bounds; cache and column use the odd entries 1, 3, 5 and
                    // 7, and each facing owns three attack rows chosen by kind.
                    if (Assets.facingOf(this) == 2) {
                        if (Bounds.stepOf(this) > Strings.stepFrames()[StaticAccessors.typeIndexOf(this)].length - 1) {
                            this.byteN = (byte) 0;
                        }
                        // Example: with a four-entry table and step 5 the frame comes from entry
                        // 0, and byteN, first set to 6, was reset to 0 above.
                        this.byteM = (byte) Strings.stepFrames()[StaticAccessors.typeIndexOf(this)][(Bounds.stepOf(this) > Strings.stepFrames()[StaticAccessors.typeIndexOf(this)].length - 1) ? 0 : Bounds.stepOf(this)];
                        this.cacheIndex = ValueAccessors.cacheIndices()[StaticAccessors.typeIndexOf(this)][1];
                        this.frameCol = ValueAccessors.frameColumns()[StaticAccessors.typeIndexOf(this)][1];
                        // Kinds 3 and 2 pick rows 0 and 1 for this facing; every other kind falls
                        // to row 2.
                        if (FieldAccessor.kindOf(this) == 3) {
                            this.frameRow = IntCodec.attackFrameRows()[StaticAccessors.typeIndexOf(this)][0];
                        } else if (FieldAccessor.kindOf(this) == 2) {
                            this.frameRow = IntCodec.attackFrameRows()[StaticAccessors.typeIndexOf(this)][1];
                        } else {
                            this.frameRow = IntCodec.attackFrameRows()[StaticAccessors.typeIndexOf(this)][2];
                        }
                        // At step 4, unless passive, effect 55 spawns 19 to the right and 5 above
                        // the object, with the object's own facing.
                        if (Bounds.stepOf(this) == 4 && !isPassive(this)) {
                            FieldAccessor.spawnEffect(55, Assets.xOf(this) + 19, ValueAccessors.yOf(this) - 5, Assets.facingOf(this), (byte) -1);
                        }
                    } else if (Assets.facingOf(this) == 3) {
                        if (Bounds.stepOf(this) > Strings.stepFrames()[StaticAccessors.typeIndexOf(this)].length - 1) {
                            this.byteN = (byte) 0;
                        }
                        this.byteM = (byte) Strings.stepFrames()[StaticAccessors.typeIndexOf(this)][(Bounds.stepOf(this) > Strings.stepFrames()[StaticAccessors.typeIndexOf(this)].length - 1) ? 0 : Bounds.stepOf(this)];
                        this.cacheIndex = ValueAccessors.cacheIndices()[StaticAccessors.typeIndexOf(this)][3];
                        this.frameCol = ValueAccessors.frameColumns()[StaticAccessors.typeIndexOf(this)][3];
                        if (FieldAccessor.kindOf(this) == 3) {
                            this.frameRow = IntCodec.attackFrameRows()[StaticAccessors.typeIndexOf(this)][3];
                        } else if (FieldAccessor.kindOf(this) == 2) {
                            this.frameRow = IntCodec.attackFrameRows()[StaticAccessors.typeIndexOf(this)][4];
                        } else {
                            this.frameRow = IntCodec.attackFrameRows()[StaticAccessors.typeIndexOf(this)][5];
                        }
                        if (Bounds.stepOf(this) == 4 && !isPassive(this)) {
                            FieldAccessor.spawnEffect(55, Assets.xOf(this) - 11, ValueAccessors.yOf(this) - 5, Assets.facingOf(this), (byte) -1);
                        }
                    } else if (Assets.facingOf(this) == 1) {
                        if (Bounds.stepOf(this) > IntCodec.stepFrames()[StaticAccessors.typeIndexOf(this)].length - 1) {
                            this.byteN = (byte) 0;
                        }
                        this.byteM = (byte) IntCodec.stepFrames()[StaticAccessors.typeIndexOf(this)][(Bounds.stepOf(this) > IntCodec.stepFrames()[StaticAccessors.typeIndexOf(this)].length - 1) ? 0 : Bounds.stepOf(this)];
                        this.cacheIndex = ValueAccessors.cacheIndices()[StaticAccessors.typeIndexOf(this)][5];
                        this.frameCol = ValueAccessors.frameColumns()[StaticAccessors.typeIndexOf(this)][5];
                        // Facing 1 compares kinds 13 and 12 rather than 3 and 2, and uses rows 6
                        // to 8.
                        if (FieldAccessor.kindOf(this) == 13) {
                            this.frameRow = IntCodec.attackFrameRows()[StaticAccessors.typeIndexOf(this)][6];
                        } else if (FieldAccessor.kindOf(this) == 12) {
                            this.frameRow = IntCodec.attackFrameRows()[StaticAccessors.typeIndexOf(this)][7];
                        } else {
                            this.frameRow = IntCodec.attackFrameRows()[StaticAccessors.typeIndexOf(this)][8];
                        }
                        if (Bounds.stepOf(this) == 4 && !isPassive(this)) {
                            // Two effects spawn, the left one with facing 3 and the right one with
                            // facing 2, fixed rather than taken from the object.
                            FieldAccessor.spawnEffect(55, Assets.xOf(this) - 14, ValueAccessors.yOf(this) - 7, 3, (byte) -1);
                            FieldAccessor.spawnEffect(55, Assets.xOf(this) + 16, ValueAccessors.yOf(this) - 7, 2, (byte) -1);
                        }
                    } else {
                        if (Bounds.stepOf(this) > Bounds.stepFrames()[StaticAccessors.typeIndexOf(this)].length - 1) {
                            this.byteN = (byte) 0;
                        }
                        this.byteM = (byte) Bounds.stepFrames()[StaticAccessors.typeIndexOf(this)][(Bounds.stepOf(this) > Bounds.stepFrames()[StaticAccessors.typeIndexOf(this)].length - 1) ? 0 : Bounds.stepOf(this)];
                        this.cacheIndex = ValueAccessors.cacheIndices()[StaticAccessors.typeIndexOf(this)][7];
                        this.frameCol = ValueAccessors.frameColumns()[StaticAccessors.typeIndexOf(this)][7];
                        // Remaining facings compare kinds 8 and 7 and use rows 9 to 11.
                        if (FieldAccessor.kindOf(this) == 8) {
                            this.frameRow = IntCodec.attackFrameRows()[StaticAccessors.typeIndexOf(this)][9];
                        } else if (FieldAccessor.kindOf(this) == 7) {
                            this.frameRow = IntCodec.attackFrameRows()[StaticAccessors.typeIndexOf(this)][10];
                        } else {
                            this.frameRow = IntCodec.attackFrameRows()[StaticAccessors.typeIndexOf(this)][11];
                        }
                        if (Bounds.stepOf(this) == 4 && !isPassive(this)) {
                            // Same pair as facing 1 but spread further out and placed higher.
                            FieldAccessor.spawnEffect(55, Assets.xOf(this) - 15, ValueAccessors.yOf(this) - 10, 3, (byte) -1);
                            FieldAccessor.spawnEffect(55, Assets.xOf(this) + 17, ValueAccessors.yOf(this) - 10, 2, (byte) -1);
                        }
                    }
                }
            } else {
                deactivate(this);
            }
        }
    }

    public void onTick2() {
    }

    /**
     * Writes the static cycleIndex shared by every instance, then recomputes the two health flags
     * of this object.
     */
    public final void updateFlags() {
        // The counter wraps after 10, so it stays in 0 to 10; e.g. a cycle value of 10 gives 11,
        // which becomes 0.
        cycleIndex = (byte) (Assets.cycleValue() + 1);
        if (cycleIndex > 10) {
            cycleIndex = 0;
        }
        // Integer division sets the threshold: max hp 95 gives 9, so hp 8 is low and hp 9 is not.
        if (IntCodec.hpOf(this) < StaticAccessors.maxHpOf(this) / 10) {
            this.isLowHealth = true;
        } else {
            this.isLowHealth = false;
        }
        // Needs mp above zero as well, so an object with no mp is never marked busy.
        if (IntCodec.mpOf(this) < StaticAccessors.maxMpOf(this) / 10 && IntCodec.mpOf(this) > 0) {
            this.busy = true;
        } else {
            this.busy = false;
        }
    }

    public boolean isSelectable() {
        return false;
    }

    /**
     * Dispatches each non-null target in the target list, re-reading the list size on each pass.
     */
    public final void notifyTargets() {
        if (ValueAccessors.sizeOf(Strings.targetsOf(this)) > 0) {
            for (int i = 0; i < ValueAccessors.sizeOf(Strings.targetsOf(this)); i++) {
                FrameAnimation target = (FrameAnimation) StaticAccessors.elementAt(Strings.targetsOf(this), i);
                if (target == null) {
                    continue;
                }
                FieldAccessor.dispatch(target);
            }
            return;
        }
    }

    public final void clearQueue() {
        StaticAccessors.clear(Strings.targetsOf(this));
    }

    public boolean isDead() {
        return false;
    }

    /**
     * Same extent that buildPath halves to place the other object's measuring point.
     */
    public final int getWidth() {
        return Bounds.extentOf(this);
    }

    /**
     * Returns the facing value, the same value that selects branches in updateAnimation2.
     */
    public final int getKind() {
        return Assets.facingOf(this);
    }

    public boolean isHidden() {
        return false;
    }

    public String getName() {
        return ValueAccessors.defaultName();
    }

    /**
     * With no owner the label comes back alone; otherwise the owner's name text, then s, then the
     * label are joined, e.g. name A, s ": " and label B give "A: B".
     */
    public final String formatLabel(String s) {
        String value = IntCodec.labelOf(this);
        String s2 = value;
        if (Strings.ownerOf(this) != null) {
            StringBuffer sb = new StringBuffer(Checks.textOf(Bounds.nameOf(Strings.ownerOf(this))));
            s2 = Strings.toText(Assets.append(Assets.append(sb, s), value));
        }
        return s2;
    }

    public void setup(byte classId, short x, short y, byte attackRange, byte level, byte type, String s, String s2, short hp, short mp, byte attackPos, byte facing2, byte[] spriteIndex, byte[] data2, byte[] data3) {
    }

    /**
     * Levels below 8 are raised by 8, e.g. 3 becomes 11 and -10 becomes -2, while 8 and up are
     * kept; drawLayer and levelValue always get the same adjusted value.
     */
    public final void setPosition(int x, int level, int y) {
        int levelValue = level;
        if (level < 8) {
            levelValue = level + 8;
        }
        this.lengthCount = x;
        this.drawLayer = levelValue;
        this.attackState2 = y;
        this.levelValue = levelValue;
    }

    public final void addEffect(int type, int id, int length, int param1, int param2, int param3, int param4) {
        // When a reset is due, the whole effect list is cleared before the same-type removal pass.
        if (ValueAccessors.needsReset(this)) {
            StaticAccessors.clear(ValueAccessors.effectsOf(this));
        }
        for (int i = 0; i < ValueAccessors.sizeOf(ValueAccessors.effectsOf(this)); i++) {
            Projectile existing = (Projectile) StaticAccessors.elementAt(ValueAccessors.effectsOf(this), i);
            if (existing == null) {
                continue;
            }
            if (Bounds.typeOf(existing) != type) {
                continue;
            }
            Strings.remove(ValueAccessors.effectsOf(this), existing);
        }
        // Only type, id, length and param3 reach the projectile; param1, param2 and param4 are not
        // passed and the other slots are 0.
        Projectile opoListElement = new Projectile(type, id, length, 0, 0, param3, 0);
        Assets.addTo(ValueAccessors.effectsOf(this), opoListElement);
    }

    /**
     * bool 0 routes the new projectile to the effect list; any other value routes it to the sprite
     * effect list, each with its own same-type removal.
     */
    public final void addSpriteEffect(int type, int id, int length, int reserved1, int reserved2, int reserved3, int param3, byte[] spriteData, byte bool, long param5, byte b2, int firstValue, int secondValue) {
        // The reserved arguments and param3 are not passed to the projectile.
        Projectile opoListElement = new Projectile(type, id, length, 0, 0, 0, 0, spriteData, param5, b2, firstValue, secondValue);
        if (bool == 0) {
            for (int i = 0; i < ValueAccessors.sizeOf(ValueAccessors.effectsOf(this)); i++) {
                Projectile existing = (Projectile) StaticAccessors.elementAt(ValueAccessors.effectsOf(this), i);
                if (existing == null) {
                    continue;
                }
                if (Bounds.typeOf(existing) != type) {
                    continue;
                }
                Strings.remove(ValueAccessors.effectsOf(this), existing);
            }
            Assets.addTo(ValueAccessors.effectsOf(this), opoListElement);
            return;
        }
        for (int i = 0; i < ValueAccessors.sizeOf(ValueAccessors.spriteEffectsOf(this)); i++) {
            Projectile existing = (Projectile) StaticAccessors.elementAt(ValueAccessors.spriteEffectsOf(this), i);
            if (existing == null) {
                continue;
            }
            if (Bounds.typeOf(existing) != type) {
                continue;
            }
            Strings.remove(ValueAccessors.spriteEffectsOf(this), existing);
        }
        Assets.addTo(ValueAccessors.spriteEffectsOf(this), opoListElement);
    }

    public void applyDelta(int param1, int param2, short param3) {
    }

    /**
     * Same-id entries are removed before the new entry is appended to the sprite entry list of
     * this object.
     */
    public final void addSound(int id, byte[] spriteIndex, int spriteData, int bool) {
        for (int i = 0; i < ValueAccessors.sizeOf(getSpriteEntries(this)); i++) {
            Sprite2 entry = (Sprite2) StaticAccessors.elementAt(getSpriteEntries(this), i);
            if (entry == null) {
                continue;
            }
            if (entryIdOf(entry) != id) {
                continue;
            }
            Strings.remove(getSpriteEntries(this), entry);
        }
        // The id is narrowed to short, e.g. 70000 is stored as 4464, while the removal check above
        // compares against the full int id.
        Sprite2 entry = new Sprite2(spriteIndex, (short) id, spriteData, bool);
        Assets.addTo(getSpriteEntries(this), entry);
    }

    /**
     * Same replace-by-id step as addSound, but the entry also carries param3 and b2.
     */
    public final void addTimedSound(int id, byte[] spriteIndex, int spriteData, int bool, long param3, byte b2) {
        for (int i = 0; i < ValueAccessors.sizeOf(getSpriteEntries(this)); i++) {
            Sprite2 entry = (Sprite2) StaticAccessors.elementAt(getSpriteEntries(this), i);
            if (entry == null) {
                continue;
            }
            if (entryIdOf(entry) != id) {
                continue;
            }
            Strings.remove(getSpriteEntries(this), entry);
        }
        Sprite2 entry = new Sprite2(spriteIndex, (short) id, spriteData, bool, param3, b2);
        Assets.addTo(getSpriteEntries(this), entry);
    }

    /**
     * Draws nothing at this level; subclasses supply any drawing.
     */
    @Override
    public void paint(TileGraphics e) {
    }
}
