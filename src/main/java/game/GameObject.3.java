/*
 * Renders one game entity and its overhead extras each frame, and draws a small icon-and-name
 * label for its menu target. draw runs only while the entity is not removed, then picks one of
 * three body views: a backdrop-and-icon view for state 4 when not ready, a layered view built from
 * per-slot part sprites or from a single cached build sheet, or a hidden view that draws only part
 * 4 layers. It then adds the marker, shadow, children and effects. drawLabel uses the iconFrame
 * field to step three-frame icons, and setCaption creates the bubble on demand before positioning
 * the caption.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;

public class GameObject extends Entity {
    public static String statusText;
    public static ImageUtil sharedImage;
    private static byte modeFlag;
    private static byte[][] partTable;
    private static byte[] partData;
    public static Decoration[] decorations;
    private static byte[] frameCycle;
    private int counter;
    public byte facing2;
    /**
     * Overwritten by draw on the build-sheet path with half the sheet's frame height.
     */
    private byte statusByte;
    private int chatTimer;
    public int baseDamage;
    /**
     * Written only by drawLabel, as the next frame index modulo the byteBuffer length, every sixth
     * tick.
     */
    private byte iconFrame;
    public byte direction;
    private int critRoll;
    private byte[] buffer;
    public int baseX;
    /**
     * Cleared by draw in the state-4 view whenever a target object is present.
     */
    public boolean active2;
    /**
     * Assigned a new Avatar by setCaption when IntCodec.getCaptionRef reports no caption holder.
     */
    public Avatar bubble;
    /**
     * Overwritten by draw on the build-sheet path with one third of the sheet's frame width.
     */
    public int attackRange;
    int groupId;
    public int actionTimer;
    public int animationIndex;
    /**
     * Stamped with FieldAccessor.currentTime() in the same step that clears active2 and target.
     */
    public long lastPotionTime;
    public byte mark;
    public ItemList action;
    public Target target = null;

    public final void draw(Graphics2 g, int phase) {
        // A removed entity draws nothing at all, including the shadow and overlays below.
        if (!IntCodec.isRemoved(this)) {
            // When canAct fails, the body views and marker are skipped but the overhead, shadow,
            // children and effect overlays from the later block still run.
            if (canAct(this)) {
                if (Assets.getState(this) == 4 && !Checks.isReady(this)) {
                    Checks.drawIcon(g, StaticAccessors.getScreen(), Assets.getPosX(this) + 1, ValueAccessors.getY(this) + 1, 3);
                    FieldAccessor.drawBackdrop(this, g);
                    StaticAccessors.drawTile(Assets.getPrefix(), 0, Assets.getPosX(this) + 1, ValueAccessors.getY(this) - Bounds.getTopOffset(this) + 5, 0, 33, g);
                    // Each draw that finds a target object clears active2 and target, records the
                    // time and plays effect 15 at the entity's position.
                    if (ValueAccessors.getTargetObject(this) != null) {
                        this.active2 = false;
                        this.lastPotionTime = FieldAccessor.currentTime();
                        Assets.playEffect(15, Assets.getPosX(this), ValueAccessors.getY(this));
                        this.target = null;
                    }

                    // Stance 0 adds a label image 24 pixels above the usual icon height.
                    if (getStance(this) == 0) {
                        Checks.drawIcon(g, Strings.getLabelImage(), Assets.getPosX(this) + 1, ValueAccessors.getY(this) - Bounds.getTopOffset(this) + 5 - 24, 17);
                    }
                } else if (!isHidden(this)) {
                    // This icon is drawn only when the entity has neither a build id nor a slot
                    // index.
                    if (Strings.getBuildId(this) == -1 && StaticAccessors.getSlotIndex(this) == -1) {
                        Checks.drawIcon(g, StaticAccessors.getScreen(), Assets.getPosX(this) + 1, ValueAccessors.getY(this) - Bounds.getTopOffset(this) + 2, 3);
                    }

                    FieldAccessor.drawBackdrop(this, g);
                    ValueAccessors.drawFrameAt(this, g, Assets.getPosX(this), ValueAccessors.getY(this));
                    Checks.drawStatus(this, g, Assets.getPosX(this), ValueAccessors.getY(this));
                    // when set, the body is drawn before the part layers instead of after them
                    boolean bodyFirst = (Assets.getAnimRow(this) == 0 || Assets.getAnimRow(this) == 2 || Assets.getAnimRow(this) == 3) && (ValueAccessors.getStateCode(this) == 3 && StaticAccessors.getColumnIndex(this) != 4 || ValueAccessors.getStateCode(this) != 3 && StaticAccessors.getColumnIndex(this) != 5);

                    if (Strings.getBuildId(this) == -1) {
                        // Example: anim row 0, state code 3 and column 2 give bodyFirst true, so
                        // drawBody runs before the slot layers. Row 1 never qualifies, so there
                        // the body is always drawn last. Exceptions from drawBody are swallowed so
                        // the remaining layers still draw.
                        if (bodyFirst) {
                            try {
                                drawBody(this, g, 0);
                            } catch (Exception ignored) {
                            }
                        }

                        // Ensures resetTimer runs at most once per frame, even when several key
                        // parts are empty.
                        boolean timerReset = false;
                        for (int slot = 0; slot < frameTable()[Assets.getAnimRow(this)].length; ++slot) {
                            byte part = frameTable()[Assets.getAnimRow(this)][slot];
                            // parts 6 and 4 are only drawn in some slots and rows
                            if ((part == 6 || part == 4)
                                    && (part != 6 || Assets.getAnimRow(this) != 1 || slot != 7)
                                    && (part != 6 || Assets.getAnimRow(this) == 1 || slot != 0)
                                    && (part != 4 || Assets.getAnimRow(this) == 1)) {
                                // Tracing the test: part 6 is drawn only in row 1 slot 7, or in
                                // slot 0 of any other row. Part 4 is skipped in row 1 and drawn in
                                // every other row. All other parts fall through.
                                continue;
                            }

                            // A negative slot value marks an empty slot with nothing to draw.
                            if (getSlotValue(this, slot) >= 0) {
                                // With no row index the layers sit at the plain height. Otherwise
                                // every slot except 1 is raised by the lift offset, and slot 1 is
                                // replaced by the nameplate.
                                if (StaticAccessors.getRowIndex(this) == -1) {
                                    Assets.drawSpriteFrame(IntCodec.encode(part, getSlotValue(this, slot)), g, Assets.getPosX(this), ValueAccessors.getY(this) - Bounds.getTopOffset(this) - Checks.getHalfHeight(this) + ValueAccessors.getOffsetX(this) - Assets.getHeightOffset(this), Assets.getAnimRow(this), StaticAccessors.getColumnIndex(this));
                                } else if (slot != 1) {
                                    Assets.drawSpriteFrame(IntCodec.encode(part, getSlotValue(this, slot)), g, Assets.getPosX(this), ValueAccessors.getY(this) - Bounds.getTopOffset(this) - Checks.getHalfHeight(this) + ValueAccessors.getOffsetX(this) - FieldAccessor.getLiftOffset(this) - Assets.getHeightOffset(this), Assets.getAnimRow(this), StaticAccessors.getColumnIndex(this));
                                } else {
                                    drawNameplate(this, g);
                                }
                            } else if ((part == 0 || part == 1 || part == 2 || part == 4 || part == 5) && !timerReset) {
                                timerReset = true;
                                resetTimer(this);
                            }
                        }

                        // drawBase is called only when a row index is set, matching the lifted
                        // layers above.
                        if (StaticAccessors.getRowIndex(this) != -1) {
                            drawBase(this, g);
                        }

                        if (!bodyFirst) {
                            try {
                                drawBody(this, g, 0);
                            } catch (Exception ignored) {
                            }
                        }
                    } else {
                        // The build-sheet path draws nothing until the cache entry has an image.
                        CacheEntry entry = FieldAccessor.findBuildEntry(Strings.getBuildId(this));
                        if (FieldAccessor.getImage(entry) != null) {
                            int state = Assets.getState(this);
                            int animSet = state;
                            // A state beyond the table falls back to set 0. For example, with a
                            // table of length 3, state 4 uses set 0.
                            if (state > getAnimTable(this).length - 1) {
                                animSet = 0;
                            }

                            this.attackRange = getFrameWidth(Checks.getImageRef(FieldAccessor.getImage(entry))) / 3;
                            this.baseDamage = getFrameHeight(Checks.getImageRef(FieldAccessor.getImage(entry))) / 2;
                            // Body types 2 and 4 always use set 3, overriding both the state and
                            // the fallback.
                            if (Assets.getBodyType(this) == 4 || Assets.getBodyType(this) == 2) {
                                animSet = 3;
                            }

                            // Rows above 2 reuse row 2's entries. The table value divided by 3
                            // gives the sheet column, and the value mod 3 gives the row within the
                            // sheet. For example, a value of 7 reads source x = width*2 and y =
                            // 1*height.
                            int column = getAnimTable(this)[animSet][Assets.getAnimRow(this) > 2 ? 2 : Assets.getAnimRow(this)][StaticAccessors.getColumnIndex(this)] / 3;
                            int width = Assets.getBaseX(this);
                            int frame = getAnimTable(this)[animSet][Assets.getAnimRow(this) > 2 ? 2 : Assets.getAnimRow(this)][StaticAccessors.getColumnIndex(this)];
                            int height = Bounds.getIconHeight(this);
                            ImageUtil image = FieldAccessor.getImage(entry);
                            int drawWidth = Assets.getBaseX(this);
                            int drawHeight = Bounds.getIconHeight(this);
                            int transform;
                            // Rows above 2 are drawn with transform 2 instead of 0, since they
                            // share row 2's frames.
                            if (Assets.getAnimRow(this) > 2) {
                                transform = 2;
                            } else {
                                transform = 0;
                            }

                            StaticAccessors.drawImage(g, image, width * column, frame % 3 * height, drawWidth, drawHeight, transform, Assets.getPosX(this), ValueAccessors.getY(this) - Checks.getHalfHeight(this) + ValueAccessors.getOffsetX(this), 33);
                        }
                    }
                } else {
                    // The hidden view draws only part 4 layers that have a slot value, using the
                    // same offset and nameplate rules as the full view.
                    for (int slot = 0; slot < frameTable()[Assets.getAnimRow(this)].length; ++slot) {
                        byte part = frameTable()[Assets.getAnimRow(this)][slot];
                        if (part == 4 && getSlotValue(this, slot) >= 0) {
                            if (StaticAccessors.getRowIndex(this) == -1) {
                                Assets.drawSpriteFrame(IntCodec.encode(part, getSlotValue(this, slot)), g, Assets.getPosX(this), ValueAccessors.getY(this) - Bounds.getTopOffset(this) - Checks.getHalfHeight(this) + ValueAccessors.getOffsetX(this) - Assets.getHeightOffset(this), Assets.getAnimRow(this), StaticAccessors.getColumnIndex(this));
                            } else if (slot != 1) {
                                Assets.drawSpriteFrame(IntCodec.encode(part, getSlotValue(this, slot)), g, Assets.getPosX(this), ValueAccessors.getY(this) - Bounds.getTopOffset(this) - Checks.getHalfHeight(this) + ValueAccessors.getOffsetX(this) - FieldAccessor.getLiftOffset(this) - Assets.getHeightOffset(this), Assets.getAnimRow(this), StaticAccessors.getColumnIndex(this));
                            } else {
                                drawNameplate(this, g);
                            }
                        }
                    }
                }

                // The marker and the overlays below are skipped for hidden entities.
                if (!isHidden(this)) {
                    ValueAccessors.drawSprite(this, g, Assets.getPosX(this), ValueAccessors.getY(this));
                    // The marker appears only when the entity is not moving, shows a marker and
                    // has a zero half height.
                    if (!FieldAccessor.isMoving(this) && FieldAccessor.showsMarker(this) && Checks.getHalfHeight(this) == 0) {
                        // Horizontal nudge per row: 1 by default, 3 for row 2 and -1 for row 3.
                        int shift = 1;
                        if (Assets.getAnimRow(this) == 2) {
                            shift = 3;
                        } else if (Assets.getAnimRow(this) == 3) {
                            shift = -1;
                        }

                        ImageUtil icon = Checks.getIconImage();
                        int variant;
                        // The source y is variant*17 plus blink%2*17, so state 0 alternates
                        // between y 0 and 17, and any other state alternates between 34 and 51.
                        if (Assets.getState(this) != 0) {
                            variant = 2;
                        } else {
                            variant = 0;
                        }

                        // alternates between two marker frames every other tick pair
                        int blink = Bounds.getTick() / 2;
                        StaticAccessors.drawImage(g, icon, 0, variant * 17 + blink % 2 * 17, 28, 17, 0, Assets.getPosX(this) + shift, ValueAccessors.getY(this) - Bounds.getTopOffset(this) - 2 + ValueAccessors.getOffsetX(this), 3);
                    }
                }
            }

            if (!isHidden(this)) {
                // The overhead layer is drawn when the display is busy, or when this entity is not
                // the active screen object.
                if (StaticAccessors.isDisplayBusy() || this != StaticAccessors.getActiveScreen()) {
                    FieldAccessor.drawOverhead(this, g, 0);
                }

                Bounds.drawShadow(this, g);
                drawChildren(this, g);
                IntCodec.drawBodyAt(this, g, Assets.getPosX(this), ValueAccessors.getY(this));
                // Decor is drawn only when at least one effect is present.
                if (IntCodec.getEffectCount(this) > 0) {
                    Assets.drawDecor(this, g);
                }
            }
        }
    }

    /**
     * Mode 2 centres the icon and name on x, mode 0 puts the name right of the icon in the small
     * font, mode -1 draws only the icon, and mode -2 centres the icon and name with a prefix built
     * from the sheet. Any other mode draws nothing.
     */
    public final void drawLabel(Graphics2 g, int x, int y, int mode) {
        // Without a menu target there is nothing to label, so the entry lookup is skipped.
        if (Strings.getMenuTarget(this) == null) {
            return;
        }

        CacheEntry entry = FieldAccessor.findEntry(Assets.getEntryKey(Strings.getMenuTarget(this)));
        if (mode == 2) {
            // Half of the name width plus 12 padding. For example, a name 40 pixels wide gives 26,
            // placing the icon at x-20 and the text at x-11.
            int halfWidth = (Checks.measureText(Checks.getFont(), Bounds.getName(Strings.getMenuTarget(this))) + 12) / 2;
            if (FieldAccessor.getImage(entry) != null) {
                // Integer division treats any image 54 to 71 pixels wide as a three-frame strip.
                // The strip's 18x18 frames are picked by y offset from byteBuffer.
                if (getFrameWidth(Checks.getImageRef(FieldAccessor.getImage(entry))) / 18 == 3) {
                    // The frame advances once every sixth tick. Flooring the length at 1 keeps the
                    // modulo from dividing by zero.
                    if (Bounds.getTick() % 6 == 0) {
                        int length = byteBuffer().length;
                        int count = length;
                        if (length == 0) {
                            count = 1;
                        }

                        this.iconFrame = (byte) ((getFrameIndex(this) + 1) % count);
                    }

                    StaticAccessors.drawImage(g, FieldAccessor.getImage(entry), 0, byteBuffer()[getFrameIndex(this)] * 18, 18, 18, 0, x - halfWidth + 6, y, 3);
                } else {
                    Checks.drawIcon(g, FieldAccessor.getImage(entry), x - halfWidth + 6, y, 3);
                }

                // The badge is drawn one pixel up and left of the icon, using the target's panel
                // id.
                Checks.drawBadge(StaticAccessors.getBadgeImage(), x - halfWidth + 6, y - 1, StaticAccessors.getPanelId(Strings.getMenuTarget(this)), 14, g, 0);
            }

            Strings.drawText(Checks.getFont(), g, Bounds.getName(Strings.getMenuTarget(this)), x - halfWidth + 15, y - 6, 0, true);
        } else if (mode == 0) {
            if (FieldAccessor.getImage(entry) != null) {
                if (getFrameWidth(Checks.getImageRef(FieldAccessor.getImage(entry))) / 18 == 3) {
                    if (Bounds.getTick() % 6 == 0) {
                        int length = byteBuffer().length;
                        int count = length;
                        if (length == 0) {
                            count = 1;
                        }

                        this.iconFrame = (byte) ((getFrameIndex(this) + 1) % count);
                    }

                    StaticAccessors.drawImage(g, FieldAccessor.getImage(entry), 0, byteBuffer()[getFrameIndex(this)] * 18, 18, 18, 0, x, y, 3);
                } else {
                    Checks.drawIcon(g, FieldAccessor.getImage(entry), x, y, 3);
                }

                Checks.drawBadge(StaticAccessors.getBadgeImage(), x - 1, y - 1, StaticAccessors.getPanelId(Strings.getMenuTarget(this)), 14, g, 0);
            }

            Strings.drawText(FieldAccessor.getSmallFont(), g, Bounds.getName(Strings.getMenuTarget(this)), x + 13, y, 0, true);
        } else if (mode == -1) {
            if (FieldAccessor.getImage(entry) != null) {
                if (getFrameWidth(Checks.getImageRef(FieldAccessor.getImage(entry))) / 18 == 3) {
                    if (Bounds.getTick() % 6 == 0) {
                        int length = byteBuffer().length;
                        int count = length;
                        if (length == 0) {
                            count = 1;
                        }

                        this.iconFrame = (byte) ((getFrameIndex(this) + 1) % count);
                    }

                    StaticAccessors.drawImage(g, FieldAccessor.getImage(entry), 0, byteBuffer()[getFrameIndex(this)] * 18, 18, 18, 0, x - 1, y, 3);
                } else {
                    Checks.drawIcon(g, FieldAccessor.getImage(entry), x - 1, y, 3);
                }

                Checks.drawBadge(StaticAccessors.getBadgeImage(), x - 1, y - 1, StaticAccessors.getPanelId(Strings.getMenuTarget(this)), 14, g, 0);
            }
        } else if (mode == -2) {
            Font font = Checks.getFont();
            StringBuffer text = new StringBuffer(Checks.getBufferSize(Bounds.getName(Strings.getMenuTarget(this))));
            short[] sheet = getSheetShorts();
            int keyC = getCritValue(StaticAccessors.getKeyC());
            int halfWidth = (Checks.measureText(font, Strings.toText(Assets.appendString(Assets.appendString(text, decodeXorA(sheet, 0x1abed1 ^ getCritValue(ValueAccessors.getKeyA()), 0x1aaafc ^ getCritValue(Strings.getKeyName()), 0x1ab5cc ^ keyC)), ValueAccessors.getNameOf(Strings.getMenuTarget(this))))) + 15) / 2;
            if (FieldAccessor.getImage(entry) != null) {
                if (getFrameWidth(Checks.getImageRef(FieldAccessor.getImage(entry))) / 18 == 3) {
                    if (Bounds.getTick() % 6 == 0) {
                        int length = byteBuffer().length;
                        int count = length;
                        if (length == 0) {
                            count = 1;
                        }

                        this.iconFrame = (byte) ((getFrameIndex(this) + 1) % count);
                    }

                    StaticAccessors.drawImage(g, FieldAccessor.getImage(entry), 0, byteBuffer()[getFrameIndex(this)] * 18, 18, 18, 0, x - halfWidth + 7, y, 3);
                } else {
                    Checks.drawIcon(g, FieldAccessor.getImage(entry), x - halfWidth + 7, y, 3);
                }

                Checks.drawBadge(StaticAccessors.getBadgeImage(), x - halfWidth + 6, y - 1, StaticAccessors.getPanelId(Strings.getMenuTarget(this)), 14, g, 0);
            }

            Font labelFont = Checks.getFont();
            StringBuffer label = new StringBuffer(Checks.getBufferSize(Bounds.getName(Strings.getMenuTarget(this))));
            short[] labelSheet = getSheetShorts();
            int salt = getCritValue(IntCodec.getSalt());
            // The drawn text is built from decodeXorB plus the name, starting at the same x -
            // halfWidth + 15 offset that mode 2 uses.
            Strings.drawText(labelFont, g, Strings.toText(Assets.appendString(Assets.appendString(label, decodeXorB(labelSheet, 0x1ac287 ^ getCritValue(Bounds.getCodeName()), 0x1ab9e5 ^ getCritValue(IntCodec.getKeyB()), 0xd9eb ^ salt)), ValueAccessors.getNameOf(Strings.getMenuTarget(this)))), x - halfWidth + 15, y - 6, 0, true);
        }
    }

    /**
     * The visible argument is not read. The caption is always set with true.
     */
    public final void setCaption(String text, boolean visible) {
        // The bubble is created only when no caption holder exists, so existing captions are
        // reused.
        if (IntCodec.getCaptionRef(this) == null) {
            this.bubble = new Avatar();
        }

        ValueAccessors.setCaption(IntCodec.getCaptionRef(this), text, true);
        // The caption is anchored 30 pixels above the top of the entity's icon height at its
        // current position.
        Strings.drawCaption(IntCodec.getCaptionRef(this), Assets.getPosX(this), ValueAccessors.getY(this) - Bounds.getIconHeight(this) - 30);
    }
}
