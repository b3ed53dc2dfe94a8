/*
 * A GameItem whose constructor fills the inherited item fields with fixed category 9 and sprite
 * 14. It appends a label from readLabel and a count to the display name, sets hasDrop when the
 * drop table holds an entry for the tier, and picks a weapon from the drops. setStats stores size
 * and range values and copies four of them into stats. drawMonster either plays an animated
 * TileMap from the drop table or cuts one cell from a two-column sprite sheet, chosen by
 * pickRandomEntry. Static getters return fields only while a global check passes.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;
import javax.microedition.lcdui.Image;

public final class Monster2 extends GameItem {
    /**
     * Table handed to readLabel when building display names. The static initializer fills it and
     * clears sets it to null, so construction after clears needs initPresets to run first.
     */
    private static short[] presetIds;
    private short skillId;
    /**
     * Set only in the constructor. It selects the TileMap drawing path in drawMonster.
     */
    private boolean hasDrop;
    public byte tier;
    public byte variant;
    public int spawnCount;
    public short weight;
    public int facing;
    public short width;
    public short height;
    public short frameCount;
    public Glyph weapon;
    public short[] stats;
    /**
     * Current TileMap frame. drawMonster advances it and wraps it by frame count.
     */
    private int animFrame;
    private short rangeMin;
    private short powerLevel;
    private short rangeMax;
    static {
        Static.regClass(110);
        initPresets();
    }

    public static void initPresets() {
        presetIds = new short[]{3137, 3146};
    }

    /**
     * The table comes from typeOf: 0 to 3 pick their own tables and any other value picks the
     * default one. Row [tier][0] is then indexed by nextValue modulo its length. Example: a row of
     * 3 and nextValue 7 give index 1.
     */
    private int pickRandomEntry(int tier) {
        switch (GuardedAccessors.typeOf(this)) {
            case 0: return ObjectAccessors.getPatternTable()[tier][0][StringCodec.nextValue() % ObjectAccessors.getPatternTable()[tier][0].length];
            case 1: return ObfuscatedStringConfig.getPatternTable()[tier][0][StringCodec.nextValue() % ObfuscatedStringConfig.getPatternTable()[tier][0].length];
            case 2: return StringLookup.getPatternTable()[tier][0][StringCodec.nextValue() % StringLookup.getPatternTable()[tier][0].length];
            case 3: return GuardedAccess.getPatternTable()[tier][0][StringCodec.nextValue() % GuardedAccess.getPatternTable()[tier][0].length];
            default: return ObjectAccessors.getDefaultPatternTable()[tier][0][StringCodec.nextValue() % ObjectAccessors.getDefaultPatternTable()[tier][0].length];
        }
    }

    public Monster2() {
    }

    /**
     * Parameters land in differently named fields: initialCooldown goes to rarity, isUnique to
     * value and capacity to durability.
     */
    public Monster2(int initialCooldown, String name, int itemId, int isUnique, int capacity, int iconId, Glyph[] assignedBuffs, int value, short comboMode, int spawnCount, byte variant, byte tier) {
        this.name = name;
        this.displayName = name;
        this.itemId = itemId;
        this.rarity = initialCooldown;
        this.flags = (byte) 0;
        if (StringLookup.lengthOf(this) > 0) {
            // display name gets a decoded suffix followed by the count
            StringBuffer buffer = new StringBuffer(GuardedAccess.wrapBuffer(StringLookup.nameOf(this)));
            short[] keyArray = getPresetIds();
            int seedKey = getBurst(ObjectAccessors.seed());
            // Each of the three readLabel numbers is XORed with getBurst of a key. getBurst yields
            // 0 whenever StringCodec.getFlag is not negative, so the constants then pass through
            // unchanged.
            this.displayName = GuardedAccessors.toText(GuardedAccessors.append(ObjectAccessors.appendText(buffer, readLabel(keyArray, 0x1ab648 ^ getBurst(Gate.key()), 0x1ac90b ^ getBurst(ObfuscatedStringConfig.key2()), 0x1aa2a9 ^ seedKey)), StringLookup.lengthOf(this)));
        }
        this.value = isUnique;
        this.durability = capacity;
        this.category = 9;
        this.options = assignedBuffs;
        this.spriteId = 14;
        this.parentId = (short) -1;
        this.timestamp = 0L;
        this.sortKey = comboMode;
        this.stateA = (byte) 0;
        this.stateB = (byte) 0;
        this.counter = 0;
        if (ObfuscatedStringConfig.getCount(this) > 0) {
            // A fresh seed is drawn only when getCount is positive. Otherwise the seed is fixed at
            // 0.
            this.seed = GuardedAccessors.nextSeed();
        } else {
            this.seed = 0L;
        }
        this.mark = (byte) 0;
        this.spawnCount = spawnCount;
        // The lookup is keyed by text built from the tier parameter, before this.tier is assigned.
        // hasDrop stays false when nothing is found.
        if ((ObjectList)StringLookup.lookup(ObjectAccessors.getDropTable(), GuardedAccessors.toText(GuardedAccessors.append(new StringBuffer(), tier))) != null) {
            this.hasDrop = true;
        }
        this.variant = (byte) variant;
        this.tier = (byte) tier;
        if ((GuardedAccess.getDrops(this) != null && GuardedAccess.getDrops(this).length > 0) || FieldReader.getBonus(this) > 0L || Gate.getSpan(this) > 0L) {
            if (GuardedAccess.getDrops(this) != null && GuardedAccess.getDrops(this).length > 0) {
                getTargets(assignedBuffs);
            }
            ObfuscatedStringConfig.apply(this);
        }
        this.cap = (byte) 10;
        if (GuardedAccess.getDrops(this) != null && GuardedAccess.getDrops(this).length > 0) {
            // Later matches overwrite earlier ones, so weapon ends as the last drop with priority
            // at most 6 and a positive count. It stays null if none match.
            for (int i = 0; i < GuardedAccess.getDrops(this).length; i++) {
                Glyph aItem = GuardedAccess.getDrops(this)[i];
                if (FieldReader.priorityOf(aItem) <= 6 && StringCodec.countOf(aItem) > 0) {
                    this.weapon = aItem;
                }
            }
        }
    }

    /**
     * Each call creates a new stats array. Slots 0 to 3 receive skillId, rangeMax, powerLevel and
     * rangeMin through the gated getters, so a slot gets 0 when its check fails.
     */
    public final void setStats(int facing, short width, short skillId, short rangeMax, short powerLevel, short rangeMin, short height, short frameCount, short weight) {
        this.facing = facing;
        this.width = (short) width;
        this.height = (short) height;
        this.skillId = (short) skillId;
        this.rangeMax = (short) rangeMax;
        this.powerLevel = (short) powerLevel;
        this.rangeMin = (short) rangeMin;
        this.frameCount = (short) frameCount;
        this.weight = (short) weight;
        this.stats = new short[4];
        StringCodec.statsOf(this)[0] = getSkillId(this);
        StringCodec.statsOf(this)[1] = getRangeMax(this);
        StringCodec.statsOf(this)[2] = getPowerLevel(this);
        StringCodec.statsOf(this)[3] = getRangeMin(this);
    }

    @Override
    public final void drawLayer(Graphics g, int cell, int col, int row, int secondExtra, int cellSize) {
        super.drawLayer(g, cell, col, row, secondExtra, cellSize);
    }

    public static void clears() {
        presetIds = null;
    }

    /**
     * Like the other static getters, this casts its argument and returns 0, false or null when its
     * global check does not hold.
     */
    public static short getRangeMax(Object x) {
        return Gate.getState() > 0 ? ((Monster2) x).rangeMax : 0;
    }

    public static int getImageHeight(Object x) {
        return Gate.getState() > 0 ? Image2.height((Image)x) : 0;
    }

    public static short getRangeMin(Object x) {
        return GuardedAccessors.getMagicInt() <= 0 ? ((Monster2) x).rangeMin : 0;
    }

    public static int getBurst(Object x) {
        return StringCodec.getFlag() < 0 ? ObfuscatedStringConfig.keyPart(x) : 0;
    }

    public static Glyph[] getTargets(Object x) {
        // Hands the array to TrigTable.selectionSort while Gate.getState is positive, and returns
        // null otherwise.
        return Gate.getState() > 0 ? TrigTable.selectionSort((Glyph[])x) : null;
    }

    public static int getImageWidth(Object x) {
        return StringCodec.getFlag() < 0 ? Image2.width((Image)x) : 0;
    }

    public static int getPattern(Object x, int y) {
        // Picks a pattern cell for the given tier only when GuardedAccess.getSignal is negative.
        // Otherwise it returns cell 0.
        return GuardedAccess.getSignal() < 0 ? ((Monster2) x).pickRandomEntry(y) : 0;
    }

    public static int getFrameIndex(Object x) {
        return ObfuscatedStringConfig.getMode() >= 0 ? ((Monster2) x).animFrame : 0;
    }

    public static boolean hasDrop(Object x) {
        return ObfuscatedStringConfig.getMode() >= 0 ? ((Monster2) x).hasDrop : false;
    }

    public static short getPowerLevel(Object x) {
        return StringLookup.getGuard() >= 0 ? ((Monster2) x).powerLevel : 0;
    }

    public static short[] getPresetIds() {
        return Gate.getState() >= 0 ? presetIds : null;
    }

    public static String readLabel(Object x, int y, int z, int w) {
        return GuardedAccess.getSignal() <= 0 ? ObfuscatedStringConfig.decodeChars((short[])x, y, z, w) : null;
    }

    public static short getSkillId(Object x) {
        return GuardedAccess.getSignal() < 0 ? ((Monster2) x).skillId : 0;
    }

    public final void drawMonster(Graphics g, int x, int y, int offsetY, int frame) {
        // The template found by id code supplies the image for both drawing paths. Nothing is
        // drawn without an image.
        Tile aOutfit = GuardedAccess.lookupTemplate((short) Gate.getIdCode(this));
        if (hasDrop(this)) {
            if (ObfuscatedStringConfig.imageOf(aOutfit) != null) {
                ObjectList list2 = new ObjectList();
                ObjectList aList = (ObjectList)StringLookup.lookup(ObjectAccessors.getDropTable(), GuardedAccessors.toText(GuardedAccessors.append(new StringBuffer(), Gate.getIdCode(this))));
                if (aList == null) {
                    aList = list2;
                }
                TileMap tm = (TileMap)StringLookup.elementAt(aList, 0);
                // When the first TileMap's value is -5 or lower, the frame is drawn 15 pixels
                // lower. Example: -6 gives an offset of 15 and -4 gives 0.
                int body = tm != null && StringLookup.intValueOf(tm) <= -5 ? 1 : 0;
                int displacement = body != 0 ? 15 : 0;
                GuardedAccess.drawLabelAt(g, StringLookup.labelColor(), x, y + 10, 3);
                ObjectList list1 = new ObjectList();
                ObjectList bList = (ObjectList)StringLookup.lookup(ObjectAccessors.getDropTable(), GuardedAccessors.toText(GuardedAccessors.append(new StringBuffer(), Gate.getIdCode(this))));
                if (bList != null) {
                    list1 = bList;
                }
                // Any exception thrown while drawing is swallowed, so that frame is skipped
                // without stopping the rest of the draw.
                if (FieldReader.size(list1) != 0) {
                    try {
                        TileMap aMap = (TileMap)StringLookup.elementAt(list1, 0);
                        if (aMap != null && (ObjectList)StringLookup.lookup(ObjectAccessors.getDropTable(), GuardedAccessors.toText(GuardedAccessors.append(new StringBuffer(), Gate.getIdCode(this)))) != null && aOutfit != null && ObfuscatedStringConfig.imageOf(aOutfit) != null) {
                            int idx = ObjectAccessors.frameIndex(aMap, getFrameIndex(this), 0, 0);
                            GuardedAccessors.drawFrame(aMap, g, idx, x, y + displacement, 0, ObfuscatedStringConfig.imageOf(aOutfit));
                        }
                    } catch (Exception ignored) {
                    }
                }
                ObjectList list = new ObjectList();
                ObjectList aList1 = (ObjectList)StringLookup.lookup(ObjectAccessors.getDropTable(), GuardedAccessors.toText(GuardedAccessors.append(new StringBuffer(), Gate.getIdCode(this))));
                if (aList1 == null) {
                    aList1 = list;
                }
                if (FieldReader.size(aList1) > 0) {
                    TileMap aMap = (TileMap)StringLookup.elementAt(aList1, 0);
                    // The frame wraps at the length of the frame array. Example: with 4 frames,
                    // frame 3 goes to 0. The byte cast limits the stored value to byte range.
                    this.animFrame = (byte)((getFrameIndex(this) + 1) % StringCodec.toArray(StringCodec.frameOf(aMap, 0, 0)).length);
                }
            }
        } else {
            int yDisplacement = y;
            // Every type except 2 gets a label 10 pixels below and has its sprite lifted 10
            // pixels.
            if (GuardedAccessors.typeOf(this) != 2) {
                GuardedAccess.drawLabelAt(g, StringLookup.labelColor(), x, y + 10, 3);
                yDisplacement = y - 10;
            }
            if (ObfuscatedStringConfig.imageOf(aOutfit) != null) {
                // the sprite sheet holds two columns of frames
                int frameHeight = getImageHeight(GuardedAccess.getImage(ObfuscatedStringConfig.imageOf(aOutfit))) / FieldReader.getScale(this);
                int frameWidth = getImageWidth(GuardedAccess.getImage(ObfuscatedStringConfig.imageOf(aOutfit))) / 2;
                int pattern = getPattern(this, frame);
                StringLookup.drawSprite(g, ObfuscatedStringConfig.imageOf(aOutfit), frameWidth * (pattern / 3), frameHeight * (pattern % 3), frameWidth, frameHeight, 0, x, yDisplacement + offsetY, 33);
            }
        }
    }
}
