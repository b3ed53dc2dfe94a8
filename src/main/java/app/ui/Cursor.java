/*
 * Runs a mini-map overlay as a small state machine. initialize sets the frame's start size from
 * the settings and its target from the current map's size, clamped to the screen less a margin.
 * update grows the frame one step per call until it reaches the target. After a close key it
 * shrinks the frame at double step, then hands control back to the parent screen. paint draws the
 * parent screen first, then a bordered, clipped frame holding the map image, objects, markers, the
 * player, other owners' items and a clamped selection cursor, each scaled from world position to
 * frame pixels by speed. The state byte is shared by handleKey and update and decides which branch
 * each update takes.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

/**
 * Overlay screen that opens into a framed mini-map and draws the map markers on it.
 */
public final class Cursor extends BaseScreen {
    /**
     * handleKey moves it from 0 to 1, or straight to 2; update moves -1 to 0 and 1 to 2, and on 2
     * hands back to the parent screen.
     */
    private byte state = (byte) -1; // -1 opening, 0 open, 1 closing, 2 closed
    /**
     * Pixels drawn per map cell: 3 in top layout, else Checks.mapScale(). Every frame size and
     * icon position in paint is multiplied by it.
     */
    private int speed;
    /**
     * False when initialize finds nothing to animate; handleKey then closes at once instead of
     * waiting for the frame to open.
     */
    private boolean active = true;
    /**
     * Viewport whose view origin bounds the selection cursor in paint.
     */
    private Viewport bounds = new Viewport();
    /**
     * Released by update on the first pressed key, and by onHideNotify.
     */
    private Sprite3 animation;

    /**
     * Current frame width and height in map cells. update moves them between the settings size and
     * the target, and paint multiplies them by speed.
     */
    private int startX;
    private int startY;
    /**
     * Full frame size in map cells: the map size, never more than screen size less the margin.
     */
    private int targetX;
    private int targetY;
    /**
     * Growth per update, about a fifth of the gap and at least 1; closing subtracts twice this.
     */
    private int stepX;
    private int stepY;
    /**
     * Map picture drawn at the frame's top left; cleared when the overlay closes.
     */
    private Image2 image;

    /**
     * Creates a Cursor into GameSettings.inputHandler only when IntCodec.getCursor() gives null,
     * then returns whatever IntCodec.getCursor() gives.
     */
    public static Cursor getInstance() {
        if (IntCodec.getCursor() == null) {
            GameSettings.inputHandler = new Cursor();
        }
        return IntCodec.getCursor();
    }

    @Override
    public final void initialize() {
        this.active = true;
        this.softKeys = Bounds.softKeys();
        this.animation = new Sprite3(Bounds.animationData(), -1, this);
        // The frame starts at the size held in settings and grows from there.
        this.startX = FieldReader.getWidth(Checks.settings());
        this.startY = StringLookup.getHeight(Checks.settings());
        // Example of the clamp below: a map 200 wide on a 176 screen with margin 16 gives targetX
        // 160.
        this.targetX = IntCodec.getMapWidth(FieldReader.currentMap());
        this.targetY = Checks.getMapHeight(FieldReader.currentMap());
        if (this.getTargetX(this) > StringLookup.screenWidth() - Checks.margin()) {
            this.targetX = StringLookup.screenWidth() - Checks.margin();
        }

        if (this.getTargetY(this) > StringLookup.screenHeight() - Checks.margin()) {
            this.targetY = StringLookup.screenHeight() - Checks.margin();
        }

        // Integer fifths make opening take about five updates: start 10 and target 60 give step
        // 10, reaching 60 on the fifth update. max(1, ...) keeps the step at least 1 when the gap
        // is under 5 cells.
        this.stepX = Math.max(1, (this.getTargetX(this) - this.getStartX(this)) / 5);
        this.stepY = Math.max(1, (this.getTargetY(this) - this.getStartY(this)) / 5);
        // Top layout uses a fixed scale of 3 and loads a map image for that scale; otherwise both
        // scale and image come from the shared settings.
        if (Bounds.isTopLayout()) {
            this.speed = 3;
            this.image = ObfuscatedStringConfig.loadMapImage(this.getSpeed(this));
        } else {
            this.speed = Checks.mapScale();
            this.image = Bounds.mapImage();
        }

        // Reset to opening so a reused instance animates again.
        this.state = -1;
        super.initialize();
        // When the frame already has its full size, or more, there is nothing to animate. The overlay is
        // then marked inactive, so the next key -1 closes it at once.
        if (this.getStartX(this) >= this.getTargetX(this) && this.getStartY(this) >= this.getTargetY(this)) {
            this.active = false;
        }

    }

    @Override
    public final void handleKey(int key, int state) {
        // Only key -1 is handled. While the frame is still opening (state -1) or already closing
        // (1), it changes nothing.
        switch (key) {
            case -1:
                if (!isActive(this)) {
                    this.state = 2;
                } else if (getState(this) == 0) {
                    this.state = 1;
                }
            default:
        }
    }

    @Override
    public final void update() {
        // Closed: the image is dropped and the parent screen is shown again.
        if (getState(this) == 2) {
            this.image = null;
            Bounds.showScreen(FieldReader.getParent(this));
        } else if (getState(this) == 1) {
            // Closing shrinks each axis by two steps and snaps it to the settings size; reaching
            // that on either axis sets state 2. Example: startX 60, step 10, settings width 10
            // gives 40, then 20, then 0, which snaps to 10 on the third update.
            if (this.getStartX(this) > FieldReader.getWidth(Checks.settings())) {
                this.startX = this.getStartX(this) - (this.getStepX(this) << 1);
                if (this.getStartX(this) <= FieldReader.getWidth(Checks.settings())) {
                    this.startX = FieldReader.getWidth(Checks.settings());
                    this.state = 2;
                }
            }

            if (this.getStartY(this) > StringLookup.getHeight(Checks.settings())) {
                this.startY = this.getStartY(this) - (this.getStepY(this) << 1);
                if (this.getStartY(this) <= StringLookup.getHeight(Checks.settings())) {
                    this.startY = StringLookup.getHeight(Checks.settings());
                    this.state = 2;
                }
            }
        } else {
            // Opening, and also state 0. Each axis still short of its target grows by one step and
            // snaps to it. Either axis arriving sets state 0, but state 0 lands here as well, so
            // the other axis keeps growing on later updates.
            if (this.getStartX(this) < this.getTargetX(this)) {
                this.startX = this.getStartX(this) + this.getStepX(this);
                if (this.getStartX(this) >= this.getTargetX(this)) {
                    this.startX = this.getTargetX(this);
                    this.state = 0;
                }
            }

            if (this.getStartY(this) < this.getTargetY(this)) {
                this.startY = this.getStartY(this) + this.getStepY(this);
                if (this.getStartY(this) >= this.getTargetY(this)) {
                    this.startY = this.getTargetY(this);
                    this.state = 0;
                }
            }
        }

        // The parent screen keeps updating beneath the overlay on every call, whatever the state.
        Checks.updateScreen(FieldReader.getParent(this));
        // The first pressed key releases the animation and is passed on.
        for (int i = 0; i < FieldReader.keyStates().length; ++i) {
            if (FieldReader.keyStates()[i]) {
                IntCodec.release(getAnimation(this));
                Assets.forwardKey(i);
                break;
            }
        }

    }

    @Override
    public final void paint(Graphics2 graphics) {
        // The parent screen is painted first so the overlay sits on top; when the overlay is
        // active on the current map, a full-screen fill covers it.
        StringLookup.paintScreen(FieldReader.getParent(this), graphics);
        if (Checks.isActiveOn(Strings.overlay(), Strings.getMapId(FieldReader.currentMap()))) {
            IntCodec.resetGraphics(graphics);
            FieldReader.fillRect(graphics, 0, 0, StringLookup.screenWidth(), StringLookup.screenHeight());
        }

        // The frame's right edge meets the screen's right edge: at the top in top layout,
        // otherwise 3 pixels in and 23 above the bottom. Example: startX 40 at speed 3 on a
        // 176-wide screen gives x = 176 - 120 = 56.
        if (Bounds.isTopLayout()) {
            FieldReader.translate(graphics,
                    StringLookup.screenWidth() - this.getStartX(this) * this.getSpeed(this), 0
            );
        } else {
            FieldReader.translate(graphics,
                    StringLookup.screenWidth() - this.getStartX(this) * this.getSpeed(this) - 3,
                    StringLookup.screenHeight() - 20 - 3 - this.getStartY(this) * this.getSpeed(this)
            );
        }

        // Three nested fills, each one pixel smaller per side, leave three one-pixel rings around
        // the frame. The clip then keeps all icons inside the inner startX*speed by startY*speed
        // area.
        ObfuscatedStringConfig.setColor(graphics, -9164782);
        Checks.fillRect(graphics, -3, -3, this.getStartX(this) * this.getSpeed(this) + 6, this.getStartY(this) * this.getSpeed(this) + 6);
        ObfuscatedStringConfig.setColor(graphics, -470164);
        Checks.fillRect(graphics, -2, -2, this.getStartX(this) * this.getSpeed(this) + 4, this.getStartY(this) * this.getSpeed(this) + 4);
        ObfuscatedStringConfig.setColor(graphics, -12052464);
        Checks.fillRect(graphics, -1, -1, this.getStartX(this) * this.getSpeed(this) + 2, this.getStartY(this) * this.getSpeed(this) + 2);
        ObfuscatedStringConfig.setClip(graphics, 0, 0, this.getStartX(this) * this.getSpeed(this), this.getStartY(this) * this.getSpeed(this));
        if (getImage(this) != null) {
            Checks.drawImage(graphics, getImage(this), 0, 0, 0);
        }

        int i;
        // World positions map to frame pixels as position / tileSize * speed. Dividing first snaps
        // each icon to its tile: x 160 with tileSize 16 and speed 3 gives 30. Static objects show
        // only in view mode 2, and only those of kind 1.
        if (Bounds.viewMode() == 2) {
            for (i = 0; i < FieldReader.size(Checks.staticObjects()); ++i) {
                GameObject staticObject = (GameObject) StringLookup.elementAt(Checks.staticObjects(), i);
                if (Bounds.getKind(staticObject) == 1) {
                    StringLookup.drawFrame(
                            ObfuscatedStringConfig.mapIcons(), 11, Assets.getX(staticObject) / StringLookup.tileSize() * this.getSpeed(this),
                            FieldReader.getY(staticObject) / StringLookup.tileSize() * this.getSpeed(this), 0, 3, graphics
                    );
                }
            }
        }

        for (i = 0; i < FieldReader.size(Checks.markerList()); ++i) {
            Item3 marker = (Item3) StringLookup.elementAt(Checks.markerList(), i);
            // Each marker's icon frame is its type plus 4.
            StringLookup.drawFrame(
                    ObfuscatedStringConfig.mapIcons(),
                    Bounds.getMarkerType(marker) + 4,
                    StringLookup.getMarkerX(marker) / StringLookup.tileSize() * this.getSpeed(this),
                    Bounds.getMarkerY(marker) / StringLookup.tileSize() * this.getSpeed(this), 0, 3, graphics
            );
        }

        LocalMap icons = ObfuscatedStringConfig.mapIcons();
        // The player icon uses frame 9 in mode 4, otherwise the frame numbered by its direction.
        int frame = Assets.getMode(ObfuscatedStringConfig.player()) == 4
                ? 9
                : Assets.getDirection(ObfuscatedStringConfig.player());
        StringLookup.drawFrame(
                icons,
                frame,
                Assets.getX(ObfuscatedStringConfig.player()) / StringLookup.tileSize() * this.getSpeed(this),
                FieldReader.getY(ObfuscatedStringConfig.player()) / StringLookup.tileSize() * this.getSpeed(this), 0, 3, graphics
        );
        ObfuscatedStringConfig.setColor(graphics, -16776961);
        Item2 item;
        // Items are drawn only when a group exists, and only those on the current map whose owner
        // compares unequal to the player's display name.
        if (Checks.itemGroup() != null) {
            for (i = 0; i < FieldReader.size(StringLookup.getItems(Checks.itemGroup())); ++i) {
                item = (Item2) StringLookup.elementAt(StringLookup.getItems(Checks.itemGroup()), i);
                if (Assets.compare(StringLookup.getOwner(item), IntCodec.displayName(ObfuscatedStringConfig.player())) != 0
                        && FieldReader.getMapId(item) == Strings.getMapId(FieldReader.currentMap())) {
                    StringLookup.drawFrame(
                            ObfuscatedStringConfig.mapIcons(), 10, FieldReader.getItemX(item) / StringLookup.tileSize() * this.getSpeed(this),
                            Assets.getItemY(item) / StringLookup.tileSize() * this.getSpeed(this), 0, 3, graphics
                    );
                }
            }
        }

        // The selection cursor is drawn only when it is on the current map. Its position is
        // clamped to 3 pixels inside the view origin and the frame's far edges. Its frame advances
        // every second tick, cycling through the sprite's frames.
        if (StringLookup.selection() != null && ObfuscatedStringConfig.getMapId(StringLookup.selection()) == Strings.getMapId(FieldReader.currentMap())) {
            i = ObfuscatedStringConfig.getScreenX(StringLookup.selection());
            int y = Checks.getScreenY(StringLookup.selection());
            if (i < Assets.getViewX(this.getBounds(this)) + 3) {
                i = Assets.getViewX(this.getBounds(this)) + 3;
            }

            if (i > Assets.getViewX(this.getBounds(this)) + this.getStartX(this) * this.getSpeed(this) - 3) {
                i = Assets.getViewX(this.getBounds(this)) + this.getStartX(this) * this.getSpeed(this) - 3;
            }

            if (y < Checks.getViewY(this.getBounds(this)) + 3) {
                y = Checks.getViewY(this.getBounds(this)) + 3;
            }

            if (y > Checks.getViewY(this.getBounds(this)) + this.getStartY(this) * this.getSpeed(this) - 3) {
                y = Checks.getViewY(this.getBounds(this)) + this.getStartY(this) * this.getSpeed(this) - 3;
            }

            StringLookup.drawFrame(
                    StringLookup.cursorSprite(),
                    Bounds.ticks() / 2 % Bounds.frameCount(StringLookup.cursorSprite()),
                    i, y, 0, 3, graphics
            );
        }

        IntCodec.resetGraphics(graphics);
        // The small overlay box shows only when active on this map, while drawOverlayAt runs on
        // every paint.
        if (Checks.isActiveOn(Strings.overlay(), Strings.getMapId(FieldReader.currentMap()))) {
            Checks.drawOverlay(Strings.overlay(), graphics, 10, 40, 20, 20);
        }

        IntCodec.drawOverlayAt(
                Strings.overlay(), graphics,
                StringLookup.screenWidth(), 0
        );
    }

    @Override
    public final void onHideNotify() {
        // The animation is released on hide only when FieldReader.shouldRelease() says so.
        if (FieldReader.shouldRelease()) {
            IntCodec.release(getAnimation(this));
        }
    }

    /**
     * Each static accessor below casts its argument to Cursor and returns the named field only
     * when a helper's guardValue() passes the sign test shown. Otherwise it returns 0, false or
     * null.
     */
    public static int getSpeed(Object obj) {
        return ObfuscatedStringConfig.guardValue() > 0 ? ((Cursor) obj).speed : 0;
    }

    public static Sprite3 getAnimation(Object obj) {
        return ObfuscatedStringConfig.guardValue() > 0 ? ((Cursor) obj).animation : null;
    }

    public static byte getState(Object obj) {
        return StringLookup.guardValue() >= 0 ? ((Cursor) obj).state : 0;
    }

    public static int getStartY(Object obj) {
        return Checks.guardValue() <= 0 ? ((Cursor) obj).startY : 0;
    }

    public static int getStepX(Object obj) {
        return ObfuscatedStringConfig.guardValue() > 0 ? ((Cursor) obj).stepX : 0;
    }

    public static boolean isActive(Object obj) {
        return StringLookup.guardValue() >= 0 ? ((Cursor) obj).active : false;
    }

    public static int getStepY(Object obj) {
        return Bounds.guardValue() < 0 ? ((Cursor) obj).stepY : 0;
    }

    public static Viewport getBounds(Object obj) {
        return Checks.guardValue() < 0 ? ((Cursor) obj).bounds : null;
    }

    public static int getTargetY(Object obj) {
        return GuardState.guardValue() < 0 ? ((Cursor) obj).targetY : 0;
    }

    public static Image2 getImage(Object obj) {
        return StringLookup.guardValue() > 0 ? ((Cursor) obj).image : null;
    }

    public static int getStartX(Object obj) {
        return StringLookup.guardValue() > 0 ? ((Cursor) obj).startX : 0;
    }

    public static int getTargetX(Object obj) {
        return StringLookup.guardValue() > 0 ? ((Cursor) obj).targetX : 0;
    }
}
