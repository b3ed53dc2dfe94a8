/*
 * Tower entity whose instances draw a cached sprite at their tile position plus the draw offsets.
 * The static drawFrame, while the map is visible, picks one of four tower images and a fixed
 * offset pair by the current tower's type: 58, 56, 54 and 60 map to slots 0 to 3. The offset
 * tables are set at class load and nulled by clears.
 */
package unnamed;

/**
 * Tower base sprite.
 */
public final class Tower extends Entity2 {
    // The tower whose frame drawFrame draws; read through com.oblano.ShortArrayCipherA.
    public static Tower current;

    static {
        // Registers the class under id 118 before the offset tables are filled.
        Static.regClass(118);
        cinitclone();
    }

    private static int[] xOffsets;
    private static int[] yOffsets;

    public static boolean initialized;
    public static TileSprite[] frames;

    /** Build state of this tower; a new tower starts in state 0. */
    public int state;
    /** Sprite id the tower draws (Tower.draw looks it up in the sprite cache). */
    public short imageId;

    public static void cinitclone() {
        Tower.initialized = false;
        // The x and y tables are index-aligned with the four image slots; example: slot 2 draws at
        // 290, 426.
        Tower.xOffsets = new int[] { 420, 376, 290, 310 };
        Tower.yOffsets = new int[] { 188, 447, 426, 105 };
    }

    public static void clears() {
        // Clearing also drops the frames and resets initialized, so both must be rebuilt before
        // reuse.
        Tower.initialized = false;
        Tower.frames = null;
        Tower.xOffsets = null;
        Tower.yOffsets = null;
    }

    /**
     * Tile position, size and mask go to Entity2; each tower starts in state 0.
     */
    public Tower(short x, short y, int w, int h, int[][] mask) {
        super(x, y, w, h, mask);
        this.state = 0;
    }

    public static void drawFrame(GraphicsPainter g) {
        if(com.oblano.GameUtil.isMapVisible()) {
            // A type outside the four handled values draws nothing.
            if(FieldAccessHelper.getType(com.oblano.ShortArrayCipherA.getCurrentTower()) == 58)
                CallGuards.drawImage(CallGuards.getTowerImages()[0], 0, getXOffsets()[0], getYOffsets()[0], 0, g);
            else if(FieldAccessHelper.getType(com.oblano.ShortArrayCipherA.getCurrentTower()) == 56)
                CallGuards.drawImage(CallGuards.getTowerImages()[1], 0, getXOffsets()[1], getYOffsets()[1], 0, g);
            else if(FieldAccessHelper.getType(com.oblano.ShortArrayCipherA.getCurrentTower()) == 54)
                CallGuards.drawImage(CallGuards.getTowerImages()[2], 0, getXOffsets()[2], getYOffsets()[2], 0, g);
            else if(FieldAccessHelper.getType(com.oblano.ShortArrayCipherA.getCurrentTower()) == 60)
                CallGuards.drawImage(CallGuards.getTowerImages()[3], 0, getXOffsets()[3], getYOffsets()[3], 0, g);
        }
    }

    /**
     * Both offset getters return null when their guard check fails, so drawFrame would then have
     * no table to index.
     */
    public static int[] getXOffsets() {
        if(Accessors.getMask() < 0) {
            return Tower.xOffsets;
        }
        else {
            return null;
        }
    }

    public static int[] getYOffsets() {
        if(com.oblano.GameUtil.getGuardFlag() > 0) {
            return Tower.yOffsets;
        }
        else {
            return null;
        }
    }

    /**
     * Sets only the draw position; the tile position used by draw() is left unchanged.
     */
    public final void setPosition(int posX, int posY) {
        this.drawX = posX;
        this.drawY = posY;
    }

    @Override
    public final void draw(GraphicsPainter g) {

        // Looks up the sprite by imageId and skips drawing when the entry has no image.
        Sprite2 entry = Accessors.getCacheEntry(GuardedAccessors.getImageId(this));

        if(com.oblano.GameUtil.getImage(entry) != null)
            Accessors.drawImage(g, com.oblano.GameUtil.getImage(entry), CallGuards.getTileX(this) + CallGuards.getDrawOffsetX(this), GuardedAccessors.getTileY(this) + com.oblano.FieldAccess.getOffsetOf(this), 0);
    }
}
