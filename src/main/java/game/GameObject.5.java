/*
 * Draws one game object onto a Graphics2 surface each frame, in layers: ground image and shadow,
 * back effects, body, equipment pieces, overlays, front effects, selection marker, status icon,
 * bars and labels. draw2 takes one of three main paths. A state-4 object with a marker draws only
 * the ground, shadow and marker images. Otherwise it draws either the full layered equipment path
 * (or a morph sprite sheet when a morph id is set), or, when hasMatchingAction holds, a reduced
 * path that only draws slot 4 layers. Per-piece animation counters are stored on the instance and
 * advanced only on ticks divisible by 5, 6 or 10, so successive calls animate each piece at its
 * own rate. The static fields hold shared images, fonts and tables, and the helper classes are all
 * called with this object as argument.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;

public class GameObject extends Entity {

    public static int cachedWidth;

    public static int cachedHeight;

    public static ItemList menuFont;

    public static short[] offsets;

    public static ImageUtil iconImage;

    public static ImageUtil deathSprite;

    public static ImageUtil castSprite;

    private static byte animationStep;

    private static byte[][] frameTable;

    private static byte[] dataBuffer;

    public static Tile[][][] animFrames;

    public static Animation[] effects;

    public int hitPoints;

    public int defense;

    public int animationIndex;

    public int baseX;

    public int baseY;

    public int health;

    public int actionTimer;

    public byte direction;

    public short flagBits;

    public long experience;

    int groupId;

    /**
     * Cleared by draw2 while a state-4 object with a marker has a linked object.
     */
    public boolean active2;

    public byte facing2;

    /**
     * Stamped with the current time on every draw in which a state-4 marked object has a linked
     * object.
     */
    public long lastPotionTime;

    public ItemList action;

    /**
     * Animation counter for the accessory sprite; draw2 advances it every sixth tick.
     */
    private byte byteF;

    /**
     * Animation counter for the weapon sprite; draw2 advances it every sixth tick.
     */
    private byte byteA;

    /**
     * Animation counter for the shield sprite; draw2 advances it every sixth tick.
     */
    private byte byteC;

    /**
     * Animation counter for the gloves sprite, advanced every tenth tick; it is an int but draw2
     * only ever stores a byte-cast value in it.
     */
    private int armor2;

    /**
     * Animation counter for the cape sprite; draw2 advances it every sixth tick.
     */
    private byte attackFrame2;

    /**
     * Animation counter for the boots sprite; draw2 advances it every sixth tick.
     */
    private byte byteE;

    /**
     * Animation counter for the status icon, advanced every fifth tick over the full frame list
     * length.
     */
    private byte statusFrame;

    /**
     * Set by draw2 to the current frame plus one when the state is 2 and an overlay id is set,
     * even if the object is hidden.
     */
    private int chatOffsetY;

    /**
     * Animation counter for the helmet sprite; draw2 advances it every fifth tick.
     */
    private byte auraFrame;

    private int chatTimer;

    /**
     * Animation counter for the body sprite; draw2 advances it every fifth tick.
     */
    private byte bodyFrame;

    private int[] cooldowns;

    private byte alignMode;

    private byte[] bytesB;

    private byte[][] animationSets;

    /**
     * Cleared to null by draw2 when a state-4 marked object has a linked object.
     */
    public Projectile target = null;

    /**
     * Half the height of the current morph image, recomputed on every morph draw; a 96x64 image
     * gives 32.
     */
    public int morphCellHeight;

    /**
     * A third of the width of the current morph image, recomputed on every morph draw; a 96x64
     * image gives 32.
     */
    public int morphCellWidth;

    /**
     * Renders this object into graphics for the current tick. mode is passed through to the bar
     * drawing, and a mode of -1 suppresses the bars. Besides drawing, it advances the per-piece
     * animation counters and, in the state-4 linked case, resets active2, lastPotionTime and
     * target.
     */
    public final void draw2(Graphics2 graphics, int mode) {
        // This runs before the hidden check, so chatOffsetY is updated even when nothing is drawn.
        if (Assets.getState(this) == 2 && StaticAccessors.getOverlayId(this) != -1) {
            this.chatOffsetY = StaticAccessors.getFrame(this) + 1;
        }
        // A hidden object draws nothing at all, not even effects, bars or labels.
        if (!IntCodec.isHidden(this)) {
            // Everything inside this branch needs the object to be in view range; the effect,
            // status icon, bar and label steps after it still run for out-of-range objects.
            if (isInViewRange(this)) {
                // State 4 with a marker replaces the whole body and equipment drawing with the
                // ground image, shadow and marker image.
                if (Assets.getState(this) == 4 && !Checks.hasNoMarker(this)) {
                    // The ground image is drawn one pixel right of and below the draw position.
                    Checks.drawImage(graphics, StaticAccessors.getGroundImage(), Assets.getDrawX(this) + 1, ValueAccessors.getDrawY(this) + 1, 3);
                    FieldAccessor.drawShadow(this, graphics);
                    // The marker sits above the object, at the draw y minus the object height plus
                    // 5.
                    StaticAccessors.drawImageAt(Assets.getMarkerImage(), 0, Assets.getDrawX(this) + 1, (ValueAccessors.getDrawY(this) - Bounds.getHeight(this)) + 5, 0, 33, graphics);
                    // Runs on every draw while the link exists. It spawns effect 15 at the draw
                    // position and resets active2, lastPotionTime and target each time.
                    if (ValueAccessors.getLinkedObject(this) != null) {
                        this.active2 = false;
                        this.lastPotionTime = FieldAccessor.currentTime();
                        Assets.spawnEffect(15, Assets.getDrawX(this), ValueAccessors.getDrawY(this));
                        this.target = null;
                    }
                    // At zero energy an extra icon is drawn 24 pixels above the marker position.
                    if (getEnergy(this) == 0) {
                        Checks.drawImage(graphics, Strings.getEmptyIcon(), Assets.getDrawX(this) + 1, ((ValueAccessors.getDrawY(this) - Bounds.getHeight(this)) + 5) - 24, 17);
                    }
                } else {
                    // The full layered path runs only when hasMatchingAction is false; otherwise
                    // only slot 4 layers are drawn further down.
                    if (!hasMatchingAction(this)) {
                        // The ground image is skipped while a morph or an overlay is active, but
                        // the shadow is still drawn.
                        if (Strings.getMorphId(this) == -1 && StaticAccessors.getOverlayId(this) == -1) {
                            Checks.drawImage(graphics, StaticAccessors.getGroundImage(), Assets.getDrawX(this) + 1, (ValueAccessors.getDrawY(this) - Bounds.getHeight(this)) + 2, 3);
                        }
                        FieldAccessor.drawShadow(this, graphics);
                        ValueAccessors.drawUnderlay(this, graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this));
                        Checks.drawBackEffects(this, graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this));
                        // When set, the body is drawn before the equipment layers instead of after them
                        boolean flag = false;
                        // Only directions 0, 2 and 3 can put the body first; direction 1 always
                        // draws it after the equipment. With weapon type 3 the body comes last
                        // only on frame 4, and with any other weapon type only on frame 5.
                        // Example: direction 2, weapon type 1, frame 5 leaves flag false.
                        if (Assets.getDirection(this) == 0 || Assets.getDirection(this) == 2 || Assets.getDirection(this) == 3) {
                            if (ValueAccessors.getWeaponType(this) == 3) {
                                if (StaticAccessors.getFrame(this) != 4) {
                                    flag = true;
                                }
                            } else if (StaticAccessors.getFrame(this) != 5) {
                                flag = true;
                            }
                        }
                        Sprite2 anim = StaticAccessors.getSprite((int) FieldAccessor.getBodySpriteId(this));
                        // The frame list size divided by 18 gives the frame count, and the clamp
                        // to 1 keeps the modulo from dividing by zero. Example: a size of 54 gives
                        // 3 frames, so a current value of 2 wraps to (2+1)%3 = 0. A list shorter
                        // than 18 gives frame 0 every time.
                        if (Bounds.getTick() % 5 == 0 && anim != null) {
                            int frameCount = ValueAccessors.sizeOf(StaticAccessors.getFrameList(anim)) / 18;
                            if (frameCount == 0) {
                                frameCount = 1;
                            }
                            this.bodyFrame = (byte) ((getRunFrames(this) + 1) % frameCount);
                        }
                        // This overlay copy is drawn behind the body. The front copy is drawn
                        // after the layers, and direction 3 passes transform 2 to both.
                        Sprite2 overlay = StaticAccessors.getSprite((int) StaticAccessors.getOverlayId(this));
                        if (overlay != null) {
                            IntCodec.drawOverlaySprite(overlay, graphics, ValueAccessors.getOverlayOffsetX(this) + Assets.getDrawX(this), ValueAccessors.getOverlayOffsetY(this) + (ValueAccessors.getDrawY(this) - Bounds.getHeight(this) - Checks.getJumpHeight(this) + ValueAccessors.getOffsetY(this) - Assets.getBobOffset(this)), getOverlayFrame(this), Assets.getDirection(this) == 3 ? 2 : 0);
                        }
                        // A morph id of -1 means the normal body-plus-equipment drawing; any other
                        // id draws from the morph sheet instead.
                        if (Strings.getMorphId(this) == -1) {
                            if (flag) {
                                // Any exception from the base layer or body drawing is swallowed,
                                // so the equipment layers after it are still drawn.
                                try {
                                    drawBaseLayer(this, graphics, 0);
                                    // In state 2 the base layer is drawn but the body sprite is
                                    // not.
                                    if (anim != null && Assets.getState(this) != 2) {
                                        // The mount offset is subtracted from y only when a mount
                                        // id is set.
                                        FieldAccessor.drawBodyBack(anim, graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this) + (StaticAccessors.getMountId(this) != -1 ? -FieldAccessor.getMountOffset(this) : 0) + ValueAccessors.getOffsetY(this), getAnimDrawFrame(this), Assets.getDirection(this) == 3 ? 2 : 0);
                                        FieldAccessor.drawBodyTop(anim, graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this) + (StaticAccessors.getMountId(this) != -1 ? -FieldAccessor.getMountOffset(this) : 0) + ValueAccessors.getOffsetY(this), getAnimDrawFrame(this), Assets.getDirection(this) == 3 ? 2 : 0);
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                            Sprite2 gloves = StaticAccessors.getSprite((int) StaticAccessors.getGlovesId(this));
                            Sprite2 cape = StaticAccessors.getSprite((int) FieldAccessor.getCapeId(this));
                            Sprite2 accessory = StaticAccessors.getSprite((int) Checks.getAccessoryId(this));
                            Sprite2 weapon = StaticAccessors.getSprite((int) Checks.getWeaponId(this));
                            Sprite2 shield = StaticAccessors.getSprite((int) Assets.getShieldId(this));
                            // Each piece below advances at its own rate with the same divide-by-18
                            // and clamp-to-1 rule: shield, weapon, accessory, cape and boots every
                            // sixth tick, gloves every tenth, helmet every fifth.
                            if (Bounds.getTick() % 6 == 0 && shield != null) {
                                int frameCount = ValueAccessors.sizeOf(StaticAccessors.getFrameList(shield)) / 18;
                                if (frameCount == 0) {
                                    frameCount = 1;
                                }
                                this.byteC = (byte) ((getShortByteX(this) + 1) % frameCount);
                            }
                            if (Bounds.getTick() % 6 == 0 && weapon != null) {
                                int frameCount = ValueAccessors.sizeOf(StaticAccessors.getFrameList(weapon)) / 18;
                                if (frameCount == 0) {
                                    frameCount = 1;
                                }
                                this.byteA = (byte) ((getHeadingB(this) + 1) % frameCount);
                            }
                            if (Bounds.getTick() % 10 == 0 && gloves != null) {
                                int frameCount = ValueAccessors.sizeOf(StaticAccessors.getFrameList(gloves)) / 18;
                                if (frameCount == 0) {
                                    frameCount = 1;
                                }
                                this.armor2 = (byte) ((getBoundsW(this) + 1) % frameCount);
                            }
                            if (Bounds.getTick() % 6 == 0 && accessory != null) {
                                int frameCount = ValueAccessors.sizeOf(StaticAccessors.getFrameList(accessory)) / 18;
                                if (frameCount == 0) {
                                    frameCount = 1;
                                }
                                this.byteF = (byte) ((getLevelE(this) + 1) % frameCount);
                            }
                            if (Bounds.getTick() % 6 == 0 && cape != null) {
                                int frameCount = ValueAccessors.sizeOf(StaticAccessors.getFrameList(cape)) / 18;
                                if (frameCount == 0) {
                                    frameCount = 1;
                                }
                                this.attackFrame2 = (byte) ((getLevelX(this) + 1) % frameCount);
                            }
                            Sprite2 boots = StaticAccessors.getSprite((int) FieldAccessor.getBootsId(this));
                            if (Bounds.getTick() % 6 == 0 && boots != null) {
                                int frameCount = ValueAccessors.sizeOf(StaticAccessors.getFrameList(boots)) / 18;
                                if (frameCount == 0) {
                                    frameCount = 1;
                                }
                                this.byteE = (byte) ((getCountY(this) + 1) % frameCount);
                            }
                            // For directions other than 1, the gloves back half is drawn before
                            // all layers and the top half after the loop; direction 1 draws gloves
                            // inside the loop instead.
                            if (Assets.getDirection(this) != 1 && gloves != null) {
                                ValueAccessors.drawGlovesBack(gloves, graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this) + (StaticAccessors.getMountId(this) != -1 ? -FieldAccessor.getMountOffset(this) : 0) + ValueAccessors.getOffsetY(this), getGlovesFrame(this), Assets.getDirection(this) == 3 ? 2 : 0);
                            }
                            Sprite2 helmet = StaticAccessors.getSprite((int) Bounds.getHelmetId(this));
                            if (Bounds.getTick() % 5 == 0 && helmet != null) {
                                int frameCount = ValueAccessors.sizeOf(StaticAccessors.getFrameList(helmet)) / 18;
                                if (frameCount == 0) {
                                    frameCount = 1;
                                }
                                this.auraFrame = (byte) ((getDelayX(this) + 1) % frameCount);
                            }
                            // The shield is drawn once before the layer loop using the armor
                            // frame, and its presence suppresses slots 0, 1, 2, 3 and 5 in the
                            // loop.
                            if (shield != null && Assets.getShieldId(this) != -1) {
                                ValueAccessors.drawEquipBack(shield, graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this) + (StaticAccessors.getMountId(this) != -1 ? -FieldAccessor.getMountOffset(this) : 0) + ValueAccessors.getOffsetY(this), getArmorFrame(this), Assets.getDirection(this) == 3 ? 2 : 0);
                                Strings.drawEquipTop(shield, graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this) + (StaticAccessors.getMountId(this) != -1 ? -FieldAccessor.getMountOffset(this) : 0) + ValueAccessors.getOffsetY(this), getArmorFrame(this), Assets.getDirection(this) == 3 ? 2 : 0);
                            }
                            // Equipment layers are drawn in the order given for the current direction
                            boolean fallbackDrawn = false;
                            // getLayerOrder() holds, for each direction, the slot codes in drawing
                            // order; a -1 entry only draws the helmet back half.
                            for (int layer = 0; layer < getLayerOrder()[Assets.getDirection(this)].length; layer++) {
                                byte slot = getLayerOrder()[Assets.getDirection(this)][layer];
                                if (slot == -1) {
                                    if (helmet != null) {
                                        Strings.drawHelmet(helmet, graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this) + (StaticAccessors.getMountId(this) != -1 ? -FieldAccessor.getMountOffset(this) : 0) + ValueAccessors.getOffsetY(this), getHelmetFrame(this), Assets.getDirection(this) == 3 ? 2 : 0);
                                    }
                                    continue;
                                }
                                // In direction 1 the gloves are drawn for every slot entry other
                                // than -1, and the full helmet is drawn at slot 2.
                                if (Assets.getDirection(this) == 1) {
                                    if (gloves != null) {
                                        ValueAccessors.drawGlovesBack(gloves, graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this) + (StaticAccessors.getMountId(this) != -1 ? -FieldAccessor.getMountOffset(this) : 0) + ValueAccessors.getOffsetY(this), getGlovesFrame(this), Assets.getDirection(this) == 3 ? 2 : 0);
                                        Checks.drawGlovesTop(gloves, graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this) + (StaticAccessors.getMountId(this) != -1 ? -FieldAccessor.getMountOffset(this) : 0) + ValueAccessors.getOffsetY(this), getGlovesFrame(this), Assets.getDirection(this) == 3 ? 2 : 0);
                                    }
                                    if (slot == 2 && helmet != null) {
                                        Strings.drawHelmet(helmet, graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this) + (StaticAccessors.getMountId(this) != -1 ? -FieldAccessor.getMountOffset(this) : 0) + ValueAccessors.getOffsetY(this), getHelmetFrame(this), Assets.getDirection(this) == 3 ? 2 : 0);
                                        Strings.drawHelmetTop(helmet, graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this) + (StaticAccessors.getMountId(this) != -1 ? -FieldAccessor.getMountOffset(this) : 0) + ValueAccessors.getOffsetY(this), getHelmetFrame(this), Assets.getDirection(this) == 3 ? 2 : 0);
                                    }
                                } else if (slot == 4 && helmet != null && Strings.isHelmetLayered(this)) {
                                    Strings.drawHelmet(helmet, graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this) + (StaticAccessors.getMountId(this) != -1 ? -FieldAccessor.getMountOffset(this) : 0) + ValueAccessors.getOffsetY(this), getHelmetFrame(this), Assets.getDirection(this) == 3 ? 2 : 0);
                                    Strings.drawHelmetTop(helmet, graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this) + (StaticAccessors.getMountId(this) != -1 ? -FieldAccessor.getMountOffset(this) : 0) + ValueAccessors.getOffsetY(this), getHelmetFrame(this), Assets.getDirection(this) == 3 ? 2 : 0);
                                }
                                // Only slots 6 and 4 can be skipped. Slot 4 is drawn only in
                                // direction 1. Slot 6 is drawn only at layer 7 in direction 1 and
                                // at layer 0 in other directions. Example: direction 2 with slot 6
                                // at layer 0 is drawn, but at layer 3 it is skipped.
                                boolean skipLayer = (slot == 6 || slot == 4) && (slot != 6 || Assets.getDirection(this) != 1 || layer != 7) && (slot != 6 || Assets.getDirection(this) == 1 || layer != 0) && (slot != 4 || Assets.getDirection(this) == 1);
                                if (!skipLayer) {
                                    // Boots take over slot 6 entirely (back and top halves), and
                                    // continue skips the plain slot sprite.
                                    if (slot == 6 && boots != null && FieldAccessor.getBootsId(this) != -1) {
                                        Assets.drawBootsBack(boots, graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this) + (StaticAccessors.getMountId(this) != -1 ? -FieldAccessor.getMountOffset(this) : 0) + ValueAccessors.getOffsetY(this), getBootsFrame(this), Assets.getDirection(this) == 3 ? 2 : 0);
                                        ValueAccessors.drawBootsTop(boots, graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this) + (StaticAccessors.getMountId(this) != -1 ? -FieldAccessor.getMountOffset(this) : 0) + ValueAccessors.getOffsetY(this), getBootsFrame(this), Assets.getDirection(this) == 3 ? 2 : 0);
                                        continue;
                                    }
                                    // Layers covered by the shield are not drawn
                                    if (Assets.getShieldId(this) != -1 && shield != null && (slot == 1 || slot == 0 || slot == 3 || slot == 5 || slot == 2)) {
                                        continue;
                                    }
                                    // Accessory, weapon and cape each replace their slot's plain
                                    // sprite, drawing back then top halves; the accessory uses the
                                    // armor frame, like the shield.
                                    if (slot == 1 && Checks.getAccessoryId(this) != -1 && accessory != null) {
                                        ValueAccessors.drawEquipBack(accessory, graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this) + (StaticAccessors.getMountId(this) != -1 ? -FieldAccessor.getMountOffset(this) : 0) + ValueAccessors.getOffsetY(this), getArmorFrame(this), Assets.getDirection(this) == 3 ? 2 : 0);
                                        Strings.drawEquipTop(accessory, graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this) + (StaticAccessors.getMountId(this) != -1 ? -FieldAccessor.getMountOffset(this) : 0) + ValueAccessors.getOffsetY(this), getArmorFrame(this), Assets.getDirection(this) == 3 ? 2 : 0);
                                        continue;
                                    }
                                    if (slot == 0 && Checks.getWeaponId(this) != -1 && weapon != null) {
                                        ValueAccessors.drawEquipBack(weapon, graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this) + (StaticAccessors.getMountId(this) != -1 ? -FieldAccessor.getMountOffset(this) : 0) + ValueAccessors.getOffsetY(this), getWeaponFrame(this), Assets.getDirection(this) == 3 ? 2 : 0);
                                        Strings.drawEquipTop(weapon, graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this) + (StaticAccessors.getMountId(this) != -1 ? -FieldAccessor.getMountOffset(this) : 0) + ValueAccessors.getOffsetY(this), getWeaponFrame(this), Assets.getDirection(this) == 3 ? 2 : 0);
                                        continue;
                                    }
                                    if (slot == 5 && FieldAccessor.getCapeId(this) != -1 && cape != null) {
                                        FieldAccessor.drawCapeBack(cape, graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this) + (StaticAccessors.getMountId(this) != -1 ? -FieldAccessor.getMountOffset(this) : 0) + ValueAccessors.getOffsetY(this), getCapeFrame(this), Assets.getDirection(this) == 3 ? 2 : 0);
                                        Checks.drawCapeTop(cape, graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this) + (StaticAccessors.getMountId(this) != -1 ? -FieldAccessor.getMountOffset(this) : 0) + ValueAccessors.getOffsetY(this), getCapeFrame(this), Assets.getDirection(this) == 3 ? 2 : 0);
                                        continue;
                                    }
                                    // With no equipped sprite, the plain slot sprite from
                                    // IntCodec.getEquipSprite is drawn if the layer frame is
                                    // non-negative; its y also subtracts the height, jump and bob
                                    // offset.
                                    if (getLayerFrame(this, layer) >= 0) {
                                        if (StaticAccessors.getMountId(this) == -1) {
                                            // Slot 6 facing directions 0, 2 or 3 gets the gloves
                                            // drawn right on top of it.
                                            if (slot == 6 && (Assets.getDirection(this) == 0 || Assets.getDirection(this) == 2 || Assets.getDirection(this) == 3)) {
                                                Assets.drawEquipFrame(IntCodec.getEquipSprite(slot, getLayerFrame(this, layer)), graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this) - Bounds.getHeight(this) - Checks.getJumpHeight(this) + ValueAccessors.getOffsetY(this) - Assets.getBobOffset(this), Assets.getDirection(this), StaticAccessors.getFrame(this));
                                                if (gloves != null) {
                                                    ValueAccessors.drawGlovesBack(gloves, graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this) + (StaticAccessors.getMountId(this) != -1 ? -FieldAccessor.getMountOffset(this) : 0) + ValueAccessors.getOffsetY(this), getGlovesFrame(this), Assets.getDirection(this) == 3 ? 2 : 0);
                                                    Checks.drawGlovesTop(gloves, graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this) + (StaticAccessors.getMountId(this) != -1 ? -FieldAccessor.getMountOffset(this) : 0) + ValueAccessors.getOffsetY(this), getGlovesFrame(this), Assets.getDirection(this) == 3 ? 2 : 0);
                                                }
                                            } else {
                                                Assets.drawEquipFrame(IntCodec.getEquipSprite(slot, getLayerFrame(this, layer)), graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this) - Bounds.getHeight(this) - Checks.getJumpHeight(this) + ValueAccessors.getOffsetY(this) - Assets.getBobOffset(this), Assets.getDirection(this), StaticAccessors.getFrame(this));
                                            }
                                        } else if (layer != 1) {
                                            if (slot == 6 && (Assets.getDirection(this) == 0 || Assets.getDirection(this) == 2 || Assets.getDirection(this) == 3)) {
                                                Assets.drawEquipFrame(IntCodec.getEquipSprite(slot, getLayerFrame(this, layer)), graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this) - Bounds.getHeight(this) - Checks.getJumpHeight(this) + ValueAccessors.getOffsetY(this) - FieldAccessor.getMountOffset(this) - Assets.getBobOffset(this), Assets.getDirection(this), StaticAccessors.getFrame(this));
                                                if (gloves != null) {
                                                    ValueAccessors.drawGlovesBack(gloves, graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this) + (StaticAccessors.getMountId(this) != -1 ? -FieldAccessor.getMountOffset(this) : 0) + ValueAccessors.getOffsetY(this), getGlovesFrame(this), Assets.getDirection(this) == 3 ? 2 : 0);
                                                    Checks.drawGlovesTop(gloves, graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this) + (StaticAccessors.getMountId(this) != -1 ? -FieldAccessor.getMountOffset(this) : 0) + ValueAccessors.getOffsetY(this), getGlovesFrame(this), Assets.getDirection(this) == 3 ? 2 : 0);
                                                }
                                            } else {
                                                Assets.drawEquipFrame(IntCodec.getEquipSprite(slot, getLayerFrame(this, layer)), graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this) - Bounds.getHeight(this) - Checks.getJumpHeight(this) + ValueAccessors.getOffsetY(this) - FieldAccessor.getMountOffset(this) - Assets.getBobOffset(this), Assets.getDirection(this), StaticAccessors.getFrame(this));
                                            }
                                        } else {
                                            drawMountedLayer(this, graphics);
                                        }
                                    } else if (slot == 0 || slot == 1 || slot == 2 || slot == 4 || slot == 5) {
                                        if (!fallbackDrawn) {
                                            fallbackDrawn = true;
                                            onUnequippedLayer(this);
                                        }
                                    }
                                }
                                // Non-layered helmets are drawn after slot 3 in every direction
                                // except 1. This check runs even when the slot was skipped above.
                                if (slot == 3 && helmet != null && !Strings.isHelmetLayered(this) && Assets.getDirection(this) != 1) {
                                    Strings.drawHelmet(helmet, graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this) + (StaticAccessors.getMountId(this) != -1 ? -FieldAccessor.getMountOffset(this) : 0) + ValueAccessors.getOffsetY(this), getHelmetFrame(this), Assets.getDirection(this) == 3 ? 2 : 0);
                                    Strings.drawHelmetTop(helmet, graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this) + (StaticAccessors.getMountId(this) != -1 ? -FieldAccessor.getMountOffset(this) : 0) + ValueAccessors.getOffsetY(this), getHelmetFrame(this), Assets.getDirection(this) == 3 ? 2 : 0);
                                }
                            }
                            if (Assets.getDirection(this) != 1 && gloves != null) {
                                Checks.drawGlovesTop(gloves, graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this) + (StaticAccessors.getMountId(this) != -1 ? -FieldAccessor.getMountOffset(this) : 0) + ValueAccessors.getOffsetY(this), getGlovesFrame(this), Assets.getDirection(this) == 3 ? 2 : 0);
                            }
                            // The mount is drawn after all equipment layers, so it covers them,
                            // and before a late body.
                            if (StaticAccessors.getMountId(this) != -1) {
                                drawMount(this, graphics);
                            }
                            // When flag is false the body comes last, over the equipment and the
                            // mount.
                            if (!flag) {
                                try {
                                    drawBaseLayer(this, graphics, 0);
                                    if (anim != null && Assets.getState(this) != 2) {
                                        FieldAccessor.drawBodyBack(anim, graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this) + (StaticAccessors.getMountId(this) != -1 ? -FieldAccessor.getMountOffset(this) : 0) + ValueAccessors.getOffsetY(this), getAnimDrawFrame(this), Assets.getDirection(this) == 3 ? 2 : 0);
                                        FieldAccessor.drawBodyTop(anim, graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this) + (StaticAccessors.getMountId(this) != -1 ? -FieldAccessor.getMountOffset(this) : 0) + ValueAccessors.getOffsetY(this), getAnimDrawFrame(this), Assets.getDirection(this) == 3 ? 2 : 0);
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        } else {
                            // Morphs draw one cell of a sprite sheet instead of body and
                            // equipment; nothing is drawn if the morph has no image.
                            Morph morph = FieldAccessor.getMorph(Strings.getMorphId(this));
                            if (FieldAccessor.getMorphImage(morph) != null) {
                                // The row starts as the state and falls back to 0 past the table
                                // end. Poses 4 and 2 then force row 3 regardless of the table
                                // length.
                                int tableRow = Assets.getState(this);
                                if (tableRow > getFrameTables(this).length - 1) {
                                    tableRow = 0;
                                }
                                this.morphCellWidth = getImageWidth(Checks.getBitmap(FieldAccessor.getMorphImage(morph))) / 3;
                                this.morphCellHeight = getImageHeight(Checks.getBitmap(FieldAccessor.getMorphImage(morph))) / 2;
                                if (Assets.getPose(this) == 4 || Assets.getPose(this) == 2) {
                                    tableRow = 3;
                                }
                                // Directions above 2 reuse the direction-2 table and are mirrored
                                // with transform 2. The cell value packs the column as value/3 and
                                // the row as value%3. Example: cell 5 gives column 1 and row 2, so
                                // the source is one frame width across and two frame heights down.
                                int column = getFrameTables(this)[tableRow][Assets.getDirection(this) > 2 ? 2 : Assets.getDirection(this)][StaticAccessors.getFrame(this)] / 3;
                                int sourceX = Assets.getFrameWidth(this) * column;
                                int cell = getFrameTables(this)[tableRow][Assets.getDirection(this) > 2 ? 2 : Assets.getDirection(this)][StaticAccessors.getFrame(this)];
                                int sourceY = cell % 3 * Bounds.getFrameHeight(this);
                                StaticAccessors.drawRegion(graphics, FieldAccessor.getMorphImage(morph), sourceX, sourceY, Assets.getFrameWidth(this), Bounds.getFrameHeight(this), Assets.getDirection(this) > 2 ? 2 : 0, Assets.getDrawX(this), ValueAccessors.getOffsetY(this) + (ValueAccessors.getDrawY(this) - Checks.getJumpHeight(this)), 33);
                            }
                        }
                    } else {
                        // Reduced path: only slot 4 entries with a non-negative frame are drawn,
                        // under the same mount rules as the full path.
                        for (int layer = 0; layer < getLayerOrder()[Assets.getDirection(this)].length; layer++) {
                            byte slot = getLayerOrder()[Assets.getDirection(this)][layer];
                            if (slot == 4 && getLayerFrame(this, layer) >= 0) {
                                if (StaticAccessors.getMountId(this) != -1) {
                                    if (layer != 1) {
                                        Assets.drawEquipFrame(IntCodec.getEquipSprite(slot, getLayerFrame(this, layer)), graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this) - Bounds.getHeight(this) - Checks.getJumpHeight(this) + ValueAccessors.getOffsetY(this) - FieldAccessor.getMountOffset(this) - Assets.getBobOffset(this), Assets.getDirection(this), StaticAccessors.getFrame(this));
                                    } else {
                                        drawMountedLayer(this, graphics);
                                    }
                                } else {
                                    Assets.drawEquipFrame(IntCodec.getEquipSprite(slot, getLayerFrame(this, layer)), graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this) - Bounds.getHeight(this) - Checks.getJumpHeight(this) + ValueAccessors.getOffsetY(this) - Assets.getBobOffset(this), Assets.getDirection(this), StaticAccessors.getFrame(this));
                                }
                            }
                        }
                    }
                    // The front overlay is drawn after both the full and the reduced paths.
                    Sprite2 overlay2 = StaticAccessors.getSprite((int) StaticAccessors.getOverlayId(this));
                    if (overlay2 != null) {
                        Bounds.drawOverlayFront(overlay2, graphics, ValueAccessors.getOverlayOffsetX(this) + Assets.getDrawX(this), ValueAccessors.getOverlayOffsetY(this) + (ValueAccessors.getDrawY(this) - Bounds.getHeight(this) - Checks.getJumpHeight(this) + ValueAccessors.getOffsetY(this) - Assets.getBobOffset(this)), getOverlayFrame(this), Assets.getDirection(this) == 3 ? 2 : 0);
                    }
                }
                // Front effects and the selection marker are skipped whenever hasMatchingAction
                // holds, including in state 4.
                if (!hasMatchingAction(this)) {
                    ValueAccessors.drawFrontEffects(this, graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this));
                    // The marker is only shown on the ground, when the jump height is 0.
                    if (!FieldAccessor.isMarkerHidden(this) && FieldAccessor.isSelected(this) && Checks.getJumpHeight(this) == 0) {
                        // Horizontal nudge of the marker: 1 by default, 3 for direction 2 and -1
                        // for direction 3.
                        int ii3 = 1;
                        if (Assets.getDirection(this) == 2) {
                            ii3 = 3;
                        } else if (Assets.getDirection(this) == 3) {
                            ii3 = -1;
                        }
                        // The image holds rows of 17 pixels. A nonzero state uses rows 2 and 3,
                        // state 0 uses rows 0 and 1, and tick/2%2 flips between the two every two
                        // ticks. Example: state 1 at tick 6 reads from y = 34 + 17 = 51.
                        StaticAccessors.drawRegion(graphics, Checks.getSelectionImage(), 0, (Assets.getState(this) != 0 ? 2 : 0) * 17 + Bounds.getTick() / 2 % 2 * 17, 28, 17, 0, Assets.getDrawX(this) + ii3, ValueAccessors.getOffsetY(this) + (ValueAccessors.getDrawY(this) - Bounds.getHeight(this) - 2), 3);
                    }
                }
            }
            // Looks for the first non-null foreground sprite among the effect sprites. This runs
            // even outside view range, and null entries are stepped over.
            boolean foregroundFound = false;
            int effectIndex = 0;
            while (true) {
                if (effectIndex >= ValueAccessors.sizeOf(getEffectSprites(this))) {
                    break;
                }
                Sprite2 effect = (Sprite2) StaticAccessors.elementAt(getEffectSprites(this), effectIndex);
                if (effect == null || !Strings.isForeground(effect)) {
                    effectIndex++;
                } else {
                    foregroundFound = true;
                    break;
                }
            }
            // When one is found, back and front effects are drawn here as well as any draws above,
            // which puts them over the body layers.
            if (foregroundFound) {
                Checks.drawBackEffects(this, graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this));
                ValueAccessors.drawFrontEffects(this, graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this));
            }
            if (!hasMatchingAction(this)) {
                // Unlike equipment, the status icon frame count is the whole frame list size, not
                // size divided by 18.
                Sprite2 statusIcon = StaticAccessors.getSprite((int) IntCodec.getStatusIconId(this));
                if (statusIcon != null) {
                    if (Bounds.getTick() % 5 == 0 && statusIcon != null) {
                        int frameCount = ValueAccessors.sizeOf(StaticAccessors.getFrameList(statusIcon));
                        if (frameCount == 0) {
                            frameCount = 1;
                        }
                        // Advances every fifth tick with the same clamp to 1 against an empty
                        // list.
                        this.statusFrame = (byte) ((getSpriteZ(this) + 1) % frameCount);
                    }
                    Checks.drawStatusIcon(statusIcon, graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this) + (StaticAccessors.getMountId(this) != -1 ? -FieldAccessor.getMountOffset(this) : 0) + ValueAccessors.getOffsetY(this), getSpriteZ(this), 0);
                    IntCodec.drawStatusIconTop(statusIcon, graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this) + (StaticAccessors.getMountId(this) != -1 ? -FieldAccessor.getMountOffset(this) : 0) + ValueAccessors.getOffsetY(this), getSpriteZ(this), 0);
                }
            }
            if (!hasMatchingAction(this)) {
                // Bars show for everyone but the player unless showAllBars is on, and never when
                // mode is -1.
                if ((StaticAccessors.showAllBars() || this != StaticAccessors.getPlayer()) && mode != -1) {
                    FieldAccessor.drawBars(this, graphics, mode);
                }
                // Labels, extras and the foreground are drawn last so they sit above everything
                // else for this object.
                Bounds.drawLabels(this, graphics);
                drawExtras(this, graphics);
                IntCodec.drawForeground(this, graphics, Assets.getDrawX(this), ValueAccessors.getDrawY(this));
                // Bubbles are drawn only when the bubble count is positive.
                if (IntCodec.getBubbleCount(this) > 0) {
                    Assets.drawBubbles(this, graphics);
                }
            }
        }
    }
}
