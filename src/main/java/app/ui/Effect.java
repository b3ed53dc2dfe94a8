/*
 * Runs short-lived visual effects, each selected by an integer kind. A constructor picks the
 * sprite sheets, a frame count and any starting particles for that kind. Then update() runs once
 * per step: it raises tick and age, moves the particles held in labelA and labelB, and calls
 * finishEffect once the kind's frame count, deadline or particle lists run out. render() picks a
 * sprite frame from tick or from each particle's own counters and draws it. If drawing throws, it
 * writes a log line instead. The static get* helpers read a field only when a check in another
 * class passes and otherwise return 0 or null. The constructors, update and render all read fields
 * through these helpers.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

final public class Effect
extends Entity3 {
    /**
     * Static array filled by cinitclone and set to null by clears; getTable hands it to the decode
     * helpers that build the constructors' list arguments and render's log text.
     */
    private static short[] table;
    // moving head particle of the projectile effect
    private Piece2 particle;
    // frame sequence played by the pattern effect
    private byte[] pattern;
    /**
     * Passed as the fifth drawFrame argument for kinds 55 and 56; update sets it from
     * StringLookup.facing(this) each step.
     */
    private int phase;
    private long deadline;
    /**
     * Every constructor sets this to 2000; kind 47 adds it to the passed time to form its
     * deadline.
     */
    private int lifetime;
    /**
     * Extra sprite created only for kind 49; update advances it and render draws it in place of a
     * sheet frame.
     */
    private Sprite2 spawned;
    /**
     * For kind 37, capacity is the number of head particles it spawns and angleStep is 360 /
     * capacity, the degrees between their directions.
     */
    private int capacity, angleStep;
    // labelA holds the main particles, labelB the trail sparks they leave
    private ObjectList labelA, labelB;
    /**
     * For kind 31, distance is the head's orbit radius and heading its starting angle. For kinds
     * 37 and 42, heading is the direction given to the next particle created.
     */
    private int distance, heading;

    static {
        // Registers the class with Static under id 103 and fills table before any constructor can
        // read it.
        Static.regClass(103);
        cinitclone();
    }

    public static void cinitclone() {
        table = new short[]{1030, 1061, 1061, 1062, 1056, 1079, 1030, 1069, 1063, 1123, 1045, 1062, 1056, 1030, 1061, 1061,
                1030, 1069, 1063, 1395, 1360, 1360, 1363, 1365, 1346, 1395, 1368, 1362, 1302, 1376, 1363, 1365, 1381,
                1347, 1364, 1395, 1360, 1360, 1395, 1368, 1362, 397, 430, 430, 429, 427, 444, 397, 422, 428, 488, 414,
                429, 427, 397, 430, 430, 397, 422, 428, 271, 300, 300, 303, 297, 318, 271, 292, 302, 362, 284, 303, 297,
                281, 319, 296, 271, 300, 300, 271, 292, 302, 3312, 3283, 3283, 3280, 3286, 3265, 3312, 3291, 3281, 3221,
                3299, 3280, 3286, 3312, 3283, 3283, 3312, 3291, 3281, 2239, 2204, 2204, 2207, 2201, 2190, 2239, 2196,
                2206, 2266, 2220, 2207, 2201, 2217, 2191, 2200, 2239, 2204, 2204, 2239, 2196, 2206, 517, 550, 550, 549,
                547, 564, 517, 558, 548, 608, 534, 549, 547, 517, 550, 550, 517, 558, 548, 2949, 2982, 2982, 2981, 2979,
                2996, 2949, 2990, 2980, 3040, 2966, 2981, 2979, 2963, 2997, 2978, 2949, 2982, 2982, 2949, 2990, 2980,
                388, 423, 423, 420, 418, 437, 388, 431, 421, 481, 407, 420, 418, 388, 423, 423, 388, 431, 421, 1495,
                1524, 1524, 1527, 1521, 1510, 1495, 1532, 1526, 1458, 1476, 1527, 1521, 1473, 1511, 1520, 1495, 1524,
                1524, 1495, 1532, 1526, 2462, 2449, 2642, 2629, 2629, 2583, 2650, 2648, 2626, 2649, 2627, 2643, 2626,
                2628, 2627, 2583, 2641, 2573, 2284, 2284};
    }

    /**
     * The kind-based constructor. Like the other constructors it first builds labelA and labelB
     * from strings that the decode helpers produce from table and key codes, then fills in the
     * per-kind setup.
     */
    public Effect(int kind, int x, int y) {
        short[] ss = getTable();
        int g1 = getCode(Strings.anchorKey());
        // The three numeric arguments are constants XORed with getCode results, so they change
        // whenever any of those hashes change.
        labelA = new ObjectList(decodeValue(ss, 0x1ab682 ^ getCode(GuardedAccess.beaconKey()),
                0x1ac612 ^ getCode(FieldReader.compassKey()), 0x1abe81 ^ g1));
        short[] ss1 = getTable();
        int g2 = getCode(ObfuscatedStringConfig.dialKey());
        labelB = new ObjectList(decodeKey(ss1, 0x1ac1b7 ^ getCode(ObjectAccessors.emberKey()),
                0x1aaeb5 ^ getCode(GuardedAccess.fernKey()), 0x1abcfa ^ g2));
        // Shared defaults. tick starts at -1 because update adds 1 before any test, so the first
        // update sees tick 0 and frame 0 is drawn first.
        phase = 0;
        lifetime = 2000;
        capacity = 0;
        tick = -1;
        this.kind = kind;
        this.x = x;
        this.y = y;
        // Each case picks a sheet and sets frames, the tick count at which most kinds finish.
        // Kinds with no case keep no sprite, and render's null checks then draw nothing for them.
        switch (kind) {
            case 0:
                sprite = new TileSheet(53);
                frames = 6;
                break;
            case 1:
                sprite = new TileSheet(29);
                frames = 3;
                break;
            case 2:
                sprite = new TileSheet(18);
                frames = 4;
                break;
            case 3:
                sprite = new TileSheet(27);
                frames = 15;
                // Seven sparkles scattered around (x, y) by randomOffset(22) across and
                // randomOffset(8) down; update keeps relocating them at random.
                for (int i = 0; i < 7; i++) {
                    Piece2 p = new Piece2();
                    p.x = ObfuscatedStringConfig.randomOffset(22) + x;
                    p.y = ObfuscatedStringConfig.randomOffset(8) + y;
                    p.variant = IntCodec.random(QuickBounds.frameCount(GuardedAccess.getSprite(this)));
                    ObjectAccessors.add(getLabelA(this), p);
                }
                break;
            case 4:
                sprite = new TileSheet(4);
                frames = 5;
                break;
            case 5:
                sprite = new TileSheet(51);
                frames = 6;
                break;
            case 6:
                sprite = new TileSheet(52);
                frames = 4;
                break;
            case 7:
                sprite = new TileSheet(54);
                frames = 4;
                break;
            case 9: {
                // With reduced effects on, the effect calls finishEffect and the break leaves the
                // switch before any sheet or particles are made.
                if (IntCodec.reducedEffects()) {
                    finishEffect(this);
                    break;
                }
                sprite = new TileSheet(56);
                frames = ObjectAccessors.randomRange(11, 15);
                int coins = ObjectAccessors.randomRange(3, 7);
                // Each coin gets an upward start speed (negative vy) and a sideways speed; update
                // then adds 1 to vy per step so the coins arc and fall.
                for (int i = 0; i < coins; i++) {
                    Piece2 p = new Piece2();
                    p.x = ObfuscatedStringConfig.randomOffset(5) + x;
                    p.y = ObfuscatedStringConfig.randomOffset(7) + y;
                    p.frame = IntCodec.random(QuickBounds.frameCount(GuardedAccess.getSprite(this)));
                    p.variant = IntCodec.random(2);
                    p.vy = -ObjectAccessors.randomRange(6, 9);
                    p.vx = ObjectAccessors.randomRange(1, 4);
                    // Even-indexed particles flip to the negated horizontal speed, so they
                    // alternate sides: i = 0 goes left and i = 1 goes right.
                    if (i % 2 == 0) {
                        p.vx = -IntCodec.velocityX(p);
                    }
                    ObjectAccessors.add(getLabelA(this), p);
                }
                break;
            }
            case 10:
                sprite = new TileSheet(58);
                frames = 4;
                break;
            case 11:
                sprite = new TileSheet(42);
                frames = 9;
                break;
            case 12:
                sprite = new TileSheet(60);
                frames = 4;
                break;
            case 13:
                sprite = new TileSheet(9);
                frames = 4;
                break;
            case 14:
            // Kinds 14 and 15 differ only in sheet; both use 12 frames and the same particle
            // spread and velocities.
            case 15: {
                if (IntCodec.reducedEffects()) {
                    finishEffect(this);
                    break;
                }
                int particles;
                if (kind == 14) {
                    sprite = new TileSheet(1);
                    particles = ObjectAccessors.randomRange(7, 12);
                } else {
                    sprite = new TileSheet(5);
                    particles = ObjectAccessors.randomRange(7, 12);
                }
                frames = 12;
                for (int i = 0; i < particles; i++) {
                    Piece2 p = new Piece2();
                    p.x = ObfuscatedStringConfig.randomOffset(4) + x;
                    p.y = ObfuscatedStringConfig.randomOffset(5) + y;
                    p.frame = IntCodec.random(QuickBounds.frameCount(GuardedAccess.getSprite(this)));
                    p.vy = -ObjectAccessors.randomRange(5, 9);
                    p.vx = ObjectAccessors.randomRange(0, 3);
                    if (i % 2 == 0) {
                        p.vx = -IntCodec.velocityX(p);
                    }
                    ObjectAccessors.add(getLabelA(this), p);
                }
                break;
            }
            case 19:
                // Kind 19 is also created by update for kinds 9, 14, 15 and 29 where their
                // particles land, so reduced effects suppresses those landing marks as well.
                if (IntCodec.reducedEffects()) {
                    finishEffect(this);
                    break;
                }
                sprite = new TileSheet(28);
                // frameOffset of 0 or 2 selects one of two frame pairs; render adds tick %
                // frameCount to it, so each instance shows frames 0 to 1 or 2 to 3.
                frameOffset = IntCodec.random(2) == 0 ? 0 : 2;
                frames = 2;
                break;
            case 21:
            // The kind is read back with getKind(this) rather than from the parameter. Kind 33
            // uses 30 particles over 30 frames; kind 21 uses 40 particles over 12 frames.
            case 33: {
                int count;
                if (ObjectAccessors.getKind(this) == 33) {
                    sprite = new TileSheet(2);
                    count = 30;
                    frames = 30;
                } else {
                    sprite = new TileSheet(66);
                    count = 40;
                    frames = 12;
                }
                for (int i = 0; i < count; i++) {
                    Piece2 k = new Piece2();
                    k.x = ObfuscatedStringConfig.randomOffset(10) + x;
                    // y is offset upward (subtracted) so the particles start at or above the
                    // anchor point.
                    k.y = y - ObfuscatedStringConfig.randomOffset(8);
                    k.frame = IntCodec.random(QuickBounds.frameCount(GuardedAccess.getSprite(this)));
                    k.vy = -ObjectAccessors.randomRange(3, 11);
                    if (ObjectAccessors.getKind(this) == 33) {
                        k.vx = ObjectAccessors.randomRange(0, 4);
                    } else {
                        k.vx = ObjectAccessors.randomRange(0, 3);
                    }
                    if (i % 2 == 0) {
                        k.vx = -IntCodec.velocityX(k);
                    }
                    ObjectAccessors.add(getLabelA(this), k);
                }
                break;
            }
            case 24:
                sprite = new TileSheet(12);
                frames = ObjectAccessors.randomRange(18, 23);
                // target is set to -1 here and in several later cases; only the assignment appears
                // in this class.
                target = -1;
                break;
            case 25:
            case 28:
            case 40:
                // Kind 40 first checks the map tile under the point. On tile 2 or -1 the break
                // leaves the switch with no sprite and no frame count set, so render draws
                // nothing.
                if (ObjectAccessors.getKind(this) == 25) {
                    sprite = new TileSheet(86);
                } else if (ObjectAccessors.getKind(this) == 28) {
                    sprite = new TileSheet(96);
                } else if (ObjectAccessors.getKind(this) == 40) {
                    int tile = GuardedAccess.tileAt(FieldReader.currentMap(), x, y);
                    if (tile == 2 || tile == -1) {
                        break;
                    }
                    sprite = new TileSheet(19);
                }
                target = -1;
                frames = ObjectAccessors.randomRange(74, 85);
                // May replace the 74-to-85-tick frame count with a shorter random range when
                // reduced effects are on.
                rollDurationOf(this, 20);
                break;
            case 26:
                target = -1;
                if (IntCodec.random(2) == 0) {
                    sprite = new TileSheet(90);
                } else {
                    sprite = new TileSheet(13);
                }
                frames = ObjectAccessors.randomRange(74, 85);
                rollDurationOf(this, 20);
                break;
            case 27:
            case 30: {
                frames = 20;
                target = -1;
                if (ObjectAccessors.getKind(this) == 27) {
                    sprite = new TileSheet(92);
                } else if (ObjectAccessors.getKind(this) == 30) {
                    sprite = new TileSheet(115);
                }
                // Three particles, each with frame = z, so they use frames 0, 1 and 2. limit is
                // how many steps update keeps moving a particle before it holds still.
                for (int z = 0; z < 3; z++) {
                    Piece2 k = new Piece2();
                    k.x = ObfuscatedStringConfig.randomOffset(3) + x;
                    k.y = ObfuscatedStringConfig.randomOffset(3) + y;
                    // Half the time vx is ±random(3) with the sign set by z's parity, otherwise
                    // randomOffset(3).
                    if (IntCodec.random(2) == 0) {
                        if (z % 2 == 0) {
                            k.vx = IntCodec.random(3);
                        } else {
                            k.vx = -IntCodec.random(3);
                        }
                    } else {
                        k.vx = ObfuscatedStringConfig.randomOffset(3);
                    }
                    k.vy = -5;
                    k.limit = ObjectAccessors.randomRange(6, 12);
                    k.frame = z;
                    ObjectAccessors.add(getLabelA(this), k);
                }
                break;
            }
            case 29: {
                sprite = new TileSheet(105);
                frames = ObjectAccessors.randomRange(11, 15);
                int coins = ObjectAccessors.randomRange(3, 6);
                for (int i = 0; i < coins; i++) {
                    Piece2 p = new Piece2();
                    p.x = ObfuscatedStringConfig.randomOffset(5) + x;
                    p.y = ObfuscatedStringConfig.randomOffset(7) + y;
                    p.frame = IntCodec.random(QuickBounds.frameCount(GuardedAccess.getSprite(this)));
                    p.variant = IntCodec.random(2);
                    p.vy = -ObjectAccessors.randomRange(6, 9);
                    p.vx = ObjectAccessors.randomRange(1, 4);
                    if (i % 2 == 0) {
                        p.vx = -IntCodec.velocityX(p);
                    }
                    ObjectAccessors.add(getLabelA(this), p);
                }
                break;
            }
            case 32:
                // Kind 32 sets only sprite2; render draws sprite2 frame 0 and slides it vertically
                // over the effect's life.
                sprite2 = new TileSheet(67);
                frames = 23;
                break;
            case 34:
                sprite = new TileSheet(14);
                frames = 18;
                break;
            case 35:
                sprite = new TileSheet(122);
                frames = 6;
                break;
            case 36:
                sprite = new TileSheet(4);
                frames = 10;
                break;
            case 38:
                sprite = new TileSheet(65);
                sprite2 = new TileSheet(122);
                sprite3 = new TileSheet(14);
                frames = 12;
                break;
            case 39:
                // Kind 39 has no sheet; update spawns animations near the point for 55 steps
                // instead.
                frames = 55;
                break;
            case 42:
                sprite = new TileSheet(7);
                sprite2 = new TileSheet(2);
                frames = 20;
                // Eight particles, one every 45 degrees starting at 0 (0, 45, …, 315). Each gets a
                // speed of 4 to 6 times the cosine and sine of its angle.
                heading = 0;
                for (int j = 0; j < 8; j++) {
                    int size = ObjectAccessors.randomRange(4, 6);
                    Piece2 k = new Piece2();
                    // Positions are kept ×1000 (fixed point); render divides by 1000 before
                    // drawing.
                    k.x = x * 1000;
                    k.y = y * 1000;
                    k.vx = ObjectAccessors.cosine(GuardedAccess.angleIndex(getHeading(this))) * size;
                    k.vy = size * GuardedAccess.sine(GuardedAccess.angleIndex(getHeading(this)));
                    // heading is advanced after the velocity is computed, so the first particle
                    // uses angle 0 and heading ends at 360.
                    heading = getHeading(this) + 45;
                    ObjectAccessors.add(getLabelA(this), k);
                }
                break;
            case 43:
                sprite = new TileSheet(124);
                frames = 10;
                break;
            case 44:
                sprite = new TileSheet(70);
                frames = 4;
                break;
            case 45:
                sprite = new TileSheet(63);
                frames = 8;
                break;
            case 46:
                sprite = new TileSheet(86);
                target = -1;
                frames = 6;
                break;
            case 48:
                sprite = new TileSheet(134);
                frames = 8;
                break;
            case 51:
                sprite = new TileSheet(140);
                frames = 6;
                break;
            case 54:
                sprite = new TileSheet(144);
                frames = 10;
                break;
            default:
                break;
        }
    }

    /**
     * Generic constructor: uses sheet bg directly and takes the frame count from the sheet's own
     * animation length, with no per-kind setup.
     */
    public Effect(int kind, int bg, int x, int y) {
        short[] ss = getTable();
        int g1 = getCode(QuickBounds.gateKey());
        labelA = new ObjectList(decodeTag(ss, 0x1ac1a5 ^ getCode(ObfuscatedStringConfig.harborKey()),
                0x1ac635 ^ getCode(StringLookup.islandKey()), 0x1aaee9 ^ g1));
        short[] ss1 = getTable();
        int g2 = getCode(ObjectAccessors.jewelKey());
        labelB = new ObjectList(decodeString(ss1, 0x1ac198 ^ getCode(ObjectAccessors.emberKey()),
                0x1ac5b5 ^ getCode(Strings.kettleKey()), 0xddb1 ^ g2));
        phase = 0;
        lifetime = 2000;
        capacity = 0;
        tick = -1;
        this.kind = kind;
        this.x = x;
        this.y = y;
        sprite = new TileSheet(bg);
        frames = QuickBounds.animationLength(GuardedAccess.getSprite(this));
    }

    /**
     * Constructor for kinds 55 and 56; also stores c2 in count, and dur becomes target when a
     * sheet is set.
     */
    public Effect(int kind, int x, int y, int c2, byte dur) {
        short[] ss = getTable();
        int g1 = getCode(GuardedAccess.lanternKey());
        labelA = new ObjectList(decodeHint(ss, 0x1aaf2c ^ getCode(GuardedAccess.meadowKey()),
                0x1ac514 ^ getCode(Strings.needleKey()), 0xd00e ^ g1));
        short[] ss1 = getTable();
        int g2 = getCode(ObfuscatedStringConfig.orchardKey());
        labelB = new ObjectList(decodeName(ss1, 0x1ac662 ^ getCode(FieldReader.pebbleKey()),
                0x1abe73 ^ getCode(ObjectAccessors.quarryKey()), 0x1acef2 ^ g2));
        phase = 0;
        lifetime = 2000;
        capacity = 0;
        tick = -1;
        this.kind = kind;
        this.x = x;
        this.y = y;
        this.count = c2;
        switch (kind) {
            case 55: {
                // The pattern maps tick to frame: indices 0-2 stay 0 (array default), 3-5 are 1
                // and 6-8 are 2, so each frame shows for three steps. Tick 4, for example, draws
                // frame 1.
                byte[] a = new byte[9];
                a[3] = (byte) 1;
                a[4] = (byte) 1;
                a[5] = (byte) 1;
                a[6] = (byte) 2;
                a[7] = (byte) 2;
                a[8] = (byte) 2;
                pattern = a;
                // Same tile test as kind 40: on tile 2 or -1 no sheet or target is set, so only
                // the pattern is stored.
                int tile = GuardedAccess.tileAt(FieldReader.currentMap(), x, y);
                if (tile != 2 && tile != -1) {
                    sprite = new TileSheet(145);
                    this.target = dur;
                }
                break;
            }
            case 56:
                sprite = new TileSheet(152);
                this.target = dur;
                // Frame count is drawn from 20 to 30 and may then be replaced by rollDurationOf
                // when reduced effects are on.
                frames = ObjectAccessors.randomRange(20, 30);
                rollDurationOf(this, 20);
                break;
            default:
                break;
        }
    }

    /**
     * Constructor for effects that travel between two points; dp and hp are stored in dx and dy.
     * Unlike the others, this constructor leaves tick as it was.
     */
    public Effect(int kind, int x, int y, int dp, int hp, int dh) {
        short[] ss = getTable();
        int g1 = getCode(GuardedAccess.riverKey());
        labelA = new ObjectList(decodeTag(ss, 0x1ab6bb ^ getCode(StringLookup.saddleKey()),
                0x1ac17e ^ getCode(QuickBounds.timberKey()), 0x1ab425 ^ g1));
        short[] ss1 = getTable();
        int g2 = getCode(ObfuscatedStringConfig.harborKey());
        labelB = new ObjectList(decodeName(ss1, 0x1ac68f ^ getCode(FieldReader.compassKey()),
                0x1ab670 ^ getCode(ObfuscatedStringConfig.umbrellaKey()), 0x1aca4c ^ g2));
        phase = 0;
        lifetime = 2000;
        capacity = 0;
        this.kind = kind;
        this.x = x;
        this.y = y;
        this.dx = dp;
        this.dy = hp;
        switch (kind) {
            case 31:
                sprite = new TileSheet(7);
                sprite2 = new TileSheet(2);
                frames = 15;
                // Kind 31: distance and angle are measured from the source point to the effect's
                // position. The head particle starts at the source in ×1000 units, with its home
                // point set there too.
                distance = GuardedAccess.distance(StringLookup.sourceX(this), QuickBounds.sourceY(this),
                        ObfuscatedStringConfig.entityX(this), IntCodec.entityY(this));
                heading = StringLookup.angleBetween(ObfuscatedStringConfig.entityX(this) - StringLookup.sourceX(this),
                        IntCodec.entityY(this) - QuickBounds.sourceY(this));
                particle = new Piece2(StringLookup.sourceX(this) * 1000, QuickBounds.sourceY(this) * 1000);
                getParticle(this).homeX = StringLookup.sourceX(this) * 1000;
                getParticle(this).homeY = QuickBounds.sourceY(this) * 1000;
                // The head's counter holds its current angle; vx and vy are the polar offset from
                // home at that angle scaled by distance, and render draws the head at home +
                // offset.
                getParticle(this).counter = getHeading(this);
                getParticle(this).vy = GuardedAccess.sine(GuardedAccess.angleIndex(
                        QuickBounds.particleCounter(getParticle(this)) % 360)) * getDistance(this);
                getParticle(this).vx = ObjectAccessors.cosine(GuardedAccess.angleIndex(
                        QuickBounds.particleCounter(getParticle(this)) % 360)) * getDistance(this);
                getParticle(this).toggle = 0;
                break;
            case 37:
                sprite = new TileSheet(7);
                sprite2 = new TileSheet(2);
                frames = 100;
                distance = 40;
                heading = 0;
                // dh must not be zero: 360 / dh would throw ArithmeticException. With dh = 8,
                // angleStep is 45 and the eight particles spread evenly round the circle.
                capacity = dh;
                angleStep = 360 / dh;
                break;
            case 41:
                sprite = new TileSheet(7);
                sprite2 = new TileSheet(2);
                frames = 18;
                break;
            default:
                break;
        }
    }

    public Effect(int kind, int x, int y, long time) {
        short[] ss = getTable();
        int g1 = getCode(StringLookup.valleyKey());
        labelA = new ObjectList(decodeValue(ss, 0x1ab2ce ^ getCode(ObfuscatedStringConfig.willowKey()),
                0x1ab697 ^ getCode(StringLookup.yarrowKey()), 0x1ab3a7 ^ g1));
        short[] ss1 = getTable();
        int g2 = getCode(ObfuscatedStringConfig.zephyrKey());
        labelB = new ObjectList(decodeTag(ss1, 0x1aa7a9 ^ getCode(QuickBounds.acornKey()),
                0x1aae93 ^ getCode(ObfuscatedStringConfig.birchKey()), 0x1abf91 ^ g2));
        phase = 0;
        lifetime = 2000;
        capacity = 0;
        tick = -1;
        this.kind = kind;
        this.x = x;
        this.y = y;
        switch (kind) {
            case 47:
                // Kind 47's deadline is time + lifetime; lifetime was just set to 2000, so the
                // deadline falls 2000 units past time.
                deadline = getLifetime(this) + time;
                sprite = new TileSheet(86);
                target = -1;
                frames = ObjectAccessors.randomRange(74, 85);
                rollDurationOf(this, 20);
                break;
            case 49:
                deadline = time;
                // Kind 49 draws through this Sprite2 instead of a sheet; update advances it each
                // step.
                spawned = new Sprite2(51, x, y, 0, 0, 0, 0);
                target = -1;
                frames = 6;
                break;
            case 50:
                deadline = time;
                sprite = new TileSheet(137);
                target = -1;
                frames = 12;
                break;
            default:
                break;
        }
    }

    /**
     * With reduced effects on, replaces frames with randomRange(16, 25), shortening the 74-to-85
     * durations set by kinds 25, 26, 28, 40 and 47.
     */
    private void rollDuration(int d) {
        if (IntCodec.reducedEffects()) {
            frames = ObjectAccessors.randomRange(16, 25);
        }
    }

    /**
     * Sets both dead and removed at once.
     */
    private void finish() {
        dead = true;
        removed = true;
    }

    /**
     * Calls rollDuration on the given Effect only while IntCodec.guardMark() is non-negative; the
     * cast throws ClassCastException for non-Effect objects.
     */
    public static void rollDurationOf(Object pEffect, int sec) {
        if (IntCodec.guardMark() >= 0) {
            ((Effect) pEffect).rollDuration(sec);
        }
    }

    /**
     * Returns FieldReader.decode of the table slice only when Checks.guardLevel() is negative,
     * else null.
     */
    public static String decodeKey(Object table, int off, int delta, int multi) {
        String s;
        if (Checks.guardLevel() < 0) {
            s = FieldReader.decode((short[]) table, off, delta, multi);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Trail list used by kinds 37, 41 and 42; null unless Checks.guardLevel() is negative.
     */
    public static ObjectList getLabelB(Object t) {
        ObjectList list;
        if (Checks.guardLevel() < 0) {
            list = ((Effect) t).labelB;
        } else {
            list = null;
        }
        return list;
    }

    /**
     * Returns heading while GuardedAccess.guardFlag() is at most zero, else 0, so the heading math
     * in kinds 37 and 42 then sees angle 0.
     */
    public static int getHeading(Object t) {
        int value;
        if (GuardedAccess.guardFlag() <= 0) {
            value = ((Effect) t).heading;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Uses IntCodec.decode when Strings.guardMode() is negative, otherwise null.
     */
    public static String decodeHint(Object table, int off, int delta, int multi) {
        String s;
        if (Strings.guardMode() < 0) {
            s = IntCodec.decode((short[]) table, off, delta, multi);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Uses GuardedAccess.decode when Checks.guardLevel() is at most zero, otherwise null.
     */
    public static String decodeName(Object table, int off, int delta, int multi) {
        String s;
        if (Checks.guardLevel() <= 0) {
            s = GuardedAccess.decode((short[]) table, off, delta, multi);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Uses ObjectAccessors.decode when QuickBounds.guardStatus() is at most zero, otherwise null.
     */
    public static String decodeTag(Object table, int off, int delta, int multi) {
        String s;
        if (QuickBounds.guardStatus() <= 0) {
            s = ObjectAccessors.decode((short[]) table, off, delta, multi);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns lifetime, or 0 when Strings.guardMode() is positive; kind 47's deadline then equals
     * the passed time.
     */
    public static int getLifetime(Object t) {
        int value;
        if (Strings.guardMode() <= 0) {
            value = ((Effect) t).lifetime;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Returns phase for render's kind 55 and 56 draws, or 0 when Strings.guardMode() is positive.
     */
    public static int getPhase(Object t) {
        int value;
        if (Strings.guardMode() <= 0) {
            value = ((Effect) t).phase;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Returns the kind 31 head particle only when QuickBounds.guardStatus() is negative; otherwise
     * the null result makes the head code in update and render throw.
     */
    public static Piece2 getParticle(Object t) {
        Piece2 p;
        if (QuickBounds.guardStatus() < 0) {
            p = ((Effect) t).particle;
        } else {
            p = null;
        }
        return p;
    }

    /**
     * Kind 55's frame table, or null when Checks.guardLevel() is positive; render's pattern lookup
     * then throws into its logging path.
     */
    public static byte[] getPattern(Object t) {
        byte[] value;
        if (Checks.guardLevel() <= 0) {
            value = ((Effect) t).pattern;
        } else {
            value = null;
        }
        return value;
    }

    public static String decodeString(Object table, int off, int delta, int multi) {
        String s;
        if (ObfuscatedStringConfig.guardState() >= 0) {
            s = ObfuscatedStringConfig.decode((short[]) table, off, delta, multi);
        } else {
            s = null;
        }
        return s;
    }

    public static short[] getTable() {
        short[] value;
        if (ObfuscatedStringConfig.guardState() > 0) {
            value = Effect.table;
        } else {
            value = null;
        }
        return value;
    }

    public static int getCode(Object table) {
        int code;
        if (GuardedAccess.guardFlag() <= 0) {
            code = ObfuscatedStringConfig.hash(table);
        } else {
            code = 0;
        }
        return code;
    }

    /**
     * Reads frames through an Entity3 cast, so it works for any Entity3; returns 0 when
     * GuardedAccess.guardFlag() is positive, which makes the tick >= frames checks finish at once.
     */
    public static int getFrames(Object h) {
        int value;
        if (GuardedAccess.guardFlag() <= 0) {
            value = ((Entity3) h).frames;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Uses QuickBounds.decode when GuardedAccess.guardFlag() is negative, otherwise null; render
     * uses it for the pattern error text.
     */
    public static String decodeLabel(Object table, int off, int delta, int multi) {
        String s;
        if (GuardedAccess.guardFlag() < 0) {
            s = QuickBounds.decode((short[]) table, off, delta, multi);
        } else {
            s = null;
        }
        return s;
    }

    public static int getAngleStep(Object t) {
        int value;
        if (ObfuscatedStringConfig.guardState() >= 0) {
            value = ((Effect) t).angleStep;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Marks the effect dead and removed only when StringLookup.guardSignal() is positive;
     * otherwise the call has no effect and the effect keeps updating.
     */
    public static void finishEffect(Object obj) {
        if (StringLookup.guardSignal() > 0) {
            ((Effect) obj).finish();
        }
    }

    /**
     * Main particle list, returned while IntCodec.guardMark() is non-negative.
     */
    public static ObjectList getLabelA(Object t) {
        ObjectList list;
        if (IntCodec.guardMark() >= 0) {
            list = ((Effect) t).labelA;
        } else {
            list = null;
        }
        return list;
    }

    /**
     * Kind 49's sprite, or null when ObjectAccessors.guardCode() is negative; update and render
     * both check for null before using it.
     */
    public static Sprite2 getSpawned(Object t) {
        Sprite2 value;
        if (ObjectAccessors.guardCode() >= 0) {
            value = ((Effect) t).spawned;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Kind 37's particle limit, or 0 when ObjectAccessors.guardCode() is negative, which stops its
     * spawning.
     */
    public static int getCapacity(Object thiz) {
        int value;
        if (ObjectAccessors.guardCode() >= 0) {
            value = ((Effect) thiz).capacity;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Uses Strings.decode when Strings.guardMode() is negative, otherwise null.
     */
    public static String decodeValue(Object table, int off, int delta, int multi) {
        String s;
        if (Strings.guardMode() < 0) {
            s = Strings.decode((short[]) table, off, delta, multi);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns the deadline, or 0 when Checks.guardLevel() is positive; timed kinds then finish as
     * soon as now() is positive.
     */
    public static long getDeadline(Object thiz) {
        long value;
        if (Checks.guardLevel() <= 0) {
            value = ((Effect) thiz).deadline;
        } else {
            value = 0L;
        }
        return value;
    }

    /**
     * Kind 31 orbit radius and kind 37's fixed 40, or 0 when QuickBounds.guardStatus() is
     * positive.
     */
    public static int getDistance(Object t) {
        int value;
        if (QuickBounds.guardStatus() <= 0) {
            value = ((Effect) t).distance;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Advances one step. tick and age go up by one before the kind switch, so each test below sees
     * the new tick.
     */
    @Override
    public final void update() {
        tick = Strings.getTick(this) + 1;
        age = IntCodec.getAge(this) + 1;
        switch (ObjectAccessors.getKind(this)) {
            case 0:
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 10:
            case 11:
            case 12:
            case 13:
            case 19:
            case 24:
            case 25:
            case 26:
            case 28:
            case 34:
            case 35:
            case 40:
            case 44:
            case 46:
            case 51:
            case 54:
            case 57:
                // Plain sheet animations finish once tick reaches frames. Kind 0 with 6 frames,
                // for example, shows ticks 0 to 5 and finishes on the update that makes tick 6.
                if (Strings.getTick(this) >= getFrames(this)) {
                    finishEffect(this);
                }
                break;
            case 3:
                // Each sparkle has a one-in-three chance per step to jump to a fresh random spot
                // and a new counter; render adds that counter to tick, so each sparkle jumps to a
                // new point in the animation.
                for (int i = 0; i < FieldReader.size(getLabelA(this)); i++) {
                    Piece2 p = (Piece2) StringLookup.elementAt(getLabelA(this), i);
                    if (IntCodec.random(3) == 0) {
                        p.x = ObfuscatedStringConfig.entityX(this) + ObfuscatedStringConfig.randomOffset(22);
                        p.y = IntCodec.entityY(this) + ObfuscatedStringConfig.randomOffset(8);
                        p.counter = IntCodec.random(QuickBounds.frameCount(GuardedAccess.getSprite(this)));
                    }
                }
                if (Strings.getTick(this) >= getFrames(this)) {
                    finishEffect(this);
                }
                break;
            case 9:
            case 14:
            case 15:
            case 29:
                for (int i = 0; i < FieldReader.size(getLabelA(this)); i++) {
                    Piece2 p = (Piece2) StringLookup.elementAt(getLabelA(this), i);
                    // Moves the particle and then adds 1 to vy, giving gravity; a coin starting at
                    // vy -7 rises for seven steps before falling.
                    StringLookup.moveParticle(p);
                    p.vy = ObfuscatedStringConfig.velocityY(p) + 1;
                    // On the exact finishing step, each particle over a spot accepted by
                    // canPlaceAt leaves a kind 19 mark there. This runs once, because the same
                    // update then finishes the effect.
                    if (Strings.getTick(this) == getFrames(this)
                            && IntCodec.canPlaceAt(ObfuscatedStringConfig.particleX(p), GuardedAccess.particleY(p))) {
                        ObjectAccessors.addEffect(19, ObfuscatedStringConfig.particleX(p), GuardedAccess.particleY(p));
                    }
                }
                if (Strings.getTick(this) >= getFrames(this)) {
                    finishEffect(this);
                }
                break;
            case 21:
                for (int i = 0; i < FieldReader.size(getLabelA(this)); i++) {
                    Piece2 p = (Piece2) StringLookup.elementAt(getLabelA(this), i);
                    StringLookup.moveParticle(p);
                    // Rising particles slow by 1 per step until vy reaches 0, then both speeds are
                    // zeroed so they hang in place until the effect ends.
                    if (ObfuscatedStringConfig.velocityY(p) < 0) {
                        p.vy = ObfuscatedStringConfig.velocityY(p) + 1;
                    } else {
                        p.vy = 0;
                        p.vx = 0;
                    }
                }
                if (Strings.getTick(this) >= getFrames(this)) {
                    finishEffect(this);
                }
                // return rather than break; nothing follows the switch, so the effect is the same.
                return;
            case 27:
            case 30:
                for (int i = 0; i < FieldReader.size(getLabelA(this)); i++) {
                    Piece2 p = (Piece2) StringLookup.elementAt(getLabelA(this), i);
                    p.counter = QuickBounds.particleCounter(p) + 1;
                    // Position changes only while counter is below the particle's limit, but vy
                    // keeps growing regardless.
                    if (QuickBounds.particleCounter(p) < ObfuscatedStringConfig.particleLimit(p)) {
                        p.x = ObfuscatedStringConfig.particleX(p) + IntCodec.velocityX(p);
                        p.y = GuardedAccess.particleY(p) + ObfuscatedStringConfig.velocityY(p);
                    }
                    p.vy = ObfuscatedStringConfig.velocityY(p) + 1;
                }
                // Uses > rather than >=, so these kinds live one step longer: with 20 frames they
                // finish on tick 21.
                if (Strings.getTick(this) > getFrames(this)) {
                    finishEffect(this);
                }
                break;
            case 31: {
                // Trail dots age by one per step and are removed when counter / 2 reaches 4, at
                // counter 8; i-- keeps the loop from skipping the element that slides into the
                // removed slot.
                for (int i = 0; i < FieldReader.size(getLabelA(this)); i++) {
                    Piece2 k = (Piece2) StringLookup.elementAt(getLabelA(this), i);
                    k.counter = QuickBounds.particleCounter(k) + 1;
                    if (QuickBounds.particleCounter(k) / 2 >= 4) {
                        Strings.remove(getLabelA(this), k);
                        i--;
                    }
                }
                // toggle alternates between 0 and 1 every two ticks and is drawn as the head's
                // frame, so the head flickers.
                getParticle(this).toggle = Strings.getTick(this) / 2 % 2;
                // After four steps the head starts to spiral. Each step its angle advances 14
                // degrees, plus another 14 on even ticks, and distance shrinks by 1 on even ticks.
                // From 40 it takes 35 decrements, about 70 steps, to reach 5.
                if (Strings.getTick(this) > 4) {
                    if (getDistance(this) > 5) {
                        Piece2 head = getParticle(this);
                        head.counter = QuickBounds.particleCounter(head) + 14;
                        getParticle(this).vy = GuardedAccess.sine(GuardedAccess.angleIndex(
                                QuickBounds.particleCounter(getParticle(this)) % 360)) * getDistance(this);
                        getParticle(this).vx = ObjectAccessors.cosine(GuardedAccess.angleIndex(
                                QuickBounds.particleCounter(getParticle(this)) % 360)) * getDistance(this);
                        if (Strings.getTick(this) % 2 == 0) {
                            distance = getDistance(this) - 1;
                            Piece2 turned = getParticle(this);
                            turned.counter = QuickBounds.particleCounter(turned) + 14;
                        }
                        // Drops a trail dot at the head's current screen position, the ×1000 home
                        // plus offset divided by 1000, jittered by randomBetween(-1, 2).
                        Piece2 pX = new Piece2();
                        pX.x = (ObfuscatedStringConfig.homeX(getParticle(this)) + IntCodec.velocityX(getParticle(this))) / 1000
                                + ObfuscatedStringConfig.randomBetween(-1, 2);
                        pX.y = (ObjectAccessors.homeY(getParticle(this)) + ObfuscatedStringConfig.velocityY(getParticle(this))) / 1000
                                + ObfuscatedStringConfig.randomBetween(-1, 2);
                        ObjectAccessors.add(getLabelA(this), pX);
                        // Leaves the switch while the head is still moving, so the finish check
                        // below only runs once distance has fallen to 5.
                        break;
                    }
                    // The effect ends only after the head stops and the last trail dot has aged
                    // out.
                    if (FieldReader.size(getLabelA(this)) == 0) {
                        finishEffect(this);
                    }
                }
                break;
            }
            case 32:
                // The finish check comes first, but the flicker loop still runs in the same step.
                if (Strings.getTick(this) >= getFrames(this)) {
                    finishEffect(this);
                }
                // In the first half of the effect, each particle in labelA has a one-in-three
                // chance per step to toggle limit between 0 and 1, taking a random frame 0 to 3
                // when set to 1.
                if (Strings.getTick(this) < getFrames(this) / 2) {
                    for (int i = 0; i < FieldReader.size(getLabelA(this)); i++) {
                        Piece2 p = (Piece2) StringLookup.elementAt(getLabelA(this), i);
                        if (IntCodec.random(3) == 0) {
                            if (ObfuscatedStringConfig.particleLimit(p) == 1) {
                                p.limit = 0;
                            } else {
                                p.limit = 1;
                                p.frame = IntCodec.random(4);
                            }
                        }
                    }
                }
                break;
            case 33:
                for (int i = 0; i < FieldReader.size(getLabelA(this)); i++) {
                    Piece2 p = (Piece2) StringLookup.elementAt(getLabelA(this), i);
                    StringLookup.moveParticle(p);
                    p.vy = ObfuscatedStringConfig.velocityY(p) + 1;
                }
                if (Strings.getTick(this) >= getFrames(this)) {
                    finishEffect(this);
                }
                break;
            case 36:
            case 43:
                // On its first counted step (tick 1) the effect spawns a kind 14 burst at its own
                // position, then plays out its sheet.
                if (Strings.getTick(this) == 1) {
                    ObjectAccessors.addEffect(14, ObfuscatedStringConfig.entityX(this), IntCodec.entityY(this));
                }
                if (Strings.getTick(this) >= getFrames(this)) {
                    finishEffect(this);
                }
                break;
            case 37: {
                // Spawns a head particle every third step while under capacity and before tick 50.
                // With capacity 8, particles appear at ticks 0, 3, …, 21.
                if (Strings.getTick(this) % 3 == 0
                        && FieldReader.size(getLabelA(this)) < getCapacity(this)
                        && Strings.getTick(this) < 50) {
                    Piece2 k = new Piece2();
                    k.x = ObfuscatedStringConfig.entityX(this) * 1000;
                    k.y = IntCodec.entityY(this) * 1000;
                    // Outward speed is the cosine and sine of heading shifted left by 2 (×4);
                    // heading then advances by angleStep so the next particle goes a different
                    // way.
                    k.vx = ObjectAccessors.cosine(GuardedAccess.angleIndex(getHeading(this))) << 2;
                    k.vy = GuardedAccess.sine(GuardedAccess.angleIndex(getHeading(this))) << 2;
                    k.homeX = StringLookup.sourceX(this) * 1000;
                    k.homeY = QuickBounds.sourceY(this) * 1000;
                    heading = getHeading(this) + getAngleStep(this);
                    ObjectAccessors.add(getLabelA(this), k);
                    // When the last particle is added, tick jumps to 50, skipping the wait so the
                    // recall at tick 80 comes sooner.
                    if (FieldReader.size(getLabelA(this)) == getCapacity(this)) {
                        tick = 50;
                    }
                }
                if (Strings.getTick(this) == 80) {
                    // send every particle back towards its home point
                    for (int i = 0; i < FieldReader.size(getLabelA(this)); i++) {
                        Piece2 k = (Piece2) StringLookup.elementAt(getLabelA(this), i);
                        // Velocity becomes one eighth of the ×1000 gap to home; a gap of 40000
                        // gives 5000 per unit. Setting counter to 100 lines the particle up for
                        // the > 108 removal test below.
                        k.vx = (ObfuscatedStringConfig.homeX(k) - ObfuscatedStringConfig.particleX(k)) / 8;
                        k.vy = (ObjectAccessors.homeY(k) - GuardedAccess.particleY(k)) / 8;
                        k.counter = 100;
                    }
                }
                for (int i = 0; i < FieldReader.size(getLabelA(this)); i++) {
                    Piece2 k = (Piece2) StringLookup.elementAt(getLabelA(this), i);
                    StringLookup.moveParticle(k);
                    // Every third counter value leaves a spark in labelB at the particle's pixel
                    // position plus randomBetween(5, 12) on each axis.
                    if (QuickBounds.particleCounter(k) % 3 == 0) {
                        Piece2 ak = new Piece2();
                        ak.x = ObfuscatedStringConfig.particleX(k) / 1000 + ObfuscatedStringConfig.randomBetween(5, 12);
                        ak.y = GuardedAccess.particleY(k) / 1000 + ObfuscatedStringConfig.randomBetween(5, 12);
                        ObjectAccessors.add(getLabelB(this), ak);
                    }
                    // At counter 10 the particle stops and holds there until the recall at tick
                    // 80.
                    if (QuickBounds.particleCounter(k) == 10) {
                        k.vx = 0;
                        k.vy = 0;
                    }
                    if (QuickBounds.particleCounter(k) > 108) {
                        Strings.remove(getLabelA(this), k);
                        i--;
                    }
                }
                for (int i8 = 0; i8 < FieldReader.size(getLabelB(this)); i8++) {
                    Piece2 k = (Piece2) StringLookup.elementAt(getLabelB(this), i8);
                    // Sparks age one per step and disappear at counter 8, so each lasts a few
                    // steps.
                    k.counter = QuickBounds.particleCounter(k) + 1;
                    if (QuickBounds.particleCounter(k) / 2 >= 4) {
                        Strings.remove(getLabelB(this), k);
                        i8--;
                    }
                }
                // Once recall has started and all head particles are gone, spawns kinds 32, 33 and
                // 34 at the source point (32 raised by 11 pixels) and ends this effect.
                if (Strings.getTick(this) > 80 && FieldReader.size(getLabelA(this)) == 0) {
                    StringLookup.spawnEffect(32, StringLookup.sourceX(this), QuickBounds.sourceY(this) - 11);
                    StringLookup.spawnEffect(33, StringLookup.sourceX(this), QuickBounds.sourceY(this));
                    StringLookup.spawnEffect(34, StringLookup.sourceX(this), QuickBounds.sourceY(this));
                    finishEffect(this);
                }
                return;
            }
            case 38:
                if (Strings.getTick(this) >= getFrames(this)) {
                    finishEffect(this);
                }
                break;
            case 39:
                // Each step has a one-in-two chance to add animation 83 at the effect's position,
                // with the remaining arguments fixed, for the 55 steps kind 39 lasts.
                if (IntCodec.random(2) == 0) {
                    FieldReader.addAnimation(83, ObfuscatedStringConfig.entityX(this), IntCodec.entityY(this), 400,
                            (short) -1, (byte) 0);
                }
                if (Strings.getTick(this) >= getFrames(this)) {
                    finishEffect(this);
                }
                break;
            case 41: {
                // Creates a single particle at tick 1, starting at rest at the effect's point,
                // with the source point stored as home (both ×1000).
                if (Strings.getTick(this) == 1) {
                    Piece2 k = new Piece2();
                    k.x = ObfuscatedStringConfig.entityX(this) * 1000;
                    k.y = IntCodec.entityY(this) * 1000;
                    k.homeX = StringLookup.sourceX(this) * 1000;
                    k.homeY = QuickBounds.sourceY(this) * 1000;
                    k.vx = 0;
                    k.vy = 0;
                    ObjectAccessors.add(getLabelA(this), k);
                }
                for (int i = 0; i < FieldReader.size(getLabelA(this)); i++) {
                    Piece2 k = (Piece2) StringLookup.elementAt(getLabelA(this), i);
                    StringLookup.moveParticle(k);
                    // At counter 4 the particle heads home at one twelfth of the gap per unit of
                    // velocity.
                    if (QuickBounds.particleCounter(k) == 4) {
                        k.vx = (ObfuscatedStringConfig.homeX(k) - ObfuscatedStringConfig.particleX(k)) / 12;
                        k.vy = (ObjectAccessors.homeY(k) - GuardedAccess.particleY(k)) / 12;
                    }
                    if (QuickBounds.particleCounter(k) % 3 == 0) {
                        Piece2 ak = new Piece2();
                        ak.x = ObfuscatedStringConfig.particleX(k) / 1000 + ObfuscatedStringConfig.randomBetween(5, 12);
                        ak.y = GuardedAccess.particleY(k) / 1000 + ObfuscatedStringConfig.randomBetween(5, 12);
                        ObjectAccessors.add(getLabelB(this), ak);
                    }
                    // At counter 16 the particle is stopped and removed; i-- compensates for the
                    // shift in the list.
                    if (QuickBounds.particleCounter(k) == 16) {
                        k.vx = 0;
                        k.vy = 0;
                        Strings.remove(getLabelA(this), k);
                        i--;
                    }
                }
                for (int i8 = 0; i8 < FieldReader.size(getLabelB(this)); i8++) {
                    Piece2 k = (Piece2) StringLookup.elementAt(getLabelB(this), i8);
                    k.counter = QuickBounds.particleCounter(k) + 1;
                    if (QuickBounds.particleCounter(k) / 2 >= 4) {
                        Strings.remove(getLabelB(this), k);
                        i8--;
                    }
                }
                // Finishes only when the frame count is reached and both lists have emptied, so
                // the sparks left behind are allowed to fade first.
                if (Strings.getTick(this) >= getFrames(this) && FieldReader.size(getLabelB(this)) == 0
                        && FieldReader.size(getLabelA(this)) == 0) {
                    finishEffect(this);
                }
                return;
            }
            case 42: {
                for (int i = 0; i < FieldReader.size(getLabelA(this)); i++) {
                    Piece2 k = (Piece2) StringLookup.elementAt(getLabelA(this), i);
                    StringLookup.moveParticle(k);
                    if (QuickBounds.particleCounter(k) % 3 == 0) {
                        Piece2 ak = new Piece2();
                        ak.x = ObfuscatedStringConfig.particleX(k) / 1000 + ObfuscatedStringConfig.randomBetween(5, 12);
                        ak.y = GuardedAccess.particleY(k) / 1000 + ObfuscatedStringConfig.randomBetween(5, 12);
                        ObjectAccessors.add(getLabelB(this), ak);
                    }
                    // Each radial particle is removed when its counter equals frames (20 for kind
                    // 42), ending its travel.
                    if (QuickBounds.particleCounter(k) == getFrames(this)) {
                        k.vx = 0;
                        k.vy = 0;
                        Strings.remove(getLabelA(this), k);
                        i--;
                    }
                }
                for (int i8 = 0; i8 < FieldReader.size(getLabelB(this)); i8++) {
                    Piece2 k = (Piece2) StringLookup.elementAt(getLabelB(this), i8);
                    k.counter = QuickBounds.particleCounter(k) + 1;
                    if (QuickBounds.particleCounter(k) / 2 >= 4) {
                        Strings.remove(getLabelB(this), k);
                        i8--;
                    }
                }
                // As with kind 41, the effect waits for both particle lists to empty after its
                // frame count is reached.
                if (Strings.getTick(this) >= getFrames(this) && FieldReader.size(getLabelA(this)) == 0
                        && FieldReader.size(getLabelB(this)) == 0) {
                    finishEffect(this);
                }
                return;
            }
            case 45:
                if (Strings.getTick(this) == 1) {
                    // At tick 1 spawns kinds 9 and 46 20 pixels below the effect.
                    ObjectAccessors.addEffect(9, ObfuscatedStringConfig.entityX(this), IntCodec.entityY(this) + 20);
                    ObjectAccessors.addEffect(46, ObfuscatedStringConfig.entityX(this), IntCodec.entityY(this) + 20);
                }
                if (Strings.getTick(this) >= getFrames(this)) {
                    finishEffect(this);
                }
                break;
            case 47:
            case 50:
                // Compares by subtracting now() from the deadline instead of comparing the two
                // directly. The effect ends on the first step after now() passes the deadline.
                if (getDeadline(this) - ObfuscatedStringConfig.now() < 0L) {
                    finishEffect(this);
                }
                break;
            case 48:
                if (Strings.getTick(this) >= getFrames(this)) {
                    finishEffect(this);
                }
                break;
            case 49:
                // Advances the attached sprite each step; when the deadline passes, the effect
                // finishes and spawns a kind 15 burst at its position.
                if (getSpawned(this) != null) {
                    IntCodec.updateSprite(getSpawned(this));
                }
                if (getDeadline(this) - ObfuscatedStringConfig.now() < 0L) {
                    finishEffect(this);
                    ObjectAccessors.addEffect(15, ObfuscatedStringConfig.entityX(this), IntCodec.entityY(this));
                }
                break;
            case 55:
                // Clamps a negative tick to 0 so render's pattern lookup never gets a negative
                // index.
                if (Strings.getTick(this) < 0) {
                    tick = 0;
                }
                // Facing 2 and 0 map to phase 0, 3 to phase 2 and 1 to phase 3; any other facing
                // keeps the previous phase.
                if (StringLookup.facing(this) == 2) {
                    phase = 0;
                } else if (StringLookup.facing(this) == 3) {
                    phase = 2;
                }
                if (StringLookup.facing(this) == 1) {
                    phase = 3;
                }
                if (StringLookup.facing(this) == 0) {
                    phase = 0;
                }
                // The 9-entry pattern allows ticks 0 to 8. At tick 9 the effect finishes, and tick
                // is reset to 0 so a render in the same frame still indexes inside the array.
                if (Strings.getTick(this) > getPattern(this).length - 1) {
                    tick = 0;
                    finishEffect(this);
                }
                break;
            case 56:
                // Facing 2 maps to phase 4, 3 to 7, 1 to 0 and 0 to 3; other facings keep the last
                // phase. render passes this phase into drawFrame.
                if (StringLookup.facing(this) == 2) {
                    phase = 4;
                } else if (StringLookup.facing(this) == 3) {
                    phase = 7;
                }
                if (StringLookup.facing(this) == 1) {
                    phase = 0;
                }
                if (StringLookup.facing(this) == 0) {
                    phase = 3;
                }
                if (Strings.getTick(this) >= getFrames(this)) {
                    finishEffect(this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Draws by kind inside a try. Kind 55 alone leaves the switch by break to reach the pattern
     * draw. An exception jumps out of the labelled block to the general log at the end.
     */
    @Override
    public final void render(TileCanvas c) {
        Exception failure;
        drawing: {
            try {
                switch (ObjectAccessors.getKind(this)) {
                    case 0:
                    case 2:
                    case 5:
                    case 11:
                    case 35:
                    case 36:
                    case 51:
                    case 54:
                    case 57:
                        if (GuardedAccess.getSprite(this) != null) {
                            // Each frame holds for two ticks: with 6 frames, tick 7 gives 7 / 2 %
                            // 6 = 3.
                            Strings.drawFrame(GuardedAccess.getSprite(this),
                                    Strings.getTick(this) / 2 % QuickBounds.frameCount(GuardedAccess.getSprite(this)),
                                    ObfuscatedStringConfig.entityX(this), IntCodec.entityY(this), 0, 3, c);
                        }
                        return;
                    case 1:
                    case 4:
                    case 6:
                    case 7:
                    case 10:
                    case 12:
                    case 13:
                    case 44:
                    case 45:
                        if (GuardedAccess.getSprite(this) != null) {
                            // One frame per tick, wrapping at the sheet's frame count.
                            Strings.drawFrame(GuardedAccess.getSprite(this),
                                    Strings.getTick(this) % QuickBounds.frameCount(GuardedAccess.getSprite(this)),
                                    ObfuscatedStringConfig.entityX(this), IntCodec.entityY(this), 0, 3, c);
                        }
                        return;
                    case 3:
                        for (int i = 0; i < FieldReader.size(getLabelA(this)); i++) {
                            Piece2 p = (Piece2) StringLookup.elementAt(getLabelA(this), i);
                            if (GuardedAccess.getSprite(this) != null) {
                                // Adding each sparkle's counter to tick offsets each sparkle's
                                // place in the animation.
                                Strings.drawFrame(GuardedAccess.getSprite(this),
                                        (QuickBounds.particleCounter(p) + Strings.getTick(this)) / 2
                                        % QuickBounds.frameCount(GuardedAccess.getSprite(this)),
                                        ObfuscatedStringConfig.particleX(p), GuardedAccess.particleY(p), 0, 3, c);
                            }
                        }
                        return;
                    case 9:
                    case 27:
                    case 29:
                    case 30:
                        for (int i = 0; i < FieldReader.size(getLabelA(this)); i++) {
                            Piece2 k = (Piece2) StringLookup.elementAt(getLabelA(this), i);
                            if (GuardedAccess.getSprite(this) != null) {
                                // These kinds draw each particle with its own fixed frame, chosen
                                // when the particle was made.
                                Strings.drawFrame(GuardedAccess.getSprite(this), ObfuscatedStringConfig.particleFrame(k),
                                        ObfuscatedStringConfig.particleX(k), GuardedAccess.particleY(k), 0, 3, c);
                            }
                        }
                        return;
                    case 14:
                    case 15:
                    case 21:
                        for (int i = 0; i < FieldReader.size(getLabelA(this)); i++) {
                            Piece2 p = (Piece2) StringLookup.elementAt(getLabelA(this), i);
                            int z;
                            // The threshold is (frames / 3) << 1, two thirds of the life: 8 when
                            // frames is 12.
                            if (Strings.getTick(this) < getFrames(this) / 3 << 1) {
                                if (GuardedAccess.getSprite(this) == null) {
                                    continue;
                                }
                                z = ObfuscatedStringConfig.particleFrame(p);
                            } else {
                                if (GuardedAccess.getSprite(this) == null) {
                                    continue;
                                }
                                // late frames fall back to frame 3 for particles on frame 0
                                z = ObfuscatedStringConfig.particleFrame(p) == 0 ? 3 : ObfuscatedStringConfig.particleFrame(p);
                            }
                            Strings.drawFrame(GuardedAccess.getSprite(this), z,
                                    ObfuscatedStringConfig.particleX(p), GuardedAccess.particleY(p), 0, 3, c);
                        }
                        return;
                    case 19:
                        if (GuardedAccess.getSprite(this) != null) {
                            // Centres the frame on the point by subtracting half the sheet's width
                            // and height, and passes 0 rather than 3 as the sixth drawFrame
                            // argument.
                            Strings.drawFrame(GuardedAccess.getSprite(this),
                                    FieldReader.getFrameOffset(this)
                                    + Strings.getTick(this) % QuickBounds.frameCount(GuardedAccess.getSprite(this)),
                                    ObfuscatedStringConfig.entityX(this) - ObfuscatedStringConfig.sheetWidth(GuardedAccess.getSprite(this)) / 2,
                                    IntCodec.entityY(this) - FieldReader.sheetHeight(GuardedAccess.getSprite(this)) / 2,
                                    0, 0, c);
                        }
                        return;
                    case 24: {
                        int x;
                        // Frame 0 is held until the last few ticks, then x = (tick - (frames - 4))
                        // / 2. With 20 frames, ticks 16 to 17 give 0 and 18 to 19 give 1; nothing
                        // is drawn once x reaches 3.
                        if (Strings.getTick(this) > getFrames(this) - 5) {
                            x = (Strings.getTick(this) - (getFrames(this) - 4)) / 2;
                        } else {
                            x = 0;
                        }
                        if (x < 3 && GuardedAccess.getSprite(this) != null) {
                            Strings.drawFrame(GuardedAccess.getSprite(this), x,
                                    ObfuscatedStringConfig.entityX(this), IntCodec.entityY(this), 0, 3, c);
                        }
                        return;
                    }
                    case 25:
                    case 28:
                    case 40:
                    case 46:
                        // Holds frame 2, then counts down over the last four ticks. With 80
                        // frames, ticks 76 to 79 give 1, 1, 0, 0, and at tick 80 (-1) / 2
                        // truncates to 0.
                        if (Strings.getTick(this) <= getFrames(this)) {
                            int x = 2;
                            if (Strings.getTick(this) > getFrames(this) - 5) {
                                x = (getFrames(this) - 1 - Strings.getTick(this)) / 2;
                            }
                            if (GuardedAccess.getSprite(this) != null) {
                                Strings.drawFrame(GuardedAccess.getSprite(this), x,
                                        ObfuscatedStringConfig.entityX(this), IntCodec.entityY(this), 0, 3, c);
                                return;
                            }
                        }
                        return;
                    case 26:
                        // Plays frames 0 and 1 on ticks 0 and 1, holds frame 2, then counts back
                        // down to 0 over the final four ticks.
                        if (Strings.getTick(this) < 2) {
                            if (GuardedAccess.getSprite(this) != null) {
                                Strings.drawFrame(GuardedAccess.getSprite(this), Strings.getTick(this),
                                        ObfuscatedStringConfig.entityX(this), IntCodec.entityY(this), 0, 3, c);
                            }
                            return;
                        }
                        if (Strings.getTick(this) < getFrames(this) - 4) {
                            if (GuardedAccess.getSprite(this) != null) {
                                Strings.drawFrame(GuardedAccess.getSprite(this), 2,
                                        ObfuscatedStringConfig.entityX(this), IntCodec.entityY(this), 0, 3, c);
                            }
                            return;
                        }
                        if (Strings.getTick(this) < getFrames(this) && GuardedAccess.getSprite(this) != null) {
                            Strings.drawFrame(GuardedAccess.getSprite(this),
                                    (getFrames(this) - 1 - Strings.getTick(this)) / 2,
                                    ObfuscatedStringConfig.entityX(this), IntCodec.entityY(this), 0, 3, c);
                        }
                        return;
                    case 31:
                        for (int j = 0; j < FieldReader.size(getLabelA(this)); j++) {
                            Piece2 k = (Piece2) StringLookup.elementAt(getLabelA(this), j);
                            if (GuardedAccess.getSprite2(this) != null) {
                                // Trail dots are already in pixels and show sprite2 frame counter
                                // / 2, 0 to 3, before they are removed at counter 8.
                                Strings.drawFrame(GuardedAccess.getSprite2(this), QuickBounds.particleCounter(k) / 2,
                                        ObfuscatedStringConfig.particleX(k), GuardedAccess.particleY(k), 0, 3, c);
                            }
                        }
                        // The head is drawn only while it is still spiralling (distance above 5),
                        // at home plus offset converted from ×1000.
                        if (getDistance(this) > 5 && GuardedAccess.getSprite(this) != null) {
                            Strings.drawFrame(GuardedAccess.getSprite(this), IntCodec.particleToggle(getParticle(this)),
                                    (ObfuscatedStringConfig.homeX(getParticle(this)) + IntCodec.velocityX(getParticle(this))) / 1000,
                                    (ObjectAccessors.homeY(getParticle(this)) + ObfuscatedStringConfig.velocityY(getParticle(this))) / 1000,
                                    0, 3, c);
                        }
                        return;
                    case 32:
                        if (GuardedAccess.getSprite2(this) != null) {
                            // Vertical offset is (tick - frames / 2) << 1. With 23 frames, tick 0
                            // draws 22 pixels below y, tick 11 at y and tick 22 22 pixels above.
                            Strings.drawFrame(GuardedAccess.getSprite2(this), 0,
                                    ObfuscatedStringConfig.entityX(this),
                                    IntCodec.entityY(this) - (Strings.getTick(this) - getFrames(this) / 2 << 1),
                                    0, 3, c);
                        }
                        return;
                    case 33:
                        for (int i = 0; i < FieldReader.size(getLabelA(this)); i++) {
                            Piece2 p = (Piece2) StringLookup.elementAt(getLabelA(this), i);
                            if (GuardedAccess.getSprite(this) != null) {
                                // Each particle starts on its own frame and advances one frame
                                // every two counter steps, wrapping at the frame count.
                                Strings.drawFrame(GuardedAccess.getSprite(this),
                                        (ObfuscatedStringConfig.particleFrame(p) + QuickBounds.particleCounter(p) / 2)
                                        % QuickBounds.frameCount(GuardedAccess.getSprite(this)),
                                        ObfuscatedStringConfig.particleX(p), GuardedAccess.particleY(p), 0, 3, c);
                            }
                        }
                        return;
                    case 34:
                        if (GuardedAccess.getSprite(this) != null) {
                            // Each frame holds for three ticks.
                            Strings.drawFrame(GuardedAccess.getSprite(this),
                                    Strings.getTick(this) / 3 % QuickBounds.frameCount(GuardedAccess.getSprite(this)),
                                    ObfuscatedStringConfig.entityX(this), IntCodec.entityY(this), 0, 3, c);
                        }
                        return;
                    case 37:
                    case 41:
                    case 42:
                        for (int i = 0; i < FieldReader.size(getLabelA(this)); i++) {
                            Piece2 k = (Piece2) StringLookup.elementAt(getLabelA(this), i);
                            if (GuardedAccess.getSprite(this) != null) {
                                // Head particles are stored ×1000 and divided here; labelB sparks
                                // below are already in pixels and use sprite2.
                                Strings.drawFrame(GuardedAccess.getSprite(this),
                                        QuickBounds.particleCounter(k) / 2 % QuickBounds.frameCount(GuardedAccess.getSprite(this)),
                                        ObfuscatedStringConfig.particleX(k) / 1000, GuardedAccess.particleY(k) / 1000,
                                        0, 3, c);
                            }
                        }
                        for (int i5 = 0; i5 < FieldReader.size(getLabelB(this)); i5++) {
                            Piece2 k = (Piece2) StringLookup.elementAt(getLabelB(this), i5);
                            if (GuardedAccess.getSprite2(this) != null) {
                                Strings.drawFrame(GuardedAccess.getSprite2(this), QuickBounds.particleCounter(k) / 2,
                                        ObfuscatedStringConfig.particleX(k), GuardedAccess.particleY(k), 0, 3, c);
                            }
                        }
                        return;
                    case 38:
                        // For the first six ticks, draws sprite at frame tick together with
                        // sprite2 at frames 2, 2, 1, 1, 0, 0 (sixth argument 33). After that,
                        // draws sprite3 at frame tick - 6, 20 pixels higher.
                        if (Strings.getTick(this) < 6) {
                            if (GuardedAccess.getSprite(this) != null) {
                                Strings.drawFrame(GuardedAccess.getSprite(this), Strings.getTick(this),
                                        ObfuscatedStringConfig.entityX(this), IntCodec.entityY(this), 0, 3, c);
                            }
                            if (GuardedAccess.getSprite2(this) != null) {
                                Strings.drawFrame(GuardedAccess.getSprite2(this), 2 - Strings.getTick(this) / 2,
                                        ObfuscatedStringConfig.entityX(this), IntCodec.entityY(this), 0, 33, c);
                            }
                            return;
                        }
                        if (ObfuscatedStringConfig.getSprite3(this) != null) {
                            Strings.drawFrame(ObfuscatedStringConfig.getSprite3(this), Strings.getTick(this) - 6,
                                    ObfuscatedStringConfig.entityX(this), IntCodec.entityY(this) - 20, 0, 3, c);
                        }
                        return;
                    case 43:
                        if (GuardedAccess.getSprite(this) != null) {
                            Strings.drawFrame(GuardedAccess.getSprite(this),
                                    Strings.getTick(this) / 2 % QuickBounds.frameCount(GuardedAccess.getSprite(this)),
                                    ObfuscatedStringConfig.entityX(this), IntCodec.entityY(this), 0, 3, c);
                        }
                        return;
                    case 47:
                        // Picks a frame from the whole seconds left: 2 or more gives frame 2, 1
                        // gives frame 1, 0 gives frame 0. With 1500 left, for example, frame 1 is
                        // drawn. Nothing is drawn after the deadline.
                        if (getDeadline(this) - ObfuscatedStringConfig.now() >= 0L) {
                            long time = (getDeadline(this) - ObfuscatedStringConfig.now()) / 1000L;
                            int x = 2;
                            if (time < 2L) {
                                if (time >= 1L) {
                                    x = 1;
                                } else {
                                    x = 0;
                                }
                            }
                            if (GuardedAccess.getSprite(this) != null) {
                                Strings.drawFrame(GuardedAccess.getSprite(this), x,
                                        ObfuscatedStringConfig.entityX(this), IntCodec.entityY(this), 0, 3, c);
                                return;
                            }
                        }
                        return;
                    case 48:
                    case 50:
                        if (GuardedAccess.getSprite(this) != null) {
                            Strings.drawFrame(GuardedAccess.getSprite(this),
                                    Strings.getTick(this) / 2 % QuickBounds.frameCount(GuardedAccess.getSprite(this)),
                                    ObfuscatedStringConfig.entityX(this), IntCodec.entityY(this), 0, 3, c);
                        }
                        return;
                    case 49:
                        if (getSpawned(this) != null) {
                            FieldReader.drawSprite(getSpawned(this), c);
                        }
                        return;
                    case 55:
                        // break (not return) leaves the switch and reaches the pattern draw after
                        // the try.
                        break;
                    case 56:
                        // Same countdown as kinds 25 to 46, but passes phase so the facing chosen
                        // in update takes effect.
                        if (Strings.getTick(this) <= getFrames(this)) {
                            int x = 2;
                            if (Strings.getTick(this) > getFrames(this) - 5) {
                                x = (getFrames(this) - 1 - Strings.getTick(this)) / 2;
                            }
                            if (GuardedAccess.getSprite(this) != null) {
                                Strings.drawFrame(GuardedAccess.getSprite(this), x,
                                        ObfuscatedStringConfig.entityX(this), IntCodec.entityY(this),
                                        getPhase(this), 3, c);
                                return;
                            }
                        }
                        return;
                    default:
                        return;
                }
            } catch (Exception n) {
                // Records the exception and skips the pattern draw, going straight to the general
                // log.
                failure = n;
                break drawing;
            }
            try {
                // Kind 55 only: the frame comes from pattern[tick], which update keeps within 0 to
                // 8.
                if (GuardedAccess.getSprite(this) != null) {
                    Strings.drawFrame(GuardedAccess.getSprite(this), getPattern(this)[Strings.getTick(this)],
                            ObfuscatedStringConfig.entityX(this), IntCodec.entityY(this), getPhase(this), 3, c);
                }
                return;
            } catch (Exception n) {
                try {
                    // If the pattern draw throws, logs a message built from decoded text, the
                    // pattern length and tick. If building that message also throws, control falls
                    // through to the general log.
                    short[] ss = getTable();
                    int g = getCode(ObfuscatedStringConfig.cedarKey());
                    StringBuffer buffer = Strings.appendInt(new StringBuffer(decodeHint(ss,
                            0x1ac96c ^ getCode(ObjectAccessors.daisyKey()), 0x1abe71 ^ getCode(IntCodec.elmKey()),
                            0x1abc15 ^ g)), getPattern(this).length);
                    short[] ss1 = getTable();
                    int g1 = getCode(ObfuscatedStringConfig.flintKey());
                    IntCodec.log(Strings.asString(Strings.appendInt(ObjectAccessors.appendText(buffer,
                            decodeLabel(ss1, 0x1abe7e ^ getCode(Strings.graniteKey()),
                                    0x1ac8c9 ^ getCode(FieldReader.hazelKey()), 0x1ab6c4 ^ g1)),
                            Strings.getTick(this))));
                    return;
                } catch (Exception k) {
                    failure = k;
                }
            }
        }
        // General failure log: decoded text, the effect's kind and StringLookup.describe of the
        // caught exception.
        short[] ss = getTable();
        int g = getCode(ObfuscatedStringConfig.ivoryKey());
        IntCodec.log(Strings.asString(ObjectAccessors.appendText(Strings.appendInt(new StringBuffer(decodeString(ss,
                0x1ab22c ^ getCode(ObfuscatedStringConfig.juniperKey()),
                0x1ac266 ^ getCode(ObfuscatedStringConfig.kelpKey()), 0x1ac0f8 ^ g)),
                ObjectAccessors.getKind(this)), StringLookup.describe(failure))));
    }

    /**
     * Drops the shared array; later getTable calls return null until cinitclone fills it again.
     */
    public static void clears() {
        table = null;
    }
}
