package unnamed;

public final class Pickup extends BaseSprite {
    // When the pickup's sound last played; onUpdate sets it when the sound plays.
    public long lastSpawnTime;
    // Set once by the constructor and read by nothing in the build (game's ItemPickup writes
    // bodyFrame, baseDamage, randomValue and dataBuffer at the same places).
    public int bodyFrame;
    public int imageHeight;
    public int animFrameA;
    public int palette;

    public Pickup(int scoreValue, int x, int y, String name, int offset, int index, int width, int height) {
        // A pickup uses fixed kind 1 and sprite 13; width sets both maximum and current health,
        // and height is narrowed to a byte.
        this.kind = 1;
        this.spriteId = 13;
        this.scoreValue = scoreValue;
        this.bodyFrame = x;
        // The spawn point and current position both come from offset and index; the x argument
        // goes into bodyFrame.
        this.spawnX = offset;
        this.spawnY = index;
        this.posX = offset;
        this.posY = index;
        this.name = name;
        this.maxHealth = width;
        this.currentHealth = width;
        this.frame = (short) (byte) height;
        this.level = 1;
        this.attackState = 0;
        this.moveSpeed = 5;
        this.imageWidth = -1;
        this.imageHeight = -1;
        this.cooldown = 3;
        this.pathIndex = 60;
        this.animFrameA = GuardedAccessors.getRandom(50, 70);
        this.palette = 50;
        this.baseX = 0;
        this.baseY = -2;
        this.lastSpawnTime = com.oblano.Accessors.now();
    }

    @Override
    public final void drawOverlay(GraphicsPainter e1) {
        if (!Checks.isHidden(this)) {
            Sprite2 sprite = com.oblano.Accessors.findSprite((short) GuardedAccessors.getSpriteId(this));
            if (sprite != null && com.oblano.Accessors.getImage(sprite) != null) {
                Checks.drawSpriteAt(e1, com.oblano.Accessors.getImage(sprite), GuardedAccessors.getX(this),
                        com.oblano.ShortArrayCipherA.getY(this), 33);
            }
        }
    }

    @Override
    public final boolean hasState13() {
        return true;
    }

    @Override
    public final void onUpdate() {
        super.onUpdate();
        if (!GuardedAccessors.isPaused(this)) {
            long i = com.oblano.Accessors.now();
            // A sound plays at most once every 5000 ms; lastSpawnTime is reset only when it plays.
            if (i - com.oblano.FieldAccess.getLastTime(this) >= 5000) {
                this.lastSpawnTime = i;
                com.oblano.ShortArrayCipherA.playSound(ObfuscatedHelpers.getSoundId(), (short) Checks.getVolume(this));
            }
        }
        // Flags update even while paused.
        com.oblano.FieldAccess.updateFlags(this);
    }

    /**
     * Pickups never move or animate frames: the movement hooks are left empty on purpose so
     * inherited motion does not apply.
     */
    @Override
    public final void moveAlongAxes() {
    }

    @Override
    public final void moveVertical() {
    }

    @Override
    public final void moveHorizontal() {
    }

    @Override
    public final void updateMovement() {
    }

    @Override
    public final void changeFrame() {
    }
}
