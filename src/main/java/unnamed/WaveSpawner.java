/*
 * Runs one ambient particle effect around the camera, in a style picked by a kind number. The
 * constructor loads a sprite strip for that kind, sizes a particle list from an explicit count or
 * the screen area, and scatters the particles either randomly or through placeEntity. Each
 * updatePosition call moves every particle and sends any that leave the view back through
 * placeEntity. Kind 5 drops leavers instead, and kind 4 keeps no particles and fires effects. draw
 * renders the visible ones. The static spawnDelay and speedFactor, which updateSpawnState changes
 * in bursts, give all spawners a shared sideways drift. Positions are kept at ten times pixel
 * scale and divided by 10 wherever they meet camera or screen coordinates.
 */
package unnamed;

import com.oblano.Display;
import com.oblano.Engine;
import com.oblano.Screen;

public final class WaveSpawner extends Entity2
{
    /**
     * spawnQuota is a lifetime in seconds (0 or less means no limit), checked against startTime,
     * which is stored in whole seconds.
     */
    private int spawnQuota = 0, startTime = 0;
    public byte type = (byte) 0;
    /**
     * Upper bound for the particle loops. For kind 4 it is instead the weight in the per-update
     * effect chance.
     */
    private int entityCount = 0;
    public ObjectList entities;
    /**
     * Stays null for kinds 0 and 4. The sprite-drawing kinds test it before drawing anything.
     */
    private Image2 sprite;
    /**
     * Set when the lifetime runs out, by markFinished, or at once by the constructor for type 5.
     */
    public boolean finished;

    /**
     * spawnDelay rests at 5 and rises during a burst. burstRemaining counts update calls until
     * spawnDelay may start easing back down.
     */
    private static int spawnDelay, burstRemaining;
    /**
     * Multiplies every sideways drift, so its sign sets which way all particles move. It is drawn
     * once in cinitclone.
     */
    private static int speedFactor;
    static {
        // Registers the class under 75 and then fills the static state, so the table and drift
        // values are set before any instance is built.
        Static.regClass(75);
        cinitclone();
    }

    public static void cinitclone() {
        // Decoded only in slices: decodeText and decodeLabel take an offset and length into this
        // array plus a cipher key.
        dataTable = new short[] {616, 583, 576, 580, 584, 605, 588, 620, 591, 591, 588, 586, 605, 521, 581, 576, 602, 605, 1483, 1409, 1410, 1416, 1409, 1413, 1410, 1482, 1421, 1417, 1411, 414, 468, 471, 450, 479, 478, 454, 415, 472, 476, 470, 2763, 2689, 2690, 2700, 2699, 2693, 2762, 2701, 2697, 2691 };
        // 5 is the resting value that updateSpawnState compares against before it starts a burst
        // and eases back toward.
        spawnDelay = 5;
        speedFactor = Display.randomDirection(2);
    }
    // encoded text for the entity list name and the sprite images
    private static short[] dataTable;

    /**
     * Returns Display.resolveKey(key) only while Frames.guardLevel() is negative, otherwise 0. The
     * constructor XORs each result with a constant to form the offsets, lengths and keys it passes
     * to the decoders.
     */
    public static int lookupIndex(final Object key) {
        int v = 0;
        if (Frames.guardLevel() < 0) {
            v = Display.resolveKey(key);
        }
        return v;
    }

    /**
     * Returns null unless Screen.guardFlag() is positive. decodeLabel differs only in delegating
     * to Engine.decodeString instead of Screen.decodeString.
     */
    public static String decodeText(final Object table, final int offset, final int length, final int cipherKey) {
        String v = null;
        if (Screen.guardFlag() > 0) {
            v = Screen.decodeString((short[]) table, offset, length, cipherKey);
        }
        return v;
    }

    public static String decodeLabel(final Object table, final int offset, final int length, final int cipherKey) {
        String v = null;
        if (Screen.guardFlag() > 0) {
            v = Engine.decodeString((short[]) table, offset, length, cipherKey);
        }
        return v;
    }

    /**
     * Like the other static accessors below, this returns the field only when its guard call meets
     * the sign test and returns 0 or null otherwise. So a failed guard reads as no drift, no burst
     * or no sprite.
     */
    public static int getSpawnDelay() {
        int v = 0;
        if (View.guardMode() <= 0) {
            v = spawnDelay;
        }
        return v;
    }

    public static int getEntityCount(final Object _this) {
        int v = 0;
        if (World.guardCount() > 0) {
            v = ((WaveSpawner) _this).entityCount;
        }
        return v;
    }

    public static int getStartTime(final Object _this) {
        int v = 0;
        if (View.guardMode() < 0) {
            v = ((WaveSpawner) _this).startTime;
        }
        return v;
    }

    public static int getBurstRemaining() {
        int v = 0;
        if (Frames.guardLevel() <= 0) {
            v = burstRemaining;
        }
        return v;
    }

    public static Image2 getSprite(final Object _this) {
        Image2 v = null;
        if (View.guardMode() <= 0) {
            v = ((WaveSpawner) _this).sprite;
        }
        return v;
    }

    public static int getSpeedFactor() {
        int v = 0;
        if (Display.guardSign() > 0) {
            v = speedFactor;
        }
        return v;
    }

    public static short[] getDataTable() {
        short[] v = null;
        if (Screen.guardFlag() >= 0) {
            v = dataTable;
        }
        return v;
    }

    public static int getSpawnQuota(final Object _this) {
        int v = 0;
        if (View.guardMode() < 0) {
            v = ((WaveSpawner) _this).spawnQuota;
        }
        return v;
    }

    /**
     * Casts r to Unit3 and repositions it only while Core.guardPhase() is negative.
     */
    public static void placeEntityFor(final Object _this, final Object r) {
        if (Core.guardPhase() < 0) {
            ((WaveSpawner) _this).placeEntity((Unit3) r);
        }
    }

    /**
     * count > 0 is used as given, -1 to -4 pick screen-area density tiers, and any other value
     * gives 10. interval becomes the lifetime in seconds.
     */
    public WaveSpawner(byte type, boolean randomSpawn, int count, int interval) {
        super();
        final short[] dataTable = getDataTable();
        final int nameKey = lookupIndex(Engine.nameCipherKey());
        // The list name is decoded from the table's first slice, with offset, length and key each
        // a constant XORed with a lookupIndex result.
        this.entities = new ObjectList(decodeText(dataTable, 0x1ab9e4 ^ lookupIndex(Screen.nameOffsetKey()), 0x1ac15c ^ lookupIndex(Display.nameLengthKey()), 0x1aa9e8 ^ nameKey));
        this.spawnQuota = interval;
        this.startTime = (int) (Core.currentTimeMillis() / 1000L);
        this.type = type;
        // size divides the density formulas below: 1 for types 0 and 3, 3 for type 1, 2 for type
        // 2, and 12 for type 4, so bigger particles get fewer slots.
        int size = 1;
        switch (type) {
        case 1:
            size = 3;
            final short[] dataTable2 = getDataTable();
            final int spriteKey = lookupIndex(Engine.spriteCipherKey());
            this.sprite = Assets.loadImage(decodeLabel(dataTable2, 0x1ac5fa ^ lookupIndex(Core.spriteOffsetKey()), 0x1ab32f ^ lookupIndex(Assets.spriteLengthKey()), 0x1ac0cb ^ spriteKey));
            break;
        case 2:
            final short[] dataTable3 = getDataTable();
            final int smallSpriteKey = lookupIndex(View.smallSpriteCipherKey());
            this.sprite = Assets.loadImage(decodeText(dataTable3, 0x1abe7a ^ lookupIndex(World.smallSpriteOffsetKey()), 0x1abe6b ^ lookupIndex(Display.smallSpriteLengthKey()), 0x1aaeca ^ smallSpriteKey));
            size = 2;
            break;
        case 3:
            final short[] dataTable4 = getDataTable();
            final int squareSpriteKey = lookupIndex(World.squareSpriteCipherKey());
            this.sprite = Assets.loadImage(decodeLabel(dataTable4, 0x1aaacb ^ lookupIndex(Screen.squareSpriteOffsetKey()), 0x1ab32e ^ lookupIndex(Assets.spriteLengthKey()), 0x1acb26 ^ squareSpriteKey));
            break;
        case 4:
            size = 12;
            break;
        // Type 5 returns here finished, with an empty list, no sprite and entityCount left at 0.
        case 5:
            this.finished = true;
            return;
        }
        if (count > 0) {
            this.entityCount = count;
        }
        else if (count == -1) {
            // Integer division over screen area. With a 240x320 screen and type 1 (size 3), -1
            // gives 76800 / 4800 = 16 particles, while -4 gives 76800 / 1200 = 64.
            this.entityCount = Screen.screenWidth() * Screen.screenHeight() / (size * 8 * 200);
        }
        else if (count == -2) {
            this.entityCount = Screen.screenWidth() * Screen.screenHeight() / (size * 6 * 200);
        }
        else if (count == -3) {
            this.entityCount = Screen.screenWidth() * Screen.screenHeight() / (size * 3 * 200);
        }
        else if (count == -4) {
            this.entityCount = Screen.screenWidth() * Screen.screenHeight() / (size * 2 * 200);
        }
        else {
            this.entityCount = 10;
        }
        // Type 4 adds no particles. Its entityCount only feeds the effect chance in
        // updatePosition.
        if (type != 4) {
            for (int i = 0; i < getEntityCount(this); ++i) {
                final Unit3 particle;
                if (randomSpawn) {
                    // Random spawn spreads x from one horizontal margin left of the camera across
                    // two screen widths, and y over the two screen heights above the camera top,
                    // times 10 for the internal scale.
                    particle = new Unit3(10 * (World.getCameraX(Core.getCamera()) - View.horizontalMargin() + Assets.random(Screen.screenWidth() << 1)), 10 * (View.getCameraY(Core.getCamera()) - (Screen.screenHeight() << 1) + Assets.random(Screen.screenHeight() << 1)));
                }
                else {
                    particle = new Unit3();
                    placeEntityFor(this, particle);
                }
                // Depth picks fall speed, drift and sprite cell later. Type 2, or
                // Screen.getType(this) being 3, draws it from Assets.random(3), and every other
                // type from Assets.random(4).
                if (type != 2 && Screen.getType(this) != 3) {
                    particle.depth = Assets.random(4);
                }
                else {
                    particle.depth = Assets.random(3);
                }
                if (type == 5) {
                    particle.speedY = World.randomRange(2, 8);
                    particle.speedX = World.randomRange(2, 12);
                }
                // Particle size is 16 plus four times Assets.random(3).
                particle.size = 16 + (Assets.random(3) << 2);
                particle.direction = World.randomRange(-1, 1);
                particle.frame = Assets.random(Frames.getFrameCount(particle));
                particle.variant = Assets.random(2);
                // The tile range matches the sprite strip drawn for each kind: type 2 uses 7-pixel
                // rows, type 1 uses 10-pixel rows, and the rest use a 0 to 20 cycle.
                if (type == 2) {
                    particle.tile = (byte) Assets.random(6);
                }
                else if (type == 1) {
                    particle.tile = (byte) Assets.random(4);
                }
                else {
                    particle.tile = (byte) Assets.random(20);
                }
                World.addElement(World.getEntities(this), particle);
            }
        }
    }

    /**
     * Recycles a particle that has left the view. Once the spawner reports finished, it removes
     * the particle instead and shrinks entityCount to the list size, so the loops over
     * getEntityCount stop at the new end.
     */
    private void placeEntity(final Unit3 r) {
        if (Display.isFinished(this)) {
            Core.removeElement(World.getEntities(this), r);
            this.entityCount = Engine.size(World.getEntities(this));
            if (Engine.size(World.getEntities(this)) == 0) {}
        }
        else {
            // Kind 5 re-enters in the top half screen band. The sign of speedFactor moves its x
            // window from one margin left of the camera to one margin right, and its speeds are
            // re-rolled.
            if (Screen.getType(this) == 5) {
                r.y = 10 * (View.getCameraY(Core.getCamera()) - Display.verticalMargin() + Assets.random(Screen.screenHeight() / 2));
                if (getSpeedFactor() > 0) {
                    r.x = 10 * (World.getCameraX(Core.getCamera()) - View.horizontalMargin() + Assets.random(Screen.screenWidth()));
                }
                else {
                    r.x = 10 * (World.getCameraX(Core.getCamera()) + View.horizontalMargin() + Assets.random(Screen.screenWidth()));
                }
                r.variant = Assets.random(2);
                r.speedY = World.randomRange(2, 8);
                r.speedX = World.randomRange(2, 12);
            }
            else {
                // Other kinds land anywhere in a two-screen area above and left of the camera, so
                // they fall back into view.
                r.y = 10 * (View.getCameraY(Core.getCamera()) - Display.verticalMargin() + Assets.random(Screen.screenHeight() << 1));
                r.x = 10 * (World.getCameraX(Core.getCamera()) - View.horizontalMargin() + Assets.random(Screen.screenWidth() << 1));
            }
            // Kinds 2 and 3 draw depth from Assets.random(3), kind 0 from World.randomRange(1, 5),
            // and any other kind from Assets.random(4).
            if (Screen.getType(this) != 2 && Screen.getType(this) != 3) {
                if (Screen.getType(this) == 0) {
                    r.depth = World.randomRange(1, 5);
                }
                else {
                    r.depth = Assets.random(4);
                }
            }
            else {
                r.depth = Assets.random(3);
            }
        }
    }

    /**
     * Called once per tick with shared state. On ticks where tickCount % 6 == 3 there is a chance,
     * when Assets.random(15) returns 0, to start a burst, but only while spawnDelay is at its
     * resting 5. A burst raises spawnDelay to 5 + Assets.random(20) and sets the countdown to 50 +
     * Assets.random(100). After the countdown reaches zero, spawnDelay drops by 1 on ticks where
     * tickCount % 4 == 2 until it is back to 5. After clears() sets spawnDelay to 0, no burst
     * starts until cinitclone restores 5.
     */
    public static void updateSpawnState() {
        final int n = (Frames.tickCount() % 6 == 3) ? 1 : 0;
        int prob = 1;
        if (n != 0) {
            prob = Assets.random(15);
        }
        if (prob == 0 && getSpawnDelay() == 5) {
            WaveSpawner.spawnDelay = 5 + Assets.random(20);
            WaveSpawner.burstRemaining = 50 + Assets.random(100);
        }
        if (getBurstRemaining() > 0) {
            WaveSpawner.burstRemaining = getBurstRemaining() - 1;
        }
        if (getBurstRemaining() == 0 && getSpawnDelay() > 5 && Frames.tickCount() % 4 == 2) {
            WaveSpawner.spawnDelay = getSpawnDelay() - 1;
        }
    }

    @Override
    public final void updatePosition() {
        // Once more than spawnQuota seconds have passed since startTime, the spawner is flagged
        // finished, so placeEntity starts removing particles instead of recycling them.
        if (getSpawnQuota(this) > 0 && Core.currentTimeMillis() / 1000L - getStartTime(this) > getSpawnQuota(this)) {
            this.finished = true;
        }
        switch (Screen.getType(this)) {
        case 2: {
            for (int i = 0; i < getEntityCount(this); ++i) {
                final Unit3 particle = (Unit3) Screen.elementAt(World.getEntities(this), i);
                // Movement is in internal units. `depth + 1 << 1` parses as (depth + 1) * 2, so a
                // depth 2 particle falls (2 + 4) * 3 = 18 and drifts 6 plus spawnDelay *
                // speedFactor per update.
                particle.y = View.getY(particle) + (Display.getDepth(particle) + 4) * 3;
                particle.x = Display.getX(particle) + (Display.getDepth(particle) + 1 << 1) + getSpawnDelay() * getSpeedFactor();
                // The bottom limit shrinks by (4 - depth) * 50 pixels, so low-depth particles
                // recycle well above the screen bottom. Kind 2 also recycles only when
                // Assets.random(40) returns 0, so leavers linger for a while.
                if ((View.getY(particle) / 10 < View.getCameraY(Core.getCamera()) - View.horizontalMargin() || View.getY(particle) / 10 > View.getCameraY(Core.getCamera()) + Screen.screenHeight() + Display.verticalMargin() - (4 - Display.getDepth(particle)) * 50 || Display.getX(particle) / 10 < World.getCameraX(Core.getCamera()) - View.horizontalMargin() || Display.getX(particle) / 10 > World.getCameraX(Core.getCamera()) + Screen.screenWidth() + View.horizontalMargin()) && Assets.random(40) == 0) {
                    placeEntityFor(this, particle);
                }
            }
            break;
        }
        case 3: {
            for (int i = 0; i < getEntityCount(this); ++i) {
                final Unit3 particle = (Unit3) Screen.elementAt(World.getEntities(this), i);
                // Same as kind 2 but with a fall of (depth + 2) * 5, and leavers recycle without
                // delay.
                particle.y = View.getY(particle) + (Display.getDepth(particle) + 2) * 5;
                particle.x = Display.getX(particle) + (Display.getDepth(particle) + 1 << 1) + getSpawnDelay() * getSpeedFactor();
                if (View.getY(particle) / 10 < View.getCameraY(Core.getCamera()) - View.horizontalMargin() || View.getY(particle) / 10 > View.getCameraY(Core.getCamera()) + Screen.screenHeight() + Display.verticalMargin() - (4 - Display.getDepth(particle)) * 50 || Display.getX(particle) / 10 < World.getCameraX(Core.getCamera()) - View.horizontalMargin() || Display.getX(particle) / 10 > World.getCameraX(Core.getCamera()) + Screen.screenWidth() + View.horizontalMargin()) {
                    placeEntityFor(this, particle);
                }
            }
            break;
        }
        case 5: {
            for (int i = 0; i < Engine.size(World.getEntities(this)); ++i) {
                final Unit3 particle = (Unit3) Screen.elementAt(World.getEntities(this), i);
                particle.y = View.getY(particle) + Display.getSpeedY(particle);
                // Kind 5 moves each particle by its own speeds, with speedX scaled by the shared
                // speedFactor rather than a depth-based drift.
                particle.x = Display.getX(particle) + Assets.getSpeedX(particle) * getSpeedFactor();
                // particles leaving the view are dropped; stay on the same index after removal
                if (View.getY(particle) / 10 < View.getCameraY(Core.getCamera()) - View.horizontalMargin() || View.getY(particle) / 10 > View.getCameraY(Core.getCamera()) + (Screen.screenHeight() + Display.verticalMargin()) || Display.getX(particle) / 10 < World.getCameraX(Core.getCamera()) - View.horizontalMargin() || Display.getX(particle) / 10 > World.getCameraX(Core.getCamera()) + Screen.screenWidth() + View.horizontalMargin()) {
                    Core.removeElement(World.getEntities(this), particle);
                    --i;
                }
            }
            // A new kind 5 particle is only considered while the lifetime has not run out (or
            // there is none) and the spawner is not finished.
            if ((getSpawnQuota(this) <= 0 || Core.currentTimeMillis() / 1000L - getStartTime(this) <= getSpawnQuota(this)) && !Display.isFinished(this) && Assets.random(350) < 0) {
                final Unit3 particle = new Unit3();
                placeEntityFor(this, particle);
                particle.depth = Assets.random(4);
                particle.size = 16 + (Assets.random(3) << 2);
                particle.direction = World.randomRange(-1, 1);
                particle.frame = Assets.random(Frames.getFrameCount(particle));
                particle.variant = Assets.random(2);
                particle.tile = (byte) Assets.random(20);
                particle.speedY = World.randomRange(2, 8);
                particle.speedX = World.randomRange(2, 12);
                World.addElement(World.getEntities(this), particle);
                break;
            }
            break;
        }
        case 1: {
            for (int i = 0; i < getEntityCount(this); ++i) {
                final Unit3 particle = (Unit3) Screen.elementAt(World.getEntities(this), i);
                // Kind 1 falls a fixed 15 per update and steps sideways by its direction times 10,
                // advancing its animation frame and wrapping it at Frames.getFrameCount.
                particle.y = View.getY(particle) + 15;
                particle.x = Display.getX(particle) + Assets.getDirection(particle) * 10 + getSpawnDelay() * getSpeedFactor();
                particle.frame = Assets.getFrame(particle) + 1;
                if (Assets.getFrame(particle) >= Frames.getFrameCount(particle)) {
                    particle.frame = 0;
                }
                if (View.getY(particle) / 10 < View.getCameraY(Core.getCamera()) - View.horizontalMargin() || View.getY(particle) / 10 > View.getCameraY(Core.getCamera()) + Screen.screenHeight() + Display.verticalMargin() - (4 - Display.getDepth(particle)) * 50 || Display.getX(particle) / 10 < World.getCameraX(Core.getCamera()) - View.horizontalMargin() || Display.getX(particle) / 10 > World.getCameraX(Core.getCamera()) + Screen.screenWidth() + View.horizontalMargin()) {
                    placeEntityFor(this, particle);
                }
            }
            break;
        }
        case 0: {
            for (int i = 0; i < getEntityCount(this); ++i) {
                final Unit3 particle = (Unit3) Screen.elementAt(World.getEntities(this), i);
                // For depth 1 this gives y += 2 * 15 + 2 * 3 = 36, and x grows by (4 - depth) * 2
                // = 6 plus the shared drift. So deeper particles fall faster but drift less.
                particle.y = View.getY(particle) + (Display.getDepth(particle) + 1) * 15 + (3 - Display.getDepth(particle)) * 3;
                particle.ticks = World.getTicks(particle) + 1;
                particle.x = Display.getX(particle) + (3 - Display.getDepth(particle) + 1 << 1) + getSpawnDelay() * getSpeedFactor();
                if (View.getY(particle) / 10 < View.getCameraY(Core.getCamera()) - View.horizontalMargin() || View.getY(particle) / 10 > View.getCameraY(Core.getCamera()) + Screen.screenHeight() + Display.verticalMargin() - (4 - Display.getDepth(particle)) * 50 || Display.getX(particle) / 10 < World.getCameraX(Core.getCamera()) - View.horizontalMargin() || Display.getX(particle) / 10 > World.getCameraX(Core.getCamera()) + Screen.screenWidth() + View.horizontalMargin()) {
                    placeEntityFor(this, particle);
                }
            }
            break;
        }
        case 4: {
            // Kind 4 fires spawnEffect when Assets.random(250) is below entityCount, so a larger
            // count fires more often.
            if (Assets.random(250) < getEntityCount(this)) {
                com.oblano.World.spawnEffect(86, 0, 0, 0, (short) 0, (byte) World.randomRange(1, 3));
                break;
            }
            break;
        }
        }
    }

    @Override
    public final void draw(final GraphicsPainter g) {
        Assets.resetGraphics(g);
        // Shifting by the negative camera lets particles draw at their world position divided by
        // 10.
        Engine.translate(g, -World.getCameraX(Core.getCamera()), -View.getCameraY(Core.getCamera()));
        switch (Screen.getType(this)) {
        case 2: {
            if (getSprite(this) != null) {
                for (int i = 0; i < getEntityCount(this); ++i) {
                    final Unit3 particle = (Unit3) Screen.elementAt(World.getEntities(this), i);
                    // Only particles right of the camera's left edge, left of its right edge and
                    // below its top are drawn. There is no bottom test.
                    if (Display.getX(particle) / 10 > World.getCameraX(Core.getCamera()) && Display.getX(particle) / 10 < World.getCameraX(Core.getCamera()) + Screen.screenWidth() && View.getY(particle) / 10 > View.getCameraY(Core.getCamera())) {
                        // Each 7x7 cell is taken from row 7 * tile of the sprite.
                        Screen.drawRegion(g, getSprite(this), 0, 7 * Display.getTile(particle), 7, 7, 0, Display.getX(particle) / 10, View.getY(particle) / 10, 3);
                    }
                }
            }
            break;
        }
        case 3: {
            if (getSprite(this) != null) {
                for (int i = 0; i < getEntityCount(this); ++i) {
                    final Unit3 particle = (Unit3) Screen.elementAt(World.getEntities(this), i);
                    if (Display.getX(particle) / 10 <= World.getCameraX(Core.getCamera())) {
                        continue;
                    }
                    if (Display.getX(particle) / 10 >= World.getCameraX(Core.getCamera()) + Screen.screenWidth()) {
                        continue;
                    }
                    if (View.getY(particle) / 10 <= View.getCameraY(Core.getCamera())) {
                        continue;
                    }
                    int column;
                    // column is 3 - depth. Depth 0 and 1 get fixed cells 3 and 2, while depth 2 or
                    // more gives a value below 2 and uses tile / 10 instead. For example, tile 13
                    // gives cell 1, at sprite y 10.
                    final int depthColumn = column = 2 - Display.getDepth(particle) + 1;
                    if (depthColumn < 2) {
                        column = Display.getTile(particle) / 10;
                    }
                    Screen.drawRegion(g, getSprite(this), 0, 10 * column, 10, 10, 0, Display.getX(particle) / 10, View.getY(particle) / 10, 3);
                    // The tile advances once per draw and wraps at 20, so for deeper particles
                    // tile / 10 flips between cells 0 and 1 every 10 frames.
                    particle.tile = (byte) (Display.getTile(particle) + 1);
                    if (Display.getTile(particle) >= 20) {
                        particle.tile = 0;
                    }
                }
            }
            break;
        }
        case 1: {
            if (getSprite(this) != null) {
                for (int i = 0; i < getEntityCount(this); ++i) {
                    final Unit3 particle = (Unit3) Screen.elementAt(World.getEntities(this), i);
                    if (Display.getX(particle) / 10 <= World.getCameraX(Core.getCamera())) {
                        continue;
                    }
                    if (Display.getX(particle) / 10 >= World.getCameraX(Core.getCamera()) + Screen.screenWidth()) {
                        continue;
                    }
                    if (View.getY(particle) / 10 <= View.getCameraY(Core.getCamera())) {
                        continue;
                    }
                    // When Assets.random(6) returns 0, the particle rerolls its 16x10 cell among
                    // the four rows.
                    if (Assets.random(6) == 0) {
                        particle.tile = (byte) Assets.random(4);
                    }
                    Screen.drawRegion(g, getSprite(this), 0, 10 * Display.getTile(particle), 16, 10, 0, Display.getX(particle) / 10, View.getY(particle) / 10, 3);
                }
                break;
            }
            break;
        }
        case 0: {
            Display.setColor(g, -2236963);
            for (int i = 0; i < getEntityCount(this); ++i) {
                final Unit3 particle = (Unit3) Screen.elementAt(World.getEntities(this), i);
                if (Display.getX(particle) / 10 <= World.getCameraX(Core.getCamera())) {
                    continue;
                }
                if (Display.getX(particle) / 10 >= World.getCameraX(Core.getCamera()) + Screen.screenWidth()) {
                    continue;
                }
                if (View.getY(particle) / 10 <= View.getCameraY(Core.getCamera())) {
                    continue;
                }
                // Kind 0 draws a 1-pixel-wide streak whose height, depth + 2, grows with depth.
                View.fillRect(g, Display.getX(particle) / 10, View.getY(particle) / 10, 1, Display.getDepth(particle) + 2);
            }
            break;
        }
        }
    }

    public final void markFinished() {
        this.finished = true;
    }

    /**
     * Clears all static state. dataTable stays null, and getDataTable returns null, until
     * cinitclone runs again.
     */
    public static void clears() {
        WaveSpawner.spawnDelay = 0;
        WaveSpawner.burstRemaining = 0;
        WaveSpawner.speedFactor = 0;
        WaveSpawner.dataTable = null;
    }
}
