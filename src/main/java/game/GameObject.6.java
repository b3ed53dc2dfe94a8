/*
 * Draws a game object onto a Graphics2 surface in layers and keeps its per-object animation, stats
 * and movement state. Positions, ids and part indexes come through static helper classes. Body
 * parts are drawn in the order given by the frame-table row for the current direction, and
 * equipment sprites, whose frame counters advance every few ticks, take the place of some layer
 * types. Labels, health bars, speech and emote icons are stacked above the object, offset by its
 * height, elevation and lift. setMovement and setSpeed turn the facing direction (0 to 3) into
 * deltaX and deltaY.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;

public class GameObject extends Entity {
    public static ImageUtil sharedImage;
    private static byte mode;
    private static byte[][] byteGrid;
    private static byte[] byteValues;
    public static Tile[][][] tiles;
    public static Prayer[] prayers;
    private static byte[] flagBytes;
    private static byte[] valueBytes;
    private static short[] shortValues;
    public int baseX;
    public int baseY;
    public int speed;
    public int health;
    public int animationIndex;
    public long experience;
    public boolean enabled;
    public byte facing2;
    public byte mark;
    public int counterA;
    /**
     * setMovement sets this to 3 while the path has steps and to 2 when it is empty.
     */
    public int attackState;
    public int maxHp;
    /**
     * colorIndex, colorTone, maxHp, fireFrame, pivotX and deathFrame are all filled by loadStats,
     * and all are -1 when it gets no array.
     */
    public int colorIndex;
    public int colorTone;
    public int fireFrame;
    public int deathFrame;
    public ItemList carriedItems;
    private int cellIndex;
    private boolean aggressive;
    private int ammo;
    /**
     * These counters are advanced by draw on fixed tick intervals and wrap at the row count of
     * their sprite. bodyFrame holds the shield's counter.
     */
    private byte rightHandFrame;
    private byte bodyFrame;
    private byte attackFrame;
    private int overlayFrame;
    private byte chestFrame;
    private byte weaponFrame;
    private byte extraFrame;
    private byte auraFrame;
    public int rotation;
    public int pivotX;
    private int chatTimer;
    private byte phase;
    private int[] cooldowns;
    private byte alignMode;
    private byte[][] animationSets;
    /**
     * Per-step movement components. setMovement and setSpeed set them from the facing direction,
     * and setMovement may zero them.
     */
    public int deltaX;
    public int deltaY;
    /**
     * applyMode sets this to the sprite sheet height, and attackRange to the sheet width divided
     * by the frame count.
     */
    public int baseDamage;
    public int attackRange;

    /**
     * Draws up to four parts, from layers 2, 4, 5 and 3 in that order, all at (x - 1, y + 23). A
     * layer whose part index is -1 is skipped.
     */
    public void drawOverlay(Graphics2 g, int x, int y) {
        if (StaticAccessors.layer2Part(this) != -1) {
            Assets.drawPart(IntCodec.part(2, StaticAccessors.layer2Part(this)), g, x - 1, 23 + y, 0, 0);
        }
        if (Assets.layer4Part(this) != -1) {
            Assets.drawPart(IntCodec.part(4, Assets.layer4Part(this)), g, x - 1, 23 + y, 0, 0);
        }
        if (IntCodec.layer5Part(this) != -1) {
            Assets.drawPart(IntCodec.part(5, IntCodec.layer5Part(this)), g, x - 1, 23 + y, 0, 0);
        }
        if (ValueAccessors.layer3Part(this) != -1) {
            Assets.drawPart(IntCodec.part(3, ValueAccessors.layer3Part(this)), g, x - 1, 23 + y, 0, 0);
        }
    }

    public void setName(String pgName) {
    }

    /**
     * Copies six fixed indexes of the array: 1, 7, 6, 10, 0 and 5. The array must have at least 11
     * entries or an ArrayIndexOutOfBoundsException is thrown. Java bytes are signed, so each stat
     * lies in -128 to 127.
     */
    public final void loadStats(byte[] pg_stats) {
        if (pg_stats == null) {
            colorIndex = -1;
            colorTone = -1;
            maxHp = -1;
            fireFrame = -1;
            pivotX = -1;
            deathFrame = -1;
            return;
        }
        colorIndex = pg_stats[1];
        colorTone = pg_stats[7];
        maxHp = pg_stats[6];
        fireFrame = pg_stats[10];
        pivotX = pg_stats[0];
        deathFrame = pg_stats[5];
    }

    public boolean canMove() {
        return false;
    }

    public boolean isEnemyOf(GameObject o) {
        return false;
    }

    /**
     * Walks the effects list from the last element to the first and skips null and hidden entries.
     * Type 4 effects are raised by the object's height less 5. Example: screenY 200, height 40 and
     * elevation 0 put a type 4 effect at 165 and any other effect at 200.
     */
    public final void drawCarried(Graphics2 g) {
        if (Checks.effects(this) != null) {
            for (int i0 = ValueAccessors.size(Checks.effects(this)) - 1; i0 >= 0; i0--) {
                Effect h = (Effect) StaticAccessors.elementAt(Checks.effects(this), i0);
                if (h != null && !isHidden(h)) if (FieldAccessor.typeOf(h) == 4) {
                    IntCodec.drawEffect(h, g, Assets.screenX(this) + FieldAccessor.xOffset(this), ValueAccessors.screenY(this) - Bounds.height(this) + 5 + Bounds.elevation(this));
                } else {
                    IntCodec.drawEffect(h, g, Assets.screenX(this) + FieldAccessor.xOffset(this), ValueAccessors.screenY(this) + Bounds.elevation(this));
                }
            }
        }
    }

    /**
     * Stacks, from the bottom up, the name, the team label, the status icon, the health bar,
     * speech and the emote. The running offset y and the extra i2 keep later rows clear of earlier
     * ones.
     */
    public void drawLabels(Graphics2 g, int fontId) {
        if (IntCodec.labelsHidden()) {
            return;
        }
        String label = IntCodec.displayName(this);
        Font font = Bounds.font(fontId);
        boolean showLabel = true;
        int dy = 0;
        // For team 1 the name is hidden while an emote above 0 shows, and dy adds 5 to the emote's
        // y.
        if (FieldAccessor.team(this) == 1) {
            if (Checks.emote(this) > 0) {
                showLabel = false;
            }
            dy = 5;
        }
        if (IntCodec.linkedId(this) != -1) showLabel = false;
        // Label padding is 18, or 12 in compact mode, plus 8 for kind 7 and plus 6 for a titled
        // object in compact mode. Example: compact, kind 7 and titled gives 12 + 8 + 6 = 26.
        int labelPad = 18;
        if (StaticAccessors.isCompact()) labelPad = 12;
        if (IntCodec.kind(this) == 7) labelPad += 8;
        if (Bounds.hasTitle(this) && StaticAccessors.isCompact()) labelPad += 6;

        if (showLabel) {
            Strings.drawString(font, g, label, Assets.screenX(this), (ValueAccessors.screenY(this) - Bounds.elevation(this) - Checks.lift(this) + ValueAccessors.verticalOffset(this)) - (Checks.isRaised(this) ? 5 : 0) - Bounds.height(this) - labelPad - FieldAccessor.labelShift(this) - Assets.heightOffset(this), 2, false);
        }
        // y starts at the label padding. The team label adds 10 so the rows above it clear both
        // lines.
        int y = labelPad;
        if (Bounds.status(this) == 0 && FieldAccessor.team(this) == 1 && showLabel && !FieldAccessor.isNameHidden(this)) {
            y += 10;
            String l2 = Checks.teamLabel();
            Strings.drawString(font, g, l2, Assets.screenX(this), (ValueAccessors.screenY(this) - Bounds.elevation(this) - Checks.lift(this) + ValueAccessors.verticalOffset(this)) - (Checks.isRaised(this) ? 5 : 0) - Bounds.height(this) - y - FieldAccessor.labelShift(this) - Assets.heightOffset(this), 2, false);
        }
        // The status icon bobs by tick / 2 % 4, which is 0 to 3 pixels and repeats every 8 ticks.
        if (Bounds.status(this) == 2 && IntCodec.marker(this) == null) {
            IntCodec.drawIcon(Assets.statusIcons(), Assets.iconIndex(this),
                    Assets.screenX(this) -
                            6,
                    ValueAccessors.screenY(this) -
                            Bounds.elevation(this) -
                            Checks.lift(this) +
                            ValueAccessors.verticalOffset(this) -
                            Bounds.height(this) -
                            y - 18 -
                            4 +
                            Bounds.tick() / 2 % 4, 0, g);
        }
        // health bar
        int i2 = 0;
        // By Java precedence this reads (focus set and this targeted) or damaged or kind 7, so a
        // damaged object shows its bar even with no focus.
        if (Checks.focus() != null && Checks.isTargeted(this) || Checks.isDamaged(this) || IntCodec.kind(this) == 7) {
            int px = Assets.screenX(this);
            int py;
            // Status 2 and kind 7 place the bar just above the object's own height plus 5. All
            // others use a fixed 44-pixel rise.
            if (Bounds.status(this) == 2 || IntCodec.kind(this) == 7) {
                py = Bounds.height(this) + 5;
            } else {
                py = 44;
            }
            py = ValueAccessors.screenY(this) - Bounds.elevation(this) - Checks.lift(this) + ValueAccessors.verticalOffset(this) - py - y;
            int maxBarW = 40;
            FieldAccessor.setColor(g, -8714722);
            Checks.fillRect(g, px - (maxBarW / 2), py, maxBarW, 3);
            // The fill width is proportional to current health over a 40 pixel bar. Example: 30 of
            // 120 health gives 10 pixels. A maximum health of 0 or less gives an empty fill, and
            // the width is capped at the bar.
            int hw = StaticAccessors.maxHealth(this) > 0 ? IntCodec.currentHealth(this) * maxBarW / StaticAccessors.maxHealth(this) : 0;
            if (hw > maxBarW) hw = maxBarW;
            FieldAccessor.setColor(g, -579511);
            Checks.fillRect(g, px - (maxBarW / 2), py, hw, 3);
            // Records the 5 pixels the bar takes, so the speech and the emote are drawn above it.
            i2 = 5;
        }
        // Speech is drawn only for objects not on team 1, and adds 16 to i2 for the emote above
        // it.
        if (Strings.speech(this) != null && FieldAccessor.team(this) != 1) {
            Assets.drawSpeech(this, g, Assets.screenX(this) - 1, ValueAccessors.screenY(this) - Bounds.elevation(this) - Checks.lift(this) + ValueAccessors.verticalOffset(this) - Bounds.height(this) - y - 8 - i2 - FieldAccessor.labelShift(this) - Assets.heightOffset(this), 2);
            i2 += 16;
        }
        // Each emote has three frames, chosen by tick / 3 % 3, so the frame changes every 3 ticks.
        // Example: emote 2 at tick 10 gives 3 * 2 + 3 % 3 = frame 6.
        if (Checks.emote(this) >= 0 && Bounds.status(this) == 0 && !Strings.hidesEmote(this))
            StaticAccessors.drawFrame(Strings.emoteImage(), 3 * Checks.emote(this) + Bounds.tick() / 3 % 3, Assets.screenX(this), ValueAccessors.screenY(this) - Checks.lift(this) + ValueAccessors.verticalOffset(this) - Bounds.elevation(this) - (i2 + 59) + 18 - y + dy - FieldAccessor.labelShift(this) - Assets.heightOffset(this), 0, 33, g);
    }

    /**
     * Skips the work when the object is off screen in render mode 1. Otherwise draws each non-null
     * projectile at x, with y lifted by the object's projectile lift.
     */
    public final void drawEffects(Graphics2 g, int x, int y) {
        if (!Strings.isOnScreen(this) && StaticAccessors.renderMode() == 1) return;
        for (int i0 = 0; i0 < ValueAccessors.size(ValueAccessors.projectiles(this)); i0++) {
            Projectile p = ((Projectile) StaticAccessors.elementAt(ValueAccessors.projectiles(this), i0));
            if (p != null) FieldAccessor.drawProjectile(p, g, x, y - FieldAccessor.projectileLift(this));
        }
    }

    /**
     * animIndex alternates between 0 and 1 every 6 ticks. The shadow is drawn first, then the head
     * region picked by the current direction, then the body layers.
     */
    public final void drawIdle(Graphics2 g, int x, int y, int pal) {
        int animIndex = Bounds.tick() / 6 % 2;
        Checks.drawShadow(g, StaticAccessors.shadowImage(), x + 1, y + 2, 3);

        int head = Assets.headId(this);
        if (head != -1 && Assets.findTile(ValueAccessors.headTiles(this), head, 0) != null) {
            Tile sprite = Assets.findTile(ValueAccessors.headTiles(this), head, 0);
            if (Assets.imageOf(sprite) != null) {
                StaticAccessors.drawRegion(g, Assets.imageOf(sprite),
                        IntCodec.sourceRects(sprite)[Assets.direction(this)][0], 0,
                        IntCodec.sourceRects(sprite)[Assets.direction(this)][1],
                        Checks.tileHeight(sprite), 0,
                        x + IntCodec.offsets(sprite)[Assets.direction(this)][animIndex][0],
                        y + IntCodec.offsets(sprite)[Assets.direction(this)][animIndex][1], 0);
            }
        }
        for (int i4 = 0; i4 < frameTable()[Assets.direction(this)].length - 1; i4++) {
            byte type = frameTable()[Assets.direction(this)][i4];
            // A type 5 layer takes its part index from pal and is skipped when pal is -1. Every
            // other type uses the object's own part index, and -1 or below means no part.
            if (type == 5) {
                if (pal != -1) {
                    Assets.drawPart(IntCodec.part(5, pal), g, x, y, 0, animIndex);
                }
                continue;
            }
            int idx = partAt(this, i4);
            if (idx > -1) {
                Assets.drawPart(IntCodec.part(type, idx), g, x, y, 0, animIndex);
            }
        }
    }

    /**
     * The order of steps sets the stacking. It advances the frame counters, then draws the
     * overlay, the quiver, the shadow and the head. Next come the body layers, with equipment
     * replacing matching types, and last the aura and attachments.
     */
    public final void draw(Graphics2 g, int x, int y, int pal) {
        int animIndex = Bounds.tick() / 6 % 2;
        Sprite2 overlay = StaticAccessors.spriteById((int) StaticAccessors.overlayId(this));
        Sprite2 chest = StaticAccessors.spriteById((int) FieldAccessor.chestId(this));
        Sprite2 rightHand = StaticAccessors.spriteById((int) Checks.rightHandId(this));
        Sprite2 weapon = StaticAccessors.spriteById((int) FieldAccessor.weaponId(this));
        Sprite2 shield = StaticAccessors.spriteById((int) Checks.shieldId(this));

        // each sprite sheet row holds 18 frames; the frame counters loop over the rows
        if (Bounds.tick() % 6 == 0 && weapon != null) {
            // A frame count of 0 is treated as 1, so the counter stays at 0 and the modulo never
            // divides by zero. Example: 54 weapon frames give 3 rows, so weaponFrame cycles 0, 1,
            // 2 every 6 ticks.
            int frames = ValueAccessors.size(StaticAccessors.frames(weapon)) / 18;
            weaponFrame = (byte) ((weaponFrameOf(this) + 1) % (frames == 0 ? 1 : frames));
        }
        // The overlay advances every 10 ticks and the aura every 5. The weapon, chest, right-hand
        // and shield counters advance every 6.
        if (Bounds.tick() % 10 == 0 && overlay != null) {
            int frames = ValueAccessors.size(StaticAccessors.frames(overlay)) / 18;
            overlayFrame = (byte) ((overlayFrameOf(this) + 1) % (frames == 0 ? 1 : frames));
        }
        // The overlay is drawn here only when there is no weapon skin and appearance slot 4 is -1.
        // Otherwise it is drawn right after the layer-6 part inside the loop.
        if (overlay != null && Strings.weaponSkin(this) == -1 && Strings.appearance(this)[4] == -1) {
            ValueAccessors.drawOverlayBack(overlay, g, x, y, overlayFrameIndex(this, animIndex), 0);
            Checks.drawOverlayFront(overlay, g, x, y, overlayFrameIndex(this, animIndex), 0);
        }
        Sprite2 aura = StaticAccessors.spriteById((int) Bounds.auraId(this));
        Sprite2 quiver = StaticAccessors.spriteById((int) FieldAccessor.quiverId(this));
        if (Bounds.tick() % 5 == 0 && aura != null) {
            int frames = ValueAccessors.size(StaticAccessors.frames(aura)) / 18;
            auraFrame = (byte) ((auraFrameOf(this) + 1) % (frames == 0 ? 1 : frames));
        }
        if (Bounds.tick() % 6 == 0 && chest != null) {
            int frames = ValueAccessors.size(StaticAccessors.frames(chest)) / 18;
            chestFrame = (byte) ((chestFrameOf(this) + 1) % (frames == 0 ? 1 : frames));
        }
        if (Bounds.tick() % 6 == 0 && rightHand != null) {
            int frames = ValueAccessors.size(StaticAccessors.frames(rightHand)) / 18;
            rightHandFrame = (byte) ((rightHandFrameOf(this) + 1) % (frames == 0 ? 1 : frames));
        }
        if (Bounds.tick() % 6 == 0 && shield != null) {
            int frames = ValueAccessors.size(StaticAccessors.frames(shield)) / 18;
            bodyFrame = (byte) ((shieldFrameOf(this) + 1) % (frames == 0 ? 1 : frames));
        }
        if (quiver != null) {
            FieldAccessor.drawQuiverBack(quiver, g, x, y, quiverFrameIndex(this, animIndex), 0);
            FieldAccessor.drawQuiverFront(quiver, g, x, y, quiverFrameIndex(this, animIndex), 0);
        }
        Checks.drawShadow(g, StaticAccessors.shadowImage(), x + 1, y + 2, 3);
        int head = Assets.headId(this);
        if (head != -1 && Assets.findTile(ValueAccessors.headTiles(this), head, 0) != null) {
            Tile sprite = Assets.findTile(ValueAccessors.headTiles(this), head, 0);
            if (Assets.imageOf(sprite) != null) {
                // The head region here is indexed by pal, where drawIdle uses the current
                // direction.
                StaticAccessors.drawRegion(g, Assets.imageOf(sprite),
                        IntCodec.sourceRects(sprite)[pal][0], 0,
                        IntCodec.sourceRects(sprite)[pal][1],
                        Checks.tileHeight(sprite), 0,
                        x + IntCodec.offsets(sprite)[pal][animIndex][0],
                        y + IntCodec.offsets(sprite)[pal][animIndex][1], 0);
            }
        }
        Checks.drawHeadSprite(this, g, x, y);

        for (int i4 = 0; i4 < frameTable()[Assets.direction(this)].length - 1; i4++) {
            // The bound and the layer types both come from the current direction's row. The last
            // entry of each row is excluded from the loop.
            byte type = frameTable()[Assets.direction(this)][i4];
            // A type -1 entry marks where the aura's back is drawn among the body layers. The aura
            // is drawn back and front again after the loop.
            if (type == -1 && aura != null) {
                Strings.drawAuraBack(aura, g, x, y + 2, auraFrameIndex(this, animIndex), 0);
            }
            // Layer types map to equipment: 5 is chest, 1 is right hand, 0 is shield and 6 is
            // weapon. Each is drawn back then front at y + 2. With no id or no sprite the layer
            // falls through to the body part.
            if (type == 5 && FieldAccessor.chestId(this) != -1 && chest != null) {
                FieldAccessor.drawChestBack(chest, g, x, y + 2, chestFrameIndex(this, animIndex), 0);
                Checks.drawChestFront(chest, g, x, y + 2, chestFrameIndex(this, animIndex), 0);
            } else if (type == 1 && Checks.rightHandId(this) != -1 && rightHand != null) {
                ValueAccessors.drawItemBack(rightHand, g, x, y + 2, rightHandFrameIndex(this, animIndex), 0);
                Strings.drawItemFront(rightHand, g, x, y + 2, rightHandFrameIndex(this, animIndex), 0);
            } else if (type == 0 && Checks.shieldId(this) != -1 && shield != null) {
                ValueAccessors.drawItemBack(shield, g, x, y + 2, shieldFrameIndex(this, animIndex), 0);
                Strings.drawItemFront(shield, g, x, y + 2, shieldFrameIndex(this, animIndex), 0);
            } else if (type == 6 && FieldAccessor.weaponId(this) != -1 && weapon != null) {
                Assets.drawWeaponBack(weapon, g, x, y + 2, weaponFrameIndex(this, animIndex), 0);
                ValueAccessors.drawWeaponFront(weapon, g, x, y + 2, weaponFrameIndex(this, animIndex), 0);
            } else if (partAt(this, i4) > -1) {
                // Type 6 reaches this branch only when no weapon equipment was drawn. With a
                // weapon skin or appearance slot 4 set, the overlay is laid directly over that
                // part.
                if (type == 6 && (Strings.weaponSkin(this) != -1 || Strings.appearance(this)[4] != -1)) {
                    Assets.drawPart(IntCodec.part(type, partAt(this, i4)), g, x, y, pal, animIndex);
                    if (overlay != null) {
                        ValueAccessors.drawOverlayBack(overlay, g, x, y, overlayFrameIndex(this, animIndex), 0);
                        Checks.drawOverlayFront(overlay, g, x, y, overlayFrameIndex(this, animIndex), 0);
                    }
                } else {
                    Assets.drawPart(IntCodec.part(type, partAt(this, i4)), g, x, y, pal, animIndex);
                }
            }
        }
        if (aura != null) {
            Strings.drawAuraBack(aura, g, x, y + 2, auraFrameIndex(this, animIndex), 0);
            Strings.drawAuraFront(aura, g, x, y + 2, auraFrameIndex(this, animIndex), 0);
        }
        // Attachments are drawn last, on top of everything else.
        ValueAccessors.drawAttachments(this, g, x, y);
    }

    /**
     * Uses the same off-screen skip as drawEffects and draws each non-null attached sprite.
     * drawTrail walks the same list with a different draw call.
     */
    public final void drawProjectiles(Graphics2 g, int x, int y) {
        if (!Strings.isOnScreen(this) && StaticAccessors.renderMode() == 1) return;
        int lim = ValueAccessors.size(attachedSprites(this));
        if (lim > 0) {
            for (int i1 = 0; i1 < lim; i1++) {
                Sprite2 proj = (Sprite2) StaticAccessors.elementAt(attachedSprites(this), i1);
                if (proj != null) {
                    Assets.drawAttached(proj, g, x, y);
                }
            }
        }
    }

    public final void drawTrail(Graphics2 g, int x, int y) {
        if (!Strings.isOnScreen(this) && StaticAccessors.renderMode() == 1) return;
        int lim2 = ValueAccessors.size(attachedSprites(this));
        if (lim2 > 0) {
            for (int i1 = 0; i1 < lim2; i1++) {
                Sprite2 proj = (Sprite2) StaticAccessors.elementAt(attachedSprites(this), i1);
                if (proj != null) {
                    IntCodec.drawTrailSprite(proj, g, x, y);
                }
            }
        }
    }

    public final void drawSelection(Graphics2 g) {
        // The marker is drawn only when the object is raised, its state is not 4 and a marker
        // exists.
        if (Checks.isRaised(this) && Assets.state(this) != 4 && Checks.isRaised(this) && ValueAccessors.selectionMarker(this) != null) {
            ValueAccessors.drawMarker(ValueAccessors.selectionMarker(this), g);
        }
    }

    /**
     * The speed parameter hides the field of the same name, so the decrement changes only the
     * local value. A random offset from randomOffset(3) goes on the axis across the facing
     * direction, and speed goes along it. Example: direction 2, speed 4 and an offset whose
     * magnitude is over 1 give deltaX -3, with deltaY set to the offset.
     */
    public void setMovement(int speed) {
        int dir = FieldAccessor.randomOffset(3);
        if (Strings.magnitude(dir) > 1) speed--;

        // Direction 0 moves in +Y, 1 in -Y, 2 in -X and 3 in +X. Any other value leaves both
        // deltas unchanged.
        switch (Assets.direction(this)) {
            case 0:
                deltaX = dir;
                deltaY = speed;
                break;
            case 1:
                deltaX = dir;
                deltaY = -speed;
                break;
            case 2:
                deltaX = -speed;
                deltaY = dir;
                break;
            case 3:
                deltaX = speed;
                deltaY = dir;
                break;
        }
        // With no path, a randomInt(3) result of 0 stops the object by clearing rotation, counterA
        // and both deltas.
        if (FieldAccessor.pathLength(this) == 0 && IntCodec.randomInt(3) == 0) {
            rotation = 0;
            counterA = 0;
            deltaX = 0;
            deltaY = 0;
        }
        if (FieldAccessor.pathLength(this) > 0) {
            attackState = 3;
        } else {
            attackState = 2;
        }
    }

    /**
     * When the class definition has a sprite sheet, it stores the sheet's size in attackRange and
     * baseDamage. It then draws frame tick / 7 % frameCount, whose source row starts at frame
     * times height. A frame count of 0 would throw ArithmeticException.
     */
    public final void applyMode(Graphics2 g) {
        ClassDef def = FieldAccessor.classDef((short) Checks.classId(this));
        if (FieldAccessor.spriteSheet(def) != null) {
            attackRange = imageWidth(Checks.rawImage(FieldAccessor.spriteSheet(def))) / Assets.frameCount(this);
            baseDamage = imageHeight(Checks.rawImage(FieldAccessor.spriteSheet(def)));
            int x = Assets.screenX(this);
            StaticAccessors.drawRegion(g, FieldAccessor.spriteSheet(def),
                    0, (Bounds.tick() / 7 % Assets.frameCount(this)) * Bounds.height(this),
                    Assets.width(this), Bounds.height(this),
                    0, x,
                    ValueAccessors.screenY(this), 33);
        }
        // Markers are skipped only for the current player outside compact mode.
        if (StaticAccessors.currentPlayer() == null || StaticAccessors.currentPlayer() != null && this != StaticAccessors.currentPlayer() || StaticAccessors.isCompact()) {
            FieldAccessor.drawMarkers(this, g, 0);
        }
        {
            int x = Assets.screenX(this);
            int y;
            int barW = 50;
            int barH = 5;
            y = ValueAccessors.screenY(this) - Bounds.height(this) - 8;
            // A maximum health of 0 or less draws no bar. A positive current health always shows
            // at least 1 pixel, and the fill is capped at the 50-pixel bar. Example: 1 of 100
            // health computes 0 and is raised to 1.
            if (StaticAccessors.maxHealth(this) > 0) {
                int hw = 0;
                if (IntCodec.currentHealth(this) > 0) {
                    hw = IntCodec.currentHealth(this) * barW / StaticAccessors.maxHealth(this);
                    if (hw <= 0) hw = 1;
                    if (hw > barW) hw = barW;
                }

                FieldAccessor.setColor(g, -8714722);
                Checks.fillRect(g, x - (Assets.width(this) / 2) + 10, y, barW, barH);
                FieldAccessor.setColor(g, -579511);
                Checks.fillRect(g, x - (Assets.width(this) / 2) + 10, y, hw, barH);
            }
        }
    }

    public void setCaption(String s) {
    }

    public boolean isFlying() {
        return false;
    }

    /**
     * Puts the whole speed on the facing axis and zeroes the other axis, with no random offset.
     * Directions outside 0 to 3 leave both deltas unchanged.
     */
    public final void setSpeed(int speed) {
        switch (Assets.direction(this)) {
            case 0:
                deltaY = speed;
                deltaX = 0;
                break;
            case 1:
                deltaY = -speed;
                deltaX = 0;
                break;
            case 2:
                deltaY = 0;
                deltaX = -speed;
                break;
            case 3:
                deltaY = 0;
                deltaX = speed;
                break;
        }
    }

    public boolean isActive() {
        return false;
    }

    public boolean isInvisible() {
        return false;
    }
}
