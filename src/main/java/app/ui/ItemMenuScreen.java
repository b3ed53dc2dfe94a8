/*
 * Runs a scrollable map screen that draws a background image, marks the entry at the game state's
 * current location, and labels the entry the cursor is over. onStart loads and centres the
 * background, then computeLayout (through relayoutTarget) sets the cursor and scroll limits. Each
 * update moves the cursor from keys or the pointer, eases the drawn scroll toward the requested
 * one and recomputes the selected entry; paint then draws everything shifted by that scroll. Most
 * state is static and shared by the single instance from getInstance, with the coordinate tables
 * filled by cinitclone and emptied by clears. Each field read goes through a static getter that
 * returns the field only when another class's getMagic value passes a check, and otherwise returns
 * 0, null or false.
 */
package app.ui;

import javax.microedition.lcdui.Image;
import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public final class ItemMenuScreen extends Screen {
    static {
        // Registers the class under 82 and then fills the static tables; paint, layout and
        // selection all index itemX and itemY, so cinitclone must have run before them.
        Static.regClass(82);
        cinitclone();
    }

    @Override
    public final void onAction(int action, int unitID) {
        // Action 0 drops the background and switches to the screen from getReturnScreen; because
        // onStart only loads the image while getBackground() is null, the next start reloads it.
        // Action 1 flips toggled and recomputes the layout, switching between the image-sized
        // limits and the fixed 340-pixel ones.
        switch (action) {
            case 0:
                background = null;
                StringLookup.setScreen(ObfuscatedStringConfig.getReturnScreen());
                break;
            case 1:
                toggled = !isToggled(this);
                relayoutTarget(this);
                break;
            default:
                break;
        }
    }

    @Override
    public final void paint(TileCanvas g) {
        // Clear screen
        ObfuscatedStringConfig.setColor(g, 0);
        // Fills the whole screen with colour 0 before anything else is drawn.
        GuardedAccess.fillRect(g, 0, 0, StringLookup.getScreenWidth(), StringLookup.getScreenHeight());

        // Origin for main content
        FieldReader.translate(g, 10, 10);
        // After the fixed 10-pixel margin, shifts the origin by the negated scroll target, so
        // everything below is drawn in map coordinates and moves as the scroll target eases.
        FieldReader.translate(g, -getScrollTargetX(), -getScrollTargetY());


        // Picks one of four placements by whether the screen is wider and/or taller than the
        // image: centred on both axes with last argument getColumnGap() (3), centred horizontally
        // at the top with getItemGap() (17), centred vertically at the left with getColumnCount()
        // (6), or at 0,0 with 0.
        if (StringLookup.getScreenWidth() > getBackgroundWidth() && StringLookup.getScreenHeight() > getBackgroundHeight()) {
            GuardedAccess.drawImage(
                    g,
                    getBackground(),
                    GuardedAccess.getHalfScreenWidth(),
                    ObfuscatedStringConfig.getHalfScreenHeight(),
                    getColumnGap()
            );
        } else if (StringLookup.getScreenWidth() > getBackgroundWidth()) {
            GuardedAccess.drawImage(g, getBackground(), GuardedAccess.getHalfScreenWidth(), 0, getItemGap());
        } else if (StringLookup.getScreenHeight() > getBackgroundHeight()) {
            GuardedAccess.drawImage(g, getBackground(), 0, ObfuscatedStringConfig.getHalfScreenHeight(), getColumnCount());
        } else {
            GuardedAccess.drawImage(g, getBackground(), 0, 0, 0);
        }

        // The current-location block runs only when the location index lies in [0, itemLabels
        // length); the same index is then used for itemX and itemY.
        if (GuardedAccessors.getLocationIndex(FieldReader.getGameState()) < getItemLabels().length && GuardedAccessors.getLocationIndex(FieldReader.getGameState()) >= 0) {
            // Draw item icon
            int anim = 0;
            // Entries stored as (1, 1) have no map position, so they get no marker and no label.
            // The last argument to drawText depends on x: below 100 gives 0, above 200 gives 1,
            // otherwise 2; for example x = 108 gives 2.
            if (getItemX()[GuardedAccessors.getLocationIndex(FieldReader.getGameState())] != 1 || getItemY()[GuardedAccessors.getLocationIndex(FieldReader.getGameState())] != 1) {
                if (getItemX()[GuardedAccessors.getLocationIndex(FieldReader.getGameState())] < 100) {
                    anim = 0;
                } else if (getItemX()[GuardedAccessors.getLocationIndex(FieldReader.getGameState())] > 200) {
                    anim = 1;
                } else {
                    anim = 2;
                }

                // Takes a 10x10 region whose source row is frameCount % 3 * 10, cycling through
                // three frames stacked vertically; frame count 7 gives 7 % 3 = 1, so row 10. The
                // marker sits at the entry position plus the centring offset.
                StringLookup.drawRegion(
                        g,
                        GuardedAccessors.getMarkerImage(),
                        0,
                        Bounds.getFrameCount() % 3 * 10,
                        10,
                        10,
                        0,
                        getItemX()[GuardedAccessors.getLocationIndex(FieldReader.getGameState())] + getCenterX(),
                        getItemY()[GuardedAccessors.getLocationIndex(FieldReader.getGameState())] + getCenterY(),
                        3
                );
            }

            // Draw item name (with shadow)
            int textY;
            // textY keeps the label's y without the centring offset (entry y minus 20) so the
            // selected label below can avoid it; it stays 0 when the entry has no position.
            if (getItemX()[GuardedAccessors.getLocationIndex(FieldReader.getGameState())] != 1 || getItemY()[GuardedAccessors.getLocationIndex(FieldReader.getGameState())] != 1) {
                textY = getItemY()[GuardedAccessors.getLocationIndex(FieldReader.getGameState())] - 20;

                // The shadow is drawn one pixel right and down first, so the text drawn next
                // covers it and only the offset edge shows.
                GuardedAccessors.drawText(
                        ObfuscatedStringConfig.getShadowFont(),
                        g,
                        getItemLabels()[GuardedAccessors.getLocationIndex(FieldReader.getGameState())],
                        getItemX()[GuardedAccessors.getLocationIndex(FieldReader.getGameState())] + getCenterX() + 1,
                        getItemY()[GuardedAccessors.getLocationIndex(FieldReader.getGameState())] + getCenterY() - 20 + 1,
                        anim,
                        false
                );

                GuardedAccessors.drawText(
                        ObfuscatedStringConfig.getTextFont(),
                        g,
                        getItemLabels()[GuardedAccessors.getLocationIndex(FieldReader.getGameState())],
                        getItemX()[GuardedAccessors.getLocationIndex(FieldReader.getGameState())] + getCenterX(),
                        getItemY()[GuardedAccessors.getLocationIndex(FieldReader.getGameState())] + getCenterY() - 20,
                        anim,
                        false
                );
            } else {
                textY = 0;
            }

            // Draw selected item name (with shadow)
            if (getSelectedIndex() >= 0 && getSelectedIndex() != 0) {
                int textAnim;
                if (getItemX()[getSelectedIndex()] < 100) {
                    textAnim = 0;
                } else if (getItemX()[getSelectedIndex()] > 200) {
                    textAnim = 1;
                } else {
                    textAnim = 2;
                }

                int textX = getItemX()[getSelectedIndex()];
                int textDrawY = getItemY()[getSelectedIndex()] - 20;

                // Moves the selected label off the current-location label: if it sits less than 30
                // below, it drops by 40; if it sits less than 20 above, it rises by 5. For example
                // textY = 213 and selected y 247 gives 227, which is 14 below, so it becomes 267.
                if (textDrawY > textY && textDrawY - textY < 30) {
                    textDrawY += 40;
                }

                if (textDrawY < textY && textY - textDrawY < 20) {
                    textDrawY -= 5;
                }

                GuardedAccessors.drawText(
                        ObfuscatedStringConfig.getShadowFont(),
                        g,
                        getItemLabels()[getSelectedIndex()],
                        getCenterX() + textX + 1,
                        getCenterY() + textDrawY + 1,
                        textAnim,
                        false
                );
                GuardedAccessors.drawText(
                        ObfuscatedStringConfig.getTextFont(),
                        g,
                        getItemLabels()[getSelectedIndex()],
                        textX + getCenterX(),
                        textDrawY + getCenterY(),
                        textAnim,
                        false
                );
            }
        }

        // Draw cursor
        if (!Bounds.isTouchMode()) {
            // With keys, the cursor icon (first 10x10 region of icon 5) is drawn at the cursor, 2
            // pixels left; cursor values already include the centring offset.
            StringLookup.drawRegion(
                    g,
                    IntCodec.getIcons()[5],
                    0,
                    0,
                    10,
                    10,
                    0,
                    getCursorX() - 2,
                    getCursorY(),
                    0
            );
        } else if (getSelectedIndex() >= 0) {
            // In touch mode no free cursor is shown; the icon marks the selected entry instead, 9
            // pixels left of it, and nothing is drawn while selectedIndex is -1.
            int squareX = getItemX()[getSelectedIndex()];
            int squareY = getItemY()[getSelectedIndex()];

            StringLookup.drawRegion(
                    g,
                    IntCodec.getIcons()[5],
                    0,
                    0,
                    10,
                    10,
                    0,
                    getCenterX() + (squareX - 9),
                    squareY + getCenterY(),
                    0
            );
        }

        // Reset origin
        FieldReader.translate(g, -ObfuscatedStringConfig.getTranslateX(g), -IntCodec.getTranslateY(g));
        // Translating by the negated current translation returns the origin to 0,0, so the base
        // class paints in plain screen coordinates.
        super.paint(g);
    }

    @Override
    public final void update() {
        super.update();
        // The tick counter wraps to 0 once it passes 10000.
        tick = getTick() + 1;
        if (tick > 10000) {
            tick = 0;
        }

        // Physics
        if (getScrollTargetX() != getScrollX() || getScrollTargetY() != getScrollY()) {
            // Eases the scroll target toward the requested scroll. The shift binds after the
            // subtraction, so velocity is twice the gap. Offset collects it in sixteenths of a
            // pixel; the target moves by offset >> 4 and offset keeps the low 4 bits, so about an
            // eighth of the gap is covered per frame. Example: scroll 100, target 0 gives velocity
            // 200, offset 200, target 12, remainder 8; next frame velocity 176, offset 184, target
            // 23, remainder 8.
            velocityX = getScrollX() - getScrollTargetX() << 1;
            velocityY = getScrollY() - getScrollTargetY() << 1;

            offsetX = getOffsetX() + getVelocityX();
            scrollTargetX = getScrollTargetX() + (getOffsetX() >> 4);
            offsetX = getOffsetX() & 15;

            offsetY = getOffsetY() + getVelocityY();
            scrollTargetY = getScrollTargetY() + (getOffsetY() >> 4);
            offsetY = getOffsetY() & 15;

            // Only the target is clamped to [0, max scroll]; the requested scroll can lie outside
            // that range, and the target then stops at the bound.
            if (getScrollTargetX() < 0) {
                scrollTargetX = 0;
            }

            if (getScrollTargetX() > getMaxScrollX()) {
                scrollTargetX = getMaxScrollX();
            }

            if (getScrollTargetY() < 0) {
                scrollTargetY = 0;
            }

            if (getScrollTargetY() > getMaxScrollY()) {
                scrollTargetY = getMaxScrollY();
            }
        }

        // Key slots 2, 8, 4 and 6 move the cursor up, down, left and right by 4 pixels per frame,
        // each checked on its own so two keys move diagonally. The lower bound is the centring
        // offset minus 10, the upper bound maxCursorX or maxCursorY.
        boolean inputConsumed = false;

        // Up
        if (FieldReader.getKeyStates()[2]) {
            cursorY = getCursorY() - 4;
            if (cursorY < getCenterY() - 10) {
                cursorY = getCenterY() - 10;
            }

            inputConsumed = true;
        }

        // Down
        if (FieldReader.getKeyStates()[8]) {
            cursorY = getCursorY() + 4;
            if (cursorY > getMaxCursorY(this)) {
                cursorY = getMaxCursorY(this);
            }

            inputConsumed = true;
        }

        // Left
        if (FieldReader.getKeyStates()[4]) {
            cursorX = getCursorX() - 4;
            if (cursorX < getCenterX() - 10) {
                cursorX = getCenterX() - 10;
            }

            inputConsumed = true;
        }

        // Right
        if (FieldReader.getKeyStates()[6]) {
            cursorX = getCursorX() + 4;
            if (cursorX > getMaxCursorX(this)) {
                cursorX = getMaxCursorX(this);
            }

            inputConsumed = true;
        }

        // After any key move, the requested scroll puts the cursor at the half-screen point; the
        // easing above then follows it, and the selection is recomputed for the new cursor.
        if (inputConsumed) {
            scrollX = getCursorX() - GuardedAccess.getHalfScreenWidth();
            scrollY = getCursorY() - ObfuscatedStringConfig.getHalfScreenHeight();

            refreshSelection();
        }

        // Touch Input Start
        if (Bounds.isPointerPressed() && GuardedAccessors.getPointerY() < StringLookup.getScreenHeight() - getItemWidth()) {
            // A press counts only above a bottom strip whose height is getItemWidth() (22); it
            // records the start point for dragging.
            GameEngine.isFinished = false;

            isDragging = true;
            touchStartX = GuardedAccess.getPointerX();
            touchStartY = GuardedAccessors.getPointerY();
        }

        // Touch Input Drag
        else if (FieldReader.isPointerDragged() && isDragging(this)) {
            // Dragging moves the view against the pointer: starting at x 50 and now at 60 lowers
            // scrollX by 10. The scroll is clamped, the target is set equal so no easing follows,
            // and the start point is reset so the next frame uses only the new movement.
            scrollX = getScrollX() - (GuardedAccess.getPointerX() - getTouchStartX(this));
            scrollY = getScrollY() - (GuardedAccessors.getPointerY() - getTouchStartY(this));

            if (getScrollX() < 0) {
                scrollX = 0;
            }

            if (getScrollY() < 0) {
                scrollY = 0;
            }

            if (getScrollX() > getMaxScrollX()) {
                scrollX = getMaxScrollX();
            }

            if (getScrollY() > getMaxScrollY()) {
                scrollY = getMaxScrollY();
            }

            scrollTargetX = getScrollX();
            scrollTargetY = getScrollY();

            touchStartX = GuardedAccess.getPointerX();
            touchStartY = GuardedAccessors.getPointerY();
        }

        // Touch Input End
        if (ObjectAccessors.isPointerReleased()) {
            // The release point is compared with the current pointer point; both dragging flags
            // are cleared on every release, whether or not it counts as a tap.
            int callbackX = StringLookup.getReleaseX();
            int touchX = GuardedAccess.getPointerX();
            int callbackY = ObfuscatedStringConfig.getReleaseY();
            int touchY = GuardedAccessors.getPointerY();

            // A release counts as a tap only when each of these differences is below 10 either
            // way. The tap places the cursor at the tapped map point, minus 8.
            if (GuardedAccessors.abs(callbackX - touchX) < 10 && GuardedAccessors.abs(callbackY - touchY) < 10) {
                // The tapped map point is the release point plus the scroll target, which is what
                // paint translated by.
                cursorX = getScrollTargetX() + StringLookup.getReleaseX() - 8;
                cursorY = getScrollTargetY() + ObfuscatedStringConfig.getReleaseY() - 8;

                refreshSelection();
            }

            isDragging = false;

            GameEngine.isDragging = false;
        }

        if (Bounds.isTouchMode() && StringLookup.getScreenWidth() >= 320) {
            // In touch mode on screens 320 or more wide, the sprite is placed 35 pixels left of
            // the screen middle.
            ObjectAccessors.getSprite(this).x = StringLookup.getScreenWidth() / 2 - 35;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A new sprite is created on each start, replacing the one from the constructor.
        sprite = new Sprite3(FieldReader.getSpriteData(), 0, this);

        if (getBackground() == null) {
            short[] spriteNames = getSpriteIds();
            // The image name comes from decodeText over spriteIds with three keys, each a constant
            // XOR the measured width of a key object; the load happens only while no background is
            // held, and its width and height are cached.
            int imageID = getMeasuredWidth(GuardedAccessors.getDecodeKeyObject());

            background = IntCodec.loadImage(decodeText(
                    spriteNames,
                    0x1abde5 ^ getMeasuredWidth(StringLookup.getDecodeKeyObject()),
                    0x1ab64f ^ getMeasuredWidth(IntCodec.getDecodeKeyObject()),
                    0x1abb12 ^ imageID));
            backgroundWidth = getImageWidth(GuardedAccess.getImage(background));
            backgroundHeight = getImageHeight(GuardedAccess.getImage(getBackground()));
        }

        // Centres the image when the screen is larger on that axis: screen width 240 and image
        // width 200 give 120 - 100 = 20. Otherwise the offset keeps its earlier value, 0 after
        // cinitclone or clears.
        if (StringLookup.getScreenWidth() > getBackgroundWidth()) {
            centerX = StringLookup.getScreenWidth() / 2 - getBackgroundWidth() / 2;
        }

        if (StringLookup.getScreenHeight() > getBackgroundHeight()) {
            centerY = StringLookup.getScreenHeight() / 2 - getBackgroundHeight() / 2;
        }

        // Layout must come before the selection, because it places the cursor that the selection
        // reads. The labels are loaded last and paint needs them.
        relayoutTarget(this);
        refreshSelection();

        FieldReader.collectGarbage();

        itemLabels = GuardedAccess.loadLabels();
    }

    /**
     * Creates the single instance on first call and returns the stored one afterwards.
     */
    public static ItemMenuScreen getInstance() {
        if (peekInstance() == null) {
            instance = new ItemMenuScreen();
        }

        return peekInstance();
    }

    public ItemMenuScreen() {
        sprite = new Sprite3(FieldReader.getSpriteData(), 0, this);
    }

    private void computeLayout() {
        // Clamps the location index to [0, last itemX index] so it can position the cursor even
        // when it is out of range.
        int selectionIndex = GuardedAccessors.getLocationIndex(FieldReader.getGameState());

        if (selectionIndex
                >= getItemX().length) {
            selectionIndex = getItemX().length - 1;
        }

        if (selectionIndex < 0) {
            selectionIndex = 0;
        }

        int backgroundImageWidth = getImageWidth(GuardedAccess.getImage(Bounds.getLayoutImage()));

        // Centres the layout image, with 20 pixels kept at the bottom for height; a negative
        // origin, from an image larger than the screen, becomes 0.
        originX = (StringLookup.getScreenWidth() - backgroundImageWidth) / 2;
        originY = (StringLookup.getScreenHeight() - 20 - getImageHeight(GuardedAccess.getImage(Bounds.getLayoutImage()))) / 2;

        if (getOriginX(this) < 0) {
            originX = 0;
        }

        if (getOriginY(this) < 0) {
            originY = 0;
        }

        // When toggled, the limits follow the layout image plus a 20-pixel margin across and 40
        // down, the cursor can reach at least the screen width and the screen height minus 26, and
        // it starts one twelfth of the layout source's size in from the origin.
        if (isToggled(this)) {
            maxScrollX = backgroundImageWidth + 20 - StringLookup.getScreenWidth();
            maxScrollY = getImageHeight(GuardedAccess.getImage(Bounds.getLayoutImage())) + 40 - StringLookup.getScreenHeight();

            maxCursorX = backgroundImageWidth + 20;
            maxCursorY = getImageHeight(GuardedAccess.getImage(Bounds.getLayoutImage())) + 40;

            if (getMaxCursorY(this) < StringLookup.getScreenHeight() - 26) {
                maxCursorY = StringLookup.getScreenHeight() - 26;
            }

            if (getMaxCursorX(this) < StringLookup.getScreenWidth()) {
                maxCursorX = StringLookup.getScreenWidth();
            }

            cursorX = getOriginX(this) + ObjectAccessors.getWidthOf(ObfuscatedStringConfig.getLayoutSource()) / 12;
            cursorY = getOriginY(this) + FieldReader.getHeightOf(ObfuscatedStringConfig.getLayoutSource()) / 12;
        } else {
            // Untoggled, the map is a fixed 340-pixel square and the cursor starts on the current
            // entry; on a 240x320 screen the scroll limits are 100 and 20.
            maxScrollX = 340 - StringLookup.getScreenWidth();
            maxScrollY = 340 - StringLookup.getScreenHeight();

            cursorX = getItemX()[selectionIndex] + getCenterX();
            cursorY = getItemY()[selectionIndex] + getCenterY();

            maxCursorX = getCenterX() + 330;
            maxCursorY = getCenterY() + 310;
        }

        // Both cursor limits lose 10 pixels; negative scroll limits, from a map smaller than the
        // screen, become 0.
        maxCursorX = getMaxCursorX(this) - 10;
        maxCursorY = getMaxCursorY(this) - 10;

        if (getMaxScrollX() < 0) {
            maxScrollX = 0;
        }

        if (getMaxScrollY() < 0) {
            maxScrollY = 0;
        }

        // Every scroll value is zeroed before the requested scroll is set from the cursor, so the
        // view eases from 0 to the cursor instead of jumping there.
        scrollTargetY = scrollTargetX = scrollY = scrollX = 0;

        scrollX = getCursorX() - GuardedAccess.getHalfScreenWidth();
        scrollY = getCursorY() - ObfuscatedStringConfig.getHalfScreenHeight();
    }

    private static void updateSelection() {
        // Finds the lowest-numbered entry whose centred position lies closer than the threshold on
        // both axes (10 with touch, 13 with keys); -1 means none. Example: cursor (110, 250) with
        // no centring offset and entry 0 at (108, 247) differs by 2 and 3, so entry 0 is chosen.
        // Entries stored as (1, 1) also take part.
        selectedIndex = -1;
        int threshold = 10;

        if (!Bounds.isTouchMode()) {
            threshold = 13;
        }

        for (int i = 0; i < getItemX().length; i++) {
            if (GuardedAccessors.abs(getCursorX() - (getItemX()[i] + getCenterX())) < threshold && GuardedAccessors.abs(getCursorY() - (getItemY()[i] + getCenterY())) < threshold) {
                selectedIndex = i;
                break;
            }
        }
    }

    public static void refreshSelection() {
        // The selection is recomputed only when StringLookup.getMagic() is 0 or more; otherwise
        // the previous value stays.
        if (StringLookup.getMagic() >= 0) {
            updateSelection();
        }
    }

    /**
     * Set by a press above the bottom strip and cleared on release; drag moves are handled only
     * while it is set.
     */
    private boolean isDragging;

    /**
     * Last pointer point seen; each drag frame replaces it, so each frame's drag delta is measured
     * from the previous frame.
     */
    private int touchStartX;

    private int touchStartY;

    /**
     * Chooses between the layout-image limits and the fixed 340-pixel limits in computeLayout.
     */
    private boolean toggled;

    private int maxCursorX;

    private int maxCursorY;

    /**
     * Top-left of the centred layout image, never negative.
     */
    private int originX;

    private int originY;

    private static int[] itemY;

    private static String[] itemLabels;

    private static ItemMenuScreen instance;

    private static Image2 background;

    private static int backgroundWidth;

    private static int backgroundHeight;

    /**
     * Cursor position in map coordinates, centring offset included.
     */
    private static int cursorX;

    private static int cursorY;

    private static int selectedIndex;

    private static int tick;

    /**
     * Scroll the input asks for; paint draws at scrollTarget, which eases toward this value.
     */
    private static int scrollX;

    private static int scrollY;

    private static int velocityX;

    private static int velocityY;

    /**
     * Sub-pixel remainder of the easing, in sixteenths, kept within 0..15.
     */
    private static int offsetX;

    private static int offsetY;

    private static int scrollTargetX;

    private static int scrollTargetY;

    private static int maxScrollX;

    private static int maxScrollY;

    private static short[] spriteIds;

    private static int centerX;

    private static int centerY;

    private static int itemWidth;

    private static int itemGap;

    private static int columnGap;

    private static int columnCount;

    private static int[] itemX;

    /**
     * Recomputes the layout for the given screen object only when StringLookup.getMagic() is 0 or
     * more.
     */
    public static void relayoutTarget(Object o) {
        if (StringLookup.getMagic() >= 0) {
            ((ItemMenuScreen) o).computeLayout();
        }
    }

    /**
     * Like every getter below, returns the field only when the named class's getMagic value passes
     * the check shown; the checks differ from getter to getter.
     */
    public static int getVelocityX() {
        return ObjectAccessors.getMagic() >= 0
                ? velocityX
                : 0;
    }

    public static int getVelocityY() {
        return Bounds.getMagic() <= 0
                ? velocityY
                : 0;
    }

    public static int getScrollX() {
        return ObfuscatedStringConfig.getMagic() > 0
                ? scrollX
                : 0;
    }

    public static int getScrollY() {
        return Bounds.getMagic() <= 0
                ? scrollY
                : 0;
    }

    public static int getMaxScrollX() {
        return GuardedAccessors.getMagicInt() < 0
                ? maxScrollX
                : 0;
    }

    public static int getMaxScrollY() {
        return IntCodec.getMagic() > 0
                ? maxScrollY
                : 0;
    }

    public static int getScrollTargetX() {
        return Guard.getMagic() < 0
                ? scrollTargetX
                : 0;
    }

    public static int getScrollTargetY() {
        return GuardedAccessors.getMagicInt() < 0
                ? scrollTargetY
                : 0;
    }

    public static int getMaxCursorX(Object o) {
        return StringLookup.getMagic() > 0
                ? ((ItemMenuScreen) o).maxCursorX
                : 0;
    }

    public static int getMaxCursorY(Object o) {
        return GuardedAccess.getMagic() < 0
                ? ((ItemMenuScreen) o).maxCursorY
                : 0;
    }

    public static int getOriginX(Object o) {
        return IntCodec.getMagic() >= 0
                ? ((ItemMenuScreen) o).originX
                : 0;
    }

    public static int getOriginY(Object o) {
        return Guard.getMagic() < 0
                ? ((ItemMenuScreen) o).originY
                : 0;
    }

    public static Image2 getBackground() {
        return GuardedAccess.getMagic() < 0
                ? background
                : null;
    }

    /**
     * Reads the width of the object cast to Image through Image2; paired with
     * GuardedAccess.getImage for the background and layout images.
     */
    public static int getImageWidth(Object o) {
        return GuardedAccess.getMagic() < 0
                ? Image2.getWidth((Image) o)
                : 0;
    }

    public static int getImageHeight(Object o) {
        return Bounds.getMagic() < 0
                ? Image2.getHeight((Image) o)
                : 0;
    }

    public static int getBackgroundWidth() {
        return Guard.getMagic() <= 0
                ? backgroundWidth
                : 0;
    }

    public static int getBackgroundHeight() {
        return ObfuscatedStringConfig.getMagic() > 0
                ? backgroundHeight
                : 0;
    }

    public static int getCenterX() {
        return Guard.getMagic() <= 0
                ? centerX
                : 0;
    }

    public static int getCenterY() {
        return GuardedAccess.getMagic() <= 0
                ? centerY
                : 0;
    }

    public static int getItemWidth() {
        return GuardedAccessors.getMagicInt() <= 0
                ? itemWidth
                : 0;
    }

    public static int getItemGap() {
        return ObjectAccessors.getMagic() > 0
                ? itemGap
                : 0;
    }

    public static int getColumnGap() {
        return Guard.getMagic() < 0
                ? columnGap
                : 0;
    }

    public static int getColumnCount() {
        return Bounds.getMagic() < 0
                ? columnCount
                : 0;
    }

    public static int[] getItemX() {
        return ObjectAccessors.getMagic() > 0
                ? itemX
                : null;
    }

    public static int[] getItemY() {
        return GuardedAccessors.getMagicInt() < 0
                ? itemY
                : null;
    }

    public static short[] getSpriteIds() {
        return GuardedAccess.getMagic() <= 0
                ? spriteIds
                : null;
    }

    public static String[] getItemLabels() {
        return Guard.getMagic() < 0
                ? itemLabels
                : null;
    }

    public static int getOffsetX() {
        return Bounds.getMagic() <= 0
                ? offsetX
                : 0;
    }

    public static int getOffsetY() {
        return Bounds.getMagic() <= 0
                ? offsetY
                : 0;
    }

    public static boolean isDragging(Object o) {
        return GuardedAccess.getMagic() < 0
                && ((ItemMenuScreen) o).isDragging;
    }

    public static boolean isToggled(Object o) {
        return StringLookup.getMagic() >= 0
                && ((ItemMenuScreen) o).toggled;
    }

    public static int getTouchStartX(Object o) {
        return GuardedAccessors.getMagicInt() < 0
                ? ((ItemMenuScreen) o).touchStartX
                : 0;
    }

    public static int getTouchStartY(Object o) {
        return ObfuscatedStringConfig.getMagic() >= 0
                ? ((ItemMenuScreen) o).touchStartY
                : 0;
    }

    public static int getCursorX() {
        return IntCodec.getMagic() > 0
                ? cursorX
                : 0;
    }

    public static int getCursorY() {
        return ObfuscatedStringConfig.getMagic() > 0
                ? cursorY
                : 0;
    }

    public static int getSelectedIndex() {
        return IntCodec.getMagic() > 0
                ? selectedIndex
                : 0;
    }

    /**
     * Measured width of a key object; onStart XORs it with constants to build the decodeText keys.
     */
    public static int getMeasuredWidth(Object o) {
        return ObfuscatedStringConfig.getMagic() >= 0
                ? ObfuscatedStringConfig.measure(o)
                : 0;
    }

    /**
     * Casts the object to short[] and hands it with the three keys to xorShortsToString.
     */
    public static String decodeText(Object o, int i, int i1, int i2) {
        return Bounds.getMagic() <= 0
                ? GuardedAccessors.xorShortsToString((short[]) o, i, i1, i2)
                : null;
    }

    public static int getTick() {
        return GuardedAccessors.getMagicInt() < 0
                ? tick
                : 0;
    }

    /**
     * Returns the stored instance without creating one, unlike getInstance.
     */
    public static ItemMenuScreen peekInstance() {
        return ObfuscatedStringConfig.getMagic() >= 0
                ? instance
                : null;
    }

    public static void cinitclone() {
        // itemWidth 22 is also the height of the bottom strip that ignores presses; itemGap,
        // columnGap and columnCount are passed as the last drawImage argument in paint.
        spriteIds = new short[]{476, 388, 414, 477, 387, 413, 404};
        background = null;
        centerX = 0;
        centerY = 0;
        itemWidth = 22;
        itemGap = 17;
        columnGap = 3;
        columnCount = 6;
        // Map positions of the entries; (1, 1) marks an entry without a position
        itemX = new int[]{
                108, 111, 131, 93, 76, 58, 39, 102, 83, 66,
                49, 121, 135, 154, 160, 100, 94, 80, 128, 73,
                100, 88, 53, 83, 73, 127, 109, 89, 72, 171,
                172, 185, 202, 134, 117, 157, 135, 99, 102, 122,
                139, 156, 47, 44, 28, 23, 0, 47, 87, 0,
                133, 159, 23, 207, 207, 239, 226, 207, 207, 168,
                182, 217, 23, 71, 24, 88, 25, 66, 99, 40,
                47, 28, 64, 47, 47, 67, 83, 98, 111, 128,
                0, 0, 117, 219, 191, 219, 241, 218, 1, 1,
                1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
                1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
                1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
                1, 1, 1
        };
        itemY = new int[]{
                247, 233, 220, 235, 236, 238, 237, 216, 212, 216,
                205, 210, 204, 203, 182, 196, 180, 172, 183, 117,
                144, 130, 134, 146, 134, 162, 160, 160, 160, 141,
                125, 114, 116, 145, 144, 147, 128, 118, 98, 96,
                88, 75, 149, 165, 165, 181, 0, 118, 224, 0,
                235, 59, 200, 201, 187, 162, 167, 129, 143, 171,
                171, 166, 217, 57, 62, 60, 83, 92, 72, 92,
                69, 43, 42, 35, 18, 14, 8, 14, 28, 27,
                0, 0, 132, 116, 96, 71, 94, 94, 1, 1,
                1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
                1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
                1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
                1, 1, 1, 1, 1, 1, 1, 1
        };
    }

    public static void clears() {
        // Resets every static to 0 or null and drops the instance, so getInstance builds a new
        // screen and cinitclone must refill the tables before they are read again.
        instance = null;
        background = null;
        backgroundWidth = backgroundHeight = cursorX = cursorY = selectedIndex = tick = scrollX = scrollY = velocityX = velocityY = offsetX = offsetY = scrollTargetX = scrollTargetY = maxScrollX = maxScrollY = centerX = centerY = itemWidth = itemGap = columnGap = columnCount = 0;
        itemLabels = null;
        spriteIds = null;
        itemX = itemY = null;
    }
}
