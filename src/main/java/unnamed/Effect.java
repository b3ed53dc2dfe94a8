/*
 * Models a short-lived effect that spawns inside the current map, moves for a random number of
 * updates, may then play out a tick count, and expires either by that count or by elapsed time.
 * The constructor clamps the spawn point 48 in from each map edge and seeds velocity, the
 * countdown counterA and spawnTime2. onUpdate moves the effect while counterA is positive, settles
 * it when counterA reaches zero, counts tick and blinkTicks, and sets expired. drawOverlay and
 * drawStatusIcons both choose the sprite by kind 3, 4, 5 or 7, and draw only when getImage returns
 * an image for it.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class Effect extends Creature2 {

    /**
     * tick counts updates while IntCodec.isReady holds, and expired is set once it reaches
     * getAnimStep. lifetime (60) is compared with the time since spawnTime2 divided by 1000.
     */
    private int tick, lifetime;
    private long spawnTime2;
    // Set when the effect lands on a zone-2 tile, cleared when it lands or ends (in flight), and the
    // ticks it has blinked (Checks.getFlag reads them; blinking itself is Creature2.active, as
    // ShortArrayCipherA.isActive reads it, and the bounce countdown is counterA, as
    // FieldAccess.getCountA reads it).
    public boolean landedInZone;
    public boolean airborne;
    public int blinkTicks;

    public Effect(int scoreValue, byte kind, String name, int x, int y, short arcH, byte initialState) {
        this.scoreValue = scoreValue;
        this.kind = kind;
        this.name = name;
        int clampedX = x;
        int clampedY = y;
        // Each axis is clamped to 48 from both edges: on a map 320 wide, x 10 becomes 48 and x 300
        // becomes 272. The upper test reads clampedX, so the lower clamp is applied first.
        if (x < 48) {
            clampedX = 48;
        }
        if (clampedX > Checks.getScreenWidth(com.oblano.ShortArrayCipherA.currentMap()) - 48) {
            clampedX = Checks.getScreenWidth(com.oblano.ShortArrayCipherA.currentMap()) - 48;
        }
        if (y < 48) {
            clampedY = 48;
        }
        if (clampedY > com.oblano.FieldAccess.getScreenHeight(com.oblano.ShortArrayCipherA.currentMap()) - 48) {
            clampedY = com.oblano.FieldAccess.getScreenHeight(com.oblano.ShortArrayCipherA.currentMap()) - 48;
        }
        posX = clampedX;
        posY = clampedY;
        this.speed = arcH;
        this.variant = initialState;
        // velocityX starts positive and velocityY at the negation of a getRandom(3, 10) result, so
        // the two start with opposite signs. counterA, from getRandom(3, 9), is the number of
        // moving updates before the effect settles.
        velocityX = com.oblano.Accessors.randomBetween(1, 5);
        velocityY = -GuardedAccessors.getRandom(3, 10);
        cooldown = 16;
        counterA = GuardedAccessors.getRandom(3, 9);
        spawnTime2 = FieldAccessHelper.now();
        lifetime = 60;
        active = false;
    }

    /**
     * These guarded reads return the field when their guard comparison holds and 0 otherwise.
     * getAnimStep reads the Creature2 hitCount, which onUpdate uses as the tick limit.
     */
    public static int getAnimStep(Object object) {
        return (int) (ObfuscatedHelpers.getLimitState() <= 0 ? ((Creature2) object).hitCount : 0);
    }

    public static int getTick(Object object) {
        return (int) (ObfuscatedHelpers.getLimitState() <= 0 ? ((Effect) object).tick : 0);
    }

    public static int getImageWidth(Object object) {
        return (int) (ObfuscatedHelpers.getLimitState() <= 0 ? Image2.getWidth((Image) object) : 0);
    }

    public static int getLifetime(Object object) {
        return (int) (com.oblano.Accessors.getFrameCount() >= 0 ? ((Effect) object).lifetime : 0);
    }

    // Ticks the effect has blinked so far.
    public static int getBlinkTicks(Object effect) {
        return ((Effect) effect).blinkTicks;
    }

    public static long getSpawnTime(Object object) {
        return (long) (FieldAccessHelper.getSize() <= 0 ? ((Effect) object).spawnTime2 : 0);
    }

    /**
     * Uses the same sprite choice as drawOverlay, but draws at the given base point, one to the
     * left of baseX. When getAlpha is 0, the width of the sprite's frame is cached in imageWidth.
     */
    @Override
    public final void drawStatusIcons(GraphicsPainter e1, int baseX, int baseY) {
        Sprite2 sprite = null;
        // Kind 6, and any kind outside 3 to 7, leaves sprite null. The draw below runs only when
        // getImage returns an image.
        switch (ObfuscatedHelpers.getKind(this)) {
            case 3:
                sprite = Accessors.c((short) Checks.getSpriteIndex(this));
                break;
            case 4:
                sprite = Accessors.d((short) Checks.getSpriteIndex(this));
                break;
            case 5:
                sprite = com.oblano.Accessors.findSpriteC((short) Checks.getSpriteIndex(this));
                break;
            case 6:
                break;
            case 7:
                sprite = ObfuscatedHelpers.findSpriteD((short) Checks.getSpriteIndex(this));
                break;
        }
        if (com.oblano.Accessors.getImage(sprite) != null) {
            if (ObfuscatedHelpers.getAlpha(this) == 0) {
                imageWidth = getImageWidth(Checks.getFrame(com.oblano.Accessors.getImage(sprite)));
            }
            Checks.drawSpriteAt(e1, com.oblano.Accessors.getImage(sprite),
                    baseX - 1, baseY, 3);
        }
    }

    @Override
    public final void drawOverlay(GraphicsPainter e1) {
        Sprite2 sprite = null;
        switch (ObfuscatedHelpers.getKind(this)) {
            case 3:
                sprite = Accessors.c((short) Checks.getSpriteIndex(this));
                break;
            case 4:
                sprite = Accessors.d((short) Checks.getSpriteIndex(this));
                break;
            case 5:
                sprite = com.oblano.Accessors.findSpriteC((short) Checks.getSpriteIndex(this));
                break;
            case 6:
                break;
            case 7:
                sprite = ObfuscatedHelpers.findSpriteD((short) Checks.getSpriteIndex(this));
                break;
        }
        if (com.oblano.Accessors.getImage(sprite) != null) {
            if (ObfuscatedHelpers.getAlpha(this) == 0) {
                imageWidth = getImageWidth(Checks.getFrame(com.oblano.Accessors.getImage(sprite)));
            }
            Checks.drawSpriteAt(e1, com.oblano.Accessors.getImage(sprite),
                    GuardedAccessors.getX(this), com.oblano.ShortArrayCipherA.getY(this), 33);
            // For kind 3 with a count above 1, a marker is drawn from IntCodec.getSheet at frame
            // (count - 1) * 3 + (ticks / 3) % 3, so each count cycles through its own three
            // frames. For example, count 2 at ticks 10 gives 3 + 1 = 4. The marker sits 6 right of
            // and 14 above the sprite point.
            if (ObfuscatedHelpers.getKind(this) == 3 && com.oblano.ShortArrayCipherA.getCount(this) > 1) {
                com.oblano.FieldAccess.drawSprite(IntCodec.getSheet(),
                        (com.oblano.ShortArrayCipherA.getCount(this) - 1) * 3 +
                                (ObfuscatedHelpers.getTicks() / 3) % 3,
                        GuardedAccessors.getX(this) + 6,
                        com.oblano.ShortArrayCipherA.getY(this) - 14, 0, 3, e1);
            }

        }
        if (com.oblano.Accessors.isFlagged(this)) {
            // flagFrame alternates between 0 and 1 every two ticks and selects a 28 by 17 region
            // whose source offset is flagFrame * 17. Its y is shifted by getCount2.
            int flagFrame = (ObfuscatedHelpers.getTicks() / 2) % 2;

            com.oblano.FieldAccess
                    .drawRegion(e1, Checks.getBadgeSheet(),
                            0, flagFrame * 17, 28, 17, 0,
                            GuardedAccessors.getX(this),
                            com.oblano.ShortArrayCipherA.getY(this) - 2 + com.oblano.ShortArrayCipherA.getCount2(this), 3);
        }
        if (com.oblano.FieldAccess.isDebug()) {
            byte value = 0;
            if (ObfuscatedHelpers.getKind(this) == 3) {
                value = (byte) com.oblano.ShortArrayCipherA.getCount(this);
            }
            com.oblano.Accessors.drawLabel(this, e1, (int) value);
        }
    }
    
    @Override
    public final void onUpdate() {
        // While counterA is positive, each update adds getWidthOf and getHeightOf to the position,
        // sets velocityY to getHeightOf plus 2, and counts down.
        if (com.oblano.FieldAccess.getCountA(this) > 0) {
            posX = GuardedAccessors.getX(this) + com.oblano.Accessors.getWidthOf(this);
            posY = com.oblano.ShortArrayCipherA.getY(this) + FieldAccessHelper.getHeightOf(this);
            velocityY = FieldAccessHelper.getHeightOf(this) + 2;
            counterA = com.oblano.FieldAccess.getCountA(this) - 1;
        }
        // This test follows the decrement in the same update, so the update that takes counterA
        // from 1 to 0 also settles the effect. With counterA 3, the first three updates move it;
        // the third also records a zone-2 landing and sets counterA to -1, which keeps both
        // branches from running again.
        if (com.oblano.FieldAccess.getCountA(this) == 0) {
            if (Checks.getZoneAt(com.oblano.ShortArrayCipherA.currentMap(),
                    GuardedAccessors.getX(this), com.oblano.ShortArrayCipherA.getY(this)) == 2) {
                landedInZone = true;
            }
            airborne = false;
            counterA = -1;
        }
        if (IntCodec.isReady(this)) {
            tick = getTick(this) + 1;
            posX = GuardedAccessors.getX(this) + com.oblano.Accessors.getWidthOf(this);
            posY = com.oblano.ShortArrayCipherA.getY(this) + FieldAccessHelper.getHeightOf(this);
            if (getTick(this) >= getAnimStep(this)) {
                expired = true;
                airborne = false;
            }
        }
        if (com.oblano.ShortArrayCipherA.isActive(this)) {
            blinkTicks = getBlinkTicks(this) + 1;
            // blinkTicks reaches 41 before the blink is switched off, and the counter is reset for
            // the next blink.
            if (getBlinkTicks(this) > 40) {
                active = false;
                blinkTicks = 0;
            }
        }
        // Integer division means a difference of 59999 gives 59 and keeps the effect alive, while
        // 60000 gives 60 and expires it at the default lifetime.
        if ((FieldAccessHelper.now() - getSpawnTime(this)) / 1000 >= getLifetime(this)) {
            expired = true;
        }
    }
}
