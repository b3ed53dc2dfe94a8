/*
 * Builds a monster game entry and draws it. The constructor fills the GameEntry fields, may
 * rebuild name by appending text decoded from frameTable, marks hasItem when the store holds a
 * list keyed by kind, and picks carriedItem from the slots. renderAt draws either an animated
 * SpriteData stored under the entry's id, when hasItem is set, or a cell of a sprite sheet chosen
 * by randomFrame. Stats arrive later through setStats, which also fills drops, and private fields
 * are read back only through gated static accessors.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class Monster extends GameEntry {
    static {
        Static.regClass(110);
        cinitclone();
    }
    // Rows the sprite sheet is cut into: frame f sits at row f % 3 (its drawing code).
    public int scaleDiv = 3;

    /**
     * frameTable is the short table used for the decorated name. It is filled by cinitclone and
     * nulled by clears.
     */
    private static short[] frameTable;
    // The plain name; name gets the decorated one (as Item6 keeps title beside label6; game
    // SkillUnit.subtitle). Nothing in the build reads it back yet.
    public String rawName;

    public static void cinitclone() {
        frameTable = new short[]{3137, 3146};
    }

    public Monster() {}

    /**
     * Returns null when the flag mask is not positive; otherwise it casts root to an Item array
     * and returns what Trig.selectionSort gives for it.
     */
    public static Item[] getItems(Object root) {
        if (CallGuards.getFlagMask() <= 0) return null;
        return Trig.selectionSort((Item[]) root);
    }
    /**
     * Rebuilt on each setStats call as hitPoints, strength, charm, luck.
     */
    public short[] drops;
    /**
     * These are read only through gated getters, which give 0 while their gate is closed.
     */
    private short hitPoints, strength, charm;
    private short luck;
    public byte kind, level5;
    public int gold2;
    public int health;
    public short defense, attack, magic, agility;
    /**
     * Set only in the constructor. It switches renderAt to the stored-sprite path.
     */
    private boolean hasItem;
    /**
     * Animation step of the stored-sprite path, wrapped to the frame count.
     */
    private int counter;
    public Item carriedItem;
    // Shown by the game menu's pet panel (Ui.growthOf, Render.ageOf, Data.maxExpOf,
    // Data.maxStatOf); no copy declares them and nothing fills them yet.
    public int growth;
    public int age;
    public long maxExp;
    public int maxStat;

    public static short[] isTimed() {
        if (CallGuards.getFlagMask() >= 0) return frameTable;
        return null;
    }

    /**
     * Ignores the entry's fields. Under its gate it returns the identity hash of o, and the
     * constructor derives the three label keys from it.
     */
    public static int getGold(Object o) { return ObfuscatedHelpers.getShift() >= 0 ? 0 : com.oblano.Accessors.identityHash(o); }

    /**
     * Modes 0 to 3 pick the first four tables in order, and any other mode picks the fifth. Row
     * [index][0] is indexed at nextRandom() modulo its length, so a row of 4 with a draw of 9
     * gives element 1.
     */
    private int randomFrame(int index) {
        switch (FieldAccessHelper.getMode(this)) {
            case 0: return GuardedAccessors.getTableA()[index][0][ObfuscatedHelpers.nextRandom() % GuardedAccessors.getTableA()[index][0].length];
            case 1: return com.oblano.Accessors.getTableB()[index][0][ObfuscatedHelpers.nextRandom() % com.oblano.Accessors.getTableB()[index][0].length];
            case 2: return com.oblano.FieldAccess.getTableC()[index][0][ObfuscatedHelpers.nextRandom() % com.oblano.FieldAccess.getTableC()[index][0].length];
            case 3: return Accessors.getTableD()[index][0][ObfuscatedHelpers.nextRandom() % Accessors.getTableD()[index][0].length];
            default: return GuardedAccessors.getTableE()[index][0][ObfuscatedHelpers.nextRandom() % GuardedAccessors.getTableE()[index][0].length];
        }
    }

    public static int getFrame(Object o, int idx) { return Accessors.getMask() < 0 ? ((Monster)o).randomFrame(idx) : 0; }

    /**
     * Passes the short table and three keys to xorToString while the mask is not positive.
     */
    public static String formatLabel(Object a, int k1, int k2, int k3) { return Accessors.getMask() <= 0 ? com.oblano.Accessors.xorToString((short[])a, k1, k2, k3) : null; }

    public static int getCounter(Object o) { return com.oblano.Accessors.getCheckValue() >= 0 ? ((Monster)o).counter : 0; }

    /**
     * Returns the Image's width under its gate; renderAt uses it for the cell width.
     */
    public static int getDefenseImage(Object o) { return ObfuscatedHelpers.getShift() >= 0 ? 0 : Image2.widthOf((Image) o); }

    public static int getImageHeight(Object o) { return CallGuards.getFlagMask() > 0 ? Image2.heightOf((Image) o) : 0; }

    public static short getCharm(Object o) { return com.oblano.FieldAccess.getFlagBase() >= 0 ? ((Monster)o).charm : 0; }

    public static short getLuck(Object o) { return FieldAccessHelper.getFlag() <= 0 ? ((Monster)o).luck : 0; }

    public static short getHitPoints(Object o) { return Accessors.getMask() < 0 ? ((Monster)o).hitPoints : 0; }

    public static short getStrength(Object o) { return CallGuards.getFlagMask() > 0 ? ((Monster)o).strength : 0; }

    public static boolean isFlagged(Object o) { return com.oblano.Accessors.getCheckValue() >= 0 ? ((Monster)o).hasItem : false; }

    /**
     * The short casts change nothing, because the parameters are already short. Each drop slot is
     * filled from a gated getter, so it gets 0 whenever that getter's gate is closed.
     */
    public final void setStats(int health, short defense, short hitPoints, short strength, short charm, short luck, short attack, short magic, short agility) {
        this.health = health;
        this.defense = (short)defense;
        this.agility = (short)agility;
        this.hitPoints = (short)hitPoints;
        this.strength = (short)strength;
        this.charm = (short)charm;
        this.luck = (short)luck;
        this.magic = (short)magic;
        this.attack = (short)attack;
        this.drops = new short[4];
        ObfuscatedHelpers.getDropArray(this)[0] = getHitPoints(this);
        ObfuscatedHelpers.getDropArray(this)[1] = getStrength(this);
        ObfuscatedHelpers.getDropArray(this)[2] = getCharm(this);
        ObfuscatedHelpers.getDropArray(this)[3] = getLuck(this);
    }

    @Override
    public final void drawWithBadge(GraphicsPainter painter, int x, int y, int a, int b, int badge) {
        super.drawWithBadge(painter, x, y, a, b, badge);
    }

    /**
     * reservedValue and reservedSlot are not read. name keeps rawName unless getNameLength reports
     * a positive length.
     */
    public Monster(int type, String rawName, int rank, int frame, int hp, int reservedValue, Item[] slots, int reservedSlot, short exp, int gold2, byte level5, byte kind) {
        this.rawName = rawName;
        this.name = rawName;
        this.rank = rank;
        this.type = type;
        // The third of the entry's trailing flag bytes (app Monster2 clears flags, game SkillUnit drawState).
        this.flagC = 0;
        if (com.oblano.FieldAccess.getNameLength(this) > 0) {
            // The decorated name is the getNameText text followed by the label decoded from
            // frameTable, truncated to the name length and trimmed. Each key is a getGold hash
            // XORed with a constant.
            StringBuffer buffer = new StringBuffer(Accessors.getNameText(com.oblano.FieldAccess.getNameSource(this)));
            short[] table = isTimed();
            int shift = getGold(GuardedAccessors.getSeedSource());
            this.name = FieldAccessHelper.trimText(FieldAccessHelper.truncate(GuardedAccessors.appendStr(buffer, formatLabel(table, getGold(CallGuards.getLabelSeed())^0x1AB648, getGold(com.oblano.Accessors.getNameSeed())^0x1AC90B, shift^0x1AA2A9)), com.oblano.FieldAccess.getNameLength(this)));
        }
        this.frame = frame; this.hp = hp; this.stage = 9; this.slots = slots; this.gold = 14;
        this.code = -1; this.timestamp = 0; this.exp = exp; this.attrA = 0; this.attrB = 0;
        this.turnsLeft = 0;
        // lastUpdate takes the current time only when the time flag is positive.
        if (com.oblano.Accessors.getTimeFlag(this) > 0) this.lastUpdate = FieldAccessHelper.currentTime();
        else this.lastUpdate = 0;
        this.level = 0;
        this.gold2 = gold2;
        // The store key is the text of kind. If no list is found, hasItem keeps its default false.
        if (((ObjectList) com.oblano.FieldAccess.getStoredList(GuardedAccessors.getStore(), FieldAccessHelper.trimText(FieldAccessHelper.truncate((new StringBuffer()), kind))))!= null)
            this.hasItem = true;
        this.level5 = level5;
        this.kind = kind;
        // Lines are built when the entry has slots, a positive code or a positive timer. Only a
        // non-empty slot array goes to getItems first, and its result is not kept.
        if ((Accessors.getSlotArray(this) != null && Accessors.getSlotArray(this).length > 0) || com.oblano.ShortArrayCipherA.getCodeLong(this) > 0L || CallGuards.getTimerValue(this) > 0L) {
            if (Accessors.getSlotArray(this) != null && Accessors.getSlotArray(this).length > 0)
                Monster.getItems(slots);
            com.oblano.Accessors.buildLines(this);
        }
        this.stateCode = 10;
        if (Accessors.getSlotArray(this) != null && Accessors.getSlotArray(this).length > 0) {
            // The last matching slot wins, because the loop does not stop: weights 3, 8, 5 with
            // rarity 1, 2, 1 pick the third. With no match carriedItem stays null.
            for (int index = 0; index < Accessors.getSlotArray(this).length; index++) {
                Item item = Accessors.getSlotArray(this)[index];
                if (com.oblano.ShortArrayCipherA.weightOf(item) <= 6 && ObfuscatedHelpers.getRarity(item) > 0)
                    this.carriedItem = item;
            }
        }
    }

    /**
     * a and b are used only on the sprite-sheet path, as a vertical shift and as the index for
     * getFrame.
     */
    public final void renderAt(GraphicsPainter painter, int x, int y, int a, int b) {
        Sprite2 sprite = Accessors.lookupSprite((short)Accessors.idOf(this));
        if (isFlagged(this)) {
            if (com.oblano.Accessors.getSpriteImage(sprite) != null) {
                ObjectList emptyList = new ObjectList();
                ObjectList storedList = (ObjectList)com.oblano.FieldAccess.getStoredList(GuardedAccessors.getStore(), FieldAccessHelper.trimText(FieldAccessHelper.truncate((new StringBuffer()), Accessors.idOf(this))));
                ObjectList list = (storedList!=null) ? storedList : emptyList;
                SpriteData first = (SpriteData) com.oblano.FieldAccess.getItemAt(list, 0);
                // A first SpriteData with offsetY of -5 or less shifts the drawing 15 in y.
                int raised = (first!=null && com.oblano.FieldAccess.getOffsetY(first)<=-5) ? 1:0;
                int yOffset = (raised!=0) ? 15:0;
                Accessors.drawBadge(painter, com.oblano.FieldAccess.getBadgeStyle(), x, y+10, 3);

                ObjectList drawFallback = new ObjectList();
                // The store is looked up again here and below, each time with its own empty
                // fallback. An empty list skips both the drawing and the counter step.
                ObjectList drawStored = (ObjectList)com.oblano.FieldAccess.getStoredList(GuardedAccessors.getStore(), FieldAccessHelper.trimText(FieldAccessHelper.truncate(new StringBuffer(), Accessors.idOf(this))));
                ObjectList drawList = (drawStored!=null) ? drawStored : drawFallback;
                if (com.oblano.ShortArrayCipherA.sizeOf(drawList) != 0) {
                    // An exception while drawing is swallowed, and the counter below still
                    // advances.
                    try {
                        SpriteData data = (SpriteData) com.oblano.FieldAccess.getItemAt(drawList, 0);
                        boolean drawable = (data!=null && (ObjectList)com.oblano.FieldAccess.getStoredList(GuardedAccessors.getStore(), FieldAccessHelper.trimText(FieldAccessHelper.truncate(new StringBuffer(), Accessors.idOf(this))))!=null
                            && sprite != null && com.oblano.Accessors.getSpriteImage(sprite)!=null);
                        if (drawable) {
                            FieldAccessHelper.drawSprite(data, painter, GuardedAccessors.resolveFrame(data, getCounter(this), 0, 0), x, y+yOffset, 0, com.oblano.Accessors.getSpriteImage(sprite));
                        }
                    } catch (Exception e) {}
                }

                ObjectList frameFallback = new ObjectList();
                ObjectList frameStored = (ObjectList)com.oblano.FieldAccess.getStoredList(GuardedAccessors.getStore(), FieldAccessHelper.trimText(FieldAccessHelper.truncate((new StringBuffer()), Accessors.idOf(this))));
                ObjectList frameList = (frameStored!=null) ? frameStored : frameFallback;
                if (com.oblano.ShortArrayCipherA.sizeOf(frameList) > 0) {
                    SpriteData frameData = (SpriteData) com.oblano.FieldAccess.getItemAt(frameList,0);
                    // Wraps over the frame array of sub-table (0,0): with 4 frames, 3 goes to 0.
                    counter = (byte)((getCounter(this)+1)%ObfuscatedHelpers.getFrameArray(ObfuscatedHelpers.getSubTable(frameData,0,0)).length);
                }
            }
        } else {
            int y2 = y;
            // Outside mode 2 the badge sits 10 below y and the sprite 10 above it.
            if (FieldAccessHelper.getMode(this) != 2) {
                Accessors.drawBadge(painter, com.oblano.FieldAccess.getBadgeStyle(), x, y+10, 3);
                y2 = y-10;
            }

            if (com.oblano.Accessors.getSpriteImage(sprite) != null) {
                int sy = getImageHeight(Accessors.toImage(com.oblano.Accessors.getSpriteImage(sprite))) / com.oblano.ShortArrayCipherA.getScaleDiv(this);
                // Two columns of width/2, with frame f taken from column f/3; frame 4 of a 3-row
                // sheet is column 1, row 1.
                int sx = getDefenseImage(Accessors.toImage(com.oblano.Accessors.getSpriteImage(sprite))) / 2;
                int frameIndex = getFrame(this, b);
                com.oblano.FieldAccess.drawFrame(painter, com.oblano.Accessors.getSpriteImage(sprite), sx * (frameIndex/3), sy * (frameIndex%3), sx, sy, 0, x, y2+a, 33);
            }
        }
    }

    /**
     * isTimed then yields null until cinitclone runs again.
     */
    public static void clears() {
        frameTable = null;
    }
}
